/*
 * Routes a tap on a quick-charge booking to InstantBookingActivity, passing the charger id, the
 * charger code, the connector sequence id and FromQRCode set to false. A booking that is currently
 * available is only opened when isBookingAvailableMoreThan15Min holds. Otherwise a toast explains
 * the 15-minute limit and nothing else happens. A booking that is not currently available opens
 * the activity without that check.
 */
package com.torbebex.electreefilib.adapter;

import android.content.Intent;
import android.view.View;

import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.controller.InstantBookingActivity;
import com.torbebex.electreefilib.models.QuickChargeBookingModel;

public final class QuickChargeBookClickListener implements android.view.View.OnClickListener {

    public final BookQuickChargerAdapter adapter;
    public final QuickChargeBookingModel booking;

    public QuickChargeBookClickListener(BookQuickChargerAdapter adapter, QuickChargeBookingModel booking) {
        this.adapter = adapter;
        this.booking = booking;
    }

    @Override
    public void onClick(View v) {
        if (booking.isCurrentlyAvailable()) {
            if (booking.isBookingAvailableMoreThan15Min()) {
                Intent intent = new Intent(adapter.context, InstantBookingActivity.class);
                intent.putExtra("ChargerID", booking.getChargherId());
                intent.putExtra("qrcode", booking.getChargerCode());
                intent.putExtra("FromQRCode", false);
                // The sequence id is joined to an empty string, so the extra is stored as a String
                // rather than a number.
                intent.putExtra(Constants.ConnectorSequenceId, "" + booking.getSquenceId());
                // adapter.context is used as an Activity. It is finished before the new activity
                // starts, so Back does not return to this list screen.
                adapter.context.finish();
                adapter.context.startActivity(intent);
            } else {
                EVSPSingleton.getInstance().showToast(adapter.context, adapter.context.getResources().getString(R.string.available_slot_15_min));
            }
        } else {
            Intent intent = new Intent(adapter.context, InstantBookingActivity.class);
            intent.putExtra("ChargerID", booking.getChargherId());
            intent.putExtra("qrcode", booking.getChargerCode());
            intent.putExtra("FromQRCode", false);
            intent.putExtra(Constants.ConnectorSequenceId, "" + booking.getSquenceId());
            adapter.context.finish();
            adapter.context.startActivity(intent);
        }
    }
}
