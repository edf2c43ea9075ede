/*
 * Thin view model for the emotional safety alert screens. Each public method forwards its
 * arguments unchanged to the repository and passes the caller's listener through, so results reach
 * that listener directly.
 */
package com.torvirel.adrenox.emotionalsafetyalert.viewmodel;

import androidx.lifecycle.ViewModel;

import com.torvirel.adrenox.emotionalsafetyalert.interfaces.ESALogsResponseListener;
import com.torvirel.adrenox.emotionalsafetyalert.interfaces.ESAResponseListener;
import com.torvirel.adrenox.emotionalsafetyalert.repository.EmotionalSafetyAlertRepository;

public class ESAViewModel extends ViewModel {

    public final EmotionalSafetyAlertRepository repository;

    /**
     * Takes the repository from its static getInstance accessor. The no-argument constructor lets
     * a default view model factory create this class.
     */
    public ESAViewModel() {
        this.repository = EmotionalSafetyAlertRepository.getInstance();
    }

    public void fetchESADetails(String vin, ESAResponseListener repoCallback) {
        this.repository.fetchESADetails(vin, repoCallback);
    }

    /**
     * The vin, severity, consent flag and vibration intensity are passed on as given. No range
     * checks are made here.
     */
    public void saveESAConfig(String vin, int severity, boolean agree, int vibrationIntensity, ESAResponseListener repoCallback){
        this.repository.saveESAConfiguration(vin,severity,agree,vibrationIntensity,repoCallback);
    }

    public void fetchAudioFileList(String vin, ESAResponseListener repoCallback){
        this.repository.fetchAudioFileList(vin,repoCallback);
    }

    public void saveAudioFile(String fileName, String audioUUID, String vin, ESAResponseListener repoCallback){
        this.repository.saveAudio(fileName,audioUUID,vin,repoCallback);
    }

    /**
     * isPrimary is an int, not a boolean, because that is what the repository call takes.
     */
    public void editESAAudio(String vin, int audioID, int isPrimary, ESAResponseListener repoCallback){
        this.repository.editESAAudio(vin,audioID,isPrimary,repoCallback);
    }

    /**
     * Log retrieval uses its own listener type, unlike the other calls, which share
     * ESAResponseListener.
     */
    public void getESALogs(String vin, ESALogsResponseListener repoCallback){
        this.repository.getESALogs(vin,repoCallback);
    }

}
