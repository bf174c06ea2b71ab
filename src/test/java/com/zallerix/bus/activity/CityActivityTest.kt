/*
 * Runs the city picker against a local BusService and reads its list rows, hot-city grid and
 * search results. open() sets a preference flag unless the first-close case is wanted, then builds
 * the picker and settles pending work. The tests cover the list layout, search by name or pinyin
 * with the typed part coloured, and picks from the list, grid or search. They also cover locating
 * through GeocoderShadow, refused permission, back, and the location service contract.
 */
package com.zallerix.bus.activity

import android.Manifest
import android.content.pm.PackageManager
import android.location.LocationManager
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import busservice.BusService
import com.alibaba.android.arouter.exception.HandlerException
import com.blankj.utilcode.util.Utils
import com.galvavel.exactin.Device
import com.galvavel.exactin.GeocoderShadow
import com.galvavel.exactin.MainActivity
import com.zallerix.bus.R
import com.zallerix.bus.activity.resultcontract.LocationServiceResultContract
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import unnamed.CityListItem
import unnamed.CityStore
import unnamed.PreferenceHelper
import unnamed.StringDecoder

/** The city picker, launched directly, against the bus service stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [GeocoderShadow::class])
class CityActivityTest {
    /**
     * Created with each test instance and stopped after each test, so every test starts with the
     * service listening.
     */
    private val service: BusService = Device.startBusService()
    private lateinit var controller: ActivityController<CityActivity>

    @After
    fun stop() = service.stop()

    /** Opens the picker; unless [firstClose], the picker has been closed once before. */
    private fun open(firstClose: Boolean = false): CityActivity {
        // With this flag left unset, the first-pick test sees ARouter reject the first list pick.
        if (!firstClose) PreferenceHelper.putBoolean(StringDecoder.decode(""), true)
        controller = Robolectric.buildActivity(CityActivity::class.java).setup()
        Device.settle()
        return controller.get()
    }

    private fun CityActivity.rows() = binding.rvCityList.adapter as com.zallerix.bus.adapter.BaseQuickCityListAdapter

    /**
     * Position 0 of the city list is the header with the location row and hot cities. It must be
     * laid out, hence the !! on its view holder.
     */
    private fun CityActivity.header() = binding.rvCityList.findViewHolderForAdapterPosition(0)!!.itemView

    /**
     * setText starts the filtering; settle then runs the main looper for 600 ms so the result is
     * shown before the test reads it.
     */
    private fun CityActivity.type(text: String) {
        binding.etSearch.setText(text)
        Device.settle()
    }

    @Test
    fun openListsTheHeaderHotCitiesAndEachLetterWithItsCities() {
        val activity = open()
        val rows = activity.rows().data.map { it as CityListItem }
        // The header comes first (type 1). Then each letter row (type 3) is followed by its city
        // row (type 2): B, H and S, one city each.
        assertEquals(listOf(1, 3, 2, 3, 2, 3, 2), rows.map { it.itemType })
        assertEquals(listOf("B", "H", "S"), rows.mapNotNull { it.content.letter })
        assertEquals(listOf("北京", "杭州", "上海"), rows.mapNotNull { it.content.city?.cityName })
        val hot = activity.header().findViewById<RecyclerView>(R.id.recyclerView)
        // The hot-city grid has three columns but only two cities.
        assertEquals(3, (hot.layoutManager as GridLayoutManager).spanCount)
        assertEquals(2, hot.adapter!!.itemCount)
        assertTrue(activity.header().findViewById<View>(R.id.llLocation).isShown)
    }

    @Test
    fun typingFiltersByNameOrPinyinAndMarksTheTypedPart() {
        val activity = open()
        activity.type("海")
        assertTrue(activity.binding.rvSearch.isShown)
        val shown = activity.binding.rvSearch.findViewHolderForAdapterPosition(0)!!.itemView as TextView
        assertEquals("上海", shown.text.toString())
        // Searching 海 in 上海 gives one coloured span starting at index 1, where the typed character
        // sits.
        val span = (shown.text as Spanned).getSpans(0, 2, ForegroundColorSpan::class.java).single()
        assertEquals(1, (shown.text as Spanned).getSpanStart(span))
        assertEquals(ContextCompat.getColor(activity, R.color.city_search_mark), span.foregroundColor)
        // "zhou" has no character to match by name, so its one result comes from matching pinyin.
        activity.type("zhou")
        assertEquals(1, activity.binding.rvSearch.adapter!!.itemCount)
        // A lone bracket and the empty string both hide the search list and bring the full list
        // back.
        for (nothing in listOf("(", "")) {
            activity.type(nothing)
            assertTrue(activity.binding.rvCityList.isShown)
            assertFalse(activity.binding.rvSearch.isShown)
        }
    }

    @Test
    fun theFirstPickIsRejectedByARouterThenPicksSaveTheCityAndClose() {
        val activity = open(firstClose = true)
        val list = activity.binding.rvCityList
        // Position 2 is the 北京 row under B. With the flag unset, clicking it throws ARouter's
        // HandlerException, yet 北京 is already saved as the current city.
        assertThrows(HandlerException::class.java) { list.findViewHolderForAdapterPosition(2)!!.itemView.performClick() }
        assertEquals("北京", CityStore.currentCity().cityName)
        val hot = activity.header().findViewById<RecyclerView>(R.id.recyclerView)
        // Grid item 1 is 上海; picking it saves that city and closes the picker.
        hot.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertEquals("上海", CityStore.currentCity().cityName)
        assertTrue(activity.isFinishing)
        // Reopened with the flag set, a pick from the search list saves 杭州, id 3, and closes.
        val search = open()
        search.type("杭")
        search.binding.rvSearch.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals(3, CityStore.currentCity().cityId)
        assertTrue(search.isFinishing)
        // A fresh MainActivity shows the saved city, so the pick lasts beyond the picker.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Device.settle()
        assertEquals("杭州", main.findViewById<TextView>(R.id.tvCityName).text.toString())
    }

    @Test
    fun allowedLocationSavesTheLocatedCityAndClosesRefusedIsTold() {
        // placeAt grants location and sets the Geocoder's answer. The picker then locates on open,
        // saves city 2 marked as located, and closes.
        Device.placeAt(31.2330, 121.4750, "上海市", "310000")
        val activity = open()
        assertEquals(2, CityStore.currentCity().cityId)
        assertTrue(CityStore.currentCity().isLocation)
        assertEquals("上海", activity.header().findViewById<TextView>(R.id.tvCity).text.toString())
        assertTrue(activity.isFinishing)
        // With fine location denied, the test answers the picker's request by hand with a denial.
        // That must show one more toast and keep the picker open.
        shadowOf(Utils.getApp()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val toasts = ShadowToast.shownToastCount()
        val refused = open()
        val asked = shadowOf(refused).lastRequestedPermission
        refused.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        assertEquals(toasts + 1, ShadowToast.shownToastCount())
        assertFalse(refused.isFinishing)
    }

    @Test
    fun backCloses() {
        val activity = open()
        activity.binding.ivBack.performClick()
        assertTrue(activity.isFinishing)
        val pressed = open()
        // The controller now holds the second picker, so onBackPressed goes to the same activity
        // that is checked below.
        controller.get().onBackPressed()
        assertTrue(pressed.isFinishing)
    }

    @Test
    fun locationServiceContractAnswersWhetherLocationIsOn() {
        val manager = shadowOf(Utils.getApp().getSystemService(LocationManager::class.java))
        for (on in listOf(true, false)) {
            manager.setLocationEnabled(on)
            // Called with result code 0 and no Intent, parseResult's answer follows the location
            // manager's enabled flag in both cases.
            assertEquals(on, LocationServiceResultContract().parseResult(0, null))
        }
    }
}
