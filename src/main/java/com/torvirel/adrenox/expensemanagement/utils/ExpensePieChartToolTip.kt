/*
 * Renders a pie-chart tooltip: refreshContent writes the highlighted slice's rounded amount and
 * label into two text views, then draw paints the view at the touch point, shifted left near the
 * right screen edge.
 */
package com.torvirel.adrenox.expensemanagement.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Point
import android.view.WindowManager
import android.widget.TextView
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.highlight.Highlight
import com.torvirel.adrenox.R
import java.text.DecimalFormat

class ExpensePieChartToolTip(context: Context?, layoutResource: Int) :
    MarkerView(context, layoutResource) {
    private val contentView: TextView = findViewById(R.id.tv_content)
    private val labelView: TextView = findViewById(R.id.tv_label)

    override fun draw(canvas: Canvas, posx: Float, posy: Float) {
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = wm.defaultDisplay
        val size = Point()
        display.getSize(size)
        val maxlen = size.x
        val len = width
        // Shifts left by the marker width when the space left after the marker is less than its
        // width; e.g. screen width 1080, marker 300, posx 600 leaves 180, so x becomes 300.
        val xpos = if (maxlen - posx - len < len) posx - len else posx
        canvas.translate(xpos, posy)
        draw(canvas)
        canvas.translate(-xpos, -posy)

    }

    /**
     * Get formatted amount
     * @param amount Input the amount
     */
    fun getFormatAmount(amount: Double): String? {
        // DecimalFormat uses only the last grouping interval, so 1234567 gives 1,234,567.
        val formatter = DecimalFormat("#,##,###.##")
        return formatter.format(amount)
    }

    fun getXOffset(): Int {
        return -(width / 2)
    }

    fun getYOffset(): Int {
        return -height
    }

    override fun refreshContent(e: Entry?, highlight: Highlight?) {
        contentView?.let {
            // Math.round drops the decimals, so 1499.6 shows as 1,500; a null entry throws.
            it.text = String.format(
                context.getString(R.string.icon_rupees),
                getFormatAmount(Math.round(e?.y!!).toDouble()).toString()
            )
        }
        val entry = e as PieEntry
        labelView?.text = entry.label.toString()
    }
}
