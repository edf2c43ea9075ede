/*
 * Fetches the user's last charging transaction and decides whether the camera request may go ahead
 * or the unpaid payment status must be shown. backgroundTask returns only the response body, which
 * onComplete casts to ChargerBookingDetailsModel and runs through nested checks on status,
 * completion time, amounts and corporate settings. Every branch of those checks ends in one of two
 * calls: EVSPSingleton.showLastPaymentStatus with the booking id, or the activity's
 * getCameraRequest.
 */
package com.torbebex.electreefilib.controller;

import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.models.ChargerBookingDetailsModel;
import com.torbebex.electreefilib.models.CommonFilterModel;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;

public final class LastTransactionHandler2 implements BackgroundWorker.TaskHandler {
    public final GalviVioMahindraTwoActivity activity;
    public final CommonFilterModel filterModel;

    public LastTransactionHandler2(GalviVioMahindraTwoActivity activity, CommonFilterModel filterModel) {
        this.activity = activity;
        this.filterModel = filterModel;
    }

    @Override
    public final Object backgroundTask() throws IOException {
        // The status code is dropped here; for a non-2xx answer Retrofit gives a null body, so
        // onComplete does nothing and no message is shown.
        return EVSPSingleton.getRestApi().lastTransactionDetailsByUser(this.filterModel).execute().body();
    }

    @Override
    public final void onComplete(Object result) {
        GalviVioMahindraTwoActivity activityHolder = activity;
        if (result != null) {
            try {
                ChargerBookingDetailsModel bookingDetailsModel = (ChargerBookingDetailsModel) result;
                // Only a booking with status 1 and a non-blank completion time is checked for an
                // outstanding balance; any other last booking goes straight to the camera request.
                if (bookingDetailsModel.getStatusID() == 1 && bookingDetailsModel.getChargingCompletionTime() != null && !bookingDetailsModel.getChargingCompletionTime().trim().isEmpty()) {
                    // If any of the three amounts is missing the balance cannot be compared, so
                    // the camera request is allowed.
                    if (bookingDetailsModel.getActualChargingAmount() != null && bookingDetailsModel.getPaymentRecieved() != null && bookingDetailsModel.getActualTotalAmount() != null) {
                        // The boxed amounts are unboxed for the comparison: total 250 with 200
                        // received means a balance is due, while 200 with 200 goes to the camera
                        // request.
                        if (bookingDetailsModel.getActualTotalAmount() > bookingDetailsModel.getPaymentRecieved()) {
                            // With a balance due, a booking without a positive corporate id shows
                            // the payment status.
                            if (bookingDetailsModel.getCorporateID() > 0) {
                                // Corporate bookings not paid monthly also show the payment
                                // status; monthly ones reach the camera unless the authorization
                                // code feature is on and OTP verification is false.
                                if (bookingDetailsModel.isPaymentOnMonthlyBasis()) {
                                    if (bookingDetailsModel.isAuthorizationCodeFeature()) {
                                        if (bookingDetailsModel.getoTPVerificationStatus() == false) {
                                            EVSPSingleton.showLastPaymentStatus(activityHolder, String.valueOf(bookingDetailsModel.getChargingStationBookingId()));
                                        } else {
                                            activity.getCameraRequest();
                                        }
                                    } else {
                                        activity.getCameraRequest();
                                    }
                                } else {
                                    EVSPSingleton.showLastPaymentStatus(activityHolder, String.valueOf(bookingDetailsModel.getChargingStationBookingId()));
                                }
                            } else {
                                EVSPSingleton.showLastPaymentStatus(activityHolder, String.valueOf(bookingDetailsModel.getChargingStationBookingId()));
                            }
                        } else {
                            activity.getCameraRequest();
                        }

                    } else {
                        activity.getCameraRequest();
                    }
                } else {
                    activity.getCameraRequest();
                }
            } catch (Exception e) {
                // A ClassCastException from an unexpected body type, or any other error in the
                // checks, ends here with a fixed message.
                EVSPSingleton.getInstance().showToast(activityHolder, "No response from the server");
            }
        }
    }

    @Override
    public final void onError(Exception e) {
        EVSPSingleton.getInstance().showToast(activity, activity.getResources().getString(R.string.oops));
    }
}
