/*
 * Shows live arrival details for one bus route. It reads the route and an optional station name
 * from the launching intent and saves the route to history. Each load runs through loadData, which
 * picks a line id and one of two repository calls; a usable answer is stored in busLineInfo and
 * drawn by updateViews. updateViews schedules refreshTask 30 seconds ahead while the screen is
 * resumed, and onPause cancels it, so polling only runs between onResume and onPause. Every
 * analytics event shares the statistics fields, and each completed load refreshes them.
 */
package com.zallerix.bus.activity

import android.graphics.Color
import android.view.LayoutInflater
import androidx.lifecycle.Lifecycle
import com.telravik.tool.base.ext.click
import com.telravik.tool.base.ext.gone
import com.telravik.tool.base.ext.visible
import com.belrevan.base.activity.BaseLoadingActivity
import com.belrevan.base.utils.YangWangAdHelper
import com.belrevan.base.view.MyHorizontalScrollView
import com.belrevan.bus.bean.BusInfoDetailBean
import com.belrevan.bus.bean.BusRouteBean
import com.zallerix.bus.R
import com.zallerix.bus.databinding.ActivityBusInfoBinding
import com.zallerix.bus.view.BusLineView
import unnamed.AdLoader
import unnamed.Analytics
import unnamed.BusHistoryStore
import unnamed.BusRepository
import unnamed.BusStatusHelper
import unnamed.CityStore
import unnamed.StatusBarHelper
import unnamed.StringDecoder.decode
import unnamed.UiHandler

class BusInfoActivity : BaseLoadingActivity<ActivityBusInfoBinding>() {

    override fun createBinding(inflater: LayoutInflater) = ActivityBusInfoBinding.inflate(inflater)

    private lateinit var busRoute: BusRouteBean
    /**
     * Holds the last answer that had a non-null lineinfo. It stays null until the first such
     * answer, and loadData uses that to decide how to choose the line id.
     */
    private var busLineInfo: BusInfoDetailBean.BusLineInfo? = null
    /**
     * Toggled only by the reverse button and passed unchanged to both repository calls.
     */
    private var reverse = false
    /**
     * Null and empty mean different things to loadData: null selects fetchBusInfoDetail, while an
     * empty name skips loading entirely.
     */
    private var stationName: String? = ""
    private var routeId: String? = ""
    private var busNo: String? = ""
    private var source: String? = ""
    /**
     * Line id of the opposite direction. It is filled once from the first usable answer and then
     * never overwritten.
     */
    private var otherLineId: String = ""
    // 统计字段：通过定位逻辑设置 cityName/locationText
    private var cityName: String = ""
    private var locationText: String = ""
    private var startStation: String = ""
    private var routeTitle: String = ""
    /**
     * Status label of the nearest bus. It keeps its initial value until the first updateViews, so
     * events sent before that carry it.
     */
    private var remainingInfo: String = ""

    override fun initData() {
        StatusBarHelper.setStatusBarStyle(this, false)
        // The route extra is required; if it is missing, the activity throws NullPointerException
        // here, before any view is set up.
        busRoute = (intent.getSerializableExtra(decode("")) ?: throw NullPointerException(decode(""))) as BusRouteBean
        stationName = intent.getStringExtra(decode(""))
        routeId = intent.getStringExtra(decode(""))
        busNo = intent.getStringExtra(decode(""))
        source = intent.getStringExtra(decode(""))
        // 统计字段：通过定位逻辑设置 cityName/locationText
        cityName = CityStore.currentCity().cityName ?: ""
        // Chooses one of two decoded values depending on whether the current city came from
        // location.
        locationText = if (CityStore.currentCity().isLocation) decode("") else decode("")
        // Prefers the display name when it is non-empty and falls back to busStaname, the same
        // rule the title uses below.
        startStation = (if (busRoute.busStanameView.isNullOrEmpty()) busRoute.busStaname else busRoute.busStanameView) ?: ""
        // 统计字段：路线名从 busRoute
        routeTitle = "${busRoute.busStastan}-${busRoute.busEndstan}"
        initClickListeners()
        
        // Stamps the current city id on the route before saving, so the history entry keeps the
        // city it was viewed in.
        busRoute.historyCityId = CityStore.currentCity().cityId
        BusHistoryStore.save(busRoute)

        binding.tvTitle.text = if (busRoute.busStanameView.isNullOrEmpty()) busRoute.busStaname else busRoute.busStanameView
    }

    override fun onAfterInit() {
        initAds()
    }

    private fun initAds() {
        AdLoader.loadAd(this, decode(""), binding.adContainer)
        YangWangAdHelper.preload(decode(""))
    }

    override fun onResume() {
        super.onResume()
        // Every resume does a full load with the loading indicator, which also restarts the
        // polling that onPause stopped.
        loadData()
    }

    // 定时刷新实时公交数据，不显示 loading
    private val refreshTask = object : Runnable {
        override fun run() {
            decode("")
            decode("")
            loadData(false)
        }
    }

    override fun onPause() {
        super.onPause()
        // Drops the pending refresh so no loads start while the screen is paused.
        UiHandler.remove(refreshTask)
    }

    private fun initClickListeners() {
        binding.btnBack.click { finish() }
        binding.btnRefresh.click {
            // This event carries the statistics from the previous completed load, because it is
            // sent before loadData runs.
            Analytics.track(decode(""),
                decode(""), decode(""), decode(""), decode(""), decode(""), routeId ?: "", decode(""), cityName, decode(""), locationText,
                decode(""), startStation, decode(""), routeTitle, decode(""), remainingInfo)
            loadData()
        }
        binding.btnReverse.click {
            Analytics.track(decode(""),
                decode(""), decode(""), decode(""), decode(""), decode(""), routeId ?: "", decode(""), cityName, decode(""), locationText,
                decode(""), startStation, decode(""), routeTitle, decode(""), remainingInfo)
            // A flip before the first answer still requests busLinestrid, because lineIdToShow
            // falls back to it while busLineInfo is null.
            reverse = !reverse
            loadData()
        }

        // Sends one event each time the horizontal station strip comes to rest.
        binding.scrollView.setOnScrollTypeChangedListener { scrollType ->
            if (scrollType == MyHorizontalScrollView.ScrollType.IDLE) {
                Analytics.track(decode(""),
                    decode(""), decode(""), decode(""), decode(""), decode(""), routeId ?: "", decode(""), cityName, decode(""), locationText,
                    decode(""), startStation, decode(""), routeTitle, decode(""), remainingInfo)
            }
        }
    }

    /**
     * Shows the loading indicator unless called quietly by refreshTask, then requests details. The
     * line id is the opposite direction's id only after a first answer exists and reverse is set;
     * otherwise it is the route's own id.
     */
    fun loadData(showLoading: Boolean = true) {
        if (showLoading) showLoading()
        val lineIdToShow = if (busLineInfo != null) {
            // 当前 otherLineId 更新时机：首次拿到 busLineInfo 后从 lineinfo.otherLineid 赋值
            if (otherLineId.isEmpty()) {
                // If lineinfo has no otherLineid, the route's own id is stored as text, so
                // reversing then sends the same id with the reverse flag set.
                otherLineId = busLineInfo?.lineinfo?.otherLineid ?: busRoute.busLinestrid.toString()
            }
            if (reverse) otherLineId else busRoute.busLinestrid
        } else {
            busRoute.busLinestrid
        }
        // stationName 非 null → fetchBusDetail；null → fetchBusInfoDetail
        if (stationName != null) {
            // 空站名不调用 API，直接结束 loading
            if (stationName!!.isEmpty()) {
                hideLoading()
                return
            }
            // Both callbacks hide the loading indicator first. When the result or its lineinfo is
            // null, they leave busLineInfo and the views as they were.
            BusRepository.fetchBusDetail(busRoute, stationName ?: "", reverse, lineIdToShow) { result ->
                hideLoading()
                if (result?.busLineInfo != null && result.busLineInfo.lineinfo != null) {
                    busLineInfo = result.busLineInfo
                    updateViews()
                }
            }
        } else {
            // Without a station name, the route's end station is used as the target; a null end
            // station ends the load with no request.
            if (busRoute.busEndstan == null) {
                hideLoading()
                return
            }
            BusRepository.fetchBusInfoDetail(busRoute, busRoute.busEndstan ?: "", reverse, lineIdToShow) { result ->
                hideLoading()
                if (result?.busLineInfo != null && result.busLineInfo.lineinfo != null) {
                    busLineInfo = result.busLineInfo
                    updateViews()
                }
            }
        }
    }

    private fun updateViews() {
        val lineinfo = busLineInfo?.lineinfo
        // An empty or null fare shows a decoded fallback. Otherwise one decoded substring is
        // removed from busMoney and a decoded suffix is appended.
        val price = if (lineinfo?.busMoney.isNullOrEmpty()) decode("") else (lineinfo?.busMoney?.replace(decode(""), "", false) + decode(""))
        binding.tvDirection.text = "${lineinfo?.staSta}→${lineinfo?.endSta}"
        binding.tvServiceInfo.text = "${decode("")}${lineinfo?.firTime}${decode("")}${lineinfo?.endTime}${decode("")}$price"
        // With no station name the target is the line's end station; a given name is shown only
        // when it matches a station on the line.
        binding.tvTargetStation.text = if (stationName.isNullOrEmpty()) {
            lineinfo?.endSta
        } else if (busLineInfo?.stations?.any { it.busStaname == stationName || it.busStaname + decode("") == stationName || stationName + decode("") == it.busStaname } == true) {
            stationName
        } else {
            lineinfo?.endSta
        }
        
        // Every call site assigns busLineInfo just before calling updateViews, and the non-null
        // assertions here depend on that order.
        if (busLineInfo!!.nearbySiteInfoVoList.isNullOrEmpty()) {
            remainingInfo = decode("")
            binding.layoutBusStatus.visible()
            binding.layoutSecondBus.gone()
            binding.firstBusAnim.gone()
            binding.tvFirstBusRemaining.gone()
            binding.tvFirstBusStatus.text = decode("")
            binding.tvFirstBusStatus.setTextColor(Color.parseColor(BusStatusHelper.colorString(R.color.bus_none)))
        } else {
            // Only the first two entries are shown; any further ones are ignored.
            if (busLineInfo!!.nearbySiteInfoVoList.size >= 2) {
                // double bus mode
                binding.layoutBusStatus.visible()
                binding.layoutSecondBus.visible()
                binding.tvFirstBusRemaining.visible()

                val bus1 = busLineInfo!!.nearbySiteInfoVoList[0]
                val bus2 = busLineInfo!!.nearbySiteInfoVoList[1]
                val anim1 = BusStatusHelper.getAnimation(bus1)
                val anim2 = BusStatusHelper.getAnimation(bus2)
                // Each row's remaining-stops text is hidden on its own when that bus has no
                // remaining stops.
                if (bus2.remainingStops.isNullOrEmpty()) {
                    binding.layoutSecondBus.gone()
                }
                if (bus1.remainingStops.isNullOrEmpty()) {
                    binding.tvFirstBusRemaining.gone()
                }
                if (anim1 == null) {
                    binding.firstBusAnim.gone()
                } else {
                    binding.firstBusAnim.setAnimation(anim1)
                    binding.firstBusAnim.visible()
                }
                if (anim2 == null) {
                    binding.secondBusAnim.gone()
                } else {
                    binding.secondBusAnim.setAnimation(anim2)
                    binding.secondBusAnim.visible()
                }

                binding.tvFirstBusStatus.text = BusStatusHelper.getStatusText(bus1)
                binding.tvSecondBusStatus.text = BusStatusHelper.getStatusText(bus2)
                binding.tvFirstBusStatus.setTextColor(Color.parseColor(BusStatusHelper.getStatusColor(bus1)))
                binding.tvSecondBusStatus.setTextColor(Color.parseColor(BusStatusHelper.getStatusColor(bus2)))
                binding.tvFirstBusRemaining.text =
                    "${bus1.remainingStops}${decode("")}${bus1.remainingTime?.toDouble()?.toInt()}${decode("")}"
                binding.tvSecondBusRemaining.text =
                    "${bus2.remainingStops}${decode("")}${bus2.remainingTime?.toDouble()?.toInt()}${decode("")}"
                // Statuses 0 to 4 map to fixed labels. Any other status is labeled by distance: no
                // remaining stops, at most 0, at most 200, or above 200.
                remainingInfo = when (bus1.status) {
                    0L -> decode("")
                    1L -> decode("")
                    2L -> decode("")
                    3L -> decode("")
                    4L -> decode("")
                    else -> {
                        // A distance that cannot be read as a number falls to the catch label. For
                        // example, "150" gives the second distance label and "350" gives the
                        // third.
                        try {
                            if (bus1.remainingStops.isNullOrEmpty()) {
                                decode("")
                            } else {
                                if (bus1.remainingDistance.toDouble() <= 0) decode("")
                                else if (bus1.remainingDistance.toDouble() <= 200) decode("")
                                else decode("")
                            }
                        } catch (e: Exception) {
                            decode("")
                        }
                    }
                }
            } else {
                // single bus mode
                binding.layoutBusStatus.visible()
                binding.layoutSecondBus.gone()
                binding.tvFirstBusRemaining.visible()

                val bus1 = busLineInfo!!.nearbySiteInfoVoList[0]
                val anim1 = BusStatusHelper.getAnimation(bus1)
                if (anim1 == null) {
                    binding.firstBusAnim.gone()
                } else {
                    binding.firstBusAnim.setAnimation(anim1)
                    binding.firstBusAnim.visible()
                }

                binding.tvFirstBusStatus.text = BusStatusHelper.getStatusText(bus1)
                binding.tvFirstBusStatus.setTextColor(Color.parseColor(BusStatusHelper.getStatusColor(bus1)))
                binding.tvFirstBusRemaining.text =
                    "${bus1.remainingStops}${decode("")}${bus1.remainingTime?.toDouble()?.toInt()}${decode("")}"
                // In single mode, the text is hidden when either the stops or the time is empty,
                // so a missing time never shows as text.
                if (bus1.remainingStops.isNullOrEmpty() || bus1.remainingTime.isNullOrEmpty()) {
                    binding.tvFirstBusRemaining.gone()
                }

                remainingInfo = when (bus1.status) {
                    0L -> decode("")
                    1L -> decode("")
                    2L -> decode("")
                    3L -> decode("")
                    4L -> decode("")
                    else -> {
                        try {
                            if (bus1.remainingStops.isNullOrEmpty()) {
                                decode("")
                            } else {
                                if (bus1.remainingDistance.toDouble() <= 0) decode("")
                                else if (bus1.remainingDistance.toDouble() <= 200) decode("")
                                else decode("")
                            }
                        } catch (e: Exception) {
                            decode("")
                        }
                    }
                }
            }
        }
        // Both animations are started even when one is hidden.
        binding.firstBusAnim.playAnimation()
        binding.secondBusAnim.playAnimation()

        val stations = ArrayList<BusLineView.StationItem>()
        busLineInfo!!.stations.forEach {
            stations.add(BusLineView.StationItem(it))
        }

        // The strip gets the buses, the wrapped stations and the target station's text, which it
        // uses to mark that stop. It reports scroll offsets back to the outer scroll view.
        val busLineView = findViewById<BusLineView>(R.id.busLineView)
        busLineView.setBuses(busLineInfo!!.buses)
            .setStations(stations, binding.tvTargetStation.text.toString())
            .setOnScrollToListener { scrollToX -> binding.scrollView.smoothScrollTo(scrollToX, 0) }

        // Removing before posting keeps at most one pending refresh, since manual refresh,
        // reverse, resume and polling all reach this point.
        UiHandler.remove(refreshTask)
        // an answer that comes after onPause schedules nothing: onResume loads again
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) UiHandler.postDelayed(refreshTask, 30000L)

        // Refreshes the statistics from the answer, so every later event reports the loaded
        // direction.
        startStation = busLineInfo?.lineinfo?.busStaname ?: ""
        routeTitle = "${busLineInfo?.lineinfo?.staSta}-${busLineInfo?.lineinfo?.endSta}"
        // A reversed load sends one extra event before the common one that follows.
        if (reverse) Analytics.track(decode(""),
            decode(""), decode(""), decode(""), decode(""), decode(""), routeId ?: "", decode(""), cityName, decode(""), locationText,
            decode(""), startStation, decode(""), routeTitle, decode(""), remainingInfo)
        // 统计字段：数据加载完成后由 busLineInfo 更新后触发
        Analytics.track(decode(""),
            decode(""), decode(""), decode(""), decode(""), decode(""), routeId ?: "", decode(""), cityName, decode(""), locationText,
            decode(""), startStation, decode(""), routeTitle, decode(""), remainingInfo)
    }
}
