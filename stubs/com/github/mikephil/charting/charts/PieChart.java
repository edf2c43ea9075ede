// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served by a registry): a pie chart: one slice per entry, an optional hole, values and labels on the slices; a tap
// on a slice selects it and moves it out.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.LegendEntry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws one data set as slices. Each slice sweeps its share of the absolute y sum, scaled by the
 * animator's y phase, and the first slice starts at the rotation angle. After the slices come the
 * hole, the values and labels, and the centre text. A selected slice is moved out by the selection
 * shift and records its marker point. A tap is mapped back to a slice by its radius and angle.
 */
public class PieChart extends Chart<PieData> {
    private boolean mUsePercentValues;
    private boolean mDrawHole = true;
    private int mHoleColor = Color.WHITE;
    private float mHoleRadiusPercent = 50f;
    private int mTransparentCircleColor = Color.WHITE;
    private int mTransparentCircleAlpha = 100;
    private float mTransparentCircleRadiusPercent = 55f;
    private float mRotationAngle = 270f;
    private boolean mRotateEnabled = true;
    private boolean mDrawCenterText = true;
    private CharSequence mCenterText = "";
    private boolean mDrawEntryLabels = true;
    private final Paint mEntryLabelsPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mSlicePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mValuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mCircleBox = new RectF();
    private float mRadius;

    public PieChart(Context context) {
        super(context);
        init();
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        mEntryLabelsPaint.setColor(Color.WHITE);
        mEntryLabelsPaint.setTextAlign(Paint.Align.CENTER);
        mEntryLabelsPaint.setTextSize(Utils.convertDpToPixel(13f));
        mValuePaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setUsePercentValues(boolean enabled) {
        mUsePercentValues = enabled;
    }

    public boolean isUsePercentValuesEnabled() {
        return mUsePercentValues;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        mDrawHole = enabled;
    }

    public boolean isDrawHoleEnabled() {
        return mDrawHole;
    }

    public void setHoleColor(int color) {
        mHoleColor = color;
    }

    /** In percent of the pie's radius. */
    public void setHoleRadius(float percent) {
        mHoleRadiusPercent = percent;
    }

    public float getHoleRadius() {
        return mHoleRadiusPercent;
    }

    public void setTransparentCircleColor(int color) {
        mTransparentCircleColor = color;
    }

    public void setTransparentCircleAlpha(int alpha) {
        mTransparentCircleAlpha = alpha;
    }

    /** In percent of the pie's radius. */
    public void setTransparentCircleRadius(float percent) {
        mTransparentCircleRadiusPercent = percent;
    }

    public float getTransparentCircleRadius() {
        return mTransparentCircleRadiusPercent;
    }

    /** Where the first slice starts, in degrees clockwise from three o'clock. */
    public void setRotationAngle(float angle) {
        // Java's % keeps the sign, so -90 stays -90 here, unlike MPAndroidChart, which normalizes
        // it to 270; the drawing is the same but getRotationAngle differs.
        mRotationAngle = angle % 360f;
    }

    public float getRotationAngle() {
        return mRotationAngle;
    }

    /** The pie is not turned by touch here; the setting is kept. */
    public void setRotationEnabled(boolean enabled) {
        mRotateEnabled = enabled;
    }

    public boolean isRotationEnabled() {
        return mRotateEnabled;
    }

    public void setDrawCenterText(boolean enabled) {
        mDrawCenterText = enabled;
    }

    public void setCenterText(CharSequence text) {
        mCenterText = text == null ? "" : text;
    }

    public void setDrawEntryLabels(boolean enabled) {
        mDrawEntryLabels = enabled;
    }

    public void setDrawSliceText(boolean enabled) {
        setDrawEntryLabels(enabled);
    }

    public void setEntryLabelColor(int color) {
        mEntryLabelsPaint.setColor(color);
    }

    /** In dp. */
    public void setEntryLabelTextSize(float size) {
        mEntryLabelsPaint.setTextSize(Utils.convertDpToPixel(size));
    }

    /** A pie's legend has one row per slice. */
    @Override
    protected List<LegendEntry> legendEntries() {
        if (mLegend.isLegendCustom() || mData == null || mData.getDataSet() == null) {
            return super.legendEntries();
        }
        // No closing entry with the data set's own label is added here, unlike MPAndroidChart,
        // which appends one with form NONE when that label is set.
        List<LegendEntry> entries = new ArrayList<>();
        PieDataSet set = mData.getDataSet();
        for (int i = 0; i < set.getEntryCount(); i++) {
            String label = set.getEntryForIndex(i).getLabel();
            if (label != null) {
                entries.add(new LegendEntry(label, mLegend.getForm(), Float.NaN, Float.NaN, null, set.getColor(i)));
            }
        }
        return entries;
    }

    private float[] sliceAngles(PieDataSet set) {
        float total = mData.getYValueSum();
        float[] angles = new float[set.getEntryCount()];
        for (int i = 0; i < angles.length; i++) {
            angles[i] = total == 0 ? 0 : Math.abs(set.getEntryForIndex(i).getY()) / total * 360f * mAnimator.getPhaseY();
        }
        return angles;
    }

    private boolean isSelected(int index) {
        if (!valuesToHighlight()) {
            return false;
        }
        for (Highlight h : mIndicesToHighlight) {
            if ((int) h.getX() == index) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void drawChart(Canvas canvas) {
        PieDataSet set = mData.getDataSet();
        if (set == null) {
            return;
        }
        float shift = Utils.convertDpToPixel(set.getSelectionShift());
        float cx = mViewPortHandler.getContentRect().centerX();
        float cy = mViewPortHandler.getContentRect().centerY();
        mRadius = Math.max(0f, Math.min(mViewPortHandler.contentWidth(), mViewPortHandler.contentHeight()) / 2f - shift);
        mCircleBox.set(cx - mRadius, cy - mRadius, cx + mRadius, cy + mRadius);

        float[] angles = sliceAngles(set);
        float total = mData.getYValueSum();
        float space = Utils.convertDpToPixel(set.getSliceSpace());
        float gapDegrees = mRadius > 0 ? (float) Math.toDegrees(space / mRadius) : 0f;
        float angle = mRotationAngle;
        for (int i = 0; i < angles.length; i++) {
            float sweep = angles[i];
            float mid = (float) Math.toRadians(angle + sweep / 2f);
            RectF box = new RectF(mCircleBox);
            if (isSelected(i)) {
                box.offset((float) Math.cos(mid) * shift, (float) Math.sin(mid) * shift);
                for (Highlight h : mIndicesToHighlight) {
                    if ((int) h.getX() == i) {
                        h.setDraw(cx + (float) Math.cos(mid) * mRadius, cy + (float) Math.sin(mid) * mRadius);
                    }
                }
            }
            mSlicePaint.setColor(set.getColor(i));
            float drawn = angles.length > 1 ? Math.max(0f, sweep - gapDegrees) : sweep;
            canvas.drawArc(box, angle + (sweep - drawn) / 2f, drawn, true, mSlicePaint);
            angle += sweep;
        }

        if (mDrawHole) {
            Paint transparent = new Paint(Paint.ANTI_ALIAS_FLAG);
            transparent.setColor(mTransparentCircleColor);
            transparent.setAlpha(mTransparentCircleAlpha);
            canvas.drawCircle(cx, cy, mRadius * mTransparentCircleRadiusPercent / 100f, transparent);
            Paint hole = new Paint(Paint.ANTI_ALIAS_FLAG);
            hole.setColor(mHoleColor);
            canvas.drawCircle(cx, cy, mRadius * mHoleRadiusPercent / 100f, hole);
        }

        // Values and labels sit halfway across the ring of each slice.
        float inner = mDrawHole ? mRadius * mHoleRadiusPercent / 100f : 0f;
        // Without a hole this gives half the radius (100 px gives 50 px), unlike MPAndroidChart,
        // which keeps labels 0.36 of the radius in from the edge (64 px).
        float labelRadius = (mRadius + inner) / 2f;
        ValueFormatter formatter = set.getValueFormatter();
        mValuePaint.setColor(set.getValueTextColor());
        mValuePaint.setTextSize(Utils.convertDpToPixel(set.getValueTextSize()));
        float lineHeight = mValuePaint.descent() - mValuePaint.ascent();
        angle = mRotationAngle;
        for (int i = 0; i < angles.length; i++) {
            PieEntry e = set.getEntryForIndex(i);
            float mid = (float) Math.toRadians(angle + angles[i] / 2f);
            float x = cx + (float) Math.cos(mid) * labelRadius;
            float y = cy + (float) Math.sin(mid) * labelRadius;
            boolean drawLabel = mDrawEntryLabels && e.getLabel() != null;
            if (set.isDrawValuesEnabled() && angles[i] > 0) {
                float value = mUsePercentValues && total != 0 ? Math.abs(e.getY()) / total * 100f : e.getY();
                String text = formatter != null ? formatter.getPieLabel(value, e) : String.valueOf(value);
                canvas.drawText(text, x, drawLabel ? y : y + lineHeight / 3f, mValuePaint);
            }
            if (drawLabel && angles[i] > 0) {
                canvas.drawText(e.getLabel(), x, y + lineHeight, mEntryLabelsPaint);
            }
            angle += angles[i];
        }

        if (mDrawHole && mDrawCenterText && mCenterText.length() > 0) {
            Paint center = new Paint(Paint.ANTI_ALIAS_FLAG);
            center.setTextAlign(Paint.Align.CENTER);
            center.setTextSize(Utils.convertDpToPixel(12f));
            // Drawn as a single line of plain text here, unlike MPAndroidChart, which lays the
            // centre text out with a StaticLayout so line breaks and spans take effect.
            canvas.drawText(mCenterText.toString(), cx, cy - (center.descent() + center.ascent()) / 2f, center);
        }
    }

    /** The slice under the tap; its index is the highlight's x. */
    @Override
    public Highlight getHighlightByTouchPoint(float x, float y) {
        if (mData == null || mData.getDataSet() == null || mRadius <= 0) {
            return null;
        }
        float dx = x - mCircleBox.centerX();
        float dy = y - mCircleBox.centerY();
        float distance = (float) Math.hypot(dx, dy);
        float inner = mDrawHole ? mRadius * mHoleRadiusPercent / 100f : 0f;
        if (distance > mRadius || distance < inner) {
            return null;
        }
        float touchAngle = (float) Math.toDegrees(Math.atan2(dy, dx));
        float fromStart = ((touchAngle - mRotationAngle) % 360f + 360f) % 360f;
        float[] angles = sliceAngles(mData.getDataSet());
        float sum = 0;
        for (int i = 0; i < angles.length; i++) {
            sum += angles[i];
            if (fromStart <= sum) {
                return new Highlight(i, mData.getDataSet().getEntryForIndex(i).getY(), 0);
            }
        }
        return null;
    }
}
