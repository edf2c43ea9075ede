/*
 * Signs in through AppRun.signIn against a Backend that each test starts itself and stops in a
 * finally block. It then checks what home and the screens reached from it show: the chosen car's
 * registration number, side-menu entries, the update dialog, the no-internet dialog, a sign-in
 * that ends another phone's session, and switching cars. Where a test needs a different state, it
 * changes backend data before signing in, so the app reads it on its first load. Screens opened by
 * clicks are followed with AppRun.next and AppRun.open, and results are handed back with
 * Robolectric's receiveResult.
 */
package com.torvirel.adrenox.requestaccess;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.torvirel.adrenox.AppRun;
import com.torvirel.adrenox.R;
import com.torvirel.adrenox.myaccount.activity.MyAccountActivity;
import com.torvirel.adrenox.requestaccess.activities.HomeActivity;
import com.torvirel.adrenox.requestaccess.activities.LoginSignActivity;
import com.torvirel.adrenox.tollchargeassist.activity.TollRechargeHistoryActivity;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Log in on the login screen (job 2), land on home with the user's car (job 7) and open its side menu; a network drop there. */
@RunWith(RobolectricTestRunner.class)
public class HomeAfterSignInTest {

    @Test
    public void signingInOpensHomeWithTheCar() throws Exception {
        // The backend is started in each test, and the finally block stops it even when an
        // assertion fails, so it does not stay running into the next test.
        Backend backend = AppRun.start();
        try {
            HomeActivity home = AppRun.signIn();
            assertTrue(AppRun.shows(home, "MH12AB1234"));

            // openFromMenu opens the side-menu entry whose title is this string and returns the
            // activity it starts.
            Activity account = AppRun.openFromMenu(home, R.string.title_account);
            assertEquals(MyAccountActivity.class, account.getClass());
        } finally {
            backend.stop();
        }
    }

    @Test
    public void homeComesBackWithItsTilesWhenThePhoneTurns() throws Exception {
        Backend backend = AppRun.start();
        try {
            HomeActivity signedIn = AppRun.signIn();
            // A second home is built from the signed-in home's Intent so that the test holds its
            // controller, which recreate needs.
            ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class, signedIn.getIntent()).setup();
            // the person has swiped to the upcoming-event tile; the system makes home's tiles (find my
            // car, trip summary, upcoming event) again from its saved state
            ((ViewPager) home.get().findViewById(R.id.vp_home_tiles)).setCurrentItem(2);
            // Gives the pager time to settle on the tile before the activity is recreated.
            AppRun.idle(500);
            home.recreate();
            // After recreate, home.get() returns the new instance, which must still show the car.
            assertTrue(AppRun.shows(home.get(), "MH12AB1234"));
        } finally {
            backend.stop();
        }
    }

    @Test
    public void aNewerVersionShowsTheUpdateDialogOnHome() throws Exception {
        Backend backend = AppRun.start();
        try {
            // The newer version is set before sign-in, so home's version check sees it.
            backend.data.getAsJsonObject("latestAppVersion").addProperty("version", "2.1.0");
            AppRun.signIn();
            // several of the app's dialogs hold an update button: the one asked for is the one that names the version
            assertTrue(AppRun.waitUntil(() -> AppRun.inDialogs("Version 2.1.0 is ready to install.") != null));
            // The text must sit in the dialog's third-line view, not in some other view.
            assertEquals(R.id.tv_alert_third_line_text, AppRun.inDialogs("Version 2.1.0 is ready to install.").getId());
        } finally {
            backend.stop();
        }
    }

    @Test
    public void theTollDiaryRowOpensTheDiaryOnceATagIsLinked() throws Exception {
        Backend backend = AppRun.start();
        try {
            JsonObject bank = new JsonObject();
            bank.addProperty("bankId", "FT01");
            bank.addProperty("bankName", "City Bank FASTag");
            // Adding fasTagConfig to the user before sign-in is what links the tag; the diary then
            // shows this bank's name.
            backend.user(AppRun.MOBILE_NUMBER).add("fasTagConfig", bank);
            Activity diary = AppRun.openFromMenu(AppRun.signIn(), R.string.toll_diary);
            assertEquals(TollRechargeHistoryActivity.class, diary.getClass());
            assertTrue(AppRun.shows(diary, "City Bank FASTag"));
        } finally {
            backend.stop();
        }
    }

    @Test
    public void aNetworkDropOnAnOpenScreenShowsTheNoInternetDialogUntilItReturns() throws Exception {
        Backend backend = AppRun.start();
        try {
            HomeActivity home = AppRun.signIn();
            String noInternet = home.getString(R.string.no_internet_available);
            ConnectivityManager connectivity = home.getSystemService(ConnectivityManager.class);
            // The current network is kept so that it can be restored after the drop.
            NetworkInfo network = connectivity.getActiveNetworkInfo();
            // the system tells the app of each change by this broadcast
            shadowOf(connectivity).setActiveNetworkInfo(null);
            home.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
            assertTrue(AppRun.waitUntil(() -> AppRun.inDialogs(noInternet) != null));
            // Restoring the same NetworkInfo and broadcasting again makes the dialog go away;
            // waitUntil polls until no dialog holds the text.
            shadowOf(connectivity).setActiveNetworkInfo(network);
            home.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
            assertTrue(AppRun.waitUntil(() -> AppRun.inDialogs(noInternet) == null));
        } finally {
            backend.stop();
        }
    }

    @Test
    public void aSecondPhoneSignsInAfterEndingTheFirstOnesSession() throws Exception {
        Backend backend = AppRun.start();
        try {
            // The first phone signs in over plain HTTP with credentials in headers and its own
            // AppLogin value; its token comes back in the jwttoken response header.
            Request first = new Request.Builder().url("http://localhost:8480/auth/login").header("X-Auth-Username", AppRun.MOBILE_NUMBER)
                    .header("X-Auth-Password", AppRun.PASSWORD).header("AppLogin", "first-phone").header("AppUniqueId", "AdrenoX").build();
            String firstToken;
            try (Response response = new OkHttpClient().newCall(first).execute()) {
                firstToken = response.header("jwttoken");
            }
            LoginSignActivity login = Robolectric.buildActivity(LoginSignActivity.class).setup().get();
            login.phoneNumberInput.setText(AppRun.MOBILE_NUMBER);
            login.passwordInput.setText(AppRun.PASSWORD);
            login.loginButton.performClick();
            // Because of that session, the app's login shows the multiple-login dialog, which
            // appears asynchronously and is polled for through login.dialog.
            assertTrue(AppRun.waitUntil(() -> login.dialog != null && login.dialog.isShowing()));
            TextView message = login.dialog.findViewById(android.R.id.message);
            assertEquals(login.getString(R.string.multiple_login_message), message.getText().toString());
            ((AlertDialog) login.dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

            assertEquals(HomeActivity.class, AppRun.open(AppRun.next()).getClass());
            assertNotEquals(Backend.TokenState.VALID, backend.tokenState(firstToken));
        } finally {
            backend.stop();
        }
    }

    @Test
    public void theChosenCarShowsOnHome() throws Exception {
        Backend backend = AppRun.start();
        try {
            HomeActivity home = AppRun.signIn();
            assertTrue(AppRun.shows(home, "MH12AB1234"));
            home.findViewById(R.id.btn_home_vehicle_menu).performClick();
            // The request Intent is kept because receiveResult needs it to match the result to
            // home's request.
            Intent carsRequest = AppRun.next();
            Activity cars = AppRun.open(carsRequest);
            RecyclerView rows = cars.findViewById(R.id.rv_my_vehicles);
            // The list fills asynchronously; more than one row is needed because the second car is
            // the one chosen.
            assertTrue(AppRun.waitUntil(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 1));
            // Scrolls so that the second row is laid out before its text is looked up.
            rows.scrollToPosition(1);
            assertTrue(AppRun.shows(cars, "Red SUV"));
            ((View) AppRun.find(cars, "Red SUV").getParent()).findViewById(R.id.tv_my_vehicle_select).performClick();
            assertTrue(AppRun.waitUntil(cars::isFinishing));
            // Selecting finishes the cars screen, and its result code and Intent are handed to
            // home by this call.
            shadowOf(home).receiveResult(carsRequest, shadowOf(cars).getResultCode(), shadowOf(cars).getResultIntent());

            // Home now shows the second car's registration number, and the first car's number is
            // gone.
            assertTrue(AppRun.shows(home, "MH12CD5678"));
            assertNull(AppRun.find(home, "MH12AB1234"));
        } finally {
            backend.stop();
        }
    }
}
