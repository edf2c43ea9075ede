/*
 * Turns drags of fence points on the map into edits of the GeoFenceView's shape. The type
 * currently held in the view model's typeLiveData picks one of three branches: polygon, circle, or
 * any other value, which is handled as a polyline. While a point moves, onDragMove draws guide
 * lines on the scratchpad from the point to its two neighbours and stores the delete button's
 * on-screen rectangle in geoFenceView.deleteCoordinates. onDragEnd reads that same rectangle to
 * choose between removing and moving the point, hides the scratchpad, writes the result into the
 * GeoFence and notifies the callback. All mutable state lives on the GeoFenceView; this class only
 * holds references to it and to the map.
 */
package com.evtetro.sdk.geofence.ui.views;

import android.graphics.PointF;
import android.view.View;

import com.evtetro.sdk.geofence.ui.GeoFenceType;
import com.evtetro.sdk.geofence.ui.util.GeoFenceTouchListener;
import com.evtetro.sdk.maps.EvtetroMap;
import com.evtetro.sdk.maps.geometry.LatLng;

import timber.log.Timber;

public final class GeoFenceDragListener extends GeoFenceTouchListener {

  public final EvtetroMap evtetroMap;
  public final GeoFenceView geoFenceView;

  /**
   * The first map goes to the superclass and the second is kept for screen projection here; when
   * the second is null, both drag callbacks return without doing anything.
   */
  public GeoFenceDragListener(GeoFenceView geoFenceView, EvtetroMap evtetroMap, EvtetroMap evtetroMap2) {
    super(evtetroMap);
    this.geoFenceView = geoFenceView;
    this.evtetroMap = evtetroMap2;
  }

  /**
   * Called while a point is being dragged; draws the guide lines to the neighbouring
   * points and highlights the delete button when the touch is over it.
   */
  @Override
  public final void onDragMove(PointF previousPositionScreenPoint, LatLng updatedLatLng, LatLng previousPosition) {
    Timber.d("onDrag");
    if (geoFenceView.mapView.isDestroyed() || evtetroMap == null)
      return;
    if (geoFenceView.geoFenceViewModel.getTypeLiveData().getValue() == GeoFenceType.POLYGON) {
      // Guide lines need two neighbours, so a polygon with fewer than three points gets no drag
      // feedback.
      if (geoFenceView.polygonContainer.getPoints().size() < 3) {
        return;
      }
      geoFenceView.scratchpad.setVisibility(View.VISIBLE);
      // Index 0 and index 1 of the returned array are used as the two ends of the guide lines,
      // with the dragged point's screen position between them.
      LatLng[] neighbours = geoFenceView.polygonContainer.getNeighbours(previousPosition);
      geoFenceView.scratchpad.dragTo(evtetroMap.getProjection().toScreenLocation(neighbours[0]),
          previousPositionScreenPoint,
          evtetroMap.getProjection().toScreenLocation(neighbours[1]));

      // The rectangle is refreshed on every move and is not recomputed in onDragEnd, so the drop
      // test there uses the rectangle from the last move.
      geoFenceView.deleteButton.getGlobalVisibleRect(geoFenceView.deleteCoordinates);
      // Touch coordinates are truncated to ints for Rect.contains, e.g. (120.9, 40.2) is tested as
      // (120, 40); quadrilateral polygons never highlight the button, so none of their points can
      // be deleted.
      if (geoFenceView.deleteCoordinates.contains((int) previousPositionScreenPoint.x,
          (int) previousPositionScreenPoint.y) && geoFenceView.getGeoFence().getPolygonType() != PolygonType.QUADRILATERAL) {
        geoFenceView.deleteButton.setSelected(true);
      } else {
        geoFenceView.deleteButton.setSelected(false);
      }
    } else if (geoFenceView.geoFenceViewModel.getTypeLiveData().getValue() == GeoFenceType.CIRCLE) {
      // A circle has no guide lines; the centre follows the finger only when circle dragging is
      // enabled in the options.
      if (geoFenceView.options.enableCircleDrag())
        geoFenceView.circleContainer.setCenter(updatedLatLng);
    } else {
      // Any type other than polygon or circle is handled as a polyline here and needs at least two
      // points before guide lines are drawn.
      if (geoFenceView.polylineContainer.getPoints().size() < 2) {
        return;
      }
      geoFenceView.scratchpad.setVisibility(View.VISIBLE);
      LatLng[] neighbours = geoFenceView.polylineContainer.getNeighbours(previousPosition);
      geoFenceView.scratchpad.dragTo(evtetroMap.getProjection().toScreenLocation(neighbours[0]),
          previousPositionScreenPoint,
          evtetroMap.getProjection().toScreenLocation(neighbours[1]));

      geoFenceView.deleteButton.getGlobalVisibleRect(geoFenceView.deleteCoordinates);
      if (geoFenceView.deleteCoordinates.contains((int) previousPositionScreenPoint.x,
          (int) previousPositionScreenPoint.y)) {
        geoFenceView.deleteButton.setSelected(true);
      } else {
        geoFenceView.deleteButton.setSelected(false);
      }
    }
  }

  /**
   * Called when a drag ends; removes the point if it was dropped on the delete button,
   * otherwise moves it, then reports the updated geofence.
   */
  @Override
  public final void onDragEnd(PointF previousPositionScreenPoint, LatLng updatedLatLng, LatLng previousPosition) {
    Timber.d("onFinishedDragging");
    if (evtetroMap == null || geoFenceView.mapView.isDestroyed())
      return;
    if (geoFenceView.geoFenceViewModel.getTypeLiveData().getValue() == GeoFenceType.POLYGON) {
      if (geoFenceView.polygonContainer.getPoints().size() < 3) {
        return;
      }
      // The guide lines are cleared, redrawn empty and hidden before the shape changes, so no
      // stale lines stay on screen after the drop.
      geoFenceView.scratchpad.reset();
      geoFenceView.scratchpad.invalidate();
      geoFenceView.scratchpad.setVisibility(View.GONE);
      // Uses the same rule as onDragMove: dropping on the delete button removes the point unless
      // the polygon is a quadrilateral.
      if (geoFenceView.deleteCoordinates.contains((int) previousPositionScreenPoint.x,
          (int) previousPositionScreenPoint.y) && geoFenceView.getGeoFence().getPolygonType() != PolygonType.QUADRILATERAL) {
        geoFenceView.deleteButton.setSelected(false);
        geoFenceView.setPolygonLatLngs(geoFenceView.polygonContainer.removePoint(previousPosition));
        // If the container holds fewer than four points after the removal, the whole fence is
        // cleared instead of being left as a partial shape.
        if (geoFenceView.polygonContainer.getPoints().size() < 4) {
          Timber.d("Points is less than 3");
          geoFenceView.clear();
        }
      } else {
        Timber.d("replace Point From " + previousPosition.toString() + " to " + updatedLatLng.toString());
        // The polygon type is passed so the container can apply type-specific rules when it moves
        // the point.
        geoFenceView.setPolygonLatLngs(geoFenceView.polygonContainer.
            replacePoint(previousPosition,
                updatedLatLng,
                geoFenceView.getGeoFence().getPolygonType()));
      }

      // The GeoFence takes the new coordinates only when the container reports a valid polygon;
      // otherwise it keeps its previous polygon, but the callback below still fires.
      if (geoFenceView.polygonContainer.isValid()) {
        geoFenceView.getGeoFence().setPolygon(geoFenceView.polygonContainer.getPolygon().coordinates());
        geoFenceView.getGeoFence().setGeoFenceType(GeoFenceType.POLYGON);
      }

    } else if (geoFenceView.geoFenceViewModel.getTypeLiveData().getValue() == GeoFenceType.CIRCLE) {
      if (geoFenceView.options.enableCircleDrag()) {
        geoFenceView.getGeoFence().setCircleCenter(updatedLatLng);
        geoFenceView.circleContainer.setCenter(updatedLatLng);
        // The camera refits around the moved circle only when auto zoom is allowed, using the
        // configured padding when there is one and the container's default fit when there is none.
        if (geoFenceView.allowAutoZoom) {
          if (geoFenceView.cameraPadding == null) {
            geoFenceView.circleContainer.fitCamera();
          } else {
            geoFenceView.circleContainer.fitCamera(geoFenceView.cameraPadding.getLeft(),
                geoFenceView.cameraPadding.getTop(),
                geoFenceView.cameraPadding.getRight(),
                geoFenceView.cameraPadding.getBottom());
          }
        }
      }
    } else {
      // The polyline end check needs only one point, looser than the two points the move check
      // needs.
      if (geoFenceView.polylineContainer.getPoints().size() < 1) {
        return;
      }
      geoFenceView.scratchpad.reset();
      geoFenceView.scratchpad.invalidate();
      geoFenceView.scratchpad.setVisibility(View.GONE);
      if (geoFenceView.deleteCoordinates.contains((int) previousPositionScreenPoint.x,
          (int) previousPositionScreenPoint.y)) {
        geoFenceView.deleteButton.setSelected(false);
        geoFenceView.setPolylineLatLng(geoFenceView.polylineContainer.removePoint(previousPosition));
        // A polyline reduced to fewer than two points can no longer form a line, so the whole
        // fence is cleared.
        if (geoFenceView.polylineContainer.getPoints().size() < 2) {
          Timber.d("Points is less than 1");
          geoFenceView.clear();
        }
      } else {
        Timber.d("replace Point From " + previousPosition.toString() + " to " + updatedLatLng.toString());
        geoFenceView.setPolylineLatLng(geoFenceView.polylineContainer.
            replacePoint(previousPosition,
                updatedLatLng));
      }

      if (geoFenceView.polylineContainer.isValid()) {
        geoFenceView.getGeoFence().setPolyline(geoFenceView.polylineContainer.getLine().coordinates());
        geoFenceView.getGeoFence().setGeoFenceType(GeoFenceType.POLYLINE);
      }
    }
    // Every path that reaches this line reports the fence, including a circle with dragging
    // disabled and an invalid shape; only the early returns above skip the report.
    if (geoFenceView.callback != null) geoFenceView.callback.onUpdateGeoFence(geoFenceView.getGeoFence());
  }
}
