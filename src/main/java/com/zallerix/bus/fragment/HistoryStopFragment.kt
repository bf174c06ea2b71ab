/*
 * The list is set up in lazyFetchData and refilled from BusHistory on every resume, so lines
 * opened elsewhere show up when the user comes back. A tap passes the tapped route to
 * BusInfoActivity in the intent.
 */
package com.zallerix.bus.fragment

import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belrevan.base.fragment.LayoutBaseFragment
import com.belrevan.bus.bean.BusRouteBean
import com.zallerix.bus.R
import com.zallerix.bus.activity.BusInfoActivity
import com.zallerix.bus.activity.SearchHistoryAdapter
import unnamed.BusHistory
import unnamed.StringDecoder

/** The bus-stop tab's second page: the lines opened in the current city; a tap opens one. */
class HistoryStopFragment : LayoutBaseFragment() {

    private val adapter = SearchHistoryAdapter(R.layout.item_search)

    override fun getLayoutId() = R.layout.fragment_history

    override fun lazyFetchData() {
        super.lazyFetchData()
        // The layout's root view is itself the RecyclerView; a layout with any other root would
        // fail this cast.
        val recyclerView = rootView as RecyclerView
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = adapter
        adapter.setOnItemClickListener { adapter, _, position ->
            val intent = Intent(requireContext(), BusInfoActivity::class.java)
            intent.putExtra(StringDecoder.decode(""), adapter.data[position] as BusRouteBean)
            startActivity(intent)
        }
    }

    override fun onResume() {
        super.onResume()
        // getHistory reads the stored list afresh and filters it to the current city, so a change
        // of city shows on the next resume.
        adapter.setData(BusHistory.getHistory())
    }
}
