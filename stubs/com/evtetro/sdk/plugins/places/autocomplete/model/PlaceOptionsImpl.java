// Stand-in for the places plugin's PlaceOptions value class (outside code, not served), the one
// the parcel reader uses; it keeps the values in reader order.
package com.evtetro.sdk.plugins.places.autocomplete.model;

import android.os.Parcel;

import com.evtetro.sdk.geojson.Point;

import java.util.ArrayList;

public final class PlaceOptionsImpl extends PlaceOptions {

    final Object[] values;

    public PlaceOptionsImpl(Point proximity, boolean showHistory, String language, int limit, Integer bbox, Double radius,
             boolean saveHistory, boolean pod, String filter, Boolean hyperLocal, ArrayList<?> historyItems,
             int backgroundColor, int toolbarColor, int toolbarTintColor, int statusBarColor, boolean showPoweredBy,
             int attributionHorizontalAlignment, int attributionVerticalAlignment, int logoSize, int hint,
             int tokenizeAddress, String zoom, Boolean enableTextSearch, Boolean bridge) {
        values = new Object[]{proximity, showHistory, language, limit, bbox, radius, saveHistory, pod, filter,
                hyperLocal, historyItems, backgroundColor, toolbarColor, toolbarTintColor, statusBarColor,
                showPoweredBy, attributionHorizontalAlignment, attributionVerticalAlignment, logoSize, hint,
                tokenizeAddress, zoom, enableTextSearch, bridge};
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The places screen is not part of this build; its options are read, never written.
        throw new UnsupportedOperationException("PlaceOptions are not written by this build");
    }
}
