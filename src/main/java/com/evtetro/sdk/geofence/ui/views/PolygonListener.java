/*
 * Callback that receives a completed drawn polygon as a list of PointF points.
 */
package com.evtetro.sdk.geofence.ui.views;

import android.graphics.PointF;

import androidx.annotation.NonNull;

import java.util.List;

public interface PolygonListener {
  void onPolygonDrawn(@NonNull List<PointF> points);
}
