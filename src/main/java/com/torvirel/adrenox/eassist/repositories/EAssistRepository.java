/*
 * Lazily builds one shared repository that is bound to the shared EAssistApiClient. Each contacts
 * and alert request is forwarded to that client unchanged, along with the caller's listener, so
 * results come back through the listener. Callers should go through getInstance, because apiClient
 * is only set there.
 */
package com.torvirel.adrenox.eassist.repositories;

import androidx.lifecycle.MutableLiveData;

import com.torvirel.adrenox.eassist.interfaces.EAssistResponseListener;
import com.torvirel.adrenox.eassist.interfaces.OnSosResponseListener;
import com.torvirel.adrenox.eassist.model.EAssistData;
import com.torvirel.adrenox.eassist.model.EAssistDeleteRequest;
import com.torvirel.adrenox.eassist.model.SaveEAssistContactsRequest;
import com.torvirel.adrenox.eassist.model.SosRequest;
import com.torvirel.adrenox.eassist.requests.EAssistApiClient;

import java.util.ArrayList;

public class EAssistRepository {
    public EAssistApiClient apiClient;
    public static EAssistRepository instance;

    /**
     * On the first call, apiClient is assigned before the instance is stored, so the object
     * returned here already has its client. Later calls return that same object.
     */
    public static EAssistRepository getInstance() {
        if(instance == null) {
            EAssistRepository repository = new EAssistRepository();
            repository.apiClient = EAssistApiClient.getInstance();
            instance = repository;
        }
        return instance;
    }

    /**
     * Returns the client's LiveData list, which EAssistContactCallback fills after a fetch whose
     * body status is 200. Observers of it see updates from any later fetch made through
     * getAllEAContactList.
     */
    public MutableLiveData<ArrayList<EAssistData>> getEAContactList(EAssistResponseListener listener) {
        return apiClient.getEAssistList();
    }

    public void getAllEAContactList(EAssistResponseListener listener) {
         apiClient.getEAssistContactList(listener);
    }

    /**
     * cmdId goes through untouched to the W601 list call, which the client handles with a
     * different callback from the plain list fetch.
     */
    public void getAllEAContactListW601(EAssistResponseListener listener, String cmdId) {
        apiClient.getEAssistContactListW601(listener, cmdId);
    }

    public void addEAContacts(EAssistResponseListener listener, SaveEAssistContactsRequest eAssistContactsRequest) {
        apiClient.saveContacts(listener, eAssistContactsRequest);
    }

    public void deleteEAContacts(EAssistResponseListener listener, EAssistDeleteRequest eAssistDeleteRequest) {
        apiClient.deleteEAssistContact(listener, eAssistDeleteRequest);
    }

    /**
     * The SOS and RSA alerts take the same SosRequest type. The client tells their results apart
     * only by the request type it hands to SosResponseCallback.
     */
    public void notifySos(OnSosResponseListener listener, SosRequest sosRequest){
        apiClient.notifySos(listener, sosRequest);
    }

    public void notifyRSA(OnSosResponseListener listener, SosRequest sosRequest){
        apiClient.notifyRSA(listener, sosRequest);
    }
}
