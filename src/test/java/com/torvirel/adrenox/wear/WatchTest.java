package com.torvirel.adrenox.wear;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.torvirel.adrenox.AppRun;
import com.torvirel.adrenox.R;
import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.home.activities.HomeWearActivity;
import com.torvirel.adrenox.home.activities.SplashWearActivity;
import com.torvirel.adrenox.pinprotection.activities.PinWearActivity;
import com.torvirel.adrenox.readstatus.activities.ReadWearActivity;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.Test;
import org.junit.experimental.categories.Category;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import backend.Backend;

/**
 * Job 59 on the watch: it opens, gets the token the signed-in phone puts on the data layer, loads the
 * user, features and the car's status, shows the status and sends a quick command after the PIN.
 */
@RunWith(RobolectricTestRunner.class)
@Category(OnTheWatch.class)
public class WatchTest {
    private static final String VIN = "MA1EV601TEST00001";

    @Test
    public void syncsWithThePhoneShowsTheStatusAndUnlocksTheDoors() throws Exception {
        Backend backend = Backend.start();
        try {
            backend.subscribe(VIN, "Connected", "F6", "F192", "F8", "FM2");
            // the phone signed in: it hands the watch its token
            MahindraApplication.sendDataToWear(backend.issueJwt(backend.user(AppRun.MOBILE_NUMBER)));

            Application watch = RuntimeEnvironment.getApplication();
            online(watch);
            Activity splash = AppRun.open(watch.getPackageManager().getLaunchIntentForPackage(watch.getPackageName()));
            assertTrue(splash instanceof SplashWearActivity);
            AppRun.open(AppRun.next());
            HomeWearActivity home = (HomeWearActivity) AppRun.open(next(HomeWearActivity.class));

            AppRun.tap(home, "Vehicle status");
            ReadWearActivity status = (ReadWearActivity) AppRun.open(next(ReadWearActivity.class));
            // the car's odometer, digit by digit
            assertTrue(AppRun.waitUntil(() -> "012450".equals("" + status.odometerDigit1.getText() + status.odometerDigit2.getText()
                    + status.odometerDigit3.getText() + status.odometerDigit4.getText() + status.odometerDigit5.getText()
                    + status.odometerDigit6.getText())));

            RecyclerView menu = home.menuList;
            for (int row = 0; row < menu.getAdapter().getItemCount() && AppRun.find(home, "Unlock doors") == null; row++) {
                menu.scrollToPosition(row);
                AppRun.idle(50);
            }
            AppRun.tap(home, "Unlock doors");
            Intent pinRequest = next(PinWearActivity.class);
            Activity pin = AppRun.open(pinRequest);
            ((EditText) pin.findViewById(R.id.wear_pin_input)).setText("2468");
            pin.findViewById(R.id.wear_pin_submit).performClick();
            assertTrue(AppRun.waitUntil(pin::isFinishing));
            shadowOf(home).receiveResult(pinRequest, shadowOf(pin).getResultCode(), shadowOf(pin).getResultIntent());

            // the car carried the command out: its log holds it
            String[] type = new String[1];
            assertTrue(AppRun.waitUntil(() -> {
                JsonArray logs = JsonParser.parseString(logs(backend)).getAsJsonObject().getAsJsonArray("dataModel");
                type[0] = logs.isEmpty() ? null : logs.get(0).getAsJsonObject().get("requestCommandType").getAsString();
                return type[0] != null;
            }));
            assertEquals("DOOR_UNLOCK", type[0]);
        } finally {
            backend.stop();
        }
    }

    /** The watch's network is up with internet, as the system tells the app. */
    private static void online(Application watch) {
        ConnectivityManager manager = watch.getSystemService(ConnectivityManager.class);
        NetworkCapabilities internet = ShadowNetworkCapabilities.newInstance();
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), internet);
        for (ConnectivityManager.NetworkCallback callback : shadowOf(manager).getNetworkCallbacks()) {
            callback.onAvailable(manager.getActiveNetwork());
        }
    }

    /** The next screen of this class the watch starts, passing over the others (the result screens). */
    private static Intent next(Class<? extends Activity> screen) throws InterruptedException {
        Intent next = AppRun.next();
        while (!next.getComponent().getClassName().equals(screen.getName())) {
            next = AppRun.next();
        }
        return next;
    }

    private static String logs(Backend backend) {
        try {
            Request request = new Request.Builder()
                    .url("http://localhost:8480/remote-services/trigger/logs/" + VIN + "?pageIndex=0&pageSize=10")
                    .header("Authorization", backend.issueJwt(backend.user(AppRun.MOBILE_NUMBER)))
                    .build();
            return new OkHttpClient().newCall(request).execute().body().string();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }
}
