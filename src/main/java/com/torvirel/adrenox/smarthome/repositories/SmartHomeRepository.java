/*
 * Thin facade the smart-home screens use for every server operation. Each method forwards its
 * arguments to the shared SmartHomeNewApiClient and returns at once, and the result later reaches
 * the caller only through the listener it passed in. The repository keeps no request state of its
 * own. Its one instance and the client it wraps are created together on the first getInstance
 * call, so that call must come before any other method is used.
 */
package com.torvirel.adrenox.smarthome.repositories;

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
import com.torvirel.adrenox.smarthome.model.UpdateDevice;
import com.torvirel.adrenox.smarthome.model.UpdateDeviceName;
import com.torvirel.adrenox.smarthome.requests.SmartHomeNewApiClient;

import java.util.List;

public class SmartHomeRepository {

    /**
     * Stays null until getInstance first runs; after that every getInstance call returns this same
     * object.
     */
    public static SmartHomeRepository instance;
    /**
     * Set only inside getInstance, so a repository built with the default constructor has a null
     * client and any forwarding method on it would throw a NullPointerException.
     */
    public SmartHomeNewApiClient apiClient;

    /**
     * The first call builds the repository and wires it to the client singleton; later calls
     * return the existing object without touching the client again.
     */
    public static SmartHomeRepository getInstance(){
        if(instance==null){
            instance = new SmartHomeRepository();

            instance.apiClient = SmartHomeNewApiClient.getInstance();
        }
        return instance;
    }

    public void newSmartDeviceApi(DeviceData deviceData, SmartHomeOnResposeListner smartHomeOnResposeListner){
        apiClient.addNewSmartHome(deviceData, smartHomeOnResposeListner);
    }

    /**
     * configurationID is passed through unchanged as the request parameter that selects which
     * configuration's devices are listed.
     */
    public void getAllSmartDeviceListFromServer(AllSmartDeviceListResponseListener allSmartDeviceListResponseListener, int configurationID){

        apiClient.getAllSmartDeviceListFromServer(allSmartDeviceListResponseListener, configurationID);

    }


    public void vendorsDevice(String vendorKey,VendorDeviceListResponseListener vendorDeviceListResponseListener ){

        apiClient.getVendorsDevices(vendorKey, vendorDeviceListResponseListener);

    }

    public void vendorsListApi( VendorListResponseListener vendorListResponseListener){

        apiClient.getVendorsListFromServer(vendorListResponseListener);

    }

    public void addNewSmartDevices(AddNewSmartDeviceResponseListener addNewSmartDeviceResponseListener, List<SmartHomeConfigurationData> smartHomeConfigurationDataList){
        apiClient.addNewSmartDevices(addNewSmartDeviceResponseListener, smartHomeConfigurationDataList);
    }

    public void smartHomeDataFromServer(SmartHomeResponseListener smartHomeResponseListener, String device){
        apiClient.getSmartHomeListFromServer(smartHomeResponseListener, device);
    }

    public void authDetails(String codeData, AuthDetailsResponseListener authDetailsResponseListener){
        apiClient.getAuthDetailsFromServer(codeData, authDetailsResponseListener);
    }

    /**
     * The client wraps both strings into one VendorCodeData request body rather than sending them
     * as separate parameters.
     */
    public void vendorLoginApi(String codeData, String vendorList, SmartHomeOnResposeListner smartHomeOnResposeListner){
        apiClient.vendorLoginCode(codeData, vendorList, smartHomeOnResposeListner);
    }

    public void geoFensesData(SMGeoFenceResponseListener listener){
        apiClient.geofenseListfromServer(listener);
    }

    public void updateDeviceName(int id, UpdateDeviceName name, SmartHomeOnResposeListner listner){
        apiClient.updateDeviceName(id,name,listner);
    }

    /**
     * The client takes its arguments in a different order (device, listener, id), so the id is
     * moved to the end here.
     */
    public void updateDeviceApi(int id, UpdateDevice device, SmartHomeOnResposeListner listner){
        apiClient.updateSmartHome(device,listner,id);
    }

    public void getGeofenseAvailability(String vendorId, GeofenseListener listener){
        apiClient.getGeofenseAvailability(vendorId, listener);
    }

    /**
     * The arguments are reordered the same way: the flag goes first and the id last. The reply is
     * handled by SmartHomeResponseCallback's default branch, which reports success with code 11.
     */
    public void updateStatus(int id, boolean bool, SmartHomeResponseListener smartHomeResponseListener){
        apiClient.enableORDisableSmartHomeConfig(bool,smartHomeResponseListener,id);
    }

    /**
     * The two-argument overload removes a whole smart home; its reply takes callback branch 0,
     * which reports success with code 7.
     */
    public void deleteSmartHomeFromServer(SmartHomeResponseListener smartHomeResponseListener, int smartHomeId){
        apiClient.deleteSmartHome(smartHomeResponseListener, smartHomeId);
    }

    /**
     * The three-argument overload removes one configured device from the given smart home; its
     * reply takes callback branch 1, which reports success with code 8.
     */
    public void deleteSmartHomeFromServer(SmartHomeResponseListener smartHomeResponseListener, int smartHomeId, int deviceID){
        apiClient.deleteSmartHomeDevice(smartHomeResponseListener, smartHomeId, deviceID);
    }

    public void changeSmartDeviceState(SmartDeviceChangeStateListener smartDeviceChangeStateListener, SmartHomeConfigurationData smartHomeConfigurationData){

        apiClient.changeSmartDeviceState(smartDeviceChangeStateListener, smartHomeConfigurationData);

    }

    /**
     * Deletes a device by id alone through a different endpoint and callback type from the
     * overloads above, so its result arrives on a SmartHomeOnResposeListner.
     */
    public void deleteSmartDevice(int id, SmartHomeOnResposeListner smartHomeOnResposeListner){
        apiClient.deleteSmartDevice(id,smartHomeOnResposeListner);
    }


}
