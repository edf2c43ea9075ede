/*
 * Verifies a corporate OTP for a booking and moves on to charging when it succeeds. backgroundTask
 * sends the request body through a blocking Retrofit call. onComplete reads the OTPResponseModel,
 * and a positive result code dismisses the OTP dialog. With gun sensing on, it then opens
 * InitialiseCharging with the booking details and starts charging; with it off, it shows the
 * gun-connector message. Every other outcome shows a toast.
 */
package com.torbebex.electreefilib.controller;

import android.app.AlertDialog;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.models.ChargerBookingDetailsModel;
import com.torbebex.electreefilib.models.OTPResponseModel;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;

import retrofit2.Response;

public final class OtpVerifyTask implements BackgroundWorker.TaskHandler {
  public final BookingSuccessActivity activity;
  public final JsonObject requestBody;
  public final AlertDialog dialog;
  public final ChargerBookingDetailsModel bookingDetails;

  public OtpVerifyTask(BookingSuccessActivity activity, JsonObject body, AlertDialog dialog,
  ChargerBookingDetailsModel details){
    this.activity = activity;
    this.requestBody = body;
    this.dialog = dialog;
    this.bookingDetails = details;
  }

  @Override
  public final Object backgroundTask() throws IOException {
     return EVSPSingleton.getRestApi()
             .VerifyCorporateOTP(requestBody)
             .execute();
  }

  @Override
  public final void onComplete(Object result) {
      Response response = (Response)result;
      ChargerBookingDetailsModel details = bookingDetails;
      BookingSuccessActivity activity = this.activity;
      try {
          if (response != null) {
              if ((response.code() == Constants.RESULT_OK)) {
                  OTPResponseModel body = (OTPResponseModel) response.body();
                  // Only a result code above zero counts as verified. Zero or a negative code
                  // shows the server's result details and leaves the dialog open.
                  if (body.getResultCode() > 0) {
                      dialog.dismiss();
                      if (details.isGunSensingMode()) {
                          Intent intent = new Intent(activity, InitialiseCharging.class);
                          // The booking model is passed as the bookingdetails extra, which
                          // putExtra accepts only for Serializable or Parcelable objects.
                          intent.putExtra("bookingdetails", details);
                          activity.startActivity(intent);
                          activity.initiateCharging(details);
                      } else activity.showGunConnectorMessage(details);
                  } else EVSPSingleton.getInstance()
                                      .showToast(activity, body.getResultDetails());
              } else if ((response.code() == Constants.Unauthorized)) {
                  EVSPSingleton.getInstance()
                          .showToast(activity, response.code() + " " + response.message());
              } else
                  EVSPSingleton.getInstance()
                          .showToast(activity, response.code() + " " + response.message());
          } else
              EVSPSingleton.getInstance()
                      .showToast(activity, "No response from the server");
      } catch (Exception ec) {
          ec.printStackTrace();
      }
  }

  @Override
  public final void onError(Exception e) {
        e.printStackTrace();
        // This showToast overload takes only a string resource id, with no activity.
        EVSPSingleton.getInstance().showToast(R.string.oops);
  }
}
