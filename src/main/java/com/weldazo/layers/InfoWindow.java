package com.weldazo.layers;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.galvivio.map.MapView;
import com.weldazo.util.GeoPoint;

import java.util.ArrayList;

/**
 * A view shown on the map over a point, e.g. a marker's tooltip. It is added to the map as a child
 * placed in mercator pixels, so it moves with the map, and removed again on close.
 */
public abstract class InfoWindow {

    protected final View mView;
    protected final MapView mMapView;
    protected Object mRelatedObject;
    private boolean mIsVisible;

    public InfoWindow(int layoutResId, MapView mapView) {
        mMapView = mapView;
        mView = LayoutInflater.from(mapView.getContext()).inflate(layoutResId, mapView, false);
        // The tag lets closeAllInfoWindowsOn find the windows among the map's children.
        mView.setTag(this);
    }

    public View getView() {
        return mView;
    }

    public MapView getMapView() {
        return mMapView;
    }

    public Object getRelatedObject() {
        return mRelatedObject;
    }

    /**
     * Shows the window with its bottom centre at the point, moved by the offsets in pixels. An open
     * window is closed first.
     */
    public void open(Object object, GeoPoint position, int offsetX, int offsetY) {
        close();
        mRelatedObject = object;
        onOpen(object);
        mView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        android.graphics.Point logical = mMapView.getProjection().toPixels(position, null);
        android.graphics.Point point = mMapView.getProjection().toMercatorPixels(logical.x, logical.y, logical);
        mView.setTranslationX(point.x - mView.getMeasuredWidth() / 2f + offsetX);
        mView.setTranslationY(point.y - mView.getMeasuredHeight() + offsetY);
        mMapView.addView(mView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        mIsVisible = true;
    }

    public void close() {
        if (mIsVisible) {
            mIsVisible = false;
            ((ViewGroup) mView.getParent()).removeView(mView);
            onClose();
        }
    }

    public boolean isOpen() {
        return mIsVisible;
    }

    public abstract void onOpen(Object item);

    public abstract void onClose();

    /** Closes every info window open on the map. */
    public static void closeAllInfoWindowsOn(MapView mapView) {
        ArrayList<InfoWindow> open = new ArrayList<>();
        for (int i = 0; i < mapView.getChildCount(); i++) {
            Object tag = mapView.getChildAt(i).getTag();
            if (tag instanceof InfoWindow) {
                open.add((InfoWindow) tag);
            }
        }
        for (InfoWindow window : open) {
            window.close();
        }
    }
}
