/*
 * Binds bus stations into rows, and each row holds a nested list of the bus lines that serve the
 * station, with live arrival status for each line. On every bind, convert builds a fresh inner
 * adapter and shows at most two lines unless the station's isExpand flag is set. The expand
 * control flips that flag and rebinds the row. Arrival data is fetched through BusRepository,
 * first for the visible lines and once more for all lines after expanding. The isRefresh2 and
 * isRefreshAll flags on the station bean record which fetch has already run. Tapping a line opens
 * BusInfoActivity for that station and the line's first route.
 */
package com.zallerix.bus.adapter

import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.blankj.utilcode.util.ActivityUtils
import com.telravik.tool.base.ext.onClick
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrevan.bus.bean.BusLineInfo
import com.belrevan.bus.bean.BusRouteBean
import com.belrevan.bus.bean.BusStations
import com.belrevan.bus.bean.BusStations.BusList
import com.zallerix.bus.R
import com.zallerix.bus.activity.BusInfoActivity
import unnamed.Analytics
import unnamed.BusRepository
import unnamed.BusStatusHelper
import unnamed.StringDecoder

/**
 * The openEntrance string goes unchanged into every analytics event and is used as the prefix of
 * one extra in the detail intent.
 */
class BusStopAdapter(val openEntrance: String) :
    BaseQuickAdapter<BusStations, BaseViewHolder>(R.layout.item_bus_station) {

    /**
     * Runs on each bind of a station row, including the rebind that notifyItemChanged triggers
     * after a toggle, so any state that must survive a rebind is kept on the BusStations bean and
     * not on the holder.
     */
    override fun convert(helper: BaseViewHolder, busStations: BusStations) {
        helper.setText(R.id.tvBusStation, busStations.title)
        helper.setText(
            R.id.tvBusStationInfo,
            "${busStations.siteCount}${StringDecoder.decode("")}${busStations.distanceToNearestStation}"
        )

        // The expand control is shown only when there are more than two lines, which matches the
        // two-line cap applied when collapsed; with exactly two lines it is hidden.
        if (busStations.busList.size > 2) {
            helper.setGone(R.id.tvExpand, false)
        } else {
            helper.setGone(R.id.tvExpand, true)
        }

        // A new inner adapter is created on every bind, so a recycled holder gets a new adapter
        // and new listeners instead of adding to the old ones.
        val busInfoAdapter = object :
            BaseQuickAdapter<BusList, BaseViewHolder>(R.layout.item_bus_info) {
            override fun convert(helper: BaseViewHolder, busList: BusList) {
                helper.setText(R.id.tvBusLine, busList.key)
                // The terminal first comes from the static route and is overwritten below when
                // arrival data is present.
                if (busList.busRouteResponseList.isNotEmpty()) {
                    helper.setText(
                        R.id.tvTerminal,
                        "${StringDecoder.decode("")}${busList.busRouteResponseList[0].busEndstan}"
                    )
                }
                // The divider is hidden only under the last shown line, and only when nothing is
                // collapsed away; while lines are hidden behind the collapse, it stays under the
                // last row.
                if (data.size - 1 == helper.adapterPosition && (busStations.isExpand || busStations.busList.size <= 2)) {
                    helper.setGone(R.id.viewLine, true)
                } else {
                    helper.setGone(R.id.viewLine, false)
                }

                // The animation starts hidden so that a recycled view does not keep an earlier
                // one; statuses 3 and 4 and the not-started fallbacks never show it again.
                helper.setVisible(R.id.lottieAnim, false)
                val lottieAnimView = helper.getView<LottieAnimationView>(R.id.lottieAnim)
                val arrivalProphetVo = busList.arrivalProphetVoList
                // Without arrival data, only the terminal from the route is set, and tvBusInfo and
                // tvNextBus are not touched.
                if (arrivalProphetVo != null) {
                    helper.setText(
                        R.id.tvTerminal,
                        "${StringDecoder.decode("")}${arrivalProphetVo.lineInfo?.endSta}"
                    )

                    if (arrivalProphetVo.busInfoList.isNullOrEmpty()) {
                        helper.setText(R.id.tvBusInfo, StringDecoder.decode(""))
                        helper.setVisible(R.id.tvNextBus, false)
                        helper.setVisible(R.id.lottieAnim, false)
                    } else {
                        helper.setVisible(R.id.tvNextBus, true)
                        val firstBus = arrivalProphetVo.busInfoList[0]
                        // secondBus stays null when the list has a single entry.
                        var secondBus: BusLineInfo.BusInfoList? = null
                        if (arrivalProphetVo.busInfoList.size >= 2) {
                            secondBus = arrivalProphetVo.busInfoList[1]
                        }

                        var busInfo = ""
                        var color = StringDecoder.decode("")
                        // Status codes 0 to 4 each choose a fixed text, one of the colour
                        // resources named at station, arriving, on the way, not started or service
                        // over, and an animation for 0 to 2 only.
                        when (firstBus.status) {
                            0L -> {
                                busInfo = StringDecoder.decode("")
                                color = BusStatusHelper.colorString(R.color.bus_at_station)
                                helper.setVisible(R.id.lottieAnim, true)
                                lottieAnimView.setAnimation(R.raw.bus_at_station)
                            }
                            1L -> {
                                busInfo = StringDecoder.decode("")
                                color = BusStatusHelper.colorString(R.color.bus_arriving)
                                helper.setVisible(R.id.lottieAnim, true)
                                lottieAnimView.setAnimation(R.raw.bus_arriving)
                            }
                            2L -> {
                                // remainingTime is parsed as a double and then truncated, so "4.7"
                                // becomes 4, followed by the decoded text, the stop count and the
                                // character 站.
                                busInfo = "${firstBus.remainingTime?.toDouble()?.toInt()}${
                                    StringDecoder.decode("")
                                }${firstBus.remainingStops}站"
                                color = BusStatusHelper.colorString(R.color.bus_on_the_way)
                                helper.setVisible(R.id.lottieAnim, true)
                                lottieAnimView.setAnimation(R.raw.bus_on_the_way)
                            }
                            3L -> {
                                busInfo = StringDecoder.decode("")
                                color = BusStatusHelper.colorString(R.color.bus_not_started)
                            }
                            4L -> {
                                busInfo = StringDecoder.decode("")
                                color = BusStatusHelper.colorString(R.color.bus_service_over)
                            }
                            else -> {
                                try {
                                    if (firstBus.remainingStops.isNullOrEmpty()) {
                                        busInfo = StringDecoder.decode("")
                                        color = BusStatusHelper.colorString(R.color.bus_not_started)
                                    } else {
                                        // For example, a distance of "0" gives at station, "150"
                                        // gives arriving because 200 is inclusive, and "350" gives
                                        // the time and stops text.
                                        if (firstBus.remainingDistance.toDouble() <= 0) {
                                            busInfo = StringDecoder.decode("")
                                            color = BusStatusHelper.colorString(R.color.bus_at_station)
                                            helper.setVisible(R.id.lottieAnim, true)
                                            lottieAnimView.setAnimation(R.raw.bus_at_station)
                                        } else if (firstBus.remainingDistance.toDouble() <= 200) {
                                            busInfo = StringDecoder.decode("")
                                            color = BusStatusHelper.colorString(R.color.bus_arriving)
                                            helper.setVisible(R.id.lottieAnim, true)
                                            lottieAnimView.setAnimation(R.raw.bus_arriving)
                                        } else {
                                            busInfo = "${firstBus.remainingTime?.toDouble()?.toInt()}${
                                                StringDecoder.decode("")
                                            }${firstBus.remainingStops}站"
                                            color = BusStatusHelper.colorString(R.color.bus_on_the_way)
                                            helper.setVisible(R.id.lottieAnim, true)
                                            lottieAnimView.setAnimation(R.raw.bus_on_the_way)
                                        }
                                    }
                                } catch (ex: Exception) {
                                    busInfo = StringDecoder.decode("")
                                    color = BusStatusHelper.colorString(R.color.bus_not_started)
                                }
                            }
                        }

                        if (secondBus != null) {
                            // The second bus's time is shown only when both buses have status 0 to
                            // 2; for example, first 2 and second 1 with time "12.0" show 12. A
                            // second bus at status 3 gets its own text, and everything else clears
                            // the field.
                            if (firstBus.status <= 2L && secondBus.status <= 2L && secondBus.remainingTime != null) {
                                helper.setText(
                                    R.id.tvNextBus,
                                    "${StringDecoder.decode("")}${secondBus.remainingTime?.toDouble()?.toInt()}${
                                        StringDecoder.decode("")
                                    }${secondBus.remainingStops}站"
                                )
                            } else if (secondBus.status == 3L) {
                                helper.setText(R.id.tvNextBus, StringDecoder.decode(""))
                            } else {
                                // An empty string is set explicitly so that a recycled view does
                                // not keep the previous line's next-bus text.
                                helper.setText(R.id.tvNextBus, "")
                            }
                        } else {
                            helper.setText(R.id.tvNextBus, "")
                        }

                        helper.setText(R.id.tvBusInfo, busInfo)
                        // Every branch above reassigns color, so the initial value is never
                        // parsed; Color.parseColor throws if colorString returns text that is not
                        // a colour.
                        helper.setTextColor(R.id.tvBusInfo, Color.parseColor(color))

                        helper.setBackgroundColor(
                            R.id.tvBusInfo,
                            Color.parseColor(BusStatusHelper.colorString(R.color.bus_info_background))
                        )
                        helper.setBackgroundColor(
                            R.id.tvNextBus,
                            Color.parseColor(BusStatusHelper.colorString(R.color.bus_info_background))
                        )
                    }
                }
            }
        }

        // The inner RecyclerView gets a new layout manager along with the new adapter on every
        // bind.
        helper.getView<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = busInfoAdapter
        }

        // The item is read from the inner adapter's current data, which the refresh callback may
        // have replaced; lines without a route ignore the tap.
        busInfoAdapter.setOnItemClickListener { adapter, _, position ->
            val bus = adapter.data[position] as BusList
            if (bus.busRouteResponseList.isNotEmpty()) {
                openBusInfo(busStations, bus.busRouteResponseList[0])
            }
        }

        // buses holds the same BusList objects as the bean, so arrival data that the callback
        // attaches stays on the bean across rebinds.
        val buses = mutableListOf<BusList>()
        if (busStations.isExpand) {
            buses.addAll(busStations.busList)
            helper.setText(R.id.tvExpand, StringDecoder.decode(""))
        } else {
            if (busStations.busList.size > 2) {
                // subList is a view of busList, and addAll copies its two elements into buses.
                buses.addAll(busStations.busList.subList(0, 2))
            } else {
                buses.addAll(busStations.busList)
            }
            helper.setText(R.id.tvExpand, StringDecoder.decode(""))
        }

        busInfoAdapter.setNewData(buses)

        // The bean flag is flipped and this row is rebound by its current position, so convert
        // rebuilds the list and may start the all-lines fetch.
        helper.getView<View>(R.id.tvExpand).onClick {
            busStations.isExpand = !busStations.isExpand
            notifyItemChanged(helper.adapterPosition)
            Analytics.trackEvent(
                StringDecoder.decode(""), StringDecoder.decode(""), openEntrance,
                StringDecoder.decode(""), StringDecoder.decode("")
            )
        }

        // For example, a new collapsed station has isRefresh2 false, so num is 2. Later, after it
        // is expanded with five lines, isRefresh2 is true and isRefreshAll is false, so num
        // becomes 5.
        val isOnce = !busStations.isRefresh2
        val isAll = !busStations.isRefreshAll && busStations.isExpand

        // 首次未刷新，或展开后尚未全部刷新时请求
        if (isOnce || isAll) {
            //true刷新第一次，false 刷新全部
            val num = if (!busStations.isRefresh2) 2 else buses.size
            // The flags are set before the request is made, so a rebind while the request is
            // running does not send it again.
            if (num == 2) {
                busStations.isRefresh2 = true
            } else {
                busStations.isRefreshAll = true
            }

            // The callback captures this bind's buses and busInfoAdapter, attaches matching
            // arrival records, and sets the list again even when nothing matched.
            BusRepository.instance.requestStationLines(busStations, num) { response ->
                val newBuses = mutableListOf<BusList>()
                for (bus in buses) {
                    // With a null response or a null list, each line is passed through unchanged.
                    if (response != null && response.arrivalProphetVoList != null) {
                        response.arrivalProphetVoList?.forEach {
                            if (bus.busRouteResponseList.isNotEmpty() && it.lineInfo != null) {
                                val busRouteBean = bus.busRouteResponseList[0]
                                // Lines are matched by station name against lineInfo; when several
                                // records match, the last one processed wins.
                                if (busRouteBean.busStanameView == it.lineInfo.busStaname) {
                                    bus.arrivalProphetVoList = it
                                }
                            }
                        }
                    }
                    newBuses.add(bus)
                }
                busInfoAdapter.setNewData(newBuses)
            }
        }


    }

    /**
     * The intent is started from ActivityUtils' top activity rather than from a view's context,
     * and nothing happens when there is no top activity.
     */
    fun openBusInfo(busStations: BusStations, bus: BusRouteBean) {

        ActivityUtils.getTopActivity()?.let {
            val intent = Intent(it, BusInfoActivity::class.java)
            intent.putExtra(StringDecoder.decode(""), busStations.title)
            intent.putExtra(StringDecoder.decode(""), busStations.lat)
            intent.putExtra(StringDecoder.decode(""), busStations.lng)
            // openEntrance is joined with a decoded suffix to form this extra's value.
            intent.putExtra(StringDecoder.decode(""), "$openEntrance${StringDecoder.decode("")}")
            // under one key the last put wins: the route goes last so that the line detail gets it
            intent.putExtra(StringDecoder.decode(""), bus)
            it.startActivity(intent)
        }
    }
}
