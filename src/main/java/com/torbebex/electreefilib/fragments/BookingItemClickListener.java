/*
 * Opens the booking details screen for a tapped row from the upcoming-bookings fragment. If the
 * booking carries a party ID, it only shows a toast instead.
 */
package com.torbebex.electreefilib.fragments;

import android.content.Intent;
import android.widget.Toast;

import com.torbebex.electreefilib.adapter.ChargingBookingListAdapter;
import com.torbebex.electreefilib.controller.BookingDetailsActivity;
import com.torbebex.electreefilib.models.ChargerBookingDetailsModel;

public final class BookingItemClickListener implements ChargingBookingListAdapter.OnItemClickListener {
    public final UpcomingBookingListFragment fragment;

    public BookingItemClickListener(final UpcomingBookingListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(final ChargerBookingDetailsModel item) {
        // Any non-empty party ID stops here, so only items with an empty party ID reach the
        // details screen.
        if (item.getPartyId().length() > 0) {
            Toast.makeText(fragment.getContext(), "No details available.", Toast.LENGTH_LONG).show();
            return;
        }
        final Intent intent = new Intent(fragment.getActivity(), BookingDetailsActivity.class);
        // The whole model travels under the "bookingdetails" key, so its type must be one an
        // Intent extra accepts.
        intent.putExtra("bookingdetails", item);
        fragment.startActivity(intent);
    }
}
