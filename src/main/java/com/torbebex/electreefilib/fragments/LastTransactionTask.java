/*
 * Fetches the current user's last charging transaction and decides what the overview screen does
 * next. If that transaction finished with money still owed and no exemption applies, it requests
 * the station's pending operator settings and shows the last payment status for that booking. In
 * every other readable case it calls OverViewFragmentFour.startChargingFlow with the starter's
 * fragment and flag. A null response does nothing, and a response that cannot be read shows a
 * toast.
 */
package com.torbebex.electreefilib.fragments;

import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.models.ChargerBookingDetailsModel;
import com.torbebex.electreefilib.models.CommonFilterModel;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;

public final class LastTransactionTask implements BackgroundWorker.TaskHandler {

    public final LastTransactionStarter loader;
    public final CommonFilterModel filterModel;

    public LastTransactionTask(LastTransactionStarter loader, CommonFilterModel model) {
        this.loader = loader;
        this.filterModel = model;
    }

    @Override
    public final Object backgroundTask() throws IOException {
        return EVSPSingleton.getRestApi().lastTransactionDetailsByUser(this.filterModel).execute().body();
    }

    @Override
    public final void onComplete(Object response) {
        if (response != null) {
            try {
                ChargerBookingDetailsModel chargerModel = (ChargerBookingDetailsModel) response;
                // A transaction counts as finished only with status 1 and a non-blank completion
                // time; anything else goes straight to the charging flow.
                if (chargerModel.getStatusID() == 1 && chargerModel.getChargingCompletionTime() != null && !chargerModel.getChargingCompletionTime().trim().isEmpty()) {
                    // The amounts are boxed and the comparison below unboxes them, so a missing
                    // amount is routed to the charging flow here instead of failing there.
                    if (chargerModel.getActualChargingAmount() == null || chargerModel.getPaymentRecieved() == null || chargerModel.getActualTotalAmount() == null) {
                        OverViewFragmentFour.startChargingFlow(this.loader.fragment, this.loader.enabled);
                        return;
                    }

                    // Only a shortfall leads to the payment-status screen: a total of 150 with 100
                    // received does, while 100 with 100 received starts the charging flow.
                    if (chargerModel.getActualTotalAmount() > chargerModel.getPaymentRecieved()) {
                        // A corporate booking on monthly billing is exempt unless the
                        // authorization code feature is on and its OTP is still unverified;
                        // bookings without a corporate ID, or without monthly billing, show the
                        // pending payment.
                        if (chargerModel.getCorporateID() > 0) {
                            if (chargerModel.isPaymentOnMonthlyBasis()) {
                                if (chargerModel.isAuthorizationCodeFeature()) {
                                    if (!chargerModel.getoTPVerificationStatus()) {
                                        // The settings request starts before the payment status is
                                        // shown; both are keyed on this transaction's station and
                                        // booking.
                                        this.loader.fragment.getPendingCPOSettingsByStationId(chargerModel.getChargingStationId());
                                        EVSPSingleton.showLastPaymentStatus(
                                                this.loader.fragment.getActivity(),
                                                String.valueOf(chargerModel.getChargingStationBookingId()));
                                    } else {
                                        OverViewFragmentFour.startChargingFlow(this.loader.fragment, this.loader.enabled);
                                        return;
                                    }
                                } else {
                                    OverViewFragmentFour.startChargingFlow(this.loader.fragment, this.loader.enabled);
                                    return;
                                }
                            } else {
                                this.loader.fragment.getPendingCPOSettingsByStationId(chargerModel.getChargingStationId());
                                EVSPSingleton.showLastPaymentStatus(
                                        this.loader.fragment.getActivity(),
                                        String.valueOf(chargerModel.getChargingStationBookingId()));
                            }
                        } else {
                            this.loader.fragment.getPendingCPOSettingsByStationId(chargerModel.getChargingStationId());
                            EVSPSingleton.showLastPaymentStatus(
                                    this.loader.fragment.getActivity(),
                                    String.valueOf(chargerModel.getChargingStationBookingId()));
                        }
                    } else {
                        OverViewFragmentFour.startChargingFlow(this.loader.fragment, this.loader.enabled);
                        return;
                    }
                } else {
                    OverViewFragmentFour.startChargingFlow(this.loader.fragment, this.loader.enabled);
                    return;
                }
            } catch (Exception e) {
                // Reached by a failed cast or a throwing getter; no flow is started in that case.
                EVSPSingleton.getInstance().showToast(this.loader.fragment.getContext(), "No response from the server");
            }
        }
    }

    @Override
    public final void onError(Exception e) {
        EVSPSingleton.getInstance().showToast(R.string.oops);
    }
}
