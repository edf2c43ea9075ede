/*
 * Builds the info window for trip markers, which are either stops or idle points. The marker title
 * is shown as is. The snippet is split on "~" into end time, latitude, longitude and duration. The
 * address line is filled by a reverse-geocode call whose PlaceAddressResponseCallback writes into
 * this view's location TextView, so the address is not set directly in this method.
 */
package com.torvirel.adrenox.common.mmimap.fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.common.utils.Util;
import com.evtetro.sdk.maps.EvtetroMap;
import com.evtetro.sdk.maps.annotations.Marker;
import com.evtetro.sdk.services.api.reversegeocode.EvtetroReverseGeoCode;
import com.evtetro.sdk.services.api.reversegeocode.EvtetroReverseGeoCodeManager;

public final class TripInfoWindowAdapter implements EvtetroMap.InfoWindowAdapter {
    public final Context context;
    public final MMIMapFragment fragment;

    public TripInfoWindowAdapter(MMIMapFragment fragment, Context context) {
        this.fragment = fragment;
        this.context = context;
    }

    @Override
    public final View getInfoWindow(Marker marker) {
        View view = LayoutInflater.from(this.context).inflate(R.layout.trip_info_window, (ViewGroup) null);
        TextView titleTextView = (TextView) view.findViewById(R.id.tvInfoTitle);
        TextView timeclockTextView = (TextView) view.findViewById(R.id.tvInfoClock);
        TextView locationTextView = (TextView) view.findViewById(R.id.tvInfoLoc);
        TextView tvDuration = (TextView) view.findViewById(R.id.tvDuration);
        ImageView ivInfoTitle = (ImageView) view.findViewById(R.id.ivInfoTitle);
        View llDuartion = (LinearLayout) view.findViewById(R.id.llDuartion);
        titleTextView.setText(marker.getTitle());
        // Snippet format: "<end time>~<latitude>~<longitude>~<duration>"
        String[] snippetParts = marker.getSnippet().split("~");
        // The snippet needs at least four parts, or reading part 3 throws; for example,
        // "123~28.6~77.2~12 min" gives end time 123, coordinates 28.6/77.2 and duration "12 min".
        String durationStatus = snippetParts[3];
        // A duration of exactly "Idle" or "0 min" hides the duration row; any other value shows it
        // trimmed, so " 12 min" becomes "12 min".
        if (durationStatus != null && durationStatus.equals("Idle")) {
            llDuartion.setVisibility(View.GONE);
        } else {
            String durationText = snippetParts[3];
            if (durationText != null) {
                if (durationText.equals("0 min")) {
                    llDuartion.setVisibility(View.GONE);
                } else {
                    llDuartion.setVisibility(View.VISIBLE);
                    tvDuration.setText(snippetParts[3].trim());
                }
            }
        }
        // Part 0 must parse as a long, which Util.getCurrentTripEndTime turns into display text; a
        // non-numeric value throws NumberFormatException, as do non-numeric coordinates below.
        timeclockTextView.setText(Util.getCurrentTripEndTime(Long.parseLong(snippetParts[0])));
        double latitude = Double.parseDouble(snippetParts[1]);
        double longitude = Double.parseDouble(snippetParts[2]);
        this.fragment.getClass();
        // Zero (unset) coordinates skip the lookup and leave the address blank.
        if (longitude != 0.0d && latitude != 0.0d) {
            // Response type 0 selects the first branch of PlaceAddressResponseCallback, which sets
            // locationTextView once the lookup answers.
            EvtetroReverseGeoCodeManager.newInstance(EvtetroReverseGeoCode.builder().setLocation(latitude, longitude).build()).call(new PlaceAddressResponseCallback(locationTextView, 0));
        } else {
            Util.saveTextInSdCard("MMI cloud issue lat lng is null");
            locationTextView.setText("");
        }
        // The icon is chosen by comparing the trimmed title with "Stop"; every other title gets
        // the idle-engine icon.
        if (titleTextView.getText().toString().trim().equals("Stop")) {
            ivInfoTitle.setImageResource(R.drawable.ic_stop_engine_16);
        } else {
            ivInfoTitle.setImageResource(R.drawable.ic_idle_engine_18);
        }
        return view;
    }
}
