package com.torvirel.adrenox.common.utils;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.renderer.BarChartRenderer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Bar chart renderer that rounds the top corners of each bar (the eco-sense charts).
 */
public class CustomRoundedBarRenderer extends BarChartRenderer {
    private final Path barPath = new Path();
    private int barRadius;

    public CustomRoundedBarRenderer(BarDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);
    }

    public void setBarRadius(int radius) {
        barRadius = radius;
    }

    @Override
    protected void drawBar(Canvas c, RectF bar, Paint paint) {
        // The radius can't exceed half the bar, or the corners would overlap
        float r = Math.min(barRadius, Math.min(bar.width() / 2f, bar.height()));
        if (r <= 0f) {
            c.drawRect(bar, paint);
            return;
        }
        barPath.reset();
        barPath.addRoundRect(bar, new float[]{r, r, r, r, 0f, 0f, 0f, 0f}, Path.Direction.CW);
        c.drawPath(barPath, paint);
    }
}
