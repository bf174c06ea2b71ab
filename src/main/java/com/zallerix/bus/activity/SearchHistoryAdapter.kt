/*
 * Binds each BusRouteBean history row. The name shows busStanameView, or busStaname when that is
 * null or empty. The second line joins busStastan and busEndstan with a dash, so "A" and "B" give
 * "A-B".
 */
package com.zallerix.bus.activity

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrevan.bus.bean.BusRouteBean
import com.zallerix.bus.R

class SearchHistoryAdapter(
    layoutResId: Int,
) : BaseQuickAdapter<BusRouteBean, BaseViewHolder>(layoutResId) {


    override fun convert(holder: BaseViewHolder, item: BusRouteBean) {
        holder.setText(
            R.id.tvBusName,
            if (item.busStanameView.isNullOrEmpty()) item.busStaname else item.busStanameView
        )
        holder.setText(R.id.tvBusInfo, item.busStastan + "-" + item.busEndstan)
    }
}
