package unnamed

import androidx.core.content.ContextCompat
import com.belrevan.bus.bean.BusInfoDetailBean.BusLineInfo.NearbySiteInfoVoList
import com.blankj.utilcode.util.Utils
import com.galvavel.exactin.R

/**
 * A nearby bus's status in words, colour and animation, by its status code: 0 at the station, 1 arriving,
 * 2 on the way, 3 not yet started, 4 service over.
 */
object BusStatusHelper {
    private val texts = intArrayOf(
        R.string.bus_at_station, R.string.bus_arriving, R.string.bus_on_the_way, R.string.bus_not_started,
        R.string.bus_service_over
    )
    private val colors = intArrayOf(
        R.color.bus_at_station, R.color.bus_arriving, R.color.bus_on_the_way, R.color.bus_not_started,
        R.color.bus_service_over
    )
    private val animations = intArrayOf(R.raw.bus_at_station, R.raw.bus_arriving, R.raw.bus_on_the_way)

    private fun index(bus: NearbySiteInfoVoList) = if (bus.status in 0L..4L) bus.status.toInt() else 3

    fun getStatusText(bus: NearbySiteInfoVoList): String = Utils.getApp().getString(texts[index(bus)])

    fun getStatusColor(bus: NearbySiteInfoVoList): String = colorString(colors[index(bus)])

    /** The raw Lottie animation of a bus on its way; none before the first bus or after the last. */
    fun getAnimation(bus: NearbySiteInfoVoList): Int? = animations.getOrNull(index(bus))

    /** A colour resource as the "#RRGGBB" text that Color.parseColor reads. */
    fun colorString(colorRes: Int): String =
        String.format("#%06X", 0xFFFFFF and ContextCompat.getColor(Utils.getApp(), colorRes))
}
