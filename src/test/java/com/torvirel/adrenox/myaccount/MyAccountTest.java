/*
 * Each test starts a backend, subscribes the test car to a feature, signs in and opens My account
 * from home's menu, then drives one account action through the screens and checks the result in
 * the backend's stored user or its list of received requests. The order in setup matters: the
 * subscription is made before sign-in, and the profile's email must show before any test acts. The
 * backend, home and account fields are shared by setup and the tests. The car-removal test signs
 * in again, replaces home and account, and then runs the delete test's body so that it acts on the
 * new screens.
 */
package com.torvirel.adrenox.myaccount;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.torvirel.adrenox.AppRun;
import com.torvirel.adrenox.R;
import com.torvirel.adrenox.requestaccess.activities.HomeActivity;
import com.torvirel.adrenox.requestaccess.activities.LoginSignActivity;
import com.torvirel.adrenox.sharemycarrequestaccess.ShareMyCarTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.Backend;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * My account from home's side menu: edit the profile (job 8), change the password (job 9), delete the
 * account behind the PIN gate, reset the valet PIN behind it (job 17), remove a car and log out
 * (jobs 9 and 10).
 */
@RunWith(RobolectricTestRunner.class)
public class MyAccountTest {

    /**
     * Started before each test and stopped after it; the tests read its stored user by mobile
     * number and its list of received requests.
     */
    private Backend backend;
    /**
     * Replaced in the car-removal test after it signs in again, because the later steps open the
     * menu from the new home screen.
     */
    private HomeActivity home;
    /**
     * The delete test reads this field, so the car-removal test assigns the newly opened account
     * screen here before it calls that test.
     */
    private Activity account;

    @Before
    public void openMyAccount() throws Exception {
        backend = AppRun.start();
        // the valet PIN reset (F173) comes with the car's subscription
        backend.subscribe("MA1EV601TEST00001", "Connected", "F173");
        home = AppRun.signIn();
        // The screen is found through the menu item whose title is R.string.title_account, so that
        // string must match the menu's label.
        account = AppRun.openFromMenu(home, R.string.title_account);
        // the profile's answer is in before a test acts: the edit starts from the shown email, the delete
        // needs the profile, and a call still out when a test ends the session would log out again
        assertTrue(AppRun.shows(account, "asha.rao@example.com"));
    }

    @After
    public void stopBackend() throws Exception {
        backend.stop();
    }

    @Test
    public void editsTheDisplayName() throws Exception {
        account.findViewById(R.id.iv_navigate_to_edit).performClick();
        // The click only starts an intent; AppRun.next takes that intent and AppRun.open launches
        // the edit screen from it.
        Activity edit = AppRun.open(AppRun.next());
        ((EditText) edit.findViewById(R.id.et_display_name)).setText("Asha R");
        edit.findViewById(R.id.btn_save).performClick();
        // The save reaches the backend asynchronously, so the stored displayName is polled until
        // it matches, not checked once.
        assertTrue(AppRun.waitUntil(() -> "Asha R".equals(backend.user(AppRun.MOBILE_NUMBER).get("displayName").getAsString())));
    }

    @Test
    public void changesThePassword() throws Exception {
        AppRun.tap(account, account.getString(R.string.change_password));
        Activity change = AppRun.open(AppRun.next());
        ((EditText) change.findViewById(R.id.et_old_password)).setText(AppRun.PASSWORD);
        ((EditText) change.findViewById(R.id.et_new_password)).setText("Drive@2025");
        ((EditText) change.findViewById(R.id.et_confirm_password)).setText("Drive@2025");
        change.findViewById(R.id.btn_save).performClick();
        // The check passes only once the backend's stored password field equals the new value; the
        // old password typed above must be the one AppRun signed in with.
        assertTrue(AppRun.waitUntil(() -> "Drive@2025".equals(backend.user(AppRun.MOBILE_NUMBER).get("password").getAsString())));
    }

    @Test
    public void deletesTheAccountAfterThePin() throws Exception {
        AppRun.tap(account, account.getString(R.string.delete_account));
        // The yes button of the confirmation dialog is what starts the PIN screen taken by the
        // next line.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes).performClick();
        Activity pin = AppRun.open(AppRun.next());
        // the keys show their digits and take taps, as on a phone
        assertTrue(AppRun.find(pin, "2").getWidth() > 0);
        // Each key is tapped by its shown text, and together the four taps enter the PIN this
        // user's account accepts.
        for (String key : new String[]{"2", "4", "6", "8"}) {
            AppRun.tap(pin, key);
        }
        // Deletion shows on the backend as registered turning false; after that, the login screen
        // is the next screen started.
        assertTrue(AppRun.waitUntil(() -> !backend.user(AppRun.MOBILE_NUMBER).get("registered").getAsBoolean()));
        assertEquals(LoginSignActivity.class.getName(), AppRun.next().getComponent().getClassName());
    }

    @Test
    public void aWrongPinKeepsTheAccount() throws Exception {
        AppRun.tap(account, account.getString(R.string.delete_account));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes).performClick();
        Activity pin = AppRun.open(AppRun.next());
        // Four taps on the one key enter a PIN made only of ones, which differs from the accepted
        // PIN used above, so the account must stay registered.
        for (int i = 0; i < 4; i++) {
            pin.findViewById(R.id.button_one).performClick();
        }
        assertTrue(AppRun.shows(pin, "Invalid PIN"));
        assertTrue(backend.user(AppRun.MOBILE_NUMBER).get("registered").getAsBoolean());
    }

    @Test
    public void resetsTheValetPinAfterThePinAndListsIt() throws Exception {
        AppRun.tap(account, account.getString(R.string.reset_valet_pin));
        // The reset is reached from the account screen and sits behind the same PIN entry; it is
        // offered only because setup subscribed the car to that feature.
        AppRun.enterPin(account);
        // shownDialog finds the open dialog that contains this view id, and the same id is then
        // used to read its text.
        TextView message = AppRun.shownDialog(R.id.tv_alert_text_date).findViewById(R.id.tv_alert_text_date);
        assertEquals(account.getString(R.string.pin_reset_request_generated), message.getText().toString());

        // The request made above must show in the reset logs, which are opened from home's menu
        // and not from the account screen.
        Activity logs = AppRun.openFromMenu(home, R.string.valet_pin_reset_logs_title);
        assertTrue(AppRun.shows(logs, logs.getString(R.string.vm_reset_pin_request_generated)));
    }

    @Test
    public void removesACarFromTheAccountAndSignsOutWithTheLast() throws Exception {
        AppRun.tap(account, account.getString(R.string.remove_vehicle));
        // The request intent is kept because the de-link screen's result has to be passed back to
        // the account screen with it later.
        Intent deLinkRequest = AppRun.next();
        Activity deLink = AppRun.open(deLinkRequest);
        RecyclerView cars = deLink.findViewById(R.id.rv_my_vehicles);
        // The rows are laid out first so that getChildAt(0) below has a child to click.
        ShareMyCarTest.showRows(cars);
        assertTrue(AppRun.shows(deLink, "MH12AB1234"));
        cars.getChildAt(0).findViewById(R.id.tv_my_vehicle_de_link).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes).performClick();

        // The account starts with two cars: after one is removed, exactly one stays, and it is
        // MH12CD5678.
        assertTrue(AppRun.waitUntil(() -> backend.user(AppRun.MOBILE_NUMBER).getAsJsonArray("vehicleList").size() == 1));
        assertEquals("MH12CD5678", backend.user(AppRun.MOBILE_NUMBER).getAsJsonArray("vehicleList").get(0)
                .getAsJsonObject().get("registrationNumber").getAsString());
        // a car is left: the dialog closes and the list shows the other one
        assertTrue(AppRun.waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing() && cars.getAdapter().getItemCount() == 1));

        // Removing the last car finishes the de-link screen instead of only refreshing its list.
        cars.getChildAt(0).findViewById(R.id.tv_my_vehicle_de_link).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes).performClick();
        assertTrue(AppRun.waitUntil(deLink::isFinishing));
        // Robolectric does not pass an activity's result back by itself; handing the de-link
        // screen's result code and intent to the account screen is what makes it start the login
        // screen.
        shadowOf(account).receiveResult(deLinkRequest, shadowOf(deLink).getResultCode(), shadowOf(deLink).getResultIntent());
        assertEquals(LoginSignActivity.class.getName(), AppRun.next().getComponent().getClassName());

        // signed in again with no car: home shows without the car card, and the account can go
        home = AppRun.signIn();
        // A pager with zero pages means home was built without a car card.
        assertEquals(0, ((ViewPager) home.findViewById(R.id.vp_home_cars)).getAdapter().getCount());
        account = AppRun.openFromMenu(home, R.string.title_account);
        assertTrue(AppRun.shows(account, "asha.rao@example.com"));
        // Runs the whole delete flow on the account field assigned just above, so the test ends
        // with the account removed.
        deletesTheAccountAfterThePin();
    }

    @Test
    public void logsOut() throws Exception {
        account.findViewById(R.id.btn_logout).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Logout counts as sent only when a POST to logoutApplication appears among the backend's
        // received requests.
        assertTrue(AppRun.waitUntil(() -> backend.received.stream().anyMatch(r -> r.getRequestLine().startsWith("POST") && r.getRequestLine().contains("/requestaccess/logoutApplication"))));
        assertEquals(LoginSignActivity.class.getName(), AppRun.next().getComponent().getClassName());
    }

    @Test
    public void logsOutOnceWhenAnotherPhoneEndedTheSession() throws Exception {
        // Logs the same user in directly on the backend with a different AppLogin header, which
        // ends this phone's session there before it logs out.
        Request other = new Request.Builder().url("http://localhost:8480/auth/login").header("X-Auth-Username", AppRun.MOBILE_NUMBER)
                .header("X-Auth-Password", AppRun.PASSWORD).header("AppLogin", "other-phone").header("AppUniqueId", "AdrenoX")
                .header("Cleartoken", "clearToken").build();
        new OkHttpClient().newCall(other).execute().close();
        account.findViewById(R.id.btn_logout).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals(LoginSignActivity.class.getName(), AppRun.next().getComponent().getClassName());
        // the ended session's logout is answered as done, so no 403 starts another logout
        for (int i = 0; i < 20; i++) {
            AppRun.idle(100);
            Thread.sleep(50);
        }
        // Exactly one logoutApplication request may be seen; a second one would mean the ended
        // session's answer started another logout.
        assertEquals(1, backend.received.stream().filter(r -> r.getRequestLine().contains("/requestaccess/logoutApplication")).count());
    }
}
