/*
 * Click handler for a dialog button that dismisses the dialog, opens ChargingBookingIdActivity
 * from the OverViewFragmentFour's activity and then finishes that activity.
 */
package com.torbebex.electreefilib.fragments;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.torbebex.electreefilib.controller.ChargingBookingIdActivity;

public final class BookingIdClickListener implements View.OnClickListener {
    public final OverViewFragmentFour fragment;
    public final AlertDialog dialog;

    public BookingIdClickListener(OverViewFragmentFour fragment, AlertDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
        FragmentActivity activity = this.fragment.getActivity();
        // The new activity is started before finishing. Both getActivity calls return null if the
        // fragment is no longer attached.
        this.fragment.startActivity(new Intent(activity, ChargingBookingIdActivity.class));
        this.fragment.getActivity().finish();
    }
}
