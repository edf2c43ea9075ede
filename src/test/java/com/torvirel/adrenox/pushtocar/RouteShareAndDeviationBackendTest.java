/*
 * Drives the backend's HTTP endpoints directly with the app's request classes, with no screen
 * involved. A local backend is started before each test and stopped after it, and every call goes
 * through post, which authorises the call as a given user and fails on any reply but 200. The
 * single test saves a route for the owner and reads its id back through firstRoute. It then
 * switches the route's deviation alert on and deletes it, shares the route with the second user,
 * and has that user accept it, checking the backend's state after each step. Order matters: every
 * later request reuses the trip id from the first fetch.
 */
package com.torvirel.adrenox.pushtocar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.torvirel.adrenox.pushtocar.request.PushToCarSelf;
import com.torvirel.adrenox.pushtocar.request.PushToCarUser;
import com.torvirel.adrenox.pushtocar.request.StatusDetailsRequest;
import com.torvirel.adrenox.routeandplace.request.FetchRouteRequest;
import com.torvirel.adrenox.routeandplace.request.SaveRouteRequest;
import com.torvirel.adrenox.routedeviation.model.DeleteRequest;
import com.torvirel.adrenox.routedeviation.model.UpdateDeviationAlertStatusRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import backend.Backend;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Jobs 31 and 32 against the stand-in, with the app's requests: a saved route gets a deviation
 * alert that is switched on and its configuration deleted (the route stays); the route shared
 * with the second user shows in that user's log and, pushed to the car, is accepted.
 */
public class RouteShareAndDeviationBackendTest {

    /**
     * Vehicle identification number shared by the save, the fetch and the share, so they all refer
     * to the same car.
     */
    private static final String VIN = "MA1EV601TEST00001";
    private final Gson gson = new Gson();
    private final OkHttpClient client = new OkHttpClient();
    /**
     * Assigned in startBackend before each test and stopped in stopBackend after it; post also
     * asks it for each request's Authorization token.
     */
    private Backend backend;

    @Before
    public void startBackend() throws Exception {
        backend = Backend.start();
    }

    @After
    public void stopBackend() throws Exception {
        backend.stop();
    }

    /**
     * Sends body as JSON, serialised by Gson, to path under the fixed localhost base URL,
     * authorised with a token issued for user, and returns the reply parsed as a JSON object.
     */
    private JsonObject post(JsonObject user, String path, Object body) throws Exception {
        Request request = new Request.Builder().url("http://localhost:8480/iTraMS-webservices/webapi/" + path)
                .header("Authorization", backend.issueJwt(user))
                .post(RequestBody.create(gson.toJson(body), MediaType.get("application/json"))).build();
        // Try-with-resources closes the response once its body has been read.
        try (Response response = client.newCall(request).execute()) {
            // Any status but 200 fails the test with the path as the message, so a failing step
            // names its endpoint.
            assertEquals(path, 200, response.code());
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }

    /**
     * Fetches the user's saved routes for VIN and returns the first element of dataModel.data; the
     * test saves one route, so that element is the route just saved, and an empty list makes
     * get(0) throw.
     */
    private JsonObject firstRoute(JsonObject user) throws Exception {
        return post(user, "trips/fetchsavedroutes", new FetchRouteRequest(VIN))
                .getAsJsonObject("dataModel").getAsJsonArray("data").get(0).getAsJsonObject();
    }

    @Test
    public void deviationAlertAndSharedRoute() throws Exception {
        JsonObject owner = backend.users().get(0);
        JsonObject friend = backend.users().get(1);
        post(owner, "trips/routes", new SaveRouteRequest(VIN, "1", "sp1->ep1", "18.52,73.85@19.07,72.87",
                "encoded", "Pune@Mumbai", 150.0, 0.0, 0, "Pune", "Mumbai", "Pune@Mumbai", null));
        // The id the backend gave the saved route; the alert update, the delete, the share and the
        // acceptance below all name the route by it.
        String tripId = firstRoute(owner).get("tripDetailsId").getAsString();

        post(owner, "trips/routes/alerts", new UpdateDeviationAlertStatusRequest(tripId, 1));
        assertEquals(1, firstRoute(owner).get("isAlertEnabled").getAsInt());
        // After this delete, firstRoute still finds a route, and its isAlertEnabled reads 0 again.
        post(owner, "trips/deleteRoute", new DeleteRequest(tripId, true));
        assertEquals(0, firstRoute(owner).get("isAlertEnabled").getAsInt());

        PushToCarUser share = new PushToCarUser();
        share.setVin(VIN);
        share.setTripDetailsId(tripId);
        share.setSharedUserMobile(friend.get("mobileNumber").getAsString());
        // The share is addressed by the friend's mobile number, the same key
        // getStatusDetailsWithMobile looks it up by below.
        post(owner, "pushtocar/shareRouteOrPlaceToUser", share);

        StatusDetailsRequest status = new StatusDetailsRequest();
        status.setMobileNo(friend.get("mobileNumber").getAsString());
        // The friend's share log, queried as the friend; exactly one entry is expected, the share
        // just made, still PENDING and carrying the route's name.
        JsonArray log = post(friend, "pushtocar/getStatusDetailsWithMobile", status).getAsJsonArray("dataModel");
        assertEquals(1, log.size());
        JsonObject info = log.get(0).getAsJsonObject().getAsJsonObject("pushToCarInfo");
        assertEquals("PENDING", info.get("requestStatus").getAsString());
        assertEquals("Pune@Mumbai", log.get(0).getAsJsonObject().getAsJsonObject("tripDetailsInfo").get("tripName").getAsString());

        PushToCarSelf accept = new PushToCarSelf();
        // The acceptance names the share by the sharedLocationId that the log reported, together
        // with the trip id.
        accept.setSharedLocationId(info.get("sharedLocationId").getAsInt());
        accept.setTripDetailsId(tripId);
        post(friend, "pushtocar/pushToUserSmartCore", accept);
        JsonObject after = post(friend, "pushtocar/getStatusDetailsWithMobile", status).getAsJsonArray("dataModel")
                .get(0).getAsJsonObject().getAsJsonObject("pushToCarInfo");
        assertEquals("ACCEPTED", after.get("requestStatus").getAsString());
        // The backend keeps a pushedToCar list; one entry means the acceptance pushed the route
        // once.
        assertTrue(backend.data.getAsJsonArray("pushedToCar").size() == 1);
    }
}
