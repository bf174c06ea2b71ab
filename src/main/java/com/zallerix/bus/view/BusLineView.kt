/*
 * Each station takes a slot itemWidth wide, with its dot at the slot's centre on a horizontal line
 * at lineY. The view is as wide as the slot count times itemWidth, and its height grows with the
 * longest name, which is drawn one character per row. setStations finds the target by name and
 * asks for a new layout, while setBuses only redraws. The scroll x for the target is posted so
 * that it is computed after layout.
 */
package com.zallerix.bus.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.belrevan.bus.bean.BusInfoDetailBean.BusLineInfo.Bus
import com.belrevan.bus.bean.BusInfoDetailBean.BusLineInfo.Station
import com.zallerix.bus.R

/**
 * A line drawn across: its stations in order with their names below, the target station marked, and each
 * bus at the station it stands at or between the station it passed and the next. Tells the x to scroll to
 * so that the target station shows.
 */
class BusLineView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    /**
     * Wraps a station so that a null name reads as empty text.
     */
    class StationItem(val station: Station) {
        val name: String get() = station.busStaname ?: ""
    }

    private val density = resources.displayMetrics.density
    /**
     * At density 2, each slot is 96 px wide and the line sits 48 px from the top.
     */
    private val itemWidth = 48 * density
    private val lineY = 24 * density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textSize = 12 * density }
    private var stations: List<StationItem> = emptyList()
    private var buses: List<Bus> = emptyList()
    private var onScrollTo: ((Int) -> Unit)? = null

    var targetPosition = -1
        private set

    fun setBuses(buses: List<Bus>?): BusLineView {
        this.buses = buses ?: emptyList()
        invalidate()
        return this
    }

    fun setStations(stations: List<StationItem>, targetName: String): BusLineView {
        this.stations = stations
        // This is -1 when no station has targetName, which leaves every dot unmarked and means no
        // scroll is posted.
        targetPosition = stations.indexOfFirst { it.name == targetName }
        requestLayout()
        invalidate()
        return this
    }

    fun setOnScrollToListener(listener: (Int) -> Unit): BusLineView {
        onScrollTo = listener
        // Posted so that the parent has a width by the time scrollXForTarget runs.
        if (targetPosition >= 0) post { listener(scrollXForTarget()) }
        return this
    }

    /** The scroll that puts the target station in the middle of the parent. */
    fun scrollXForTarget(): Int {
        // Worked example at density 2: target 5 sits at 96*5+48 = 528, so with a 400 px parent the
        // result is 528-200 = 328. Near the start the value goes negative and is clamped to 0.
        val parentWidth = (parent as? View)?.width ?: 0
        return maxOf(0, (stationX(targetPosition) - parentWidth / 2).toInt())
    }

    /**
     * The centre of slot index: whole slots before it plus half a slot.
     */
    private fun stationX(index: Int) = itemWidth * index + itemWidth / 2

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val longestName = stations.maxOfOrNull { it.name.length } ?: 0
        // Names run downward, so the height is the line offset, a 16 dp gap, and one text size per
        // character; at density 2 a four-character name gives 48+32+4*24 = 176 px.
        val height = lineY + 16 * density + longestName * paint.textSize
        setMeasuredDimension((itemWidth * stations.size).toInt(), height.toInt())
    }

    override fun onDraw(canvas: Canvas) {
        // With no stations, stationX(stations.size - 1) would be stationX(-1), so nothing is
        // drawn.
        if (stations.isEmpty()) return
        paint.color = ContextCompat.getColor(context, R.color.divider)
        paint.strokeWidth = 4 * density
        canvas.drawLine(stationX(0), lineY, stationX(stations.size - 1), lineY, paint)
        stations.forEachIndexed { index, item ->
            val target = index == targetPosition
            paint.color = ContextCompat.getColor(context, if (target) R.color.accent else R.color.text_hint)
            canvas.drawCircle(stationX(index), lineY, (if (target) 6 else 4) * density, paint)
            item.name.forEachIndexed { i, c ->
                canvas.drawText(c.toString(), stationX(index) - paint.textSize / 2, lineY + 16 * density + (i + 1) * paint.textSize, paint)
            }
        }
        paint.color = ContextCompat.getColor(context, R.color.bus_on_the_way)
        buses.forEach { bus ->
            val x = if (bus.arrived) stationX(bus.stationIndex) else stationX(bus.stationIndex) + itemWidth / 2
            canvas.drawRect(x - 6 * density, lineY - 16 * density, x + 6 * density, lineY - 6 * density, paint)
        }
    }
}
