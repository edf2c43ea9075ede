/*
 * Shows one tip text inside a page of the activity's charging-status ViewPager2. newInstance
 * stores the text under the "tips" argument, and onCreateView reads it back into the layout. The
 * root view gets a ScreenTouchListener built with that pager and the value 3.
 */
package com.torvirel.adrenox.chargingstatus.views

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ScreenTouchListener
import androidx.databinding.DataBindingUtil
import androidx.viewpager2.widget.ViewPager2
import com.torvirel.adrenox.R
import com.torvirel.adrenox.common.fragment.MahindraBaseFragment
import com.torvirel.adrenox.databinding.LayoutTipsHealthyBatteryLifeBinding

class BatteryTipsFragment : MahindraBaseFragment() {

    private var binding: LayoutTipsHealthyBatteryLifeBinding? = null

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_tips_healthy_battery_life, container, false)
        binding?.lifecycleOwner = this
        // If the fragment was created without newInstance, arguments is null and the tip text is
        // set to null.
        binding?.tipsInfo?.text = arguments?.getString("tips")
        // The pager is looked up in the host activity, so this fragment depends on the activity's
        // layout containing that id.
        val pager = requireActivity().findViewById<ViewPager2>(R.id.charging_status_main_view_pager)
        binding?.root?.setOnTouchListener(ScreenTouchListener(pager, 3))
        return binding?.root
    }

    companion object {

        @JvmStatic
        fun newInstance(tipsInsights: String): BatteryTipsFragment {
            val fragment = BatteryTipsFragment()
            val bundle = Bundle()
            bundle.putString("tips", tipsInsights)
            fragment.arguments = bundle
            return fragment
        }
    }
}
