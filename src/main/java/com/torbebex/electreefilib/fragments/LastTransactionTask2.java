/*
 * Checks the user's last charging transaction and either holds back a new booking or lets it
 * proceed. backgroundTask returns only the body, so a failed call arrives as null and onComplete
 * then does nothing. When the last booking has status 1, a non-blank completion time, all three
 * amounts set and a total above the payment received, the fragment loads that station's pending
 * CPO settings and showLastPaymentStatus gets the booking id. A corporate booking paid monthly is
 * held back only when its authorization code feature is on and its OTP is not verified. Every
 * other case calls proceedWithBooking with the owner's refresh flag.
 */
package com.torbebex.electreefilib.fragments;

import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.models.ChargerBookingDetailsModel;
import com.torbebex.electreefilib.models.CommonFilterModel;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;

import retrofit2.Call;

public final class LastTransactionTask2 implements BackgroundWorker.TaskHandler {
    public final LastTransactionRequest owner;
    public final CommonFilterModel filterModel;

    public LastTransactionTask2(LastTransactionRequest owner, CommonFilterModel filterModel) {
        this.owner = owner;
        this.filterModel = filterModel;
    }

    @Override
    public Object backgroundTask() throws IOException {
        Call<ChargerBookingDetailsModel> call = EVSPSingleton.getRestApi().lastTransactionDetailsByUser(filterModel);
        return call.execute().body();
    }

    @Override
    public void onComplete(Object data) {
        LastTransactionRequest owner = this.owner;
        ChargerBookingDetailsModel chargerBookingDetailsModel;
        if (data != null) {
            try {
                chargerBookingDetailsModel = (ChargerBookingDetailsModel) data;
                // An unpaid balance on a completed charge shows the last payment status,
                // unless a corporate monthly booking is exempt from it.
                if (chargerBookingDetailsModel.getStatusID()==1 && chargerBookingDetailsModel.getChargingCompletionTime()!=null && !chargerBookingDetailsModel.getChargingCompletionTime().trim().isEmpty()) {
                    // The charging amount is only null-checked; the decision below compares the
                    // total amount against the payment received.
                    if (chargerBookingDetailsModel.getActualChargingAmount()!=null && chargerBookingDetailsModel.getPaymentRecieved()!=null && chargerBookingDetailsModel.getActualTotalAmount()!=null) {
                        // For example, a total of 250 with 250 received proceeds with the booking,
                        // while a total of 250 with 200 received goes on to the corporate checks.
                        if (chargerBookingDetailsModel.getActualTotalAmount() > chargerBookingDetailsModel.getPaymentRecieved()) {
                            // A corporate id of 0 or below is treated as a personal booking, which
                            // is always held back when unpaid.
                            if (chargerBookingDetailsModel.getCorporateID() > 0) {
                                if (chargerBookingDetailsModel.isPaymentOnMonthlyBasis()) {
                                    if (chargerBookingDetailsModel.isAuthorizationCodeFeature()) {
                                        // For example, a monthly corporate booking with the
                                        // authorization code feature on and OTP verified proceeds;
                                        // the same booking with OTP unverified is held back.
                                        if (!chargerBookingDetailsModel.getoTPVerificationStatus()) {
                                            // In each held-back branch, the station's settings
                                            // request is started before showLastPaymentStatus is
                                            // called, and the booking id is passed as a string.
                                            owner.fragment.getPendingCPOSettingsByStationId(chargerBookingDetailsModel.getChargingStationId());
                                            EVSPSingleton.showLastPaymentStatus(owner.fragment.getActivity(), String.valueOf(chargerBookingDetailsModel.getChargingStationBookingId()));
                                        } else {
                                            OverViewFragmentFive.proceedWithBooking(owner.fragment, owner.refresh);
                                        }
                                    } else {
                                        OverViewFragmentFive.proceedWithBooking(owner.fragment, owner.refresh);
                                    }
                                } else {
                                    owner.fragment.getPendingCPOSettingsByStationId(chargerBookingDetailsModel.getChargingStationId());
                                    EVSPSingleton.showLastPaymentStatus(owner.fragment.getActivity(), String.valueOf(chargerBookingDetailsModel.getChargingStationBookingId()));
                                }
                            } else {
                                owner.fragment.getPendingCPOSettingsByStationId(chargerBookingDetailsModel.getChargingStationId());
                                EVSPSingleton.showLastPaymentStatus(owner.fragment.getActivity(), String.valueOf(chargerBookingDetailsModel.getChargingStationBookingId()));
                            }
                        } else {
                            OverViewFragmentFive.proceedWithBooking(owner.fragment, owner.refresh);
                        }
                    } else {
                        OverViewFragmentFive.proceedWithBooking(owner.fragment, owner.refresh);
                    }
                } else {
                    OverViewFragmentFive.proceedWithBooking(owner.fragment, owner.refresh);
                }
            } catch (Exception eEx) {
                // Any exception, including a failed cast or a null boolean or amount being unboxed
                // above, shows this generic message and starts no booking.
                EVSPSingleton.getInstance().showToast(owner.fragment.getContext(), "No response from the server");
            }
        }
    }

    @Override
    public void onError(Exception e) {
        EVSPSingleton.getInstance().showToast(R.string.oops);
    }
}
