/*
 * A map marker keeps its geographic position, icon and tooltip texts, draws the icon anchored at
 * its bottom centre, and answers taps on it. draw stores the icon's rectangle in bounds, and
 * hitTest reads that same rectangle, so a tap is only recognised after at least one draw. A tap
 * goes to the click listener when one is set; otherwise it opens the info window, which
 * BasicInfoWindow fills from the title and descriptions.
 */
package com.weldazo.layers;

import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;

import com.weldazo.MapView;
import com.weldazo.util.GeoPoint;

/**
 * A point on the tile map drawn with an icon whose bottom centre is at the point. A tap on the icon
 * goes to the click listener, or without one opens the marker's info window.
 */
public class Marker extends Overlay {

    /** Told of a tap on the marker; returning true means the tap was used. */
    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker, MapView mapView);
    }

    /**
     * The app's MapView, handed to the click listener. Drawing and hit tests use the view they are
     * given instead.
     */
    private final MapView mapView;
    /**
     * Icon rectangle in mercator pixels from the last draw. It is reused for every draw and read
     * by hitTest.
     */
    private final Rect bounds = new Rect();
    private GeoPoint position;
    private Drawable icon;
    private String title;
    private String description;
    private String subDescription;
    private Object relatedObject;
    private InfoWindow infoWindow;
    private OnMarkerClickListener onMarkerClickListener;

    public Marker(MapView mapView) {
        this.mapView = mapView;
    }

    public GeoPoint getPosition() {
        return position;
    }

    public void setPosition(GeoPoint position) {
        this.position = position;
        // An open window is reopened so it moves to the new position, since InfoWindow.open closes
        // and re-adds it.
        if (infoWindow != null && infoWindow.isOpen()) {
            showInfoWindow();
        }
    }

    public Drawable getIcon() {
        return icon;
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getSubDescription() {
        return subDescription;
    }

    public void setSubDescription(String subDescription) {
        this.subDescription = subDescription;
    }

    public Object getRelatedObject() {
        return relatedObject;
    }

    public void setRelatedObject(Object relatedObject) {
        this.relatedObject = relatedObject;
    }

    public InfoWindow getInfoWindow() {
        return infoWindow;
    }

    public void setInfoWindow(InfoWindow infoWindow) {
        this.infoWindow = infoWindow;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        this.onMarkerClickListener = listener;
    }

    /** Opens the info window just above the icon. */
    public void showInfoWindow() {
        if (infoWindow == null || position == null) {
            return;
        }
        // Drawables with no intrinsic size report -1, so Math.max keeps the offset at 0. A
        // 48-pixel icon gives offsetY -48, which puts the window's bottom on the icon's top;
        // without an icon the window sits on the point itself.
        int iconHeight = icon != null ? icon.getIntrinsicHeight() : 0;
        infoWindow.open(this, position, 0, -Math.max(iconHeight, 0));
    }

    public void closeInfoWindow() {
        if (infoWindow != null) {
            infoWindow.close();
        }
    }

    public boolean isInfoWindowShown() {
        return infoWindow != null && infoWindow.isOpen();
    }

    @Override
    public void draw(Canvas canvas, com.galvivio.map.MapView view) {
        if (icon == null || position == null) {
            return;
        }
        // Converts to screen pixels, then to mercator pixels, the same frame InfoWindow uses, so
        // the icon and its tooltip line up.
        Point logical = view.getProjection().toPixels(position, null);
        Point point = view.getProjection().toMercatorPixels(logical.x, logical.y, logical);
        // Clamping to 1 keeps the rectangle non-empty for drawables that report -1.
        int width = Math.max(icon.getIntrinsicWidth(), 1);
        int height = Math.max(icon.getIntrinsicHeight(), 1);
        // Example: point (100, 200) with a 20x30 icon gives left 90, top 170, right 110, bottom
        // 200.
        bounds.set(point.x - width / 2, point.y - height, point.x - width / 2 + width, point.y);
        icon.setBounds(bounds);
        icon.draw(canvas);
    }

    /** Whether the touch is on the icon as last drawn (touches are in view pixels). */
    public boolean hitTest(MotionEvent event, com.galvivio.map.MapView view) {
        // Adds the view's scroll so the touch point lands in the same frame that draw stored
        // bounds in.
        return bounds.contains((int) event.getX() + view.getScrollX(), (int) event.getY() + view.getScrollY());
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent event, com.galvivio.map.MapView view) {
        if (!hitTest(event, view)) {
            return false;
        }
        if (onMarkerClickListener != null) {
            // The listener's answer decides whether the tap is used, and the info window is not
            // opened.
            return onMarkerClickListener.onMarkerClick(this, mapView);
        }
        // Without a listener the tap counts as used, even when no info window is set and nothing
        // opens.
        showInfoWindow();
        return true;
    }
}
