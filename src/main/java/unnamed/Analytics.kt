package unnamed

import android.util.Log

/** The app's event tracking: each event goes to the log with its properties. */
object Analytics {
    fun track(event: String, vararg properties: String) {
        Log.d("Analytics", "$event ${properties.joinToString(",")}")
    }

    fun trackEvent(event: String, vararg properties: String) = track(event, *properties)

    fun logEvent(event: String, vararg properties: String) = track(event, *properties)
}
