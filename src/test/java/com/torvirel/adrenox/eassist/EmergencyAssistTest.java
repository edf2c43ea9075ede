/*
 * Drives the emergency-contacts web service over plain HTTP with the app's own request and
 * response models, against a backend started fresh for each test. Every request goes through call,
 * which sends the JWT issued in setUp as the Authorization header. A body makes it a JSON POST,
 * and no body makes it a GET. The single test saves five contacts and checks that a sixth is
 * refused. It then removes one contact and checks that four are left.
 */
package com.torvirel.adrenox.eassist;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import com.torvirel.adrenox.eassist.model.EAssistDelResponse;
import com.torvirel.adrenox.eassist.model.EAssistDeleteData;
import com.torvirel.adrenox.eassist.model.EAssistDeleteRequest;
import com.torvirel.adrenox.eassist.model.EAssistResponse;
import com.torvirel.adrenox.eassist.model.EmergencyContactRequest;
import com.torvirel.adrenox.eassist.model.SaveEAssistContactsRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import backend.Backend;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * Emergency contacts through the app's emergency-assist models (SosScreensTest runs the SOS from
 * home). The app's callbacks take statusCode 201 as saved or removed.
 */
public class EmergencyAssistTest {

    /**
     * The base address for every call: path "" saves contacts, "/remove" deletes them and "/get"
     * lists them.
     */
    private static final String API = "http://localhost:8480/emergencyAssist/emergency/contacts";
    private static final String VIN = "MA1EV601TEST00001";
    private final Gson gson = new Gson();
    private final OkHttpClient client = new OkHttpClient();
    private Backend backend;
    /**
     * Issued in setUp for user 9800000001 and sent as the bare header value, with no scheme
     * prefix.
     */
    private String jwt;

    @Before
    public void setUp() throws Exception {
        backend = Backend.start();
        jwt = backend.issueJwt(backend.user("9800000001"));
    }

    @After
    public void tearDown() throws Exception {
        backend.stop();
    }

    /**
     * With a null body the builder keeps OkHttp's default GET, so the "/get" listing works. The
     * response body is read whole and parsed into the given type, and try-with-resources closes
     * the response.
     */
    private <T> T call(String path, Object body, Class<T> type) throws Exception {
        Request.Builder request = new Request.Builder().url(API + path).header("Authorization", jwt);
        if (body != null) {
            request.post(RequestBody.create(gson.toJson(body), MediaType.get("application/json")));
        }
        try (okhttp3.Response response = client.newCall(request.build()).execute()) {
            return gson.fromJson(response.body().string(), type);
        }
    }

    /**
     * List.of rejects null elements, so a null contact throws here; the copy into an ArrayList
     * gives the request a list it can change.
     */
    private SaveEAssistContactsRequest contacts(EmergencyContactRequest... list) {
        SaveEAssistContactsRequest request = new SaveEAssistContactsRequest();
        request.setVehicleId(VIN);
        request.setEmergencyContacts(new ArrayList<>(List.of(list)));
        return request;
    }

    @Test
    public void aSixthContactIsRefusedAndARemovedOneIsGone() throws Exception {
        List<EmergencyContactRequest> five = new ArrayList<>();
        // Numbers run from "9810000000" to "9810000004"; with i = 3 the contact is "Contact 3"
        // with "9810000003". A single suffix digit only works for fewer than ten contacts.
        for (int i = 0; i < 5; i++) {
            five.add(new EmergencyContactRequest("Contact " + i, "981000000" + i));
        }
        assertEquals(201, call("", contacts(five.toArray(new EmergencyContactRequest[0])), EAssistResponse.class).getStatusCode().intValue());
        // The five saved contacts stay, so this one would be the sixth; the refusal is checked by
        // the message type, not the status code.
        EAssistResponse sixth = call("", contacts(new EmergencyContactRequest("Six", "9819999999")), EAssistResponse.class);
        assertEquals("FAILURE", sixth.getResponseMessage().getType());

        EAssistDeleteRequest remove = new EAssistDeleteRequest();
        remove.setVehicleId(VIN);
        // Picks out the first contact saved, by its name and number.
        remove.setEmergencyContacts(Collections.singletonList(new EAssistDeleteData("Contact 0", "9810000000", false)));
        assertEquals(201, call("/remove", remove, EAssistDelResponse.class).getStatusCode().intValue());
        // One of five was removed, so the listing holds four.
        assertEquals(4, call("/get", null, EAssistResponse.class).getDataModel().size());
    }
}
