/*
 * Starts a Backend for each test, issues a JWT for one user, and calls the remote-service
 * endpoints the way the app does. A WebSocket carries remote commands and car status, and plain
 * HTTP carries the command log, charge limits and health checks. Replies are decoded with the
 * app's own WebSocketDataParser and Gson models, so a change to either the backend's packets or
 * the app's models shows up here. The WebSocket test depends on packet order: every packet the
 * listener receives goes into one queue, and each step takes the next one, so every packet that
 * arrives must be consumed in turn.
 */
package com.torvirel.adrenox.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.google.gson.Gson;
import com.torvirel.adrenox.chargelimit.model.ChargeLimitDataModel;
import com.torvirel.adrenox.common.websocket.parser.WebSocketDataParser;
import com.torvirel.adrenox.remote.model.ReadModel;
import com.torvirel.adrenox.remote.model.RemoteLogResponse;
import com.torvirel.adrenox.remote.model.RemoteRequestCommand;
import com.torvirel.adrenox.remote.model.RemoteRequestModel;
import com.torvirel.adrenox.remote.model.RemoteResponse;
import com.torvirel.adrenox.remotevehiclediagnostic.model.VehicleDiagnosticResponse;
import com.torvirel.adrenox.remotevehiclediagnostic.model.VehicleDiagnosticRequest;
import com.torvirel.adrenox.remotevehiclediagnostic.model.VehicleStatisticsResponse;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import backend.Backend;

/**
 * The rules the remote jobs rest on, against the stand-in backend, with the app's request and
 * response models and its WebSocket parser: a command reaches only a woken car and its result
 * shows in the status and the log (job 12), the charge limit range (14), the daily health check
 * limit (16).
 */
public class RemoteServicesTest {
    /**
     * The car used in every path and request; the log, charge-limit and health-card assertions
     * expect the backend to hold it for the signed-in user.
     */
    private static final String VIN = "MA1EV601TEST00001";
    private static final MediaType JSON = MediaType.get("application/json");

    /**
     * Each test gets its own Backend, started in startBackend and stopped in stopBackend, and a
     * JWT that this Backend issued.
     */
    private Backend backend;
    private String jwt;
    /**
     * One client serves both the WebSocket and the HTTP calls made by get and post.
     */
    private final OkHttpClient client = new OkHttpClient();
    private final Gson gson = new Gson();

    @Before
    public void startBackend() throws Exception {
        backend = Backend.start();
        // The JWT is sent as the whole Authorization header value on every request, with no scheme
        // in front of it.
        jwt = backend.issueJwt(backend.user("9800000001"));
    }

    @After
    public void stopBackend() throws Exception {
        backend.stop();
    }

    @Test
    public void commandRunsOnlyOnAWokenCarAndShowsInStatusAndLog() throws Exception {
        // The listener runs on OkHttp's thread; the blocking queue hands each text frame to the
        // test thread in the order it arrived.
        BlockingQueue<String> packets = new LinkedBlockingQueue<>();
        WebSocket socket = client.newWebSocket(new Request.Builder()
                .url("ws://localhost:8480/remote-services/remoteservice/" + VIN)
                .header("Authorization", jwt).build(), new WebSocketListener() {
            @Override
            public void onMessage(WebSocket webSocket, String text) {
                packets.add(text);
            }
        });
        // The first packet after connecting is the car's status: connected 0, and a latch of 1
        // that the later unlock turns to 0.
        ReadModel status = WebSocketDataParser.parserReadEventData(next(packets));
        assertEquals(0, status.getConnected().intValue());
        assertEquals(1, status.getDoorlock().getStsDrLatch().intValue());

        RemoteRequestModel unlock = new RemoteRequestModel();
        // The log later records this request as DOOR_UNLOCK; the same object is sent again once
        // the car is awake.
        unlock.setDoorRequest("0");
        socket.send(gson.toJson(unlock));
        // Each command brings three packets in this order: an acknowledgement of 1, the command's
        // result, then a fresh status.
        assertEquals(1, WebSocketDataParser.parserRemoteEventData(next(packets)).getAcknowledgement().intValue());
        RemoteResponse asleep = WebSocketDataParser.parserRemoteEventData(next(packets));
        // While the car is asleep, the result carries errorCode 1 and the next status still shows
        // the latch at 1.
        assertEquals(1, asleep.getData().getErrorCode().intValue());
        assertEquals(1, WebSocketDataParser.parserReadEventData(next(packets)).getDoorlock().getStsDrLatch().intValue());

        // Waking by SMS needs no acknowledgement; the next packet is a status with connected 1 and
        // wake source "SMS".
        socket.send(RemoteRequestCommand.mWakeSMS);
        ReadModel woken = WebSocketDataParser.parserReadEventData(next(packets));
        assertEquals(1, woken.getConnected().intValue());
        assertEquals("SMS", woken.getWkpsrc());

        socket.send(gson.toJson(unlock));
        // The second unlock's acknowledgement is taken off the queue unchecked, so the next two
        // reads are its result and its status.
        next(packets);
        RemoteResponse done = WebSocketDataParser.parserRemoteEventData(next(packets));
        assertEquals(1, done.getData().getStsResponse().intValue());
        assertEquals(0, WebSocketDataParser.parserReadEventData(next(packets)).getDoorlock().getStsDrLatch().intValue());
        socket.close(1000, null);

        // Both unlock attempts are logged, newest first: index 0, with status 1, is the woken
        // car's unlock, and index 1, with status 0, is the one refused while asleep.
        RemoteLogResponse logs = gson.fromJson(get("remote-services/trigger/logs/" + VIN + "?pageIndex=0&pageSize=10"), RemoteLogResponse.class);
        assertEquals(2, logs.getDataModel().size());
        assertEquals("DOOR_UNLOCK", logs.getDataModel().get(0).getRequestCommandType());
        assertEquals(1, logs.getDataModel().get(0).getResponseStatus().intValue());
        assertEquals(0, logs.getDataModel().get(1).getResponseStatus().intValue());
    }

    @Test
    public void chargeLimitOutsideFiftyToHundredIsRefused() throws Exception {
        // 40 is below fifty and is refused with 400, while 80 is accepted; the fetch then returns
        // 80.
        assertEquals(400, post("batteryservice/api/saveChargeLimits", new ChargeLimitDataModel(true, 40, VIN, false)).code());
        assertEquals(200, post("batteryservice/api/saveChargeLimits", new ChargeLimitDataModel(true, 80, VIN, false)).code());
        ChargeLimitDataModel saved = gson.fromJson(get("batteryservice/api/fetchChargeLimitInfo"), ChargeLimitDataModel.class);
        assertEquals(80, saved.getChargelimit());
    }

    @Test
    public void thirteenthHealthCheckOfTheDayIsRefused() throws Exception {
        VehicleDiagnosticRequest request = new VehicleDiagnosticRequest();
        request.setVin(VIN);
        request.setPlatform("android");
        request.setCmdType("RVD");
        VehicleDiagnosticResponse last = null;
        // All twelve checks are accepted, and the count on the twelfth reply is 11.
        for (int i = 0; i < 12; i++) {
            Response response = post("rvdservices/vehiclehealthcheck", request);
            assertEquals(200, response.code());
            last = gson.fromJson(response.body().string(), VehicleDiagnosticResponse.class);
        }
        // the count is of the checks before this one, which the app takes as allowed below 12
        assertEquals(11, last.getCount().intValue());
        // The thirteenth check of the same request is refused with 400.
        assertEquals(400, post("rvdservices/vehiclehealthcheck", request).code());

        // The health card is fetched by the id of the last accepted check, and it names the car's
        // registration number.
        VehicleStatisticsResponse statistics = gson.fromJson(get("rvdservices/healthcard/vehiclestatistics/" + last.getId()), VehicleStatisticsResponse.class);
        assertEquals("MH12AB1234", statistics.getRegistrationNumber());
    }

    private String next(BlockingQueue<String> packets) throws InterruptedException {
        // Waits up to 10 seconds; a null packet fails here with a message instead of reaching the
        // parser.
        String packet = packets.poll(10, TimeUnit.SECONDS);
        assertNotNull("no packet from the car", packet);
        return packet;
    }

    /**
     * Asserts 200 and returns the body text; try-with-resources closes the response.
     */
    private String get(String path) throws Exception {
        try (Response response = client.newCall(new Request.Builder().url("http://localhost:8480/" + path)
                .header("Authorization", jwt).build()).execute()) {
            assertEquals(200, response.code());
            return response.body().string();
        }
    }

    /**
     * Returns the response without checking its code, so tests can assert refusals such as 400.
     */
    private Response post(String path, Object body) throws Exception {
        return client.newCall(new Request.Builder().url("http://localhost:8480/" + path)
                .header("Authorization", jwt)
                .post(RequestBody.create(gson.toJson(body), JSON)).build()).execute();
    }
}
