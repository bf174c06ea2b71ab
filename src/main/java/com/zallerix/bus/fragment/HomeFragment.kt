/*
 * Shows the home screen: the current city's name and weather, plus at most three bus stations for
 * that city. lazyFetchData binds views and wires clicks first, then may resolve the device
 * location to a city through BusRepository and save it in CityStore. Every path ends in
 * refreshData, which reads the stored city into currentCity and then loads weather and stations.
 * onResume reloads when the stored city id no longer matches currentCity. CityStore is the shared
 * state between this screen and the screens opened from it.
 */
package com.zallerix.bus.fragment

import android.text.TextUtils
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.telravik.tool.base.ext.click
import com.telravik.tool.base.ext.gone
import com.telravik.tool.base.ext.visible
import com.belrevan.base.fragment.LayoutBaseFragment
import com.belrevan.base.web.OnlineCustomerServiceWebViewActivity
import com.belrevan.bus.bean.BusStations
import com.belrevan.bus.bean.CityBean
import com.belrevan.bus.gaode.LocationModel
import com.zallerix.bus.R
import com.zallerix.bus.adapter.BusStopAdapter
import com.zallerix.bus.databinding.FragmentHomeBinding
import unnamed.Analytics
import unnamed.BusRepository
import unnamed.CityStore
import unnamed.LocationCallback
import unnamed.LocationHelper
import unnamed.LocationSettings
import unnamed.PermissionRequester
import unnamed.SkyconMapper
import unnamed.StringDecoder

/**
 * 首页
 */
@Route(path = "/variant/HomeFragment")
class HomeFragment : LayoutBaseFragment() {

    /**
     * Assigned only in initView; click handlers and repository callbacks all use it, so initView
     * must run before any of them.
     */
    private lateinit var binding: FragmentHomeBinding

    private var busStations: ArrayList<BusStations> = arrayListOf()

    /**
     * A single adapter for the fragment's lifetime, attached in initView and refilled by
     * loadBusInfo.
     */
    private val busStopAdapter: BusStopAdapter = BusStopAdapter(StringDecoder.decode(""))

    /**
     * Snapshot of the stored city, replaced on each refreshData and compared against CityStore in
     * onResume.
     */
    private var currentCity: CityBean = CityStore.getCity()

    override fun lazyFetchData() {
        super.lazyFetchData()
        Analytics.track(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""))
        initView()
        initClick()

        val city = CityStore.getCity()
        // Location is looked up only when the setting allows it and the stored city came from
        // location; otherwise the stored city is used unchanged.
        if (LocationSettings.isEnabled() && city.isLocation) {
            LocationHelper.with(requireActivity()).requestLocation(object : LocationCallback {
                override fun locationSuccessful(locationModel: LocationModel?) {
                    // The location's adCode is mapped to a city record; refreshData runs whether
                    // or not a mapping came back, so a failed lookup keeps the previously stored
                    // city.
                    BusRepository.fetchRegionCode(locationModel!!.adCode) { regionCodeBean ->
                        if (regionCodeBean != null && regionCodeBean.mapRegionCodeToCityIdVO != null) {
                            val cityBean = CityBean()
                            // A missing id becomes 0 and a missing name falls back to the located
                            // city name; cityPinyin takes the mapped name, or empty.
                            cityBean.cityId = regionCodeBean.mapRegionCodeToCityIdVO?.cityId ?: 0
                            cityBean.cityName = regionCodeBean.mapRegionCodeToCityIdVO?.cityName ?: locationModel.city
                            cityBean.cityPinyin = regionCodeBean.mapRegionCodeToCityIdVO?.cityName ?: ""
                            // regionCode is set only for a non-empty adCode, and toInt throws if
                            // the code is not numeric.
                            if (!TextUtils.isEmpty(locationModel.adCode)) {
                                cityBean.regionCode = locationModel.adCode.toInt()
                            }
                            cityBean.isLocation = true
                            // When the name equals the decoded constant, the mapped record's
                            // coordinates win, falling back to the device's; any other name uses
                            // the device coordinates.
                            if (cityBean.cityName == StringDecoder.decode("")) {
                                cityBean.lat = regionCodeBean.mapRegionCodeToCityIdVO.lat ?: locationModel.latitude
                                cityBean.lng = regionCodeBean.mapRegionCodeToCityIdVO.lng ?: locationModel.longitude
                            } else {
                                cityBean.lat = locationModel.latitude
                                cityBean.lng = locationModel.longitude
                            }

                            // Saved before refreshData so that refreshData picks up the new city
                            // from CityStore.
                            CityStore.saveCity(cityBean)
                        }
                        refreshData()
                    }
                }

                override fun permissionDenied() {
                    // The denial still refreshes with the stored city so the screen loads.
                    ToastUtils.showShort(StringDecoder.decode(""))
                    refreshData()
                }

                override fun locationFailed(errorCode: String?) {
                    ToastUtils.showShort(StringDecoder.decode(""))
                    refreshData()
                }
            })
        } else {
            refreshData()
        }
    }

    override fun onResume() {
        super.onResume()
        val city = CityStore.getCity()
        // Only a changed cityId triggers a reload; a new name or new coordinates under the same id
        // do not.
        if (city.cityId != currentCity.cityId) {
            currentCity = city
            refreshData()
        }
    }

    private fun initClick() {
        binding.clCity.click {
            ARouter.getInstance().build(StringDecoder.decode("")).withString(StringDecoder.decode(""), StringDecoder.decode("")).navigation()
        }
        binding.clSearch.click {
            ARouter.getInstance().build(StringDecoder.decode("")).withString(StringDecoder.decode(""), StringDecoder.decode("")).navigation()
        }
        binding.ivHelp.click {
            Analytics.track(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""))
            PermissionRequester.request(StringDecoder.decode(""), 572)
        }
        binding.layoutRetry.click {
            // Retry reloads stations for currentCity only, not weather or location.
            loadBusInfo()
        }
        binding.ivService.click {
            Analytics.track(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""))
            OnlineCustomerServiceWebViewActivity.start(requireContext())
        }
    }

    private fun refreshData() {
        // The city is read first because both loaders below depend on it.
        currentCity = CityStore.getCity()
        updateCityAndWeather()
        loadBusInfo()
    }

    private fun loadBusInfo() {
        showLoading()
        BusRepository.fetchBusStations(currentCity) { list ->
            hideLoading()
            val newList = arrayListOf<BusStations>()
            // Keeps the first three: five stations become indices 0 to 2, while two stations are
            // kept as they are.
            if (list.size > 3) {
                newList.addAll(list.subList(0, 3))
            } else {
                newList.addAll(list)
            }
            // An empty result shows the retry layout and hides help and the list; busStations and
            // the adapter keep their old data.
            if (newList.isNullOrEmpty()) {
                binding.layoutBusList.visible()
                binding.layoutRetry.visible()
                binding.ivHelp.gone()
                binding.rvBusStops.gone()
            } else {
                binding.layoutBusList.gone()
                binding.layoutRetry.gone()
                binding.ivHelp.visible()
                binding.rvBusStops.visible()

                busStations = newList
                busStopAdapter.setData(busStations)
            }
        }
    }

    private fun initView() {
        // Binds to rootView, so it needs the base class to have inflated getLayoutId's layout
        // already.
        binding = FragmentHomeBinding.bind(rootView)
        val linearLayoutManager = LinearLayoutManager(requireContext())
        binding.rvBusStops.layoutManager = linearLayoutManager
        binding.rvBusStops.adapter = busStopAdapter
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_home
    }

    private fun updateCityAndWeather() {
        binding.tvCityName.setText(currentCity.cityName)
        BusRepository.fetchWeather(currentCity) { bean ->
            if (isAdded && !isDetached && activity != null && activity?.isFinishing == false) {
                // Temperature and the mapped sky description are joined with no separator.
                binding.tvWeather.setText("${bean.temp}${SkyconMapper.describe(bean.skyconType)}")
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
