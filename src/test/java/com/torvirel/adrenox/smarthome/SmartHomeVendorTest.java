/*
 * Plain JUnit tests, with no Robolectric runner, that call the backend's smart-home REST API with
 * OkHttp and read the answers into the app's smart-home model classes with Gson. setUp starts the
 * backend, issues a JWT for one user and builds the client; call() sends that token with every
 * request. The single test runs in order: the device list is refused, the vendor's sign-in page
 * yields a code, the code links once, the device list then returns, and a home saved with one
 * device keeps its actions.
 */
package com.torvirel.adrenox.smarthome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.torvirel.adrenox.smarthome.model.DeviceData;
import com.torvirel.adrenox.smarthome.model.SmartHomeConfigurationData;
import com.torvirel.adrenox.smarthome.model.SmartHomeResponse;
import com.torvirel.adrenox.smarthome.model.VendorAuthDetailsResponse;
import com.torvirel.adrenox.smarthome.model.VendorCodeData;
import com.torvirel.adrenox.smarthome.model.geofense.AvailabilityResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import backend.Backend;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * Linking a vendor and setting a smart home's arrival and departure actions, through the app's
 * smart-home models (the screens need the start): a vendor's devices are hidden until its sign-in
 * page hands back a code, a code works once, and a geofence serves one smart home.
 */
public class SmartHomeVendorTest {

    /**
     * Base URL of the backend's smart-home API; each test URL is built from it.
     */
    private static final String API = "http://localhost:8480/smartHome/";
    private final Gson gson = new Gson();
    private OkHttpClient client;
    private Backend backend;
    private String jwt;

    @Before
    public void setUp() throws Exception {
        backend = Backend.start();
        // Every call() sends this token as the Authorization header.
        jwt = backend.issueJwt(backend.user("9800000001"));
        // Built after the start, so it trusts the stand-in's https: server.
        client = new OkHttpClient();
    }

    @After
    public void tearDown() throws Exception {
        backend.stop();
    }

    /**
     * Sends one request and returns its raw body, which the caller parses with Gson.
     */
    private String call(String method, String url, Object body) throws Exception {
        Request.Builder request = new Request.Builder().url(url).header("Authorization", jwt);
        // The method is set only with a body; with a null body the builder keeps its default GET,
        // whatever method is passed.
        if (body != null) {
            request.method(method, RequestBody.create(gson.toJson(body), MediaType.get("application/json")));
        }
        // try-with-resources closes the response once the body has been read into a string.
        try (okhttp3.Response response = client.newCall(request.build()).execute()) {
            return response.body().string();
        }
    }

    @Test
    public void aVendorSignInUnlocksItsDevicesAndTheHomeKeepsTheirActions() throws Exception {
        SmartHomeResponse before = gson.fromJson(call("GET", API + "vendors/user/deviceList?vendor=Philips", null), SmartHomeResponse.class);
        // Before any link, the device list answers with status 401 in its JSON body.
        assertEquals(401, before.getStatusCode().intValue());

        SmartHomeConfigurationData auth = gson.fromJson(call("GET", API + "vendors/authdetails?vendor=Philips", null),
                VendorAuthDetailsResponse.class).getDataModel();
        String page = call("GET", auth.getRequestUrl(), null);
        // The redirect URL is quoted so it matches literally, then "?code=" and a hex code, which
        // group 1 captures.
        Matcher code = Pattern.compile(Pattern.quote(auth.getRedirectUrl()) + "\\?code=([0-9a-f]+)").matcher(page);
        assertTrue(code.find());

        VendorCodeData linkBody = new VendorCodeData("Philips", code.group(1));
        assertEquals(200, gson.fromJson(call("POST", API + "vendors/authCode", linkBody), VendorAuthDetailsResponse.class).getStatusCode().intValue());
        // The same code cannot link twice.
        assertEquals(400, gson.fromJson(call("POST", API + "vendors/authCode", linkBody), VendorAuthDetailsResponse.class).getStatusCode().intValue());

        List<SmartHomeConfigurationData> devices = gson.fromJson(call("GET", API + "vendors/user/deviceList?vendor=Philips", null),
                SmartHomeResponse.class).getDataModel();
        // After the link, the vendor's device list holds two devices.
        assertEquals(2, devices.size());
        SmartHomeConfigurationData lamp = devices.get(0);
        lamp.setOnEntryAction("on");
        List<SmartHomeConfigurationData> picked = new ArrayList<>();
        picked.add(lamp);
        // Positional fields: the home is named "Home", uses geofence "Home fence" with id "7", has
        // this vin, and holds only the lamp.
        DeviceData home = new DeviceData("Home", "", null, null, null, null, false, null, null, true, "Home fence", "7", "MA1EV601TEST00001", picked);
        SmartHomeResponse saved = gson.fromJson(call("POST", API + "smartHome", home), SmartHomeResponse.class);
        assertEquals("on", saved.getDataModel().get(0).getConfiguredDevices().get(0).getOnEntryAction());
        // The departure action was never set on the lamp, yet the saved home returns "off" for it.
        assertEquals("off", saved.getDataModel().get(0).getConfiguredDevices().get(0).getOnExitAction());

        // Once saved in a home, the lamp comes back marked as selected in the vendor's list.
        assertTrue(gson.fromJson(call("GET", API + "vendors/user/deviceList?vendor=Philips", null), SmartHomeResponse.class)
                .getDataModel().get(0).isSelected());
        // Geofence 7 now serves this home, so its availability is false.
        assertFalse(gson.fromJson(call("GET", API + "geofence/7?operation=availability", null), AvailabilityResponse.class)
                .getDataModel().getAvailable());
    }
}
