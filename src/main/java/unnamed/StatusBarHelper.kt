/*
 * Turns the light-status-bar flag on or off in the window's UI visibility bits; when the flag is
 * set, status-bar icons are drawn dark. The two other functions do exactly the same.
 */
package unnamed

import android.app.Activity
import android.view.View

/** Dark or light status-bar icons. */
object StatusBarHelper {
    fun setLightMode(activity: Activity, light: Boolean) {
        val decor = activity.window.decorView
        val flag = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        // or sets only this flag, and and with its inverse clears only this flag, so all other
        // bits are kept.
        decor.systemUiVisibility = if (light) decor.systemUiVisibility or flag else decor.systemUiVisibility and flag.inv()
    }

    fun setLightStatusBar(activity: Activity, light: Boolean) = setLightMode(activity, light)

    fun setStatusBarStyle(activity: Activity, light: Boolean) = setLightMode(activity, light)
}
