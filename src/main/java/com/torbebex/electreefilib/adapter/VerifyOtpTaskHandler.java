/*
 * Verifies a corporate booking OTP and, on success, moves the booking on to charging.
 * backgroundTask sends the request and returns the whole Retrofit Response, so onComplete can
 * check the HTTP code before reading the body. Exceptions thrown by the call go to onError
 * instead. On a positive result code the OTP dialog is closed. Then, depending on the booking's
 * gun sensing mode, either the charging screen opens with the booking and the adapter's payment
 * mode, or the adapter asks the user to confirm the gun is connected.
 */
package com.torbebex.electreefilib.adapter;

import android.app.AlertDialog;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.controller.InitialiseCharging;
import com.torbebex.electreefilib.models.ChargerBookingDetailsModel;
import com.torbebex.electreefilib.models.OTPResponseModel;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Response;

public final class VerifyOtpTaskHandler implements BackgroundWorker.TaskHandler {
    public final ChargingBookingListAdapter adapter;
    public final JsonObject requestBody;
    public final AlertDialog dialog;
    public final ChargerBookingDetailsModel bookingDetails;

    public VerifyOtpTaskHandler(ChargingBookingListAdapter adapter, JsonObject requestBody, AlertDialog dialog, ChargerBookingDetailsModel bookingDetails) {
        this.adapter = adapter;
        this.requestBody = requestBody;
        this.dialog = dialog;
        this.bookingDetails = bookingDetails;
    }

    @Override
    public Object backgroundTask() throws IOException {
        Call<OTPResponseModel> otpResponseModelCall = EVSPSingleton.getRestApi().VerifyCorporateOTP(requestBody);

        // The Response is returned instead of its body so that non-OK codes and their messages
        // still reach onComplete.
        return otpResponseModelCall.execute();
    }

    @Override
    public void onComplete(Object object) {
        if (object != null) {
            try {
                // This unchecked cast holds because backgroundTask returns the result of execute
                // on this call type.
                Response<OTPResponseModel> otpResponseModelResponse = (Response<OTPResponseModel>) object;
                if (null != otpResponseModelResponse) {
                    if (Constants.RESULT_OK == otpResponseModelResponse.code()) {

                        OTPResponseModel otpResponseModel = otpResponseModelResponse.body();
                        // Success is a result code above zero, such as 1. Zero or below keeps the
                        // dialog open and shows the server's result details. A null body or null
                        // result code raises an exception that the catch below only logs.
                        if (otpResponseModel.getResultCode().intValue() > 0) {
                            dialog.dismiss();
                            // With gun sensing the charging screen is opened directly, otherwise the user confirms the gun connection first
                            if (bookingDetails.isGunSensingMode()) {

                                Intent initilizeCharging = new Intent(adapter.context, InitialiseCharging.class);
                                // putExtra needs bookingDetails to be Serializable or Parcelable
                                // for this overload to compile.
                                initilizeCharging.putExtra("bookingdetails", bookingDetails);
                                initilizeCharging.putExtra("paymetMode", adapter.paymetMode);
                                adapter.context.startActivity(initilizeCharging);

                            } else {
                                adapter.confirmChargerGunIsConnected(adapter.context, bookingDetails);
                            }

                        } else {
                            EVSPSingleton.getInstance().showToast(adapter.context, otpResponseModel.getResultDetails());
                            return;
                        }

                    } else if (Constants.Unauthorized == otpResponseModelResponse.code()) {
                        // Unauthorized and any other code that is not RESULT_OK show the same
                        // toast of code and message, for example 500 followed by the server's
                        // reason text.
                        EVSPSingleton.getInstance().showToast(adapter.context, otpResponseModelResponse.code() + " " + otpResponseModelResponse.message());

                    } else {
                        EVSPSingleton.getInstance().showToast(adapter.context, otpResponseModelResponse.code() + " " + otpResponseModelResponse.message());
                    }
                }
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        } else {
            // A null result means no Response object was produced, so a fixed text is shown
            // instead of a string resource.
            EVSPSingleton.getInstance().showToast(adapter.context, "No response from the server");
        }
    }

    @Override
    public void onError(Exception exception) {
        exception.printStackTrace();
        // Uses the singleton's resource-id toast, unlike onComplete, which passes the adapter's
        // context.
        EVSPSingleton.getInstance().showToast(R.string.oops);
    }
}
