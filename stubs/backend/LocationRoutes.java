// Stand-in for the location services: the car's last known state and position, the weather at it
// (AccuWeather proxy), shared location links, live tracking with its server-sent events, and the
// geofences and time fences of a vehicle. What the app saves is kept in data (geofences,
// timeFences, locationShares) and read back by the fetches.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.mockwebserver.MockResponse;

import static backend.Backend.ok;
import static backend.Backend.str;

public final class LocationRoutes {

    /** Where every car is parked until a test moves it (Pune). */
    static final double[] DEFAULT_POSITION = {18.5204, 73.8567};
    /** The AccuWeather location key the proxy gives every position. */
    static final String WEATHER_KEY = "204848";

    private static final Map<String, double[]> POSITIONS = new ConcurrentHashMap<>();

    private LocationRoutes() {
    }

    static void register(Backend b) {
        b.on("GET", "location-services/fetchStateVin/([^/]+)", LocationRoutes::fetchState);
        b.on("GET", "proxy/accuweather/locations/v1/cities/geoposition/search", LocationRoutes::weatherKey);
        b.on("GET", "proxy/accuweather/currentconditions/v1/([^/]+)", LocationRoutes::currentWeather);
        b.on("GET", "location-services/checkEnableShareLocation/([^/]+)", LocationRoutes::shareEnabled);
        b.on("POST", "location-services/(fetchShareVehLocationURL|fetchShareLocationURL|fetchShareRouteURL)", LocationRoutes::shareUrl);
        b.on("POST", "location-services/initLiveTracking", LocationRoutes::initLiveTracking);
        b.on("POST", "location-services/stopTracking", LocationRoutes::stopTracking);
        b.on("GET", "location-services/webapi/sse/register/([^/]+)", LocationRoutes::liveEvents);
        b.on("GET", "iTraMS-webservices/webapi/operations/locations/getLocationDetails/2", LocationRoutes::geofences);
        b.on("POST", "iTraMS-webservices/webapi/operations/locations/saveLocationDetails", LocationRoutes::saveGeofence);
        b.on("POST", "iTraMS-webservices/webapi/operations/locations/updateLocation", LocationRoutes::updateGeofence);
        b.on("POST", "iTraMS-webservices/webapi/operations/locations/enableDiasbleGeofence", LocationRoutes::enableGeofence);
        b.on("POST", "iTraMS-webservices/webapi/operations/locations/deleteLocation", LocationRoutes::deleteGeofence);
        b.on("GET", "timefencing/timeFence/([^/]+)", LocationRoutes::timeFences);
        b.on("POST", "timefencing/timeFence", LocationRoutes::saveTimeFence);
        b.on("POST", "timefencing/timeFence/update", LocationRoutes::updateTimeFence);
        b.on("POST", "timefencing/timeFence/delete", LocationRoutes::deleteTimeFence);
    }

    /** A test's own call that parks the car somewhere else. */
    public static void moveCar(String vin, double latitude, double longitude) {
        POSITIONS.put(vin, new double[]{latitude, longitude});
    }

    static double[] position(String vin) {
        return POSITIONS.getOrDefault(vin, DEFAULT_POSITION);
    }

    static JsonArray list(Backend b, String name) {
        synchronized (b.data) {
            if (!b.data.has(name)) {
                b.data.add(name, new JsonArray());
            }
            return b.data.getAsJsonArray(name);
        }
    }

    /** {"statusCode":..., "responseMessage":[{"type":..., "message":...}], "dataModel":...} */
    static JsonObject reply(int statusCode, String type, String message, JsonElement dataModel) {
        JsonObject o = new JsonObject();
        o.addProperty("statusCode", statusCode);
        JsonArray messages = new JsonArray();
        JsonObject m = new JsonObject();
        m.addProperty("type", type);
        m.addProperty("message", message);
        messages.add(m);
        o.add("responseMessage", messages);
        o.add("dataModel", dataModel);
        return o;
    }

    // ---- the car's state and the weather where it stands

    static MockResponse fetchState(Backend b, Backend.Request r) {
        if (r.user() == null) {
            return r.denied();
        }
        JsonObject o = new JsonObject();
        o.addProperty("statusCode", 200);
        o.add("dataModel", carState(b, r.match.group(1)));
        return ok(o);
    }

    /** The car's DataModel: where it stands now, connected, parked unless on a trip; an electric car's charge and range. */
    static JsonObject carState(Backend b, String vin) {
        double[] at = position(vin);
        JsonObject state = new JsonObject();
        state.addProperty("latitude", String.valueOf(at[0]));
        state.addProperty("longitude", String.valueOf(at[1]));
        state.addProperty("connected", true);
        // on a trip the ignition is on and the trip's latest packet is now
        boolean driving = TripsRoutes.running(b, vin);
        state.addProperty("ign", driving);
        if (driving) {
            state.addProperty("tripEndTime", System.currentTimeMillis());
        }
        state.addProperty("wkpSrc", "GSM");
        state.addProperty("heading", 90.0);
        state.addProperty("vspd", 0);
        state.addProperty("time", LocalDateTime.now().withNano(0).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        JsonObject charge = RemoteRoutes.carStatus(b, vin).getAsJsonObject("chargeInfo");
        if (charge != null) {
            state.add("hvBattSOC", charge.get("hvBattSOC"));
            state.add("vehRange", charge.get("vehRange"));
        }
        return state;
    }

    static MockResponse weatherKey(Backend b, Backend.Request r) {
        // Gives the same key and name whatever latitude and longitude the query carries, unlike
        // AccuWeather's geoposition search, which answers with the location nearest the
        // coordinates it is passed.
        JsonObject o = new JsonObject();
        o.addProperty("Key", WEATHER_KEY);
        o.addProperty("LocalizedName", "Pune");
        return ok(o);
    }

    static MockResponse currentWeather(Backend b, Backend.Request r) {
        // The location key in the path is ignored and the conditions are fixed (sunny, 31 C),
        // whereas AccuWeather's current-conditions call reports the observed weather for the key
        // it is given.
        JsonObject metric = new JsonObject();
        metric.addProperty("Value", 31.0);
        metric.addProperty("Unit", "C");
        JsonObject temperature = new JsonObject();
        temperature.add("Metric", metric);
        JsonObject now = new JsonObject();
        now.addProperty("WeatherText", "Sunny");
        now.addProperty("WeatherIcon", 1);
        now.add("Temperature", temperature);
        JsonArray a = new JsonArray();
        a.add(now);
        return ok(a);
    }

    // ---- shared location links: each share is kept until the user stops it

    /** A live link of the car that someone shared earlier and has not stopped. */
    public static void shareLive(Backend b, String vin) {
        JsonObject share = new JsonObject();
        share.addProperty("id", "s" + (1000 + list(b, "locationShares").size()));
        share.addProperty("vin", vin);
        share.addProperty("active", true);
        list(b, "locationShares").add(share);
    }

    static MockResponse shareEnabled(Backend b, Backend.Request r) {
        if (r.user() == null) {
            return r.denied();
        }
        int active = 0;
        for (JsonElement e : list(b, "locationShares")) {
            JsonObject s = e.getAsJsonObject();
            if (r.match.group(1).equals(str(s, "vin")) && s.get("active").getAsBoolean()) {
                active++;
            }
        }
        JsonObject status = new JsonObject();
        status.addProperty("shareUrlCount", String.valueOf(active));
        status.addProperty("status", active > 0);
        return ok(reply(200, "SUCCESS", "ok", status));
    }

    static MockResponse shareUrl(Backend b, Backend.Request r) {
        JsonObject user = r.user();
        if (user == null) {
            return r.denied();
        }
        JsonObject body = r.body();
        JsonArray shares = list(b, "locationShares");
        String id = "s" + (1000 + shares.size());
        JsonObject share = body.deepCopy();
        share.addProperty("id", id);
        share.addProperty("kind", r.match.group(1));
        share.addProperty("mobileNumber", str(user, "mobileNumber"));
        share.addProperty("active", true);
        shares.add(share);
        JsonObject url = new JsonObject();
        url.addProperty("url", "https://share.example/l/" + id);
        JsonObject o = new JsonObject();
        o.addProperty("statusCode", 200);
        o.add("dataModel", url);
        return ok(o);
    }

    // ---- live tracking: the car streams its position while tracking is on

    static MockResponse initLiveTracking(Backend b, Backend.Request r) {
        if (r.user() == null) {
            return r.denied();
        }
        String vin = str(r.body(), "vin");
        synchronized (b.data) {
            JsonObject tracking = b.data.has("liveTracking") ? b.data.getAsJsonObject("liveTracking") : new JsonObject();
            tracking.addProperty(vin, true);
            b.data.add("liveTracking", tracking);
        }
        return ok(reply(200, "SUCCESS", "Live tracking started", new JsonObject()));
    }

    /** Stops live tracking of the vin, or (a body with "stopShare") the car's shared links. */
    static MockResponse stopTracking(Backend b, Backend.Request r) {
        if (r.user() == null) {
            return r.denied();
        }
        JsonObject body = r.body();
        String vin = str(body, "vin");
        synchronized (b.data) {
            if (b.data.has("liveTracking")) {
                b.data.getAsJsonObject("liveTracking").addProperty(vin, false);
            }
        }
        for (JsonElement e : list(b, "locationShares")) {
            JsonObject s = e.getAsJsonObject();
            if (vin != null && vin.equals(str(s, "vin"))) {
                s.addProperty("active", false);
            }
        }
        JsonObject status = new JsonObject();
        status.addProperty("shareUrlCount", "0");
        status.addProperty("status", true);
        return ok(reply(200, "SUCCESS", "Tracking stopped", status));
    }

    /** One event of the car where it stands, then the stream ends (the client reconnects). */
    static MockResponse liveEvents(Backend b, Backend.Request r) {
        String vin = r.match.group(1);
        double[] at = position(vin);
        JsonObject gnss = new JsonObject();
        gnss.addProperty("lat", at[0]);
        gnss.addProperty("lon", at[1]);
        gnss.addProperty("heading", 90.0);
        JsonObject can = new JsonObject();
        can.addProperty("speed", 42.0);
        can.addProperty("vSpd", 42);
        JsonObject event = new JsonObject();
        event.addProperty("vin", vin);
        event.addProperty("timeStamp", System.currentTimeMillis());
        event.add("canData", can);
        event.add("gnssInfo", gnss);
        return new MockResponse().setHeader("Content-Type", "text/event-stream")
                .setBody("id: 1\nevent: message\ndata: " + event + "\n\n");
    }

    // ---- geofences (category 2 of the user's locations)

    static MockResponse geofences(Backend b, Backend.Request r) {
        JsonObject user = r.user();
        if (user == null) {
            return r.denied();
        }
        JsonObject byId = new JsonObject();
        for (JsonElement e : list(b, "geofences")) {
            JsonObject g = e.getAsJsonObject();
            if (str(user, "mobileNumber").equals(str(g, "mobileNumber"))) {
                byId.add(str(g, "locationId"), g);
            }
        }
        JsonObject data = new JsonObject();
        // the app reads the locations as a JSON text inside the data model
        data.addProperty("locations", byId.toString());
        return ok(reply(200, "SUCCESS", "ok", data));
    }

    static MockResponse saveGeofence(Backend b, Backend.Request r) {
        JsonObject user = r.user();
        if (user == null) {
            return r.denied();
        }
        JsonObject body = r.body();
        String name = str(body, "locationName");
        if (name == null || name.trim().isEmpty()) {
            return ok(reply(400, "ERROR", "Enter a name for the geofence", null));
        }
        JsonArray all = list(b, "geofences");
        for (JsonElement e : all) {
            if (name.equalsIgnoreCase(str(e.getAsJsonObject(), "locationName"))
                    && str(user, "mobileNumber").equals(str(e.getAsJsonObject(), "mobileNumber"))) {
                return ok(reply(409, "ERROR", "A geofence with this name already exists", null));
            }
        }
        JsonObject g = new JsonObject();
        String id = String.valueOf(700 + all.size());
        g.addProperty("locationId", id);
        g.addProperty("mobileNumber", str(user, "mobileNumber"));
        g.addProperty("vin", str(body, "vin"));
        g.addProperty("createdDate", LocalDateTime.now().withNano(0).toString().replace('T', ' '));
        g.addProperty("publishFlag", 1);
        g.addProperty("enable", !body.has("isEnable") || body.get("isEnable").isJsonNull() || body.get("isEnable").getAsBoolean());
        apply(g, body, "g" + id);
        all.add(g);
        return ok(reply(200, "SUCCESS", "Geofence saved", g));
    }

    /** Copies the shape, name and modes the app sends onto the kept geofence. */
    private static void apply(JsonObject g, JsonObject input, String geocodeId) {
        g.addProperty("locationName", str(input, "locationName"));
        g.addProperty("geoType", str(input, "geoType"));
        g.addProperty("radius", str(input, "radius") == null ? "null" : str(input, "radius"));
        g.addProperty("distance", str(input, "distance") == null ? "null" : str(input, "distance"));
        JsonObject source = input.has("geocode") && input.get("geocode").isJsonObject() ? input.getAsJsonObject("geocode")
                : input.has("locationGeocodes") && input.get("locationGeocodes").isJsonObject()
                ? input.getAsJsonObject("locationGeocodes").getAsJsonObject("geocode") : input;
        JsonObject geocode = new JsonObject();
        geocode.addProperty("geocodeId", source != null && str(source, "geocodeId") != null ? str(source, "geocodeId") : geocodeId);
        geocode.addProperty("coordinates", source != null && str(source, "coordinates") != null ? str(source, "coordinates") : str(input, "coordinates"));
        if (source != null && str(source, "geoCenter") != null) {
            geocode.addProperty("geoCenter", str(source, "geoCenter"));
        } else if (str(input, "geoCenter") != null) {
            geocode.addProperty("geoCenter", str(input, "geoCenter"));
        }
        JsonObject geocodes = new JsonObject();
        geocodes.add("geocode", geocode);
        g.add("locationGeocodes", geocodes);
        JsonObject mode = input.has("geoMode") && input.get("geoMode").isJsonObject() ? input.getAsJsonObject("geoMode") : new JsonObject();
        JsonObject geoMode = new JsonObject();
        geoMode.addProperty("entry", mode.has("entry") && mode.get("entry").getAsBoolean());
        geoMode.addProperty("exit", mode.has("exit") && mode.get("exit").getAsBoolean());
        g.add("geoMode", geoMode);
    }

    static JsonObject geofence(Backend b, JsonObject user, String id) {
        for (JsonElement e : list(b, "geofences")) {
            JsonObject g = e.getAsJsonObject();
            if (String.valueOf(id).equals(str(g, "locationId")) && str(user, "mobileNumber").equals(str(g, "mobileNumber"))) {
                return g;
            }
        }
        return null;
    }

    static MockResponse updateGeofence(Backend b, Backend.Request r) {
        JsonObject user = r.user();
        if (user == null) {
            return r.denied();
        }
        JsonObject details = r.body().has("locationdetails") ? r.body().getAsJsonObject("locationdetails") : new JsonObject();
        JsonObject g = geofence(b, user, str(details, "locationId"));
        if (g == null) {
            return ok(reply(404, "ERROR", "Geofence not found", null));
        }
        apply(g, details, str(g.getAsJsonObject("locationGeocodes").getAsJsonObject("geocode"), "geocodeId"));
        if (details.has("isEnable") && !details.get("isEnable").isJsonNull()) {
            g.addProperty("enable", details.get("isEnable").getAsBoolean());
        }
        return ok(reply(200, "SUCCESS", "Geofence updated", g));
    }

    static MockResponse enableGeofence(Backend b, Backend.Request r) {
        JsonObject user = r.user();
        if (user == null) {
            return r.denied();
        }
        JsonObject body = r.body();
        JsonObject g = geofence(b, user, str(body, "locationId"));
        if (g == null) {
            return ok(reply(404, "ERROR", "Geofence not found", null));
        }
        g.addProperty("enable", body.has("enable") && body.get("enable").getAsBoolean());
        return ok(reply(200, "SUCCESS", "Geofence updated", g));
    }

    static MockResponse deleteGeofence(Backend b, Backend.Request r) {
        JsonObject user = r.user();
        if (user == null) {
            return r.denied();
        }
        JsonObject g = geofence(b, user, str(r.body(), "locationId"));
        if (g == null) {
            return ok(reply(404, "ERROR", "Geofence not found", null));
        }
        list(b, "geofences").remove(g);
        return ok(reply(200, "SUCCESS", "Geofence deleted", null));
    }

    // ---- time fences of a vehicle

    /** The time-fence service answers one message object, not a list. */
    static JsonObject fenceReply(int statusCode, String type, String message, JsonElement dataModel) {
        JsonObject o = reply(statusCode, type, message, dataModel);
        o.add("responseMessage", o.getAsJsonArray("responseMessage").get(0));
        return o;
    }

    static MockResponse timeFences(Backend b, Backend.Request r) {
        if (r.user() == null) {
            return r.denied();
        }
        JsonArray mine = new JsonArray();
        for (JsonElement e : list(b, "timeFences")) {
            if (r.match.group(1).equals(str(e.getAsJsonObject(), "vehicleId"))) {
                mine.add(e);
            }
        }
        return ok(fenceReply(200, "SUCCESS", "ok", mine));
    }

    static MockResponse saveTimeFence(Backend b, Backend.Request r) {
        if (r.user() == null) {
            return r.denied();
        }
        JsonObject body = r.body();
        JsonArray all = list(b, "timeFences");
        int id = 300 + all.size();
        for (JsonElement e : all) {
            id = Math.max(id, e.getAsJsonObject().get("id").getAsInt() + 1);
        }
        JsonObject fence = new JsonObject();
        fence.addProperty("id", id);
        fence.addProperty("vehicleId", str(body, "vehId"));
        fence.addProperty("enabled", !body.has("enabled") || body.get("enabled").isJsonNull() || body.get("enabled").getAsInt() == 1);
        String refused = copyFence(fence, body);
        if (refused != null) {
            return ok(fenceReply(400, "ERROR", refused, null));
        }
        all.add(fence);
        return ok(fenceReply(200, "Success", "Time fence saved", fence));
    }

    /** Takes the name, days and hours the app sends; answers why they are refused, or null. */
    private static String copyFence(JsonObject fence, JsonObject body) {
        String start = str(body, "startTime");
        String end = str(body, "endTime");
        if (start == null || end == null || start.equals(end)) {
            return "Start and end time cannot be the same";
        }
        if (!body.has("days") || !body.get("days").isJsonArray() || body.getAsJsonArray("days").size() == 0) {
            return "Select at least one day";
        }
        fence.addProperty("timeFenceName", str(body, "timeFenceName"));
        fence.addProperty("startTime", start);
        fence.addProperty("endTime", end);
        fence.add("days", body.getAsJsonArray("days"));
        return null;
    }

    static JsonObject timeFence(Backend b, int id) {
        for (JsonElement e : list(b, "timeFences")) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** An edit of a fence, or (a body with the id alone) its reminder switched on or off. */
    static MockResponse updateTimeFence(Backend b, Backend.Request r) {
        if (r.user() == null) {
            return r.denied();
        }
        JsonObject body = r.body();
        JsonObject fence = body.has("id") ? timeFence(b, body.get("id").getAsInt()) : null;
        if (fence == null) {
            return ok(fenceReply(404, "ERROR", "Time fence not found", null));
        }
        if (!body.has("startTime") && !body.has("timeFenceName")) {
            fence.addProperty("enabled", !fence.get("enabled").getAsBoolean());
            return ok(fenceReply(200, "Success", "Reminder updated", fence));
        }
        String refused = copyFence(fence, body);
        if (refused != null) {
            return ok(fenceReply(400, "ERROR", refused, null));
        }
        if (body.has("enabled") && !body.get("enabled").isJsonNull()) {
            fence.addProperty("enabled", body.get("enabled").getAsInt() == 1);
        }
        return ok(fenceReply(200, "Success", "Time fence updated", fence));
    }

    static MockResponse deleteTimeFence(Backend b, Backend.Request r) {
        if (r.user() == null) {
            return r.denied();
        }
        JsonObject body = r.body();
        JsonObject fence = body.has("id") ? timeFence(b, body.get("id").getAsInt()) : null;
        if (fence == null) {
            return Backend.json(404, fenceReply(404, "ERROR", "Time fence not found", null));
        }
        list(b, "timeFences").remove(fence);
        return ok(fenceReply(200, "Success", "Time fence deleted", null));
    }
}
