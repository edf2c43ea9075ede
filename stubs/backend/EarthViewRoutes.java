// Stand-in for the earth view: the places the selected car stopped at (its trips' ends), and the
// summary of how far and how long the selected car drove on official
// trips (tagged 1), near home (untagged, under 30 km) and on tours and outings (untagged, 30 km or
// more), and the places it went to most, all from the data file's trips.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.mockwebserver.MockResponse;

import static backend.Backend.ok;
import static backend.Backend.str;

final class EarthViewRoutes {

    static final double NEAR_BY_KM = 30;

    private EarthViewRoutes() {
    }

    static void register(Backend b) {
        b.on("GET", "pointofinterest/earthView/summary", EarthViewRoutes::summary);
        b.on("GET", "pointofinterest/earthView/api2/pitstops", EarthViewRoutes::pitStops);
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
        JsonObject o = new JsonObject();
        o.addProperty("statusCode", 200);
        JsonObject message = new JsonObject();
        message.addProperty("type", "SUCCESS");
        message.addProperty("message", "Success");
        o.add("responseMessage", message);
        o.add("dataModel", m);
        return ok(o);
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
