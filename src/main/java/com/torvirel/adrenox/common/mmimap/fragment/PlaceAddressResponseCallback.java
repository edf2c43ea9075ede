/*
 * Writes a reverse-geocoded address into a TextView. On success it shows the formatted details of
 * the first returned place. A null response or an empty place list sets the view to empty text and
 * writes a short note through Util.saveTextInSdCard. The two responseType branches differ only in
 * the wording of those notes, and any error also empties the view.
 */
package com.torvirel.adrenox.common.mmimap.fragment;

import android.widget.TextView;

import com.torvirel.adrenox.common.utils.Util;
import com.evtetro.sdk.services.api.OnResponseCallback;
import com.evtetro.sdk.services.api.PlaceResponse;

public final class PlaceAddressResponseCallback implements OnResponseCallback {
    public final int responseType;
    public final TextView textView;

    public PlaceAddressResponseCallback(TextView textView, int i) {
        this.responseType = i;
        this.textView = textView;
    }

    @Override
    public final void onSuccess(Object obj) {
        switch (this.responseType) {
            case 0:
                PlaceResponse placeResponse = (PlaceResponse) obj;
                TextView addressView = this.textView;
                // A null body is logged as a non-200 response, and the view is set to empty text
                // instead of being left as it was.
                if (placeResponse == null) {
                    Util.saveTextInSdCard("MMI response not 200");
                    addressView.setText("");
                    return;
                } else if (placeResponse.getPlaces() != null && placeResponse.getPlaces().size() > 0) {
                    addressView.setText(Util.placeAddressDetails(placeResponse.getPlaces().get(0)));
                    return;
                } else {
                    // A response with no places is logged separately from a null response, so the
                    // two cases can be told apart in the saved text.
                    Util.saveTextInSdCard("MMi getPlace is null");
                    addressView.setText("");
                    return;
                }
            default:
                PlaceResponse defaultResponse = (PlaceResponse) obj;
                TextView defaultAddressView = this.textView;
                if (defaultResponse == null) {
                    Util.saveTextInSdCard("MMI response is not 200");
                    defaultAddressView.setText("");
                    return;
                } else if (defaultResponse.getPlaces() != null && defaultResponse.getPlaces().size() > 0) {
                    defaultAddressView.setText(Util.placeAddressDetails(defaultResponse.getPlaces().get(0)));
                    return;
                } else {
                    Util.saveTextInSdCard("MMI getPlace is null");
                    defaultAddressView.setText("");
                    return;
                }
        }
    }

    @Override
    public final void onError(int i, String str) {
        // The error code and message are not used; the view is simply emptied.
        switch (this.responseType) {
            case 0:
                this.textView.setText("");
                return;
            default:
                this.textView.setText("");
                return;
        }
    }
}
