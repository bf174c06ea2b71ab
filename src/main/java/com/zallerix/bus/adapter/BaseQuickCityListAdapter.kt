/*
 * Renders a city picker list with three row kinds chosen by item type: a three-column hot-city
 * grid, single city rows and letter headers. Clicks on a hot city or a single city go to the one
 * registered CityClickListener and log an analytics event carrying the city name. This adapter
 * owns one nested HotCityAdapter, which draws the grid and gets new data on each bind.
 */
package com.zallerix.bus.adapter

import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.telravik.tool.base.ext.setClickListener
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrevan.bus.bean.CityBean
import com.zallerix.bus.R

import unnamed.Analytics
import unnamed.CityListItem
import unnamed.CityStore
import unnamed.StringDecoder

class BaseQuickCityListAdapter :
    BaseMultiItemQuickAdapter<CityListItem, BaseViewHolder>(null) {

    /**
     * This stays null until setOnCityClickListener runs. Clicks are still logged while it is null,
     * but they reach no listener.
     */
    private var cityClickListener: CityClickListener? = null

    // Item types: 1 = hot cities grid, 2 = single city, 3 = letter header
    init {
        addItemType(1, R.layout.item_hot_city)
        addItemType(2, R.layout.item_city_text)
        addItemType(3, R.layout.item_letter_text)
    }

    /**
     * One instance is shared by every type 1 row, so binding a second hot row replaces the data
     * the first one shows.
     */
    private val hotAdapter = HotCityAdapter(R.layout.item_hot_city_item)

    fun setOnCityClickListener(listener: CityClickListener) {
        cityClickListener = listener
    }

    /**
     * The item type picks the branch, and a type outside 1 to 3 binds nothing.
     */
    override fun convert(helper: BaseViewHolder, item: CityListItem) {
        when (helper.itemViewType) {
            1 -> {
                val recyclerView = helper.getView<RecyclerView>(R.id.recyclerView)
                recyclerView.layoutManager = GridLayoutManager(context, 3)
                recyclerView.adapter = hotAdapter
                hotAdapter.setNewData(item.content.hotCities as MutableList<CityBean>)
                // The listener is set again on every bind, and it reads the city from the nested
                // adapter's data at the clicked position.
                hotAdapter.setOnItemClickListener { adapter, _, position ->
                    cityClickListener?.onCityClick(adapter.data[position] as CityBean)
                    Analytics.logEvent(
                        StringDecoder.decode(""),
                        StringDecoder.decode(""), StringDecoder.decode(""),
                        StringDecoder.decode(""), StringDecoder.decode(""),
                        StringDecoder.decode(""),
                        (adapter.data[position] as CityBean).cityName.orEmpty()
                    )
                }

                // tvCity shows the stored city only when one exists. Otherwise its text is left
                // untouched.
                if (CityStore.hasCity()) {
                    helper.setText(R.id.tvCity, CityStore.getCity().cityName)
                }
            }
            2 -> {
                // Type 2 items must carry a non-null city, or the !! here throws.
                helper.setText(R.id.tvName, item.content.city!!.cityName)
                helper.getView<View>(R.id.tvName).setClickListener {
                    cityClickListener?.onCityClick(item.content.city!!)
                    Analytics.logEvent(
                        StringDecoder.decode(""), StringDecoder.decode(""),
                        StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""),
                        StringDecoder.decode(""),
                        item.content.city?.cityName.orEmpty()
                    )
                }
            }
            3 -> {
                helper.setText(R.id.tvName, item.content.letter)
            }
        }
    }

    /**
     * It has a single method, so a Kotlin lambda can be passed to setOnCityClickListener.
     */
    fun interface CityClickListener {
        fun onCityClick(cityBean: CityBean)
    }
}
