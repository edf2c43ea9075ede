/*
 * Holds process-wide state for the app. onCreate publishes the instance and application context
 * through static fields, then registers an activity counter, sets a REST key on an account manager
 * and listens for connectivity changes. Session strings such as the tokens and VIN are read from
 * the preference store on every call, so they follow whatever it holds. Most other values are
 * plain fields that start empty on each process start and change only through their setters. The
 * static helpers read appContext, so they work only after onCreate has run.
 */
package com.torvirel.adrenox.application;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;
import android.location.Location;
import android.net.ConnectivityManager;
import android.os.Bundle;

import com.evtetro.sdk.services.account.EvtetroAccountManager;
import com.google.android.gms.wearable.PutDataMapRequest;
import com.google.android.gms.wearable.PutDataRequest;
import com.google.android.gms.wearable.Wearable;
import com.scottyab.rootbeer.RootBeer;
import com.torvirel.adrenox.R;
import com.torvirel.adrenox.common.interfaces.IForbiddenRequestErrorListener;
import com.torvirel.adrenox.common.interfaces.INetworkStateListener;
import com.torvirel.adrenox.common.interfaces.IRefreshTokenListener;
import com.torvirel.adrenox.common.models.Vehicle;
import com.torvirel.adrenox.common.preferences.MahindraPreference;
import com.torvirel.adrenox.common.preferences.PreferenceException;
import com.torvirel.adrenox.common.receivers.NetworkConnectionReceiver;
import com.torvirel.adrenox.common.thrillophilia.models.Response;
import com.torvirel.adrenox.common.utils.ViewModelFactory;
import com.torvirel.adrenox.electreefiSdk.model.GetVehicleDetails;
import com.torvirel.adrenox.electreefiSdk.model.GetVehicleLatLng;
import com.torvirel.adrenox.journeyplanner.models.AlarmDataModel;
import com.torvirel.adrenox.remote.model.ClimateControlDatamodel;
import com.torvirel.adrenox.sharemycarrequestaccess.response.RAMyVehicle;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's Application (named in the manifest). Hands out the shared helpers and keeps the
 * session values every screen reads: tokens and the vehicle come from the encrypted preferences
 * (written at login and by Util.refreshPrefData), the rest lives for the process.
 */
public class MahindraApplication extends Application {

    /** Path and key of the data item that carries the session token to the watch. */
    public static final String WEAR_JWT_PATH = "/jwt";
    public static final String WEAR_JWT_KEY = "jwtToken";

    // Public for Kotlin callers (MahindraApplication.instance / .appContext).
    public static MahindraApplication instance;
    public static Context appContext;

    /**
     * Made once in onCreate and handed out by getViewModelFactoryInstance, so every caller shares
     * one factory.
     */
    private ViewModelFactory viewModelFactory;
    /**
     * Built on the first getRootBeer call and reused after that.
     */
    private RootBeer rootBeer;
    /**
     * Number of activities between onActivityStarted and onActivityStopped. When one screen opens
     * another, the new one starts before the old one stops, so the count goes 1, 2, 1 and never
     * passes through 0.
     */
    private int startedActivities;
    /**
     * Changed only through setIsAppInForeground; isAppRunning reports true when either this flag
     * or the counter says so.
     */
    private boolean isAppInForeground;

    /**
     * Cache of the stored mobile number; null means it has not been read yet, see
     * getUserMobileNumber.
     */
    private String userMobileNumber;
    private String model;
    private String modelName;
    private String userType;
    private String base64ImageValue;
    private String regNumber;
    private String email;
    private boolean changePlaces;
    private boolean hasPlaces;
    private boolean navigatePlaces;
    private boolean navigateRoutes;
    private boolean pushDataHistory;
    private boolean notificationHistory;
    private Location currentLocation;
    private Location vehicleLastUpdatedLocation;
    private List<AlarmDataModel> journeyAlarmData;
    private ArrayList journeyRouteLatLngList;
    private ClimateControlDatamodel climateSettings;
    /**
     * Starts at -1 and stays there until setChargeLimitSoc stores a value, so -1 marks a limit
     * never set in this process.
     */
    private int chargeLimitSoc = -1;
    private List<Vehicle> firstTwoVehicles;
    private RAMyVehicle myVehicle;
    private GetVehicleDetails vehicleDetails;
    private GetVehicleLatLng latLng;
    /**
     * Final and created with the object, so it is never null; callers of
     * getSightSeeingSelectedItemList hold this same list.
     */
    private final ArrayList<Response> sightSeeingSelectedItemList = new ArrayList<>();
    /**
     * Only one listener of each kind is kept; a later setter call replaces the earlier listener.
     */
    private INetworkStateListener networkChangeListener;
    private IRefreshTokenListener iRefreshTokenListener;
    private IForbiddenRequestErrorListener iForbiddenRequestErrorListener;

    @Override
    public void onCreate() {
        super.onCreate();
        // instance and appContext are set before anything else because readString, writeString and
        // sendDataToWear read appContext and would fail while it is null.
        instance = this;
        appContext = getApplicationContext();
        viewModelFactory = new ViewModelFactory();
        // Registered here, before any activity starts, so the counter sees every start and stop
        // and stays balanced.
        registerActivityLifecycleCallbacks(new ActivityCounter());
        // the map services' key comes from a setting, as the API's base_url does
        EvtetroAccountManager.getInstance().setRestAPIKey(getString(R.string.map_services_rest_key));
        // the open screen (BaseActivity, the network listener) hears of a drop or return at once, not at its next resume
        registerReceiver(new NetworkConnectionReceiver(), new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    /**
     * Returns null if called before onCreate has run.
     */
    public static MahindraApplication getInstance() {
        return instance;
    }

    public static Context getAppContext() {
        return appContext;
    }

    /**
     * Puts the token on the Wearable data layer so the watch app can call the server with it;
     * an empty token (after logout) signs the watch out.
     */
    public static void sendDataToWear(String jwtToken) {
        // Each call overwrites the single data item at this path; its map holds only the token
        // key.
        PutDataMapRequest putDataMapRequest = PutDataMapRequest.create(WEAR_JWT_PATH);
        // A null token is stored as "", so the watch gets the same signed-out value whether the
        // caller passes null or an empty string.
        putDataMapRequest.getDataMap().putString(WEAR_JWT_KEY, jwtToken == null ? "" : jwtToken);
        PutDataRequest putDataRequest = putDataMapRequest.asPutDataRequest();
        // Urgent items are sent at once instead of waiting for the data layer's batching.
        putDataRequest.setUrgent();
        // The returned task is not awaited, so this returns before the item is delivered and a
        // failure is not reported to the caller.
        Wearable.getDataClient(appContext).putDataItem(putDataRequest);
    }

    public ViewModelFactory getViewModelFactoryInstance() {
        return viewModelFactory;
    }

    public RootBeer getRootBeer() {
        if (rootBeer == null) {
            rootBeer = new RootBeer(this);
        }
        return rootBeer;
    }

    /**
     * Every session getter goes through this, so each call reads the preference store again. A
     * PreferenceException is printed and turned into "", so a failed read looks the same as a
     * missing value.
     */
    private static String readString(String key) {
        try {
            return MahindraPreference.getInstance().getString(appContext, key);
        } catch (PreferenceException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * A null value removes the key instead of storing it. An exception is printed and not
     * rethrown, so the caller cannot tell that the write failed.
     */
    private static void writeString(String key, String value) {
        try {
            if (value == null) {
                MahindraPreference.getInstance().remove(appContext, key);
            } else {
                MahindraPreference.getInstance().putString(appContext, key, value);
            }
        } catch (PreferenceException e) {
            e.printStackTrace();
        }
    }

    /** The session token; "" when nobody is signed in. */
    public String getJwtToken() {
        return readString("JWTTOKEN");
    }

    public String getRefreshToken() {
        return readString("REFRESHTOKEN");
    }

    public String getFcmDeviceToken() {
        return readString("FCMDEVICETOKEN");
    }

    public String getVehicleVin() {
        return readString("vin");
    }

    public String getEncryptedVin() {
        return readString("encryptedVin");
    }

    public String getDisplayName() {
        return readString("displayName");
    }

    public String getUserMobileNumber() {
        // Reads the store only while the cache is null. A read that gives "" is cached and not
        // retried, but setUserMobileNumber(null) resets the cache, so the next call reads again.
        if (userMobileNumber == null) {
            userMobileNumber = readString("USERMOBILENUMBER");
        }
        return userMobileNumber;
    }

    public void setUserMobileNumber(String userMobileNumber) {
        // Updates the cache and the store together, so later calls and a new process see the same
        // number.
        this.userMobileNumber = userMobileNumber;
        writeString("USERMOBILENUMBER", userMobileNumber);
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getModelName() {
        return modelName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public String getBase64ImageValue() {
        return base64ImageValue;
    }

    public void setBase64ImageValue(String base64ImageValue) {
        this.base64ImageValue = base64ImageValue;
    }

    public String getRegNumber() {
        return regNumber;
    }

    public void setRegNumber(String regNumber) {
        this.regNumber = regNumber;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    /** True while at least one of the app's activities is started. */
    public boolean isAppRunning() {
        // Example: with one screen started and the flag false, 1 > 0 gives true; with no screen
        // started it is true only while setIsAppInForeground(true) is in effect.
        return startedActivities > 0 || isAppInForeground;
    }

    public void setIsAppInForeground(boolean isAppInForeground) {
        this.isAppInForeground = isAppInForeground;
    }

    public boolean isChangePlaces() {
        return changePlaces;
    }

    public void setChangePlaces(boolean changePlaces) {
        this.changePlaces = changePlaces;
    }

    public boolean isHasPlaces() {
        return hasPlaces;
    }

    public void setHasPlaces(boolean hasPlaces) {
        this.hasPlaces = hasPlaces;
    }

    public boolean isNavigatePlaces() {
        return navigatePlaces;
    }

    public void setHasNavigatePlaces(boolean navigatePlaces) {
        this.navigatePlaces = navigatePlaces;
    }

    public boolean isNavigateRoutes() {
        return navigateRoutes;
    }

    public void setHasNavigateRoutes(boolean navigateRoutes) {
        this.navigateRoutes = navigateRoutes;
    }

    public void setPushDataHistory(boolean pushDataHistory) {
        this.pushDataHistory = pushDataHistory;
    }

    public boolean getNotificationHistory() {
        return notificationHistory;
    }

    public void setNotificationHistory(boolean notificationHistory) {
        this.notificationHistory = notificationHistory;
    }

    public Location getCurrentLocation() {
        return currentLocation;
    }

    public void setCurrentLocation(Location currentLocation) {
        this.currentLocation = currentLocation;
    }

    public void setVehicleLastUpdatedLocation(double latitude, double longitude) {
        // Builds a new Location with provider "vehicle" and sets only latitude and longitude;
        // time, accuracy and the other fields keep their defaults.
        Location location = new Location("vehicle");
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        this.vehicleLastUpdatedLocation = location;
    }

    /** The car's position home or live tracking last read; null before either did. */
    public Location getVehicleLastUpdatedLocation() {
        return vehicleLastUpdatedLocation;
    }

    public List<AlarmDataModel> getAllJourneyAlarmData() {
        return journeyAlarmData;
    }

    public void setJourneyAlarmData(List<AlarmDataModel> journeyAlarmData) {
        this.journeyAlarmData = journeyAlarmData;
    }

    /**
     * The list is untyped, so callers cast its elements themselves.
     */
    public ArrayList getSelectedRouteLatLngList() {
        return journeyRouteLatLngList;
    }

    public void setJourneyRouteLatLngList(ArrayList journeyRouteLatLngList) {
        this.journeyRouteLatLngList = journeyRouteLatLngList;
    }

    public ClimateControlDatamodel getClimateSettings() {
        return climateSettings;
    }

    public void setClimateSettings(ClimateControlDatamodel climateSettings) {
        this.climateSettings = climateSettings;
    }

    public int getChargeLimitSoc() {
        return chargeLimitSoc;
    }

    public void setChargeLimitSoc(int chargeLimitSoc) {
        this.chargeLimitSoc = chargeLimitSoc;
    }

    public List<Vehicle> getFirstTwoVehicles() {
        return firstTwoVehicles;
    }

    public void setFirstTwoVehicles(List<Vehicle> firstTwoVehicles) {
        this.firstTwoVehicles = firstTwoVehicles;
    }

    public RAMyVehicle getMyVehicle() {
        return myVehicle;
    }

    public void setMyVehicle(RAMyVehicle myVehicle) {
        this.myVehicle = myVehicle;
    }

    public GetVehicleDetails getVehicleDetails() {
        return vehicleDetails;
    }

    public void setVehicleDetails(GetVehicleDetails vehicleDetails) {
        this.vehicleDetails = vehicleDetails;
    }

    public GetVehicleLatLng getLatLng() {
        return latLng;
    }

    public void setLatLng(GetVehicleLatLng latLng) {
        this.latLng = latLng;
    }

    public ArrayList<Response> getSightSeeingSelectedItemList() {
        // Returns the live list, not a copy, so a caller's changes are seen by every other reader.
        return sightSeeingSelectedItemList;
    }

    public void addSighSeeingItem(Response response) {
        // contains uses Response.equals, so an item equal to one already chosen is not added a
        // second time.
        if (!sightSeeingSelectedItemList.contains(response)) {
            sightSeeingSelectedItemList.add(response);
        }
    }

    public void removeSightSeeingItem(Response response) {
        // Removes the first element equal to response; the call does nothing if no element
        // matches.
        sightSeeingSelectedItemList.remove(response);
    }

    public void clearSightSeeingItemList() {
        sightSeeingSelectedItemList.clear();
    }

    public int getSighSeeingListSize() {
        return sightSeeingSelectedItemList.size();
    }

    public INetworkStateListener getNetworkChangeListener() {
        return networkChangeListener;
    }

    public void setNetworkChangeListener(INetworkStateListener networkChangeListener) {
        this.networkChangeListener = networkChangeListener;
    }

    public IRefreshTokenListener getIRefreshTokenListener() {
        return iRefreshTokenListener;
    }

    public void setIRefreshTokenListener(IRefreshTokenListener iRefreshTokenListener) {
        this.iRefreshTokenListener = iRefreshTokenListener;
    }

    public IForbiddenRequestErrorListener getIForbiddenRequestErrorListener() {
        return iForbiddenRequestErrorListener;
    }

    public void setIForbiddenRequestErrorListener(IForbiddenRequestErrorListener iForbiddenRequestErrorListener) {
        this.iForbiddenRequestErrorListener = iForbiddenRequestErrorListener;
    }

    /** Counts started activities so isAppRunning can tell a running app from a cold start. */
    private final class ActivityCounter implements ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
            startedActivities++;
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
            // Pairs with onActivityStarted. Without a matching start the count would drop below
            // zero, and isAppRunning would then report false unless the foreground flag is set.
            startedActivities--;
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }
}
