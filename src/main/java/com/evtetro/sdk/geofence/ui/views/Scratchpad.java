package com.evtetro.sdk.geofence.ui.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.View;

import java.util.List;

/**
 * Overlay over the map that shows a preview while the user edits a fence: the two guide lines to a
 * dragged corner's neighbours, or the outline of a circle whose radius is being changed.
 */
public class Scratchpad extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    public Scratchpad(Context context) {
        this(context, null);
    }

    public Scratchpad(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4f);
        paint.setColor(Color.BLACK);
    }

    public void setScratchPadColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    /** Guide lines from the previous neighbour through the dragged point to the next neighbour. */
    public void dragTo(PointF previous, PointF dragged, PointF next) {
        path.reset();
        path.moveTo(previous.x, previous.y);
        path.lineTo(dragged.x, dragged.y);
        path.lineTo(next.x, next.y);
        invalidate();
    }

    /** A closed outline through the given screen points. */
    public void drawShape(List<PointF> points) {
        path.reset();
        if (points != null && !points.isEmpty()) {
            path.moveTo(points.get(0).x, points.get(0).y);
            for (int i = 1; i < points.size(); i++) {
                path.lineTo(points.get(i).x, points.get(i).y);
            }
            path.close();
        }
        invalidate();
    }

    public void reset() {
        path.reset();
    }

    /** The preview as drawn, for reading back what the view shows. */
    public Path getPath() {
        return path;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawPath(path, paint);
    }
}
