/*
 * Linearly interpolates between two LatLng values for Android property animators. Every mode
 * computes the same straight-line blend of latitude and longitude. Modes 0 to 3 keep the previous
 * result when any input coordinate is NaN; other modes do not check. Results are written into one
 * LatLng owned by the evaluator and returned each time.
 */
package com.torvirel.adrenox.common.mmimap.plugin;

import android.animation.TypeEvaluator;

import com.evtetro.sdk.maps.geometry.LatLng;

public final class LatLngEvaluator implements TypeEvaluator {
    /**
     * Fixed at construction; it only selects a branch in evaluate.
     */
    public final int mode;
    /**
     * Reused for every result, so a caller that keeps a returned value sees it change on the next
     * frame. One evaluator should not serve two animators running at the same time.
     */
    public LatLng latLng;

    public LatLngEvaluator(int mode) {
        // Every branch stores mode and allocates a fresh LatLng, so the mode value does not change
        // how construction works.
        switch (mode){
            case 0: this.mode=mode;
            latLng = new LatLng(); break;
            case 1: this.mode=mode;
            latLng = new LatLng();break;
            // Mode 2 creates latLng like the other modes, so evaluate always has a value to write.
            case 2: this.mode=mode;
            latLng = new LatLng(); break;
            case 3:this.mode=mode;
            latLng = new LatLng(); break;
            default:
                this.mode=mode;
                latLng =new LatLng(); break;
        }
    }

    @Override
    public Object evaluate(float fraction, Object startValue, Object endValue) {
        switch (mode){
            case 0: LatLng start = (LatLng) startValue;
            LatLng end = (LatLng) endValue;
            // If any coordinate is NaN, the previous result is returned unchanged; before any
            // successful frame, that is the LatLng made by new LatLng().
            if (Double.isNaN(start.getLatitude()) || Double.isNaN(start.getLongitude()) || Double.isNaN(end.getLatitude()) || Double.isNaN(end.getLongitude())) {
                return latLng;
            }
            // Example: start latitude 10, end 20, fraction 0.25 gives 10 + 0.25 × 10 = 12.5.
            // Longitude follows the same rule with no wrap at ±180, so at fraction 0.5 a move from
            // 170 to −170 gives 0.
            latLng.setLatitude(start.getLatitude() + fraction * (end.getLatitude() - start.getLatitude()));
            latLng.setLongitude(start.getLongitude() + fraction * (end.getLongitude() - start.getLongitude()));
            break;
            case 1: LatLng startPoint = (LatLng) startValue;
            LatLng endPoint = (LatLng) endValue;
            if (Double.isNaN(startPoint.getLatitude()) || Double.isNaN(startPoint.getLongitude()) || Double.isNaN(endPoint.getLatitude()) || Double.isNaN(endPoint.getLongitude())) {
                return latLng;
            }
            latLng.setLatitude(startPoint.getLatitude() + fraction * (endPoint.getLatitude() - startPoint.getLatitude()));
            latLng.setLongitude(startPoint.getLongitude() + fraction * (endPoint.getLongitude() - startPoint.getLongitude()));
            break;
            case 2: LatLng startObj = (LatLng) startValue;
            LatLng endObj = (LatLng) endValue;
            if (Double.isNaN(startObj.getLatitude()) || Double.isNaN(startObj.getLongitude()) || Double.isNaN(endObj.getLatitude()) || Double.isNaN(endObj.getLongitude())) {
                return latLng;
            }
            latLng.setLatitude(startObj.getLatitude() + fraction * (endObj.getLatitude() - startObj.getLatitude()));
            latLng.setLongitude(startObj.getLongitude() + fraction * (endObj.getLongitude() - startObj.getLongitude()));
            break;
            case 3: LatLng mLatLng = (LatLng) startValue;
            LatLng mNewLatLng = (LatLng) endValue;
            if (Double.isNaN(mLatLng.getLatitude()) || Double.isNaN(mLatLng.getLongitude()) || Double.isNaN(mNewLatLng.getLatitude()) || Double.isNaN(mNewLatLng.getLongitude())) {
                return latLng;
            }
            latLng.setLatitude(mLatLng.getLatitude() + fraction * (mNewLatLng.getLatitude() - mLatLng.getLatitude()));
            latLng.setLongitude(mLatLng.getLongitude() + fraction * (mNewLatLng.getLongitude() - mLatLng.getLongitude()));
            break;
            // Unlike modes 0 to 3, this branch writes NaN inputs straight into the result.
            default: LatLng startLatLng = (LatLng) startValue;
            LatLng endLatLng = (LatLng) endValue;
            latLng.setLatitude(startLatLng.getLatitude() + fraction * (endLatLng.getLatitude() - startLatLng.getLatitude()));
            latLng.setLongitude(startLatLng.getLongitude() + fraction * (endLatLng.getLongitude() - startLatLng.getLongitude()));
            break;
        }
        // Returns the shared instance, not a copy.
        return latLng;
    }
}
