/*
 * Binds each CityBean's cityName into tvName of the given layout, and serves as the hot-city grid
 * inside BaseQuickCityListAdapter.
 */
package com.zallerix.bus.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrevan.bus.bean.CityBean
import com.zallerix.bus.R

class HotCityAdapter(layoutResId: Int) : BaseQuickAdapter<CityBean, BaseViewHolder>(layoutResId) {

    override fun convert(helper: BaseViewHolder, item: CityBean) {
        helper.setText(R.id.tvName, item.cityName)
    }
}
