/*
 * Handles a place lookup for a chosen coordinate and turns the first returned place into a route
 * request. It builds an ELocation from the stored coordinate and the place's formatted address. If
 * the map exists, it drops a destination flag at the place's own latitude and longitude. It then
 * passes getPoint's string to getDiraction as a one-item list. Lookup errors are shown as a long
 * toast.
 */
package com.torbebex.electreefilib.controller;

import android.widget.Toast;

import com.evtetro.sdk.maps.annotations.IconFactory;
import com.evtetro.sdk.maps.annotations.MarkerOptions;
import com.evtetro.sdk.maps.geometry.LatLng;
import com.evtetro.sdk.services.api.OnResponseCallback;
import com.evtetro.sdk.services.api.Place;
import com.evtetro.sdk.services.api.PlaceResponse;
import com.evtetro.sdk.services.api.autosuggest.model.ELocation;
import com.torbebex.electreefilib.R;

import java.util.ArrayList;

public final class EvtetroPlaceCallback implements OnResponseCallback {
    public final MahindraStartNavigationActivity activity;
    public final LatLng latLng;

    public EvtetroPlaceCallback(MahindraStartNavigationActivity mahindraStartNavigationActivity, LatLng latLng) {
        this.activity = mahindraStartNavigationActivity;
        this.latLng = latLng;
    }

    @Override
    public void onSuccess(Object obj) {
        PlaceResponse placeResponse = (PlaceResponse) obj;
        // A null response or an empty place list is skipped, so get(0) always has a place to
        // read.
        if (placeResponse != null && !placeResponse.getPlaces().isEmpty()) {
            Place place = placeResponse.getPlaces().get(0);
            ELocation eLocation = new ELocation();
            // Both entry and main coordinates take the stored latLng, not the place's coordinates;
            // only the marker uses the place's position.
            eLocation.entryLongitude = this.latLng.getLongitude();
            eLocation.longitude = this.latLng.getLongitude();
            eLocation.entryLatitude = this.latLng.getLatitude();
            eLocation.latitude = this.latLng.getLatitude();
            eLocation.placeName = place.getFormattedAddress();
            if (this.activity.evtetroMap != null) {
                // The place's latitude and longitude are strings parsed with parseDouble.
                // Non-numeric text would throw NumberFormatException out of this callback.
                this.activity.evtetroMap.addMarker(new MarkerOptions().position(new LatLng(Double.parseDouble(place.getLat()), Double.parseDouble(place.getLng()))).icon(IconFactory.getInstance(this.activity).fromResource(R.drawable.ic_destination_flag)));
            }
            // A fixed placeAddress string is used whatever the place returned.
            eLocation.placeAddress = "Jaipur";
            ArrayList<String> arrayList = new ArrayList<>();
            arrayList.add(this.activity.getPoint(eLocation));
            this.activity.getDiraction(arrayList);
        }
    }

    @Override
    public void onError(int i, String str) {
        // A duration of 1 is Toast.LENGTH_LONG.
        Toast.makeText(this.activity, str, 1).show();
    }
}
