/*
 * Location engine fed by its caller instead of by device sensors. setLastLocation and
 * updateLocation store a Location that getLastLocation hands back, and only updateLocation also
 * pushes it to the single callback registered through requestLocationUpdates. A fix stored before
 * any callback is registered reaches callers only through getLastLocation.
 */
package com.evtetro.sdk.maps.auto;

import android.app.PendingIntent;
import android.location.Location;
import android.os.Looper;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evtetro.sdk.maps.location.engine.LocationEngine;
import com.evtetro.sdk.maps.location.engine.LocationEngineCallback;
import com.evtetro.sdk.maps.location.engine.LocationEngineRequest;
import com.evtetro.sdk.maps.location.engine.LocationEngineResult;

@Keep
public class NavigationLocationEngine implements LocationEngine {

    public Location location;
    public LocationEngineCallback<LocationEngineResult> callback;

    public NavigationLocationEngine() {
    }

    /**
     * Stores the fix without notifying the callback; passing null clears the stored location.
     */
    public void setLastLocation(Location location) {
        this.location = location;
    }

    public void updateLocation(Location location){
        // A null fix is ignored, which keeps the previous location and sends nothing.
        if (location == null){
            return;
        }
        this.location = location;
        if(callback == null){
            return;
        }
        callback.onSuccess(LocationEngineResult.create(this.location));
    }

    @Override
    public void getLastLocation(@NonNull LocationEngineCallback<LocationEngineResult> callback) {
        if (location != null) {
            callback.onSuccess(LocationEngineResult.create(location));
        } else {
            // With no fix stored yet, the callback gets a failure instead of a null location.
            callback.onFailure(new NullPointerException(
                    "Exception - getLastLocation() in NavigationLocationEngine is null"));
        }
    }

    public void activate() {}

    public void requestLocationUpdates() {}

    public void removeLocationUpdates() {}

    @Override
    public void requestLocationUpdates(@NonNull LocationEngineRequest request,
                                       @NonNull LocationEngineCallback<LocationEngineResult> callback,
                                       @Nullable Looper looper) {
        // Replaces any earlier callback, so only one listener is kept; the request settings and
        // looper are not used.
        this.callback = callback;
    }

    @Override
    public void requestLocationUpdates(@NonNull LocationEngineRequest request, PendingIntent pendingIntent) {
        this.callback = callback;
    }

    @Override
    public void removeLocationUpdates(@NonNull LocationEngineCallback<LocationEngineResult> callback) {
        // Clears the callback only when the same instance is passed; any other callback leaves the
        // registration as it was.
        if (this.callback == callback) {
            this.callback = null;
        }
    }

    @Override
    public void removeLocationUpdates(PendingIntent pendingIntent) {}

    public void deactivate() {}

    public boolean isConnected() {
        return true;
    }

    public Location getLastLocation() {
        return this.location;
    }


}
