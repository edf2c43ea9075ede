// Stand-in for the trip services: trip history and its search, trip summaries and routes, trip
// tags, eco-sense (scores, trip details, charts by week, month and the last three months) and the
// travelogue videos. The trips are the data file's ("trips"), placed back from the day the server
// runs; a trip drives the straight line between its two places, so its distance, speeds and route
// follow from them.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.mockwebserver.MockResponse;

import static backend.Backend.json;
import static backend.Backend.ok;
import static backend.Backend.str;

/**
 * Registers the trip, eco-sense, leaderboard, travelogue and usage-report routes on the Backend,
 * and each handler refuses requests without a user. Answers are built from the records in the
 * data's "trips" array through trip(), which derives times from daysAgo and start, distance and
 * speeds from the straight line between the two places, and the route from Backend.line. Records
 * are looked up by tripId, or by vehicle with the newest first. start() appends a running record
 * while holding the data lock. Tag updates, videos, report mails and the auto-mail flag change the
 * shared JSON in place.
 */
final class TripsRoutes {

    private static final String TRIPS = "iTraMS-webservices/webapi/tripsummary/";
    private static final String CHARTS = "iTraMS-webservices/webapi/ecosenseChart/";
    private static final String REPORT = "iTraMS-webservices/webapi/report/";
    /** Points of a trip's route. */
    static final int ROUTE_POINTS = 20;

    private TripsRoutes() {
    }

    static void register(Backend b) {
        b.on("POST", TRIPS + "search", TripsRoutes::search);
        b.on("POST", TRIPS + "tripRoute", TripsRoutes::replay);
        b.on("POST", TRIPS + "updateTripTag", TripsRoutes::updateTag);
        b.on("POST", TRIPS + "data", TripsRoutes::summaries);
        b.on("POST", TRIPS + "lastNTrips", TripsRoutes::lastTrips);
        b.on("GET", TRIPS + "tripRoute/([^/]+)", TripsRoutes::route);
        b.on("GET", TRIPS + "liveTrip/([^/]+)", TripsRoutes::liveTrip);
        b.on("POST", TRIPS + "ecosense/calendar", TripsRoutes::calendar);
        b.on("POST", TRIPS + "byVehicleId", TripsRoutes::ecoScores);
        b.on("POST", TRIPS + "ecosense/lastTrip", TripsRoutes::ecoLastTrip);
        b.on("POST", TRIPS + "byTripAndVehicleId", TripsRoutes::ecoTripDetails);
        b.on("POST", CHARTS + "(byWeek|byMonth|byLastThreeMonths)", TripsRoutes::chart);
        b.on("POST", "iTraMS-webservices/webapi/gamification", TripsRoutes::leaderboard);
        b.on("GET", "travelogue/travelogue/([^/]+)", TripsRoutes::videos);
        b.on("POST", "travelogue/generatevideo", TripsRoutes::generateVideo);
        b.on("POST", "travelogue/generatevideo/([^/]+)", TripsRoutes::retryVideo);
        b.on("GET", "travelogue/generateurl/([^/]+)", TripsRoutes::videoUrl);
        b.on("POST", REPORT + "fetchVehicleUsageJsonReport", TripsRoutes::usageReport);
        b.on("POST", REPORT + "fetchVehicleUsageReport", TripsRoutes::usageReportFile);
        b.on("GET", REPORT + "getStatusOfAutoTriggerMailFlag", TripsRoutes::autoMailFlag);
        b.on("POST", REPORT + "setRestAutotriggerMailflag", TripsRoutes::setAutoMailFlag);
    }

    // ---- the trips

    /** Start of the trip in ms: daysAgo days before today at its start time. */
    static long startOf(JsonObject t) {
        Calendar c = Calendar.getInstance();
        String[] hm = str(t, "start").split(":");
        c.add(Calendar.DAY_OF_MONTH, -t.get("daysAgo").getAsInt());
        c.set(Calendar.HOUR_OF_DAY, Integer.parseInt(hm[0]));
        c.set(Calendar.MINUTE, Integer.parseInt(hm[1]));
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    static JsonObject gnss(JsonObject place) {
        JsonObject o = new JsonObject();
        o.add("lat", place.get("lat"));
        o.add("lon", place.get("lon"));
        return o;
    }

    static double[][] routeOf(Backend b, JsonObject t) {
        JsonObject from = b.place(str(t, "from"));
        JsonObject to = b.place(str(t, "to"));
        return Backend.line(from.get("lat").getAsDouble(), from.get("lon").getAsDouble(),
                to.get("lat").getAsDouble(), to.get("lon").getAsDouble(), ROUTE_POINTS);
    }

    /** One trip in the union of the shapes the app reads (TripHistoryDM, TripSummaryResult, EcosenseTripDetailModel). */
    static JsonObject trip(Backend b, JsonObject t) {
        JsonObject from = b.place(str(t, "from"));
        JsonObject to = b.place(str(t, "to"));
        double km = Math.round(Backend.distanceKm(from.get("lat").getAsDouble(), from.get("lon").getAsDouble(),
                to.get("lat").getAsDouble(), to.get("lon").getAsDouble()) * 10) / 10.0;
        int minutes = t.get("minutes").getAsInt();
        long start = startOf(t);
        long end = start + minutes * 60000L;
        int avgSpeed = (int) Math.round(km / (minutes / 60.0));
        JsonObject vehicle = b.vehicleOf(str(t, "vin"));
        boolean electric = vehicle != null && "Electric".equals(str(vehicle, "fuelType"));
        int ecoScore = t.get("ecoScore").getAsInt();
        JsonObject o = new JsonObject();
        o.add("tripId", t.get("tripId"));
        o.addProperty("_id", str(t, "tripId"));
        o.add("vin", t.get("vin"));
        o.addProperty("vehicleId", vehicle != null ? str(vehicle, "id") : null);
        // 1 while the car still sends the trip's packets
        o.addProperty("pktStatus", t.has("running") ? 1 : 0);
        o.addProperty("timeStamp", end);
        o.addProperty("startTime", String.valueOf(start));
        o.addProperty("endTime", String.valueOf(end));
        o.addProperty("startDate", start);
        o.addProperty("startTimeIST", String.valueOf(start));
        o.addProperty("endTimeIST", String.valueOf(end));
        o.addProperty("distanceCovered", km);
        o.addProperty("distance", km);
        o.addProperty("duration", minutes);
        o.addProperty("tripDuration", String.format(Locale.US, "%02d:%02d", minutes / 60, minutes % 60));
        o.addProperty("avgSpeed", avgSpeed);
        o.addProperty("topSpeed", avgSpeed + 25);
        o.addProperty("maxSpeed", avgSpeed + 25);
        o.addProperty("ecoScore", ecoScore);
        o.addProperty("leafRating", Math.max(1, Math.round(ecoScore / 20f)));
        o.addProperty("efficiency", ecoScore);
        if (electric) {
            // 14 kWh per 100 km; the grid's CO2 a petrol car would have burnt, 0.12 kg a km
            o.addProperty("energyConsumptionDrive", 14.0);
            o.addProperty("co2saved", (int) Math.round(km * 0.12));
        } else {
            o.addProperty("fuelEconomy", 15.0);
        }
        o.add("tripTag", t.get("tripTag"));
        o.addProperty("alertCount", 0);
        o.addProperty("noOfAlert", 0);
        o.add("alertSummaries", new JsonArray());
        o.add("srcPlace", from.get("name"));
        o.add("dstPlace", to.get("name"));
        o.add("startingPlace", from.get("name"));
        o.add("destinationPlace", to.get("name"));
        o.add("startingPlaceAddress", from.get("address"));
        o.add("destinationPlaceAddress", to.get("address"));
        JsonObject src = new JsonObject();
        src.add("gnssInfo", gnss(from));
        JsonObject dst = new JsonObject();
        dst.add("gnssInfo", gnss(to));
        o.add("srcLocation", src);
        o.add("dstLocation", dst);
        o.add("startingGnss", gnss(from));
        o.add("destinationGnss", gnss(to));
        // the app decodes it with 1e5
        String route = Backend.polyline(routeOf(b, t), 5);
        o.addProperty("tripRoute", route);
        o.addProperty("tripRouteWithColorCode", route);
        o.addProperty("isOngoingTrip", t.has("running"));
        o.addProperty("favouriteTrip", 0);
        if (t.has("running")) {
            // its latest packet is now, and it has no end yet
            o.addProperty("timeStamp", System.currentTimeMillis());
            for (String ending : new String[]{"endTime", "endTimeIST", "dstPlace", "destinationPlace", "destinationPlaceAddress"}) {
                o.remove(ending);
            }
        }
        return o;
    }

    /** A trip the car starts now from the place; it runs (no end, no destination) while the server runs. */
    static void start(Backend b, String vin, String from) {
        JsonObject t = new JsonObject();
        t.addProperty("vin", vin);
        t.addProperty("daysAgo", 0);
        t.addProperty("start", new SimpleDateFormat("HH:mm", Locale.US).format(new Date()));
        // no way made yet: it ends, for now, where it started
        t.addProperty("minutes", 1);
        t.addProperty("from", from);
        t.addProperty("to", from);
        t.addProperty("ecoScore", 0);
        t.addProperty("tripTag", 0);
        t.addProperty("running", true);
        synchronized (b.data) {
            t.addProperty("tripId", "T900" + b.data.getAsJsonArray("trips").size());
            b.data.getAsJsonArray("trips").add(t);
        }
    }

    /** Whether the car is on a trip now. */
    static boolean running(Backend b, String vin) {
        for (JsonElement e : b.data.getAsJsonArray("trips")) {
            if (e.getAsJsonObject().has("running") && vin.equals(str(e.getAsJsonObject(), "vin"))) {
                return true;
            }
        }
        return false;
    }

    /** The data file's trip records of a vehicle (by id or VIN), newest first. */
    static List<JsonObject> records(Backend b, String vehicle) {
        JsonObject v = b.vehicleOf(vehicle);
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : b.data.getAsJsonArray("trips")) {
            JsonObject t = e.getAsJsonObject();
            if (v != null && str(v, "vin").equals(str(t, "vin"))) {
                list.add(t);
            }
        }
        list.sort((x, y) -> Long.compare(startOf(y), startOf(x)));
        return list;
    }

    static JsonObject record(Backend b, String tripId) {
        for (JsonElement e : b.data.getAsJsonArray("trips")) {
            if (e.getAsJsonObject().get("tripId").getAsString().equals(tripId)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The vehicle the request names, else the user's selected one. */
    static String vehicle(JsonObject user, JsonObject body) {
        String named = str(body, "vehicleId");
        return named != null && !named.isEmpty() ? named : RemoteRoutes.selectedVin(user);
    }

    static String day(long ms) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(ms));
    }

    /** {statusCode, responseMessage: [{type, message}], dataModel}. */
    static JsonObject answer(int code, String message, JsonElement dataModel) {
        JsonObject o = RemoteRoutes.listMessage(code, message);
        o.add("dataModel", dataModel);
        return o;
    }

    // ---- trip history and summaries

    /** TripHistory: the vehicle's trips from startDate to endDate (yyyy-MM-dd), of a tag, trip or place. */
    static MockResponse search(Backend b, Backend.Request r) {
        JsonObject user = r.user();
        if (user == null) {
            return r.denied();
        }
        JsonObject body = r.body();
        String from = str(body, "startDate");
        String to = str(body, "endDate");
        String tripId = str(body, "tripId");
        String location = str(body, "location");
        JsonArray list = new JsonArray();
        for (JsonObject t : records(b, vehicle(user, body))) {
            JsonObject trip = trip(b, t);
            String d = day(startOf(t));
            boolean matches = (from == null || d.compareTo(from) >= 0) && (to == null || d.compareTo(to) <= 0)
                    && (!body.has("tripTag") || body.get("tripTag").isJsonNull() || body.get("tripTag").getAsInt() == t.get("tripTag").getAsInt())
                    && (tripId == null || tripId.isEmpty() || tripId.equals(str(t, "tripId")))
                    && (location == null || location.isEmpty()
                    || (str(trip, "srcPlace") + " " + str(trip, "dstPlace")).toLowerCase(Locale.ROOT).contains(location.toLowerCase(Locale.ROOT)));
            if (matches) {
                list.add(trip);
            }
        }
        return ok(answer(200, list.size() > 0 ? "Success" : "No trips found", list));
    }

    /** TripReplayResponse: the route of the trip named (else the vehicle's last trip), point by point. */
    static MockResponse replay(Backend b, Backend.Request r) {
        JsonObject user = r.user();
        if (user == null) {
            return r.denied();
        }
        JsonObject body = r.body();
        JsonObject t = str(body, "tripId") != null ? record(b, str(body, "tripId")) : null;
        if (t == null) {
            List<JsonObject> all = records(b, vehicle(user, body));
            t = all.isEmpty() ? null : all.get(0);
        }
        if (t == null) {
            return ok(answer(404, "No trip to replay", null));
        }
        double[][] route = routeOf(b, t);
        long start = startOf(t);
        long step = t.get("minutes").getAsInt() * 60000L / ROUTE_POINTS;
        double speed = trip(b, t).get("avgSpeed").getAsDouble();
        JsonArray coordinates = new JsonArray();
        for (int i = 0; i < route.length; i++) {
            JsonObject geo = new JsonObject();
            JsonArray lat = new JsonArray();
            lat.add(route[i][0]);
            JsonArray lon = new JsonArray();
            lon.add(route[i][1]);
            geo.add("latitude", lat);
            geo.add("longitude", lon);
            geo.addProperty("gpsSpeed", i == 0 || i == route.length - 1 ? 0 : speed);
            JsonObject c = new JsonObject();
            c.addProperty("timeStamp", String.valueOf(start + i * step));
            c.add("geoLocation", geo);
            c.add("signalData", new JsonArray());
            coordinates.add(c);
        }
        JsonObject model = new JsonObject();
        model.add("tripRouteCoordinates", coordinates);
        model.add("stopOverCoordinates", new JsonArray());
        return ok(answer(200, "Success", model));
    }

    /** Keeps the trip's new tag (0 none, 1 personal, 2 official); ResponseMessage {type, message}. */
    static MockResponse updateTag(Backend b, Backend.Request r) {
        if (r.user() == null) {
            return r.denied();
        }
        JsonObject body = r.body();
        JsonObject t = record(b, str(body, "tripId"));
        JsonObject m = new JsonObject();
        if (t == null || !body.has("tripTag")) {
            m.addProperty("type", "FAILURE");
            m.addProperty("message", "Trip not found");
            return json(404, m);
        }
        t.add("tripTag", body.get("tripTag"));
        m.addProperty("type", "SUCCESS");
        // the app takes exactly "Success" as done (UpdateTripTagCallback)
        m.addProperty("message", "Success");
        return ok(m);
    }

    static JsonArray summaryList(Backend b, List<JsonObject> records, int max) {
        JsonArray list = new JsonArray();
        for (int i = 0; i < records.size() && i < max; i++) {
            list.add(trip(b, records.get(i)));
        }
        return list;
    }

    /** List of TripSummaryResult: all trips of the selected vehicle, newest first. */
    static MockResponse summaries(Backend b, Backend.Request r) {
        JsonObject user = r.user();
        if (user == null) {
            return r.denied();
        }
        return ok(summaryList(b, records(b, vehicle(user, r.body())), Integer.MAX_VALUE));
    }

    /** The last five trips; the car is parked, so there is no live trip to add. */
    static MockResponse lastTrips(Backend b, Backend.Request r) {
        JsonObject user = r.user();
        if (user == null) {
            return r.denied();
        }
        return ok(summaryList(b, records(b, vehicle(user, r.body())), 5));
    }

    /** List of TripSummaryRoutes {geoLocation: {latitude, longitude}}. */
    static MockResponse route(Backend b, Backend.Request r) {
        if (r.user() == null) {
            return r.denied();
        }
        JsonObject t = record(b, r.match.group(1));
        if (t == null) {
            return json(404, new JsonArray());
        }
        JsonArray list = new JsonArray();
        for (double[] p : routeOf(b, t)) {
            JsonObject geo = new JsonObject();
            geo.addProperty("latitude", p[0]);
            geo.addProperty("longitude", p[1]);
            JsonObject point = new JsonObject();
            point.add("geoLocation", geo);
            list.add(point);
        }
        return ok(list);
    }

    /** TripSummaryResult of the trip; every trip of the data file has ended (isOngoingTrip false). */
    static MockResponse liveTrip(Backend b, Backend.Request r) {
        if (r.user() == null) {
            return r.denied();
        }
        JsonObject t = record(b, r.match.group(1));
        return t == null ? json(404, new JsonObject()) : ok(trip(b, t));
    }

    /** CalTripListResponse: the days (yyyy-MM-dd) the selected vehicle drove, each true. */
    static MockResponse calendar(Backend b, Backend.Request r) {
        JsonObject user = r.user();
        if (user == null) {
            return r.denied();
        }
        JsonObject days = new JsonObject();
        for (JsonObject t : records(b, vehicle(user, r.body()))) {
            days.addProperty(day(startOf(t)), true);
        }
        return ok(answer(200, "Success", days));
    }

    // ---- eco-sense

    /** EcosenseModel: a page of the vehicle's trip scores (EcosenseDataModel), newest first. */
    static MockResponse ecoScores(Backend b, Backend.Request r) {
        JsonObject user = r.user();
        if (user == null) {
            return r.denied();
        }
        JsonObject body = r.body();
        int size = body.has("numOfElements") ? body.get("numOfElements").getAsInt() : 10;
        int page = body.has("pageNum") ? body.get("pageNum").getAsInt() : 0;
        List<JsonObject> all = records(b, vehicle(user, body));
        JsonArray list = new JsonArray();
        for (int i = page * size; i < all.size() && i < (page + 1) * size; i++) {
            list.add(ecoScore(b, all.get(i)));
        }
        return ok(answer(200, "Success", list));
    }

    /**
     * The eco-driving leaderboard: every car with trips, ranked by its eco score weighted by each
     * trip's distance; the cars are all in the user's city, so its city, state and national ranks agree.
     */
    static MockResponse leaderboard(Backend b, Backend.Request r) {
        JsonObject user = r.user();
        if (user == null) {
            return r.denied();
        }
        JsonObject car = b.vehicleOf(vehicle(user, r.body()));
        // per car: score x km, km, trips
        Map<String, double[]> cars = new LinkedHashMap<>();
        for (JsonElement e : b.data.getAsJsonArray("trips")) {
            JsonObject t = trip(b, e.getAsJsonObject());
            double[] sums = cars.computeIfAbsent(str(t, "vin"), k -> new double[3]);
            double km = t.get("distanceCovered").getAsDouble();
            sums[0] += t.get("ecoScore").getAsInt() * km;
            sums[1] += km;
            sums[2]++;
        }
        List<String> order = new ArrayList<>(cars.keySet());
        order.sort((x, y) -> Double.compare(cars.get(y)[0] / cars.get(y)[1], cars.get(x)[0] / cars.get(x)[1]));
        JsonArray top = new JsonArray();
        JsonArray mine = new JsonArray();
        for (int i = 0; i < order.size(); i++) {
            double[] sums = cars.get(order.get(i));
            JsonObject rank = new JsonObject();
            rank.addProperty("rank", i + 1);
            rank.addProperty("city", str(user, "location"));
            rank.addProperty("weightedAvgScore", Math.round(sums[0] / sums[1] * 10) / 10.0);
            rank.addProperty("totalDistance", Math.round(sums[1] * 10) / 10.0);
            rank.addProperty("numberOfTrip", (int) sums[2]);
            if (i < 3) {
                top.add(rank);
            }
            if (car != null && order.get(i).equals(str(car, "vin"))) {
                mine.add(rank);
            }
        }
        JsonObject data = new JsonObject();
        data.add("National", mine);
        data.add("State", mine.deepCopy());
        data.add("City", mine.deepCopy());
        data.add("topNationalRanks", top);
        JsonObject answer = answer(200, "Success", data);
        answer.addProperty("date", System.currentTimeMillis());
        answer.addProperty("city", str(user, "location"));
        // the state the map stand-in's reverse geocoding names for Pune
        answer.addProperty("state", "Maharashtra");
        return ok(answer);
    }

    static JsonObject ecoScore(Backend b, JsonObject t) {
        JsonObject trip = trip(b, t);
        JsonObject o = new JsonObject();
        for (String key : new String[]{"ecoScore", "tripId", "srcPlace", "vehicleId", "startDate", "startingPlace"}) {
            o.add(key, trip.get(key));
        }
        return o;
    }

    static MockResponse ecoLastTrip(Backend b, Backend.Request r) {
        JsonObject user = r.user();
        if (user == null) {
            return r.denied();
        }
        List<JsonObject> all = records(b, vehicle(user, r.body()));
        JsonArray list = new JsonArray();
        if (!all.isEmpty()) {
            list.add(ecoScore(b, all.get(0)));
        }
        return ok(answer(200, all.isEmpty() ? "No trips found" : "Success", list));
    }

    /** EcosenseTripResponse: the trip's details. */
    static MockResponse ecoTripDetails(Backend b, Backend.Request r) {
        if (r.user() == null) {
            return r.denied();
        }
        JsonObject t = record(b, str(r.body(), "tripId"));
        if (t == null) {
            return ok(answer(404, "Trip not found", null));
        }
        return ok(answer(200, "Success", trip(b, t)));
    }

    /**
     * EcoSenseChartsResponse: one ChartsDM {id, score, timestamp} per day of the week (byWeek), per
     * week of the month (byMonth, month 1-12; the id is the week of the year, which a tapped bar asks
     * byWeek for) or per month of the last three (byLastThreeMonths);
     * the score sums the field for distanceCovered and averages it otherwise.
     */
    static MockResponse chart(Backend b, Backend.Request r) {
        JsonObject user = r.user();
        if (user == null) {
            return r.denied();
        }
        JsonObject body = r.body();
        String kind = r.match.group(1);
        String field = str(body, "fieldName") != null ? str(body, "fieldName") : "ecoScore";
        int year = body.has("year") ? body.get("year").getAsInt() : Calendar.getInstance().get(Calendar.YEAR);
        Calendar now = Calendar.getInstance();
        Map<String, double[]> buckets = new LinkedHashMap<>();
        Map<String, Long> firstTime = new LinkedHashMap<>();
        List<JsonObject> all = records(b, vehicle(user, body));
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject t = all.get(i);
            Calendar c = Calendar.getInstance();
            c.setTimeInMillis(startOf(t));
            String id;
            if ("byWeek".equals(kind)) {
                if (c.get(Calendar.YEAR) != year || !body.has("weekOfYear") || c.get(Calendar.WEEK_OF_YEAR) != body.get("weekOfYear").getAsInt()) {
                    continue;
                }
                id = String.valueOf(c.get(Calendar.DAY_OF_MONTH));
            } else if ("byMonth".equals(kind)) {
                if (c.get(Calendar.YEAR) != year || !body.has("month") || c.get(Calendar.MONTH) + 1 != body.get("month").getAsInt()) {
                    continue;
                }
                id = String.valueOf(c.get(Calendar.WEEK_OF_YEAR));
            } else {
                int monthsBack = (now.get(Calendar.YEAR) - c.get(Calendar.YEAR)) * 12 + now.get(Calendar.MONTH) - c.get(Calendar.MONTH);
                if (monthsBack > 2) {
                    continue;
                }
                id = String.valueOf(c.get(Calendar.MONTH) + 1);
            }
            JsonElement value = trip(b, t).get(field);
            double v = value != null && value.isJsonPrimitive() && value.getAsJsonPrimitive().isNumber() ? value.getAsDouble() : 0;
            double[] sumCount = buckets.computeIfAbsent(id, k -> new double[2]);
            sumCount[0] += v;
            sumCount[1]++;
            firstTime.putIfAbsent(id, startOf(t));
        }
        JsonArray list = new JsonArray();
        for (Map.Entry<String, double[]> e : buckets.entrySet()) {
            double score = "distanceCovered".equals(field) ? e.getValue()[0] : e.getValue()[0] / e.getValue()[1];
            JsonObject o = new JsonObject();
            o.addProperty("id", e.getKey());
            o.addProperty("score", Math.round(score * 10) / 10.0);
            o.addProperty("timestamp", firstTime.get(e.getKey()));
            list.add(o);
        }
        return ok(answer(200, "Success", list));
    }

    // ---- travelogue: a video of the vehicle's trips, made on request

    static JsonObject videoStore(Backend b) {
        synchronized (b.data) {
            if (!b.data.has("travelogue")) {
                b.data.add("travelogue", new JsonObject());
            }
            return b.data.getAsJsonObject("travelogue");
        }
    }

    static String videoUrlOf(String id) {
        return "https://media.example/travelogue/" + id + ".mp4";
    }

    /** TravelogueResponse {statusCode, responseMessage, dataModel: [TravelogueVideoList]}. */
    static MockResponse videos(Backend b, Backend.Request r) {
        if (r.user() == null) {
            return r.denied();
        }
        JsonObject vehicle = b.vehicleOf(r.match.group(1));
        JsonArray list = new JsonArray();
        for (Map.Entry<String, JsonElement> e : videoStore(b).entrySet()) {
            JsonObject v = e.getValue().getAsJsonObject();
            if (vehicle != null && str(vehicle, "id").equals(str(v, "vehicleId"))) {
                list.add(v.deepCopy());
            }
        }
        return ok(answer(200, "Success", list));
    }

    /** A video of the vehicle's trips; made at once if it has trips, else left for a retry. */
    static MockResponse generateVideo(Backend b, Backend.Request r) {
        if (r.user() == null) {
            return r.denied();
        }
        JsonObject body = r.body();
        JsonObject vehicle = b.vehicleOf(str(body, "vehicleId"));
        if (vehicle == null) {
            return json(400, answer(400, "Unknown vehicle", null));
        }
        String id = java.util.UUID.randomUUID().toString();
        JsonObject v = new JsonObject();
        v.addProperty("videoId", id);
        v.add("name", body.get("name"));
        v.addProperty("timeStamp", System.currentTimeMillis());
        v.addProperty("vehicleId", str(vehicle, "id"));
        make(b, v);
        videoStore(b).add(id, v);
        JsonArray list = new JsonArray();
        list.add(v.deepCopy());
        return ok(answer(200, "Video requested", list));
    }

    static void make(Backend b, JsonObject v) {
        boolean made = !records(b, str(v, "vehicleId")).isEmpty();
        v.addProperty("isUploaded", made);
        v.addProperty("retry", !made);
        v.addProperty("url", made ? videoUrlOf(str(v, "videoId")) : null);
        v.addProperty("expiration", System.currentTimeMillis() + 3600000L);
    }

    static MockResponse retryVideo(Backend b, Backend.Request r) {
        if (r.user() == null) {
            return r.denied();
        }
        JsonElement v = videoStore(b).get(r.match.group(1));
        if (v == null) {
            return json(404, answer(404, "Video not found", null));
        }
        make(b, v.getAsJsonObject());
        JsonArray list = new JsonArray();
        list.add(v.deepCopy());
        return ok(answer(200, "Video requested", list));
    }

    /** TravelogueGenerateUrlResponse {statusCode, dataModel: {url}}: a fresh link to a made video. */
    static MockResponse videoUrl(Backend b, Backend.Request r) {
        if (r.user() == null) {
            return r.denied();
        }
        JsonElement v = videoStore(b).get(r.match.group(1));
        if (v == null || !v.getAsJsonObject().get("isUploaded").getAsBoolean()) {
            return json(404, answer(404, "Video not ready", null));
        }
        v.getAsJsonObject().addProperty("expiration", System.currentTimeMillis() + 3600000L);
        JsonObject url = new JsonObject();
        url.addProperty("url", videoUrlOf(r.match.group(1)));
        JsonObject o = new JsonObject();
        o.addProperty("statusCode", 200);
        o.add("dataModel", url);
        return ok(o);
    }

    // ---- vehicle usage report

    /** The vehicle's trips that start from fromDate to toDate (ms) of a report request. */
    static List<JsonObject> reportTrips(Backend b, JsonObject body) {
        long from = body.get("fromDate").getAsLong();
        long to = body.get("toDate").getAsLong();
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject t : records(b, str(body, "vehicleId"))) {
            if (startOf(t) >= from && startOf(t) <= to) {
                list.add(t);
            }
        }
        return list;
    }

    /** VehicleReportData {statusCode, dataModel}: the period's trips summed (distance, time) and averaged (eco score). */
    static MockResponse usageReport(Backend b, Backend.Request r) {
        if (r.user() == null) {
            return r.denied();
        }
        JsonObject body = r.body();
        if (b.vehicleOf(str(body, "vehicleId")) == null) {
            return json(400, answer(400, "Unknown vehicle", null));
        }
        List<JsonObject> trips = reportTrips(b, body);
        if (trips.isEmpty()) {
            return ok(answer(200, "No trips", null));
        }
        double km = 0;
        int minutes = 0;
        int eco = 0;
        int top = 0;
        for (JsonObject t : trips) {
            JsonObject trip = trip(b, t);
            km += trip.get("distanceCovered").getAsDouble();
            minutes += trip.get("duration").getAsInt();
            eco += trip.get("ecoScore").getAsInt();
            top = Math.max(top, trip.get("topSpeed").getAsInt());
        }
        JsonObject m = new JsonObject();
        m.addProperty("vehicleId", str(body, "vehicleId"));
        m.addProperty("distanceCovered", (int) Math.round(km));
        m.addProperty("tripDuration", String.format(Locale.US, "%02d:%02d", minutes / 60, minutes % 60));
        m.addProperty("ecoScore", eco / trips.size());
        m.addProperty("topSpeed", top);
        m.addProperty("avgSpeed", (int) Math.round(km / (minutes / 60.0)));
        m.addProperty("avgfuelEconomy", 0);
        m.addProperty("fuelfilled", 0.0);
        m.addProperty("acceleration", 0);
        m.addProperty("idletime", 0);
        m.addProperty("idling", 0);
        m.addProperty("alertCount", 0);
        m.addProperty("transmissionType", "AT");
        return ok(answer(200, "Success", m));
    }

    /** exporterType 1 answers the report as a PDF; 2 mails it to the user and answers a message. */
    static MockResponse usageReportFile(Backend b, Backend.Request r) {
        JsonObject user = r.user();
        if (user == null) {
            return r.denied();
        }
        JsonObject body = r.body();
        if (b.vehicleOf(str(body, "vehicleId")) == null) {
            return json(400, answer(400, "Unknown vehicle", null));
        }
        int trips = reportTrips(b, body).size();
        if (body.get("exporterType").getAsInt() == 1) {
            String text = "Vehicle usage report: " + trips + " trips";
            String pdf = "%PDF-1.4\n1 0 obj<</Type/Catalog/Pages 2 0 R>>endobj\n2 0 obj<</Type/Pages/Count 0/Kids[]>>endobj\n"
                    + "% " + text + "\ntrailer<</Root 1 0 R>>\n%%EOF\n";
            return new MockResponse().setResponseCode(200).setHeader("Content-Type", "application/pdf").setBody(pdf);
        }
        JsonObject mail = new JsonObject();
        mail.addProperty("to", str(user, "email"));
        mail.addProperty("trips", trips);
        b.data.getAsJsonObject().add("lastReportMail", mail);
        return ok(answer(200, "Report sent to " + str(user, "email"), null));
    }

    static MockResponse autoMailFlag(Backend b, Backend.Request r) {
        JsonObject user = r.user();
        if (user == null) {
            return r.denied();
        }
        JsonObject m = new JsonObject();
        m.addProperty("autotriggerFlagStatus", user.has("reportAutoMail") && user.get("reportAutoMail").getAsInt() == 1 ? 1 : 0);
        return ok(answer(200, "Success", m));
    }

    static MockResponse setAutoMailFlag(Backend b, Backend.Request r) {
        JsonObject user = r.user();
        if (user == null) {
            return r.denied();
        }
        user.addProperty("reportAutoMail", Integer.parseInt(r.query("autoMailEnableDisable")));
        return ok(answer(200, "Success", null));
    }
}
