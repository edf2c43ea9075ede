/*
 * Lets the contact screen save the selected emergency contacts by passing the request and a
 * response listener to the repository obtained from EAssistRepository.getInstance(). The outcome
 * comes back only through that listener.
 */
package com.torvirel.adrenox.eassist.viewmodels;

import androidx.lifecycle.ViewModel;

import com.torvirel.adrenox.eassist.interfaces.EAssistResponseListener;
import com.torvirel.adrenox.eassist.model.SaveEAssistContactsRequest;
import com.torvirel.adrenox.eassist.repositories.EAssistRepository;

public class ContactViewModel extends ViewModel {

    public final EAssistRepository repository;

    public ContactViewModel() {
        repository = EAssistRepository.getInstance();
    }

  /*Save EAssist Contacts*/
    public void saveEAContacts(SaveEAssistContactsRequest saveEAssistContactsRequest, EAssistResponseListener eAssistResponseListener) {
        repository.addEAContacts(eAssistResponseListener, saveEAssistContactsRequest);
    }

}
