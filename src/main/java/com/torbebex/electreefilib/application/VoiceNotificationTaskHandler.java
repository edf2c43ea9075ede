/*
 * Sends the user's voice-notification preference; onComplete ignores the result, and onError shows
 * the generic error toast.
 */
package com.torbebex.electreefilib.application;

import com.google.gson.JsonObject;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;

public final class VoiceNotificationTaskHandler implements BackgroundWorker.TaskHandler {
    public final JsonObject requestBody;

    public VoiceNotificationTaskHandler(JsonObject requestBody) {
        this.requestBody = requestBody;
    }

    @Override
    public final Object backgroundTask() throws IOException {
        // Unlike the other handlers, this returns the whole response rather than its body, and its
        // status code is never inspected.
        return EVSPSingleton.getRestApi().userPreferenceByVoiceNotificationInsertUpdate (requestBody).execute();
    }

    @Override
    public final void onComplete(Object result) {
    }

    @Override
    public final void onError(Exception ex) {
        EVSPSingleton.getInstance().showToast(R.string.oops);
    }
}
