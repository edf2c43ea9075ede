// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served by a registry): a bar chart. Its renderer draws the bars; a tap on a bar selects it.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.renderer.BarChartRenderer;
import com.github.mikephil.charting.renderer.DataRenderer;

import java.util.List;

public class BarChart extends BarLineChartBase<BarData> implements BarDataProvider {
    protected DataRenderer mRenderer = new BarChartRenderer(this, mAnimator, mViewPortHandler);
    private boolean mFitBars;
    private boolean mHighlightFullBarEnabled;
    private boolean mDrawBarShadow;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setRenderer(DataRenderer renderer) {
        mRenderer = renderer;
    }

    public DataRenderer getRenderer() {
        return mRenderer;
    }

    @Override
    public BarData getBarData() {
        return mData;
    }

    /** Leaves half a bar of room at both ends so the outer bars are drawn whole. */
    public void setFitBars(boolean enabled) {
        mFitBars = enabled;
    }

    public void setHighlightFullBarEnabled(boolean enabled) {
        mHighlightFullBarEnabled = enabled;
    }

    public boolean isHighlightFullBarEnabled() {
        return mHighlightFullBarEnabled;
    }

    public void setDrawBarShadow(boolean enabled) {
        mDrawBarShadow = enabled;
    }

    @Override
    public boolean isDrawBarShadowEnabled() {
        return mDrawBarShadow;
    }

    @Override
    protected float xChartMin() {
        return mFitBars ? mData.getXMin() - mData.getBarWidth() / 2f : super.xChartMin();
    }

    @Override
    protected float xChartMax() {
        return mFitBars ? mData.getXMax() + mData.getBarWidth() / 2f : super.xChartMax();
    }

    @Override
    protected void drawData(Canvas canvas) {
        // Values are drawn before the highlight here; MPAndroidChart draws the highlight first and
        // the values last.
        mRenderer.drawData(canvas);
        mRenderer.drawValues(canvas);
        if (valuesToHighlight()) {
            mRenderer.drawHighlighted(canvas);
        }
    }

    /** The bar whose slot (its width around its x) holds the tap's x. */
    @Override
    public Highlight getHighlightByTouchPoint(float x, float y) {
        if (mData == null) {
            return null;
        }
        // Only an entry within half a bar width of the tap's x is picked, and neither y nor the
        // full-bar flag is read; MPAndroidChart's highlighter takes the nearest entry within its
        // max highlight distance.
        float value = mLeftAxisTransformer.valueX(x);
        float half = mData.getBarWidth() / 2f;
        List<BarDataSet> sets = mData.getDataSets();
        Highlight nearest = null;
        float best = Float.MAX_VALUE;
        for (int i = 0; i < sets.size(); i++) {
            if (!sets.get(i).isHighlightEnabled()) {
                continue;
            }
            for (BarEntry e : sets.get(i).getValues()) {
                float distance = Math.abs(e.getX() - value);
                if (distance <= half && distance < best) {
                    best = distance;
                    nearest = new Highlight(e.getX(), e.getY(), i);
                }
            }
        }
        return nearest;
    }
}
