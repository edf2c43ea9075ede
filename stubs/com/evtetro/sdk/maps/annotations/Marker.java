// Stand-in for the map engine's Marker (outside code, not served): position, title, snippet, icon and the
// state of its info window.
package com.evtetro.sdk.maps.annotations;

import com.evtetro.sdk.maps.EvtetroMap;
import com.evtetro.sdk.maps.MapView;
import com.evtetro.sdk.maps.geometry.LatLng;

public class Marker extends Annotation {

    private LatLng position;
    private String snippet;
    private Icon icon;
    private String title;
    private InfoWindow infoWindow;
    public boolean infoWindowShown;
    public int topOffsetPixels;
    public int rightOffsetPixels;

    public Marker() {
    }

    public Marker(BaseMarkerOptions<?, ?> baseMarkerOptions) {
        this(baseMarkerOptions.position, baseMarkerOptions.icon, baseMarkerOptions.title, baseMarkerOptions.snippet);
    }

    public Marker(LatLng position, Icon icon, String title, String snippet) {
        this.position = position;
        this.icon = icon;
        this.title = title;
        this.snippet = snippet;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
    }

    public String getSnippet() {
        return snippet;
    }

    public void setSnippet(String snippet) {
        this.snippet = snippet;
    }

    public Icon getIcon() {
        return icon;
    }

    public void setIcon(Icon icon) {
        this.icon = icon;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTopOffsetPixels(int topOffsetPixels) {
        this.topOffsetPixels = topOffsetPixels;
    }

    public void setRightOffsetPixels(int rightOffsetPixels) {
        this.rightOffsetPixels = rightOffsetPixels;
    }

    public boolean isInfoWindowShown() {
        return infoWindowShown;
    }

    public InfoWindow getInfoWindow() {
        return infoWindow;
    }

    /** Opens the info window the map's adapter gives for this marker (none when there is no adapter view). */
    public InfoWindow showInfoWindow(EvtetroMap evtetroMap, MapView mapView) {
        setEvtetroMap(evtetroMap);
        EvtetroMap.InfoWindowAdapter adapter = evtetroMap.getInfoWindowAdapter();
        if (adapter != null) {
            android.view.View content = adapter.getInfoWindow(this);
            if (content != null) {
                infoWindow = new InfoWindow(content, evtetroMap);
            }
        }
        if (infoWindow == null) {
            infoWindow = new InfoWindow(mapView, evtetroMap);
        }
        infoWindow.open(mapView, this, getPosition(), rightOffsetPixels, topOffsetPixels);
        infoWindowShown = true;
        return infoWindow;
    }

    public void hideInfoWindow() {
        if (infoWindow != null) {
            infoWindow.close();
        }
        infoWindowShown = false;
    }

    @Override
    public String toString() {
        return "Marker [position[" + getPosition() + "]]";
    }
}
