/*
 * Drives the bus-stop tab of MainActivity end to end. Each test saves a city, launches the
 * activity and selects main tab 1, then inspects the tab's nearby list, its history page or its
 * empty layout. Device.settle follows every launch, click and lifecycle step before any views are
 * read. The last two tests change the saved city and then pause and resume the activity. They
 * check that the tab reloads, and that answers arriving after the tab's views are destroyed leave
 * both fragments added but without a view.
 */
package com.zallerix.bus.fragment

import android.view.View
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import busservice.BusService
import com.belrevan.bus.bean.BusRouteBean
import com.belrevan.bus.bean.CityBean
import com.galvavel.exactin.Device
import com.galvavel.exactin.MainActivity
import com.google.android.material.tabs.TabLayout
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
import unnamed.BusHistory
import unnamed.CityStore
import unnamed.StringDecoder

/** The bus-stop tab, run from MainActivity against the bus service stand-in. */
@RunWith(RobolectricTestRunner::class)
class BusStopTabTest {
    /**
     * This is a field initializer, and JUnit 4 creates a fresh instance for each test method, so
     * every test gets its own service, which stop ends.
     */
    private val service: BusService = Device.startBusService()
    private lateinit var controller: ActivityController<MainActivity>

    @After
    fun stop() = service.stop()

    /**
     * The city is saved before the activity is built. cityId indexes a three-entry region code
     * array, so only ids 1 to 3 work; for example, id 2 picks 310000, and any other id throws
     * ArrayIndexOutOfBoundsException.
     */
    private fun openTab(cityId: Int, lat: Double, lng: Double): MainActivity {
        CityStore.saveCity(CityBean().apply {
            this.cityId = cityId
            cityName = "city$cityId"
            regionCode = intArrayOf(110000, 310000, 330100)[cityId - 1]
            this.lat = lat
            this.lng = lng
        })
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        Device.settle()
        val activity = controller.get()
        // Selecting main tab 1 brings up the BusStopFragment that tab() later looks for. The
        // second settle runs before the caller reads the tab.
        activity.findViewById<TabLayout>(R.id.mainTabs).getTabAt(1)!!.select()
        Device.settle()
        return activity
    }

    /** The bus-stop tab's own view (the home tab has views of the same ids). */
    private fun MainActivity.tab(): View =
        supportFragmentManager.fragments.filterIsInstance<BusStopFragment>().first().requireView()

    /**
     * The lookup is scoped to smart_fresh because the recyclerView id occurs in more than one
     * place. The nearby list is the one inside smart_fresh.
     */
    private fun MainActivity.nearby() = findViewById<View>(R.id.smart_fresh).findViewById<RecyclerView>(R.id.recyclerView)

    /**
     * A tab counts as bold when its custom view shows the bold text and hides the normal text.
     * customView must be set, or the !! throws.
     */
    private fun TabLayout.Tab.isBold() = customView!!.findViewById<View>(R.id.tvBold).isShown &&
        !customView!!.findViewById<View>(R.id.tvNormal).isShown

    @Test
    fun nearbyPageListsEveryStationAndTheSelectedTitleTurnsBold() {
        // City 1 at these coordinates gives a weather text starting with "3°" and 17 nearby
        // stations. The inner tabLayout, which is not mainTabs, starts with tab 0 bold, and
        // boldness then follows the selection.
        val activity = openTab(1, 39.9080, 116.4180)
        assertEquals("city1", activity.tab().findViewById<TextView>(R.id.tvCity).text.toString())
        assertTrue(activity.tab().findViewById<TextView>(R.id.tvWeather).text.startsWith("3°"))
        assertEquals(17, activity.nearby().adapter!!.itemCount)
        val tabs = activity.findViewById<TabLayout>(R.id.tabLayout)
        assertTrue(tabs.getTabAt(0)!!.isBold())
        tabs.getTabAt(1)!!.select()
        Device.settle()
        assertTrue(tabs.getTabAt(1)!!.isBold())
        assertFalse(tabs.getTabAt(0)!!.isBold())
    }

    @Test
    fun aCityWithNoStationsShowsTheEmptyLayout() {
        // City 3 gets no stations, so both the empty layout and its retry view are shown.
        val activity = openTab(3, 30.2741, 120.1551)
        assertTrue(activity.findViewById<View>(R.id.llEmpty).isShown)
        assertTrue(activity.findViewById<View>(R.id.tv_retry).isShown)
    }

    @Test
    fun historyPageListsTheLinesOpenedInThisCityAndOpensOne() {
        // The two history entries belong to different cities. Opening city 2 must list only the
        // entry whose historyCityId is 2.
        BusHistory.add(BusRouteBean().apply { busLinestrid = "2711"; busStaname = "71路"; historyCityId = 2 })
        BusHistory.add(BusRouteBean().apply { busLinestrid = "1001"; busStaname = "1路"; historyCityId = 1 })
        val activity = openTab(2, 31.2330, 121.4750)
        // Inner tab 1 selects the history page of the view pager.
        activity.findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
        Device.settle()
        // Several pages of the pager hold a view with the recyclerView id, so the first one that
        // is shown is taken.
        val history = Device.findAll(activity.findViewById(R.id.view_pager), RecyclerView::class.java)
            .first { it.id == R.id.recyclerView && it.isShown }
        assertEquals(1, history.adapter!!.itemCount)
        // Clicking the only row starts BusInfoActivity with the route as a serializable extra. The
        // line id 2711 identifies it as the city-2 entry.
        history.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(BusInfoActivity::class.java.name, intent.component!!.className)
        assertEquals("2711", (intent.getSerializableExtra(StringDecoder.decode("")) as BusRouteBean).busLinestrid)
    }

    @Test
    fun comingBackAfterTheCityChangedReloadsTheTab() {
        val activity = openTab(3, 30.2741, 120.1551)
        // The current city is edited in place and saved again. Pausing and then resuming the
        // activity must make the tab show the new name and the 9 stations of city 2.
        CityStore.saveCity(CityStore.currentCity().apply { cityId = 2; cityName = "上海"; lat = 31.2330; lng = 121.4750 })
        controller.pause().resume()
        Device.settle()
        assertEquals("上海", activity.tab().findViewById<TextView>(R.id.tvCity).text.toString())
        assertEquals(9, activity.nearby().adapter!!.itemCount)
    }

    @Test
    fun answersArrivingAfterTheTabsViewsAreGoneAreDropped() {
        val activity = openTab(3, 30.2741, 120.1551)
        // Only the city id and the region code change.
        CityStore.saveCity(CityStore.currentCity().apply { cityId = 2; regionCode = 310000 })
        controller.pause().resume() // the tab and its nearby page ask again
        // Both fragment kinds are collected and capped at CREATED in one immediate transaction.
        // This removes their views before settle delivers the pending answers.
        val fragments = activity.supportFragmentManager.fragments.filter { it is BusStopFragment || it is BusStopListFragment }
        activity.supportFragmentManager.beginTransaction()
            .apply { fragments.forEach { setMaxLifecycle(it, Lifecycle.State.CREATED) } }.commitNow()
        Device.settle()
        // Exactly two fragments must remain added with no view, and settle must not throw while
        // the late answers arrive.
        assertTrue(fragments.size == 2 && fragments.all { it.isAdded && it.view == null })
    }
}
