/*
 * Background task for InstantBookingRunnable5 that posts an OTP insert request and reports the
 * outcome on the holder's activity. backgroundTask runs the blocking REST call. onComplete then
 * parses ResponseMessage, ErrorCode, BookingId and Id_Tag and stores the tag on the holder's
 * model. With ErrorCode 0 it opens BookingSuccessActivity with that model. Each path through
 * onComplete and onError dismisses the activity's dialog.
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

public final class InsertOtpTaskHandler implements BackgroundWorker.TaskHandler {

    public final InstantBookingRunnable5 holder;
    public final JsonObject request;

    public InsertOtpTaskHandler(InstantBookingRunnable5 holder, JsonObject request) {

        this.holder = holder;
        this.request = request;
    }

    @Override
    public Object backgroundTask() throws IOException {
        // execute() blocks until the server answers, which is why the call sits in backgroundTask
        // rather than in onComplete.
        return EVSPSingleton.getRestApi()
                .InsertOTP(request)
                .execute();
    }

    @Override
    public void onComplete(Object object) {

        // The worker hands back whatever backgroundTask returned, so this cast relies on that
        // being a Retrofit Response of JsonObject.
        Response<JsonObject> response = (Response<JsonObject>)object;
        if (response != null) {
            if (response.code() == Constants.RESULT_OK) {
                JsonObject responsejsonobj = response.body();

                // Defaults are kept if parsing stops partway; the catch below uses them only to
                // show the server's message before it returns.
                String ResponseMessage = "", ResponcBookingId = "";
                int ErrorCode = 0;
                try {
                    // A null body or a missing key makes the getAs call throw, and control jumps
                    // to the catch with the values read so far.
                    ResponseMessage = responsejsonobj.get("ResponseMessage").getAsString();
                    ErrorCode = responsejsonobj.get("ErrorCode").getAsInt();
                    ResponcBookingId = responsejsonobj.get("BookingId").getAsString();
                    String id_tag = responsejsonobj.get("Id_Tag").getAsString();
                    holder.model.setId_Tag(id_tag);

                } catch (Exception e) {
                    holder.activity.dialog.dismiss();
                    // The server message is shown only if ErrorCode was already read as non-zero.
                    // Example: ErrorCode 3 with no Id_Tag shows the message, while ErrorCode 0
                    // with no Id_Tag just closes the dialog.
                    if (ErrorCode != 0) {
                        EVSPSingleton.getInstance().showToast( holder.activity, ResponseMessage);
                    }
                    return;
                }
                try {
                    if (ErrorCode==0) {
                        Intent intent = new Intent(holder.activity, BookingSuccessActivity.class);
                        // The model goes in as an Intent extra, so its class must be Serializable
                        // or Parcelable; it already carries the Id_Tag set above.
                        intent.putExtra("bookingdetails", holder.model);
                        holder.activity.dialog.dismiss();
                        holder.activity.startActivity(intent);
                    }else {
                        holder.activity.dialog.dismiss();
                        EVSPSingleton.getInstance().showToast( holder.activity, ResponseMessage);
                    }
                } catch (Exception e) {
                    holder.activity.dialog.dismiss();
                }
            } else {
                // Any non-OK status, Unauthorized included, closes the dialog and shows the status
                // code followed by the HTTP reason text.
                holder.activity.dialog.dismiss();
                if (response.code() == Constants.Unauthorized) {
                    EVSPSingleton.getInstance().showToast(holder.activity, response.code() + " " + response.message());
                } else {
                    EVSPSingleton.getInstance().showToast(holder.activity, response.code() + " " + response.message());
                }
            }
        } else {
           // A null Response closes the dialog and shows the NullResponse string.
           holder.activity.dialog.dismiss();
            EVSPSingleton.getInstance().showToast(holder.activity, holder.activity.getResources().getString(R.string.NullResponse));
        }
    }

    @Override
    public void onError(Exception error) {
            // Failures thrown by backgroundTask, such as an IOException, end here with the generic
            // oops message.
            holder.activity.dialog.dismiss();
            EVSPSingleton.getInstance().showToast(holder.activity, holder.activity.getResources().getString(R.string.oops));
    }
}
