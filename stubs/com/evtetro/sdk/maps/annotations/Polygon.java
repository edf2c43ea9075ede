// Stand-in for the map engine's Polygon annotation (outside code, not served).
package com.evtetro.sdk.maps.annotations;

import android.graphics.Color;

import com.evtetro.sdk.maps.geometry.LatLng;

import java.util.ArrayList;
import java.util.List;

public final class Polygon extends BasePointCollection {

    private int fillColor = Color.BLACK;
    private int strokeColor = -1;
    private List<List<LatLng>> holes = new ArrayList<>();

    public Polygon() {
    }

    public int getFillColor() {
        return fillColor;
    }

    public void setFillColor(int fillColor) {
        this.fillColor = fillColor;
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    public void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
    }

    public List<List<LatLng>> getHoles() {
        return new ArrayList<>(holes);
    }

    void setHoles(List<List<LatLng>> holes) {
        this.holes = new ArrayList<>(holes);
    }

    @Override
    void update() {
        // The stand-in map draws nothing; it reads the polygon's fields when asked.
    }
}
