// Stand-in for the map engine's Polyline annotation (outside code, not served).
package com.evtetro.sdk.maps.annotations;

import android.graphics.Color;

public final class Polyline extends BasePointCollection {

    private int color = Color.BLACK;
    private float width = 10;

    public Polyline() {
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
        update();
    }

    public float getWidth() {
        return width;
    }

    public void setWidth(float width) {
        this.width = width;
        update();
    }

    @Override
    void update() {
        // The stand-in map draws nothing; it reads the polyline's fields when asked.
    }
}
