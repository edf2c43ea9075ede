/*
 * Shows the image paths passed in the BitMapImage intent extra as swipeable full-screen pages with
 * a row of dot indicators. onCreate reads the paths, attaches an adapter when there is at least
 * one, draws the dots for page 0 and registers a page listener. Each page selection then redraws
 * the dots through updateDots.
 */
package com.torvirel.adrenox.expensemanagement.views

import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.torvirel.adrenox.R
import com.torvirel.adrenox.common.activities.BaseActivity
import com.torvirel.adrenox.expensemanagement.adapters.ExpenseFullScreenAdapter
import com.torvirel.adrenox.expensemanagement.interfaces.ExpenseManagementListener

//<---------------ExpenseFullImageActivity---------------->
//--------------Expense Dotted Pagenation for image view------------------------>
class ExpenseFullImageActivity: BaseActivity(), ExpenseManagementListener {

    var imagePaths: ArrayList<String>? = null
    var viewPager: ViewPager? = null
    var dotsLayout: LinearLayout? = null
    private var currentPage = 0

    /**
     * Rebuilds the whole indicator row on every call: one bullet TextView per image in the default
     * color, then the one at currentPage in the accent color. currentPage must be below the image
     * count; with no images, no dots are drawn and none is colored.
     */
    fun updateDots(currentPage: Int) {
        val color_half =  resources.getColor(R.color.documentAccentLightColor, null)
        val color_default =  resources.getColor(R.color.nondotcolor, null);
        val mDots = arrayOfNulls<TextView>(imagePaths!!.size)
        dotsLayout?.removeAllViews()
        for (i in mDots.indices) {
            mDots[i] = TextView(this)
            mDots[i]!!.text = Html.fromHtml("&#8226;", Html.FROM_HTML_MODE_LEGACY)
            mDots[i]!!.textSize = 35f
            mDots[i]!!.setTextColor(color_default)
            mDots[i]!!.setPadding(5, 0, 5, 0)
            dotsLayout?.addView(mDots[i])
        }
        if (mDots.isNotEmpty()) {
            mDots[currentPage]!!.setTextColor(color_half)
        }
    }

    /**
     * Closes the viewer by finishing the activity.
     */
    fun onCloseFullScreeView(view: View?){
        finish()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_expense_full_image)
        // The extra may be absent; an empty list then stands in for it.
        imagePaths = intent.getStringArrayListExtra("BitMapImage") ?: ArrayList()
        viewPager = findViewById(R.id.view_pager)
        dotsLayout = findViewById(R.id.layoutDots)
        if (imagePaths != null) {
            if (imagePaths!!.size > 0) {
                // Without this adapter the pager stays empty, so a zero-length list shows no
                // pages.
                val expenseFullScreenAdapter = ExpenseFullScreenAdapter(this,imagePaths)
                viewPager?.adapter = expenseFullScreenAdapter
            }
        }
        // Both branches do the same thing.
        if (imagePaths!!.size > 1) {
            updateDots(0)
            viewPager?.setCurrentItem(0, true)
        } else {
            updateDots(0)
            viewPager?.setCurrentItem(0, true)
        }



        viewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                currentPage = position
            }
            // Swiping from page 0 to page 2 of four images rebuilds all four dots and colors the
            // third.
            override fun onPageSelected(position: Int) {
                // on change event of View Pager update slider dots
                updateDots(position)
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
    }
}
