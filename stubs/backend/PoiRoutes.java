// Stand-in for the points-of-interest service: the data file's places of the kind asked for (fuel,
// hotels, restaurants, ...) near the position sent, nearest first; so are the dealers (tracking) and
// the driver services (the justdial proxy).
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
            5, "parking", 6, "restroom", 7, "service centre", 9, "hospital", 10, "pharmacy");

    private PoiRoutes() {
    }

    static void register(Backend b) {
        b.on("POST", "pointofinterest/outlets", PoiRoutes::outlets);
        b.on("POST", "iTraMS-webservices/webapi/tracking/fetchDealers", PoiRoutes::dealers);
        b.on("GET", "proxy/justdial/result", PoiRoutes::driverServices);
    }

    /** The data file's places of this category within reach of the point, nearest first. */
    static List<JsonObject> near(Backend b, String category, double lat, double lon) {
        List<JsonObject> ofKind = new ArrayList<>();
        for (JsonObject p : b.places()) {
            if (str(p, "category").equals(category)) {
                ofKind.add(p);
            }
        }
        return Backend.within(ofKind, lat, lon, NEAR_BY_KM);
    }

    static double km(JsonObject p, double lat, double lon) {
        return Backend.distanceKm(lat, lon, p.get("lat").getAsDouble(), p.get("lon").getAsDouble());
    }

    /** DealerData: the car dealers near the position sent (as text), each with its coordinates. */
    static MockResponse dealers(Backend b, Backend.Request r) {
        if (r.user() == null) {
            return r.denied();
        }
        double lat = Double.parseDouble(str(r.body(), "latitude"));
        double lon = Double.parseDouble(str(r.body(), "longitude"));
        JsonArray dealers = new JsonArray();
        for (JsonObject p : near(b, "car dealer", lat, lon)) {
            JsonObject o = new JsonObject();
            o.add("name", p.get("name"));
            o.add("addr", p.get("address"));
            JsonObject coordinates = new JsonObject();
            coordinates.add("lat", p.get("lat"));
            coordinates.add("lng", p.get("lon"));
            o.add("coordinates", coordinates);
            o.addProperty("distance", km(p, lat, lon));
            o.addProperty("latitude", str(p, "lat"));
            o.addProperty("longitude", str(p, "lon"));
            dealers.add(o);
        }
        return ok(SubscriptionRoutes.answer(dealers, dealers.size() == 0 ? "No dealers found" : "Success"));
    }

    /** DriverOnCallResponse: the driver services near lat and long, as many as max asks. */
    static MockResponse driverServices(Backend b, Backend.Request r) {
        if (r.user() == null) {
            return r.denied();
        }
        double lat = Double.parseDouble(r.query("lat"));
        double lon = Double.parseDouble(r.query("long"));
        JsonArray results = new JsonArray();
        for (JsonObject p : near(b, "driver on call", lat, lon)) {
            if (r.query("max") != null && results.size() >= Integer.parseInt(r.query("max"))) {
                break;
            }
            JsonObject o = new JsonObject();
            o.add("docid", p.get("id"));
            o.add("companyname", p.get("name"));
            String[] parts = str(p, "address").split(",\\s*");
            o.addProperty("street", parts[0]);
            o.addProperty("area", parts.length > 1 ? parts[1] : "");
            o.addProperty("city", EarthViewRoutes.cityOf(p));
            o.addProperty("latitude", str(p, "lat"));
            o.addProperty("longitude", str(p, "lon"));
            // text the row shows as it comes (no unit added): rounded to 0.1 km as the other rows show theirs
            o.addProperty("distance", Math.round(km(p, lat, lon) * 10) / 10.0 + " km");
            results.add(o);
        }
        JsonObject o = new JsonObject();
        o.add("results", results);
        return ok(o);
    }

    static MockResponse outlets(Backend b, Backend.Request r) {
        if (r.user() == null) {
            return r.denied();
        }
        JsonObject q = r.body();
        double lat = q.get("latitude").getAsDouble();
        double lon = q.get("longitude").getAsDouble();
        JsonArray outlets = new JsonArray();
        for (JsonObject p : near(b, KINDS.get(q.get("poiType").getAsInt()), lat, lon)) {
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
            o.addProperty("distance", String.valueOf(km(p, lat, lon)));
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
