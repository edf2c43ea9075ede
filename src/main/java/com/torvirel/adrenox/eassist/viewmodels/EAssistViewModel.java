/*
 * Thin ViewModel over the repository from EAssistRepository.getInstance() that forwards each call
 * with its listener and request unchanged. Only getEAssistData returns a value, a MutableLiveData
 * supplied by the repository. The other methods return nothing and report results through the
 * EAssistResponseListener or OnSosResponseListener they receive. It keeps no state of its own
 * besides the repository reference.
 */
package com.torvirel.adrenox.eassist.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.torvirel.adrenox.eassist.interfaces.EAssistResponseListener;
import com.torvirel.adrenox.eassist.interfaces.OnSosResponseListener;
import com.torvirel.adrenox.eassist.model.EAssistData;
import com.torvirel.adrenox.eassist.model.EAssistDeleteRequest;
import com.torvirel.adrenox.eassist.model.SosRequest;
import com.torvirel.adrenox.eassist.repositories.EAssistRepository;

import java.util.ArrayList;

public class EAssistViewModel extends ViewModel {

    public final EAssistRepository repository;

    public EAssistViewModel() {
        repository = EAssistRepository.getInstance();
    }

    /**
     * Returns the repository's LiveData object itself, so observers see whatever the repository
     * posts to it.
     */
    public MutableLiveData<ArrayList<EAssistData>> getEAssistData(EAssistResponseListener eAssistResponseListener) {
        return repository.getEAContactList(eAssistResponseListener);

    }

    public void getEAContactList(EAssistResponseListener eAssistResponseListener) {
        repository.getAllEAContactList(eAssistResponseListener);
    }

    /*w601 device user*/
    public void getEAContactListW601(EAssistResponseListener eAssistResponseListener,String vehicleId){
        // Forwards vehicleId together with the listener; the plain getEAContactList call takes no
        // vehicle id.
        repository.getAllEAContactListW601(eAssistResponseListener,vehicleId);
    }

    /*Notify rsa*/
    public void notifyRSA(OnSosResponseListener onSosResponseListener, SosRequest sosRequest) {
        repository.notifyRSA(onSosResponseListener, sosRequest);
    }

    /*Call EA*/
    public void notifySos(OnSosResponseListener onSosResponseListener, SosRequest sosRequest) {
        repository.notifySos(onSosResponseListener, sosRequest);
    }

    /*Delete Ea Contact*/
    public void deleteEAContacts(EAssistResponseListener eAssistResponseListener, EAssistDeleteRequest eaDeleteRequest) {
        repository.deleteEAContacts(eAssistResponseListener, eaDeleteRequest);
    }
}
