/*
 * Issues the emotional safety alert requests: each public method builds a Retrofit Call through
 * RetrofitClient, attaching the application's JWT token, and enqueues it so the result arrives
 * asynchronously on the given listener. Four methods use ESAResponseCallback with an endpoint code
 * that must match the Call's response type; the logs and audio upload requests use other callback
 * classes. One instance is kept in a static field.
 */
package com.torvirel.adrenox.emotionalsafetyalert.repository;

import com.google.common.reflect.MultiKindHelper;
import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.common.network.RetrofitClient;
import com.torvirel.adrenox.emotionalsafetyalert.interfaces.ESALogsResponseListener;
import com.torvirel.adrenox.emotionalsafetyalert.interfaces.ESAResponseListener;
import com.torvirel.adrenox.emotionalsafetyalert.request.ESAEditAudioRequest;
import com.torvirel.adrenox.emotionalsafetyalert.request.ESASaveConfigurationRequest;
import com.torvirel.adrenox.emotionalsafetyalert.response.ESAAudioListResponse;
import com.torvirel.adrenox.emotionalsafetyalert.response.ESADetailsResponse;
import com.torvirel.adrenox.emotionalsafetyalert.response.ESALogsResponse;
import com.torvirel.adrenox.emotionalsafetyalert.response.ESASaveConfigurationResponse;

import retrofit2.Call;

public class EmotionalSafetyAlertRepository {

    /**
     * Created on the first getInstance call and returned from then on; being public and non-final,
     * it can also be read or replaced directly.
     */
    public static EmotionalSafetyAlertRepository instance;

    public static EmotionalSafetyAlertRepository getInstance() {

        if (instance == null) {
            instance = new EmotionalSafetyAlertRepository();
        }

        return instance;
    }

    /**
     * Code 1 makes ESAResponseCallback cast the body to ESADetailsResponse and report through
     * onESADetailsSuccess or onESADetailsFailure.
     */
    public void fetchESADetails(String alertId, ESAResponseListener listener) {
        Call<ESADetailsResponse> call = RetrofitClient.getInstance().getMahindraApi().
                fetchESADetails(MahindraApplication.getInstance().getJwtToken(), alertId);
        call.enqueue(new ESAResponseCallback(listener, 1));
    }

    /**
     * The result goes to an ESALogsResponseListener, which ESAResponseCallback cannot take, so a
     * different callback class receives the listener with code 0.
     */
    public void getESALogs(String esaId, ESALogsResponseListener listener) {

        Call<ESALogsResponse> call = RetrofitClient.getInstance().getMahindraApi().fetchESALogsFromServer(MahindraApplication.getInstance().getJwtToken(), esaId);
        call.enqueue(new ApiCallbackAdapter(listener, 0));
    }

    /**
     * Code 0 selects the audio-list branch and the onAudioFilesFetch callbacks.
     */
    public void fetchAudioFileList(String esaId, ESAResponseListener listener) {
        Call<ESAAudioListResponse> call = RetrofitClient.getInstance().getMahindraApi().
                fetchAudioFilesFromServer(MahindraApplication.getInstance().getJwtToken(), esaId);
        call.enqueue(new ESAResponseCallback(listener, 0));
    }

    /**
     * Uploads a recording by name and path. The result is handled by MultiKindHelper together with userId and
     * the listener.
     */
    public void saveAudio(String audioName, String audioFilePath, String userId, ESAResponseListener listener) {

        // This Call is not handled by ESAResponseCallback, which has no branch that calls
        // onAudioFileSaveSuccess or onAudioFileSaveFailure.
        RetrofitClient.getInstance().getMahindraApi().
                saveAudioFileToServer(MahindraApplication.getInstance().getJwtToken(), audioName, audioFilePath)
                .enqueue(new MultiKindHelper(this, userId, listener, 18));

    }

    /**
     * The four settings travel together in one request body; code 2 reports through
     * onConfigSaveSuccess, which passes no data, or onConfigSaveFailure.
     */
    public void saveESAConfiguration(String esaId, int sensitivity, boolean enableState, int decibelLevel, ESAResponseListener listener) {

        Call<ESASaveConfigurationResponse> call = RetrofitClient.getInstance().getMahindraApi().
                saveESAConfiguration(MahindraApplication.getInstance().getJwtToken(), new ESASaveConfigurationRequest(esaId, sensitivity, enableState, decibelLevel));
        call.enqueue(new ESAResponseCallback(listener, 2));

    }

    /**
     * esaId is passed alongside a body holding the setting id and the play duration in seconds;
     * code 3 reports through the edit-audio callbacks.
     */
    public void editESAAudio(String esaId, int alertSettingAggressiveId, int playDurationSec, ESAResponseListener listener) {

        Call<ESASaveConfigurationResponse> call = RetrofitClient.getInstance().getMahindraApi().
                editESAAudio(MahindraApplication.getInstance().getJwtToken(), esaId, new ESAEditAudioRequest(alertSettingAggressiveId, playDurationSec));
        call.enqueue(new ESAResponseCallback(listener, 3));
    }
}
