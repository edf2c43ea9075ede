// Stand-in for androidx.core's LocationListenerCompat (core 1.7+, newer than the build's 1.6.0, whose
// successors need a newer framework than the build's aapt has): the car library's AppManager keeps its
// location listener as one. A LocationListener whose other callbacks do nothing.
package androidx.core.location;

import android.location.LocationListener;
import android.os.Bundle;

import androidx.annotation.NonNull;

public interface LocationListenerCompat extends LocationListener {

    @Override
    default void onStatusChanged(@NonNull String provider, int status, Bundle extras) {
    }

    @Override
    default void onProviderEnabled(@NonNull String provider) {
    }

    @Override
    default void onProviderDisabled(@NonNull String provider) {
    }
}
