/*
 * Starts MainActivity with no bus service running and no place set, then settles pending work. It
 * checks the two tab titles, and that the city, weather, search, service and retry views are all
 * shown.
 */
package com.galvavel.exactin

import android.view.View
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Test
    fun startShowsBothTabsAndTheHomeScreen() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Device.settle()
        val tabs = activity.findViewById<TabLayout>(R.id.mainTabs)
        assertEquals(listOf("首页", "站点"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        for (id in intArrayOf(R.id.clCity, R.id.tvWeather, R.id.clSearch, R.id.ivService, R.id.layoutRetry)) { // no service: the retry
            assertTrue(activity.findViewById<View>(id).isShown)
        }
    }
}
