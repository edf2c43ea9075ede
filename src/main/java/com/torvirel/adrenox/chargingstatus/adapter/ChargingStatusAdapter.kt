/*
 * Serves a ViewPager2 from two parallel lists of fragments and tab titles filled through
 * addFragment. The page count comes from totalTabs, not from the list sizes, so every tab must be
 * added before the pager reads it.
 */
package com.torvirel.adrenox.chargingstatus.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.torvirel.adrenox.chargingstatus.views.ChargingStatusActivity

class ChargingStatusAdapter(activity: ChargingStatusActivity,totalTabs: Int?) : FragmentStateAdapter(activity) {
    var totalTabs = totalTabs
    var activity = activity
    private val fragments:ArrayList<Fragment> = ArrayList<Fragment>()
    private val titles:ArrayList<String> = ArrayList<String>()

    public fun addFragment(fragment: Fragment?, title: String?) {
        fragment?.let { fragments.add(it) }
        title?.let { titles.add(it) }
    }

    override fun getItemCount(): Int {
        // Throws when totalTabs is null.
        return totalTabs!!
    }

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

    fun getTabTitle(position: Int): CharSequence {
        return titles[position]
    }
}
