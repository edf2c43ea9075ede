// Stand-in for the sightseeing proxy (proxy/thrillophilia on the app's API): the data file's tourist
// attractions within the search radius of a point, nearest first, a page at a time, and the
// description of one attraction by its slug.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;

import static backend.Backend.json;
import static backend.Backend.message;
import static backend.Backend.ok;
import static backend.Backend.str;

/**
 * Answers two mock routes, both refused without a user: a page of the data file's places
 * categorised "tourist attraction" within the radius, in the order Backend.within returns them,
 * and a one-line description of the attraction whose slug matches the path. The slug (the name
 * lowercased, with each run of other characters turned into "-") links the list to the lookup.
 */
final class ThrillophiliaRoutes {

    private ThrillophiliaRoutes() {
    }

    static void register(Backend b) {
        b.on("GET", "proxy/thrillophilia/api/bosch/attractions", ThrillophiliaRoutes::attractions);
        b.on("GET", "proxy/thrillophilia/api/bosch/tours/([^/]+)", ThrillophiliaRoutes::tour);
    }

    static MockResponse attractions(Backend b, Backend.Request r) {
        if (r.user() == null) {
            return r.denied();
        }
        double lat = Double.parseDouble(r.query("latitude"));
        double lon = Double.parseDouble(r.query("longitude"));
        double radius = Double.parseDouble(r.query("search_radius"));
        int perPage = Integer.parseInt(r.query("per_page"));
        int page = Integer.parseInt(r.query("page"));
        List<JsonObject> near = Backend.within(attractionPlaces(b), lat, lon, radius);
        JsonArray response = new JsonArray();
        for (int i = (page - 1) * perPage; i < Math.min(near.size(), page * perPage); i++) {
            response.add(attraction(near.get(i)));
        }
        JsonObject location = new JsonObject();
        location.addProperty("latitude", lat);
        location.addProperty("longitude", lon);
        JsonObject meta = new JsonObject();
        meta.addProperty("page", page);
        meta.addProperty("per_page", perPage);
        meta.add("search_location", location);
        meta.addProperty("sort_by", r.query("sort_by"));
        meta.addProperty("total_count", near.size());
        meta.addProperty("total_page_count", (near.size() + perPage - 1) / perPage);
        JsonObject o = new JsonObject();
        o.add("response", response);
        o.add("search_meta", meta);
        return ok(o);
    }

    static MockResponse tour(Backend b, Backend.Request r) {
        if (r.user() == null) {
            return r.denied();
        }
        for (JsonObject p : attractionPlaces(b)) {
            if (slug(p).equals(r.match.group(1))) {
                JsonObject o = new JsonObject();
                o.addProperty("description", str(p, "name") + ", " + str(p, "address") + ".");
                return ok(o);
            }
        }
        return json(404, message("Failure", "No such tour"));
    }

    static List<JsonObject> attractionPlaces(Backend b) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject p : b.places()) {
            if ("tourist attraction".equals(str(p, "category"))) {
                list.add(p);
            }
        }
        return list;
    }

    static String slug(JsonObject place) {
        return str(place, "name").toLowerCase().replaceAll("[^a-z0-9]+", "-");
    }

    static JsonObject attraction(JsonObject place) {
        JsonObject images = new JsonObject();
        images.addProperty("original", "");
        images.addProperty("thumbnail", "");
        JsonObject a = new JsonObject();
        a.add("name", place.get("name"));
        a.addProperty("slug", slug(place));
        a.add("latitude", place.get("lat"));
        a.add("longitude", place.get("lon"));
        a.add("imageUrls", images);
        return a;
    }
}
