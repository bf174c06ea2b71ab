/*
 * Hands the city-list result to the optional lambda unchanged, null included, and turns any
 * failure, whatever its code or message, into null.
 */
package unnamed

import com.telravik.tool.network.response.IResponse
import com.belrevan.bus.bean.CityListBean

class CityListCallback constructor(private val callback: ((CityListBean?) -> Unit)?) :
    IResponse<CityListBean> {
    override fun onSuccess(bean: CityListBean?) {
        callback?.invoke(bean)
    }

    override fun onFailure(code: String?, message: String?) {
        callback?.invoke(null)
    }
}
