// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served by a registry): the base of charts with an x axis and two y axes.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.renderer.YAxisRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;

public abstract class BarLineChartBase<T extends ChartData<? extends DataSet<? extends Entry>>> extends Chart<T> {
    protected final YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    protected final YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    protected final Transformer mLeftAxisTransformer = new Transformer(mViewPortHandler);
    protected final Transformer mRightAxisTransformer = new Transformer(mViewPortHandler);
    protected XAxisRenderer mXAxisRenderer = new XAxisRenderer(mViewPortHandler, mXAxis, mLeftAxisTransformer);
    protected final YAxisRenderer mAxisRendererLeft = new YAxisRenderer(mViewPortHandler, mAxisLeft, mLeftAxisTransformer);
    protected final YAxisRenderer mAxisRendererRight = new YAxisRenderer(mViewPortHandler, mAxisRight, mRightAxisTransformer);
    private boolean mPinchZoomEnabled;
    private boolean mDoubleTapToZoomEnabled = true;
    private boolean mScaleXEnabled = true;
    private boolean mScaleYEnabled = true;

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public YAxis getAxis(YAxis.AxisDependency axis) {
        return axis == YAxis.AxisDependency.LEFT ? mAxisLeft : mAxisRight;
    }

    public Transformer getTransformer(YAxis.AxisDependency axis) {
        return axis == YAxis.AxisDependency.LEFT ? mLeftAxisTransformer : mRightAxisTransformer;
    }

    public void setXAxisRenderer(XAxisRenderer renderer) {
        mXAxisRenderer = renderer;
    }

    public XAxisRenderer getRendererXAxis() {
        return mXAxisRenderer;
    }

    /** The chart is drawn at one scale: the zoom settings are kept but nothing zooms. */
    public void setPinchZoom(boolean enabled) {
        mPinchZoomEnabled = enabled;
    }

    public boolean isPinchZoomEnabled() {
        return mPinchZoomEnabled;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        mDoubleTapToZoomEnabled = enabled;
    }

    public boolean isDoubleTapToZoomEnabled() {
        return mDoubleTapToZoomEnabled;
    }

    public void setScaleEnabled(boolean enabled) {
        mScaleXEnabled = enabled;
        mScaleYEnabled = enabled;
    }

    public boolean isScaleXEnabled() {
        return mScaleXEnabled;
    }

    public boolean isScaleYEnabled() {
        return mScaleYEnabled;
    }

    /** The x range to show, widened so that bars fit. */
    protected float xChartMin() {
        // The x range is always widened by 0.5 at each end here; MPAndroidChart's x axis spans the
        // data's x range as it is, plus any space min or max set on the axis.
        return mData.getXMin() - 0.5f;
    }

    protected float xChartMax() {
        return mData.getXMax() + 0.5f;
    }

    /** The data range of the sets drawn against the axis; an axis with no sets follows the other. */
    private float[] yRange(YAxis.AxisDependency axis) {
        float min = Float.MAX_VALUE;
        float max = -Float.MAX_VALUE;
        for (DataSet<? extends Entry> set : mData.getDataSets()) {
            if (set.getEntryCount() > 0 && set.getAxisDependency() == axis) {
                min = Math.min(min, set.getYMin());
                max = Math.max(max, set.getYMax());
            }
        }
        if (min == Float.MAX_VALUE) {
            return null;
        }
        return new float[]{min, max};
    }

    private void computeYAxis(YAxis axis, YAxisRenderer renderer, float[] range) {
        // The range always takes in zero, and only the top gets room, 10% of the span: data from
        // 20 to 80 gives 0 to 88. MPAndroidChart's YAxis does not force zero and adds its space
        // bottom and space top, 10% each by default, so the same data gives 14 to 86.
        float min = Math.min(0f, range[0]);
        float max = range[1];
        // Room above the highest value for its label.
        max += (max - min) * 0.1f;
        renderer.computeAxis(min, max);
    }

    @Override
    protected void drawChart(Canvas canvas) {
        float[] left = yRange(YAxis.AxisDependency.LEFT);
        float[] right = yRange(YAxis.AxisDependency.RIGHT);
        if (left == null) {
            left = right;
        }
        if (right == null) {
            right = left;
        }
        computeYAxis(mAxisLeft, mAxisRendererLeft, left);
        computeYAxis(mAxisRight, mAxisRendererRight, right);
        mXAxisRenderer.computeAxis(xChartMin(), xChartMax());

        // Room for the axis labels, inside the room the legend and extra offsets already took.
        float pad = Utils.convertDpToPixel(10f);
        android.graphics.Paint label = new android.graphics.Paint();
        label.setTextSize(Utils.convertDpToPixel(mXAxis.getTextSize()));
        float xLabelHeight = label.descent() - label.ascent() + Utils.convertDpToPixel(mXAxis.getYOffset());
        boolean xLabels = mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled();
        XAxis.XAxisPosition position = mXAxis.getPosition();
        // Sides without labels get 10 dp here, and sides with labels get only the label room;
        // MPAndroidChart never lets a side go below its minimum offset, 15 dp by default.
        float offLeft = mViewPortHandler.contentLeft() + (mAxisLeft.isEnabled() && mAxisLeft.isDrawLabelsEnabled() ? mAxisRendererLeft.getRequiredWidth() : pad);
        float offRight = getWidth() - mViewPortHandler.contentRight() + (mAxisRight.isEnabled() && mAxisRight.isDrawLabelsEnabled() ? mAxisRendererRight.getRequiredWidth() : pad);
        float offTop = mViewPortHandler.contentTop() + (xLabels && position != XAxis.XAxisPosition.BOTTOM ? xLabelHeight : pad);
        float offBottom = getHeight() - mViewPortHandler.contentBottom() + (xLabels && position != XAxis.XAxisPosition.TOP ? xLabelHeight : pad);
        mViewPortHandler.restrainViewPort(offLeft, offTop, offRight, offBottom);

        float xMin = mXAxis.mAxisMinimum;
        float xRange = mXAxis.mAxisMaximum - mXAxis.mAxisMinimum;
        mLeftAxisTransformer.prepareMatrix(xMin, xRange, mAxisLeft.mAxisMaximum - mAxisLeft.mAxisMinimum, mAxisLeft.mAxisMinimum);
        mRightAxisTransformer.prepareMatrix(xMin, xRange, mAxisRight.mAxisMaximum - mAxisRight.mAxisMinimum, mAxisRight.mAxisMinimum);

        mXAxisRenderer.renderGridLines(canvas);
        mAxisRendererLeft.renderGridLines(canvas);
        mAxisRendererRight.renderGridLines(canvas);
        mXAxisRenderer.renderAxisLine(canvas);
        mAxisRendererLeft.renderAxisLine(canvas);
        mAxisRendererRight.renderAxisLine(canvas);
        drawData(canvas);
        mXAxisRenderer.renderAxisLabels(canvas);
        mAxisRendererLeft.renderAxisLabels(canvas);
        mAxisRendererRight.renderAxisLabels(canvas);
    }

    /** Draws the values, their labels and the selection into the laid-out content area. */
    protected abstract void drawData(Canvas canvas);
}
