/*
 * requestPermission answers 1 at once if fine location is already granted. Otherwise it stores the
 * callback under one fixed request code and asks the user, and onResult later invokes that
 * callback and removes it. A second request made before the answer replaces the first callback.
 */
package unnamed

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import com.blankj.utilcode.util.ActivityUtils

/** Asks for the location permission; `scene` names where the app asks. A result of 1 means granted. */
object PermissionRequester {
    private const val REQUEST_CODE = 571
    private val LOCATION = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    private val pending = HashMap<Int, (Int) -> Unit>()

    /**
     * Only fine location is checked, although coarse location is asked for alongside it.
     */
    fun isGranted(context: Context) =
        ActivityCompat.checkSelfPermission(context, LOCATION[0]) == PackageManager.PERMISSION_GRANTED

    fun request(scene: String, requestCode: Int) {
        // Asks from the top activity, if there is one; no callback is stored for the answer.
        ActivityUtils.getTopActivity()?.let { ActivityCompat.requestPermissions(it, LOCATION, requestCode) }
    }

    fun requestPermission(scene: String, activity: Activity, callback: (Int) -> Unit) {
        if (isGranted(activity)) {
            callback(1)
        } else {
            pending[REQUEST_CODE] = callback
            ActivityCompat.requestPermissions(activity, LOCATION, REQUEST_CODE)
        }
    }

    /** The user's answer, handed on by the activity that asked. */
    fun onResult(requestCode: Int, grantResults: IntArray) {
        // Granted only if every entry is granted; an empty array, as when the request is
        // interrupted, counts as denied.
        val granted = grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }
        pending.remove(requestCode)?.invoke(if (granted) 1 else 0)
    }
}
