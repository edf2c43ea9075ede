/*
 * Fetches the user's last transaction through the REST API and decides whether booking may go on
 * or the unpaid amount must be shown first. backgroundTask returns the parsed body. onComplete
 * checks status, completion time and amounts, then either calls setBookNow on the OverViewLoader's
 * fragment with its bookNowTarget or opens the last payment status for that booking id. When money
 * is still owed, the corporate settings in ConfigurationSetting and UserDetails.CorporateID decide
 * the outcome.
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

public final class LastTransactionCheckTask
  implements BackgroundWorker.TaskHandler
{
  /**
   * Gives access to the fragment and to the bookNowTarget passed on to setBookNow.
   */
  public final OverViewLoader handler;
  /**
   * Sent as the request body.
   */
  public final CommonFilterModel filter;
  
  public LastTransactionCheckTask(OverViewLoader paramOverViewLoader, CommonFilterModel paramCommonFilterModel)
  {
    handler = paramOverViewLoader;
    filter = paramCommonFilterModel;
  }
  
  @Override
  public final Object backgroundTask()
    throws IOException
  {
    // Only the body is returned, so an unsuccessful HTTP reply reaches onComplete as null and is
    // ignored.
    return EVSPSingleton.getRestApi().lastTransactionDetailsByUser(filter).execute().body();
  }
  
  // Shows the pending payment of the last completed booking, otherwise continues to booking.
  @Override
  public final void onComplete(Object paramObject)
  {
    OverViewLoader localOverViewLoader = handler;
    // A null result shows no message, and booking does not continue.
    if (paramObject != null) {
      try
      {
        ChargerBookingDetailsModel localModel = (ChargerBookingDetailsModel)paramObject;
        // Only a last booking with status 1 and a non-blank completion time is checked for dues;
        // any other last booking lets the user book.
        if ((localModel.getStatusID().intValue() == 1) && (localModel.getChargingCompletionTime() != null)
            && (!localModel.getChargingCompletionTime().trim().isEmpty()))
        {
          // If any of the amount fields is missing, the booking is treated as nothing owed.
          if ((localModel.getActualChargingAmount() != null) && (localModel.getPaymentRecieved() != null)
              && (localModel.getActualTotalAmount() != null))
          {
            // For example, a total of 250 with 200 received leaves 50 owed and goes on to the
            // checks below; an equal or larger payment lets booking continue.
            if (localModel.getActualTotalAmount() > localModel.getPaymentRecieved())
            {
              // Users with no positive corporate id are shown the payment status whenever money is
              // owed.
              if (UserDetails.CorporateID > 0)
              {
                // Corporate users billed monthly may book with an open amount, unless an
                // authorization code is required and OTP verification has not been done.
                if (ConfigurationSetting.Paymentincorporateonmonthlybasis)
                {
                  if (ConfigurationSetting.AuthorizationCodeNeededforCorporateUser)
                  {
                    if (!localModel.getoTPVerificationStatus()) {
                      EVSPSingleton.showLastPaymentStatus(localOverViewLoader.fragment.getActivity(),
                          String.valueOf(localModel.getChargingStationBookingId()));
                    } else {
                      localOverViewLoader.fragment.setBookNow(localOverViewLoader.bookNowTarget);
                    }
                  }
                  else
                  {
                    localOverViewLoader.fragment.setBookNow(localOverViewLoader.bookNowTarget);
                  }
                }
                else
                {
                  // Corporate users not billed monthly must settle the amount, like other users.
                  EVSPSingleton.showLastPaymentStatus(localOverViewLoader.fragment.getActivity(),
                      String.valueOf(localModel.getChargingStationBookingId()));
                }
              }
              else
              {
                EVSPSingleton.showLastPaymentStatus(localOverViewLoader.fragment.getActivity(),
                    String.valueOf(localModel.getChargingStationBookingId()));
              }
            }
            else
            {
              localOverViewLoader.fragment.setBookNow(localOverViewLoader.bookNowTarget);
            }
          }
          else
          {
            localOverViewLoader.fragment.setBookNow(localOverViewLoader.bookNowTarget);
          }
        }
        else
        {
          localOverViewLoader.fragment.setBookNow(localOverViewLoader.bookNowTarget);
        }
      }
      catch (Exception localException)
      {
        // Any exception here, such as a failed cast or a null StatusID being unboxed, ends in this
        // toast instead of a crash.
        EVSPSingleton.getInstance().showToast(localOverViewLoader.fragment.getContext(), "No response from the server");
      }
    }
  }
  
  @Override
  public final void onError(Exception paramException)
  {
    // Generic error toast; the booking flow does not continue.
    EVSPSingleton.getInstance().showToast(R.string.oops);
  }
}
