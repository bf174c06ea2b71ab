/*
 * Wraps an optional detail lambda as an IResponse; successful non-null results pass through, null
 * successes call nothing, and every failure reports null.
 */
package unnamed

import com.telravik.tool.network.response.IResponse
import com.belrevan.bus.bean.BusInfoDetailBean

class BusDetailInfoCallback constructor(private val callback: ((BusInfoDetailBean?) -> Unit)?) :
    IResponse<BusInfoDetailBean> {
    override fun onSuccess(bean: BusInfoDetailBean?) {
        bean?.let {
            callback?.invoke(bean)
        }
    }

    override fun onFailure(code: String?, message: String?) {
        callback?.invoke(null)
    }
}
