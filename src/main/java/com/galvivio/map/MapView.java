package com.galvivio.map;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Scroller;
import android.widget.ZoomButtonsController;

import com.weldazo.layers.Overlay;
import com.weldazo.layers.OverlayManager;
import com.weldazo.util.GeoPoint;
import com.weldazo.util.constants.MapViewConstants;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The tile map's view: it keeps the zoom level and the scroll offset (from the world's centre),
 * turns touches into scrolls, flings and zooms, and draws its overlays. Child views (info windows)
 * are placed in mercator pixels, so they move with the map. The last position is kept in
 * preferences on detach and restored at the first layout.
 */
public class MapView extends FrameLayout implements MapViewConstants {

    /** Told once, when the view first has its size. */
    public interface OnFirstLayoutListener {
        void onLayoutChange(View v, int left, int top, int right, int bottom);
    }

    /** While active, long presses do not reach the overlays. */
    public interface TouchGuard {
        boolean isActive();
    }

    public final SharedPreferences preferences;
    public final Scroller scroller;
    public final OverlayManager overlayManager = new OverlayManager();
    public final ZoomButtonsController zoomController;
    public final MapController controller;
    public final AtomicBoolean zoomAnimating = new AtomicBoolean(false);
    public final AtomicInteger targetZoomLevel = new AtomicInteger();
    public final Point zoomPivot = new Point();
    public final Point rotatedPoint = new Point();
    public TouchGuard touchGuard;
    public boolean isFlinging;
    public float zoomScale = 1f;

    private final GestureDetector gestureDetector;
    private final List<OnFirstLayoutListener> firstLayoutListeners = new ArrayList<>();
    private boolean layoutOccurred;
    private int zoomLevel = MINIMUM_ZOOMLEVEL;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        preferences = context.getSharedPreferences("galvivio_map", Context.MODE_PRIVATE);
        scroller = new Scroller(context);
        controller = new MapController(this);
        zoomController = new ZoomButtonsController(this);
        zoomController.setOnZoomListener(new ZoomButtonListener(this));
        gestureDetector = new GestureDetector(context, new GestureHandler(this));
        gestureDetector.setOnDoubleTapListener(new DoubleTapHandler(this));
        getViewTreeObserver().addOnGlobalLayoutListener(new RestoreScrollListener(this));
    }

    public boolean isLayoutOccurred() {
        return layoutOccurred;
    }

    public void addOnFirstLayoutListener(OnFirstLayoutListener listener) {
        if (!layoutOccurred) {
            firstLayoutListeners.add(listener);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (!layoutOccurred) {
            layoutOccurred = true;
            for (OnFirstLayoutListener listener : new ArrayList<>(firstLayoutListeners)) {
                listener.onLayoutChange(this, left, top, right, bottom);
            }
            firstLayoutListeners.clear();
        }
    }

    public Projection getProjection() {
        return new Projection(this);
    }

    public Scroller getScroller() {
        return scroller;
    }

    public List<Overlay> getOverlays() {
        return overlayManager;
    }

    /** The level shown, or with pending true the level a running zoom animation is heading to. */
    public int getZoomLevel(boolean pending) {
        if (pending && zoomAnimating.get()) {
            return targetZoomLevel.get();
        }
        return zoomLevel;
    }

    public boolean isAnimating() {
        return zoomAnimating.get();
    }

    public boolean canZoomIn() {
        return getZoomLevel(true) < MAXIMUM_ZOOMLEVEL;
    }

    public boolean canZoomOut() {
        return getZoomLevel(true) > MINIMUM_ZOOMLEVEL;
    }

    /**
     * Sets the level, kept within the zoom range. The scroll offset is scaled with it so the same
     * place stays at the view's centre.
     */
    public int applyZoomLevel(int level) {
        int newLevel = Math.max(MINIMUM_ZOOMLEVEL, Math.min(MAXIMUM_ZOOMLEVEL, level));
        int oldLevel = zoomLevel;
        if (newLevel != oldLevel) {
            int centreX = getScrollX() + getWidth() / 2;
            int centreY = getScrollY() + getHeight() / 2;
            double factor = Math.pow(2, newLevel - oldLevel);
            zoomLevel = newLevel;
            scrollTo((int) Math.round(centreX * factor) - getWidth() / 2,
                    (int) Math.round(centreY * factor) - getHeight() / 2);
            invalidate();
        }
        return zoomLevel;
    }

    public int setZoom(int level) {
        return applyZoomLevel(level);
    }

    public boolean zoomIn() {
        return controller.zoomInAt(getWidth() / 2, getHeight() / 2);
    }

    public boolean zoomOut() {
        return controller.zoomOut();
    }

    public void setCenter(GeoPoint geoPoint) {
        controller.centerOnGeoPoint(geoPoint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestureDetector.onTouchEvent(event) || super.onTouchEvent(event);
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), scroller.getCurrY());
            postInvalidate();
        } else if (isFlinging) {
            isFlinging = false;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.save();
        // A running zoom animation scales the drawing about its pivot.
        canvas.scale(zoomScale, zoomScale, getScrollX() + zoomPivot.x, getScrollY() + zoomPivot.y);
        overlayManager.onDraw(canvas, this);
        canvas.restore();
    }

    /** Keeps the position for the next map and lets the overlays stop their work. */
    public void onDetach() {
        preferences.edit()
                .putInt("scrollX", getScrollX())
                .putInt("scrollY", getScrollY())
                .putInt("zoomLevel", zoomLevel)
                .apply();
        zoomController.setVisible(false);
        overlayManager.onDetach(this);
    }
}
