/*
 * Builds one expanded station with eight bus lines, binds it through BusStopAdapter in a bare
 * Robolectric activity, and reads back the line rows nested inside the station card. The bus and
 * line helpers build the data, and each line's first bus carries a different status. The test then
 * checks each row's text colour, whether its animation view is visible, and the current-bus and
 * next-bus text. Device.settle is called after binding and before any view holder is looked up.
 */
package com.zallerix.bus.adapter

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belrevan.bus.bean.BusLineInfo
import com.belrevan.bus.bean.BusRouteBean
import com.belrevan.bus.bean.BusStations
import com.galvavel.exactin.Device
import com.zallerix.bus.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The status branches of a station card's nearest bus, and when the next bus shows. */
@RunWith(RobolectricTestRunner::class)
class BusStopAdapterTest {
    /**
     * The defaults give a bus with a time, a stop count and a distance of 900, so each case
     * overrides only the field it tests. Time and stops are nullable so that the null-stop case
     * can be reached.
     */
    private fun bus(status: Long, time: String? = "5", stops: String? = "3", distance: String = "900") =
        BusLineInfo.BusInfoList().apply {
            this.status = status
            remainingTime = time
            remainingStops = stops
            remainingDistance = distance
        }

    /**
     * Every line shares the key "1路" and one empty route bean. The varargs become the line's bus
     * list in the order given.
     */
    private fun line(vararg buses: BusLineInfo.BusInfoList) = BusStations.BusList().apply {
        key = "1路"
        busRouteResponseList = listOf(BusRouteBean())
        arrivalProphetVoList = BusLineInfo.ArrivalProphetVoList().apply { busInfoList = buses.toList() }
    }

    @Test
    fun eachStatusHasItsTextColourAndAnimation() {
        // Rows 0 to 4 take statuses 0 to 4 directly. Rows 5 to 7 use status 9, and the expected
        // results show other fields deciding the row: distance 150 reads as arriving, distance 0
        // reads as at the station, and a null stop count reads as not started.
        val lines = listOf(
            line(bus(0)), line(bus(1)), line(bus(2), bus(2, time = "7", stops = "4")), line(bus(3)), line(bus(4)),
            line(bus(9, distance = "150"), bus(3)), line(bus(9, distance = "0")), line(bus(9, stops = null), bus(4))
        )
        // The card is marked expanded. Folded cards in the home tab test show fewer lines than
        // their station has, and this test reads all eight rows.
        val station = BusStations().apply {
            title = "东单"
            busList = lines
            isExpand = true
            isRefresh2 = true
            isRefreshAll = true
        }
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity) }
        activity.setContentView(list)
        // A single station gives the outer list one card, at position 0.
        list.adapter = BusStopAdapter("").apply { setData(listOf(station)) }
        Device.settle()
        // The line rows sit in the card's own recyclerView. findViewHolderForAdapterPosition
        // returns null for a row that is not laid out, and the !! would then throw.
        val rows = list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<RecyclerView>(R.id.recyclerView)
        fun row(i: Int) = rows.findViewHolderForAdapterPosition(i)!!.itemView
        fun color(i: Int) = row(i).findViewById<TextView>(R.id.tvBusInfo).currentTextColor
        fun animated(i: Int) = row(i).findViewById<View>(R.id.lottieAnim).visibility == View.VISIBLE
        // Colour ids are resolved through ContextCompat against the activity, so they compare
        // directly with TextView.currentTextColor.
        val colors = listOf(
            R.color.bus_at_station, R.color.bus_arriving, R.color.bus_on_the_way, R.color.bus_not_started,
            R.color.bus_service_over, R.color.bus_arriving, R.color.bus_at_station, R.color.bus_not_started
        ).map { ContextCompat.getColor(activity, it) }
        assertEquals(colors, (0..7).map { color(it) })
        // Animation shows for the at-station, arriving and on-the-way rows and is hidden for the
        // not-started and service-over rows, matching the colours index for index.
        assertEquals(listOf(true, true, true, false, false, true, true, false), (0..7).map { animated(it) })
        // The default time "5" and stops "3" render as "53站". The second bus's "7" and "4" give
        // "74站" in the next-bus view.
        assertEquals("53站", row(2).findViewById<TextView>(R.id.tvBusInfo).text.toString())
        assertEquals("74站", row(2).findViewById<TextView>(R.id.tvNextBus).text.toString())
        // Row 7 has a second bus with status 4, which is the service-over status of row 4, yet the
        // next-bus text stays empty.
        assertEquals("", row(7).findViewById<TextView>(R.id.tvNextBus).text.toString())
    }
}
