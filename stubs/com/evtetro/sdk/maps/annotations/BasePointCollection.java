// Stand-in for the map engine's point-list annotation base (outside code, not served).
package com.evtetro.sdk.maps.annotations;

import com.evtetro.sdk.maps.geometry.LatLng;

import java.util.ArrayList;
import java.util.List;

public abstract class BasePointCollection extends Annotation {

    private List<LatLng> points = new ArrayList<>();
    private float alpha = 1.0f;

    public List<LatLng> getPoints() {
        return new ArrayList<>(points);
    }

    public void setPoints(List<LatLng> points) {
        this.points = new ArrayList<>(points);
        update();
    }

    public void addPoint(LatLng point) {
        points.add(point);
        update();
    }

    public float getAlpha() {
        return alpha;
    }

    public void setAlpha(float alpha) {
        this.alpha = alpha;
        update();
    }

    abstract void update();
}
