/*
 * Supplies a ViewPager2 with four tip pages, each a BatteryTipsFragment whose text is read from a
 * string resource through the given Context when the pager creates that page.
 */
package com.torvirel.adrenox.chargingstatus.adapter

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.torvirel.adrenox.R
import com.torvirel.adrenox.chargingstatus.views.BatteryTipsFragment

class BatteryTipsAdapter(fa: FragmentActivity, private val context: Context) : FragmentStateAdapter(fa) {
    /**
     * Keep this in step with the branches below: any position past 3 falls to else and repeats the
     * first tip.
     */
    override fun getItemCount(): Int = 4

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> BatteryTipsFragment.newInstance(context.getString(R.string.battery_tip_1))
            1 -> BatteryTipsFragment.newInstance(context.getString(R.string.battery_tip_2))
            2 -> BatteryTipsFragment.newInstance(context.getString(R.string.battery_tip_3))
            3 -> BatteryTipsFragment.newInstance(context.getString(R.string.battery_tip_4))
            else -> BatteryTipsFragment.newInstance(context.getString(R.string.battery_tip_1))
        }
    }
}
