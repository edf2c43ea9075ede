/*
 * Sends an unlock request for a booked charger on a background thread and reacts to the reply. On
 * HTTP OK, a non-empty UniqueId in the body is handed to the activity's responseStatusUnlock. An
 * empty one shows the server's ResponseMessage and makes the unlock button clickable again, with a
 * background chosen by theme. Other status codes, failures while reading the reply, and failures
 * of the call itself each end in a toast.
 */
package com.torbebex.electreefilib.controller;

import com.google.gson.JsonObject;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.constants.UserDetails;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;

import retrofit2.Response;

public final class UnlockChargerHandler implements BackgroundWorker.TaskHandler {
    public final BookingSuccessActivity activity;
    public final JsonObject request;

    public UnlockChargerHandler(BookingSuccessActivity activity, JsonObject request) {
        this.activity = activity;
        this.request = request;
    }

    @Override
    public final Object backgroundTask() throws IOException {
        // Blocking Retrofit call run on the worker thread; its Response is passed on to
        // onComplete.
        return EVSPSingleton.getRestApi().unlock(this.request).execute();
    }

    @Override
    public final void onComplete(Object result) {
        Response<JsonObject> response = (Response<JsonObject>) result;
        try {
            if (response.code() == Constants.RESULT_OK) {
                JsonObject jsonObject = response.body();
                // Gson's get returns null for a missing key, so a body without ResponseMessage or
                // UniqueId throws here and lands in the catch below.
                String message = jsonObject.get("ResponseMessage").getAsString();
                String uniqueId = jsonObject.get("UniqueId").getAsString();
                if (uniqueId.length() > 0) {
                    activity.responseStatusUnlock(uniqueId);
                } else {
                    EVSPSingleton.getInstance().showToast(activity, message);
                    String str = UserDetails.SdkTheme;
                    byte b = -1;
                    // Maps the theme name to 0 for Green, 1 for Blue and 2 for TVS. The equals
                    // check after each hash match guards against hash collisions, and any other
                    // name leaves b at -1.
                    switch (str.hashCode()) {
                        default:
                            break;
                        case 69066467:
                            if (str.equals("Green"))
                                b = 0;
                            break;
                        case 2073722:
                            if (str.equals("Blue"))
                                b = 1;
                            break;
                        case 83473:
                            if (str.equals("TVS"))
                                b = 2;
                            break;
                    }
                    // Re-enable the unlock button with the theme's style
                    switch (b) {
                        // When b is -1, no case runs, so for an unknown theme the button keeps its
                        // current background and clickable state.
                        case 0:
                            activity.unlockCharger.setBackground(activity.getResources().getDrawable(R.drawable.round_green_button));
                            activity.unlockCharger.setClickable(true);
                            break;
                        case 1:
                            activity.unlockCharger.setBackground(activity.getResources().getDrawable(R.drawable.round_submit_button));
                            activity.unlockCharger.setClickable(true);
                            break;
                        case 2:
                            activity.unlockCharger.setBackground(activity.getResources().getDrawable(R.drawable.round_submit_button));
                            activity.unlockCharger.setClickable(true);
                            break;
                    }
                }
            } else if (response.code() == Constants.Unauthorized) {
                // 401 and every other non-OK status build the same "code message" toast.
                EVSPSingleton eVSPSingleton = EVSPSingleton.getInstance();
                StringBuilder stringBuilder2 = new StringBuilder();
                stringBuilder2.append(response.code());
                stringBuilder2.append(' ');
                stringBuilder2.append(response.message());
                eVSPSingleton.showToast(activity, stringBuilder2.toString());
            } else {
                EVSPSingleton eVSPSingleton = EVSPSingleton.getInstance();
                StringBuilder stringBuilder2 = new StringBuilder();
                stringBuilder2.append(response.code());
                stringBuilder2.append(' ');
                stringBuilder2.append(response.message());
                eVSPSingleton.showToast(activity, stringBuilder2.toString());
            }
        } catch (Exception exception) {
            // Any failure while reading the body, such as a null body or a missing key, shows this
            // fixed message instead.
            EVSPSingleton.getInstance().showToast(activity, "No response from the server");
        }
    }

    @Override
    public final void onError(Exception ex) {
        EVSPSingleton.getInstance().showToast(activity, activity.getResources().getString(R.string.oops));
    }
}
