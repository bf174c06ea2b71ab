/*
 * Serves fixed fragment instances by position; the page count is the list's size.
 */
package com.zallerix.bus.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.belrevan.base.fragment.BaseFragment

/** The pages of a tabbed screen, one fragment each. */
class TabViewPagerAdapter(private val fragments: List<BaseFragment>, activity: FragmentActivity) :
    FragmentStateAdapter(activity) {

    override fun getItemCount() = fragments.size

    /**
     * Returns the list's own instance, not a new one; a position outside the list throws
     * IndexOutOfBoundsException.
     */
    override fun createFragment(position: Int): Fragment = fragments[position]
}
