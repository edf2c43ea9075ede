/*
 * Turns each sensor event into the length of its first three values and stores it in
 * activity.gravity for the activity to read. Accuracy changes are ignored.
 */
package com.torvirel.adrenox.mlens.views;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

public final class TiltSensorListener implements SensorEventListener {
    public final MLensCameraActivity activity;

    public TiltSensorListener(MLensCameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAccuracyChanged(Sensor sensor, int i) {
    }

    @Override
    public final void onSensorChanged(SensorEvent sensorEvent) {
        float gravityX = sensorEvent.values[0];
        float gravityY = sensorEvent.values[1];
        float gravityZ = sensorEvent.values[2];
        // Magnitude of the sensor vector
        double gravitationalForce = Math.sqrt(gravityX * gravityX + gravityY * gravityY + gravityZ * gravityZ);
        activity.gravity = (float) (gravitationalForce);
    }
}
