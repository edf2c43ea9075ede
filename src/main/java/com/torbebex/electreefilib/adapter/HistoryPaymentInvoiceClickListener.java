/*
 * Click handler for the payment-invoice control of a history booking row. A payment status of 4
 * stops at a toast. Any other status either opens ChargingDetailsInvoice with the booking, party
 * and credential ids plus a relative invoice path, or hands the booking to the adapter's
 * getSDKInvoice. The static IsOtherPartyInvoice flag chooses between these two.
 */
package com.torbebex.electreefilib.adapter;

import android.content.Intent;
import android.view.View;

import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.ConfigurationSetting;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.controller.ChargingDetailsInvoice;
import com.torbebex.electreefilib.models.ChargerBookingDetailsModel;

public final class HistoryPaymentInvoiceClickListener implements View.OnClickListener {
    public final HistoryBookingListAdapter adapter;
    public final ChargerBookingDetailsModel bookingDetails;

    public HistoryPaymentInvoiceClickListener(HistoryBookingListAdapter historyBookingListAdapter, ChargerBookingDetailsModel chargerBookingDetailsModel) {
        this.adapter = historyBookingListAdapter;
        this.bookingDetails = chargerBookingDetailsModel;
    }

    @Override
    public final void onClick(View v) {
        ChargerBookingDetailsModel bookingDetails2 = this.bookingDetails;
        if (bookingDetails2.getPaymentStatus() == 4) {
            EVSPSingleton.getInstance().showToast(this.adapter.context, "Please wait.. Refund has been initiated.");
        } else if (!ConfigurationSetting.IsOtherPartyInvoice) {
            HistoryBookingListAdapter historyBookingListAdapter = this.adapter;
            Intent intent = new Intent(historyBookingListAdapter.context, ChargingDetailsInvoice.class);
            intent.putExtra(Constants.BookingID, bookingDetails2.getChargingStationBookingId());
            intent.putExtra("PartyId", bookingDetails2.getPartyId());
            intent.putExtra("CredentialId", bookingDetails2.getCredentialId());
            // For a booking id of 77 the extra is
            // "InvoiceManagement/MobileInvoiceDetail/InvoicePartialView?BookingId=77".
            intent.putExtra(Constants.WebUrl, "InvoiceManagement/MobileInvoiceDetail/InvoicePartialView?BookingId=" + bookingDetails2.getChargingStationBookingId());
            historyBookingListAdapter.context.startActivity(intent);
        } else {
            this.adapter.getSDKInvoice(bookingDetails2);
        }
    }
}
