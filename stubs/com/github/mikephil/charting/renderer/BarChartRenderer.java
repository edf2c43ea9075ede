// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served by a registry): draws each bar as a rectangle from zero to its value, its value above it and the selected bars darkened.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.RectF;
import android.graphics.Shader;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.model.GradientColor;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.List;

/**
 * Measures each bar afresh through barBounds on every draw and draws every entry as one bar,
 * unlike MPAndroidChart, which fills a buffer per data set in initBuffers, splits stacked entries
 * into segments and skips bars outside the viewport.
 */
public class BarChartRenderer extends DataRenderer {
    protected BarDataProvider mChart;
    protected final RectF mBarRect = new RectF();

    public BarChartRenderer(BarDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
    }

    /** Bars are measured as they are drawn, so there is nothing to keep between draws. */
    @Override
    public void initBuffers() {
    }

    @Override
    public void drawData(Canvas c) {
        BarData data = mChart.getBarData();
        if (data == null) {
            return;
        }
        List<BarDataSet> sets = data.getDataSets();
        for (int i = 0; i < sets.size(); i++) {
            if (sets.get(i).getEntryCount() > 0) {
                drawDataSet(c, sets.get(i), i);
            }
        }
    }

    /** The bar of the entry in pixels, grown to the animation's phase. */
    protected RectF barBounds(BarDataSet dataSet, BarEntry e) {
        Transformer trans = mChart.getTransformer(dataSet.getAxisDependency());
        float half = mChart.getBarData().getBarWidth() / 2f;
        float y = e.getY() * mAnimator.getPhaseY();
        float top = Math.max(y, 0f);
        float bottom = Math.min(y, 0f);
        mBarRect.set(trans.pixelX(e.getX() - half), trans.pixelY(top), trans.pixelX(e.getX() + half), trans.pixelY(bottom));
        return mBarRect;
    }

    protected void drawDataSet(Canvas c, BarDataSet dataSet, int index) {
        Transformer trans = mChart.getTransformer(dataSet.getAxisDependency());
        float half = mChart.getBarData().getBarWidth() / 2f;
        List<BarEntry> entries = dataSet.getValues();
        if (mChart.isDrawBarShadowEnabled()) {
            mRenderPaint.setShader(null);
            mRenderPaint.setColor(dataSet.getBarShadowColor());
            for (BarEntry e : entries) {
                c.drawRect(trans.pixelX(e.getX() - half), mViewPortHandler.contentTop(),
                        trans.pixelX(e.getX() + half), mViewPortHandler.contentBottom(), mRenderPaint);
            }
        }
        for (int j = 0; j < entries.size(); j++) {
            RectF bar = barBounds(dataSet, entries.get(j));
            GradientColor gradient = dataSet.getGradientColor(j);
            if (gradient != null) {
                mRenderPaint.setShader(new LinearGradient(bar.left, bar.bottom, bar.left, bar.top,
                        gradient.getStartColor(), gradient.getEndColor(), Shader.TileMode.MIRROR));
            } else {
                mRenderPaint.setShader(null);
                mRenderPaint.setColor(dataSet.getColor(j));
            }
            drawBar(c, bar, mRenderPaint);
        }
        mRenderPaint.setShader(null);
    }

    /** Draws one bar; a subclass can give it another shape. */
    protected void drawBar(Canvas c, RectF bar, android.graphics.Paint paint) {
        c.drawRect(bar, paint);
    }

    @Override
    public void drawValues(Canvas c) {
        // This stub has no check of the chart's maximum visible count, unlike MPAndroidChart,
        // whose drawValues draws no values once the data hold too many entries for the current
        // zoom.
        BarData data = mChart.getBarData();
        if (data == null) {
            return;
        }
        for (BarDataSet dataSet : data.getDataSets()) {
            if (!dataSet.isDrawValuesEnabled()) {
                continue;
            }
            ValueFormatter formatter = dataSet.getValueFormatter();
            mValuePaint.setColor(dataSet.getValueTextColor());
            mValuePaint.setTextSize(Utils.convertDpToPixel(dataSet.getValueTextSize()));
            float gap = Utils.convertDpToPixel(4.5f);
            for (BarEntry e : dataSet.getValues()) {
                RectF bar = barBounds(dataSet, e);
                String text = formatter != null ? formatter.getBarLabel(e) : String.valueOf(e.getY());
                float y = e.getY() >= 0 ? bar.top - gap : bar.bottom + gap - mValuePaint.ascent();
                c.drawText(text, bar.centerX(), y, mValuePaint);
            }
        }
    }

    @Override
    public void drawHighlighted(Canvas c) {
        BarData data = mChart.getBarData();
        Highlight[] highlights = mChart.getHighlighted();
        if (data == null || highlights == null) {
            return;
        }
        for (Highlight h : highlights) {
            BarDataSet dataSet = data.getDataSetByIndex(h.getDataSetIndex());
            if (dataSet == null || !dataSet.isHighlightEnabled() || h.getDataIndex() != 0) {
                continue;
            }
            for (BarEntry e : dataSet.getValues()) {
                if (e.getX() == h.getX()) {
                    RectF bar = barBounds(dataSet, e);
                    h.setDraw(bar.centerX(), bar.top);
                    // Always uses the renderer's fixed translucent black, unlike MPAndroidChart,
                    // which paints with the data set's highlight colour and alpha.
                    c.drawRect(bar, mHighlightPaint);
                }
            }
        }
    }
}
