/*
 * Reads and writes single values in the private "app" preferences file, where a missing boolean
 * reads as false and a missing string as null. Writes use apply, so they are saved in the
 * background.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import com.blankj.utilcode.util.Utils

/** The app's own settings, kept in its SharedPreferences. */
object PreferenceHelper {
    /**
     * A getter, so each access fetches the file through the app context; Android returns the same
     * instance for the same name.
     */
    private val prefs: SharedPreferences
        get() = Utils.getApp().getSharedPreferences("app", Context.MODE_PRIVATE)

    fun getBoolean(key: String): Boolean = prefs.getBoolean(key, false)

    fun putBoolean(key: String, value: Boolean) = prefs.edit().putBoolean(key, value).apply()

    fun getString(key: String): String? = prefs.getString(key, null)

    fun putString(key: String, value: String?) = prefs.edit().putString(key, value).apply()
}
