package unnamed

/**
 * Every hidden string of the app goes through here. This copy holds none of their encrypted texts, so each
 * one stays as it is given (blank).
 */
object StringDecoder {
    @JvmStatic
    fun decode(text: String): String = text
}
