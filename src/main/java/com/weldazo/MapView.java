package com.weldazo;

import android.content.Context;
import android.util.AttributeSet;

import com.weldazo.events.MapListener;
import com.weldazo.events.ScrollEvent;
import com.weldazo.events.ZoomEvent;
import com.weldazo.util.GeoPoint;

/**
 * The tile map view the charging screens hold: the map view with its centre and zoom read back, and
 * a listener told of each scroll and zoom change.
 */
public class MapView extends com.galvivio.map.MapView {

    private MapListener mapListener;

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMapListener(MapListener mapListener) {
        this.mapListener = mapListener;
    }

    /** The geographic point at the view's centre. */
    public GeoPoint getMapCenter() {
        return getProjection().fromPixels(getWidth() / 2, getHeight() / 2);
    }

    public int getZoomLevel() {
        return getZoomLevel(true);
    }

    @Override
    public int applyZoomLevel(int level) {
        int before = getZoomLevel(false);
        int after = super.applyZoomLevel(level);
        if (after != before && mapListener != null) {
            mapListener.onZoom(new ZoomEvent(this, after));
        }
        return after;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (mapListener != null) {
            mapListener.onScroll(new ScrollEvent(this, l, t));
        }
    }
}
