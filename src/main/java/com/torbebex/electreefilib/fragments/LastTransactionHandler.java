/*
 * Checks the user's latest transaction before the overview continues. A completed booking (status
 * 1 with a non-blank completion time) whose actual total exceeds the payment received has an
 * outstanding balance. For such a booking the handler loads the station's pending CPO settings and
 * shows the last payment status instead of continuing. The one exception is a corporate booking
 * billed monthly that either lacks the authorization-code feature or has passed OTP verification.
 * Every other case calls continueAfterTransactionCheck with the runnable's forceRefresh.
 */
package com.torbebex.electreefilib.fragments;

import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.models.ChargerBookingDetailsModel;
import com.torbebex.electreefilib.models.CommonFilterModel;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;

public final class LastTransactionHandler implements BackgroundWorker.TaskHandler {
  public final LastTransactionRunnable runnable;
  public final CommonFilterModel filterModel;

  public LastTransactionHandler(LastTransactionRunnable runnable, CommonFilterModel filterModel) {
    this.runnable = runnable;
    this.filterModel = filterModel;
  }

  @Override
  public final Object backgroundTask() throws IOException {
    // Only the body is returned, so a non-200 reply gives null; onComplete then does nothing, and
    // the overview never continues.
    return EVSPSingleton.getRestApi().lastTransactionDetailsByUser(filterModel).execute().body();
  }

  @Override
  public final void onComplete(Object data) {
    LastTransactionRunnable lastTransactionRunnable = runnable;
    OverViewFragmentThree fragment = lastTransactionRunnable.fragment;
    boolean forceRefresh = lastTransactionRunnable.forceRefresh;
    try {
      if (data != null) {
        ChargerBookingDetailsModel chargerBookingDetailsModelObj =
            (ChargerBookingDetailsModel) data;
        // Bookings in another status, or with a null or blank completion time, let the flow
        // continue.
        if (chargerBookingDetailsModelObj.getStatusID() == 1
            && chargerBookingDetailsModelObj.getChargingCompletionTime() != null
            && !chargerBookingDetailsModelObj.getChargingCompletionTime().trim().isEmpty()) {
          // If any of the three amounts is missing, the balance cannot be compared, so the flow
          // continues.
          if (chargerBookingDetailsModelObj.getActualChargingAmount() != null
              && chargerBookingDetailsModelObj.getPaymentRecieved() != null
              && chargerBookingDetailsModelObj.getActualTotalAmount() != null) {
            // Example: a total of 250 with 200 received enters the checks below, while 200 with
            // 200 received continues.
            if (chargerBookingDetailsModelObj.getActualTotalAmount()
                > chargerBookingDetailsModelObj.getPaymentRecieved()) {
              // A corporate id of 0 or less, meaning a non-corporate booking, with a balance
              // always blocks the flow.
              if (chargerBookingDetailsModelObj.getCorporateID() > 0) {
                if (chargerBookingDetailsModelObj.isPaymentOnMonthlyBasis()) {
                  if (chargerBookingDetailsModelObj.isAuthorizationCodeFeature()) {
                    // An OTP that is not verified blocks the flow even for monthly corporate
                    // billing.
                    if (!chargerBookingDetailsModelObj.getoTPVerificationStatus()) {
                      fragment.getPendingCPOSettingsByStationId(chargerBookingDetailsModelObj.getChargingStationId());
                      EVSPSingleton.showLastPaymentStatus(fragment.getActivity(), String.valueOf(chargerBookingDetailsModelObj.getChargingStationBookingId()));
                    } else {
                      OverViewFragmentThree.continueAfterTransactionCheck(fragment, forceRefresh);
                    }
                  } else {
                    OverViewFragmentThree.continueAfterTransactionCheck(fragment, forceRefresh);
                  }

                }
                else {
                  fragment.getPendingCPOSettingsByStationId(chargerBookingDetailsModelObj.getChargingStationId());
                  EVSPSingleton.showLastPaymentStatus(fragment.getActivity(), String.valueOf(chargerBookingDetailsModelObj.getChargingStationBookingId()));
                }
              }
              else {
                fragment.getPendingCPOSettingsByStationId(chargerBookingDetailsModelObj.getChargingStationId());
                EVSPSingleton.showLastPaymentStatus(fragment.getActivity(), String.valueOf(chargerBookingDetailsModelObj.getChargingStationBookingId()));
              }
            } else {
              OverViewFragmentThree.continueAfterTransactionCheck(fragment, forceRefresh);
            }
          } else {
            OverViewFragmentThree.continueAfterTransactionCheck(fragment, forceRefresh);
          }
        } else {
          OverViewFragmentThree.continueAfterTransactionCheck(fragment, forceRefresh);
        }
      }
    } catch (Exception e) {
      // Any exception here, including a failed cast, shows this toast, and
      // continueAfterTransactionCheck is not reached.
      EVSPSingleton.getInstance().showToast(fragment.getContext(), "No response from the server");
    }
  }

  @Override
  public final void onError(Exception e) {
    // Only a toast is shown; the overview flow does not continue after a failed request.
    EVSPSingleton.getInstance().showToast(R.string.oops);
  }
}
