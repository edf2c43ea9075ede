// Stand-in for the points-of-interest service: the data file's places of the kind asked for (fuel,
// hotels, restaurants, ...) near the position sent, nearest first.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.mockwebserver.MockResponse;

import static backend.Backend.ok;
import static backend.Backend.str;

final class PoiRoutes {

    static final double NEAR_BY_KM = 30;
    // the app's poiType numbers and the data file's place categories
    static final Map<Integer, String> KINDS = Map.of(1, "hotel", 2, "restaurant", 3, "petrol pump", 4, "atm",
            5, "parking", 6, "restroom", 9, "hospital", 10, "pharmacy");

    private PoiRoutes() {
    }

    static void register(Backend b) {
        b.on("POST", "pointofinterest/outlets", PoiRoutes::outlets);
    }

    static MockResponse outlets(Backend b, Backend.Request r) {
        if (r.user() == null) {
            return r.denied();
        }
        JsonObject q = r.body();
        double lat = q.get("latitude").getAsDouble();
        double lon = q.get("longitude").getAsDouble();
        String kind = KINDS.get(q.get("poiType").getAsInt());
        List<JsonObject> ofKind = new ArrayList<>();
        for (JsonObject p : b.places()) {
            if (str(p, "category").equals(kind)) {
                ofKind.add(p);
            }
        }
        JsonArray outlets = new JsonArray();
        for (JsonObject p : Backend.within(ofKind, lat, lon, NEAR_BY_KM)) {
            JsonObject o = new JsonObject();
            o.add("id", p.get("id"));
            o.add("name", p.get("name"));
            o.add("type", p.get("category"));
            o.addProperty("poiSource", "adrenox");
            JsonObject location = new JsonObject();
            location.add("address", p.get("address"));
            o.add("location", location);
            JsonObject geolocation = new JsonObject();
            geolocation.add("latitude", p.get("lat"));
            geolocation.add("longitude", p.get("lon"));
            o.add("geolocation", geolocation);
            o.addProperty("distance", String.valueOf(Backend.distanceKm(lat, lon, p.get("lat").getAsDouble(), p.get("lon").getAsDouble())));
            outlets.add(o);
        }
        JsonObject m = new JsonObject();
        m.add("outlets", outlets);
        m.addProperty("location", lat + "," + lon);
        m.addProperty("transactionId", String.valueOf(System.nanoTime()));
        JsonObject message = new JsonObject();
        message.addProperty("type", "SUCCESS");
        message.addProperty("message", "Success");
        JsonObject o = new JsonObject();
        o.addProperty("statusCode", 200);
        o.add("responseMessage", message);
        o.add("dataModel", m);
        return ok(o);
    }
}
