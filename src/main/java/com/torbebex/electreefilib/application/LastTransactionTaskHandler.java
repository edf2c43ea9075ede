/*
 * Fetches the user's last charging booking and decides whether to prompt on the given activity for
 * its payment. Only a booking with status 1, a non-blank completion time and all three amounts
 * present is checked. The prompt depends on whether money is still owed, whether the booking is
 * corporate, and the monthly-billing and authorisation-code flags that
 * CorporateSettingsTaskHandler sets.
 */
package com.torbebex.electreefilib.application;

import android.app.Activity;

import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.constants.ConfigurationSetting;
import com.torbebex.electreefilib.constants.PaymentGatewayIDConstants;
import com.torbebex.electreefilib.constants.UserDetails;
import com.torbebex.electreefilib.models.ChargerBookingDetailsModel;
import com.torbebex.electreefilib.models.CommonFilterModel;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;

public final class LastTransactionTaskHandler implements BackgroundWorker.TaskHandler {
    public final CommonFilterModel filter;
    public final Activity activity;

    public LastTransactionTaskHandler(CommonFilterModel filter, Activity activity) {
        this.filter = filter;
        this.activity = activity;
    }

    @Override
    public final Object backgroundTask() throws IOException {
        return EVSPSingleton.getRestApi().lastTransactionDetailsByUser(filter).execute().body();
    }

    @Override
    public final void onComplete(Object result) {
        Activity activity = this.activity;
        if (result == null) {
            return;
        }
        try {
            ChargerBookingDetailsModel data = (ChargerBookingDetailsModel)result;
            if ((data.getStatusID() == 1) &&
                (data.getChargingCompletionTime() != null &&
                !data.getChargingCompletionTime().trim().isEmpty()) &&
                (data.getActualChargingAmount() != null) &&
                (data.getPaymentRecieved() != null) &&
                (data.getActualTotalAmount() != null))
            {
                Double actualTotalAmount = data.getActualTotalAmount();
                Double paymentrecieved = data.getPaymentRecieved();
                // Money is still owed here. For example, a total of 120.0 against 100.0 received,
                // on a booking with corporate ID 0, shows the prompt directly.
                if (actualTotalAmount > paymentrecieved) {
                    if (data.getCorporateID() > 0) {
                        // Corporate bookings billed monthly prompt only when an authorisation code
                        // is required and the OTP is still unverified; otherwise nothing is shown.
                        if (ConfigurationSetting.Paymentincorporateonmonthlybasis) {
                            //corporate - monthly basis
                            if (ConfigurationSetting.AuthorizationCodeNeededforCorporateUser) {
                                if (!data.getoTPVerificationStatus()) {
                                    EVSPSingleton.showLastPaymentStatus(activity, String.valueOf(data.getChargingStationBookingId()));
                                }
                            }
                        } else {
                            //corporate - immediate payment basis
                            EVSPSingleton.showLastPaymentStatus(activity, String.valueOf(data.getChargingStationBookingId()));
                        }
                    } else {
                        //user - immediate payment basis
                        EVSPSingleton.showLastPaymentStatus(activity, String.valueOf(data.getChargingStationBookingId()));
                    }
                } else {
                    // Fully paid bookings still prompt a corporate user whose OTP is unverified,
                    // when codes are required and billing is immediate. This happens only if a
                    // corporate card or the corporate wallet was used. The corporate check here
                    // uses the logged-in user's ID, not the booking's.
                    if (UserDetails.CorporateID > 0 && !data.getoTPVerificationStatus() && ConfigurationSetting.AuthorizationCodeNeededforCorporateUser && !ConfigurationSetting.Paymentincorporateonmonthlybasis)
                    {
                        if ((data.isCorporateCard() || (data.getPaymentMode() == PaymentGatewayIDConstants.CorporateWallet))) {
                            EVSPSingleton.showLastPaymentStatus(activity, String.valueOf(data.getChargingStationBookingId()));
                        }
                    }
                }
            }
        } catch (Exception ex) {
            // Any exception, including a wrong result type or a failed unboxing, shows a fixed
            // message rather than a string resource.
            EVSPSingleton.getInstance().showToast(activity,"No response from the server");
        }
    }

    @Override
    public final void onError(Exception ex) {
        EVSPSingleton.getInstance().showToast(R.string.oops);
    }
}
