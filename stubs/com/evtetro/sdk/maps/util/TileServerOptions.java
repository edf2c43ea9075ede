// Stand-in for the map engine's TileServerOptions (outside code, not served): where the engine takes
// its tiles and styles from.
package com.evtetro.sdk.maps.util;

import android.os.Parcel;
import android.os.Parcelable;

public class TileServerOptions implements Parcelable {

    public final String baseURL;
    public final String apiKeyParameterName;
    public final String defaultStyle;

    public TileServerOptions(Parcel in) {
        baseURL = in.readString();
        apiKeyParameterName = in.readString();
        defaultStyle = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(baseURL);
        out.writeString(apiKeyParameterName);
        out.writeString(defaultStyle);
    }
}
