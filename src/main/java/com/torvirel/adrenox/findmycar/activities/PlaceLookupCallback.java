/*
 * Fills the activity's address and place-name views from a place lookup. On success the first
 * returned place is shown. An empty result or an error shows the address-not-found text with a
 * hyphen as the name and writes a line through Util.saveTextInSdCard. Both paths hide the progress
 * indicator.
 */
package com.torvirel.adrenox.findmycar.activities;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.common.utils.Util;
import com.evtetro.sdk.services.api.OnResponseCallback;
import com.evtetro.sdk.services.api.Place;
import com.evtetro.sdk.services.api.PlaceResponse;

/**
 * Shows the address found for the coordinates, or a placeholder when none is found.
 */
public final class PlaceLookupCallback implements OnResponseCallback<PlaceResponse> {
    public final FindMyCarActivity activity;

    public PlaceLookupCallback(final FindMyCarActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(final PlaceResponse data) {
        // A null response, a null list or an empty list all go to the placeholder branch; when
        // several places come back, only the first is used.
        if (data != null && data.getPlaces() != null && data.getPlaces().size() > 0) {
            final Place place = data.getPlaces().get(0);
            place.getCity();
            activity.placeAddressText.setText(Util.placeAddressDetails(place));
            activity.placeNameText.setText(Util.getPlaceDetail(place));
        } else {
            Util.saveTextInSdCard("MMI getPlace is null");
            activity.placeAddressText.setText(activity.getResources().getString(R.string.address_not_found));
            activity.placeNameText.setText(activity.getString(R.string.hyphen_text));
        }

        // Progress is hidden after either branch, so it ends whether or not an address was found.
        activity.hideProgress();
    }

    @Override
    public final void onError(final int errorCode, final String msg) {
        final FindMyCarActivity activity = this.activity;
        // Progress is hidden before the log and placeholder texts are written, the reverse of the
        // order in onSuccess.
        activity.hideProgress();
        Util.saveTextInSdCard("MMI API Response onFailure : |  Exception : " + msg);
        activity.placeAddressText.setText(activity.getResources().getString(R.string.address_not_found));
        activity.placeNameText.setText(activity.getString(R.string.hyphen_text));
    }
}
