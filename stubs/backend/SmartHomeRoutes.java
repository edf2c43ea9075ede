// Stand-in for the smart-home service (smartHome/*) and the vendors' sign-in pages: the user links
// a vendor account through the vendor's page (a plain page here whose button redirects with a
// code), lists that vendor's devices, and keeps smart homes whose devices act on arrival and
// departure at a geofence.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.mockwebserver.MockResponse;

import static backend.Backend.ok;
import static backend.Backend.str;

final class SmartHomeRoutes {

    /** The vendors the app knows a logo for. */
    static final String[] VENDORS = {"Philips", "Samsung", "Lg", "amazon", "syska"};
    /** Where a vendor's page sends the code back (the app watches for this host). */
    static final String REDIRECT_URL = "https://auth.vendor-login.example/callback";
    static final String LOGIN_PAGE = "https://vendor-login.example/";

    /** Codes handed out by the sign-in pages, with the vendor each is for; a code is used once. */
    static final Map<String, String> codes = new ConcurrentHashMap<>();

    private SmartHomeRoutes() {
    }

    static void register(Backend b) {
        b.on("GET", "smartHome/vendors", SmartHomeRoutes::vendors);
        b.on("GET", "smartHome/vendors/authdetails", SmartHomeRoutes::authDetails);
        b.on("GET", "([^/]+)/authorize", SmartHomeRoutes::loginPage);
        b.on("POST", "smartHome/vendors/authCode", SmartHomeRoutes::authCode);
        b.on("GET", "smartHome/mahindra/registerPhilips", SmartHomeRoutes::registerPhilips);
        b.on("GET", "smartHome/vendors/user/deviceList", SmartHomeRoutes::vendorDevices);
        b.on("GET", "smartHome/smartHome/vin/([^/]+)", SmartHomeRoutes::homes);
        b.on("POST", "smartHome/smartHome", SmartHomeRoutes::addHome);
        b.on("PUT", "smartHome/smartHome/(\\d+)", SmartHomeRoutes::updateHome);
        b.on("PUT", "smartHome/smartHome/(\\d+)/status", SmartHomeRoutes::homeStatus);
        b.on("DELETE", "smartHome/smartHome/(\\d+)", SmartHomeRoutes::deleteHome);
        b.on("GET", "smartHome/smartDevice", SmartHomeRoutes::homeDevices);
        b.on("POST", "smartHome/smartDevice", SmartHomeRoutes::addDevices);
        b.on("PUT", "smartHome/smartDevice/(\\d+)", SmartHomeRoutes::renameDevice);
        b.on("DELETE", "smartHome/smartDevice/(\\d+)", SmartHomeRoutes::deleteDevice);
        b.on("DELETE", "smartHome/mahindra/smartHome/(\\d+)/smartDevice/(\\d+)", SmartHomeRoutes::deleteHomeDevice);
        b.on("POST", "smartHome/mahindra/isSmartDeviceEnable", SmartHomeRoutes::enableDevice);
        b.on("POST", "smartHome/mahindra/changeState", SmartHomeRoutes::changeState);
        b.on("GET", "smartHome/geofence/([^/]+)", SmartHomeRoutes::availability);
        b.on("GET", "iTraMS-webservices/webapi/operations/locations/getSmarthomeGeoLocationDetails/2", SmartHomeRoutes::geofences);
    }

    // ---- the user's smart-home state, kept on the user of the data file

    static JsonObject state(JsonObject user) {
        if (!user.has("smartHome")) {
            JsonObject s = new JsonObject();
            s.add("linkedVendors", new JsonArray());
            s.add("homes", new JsonArray());
            s.addProperty("nextId", 1);
            user.add("smartHome", s);
        }
        return user.getAsJsonObject("smartHome");
    }

    static boolean linked(JsonObject user, String vendor) {
        for (JsonElement e : state(user).getAsJsonArray("linkedVendors")) {
            if (e.getAsString().equalsIgnoreCase(vendor)) {
                return true;
            }
        }
        return false;
    }

    static int nextId(JsonObject user) {
        JsonObject s = state(user);
        int id = s.get("nextId").getAsInt();
        s.addProperty("nextId", id + 1);
        return id;
    }

    /** Two devices of each vendor's account (the same for every user). */
    static JsonArray catalog(String vendor) {
        JsonArray list = new JsonArray();
        String[][] devices = {{"lamp", "Living room lamp", "Light"}, {"plug", "Porch plug", "Plug"}};
        for (String[] d : devices) {
            JsonObject o = new JsonObject();
            o.addProperty("vendorInternalDeviceId", vendor.toLowerCase() + "-" + d[0]);
            o.addProperty("deviceName", d[1]);
            o.addProperty("name", d[1]);
            o.addProperty("productName", vendor + " " + d[2]);
            o.addProperty("deviceType", d[2]);
            o.addProperty("manufacturerName", vendor);
            o.addProperty("vendorName", vendor);
            list.add(o);
        }
        return list;
    }

    // ---- vendors and linking

    static MockResponse vendors(Backend b, Backend.Request r) {
        if (r.user() == null) {
            return r.denied();
        }
        JsonArray list = new JsonArray();
        for (String v : VENDORS) {
            JsonObject o = new JsonObject();
            o.addProperty("vendorName", v);
            list.add(o);
        }
        return ok(answer(200, "SUCCESS", "Vendors", list));
    }

    /** Where the vendor's sign-in page is and where it redirects with the code. */
    static MockResponse authDetails(Backend b, Backend.Request r) {
        if (r.user() == null) {
            return r.denied();
        }
        String vendor = vendorNamed(r.query("vendor"));
        if (vendor == null) {
            return ok(answer(404, "FAILURE", "Unknown vendor", null));
        }
        JsonObject d = new JsonObject();
        d.addProperty("vendorName", vendor);
        d.addProperty("requestUrl", LOGIN_PAGE + vendor.toLowerCase() + "/authorize?redirect_uri=" + REDIRECT_URL);
        d.addProperty("redirectUrl", REDIRECT_URL);
        d.addProperty("requestMethod", "GET");
        JsonObject o = answer(200, "SUCCESS", "Auth details", null);
        o.add("dataModel", d);
        return ok(o);
    }

    /** The vendor's sign-in page: one button that hands out a code and redirects back. */
    static MockResponse loginPage(Backend b, Backend.Request r) {
        String vendor = vendorNamed(r.match.group(1));
        if (vendor == null) {
            return new MockResponse().setResponseCode(404);
        }
        String code = UUID.randomUUID().toString().replace("-", "");
        codes.put(code, vendor);
        String target = REDIRECT_URL + "?code=" + code + "&state=linked";
        String html = "<html><body><h1>Sign in to " + vendor + "</h1>"
                + "<a id=\"allow\" href=\"" + target + "\">Allow access</a></body></html>";
        return new MockResponse().setHeader("Content-Type", "text/html").setBody(html);
    }

    /** Links the vendor for the user when the code came from that vendor's page. */
    static MockResponse authCode(Backend b, Backend.Request r) {
        JsonObject user = r.user();
        if (user == null) {
            return r.denied();
        }
        JsonObject body = r.body();
        return link(user, str(body, "vendorName"), str(body, "authCode"));
    }

    static MockResponse registerPhilips(Backend b, Backend.Request r) {
        JsonObject user = r.user();
        if (user == null) {
            return r.denied();
        }
        return link(user, "Philips", r.query("code"));
    }

    private static MockResponse link(JsonObject user, String vendorName, String code) {
        String vendor = vendorNamed(vendorName);
        if (vendor == null || code == null || !vendor.equals(codes.get(code))) {
            return Backend.json(400, answer(400, "FAILURE", "Invalid authorization code", null));
        }
        codes.remove(code);
        if (!linked(user, vendor)) {
            state(user).getAsJsonArray("linkedVendors").add(vendor);
        }
        JsonObject d = new JsonObject();
        d.addProperty("vendorName", vendor);
        JsonObject o = answer(200, "SUCCESS", "Vendor account linked", null);
        o.add("dataModel", d);
        return ok(o);
    }

    /** A linked vendor's devices; those already in a smart home come marked isSelected. */
    static MockResponse vendorDevices(Backend b, Backend.Request r) {
        JsonObject user = r.user();
        if (user == null) {
            return r.denied();
        }
        String vendor = vendorNamed(r.query("vendor"));
        if (vendor == null || !linked(user, vendor)) {
            return ok(answer(401, "FAILURE", "Vendor account not linked", null));
        }
        JsonArray list = catalog(vendor);
        for (JsonElement e : list) {
            JsonObject d = e.getAsJsonObject();
            d.addProperty("isSelected", configured(user, str(d, "vendorInternalDeviceId")) != null);
        }
        return ok(answer(200, "SUCCESS", "Vendor devices", list));
    }

    // ---- smart homes and their devices

    static MockResponse homes(Backend b, Backend.Request r) {
        JsonObject user = r.user();
        if (user == null) {
            return r.denied();
        }
        String vin = r.match.group(1);
        JsonArray list = new JsonArray();
        for (JsonElement e : state(user).getAsJsonArray("homes")) {
            if (vin.equals(str(e.getAsJsonObject(), "vin"))) {
                list.add(e.deepCopy());
            }
        }
        return ok(answer(200, "SUCCESS", "Smart homes", list));
    }

    /** A new smart home with its geofence and the devices picked, each with its entry and exit action. */
    static MockResponse addHome(Backend b, Backend.Request r) {
        JsonObject user = r.user();
        if (user == null) {
            return r.denied();
        }
        JsonObject body = r.body();
        if (str(body, "smartHomeName") == null || str(body, "smartHomeName").trim().isEmpty()) {
            return Backend.json(400, answer(400, "FAILURE", "Smart home name is missing", null));
        }
        JsonObject home = new JsonObject();
        home.addProperty("smartHomeId", nextId(user));
        copyHome(body, home);
        home.addProperty("isEnabled", !body.has("isEnabled") || body.get("isEnabled").isJsonNull() || body.get("isEnabled").getAsBoolean());
        home.addProperty("isDeleted", false);
        home.addProperty("createdDate", String.valueOf(System.currentTimeMillis()));
        home.addProperty("createdBy", str(user, "mobileNumber"));
        home.add("configuredDevices", devices(user, home, body));
        state(user).getAsJsonArray("homes").add(home);
        return ok(answer(200, "SUCCESS", "Smart home saved", list(home)));
    }

    static MockResponse updateHome(Backend b, Backend.Request r) {
        JsonObject user = r.user();
        if (user == null) {
            return r.denied();
        }
        JsonObject home = home(user, Integer.parseInt(r.match.group(1)));
        if (home == null) {
            return ok(answer(404, "FAILURE", "Smart home not found", null));
        }
        JsonObject body = r.body();
        copyHome(body, home);
        if (body.has("configuredDevices") && body.get("configuredDevices").isJsonArray()) {
            home.add("configuredDevices", devices(user, home, body));
        }
        home.addProperty("modifiedDate", String.valueOf(System.currentTimeMillis()));
        return ok(answer(200, "SUCCESS", "Smart home updated", list(home)));
    }

    /** The body is a bare JSON boolean: the smart home on or off. */
    static MockResponse homeStatus(Backend b, Backend.Request r) {
        JsonObject user = r.user();
        if (user == null) {
            return r.denied();
        }
        JsonObject home = home(user, Integer.parseInt(r.match.group(1)));
        if (home == null) {
            return ok(answer(404, "FAILURE", "Smart home not found", null));
        }
        boolean on = JsonParser.parseString(r.recorded.getBody().clone().readUtf8()).getAsBoolean();
        home.addProperty("isEnabled", on);
        return ok(answer(200, "SUCCESS", on ? "Smart home enabled" : "Smart home disabled", list(home)));
    }

    static MockResponse deleteHome(Backend b, Backend.Request r) {
        JsonObject user = r.user();
        if (user == null) {
            return r.denied();
        }
        JsonObject home = home(user, Integer.parseInt(r.match.group(1)));
        if (home == null) {
            return Backend.json(404, message("FAILURE", "Smart home not found"));
        }
        state(user).getAsJsonArray("homes").remove(home);
        return ok(message("SUCCESS", "Smart home deleted"));
    }

    static MockResponse homeDevices(Backend b, Backend.Request r) {
        JsonObject user = r.user();
        if (user == null) {
            return r.denied();
        }
        int id = Integer.parseInt(String.valueOf(r.query("smartHomeId")));
        // 0 (no home yet, or the devices page) asks for all the user's devices.
        if (id == 0) {
            JsonArray all = new JsonArray();
            for (JsonElement e : state(user).getAsJsonArray("homes")) {
                all.addAll(e.getAsJsonObject().getAsJsonArray("configuredDevices").deepCopy());
            }
            return ok(answer(200, "SUCCESS", "Smart devices", all));
        }
        JsonObject home = home(user, id);
        if (home == null) {
            return ok(answer(404, "FAILURE", "Smart home not found", null));
        }
        return ok(answer(200, "SUCCESS", "Smart devices", home.getAsJsonArray("configuredDevices").deepCopy()));
    }

    /** Adds devices to the smart home each names (smartHomeId); statusCode 201 as the app expects. */
    static MockResponse addDevices(Backend b, Backend.Request r) {
        JsonObject user = r.user();
        if (user == null) {
            return r.denied();
        }
        JsonArray sent = JsonParser.parseString(r.recorded.getBody().clone().readUtf8()).getAsJsonArray();
        JsonArray added = new JsonArray();
        for (JsonElement e : sent) {
            JsonObject d = e.getAsJsonObject();
            JsonObject home = d.has("smartHomeId") && !d.get("smartHomeId").isJsonNull() ? home(user, d.get("smartHomeId").getAsInt()) : null;
            if (home == null) {
                return ok(answer(404, "FAILURE", "Smart home not found", null));
            }
            JsonObject one = new JsonObject();
            JsonArray single = new JsonArray();
            single.add(d);
            one.add("configuredDevices", single);
            JsonArray made = devices(user, home, one);
            home.getAsJsonArray("configuredDevices").addAll(made);
            added.addAll(made);
        }
        return ok(answer(201, "SUCCESS", "Smart devices added", added.deepCopy()));
    }

    static MockResponse renameDevice(Backend b, Backend.Request r) {
        JsonObject user = r.user();
        if (user == null) {
            return r.denied();
        }
        JsonObject device = device(user, Integer.parseInt(r.match.group(1)));
        String name = str(r.body(), "deviceName");
        if (device == null || name == null || name.trim().isEmpty()) {
            return Backend.json(device == null ? 404 : 400, message("FAILURE", device == null ? "Device not found" : "Device name is missing"));
        }
        device.addProperty("deviceName", name.trim());
        return ok(message("SUCCESS", "Device renamed"));
    }

    static MockResponse deleteDevice(Backend b, Backend.Request r) {
        JsonObject user = r.user();
        if (user == null) {
            return r.denied();
        }
        int id = Integer.parseInt(r.match.group(1));
        for (JsonElement e : state(user).getAsJsonArray("homes")) {
            JsonArray devices = e.getAsJsonObject().getAsJsonArray("configuredDevices");
            JsonObject device = byId(devices, id);
            if (device != null) {
                devices.remove(device);
                return ok(message("SUCCESS", "Device deleted"));
            }
        }
        return Backend.json(404, message("FAILURE", "Device not found"));
    }

    static MockResponse deleteHomeDevice(Backend b, Backend.Request r) {
        JsonObject user = r.user();
        if (user == null) {
            return r.denied();
        }
        JsonObject home = home(user, Integer.parseInt(r.match.group(1)));
        JsonObject device = home == null ? null : byId(home.getAsJsonArray("configuredDevices"), Integer.parseInt(r.match.group(2)));
        if (device == null) {
            return Backend.json(404, message("FAILURE", "Device not found"));
        }
        home.getAsJsonArray("configuredDevices").remove(device);
        return ok(message("SUCCESS", "Device deleted"));
    }

    /** Sets a configured device on or off for the smart home, and its entry and exit actions when sent. */
    static MockResponse enableDevice(Backend b, Backend.Request r) {
        JsonObject user = r.user();
        if (user == null) {
            return r.denied();
        }
        JsonObject body = r.body();
        JsonObject device = body.has("deviceId") && !body.get("deviceId").isJsonNull() ? device(user, body.get("deviceId").getAsInt()) : null;
        if (device == null) {
            return ok(answer(404, "FAILURE", "Device not found", null));
        }
        for (String key : new String[]{"deviceEnable", "onEntryAction", "onExitAction"}) {
            if (body.has(key) && !body.get(key).isJsonNull()) {
                device.add(key, body.get(key));
            }
        }
        return ok(answer(200, "SUCCESS", "Device updated", list(device)));
    }

    /** Switches a device of a linked vendor now; the device keeps its state. */
    static MockResponse changeState(Backend b, Backend.Request r) {
        JsonObject user = r.user();
        if (user == null) {
            return r.denied();
        }
        JsonObject body = r.body();
        JsonObject device = configured(user, str(body, "vendorInternalDeviceId"));
        if (device == null) {
            return Backend.json(404, message("FAILURE", "Device not found"));
        }
        boolean on = body.has("on") && body.get("on").getAsBoolean();
        device.addProperty("isOn", on);
        return ok(message("SUCCESS", on ? "Device turned on" : "Device turned off"));
    }

    /** A geofence serves one smart home: it is available while no smart home uses it. */
    static MockResponse availability(Backend b, Backend.Request r) {
        JsonObject user = r.user();
        if (user == null) {
            return r.denied();
        }
        String geofenceId = r.match.group(1);
        boolean available = true;
        for (JsonElement e : state(user).getAsJsonArray("homes")) {
            available &= !geofenceId.equals(str(e.getAsJsonObject(), "geofenceId"));
        }
        JsonObject d = new JsonObject();
        d.addProperty("available", available);
        JsonObject o = answer(200, "SUCCESS", available ? "Available" : "Geofence already used by a smart home", null);
        o.add("dataModel", d);
        return ok(o);
    }

    /** The user's geofences (those the geofence screens keep), each as {"location": {..}}. */
    static MockResponse geofences(Backend b, Backend.Request r) {
        JsonObject user = r.user();
        if (user == null) {
            return r.denied();
        }
        JsonArray locations = new JsonArray();
        for (JsonElement e : LocationRoutes.list(b, "geofences")) {
            JsonObject g = e.getAsJsonObject();
            if (str(user, "mobileNumber").equals(str(g, "mobileNumber"))) {
                JsonObject location = new JsonObject();
                for (String key : new String[]{"locationId", "locationName", "geoType", "radius", "enable", "createdDate"}) {
                    if (g.has(key)) {
                        location.add(key, g.get(key));
                    }
                }
                JsonObject one = new JsonObject();
                one.add("location", location);
                locations.add(one);
            }
        }
        JsonObject data = new JsonObject();
        data.add("locations", locations);
        JsonObject o = new JsonObject();
        o.addProperty("statusCode", 200);
        o.add("responseMessage", new JsonArray());
        o.add("dataModel", data);
        return ok(o);
    }

    // ---- helpers

    private static void copyHome(JsonObject from, JsonObject home) {
        for (String key : new String[]{"smartHomeName", "smartHomeDescription", "geofenceName", "geofenceId", "vin", "isEnabled"}) {
            if (from.has(key) && !from.get(key).isJsonNull()) {
                home.add(key, from.get(key));
            }
        }
    }

    /** The devices sent for a home, each with an id, default actions (on at arrival, off at departure) and enabled. */
    private static JsonArray devices(JsonObject user, JsonObject home, JsonObject body) {
        JsonArray result = new JsonArray();
        if (!body.has("configuredDevices") || !body.get("configuredDevices").isJsonArray()) {
            return result;
        }
        for (JsonElement e : body.getAsJsonArray("configuredDevices")) {
            JsonObject d = e.getAsJsonObject().deepCopy();
            if (!d.has("deviceId") || d.get("deviceId").isJsonNull()) {
                d.addProperty("deviceId", nextId(user));
            }
            d.add("smartHomeId", home.get("smartHomeId"));
            if (!d.has("onEntryAction") || d.get("onEntryAction").isJsonNull()) {
                d.addProperty("onEntryAction", "on");
            }
            if (!d.has("onExitAction") || d.get("onExitAction").isJsonNull()) {
                d.addProperty("onExitAction", "off");
            }
            if (!d.has("deviceEnable") || d.get("deviceEnable").isJsonNull()) {
                d.addProperty("deviceEnable", true);
            }
            if (!d.has("isEnabled") || d.get("isEnabled").isJsonNull()) {
                d.addProperty("isEnabled", true);
            }
            result.add(d);
        }
        return result;
    }

    private static JsonObject home(JsonObject user, int id) {
        return byKey(state(user).getAsJsonArray("homes"), "smartHomeId", id);
    }

    private static JsonObject device(JsonObject user, int id) {
        for (JsonElement e : state(user).getAsJsonArray("homes")) {
            JsonObject d = byId(e.getAsJsonObject().getAsJsonArray("configuredDevices"), id);
            if (d != null) {
                return d;
            }
        }
        return null;
    }

    private static JsonObject configured(JsonObject user, String vendorInternalDeviceId) {
        for (JsonElement e : state(user).getAsJsonArray("homes")) {
            for (JsonElement d : e.getAsJsonObject().getAsJsonArray("configuredDevices")) {
                if (vendorInternalDeviceId != null && vendorInternalDeviceId.equals(str(d.getAsJsonObject(), "vendorInternalDeviceId"))) {
                    return d.getAsJsonObject();
                }
            }
        }
        return null;
    }

    private static JsonObject byId(JsonArray list, int id) {
        return byKey(list, "deviceId", id);
    }

    private static JsonObject byKey(JsonArray list, String key, int id) {
        for (JsonElement e : list) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(key) && !o.get(key).isJsonNull() && o.get(key).getAsInt() == id) {
                return o;
            }
        }
        return null;
    }

    private static String vendorNamed(String name) {
        for (String v : VENDORS) {
            if (v.equalsIgnoreCase(name)) {
                return v;
            }
        }
        return null;
    }

    private static JsonArray list(JsonObject one) {
        JsonArray list = new JsonArray();
        list.add(one.deepCopy());
        return list;
    }

    /** The smart-home ResponseMessage body: {"message", "type"}. */
    private static JsonObject message(String type, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("type", type);
        o.addProperty("message", message);
        return o;
    }

    /** SmartHomeResponse: {"statusCode", "responseMessage": {..}, "dataModel": [..]}. */
    static JsonObject answer(int statusCode, String type, String text, JsonArray dataModel) {
        JsonObject o = new JsonObject();
        o.addProperty("statusCode", statusCode);
        o.add("responseMessage", message(type, text));
        if (dataModel != null) {
            o.add("dataModel", dataModel);
        }
        return o;
    }
}
