// Stand-in for the earth view: the places the selected car stopped at (its trips' ends), by category
// (hotels, shopping, attractions, restaurants, events, from the place's category) and by city (the
// town a place is, else its address's last part), a page at a time (no pictures of the cities); and
// the summary of how far and how long the selected car drove on official
// trips (tagged 1), near home (untagged, under 30 km) and on tours and outings (untagged, 30 km or
// more), and the places it went to most, all from the data file's trips.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.mockwebserver.MockResponse;

import static backend.Backend.ok;
import static backend.Backend.str;

final class EarthViewRoutes {

    static final double NEAR_BY_KM = 30;
    private static final String PIT_STOPS = "pointofinterest/earthView/api2/pitstops";
    // the app's pit-stop categories and the data file's place categories
    static final Map<String, String> CATEGORIES = Map.of("HOTEL", "hotel", "SHOPPING", "shopping mall",
            "ATTRACTIONS", "tourist attraction", "ATTRACTION", "tourist attraction", "RESTAURANTS", "restaurant", "EVENTS", "event");

    private EarthViewRoutes() {
    }

    static void register(Backend b) {
        b.on("GET", "pointofinterest/earthView/summary", EarthViewRoutes::summary);
        b.on("GET", PIT_STOPS, EarthViewRoutes::pitStops);
        b.on("GET", PIT_STOPS + "/category", EarthViewRoutes::countByCategory);
        b.on("GET", PIT_STOPS + "/category/([A-Z]+)", (be, r) -> placesOf(be, r, null, r.match.group(1)));
        b.on("GET", PIT_STOPS + "/cities", EarthViewRoutes::countByCity);
        b.on("GET", PIT_STOPS + "/cities/([^/]+)/([^/]+)", (be, r) -> placesOf(be, r, URLDecoder.decode(r.match.group(1), StandardCharsets.UTF_8), r.match.group(2)));
        b.on("POST", PIT_STOPS + "/cities/images", EarthViewRoutes::cityImages);
    }

    static JsonObject answer(JsonElement dataModel) {
        JsonObject o = new JsonObject();
        o.addProperty("statusCode", 200);
        JsonObject message = new JsonObject();
        message.addProperty("type", "SUCCESS");
        message.addProperty("message", "Success");
        o.add("responseMessage", message);
        o.add("dataModel", dataModel);
        return o;
    }

    /** The places the selected car's trips of the last three months ended at, each with its visits, latest first. */
    static Map<String, List<Long>> stops(Backend b, JsonObject user) {
        Calendar since = Calendar.getInstance();
        since.add(Calendar.MONTH, -3);
        Map<String, List<Long>> visits = new LinkedHashMap<>();
        for (JsonObject t : TripsRoutes.records(b, RemoteRoutes.selectedVin(user))) {
            if (TripsRoutes.startOf(t) >= since.getTimeInMillis()) {
                visits.computeIfAbsent(str(t, "to"), k -> new ArrayList<>()).add(TripsRoutes.startOf(t));
            }
        }
        return visits;
    }

    /** The town a place is, or the last part of its address without the pincode. */
    static String cityOf(JsonObject place) {
        if ("city".equals(str(place, "category"))) {
            return str(place, "name");
        }
        String[] parts = str(place, "address").split(",\\s*");
        return parts[parts.length - 1].replaceAll("\\s*\\d{6}", "");
    }

    /** CategoryPitStopCountResponse: how many of the stops are of each category. */
    static MockResponse countByCategory(Backend b, Backend.Request r) {
        JsonObject user = r.user();
        if (user == null) {
            return r.denied();
        }
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (String id : stops(b, user).keySet()) {
            for (String category : new String[]{"HOTEL", "SHOPPING", "ATTRACTIONS", "RESTAURANTS", "EVENTS"}) {
                if (CATEGORIES.get(category).equals(str(b.place(id), "category"))) {
                    counts.merge(category, 1, Integer::sum);
                }
            }
        }
        JsonArray list = new JsonArray();
        counts.forEach((category, count) -> {
            JsonObject o = new JsonObject();
            o.addProperty("category", category);
            o.addProperty("pitStopCount", count);
            list.add(o);
        });
        return ok(answer(list));
    }

    /** PitstopCountByCityResponse: the cities of the stops, each at its first stop, [lon, lat]. */
    static MockResponse countByCity(Backend b, Backend.Request r) {
        JsonObject user = r.user();
        if (user == null) {
            return r.denied();
        }
        Map<String, JsonObject> cities = new LinkedHashMap<>();
        for (String id : stops(b, user).keySet()) {
            JsonObject place = b.place(id);
            JsonObject city = cities.get(cityOf(place));
            if (city == null) {
                city = new JsonObject();
                city.addProperty("city", cityOf(place));
                JsonArray coordinates = new JsonArray();
                coordinates.add(place.get("lon"));
                coordinates.add(place.get("lat"));
                city.add("coordinates", coordinates);
                city.addProperty("pitStopCount", 0);
                cities.put(cityOf(place), city);
            }
            city.addProperty("pitStopCount", city.get("pitStopCount").getAsInt() + 1);
        }
        return ok(answer(list(cities)));
    }

    /** EarthViewPoiPlaceCategoryResponse: a page (pageIndex from 0) of the stops of the category, in the city if one is named. */
    static MockResponse placesOf(Backend b, Backend.Request r, String city, String category) {
        JsonObject user = r.user();
        if (user == null) {
            return r.denied();
        }
        JsonArray all = new JsonArray();
        for (Map.Entry<String, List<Long>> stop : stops(b, user).entrySet()) {
            JsonObject place = b.place(stop.getKey());
            if (!str(place, "category").equals(CATEGORIES.get(category.toUpperCase(Locale.ROOT)))
                    || (city != null && !city.equals(cityOf(place)))) {
                continue;
            }
            JsonObject o = new JsonObject();
            o.add("place", place.get("name"));
            o.add("address", place.get("address"));
            o.addProperty("city", cityOf(place));
            o.addProperty("state", "Maharashtra");
            o.add("eLoc", place.get("id"));
            JsonArray categories = new JsonArray();
            categories.add(category);
            o.add("categories", categories);
            JsonObject location = new JsonObject();
            JsonArray coordinates = new JsonArray();
            coordinates.add(place.get("lon"));
            coordinates.add(place.get("lat"));
            location.add("coordinates", coordinates);
            o.add("location", location);
            o.addProperty("threeMonthsCount", stop.getValue().size());
            o.addProperty("latestVisit", stop.getValue().stream().mapToLong(Long::longValue).max().getAsLong());
            all.add(o);
        }
        int size = r.query("pageSize") != null ? Integer.parseInt(r.query("pageSize")) : 10;
        int index = r.query("pageIndex") != null ? Integer.parseInt(r.query("pageIndex")) : 0;
        JsonArray page = new JsonArray();
        for (int i = index * size; i < all.size() && i < (index + 1) * size; i++) {
            page.add(all.get(i));
        }
        JsonObject o = answer(page);
        o.addProperty("totalElements", all.size());
        o.addProperty("totalPages", (all.size() + size - 1) / size);
        return ok(o);
    }

    /** CityImageUrlResponse: the data file holds no pictures of cities, so none of the points asked about has one. */
    static MockResponse cityImages(Backend b, Backend.Request r) {
        if (r.user() == null) {
            return r.denied();
        }
        JsonObject model = new JsonObject();
        model.add("results", new JsonArray());
        return ok(answer(model));
    }

    static MockResponse summary(Backend b, Backend.Request r) {
        JsonObject user = r.user();
        if (user == null) {
            return r.denied();
        }
        double[] km = new double[3];
        double[] minutes = new double[3];
        Map<String, JsonObject> favourites = new LinkedHashMap<>();
        Map<String, JsonObject> tours = new LinkedHashMap<>();
        for (JsonObject t : TripsRoutes.records(b, RemoteRoutes.selectedVin(user))) {
            JsonObject trip = TripsRoutes.trip(b, t);
            double d = trip.get("distanceCovered").getAsDouble();
            int kind = t.get("tripTag").getAsInt() == 1 ? 0 : d < NEAR_BY_KM ? 1 : 2;
            km[kind] += d;
            minutes[kind] += trip.get("duration").getAsInt();
            visit(kind == 2 ? tours : favourites, b.place(str(t, "to")), d, trip.get("duration").getAsInt());
        }
        JsonObject m = new JsonObject();
        m.addProperty("officialTripDistance", km[0]);
        m.addProperty("officialTripDuration", minutes[0]);
        m.addProperty("nearByDistance", km[1]);
        m.addProperty("nearByDuration", minutes[1]);
        m.addProperty("tourAndOutingDistance", km[2]);
        m.addProperty("tourAndOutingDuration", minutes[2]);
        m.add("favPlacesVisit", list(favourites));
        m.add("tourAndOutingVisits", list(tours));
        return ok(answer(m));
    }

    static void visit(Map<String, JsonObject> visits, JsonObject place, double km, int minutes) {
        JsonObject v = visits.get(str(place, "id"));
        if (v == null) {
            v = new JsonObject();
            v.add("locationName", place.get("name"));
            v.add("lat", place.get("lat"));
            v.add("lon", place.get("lon"));
            v.addProperty("visits", 0);
            v.addProperty("tripDistance", 0.0);
            v.addProperty("tripDuration", 0.0);
            visits.put(str(place, "id"), v);
        }
        v.addProperty("visits", v.get("visits").getAsInt() + 1);
        v.addProperty("tripDistance", v.get("tripDistance").getAsDouble() + km);
        v.addProperty("tripDuration", v.get("tripDuration").getAsDouble() + minutes);
    }

    static JsonArray list(Map<String, JsonObject> visits) {
        JsonArray list = new JsonArray();
        visits.values().forEach(list::add);
        return list;
    }

    /** GetAllPitStopLocationResponse: each place a trip of the selected car ended at, once, with [lon, lat]. */
    static MockResponse pitStops(Backend b, Backend.Request r) {
        JsonObject user = r.user();
        if (user == null) {
            return r.denied();
        }
        Map<String, JsonObject> stops = new LinkedHashMap<>();
        for (JsonObject t : TripsRoutes.records(b, RemoteRoutes.selectedVin(user))) {
            JsonObject place = b.place(str(t, "to"));
            JsonObject stop = new JsonObject();
            JsonArray coordinates = new JsonArray();
            coordinates.add(place.get("lon"));
            coordinates.add(place.get("lat"));
            stop.add("coordinates", coordinates);
            stop.add("place", place.get("name"));
            stops.putIfAbsent(str(place, "id"), stop);
        }
        JsonObject o = new JsonObject();
        o.addProperty("statusCode", 200);
        o.add("dataModel", list(stops));
        return ok(o);
    }
}
