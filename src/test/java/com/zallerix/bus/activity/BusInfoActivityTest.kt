/*
 * Opens the line detail screen with a BusRouteBean in its Intent against a local BusService, whose
 * clock each test sets through a system property, and reads what the screen shows. open() sets the
 * clock, saves the city, builds the activity and waits for the first answer. The tests cover the
 * two-bus and no-bus status rows, refresh and reverse, the thirty-second reload and its end on
 * pause, and the history entry saved for the current city.
 */
package com.zallerix.bus.activity

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import busservice.BusService
import com.belrevan.bus.bean.BusRouteBean
import com.belrevan.bus.bean.CityBean
import com.blankj.utilcode.util.Utils
import com.galvavel.exactin.Device
import com.zallerix.bus.R
import com.zallerix.bus.view.BusLineView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import unnamed.BusHistory
import unnamed.CityStore
import unnamed.StringDecoder
import java.time.Duration

/** The line detail, opened with a route in its Intent, against the bus service stand-in (clock pinned). */
@RunWith(RobolectricTestRunner::class)
class BusInfoActivityTest {
    /**
     * Started when each test instance is made, so it is listening before any test body runs;
     * stop() shuts it down after each test.
     */
    private val service: BusService = Device.startBusService()
    private lateinit var controller: ActivityController<BusInfoActivity>

    @After
    fun stop() = service.stop()

    private val line71 = BusRouteBean().apply {
        busLinenum = "71"; busLinestrid = "2711"; busStaname = "71路"; busStastan = "外滩"; busEndstan = "静安寺"
    }

    /**
     * The clock is set before the activity is built so that the first request already sees it. The
     * city is saved too, because the screen's history entry takes the current city's id.
     */
    private fun open(clock: String, route: BusRouteBean = line71, cityId: Int = 2): BusInfoActivity {
        System.setProperty(BusService.CLOCK_PROPERTY, clock)
        CityStore.saveCity(CityBean().apply { this.cityId = cityId })
        val intent = Intent(Utils.getApp(), BusInfoActivity::class.java).putExtra(StringDecoder.decode(""), route)
        controller = Robolectric.buildActivity(BusInfoActivity::class.java, intent).setup()
        // Volley answers on its own threads, so the main looper runs until tvDirection has text,
        // the first sign that the line data is bound.
        return controller.get().also { a -> Device.idleUntil { a.text(R.id.tvDirection).isNotEmpty() } }
    }

    private fun BusInfoActivity.text(id: Int) = findViewById<TextView>(id).text.toString()
    private fun BusInfoActivity.shown(id: Int) = findViewById<View>(id).isShown
    private fun BusInfoActivity.texts() = Device.visibleTexts(binding.root)
    /**
     * Loading means the loading layout's progress is visible: the refresh button shows it, but the
     * timed reload must not.
     */
    private fun BusInfoActivity.loading() = loadingLayout.progress.visibility == View.VISIBLE
    private fun BusInfoActivity.click(id: Int) = findViewById<View>(id).performClick()
    private fun color(res: Int) = ContextCompat.getColor(Utils.getApp(), res)

    @Test
    fun opensTheLineWithItsBusesAndScrollsToTheTargetStation() {
        val a = open("2026-03-02T08:05", BusRouteBean().apply {
            busLinenum = "1"; busLinestrid = "1001"; busStaname = "1路"; busStastan = "北京西站"; busEndstan = "建国门"
        }, 1)
        // hidden words stay blank: "first 05:30 last 22:30 fare 2元", "0 stops 0 min" read run together
        assertEquals(listOf("返回", "1路", "刷新", "换向", "北京西站→建国门", "05:3022:302元", "建国门", "已到站", "00", "在途中", "38"),
            a.texts())
        // The first bus has arrived and takes the at-station colour; the second is on its way and
        // takes the on-the-way colour.
        assertEquals(color(R.color.bus_at_station), a.binding.tvFirstBusStatus.currentTextColor)
        assertEquals(color(R.color.bus_on_the_way), a.binding.tvSecondBusStatus.currentTextColor)
        assertEquals(listOf(true, true), listOf(a.shown(R.id.firstBusAnim), a.shown(R.id.secondBusAnim)))
        val lineView = a.findViewById<BusLineView>(R.id.busLineView)
        assertEquals(9, lineView.targetPosition)
        assertEquals(lineView.width - a.binding.scrollView.width, a.binding.scrollView.scrollX) // the end: 建国门
    }

    @Test
    fun withNoBusOnTheWayTheStatusRowShowsAloneInThePlaceholderColour() {
        val a = open("2026-03-02T04:10")
        assertEquals(listOf("返回", "71路", "刷新", "换向", "外滩→静安寺", "05:0023:002元", "静安寺"), a.texts())
        assertEquals(listOf(true, false, false, false),
            listOf(R.id.layoutBusStatus, R.id.firstBusAnim, R.id.tvFirstBusRemaining, R.id.layoutSecondBus).map { a.shown(it) })
        assertEquals(color(R.color.bus_none), a.binding.tvFirstBusStatus.currentTextColor)
        assertEquals(4, a.findViewById<BusLineView>(R.id.busLineView).targetPosition)
    }

    @Test
    fun refreshReloadsAndReverseShowsTheOtherDirectionAndBack() {
        val a = open("2026-03-02T08:04")
        // At 08:04 the first bus is at a station. Moving the clock to 08:05 before refresh makes
        // the next answer differ, which proves the refresh reloaded.
        assertEquals("已到站", a.text(R.id.tvFirstBusStatus))
        System.setProperty(BusService.CLOCK_PROPERTY, "2026-03-02T08:05")
        a.click(R.id.btnRefresh)
        // The loading view appears as soon as the button is clicked, before the answer arrives.
        assertEquals(true, a.loading())
        Device.idleUntil { !a.loading() }
        assertEquals("在途中", a.text(R.id.tvFirstBusStatus))
        // Each reverse reloads, so the test waits for loading to end before reading the swapped
        // direction and target. A second reverse must return to the opened direction.
        a.click(R.id.btnReverse)
        Device.idleUntil { !a.loading() }
        assertEquals(listOf("静安寺→外滩", "外滩"), listOf(a.text(R.id.tvDirection), a.text(R.id.tvTargetStation)))
        a.click(R.id.btnReverse)
        Device.idleUntil { !a.loading() }
        assertEquals(listOf("外滩→静安寺", "静安寺"), listOf(a.text(R.id.tvDirection), a.text(R.id.tvTargetStation)))
    }

    @Test
    fun reloadsEveryThirtySecondsWithoutTheLoadingUntilPaused() {
        val a = open("2026-03-02T08:04")
        // The service clock moves on now, but the screen should only pick it up when the
        // thirty-second reload fires.
        System.setProperty(BusService.CLOCK_PROPERTY, "2026-03-02T08:05")
        // settle lets the clock run on while animations play: keep well short of the 30 s first
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(25))
        Device.settle()
        // The 08:04 answer is still shown, since 25 seconds of looper time plus settle fell short
        // of the reload.
        assertEquals("已到站", a.text(R.id.tvFirstBusStatus))
        // These 5 seconds reach the thirty-second mark and start the reload without showing
        // loading; its answer then arrives from Volley's thread.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertEquals(false, a.loading())
        Device.idleUntil { a.text(R.id.tvFirstBusStatus) == "在途中" }
        a.click(R.id.btnRefresh)
        // The activity is paused straight after a click. That answer is still shown, but 60 more
        // seconds with the clock back at 08:04 bring no reload, so 在途中 stays.
        controller.pause()
        Device.idleUntil { !a.loading() } // the answer comes after the pause
        System.setProperty(BusService.CLOCK_PROPERTY, "2026-03-02T08:04")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60))
        Device.settle()
        assertEquals("在途中", a.text(R.id.tvFirstBusStatus))
    }

    @Test
    fun theOpenedLineIsSavedInTheHistoryOfTheCurrentCity() {
        open("2026-03-02T08:05")
        // The history entry pairs the line id 2711 with city 2, the city open() saved.
        assertEquals(listOf("2711" to 2), BusHistory.getHistory().map { it.busLinestrid to it.historyCityId })
        // After switching to city 1 the history reads empty, so it is read per current city.
        CityStore.saveCity(CityBean().apply { cityId = 1 })
        assertEquals(0, BusHistory.getHistory().size)
    }

    @Test
    fun twoBusesOnTheWayShowBoth() { // more than two show two (the first test), none: the second
        val a = open("2026-03-02T08:05")
        assertEquals(listOf("在途中", "25", "在途中", "311"), a.texts().takeLast(4)) // 2 stops 5 min, 3 stops 11 min
        assertEquals(listOf(true, true), listOf(a.shown(R.id.firstBusAnim), a.shown(R.id.layoutSecondBus)))
    }
}
