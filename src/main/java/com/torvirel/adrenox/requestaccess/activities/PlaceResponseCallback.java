/*
 * Handles the place lookup reply for the vehicle location shown on the home screen. Both outcomes
 * stop the pull-to-refresh spinner. A reply with places fills the title and city lines from the
 * first place and hands it to updatePlace. A null reply or an empty list shows the
 * address-not-found text and passes null instead.
 */
package com.torvirel.adrenox.requestaccess.activities;

import android.text.TextUtils;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.common.utils.Util;
import com.evtetro.sdk.services.api.OnResponseCallback;
import com.evtetro.sdk.services.api.Place;
import com.evtetro.sdk.services.api.PlaceResponse;

public final class PlaceResponseCallback implements OnResponseCallback<PlaceResponse> {

    public final HomeActivity activity;

    public PlaceResponseCallback(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(PlaceResponse placeResponse) {
        String updatedPlaceTitle;

        // The spinner is stopped before the reply is inspected, so it ends even when the reply
        // holds nothing.
        if (activity.swipeRefresh.isRefreshing()) {
            activity.swipeRefresh.setRefreshing(false);
        }
        if (placeResponse != null) {
            if (placeResponse.getPlaces() != null && placeResponse.getPlaces().size() > 0) {
                // Only the first place is used; any others are ignored.
                Place place = placeResponse.getPlaces().get(0);
                updatedPlaceTitle = Util.placeAddressDetails(place);
                // The trim runs only when both city and locality are non-empty.
                if (!TextUtils.isEmpty(place.getCity()) && !TextUtils.isEmpty(place.getLocality())) {
                    // Trims the title to end at the locality, e.g. "A, Locality, City" becomes "A,
                    // Locality". If the locality is absent from the title, the title is left whole.
                    int index = updatedPlaceTitle.indexOf(place.getLocality());
                    if (index >= 0) {
                        String cityPart = updatedPlaceTitle.substring(0, index);
                        updatedPlaceTitle = cityPart.concat(place.getLocality());
                    }
                }
                activity.tvVehicleLocationTitle.setText(updatedPlaceTitle);
                // The second line comes from Util.subPlace for the same place, not from the
                // trimmed title.
                activity.tvVehicleLocationCity.setText(Util.subPlace(place));
                activity.updatePlace(place);
            } else {
                // Unlike the null-reply branch below, this branch also writes a note through
                // Util.saveTextInSdCard before clearing the display.
                Util.saveTextInSdCard("MMI place is getPlace is null");
                activity.tvVehicleLocationTitle.setText(activity.getResources().getString(R.string.address_not_found));
                activity.tvVehicleLocationCity.setText("");
                activity.updatePlace(null);
            }
        } else {
            activity.tvVehicleLocationTitle.setText(activity.getResources().getString(R.string.address_not_found));
            activity.tvVehicleLocationCity.setText("");
            activity.updatePlace(null);
        }
    }

    @Override
    public void onError(int i, String s) {
        // On error only the spinner stops, and the location text stays as it was.
        if (activity.swipeRefresh.isRefreshing()) {
            activity.swipeRefresh.setRefreshing(false);
        }
    }
}
