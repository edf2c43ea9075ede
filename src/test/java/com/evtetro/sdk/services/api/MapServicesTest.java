/*
 * Runs the SDK's place-search and directions clients end to end against a JDK HttpServer on a free
 * loopback port. Before each test the server starts and the JVM's HTTP proxy properties point at
 * it, so HTTP requests to any host pass through it. The handler records each request URI and
 * answers with whatever status and body the test has set. await idles the main looper while
 * polling, so callbacks posted there can run. The original system properties are put back after
 * each test.
 */
package com.evtetro.sdk.services.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.evtetro.sdk.geojson.LineString;
import com.evtetro.sdk.geojson.Point;
import com.evtetro.sdk.services.account.EvtetroAccountManager;
import com.evtetro.sdk.services.api.autosuggest.EvtetroAutoSuggest;
import com.evtetro.sdk.services.api.autosuggest.EvtetroAutosuggestManager;
import com.evtetro.sdk.services.api.autosuggest.model.AutoSuggestAtlasResponse;
import com.evtetro.sdk.services.api.directions.EvtetroDirectionManager;
import com.evtetro.sdk.services.api.directions.EvtetroDirections;
import com.evtetro.sdk.services.api.directions.models.DirectionsResponse;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Place search and directions through the SDK's clients and the shared response callback, against a
 * local server standing in for the map services (the settings' host reaches it through the proxy).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MapServicesTest {

    /**
     * Created and started before each test and stopped after it.
     */
    private HttpServer server;
    /**
     * Request URIs in arrival order. Because they arrive as proxy requests they carry the host as
     * well as the path; the tests read the first one.
     */
    private final List<String> requests = new ArrayList<>();
    /**
     * Status and body used for every response. A test sets them before its call, and the handler
     * reads them on each request; the defaults are 200 and an empty JSON object.
     */
    private int status = 200;
    private String body = "{}";
    /**
     * A full copy of the system properties taken before the proxy settings are changed, so the
     * after-method can restore all of them.
     */
    private Properties savedProperties;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port, which is read back below through getAddress. A
        // backlog of 0 leaves the queue size to the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            requests.add(exchange.getRequestURI().toString());
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            // The content length is the UTF-8 byte count rather than the string length, so bodies
            // with non-ASCII text are still sent whole.
            exchange.sendResponseHeaders(status, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
        savedProperties = (Properties) System.getProperties().clone();
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
        // With an empty non-proxy list, no host skips the proxy.
        System.setProperty("http.nonProxyHosts", "");
    }

    @After
    public void stopServer() {
        // Restoring the whole saved copy returns every property to its state before the test, not
        // just the three keys set above.
        System.setProperties(savedProperties);
        server.stop(0);
    }

    /**
     * Polls up to 200 times at 25 ms each, about five seconds in all, idling the main looper every
     * round so queued callbacks run. It then requires exactly one result, so a missing or repeated
     * callback fails the test.
     */
    private static <T> T await(List<T> results) throws InterruptedException {
        for (int i = 0; i < 200 && results.isEmpty(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, results.size());
        return results.get(0);
    }

    @Test
    public void placeSearchGivesTheSuggestedPlaces() throws Exception {
        body = "{\"suggestedLocations\":[{\"placeName\":\"Shaniwar Wada\",\"placeAddress\":\"Pune\","
                + "\"latitude\":18.5195,\"longitude\":73.8553,\"eLoc\":\"SWW123\"}]}";
        List<AutoSuggestAtlasResponse> results = new ArrayList<>();

        EvtetroAutosuggestManager.newInstance(EvtetroAutoSuggest.builder().query("Shaniwar").hyperLocal(true).build())
                .call(new OnResponseCallback<AutoSuggestAtlasResponse>() {
                    @Override
                    public void onSuccess(AutoSuggestAtlasResponse response) {
                        results.add(response);
                    }

                    @Override
                    public void onError(int code, String message) {
                    }
                });

        AutoSuggestAtlasResponse response = await(results);
        assertEquals("Shaniwar Wada", response.getSuggestedLocations().get(0).placeName);
        assertEquals("SWW123", response.getSuggestedLocations().get(0).getEvtetroPin());
        // The recorded URI is the assertion message, so a wrong path or query shows up in the
        // failure.
        assertTrue(requests.get(0), requests.get(0).contains("/maps/atlas/api/places/search/json?query=Shaniwar"));
    }

    @Test
    public void aRefusedSearchReportsTheServicesError() throws Exception {
        // The refusal is a 401 whose JSON error text must reach onError together with the status
        // code.
        status = 401;
        body = "{\"error\":\"Invalid access token\"}";
        List<String> errors = new ArrayList<>();

        EvtetroAutosuggestManager.newInstance(EvtetroAutoSuggest.builder().query("Pune").build())
                .call(new OnResponseCallback<AutoSuggestAtlasResponse>() {
                    @Override
                    public void onSuccess(AutoSuggestAtlasResponse response) {
                    }

                    @Override
                    public void onError(int code, String message) {
                        errors.add(code + " " + message);
                    }
                });

        assertEquals("401 Invalid access token", await(errors));
    }

    @Test
    public void directionsGiveARouteWhoseLineDecodes() throws Exception {
        // The key set here becomes a path segment of the directions request, checked below.
        EvtetroAccountManager.getInstance().setRestAPIKey("test-key");
        // Two points, 18.5204,73.8567 then 18.5314,73.8446, as a precision-6 polyline.
        String geometry = com.evtetro.sdk.geojson.utils.PolylineUtils.encode(List.of(
                Point.fromLngLat(73.8567, 18.5204), Point.fromLngLat(73.8446, 18.5314)), 6);
        body = "{\"code\":\"Ok\",\"routes\":[{\"distance\":1800.5,\"duration\":420.0,\"geometry\":\"" + geometry
                + "\",\"legs\":[]}]}";
        List<DirectionsResponse> results = new ArrayList<>();

        EvtetroDirectionManager.newInstance(EvtetroDirections.builder()
                .origin(Point.fromLngLat(73.8567, 18.5204))
                .destination(Point.fromLngLat(73.8446, 18.5314))
                .profile("driving").resource("route_eta").steps(true).build())
                .call(new OnResponseCallback<DirectionsResponse>() {
                    @Override
                    public void onSuccess(DirectionsResponse response) {
                        results.add(response);
                    }

                    @Override
                    public void onError(int code, String message) {
                    }
                });

        DirectionsResponse response = await(results);
        // The path carries the key, resource and profile, then origin and destination as
        // longitude,latitude pairs with six decimals, joined by a semicolon.
        assertTrue(requests.get(0), requests.get(0).contains(
                "/maps/apis/advancedmaps/v1/test-key/route_eta/driving/73.856700,18.520400;73.844600,18.531400"));
        assertEquals(420.0, response.routes().get(0).duration(), 0);
        // Decoding with the same precision 6 used for encoding must give back the second point to
        // within 1e-6.
        LineString line = LineString.fromPolyline(response.routes().get(0).geometry(), 6);
        assertNotNull(line);
        assertEquals(18.5314, line.coordinates().get(1).latitude(), 1e-6);
        assertEquals(73.8446, line.coordinates().get(1).longitude(), 1e-6);
    }
}
