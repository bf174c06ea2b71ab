/*
 * Tells whether the device has a connected network.
 */
package unnamed

import com.blankj.utilcode.util.NetworkUtils

object NetworkChecker {
    fun isNetworkAvailable(): Boolean = NetworkUtils.isConnected()
}
