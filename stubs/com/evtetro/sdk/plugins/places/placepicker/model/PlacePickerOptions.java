// Stand-in for the places plugin's PlacePickerOptions (outside code, not served): the settings of the
// place picker screen; PlacePickerOptionsImpl is the concrete value class the parcel reader builds.
package com.evtetro.sdk.plugins.places.placepicker.model;

import android.os.Parcelable;

public abstract class PlacePickerOptions implements Parcelable {
}
