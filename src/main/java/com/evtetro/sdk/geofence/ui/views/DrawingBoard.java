package com.evtetro.sdk.geofence.ui.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.evtetro.sdk.geofence.ui.util.Orientation;

import java.util.ArrayList;
import java.util.List;

/**
 * Freehand board over the map for drawing a polygon fence with one finger. When the finger is
 * lifted the stroke is reduced to at most the allowed number of corners and handed to the done
 * callback; the fence view makes it convex and winds it as the orientation asks.
 */
public class DrawingBoard extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final List<PointF> stroke = new ArrayList<>();
    private PolygonListener doneDrawingCallback;
    private Orientation orientation = Orientation.NONE;
    private int maxPolygonPoints;

    public DrawingBoard(Context context) {
        this(context, null);
    }

    public DrawingBoard(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(6f);
        paint.setColor(Color.BLACK);
    }

    public void setDrawingColor(int color) {
        paint.setColor(color);
    }

    public void setConvertClockWise(Orientation orientation) {
        this.orientation = orientation;
    }

    public Orientation getConvertClockWise() {
        return orientation;
    }

    /** The most corners a drawn polygon keeps; 0 or less keeps every point of the stroke. */
    public void setDrawMaxPolygonPoints(int maxPolygonPoints) {
        this.maxPolygonPoints = maxPolygonPoints;
    }

    public void setDoneDrawingCallback(PolygonListener doneDrawingCallback) {
        this.doneDrawingCallback = doneDrawingCallback;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                stroke.clear();
                path.reset();
                path.moveTo(x, y);
                stroke.add(new PointF(x, y));
                break;
            case MotionEvent.ACTION_MOVE:
                path.lineTo(x, y);
                stroke.add(new PointF(x, y));
                break;
            case MotionEvent.ACTION_UP:
                stroke.add(new PointF(x, y));
                List<PointF> polygon = shape(new ArrayList<>(stroke));
                stroke.clear();
                path.reset();
                if (doneDrawingCallback != null) {
                    doneDrawingCallback.onPolygonDrawn(polygon);
                }
                break;
            default:
                return false;
        }
        invalidate();
        return true;
    }

    private List<PointF> shape(List<PointF> points) {
        if (maxPolygonPoints > 0 && points.size() > maxPolygonPoints) {
            // Keep evenly spaced points of the stroke so the outline keeps its shape.
            List<PointF> reduced = new ArrayList<>();
            double step = (double) points.size() / maxPolygonPoints;
            for (int i = 0; i < maxPolygonPoints; i++) {
                reduced.add(points.get((int) (i * step)));
            }
            points = reduced;
        }
        return points;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawPath(path, paint);
    }
}
