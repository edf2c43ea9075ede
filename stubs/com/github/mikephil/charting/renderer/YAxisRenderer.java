// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served by a registry): draws a y axis: its labels beside the content, grid lines and the axis line.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class YAxisRenderer extends AxisRenderer {
    protected YAxis mYAxis;

    public YAxisRenderer(ViewPortHandler viewPortHandler, YAxis yAxis, Transformer trans) {
        super(viewPortHandler, trans, yAxis);
        mYAxis = yAxis;
    }

    private boolean left() {
        return mYAxis.getAxisDependency() == YAxis.AxisDependency.LEFT;
    }

    /** The widest label, so the chart can leave room for it. */
    public float getRequiredWidth() {
        preparePaints();
        float max = 0;
        for (float value : mEntries) {
            max = Math.max(max, mAxisLabelPaint.measureText(mYAxis.getFormattedLabel(value)));
        }
        return max + Utils.convertDpToPixel(10f);
    }

    @Override
    public void renderAxisLabels(Canvas c) {
        if (!mYAxis.isEnabled() || !mYAxis.isDrawLabelsEnabled()) {
            return;
        }
        preparePaints();
        // Uses a fixed 5 dp gap outside the content, unlike MPAndroidChart, which takes the axis's
        // x offset and can draw the labels inside the chart.
        float gap = Utils.convertDpToPixel(5f);
        mAxisLabelPaint.setTextAlign(left() ? Paint.Align.RIGHT : Paint.Align.LEFT);
        float x = left() ? mViewPortHandler.contentLeft() - gap : mViewPortHandler.contentRight() + gap;
        float half = (mAxisLabelPaint.descent() + mAxisLabelPaint.ascent()) / 2;
        for (float value : mEntries) {
            c.drawText(mYAxis.getFormattedLabel(value), x, mTrans.pixelY(value) - half, mAxisLabelPaint);
        }
    }

    @Override
    public void renderGridLines(Canvas c) {
        if (!mYAxis.isEnabled() || !mYAxis.isDrawGridLinesEnabled()) {
            return;
        }
        preparePaints();
        for (float value : mEntries) {
            float y = mTrans.pixelY(value);
            c.drawLine(mViewPortHandler.contentLeft(), y, mViewPortHandler.contentRight(), y, mGridPaint);
        }
    }

    @Override
    public void renderAxisLine(Canvas c) {
        if (!mYAxis.isEnabled() || !mYAxis.isDrawAxisLineEnabled()) {
            return;
        }
        preparePaints();
        float x = left() ? mViewPortHandler.contentLeft() : mViewPortHandler.contentRight();
        c.drawLine(x, mViewPortHandler.contentTop(), x, mViewPortHandler.contentBottom(), mAxisLinePaint);
    }
}
