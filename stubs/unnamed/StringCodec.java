// Stand-in for the ad SDK's string decoder. Each call held an encrypted string this copy does not have, so, like
// StringDecoder, it gives its argument back (blank).
package unnamed;

public final class StringCodec {

    public static String decode(String text) {
        return text;
    }
}
