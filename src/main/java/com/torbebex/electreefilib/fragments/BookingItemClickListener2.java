/*
 * Opens the booking details screen when a row in the cancelled-booking list is tapped, handing the
 * tapped booking to BookingDetailsActivity as the "bookingdetails" extra; under the "Mahindra" SDK
 * theme the tap does nothing.
 */
package com.torbebex.electreefilib.fragments;

import android.content.Intent;

import com.torbebex.electreefilib.adapter.CancelBookingListAdapter;
import com.torbebex.electreefilib.constants.UserDetails;
import com.torbebex.electreefilib.controller.BookingDetailsActivity;
import com.torbebex.electreefilib.models.ChargerBookingDetailsModel;

public final class BookingItemClickListener2 implements CancelBookingListAdapter.OnItemClickListener {
  public final CancelBookingListFragment fragment;

  public BookingItemClickListener2(CancelBookingListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onItemClick(ChargerBookingDetailsModel item) {
    // A switch on a String throws NullPointerException when SdkTheme is null, so the theme must be
    // set before any row can be tapped.
    switch (UserDetails.SdkTheme) {
      case "Mahindra":
        break;
      default:
        CancelBookingListFragment fragment = this.fragment;
        Intent intent = new Intent(fragment.getActivity(), BookingDetailsActivity.class);
        // putExtra only accepts object types that are Parcelable or Serializable, so the booking
        // model must be one of them for this call to compile.
        intent.putExtra("bookingdetails", item);
        fragment.startActivity(intent);
    }
  }
}
