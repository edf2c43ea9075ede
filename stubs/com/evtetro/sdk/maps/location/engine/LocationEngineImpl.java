// Stand-in for the map engine's LocationEngineImpl (outside code, not served): a location source
// that delivers fixes to listeners of its own type T, made from the engine's callbacks.
package com.evtetro.sdk.maps.location.engine;

import android.app.PendingIntent;
import android.os.Looper;

public interface LocationEngineImpl<T> {

    T createListener(LocationEngineCallback<LocationEngineResult> callback);

    void getLastLocation(LocationEngineCallback<LocationEngineResult> callback) throws SecurityException;

    void requestLocationUpdates(LocationEngineRequest request, T listener, Looper looper) throws SecurityException;

    void requestLocationUpdates(LocationEngineRequest request, PendingIntent pendingIntent) throws SecurityException;

    void removeLocationUpdates(T listener);

    void removeLocationUpdates(PendingIntent pendingIntent);
}
