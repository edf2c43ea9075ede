package com.torvirel.adrenox.wear;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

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
 * user, features and the car's status, shows the status and sends a quick command after the PIN;
 * each row of its menu, with only some features subscribed, asks for its own command.
 */
@RunWith(RobolectricTestRunner.class)
@Category(OnTheWatch.class)
public class WatchTest {
    private static final String VIN = "MA1EV601TEST00001";

    @Test
    public void syncsWithThePhoneShowsTheStatusAndUnlocksTheDoors() throws Exception {
        Backend backend = Backend.start();
        try {
            // no engine start (F192) nor climate (FM2): their rows are left out
            backend.subscribe(VIN, "Connected", "F6", "F8");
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
            // every row asks the PIN for its own command
            String[] rows = {"Horn and blink", "Park lamps off", "Open sun roof", "Close sun roof", "Lock doors", "Unlock doors",
                    "Hazard lamps on", "Hazard lamps off", "Head lamps on", "Head lamps off", "Stop engine", "Open windows"};
            int[] commands = {24, 25, 31, 32, 20, 21, 22, 23, 33, 34, 29, 26};
            assertEquals(rows.length, menu.getAdapter().getItemCount());
            for (int row = 0; row < rows.length; row++) {
                menu.scrollToPosition(row);
                AppRun.idle(50);
                View item = menu.findViewHolderForAdapterPosition(row).itemView;
                assertEquals(rows[row], ((TextView) item.findViewById(R.id.wear_menu_label)).getText().toString());
                item.performClick();
                assertEquals(commands[row], next(PinWearActivity.class).getIntExtra("resultCodeKey", 0));
            }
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
