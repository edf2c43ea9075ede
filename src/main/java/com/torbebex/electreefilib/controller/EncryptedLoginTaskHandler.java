/*
 * Sends a login JSON on a worker and passes the raw response text to the launcher activity's
 * doLogin. Only the body is returned, and Retrofit's body() is null for unsuccessful responses, so
 * an HTTP error reaches onComplete as null and is reported as no response. On every failure path
 * the launcher's progress bar is hidden and a toast is shown.
 */
package com.torbebex.electreefilib.controller;

import android.view.View;
import android.widget.Toast;

import com.google.gson.JsonObject;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;

import okhttp3.ResponseBody;

public final class EncryptedLoginTaskHandler implements BackgroundWorker.TaskHandler {

    public final LanucherActivity launcherActivity;
    public final JsonObject loginJson1;

    public EncryptedLoginTaskHandler(LanucherActivity launcherActivity, JsonObject loginJson) {
        this.launcherActivity = launcherActivity;
        this.loginJson1 = loginJson;
    }

    @Override
    public Object backgroundTask() throws IOException {
        return EVSPSingleton.getRestApi().EncryptSDKLogin(loginJson1).execute().body();
    }

    @Override
    public void onError(Exception e) {
        launcherActivity.progressBar.setVisibility(View.GONE);
        Toast.makeText(launcherActivity, "Fail in Encripted login", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onComplete(Object result) {
        LanucherActivity activity = launcherActivity;
        if (result != null) {
            ResponseBody re = (ResponseBody) result;
            try {
                // string() reads the whole body and closes it, so it can be read only once; the
                // same text is then passed as both doLogin arguments.
                String responseText = re.string();
                activity.doLogin(responseText, responseText);
            } catch (Exception e) {
                activity.progressBar.setVisibility(View.GONE);
                EVSPSingleton.getInstance().showToast(R.string.oops);
            }
        } else {
            EVSPSingleton.getInstance().showToast(activity, "No response from the server");
            activity.progressBar.setVisibility(View.GONE);
        }
    }
}
