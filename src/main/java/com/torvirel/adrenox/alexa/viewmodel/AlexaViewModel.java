package com.torvirel.adrenox.alexa.viewmodel;

import androidx.lifecycle.ViewModel;

import com.torvirel.adrenox.alexa.activities.AlexaLinkActivity;
import com.torvirel.adrenox.alexa.repositories.AlexaRepository;
import com.torvirel.adrenox.alexa.request.LinkAlexaInput;

/**
 * The Alexa link screen's access to the repository; the screen hears each reply through the
 * listener interfaces it implements.
 */
public class AlexaViewModel extends ViewModel {

    private final AlexaRepository repository = AlexaRepository.getInstance();

    public void getAlexaLinkStatus(AlexaLinkActivity activity) {
        repository.getAlexaLinkStatus(activity);
    }

    public void getAlexaLinkingUrl(AlexaLinkActivity activity) {
        repository.getAlexaUrl(activity);
    }

    public void linkAlexa(AlexaLinkActivity activity, LinkAlexaInput input) {
        repository.linkAlexa(activity, input);
    }

    public void delinkAlexa(AlexaLinkActivity activity) {
        repository.deLinkAlexaAccount(activity);
    }
}
