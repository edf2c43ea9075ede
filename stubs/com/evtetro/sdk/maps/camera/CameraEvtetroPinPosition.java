// Stand-in for the map engine's CameraEvtetroPinPosition (outside code, not served): a camera position
// whose target is a place pin (a String) instead of a LatLng.
package com.evtetro.sdk.maps.camera;

import android.os.Parcel;
import android.os.Parcelable;

public final class CameraEvtetroPinPosition implements Parcelable {

    public final String target;
    public final double bearing;
    public final double tilt;
    public final double zoom;
    public final double[] padding;

    public CameraEvtetroPinPosition(String target, double bearing, double tilt, double zoom, double[] padding) {
        this.target = target;
        this.bearing = bearing;
        this.tilt = tilt;
        this.zoom = zoom;
        this.padding = padding;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    // Same order the app's parcel reader uses: zoom, target, tilt, bearing, padding length and values.
    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeDouble(zoom);
        out.writeString(target);
        out.writeDouble(tilt);
        out.writeDouble(bearing);
        if (padding == null) {
            out.writeInt(0);
        } else {
            out.writeInt(padding.length);
            for (double p : padding) {
                out.writeDouble(p);
            }
        }
    }
}
