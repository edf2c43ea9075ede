// Stand-in for the places plugin's PlaceOptions (outside code, not served): the search screen's options.
package com.evtetro.sdk.plugins.places.autocomplete.model;

import android.os.Parcelable;

public abstract class PlaceOptions implements Parcelable {
}
