package com.torvirel.adrenox.eassist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.torvirel.adrenox.eassist.model.EAssistDelResponse;
import com.torvirel.adrenox.eassist.model.EAssistDeleteData;
import com.torvirel.adrenox.eassist.model.EAssistDeleteRequest;
import com.torvirel.adrenox.eassist.model.EAssistResponse;
import com.torvirel.adrenox.eassist.model.EmergencyContactRequest;
import com.torvirel.adrenox.eassist.model.Location;
import com.torvirel.adrenox.eassist.model.SaveEAssistContactsRequest;
import com.torvirel.adrenox.eassist.model.SosRequest;
import com.torvirel.adrenox.eassist.model.SosResponse;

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
 * Emergency contacts, SOS and roadside assistance through the app's emergency-assist models (the
 * screens need the start). The app's callbacks take statusCode 201 as saved or removed and 204 as
 * an SOS nobody receives.
 */
public class EmergencyAssistTest {

    private static final String API = "http://localhost:8480/emergencyAssist/emergency/contacts";
    private static final String VIN = "MA1EV601TEST00001";
    private final Gson gson = new Gson();
    private final OkHttpClient client = new OkHttpClient();
    private Backend backend;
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

    private <T> T call(String path, Object body, Class<T> type) throws Exception {
        Request.Builder request = new Request.Builder().url(API + path).header("Authorization", jwt);
        if (body != null) {
            request.post(RequestBody.create(gson.toJson(body), MediaType.get("application/json")));
        }
        try (okhttp3.Response response = client.newCall(request.build()).execute()) {
            return gson.fromJson(response.body().string(), type);
        }
    }

    private SaveEAssistContactsRequest contacts(EmergencyContactRequest... list) {
        SaveEAssistContactsRequest request = new SaveEAssistContactsRequest();
        request.setVehicleId(VIN);
        request.setEmergencyContacts(new ArrayList<>(List.of(list)));
        return request;
    }

    @Test
    public void sosReachesSavedContactsOnlyAndOnePrimaryStays() throws Exception {
        SosRequest sos = new SosRequest(VIN, new Location(18.52, 73.85));
        assertEquals(204, call("/sos", sos, SosResponse.class).getStatusCode().intValue());

        EAssistResponse saved = call("", contacts(new EmergencyContactRequest("Ravi", "9811111111", true),
                new EmergencyContactRequest("Meera", "9822222222", true)), EAssistResponse.class);
        assertEquals(201, saved.getStatusCode().intValue());
        EAssistResponse listed = call("/get", null, EAssistResponse.class);
        assertEquals(2, listed.getDataModel().size());
        // The later primary contact takes over.
        assertFalse(listed.getDataModel().get(0).getIsPrimary());
        assertTrue(listed.getDataModel().get(1).getIsPrimary());

        assertEquals(200, call("/sos", sos, SosResponse.class).getStatusCode().intValue());
        assertEquals(200, call("/rsa", sos, SosResponse.class).getStatusCode().intValue());
    }

    @Test
    public void aSixthContactIsRefusedAndARemovedOneIsGone() throws Exception {
        List<EmergencyContactRequest> five = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            five.add(new EmergencyContactRequest("Contact " + i, "981000000" + i));
        }
        assertEquals(201, call("", contacts(five.toArray(new EmergencyContactRequest[0])), EAssistResponse.class).getStatusCode().intValue());
        EAssistResponse sixth = call("", contacts(new EmergencyContactRequest("Six", "9819999999")), EAssistResponse.class);
        assertEquals("FAILURE", sixth.getResponseMessage().getType());

        EAssistDeleteRequest remove = new EAssistDeleteRequest();
        remove.setVehicleId(VIN);
        remove.setEmergencyContacts(Collections.singletonList(new EAssistDeleteData("Contact 0", "9810000000", false)));
        assertEquals(201, call("/remove", remove, EAssistDelResponse.class).getStatusCode().intValue());
        assertEquals(4, call("/get", null, EAssistResponse.class).getDataModel().size());
    }
}
