/*
 * Lets the user search bus routes by keyword in the current city and open a route from the results
 * or from past picks. Each text edit stores the keyword and reschedules one shared runnable
 * through Debouncer. When it runs, search either fetches routes from BusRepository or, for an
 * empty keyword, falls back to the history view from loadHistory. The keyword field is shared
 * state: the fetch callback compares against it to drop answers for text that has since changed.
 */
package com.zallerix.bus.activity

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.telravik.tool.base.ext.hide
import com.telravik.tool.base.ext.onClick
import com.telravik.tool.base.ext.show
import com.chad.library.adapter.base.BaseQuickAdapter
import com.belrevan.base.activity.BaseLoadingActivity
import com.belrevan.base.utils.YangWangAdHelper
import com.belrevan.bus.bean.BusRouteBean
import com.noober.background.view.BLEditText
import com.zallerix.bus.R
import com.zallerix.bus.databinding.ActivityBusSearchListBinding
import com.zallerix.bus.dialog.ClearDialog
import unnamed.AdManager
import unnamed.Analytics
import unnamed.BusHistory
import unnamed.BusRepository
import unnamed.CityStore
import unnamed.Debouncer
import unnamed.StatusBarHelper
import unnamed.StringDecoder

@Route(path = "/variant/SearchActivity")
class SearchActivity : BaseLoadingActivity<ActivityBusSearchListBinding>() {

    /**
     * Injected by ARouter from the route's extras; in this class it is read only by the first
     * analytics event in initData.
     */
    @Autowired
    @JvmField
    var initialKeyword: String = ""

    //搜索关键字
    private var keyword: String = ""


    //历史适配器
    val adapterHistory = SearchHistoryAdapter(R.layout.item_search)

    //搜索适配器
    val adapterSearch = SearchResultAdapter(R.layout.item_search)

    //关闭使能资源
    override fun onDestroy() {
        super.onDestroy()
        // Cancels any search still waiting to run, so it does not start after the screen is
        // destroyed.
        Debouncer.cancel(searchRunnable)
    }

    //初始化数据
    override fun initData() {
        Analytics.trackEvent(
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            initialKeyword
        )

        StatusBarHelper.setLightStatusBar(this, false)
        //隐藏清空历史--隐藏历史列表--隐藏无历史提示
        binding.clearHistory.hide()
        // These views start hidden, and loadHistory, which runs after the lists are wired, picks
        // which of them to show.
        binding.historyList.hide()
        binding.noHistory.hide()


        binding.searchList.layoutManager = LinearLayoutManager(this)
        binding.searchList.adapter = adapterSearch
        binding.historyList.layoutManager = LinearLayoutManager(this)
        binding.historyList.adapter = adapterHistory


        // loadHistory must come after the adapter setup because it fills adapterHistory and
        // toggles the list views.
        loadHistory()
        initClick()
        loadAd()
    }


    /**
     * Fills adapterHistory from BusHistory and picks the visible views. With entries, the history
     * list and its clear button show and the search list hides. With none, only the no-history
     * hint shows. It runs at start, after clearing, and whenever the search text becomes empty.
     */
    fun loadHistory() {
        val history = BusHistory.getHistory()

        adapterHistory.setNewData(history)

        //判断历史数量
        if (history.isNotEmpty()) {
            binding.clearHistory.show()
            // Hiding the search list lets the history take its place when search falls back after
            // the text is emptied.
            binding.searchList.hide()
            binding.historyList.show()
            binding.noHistory.hide()
        } else {
            binding.clearHistory.hide()
            binding.noHistory.show()
        }
    }

    //初始化点击
    fun initClick() {
        //关闭
        binding.back.onClick {
            Analytics.trackEvent(
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode("")
            )
            finish()
        }

        //清空历史
        binding.clearHistory.onClick {
            Analytics.trackEvent(
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode("")
            )
            // History is cleared only on confirm; loadHistory then finds an empty list, hides the
            // clear button and shows the no-history hint.
            ClearDialog(this@SearchActivity).setOnConfirm {
                BusHistory.clear()
                loadHistory()
            }.show()
        }

        //清空搜索
        binding.clearSearch.onClick {
            findViewById<BLEditText>(R.id.edtSearch).setText("")
            Analytics.trackEvent(
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode("")
            )

        }

        //搜索列表点击
        adapterSearch.setOnItemClickListener { adapter, view, position ->
            onSearchItemClick(adapter, view, position)
        }
        //历史列表点击
        adapterHistory.setOnItemClickListener { adapter, view, position ->
            onHistoryItemClick(adapter, view, position)
        }
    }


    //加载广告
    fun loadAd() {
        AdManager.loadBanner(this, StringDecoder.decode(""), binding.adContainer)
        YangWangAdHelper.load(StringDecoder.decode(""))
    }

    //跳转公交详情
    fun jumpToBusInfo(bean: BusRouteBean, from: String) {
        Analytics.trackEvent(
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode("")
        )

        Analytics.trackEvent(
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode("")
        )


        // from carries the label passed by onHistoryItemClick or onSearchItemClick, next to the
        // picked route bean.
        val intent = Intent(this, BusInfoActivity::class.java)
        intent.putExtra(StringDecoder.decode(""), from)
        // under one key the last put wins: the route goes last so that the line detail gets it
        intent.putExtra(StringDecoder.decode(""), bean)

        startActivity(intent)
    }

    //注册布局文件
    override fun inflateBinding(inflater: LayoutInflater): ActivityBusSearchListBinding {
        return ActivityBusSearchListBinding.inflate(inflater)
    }

    //搜索
    fun search(keyword: String) {
        // The city is read on every call, so a search uses whichever city is current when the
        // runnable fires.
        val city = CityStore.currentCity()

        // An empty keyword sends no request; the else branch restores the history view instead.
        if (keyword.isNotEmpty()) {
            Analytics.trackEvent(
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode("")
            )


            // 发起请求
            city.let {
                BusRepository.fetchBusRoutes(it, keyword) { list ->
                    if (keyword != this@SearchActivity.keyword) return@fetchBusRoutes // answer to an outdated keyword
                    // The list is shown for both outcomes, so an empty answer shows an empty list
                    // under the no-result hint.
                    binding.searchList.show()
                    if (list.isNotEmpty()) {
                        binding.noResult.hide()
                        adapterSearch.setNewData(list)
                    } else {
                        // Setting an empty list clears rows left from the previous keyword, which
                        // would otherwise remain visible.
                        adapterSearch.setNewData(arrayListOf())
                        binding.noResult.show()
                    }
                    Analytics.trackEvent(
                        StringDecoder.decode(""),
                        StringDecoder.decode(""),
                        StringDecoder.decode(""),
                        StringDecoder.decode(""),
                        StringDecoder.decode(""),
                        StringDecoder.decode(""),
                        keyword,
                        StringDecoder.decode(""),
                        StringDecoder.decode(if (list.isNotEmpty()) "" else "")
                    )


                    Analytics.trackEvent(
                        StringDecoder.decode(""),
                        StringDecoder.decode(""),
                        StringDecoder.decode(""),
                        StringDecoder.decode(""),
                        StringDecoder.decode("")
                    )
                }
            }
        } else {
            //隐藏无结果提示 --- 隐藏搜索列表

            binding.noResult.hide()
            // Both search views hide before loadHistory, which shows the history list if it has
            // entries.
            binding.searchList.hide()
            loadHistory()
        }

    }

    //搜索输入框关键字改变
    override fun addSearchTextWatcher() {
        binding.searchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // The full text is stored first, and then the same runnable is cancelled and posted
            // again with 500L. Several quick keystrokes therefore leave one pending search, and
            // that search reads the latest keyword when it runs.
            override fun afterTextChanged(s: Editable?) {
                //每次设置最新的key
                setKeyword(s.toString())
                Debouncer.cancel(searchRunnable)
                Debouncer.post(searchRunnable, 500L)
            }
        })
    }

    /**
     * This is the only writer of keyword; the fetch callback relies on it holding the newest text.
     */
    fun setKeyword(key: String) {
        keyword = key
    }

    /**
     * It reads the keyword field when it runs rather than when it is posted. A single instance is
     * what both Debouncer.cancel and Debouncer.post refer to.
     */
    private val searchRunnable = Runnable {
        search(keyword)
    }

    //历史列表点击监听
    private fun onHistoryItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

        // Both adapters hold BusRouteBean items, so the cast matches the data that loadHistory
        // sets.
        val bean = adapter.data[position] as BusRouteBean
        jumpToBusInfo(bean, StringDecoder.decode(""))

    }

    //搜索列表item点击监听
    private fun onSearchItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

        val bean = adapter.data[position] as BusRouteBean
        // Only picks from the search results are added to BusHistory; picks from history open
        // without being added again.
        BusHistory.add(bean)
        jumpToBusInfo(bean, StringDecoder.decode(""))
    }


}
