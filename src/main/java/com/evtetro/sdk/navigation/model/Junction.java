package com.evtetro.sdk.navigation.model;

import android.graphics.Bitmap;

/**
 * The junction ahead: its picture (lanes and signs) and the distance left to it, in metres.
 */
public class Junction {
    public Bitmap bitmap;
    public double leftDistance;

    public Junction(Bitmap bitmap, double leftDistance) {
        this.bitmap = bitmap;
        this.leftDistance = leftDistance;
    }

    public double getLeftDistance() {
        return leftDistance;
    }
}
