/*
 * Passes the region-code result straight to the optional lambda, null included; every failure,
 * whatever its code or message, becomes null.
 */
package unnamed

import com.telravik.tool.network.response.IResponse
import com.belrevan.bus.bean.RegionCodeBean

class RegionCodeCallback constructor(private val callback: ((RegionCodeBean?) -> Unit)?) :
    IResponse<RegionCodeBean> {
    override fun onSuccess(bean: RegionCodeBean?) {
        callback?.invoke(bean)
    }

    override fun onFailure(code: String?, message: String?) {
        callback?.invoke(null)
    }
}
