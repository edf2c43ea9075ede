/*
 * Groups the vendor and smart device operations and forwards each one, with unchanged arguments,
 * to the repository. Results return only through the listener that each method takes. Vendor
 * lookups take the vendor id as a String, while the device-list fetch takes it as an int.
 * Device-level edits and deletes use a numeric device id.
 */
package com.torvirel.adrenox.smarthome.viewmodels;

import androidx.lifecycle.ViewModel;

import com.torvirel.adrenox.smarthome.interfaces.AddNewSmartDeviceResponseListener;
import com.torvirel.adrenox.smarthome.interfaces.AllSmartDeviceListResponseListener;
import com.torvirel.adrenox.smarthome.interfaces.AuthDetailsResponseListener;
import com.torvirel.adrenox.smarthome.interfaces.SmartDeviceChangeStateListener;
import com.torvirel.adrenox.smarthome.interfaces.SmartHomeOnResposeListner;
import com.torvirel.adrenox.smarthome.interfaces.VendorDeviceListResponseListener;
import com.torvirel.adrenox.smarthome.interfaces.VendorListResponseListener;
import com.torvirel.adrenox.smarthome.model.SmartHomeConfigurationData;
import com.torvirel.adrenox.smarthome.model.UpdateDeviceName;
import com.torvirel.adrenox.smarthome.repositories.SmartHomeRepository;

import java.util.List;

public class VendorsViewModel extends ViewModel {
    public final SmartHomeRepository repository = SmartHomeRepository.getInstance();

    public void getAllSmartDeviceListFromServer(AllSmartDeviceListResponseListener listener, int vendorId) {
        repository.getAllSmartDeviceListFromServer(listener, vendorId);
    }
    public void getAuthDetails(String vendourId, AuthDetailsResponseListener listener) {
        repository.authDetails(vendourId, listener);
    }
    public void getVendorData(VendorListResponseListener listener) {
        repository.vendorsListApi(listener);
    }
    public void getVendorDevices(String vendorId ,VendorDeviceListResponseListener listener) {
        repository.vendorsDevice(vendorId ,listener);
    }
    /**
     * Sends the whole list of configuration entries in one repository call, passing the list as
     * is.
     */
    public void addNewSmartDevices(AddNewSmartDeviceResponseListener listener, List<SmartHomeConfigurationData> list) {
        repository.addNewSmartDevices(listener, list);
    }
    public void updateDeviceName(int id, UpdateDeviceName updateDevice, SmartHomeOnResposeListner listner) {
        repository.updateDeviceName(id, updateDevice, listner);
    }
    /**
     * Takes the listener first and the configuration data second, the opposite of the id-first
     * methods here.
     */
    public void changeSmartDeviceState(SmartDeviceChangeStateListener listener, SmartHomeConfigurationData data){
        repository.changeSmartDeviceState(listener,data);
    }
    /**
     * Deletes by the numeric id alone. updateDeviceName uses the same kind of id together with a
     * new-name payload.
     */
    public void deleteSmartDevice(int id, SmartHomeOnResposeListner listner) {
        repository.deleteSmartDevice(id, listner);
    }
}
