/*
 * Sends a user-preference insert-or-update request in the background on behalf of a
 * VisibilityFilterRunnable, reaching its activity through the holder for toasts. It shows a toast
 * only for a null response or a non-OK code. Exceptions are only logged, and the response body is
 * never read.
 */
package com.torbebex.electreefilib.controller;

import com.google.gson.JsonObject;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;

import retrofit2.Response;

public final class UserPreferenceSaveHandler2 implements BackgroundWorker.TaskHandler {
    public final VisibilityFilterRunnable holder;
    public final JsonObject preferenceRequest;

    public UserPreferenceSaveHandler2(final VisibilityFilterRunnable visibilityFilterRunnable, final JsonObject jsonObject) {
        this.holder = visibilityFilterRunnable;
        this.preferenceRequest = jsonObject;
    }

    @Override
    public final Object backgroundTask() throws IOException {
        return EVSPSingleton.getRestApi().UserPreferenceByAvailableCSInsertUpdate(this.preferenceRequest).execute();
    }

    @Override
    public final void onComplete(final Object o) {

        // Cast to Response<?> because only code() and message() are used, never the body.
        final Response<?> response = (Response<?>) o;

        try {
            if (response == null) {
                EVSPSingleton.getInstance().showToast(this.holder.activity, "No response from the server");
            } else if (response.code() == Constants.RESULT_OK) {
                // nothing to show on success
            } else if (response.code() == Constants.Unauthorized) {
                EVSPSingleton.getInstance().showToast(this.holder.activity, response.code() + " " + response.message());
            } else {
                EVSPSingleton.getInstance().showToast(this.holder.activity, response.code() + " " + response.message());
            }

        } catch (final Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public final void onError(final Exception ex) {
        ex.printStackTrace();
        // Unlike the null-response case, a failed call shows the localized oops string after
        // logging the stack trace.
        EVSPSingleton.getInstance().showToast(this.holder.activity, this.holder.activity.getResources().getString(R.string.oops));
    }
}
