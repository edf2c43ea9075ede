/*
 * Fills one alert occurrence row under a category: bind shows a reverse-geocoded address for
 * usable coordinates or "--" otherwise, and always sets the formatted timestamp. The geocode
 * request receives a PlaceAddressResponseCallback holding the location view, so the address text
 * is written by that callback rather than here.
 */
package com.torvirel.adrenox.tripsummary.util.viewholder;

import android.view.View;
import android.widget.TextView;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.common.mmimap.fragment.PlaceAddressResponseCallback;
import com.torvirel.adrenox.tripsummary.util.custom.ChildViewHolder;
import com.evtetro.sdk.services.api.reversegeocode.EvtetroReverseGeoCode;
import com.evtetro.sdk.services.api.reversegeocode.EvtetroReverseGeoCodeManager;

public class AlertViewHolder extends ChildViewHolder {

    public final TextView dateTimeView;
    public final TextView locationView;

    public AlertViewHolder(View itemView) {
        super(itemView);
        dateTimeView = itemView.findViewById(R.id.tv_alert_date_time);
        locationView = itemView.findViewById(R.id.tv_alert_location);
    }


    public void bind(AlertOccur alertOccur) {
        Double lat = alertOccur.getLat();
        TextView textView = locationView;
        // Null or exactly zero coordinates show "--".
        if (lat != null && alertOccur.getLon() != null && (alertOccur.getLat() != 0 && alertOccur.getLon() != 0)) {
            Double lati = alertOccur.getLat();
            Double longi = alertOccur.getLon();
            // reverse geocode the location and show the address
            EvtetroReverseGeoCodeManager.newInstance(EvtetroReverseGeoCode.builder().setLocation(lati, longi).build())
                    .call(new PlaceAddressResponseCallback(textView, 1));
        } else {
            textView.setText("--");
        }

        String currentTripEndTime = com.torvirel.adrenox.common.utils.Util.getCurrentTripEndTime(alertOccur.getTimestamp());
        dateTimeView.setText(currentTripEndTime);
    }
}
