// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served by a registry): draws an axis: its labels, grid lines and line.
package com.github.mikephil.charting.renderer;

import android.graphics.Paint;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public abstract class AxisRenderer extends Renderer {
    protected AxisBase mAxis;
    protected Transformer mTrans;
    protected Paint mAxisLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected Paint mGridPaint = new Paint();
    protected Paint mAxisLinePaint = new Paint();
    /** The values the labels and grid lines stand at, made by computeAxis. */
    protected float[] mEntries = new float[0];
    protected float mCenterOffset;

    public AxisRenderer(ViewPortHandler viewPortHandler, Transformer trans, AxisBase axis) {
        super(viewPortHandler);
        mTrans = trans;
        mAxis = axis;
        mGridPaint.setStyle(Paint.Style.STROKE);
        mAxisLinePaint.setStyle(Paint.Style.STROKE);
    }

    public Transformer getTransformer() {
        return mTrans;
    }

    /** Sets the axis range and the label values: about labelCount steps, never below the granularity. */
    public void computeAxis(float min, float max) {
        mAxis.calculate(min, max);
        float range = mAxis.mAxisMaximum - mAxis.mAxisMinimum;
        float step = Utils.roundToNextSignificant(range / mAxis.getLabelCount());
        if (mAxis.isGranularityEnabled() && step < mAxis.getGranularity()) {
            step = mAxis.getGranularity();
        }
        if (step <= 0) {
            mCenterOffset = 0f;
            mEntries = new float[]{mAxis.mAxisMinimum};
            return;
        }
        float first = (float) (Math.ceil(mAxis.mAxisMinimum / step) * step);
        // Centred labels stand between their value and the next one.
        mCenterOffset = mAxis.isCenterAxisLabelsEnabled() ? step / 2f : 0f;
        int count = Math.max(0, (int) Math.floor((mAxis.mAxisMaximum - first) / step + 1e-4) + 1);
        // Far more steps than labels means the step is lost in float precision; keep the ends only.
        if (count > mAxis.getLabelCount() * 4) {
            mEntries = new float[]{mAxis.mAxisMinimum, mAxis.mAxisMaximum};
            return;
        }
        mEntries = new float[count];
        for (int i = 0; i < count; i++) {
            mEntries[i] = first + i * step;
        }
    }

    protected void preparePaints() {
        mAxisLabelPaint.setColor(mAxis.getTextColor());
        mAxisLabelPaint.setTextSize(Utils.convertDpToPixel(mAxis.getTextSize()));
        mAxisLabelPaint.setTypeface(mAxis.getTypeface());
        mGridPaint.setColor(mAxis.getGridColor());
        mGridPaint.setStrokeWidth(Utils.convertDpToPixel(1f));
        mAxisLinePaint.setColor(mAxis.getAxisLineColor());
        mAxisLinePaint.setStrokeWidth(Utils.convertDpToPixel(1f));
    }

    /** Where the label of the value is drawn, in axis values. */
    protected float labelPosition(float value) {
        return value + mCenterOffset;
    }

    public abstract void renderAxisLabels(android.graphics.Canvas c);

    public abstract void renderGridLines(android.graphics.Canvas c);

    public abstract void renderAxisLine(android.graphics.Canvas c);
}
