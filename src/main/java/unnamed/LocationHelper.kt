/*
 * locate checks permission first, then uses the newest last-known fix from any enabled provider.
 * Without such a fix, it listens on every enabled provider against a 15-second timeout, and
 * whichever answers first cancels the other. Every fix goes through deliver, which geocodes it and
 * reports either success or a geocode failure.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.location.Geocoder
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper
import com.belrevan.bus.gaode.LocationModel
import java.io.IOException
import java.util.Locale

/**
 * Locates the device through Android's LocationManager and names its city (locality) and region code
 * (postal code) through the Geocoder.
 */
class LocationHelper private constructor(private val context: Context) {

    fun locate(callback: LocationCallback) {
        // Without permission, both permissionDenied and onError fire, so a callback that
        // implements either one hears of it.
        if (!PermissionRequester.isGranted(context)) {
            callback.permissionDenied()
            callback.onError(ERROR_PERMISSION)
            return
        }
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Providers with no fix are dropped, and maxByOrNull keeps the fix with the latest time.
        val last = manager.getProviders(true).mapNotNull { manager.getLastKnownLocation(it) }.maxByOrNull { it.time }
        if (last != null) {
            deliver(last, callback)
            return
        }
        // lateinit lets the listener refer to the timeout, which has to be built after the
        // listener because it removes that listener.
        lateinit var timeout: Runnable
        val listener = object : LocationListener {
            override fun onLocationChanged(location: Location) {
                // The first fix from any provider unregisters the listener from all providers and
                // cancels the timeout, so the timeout does not also answer.
                manager.removeUpdates(this)
                UiHandler.remove(timeout)
                deliver(location, callback)
            }
        }
        timeout = Runnable {
            manager.removeUpdates(listener)
            callback.onTimeout()
            callback.locationFailed(ERROR_TIMEOUT)
        }
        // If no provider is enabled, nothing is registered and only the timeout answers, after 15
        // s.
        manager.getProviders(true).forEach {
            manager.requestLocationUpdates(it, 0L, 0f, listener, Looper.getMainLooper())
        }
        UiHandler.postDelayed(timeout, TIMEOUT_MILLIS)
    }

    fun requestLocation(callback: LocationCallback) = locate(callback)

    private fun deliver(location: Location, callback: LocationCallback) {
        val address = try {
            // Locale.CHINA asks for names in Chinese; an IOException from the geocoder is treated
            // the same as no address.
            Geocoder(context, Locale.CHINA).getFromLocation(location.latitude, location.longitude, 1)?.firstOrNull()
        } catch (e: IOException) {
            null
        }
        if (address == null) {
            callback.locationFailed(ERROR_GEOCODE)
            callback.onError(ERROR_GEOCODE)
            return
        }
        callback.locationSuccessful(LocationModel().apply {
            latitude = location.latitude
            longitude = location.longitude
            city = address.locality
            // The postal code is what fills the region code.
            adCode = address.postalCode
        })
    }

    companion object {
        const val ERROR_PERMISSION = "permission"
        const val ERROR_TIMEOUT = "timeout"
        const val ERROR_GEOCODE = "geocode"
        private const val TIMEOUT_MILLIS = 15000L

        /**
         * Each call makes a new helper on the application context; no instance is shared between
         * calls.
         */
        fun getInstance(context: Context) = LocationHelper(context.applicationContext)

        fun with(activity: Activity) = getInstance(activity)
    }
}
