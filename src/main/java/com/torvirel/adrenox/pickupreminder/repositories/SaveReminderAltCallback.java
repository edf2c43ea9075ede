/*
 * Converts the outcome of a Retrofit call returning SaveReminderResponse into calls on an
 * OnPickupReminderSaveResponseListener. A success hands the whole body to
 * onSaveReminderApiSuccess, and every reported failure goes to onSaveApiFailure with a single
 * message string and no flag separating server text from fixed text. onResponse first switches on
 * the HTTP status and only for 200 inspects the body's own status code and messages.
 */
package com.torvirel.adrenox.pickupreminder.repositories;

import com.torvirel.adrenox.pickupreminder.interfaces.OnPickupReminderSaveResponseListener;
import com.torvirel.adrenox.pickupreminder.response.SaveReminderResponse;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class SaveReminderAltCallback implements Callback<SaveReminderResponse> {
    final PickupreminderRepository repository;
    /**
     * Called once per finished request, except for HTTP 401 and 403, which are dropped.
     */
    final OnPickupReminderSaveResponseListener saveResponseListener;

    public SaveReminderAltCallback(PickupreminderRepository repository, OnPickupReminderSaveResponseListener saveResponseListener) {
        this.repository = repository;
        this.saveResponseListener = saveResponseListener;
    }

    @Override
    public void onFailure(Call<SaveReminderResponse> call, Throwable t) {
        // IOException, raised for transport errors, is shown as a timeout; any other Throwable
        // gets the generic message.
        if (t instanceof IOException) {
            saveResponseListener.onSaveApiFailure("Request timeout, try again later.");
        } else {
            saveResponseListener.onSaveApiFailure("Request failed, try again later.");
        }
    }

    @Override
    public void onResponse(Call<SaveReminderResponse> call, Response<SaveReminderResponse> response) {
        switch (response.code()) {
            // The order of checks matters: a non-null body whose status is not 200 is a failure, a
            // non-null body with status 200 is a success, and only a null body reaches the last
            // branch. Integer.equals compares by value, so a body status of 200 skips the failure
            // branch; status 422 with first message "Missing address" reports "Missing address".
            case 200:
                // A non-200 body with a missing or empty message list is reported with a generic
                // failure message.
                if (response.body() != null && !Integer.valueOf(200).equals(response.body().getStatusCode())) {
                    if (response.body().getResponseMessage() == null || response.body().getResponseMessage().isEmpty()) {
                        saveResponseListener.onSaveApiFailure("Request failed, try again later.");
                    } else {
                        // Only the first message is shown, even when the server sends several.
                        saveResponseListener.onSaveApiFailure(response.body().getResponseMessage().get(0).getMessage());
                    }
                } else if (response.body() != null) {
                    saveResponseListener.onSaveReminderApiSuccess(response.body());
                } else {
                    // HTTP 200 with no deserialized body is reported as the server being
                    // unreachable rather than as a generic failure.
                    saveResponseListener.onSaveApiFailure("Server not reachable, try again later.");
                }
                break;

            case 500:
                saveResponseListener.onSaveApiFailure("Request incomplete, try again later.");
                break;

            case 504:
                saveResponseListener.onSaveApiFailure("Request timeout, try again later.");
                break;

            case 502:
            case 503:
                saveResponseListener.onSaveApiFailure("Server not reachable, try again later.");
                break;

            case 401:
            case 403:
                // Unauthorized and forbidden responses are not reported to the listener.
                break;

            // Any status not listed above, such as 404, gets the generic failure text.
            default:
                saveResponseListener.onSaveApiFailure("Request failed, try again later.");
                break;
        }
    }
}
