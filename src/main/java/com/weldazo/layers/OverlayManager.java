/*
 * Holds the map's overlays in a copy-on-write list, so overlays can be added or removed while a
 * draw or touch pass iterates. Drawing, detaching and show-press visit overlays from first to
 * last, so later ones paint on top. The other touch callbacks go through topDown, which walks from
 * the last overlay back and stops at the first enabled one that returns true.
 */
package com.weldazo.layers;

import android.graphics.Canvas;
import android.view.MotionEvent;

import com.galvivio.map.MapView;

import java.util.List;
import java.util.ListIterator;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The map's overlays, drawn first to last; touch events go the other way, from the top overlay
 * down, and stop at the first enabled overlay that uses them.
 */
public class OverlayManager extends CopyOnWriteArrayList<Overlay> {

    public void onDraw(Canvas canvas, MapView mapView) {
        for (Overlay overlay : this) {
            if (overlay.isEnabled()) {
                overlay.draw(canvas, mapView);
            }
        }
    }

    /**
     * Every overlay is detached, enabled or not; UserLocationOverlay stops its provider here.
     */
    public void onDetach(MapView mapView) {
        for (Overlay overlay : this) {
            overlay.onDetach(mapView);
        }
    }

    private interface Handler {
        boolean handle(Overlay overlay);
    }

    private boolean topDown(Handler handler) {
        List<Overlay> snapshot = this;
        // CopyOnWriteArrayList's list iterator works on a snapshot, so changes made during a
        // callback do not affect this pass.
        ListIterator<Overlay> it = snapshot.listIterator(snapshot.size());
        while (it.hasPrevious()) {
            Overlay overlay = it.previous();
            // Disabled overlays are skipped, and the first true result ends the walk, so lower
            // overlays never see the event. The result is false when the list is empty or no
            // overlay uses the event.
            if (overlay.isEnabled() && handler.handle(overlay)) {
                return true;
            }
        }
        return false;
    }

    public boolean onDown(MotionEvent event, MapView mapView) {
        return topDown(o -> o.onDown(event, mapView));
    }

    public boolean onFling(MotionEvent e1, MotionEvent e2, float vx, float vy, MapView mapView) {
        return topDown(o -> o.onFling(e1, e2, vx, vy, mapView));
    }

    public boolean onLongPress(MotionEvent event, MapView mapView) {
        return topDown(o -> o.onLongPress(event, mapView));
    }

    public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy, MapView mapView) {
        return topDown(o -> o.onScroll(e1, e2, dx, dy, mapView));
    }

    /**
     * Show-press returns nothing, so every enabled overlay sees it, in drawing order.
     */
    public void onShowPress(MotionEvent event, MapView mapView) {
        for (Overlay overlay : this) {
            if (overlay.isEnabled()) {
                overlay.onShowPress(event, mapView);
            }
        }
    }

    public boolean onSingleTapUp(MotionEvent event, MapView mapView) {
        return topDown(o -> o.onSingleTapUp(event, mapView));
    }

    public boolean onDoubleTap(MotionEvent event, MapView mapView) {
        return topDown(o -> o.onDoubleTap(event, mapView));
    }

    public boolean onDoubleTapEvent(MotionEvent event, MapView mapView) {
        return topDown(o -> o.onDoubleTapEvent(event, mapView));
    }

    public boolean onSingleTapConfirmed(MotionEvent event, MapView mapView) {
        return topDown(o -> o.onSingleTapConfirmed(event, mapView));
    }
}
