/*
 * Forwards radius and polygon-drawing events to the GeoFenceView. Both radius callbacks pass the
 * seek bar index to radiusChangeFinish. When a drawn polygon is accepted, the view leaves drawing
 * mode, loads the points into its polygon container, stores the coordinates in the GeoFence and
 * notifies the callback.
 */
package com.evtetro.sdk.geofence.ui.views;

import android.graphics.PointF;
import android.view.View;

import androidx.annotation.NonNull;

import com.evtetro.sdk.geofence.ui.GeoFenceType;
import com.evtetro.sdk.geofence.ui.listeners.GeoFenceRadiusListener;
import com.evtetro.sdk.geofence.ui.util.GeoFenceUtil;

import java.util.List;

public final class GeoFenceViewListener implements GeoFenceRadiusListener, PolygonListener {

  public final GeoFenceView geoFenceView;

  public GeoFenceViewListener(GeoFenceView geoFenceView) {
    this.geoFenceView = geoFenceView;
  }

  @Override
  public void onRadiusChangeFinished(int finalRadius) {
    geoFenceView.radiusChangeFinish(finalRadius);
    // The seek bar value is an index, so the label shows radiusForIndex of it under the current
    // options rather than the raw progress.
    geoFenceView.seekBarControlView.setProgressText(GeoFenceUtil.radiusForIndex(finalRadius, geoFenceView.options));
  }

  @Override
  public void onRadiusChanged(int changedValue) {
    // The in-progress path applies the radius through the same method but leaves the label text
    // unchanged.
    geoFenceView.radiusChangeFinish(changedValue);
  }

  @Override
  public void onPolygonDrawn(@NonNull List<PointF> polygons) {
    // Drawing is ignored when the map is missing or destroyed, or when the fence's polygon type is
    // anything other than NORMAL.
    if(geoFenceView.evtetroMap==null || geoFenceView.mapView.isDestroyed() || !PolygonType.NORMAL.equals(geoFenceView.getGeoFence().getPolygonType())) return;
    if (polygons.size() < 3) {
      return;
    }
    // The steps below switch the view out of drawing mode by unchecking and hiding the action
    // button and hiding the drawing board; the delete button is shown only when the options ask
    // for it.
    geoFenceView.actionButton.setChecked(false);
    geoFenceView.setPolygonContainerData(polygons);
    geoFenceView.drawingBoard.setVisibility(View.GONE);
    if(geoFenceView.options.showDeleteButton()){
      geoFenceView.deleteButton.setVisibility(View.VISIBLE);
    }else {
      geoFenceView.deleteButton.setVisibility(View.GONE);
    }
    geoFenceView.actionButton.setVisibility(View.GONE);
    geoFenceView.getGeoFence().setPolygon(geoFenceView.polygonContainer.getPolygon().coordinates());
    geoFenceView.getGeoFence().setGeoFenceType(GeoFenceType.POLYGON);
    if(geoFenceView.callback!=null)geoFenceView.callback.onUpdateGeoFence(geoFenceView.getGeoFence());

  }
}
