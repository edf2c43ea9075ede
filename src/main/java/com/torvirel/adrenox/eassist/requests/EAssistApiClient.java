/*
 * Sends the contacts and alert calls through the shared Retrofit API, attaching a JWT token to
 * each one and enqueuing it asynchronously with a callback that reports back later. The instance
 * owns the contact-list LiveData that EAssistContactCallback posts into after a fetch. It also
 * keeps the most recent listener in a field that the delete callback's failure path reads. Every
 * method returns at once, and results arrive only through the callbacks.
 */
package com.torvirel.adrenox.eassist.requests;

import androidx.lifecycle.MutableLiveData;

import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.common.interfaces.MahindraApi;
import com.torvirel.adrenox.common.network.RetrofitClient;
import com.torvirel.adrenox.common.personalization.repository.ResponseCallbackAdapter;
import com.torvirel.adrenox.common.preferences.MahindraPreference;
import com.torvirel.adrenox.common.preferences.PreferenceException;
import com.torvirel.adrenox.eassist.interfaces.EAssistResponseListener;
import com.torvirel.adrenox.eassist.interfaces.OnSosResponseListener;
import com.torvirel.adrenox.eassist.model.EAssistData;
import com.torvirel.adrenox.eassist.model.EAssistDeleteRequest;
import com.torvirel.adrenox.eassist.model.SaveEAssistContactsRequest;
import com.torvirel.adrenox.eassist.model.SosRequest;

import java.util.ArrayList;

import retrofit2.Call;

public class EAssistApiClient {
    // mutable live data - for observing responses
    public final MutableLiveData<ArrayList<EAssistData>> contactList;
    /**
     * Replaced by each list, W601, save or delete call. EAssistContactCallback's delete failure
     * path reports through this field rather than through its own listener, so that failure
     * reaches whichever listener was stored last.
     */
    public EAssistResponseListener listener;

    public static EAssistApiClient instance;
    /**
     * Creates the instance on first use, and every later call returns the same one, so all callers
     * share one contactList.
     */
    public static EAssistApiClient getInstance() {
        if(instance == null) {
            instance = new EAssistApiClient();
        }
        return instance;
    }

    /**
     * An object built directly with this constructor gets its own LiveData, separate from the one
     * shared through getInstance.
     */
    public EAssistApiClient() {
        contactList = new MutableLiveData<>();
    }

    public MutableLiveData<ArrayList<EAssistData>> getEAssistList() {
        return contactList;
    }

    /**
     * Uses the token held by the application. The callback is built with type 0, so a body status
     * of 200 posts the list into contactList and then notifies the listener.
     */
    public void getEAssistContactList(EAssistResponseListener listener) {
        this.listener = listener;
        MahindraApi mahindraApi = RetrofitClient.getInstance().getMahindraApi();
        Call call = mahindraApi.getEAssistContactList(MahindraApplication.getInstance().getJwtToken());

        // When the API gives back no call, nothing is sent and the listener is not notified.
        if (call != null)
            call.enqueue(new EAssistContactCallback(this, listener, 0));
    }

    /**
     * Reads the token from preferences under the JWTTOKEN key instead of from the application
     * object.
     */
    public void getEAssistContactListW601(EAssistResponseListener listener, String cmdId) {
        this.listener = listener;
        MahindraApi mahindraApi = RetrofitClient.getInstance().getMahindraApi();
        Call call = null;
        try {
            // If the preference read throws PreferenceException, the trace is printed, call stays
            // null, and no request or listener call follows.
            call = mahindraApi.getEAssistContactListW601(MahindraPreference.getInstance().getString(MahindraApplication.getAppContext(), "JWTTOKEN"), cmdId);
        } catch (PreferenceException e) {
            e.printStackTrace();
        }

        // This fetch goes to ResponseCallbackAdapter with code 25 rather than to
        // EAssistContactCallback, so it does not update contactList here.
        if (call != null)
            call.enqueue(new ResponseCallbackAdapter(listener, 25));
    }

    /**
     * The listener is stored in the field, but ResponseCallbackAdapter receives this client, not
     * the listener, together with code 26.
     */
    public void saveContacts(EAssistResponseListener listener, SaveEAssistContactsRequest eAssistContactsRequest) {
        this.listener = listener;
        MahindraApi mahindraApi = RetrofitClient.getInstance().getMahindraApi();
        Call call = mahindraApi.saveEAContact(MahindraApplication.getInstance().getJwtToken(), eAssistContactsRequest);

        if (call != null)
            call.enqueue(new ResponseCallbackAdapter(this, 26));
    }

    /**
     * Uses EAssistContactCallback with type 1, whose success path needs status 201 in the response
     * body.
     */
    public void deleteEAssistContact(EAssistResponseListener listener, EAssistDeleteRequest eAssistDeleteRequest) {
        this.listener = listener;
        MahindraApi mahindraApi = RetrofitClient.getInstance().getMahindraApi();
        Call call = mahindraApi.deleteEAContact(MahindraApplication.getInstance().getJwtToken(), eAssistDeleteRequest);

        if (call != null)
            call.enqueue(new EAssistContactCallback(this, listener, 1));
    }

    /**
     * Neither alert method touches the listener field. SosResponseCallback receives the listener
     * directly, with type 0 for SOS here and type 1 for RSA below.
     */
    public void notifySos(OnSosResponseListener listener, SosRequest sosRequest) {
        MahindraApi mahindraApi = RetrofitClient.getInstance().getMahindraApi();
        Call call = mahindraApi.notifySos(MahindraApplication.getInstance().getJwtToken(),sosRequest);

        if (call != null)
            call.enqueue(new SosResponseCallback(listener, 0));
    }
    public void notifyRSA(OnSosResponseListener listener, SosRequest sosRequest) {
        MahindraApi mahindraApi = RetrofitClient.getInstance().getMahindraApi();
        Call call = mahindraApi.notifyRSA(MahindraApplication.getInstance().getJwtToken(),sosRequest);

        if (call != null)
            call.enqueue(new SosResponseCallback(listener, 1));
    }
}
