/*
 * Opens booking details when a history row is tapped, but only for bookings with an empty party
 * id. A row with any party id shows a "No details available." toast instead.
 */
package com.torbebex.electreefilib.fragments;

import android.content.Intent;
import android.widget.Toast;

import com.torbebex.electreefilib.adapter.HistoryBookingListAdapter;
import com.torbebex.electreefilib.controller.BookingDetailsActivity;
import com.torbebex.electreefilib.models.ChargerBookingDetailsModel;

public final class HistoryBookingItemClickListener implements HistoryBookingListAdapter.OnItemClickListener {
    public final HistoryBookingFragment fragment;

    public HistoryBookingItemClickListener(final HistoryBookingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(ChargerBookingDetailsModel chargerBookingDetailsModel) {
        if (chargerBookingDetailsModel.getPartyId().length() > 0) {
            Toast.makeText(fragment.getContext(), "No details available.", Toast.LENGTH_LONG).show();
        } else {
            Intent intent = new Intent(fragment.getActivity(), BookingDetailsActivity.class);
            // The whole model is passed as an extra under the key "bookingdetails", so
            // BookingDetailsActivity has to read it back with that same key.
            intent.putExtra("bookingdetails", chargerBookingDetailsModel);
            fragment.startActivity(intent);
        }
    }
}
