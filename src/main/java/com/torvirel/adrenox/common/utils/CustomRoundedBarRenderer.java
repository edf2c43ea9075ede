package com.torvirel.adrenox.common.utils;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.renderer.BarChartRenderer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Bar renderer of the eco-sense charts: draws each bar with rounded corners of the set radius.
 */
public class CustomRoundedBarRenderer extends BarChartRenderer {

    private int barRadius = 0;

    public CustomRoundedBarRenderer(BarDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);
    }

    /** Corner radius in pixels; 0 draws plain rectangles. */
    public void setBarRadius(int barRadius) {
        this.barRadius = barRadius;
    }

    @Override
    protected void drawBar(Canvas c, RectF bar, Paint paint) {
        // A radius larger than half the bar's width would overlap itself, so it is capped there.
        float radius = Math.min(barRadius, Math.min(bar.width(), bar.height()) / 2f);
        c.drawRoundRect(bar, radius, radius, paint);
    }
}
