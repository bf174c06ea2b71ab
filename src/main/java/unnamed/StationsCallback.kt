/*
 * Filters station results before handing them on. Null, empty or failed responses give an empty
 * list. Otherwise the code keeps, in order, only stations with a non-empty title and at least one
 * bus entry whose key is non-empty.
 */
package unnamed

import com.telravik.tool.network.response.IResponse
import com.belrevan.bus.bean.BusStations

class StationsCallback constructor(private val callback: ((ArrayList<BusStations>) -> Unit)?) :
    IResponse<ArrayList<BusStations>> {
    override fun onSuccess(bean: ArrayList<BusStations>?) {
        if (bean == null || bean.isEmpty()) {
            callback?.invoke(ArrayList())
        } else {
            val stations = ArrayList<BusStations>()
            bean.forEach {
                if (it.title.isNotEmpty() && it.busList.any { busInfo -> busInfo.key.isNotEmpty() }) {
                    stations.add(it)
                }
            }
            callback?.invoke(stations)
        }
    }

    override fun onFailure(code: String?, message: String?) {
        callback?.invoke(ArrayList())
    }
}
