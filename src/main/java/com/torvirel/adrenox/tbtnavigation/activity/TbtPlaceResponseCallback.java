/*
 * Handles a place lookup result for the turn-by-turn screen by filling the activity's source
 * address and source name fields, and their views, from the first returned place. When that place
 * has no name, the address stands in as the source name and the name view shows "--". A flag given
 * at construction decides whether a named result also updates the activity's source location.
 * Errors only show a dialog.
 */
package com.torvirel.adrenox.tbtnavigation.activity;

import android.text.TextUtils;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.common.EnumFailureType;
import com.torvirel.adrenox.common.utils.CommonAlert;
import com.torvirel.adrenox.common.utils.Util;
import com.evtetro.sdk.services.api.OnResponseCallback;
import com.evtetro.sdk.services.api.Place;
import com.evtetro.sdk.services.api.PlaceResponse;

import java.util.List;

public final class TbtPlaceResponseCallback implements OnResponseCallback {
    public final TurnByTurnNavigationActivity activity;
    public final boolean shouldUpdateSource;

    @Override // com.evtetro.sdk.services.api.OnResponseCallback
    public final void onError(int i, String str) {
        CommonAlert.showApiFailureErrorDialog(activity, activity.getString(R.string.unable_to_get_the_location_name),
                true, true, EnumFailureType.NONE);
    }

    public TbtPlaceResponseCallback(TurnByTurnNavigationActivity turnByTurnNavigationActivity, boolean z) {
        this.activity = turnByTurnNavigationActivity;
        this.shouldUpdateSource = z;
    }

    @Override // com.evtetro.sdk.services.api.OnResponseCallback
    public final void onSuccess(Object obj) {
        PlaceResponse response = (PlaceResponse) obj;
        if (response != null) {
            response.toString();
            // A response with a null or empty place list changes nothing, not even the fallback
            // texts used for a null response.
            if (response.getPlaces() != null && response.getPlaces().size() > 0) {
                List<Place> places = response.getPlaces();
                String address = Util.placeAddressDetails(places.get(0));
                activity.startAddress = address;
                activity.selectedSourceAddress = address;
                activity.tbtLocationAddressView.setText(address);
                String locationName = Util.locationName(places.get(0));
                if (!TextUtils.isEmpty(locationName)) {
                    activity.sourceName = locationName;
                    activity.tbtPlaceNameView.setText(locationName);
                    // This runs only when a name was found. The values are read back from the
                    // views just set, so they equal the location name and the address, paired with
                    // the activity's current coordinates.
                    if (shouldUpdateSource) {
                        activity.updateSourceLocation(activity.tbtPlaceNameView.getText().toString(), activity.currentLat,
                                activity.currentLng, activity.tbtLocationAddressView.getText().toString());
                    }
                } else {
                    activity.sourceName = activity.startAddress;
                    activity.tbtPlaceNameView.setText("--");
                }
                // The selected name follows the source name in both branches, so it holds the
                // address when no name was found.
                activity.selectedSourceName = activity.sourceName;
            }
        } else {
            // A null response sets fallback texts on the fields only; the views are left as they
            // were.
            activity.sourceName = "source Location not found";
            activity.startAddress = "source Address not found";
        }
    }
}
