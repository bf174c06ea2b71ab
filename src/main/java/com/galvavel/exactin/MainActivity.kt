/*
 * Hosts two fixed pages, HomeFragment and BusStopFragment, in a ViewPager2 whose tabs show
 * localized titles.
 */
package com.galvavel.exactin

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.zallerix.bus.adapter.TabViewPagerAdapter
import com.zallerix.bus.fragment.BusStopFragment
import com.zallerix.bus.fragment.HomeFragment

/** The app's start: the home tab and the bus-stop tab. */
class MainActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        val pager = findViewById<ViewPager2>(R.id.mainPager)
        // Swiping is off, so pages change only through the tabs.
        pager.isUserInputEnabled = false
        pager.adapter = TabViewPagerAdapter(arrayListOf(HomeFragment(), BusStopFragment()), this)
        val titles = intArrayOf(R.string.tab_home, R.string.tab_stations)
        // titles[position] must line up with the fragment list: position 0 is the home tab, 1 the
        // stations tab; attach links the tabs to the pager.
        TabLayoutMediator(findViewById(R.id.mainTabs), pager) { tab, position -> tab.setText(titles[position]) }.attach()
    }
}
