/*
 * Fetches the user's last charging transaction and uses it to choose the next screen. The
 * last-payment-status view for that booking opens when a completed charge appears unpaid;
 * otherwise BarcodeActivity opens. A null body stops without navigating, and a failure while
 * reading the model shows a no-response toast.
 */
package com.torbebex.electreefilib.controller;

import androidx.appcompat.app.AppCompatActivity;

import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.models.ChargerBookingDetailsModel;
import com.torbebex.electreefilib.models.CommonFilterModel;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;

/** Checks the user's last charging transaction and opens either its payment status or the barcode screen. */
public final class LastTransactionHandler implements BackgroundWorker.TaskHandler {

    public final SDKLoaderActivity activity;
    public final CommonFilterModel filter;

    public LastTransactionHandler(SDKLoaderActivity activity, CommonFilterModel filter) {
        this.activity = activity;
        this.filter = filter;
    }

    @Override
    public Object backgroundTask() throws IOException {
        return EVSPSingleton.getRestApi().lastTransactionDetailsByUser(filter).execute().body();
    }

    @Override
    public void onComplete(Object obj) {
        SDKLoaderActivity activity = this.activity;
        if (obj == null) {
            return;
        }
        try {
            ChargerBookingDetailsModel chargerBookingDetailsModel = (ChargerBookingDetailsModel) obj;
            // The payment checks apply only to status 1 with a non-blank completion time. Any
            // other record goes straight to the barcode screen.
            if (chargerBookingDetailsModel.getStatusID().intValue() == 1 && chargerBookingDetailsModel.getChargingCompletionTime() != null && !chargerBookingDetailsModel.getChargingCompletionTime().trim().isEmpty()) {
                // If any of the three amounts is missing, nothing is treated as owed and the
                // barcode screen opens.
                if (chargerBookingDetailsModel.getActualChargingAmount() == null || chargerBookingDetailsModel.getPaymentRecieved() == null || chargerBookingDetailsModel.getActualTotalAmount() == null) {
                    EVSPSingleton.getInstance().navigateTo(activity, BarcodeActivity.class);
                } else if (chargerBookingDetailsModel.getActualTotalAmount() > chargerBookingDetailsModel.getPaymentRecieved()) {
                    // Unpaid corporate bookings billed monthly skip the status screen unless the
                    // authorization code feature is on and its OTP is not yet verified. Unpaid
                    // bookings that are not corporate, or not billed monthly, always show it.
                    if (chargerBookingDetailsModel.getCorporateID().intValue() > 0) {
                        if (chargerBookingDetailsModel.isPaymentOnMonthlyBasis()) {
                            if (chargerBookingDetailsModel.isAuthorizationCodeFeature()) {
                                if (!chargerBookingDetailsModel.getoTPVerificationStatus()) {
                                    EVSPSingleton.showLastPaymentStatus(activity, String.valueOf(chargerBookingDetailsModel.getChargingStationBookingId()));
                                } else {
                                    EVSPSingleton.getInstance().navigateTo(activity, BarcodeActivity.class);
                                }
                            } else {
                                EVSPSingleton.getInstance().navigateTo(activity, BarcodeActivity.class);
                            }
                        } else {
                            EVSPSingleton.showLastPaymentStatus(activity, String.valueOf(chargerBookingDetailsModel.getChargingStationBookingId()));
                        }
                    } else {
                        EVSPSingleton.showLastPaymentStatus(activity, String.valueOf(chargerBookingDetailsModel.getChargingStationBookingId()));
                    }
                } else {
                    EVSPSingleton.getInstance().navigateTo(activity, BarcodeActivity.class);
                }
                return;
            }
            EVSPSingleton.getInstance().navigateTo(activity, BarcodeActivity.class);
        } catch (Exception e) {
            // A body of an unexpected type, or a null status or corporate id that fails unboxing,
            // ends up here.
            EVSPSingleton.getInstance().showToast(activity, "No response from the server");
        }
    }

    @Override
    public void onError(Exception exc) {
        EVSPSingleton instance = EVSPSingleton.getInstance();
        AppCompatActivity activity = this.activity;
        instance.showToast(activity, activity.getResources().getString(R.string.oops));
    }
}
