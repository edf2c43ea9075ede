// Stand-in for the saved routes and places, route-deviation alerts and push-to-car services: keeps
// each vehicle's places (as "savedPlaces": the data's "places" are the map's) and routes, what was
// sent to the car and what was shared with whom.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import okhttp3.mockwebserver.MockResponse;

import static backend.Backend.json;
import static backend.Backend.ok;
import static backend.Backend.str;

final class RoutePlaceRoutes {

    private static final String TRIPS = "iTraMS-webservices/webapi/trips/";
    private static final String PUSH = "iTraMS-webservices/webapi/pushtocar/";

    private RoutePlaceRoutes() {
    }

    static void register(Backend b) {
        b.on("POST", TRIPS + "location", RoutePlaceRoutes::savePlace);
        b.on("POST", TRIPS + "location/validate", RoutePlaceRoutes::validatePlace);
        b.on("GET", TRIPS + "location/([^/]+)", RoutePlaceRoutes::fetchPlaces);
        b.on("POST", TRIPS + "locationName", RoutePlaceRoutes::renamePlace);
        b.on("POST", TRIPS + "deleteLocation", RoutePlaceRoutes::deletePlace);
        b.on("POST", TRIPS + "routes", RoutePlaceRoutes::saveRoute);
        b.on("POST", TRIPS + "routes/alerts", RoutePlaceRoutes::routeAlerts);
        b.on("POST", TRIPS + "fetchsavedroutes", RoutePlaceRoutes::fetchRoutes);
        b.on("POST", TRIPS + "fetchGeneratedRoute", RoutePlaceRoutes::generatedRoute);
        b.on("POST", TRIPS + "deleteRoute", RoutePlaceRoutes::deleteRoute);
        b.on("POST", PUSH + "pushPlaceToVehicle", (be, r) -> pushToVehicle(be, r, "place"));
        b.on("POST", PUSH + "pushRouteToVehicle", (be, r) -> pushToVehicle(be, r, "route"));
        b.on("POST", PUSH + "pushToUserSmartCore", RoutePlaceRoutes::pushShared);
        b.on("POST", PUSH + "shareRouteOrPlaceToUser", RoutePlaceRoutes::share);
        b.on("POST", PUSH + "getStatusDetailsWithMobile", RoutePlaceRoutes::statusDetails);
        b.on("GET", PUSH + "getRouteOrPlaceWithsharedLocationId/([^/]+)", RoutePlaceRoutes::sharedById);
    }

    // ---- state: lists under data, created on first use

    static JsonArray list(Backend b, String name) {
        // the calendar asks for its month and its day at once: two requests may add the same list
        synchronized (b.data) {
            if (!b.data.has(name)) {
                b.data.add(name, new JsonArray());
            }
            return b.data.getAsJsonArray(name);
        }
    }

    static JsonObject find(JsonArray list, String key, String value) {
        for (JsonElement e : list) {
            if (value != null && value.equals(str(e.getAsJsonObject(), key))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    static String nextId(Backend b) {
        int next = b.data.has("nextRouteId") ? b.data.get("nextRouteId").getAsInt() : 1001;
        b.data.addProperty("nextRouteId", next + 1);
        return String.valueOf(next);
    }

    /** {"statusCode", "responseMessage": [{type, message}], "dataModel"}. */
    static JsonObject reply(String type, String message, JsonElement dataModel) {
        JsonObject m = new JsonObject();
        m.addProperty("type", type);
        m.addProperty("message", message);
        JsonArray messages = new JsonArray();
        messages.add(m);
        JsonObject o = new JsonObject();
        o.addProperty("statusCode", 200);
        o.add("responseMessage", messages);
        if (dataModel != null) {
            o.add("dataModel", dataModel);
        }
        return o;
    }

    /** The list shape the places, routes and delete replies share: dataModel {data, type, message}. */
    static JsonObject listReply(JsonArray data, String message) {
        JsonObject model = new JsonObject();
        model.add("data", data);
        model.addProperty("length", data.size());
        model.addProperty("type", "SUCCESS");
        model.addProperty("message", message);
        return reply("SUCCESS", message, model);
    }

    static MockResponse error(String message) {
        JsonObject o = reply("ERROR", message, null);
        o.addProperty("statusCode", 400);
        return json(400, o);
    }

    static JsonArray of(Backend b, String name, String key, String value) {
        JsonArray out = new JsonArray();
        for (JsonElement e : list(b, name)) {
            if (value != null && value.equals(str(e.getAsJsonObject(), key))) {
                out.add(e.deepCopy());
            }
        }
        return out;
    }

    // ---- places

    static MockResponse savePlace(Backend b, Backend.Request r) {
        if (r.user() == null) {
            return r.denied();
        }
        JsonObject body = r.body();
        String name = str(body, "locationName");
        if (name == null || name.trim().isEmpty() || str(body, "coordinates") == null) {
            return error("Location name and coordinates are required");
        }
        for (JsonElement e : of(b, "savedPlaces", "vid", str(body, "vid"))) {
            if (name.equalsIgnoreCase(str(e.getAsJsonObject(), "locationName"))) {
                return error("A place with this name is already saved");
            }
        }
        JsonObject place = body.deepCopy();
        place.addProperty("favLocId", nextId(b));
        place.addProperty("createdDate", System.currentTimeMillis());
        list(b, "savedPlaces").add(place);
        return ok(reply("SUCCESS", "Place saved successfully", place.deepCopy()));
    }

    /**
     * Whether a place at these coordinates is saved already: dataModel is its favLocId, or null
     * (turn-by-turn, the one caller, keeps it as the id its save button deletes).
     */
    static MockResponse validatePlace(Backend b, Backend.Request r) {
        if (r.user() == null) {
            return r.denied();
        }
        JsonObject body = r.body();
        String savedId = null;
        for (JsonElement e : of(b, "savedPlaces", "vid", str(body, "vid"))) {
            if (String.valueOf(str(body, "coordinates")).equals(str(e.getAsJsonObject(), "coordinates"))) {
                savedId = str(e.getAsJsonObject(), "favLocId");
            }
        }
        JsonObject o = reply("SUCCESS", savedId != null ? "Place already saved" : "Place not saved", null);
        o.addProperty("dataModel", savedId);
        return ok(o);
    }

    static MockResponse fetchPlaces(Backend b, Backend.Request r) {
        if (r.user() == null) {
            return r.denied();
        }
        return ok(listReply(of(b, "savedPlaces", "vid", r.match.group(1)), "Places fetched"));
    }

    static MockResponse renamePlace(Backend b, Backend.Request r) {
        if (r.user() == null) {
            return r.denied();
        }
        JsonObject body = r.body();
        JsonObject place = find(list(b, "savedPlaces"), "favLocId", str(body, "favLocId"));
        if (place == null) {
            return error("Place not found");
        }
        place.addProperty("locationName", str(body, "locationName"));
        return ok(listReply(of(b, "savedPlaces", "vid", str(place, "vid")), "Place updated successfully"));
    }

    static MockResponse deletePlace(Backend b, Backend.Request r) {
        if (r.user() == null) {
            return r.denied();
        }
        JsonObject place = find(list(b, "savedPlaces"), "favLocId", str(r.body(), "favLocId"));
        if (place == null) {
            return error("Place not found");
        }
        list(b, "savedPlaces").remove(place);
        return ok(listReply(new JsonArray(), "Deleted successfully"));
    }

    // ---- routes (also the route-deviation configurations: a route with alert days and times)

    static MockResponse saveRoute(Backend b, Backend.Request r) {
        if (r.user() == null) {
            return r.denied();
        }
        JsonObject body = r.body();
        String name = str(body, "tripName");
        if (name == null || name.trim().isEmpty()) {
            return error("Route name is required");
        }
        JsonObject route = find(list(b, "routes"), "tripDetailsId", str(body, "tripDetailsId"));
        boolean added = route == null;
        if (added) {
            for (JsonElement e : of(b, "routes", "vid", str(body, "vid"))) {
                if (name.equalsIgnoreCase(str(e.getAsJsonObject(), "tripName"))) {
                    return error("A route with this name is already saved");
                }
            }
            route = new JsonObject();
            route.addProperty("tripDetailsId", nextId(b));
            route.addProperty("createdDate", System.currentTimeMillis());
            if (!body.has("isAlertEnabled")) {
                route.addProperty("isAlertEnabled", 0);
            }
        }
        for (String key : body.keySet()) {
            if (!"tripDetailsId".equals(key)) {
                route.add(key, body.get(key).deepCopy());
            }
        }
        statusAsObject(route);
        if (!route.has("actualDistance") && route.has("estimatedDistance")) {
            // the saved route's length, which the lists show
            route.add("actualDistance", route.get("estimatedDistance"));
        }
        if (str(route, "vid") != null && !route.has("vin")) {
            route.addProperty("vin", str(route, "vid"));
        }
        if (added) {
            // listed once complete: a test's thread reads the list while this one answers
            list(b, "routes").add(route);
        }
        return ok(reply("SUCCESS", "Route saved successfully", route.deepCopy()));
    }

    /** The app sends a route's status id; the server keeps and answers the status as an object with that id. */
    static JsonObject statusAsObject(JsonObject route) {
        if (route.has("tripStatus") && route.get("tripStatus").isJsonPrimitive()) {
            JsonObject status = new JsonObject();
            status.add("tripStatusId", route.get("tripStatus"));
            route.add("tripStatus", status);
        }
        return route;
    }

    static MockResponse routeAlerts(Backend b, Backend.Request r) {
        if (r.user() == null) {
            return r.denied();
        }
        JsonObject body = r.body();
        JsonObject route = find(list(b, "routes"), "tripDetailsId", str(body, "tripDetailsId"));
        if (route == null) {
            return error("Route not found");
        }
        route.add("isAlertEnabled", body.get("isAlertEnabled"));
        return ok(listReply(of(b, "routes", "vin", str(route, "vin")), "Route deviation alert updated"));
    }

    static MockResponse fetchRoutes(Backend b, Backend.Request r) {
        if (r.user() == null) {
            return r.denied();
        }
        return ok(listReply(of(b, "routes", "vin", str(r.body(), "vin")), "Routes fetched"));
    }

    static MockResponse generatedRoute(Backend b, Backend.Request r) {
        if (r.user() == null) {
            return r.denied();
        }
        JsonObject route = find(list(b, "routes"), "tripDetailsId", str(r.body(), "tripDetailsId"));
        if (route == null) {
            return error("Route not found");
        }
        JsonObject model = new JsonObject();
        model.addProperty("tripDetailsId", str(route, "tripDetailsId"));
        model.addProperty("generatedRoute", str(route, "generatedRoute"));
        return ok(reply("SUCCESS", "Route fetched", model));
    }

    static MockResponse deleteRoute(Backend b, Backend.Request r) {
        if (r.user() == null) {
            return r.denied();
        }
        JsonObject body = r.body();
        JsonObject route = find(list(b, "routes"), "tripDetailsId", str(body, "tripDetailsId"));
        if (route == null) {
            return error("Route not found");
        }
        // The route-deviation screen deletes only the alert configuration and keeps the route.
        if (body.has("deleteConfiguration") && body.get("deleteConfiguration").getAsBoolean()) {
            route.addProperty("isAlertEnabled", 0);
            route.remove("days");
        } else {
            list(b, "routes").remove(route);
        }
        return ok(listReply(new JsonArray(), "Deleted successfully"));
    }

    // ---- push to car and sharing

    /** The car keeps the last place or route sent to it, by VIN; a test reads {@code pushedToCar}. */
    static MockResponse pushToVehicle(Backend b, Backend.Request r, String kind) {
        if (r.user() == null) {
            return r.denied();
        }
        JsonObject sent = r.body().deepCopy();
        sent.addProperty("kind", kind);
        list(b, "pushedToCar").add(sent);
        return ok(reply("SUCCESS", "Sent to car successfully", statusAsObject(sent.deepCopy())));
    }

    /** Sends a shared place or route (or one of the user's own) to the user's car. */
    static MockResponse pushShared(Backend b, Backend.Request r) {
        JsonObject user = r.user();
        if (user == null) {
            return r.denied();
        }
        JsonObject body = r.body();
        JsonObject sent = body.deepCopy();
        sent.addProperty("kind", "shared");
        list(b, "pushedToCar").add(sent);
        JsonObject shared = find(list(b, "shared"), "sharedLocationId", str(body, "sharedLocationId"));
        if (shared != null) {
            shared.getAsJsonObject("shareToUserInfo").addProperty("requestStatus", "ACCEPTED");
        }
        JsonObject model = new JsonObject();
        for (String key : new String[]{"sharedLocationId", "vin", "regd", "favLocId", "tripDetailsId", "sharedUserMobile"}) {
            if (body.has(key)) {
                model.add(key, body.get(key));
            }
        }
        model.addProperty("sharedUserName", str(user, "firstName"));
        return ok(reply("SUCCESS", "Sent to car successfully", model));
    }

    /** Shares a saved place or route with another mobile number; it shows in that user's log. */
    static MockResponse share(Backend b, Backend.Request r) {
        JsonObject user = r.user();
        if (user == null) {
            return r.denied();
        }
        JsonObject body = r.body();
        String to = str(body, "sharedUserMobile");
        if (to == null || to.isEmpty()) {
            return error("Select a contact to share with");
        }
        JsonObject info = new JsonObject();
        String id = nextId(b);
        info.addProperty("sharedLocationId", id);
        info.addProperty("userName", str(user, "firstName"));
        info.addProperty("mobileNo", str(user, "mobileNumber"));
        info.addProperty("sharedUserName", str(body, "sharedUserName"));
        info.addProperty("shrdPriUsrMo", to);
        info.addProperty("vin", str(body, "vin"));
        info.addProperty("regdNo", str(body, "regd"));
        info.addProperty("favLocId", str(body, "favLocId"));
        info.addProperty("tripDetailsId", str(body, "tripDetailsId"));
        info.addProperty("locationType", str(body, "favLocId") != null ? "PLACE" : "ROUTE");
        info.addProperty("requestStatus", "PENDING");
        info.addProperty("dateTimeMilli", System.currentTimeMillis());
        JsonObject item = str(body, "favLocId") != null
                ? find(list(b, "savedPlaces"), "favLocId", str(body, "favLocId"))
                : find(list(b, "routes"), "tripDetailsId", str(body, "tripDetailsId"));
        JsonObject shared = new JsonObject();
        shared.addProperty("sharedLocationId", id);
        shared.addProperty("to", to);
        shared.add("shareToUserInfo", info);
        shared.add("tripDetailsInfo", item != null ? item.deepCopy() : new JsonObject());
        list(b, "shared").add(shared);
        JsonObject model = new JsonObject();
        model.addProperty("sharedLocationId", id);
        model.addProperty("sharedUserMobile", to);
        return ok(reply("SUCCESS", "Shared successfully", model));
    }

    static JsonObject sharedModel(JsonObject shared) {
        JsonObject model = new JsonObject();
        model.add("pushToCarInfo", shared.get("shareToUserInfo").deepCopy());
        model.add("tripDetailsInfo", shared.get("tripDetailsInfo").deepCopy());
        return model;
    }

    /** What was shared with this mobile number, newest first. */
    static MockResponse statusDetails(Backend b, Backend.Request r) {
        if (r.user() == null) {
            return r.denied();
        }
        String mobile = str(r.body(), "mobileNo");
        JsonArray out = new JsonArray();
        JsonArray all = list(b, "shared");
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject shared = all.get(i).getAsJsonObject();
            if (mobile != null && mobile.equals(str(shared, "to"))) {
                out.add(sharedModel(shared));
            }
        }
        return ok(reply("SUCCESS", "Shared locations fetched", out));
    }

    static MockResponse sharedById(Backend b, Backend.Request r) {
        if (r.user() == null) {
            return r.denied();
        }
        JsonObject shared = find(list(b, "shared"), "sharedLocationId", r.match.group(1));
        if (shared == null) {
            return error("Shared location not found");
        }
        JsonObject model = sharedModel(shared);
        // the shared route's detail names its vehicle by the vehicle's number, as the server keeps it
        JsonObject details = model.getAsJsonObject("tripDetailsInfo");
        JsonObject vehicle = b.vehicle(str(details, "vid"));
        if (vehicle != null) {
            details.add("vid", vehicle.get("id"));
        }
        return ok(reply("SUCCESS", "Shared location fetched", model));
    }
}
