package com.torvirel.adrenox.pickupreminder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.text.format.DateFormat;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.torvirel.adrenox.AppRun;
import com.torvirel.adrenox.R;
import com.torvirel.adrenox.pickupreminder.activities.PickupReminderActivity;
import com.torvirel.adrenox.pickupreminder.requests.SaveOneTimeChecklistRequest;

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

/** Job 37 from home's menu: today's to-do shows in the checklist tab and is marked done there. */
@RunWith(RobolectricTestRunner.class)
public class RemindersScreensTest {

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
    public void todaysTodoIsMarkedDone() throws Exception {
        saveTodo("Buy milk", DateFormat.format("yyyy-MM-dd", System.currentTimeMillis()) + " 18:00:00");

        PickupReminderActivity reminders = (PickupReminderActivity) AppRun.openFromMenu(AppRun.signIn(), R.string.menu_item_pickup_reminder);
        AppRun.tap(reminders, reminders.getString(R.string.checklist));
        assertTrue(AppRun.shows(reminders, "Buy milk"));
        ((android.view.View) AppRun.find(reminders, "Buy milk").getParent()).findViewById(R.id.bt_done).performClick();

        assertTrue(AppRun.waitUntil(() -> todo("Buy milk").get("checklistStatus").getAsInt() == 2));
    }

    /** A to-do the user saved earlier, as the stand-in keeps it. */
    private void saveTodo(String name, String departure) throws Exception {
        SaveOneTimeChecklistRequest todo = new SaveOneTimeChecklistRequest();
        todo.setVin("MA1EV601TEST00001");
        todo.setReminderEventName(name);
        todo.setDepartureTime(departure);
        todo.setLocation("");
        todo.setPickuplocationName("");
        Request request = new Request.Builder().url("http://localhost:8480/iTraMS-webservices/webapi/checkList/saveReminderInfo")
                .header("Authorization", backend.issueJwt(backend.users().get(0)))
                .post(RequestBody.create(new Gson().toJson(todo), MediaType.get("application/json"))).build();
        new OkHttpClient().newCall(request).execute().close();
    }

    private JsonObject todo(String name) {
        for (JsonElement item : backend.data.getAsJsonArray("checklists")) {
            if (name.equals(item.getAsJsonObject().get("reminderEventName").getAsString())) {
                return item.getAsJsonObject();
            }
        }
        return null;
    }
}
