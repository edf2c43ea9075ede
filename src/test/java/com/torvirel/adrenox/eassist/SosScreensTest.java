/*
 * Runs the SOS and emergency-contact screens under Robolectric, with the backend started before
 * each test and stopped after it. Contacts are seeded into the signed-in user's backend record
 * before sign-in, so the app loads them as saved contacts. SOS tests let the countdown pass with a
 * seven-second idle and then read the user's emergencyAlerts. The picker test seeds phone contacts
 * instead and checks what the backend stores.
 */
package com.torvirel.adrenox.eassist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.torvirel.adrenox.AppRun;
import com.torvirel.adrenox.PhoneContacts;
import com.torvirel.adrenox.R;
import com.torvirel.adrenox.eassist.w601.activity.ContactListActivityW601;
import com.torvirel.adrenox.requestaccess.activities.HomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

/** SOS from home's quick action, and the emergency contacts in My account (picked from the phone's). */
@RunWith(RobolectricTestRunner.class)
public class SosScreensTest {

    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = AppRun.start();
    }

    @After
    public void tearDown() throws Exception {
        backend.stop();
    }

    /**
     * Taps home's SOS quick action, then opens the screen that the tap started.
     */
    private Activity openSos(HomeActivity home) throws InterruptedException {
        home.findViewById(R.id.btn_home_sos).performClick();
        return AppRun.open(AppRun.next());
    }

    @Test
    public void sosAlertsTheSavedContactsWithTheCarAfterTheCountdown() throws Exception {
        // Builds one contact in the shape the backend keeps, including an identity that ties the
        // owner's mobile to the contact's.
        JsonObject ravi = new JsonObject();
        ravi.addProperty("emergencyContactName", "Ravi");
        ravi.addProperty("emergencyContactMobile", "9811111111");
        ravi.addProperty("isPrimary", true);
        JsonObject identity = new JsonObject();
        identity.addProperty("ownerMobileNumber", AppRun.MOBILE_NUMBER);
        identity.addProperty("emergencyContactMobile", "9811111111");
        ravi.add("emergencyIdentity", identity);
        JsonArray contacts = new JsonArray();
        contacts.add(ravi);
        backend.user(AppRun.MOBILE_NUMBER).add("emergencyContacts", contacts);
        HomeActivity home = AppRun.signIn();

        openSos(home);
        // Seven seconds lets the countdown run out; the wait then covers the alert's round trip to
        // the backend.
        AppRun.idle(7000);
        assertTrue(AppRun.waitUntil(() -> backend.user(AppRun.MOBILE_NUMBER).has("emergencyAlerts")));
        JsonObject alert = backend.user(AppRun.MOBILE_NUMBER).getAsJsonArray("emergencyAlerts").get(0).getAsJsonObject();
        assertEquals("sos", alert.get("type").getAsString());
        assertEquals("MA1EV601TEST00001", alert.get("vin").getAsString());

        // The seeded contact also shows in My account's e-assist screen.
        Activity account = AppRun.openFromMenu(home, R.string.title_account);
        AppRun.tap(account, account.getString(R.string.title_eassist_account));
        Activity eAssist = AppRun.open(AppRun.next());
        assertTrue(AppRun.shows(eAssist, "Ravi"));
    }

    @Test
    public void theEmergencyContactsPickerAddsTwoOfThePhonesContacts() throws Exception {
        // Takes name and number pairs; the numbers are written in three formats, and only two of
        // the three are picked.
        PhoneContacts.have("Asha", "98111 22222", "Kiran", "+91 98555-66666", "Meera", "9877788888");
        HomeActivity home = AppRun.signIn();
        Activity account = AppRun.openFromMenu(home, R.string.title_account);
        AppRun.tap(account, account.getString(R.string.title_eassist_account));
        Activity eAssist = AppRun.open(AppRun.next());
        eAssist.findViewById(R.id.btn_add_contacts).performClick();
        Activity picker = AppRun.open(AppRun.next());

        AppRun.tap(picker, "Asha");
        AppRun.tap(picker, "Meera");
        picker.findViewById(R.id.btn_add).performClick();
        // The picker finishing marks the add as done, so the backend should hold exactly the two
        // picked contacts.
        assertTrue(AppRun.waitUntil(picker::isFinishing));
        JsonArray saved = backend.user(AppRun.MOBILE_NUMBER).getAsJsonArray("emergencyContacts");
        assertEquals(2, saved.size());
        assertTrue(saved.toString().contains("Asha") && saved.toString().contains("Meera"));
    }

    @Test
    public void withoutContactsSosSendsNothingAndAsksForAContact() throws Exception {
        HomeActivity home = AppRun.signIn();
        Activity sos = openSos(home);
        String ask = sos.getString(R.string.sos_add_contacts);
        // Finds the shown dialog by its add-contact button; its text must be the ask to add
        // contacts.
        Dialog dialog = AppRun.dialogWith(R.id.btn_sos_add_contact);
        assertEquals(ask, ((TextView) dialog.findViewById(R.id.tv_alert_text_date)).getText().toString());

        dialog.findViewById(R.id.btn_sos_add_contact).performClick();
        // Checks only where the button leads, by the class name of the next started intent,
        // without opening it.
        assertEquals(ContactListActivityW601.class.getName(), AppRun.next().getComponent().getClassName());
        // After the same seven seconds, no alert is recorded for a user without contacts.
        AppRun.idle(7000);
        assertTrue(!backend.user(AppRun.MOBILE_NUMBER).has("emergencyAlerts"));
    }
}
