/*
 * Shows the bus stations of the current city in a list, with an empty panel and a retry button
 * when the repository returns nothing. The views are set up on the first lazy fetch, which then
 * loads the stations. onResume reloads only when the store's city id differs from the stored one.
 */
package com.zallerix.bus.fragment

import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.telravik.tool.base.ext.gone
import com.telravik.tool.base.ext.onClick
import com.telravik.tool.base.ext.show
import com.belrevan.base.fragment.LayoutBaseFragment
import com.belrevan.bus.bean.BusStations
import com.belrevan.bus.bean.CityBean
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.zallerix.bus.R
import com.zallerix.bus.adapter.BusStopAdapter

import unnamed.BusRepository
import unnamed.CityStore
import unnamed.StringDecoder

class BusStopListFragment : LayoutBaseFragment() {

    private var stations = arrayListOf<BusStations>()
    private val adapter = BusStopAdapter(StringDecoder.decode(""))
    private var city: CityBean = CityStore.instance.currentCity()

    /**
     * initView must run first, so that the adapter is attached before loadBusInfo delivers data.
     */
    override fun lazyFetchData() {
        super.lazyFetchData()
        initView()
        loadBusInfo()
    }

    override fun onResume() {
        super.onResume()

        val newCity = CityStore.instance.currentCity()
        if (newCity.cityId != city.cityId) {
            city = newCity
            loadBusInfo()
        }
    }
    private fun initView() {
        requireView().findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(requireContext())
        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
        requireView().findViewById<SmartRefreshLayout>(R.id.smart_fresh).apply {
            // Pull-to-refresh and load-more are both off, so the retry button and a city change
            // seen in onResume are the only ways to reload.
            setEnableRefresh(false)
            setEnableLoadMore(false)
        }
        requireView().findViewById<TextView>(R.id.tv_retry).onClick {
            loadBusInfo()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_list
    }

    private fun loadBusInfo() {
        showLoading()
        // hideLoading runs before the view check, so the loading state is cleared even when the
        // result arrives after the view is destroyed and is otherwise ignored.
        BusRepository.instance.fetchBusStations(city) { list ->
            hideLoading()
            if (view == null) return@fetchBusStations
            // An empty result hides the list without clearing the adapter's earlier data, and
            // shows the empty panel and the retry button instead.
            if (list.isEmpty()) {
                show(requireView().findViewById<LinearLayout>(R.id.llEmpty))
                show(requireView().findViewById<TextView>(R.id.tv_retry))
                gone(requireView().findViewById<RecyclerView>(R.id.recyclerView))
            }
            else {
                gone(requireView().findViewById<LinearLayout>(R.id.llEmpty))
                gone(requireView().findViewById<TextView>(R.id.tv_retry))
                show(requireView().findViewById<RecyclerView>(R.id.recyclerView))
                // The field is replaced by the returned list rather than merged, so each load
                // shows only the latest result.
                stations = list
                adapter.setData(stations)
            }
        }
    }

}
