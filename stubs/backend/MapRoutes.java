// Stand-in for the map web services (com.weldazo.net.ServiceHosts: maps/atlas, maps/apis,
// maps/outpost, maps/googleapis; and the same paths on the https: hosts written in code): place
// search, geocode and reverse geocode, place details and nearby places from the data file's
// places; directions computed as the straight line through the given points, with its length and
// the time it takes at the profile's speed; the map keys.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import okhttp3.mockwebserver.MockResponse;

import static backend.Backend.json;
import static backend.Backend.ok;
import static backend.Backend.str;

/**
 * Every map request is answered from the backend's place list and plain geometry rather than from
 * map data. Search and nearby filters are word matches against name, address and category, and
 * tokens and map keys are fresh random values handed to any caller.
 */
final class MapRoutes {

    /** The REST APIs with the key in the path, on the settings' host or on apis.galvivio.com itself. */
    private static final String APIS = "(?:maps/apis/)?advancedmaps/v1/([^/]+)/";
    private static final String ATLAS = "(?:maps/atlas/)?api/places/";
    private static final String GOOGLE = "(?:maps/googleapis/)?maps/api/";
    /** Travel speeds in km/h by profile; driving unless the profile names another. */
    static final double DRIVING_KMH = 40;
    static final double BIKING_KMH = 15;
    static final double WALKING_KMH = 5;

    private MapRoutes() {
    }

    static void register(Backend b) {
        b.on("GET", ATLAS + "(search|textsearch)/json", MapRoutes::search);
        b.on("GET", ATLAS + "geocode", MapRoutes::geocode);
        b.on("GET", ATLAS + "reverse-geocode", MapRoutes::reverseGeocode);
        b.on("GET", ATLAS + "nearby/json", MapRoutes::nearby);
        b.on("GET", APIS + "rev_geocode", MapRoutes::reverseGeocode);
        b.on("GET", APIS + "geo_code", MapRoutes::geocodeLegacy);
        b.on("GET", APIS + "place_detail", MapRoutes::placeDetail);
        b.on("GET", APIS + "route", MapRoutes::routeLegacy);
        b.on("GET", APIS + "traffic_geo_json", MapRoutes::traffic);
        b.on("GET", APIS + "snapToRoad", MapRoutes::snapToRoad);
        b.on("POST", APIS + "still_image_polyline", MapRoutes::stillImage);
        b.on("GET", APIS + "([a-z_]+)/([a-z]+)/([^/]+)", MapRoutes::directions);
        b.on("GET", GOOGLE + "directions/json", MapRoutes::googleDirections);
        b.on("GET", GOOGLE + "place/nearbysearch/json", MapRoutes::googleNearby);
        b.on("POST", "(?:maps/atlas/)?api/security/oauth/token", MapRoutes::token);
        b.on("GET", "(?:maps/outpost/)?api/advance/vectorMaps/public", MapRoutes::vectorKey);
        b.on("GET", "(?:maps/anchor/)?api/transpromos", MapRoutes::promos);
    }

    // ---- places

    static double lat(JsonObject place) {
        return place.get("lat").getAsDouble();
    }

    static double lon(JsonObject place) {
        return place.get("lon").getAsDouble();
    }

    /** "lat,lng" text as two numbers, or null. */
    static double[] point(String text) {
        if (text == null) {
            return null;
        }
        String[] parts = text.split(",");
        try {
            return parts.length < 2 ? null : new double[]{Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim())};
        } catch (NumberFormatException e) {
            return null;
        }
    }

    static boolean matches(JsonObject place, String words) {
        String text = (str(place, "name") + " " + str(place, "address") + " " + str(place, "category")).toLowerCase(Locale.ROOT);
        for (String word : words.toLowerCase(Locale.ROOT).split("[\\s,]+")) {
            if (!word.isEmpty() && !text.contains(word)) {
                return false;
            }
        }
        return true;
    }

    /** The places that match the words, nearest to the point first (if one is given). */
    static List<JsonObject> find(Backend b, String words, double[] near) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject p : b.places()) {
            if (words != null && matches(p, words)) {
                found.add(p);
            }
        }
        if (near != null) {
            found.sort((x, y) -> Double.compare(Backend.distanceKm(near[0], near[1], lat(x), lon(x)),
                    Backend.distanceKm(near[0], near[1], lat(y), lon(y))));
        }
        return found;
    }

    static JsonObject eLocation(JsonObject p) {
        JsonObject o = new JsonObject();
        o.add("placeName", p.get("name"));
        o.add("placeAddress", p.get("address"));
        o.add("latitude", p.get("lat"));
        o.add("longitude", p.get("lon"));
        o.add("entryLatitude", p.get("lat"));
        o.add("entryLongitude", p.get("lon"));
        o.add("eLoc", p.get("id"));
        o.add("type", p.get("category"));
        return o;
    }

    /** The address parts the reverse geocode answers (Place): the place, its street and pincode. */
    static JsonObject addressOf(JsonObject p, double distanceM) {
        String address = str(p, "address");
        String[] parts = address.split(",\\s*");
        java.util.regex.Matcher pin = java.util.regex.Pattern.compile("(\\d{6})").matcher(address);
        JsonObject o = new JsonObject();
        o.add("eLoc", p.get("id"));
        o.addProperty("poi", str(p, "name"));
        o.addProperty("poi_dist", String.valueOf(Math.round(distanceM)));
        o.addProperty("street", parts.length > 1 ? parts[0] : "");
        o.addProperty("street_dist", String.valueOf(Math.round(distanceM)));
        o.addProperty("subLocality", parts.length > 2 ? parts[1] : "");
        o.addProperty("locality", parts.length > 2 ? parts[1] : parts[0]);
        o.addProperty("city", parts[parts.length - 1].replaceAll("\\s*\\d{6}", ""));
        // District and state are fixed for every place, whereas a real reverse geocode reports the
        // district and state of the point itself.
        o.addProperty("district", "Pune");
        o.addProperty("state", "Maharashtra");
        o.addProperty("pincode", pin.find() ? pin.group(1) : "");
        o.addProperty("formatted_address", str(p, "name") + ", " + address);
        o.add("lat", p.get("lat"));
        o.add("lng", p.get("lon"));
        return o;
    }

    static JsonObject places(JsonArray results) {
        JsonObject o = new JsonObject();
        o.addProperty("responseCode", 200);
        o.addProperty("version", "1");
        o.add("results", results);
        return o;
    }

    /** AutoSuggestAtlasResponse {suggestedLocations: [ELocation]}. */
    static MockResponse search(Backend b, Backend.Request r) {
        JsonArray list = new JsonArray();
        for (JsonObject p : find(b, r.query("query"), point(r.query("location")))) {
            list.add(eLocation(p));
        }
        JsonObject o = new JsonObject();
        o.add("suggestedLocations", list);
        return ok(o);
    }

    /** GeoCodeResponse {results: [{latitude, longitude, formattedAddress}]}, best match first. */
    static MockResponse geocode(Backend b, Backend.Request r) {
        JsonArray list = new JsonArray();
        for (JsonObject p : find(b, r.query("address"), null)) {
            JsonObject g = new JsonObject();
            g.add("latitude", p.get("lat"));
            g.add("longitude", p.get("lon"));
            g.addProperty("formattedAddress", str(p, "name") + ", " + str(p, "address"));
            g.add("eLoc", p.get("id"));
            list.add(g);
        }
        JsonObject o = new JsonObject();
        o.add("results", list);
        return ok(o);
    }

    /** PlaceResponse of the places that match the address (the legacy geocode). */
    static MockResponse geocodeLegacy(Backend b, Backend.Request r) {
        JsonArray list = new JsonArray();
        for (JsonObject p : find(b, r.query("addr"), null)) {
            list.add(addressOf(p, 0));
        }
        return ok(places(list));
    }

    /** PlaceResponse: the nearest known place to the point, with its distance. */
    static MockResponse reverseGeocode(Backend b, Backend.Request r) {
        double la;
        double lo;
        try {
            la = Double.parseDouble(r.query("lat"));
            lo = Double.parseDouble(r.query("lng"));
        } catch (NullPointerException | NumberFormatException e) {
            return json(400, Backend.message("Failure", "lat and lng are required"));
        }
        JsonObject nearest = null;
        double best = Double.MAX_VALUE;
        for (JsonObject p : b.places()) {
            double d = Backend.distanceKm(la, lo, lat(p), lon(p));
            if (d < best) {
                best = d;
                nearest = p;
            }
        }
        JsonArray list = new JsonArray();
        if (nearest != null) {
            JsonObject place = addressOf(nearest, best * 1000);
            // the point asked about, near that place
            place.addProperty("lat", la);
            place.addProperty("lng", lo);
            if (best > 0.05) {
                place.addProperty("formatted_address", "Near " + str(nearest, "name") + ", " + str(nearest, "address"));
            }
            list.add(place);
        }
        return ok(places(list));
    }

    static MockResponse placeDetail(Backend b, Backend.Request r) {
        JsonObject p = b.place(String.valueOf(r.query("place_id")));
        if (p == null) {
            return json(404, places(new JsonArray()));
        }
        JsonArray list = new JsonArray();
        list.add(addressOf(p, 0));
        return ok(places(list));
    }

    /**
     * NearbyAtlasResponse: the places whose category or name matches a keyword (';' separates
     * several), within the radius (m, 10 km if none) of refLocation, nearest first.
     */
    static MockResponse nearby(Backend b, Backend.Request r) {
        double[] ref = point(r.query("refLocation"));
        if (ref == null) {
            return json(400, Backend.message("Failure", "refLocation is required"));
        }
        double radiusM = r.query("radius") != null ? Double.parseDouble(r.query("radius")) : 10000;
        List<JsonObject> found = new ArrayList<>();
        for (String keyword : String.valueOf(r.query("keywords")).split(";")) {
            for (JsonObject p : find(b, keyword, ref)) {
                if (!found.contains(p) && Backend.distanceKm(ref[0], ref[1], lat(p), lon(p)) * 1000 <= radiusM) {
                    found.add(p);
                }
            }
        }
        found.sort((x, y) -> Double.compare(Backend.distanceKm(ref[0], ref[1], lat(x), lon(x)),
                Backend.distanceKm(ref[0], ref[1], lat(y), lon(y))));
        JsonArray list = new JsonArray();
        for (JsonObject p : found) {
            JsonObject o = eLocation(p);
            o.addProperty("distance", (int) Math.round(Backend.distanceKm(ref[0], ref[1], lat(p), lon(p)) * 1000));
            list.add(o);
        }
        JsonObject o = new JsonObject();
        o.add("suggestedLocations", list);
        return ok(o);
    }

    /** Google's nearby search: {status, results: [{place_id, name, vicinity, types, geometry: {location}}]} within radius m of location. */
    static MockResponse googleNearby(Backend b, Backend.Request r) {
        double[] ref = point(r.query("location"));
        JsonObject o = new JsonObject();
        if (ref == null) {
            o.addProperty("status", "INVALID_REQUEST");
            o.add("results", new JsonArray());
            return ok(o);
        }
        // Google requires radius unless rankby=distance is given, and caps it at 50000 m; here a
        // missing radius becomes 5000 m and any value is taken as it is.
        double radiusM = r.query("radius") != null ? Double.parseDouble(r.query("radius")) : 5000;
        // The type is matched as words against name, address and category rather than against
        // Google's list of place types, and the keyword parameter is ignored.
        String type = r.query("type") != null ? r.query("type").replace('_', ' ') : "";
        JsonArray results = new JsonArray();
        for (JsonObject p : find(b, type, ref)) {
            if (Backend.distanceKm(ref[0], ref[1], lat(p), lon(p)) * 1000 <= radiusM) {
                JsonObject location = new JsonObject();
                location.add("lat", p.get("lat"));
                location.add("lng", p.get("lon"));
                JsonObject geometry = new JsonObject();
                geometry.add("location", location);
                JsonArray types = new JsonArray();
                types.add(str(p, "category").replace(' ', '_'));
                JsonObject result = new JsonObject();
                result.add("place_id", p.get("id"));
                result.add("name", p.get("name"));
                result.add("vicinity", p.get("address"));
                result.add("types", types);
                result.add("geometry", geometry);
                results.add(result);
            }
        }
        o.addProperty("status", results.size() > 0 ? "OK" : "ZERO_RESULTS");
        o.add("results", results);
        return ok(o);
    }

    // ---- directions: straight lines through the points

    /** The points' straight legs, 10 points a leg: [lat, lon] pairs. */
    static double[][] path(List<double[]> stops) {
        List<double[]> all = new ArrayList<>();
        for (int i = 1; i < stops.size(); i++) {
            double[][] leg = Backend.line(stops.get(i - 1)[0], stops.get(i - 1)[1], stops.get(i)[0], stops.get(i)[1], 10);
            for (int k = i == 1 ? 0 : 1; k < leg.length; k++) {
                all.add(leg[k]);
            }
        }
        return all.toArray(new double[0][]);
    }

    static double metres(double[] a, double[] c) {
        return Backend.distanceKm(a[0], a[1], c[0], c[1]) * 1000;
    }

    static double kmh(String profile) {
        if (profile == null) {
            return DRIVING_KMH;
        }
        if (profile.contains("walk")) {
            return WALKING_KMH;
        }
        return profile.contains("bik") || profile.contains("cycl") ? BIKING_KMH : DRIVING_KMH;
    }

    static double[] lngLat(double[] latLon) {
        return new double[]{latLon[1], latLon[0]};
    }

    static JsonArray array(double[] values) {
        JsonArray a = new JsonArray();
        for (double v : values) {
            a.add(v);
        }
        return a;
    }

    static JsonObject step(String type, String instruction, double[] at, double m, double s, String geometry) {
        JsonObject maneuver = new JsonObject();
        maneuver.add("location", array(lngLat(at)));
        maneuver.addProperty("type", type);
        maneuver.addProperty("instruction", instruction);
        maneuver.addProperty("short_instruction", instruction);
        JsonObject step = new JsonObject();
        step.addProperty("distance", Math.round(m * 10) / 10.0);
        step.addProperty("duration", Math.round(s * 10) / 10.0);
        step.addProperty("name", "");
        step.addProperty("geometry", geometry);
        step.add("maneuver", maneuver);
        step.add("intersections", new JsonArray());
        return step;
    }

    /**
     * DirectionsResponse for "lng,lat;lng,lat..." (the map SDK's order): one route of straight legs,
     * its geometry a polyline (precision 5 for geometries=polyline, else 6, as the SDK decodes it),
     * each leg one step and an arrival.
     */
    static MockResponse directions(Backend b, Backend.Request r) {
        int precision = "polyline".equals(r.query("geometries")) ? 5 : 6;
        String resource = r.match.group(2);
        String profile = r.match.group(3);
        List<double[]> stops = new ArrayList<>();
        for (String pair : r.match.group(4).split(";")) {
            double[] p = point(pair);
            if (p == null) {
                return json(400, codeOnly("InvalidInput"));
            }
            stops.add(new double[]{p[1], p[0]});
        }
        if (stops.size() < 2) {
            return json(400, codeOnly("InvalidInput"));
        }
        double speed = kmh(profile) / 3.6;
        JsonArray legs = new JsonArray();
        JsonArray waypoints = new JsonArray();
        double total = 0;
        for (int i = 0; i < stops.size(); i++) {
            JsonObject w = new JsonObject();
            w.addProperty("name", "");
            w.add("location", array(lngLat(stops.get(i))));
            waypoints.add(w);
            if (i == 0) {
                continue;
            }
            double m = metres(stops.get(i - 1), stops.get(i));
            total += m;
            JsonArray steps = new JsonArray();
            String geometry = Backend.polyline(path(stops.subList(i - 1, i + 1)), precision);
            steps.add(step("depart", "Head straight on for " + Math.round(m) + " m", stops.get(i - 1), m, m / speed, geometry));
            steps.add(step("arrive", "You have arrived", stops.get(i), 0, 0,
                    Backend.polyline(new double[][]{stops.get(i), stops.get(i)}, precision)));
            JsonObject leg = new JsonObject();
            leg.addProperty("distance", Math.round(m * 10) / 10.0);
            leg.addProperty("duration", Math.round(m / speed * 10) / 10.0);
            leg.add("steps", steps);
            legs.add(leg);
        }
        JsonObject route = new JsonObject();
        route.addProperty("distance", Math.round(total * 10) / 10.0);
        route.addProperty("duration", Math.round(total / speed * 10) / 10.0);
        route.addProperty("geometry", Backend.polyline(path(stops), precision));
        route.add("legs", legs);
        route.addProperty("weight_name", resource);
        JsonArray routes = new JsonArray();
        routes.add(route);
        JsonObject o = codeOnly("Ok");
        o.add("routes", routes);
        o.add("waypoints", waypoints);
        return ok(o);
    }

    static JsonObject codeOnly(String code) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        return o;
    }

    /** The stops of a legacy or Google request: start/origin, via points ('|' or ';'), destination; each "lat,lng". */
    static List<double[]> stops(String start, String via, String end) {
        List<double[]> stops = new ArrayList<>();
        stops.add(point(start));
        if (via != null && !via.isEmpty()) {
            for (String p : via.split("[|;]")) {
                stops.add(point(p.replaceFirst("^via:", "")));
            }
        }
        stops.add(point(end));
        return stops.contains(null) ? null : stops;
    }

    /** LegacyRouteResponse {responseCode, results: {trips: [{length m, duration s, pts, advices}]}}. */
    static MockResponse routeLegacy(Backend b, Backend.Request r) {
        List<double[]> stops = stops(r.query("start"), r.query("viapoints"), r.query("destination"));
        if (stops == null) {
            return json(400, Backend.message("Failure", "start and destination are lat,lng"));
        }
        double speed = DRIVING_KMH / 3.6;
        double total = 0;
        JsonArray advices = new JsonArray();
        for (int i = 1; i < stops.size(); i++) {
            double m = metres(stops.get(i - 1), stops.get(i));
            JsonObject advice = new JsonObject();
            advice.addProperty("meters", Math.round(m));
            advice.addProperty("seconds", Math.round(m / speed));
            advice.addProperty("text", "Head straight on for " + Math.round(m) + " m");
            advice.addProperty("icon_id", 1);
            advice.addProperty("exit_nr", 0);
            JsonObject pt = new JsonObject();
            pt.addProperty("lat", stops.get(i - 1)[0]);
            pt.addProperty("lng", stops.get(i - 1)[1]);
            advice.add("pt", pt);
            advices.add(advice);
            total += m;
        }
        JsonObject trip = new JsonObject();
        trip.addProperty("length", Math.round(total));
        trip.addProperty("duration", Math.round(total / speed));
        trip.addProperty("pts", Backend.polyline(path(stops), 5));
        trip.addProperty("status", 0);
        trip.add("advices", advices);
        JsonArray trips = new JsonArray();
        trips.add(trip);
        JsonObject results = new JsonObject();
        results.addProperty("status", 0);
        results.add("trips", trips);
        results.add("alternatives", new JsonArray());
        JsonObject o = new JsonObject();
        o.addProperty("responseCode", 200);
        o.addProperty("version", "1");
        o.add("results", results);
        return ok(o);
    }

    static JsonObject valueText(long value, String text) {
        JsonObject o = new JsonObject();
        o.addProperty("value", value);
        o.addProperty("text", text);
        return o;
    }

    static JsonObject latLng(double[] p) {
        JsonObject o = new JsonObject();
        o.addProperty("lat", p[0]);
        o.addProperty("lng", p[1]);
        return o;
    }

    /** Google's directions JSON: routes[0].legs[] with distance/duration {value, text}, overview_polyline. */
    static MockResponse googleDirections(Backend b, Backend.Request r) {
        List<double[]> stops = stops(r.query("origin"), r.query("waypoints"), r.query("destination"));
        JsonObject o = new JsonObject();
        if (stops == null) {
            o.addProperty("status", "INVALID_REQUEST");
            o.add("routes", new JsonArray());
            return ok(o);
        }
        double speed = DRIVING_KMH / 3.6;
        JsonArray legs = new JsonArray();
        for (int i = 1; i < stops.size(); i++) {
            double m = metres(stops.get(i - 1), stops.get(i));
            long s = Math.round(m / speed);
            JsonObject leg = new JsonObject();
            leg.add("distance", valueText(Math.round(m), String.format(Locale.US, "%.1f km", m / 1000)));
            // Google writes "1 min" for a single minute and switches to hours for long trips, as
            // in "1 hour 5 mins"; this always writes minutes, with the plural, so one minute reads
            // "1 mins".
            leg.add("duration", valueText(s, Math.max(1, s / 60) + " mins"));
            leg.add("start_location", latLng(stops.get(i - 1)));
            leg.add("end_location", latLng(stops.get(i)));
            JsonObject step = new JsonObject();
            step.add("distance", leg.get("distance"));
            step.add("duration", leg.get("duration"));
            step.add("start_location", leg.get("start_location"));
            step.add("end_location", leg.get("end_location"));
            JsonArray steps = new JsonArray();
            steps.add(step);
            leg.add("steps", steps);
            legs.add(leg);
        }
        JsonObject overview = new JsonObject();
        overview.addProperty("points", Backend.polyline(path(stops), 5));
        JsonObject route = new JsonObject();
        route.add("legs", legs);
        route.add("overview_polyline", overview);
        JsonArray routes = new JsonArray();
        routes.add(route);
        o.addProperty("status", "OK");
        o.add("routes", routes);
        return ok(o);
    }

    /**
     * SnapToRoadResponse {responseCode, results: {snappedPoints: [{latitude, longitude}]}} for
     * pts "lng,lat;lng,lat..." (the map services' order). The stand-in knows no roads, so each
     * point stays where it is.
     */
    static MockResponse snapToRoad(Backend b, Backend.Request r) {
        JsonArray snapped = new JsonArray();
        for (String pair : String.valueOf(r.query("pts")).split("[;|]")) {
            double[] p = point(pair);
            if (p == null) {
                return json(400, Backend.message("Failure", "pts must be lng,lat pairs"));
            }
            JsonObject o = new JsonObject();
            o.addProperty("latitude", p[1]);
            o.addProperty("longitude", p[0]);
            snapped.add(o);
        }
        JsonObject results = new JsonObject();
        results.add("snappedPoints", snapped);
        JsonObject o = new JsonObject();
        o.addProperty("responseCode", 200);
        o.add("results", results);
        return ok(o);
    }

    /** The text fields of a multipart form request, by name (empty when the request is no multipart form). */
    static java.util.Map<String, String> form(Backend.Request r) throws java.io.IOException {
        okhttp3.MediaType type = okhttp3.MediaType.parse(String.valueOf(r.header("Content-Type")));
        java.util.Map<String, String> form = new java.util.HashMap<>();
        if (type != null && type.parameter("boundary") != null) {
            try (okhttp3.MultipartReader reader = new okhttp3.MultipartReader(r.recorded.getBody().clone(), type.parameter("boundary"))) {
                okhttp3.MultipartReader.Part part;
                while ((part = reader.nextPart()) != null) {
                    java.util.regex.Matcher m = java.util.regex.Pattern.compile("name=\"([^\"]*)\"")
                            .matcher(String.valueOf(part.headers().get("Content-Disposition")));
                    form.put(m.find() ? m.group(1) : "", part.body().readUtf8());
                }
            }
        }
        return form;
    }

    /** A PNG of the form's polyline ([[lng,lat],...]) in its colour, fitted into width x height with the padding. */
    static MockResponse stillImage(Backend b, Backend.Request r) throws Exception {
        java.util.Map<String, String> form = form(r);
        JsonArray line;
        try {
            line = com.google.gson.JsonParser.parseString(String.valueOf(form.get("polyline"))).getAsJsonArray();
        } catch (RuntimeException e) {
            return json(400, Backend.message("Failure", "polyline must be [[lng,lat],...]"));
        }
        int width = Integer.parseInt(form.getOrDefault("width", "350"));
        int height = Integer.parseInt(form.getOrDefault("height", "480"));
        int padX = Integer.parseInt(form.getOrDefault("padding_x", "20"));
        int padY = Integer.parseInt(form.getOrDefault("padding_y", "20"));
        double minLng = Double.MAX_VALUE, maxLng = -Double.MAX_VALUE, minLat = Double.MAX_VALUE, maxLat = -Double.MAX_VALUE;
        for (com.google.gson.JsonElement p : line) {
            double lng = p.getAsJsonArray().get(0).getAsDouble();
            double la = p.getAsJsonArray().get(1).getAsDouble();
            minLng = Math.min(minLng, lng);
            maxLng = Math.max(maxLng, lng);
            minLat = Math.min(minLat, la);
            maxLat = Math.max(maxLat, la);
        }
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(width, height, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = image.createGraphics();
        g.setColor(new java.awt.Color(0xEEEEEE));
        g.fillRect(0, 0, width, height);
        g.setColor(java.awt.Color.decode(form.getOrDefault("color", "#fd772a")));
        g.setStroke(new java.awt.BasicStroke(4));
        double spanX = Math.max(maxLng - minLng, 1e-9);
        double spanY = Math.max(maxLat - minLat, 1e-9);
        int lastX = -1;
        int lastY = -1;
        for (com.google.gson.JsonElement p : line) {
            int x = padX + (int) Math.round((p.getAsJsonArray().get(0).getAsDouble() - minLng) / spanX * (width - 2 * padX));
            // north up
            int y = height - padY - (int) Math.round((p.getAsJsonArray().get(1).getAsDouble() - minLat) / spanY * (height - 2 * padY));
            if (lastX >= 0) {
                g.drawLine(lastX, lastY, x, y);
            }
            lastX = x;
            lastY = y;
        }
        g.dispose();
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        javax.imageio.ImageIO.write(image, "png", png);
        return new MockResponse().setResponseCode(200).setHeader("Content-Type", "image/png")
                .setBody(new okio.Buffer().write(png.toByteArray()));
    }

    /** The traffic of the box as GeoJSON: the stand-in has no traffic, so no features. */
    static MockResponse traffic(Backend b, Backend.Request r) {
        JsonObject o = new JsonObject();
        o.addProperty("type", "FeatureCollection");
        o.add("features", new JsonArray());
        return ok(o);
    }

    /** The map's promotions: none. */
    static MockResponse promos(Backend b, Backend.Request r) {
        return ok(new JsonArray());
    }

    // ---- keys

    /** AtlasAuthToken for a client that sends its id and secret. */
    static MockResponse token(Backend b, Backend.Request r) {
        // Only the presence of both field names is checked, so any id and secret, even empty ones,
        // get a token, unlike an OAuth token endpoint, which rejects unknown clients.
        String form = r.recorded.getBody().clone().readUtf8();
        if (!form.contains("client_id=") || !form.contains("client_secret=")) {
            return json(401, Backend.message("Failure", "client_id and client_secret are required"));
        }
        JsonObject o = new JsonObject();
        o.addProperty("access_token", UUID.randomUUID().toString());
        o.addProperty("token_type", "bearer");
        o.addProperty("expires_in", 86400);
        return ok(o);
    }

    /** PublicKeyToken {publicKey, expiresOn}: a day's vector map key. */
    static MockResponse vectorKey(Backend b, Backend.Request r) {
        JsonObject o = new JsonObject();
        o.addProperty("publicKey", UUID.randomUUID().toString().replace("-", ""));
        o.addProperty("expiresOn", System.currentTimeMillis() + 86400000L);
        return ok(o);
    }
}
