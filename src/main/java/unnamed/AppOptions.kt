package unnamed

import com.blankj.utilcode.util.Utils
import com.galvavel.exactin.R

/** The app's settings: the bus service's base URL comes from a string resource. */
object AppOptions {
    @JvmStatic
    fun url(path: String): String = Utils.getApp().getString(R.string.bus_service_url) + path
}
