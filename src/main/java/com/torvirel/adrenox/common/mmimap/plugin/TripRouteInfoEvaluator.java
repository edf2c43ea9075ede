/*
 * Interpolates between two TripRouteInfo values for a ValueAnimator. Each frame returns a new
 * TripRouteInfo whose position is blended between the two and whose violation is copied from the
 * start value, so the violation seen by listeners only changes when the animator moves to the next
 * pair of values.
 */
package com.torvirel.adrenox.common.mmimap.plugin;

import android.animation.TypeEvaluator;

import com.torvirel.adrenox.tripsummary.activity.W601TripReplayActivity;
import com.evtetro.sdk.maps.geometry.LatLng;

public final class TripRouteInfoEvaluator implements TypeEvaluator {

    @Override
    public Object evaluate(float fraction, Object startValue, Object endValue) {
        W601TripReplayActivity.TripRouteInfo start = (W601TripReplayActivity.TripRouteInfo) startValue;
        W601TripReplayActivity.TripRouteInfo end = (W601TripReplayActivity.TripRouteInfo) endValue;
        // Example: start latitude 1.0, end 2.0, fraction 0.4 gives 1.4. A new object is made on
        // each call, unlike LatLngEvaluator, so a returned value can be kept.
        return new W601TripReplayActivity.TripRouteInfo(                        //TripRouteInfo with interpolated LatLng and the start point's violation
                new LatLng(start.getLatLng().getLatitude() + (end.getLatLng().getLatitude() - start.getLatLng().getLatitude()) * fraction,            //latitude  interpolation  start to end
                start.getLatLng().getLongitude() + (end.getLatLng().getLongitude() - start.getLatLng().getLongitude()) * fraction),         //longitude interpolation  start to end
                start.getViolation()                                                                            //set violation
        );
    }
}
