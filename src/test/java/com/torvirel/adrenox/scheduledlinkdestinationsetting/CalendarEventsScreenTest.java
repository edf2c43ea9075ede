/*
 * Saves a calendar event for today through the pickup reminder endpoint, then goes from home
 * through Settings to the calendar events screen and checks that the event's name and location are
 * shown. The device clock set in setUp and the date written into the event both come from the
 * host's current time, so the event falls on the day the screen opens on.
 */
package com.torvirel.adrenox.scheduledlinkdestinationsetting;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.text.format.DateFormat;

import com.google.gson.JsonObject;
import com.torvirel.adrenox.AppRun;
import com.torvirel.adrenox.R;
import com.torvirel.adrenox.requestaccess.activities.HomeActivity;
import com.torvirel.adrenox.scheduledlinkdestinationsetting.activity.CalenderEventActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/** Job 36 from Settings: the calendar events screen lists the day's event linked to a destination. */
@RunWith(RobolectricTestRunner.class)
public class CalendarEventsScreenTest {

    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = AppRun.start();
        // the phone's clock shows today (Robolectric's starts in 1970), so the screen opens on today
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
    }

    @After
    public void tearDown() throws Exception {
        backend.stop();
    }

    @Test
    public void settingsCalendarEventsListsTheDaysLinkedEvent() throws Exception {
        // an event linked to a destination earlier today, as the app's save sends it
        JsonObject event = new JsonObject();
        // The body holds the VIN, the name, the location, a date-time, and latitude and longitude
        // joined by a comma.
        event.addProperty("vin", "MA1EV601TEST00001");
        event.addProperty("eventName", "Team dinner");
        event.addProperty("eventLocation", "Bandra West, Mumbai");
        // Today's date in yyyy-MM-dd, joined to a fixed time of 20:00:00.
        event.addProperty("eventDateTime", DateFormat.format("yyyy-MM-dd", System.currentTimeMillis()) + " 20:00:00");
        event.addProperty("latlong", "19.06,72.83");
        Request save = new Request.Builder()
                .url("http://localhost:8480/iTraMS-webservices/webapi/pickupreminder/saveScheduldEvent")
                .header("Authorization", backend.issueJwt(backend.users().get(0)))
                .post(RequestBody.create(event.toString(), MediaType.get("application/json"))).build();
        // execute is synchronous, so the event is saved before the app is opened. The response is
        // closed without being read.
        new OkHttpClient().newCall(save).execute().close();

        HomeActivity home = AppRun.signIn();
        Activity settings = AppRun.openFromMenu(home, R.string.menu_item_settings);
        // The calendar events entry is found by its label text.
        AppRun.tap(settings, settings.getString(R.string.calendar_events));
        CalenderEventActivity events = (CalenderEventActivity) AppRun.open(AppRun.next());

        assertTrue(AppRun.shows(events, "Team dinner"));
        assertTrue(AppRun.shows(events, "Bandra West, Mumbai"));
    }
}
