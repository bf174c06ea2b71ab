/*
 * Tests each BusRepository call against a local BusService that is started before every test and
 * stopped after it. The answer helper turns each callback into a return value. Each test sends its
 * requests, waits for the one callback answer, and asserts on the beans the repository built from
 * the service's JSON. The last test stops the service partway through and checks what each call
 * hands its callback on failure: an empty list, null, or no callback at all.
 */
package unnamed

import busservice.BusService
import com.android.volley.NetworkDispatcher
import com.belrevan.bus.bean.BusRouteBean
import com.belrevan.bus.bean.BusStations
import com.belrevan.bus.bean.CityBean
import com.galvavel.exactin.Device
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Each BusRepository call against the bus service stand-in (clock pinned to a weekday 08:05). */
@RunWith(RobolectricTestRunner::class)
class BusRepositoryTest {
    private lateinit var service: BusService
    private val shanghai = city(2, 310000, 31.2330, 121.4750)

    @Before
    fun start() {
        // Each test gets a fresh service. The @After stop is harmless in the test that already
        // stopped it, because BusService.stop skips a null server and then clears the field.
        service = Device.startBusService()
    }

    @After
    fun stop() = service.stop()

    private fun city(id: Int, regionCode: Int, lat: Double, lng: Double) = CityBean().apply {
        cityId = id
        this.regionCode = regionCode
        this.lat = lat
        this.lng = lng
    }

    /** Sends a request and waits for its callback's answer. */
    private fun <T> answer(request: ((T) -> Unit) -> Unit): T {
        // Every callback value is collected and the first is returned. If idleUntil returns before
        // any callback has run, indexing the empty list throws IndexOutOfBoundsException instead
        // of yielding null.
        val answers = mutableListOf<T>()
        request { answers.add(it) }
        Device.idleUntil { answers.isNotEmpty() }
        return answers[0]
    }

    private fun routes(keyword: String) = answer<ArrayList<BusRouteBean>> { BusRepository.fetchBusRoutes(shanghai, keyword, it) }

    @Test
    fun cityListArrivesAsBeans() {
        val list = answer { BusRepository.fetchCityList(it) }!!
        assertEquals(listOf("北京", "上海"), list.hotCityVoList.map { it.cityName })
        // The service groups cities by the upper-cased first letter of their pinyin in a sorted
        // map, so the groups come in alphabetical order.
        assertEquals(listOf("B", "H", "S"), list.cityGroupList.map { it.group })
        assertEquals("hangzhou", list.cityGroupList[1].cityList[0].cityPinyin)
    }

    @Test
    fun regionCodeGivesTheCityAndItsWeather() {
        // The service strips trailing "00" pairs from each city's stored code and matches any
        // six-digit code that starts with what is left. A stored 310000 becomes 31, for example.
        val city = answer { BusRepository.fetchRegionCode("310000", it) }!!.mapRegionCodeToCityIdVO
        assertEquals(2, city.cityId)
        assertEquals("上海", city.cityName)
        val weather = answer { BusRepository.fetchWeather(shanghai, it) }
        assertEquals("9°", weather.temp)
        assertTrue(SkyconMapper.describe(weather.skyconType).isNotEmpty())
    }

    @Test
    fun routesMatchTheKeyword() {
        assertEquals(listOf("71路", "71路"), routes("71").map { it.busStaname })
        assertTrue(routes("999").isEmpty())
    }

    @Test
    fun stationsComeNearestFirstWithTheirLines() {
        val stations = answer<ArrayList<BusStations>> { BusRepository.fetchBusStations(shanghai, it) }
        assertEquals("人民广场", stations[0].title)
        // Stations are sorted by distance from the city's lat/lng. busList groups line directions
        // by line name, so both directions of 71路 share one key, with two routes under it.
        assertEquals(listOf("71路"), stations[0].busList.map { it.key })
        assertEquals(2, stations[0].busList[0].busRouteResponseList.size)
        val hangzhou = city(3, 330100, 30.2741, 120.1551)
        assertTrue(answer<ArrayList<BusStations>> { BusRepository.fetchBusStations(hangzhou, it) }.isEmpty())
    }

    @Test
    fun lineDetailHasInfoStationsAndBuses() {
        val route = routes("71")[0]
        val detail = answer { BusRepository.fetchBusDetail(route, "人民广场", false, route.busLinestrid, it) }!!.busLineInfo
        assertEquals("外滩", detail.lineinfo.staSta)
        assertEquals("静安寺", detail.lineinfo.endSta)
        // The service lists a line's directions in data order, direction 0 first, and each detail
        // carries the other direction's id. So the first route's otherLineid is the second route's
        // id.
        assertEquals(routes("71")[1].busLinestrid, detail.lineinfo.otherLineid)
        assertEquals(5, detail.stations.size)
        assertTrue(detail.buses.isNotEmpty())
        assertTrue(detail.nearbySiteInfoVoList.all { it.status in 0L..2L })
        // The service finds the direction by line id alone and lists every one of its stops
        // whatever station is named. Asking from the terminus with the flag set therefore gives
        // the same station count.
        val byTerminus = answer { BusRepository.fetchBusInfoDetail(route, "静安寺", true, route.busLinestrid, it) }!!
        assertEquals(detail.stations.size, byTerminus.busLineInfo.stations.size)
    }

    @Test
    fun arrivalsPerLineAtAStation() {
        val station = answer<ArrayList<BusStations>> { BusRepository.fetchBusStations(shanghai, it) }[0]
        // The count is taken after a request has already been made. Dispatcher threads started for
        // that first request are in the baseline, so only threads added by the two later calls
        // would change it.
        val dispatchers = Thread.getAllStackTraces().keys.count { it is NetworkDispatcher }
        val arrivals = answer { BusRepository.requestStationLines(station, 2, it) }!!.arrivalProphetVoList
        assertEquals(setOf("静安寺", "外滩"), arrivals.map { it.lineInfo.endSta }.toSet())
        assertTrue(arrivals.all { it.busInfoList.isNotEmpty() })
        val atTerminus = answer { BusRepository.queryLineInfo(routes("71").take(1), it) }!!
        assertTrue(atTerminus.arrivalProphetVoList.all { it.lineInfo.busStaname == "71路" })
        assertEquals(dispatchers, Thread.getAllStackTraces().keys.count { it is NetworkDispatcher }) // no queue of its own per call
    }

    @Test
    fun withTheServiceDownEachCallAnswersItsFailurePath() {
        val route = routes("71")[0]
        val station = answer<ArrayList<BusStations>> { BusRepository.fetchBusStations(shanghai, it) }[0]
        service.stop()
        assertTrue(routes("71").isEmpty())
        assertTrue(answer<ArrayList<BusStations>> { BusRepository.fetchBusStations(shanghai, it) }.isEmpty())
        assertNull(answer { BusRepository.fetchRegionCode("310000", it) })
        assertNull(answer { BusRepository.requestStationLines(station, 2, it) })
        assertNull(answer { BusRepository.queryLineInfo(listOf(route), it) })
        assertNull(answer { BusRepository.fetchCityList(it) })
        assertNull(answer { BusRepository.fetchBusDetail(route, "人民广场", false, route.busLinestrid, it) })
        val silent = mutableListOf<Any?>()
        // The weather call answers nothing at all when the service is down. The answer helper
        // needs a value, so the test lets pending work settle instead and checks that nothing
        // arrived.
        BusRepository.fetchWeather(shanghai) { silent.add(it) }
        Device.settle()
        assertTrue(silent.isEmpty())
    }
}
