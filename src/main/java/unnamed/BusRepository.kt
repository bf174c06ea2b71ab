/*
 * Builds network requests for bus line, station, route, weather, city and region data, and routes
 * each reply to a caller's lambda. There are two paths. Form-style calls go through
 * HttpRequestFactory.post or get, with IResponse adapter classes that normalise failures.
 * queryLineInfo and requestStationLines instead build a JSON array body, queue a BusJsonRequest
 * themselves and parse the reply with fastjson. URLs come from AppOptions.url, and current-city
 * values are read from CityStore at call time. Replies arrive later, so each try block here covers
 * only building and dispatching the request.
 */
package unnamed

import com.alibaba.fastjson.JSON
import com.android.volley.Request
import com.android.volley.VolleyError
import com.belrevan.bus.bean.BusInfoDetailBean
import com.belrevan.bus.bean.BusLineInfo
import com.belrevan.bus.bean.BusRouteBean
import com.belrevan.bus.bean.BusStations
import com.belrevan.bus.bean.CityBean
import com.belrevan.bus.bean.CityListBean
import com.belrevan.bus.bean.RegionCodeBean
import com.belrevan.bus.bean.WeatherBean
import com.tencent.bugly.crashreport.CrashReport
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

object BusRepository {
    /**
     * Returns the object itself; it holds no fields, so every caller shares the same state-free
     * instance.
     */
    val instance get() = this

    /**
     * Volley error handler for requestStationLines; the error details are dropped and the caller
     * only receives null.
     */
    fun onLineInfoError(callback: (BusLineInfo?) -> Unit, volleyError: VolleyError) {
        callback.invoke(null)
    }

    /**
     * Handles queryLineInfo failures the same way, reporting null.
     */
    private fun onRouteListError(callback: (BusLineInfo?) -> Unit, error: VolleyError) {
        callback.invoke(null)
    }

    // 查询线路信息
    fun queryLineInfo(busList: List<BusRouteBean>, callback: (BusLineInfo?) -> Unit) {
        // A JSONException while building the body is only printed; nothing is queued and the
        // callback is not called.
        try {
            val paramArray = JSONArray()
            // Each route becomes one JSON object with five of its own fields, in list order; an
            // empty list still sends a request with an empty array.
            busList.forEachIndexed { _, busInfo ->
                val jsonObject = JSONObject()
                jsonObject.put(StringDecoder.decode(""), busInfo.busLinenum)
                jsonObject.put(StringDecoder.decode(""), busInfo.busLinestrid)
                jsonObject.put(StringDecoder.decode(""), busInfo.busStaname)
                jsonObject.put(StringDecoder.decode(""), busInfo.historyCityId)
                jsonObject.put(StringDecoder.decode(""), busInfo.busEndstan)
                paramArray.put(jsonObject)
            }
            val requestBody = JSONObject()
            requestBody.put(StringDecoder.decode(""), paramArray)
            // Success goes to parseLineInfoSuccess and any VolleyError to onRouteListError, so the
            // caller gets either a parsed BusLineInfo or null.
            val request = BusJsonRequest(
                Request.Method.POST,
                AppOptions.url(StringDecoder.decode("")),
                requestBody,
                null, null, { response ->
                    parseLineInfoSuccess(callback, response)
                }, { error ->
                    onRouteListError(callback, error)
                })
            HttpRequestFactory.queue.add(request)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Turns the reply into one callback call: a null reply, or one lacking the expected key, gives
     * null; otherwise the key's value is turned into JSON text with toString and parsed by
     * fastjson.
     */
    private fun parseLineInfoSuccess(callback: (BusLineInfo?) -> Unit, response: JSONObject?) {
        try {
            if (response == null) {
                callback(null)
                return
            }

            if (!response.has(StringDecoder.decode(""))) {
                callback(null)
                return
            }

            val jsonObject = response[StringDecoder.decode("")].toString()
            val detailBean = JSON.parseObject(jsonObject, BusLineInfo::class.java)
            callback(detailBean)
            return
        } catch (e: com.alibaba.fastjson.JSONException) {
            e.printStackTrace()
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        // Reached only after a caught parse error from either JSON library, since every other path
        // returns early.
        callback(null)
    }

    // 公交站点信息
    fun fetchBusStations(
        cityBean: CityBean,
        callback: ((ArrayList<BusStations>) -> Unit)?
    ) {
        // Sends city id, latitude and longitude; StationsCallback always answers with a non-null,
        // filtered list.
        try {
            HttpRequestFactory.post(AppOptions.url(StringDecoder.decode("")))
                .param(StringDecoder.decode(""), cityBean.getCityId()).param(
                    StringDecoder.decode(""), cityBean.getLat()
                ).param(
                    StringDecoder.decode(""), cityBean.getLng()
                )
                .execute(StationsCallback(callback))
        } catch (e: Exception) {
            // A failure while building or dispatching still answers with an empty list, as a
            // failed response would, and is reported to Bugly.
            callback?.invoke(ArrayList())
            e.printStackTrace()
            StringDecoder.decode("")
            StringDecoder.decode("")
            CrashReport.postCatchedException(e)
        }

    }

    // 查询站点的线路信息
    fun requestStationLines(
        busStations: BusStations,
        maxCount: Int,
        callback: (BusLineInfo?) -> Unit
    ) {
        // As in queryLineInfo, a JSONException is only printed and the callback is not called.
        try {
            val paramArray = JSONArray()
            // The index counts skipped entries too, so maxCount caps positions, not accepted
            // entries. With maxCount 3 and no routes at index 1, only indexes 0 and 2 are sent. A
            // maxCount of 0 sends an empty array.
            busStations.busList.forEachIndexed { index, busList ->
                if (index < maxCount && busList.busRouteResponseList.isNotEmpty()) {
                    val json = JSONObject()
                    json.put(StringDecoder.decode(""), busList.busRouteResponseList[0].busLinenum)
                    json.put(StringDecoder.decode(""), busList.busRouteResponseList[0].busLinestrid)
                    json.put(StringDecoder.decode(""), busList.busRouteResponseList[0].busStaname)
                    // Only the first route of each entry is used, while the city comes from
                    // CityStore and the station name from busStations.title.
                    json.put(StringDecoder.decode(""), CityStore.currentCity().cityId)
                    json.put(StringDecoder.decode(""), busStations.title)
                    paramArray.put(json)
                }
            }
            val requestBody = JSONObject()
            requestBody.put(StringDecoder.decode(""), paramArray)
            val request = BusJsonRequest(
                Request.Method.POST,
                AppOptions.url(StringDecoder.decode("")),
                requestBody,
                null, null, { response ->
                    parseLineInfoResponse(callback, response)
                }, { error ->
                    onLineInfoError(callback, error)
                })
            HttpRequestFactory.queue.add(request)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Applies the same rules as parseLineInfoSuccess: a missing reply or key gives null, and
     * caught parse errors fall through to null.
     */
    private fun parseLineInfoResponse(
        callback: (BusLineInfo?) -> Unit,
        response: JSONObject?
    ) {
        try {
            if (response == null) {
                callback(null)
                return
            }

            if (!response.has(StringDecoder.decode(""))) {
                callback(null)
                return
            }

            val jsonObject = response[StringDecoder.decode("")].toString()
            val detailBean = JSON.parseObject(jsonObject, BusLineInfo::class.java)
            callback(detailBean)
            return
        } catch (e: com.alibaba.fastjson.JSONException) {
            e.printStackTrace()
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        callback(null)
    }

    // 天气
    fun fetchWeather(cityBean: CityBean, callback: ((WeatherBean) -> Unit)?) {
        // Sends only the region code. An exception here is printed and reported to Bugly without
        // calling the callback, and WeatherCallback likewise stays silent on failures.
        try {
            HttpRequestFactory.post(AppOptions.url(StringDecoder.decode("")))
                .param(StringDecoder.decode(""), cityBean.getRegionCode())
                .execute(WeatherCallback(callback))
        } catch (e: Exception) {
            e.printStackTrace()
            StringDecoder.decode("")
            StringDecoder.decode("")
            CrashReport.postCatchedException(e)
        }

    }

    // 线路列表
    fun fetchBusRoutes(
        cityBean: CityBean,
        name: String,
        callback: (ArrayList<BusRouteBean>) -> Unit
    ) {
        try {
            // Posts the city id and the given name; RouteListCallback turns null, empty or failed
            // replies into an empty list, but an exception here skips the callback.
            HttpRequestFactory.post(AppOptions.url(StringDecoder.decode("")))
                .param(StringDecoder.decode(""), cityBean.getCityId()).param(
                    StringDecoder.decode(""), name
                )
                .execute(RouteListCallback(callback))
        } catch (e: Exception) {
            e.printStackTrace()
            StringDecoder.decode("")
            StringDecoder.decode("")
            CrashReport.postCatchedException(e)
        }

    }

    // 线路信息
    fun fetchBusDetail(
        routeBean: BusRouteBean,
        stationName: String,
        reverse: Boolean,
        lineId: String?,
        callback: ((BusInfoDetailBean?) -> Unit)?
    ) {
        // Sends seven parameters: the current city's id, routeBean.busLinenum, lineId as given
        // (possibly null), routeBean.busStaname, the reverse flag, stationName and a fixed false.
        // An exception is printed and reported without calling the callback.
        try {
            HttpRequestFactory.post(AppOptions.url(StringDecoder.decode("")))
                .param(StringDecoder.decode(""), CityStore.currentCity().cityId).param(
                    StringDecoder.decode(""),
                    routeBean.busLinenum
                ).param(
                    StringDecoder.decode(""),
                    lineId
                )
                .param(StringDecoder.decode(""), routeBean.busStaname).param(
                    StringDecoder.decode(""),
                    reverse
                ).param(
                    StringDecoder.decode(""), stationName
                ).param(
                    StringDecoder.decode(""), false
                )
                .execute(BusDetailCallback(callback))
        } catch (e: Exception) {
            e.printStackTrace()
            StringDecoder.decode("")
            StringDecoder.decode("")
            CrashReport.postCatchedException(e)
        }

    }

    fun fetchCityList(callback: ((CityListBean?) -> Unit)?) {
        try {
            // A GET with no parameters; CityListCallback passes the result or null.
            HttpRequestFactory.get(AppOptions.url(StringDecoder.decode("")))
                .execute(CityListCallback(callback))
        } catch (e: Exception) {
            e.printStackTrace()
            StringDecoder.decode("")
            StringDecoder.decode("")
            CrashReport.postCatchedException(e)
        }

    }

    fun fetchRegionCode(cityId: String, callback: ((RegionCodeBean?) -> Unit)?) {
        try {
            // Posts only the given cityId; RegionCodeCallback passes the result unchanged, or null
            // on failure.
            HttpRequestFactory.post(AppOptions.url(StringDecoder.decode("")))
                .param(StringDecoder.decode(""), cityId)
                .execute(RegionCodeCallback(callback))
        } catch (e: Exception) {
            e.printStackTrace()
            StringDecoder.decode("")
            StringDecoder.decode("")
            CrashReport.postCatchedException(e)
        }

    }

    // 线路信息
    fun fetchBusInfoDetail(
        routeBean: BusRouteBean,
        stationName: String,
        reverse: Boolean,
        lineId: String?,
        callback: ((BusInfoDetailBean?) -> Unit)?
    ) {
        try {
            // Sends exactly the parameters of fetchBusDetail; only the adapter differs, and
            // BusDetailInfoCallback handles results the same way.
            HttpRequestFactory.post(AppOptions.url(StringDecoder.decode("")))
                .param(StringDecoder.decode(""), CityStore.currentCity().cityId).param(
                    StringDecoder.decode(""),
                    routeBean.busLinenum
                ).param(
                    StringDecoder.decode(""),
                    lineId
                )
                .param(StringDecoder.decode(""), routeBean.busStaname).param(
                    StringDecoder.decode(""),
                    reverse
                ).param(
                    StringDecoder.decode(""), stationName
                ).param(
                    StringDecoder.decode(""), false
                )
                .execute(BusDetailInfoCallback(callback))
        } catch (e: Exception) {
            e.printStackTrace()
            StringDecoder.decode("")
            StringDecoder.decode("")
            CrashReport.postCatchedException(e)
        }

    }
}
