/*
 * Walks the follow-my-car screens on a fresh backend per test, with the phone's contacts seeded by
 * PhoneContacts. The first test builds a request in the entry screen and picks a contact through
 * the contact-list activity, handing its result back with receiveResult. It then checks the drive
 * stored in backend.data, the logs list and the configure screen's contact picker. The second
 * opens a follower's screen on a seeded one-minute drive and counts the status calls the backend
 * records, showing that running out of time adds exactly one.
 */
package com.torvirel.adrenox.followmycarortribe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.torvirel.adrenox.AppRun;
import com.torvirel.adrenox.PhoneContacts;
import com.torvirel.adrenox.R;
import com.torvirel.adrenox.followmycarortribe.activities.FollowMyCarActivity;
import com.torvirel.adrenox.followmycarortribe.activities.FollowMyCarContactListActivity;
import com.torvirel.adrenox.followmycarortribe.activities.FollowMyCarEntryActivity;
import com.torvirel.adrenox.followmycarortribe.activities.FollowMyCarFollowerActivity;
import com.torvirel.adrenox.requestaccess.activities.HomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

/**
 * A follow-my-car request from home's menu: journey name, duration, role and a contact picked from the phone's;
 * then a journey configured from the logs takes its follower from the phone's contacts.
 */
@RunWith(RobolectricTestRunner.class)
public class GroupDriveScreensTest {

    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = AppRun.start();
    }

    @After
    public void tearDown() throws Exception {
        backend.stop();
    }

    @Test
    public void aFollowRequestGoesToThePickedContactAndOpensTheDrive() throws Exception {
        // Name and number pairs; the first number is written with a space, and the request must
        // carry it as 9800000002.
        PhoneContacts.have("Vikram", "98000 00002", "Varun", "9811100000");
        HomeActivity home = AppRun.signIn();
        FollowMyCarActivity follow = (FollowMyCarActivity) AppRun.openFromMenu(home, R.string.fmc_title);
        follow.openPicker();
        AppRun.idle(200);
        // Picking the follow-my-car type fires the intent that starts the entry screen.
        follow.selectType(FollowMyCarActivity.FMC);
        FollowMyCarEntryActivity entry = (FollowMyCarEntryActivity) AppRun.open(AppRun.next());

        entry.binding.etJourneyName.setText("Hill drive");
        entry.onDurationSelect(0);
        entry.binding.checkboxLeader.performClick();
        entry.onContactClicked();
        // The intent is kept so the picker's result can be delivered against it below.
        Intent toPicker = AppRun.next();
        FollowMyCarContactListActivity picker = (FollowMyCarContactListActivity) AppRun.open(toPicker);
        // the phone's contacts are listed; a search narrows them
        assertTrue(AppRun.shows(picker, "Varun"));
        ((EditText) picker.findViewById(R.id.et_search)).setText("vik");
        // Waits until the search for "vik" drops Varun from the list.
        assertTrue(AppRun.waitUntil(() -> AppRun.find(picker, "Varun") == null));
        AppRun.tap(picker, "Vikram");
        picker.findViewById(R.id.tv_done).performClick();
        // Robolectric does not pass one started activity's result to another, so the picker's
        // result code and intent are handed to the entry screen by hand.
        shadowOf(entry).receiveResult(toPicker, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // With name, duration, role and contact set, the request button is enabled.
        assertTrue(entry.binding.btRequest.isEnabled());

        entry.binding.btRequest.performClick();
        Intent drive = AppRun.next();
        // The first drive the backend stored, whose body must hold the picked contact's number
        // without the space.
        JsonObject asked = backend.data.getAsJsonArray("followDrives").get(0).getAsJsonObject();
        assertEquals("Hill drive", asked.get("name").getAsString());
        assertTrue(asked.toString().contains("9800000002"));
        // the drive screen follows the drive the server made
        assertEquals(asked.get("id").getAsString(), drive.getStringExtra("requestId"));

        // The logs screen reads drives from the same backend data, so the new drive shows by name.
        Activity logs = AppRun.openFromMenu(home, R.string.menu_item_fmc_logs);
        assertTrue(AppRun.shows(logs, "Hill drive"));

        // the configure screen's picker lists the phone's contacts and takes one
        logs.findViewById(R.id.btn_configure_journey).performClick();
        Activity configure = AppRun.open(AppRun.next());
        String followMyCar = configure.getString(R.string.control_word_fmc);
        AppRun.tap(configure, followMyCar);
        // the picked kind's word shows in its colour
        assertEquals(configure.getColor(R.color.colorWhiteF6F6F6), AppRun.find(configure, followMyCar).getCurrentTextColor());
        configure.findViewById(R.id.tv_add_fmc_user).performClick();
        Intent toContacts = AppRun.next();
        Activity contacts = AppRun.open(toContacts);
        AppRun.tap(contacts, "Varun");
        contacts.findViewById(R.id.btn_add_contact).performClick();
        // The same hand delivery, here of the contact screen's result to the configure screen.
        shadowOf(configure).receiveResult(toContacts, shadowOf(contacts).getResultCode(), shadowOf(contacts).getResultIntent());
        assertEquals("Varun", ((TextView) configure.findViewById(R.id.tv_add_fmc_user)).getText().toString());
    }

    @Test
    public void aFollowersRefreshedDriveAsksOnceWhenItsTimeRunsOut() throws Exception {
        HomeActivity home = AppRun.signIn();
        // a one-minute drive under way that the signed-in user follows
        long now = System.currentTimeMillis();
        // Starts at now and ends 60_000 ms later, matching a duration of 1 minute; the signed-in
        // user is the only participant, with type 1 and status 1.
        backend.data.add("followDrives", JsonParser.parseString("[{\"id\":\"fmc-1\",\"name\":\"Hill drive\",\"duration\":1,"
                + "\"startsAt\":" + now + ",\"endsAt\":" + (now + 60_000) + ",\"tripStatus\":0,\"isCompleted\":false,"
                + "\"participants\":[{\"username\":\"" + AppRun.MOBILE_NUMBER + "\",\"type\":1,\"status\":1}]}]"));
        FollowMyCarFollowerActivity follower = (FollowMyCarFollowerActivity) AppRun.open(
                new Intent(home, FollowMyCarFollowerActivity.class).putExtra("requestId", "fmc-1"));
        // Opening the screen makes one status call, and onRefresh makes the second.
        assertTrue(AppRun.waitUntil(() -> statusCalls() == 1));
        follower.onRefresh();
        assertTrue(AppRun.waitUntil(() -> statusCalls() == 2));

        // the minute runs out: the screen asks for the drive's status once more
        AppRun.idle(75_000);
        assertTrue(AppRun.waitUntil(() -> statusCalls() >= 3));
        // A real sleep and another idle give any late, extra status call time to arrive, so a
        // count of exactly 3 shows the expiry asked only once.
        Thread.sleep(500);
        AppRun.idle(500);
        assertEquals(3, statusCalls());
    }

    private long statusCalls() {
        // The trailing space matches the end of the path in the request line, so longer paths that
        // start with /fmc/status are not counted.
        return backend.received.stream().filter(r -> r.getRequestLine().contains("/fmc/status ")).count();
    }
}
