/*
 * Gives an activity's class name without its package.
 */
package unnamed

import android.app.Activity

object ActivityUtils2 {
    fun getActivityName(activity: Activity): String = activity.javaClass.simpleName
}
