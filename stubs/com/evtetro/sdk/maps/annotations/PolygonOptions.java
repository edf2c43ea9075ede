// Stand-in for the map engine's PolygonOptions (outside code, not served).
package com.evtetro.sdk.maps.annotations;

import com.evtetro.sdk.maps.geometry.LatLng;

import java.util.ArrayList;
import java.util.List;

public final class PolygonOptions {

    // The polygon the options build; the int constructor leaves it for the caller to set.
    public Polygon x;

    public PolygonOptions() {
        x = new Polygon();
    }

    public PolygonOptions(int unused) {
    }

    public PolygonOptions add(LatLng point) {
        x.addPoint(point);
        return this;
    }

    public PolygonOptions addAll(Iterable<LatLng> points) {
        for (LatLng point : points) {
            add(point);
        }
        return this;
    }

    public PolygonOptions addAllHoles(List<List<LatLng>> holes) {
        List<List<LatLng>> all = new ArrayList<>(x.getHoles());
        all.addAll(holes);
        x.setHoles(all);
        return this;
    }

    public PolygonOptions alpha(float alpha) {
        x.setAlpha(alpha);
        return this;
    }

    public PolygonOptions fillColor(int color) {
        x.setFillColor(color);
        return this;
    }

    public PolygonOptions strokeColor(int color) {
        x.setStrokeColor(color);
        return this;
    }

    public List<LatLng> getPoints() {
        return x.getPoints();
    }

    public Polygon getPolygon() {
        return x;
    }
}
