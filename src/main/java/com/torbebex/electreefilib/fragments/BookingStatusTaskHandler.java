/*
 * Runs the last-transaction lookup off the main thread and then decides whether the fragment may
 * book or the user must first see the last payment status. backgroundTask returns only the
 * response body. onComplete casts that body to ChargerBookingDetailsModel and walks nested checks:
 * completion, amounts, corporate billing and OTP status. The runner supplies both the fragment and
 * the bookNow flag that is forwarded to setBookNow.
 */
package com.torbebex.electreefilib.fragments;

import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.ConfigurationSetting;
import com.torbebex.electreefilib.constants.UserDetails;
import com.torbebex.electreefilib.models.ChargerBookingDetailsModel;
import com.torbebex.electreefilib.models.CommonFilterModel;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;

public final class BookingStatusTaskHandler implements BackgroundWorker.TaskHandler {

    public final BookingCheckRunnable runner;
    public final CommonFilterModel filter;

    public BookingStatusTaskHandler(final BookingCheckRunnable runner, final CommonFilterModel filter) {
        this.runner = runner;
        this.filter = filter;
    }

    @Override
    public Object backgroundTask() throws IOException {
        // execute() is a blocking Retrofit call, so it belongs in this background step. Retrofit's
        // body() is null for an unsuccessful response.
        return EVSPSingleton.getRestApi().lastTransactionDetailsByUser(filter).execute().body();
    }

    @Override
    public void onComplete(Object object) {
        final BookingCheckRunnable runner = this.runner;
        // A null body ends silently: no toast is shown and setBookNow is not called.
        if (object != null) {
            try {
                ChargerBookingDetailsModel model = (ChargerBookingDetailsModel) object;
                // Only a finished charge (status 1 with a non-blank completion time) is checked
                // for unpaid amounts. Any other record lets booking proceed.
                if (model.getStatusID() == 1 && (model.getChargingCompletionTime() != null && !model.getChargingCompletionTime().trim().isEmpty())) {
                    // If any of the three amounts is missing, the payment cannot be compared, so
                    // booking proceeds.
                    if (model.getActualChargingAmount() != null && model.getPaymentRecieved() != null && model.getActualTotalAmount() != null) {

                        // For example, a total of 250 with 200 received counts as underpaid. Equal
                        // or larger payments let booking proceed.
                        if (model.getActualTotalAmount() > model.getPaymentRecieved()) {
                            // Underpaid non-corporate users (CorporateID of 0 or less) always get
                            // the payment status screen. Corporate users billed monthly may
                            // proceed unless an authorization code is required and the OTP is not
                            // yet verified.
                            if (UserDetails.CorporateID > 0) {
                                if(ConfigurationSetting.Paymentincorporateonmonthlybasis) {
                                    if (ConfigurationSetting.AuthorizationCodeNeededforCorporateUser) {
                                        if (!model.getoTPVerificationStatus()) {
                                            EVSPSingleton.showLastPaymentStatus(runner.fragment.getActivity(), String.valueOf(model.getChargingStationBookingId()));
                                        } else {
                                            runner.fragment.setBookNow(runner.bookNow);
                                        }
                                    } else {
                                        runner.fragment.setBookNow(runner.bookNow);
                                    }
                                }else {
                                    EVSPSingleton.showLastPaymentStatus(runner.fragment.getActivity(), String.valueOf(model.getChargingStationBookingId()));
                                }
                            } else {
                                EVSPSingleton.showLastPaymentStatus(runner.fragment.getActivity(), String.valueOf(model.getChargingStationBookingId()));
                            }
                        } else {
                            runner.fragment.setBookNow(runner.bookNow);
                        }

                    } else {
                        runner.fragment.setBookNow(runner.bookNow);
                    }

                } else {
                    runner.fragment.setBookNow(runner.bookNow);
                }

            } catch (Exception e) {
                // Any exception is reported as a missing server response, including a
                // ClassCastException when the body is not a ChargerBookingDetailsModel.
                EVSPSingleton.getInstance().showToast(runner.fragment.getContext(), "" + "No response from the server");

            }
        }
    }

    @Override
    public void onError(Exception e) {
        // Transport or worker failures show the generic oops message, without a context argument.
        EVSPSingleton.getInstance().showToast(R.string.oops);
    }
}
