/*
 * Sends a vendor username and password to the repository's login call and leaves the outcome to
 * the listener. The view model keeps neither the credentials nor the result.
 */
package com.torvirel.adrenox.smarthome.viewmodels;

import androidx.lifecycle.ViewModel;

import com.torvirel.adrenox.smarthome.interfaces.SmartHomeOnResposeListner;
import com.torvirel.adrenox.smarthome.repositories.SmartHomeRepository;

public class SmartHomeLoginViewModel extends ViewModel {

    public final SmartHomeRepository repository = SmartHomeRepository.getInstance();

    public void vendorLoginRequest(String userName, String password, SmartHomeOnResposeListner onResposeListener) {
        repository.vendorLoginApi(userName, password, onResposeListener);
    }

}
