/*
 * Runs the line search in city 2 against a local BusService. It covers the history list on open,
 * the half-second delayed search while typing, the clear buttons, the confirm dialog for clearing
 * history, and opening a line from a result or a history entry. type() sets the text, then moves
 * the looper clock and settles so the delayed search and its answer land before the checks.
 */
package com.zallerix.bus.activity

import android.os.Looper
import android.view.View
import android.widget.TextView
import busservice.BusService
import com.belrevan.bus.bean.BusRouteBean
import com.belrevan.bus.bean.CityBean
import com.galvavel.exactin.Device
import com.zallerix.bus.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import unnamed.BusHistory
import unnamed.CityStore
import unnamed.StringDecoder
import java.time.Duration

/** The line search, launched directly in Shanghai, against the bus service stand-in. */
@RunWith(RobolectricTestRunner::class)
class SearchActivityTest {
    private val service: BusService = Device.startBusService()

    /**
     * Saved before each test so the searches and history use city 2.
     */
    @Before
    fun inShanghai() = CityStore.saveCity(CityBean().apply { cityId = 2 })

    @After
    fun stop() = service.stop()

    private fun route(id: String, name: String) = BusRouteBean().apply {
        busLinestrid = id
        busStaname = name
        // Matching the city saved before each test keeps these entries in the history list.
        historyCityId = 2
    }

    private fun open(): SearchActivity {
        val activity = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        Device.settle()
        return activity
    }

    private fun SearchActivity.type(text: String, waitMillis: Long = 500) {
        binding.searchInput.setText(text)
        pass(waitMillis)
    }

    private fun pass(millis: Long) {
        // idleFor moves the looper clock so delayed posts fire; settle then gives Volley's answer
        // time to arrive.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
        Device.settle()
    }

    private fun SearchActivity.row(list: androidx.recyclerview.widget.RecyclerView, i: Int) =
        list.findViewHolderForAdapterPosition(i)!!.itemView

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun openShowsNoHistoryOrTheLinesOpenedNewestFirst() {
        assertTrue(open().binding.noHistory.isShown)
        BusHistory.add(route("2711", "71路"))
        BusHistory.add(route("2201", "20路"))
        // Adding 2711 again moves it ahead of 2201 without a second row: the list keeps one row
        // per line, newest first.
        BusHistory.add(route("2711", "71路"))
        val activity = open()
        assertFalse(activity.binding.noHistory.isShown)
        assertEquals(listOf("2711", "2201"), activity.adapterHistory.data.map { it.busLinestrid })
        assertEquals("71路", activity.row(activity.binding.historyList, 0).text(R.id.tvBusName))
    }

    @Test
    fun typingSearchesOnceAfterHalfASecondAndEmptyingBringsHistoryBack() {
        val activity = open()
        val looper = shadowOf(Looper.getMainLooper())
        // Text changes 300 ms apart restart the delay, so only "71" gets searched.
        activity.binding.searchInput.setText("2")
        looper.idleFor(Duration.ofMillis(300))
        activity.binding.searchInput.setText("71")
        looper.idleFor(Duration.ofMillis(300))
        // The real sleep does not move the looper clock, which stands 300 ms after the last
        // change, so the search has not fired yet.
        Thread.sleep(300)
        looper.idle()
        assertFalse(activity.binding.searchList.isShown)
        // 200 more milliseconds reach the 500 ms delay, and the search runs and is answered.
        pass(200)
        assertTrue(activity.binding.searchList.isShown)
        assertEquals(2, activity.adapterSearch.itemCount)
        val first = activity.row(activity.binding.searchList, 0)
        assertEquals("71路", first.text(R.id.tvBusName))
        assertEquals("外滩-静安寺", first.text(R.id.tvBusInfo))
        // "999" matches no line, so the no-result view shows. Emptying the box hides the results
        // and shows the empty history again.
        activity.type("999")
        assertTrue(activity.binding.noResult.isShown)
        activity.type("")
        assertFalse(activity.binding.searchList.isShown)
        assertFalse(activity.binding.noResult.isShown)
        assertTrue(activity.binding.noHistory.isShown)
    }

    @Test
    fun clearButtonEmptiesTheBox() {
        val activity = open()
        activity.binding.searchInput.setText("71")
        activity.binding.clearSearch.performClick()
        assertEquals("", activity.binding.searchInput.text.toString())
    }

    @Test
    fun clearingHistoryAsksFirst() {
        BusHistory.add(route("2711", "71路"))
        val activity = open()
        activity.binding.clearHistory.performClick()
        // Cancel keeps the one entry; a second try confirmed clears the history and shows the
        // empty-history view.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvCancel).performClick()
        assertEquals(1, BusHistory.getHistory().size)
        activity.binding.clearHistory.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvConfirm).performClick()
        assertTrue(BusHistory.getHistory().isEmpty())
        assertTrue(activity.binding.noHistory.isShown)
    }

    @Test
    fun tappingAResultOrHistoryEntryOpensTheLine() {
        val activity = open()
        activity.type("20")
        // Tapping a result saves it to the history first, then starts BusInfoActivity with the
        // route as a serializable extra.
        activity.row(activity.binding.searchList, 0).performClick()
        assertEquals("20路", BusHistory.getHistory()[0].busStaname)
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(BusInfoActivity::class.java.name, opened.component!!.className)
        assertEquals("20路", (opened.getSerializableExtra(StringDecoder.decode("")) as BusRouteBean).busStaname)
        // A new search screen lists 20路 first in its history, and tapping it starts the line
        // detail with that route.
        val again = open()
        again.row(again.binding.historyList, 0).performClick()
        assertEquals("20路", (shadowOf(again).nextStartedActivity.getSerializableExtra(StringDecoder.decode("")) as BusRouteBean).busStaname)
    }
}
