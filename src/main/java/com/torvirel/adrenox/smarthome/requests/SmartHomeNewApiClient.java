/*
 * Builds and starts each smart-home network request. Every method asks the shared Retrofit client
 * for a call on the app API, passing the JWT token held by the application object plus its own
 * arguments. It then enqueues the call with a callback object that carries the caller's listener
 * and an integer selector naming which request that callback is serving. enqueue runs the request
 * asynchronously, so each method returns before any answer arrives. If the API returns a null
 * call, nothing is enqueued and the listener is never called.
 */
package com.torvirel.adrenox.smarthome.requests;

import androidx.lifecycle.MutableLiveData;

import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.common.network.RetrofitClient;
import com.torvirel.adrenox.remotevehiclediagnostic.requests.ApiCallback;
import com.torvirel.adrenox.smarthome.interfaces.AddNewSmartDeviceResponseListener;
import com.torvirel.adrenox.smarthome.interfaces.AllSmartDeviceListResponseListener;
import com.torvirel.adrenox.smarthome.interfaces.AuthDetailsResponseListener;
import com.torvirel.adrenox.smarthome.interfaces.GeofenseListener;
import com.torvirel.adrenox.smarthome.interfaces.SMGeoFenceResponseListener;
import com.torvirel.adrenox.smarthome.interfaces.SmartDeviceChangeStateListener;
import com.torvirel.adrenox.smarthome.interfaces.SmartHomeOnResposeListner;
import com.torvirel.adrenox.smarthome.interfaces.SmartHomeResponseListener;
import com.torvirel.adrenox.smarthome.interfaces.VendorDeviceListResponseListener;
import com.torvirel.adrenox.smarthome.interfaces.VendorListResponseListener;
import com.torvirel.adrenox.smarthome.model.DeviceData;
import com.torvirel.adrenox.smarthome.model.SmartHomeConfigurationData;
import com.torvirel.adrenox.smarthome.model.SmartHomeResponse;
import com.torvirel.adrenox.smarthome.model.TurnOnRequest;
import com.torvirel.adrenox.smarthome.model.UpdateDevice;
import com.torvirel.adrenox.smarthome.model.UpdateDeviceName;
import com.torvirel.adrenox.smarthome.model.VendorCodeData;

import java.util.List;

import retrofit2.Call;

public class SmartHomeNewApiClient {
    /**
     * Null until getInstance first runs, and created there together with its LiveData holder.
     */
    public static SmartHomeNewApiClient instance;
    /**
     * Raw-typed holder created once in getInstance; the typed getter below exposes it as carrying
     * SmartHomeResponse values.
     */
    public MutableLiveData smartDeviceData;
    /**
     * Creates the client and its LiveData in the same step, so smartDeviceData is non-null on any
     * instance obtained through this method.
     */
    public static SmartHomeNewApiClient getInstance(){
        if(instance==null){
            instance = new SmartHomeNewApiClient();
            instance.smartDeviceData = new MutableLiveData<>();
        }
        return instance;
    }

    /**
     * Returns the same holder on every call, through an unchecked conversion from the raw field
     * type.
     */
    public MutableLiveData<SmartHomeResponse> getSmartDeviceData() {
        return smartDeviceData;
    }

    public void addNewSmartHome(DeviceData deviceData, SmartHomeOnResposeListner onResponseListener) {
        // The token is read again on each request, so every call carries whatever token the
        // application object holds at that moment.
        Call call = RetrofitClient.getInstance().getMahindraApi().addSmartHomeConfiguration(MahindraApplication.getInstance().getJwtToken(), deviceData);
        if (call != null) {
            // Selector 4 tells SmartHomeResponseCallback2 which of its request kinds this reply
            // belongs to.
            call.enqueue(new SmartHomeResponseCallback2(4, onResponseListener));
        }
    }

    public void getAllSmartDeviceListFromServer(AllSmartDeviceListResponseListener allSmartDeviceListResponseListener, int configurationID) {
        Call call = RetrofitClient.getInstance().getMahindraApi().getAllSmartDeviceList(MahindraApplication.getInstance().getJwtToken(), configurationID);
        if (call != null) {
            // Here 4 is a selector for ApiCallbackDispatcher, which numbers its cases separately
            // from SmartHomeResponseCallback2 above.
            call.enqueue(new ApiCallbackDispatcher(allSmartDeviceListResponseListener, 4));
        }
    }

    public void getVendorsDevices(String vendorKey, VendorDeviceListResponseListener vendorDeviceListResponseListener) {
        Call call = RetrofitClient.getInstance().getMahindraApi().getVendorDeviceList(MahindraApplication.getInstance().getJwtToken(), vendorKey);
        if (call != null) {
            // ApiCallback has its own numbering; this class passes 29 for vendor devices, 27 for
            // the vendor list and 28 for vendor auth details.
            call.enqueue(new ApiCallback(vendorDeviceListResponseListener, 29));
        }
    }

    public void getVendorsListFromServer(VendorListResponseListener vendorListResponseListener) {
        Call call = RetrofitClient.getInstance().getMahindraApi().getVendorsFromServer(MahindraApplication.getInstance().getJwtToken());
        if (call != null) {
            call.enqueue(new ApiCallback(vendorListResponseListener, 27));
        }
    }

    public void addNewSmartDevices(AddNewSmartDeviceResponseListener addNewSmartDeviceResponseListener, List<SmartHomeConfigurationData> smartHomeConfigurationDataList) {
        Call call = RetrofitClient.getInstance().getMahindraApi().addNewSmartDevice(MahindraApplication.getInstance().getJwtToken(), smartHomeConfigurationDataList);
        if (call != null) {
            call.enqueue(new ApiCallbackDispatcher(addNewSmartDeviceResponseListener, 0));
        }
    }

    public void getSmartHomeListFromServer(SmartHomeResponseListener smartHomeResponseListener, String device) {
        Call call = RetrofitClient.getInstance().getMahindraApi().getSmartHomes(MahindraApplication.getInstance().getJwtToken(),device);
        if (call != null) {
            // This reply goes to a dispatcher from another package, which receives this client
            // instance as well as the listener, with selector 11.
            call.enqueue(new com.torvirel.adrenox.findmycar.repositories.ApiCallbackDispatcher(11,SmartHomeNewApiClient.this,smartHomeResponseListener));
        }
    }

    /**
     * The repository passes its codeData argument into this vendorList parameter, and it is sent
     * unchanged as the request parameter.
     */
    public void getAuthDetailsFromServer(String vendorList, AuthDetailsResponseListener authDetailsResponseListener) {
        Call call = RetrofitClient.getInstance().getMahindraApi().getVendorAuthDetailsFromServer(MahindraApplication.getInstance().getJwtToken(),vendorList);
        if (call != null) {
            call.enqueue(new ApiCallback(authDetailsResponseListener,28));
        }
    }

    public void vendorLoginCode(String codeData, String vendorList, SmartHomeOnResposeListner smartHomeOnResposeListner) {
        // Both strings travel in one request body object.
        VendorCodeData vendorCodeData = new VendorCodeData(codeData, vendorList);
        Call call = RetrofitClient.getInstance().getMahindraApi().vendorLoginCodeRegistration(MahindraApplication.getInstance().getJwtToken(),vendorCodeData);
        if (call != null) {
            call.enqueue(new SmartHomeResponseCallback2(1, smartHomeOnResposeListner));
        }
    }

    /**
     * Registers with a vendor by name only, reporting through SmartHomeResponseCallback2 with
     * selector 0; vendorLoginCode is the variant that also sends a code.
     */
    public void vendorLogin(String vendorList, SmartHomeOnResposeListner smartHomeOnResposeListner){
        Call call = RetrofitClient.getInstance().getMahindraApi().vendorRegistration(MahindraApplication.getInstance().getJwtToken(),vendorList);
        if (call != null) {
            call.enqueue(new SmartHomeResponseCallback2(0, smartHomeOnResposeListner));
        }
    }

    public void geofenseListfromServer(SMGeoFenceResponseListener listener) {
        Call call = RetrofitClient.getInstance().getMahindraApi().getGeoFenceListForSmartHome(MahindraApplication.getInstance().getJwtToken());
        if (call != null) {
            call.enqueue(new ApiCallbackDispatcher(listener, 2));
        }
    }

    public void updateDeviceName(int id, UpdateDeviceName UpdateDeviceName , SmartHomeOnResposeListner listner) {
        Call call = RetrofitClient.getInstance().getMahindraApi().renameSmartDevice(MahindraApplication.getInstance().getJwtToken(),UpdateDeviceName,id);
        if (call != null) {
            call.enqueue(new SmartHomeResponseCallback2(2, listner));
        }
    }

    public void updateSmartHome(UpdateDevice device, SmartHomeOnResposeListner listner, int id) {
        Call call = RetrofitClient.getInstance().getMahindraApi().updateSmartHomeConfiguration(MahindraApplication.getInstance().getJwtToken(),device,id);
        if (call != null) {
            call.enqueue(new SmartHomeResponseCallback2(5, listner));
        }
    }

    public void getGeofenseAvailability(String vendorList, GeofenseListener listener) {
        // The literal "availability" is sent alongside the vendor key on every check.
        Call call = RetrofitClient.getInstance().getMahindraApi().checkAvailability(MahindraApplication.getInstance().getJwtToken(),vendorList,"availability");
        if (call != null) {
            call.enqueue(new ApiCallbackDispatcher(listener, 3));
        }
    }

    public void enableORDisableSmartHomeConfig(boolean bool, SmartHomeResponseListener smartHomeResponseListener, int id) {
        Call call = RetrofitClient.getInstance().getMahindraApi().updateSmartHomeStatus(MahindraApplication.getInstance().getJwtToken(), id, bool);
        if (call != null) {
            // Selector 3 is not 0, 1 or 2, so SmartHomeResponseCallback handles this reply in its
            // default branch and reports success with code 11.
            call.enqueue(new SmartHomeResponseCallback(smartHomeResponseListener, 3));
        }
    }

    public void deleteSmartHome(SmartHomeResponseListener smartHomeResponseListener, int smartHomeId) {
        Call call = RetrofitClient.getInstance().getMahindraApi().deleteSmartHome(MahindraApplication.getInstance().getJwtToken(), smartHomeId);
        if (call != null) {
            // Selector 0 picks the smart-home delete branch, which reports success with code 7.
            call.enqueue(new SmartHomeResponseCallback(smartHomeResponseListener, 0));
        }
    }

    public void deleteSmartHomeDevice(SmartHomeResponseListener smartHomeResponseListener, int smartHomeId, int deviceID) {
        Call call = RetrofitClient.getInstance().getMahindraApi().deleteConfiguredDevice(MahindraApplication.getInstance().getJwtToken(), smartHomeId, deviceID);
        if (call != null) {
            // Selector 1 picks the configured-device delete branch, which reports success with
            // code 8.
            call.enqueue(new SmartHomeResponseCallback(smartHomeResponseListener, 1));
        }
    }

    public void changeSmartDeviceState(SmartDeviceChangeStateListener smartDeviceChangeStateListener, SmartHomeConfigurationData smartHomeConfigurationData) {
        Call call = RetrofitClient.getInstance().getMahindraApi().changeSmartDeviceState(MahindraApplication.getInstance().getJwtToken(), smartHomeConfigurationData);
        if (call != null) {
            // In this class, ApiCallbackDispatcher selectors 0 through 4 are each paired with a
            // different listener type.
            call.enqueue(new ApiCallbackDispatcher(smartDeviceChangeStateListener, 1));
        }
    }

    public void deleteSmartDevice(int id, SmartHomeOnResposeListner smartHomeOnResposeListner){
        // Deletes by device id alone, without the smart home id that deleteSmartHomeDevice sends.
        Call call = RetrofitClient.getInstance().getMahindraApi().deleteSmartDevice(MahindraApplication.getInstance().getJwtToken(),id);
        if (call != null) {
                    call.enqueue(new SmartHomeResponseCallback2(3, smartHomeOnResposeListner));
        }
    }

    public void getTurnOnOff(TurnOnRequest turnOnRequest, SmartHomeResponseListener smartHomeResponseListener) {
        Call call = RetrofitClient.getInstance().getMahindraApi().turnOn(MahindraApplication.getInstance().getJwtToken(), turnOnRequest);
        if (call != null) {
            // Selector 2 picks the turn on/off branch, which reports success with code 3.
            call.enqueue(new SmartHomeResponseCallback(smartHomeResponseListener, 2));
        }
    }


}
