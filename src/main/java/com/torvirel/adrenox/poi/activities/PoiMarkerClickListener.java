/*
 * Handles each click on the POI marker screen, with an action code fixed at construction choosing
 * one of seven behaviours. These are: open the polyline screen or turn-by-turn navigation to the
 * selected place, focus the map on the phone or on the car, share the place's coordinates, save
 * the place, plan a journey to it, or send it to the car. All state comes from the
 * PoiMarkerActivity. latText and lngText hold the selected place's coordinates as strings and gate
 * most actions, while latitude and longitude are the user's position. type picks which selected
 * item is passed on as "poiSingle": the dealer for 0, the driver for 1000, otherwise the outlet.
 * In the non-alert navigation, share, save, journey and send actions, missing coordinates or
 * address bring up an error dialog instead of a new screen.
 */
package com.torvirel.adrenox.poi.activities;

import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.common.EnumFailureType;
import com.torvirel.adrenox.common.preferences.MahindraPreference;
import com.torvirel.adrenox.common.preferences.PreferenceException;
import com.torvirel.adrenox.common.utils.CommonAlert;
import com.torvirel.adrenox.journeyplanner.activities.JourneyPlannerCreateActivity;
import com.torvirel.adrenox.routeandplace.fragment.SaveRoutesAndPlacesBottomSheetFragment;
import com.torvirel.adrenox.routeandplace.request.SavePlaceRequest;
import com.torvirel.adrenox.sharecarlocation.activity.ShareLocationActivity;
import com.torvirel.adrenox.tbtnavigation.activity.TBTMultiWayPointActivity;
import com.evtetro.sdk.maps.geometry.LatLng;

public final class PoiMarkerClickListener implements View.OnClickListener {
    // Selects which click action runs
    public final int action;

    public final PoiMarkerActivity activity;

    public PoiMarkerClickListener(PoiMarkerActivity poiMarkerActivity, int i) {
        this.action = i;
        this.activity = poiMarkerActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PoiMarkerActivity poiMarkerActivity = this.activity;
        switch (this.action) {
            case 0:
                // Alert mode opens the polyline screen and passes the place's coordinates as
                // carLat and carLng, parsed from the text fields. Non-alert mode opens
                // turn-by-turn navigation instead.
                if (poiMarkerActivity.isAlert) {
                    try {
                        // Both texts must be non-empty and parse to non-zero numbers, so "0" and
                        // "0.00" are rejected as well as "0.0". If any test fails, the click does
                        // nothing and no dialog is shown.
                        if (!TextUtils.isEmpty(poiMarkerActivity.latText) && !TextUtils.isEmpty(poiMarkerActivity.lngText) && Double.parseDouble(poiMarkerActivity.latText) != 0.0d && Double.parseDouble(poiMarkerActivity.lngText) != 0.0d) {
                            Intent intent = new Intent(poiMarkerActivity, PoiPolylineActivity.class);
                            intent.putExtra("lat", poiMarkerActivity.latitude);
                            intent.putExtra("lng", poiMarkerActivity.longitude);
                            intent.putExtra("carLat", Double.parseDouble(poiMarkerActivity.latText));
                            intent.putExtra("carLng", Double.parseDouble(poiMarkerActivity.lngText));
                            intent.putExtra("findMyCar", poiMarkerActivity.findMyCar);
                            intent.putExtra("type", poiMarkerActivity.type);
                            int i = poiMarkerActivity.type;
                            if (i == 0) {
                                intent.putExtra("poiSingle", poiMarkerActivity.selectedDealer);
                            } else if (i == 1000) {
                                intent.putExtra("poiSingle", poiMarkerActivity.selectedDriver);
                            } else {
                                intent.putExtra("poiSingle", poiMarkerActivity.selectedOutlet);
                            }
                            intent.putExtra("vin", poiMarkerActivity.vin);
                            intent.putExtra("activity", poiMarkerActivity.activity);
                            intent.putExtra("IS_ALERT", poiMarkerActivity.isAlert);
                            poiMarkerActivity.startActivity(intent);
                            return;
                        }
                        return;
                    } catch (Exception e) {
                        return;
                    }
                } else if (TextUtils.isEmpty(poiMarkerActivity.latText) || TextUtils.isEmpty(poiMarkerActivity.lngText) || poiMarkerActivity.latText.equals("0.0") || poiMarkerActivity.lngText.equals("0.0")) {
                    CommonAlert.showApiFailureErrorDialog(poiMarkerActivity, "Request failed, try again later.", true, true, EnumFailureType.NONE);
                    return;
                } else {
                    Intent navigationIntent = new Intent(poiMarkerActivity, TBTMultiWayPointActivity.class);
                    navigationIntent.putExtra("current_loc_lat", poiMarkerActivity.latitude);
                    navigationIntent.putExtra("current_loc_lng", poiMarkerActivity.longitude);
                    // The destination name is the outletName view's current text, not a field of
                    // the selected model.
                    navigationIntent.putExtra("destination_name", poiMarkerActivity.outletName.getText());
                    navigationIntent.putExtra("destination_loc_lat", Double.parseDouble(poiMarkerActivity.latText));
                    navigationIntent.putExtra("destination_loc_lng", Double.parseDouble(poiMarkerActivity.lngText));
                    // extraTextTwo is sent as the start address and extraTextOne as the source
                    // name.
                    navigationIntent.putExtra("Start_Loc_Address", poiMarkerActivity.extraTextTwo);
                    navigationIntent.putExtra("End_Loc_Address", poiMarkerActivity.outletAddress.getText().toString());
                    navigationIntent.putExtra("source_name", poiMarkerActivity.extraTextOne);
                    int type = poiMarkerActivity.type;
                    if (type == 0) {
                        navigationIntent.putExtra("poiSingle", poiMarkerActivity.selectedDealer);
                    } else if (type == 1000) {
                        navigationIntent.putExtra("poiSingle", poiMarkerActivity.selectedDriver);
                    } else {
                        navigationIntent.putExtra("poiSingle", poiMarkerActivity.selectedOutlet);
                    }
                    navigationIntent.putExtra("activity", poiMarkerActivity.activity);
                    navigationIntent.putExtra("findMyCar", poiMarkerActivity.findMyCar);
                    poiMarkerActivity.startActivity(navigationIntent);
                    return;
                }
            case 1:
                // Focuses on the phone: location component on, location icon selected and car icon
                // plain, the reverse of action 2.
                poiMarkerActivity.mapFragment.enableLocationComponent();
                poiMarkerActivity.locationButton.setImageDrawable(poiMarkerActivity.viewModelFactory.getDrawableResource(poiMarkerActivity, R.drawable.current_location_selected));
                poiMarkerActivity.carZoomButton.setImageDrawable(poiMarkerActivity.viewModelFactory.getDrawableResource(poiMarkerActivity, R.drawable.car_with_location));
                // With no current location yet, only the icons change and the camera stays where
                // it is.
                if (poiMarkerActivity.currentLocation != null) {
                    poiMarkerActivity.mapFragment.animateCamera(poiMarkerActivity.currentLocation);
                    return;
                }
                return;
            case 2:
                poiMarkerActivity.mapFragment.disableLocationComponent();
                poiMarkerActivity.locationButton.setImageDrawable(poiMarkerActivity.viewModelFactory.getDrawableResource(poiMarkerActivity, R.drawable.current_location_normal));
                poiMarkerActivity.carZoomButton.setImageDrawable(poiMarkerActivity.viewModelFactory.getDrawableResource(poiMarkerActivity, R.drawable.car_with_location_selected));
                // The user's coordinates are required even in find-my-car mode, because this check
                // guards the whole action.
                if (poiMarkerActivity.latitude == null || poiMarkerActivity.longitude == null) {
                    return;
                }
                try {
                    // A fresh Location is built on each click. If the chosen coordinates contain
                    // NaN, its latitude and longitude are never set, and the camera moves to its
                    // initial 0,0.
                    poiMarkerActivity.gpsLocation = new Location("gps");
                    // Find-my-car mode uses the car coordinates and draws a car marker at them;
                    // otherwise the user's own coordinates are used and no marker is added.
                    if (poiMarkerActivity.findMyCar) {
                        if (!Double.isNaN(poiMarkerActivity.carLatitude.doubleValue()) && !Double.isNaN(poiMarkerActivity.carLongitude.doubleValue())) {
                            poiMarkerActivity.gpsLocation.setLatitude(poiMarkerActivity.carLatitude.doubleValue());
                            poiMarkerActivity.gpsLocation.setLongitude(poiMarkerActivity.carLongitude.doubleValue());
                            poiMarkerActivity.destinationIcon = poiMarkerActivity.iconFactory.fromResource(R.drawable.car_ic);
                            poiMarkerActivity.mapFragment.showLocationMarker(new LatLng(poiMarkerActivity.carLatitude.doubleValue(), poiMarkerActivity.carLongitude.doubleValue()), poiMarkerActivity.destinationIcon);
                        }
                    } else if (!Double.isNaN(poiMarkerActivity.latitude.doubleValue()) && !Double.isNaN(poiMarkerActivity.longitude.doubleValue())) {
                        poiMarkerActivity.gpsLocation.setLatitude(poiMarkerActivity.latitude.doubleValue());
                        poiMarkerActivity.gpsLocation.setLongitude(poiMarkerActivity.longitude.doubleValue());
                    }
                    poiMarkerActivity.mapFragment.animateCamera(poiMarkerActivity.gpsLocation);
                    return;
                } catch (IllegalStateException e) {
                    return;
                }
            case 3:
                int shareDealerType = PoiMarkerActivity.DEALER_TYPE;
                Intent shareIntent = new Intent(poiMarkerActivity, ShareLocationActivity.class);
                shareIntent.putExtra("vin", poiMarkerActivity.vin);
                shareIntent.putExtra("share", "location");
                shareIntent.putExtra("carlocation", false);
                // Coordinates count as missing when null or exactly "0.0". The share screen
                // receives them as the original strings, not as parsed numbers.
                if (poiMarkerActivity.latText == null || poiMarkerActivity.lngText == null || poiMarkerActivity.latText.equals("0.0") || poiMarkerActivity.lngText.equals("0.0")) {
                    if (poiMarkerActivity.isFinishing()) {
                        return;
                    }
                    CommonAlert.showApiFailureErrorDialog(poiMarkerActivity, poiMarkerActivity.getString(R.string.share_location_failure_msg), true, true, EnumFailureType.NONE);
                    return;
                }
                shareIntent.putExtra("latitude", poiMarkerActivity.latText);
                shareIntent.putExtra("longitude", poiMarkerActivity.lngText);
                poiMarkerActivity.startActivity(shareIntent);
                return;
            case 4:
                int saveDealerType = PoiMarkerActivity.DEALER_TYPE;
                try {
                    // The vin is reloaded from preferences on each save. If that read fails, the
                    // stack trace is printed and the vin field keeps its earlier value.
                    poiMarkerActivity.vin = MahindraPreference.getInstance().getString(MahindraApplication.getAppContext(), "vin");
                } catch (PreferenceException e) {
                    e.printStackTrace();
                }
                // pendingText joins the coordinate strings as "lat,lng", for example
                // "12.97,77.59". It is built before the checks below, so it can read "null,null"
                // when they fail.
                poiMarkerActivity.pendingText = poiMarkerActivity.latText + "," + poiMarkerActivity.lngText;
                // Saving needs placeAddress, a vin and both coordinate strings. If any is null,
                // the address-not-found dialog is shown unless the activity is finishing.
                if (poiMarkerActivity.placeAddress != null && poiMarkerActivity.vin != null && poiMarkerActivity.latText != null && poiMarkerActivity.lngText != null) {
                    SaveRoutesAndPlacesBottomSheetFragment saveRoutesAndPlacesBottomSheetFragment = new SaveRoutesAndPlacesBottomSheetFragment(poiMarkerActivity);
                    Bundle bundle = new Bundle();
                    // The request carries placeName, the "lat,lng" text, the vin and placeAddress,
                    // and is put into the arguments bundle with the "page" and "type" strings. The
                    // sheet is shown under the tag "SaveRoute".
                    bundle.putSerializable("request", new SavePlaceRequest(poiMarkerActivity.placeName, poiMarkerActivity.pendingText, poiMarkerActivity.vin, poiMarkerActivity.placeAddress));
                    bundle.putString("page", "places");
                    bundle.putString("type", "save");
                    saveRoutesAndPlacesBottomSheetFragment.setArguments(bundle);
                    saveRoutesAndPlacesBottomSheetFragment.show(poiMarkerActivity.getSupportFragmentManager(), "SaveRoute");
                    return;
                } else if (poiMarkerActivity.isFinishing()) {
                    return;
                } else {
                    CommonAlert.showApiFailureErrorDialog(poiMarkerActivity, poiMarkerActivity.getResources().getString(R.string.address_not_found), true, false, EnumFailureType.NONE);
                    return;
                }
            case 5:
                // Journey planning needs non-empty coordinate texts that parse to non-zero
                // numbers; otherwise the select-destination dialog is shown.
                if (TextUtils.isEmpty(poiMarkerActivity.latText) || TextUtils.isEmpty(poiMarkerActivity.lngText) || Double.parseDouble(poiMarkerActivity.latText) == 0.0d || Double.parseDouble(poiMarkerActivity.lngText) == 0.0d) {
                    CommonAlert.showApiFailureErrorDialog(poiMarkerActivity, poiMarkerActivity.getString(R.string.please_select_destination_journey), true, true, EnumFailureType.NONE);
                    return;
                }
                Intent journeyIntent = new Intent(poiMarkerActivity, JourneyPlannerCreateActivity.class);
                journeyIntent.putExtra("current_loc_lat", poiMarkerActivity.latitude);
                journeyIntent.putExtra("current_loc_lng", poiMarkerActivity.longitude);
                journeyIntent.putExtra("destination_name", poiMarkerActivity.outletName.getText());
                journeyIntent.putExtra("destination_loc_lat", Double.parseDouble(poiMarkerActivity.latText));
                journeyIntent.putExtra("destination_loc_lng", Double.parseDouble(poiMarkerActivity.lngText));
                journeyIntent.setFlags(67108864);
                poiMarkerActivity.startActivity(journeyIntent);
                // The marker screen finishes right after the launch, so going back from the
                // planner does not return here.
                poiMarkerActivity.finish();
                return;
            default:
                // Sending to the car needs coordinates that pass the same tests as action 5, plus
                // non-empty name and address texts in the screen's views. The failure dialog is
                // skipped while finishing.
                if (TextUtils.isEmpty(poiMarkerActivity.latText) || TextUtils.isEmpty(poiMarkerActivity.lngText) || Double.parseDouble(poiMarkerActivity.latText) == 0.0d || Double.parseDouble(poiMarkerActivity.lngText) == 0.0d || TextUtils.isEmpty(poiMarkerActivity.outletName.getText()) || TextUtils.isEmpty(poiMarkerActivity.outletAddress.getText())) {
                    if (poiMarkerActivity.isFinishing()) {
                        return;
                    }
                    CommonAlert.showApiFailureErrorDialog(poiMarkerActivity, poiMarkerActivity.getString(R.string.please_select_location_tosendtocar), true, true, EnumFailureType.NONE);
                    return;
                }
                // The location text is "lat,lng", for example "12.97,77.59"; the name and address
                // come from the views, not from the selected model.
                String str = poiMarkerActivity.latText + "," + poiMarkerActivity.lngText;
                SavePlaceRequest savePlaceRequest = new SavePlaceRequest(poiMarkerActivity.outletName.getText().toString(), str, poiMarkerActivity.vin, poiMarkerActivity.outletAddress.getText().toString());
                // The loading bar is shown before the request and this activity are handed to the
                // view model's sendPlaceToCar.
                poiMarkerActivity.showLoadingBar();
                poiMarkerActivity.routeViewModel.sendPlaceToCar(savePlaceRequest, poiMarkerActivity);
                return;
        }
    }
}
