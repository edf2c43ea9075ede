package com.torvirel.adrenox.common.application;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.google.android.gms.wearable.DataClient;
import com.google.android.gms.wearable.DataEventBuffer;
import com.google.android.gms.wearable.DataItem;
import com.google.android.gms.wearable.Wearable;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import callbacks.StatusCallback;
import connectivity.WatchState;
import models.ClimateSettings;

/**
 * The watch app's shared state: the sign-in token the phone puts on the data layer, the selected
 * vehicle, its active features and climate settings. It is the watch app's Application
 * (src/wear/AndroidManifest.xml): the watch's start reads the token and follows its changes.
 */
public class MahindraWearApplication extends Application implements DataClient.OnDataChangedListener {
    /** Where the phone puts its token (MahindraApplication.sendDataToWear). */
    public static final String JWT_PATH = "/jwt";
    public static final String JWT_KEY = "jwtToken";

    public static Context appContext;
    private static MahindraWearApplication instance;

    public String vehicleModel;
    public String vin;
    public ClimateSettings climateSettings;
    private volatile String jwtToken;
    private final Set<String> activeFeatures = Collections.synchronizedSet(new HashSet<>());
    private Activity currentScreen;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        init(this);
    }

    public static synchronized MahindraWearApplication getInstance() {
        if (instance == null) {
            instance = new MahindraWearApplication();
        }
        return instance;
    }

    /** Started by each watch screen; the first call reads the token and follows its changes. */
    public static synchronized void init(Context context) {
        if (appContext != null) {
            return;
        }
        appContext = context.getApplicationContext();
        WatchState.register(appContext);
        DataClient dataClient = Wearable.getDataClient(appContext);
        DataItem item = dataClient.getDataItem(JWT_PATH);
        if (item != null) {
            getInstance().jwtToken = item.getDataMap().getString(JWT_KEY);
        }
        dataClient.addListener(getInstance());
    }

    public String getJwtToken() {
        return jwtToken;
    }

    /** The phone signed in or out: keeps its token and tells the screen in front. */
    @Override
    public void onDataChanged(DataEventBuffer dataEventBuffer) {
        for (int i = 0; i < dataEventBuffer.getCount(); i++) {
            DataItem item = dataEventBuffer.get(i);
            if (JWT_PATH.equals(item.getPath())) {
                jwtToken = item.getDataMap().getString(JWT_KEY);
                if (TextUtils.isEmpty(jwtToken)) {
                    vin = null;
                    activeFeatures.clear();
                }
                Activity screen = currentScreen;
                if (screen instanceof StatusCallback) {
                    screen.runOnUiThread(((StatusCallback) screen)::onTokenUpdated);
                }
            }
        }
    }

    public void setActiveFeatures(Set<String> featureCodes) {
        synchronized (activeFeatures) {
            activeFeatures.clear();
            activeFeatures.addAll(featureCodes);
        }
    }

    public boolean isFeatureActive(String featureCode) {
        return activeFeatures.contains(featureCode);
    }

    public void setCurrentScreen(Activity screen) {
        currentScreen = screen;
    }

    public void clearCurrentScreen(Activity screen) {
        if (currentScreen == screen) {
            currentScreen = null;
        }
    }
}
