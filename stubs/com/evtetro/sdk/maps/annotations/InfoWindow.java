// Stand-in for the map engine's InfoWindow (outside code, not served): holds the window view of one marker
// and places it over the map view.
package com.evtetro.sdk.maps.annotations;

import android.graphics.PointF;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.evtetro.sdk.maps.EvtetroMap;
import com.evtetro.sdk.maps.MapView;
import com.evtetro.sdk.maps.geometry.LatLng;

import java.lang.ref.WeakReference;

public class InfoWindow {

    public WeakReference<Marker> boundMarker;
    public WeakReference<EvtetroMap> evtetroMap;
    protected WeakReference<View> view;
    public float markerHeightOffset;
    public float markerWidthOffset;
    public float viewWidthOffset;
    public float viewHeightOffset;
    // Public: the app's coordinate callback places the window at a looked-up point.
    public PointF coordinates;
    private boolean isVisible;

    // the engine's own window (no adapter gave one): it shows the marker's title and, under it, its snippet
    private boolean ownWindow;

    InfoWindow(MapView mapView, EvtetroMap evtetroMap) {
        this(new TextView(mapView.getContext()), evtetroMap);
        ownWindow = true;
    }

    InfoWindow(MapView mapView, int layoutResId, EvtetroMap evtetroMap) {
        this(LayoutInflater.from(mapView.getContext()).inflate(layoutResId, mapView, false), evtetroMap);
    }

    InfoWindow(View view, EvtetroMap evtetroMap) {
        this.view = new WeakReference<>(view);
        this.evtetroMap = new WeakReference<>(evtetroMap);
        view.setOnClickListener(new InfoWindowClickListener(this));
        view.setOnLongClickListener(new InfoWindowLongClickListener(this));
    }

    public InfoWindow open(MapView mapView, Marker boundMarker, LatLng position, int offsetX, int offsetY) {
        this.boundMarker = new WeakReference<>(boundMarker);
        EvtetroMap map = evtetroMap.get();
        View window = view.get();
        if (map == null || window == null) {
            return this;
        }
        coordinates = map.getProjection().toScreenLocation(position);
        if (ownWindow) {
            String title = boundMarker.getTitle();
            String snippet = boundMarker.getSnippet();
            ((TextView) window).setText(TextUtils.isEmpty(title) ? snippet
                    : TextUtils.isEmpty(snippet) ? title : title + "\n" + snippet);
        }
        markerHeightOffset = offsetY;
        markerWidthOffset = -offsetX;
        if (window.getParent() instanceof ViewGroup) {
            ((ViewGroup) window.getParent()).removeView(window);
        }
        mapView.addView(window, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        window.getViewTreeObserver().addOnGlobalLayoutListener(new InfoWindowLayoutListener(this));
        isVisible = true;
        update();
        return this;
    }

    public InfoWindow close() {
        EvtetroMap map = evtetroMap.get();
        if (isVisible && map != null) {
            isVisible = false;
            View window = view.get();
            if (window != null && window.getParent() instanceof ViewGroup) {
                ((ViewGroup) window.getParent()).removeView(window);
            }
            Marker marker = boundMarker == null ? null : boundMarker.get();
            if (marker != null) {
                marker.infoWindowShown = false;
            }
        }
        return this;
    }

    public void update() {
        EvtetroMap map = evtetroMap.get();
        Marker marker = boundMarker == null ? null : boundMarker.get();
        View window = view.get();
        if (map != null && marker != null && window != null) {
            coordinates = map.getProjection().toScreenLocation(marker.getPosition());
            window.setX(coordinates.x + viewWidthOffset - markerWidthOffset);
            window.setY(coordinates.y + viewHeightOffset);
        }
    }

    public View getView() {
        return view != null ? view.get() : null;
    }

    public boolean isVisible() {
        return isVisible;
    }
}
