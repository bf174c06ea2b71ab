/*
 * Runs the home tab of MainActivity against a bus service, with GeocoderShadow installed. It
 * covers: a first launch with a device location, a refused location falling back to the saved
 * city, the empty layout and its retry, and station cards that expand, fold and open a line. It
 * also covers reloading after a city change and the help and customer-service icons. The service
 * is started per test and held in a nullable field, so one test can stop it to force the empty
 * state and then start a new one before retrying. Every launch goes through start, which builds,
 * sets up and settles the activity before any view is read.
 */
package com.zallerix.bus.fragment

import android.Manifest
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import busservice.BusService
import com.belrevan.base.web.OnlineCustomerServiceWebViewActivity
import com.belrevan.bus.bean.BusRouteBean
import com.belrevan.bus.bean.CityBean
import com.galvavel.exactin.Device
import com.galvavel.exactin.GeocoderShadow
import com.galvavel.exactin.MainActivity
import com.zallerix.bus.R
import com.zallerix.bus.activity.BusInfoActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import unnamed.CityStore
import unnamed.StringDecoder

/** The home tab, run from MainActivity against the bus service stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [GeocoderShadow::class])
class HomeTabTest {
    /**
     * The field is a nullable var so a test can stop the service, clear the field and start a
     * fresh one. The null-safe call in stop skips a service that was cleared and not restarted.
     */
    private var service: BusService? = Device.startBusService()
    private lateinit var controller: ActivityController<MainActivity>

    @After
    fun stop() {
        service?.stop()
    }

    private fun start(): MainActivity {
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        Device.settle()
        return controller.get()
    }

    private fun MainActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun MainActivity.stations() = findViewById<RecyclerView>(R.id.rvBusStops)

    private fun saveCity(id: Int, lat: Double, lng: Double) = CityStore.saveCity(CityBean().apply {
        cityId = id
        this.lat = lat
        this.lng = lng
    })

    @Test
    fun firstLaunchLocatesAndListsTheThreeNearestStations() {
        // The device is placed with a city name of "北京市". The test expects city 1, marked as
        // located, and the name shown as "北京" without the trailing 市.
        Device.placeAt(39.9080, 116.4180, "北京市", "110101")
        val activity = start()
        assertEquals(1, CityStore.currentCity().cityId)
        assertTrue(CityStore.currentCity().isLocation)
        assertEquals("北京", activity.text(R.id.tvCityName))
        assertTrue(activity.text(R.id.tvWeather).startsWith("3°"))
        // The home tab lists 3 stations, whereas the bus-stop tab lists 17 for the same place. The
        // first card is 东单.
        assertEquals(3, activity.stations().adapter!!.itemCount)
        val card = activity.stations().findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("东单", card.findViewById<TextView>(R.id.tvBusStation).text.toString())
    }

    @Test
    fun locationRefusedIsToldAndTheSavedCityLoads() {
        // There is no placeAt call here. The test expects exactly one toast, and the saved city,
        // flagged isLocation, still loads 3 stations.
        CityStore.saveCity(CityBean().apply { cityId = 1; cityName = "北京"; isLocation = true; lat = 39.9080; lng = 116.4180 })
        val activity = start()
        assertEquals(1, ShadowToast.shownToastCount())
        assertEquals("北京", activity.text(R.id.tvCityName))
        assertEquals(3, activity.stations().adapter!!.itemCount)
    }

    @Test
    fun noStationsShowTheEmptyLayoutAndRetryLoadsAgain() {
        // With the service stopped before launch, the list area shows the retry layout.
        service!!.stop()
        service = null
        saveCity(2, 31.2330, 121.4750)
        val activity = start()
        assertTrue(activity.findViewById<View>(R.id.layoutBusList).isShown)
        assertTrue(activity.findViewById<View>(R.id.layoutRetry).isShown)
        // A new service is started before the retry click. The reload then hides the retry layout
        // and lists 3 stations.
        service = Device.startBusService()
        activity.findViewById<View>(R.id.layoutRetry).performClick()
        Device.settle()
        assertFalse(activity.findViewById<View>(R.id.layoutRetry).isShown)
        assertEquals(3, activity.stations().adapter!!.itemCount)
    }

    @Test
    fun stationCardShowsArrivalsExpandsFoldsAndOpensALine() {
        saveCity(1, 39.9080, 116.4180)
        val activity = start()
        val card = activity.stations().findViewHolderForAdapterPosition(0)!!.itemView
        val lines = card.findViewById<RecyclerView>(R.id.recyclerView)
        // The adapter's data is read directly so the station's lines can be checked alongside the
        // views.
        val station = (activity.stations().adapter as com.zallerix.bus.adapter.BusStopAdapter).data[0]
        // Folded, the card shows 2 of the station's 3 lines, and only those 2 have arrival data.
        // The third line's arrival data stays null until the card is expanded.
        assertEquals(2, lines.adapter!!.itemCount)
        assertEquals(listOf(true, true, false), station.busList.map { it.arrivalProphetVoList != null })
        val firstLine = lines.findViewHolderForAdapterPosition(0)!!.itemView
        assertTrue(firstLine.findViewById<View>(R.id.lottieAnim).isShown)
        assertTrue(firstLine.findViewById<View>(R.id.tvNextBus).isShown)
        // After expanding, the card is looked up again by position. It shows 3 lines, and all 3
        // now carry arrival data.
        card.findViewById<View>(R.id.tvExpand).performClick()
        Device.settle()
        val expanded = activity.stations().findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals(3, expanded.findViewById<RecyclerView>(R.id.recyclerView).adapter!!.itemCount)
        assertTrue(station.busList.all { it.arrivalProphetVoList != null })
        expanded.findViewById<View>(R.id.tvExpand).performClick()
        Device.settle()
        val folded = activity.stations().findViewHolderForAdapterPosition(0)!!.itemView
        val foldedLines = folded.findViewById<RecyclerView>(R.id.recyclerView)
        assertEquals(2, foldedLines.adapter!!.itemCount)
        // Clicking the second folded row opens BusInfoActivity with a route whose busStaname
        // equals that line's key.
        foldedLines.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(BusInfoActivity::class.java.name, intent.component!!.className)
        val route = intent.getSerializableExtra(StringDecoder.decode("")) as BusRouteBean
        assertEquals(station.busList[1].key, route.busStaname)
    }

    @Test
    fun comingBackAfterTheCityChangedReloads() {
        // City 2 lists 人民广场 first. After the saved city changes to 1 and the activity pauses and
        // resumes, the name reads 北京 and the first station is 东单.
        saveCity(2, 31.2330, 121.4750)
        val activity = start()
        assertEquals("人民广场", (activity.stations().adapter as com.zallerix.bus.adapter.BusStopAdapter).data[0].title)
        CityStore.saveCity(CityStore.currentCity().apply { cityId = 1; cityName = "北京"; lat = 39.9080; lng = 116.4180 })
        controller.pause().resume()
        Device.settle()
        assertEquals("北京", activity.text(R.id.tvCityName))
        assertEquals("东单", (activity.stations().adapter as com.zallerix.bus.adapter.BusStopAdapter).data[0].title)
    }

    @Test
    fun helpAsksForLocationAndServiceOpensCustomerService() {
        saveCity(2, 31.2330, 121.4750)
        val activity = start()
        // The help icon requests fine location with request code 572. The service icon then starts
        // OnlineCustomerServiceWebViewActivity.
        activity.findViewById<View>(R.id.ivHelp).performClick()
        val asked = shadowOf(activity).lastRequestedPermission
        assertEquals(572, asked.requestCode)
        assertTrue(Manifest.permission.ACCESS_FINE_LOCATION in asked.requestedPermissions)
        activity.findViewById<View>(R.id.ivService).performClick()
        assertEquals(OnlineCustomerServiceWebViewActivity::class.java.name,
            shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
