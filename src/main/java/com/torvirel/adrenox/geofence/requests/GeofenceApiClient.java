/*
 * Sends the geofence web-service calls through the shared Retrofit API. Each call carries a JWT
 * token, read from preferences or from the application object. The list, save, update, enable or
 * disable, and delete methods each build a Call and enqueue it with a MultiKindHelper. That helper
 * is given this client, the listener, an integer from 19 to 23, and a fresh MutableLiveData, which
 * the method returns at once. parseGeofences turns a list response into Geofence objects.
 * checkGeofenseAvailability sends its result through AvailabilityCallback.
 */
package com.torvirel.adrenox.geofence.requests;

import androidx.lifecycle.MutableLiveData;

import com.google.common.reflect.MultiKindHelper;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.common.network.RetrofitClient;
import com.torvirel.adrenox.common.preferences.MahindraPreference;
import com.torvirel.adrenox.common.preferences.PreferenceException;
import com.torvirel.adrenox.geofence.interfaces.OnDeleteGeoServiceResponseListener;
import com.torvirel.adrenox.geofence.interfaces.OnEnableDisableGeoServiceResponseListener;
import com.torvirel.adrenox.geofence.interfaces.OnGeoFenceListResponseListener;
import com.torvirel.adrenox.geofence.interfaces.OnSaveGeoServiceResponseListener;
import com.torvirel.adrenox.geofence.interfaces.OnUpdateGeoServiceResponseListener;
import com.torvirel.adrenox.geofence.model.DeleteGeofenceInput;
import com.torvirel.adrenox.geofence.model.EnableDisableGeofenceInput;
import com.torvirel.adrenox.geofence.model.Geofence;
import com.torvirel.adrenox.geofence.model.SaveGeofenceInput;
import com.torvirel.adrenox.geofence.model.UpdateGeofenceMaininput;
import com.torvirel.adrenox.smarthome.interfaces.GeofenseListener;
import com.torvirel.adrenox.smarthome.interfaces.SmartHomeOnResposeListner;
import com.torvirel.adrenox.smarthome.model.geofense.AvailabilityResponse;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

public class GeofenceApiClient {

    /**
     * Shared client, created on the first getInstance call.
     */
    public static GeofenceApiClient instance;

    /**
     * A PreferenceException from the token lookup is only printed, and the client is still stored
     * and returned.
     */
    public static GeofenceApiClient getInstance() {

        if (instance == null) {
            GeofenceApiClient client = new GeofenceApiClient();
            Gson gson = new Gson();
            try {
                MahindraPreference.getInstance().getString(MahindraApplication.getAppContext(), "JWTTOKEN");
            } catch (PreferenceException e) {
                e.printStackTrace();
            }
            instance = client;
        }
        return instance;
    }

    /**
     * The call is sent with the stored token and a fixed relative path.
     */
    public MutableLiveData<JsonObject> getGeoFenceList(OnGeoFenceListResponseListener listener) {
        final MutableLiveData<JsonObject> data = new MutableLiveData<>();
        // The call starts as null, so if the token lookup throws, nothing is enqueued. The
        // returned LiveData then stays unset and the listener is never invoked.
        Call<JsonObject> call = null;
        try {
            String url = "iTraMS-webservices/webapi/operations/locations/getLocationDetails/2";
            call = RetrofitClient.getInstance().getMahindraApi().getGeoFencing(MahindraPreference.getInstance().getString(MahindraApplication.getAppContext(), "JWTTOKEN"), url);
        } catch (PreferenceException e) {
            e.printStackTrace();
        }
        // The integer passed to MultiKindHelper differs for each operation: 19 here, and 20 to 23
        // for save, update, enable or disable, and delete.
        if (call != null)
            call.enqueue(new MultiKindHelper(this, listener, 19, data));

        return data;
    }

    /**
     * Posts the input with the preference token. On a PreferenceException, nothing is sent.
     */
    public MutableLiveData<JsonObject> saveGeoFence(SaveGeofenceInput input, OnSaveGeoServiceResponseListener listener) {
        final MutableLiveData<JsonObject> data = new MutableLiveData<>();
        Call<JsonObject> call = null;
        try {
            call = RetrofitClient.getInstance().getMahindraApi().saveGeofenceData(MahindraPreference.getInstance().getString(MahindraApplication.getAppContext(), "JWTTOKEN"), input);
        } catch (PreferenceException e) {
            e.printStackTrace();
        }
        if (call != null)
            call.enqueue(new MultiKindHelper(this, listener, 20, data));

        return data;
    }


    public MutableLiveData<JsonObject> updateGeoFence(UpdateGeofenceMaininput input, OnUpdateGeoServiceResponseListener listener) {
        final MutableLiveData<JsonObject> data = new MutableLiveData<>();
        // Unlike the other operations, this one takes the token from the application object, so
        // there is no PreferenceException path here.
        Call<JsonObject> call = RetrofitClient.getInstance().getMahindraApi().updateGeofenceData(MahindraApplication.getInstance().getJwtToken(), input);

        if (call != null)
            call.enqueue(new MultiKindHelper(this, listener, 21, data));

        return data;
    }

    /**
     * The pattern matches saveGeoFence: nothing is enqueued if the token cannot be read.
     */
    public MutableLiveData<JsonObject> enabledisableGeoFence(EnableDisableGeofenceInput input, OnEnableDisableGeoServiceResponseListener listener) {
        final MutableLiveData<JsonObject> data = new MutableLiveData<>();
        Call<JsonObject> call = null;
        try {
            call = RetrofitClient.getInstance().getMahindraApi().enabledisableGeofenceData(MahindraPreference.getInstance().getString(MahindraApplication.getAppContext(), "JWTTOKEN"), input);
        } catch (PreferenceException e) {
            e.printStackTrace();
        }
        if (call != null)
            call.enqueue(new MultiKindHelper(this, listener, 22, data));

        return data;
    }

    /**
     * Only a successfully built call is enqueued. The LiveData is returned either way.
     */
    public MutableLiveData<JsonObject> deleteGeoFence(DeleteGeofenceInput input, OnDeleteGeoServiceResponseListener listener) {
        final MutableLiveData<JsonObject> data = new MutableLiveData<>();
        Call<JsonObject> call = null;
        try {
            call = RetrofitClient.getInstance().getMahindraApi().deleteGeofenceData(MahindraPreference.getInstance().getString(MahindraApplication.getAppContext(), "JWTTOKEN"), input);
        } catch (PreferenceException e) {
            e.printStackTrace();
        }
        if (call != null)
            call.enqueue(new MultiKindHelper(this, listener, 23, data));

        return data;
    }

    /**
     * Converts a Gson JsonObject to an org.json JSONObject by serialising it to text and parsing
     * that text again. Malformed text throws JSONException to the caller.
     */
    public JSONObject getJSONObject(JsonObject object) throws JSONException {
        JsonParser parser = new JsonParser();
        JsonObject mJson = parser.parse(object.toString()).getAsJsonObject();

        return new JSONObject(mJson.toString());
    }

    /**
     * Expects the response's dataModel.locations value to be a JSON object whose every value
     * describes one geofence. For example, locations holding {"a":{...},"b":{...}} yields two
     * Geofence entries, in the order the JSONObject iterates its keys.
     */
    public static ArrayList parseGeofences(GeofenceApiClient client, JsonObject object) {
        ArrayList resultList = new ArrayList();

        try {
            JsonParser parser = new JsonParser();
            JsonObject mJson = parser.parse(object.toString()).getAsJsonObject();
            JSONObject jsonObject = new JSONObject(mJson.toString());

            JSONObject dataModel = jsonObject.getJSONObject("dataModel");
            Geofence geofence;

            // The locations value is read as text and then parsed again as a JSON object, so it
            // must hold a serialised JSON object.
            String locations = dataModel.getString("locations");

            JsonParser parser1 = new JsonParser();
            JsonObject mJson1 = parser1.parse(locations).getAsJsonObject();
            JSONObject jsonObject1 = new JSONObject(mJson1.toString());

            @SuppressWarnings("unchecked")
            Iterator<String> iter = jsonObject1.keys();
            while (iter.hasNext()) {
                String key = iter.next();
                // A JSONException for one entry is printed and skips only that entry, so the other
                // geofences are still collected.
                try {
                    Object value = jsonObject1.get(key);
                    JSONObject geofenceJson = (JSONObject) value;
                    geofence = new Geofence(geofenceJson);
                    resultList.add(geofence);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

        } catch (JSONException e) {
            // A missing dataModel or locations stops parsing before any entry is added, so the
            // returned list is empty.
            e.printStackTrace();
        }

        return resultList;
    }

    /**
     * Requests availability for one geofence id, passing the fixed "availability" argument and the
     * application's token.
     */
    public void checkGeofenseAvailability(SmartHomeOnResposeListner smartHomeListner, String geofenseId, GeofenseListener geofenseListener) {

        Call<AvailabilityResponse> call = RetrofitClient.getInstance().getMahindraApi().checkAvailability(MahindraApplication.getInstance().getJwtToken(), geofenseId, "availability");
        // The listeners are handed to AvailabilityCallback in the reverse of this method's
        // parameter order: the geofence listener first, the smart-home listener second.
        if (call != null) {
            call.enqueue(new AvailabilityCallback(geofenseListener, smartHomeListner));
        }
    }

}
