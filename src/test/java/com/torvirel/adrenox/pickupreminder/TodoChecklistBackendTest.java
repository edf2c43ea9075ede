/*
 * Exercises the checklist web service over plain HTTP with an OkHttp client, against a Backend
 * started before each test and stopped after it. Every request carries the JWT issued for the
 * backend's first user, put unprefixed in the Authorization header. post sends a JSON body and
 * onDate reads back the to-dos listed for one date. The tests chain a save, a fetch, status
 * changes and fetches again, taking the to-do's id from the fetched list rather than from the save
 * response.
 */
package com.torvirel.adrenox.pickupreminder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.torvirel.adrenox.pickupreminder.model.TodoChecklistDataModel;
import com.torvirel.adrenox.pickupreminder.requests.SaveOneTimeChecklistRequest;
import com.torvirel.adrenox.pickupreminder.response.TodoChecklistResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.util.List;

import backend.Backend;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Job 37 against the stand-in: a one-time to-do saved with the app's request shows on its date,
 * is marked done (status 2), and once deleted (status 3) no longer shows; another status is refused.
 */
public class TodoChecklistBackendTest {

    private static final String BASE = "http://localhost:8480/iTraMS-webservices/webapi/checkList/";
    private final Gson gson = new Gson();
    private final OkHttpClient client = new OkHttpClient();
    private Backend backend;
    private String jwt;

    @Before
    public void startBackend() throws Exception {
        backend = Backend.start();
        // Both helpers put jwt in the header, so it must be set here first; get(0) needs the
        // backend to have at least one user.
        jwt = backend.issueJwt(backend.users().get(0));
    }

    @After
    public void stopBackend() throws Exception {
        backend.stop();
    }

    private Response post(String url, Object body) throws Exception {
        // A null body goes out as an empty string, still typed as JSON, for the status updates
        // whose arguments travel in the query string.
        RequestBody requestBody = RequestBody.create(body == null ? "" : gson.toJson(body), MediaType.get("application/json"));
        // The Response comes back open; each caller closes it with try-with-resources.
        return client.newCall(new Request.Builder().url(url).header("Authorization", jwt).post(requestBody).build()).execute();
    }

    private List<TodoChecklistDataModel> onDate(String date) throws Exception {
        Request request = new Request.Builder().url(BASE + "fetchReminderDetails/" + date).header("Authorization", jwt).build();
        try (Response response = client.newCall(request).execute()) {
            return gson.fromJson(response.body().string(), TodoChecklistResponse.class).getDataModel();
        }
    }

    @Test
    public void todoIsShownDoneAndDeleted() throws Exception {
        SaveOneTimeChecklistRequest todo = new SaveOneTimeChecklistRequest();
        todo.setVin("MA1EV601TEST00001");
        todo.setReminderEventName("Buy milk");
        // The date part of this day-month-year time is the path segment onDate queries, so
        // 20-12-2026 lists the to-do and 21-12-2026, the next day, stays empty.
        todo.setDepartureTime("20-12-2026 09:30");
        try (Response saved = post(BASE + "saveReminderInfo", todo)) {
            assertEquals(200, saved.code());
        }
        List<TodoChecklistDataModel> list = onDate("20-12-2026");
        assertEquals(1, list.size());
        assertTrue(onDate("21-12-2026").isEmpty());
        // The list holds exactly one item by the assertion above; its numeric id becomes the
        // checkListIds query value.
        String id = String.valueOf(list.get(0).getId());

        try (Response done = post(BASE + "updateDetailsAsDoneOrDelete?checkListIds=" + id + "&recordStatus=2", null)) {
            assertEquals(200, done.code());
        }
        assertEquals(Integer.valueOf(2), onDate("20-12-2026").get(0).getChecklistStatus());

        // Status 7 must get 400, and the later delete still succeeds on the same id, so the
        // refused call leaves the item in place.
        try (Response unknown = post(BASE + "updateDetailsAsDoneOrDelete?checkListIds=" + id + "&recordStatus=7", null)) {
            assertEquals(400, unknown.code());
        }
        try (Response deleted = post(BASE + "updateDetailsAsDoneOrDelete?checkListIds=" + id + "&recordStatus=3", null)) {
            assertEquals(200, deleted.code());
        }
        // After status 3 the item is left out of the date's list rather than shown with that
        // status.
        assertTrue(onDate("20-12-2026").isEmpty());
    }

    @Test
    public void todoWithoutANameIsRefused() throws Exception {
        SaveOneTimeChecklistRequest todo = new SaveOneTimeChecklistRequest();
        // Only the VIN is set, with no event name and no departure time, and the save must get
        // 400.
        todo.setVin("MA1EV601TEST00001");
        try (Response saved = post(BASE + "saveReminderInfo", todo)) {
            assertEquals(400, saved.code());
        }
    }
}
