/*
 * Lets the user pick a city from a grouped list, from a keyword search, or from the device's
 * location, and stores the choice in CityStore. initData loads the grouped list and fills
 * allCities, which the search text watcher then filters. The same keyword drives highlighting when
 * search rows bind. Each selection path ends in returnCityResult, which may open one follow-up
 * route and then finishes; tapping the back icon and pressing back go there too. ARouter injects
 * fromLocation and sourceCity before initView reads them.
 */
package com.zallerix.bus.activity

import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.telravik.tool.base.ext.click
import com.telravik.tool.base.ext.gone
import com.telravik.tool.base.ext.visible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrevan.base.activity.BaseLoadingActivity
import com.belrevan.bus.bean.CityBean
import com.belrevan.bus.gaode.LocationModel
import com.zallerix.bus.R
import com.zallerix.bus.adapter.BaseQuickCityListAdapter
import com.zallerix.bus.databinding.ActivityCityListBinding

import java.util.ArrayList
import java.util.regex.Pattern

import kotlin.jvm.JvmField

import unnamed.Analytics
import unnamed.BusRepository
import unnamed.CityItemData
import unnamed.CityListItem
import unnamed.CityStore
import unnamed.LocationCallback
import unnamed.LocationHelper
import unnamed.NetworkChecker
import unnamed.PermissionRequester
import unnamed.PreferenceHelper
import unnamed.StatusBarHelper
import unnamed.StringDecoder
import unnamed.ActivityUtils2

@Route(path = "/variant/CityActivity")
class CityActivity : BaseLoadingActivity<ActivityCityListBinding>() {

    private val cityListAdapter = BaseQuickCityListAdapter()

    /**
     * Rows of search results. convert shades every literal occurrence of searchKeyword in the city
     * name. For the name "Banana" and the keyword "an", find yields starts 1 and 3, so the spans
     * cover 1–3 and 3–5.
     */
    private val adapterSearch = object : BaseQuickAdapter<CityBean, BaseViewHolder>(R.layout.q_item_city_search) {
        override fun convert(holder: BaseViewHolder, item: CityBean) {
            val name = item.cityName
            // the keyword is matched literally, as in the search filter
            val pattern = Pattern.compile(Pattern.quote(searchKeyword))
            val matcher = pattern.matcher(name)
            val indexList = ArrayList<Int>()
            while (matcher.find()) {
                indexList.add(matcher.start())
            }
            val style = SpannableString(name)
            for (i in indexList.indices) {
                val offset = indexList[i]
                val fgSpan = ForegroundColorSpan(ContextCompat.getColor(holder.itemView.context, R.color.city_search_mark))
                // Each span starts at a match and runs exactly the keyword's length. Spans cannot
                // overlap, because find resumes after the previous match.
                style.setSpan(fgSpan, offset, offset + searchKeyword.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            holder.setText(R.id.tv_text, style)
        }
    }

    /**
     * The current search text, written by the text watcher and read by adapterSearch whenever rows
     * bind.
     */
    private var searchKeyword = ""
    /**
     * Every city from every group of the loaded list, which is the pool that searching filters. It
     * is filled only in initData's callback, so a search made before the list arrives finds
     * nothing.
     */
    private val allCities = mutableListOf<CityBean>()

    /**
     * When true, tapping the location header passes this flag on to the next route, and a
     * successful location fix logs an extra event.
     */
    @Autowired
    @JvmField
    var fromLocation: Boolean = false

    /**
     * Navigates to a follow-up route with action only while a stored boolean flag is unset, and
     * sets that flag first, so later calls skip the navigation. The activity finishes in both
     * cases.
     */
    private fun returnCityResult(action: String) {
        if (!PreferenceHelper.getBoolean(StringDecoder.decode(""))) {
            PreferenceHelper.putBoolean(StringDecoder.decode(""), true)
            ARouter.getInstance()
                .build(StringDecoder.decode(""))
                .withString(StringDecoder.decode(""), action)
                .navigation()
        }
        finish()
    }

    override fun addSearchTextWatcher() {
        mBindingView.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // An empty keyword restores the full list. Matching is a case-sensitive substring test
            // on the name or the pinyin. A keyword with no match also keeps the full list showing,
            // rather than an empty search list.
            override fun afterTextChanged(s: Editable?) {
                searchKeyword = s.toString()

                if (searchKeyword.isEmpty()) {
                    mBindingView.rvCityList.visible()
                    mBindingView.rvSearch.gone()
                    return
                }

                val results = allCities.filter {
                    it.cityName?.contains(searchKeyword) == true ||
                            it.cityPinyin?.contains(searchKeyword) == true
                }

                if (results.isEmpty()) {
                    mBindingView.rvCityList.visible()
                    mBindingView.rvSearch.gone()
                } else {
                    mBindingView.rvCityList.gone()
                    mBindingView.rvSearch.visible()
                    // setNewData replaces the rows, so convert runs again and highlights with the
                    // new searchKeyword.
                    adapterSearch.setNewData(results)
                }
            }
        })
    }

    /**
     * Sent as the last analytics field when the screen opens.
     */
    @Autowired
    @JvmField
    var sourceCity: String = ""

    override fun initView() {
        Analytics.track(
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            sourceCity
        )

        StatusBarHelper.setLightMode(this, false)

        mBindingView.rvCityList.layoutManager = LinearLayoutManager(this)
        mBindingView.rvCityList.adapter = cityListAdapter
        mBindingView.rvSearch.layoutManager = LinearLayoutManager(this)
        mBindingView.rvSearch.adapter = adapterSearch

        // Picking a city from the grouped list stores it and then leaves through returnCityResult.
        cityListAdapter.setOnCityClickListener(object : BaseQuickCityListAdapter.CityClickListener {
            override fun onCityClick(cityBean: CityBean) {
                CityStore.instance.saveCity(cityBean)
                returnCityResult(StringDecoder.decode(""))
            }
        })

        // Taps on these two header views do not choose a city. They open a route and pass
        // fromLocation along; the id check limits this to exactly these views.
        cityListAdapter.addChildClickViewIds(R.id.llLocation, R.id.tvCity)
        cityListAdapter.setOnItemChildClickListener { _, view, _ ->
            if (view.id == R.id.llLocation || view.id == R.id.tvCity) {
                Analytics.track(
                    StringDecoder.decode(""), StringDecoder.decode(""),
                    StringDecoder.decode(""), StringDecoder.decode(""),
                    StringDecoder.decode("")
                )
                ARouter.getInstance().build(StringDecoder.decode(""))
                    .withBoolean(StringDecoder.decode(""), fromLocation).navigation()
            }
        }

        adapterSearch.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, _: View, position: Int ->
            val clickedCity = adapter.data[position] as CityBean
            Analytics.track(
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                clickedCity.cityName ?: ""
            )
            CityStore.instance.saveCity(clickedCity)
            returnCityResult(StringDecoder.decode(""))
        }

        mBindingView.ivBack.click {
            returnCityResult(StringDecoder.decode(""))
        }
    }

    /**
     * super runs first, and returnCityResult follows, so it may still navigate before calling
     * finish.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        returnCityResult(StringDecoder.decode(""))
    }

    override fun inflateBinding(layoutInflater: LayoutInflater): ActivityCityListBinding {
        return ActivityCityListBinding.inflate(layoutInflater)
    }

    override fun initData() {
        // Built in callback order: one hot-city item (type 1) at index 0, then for each group a
        // title (type 3) followed by its cities (type 2). With group A holding two cities and
        // group B holding one, the list has 6 items and allCities gains 3.
        val list = ArrayList<CityListItem>()
        BusRepository.instance.fetchCityList { cityListResponse ->
            // item types: 1 hot cities, 3 group title, 2 city
            val hotCities =
                CityItemData().apply { setHotCities(cityListResponse?.hotCityVoList) }
            list.add(CityListItem(1, hotCities))
            cityListResponse?.cityGroupList?.forEach {
                val groupTitle = CityItemData().apply { setGroupTitle(it.group?:"") }
                list.add(CityListItem(3, groupTitle))
                it.cityList?.forEach { c ->
                    val city = CityItemData().apply { setCity(c) }
                    list.add(CityListItem(2, city))
                }
                it.cityList?.let { cities -> allCities.addAll(cities) }
            }
            cityListAdapter.setNewData(list)

        }
        // Only result 1 starts location. Any other result shows one of two toasts, chosen by the
        // current activity name and by network availability.
        PermissionRequester.requestPermission(StringDecoder.decode(""), this) { result ->
            if (result == 1) {
                startLocation()
            } else {
                if (ActivityUtils2.getActivityName(this) == StringDecoder.decode("") && NetworkChecker.isNetworkAvailable()) {
                    ToastUtils.showShort(StringDecoder.decode(""))
                } else {
                    ToastUtils.showShort(StringDecoder.decode(""))
                }
            }
        }
    }

    private fun startLocation() {
        LocationHelper.getInstance(this).locate(object : LocationCallback {
            // On success the steps are: log events, map the location's adCode to a city, save that
            // city, then return. The activity returns even when no mapping came back.
            override fun locationSuccessful(locationModel: LocationModel?) {
                if (fromLocation) {
                    Analytics.track(
                        StringDecoder.decode(""), StringDecoder.decode(""),
                        StringDecoder.decode(""), StringDecoder.decode(""),
                        StringDecoder.decode("")
                    )
                }
                Analytics.track(
                    StringDecoder.decode(""), StringDecoder.decode(""),
                    StringDecoder.decode(""), StringDecoder.decode(""),
                    StringDecoder.decode("")
                )
                // locationModel must be non-null here, or the !! throws.
                BusRepository.instance.fetchRegionCode(locationModel!!.adCode) {
                    if (it != null && it.mapRegionCodeToCityIdVO != null) {
                        val cityBean = CityBean().apply {
                            cityId = it.mapRegionCodeToCityIdVO.cityId
                            cityName = it.mapRegionCodeToCityIdVO.cityName ?: locationModel.city
                            // cityPinyin takes the server's city name, or blank when that name is
                            // absent. It does not fall back to the device's city name.
                            cityPinyin = it.mapRegionCodeToCityIdVO.cityName ?: ""
                            if (!TextUtils.isEmpty(locationModel.adCode)) {
                                // When present, adCode must be a decimal integer, or toInt throws.
                                // An empty adCode leaves regionCode unset.
                                regionCode = locationModel.adCode.toInt()
                            }
                            location = true
                            // For one decoded city name, the server's coordinates win, and each
                            // falls back to the device fix. For any other name, the device fix is
                            // used as it is.
                            if (cityName == StringDecoder.decode("")) {
                                lat = it.mapRegionCodeToCityIdVO.lat ?: locationModel.latitude
                                lng = it.mapRegionCodeToCityIdVO.lng ?: locationModel.longitude
                            } else {
                                lat = locationModel.latitude
                                lng = locationModel.longitude
                            }
                        }
                        CityStore.instance.saveCity(cityBean)
                        // Position 0 is the hot-city item added first in initData, and it is
                        // redrawn to show the stored city.
                        cityListAdapter.notifyItemChanged(0)
                        ToastUtils.showShort(StringDecoder.decode(""))
                    }
                    returnCityResult(StringDecoder.decode(""))

                }

            }

            // Failures and timeouts only show a toast. The activity stays open and nothing is
            // saved.
            override fun onError(e: String?) {
                ToastUtils.showShort(StringDecoder.decode(""))
            }

            override fun onTimeout() {
                ToastUtils.showShort(StringDecoder.decode(""))
            }

        })
    }

}
