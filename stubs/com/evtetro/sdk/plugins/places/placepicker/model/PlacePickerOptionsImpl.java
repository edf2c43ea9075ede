// Stand-in for the places plugin's concrete PlacePickerOptions (outside code, not served): holds the
// picker settings in the order the app's parcel reader reads them.
package com.evtetro.sdk.plugins.places.placepicker.model;

import android.graphics.Bitmap;
import android.os.Parcel;

import com.evtetro.sdk.maps.camera.CameraPosition;
import com.evtetro.sdk.maps.geometry.LatLngBounds;
import com.evtetro.sdk.plugins.places.autocomplete.model.PlaceOptions;

import java.util.ArrayList;

public final class PlacePickerOptionsImpl extends PlacePickerOptions {

    final Integer statusBarColor;
    final LatLngBounds startingBounds;
    final CameraPosition startingCameraPosition;
    final ArrayList<?> injectedPlaces;
    final String language;
    final boolean includeReverseGeocode;
    final double latitude;
    final double longitude;
    final boolean includeDeviceLocationButton;
    final PlaceOptions placeOptions;
    final Bitmap markerBitmap;
    final int markerResource;
    final int toolbarColor;
    final int toolbarTextColor;
    final boolean showSearch;
    final Integer mapStyleColor;
    final int selectButtonColor;
    final int selectButtonTextColor;
    final String selectButtonText;
    final int zoom;

    public PlacePickerOptionsImpl(Integer statusBarColor, LatLngBounds startingBounds, CameraPosition startingCameraPosition,
            ArrayList<?> injectedPlaces, String language, boolean includeReverseGeocode, double latitude,
            double longitude, boolean includeDeviceLocationButton, PlaceOptions placeOptions, Bitmap markerBitmap,
            int markerResource, int toolbarColor, int toolbarTextColor, boolean showSearch, Integer mapStyleColor,
            int selectButtonColor, int selectButtonTextColor, String selectButtonText, int zoom) {
        this.statusBarColor = statusBarColor;
        this.startingBounds = startingBounds;
        this.startingCameraPosition = startingCameraPosition;
        this.injectedPlaces = injectedPlaces;
        this.language = language;
        this.includeReverseGeocode = includeReverseGeocode;
        this.latitude = latitude;
        this.longitude = longitude;
        this.includeDeviceLocationButton = includeDeviceLocationButton;
        this.placeOptions = placeOptions;
        this.markerBitmap = markerBitmap;
        this.markerResource = markerResource;
        this.toolbarColor = toolbarColor;
        this.toolbarTextColor = toolbarTextColor;
        this.showSearch = showSearch;
        this.mapStyleColor = mapStyleColor;
        this.selectButtonColor = selectButtonColor;
        this.selectButtonTextColor = selectButtonTextColor;
        this.selectButtonText = selectButtonText;
        this.zoom = zoom;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    // Nullable values carry a flag int of 0 (present) or 1 (absent) before them, as the reader expects.
    @Override
    public void writeToParcel(Parcel out, int flags) {
        writeNullableInt(out, statusBarColor);
        out.writeParcelable(startingBounds, flags);
        out.writeParcelable(startingCameraPosition, flags);
        out.writeList(injectedPlaces);
        if (language == null) {
            out.writeInt(1);
        } else {
            out.writeInt(0);
            out.writeString(language);
        }
        out.writeInt(includeReverseGeocode ? 1 : 0);
        out.writeDouble(latitude);
        out.writeDouble(longitude);
        out.writeInt(includeDeviceLocationButton ? 1 : 0);
        out.writeParcelable(placeOptions, flags);
        out.writeParcelable(markerBitmap, flags);
        out.writeInt(markerResource);
        out.writeInt(toolbarColor);
        out.writeInt(toolbarTextColor);
        out.writeInt(showSearch ? 1 : 0);
        writeNullableInt(out, mapStyleColor);
        out.writeInt(selectButtonColor);
        out.writeInt(selectButtonTextColor);
        out.writeString(selectButtonText);
        out.writeInt(zoom);
    }

    private static void writeNullableInt(Parcel out, Integer value) {
        if (value == null) {
            out.writeInt(1);
        } else {
            out.writeInt(0);
            out.writeInt(value);
        }
    }
}
