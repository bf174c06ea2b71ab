package unnamed

import com.alibaba.fastjson.JSON
import com.belrevan.bus.bean.BusRouteBean

/** The lines opened, newest first, each once; listed per city. */
object BusHistory {
    private const val KEY = "bus_history"

    private fun all(): MutableList<BusRouteBean> =
        PreferenceHelper.getString(KEY)?.let { JSON.parseArray(it, BusRouteBean::class.java) } ?: mutableListOf()

    fun getHistory(): MutableList<BusRouteBean> {
        val cityId = CityStore.currentCity().cityId
        return all().filter { it.historyCityId == cityId }.toMutableList()
    }

    /** Puts the line first, in the current city unless it names its city. */
    fun add(route: BusRouteBean) {
        if (route.historyCityId == 0) route.historyCityId = CityStore.currentCity().cityId
        val routes = all()
        routes.removeAll { it.busLinestrid == route.busLinestrid }
        routes.add(0, route)
        PreferenceHelper.putString(KEY, JSON.toJSONString(routes))
    }

    fun save(route: BusRouteBean) = add(route)

    fun clear() = PreferenceHelper.putString(KEY, null)
}

val BusHistoryStore get() = BusHistory
