/*
 * Receives the outcome of an asynchronous place lookup for the SOS alert dialog and writes it into
 * that dialog's views. Each path hides the loading indicator first, then ends in one of two
 * states: the first place's address shown with the map button enabled at full opacity, or a hyphen
 * placeholder with the button disabled at half opacity. Each failure path also sends a short
 * message to Util.saveTextInSdCard.
 */
package com.torvirel.adrenox.alerts.activity;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.common.utils.Util;
import com.evtetro.sdk.services.api.OnResponseCallback;
import com.evtetro.sdk.services.api.PlaceResponse;

/**
 * Fills the SOS dialog's location text from a Evtetro place lookup and enables navigation only when
 * a usable address came back.
 */
public final class PlaceLookupCallback implements OnResponseCallback {
    public final SOSEcallPushToCarAlertDialogActivity activity;

    public PlaceLookupCallback(SOSEcallPushToCarAlertDialogActivity sOSEcallPushToCarAlertDialogActivity) {
        this.activity = sOSEcallPushToCarAlertDialogActivity;
    }

    @Override // com.evtetro.sdk.services.api.OnResponseCallback
    public final void onError(int i, String str) {
        SOSEcallPushToCarAlertDialogActivity sOSEcallPushToCarAlertDialogActivity = this.activity;
        sOSEcallPushToCarAlertDialogActivity.hideLoading();
        // The error code i is dropped; only the message str is recorded.
        Util.saveTextInSdCard("MMI API Response onFailure : |  Exception : " + str);
        sOSEcallPushToCarAlertDialogActivity.locationView.setText(R.string.hyphen_text);
        sOSEcallPushToCarAlertDialogActivity.showMapView.setEnabled(false);
        sOSEcallPushToCarAlertDialogActivity.showMapView.setAlpha(0.5f);
    }

    @Override // com.evtetro.sdk.services.api.OnResponseCallback
    public final void onSuccess(Object obj) {
        // The cast throws ClassCastException if the SDK passes anything other than a
        // PlaceResponse; a null obj passes the cast and is handled below.
        PlaceResponse placeResponse = (PlaceResponse) obj;
        SOSEcallPushToCarAlertDialogActivity sOSEcallPushToCarAlertDialogActivity = this.activity;
        sOSEcallPushToCarAlertDialogActivity.hideLoading();
        if (placeResponse == null) {
            Util.saveTextInSdCard("MMI response code is not equal to 200");
            sOSEcallPushToCarAlertDialogActivity.locationView.setText(R.string.hyphen_text);
            sOSEcallPushToCarAlertDialogActivity.showMapView.setEnabled(false);
            sOSEcallPushToCarAlertDialogActivity.showMapView.setAlpha(0.5f);
            return;
        }
        // A missing or empty place list gets the same placeholder state as a null response.
        if (placeResponse.getPlaces() == null || placeResponse.getPlaces().isEmpty() || placeResponse.getPlaces().size() <= 0) {
            Util.saveTextInSdCard("MMI getplace is null");
            sOSEcallPushToCarAlertDialogActivity.locationView.setText(R.string.hyphen_text);
            sOSEcallPushToCarAlertDialogActivity.showMapView.setEnabled(false);
            sOSEcallPushToCarAlertDialogActivity.showMapView.setAlpha(0.5f);
            return;
        }
        // Only the first place is used, and its formatted address and state go through
        // Util.trimFormattedAddress; the result is stored even when empty, while the earlier
        // return paths leave any previous mapLocationName untouched.
        sOSEcallPushToCarAlertDialogActivity.mapLocationName = Util.trimFormattedAddress(placeResponse.getPlaces().get(0).getFormattedAddress(), placeResponse.getPlaces().get(0).getState());
        if (sOSEcallPushToCarAlertDialogActivity.mapLocationName == null || sOSEcallPushToCarAlertDialogActivity.mapLocationName.isEmpty()) {
            Util.saveTextInSdCard("MMi address is null");
            sOSEcallPushToCarAlertDialogActivity.locationView.setText(R.string.hyphen_text);
            sOSEcallPushToCarAlertDialogActivity.showMapView.setEnabled(false);
            sOSEcallPushToCarAlertDialogActivity.showMapView.setAlpha(0.5f);
            return;
        }
        // The name is trimmed for display only; mapLocationName keeps any surrounding whitespace.
        sOSEcallPushToCarAlertDialogActivity.locationView.setText(sOSEcallPushToCarAlertDialogActivity.mapLocationName.trim());
        sOSEcallPushToCarAlertDialogActivity.showMapView.setEnabled(true);
        sOSEcallPushToCarAlertDialogActivity.showMapView.setAlpha(1.0f);
    }
}
