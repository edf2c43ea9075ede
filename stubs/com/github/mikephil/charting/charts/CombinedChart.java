// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served by a registry): a chart of bars with lines over them.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.renderer.BarChartRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;

import java.util.List;

/**
 * Draws bar data through a BarChartRenderer and line data directly as paths with circles and value
 * text, then the bar values and, while something is selected, the bar and line highlights; a tap
 * selects a bar or the nearest line point.
 */
public class CombinedChart extends BarLineChartBase<CombinedData> implements BarDataProvider {
    private final BarChartRenderer mBarRenderer = new BarChartRenderer(this, mAnimator, mViewPortHandler);
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mValuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean mDrawBarShadow;

    public CombinedChart(Context context) {
        super(context);
    }

    public CombinedChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CombinedChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public BarData getBarData() {
        return mData == null ? null : mData.getBarData();
    }

    public LineData getLineData() {
        return mData == null ? null : mData.getLineData();
    }

    public void setDrawBarShadow(boolean enabled) {
        mDrawBarShadow = enabled;
    }

    @Override
    public boolean isDrawBarShadowEnabled() {
        return mDrawBarShadow;
    }

    @Override
    protected void drawData(Canvas canvas) {
        // The order is fixed to bars then lines in this stub, unlike MPAndroidChart, whose
        // CombinedChart follows a settable draw order and also draws scatter, candle and bubble
        // data.
        mBarRenderer.drawData(canvas);
        LineData lines = getLineData();
        if (lines != null) {
            for (LineDataSet set : lines.getDataSets()) {
                drawLine(canvas, set);
            }
        }
        mBarRenderer.drawValues(canvas);
        if (valuesToHighlight()) {
            mBarRenderer.drawHighlighted(canvas);
            drawLineHighlights(canvas);
        }
    }

    private void drawLine(Canvas canvas, LineDataSet set) {
        List<Entry> entries = set.getValues();
        if (entries.isEmpty()) {
            return;
        }
        Transformer trans = getTransformer(set.getAxisDependency());
        float phase = mAnimator.getPhaseY();
        Path path = new Path();
        float prevX = 0;
        float prevY = 0;
        for (int i = 0; i < entries.size(); i++) {
            float x = trans.pixelX(entries.get(i).getX());
            float y = trans.pixelY(entries.get(i).getY() * phase);
            if (i == 0) {
                path.moveTo(x, y);
            } else if (set.getMode() == LineDataSet.Mode.HORIZONTAL_BEZIER || set.getMode() == LineDataSet.Mode.CUBIC_BEZIER) {
                float midX = (prevX + x) / 2f;
                path.cubicTo(midX, prevY, midX, y, x, y);
            } else if (set.getMode() == LineDataSet.Mode.STEPPED) {
                path.lineTo(x, prevY);
                path.lineTo(x, y);
            } else {
                path.lineTo(x, y);
            }
            prevX = x;
            prevY = y;
        }
        mLinePaint.setStyle(Paint.Style.STROKE);
        mLinePaint.setStrokeWidth(Utils.convertDpToPixel(set.getLineWidth()));
        mLinePaint.setColor(set.getColor());
        canvas.drawPath(path, mLinePaint);

        mLinePaint.setStyle(Paint.Style.FILL);
        mLinePaint.setColor(set.getCircleColor());
        float radius = Utils.convertDpToPixel(set.getCircleRadius());
        mValuePaint.setTextAlign(Paint.Align.CENTER);
        mValuePaint.setColor(set.getValueTextColor());
        mValuePaint.setTextSize(Utils.convertDpToPixel(set.getValueTextSize()));
        ValueFormatter formatter = set.getValueFormatter();
        for (Entry e : entries) {
            float x = trans.pixelX(e.getX());
            float y = trans.pixelY(e.getY() * phase);
            canvas.drawCircle(x, y, radius, mLinePaint);
            if (set.isDrawValuesEnabled()) {
                String text = formatter != null ? formatter.getPointLabel(e) : String.valueOf(e.getY());
                canvas.drawText(text, x, y - radius - Utils.convertDpToPixel(3f), mValuePaint);
            }
        }
    }

    private void drawLineHighlights(Canvas canvas) {
        LineData lines = getLineData();
        if (lines == null) {
            return;
        }
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStrokeWidth(Utils.convertDpToPixel(1f));
        for (Highlight h : mIndicesToHighlight) {
            if (h.getDataIndex() != 1) {
                continue;
            }
            LineDataSet set = lines.getDataSetByIndex(h.getDataSetIndex());
            if (set == null || !set.isHighlightEnabled()) {
                continue;
            }
            Transformer trans = getTransformer(set.getAxisDependency());
            float x = trans.pixelX(h.getX());
            float y = trans.pixelY(h.getY() * mAnimator.getPhaseY());
            h.setDraw(x, y);
            // The set's own colour and only a vertical line are used here, unlike MPAndroidChart,
            // which uses the set's highlight colour and by default also draws a horizontal line.
            paint.setColor(set.getColor());
            canvas.drawLine(x, mViewPortHandler.contentTop(), x, mViewPortHandler.contentBottom(), paint);
        }
    }

    /** The bar under the tap, else the line point nearest to it within the highlight distance. */
    @Override
    public Highlight getHighlightByTouchPoint(float x, float y) {
        if (mData == null) {
            return null;
        }
        BarData bars = getBarData();
        if (bars != null) {
            float value = mLeftAxisTransformer.valueX(x);
            List<BarDataSet> sets = bars.getDataSets();
            for (int i = 0; i < sets.size(); i++) {
                for (BarEntry e : sets.get(i).getValues()) {
                    if (sets.get(i).isHighlightEnabled() && Math.abs(e.getX() - value) <= bars.getBarWidth() / 2f) {
                        return new Highlight(e.getX(), e.getY(), i, 0);
                    }
                }
            }
        }
        LineData lines = getLineData();
        Highlight nearest = null;
        if (lines != null) {
            float best = mMaxHighlightDistance;
            List<LineDataSet> sets = lines.getDataSets();
            for (int i = 0; i < sets.size(); i++) {
                Transformer trans = getTransformer(sets.get(i).getAxisDependency());
                for (Entry e : sets.get(i).getValues()) {
                    float distance = (float) Math.hypot(trans.pixelX(e.getX()) - x, trans.pixelY(e.getY()) - y);
                    if (sets.get(i).isHighlightEnabled() && distance <= best) {
                        best = distance;
                        nearest = new Highlight(e.getX(), e.getY(), i, 1);
                    }
                }
            }
        }
        return nearest;
    }
}
