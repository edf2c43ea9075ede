/*
 * Calls the place endpoints over HTTP with OkHttp, sending the app's request objects as JSON and
 * reading the list back through the app's response model. Each test starts a Backend and puts a
 * JWT for its first user into the Authorization header. call builds every request from the base
 * URL plus a path. The main test runs save, list, duplicate save, push to car and delete in that
 * order, and each step relies on the state the one before it left.
 */
package com.torvirel.adrenox.routeandplace;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.torvirel.adrenox.routeandplace.request.DeletePlaceRequest;
import com.torvirel.adrenox.routeandplace.request.SavePlaceRequest;
import com.torvirel.adrenox.routeandplace.response.DateList;
import com.torvirel.adrenox.routeandplace.response.FetchRouteAndPlaceResponse;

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
 * Job 30 against the stand-in: a place saved with the app's request is listed for the vehicle,
 * a second one of the same name is refused, a deleted one is gone, and it can be sent to the car.
 */
public class SavedPlacesBackendTest {

    /**
     * The vehicle whose places are saved and listed.
     */
    private static final String VIN = "MA1EV601TEST00001";
    private final Gson gson = new Gson();
    private final OkHttpClient client = new OkHttpClient();
    private Backend backend;
    /**
     * Sent as the Authorization header unchanged, and a test may overwrite it before calling.
     */
    private String jwt;

    @Before
    public void startBackend() throws Exception {
        backend = Backend.start();
        // Issued for the first user the Backend knows, so every call acts as that user.
        jwt = backend.issueJwt(backend.users().get(0));
    }

    @After
    public void stopBackend() throws Exception {
        backend.stop();
    }

    /**
     * With a null body no method is set and OkHttp's builder sends a GET. With a body, the given
     * method is used.
     */
    private Response call(String method, String path, Object body) throws Exception {
        Request.Builder builder = new Request.Builder().url("http://localhost:8480/iTraMS-webservices/webapi/" + path)
                .header("Authorization", jwt);
        if (body != null) {
            // The body is the object serialized by Gson, sent with the JSON media type.
            builder.method(method, RequestBody.create(gson.toJson(body), MediaType.get("application/json")));
        }
        return client.newCall(builder.build()).execute();
    }

    private List<DateList> places() throws Exception {
        // try-with-resources closes the response once its body has been read.
        try (Response response = call("GET", "trips/location/" + VIN, null)) {
            // The places sit under the response's data model as DateList items.
            return gson.fromJson(response.body().string(), FetchRouteAndPlaceResponse.class).getDataModel().getData();
        }
    }

    @Test
    public void savedPlaceIsListedRefusedTwiceAndDeleted() throws Exception {
        SavePlaceRequest home = new SavePlaceRequest("Home", "18.52,73.85", VIN, "Pune");
        try (Response response = call("POST", "trips/location", home)) {
            assertEquals(200, response.code());
        }
        List<DateList> places = places();
        assertEquals(1, places.size());
        assertEquals("Home", places.get(0).getLocationName());

        // A name that differs from Home only in letter case is refused with 400.
        try (Response again = call("POST", "trips/location", new SavePlaceRequest("home", "18.60,73.80", VIN, "Pune"))) {
            assertEquals(400, again.code());
        }

        // The same request object is pushed to the car, and the Backend records it in pushedToCar.
        try (Response sent = call("POST", "pushtocar/pushPlaceToVehicle", home)) {
            assertEquals(200, sent.code());
        }
        JsonObject pushed = backend.data.getAsJsonArray("pushedToCar").get(0).getAsJsonObject();
        assertEquals("Home", pushed.get("locationName").getAsString());

        // The delete uses the favLocId taken from the earlier listing.
        try (Response deleted = call("POST", "trips/deleteLocation", new DeletePlaceRequest(places.get(0).getFavLocId()))) {
            assertEquals(200, deleted.code());
        }
        assertTrue(places().isEmpty());
    }

    @Test
    public void placesNeedASignedInUser() throws Exception {
        // A bearer string that was never issued is rejected with 403 when listing.
        jwt = "Bearer not-a-token";
        try (Response response = call("GET", "trips/location/" + VIN, null)) {
            assertEquals(403, response.code());
        }
    }
}
