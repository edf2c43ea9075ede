/*
 * Singleton entry point that starts the asynchronous greeting API calls. Each call is authorised
 * with the application's current JWT token and completes through a callback object that reports to
 * the supplied listener. Configuration save, audio fetch and audio delete share
 * PGResponseCallback, told apart by kind 0, 1 and 2. Audio upload and details fetch use separate
 * callback classes.
 */
package com.torvirel.adrenox.personalizedgreetings.repository;

import com.google.common.reflect.MultiKindHelper;
import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.common.network.RetrofitClient;
import com.torvirel.adrenox.emotionalsafetyalert.repository.ApiCallbackAdapter;
import com.torvirel.adrenox.emotionalsafetyalert.request.ESAEditAudioRequest;
import com.torvirel.adrenox.personalizedgreetings.interfaces.PGDetailsResponseListener;
import com.torvirel.adrenox.personalizedgreetings.interfaces.PGResponseListener;
import com.torvirel.adrenox.personalizedgreetings.request.PGSaveConfigurationRequest;

public class PersonalizedGreetingsRepository {

    public static PersonalizedGreetingsRepository instance;

    /**
     * Creates the shared instance on the first call and returns that same object on later calls.
     */
    public static PersonalizedGreetingsRepository getInstance(){
        if (instance == null){
            instance = new PersonalizedGreetingsRepository();
        }
        return instance;
    }

    public void savePGAudioFile(String filePath, String audioTimerPath, PGResponseListener listener){
        // Uploads the file at filePath; audioTimerPath and the listener go only to the callback,
        // not into the request.
        RetrofitClient.getInstance().getMahindraApi().savePGAudioFileToServer(MahindraApplication.getInstance().getJwtToken(), filePath).enqueue(new MultiKindHelper(this, audioTimerPath, listener, 25));
    }

    public void savePGConfiguration(String audioTimerPath, int audioId, int audioDuration, boolean isPGEnabled, boolean isAudioUpdate, PGResponseListener listener){
        // All five configuration values are packed into one PGSaveConfigurationRequest body.
        RetrofitClient.getInstance().getMahindraApi().savePGConfiguration(MahindraApplication.getInstance().getJwtToken(), new PGSaveConfigurationRequest(audioTimerPath, audioId, audioDuration, isPGEnabled, isAudioUpdate)).enqueue(new PGResponseCallback(0, listener));
    }

    public void deletePGAudio(int recordId, PGResponseListener listener){
        // Kind 2 falls into PGResponseCallback's default branch, which reports delete results.
        RetrofitClient.getInstance().getMahindraApi().deletePGAudio(MahindraApplication.getInstance().getJwtToken(), new ESAEditAudioRequest(recordId, 2)).enqueue(new PGResponseCallback(2, listener));
    }

    public void fetchPGAudioFile(PGResponseListener listener){
        RetrofitClient.getInstance().getMahindraApi().fetchPGAudioFileFromServer(MahindraApplication.getInstance().getJwtToken(), true).enqueue(new PGResponseCallback(1, listener));
    }

    public void fetchPGDetails(PGDetailsResponseListener listener){
        RetrofitClient.getInstance().getMahindraApi().fetchPGDetails(MahindraApplication.getInstance().getJwtToken()).enqueue(new ApiCallbackAdapter(listener, 23));
    }
}
