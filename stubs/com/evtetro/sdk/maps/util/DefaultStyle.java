// Stand-in for the map engine's DefaultStyle (outside code, not served): a named map style.
package com.evtetro.sdk.maps.util;

import android.os.Parcel;

public class DefaultStyle {

    public final String url;
    public final String name;
    public final int version;

    public DefaultStyle(Parcel in) {
        url = in.readString();
        name = in.readString();
        version = in.readInt();
    }
}
