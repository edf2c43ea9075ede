package com.torbebex.electreefilib.androidAuto;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.car.app.Screen;
import androidx.car.app.Session;

import com.google.gson.JsonObject;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.UserDetails;
import com.torbebex.electreefilib.models.RegisterUserModel;
import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.common.interfaces.MahindraApi;
import com.torvirel.adrenox.common.models.DataModel;
import com.torvirel.adrenox.common.network.RetrofitClient;
import com.torvirel.adrenox.electreefiSdk.encryption.OCPIVehicleCallback;

import java.io.IOException;

/**
 * One car display session: the library keeps its car context; the first screen maps the stations.
 * The car's host may open it before the phone has opened the EV map, so the session signs the
 * library in itself, from the user signed in on the phone, as each launch from the phone does.
 */
public class EvCarSession extends Session {

    @NonNull
    @Override
    public Screen onCreateScreen(@NonNull Intent intent) {
        EVSPSingleton.getInstance().setCarContext(getCarContext());
        StationMapScreen screen = new StationMapScreen(getCarContext());
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                signIn();
            } catch (IOException | RuntimeException e) {
                e.printStackTrace();
            }
            // after the car's position has reached its live data on the main thread
            main.post(screen::loadStations);
        }).start();
        return screen;
    }

    /**
     * What the phone's OCPILauncher and LanucherActivity do before the map: the car's position for
     * the library, the user's OCPI token, the library's sign-in with it. Blocks; off the main thread.
     */
    private static void signIn() throws IOException {
        MahindraApplication app = MahindraApplication.getInstance();
        MahindraApi api = RetrofitClient.getInstance().getMahindraApi();
        DataModel car = api.getFetchState(app.getJwtToken(), app.getEncryptedVin()).execute().body().getDataModel();
        EVSPSingleton.myCallback = new OCPIVehicleCallback(Double.parseDouble(car.getLatitude()),
                Double.parseDouble(car.getLongitude()), app.getVehicleDetails());

        JsonObject login = new JsonObject();
        login.addProperty("UserName", api.fetchOCPIToken(app.getJwtToken()).execute().body().getOcpiToken());
        login.addProperty("Password", "2");
        login.addProperty("UserType", "1");
        login.addProperty("Language", "en");
        String key = EVSPSingleton.getRestApi().EncryptSDKLogin(login).execute().body().string();
        JsonObject credentials = new JsonObject();
        credentials.addProperty("UserName", key);
        credentials.addProperty("Password", key);
        RegisterUserModel user = EVSPSingleton.getRestApi().loginSDK(credentials).execute().body();
        // what the car's requests send, kept as LoginTask keeps it (a refused sign-in has no employee)
        if (user.getEmployeeId() > 0) {
            UserDetails.token = user.getToken();
            UserDetails.RefreshToken = user.getRefreshToken();
            UserDetails.OrganizationId = user.getOrganizationId();
            UserDetails.MasterRoleId = user.getMasterRoleID();
            UserDetails.EmployeeId = user.getEmployeeId();
        }
    }
}
