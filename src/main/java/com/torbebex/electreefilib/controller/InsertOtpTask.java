/*
 * Sends an OTP insertion request for an instant booking. When the server reports error code 0, the
 * task opens BookingSuccessActivity with the host's booking, which by then holds the Id_Tag
 * returned by the server. The host supplies that booking and the activity whose progress dialog
 * this task dismisses on every path: success, server error, bad HTTP code, null response and
 * exception. Non-zero error codes show the server's ResponseMessage.
 */
package com.torbebex.electreefilib.controller;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;

import retrofit2.Response;

public final class InsertOtpTask implements BackgroundWorker.TaskHandler
    {
        /**
         * Supplies booking, which receives the Id_Tag, and activity, whose dialog and screen
         * changes this task drives.
         */
        public final InstantBookingSubmitter host;
        public final JsonObject requestBody;

        public InsertOtpTask(final InstantBookingSubmitter host,
                final JsonObject requestBody)
        {
            this.host = host;
            this.requestBody = requestBody;
        }

        @Override
        public Object backgroundTask() throws IOException
        {
            // The full Response is returned so onComplete can check the HTTP code before reading
            // the body.
            return EVSPSingleton.getRestApi().InsertOTP(requestBody).execute();
        }

        @Override
        public void onComplete(final Object data)
        {
            final Response<JsonObject> response = (Response<JsonObject>) data;
            if (response != null)
            {
                if (response.code() == Constants.RESULT_OK)
                {
                    // Both variables are declared outside the try, so the catch can still show a
                    // message that was read before a later field failed.
                    String msg = "";
                    int errorCode = 0;
                    try
                    {
                        final JsonObject responseModel = response.body();
                        // Any missing field makes get() return null and the getAs call throw;
                        // the outer catch then shows the server's message if an error code was
                        // read.
                        msg = responseModel.get("ResponseMessage").getAsString();
                        errorCode = responseModel.get("ErrorCode").getAsInt();
                        responseModel.get("BookingId").getAsString();

                        // Id_Tag is written into the booking before the error code is checked, so
                        // it is set even when the server reports an error.
                        final String id_tag = responseModel.get("Id_Tag").getAsString();
                        host.booking.setId_Tag(id_tag);

                        try
                        {
                            // Error code 0 means success; the dialog is dismissed before moving to
                            // the next screen.
                            if (errorCode == 0)
                            {
                                host.activity.dialog.dismiss();

                                final Intent intent = new Intent(host.activity, BookingSuccessActivity.class);
                                // The booking travels as the "bookingdetails" extra, so its type
                                // has to be one that Intent.putExtra accepts, such as Serializable
                                // or Parcelable.
                                intent.putExtra("bookingdetails", host.booking);
                                host.activity.startActivity(intent);

                            }
                            else
                            {
                                host.activity.dialog.dismiss();
                                EVSPSingleton.getInstance().showToast(host.activity, msg);
                            }
                        }
                        catch (final Exception exception)
                        {
                            // A failure while dismissing or starting the next screen still tries
                            // to close the dialog, and no message follows.
                            host.activity.dialog.dismiss();
                        }
                    }
                    catch (final Exception exception)
                    {
                        host.activity.dialog.dismiss();
                        // The toast appears only if ErrorCode was read and is non-zero. ErrorCode
                        // 3 with Id_Tag missing shows ResponseMessage, while a failure before
                        // ErrorCode is read leaves errorCode at 0 and shows nothing.
                        if (errorCode != 0)
                        {
                            EVSPSingleton.getInstance().showToast(host.activity, msg);
                        }
                    }
                }
                else if (response.code() == Constants.Unauthorized)
                {
                    // On a non-OK HTTP code the progress dialog is dismissed and the HTTP code
                    // and message are shown in a toast.
                    host.activity.dialog.dismiss();
                    EVSPSingleton.getInstance().showToast(host.activity,
                            response.code() + " " + response.message());
                }
                else
                {
                    host.activity.dialog.dismiss();
                    EVSPSingleton.getInstance().showToast(host.activity,
                            response.code() + " " + response.message());
                }
            }
            else
            {
                // A null Response shows the NullResponse string.
                host.activity.dialog.dismiss();
                EVSPSingleton.getInstance().showToast(host.activity,
                        host.activity.getResources().getString(R.string.NullResponse));
            }
        }

        @Override
        public void onError(final Exception e)
        {
            // Network or parsing failures from backgroundTask close the dialog and show the
            // generic error.
            host.activity.dialog.dismiss();
            EVSPSingleton.getInstance().showToast(host.activity,
                    host.activity.getResources().getString(R.string.oops));
        }
    }
