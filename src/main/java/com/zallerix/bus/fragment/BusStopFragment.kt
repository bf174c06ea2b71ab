/*
 * Hosts a two-tab station screen whose header shows the current city and its weather. On the first
 * lazy fetch it records an analytics event and builds the pager with a station-list page and a
 * history page. It then wires the search and city buttons to router navigation and loads the
 * weather. The city is captured at construction and re-read on every resume, and only a changed
 * city id triggers another weather load. Each tab header uses a custom layout with a normal label,
 * a bold label and an underline, and the selection listener toggles which of them are visible.
 */
package com.zallerix.bus.fragment

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.viewpager2.widget.ViewPager2

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.telravik.tool.base.ext.hide
import com.telravik.tool.base.ext.onClick
import com.telravik.tool.base.ext.show
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.belrevan.base.fragment.BaseFragment
import com.belrevan.base.fragment.LayoutBaseFragment
import com.belrevan.bus.bean.CityBean
import com.noober.background.view.BLRelativeLayout
import com.zallerix.bus.R
import com.zallerix.bus.adapter.TabViewPagerAdapter

import unnamed.Analytics
import unnamed.BusRepository
import unnamed.CityStore
import unnamed.SkyconMapper
import unnamed.StringDecoder

@Route(
    path = "/variant/BusStopFragment"
)
class BusStopFragment : LayoutBaseFragment() {

    /**
     * Indexed by tab position in bindTabView, so it must hold at least as many entries as there
     * are pages, and initPager adds two.
     */
    var tabTitles = arrayListOf(StringDecoder.decode(""), StringDecoder.decode(""))
    private val fragments = ArrayList<BaseFragment>()
    /**
     * Snapshot of the selected city; onResume compares its cityId with the store's current city to
     * decide whether the weather must be reloaded.
     */
    private var city: CityBean = CityStore.instance.currentCity()

    /**
     * Called by the TabLayoutMediator once for each tab; both labels get the same title, and the
     * selection listener decides which one is visible.
     */
    private fun bindTabView(tab: TabLayout.Tab, position: Int) {
        tab.setCustomView(R.layout.custom_tab_layout)
        val tvNormal = tab.customView?.findViewById<TextView>(R.id.tvNormal)
        val tvBold = tab.customView?.findViewById<TextView>(R.id.tvBold)
        tvNormal?.text = tabTitles[position]
        tvBold?.text = tabTitles[position]
    }

    /**
     * Order matters: initPager and initClick look up views through requireView, so they need the
     * layout already inflated, and loadCityWeather writes into tvCity in that same view.
     */
    override fun lazyFetchData() {
        super.lazyFetchData()
        Analytics.trackEvent(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""))
        initPager()
        initClick()

        loadCityWeather()
    }

    /**
     * A city picked on another screen shows up here; equal ids skip the network call, so coming
     * back with the same city keeps the current weather text.
     */
    override fun onResume() {
        super.onResume()

        val newCity = CityStore.instance.currentCity()
        if (newCity.cityId != city.cityId) {
            city = newCity
            loadCityWeather()
        }
    }
    private fun loadCityWeather() {
        // The city name is set before the request, so the header updates even when the weather
        // callback is dropped.
        requireView().findViewById<TextView>(R.id.tvCity).text = city.cityName

        BusRepository.instance.fetchWeather(city) { weather ->
            // Skip the UI update once the fragment is no longer attached to a live activity or its view is gone
            if (!isAdded || isDetached || activity == null || view == null) return@fetchWeather
            // A null activity also returns here, because null != false is true; only a live,
            // non-finishing activity reaches the text update.
            if (activity?.isFinishing != false) return@fetchWeather

            // The temp value is followed directly by the text SkyconMapper returns for skyconType,
            // with no separator between them.
            requireView().findViewById<TextView>(R.id.tvWeather).text =
                "${weather.temp}${SkyconMapper.instance.toText(weather.skyconType)}"
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_station
    }


    private fun initClick() {
        // Both buttons only navigate through ARouter with one string extra and receive no result
        // here, so a city change made on the target screen is picked up later by onResume.
        requireView().findViewById<BLRelativeLayout>(R.id.ll_search).onClick {
            ARouter.getInstance()
                .build(StringDecoder.decode(""))
                .withString(StringDecoder.decode(""), StringDecoder.decode(""))
                .navigation()
        }
        requireView().findViewById<LinearLayout>(R.id.llCity).onClick {
            ARouter.getInstance().build(StringDecoder.decode(""))
                .withString(StringDecoder.decode(""), StringDecoder.decode(""))
                .navigation()
        }
    }

    private fun initPager() {
        fragments.add(BusStopListFragment())
        fragments.add(HistoryStopFragment())
        // The adapter receives the fragments list in the order added, so the station list is
        // position 0 and the history page is position 1.
        requireView().findViewById<ViewPager2>(R.id.view_pager).adapter = TabViewPagerAdapter(fragments, requireActivity())
        // Registered before the mediator attaches; on the chosen tab it swaps the regular label
        // for the bold one and shows the underline, and it reverses this on the tab being left.
        requireView().findViewById<TabLayout>(R.id.tabLayout).addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                val tvNormal = tab?.customView?.findViewById<TextView>(R.id.tvNormal)
                val tvBold = tab?.customView?.findViewById<TextView>(R.id.tvBold)
                val viewLine = tab?.customView?.findViewById<View>(R.id.viewLine)
                hide(tvNormal)
                show(tvBold)
                show(viewLine)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                val tvNormal = tab?.customView?.findViewById<TextView>(R.id.tvNormal)
                val tvBold = tab?.customView?.findViewById<TextView>(R.id.tvBold)
                val viewLine = tab?.customView?.findViewById<View>(R.id.viewLine)
                show(tvNormal)
                hide(tvBold)
                hide(viewLine)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })
        // attach ties the tab count and selection to the pager's pages and calls bindTabView for
        // each position, which installs the custom views that the listener looks up.
        TabLayoutMediator(
            requireView().findViewById(R.id.tabLayout),
            requireView().findViewById(R.id.view_pager)
        ) { tab, position ->
            bindTabView(tab, position)
        }.attach()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
