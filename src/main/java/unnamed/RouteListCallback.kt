/*
 * Guarantees the route lambda a non-null list: a null or empty success and every failure each
 * deliver a fresh empty ArrayList; otherwise the received list passes through.
 */
package unnamed

import com.telravik.tool.network.response.IResponse
import com.belrevan.bus.bean.BusRouteBean

class RouteListCallback constructor(private val callback: (ArrayList<BusRouteBean>) -> Unit) :
    IResponse<ArrayList<BusRouteBean>> {
    override fun onSuccess(bean: ArrayList<BusRouteBean>?) {
        if (bean == null || bean.isEmpty()) {
            callback.invoke(ArrayList())
        } else {
            callback.invoke(bean)
        }
    }

    override fun onFailure(code: String?, message: String?) {
        callback.invoke(ArrayList())
    }
}
