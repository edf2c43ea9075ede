/*
 * Gives the greeting screens one entry point to the repository: every method forwards its
 * arguments and listener unchanged, and results reach the caller through the listener passed in.
 * The repository is the shared instance from getInstance, so every instance of this view model
 * works through the same repository object.
 */
package com.torvirel.adrenox.personalizedgreetings.viewmodel;

import androidx.lifecycle.ViewModel;

import com.torvirel.adrenox.personalizedgreetings.interfaces.PGDetailsResponseListener;
import com.torvirel.adrenox.personalizedgreetings.interfaces.PGResponseListener;
import com.torvirel.adrenox.personalizedgreetings.repository.PersonalizedGreetingsRepository;

/**
 * Passes the greeting screens' calls to the repository, as ESAViewModel does for the safety alerts.
 */
public class PersonalizedGreetingsViewModel extends ViewModel {

    public final PersonalizedGreetingsRepository repository;

    public PersonalizedGreetingsViewModel() {
        this.repository = PersonalizedGreetingsRepository.getInstance();
    }

    public void fetchPGDetails(PGDetailsResponseListener listener) {
        repository.fetchPGDetails(listener);
    }

    public void fetchPGAudioFile(PGResponseListener listener) {
        repository.fetchPGAudioFile(listener);
    }

    /**
     * fileName and audioFilePath go to the repository exactly as given; this layer checks neither
     * of them.
     */
    public void savePGAudioFile(String fileName, String audioFilePath, PGResponseListener listener) {
        repository.savePGAudioFile(fileName, audioFilePath, listener);
    }

    /**
     * Takes the same five values, in the same order, as PGSaveConfigurationRequest's constructor.
     */
    public void savePGConfiguration(String vin, int notifyFreq, int audioFileId, boolean featureStatus, boolean recurringFlag, PGResponseListener listener) {
        repository.savePGConfiguration(vin, notifyFreq, audioFileId, featureStatus, recurringFlag, listener);
    }

    public void deletePGAudio(int audioId, PGResponseListener listener) {
        repository.deletePGAudio(audioId, listener);
    }
}
