/*
 * Books the slots chosen in the slot grid through the adapter's schedule dialog, then closes the
 * confirmation dialog passed in.
 */
package com.torbebex.electreefilib.adapter;

import android.app.AlertDialog;
import android.view.View;

/**
 * Click listener that books the selected slots in SlotInformationAdapter.
 */
public final class SlotBookingClickListener implements View.OnClickListener {

    public final SlotInformationAdapter adapter;
    public final String bookingDate;
    public final String startTime;
    public final double price;
    public final AlertDialog dialog;

    public SlotBookingClickListener(SlotInformationAdapter adapter, String bookingDate,
                                    String startTime, double price, AlertDialog dialog) {
        this.adapter = adapter;
        this.bookingDate = bookingDate;
        this.startTime = startTime;
        this.price = price;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (adapter.viewScheduleDialog != null) {
            // each selected slot spans 15 minutes
            int slotDuration = adapter.slotSelectionPositionList.size() * 15;
            adapter.viewScheduleDialog.bookSlot(slotDuration, bookingDate, startTime, price);
        }
        // Runs even when no schedule dialog is set, so the dialog closes without a booking.
        dialog.dismiss();
    }
}
