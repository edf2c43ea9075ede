/*
 * Moves and zooms a MapView: it scrolls smoothly or at once to pixel or geographic positions, and
 * runs 500 ms ValueAnimator zooms of one level in or out. Requests made before the map's first
 * layout are stored as PendingAction entries in a PendingQueue and replayed in onLayoutChange,
 * which then empties the queue. The zoom animators feed zoomScale to the map on each frame and
 * call recenter at the end, which applies targetZoomLevel and resets the scale. The map's
 * zoomAnimating flag stops a second zoom from starting while one runs.
 */
package com.galvivio.map;

import android.animation.ValueAnimator;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.View;

import com.evtetro.sdk.maps.location.engine.PendingQueue;
import com.weldazo.util.BoundingBoxE6;
import com.weldazo.util.GeoPoint;
import com.weldazo.util.ZoomMath;
import com.weldazo.util.constants.MapViewConstants;

import java.util.LinkedList;

/**
 * Provides methods to control the associated {@link MapView}:
 * moving its center and animating its zoom level.
 */
public final class MapController
		implements MapViewConstants, MapView.OnFirstLayoutListener {

	public final MapView mapView;
	public final PendingQueue pending;
	public final ValueAnimator zoomInAnimator, zoomOutAnimator;

	public MapController(final MapView mapView_) {
		mapView = mapView_;
		pending = new PendingQueue(this);

		if (!mapView_.isLayoutOccurred()) {
			// requests made before the first layout are queued and replayed in onLayoutChange
			mapView_.addOnFirstLayoutListener(this);
		}
		// Zoom-in animates the scale from 1 to 2 and zoom-out from 1 to 0.5; with the default
		// accelerate-decelerate interpolator a zoom-in is at 1.5 after 250 ms.
		zoomInAnimator = ValueAnimator.ofFloat(1f, 2f);
		zoomInAnimator.addListener(new ZoomAnimatorListener(this));
		zoomInAnimator.addUpdateListener(new ZoomUpdateListener(this));
		zoomInAnimator.setDuration(500);

		zoomOutAnimator = ValueAnimator.ofFloat(1f, 0.5f);
		zoomOutAnimator.addListener(new ZoomAnimatorListener(this));
		zoomOutAnimator.addUpdateListener(new ZoomUpdateListener(this));
		zoomOutAnimator.setDuration(500);
	}

	/**
	 * Replays the queued requests in order now that layout has happened, then clears the queue so
	 * none runs twice.
	 */
	@Override
	public final void onLayoutChange(
			final View v,
			final int left,
			final int top,
			final int right,
			final int bottom) {

		final LinkedList<PendingAction> pendingLinkedList = (LinkedList<PendingAction>) pending.actions;
		for (final PendingAction pendingAction : pendingLinkedList) {
			// The stored type goes through OneBasedIndex.toZeroBased before the switch;
			// scrollToPixel queues 2, scrollToGeoPoint 3 and centerOnGeoPoint 4, and cases 1 to 3
			// call those same methods again.
			final int type = android.support.wearable.view.OneBasedIndex.toZeroBased(pendingAction.type);
			final Point point = pendingAction.point;
			final MapController mapController = (MapController) pending.controller;
			switch (type) {
				// Fits a requested span: point.x is divided by the latitude span and point.y by
				// the longitude span, and the larger ratio sets the change. A ratio of 4 zooms out
				// by levelsForFactor(4); a ratio of 0.2 zooms in by levelsForFactor(5) minus one;
				// ratios from 0.5 to 1 leave the zoom unchanged.
				case 0: {
					final int sizeX = point.x;
					final int sizeY = point.y;

					if (sizeX > 0 && sizeY > 0) {
						final MapView mapView = mapController.mapView;
						if (!mapView.isLayoutOccurred()) {
							((LinkedList<PendingAction>) mapController.pending.actions).add(new PendingAction(
									1,
									new Point(sizeX, sizeY),
									null));
							break;
						}

						final BoundingBoxE6 bb = mapView.getProjection().getBoundingBox();
						final int zoomLevel = mapView.getProjection().getZoomLevel();
						final float requestedLatSpanZoom = (float) sizeX / (float) bb.getLatitudeSpanE6();
						final float requestedLonSpanZoom = (float) sizeY / (float) bb.getLongitudeSpanE6();
						final float requestedSpanZoomFactor = Math.max(requestedLatSpanZoom, requestedLonSpanZoom);

						if (requestedSpanZoomFactor > 1) {
							mapView.applyZoomLevel(zoomLevel - ZoomMath.levelsForFactor(requestedSpanZoomFactor));
						} else if (requestedSpanZoomFactor < 0.5) {
							mapView.applyZoomLevel(zoomLevel + ZoomMath.levelsForFactor(1f / requestedSpanZoomFactor) - 1);
						}
					}

					break;
				}

				case 1: {
					//noinspection SuspiciousNameCombination
					mapController.scrollToPixel(point.x, point.y);

					break;
				}

				case 2: {
					final GeoPoint geoPoint = pendingAction.geoPoint;
					mapController.scrollToGeoPoint(geoPoint);

					break;
				}

				case 3: {
					final GeoPoint geoPoint = pendingAction.geoPoint;
					mapController.centerOnGeoPoint(geoPoint);

					break;
				}
			}
		}

		pendingLinkedList.clear();
	}

	/**
	 * Finds the map position under the screen centre after undoing rotation and scale, converts it
	 * to Mercator pixels and shifts it by half the view size to get the scroll origin, then
	 * applies the target level.
	 */
	public final void recenter() {
		MapView mapView_ = mapView;
		Rect screenRect = mapView_.getProjection().getScreenRect();
		Point point = mapView_.getProjection().unrotateAndScalePoint(screenRect.centerX(), screenRect.centerY(), null);
		Point tempPoint = mapView_.getProjection().toMercatorPixels(point.x, point.y, point);
		tempPoint.offset(-mapView_.getWidth() / 2, -mapView_.getHeight() / 2);
		// Cleared before the scroll and the level change, so zoomInAt and zoomOut can start a new
		// zoom from here on.
		mapView_.zoomAnimating.set(false);
		//set the origin of the map to that location so that after pivot it lands to the same location
		mapView_.scrollTo(tempPoint.x, tempPoint.y);
		mapView_.applyZoomLevel(mapView_.targetZoomLevel.get());
		mapView_.zoomScale = 1f;
	}

	/**
	 * Smoothly scrolls to a specific logical pixel coordinate
	 *
	 * @param x longitudinal coordinate in the logical pixel system
	 * @param y latitudinal coordinate in the logical pixel system
	 */
	public final void scrollToPixel(final int x, final int y) {
		final MapView mapView = this.mapView;
		// Before the first layout the request is queued as type 2 and replayed from
		// onLayoutChange.
		if (!mapView.isLayoutOccurred()) {
			((LinkedList<PendingAction>) pending.actions).add(new PendingAction(
					2,
					new Point(x, y),
					null));
			return;
		}
		// Calls made while the map is animating are dropped, not queued.
		if (!mapView.isAnimating()) {
			mapView.isFlinging = false;
			final Point point = mapView.getProjection().toMercatorPixels(x, y, null);
			// Shifting by half the view size puts the target at screen centre: in a 1080x1920
			// view, Mercator point (5000, 8000) becomes scroll origin (4460, 7040).
			point.offset(-mapView.getWidth() / 2, -mapView.getHeight() / 2);
			int curX = mapView.getScrollX();
			int curY = mapView.getScrollY();
			// Scrolls over 1000 ms by the difference from the current scroll position;
			// postInvalidate schedules a redraw and may be called from any thread.
			mapView.getScroller().startScroll(
					curX, curY,
					point.x - curX, point.y - curY,
					1000);

			mapView.postInvalidate();
		}
	}

	/**
	 * Smoothly scrolls to the given geographic point
	 *
	 * @param geoDeltaY_X the point to scroll to
	 */
	public final void scrollToGeoPoint(final GeoPoint geoDeltaY_X) {
		final MapView mapView = this.mapView;
		if (!mapView.isLayoutOccurred()) {
			((LinkedList<PendingAction>) pending.actions).add(new PendingAction(
					3,
					null,
					geoDeltaY_X));
			return;
		}

		// Delegates, so the isAnimating check in scrollToPixel also applies here.
		Point point = mapView.getProjection().toPixels(geoDeltaY_X, null);
		scrollToPixel(point.x, point.y);
	}

	/**
	 * Centers the map on the given point without animation
	 *
	 * @param geoPoint position at which to center
	 */
	public final void centerOnGeoPoint(final GeoPoint geoPoint) {
		final MapView mapView_ = mapView;
		if (!mapView_.isLayoutOccurred()) {
			((LinkedList<PendingAction>) pending.actions).add(new PendingAction(
					4,
					null,
					geoPoint));
			return;
		}

		// Same conversion as scrollToPixel, but applied at once with scrollTo and without the
		// isAnimating check.
		Point point = mapView_.getProjection().toPixels(geoPoint, null);
		point = mapView_.getProjection().toMercatorPixels(point.x, point.y, point);
		point.offset(-mapView_.getWidth() / 2, -mapView_.getHeight() / 2);
		mapView_.scrollTo(point.x, point.y);
	}

	/**
	 * Zoom in by one level around the given pixel.
	 */
	public final boolean zoomInAt(final int x, final int y) {
		// The pivot is stored even when the zoom is refused. getAndSet checks and raises the flag
		// in one atomic step, so a request made during an animation returns false; the target is
		// one level above getZoomLevel(false).
		mapView.zoomPivot.set(x, y);
		if (mapView.canZoomIn()) {
			if (!mapView.zoomAnimating.getAndSet(true)) {
				mapView.targetZoomLevel.set(mapView.getZoomLevel(false) + 1);
				zoomInAnimator.start();
				return true;
			}
		}
		return false;
	}

	/**
	 * Zoom out by one level at the center of the map
	 */
	public final boolean zoomOut() {
		// Pivots on the view centre, (540, 960) for a 1080x1920 view; otherwise it works like
		// zoomInAt, with a target one level lower.
		int x1 = mapView.getWidth() / 2;
		int y1 = mapView.getHeight() / 2;
		mapView.zoomPivot.set(x1, y1);
		if (mapView.canZoomOut()) {
			if (!mapView.zoomAnimating.getAndSet(true)) {
				mapView.targetZoomLevel.set(mapView.getZoomLevel(false) - 1);
				zoomOutAnimator.start();
				return true;
			}
		}
		return false;
	}

}
