/*
 * Asks the system, through LocationManagerCompat, whether location is switched on; the context
 * defaults to the app's own.
 */
package unnamed

import android.content.Context
import android.location.LocationManager
import androidx.core.location.LocationManagerCompat
import com.blankj.utilcode.util.Utils

/** Whether the device's location service is on. */
object LocationChecker {
    fun isEnabled(context: Context = Utils.getApp()): Boolean =
        LocationManagerCompat.isLocationEnabled(context.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
}

/**
 * Another name for the same object.
 */
val LocationSettings get() = LocationChecker
