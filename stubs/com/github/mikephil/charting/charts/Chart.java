// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served by a registry): the base of every chart view. It draws the data it is given as plain shapes on its canvas,
// with the legend, the description and a marker at the value a tap selects.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LegendEntry;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the chart's data, legend, description, animator and selected highlights. On each draw it
 * either shows the no-data text, or reserves room for the legend in the viewport and then has the
 * subclass draw the data before the legend, description and markers. Single taps go through a
 * GestureDetector to getHighlightByTouchPoint and then highlightValue, which updates the
 * selection, tells the listener and redraws.
 */
public abstract class Chart<T extends ChartData<? extends DataSet<? extends Entry>>> extends View {
    protected T mData;
    protected final Description mDescription = new Description();
    protected final Legend mLegend = new Legend();
    protected final XAxis mXAxis = new XAxis();
    protected final ViewPortHandler mViewPortHandler = new ViewPortHandler();
    protected final ChartAnimator mAnimator;
    protected OnChartValueSelectedListener mSelectionListener;
    protected IMarker mMarker;
    protected boolean mDrawMarkers = true;
    protected Highlight[] mIndicesToHighlight;
    protected boolean mHighLightPerTapEnabled = true;
    protected float mMaxHighlightDistance;
    protected float mDragDecelerationFrictionCoef = 0.9f;
    private String mNoDataText = "No chart data available.";
    private final Paint mInfoPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mLegendPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mLegendFormPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float mExtraLeft;
    private float mExtraTop;
    private float mExtraRight;
    private float mExtraBottom;
    private final GestureDetector mGestureDetector;

    public Chart(Context context) {
        this(context, null);
    }

    public Chart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        Utils.init(context);
        mAnimator = new ChartAnimator(animation -> postInvalidate());
        mMaxHighlightDistance = Utils.convertDpToPixel(500f);
        mInfoPaint.setColor(Color.rgb(247, 189, 51));
        mInfoPaint.setTextAlign(Paint.Align.CENTER);
        mInfoPaint.setTextSize(Utils.convertDpToPixel(12f));
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                onTap(e.getX(), e.getY());
                return true;
            }
        });
    }

    public void setData(T data) {
        mData = data;
        mIndicesToHighlight = null;
        invalidate();
    }

    public T getData() {
        return mData;
    }

    /** Drops the data; the no-data text shows until new data is set. */
    public void clear() {
        mData = null;
        mIndicesToHighlight = null;
        invalidate();
    }

    public void clearValues() {
        if (mData != null) {
            mData.clearValues();
        }
        mIndicesToHighlight = null;
        invalidate();
    }

    public boolean isEmpty() {
        return mData == null || mData.getEntryCount() <= 0;
    }

    public void setNoDataText(String text) {
        mNoDataText = text;
    }

    public void setNoDataTextColor(int color) {
        mInfoPaint.setColor(color);
    }

    public Description getDescription() {
        return mDescription;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public ChartAnimator getAnimator() {
        return mAnimator;
    }

    public ViewPortHandler getViewPortHandler() {
        return mViewPortHandler;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        mSelectionListener = listener;
    }

    public void setMarker(IMarker marker) {
        mMarker = marker;
    }

    public void setMarkerView(IMarker marker) {
        setMarker(marker);
    }

    public IMarker getMarker() {
        return mMarker;
    }

    public void setDrawMarkers(boolean enabled) {
        mDrawMarkers = enabled;
    }

    public void animateX(int durationMillis) {
        mAnimator.animateX(durationMillis);
    }

    public void animateY(int durationMillis) {
        mAnimator.animateY(durationMillis);
    }

    public void animateY(int durationMillis, Easing.EasingFunction easing) {
        mAnimator.animateY(durationMillis, easing);
    }

    public void animateXY(int durationMillisX, int durationMillisY) {
        mAnimator.animateXY(durationMillisX, durationMillisY);
    }

    public boolean isHighlightPerTapEnabled() {
        return mHighLightPerTapEnabled;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        mHighLightPerTapEnabled = enabled;
    }

    /** In dp: how far from a value a tap may be and still select it. */
    public void setMaxHighlightDistance(float distance) {
        mMaxHighlightDistance = Utils.convertDpToPixel(distance);
    }

    public float getMaxHighlightDistance() {
        return mMaxHighlightDistance;
    }

    public float getDragDecelerationFrictionCoef() {
        return mDragDecelerationFrictionCoef;
    }

    public void setDragDecelerationFrictionCoef(float coefficient) {
        mDragDecelerationFrictionCoef = Math.max(0f, Math.min(0.999f, coefficient));
    }

    /** Room to keep free around the chart, in dp. */
    public void setExtraOffsets(float left, float top, float right, float bottom) {
        mExtraLeft = Utils.convertDpToPixel(left);
        mExtraTop = Utils.convertDpToPixel(top);
        mExtraRight = Utils.convertDpToPixel(right);
        mExtraBottom = Utils.convertDpToPixel(bottom);
    }

    public Highlight[] getHighlighted() {
        return mIndicesToHighlight;
    }

    public boolean valuesToHighlight() {
        return mIndicesToHighlight != null && mIndicesToHighlight.length > 0 && mIndicesToHighlight[0] != null;
    }

    /** Selects these values without telling the listener; null clears the selection. */
    public void highlightValues(Highlight[] highlights) {
        mIndicesToHighlight = highlights;
        invalidate();
    }

    public void highlightValue(Highlight highlight, boolean callListener) {
        Entry e = null;
        if (highlight == null || mData == null) {
            mIndicesToHighlight = null;
        } else {
            e = mData.getEntryForHighlight(highlight);
            mIndicesToHighlight = e == null ? null : new Highlight[]{highlight};
        }
        if (callListener && mSelectionListener != null) {
            if (mIndicesToHighlight == null) {
                mSelectionListener.onNothingSelected();
            } else {
                mSelectionListener.onValueSelected(e, highlight);
            }
        }
        invalidate();
    }

    /** The value a tap at the pixel selects, or null. */
    public abstract Highlight getHighlightByTouchPoint(float x, float y);

    private void onTap(float x, float y) {
        if (!mHighLightPerTapEnabled || isEmpty()) {
            return;
        }
        Highlight h = getHighlightByTouchPoint(x, y);
        if (h == null || (valuesToHighlight() && h.equalTo(mIndicesToHighlight[0]))) {
            highlightValue(null, true);
        } else {
            highlightValue(h, true);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return mGestureDetector.onTouchEvent(event) || super.onTouchEvent(event);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mViewPortHandler.setChartDimens(w, h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        mViewPortHandler.setChartDimens(getWidth(), getHeight());
        // Data with no entries also shows the no-data text in this stub, unlike MPAndroidChart,
        // whose Chart.onDraw shows it only when the data is null.
        if (isEmpty()) {
            if (mNoDataText != null && !mNoDataText.isEmpty()) {
                canvas.drawText(mNoDataText, getWidth() / 2f, getHeight() / 2f, mInfoPaint);
            }
            return;
        }
        RectF legendRoom = legendRoom();
        mViewPortHandler.restrainViewPort(mExtraLeft + legendRoom.left, mExtraTop + legendRoom.top,
                mExtraRight + legendRoom.right, mExtraBottom + legendRoom.bottom);
        drawChart(canvas);
        drawLegend(canvas);
        drawDescription(canvas);
        drawMarkers(canvas);
    }

    /** Lays out the content area (within the offsets already set) and draws the data into it. */
    protected abstract void drawChart(Canvas canvas);

    /** The legend's entries: the app's own, or one per data set (per slice for a pie). */
    protected List<LegendEntry> legendEntries() {
        if (mLegend.isLegendCustom()) {
            return mLegend.getCustomEntries();
        }
        List<LegendEntry> entries = new ArrayList<>();
        if (mData != null) {
            for (DataSet<? extends Entry> set : mData.getDataSets()) {
                if (set.getLabel() != null && !set.getLabel().isEmpty()) {
                    // Each set gives one entry in its first colour here, unlike MPAndroidChart,
                    // whose legend gives a set with several colours one entry per colour, with the
                    // label only on the last.
                    entries.add(new LegendEntry(set.getLabel(), mLegend.getForm(), Float.NaN, Float.NaN, null, set.getColor()));
                }
            }
        }
        return entries;
    }

    private float legendFormSize(LegendEntry entry) {
        return Utils.convertDpToPixel(Float.isNaN(entry.formSize) ? mLegend.getFormSize() : entry.formSize);
    }

    private float legendRowHeight() {
        mLegendPaint.setTextSize(Utils.convertDpToPixel(mLegend.getTextSize()));
        return mLegendPaint.descent() - mLegendPaint.ascent() + Utils.convertDpToPixel(mLegend.getYEntrySpace());
    }

    private float legendEntryWidth(LegendEntry entry) {
        mLegendPaint.setTextSize(Utils.convertDpToPixel(mLegend.getTextSize()));
        float label = entry.label == null ? 0 : mLegendPaint.measureText(entry.label);
        return legendFormSize(entry) + Utils.convertDpToPixel(5f) + label + Utils.convertDpToPixel(mLegend.getXEntrySpace());
    }

    /** The rows the legend takes: one per entry when vertical, else as many entries as fit a row. */
    private List<List<LegendEntry>> legendRows() {
        List<List<LegendEntry>> rows = new ArrayList<>();
        List<LegendEntry> row = new ArrayList<>();
        float width = 0;
        float max = getWidth() - mExtraLeft - mExtraRight;
        for (LegendEntry entry : legendEntries()) {
            float w = legendEntryWidth(entry);
            boolean vertical = mLegend.getOrientation() == Legend.LegendOrientation.VERTICAL;
            if (!row.isEmpty() && (vertical || (mLegend.isWordWrapEnabled() && width + w > max))) {
                rows.add(row);
                row = new ArrayList<>();
                width = 0;
            }
            row.add(entry);
            width += w;
        }
        if (!row.isEmpty()) {
            rows.add(row);
        }
        return rows;
    }

    /** The room the legend takes at each side of the chart (none when it is drawn inside). */
    private RectF legendRoom() {
        RectF room = new RectF();
        if (!mLegend.isEnabled() || mLegend.isDrawInsideEnabled()) {
            return room;
        }
        List<List<LegendEntry>> rows = legendRows();
        if (rows.isEmpty()) {
            return room;
        }
        float gap = Utils.convertDpToPixel(mLegend.getYOffset());
        if (mLegend.getOrientation() == Legend.LegendOrientation.VERTICAL
                && mLegend.getHorizontalAlignment() != Legend.LegendHorizontalAlignment.CENTER) {
            float width = 0;
            for (List<LegendEntry> row : rows) {
                width = Math.max(width, legendEntryWidth(row.get(0)));
            }
            if (mLegend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.LEFT) {
                room.left = width + gap;
            } else {
                room.right = width + gap;
            }
            return room;
        }
        float height = rows.size() * legendRowHeight() + gap;
        if (mLegend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP) {
            room.top = height;
        } else {
            room.bottom = height;
        }
        return room;
    }

    protected void drawLegend(Canvas canvas) {
        if (!mLegend.isEnabled()) {
            return;
        }
        List<List<LegendEntry>> rows = legendRows();
        if (rows.isEmpty()) {
            return;
        }
        float rowHeight = legendRowHeight();
        float gap = Utils.convertDpToPixel(mLegend.getYOffset());
        float top;
        switch (mLegend.getVerticalAlignment()) {
            case TOP:
                top = mExtraTop + gap;
                break;
            case CENTER:
                top = (getHeight() - rows.size() * rowHeight) / 2f;
                break;
            default:
                top = getHeight() - mExtraBottom - rows.size() * rowHeight;
                break;
        }
        mLegendPaint.setColor(mLegend.getTextColor());
        mLegendPaint.setTypeface(mLegend.getTypeface());
        for (int r = 0; r < rows.size(); r++) {
            List<LegendEntry> row = rows.get(r);
            float rowWidth = 0;
            for (LegendEntry entry : row) {
                rowWidth += legendEntryWidth(entry);
            }
            float x;
            switch (mLegend.getHorizontalAlignment()) {
                case RIGHT:
                    x = getWidth() - mExtraRight - rowWidth;
                    break;
                case CENTER:
                    x = (getWidth() - rowWidth) / 2f;
                    break;
                default:
                    x = mExtraLeft + Utils.convertDpToPixel(mLegend.getXOffset());
                    break;
            }
            float baseline = top + r * rowHeight - mLegendPaint.ascent();
            float centerY = top + r * rowHeight + rowHeight / 2f;
            for (LegendEntry entry : row) {
                float form = legendFormSize(entry);
                mLegendFormPaint.setColor(entry.formColor);
                // Forms other than CIRCLE, NONE and EMPTY, LINE included, are drawn as filled
                // squares in this stub, unlike MPAndroidChart, which draws the LINE form as a
                // stroke.
                if (entry.form == Legend.LegendForm.CIRCLE) {
                    canvas.drawCircle(x + form / 2f, centerY, form / 2f, mLegendFormPaint);
                } else if (entry.form != Legend.LegendForm.NONE && entry.form != Legend.LegendForm.EMPTY) {
                    canvas.drawRect(x, centerY - form / 2f, x + form, centerY + form / 2f, mLegendFormPaint);
                }
                if (entry.label != null) {
                    canvas.drawText(entry.label, x + form + Utils.convertDpToPixel(5f), baseline, mLegendPaint);
                }
                x += legendEntryWidth(entry);
            }
        }
    }

    protected void drawDescription(Canvas canvas) {
        if (!mDescription.isEnabled() || mDescription.getText() == null || mDescription.getText().isEmpty()) {
            return;
        }
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(mDescription.getTextColor());
        paint.setTextSize(Utils.convertDpToPixel(mDescription.getTextSize()));
        paint.setTextAlign(Paint.Align.RIGHT);
        // Placed from the view's own right and bottom edges in this stub, unlike MPAndroidChart,
        // which also subtracts the viewport's right and bottom offsets.
        canvas.drawText(mDescription.getText(), getWidth() - Utils.convertDpToPixel(mDescription.getXOffset()),
                getHeight() - Utils.convertDpToPixel(mDescription.getYOffset()), paint);
    }

    /** The marker goes where the selected value was drawn; the data drawing sets that place. */
    protected void drawMarkers(Canvas canvas) {
        if (mMarker == null || !mDrawMarkers || !valuesToHighlight()) {
            return;
        }
        for (Highlight h : mIndicesToHighlight) {
            Entry e = mData.getEntryForHighlight(h);
            if (e != null) {
                mMarker.refreshContent(e, h);
                // No check is made that the point lies inside the content area, unlike
                // MPAndroidChart, which skips markers whose position falls outside the viewport.
                mMarker.draw(canvas, h.getDrawX(), h.getDrawY());
            }
        }
    }
}
