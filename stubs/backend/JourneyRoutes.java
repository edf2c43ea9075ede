// Stand-in for the journey planner: planned journeys by vehicle (saved, read, changed, completed,
// deleted), the vehicle's reminder and reassessment settings, the alarms the app sets for them and
// the reassessment of a journey's arrival. Times are in ms; a journey's alarm rings its reminder
// time before it must start, and a reassessment finds no delay (the stand-in has no traffic).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.UUID;

import okhttp3.mockwebserver.MockResponse;

import static backend.Backend.json;
import static backend.Backend.ok;
import static backend.Backend.str;

final class JourneyRoutes {

    private static final String JP = "iTraMS-webservices/webapi/journeyplanner/";
    static final long DEFAULT_REMINDER_MS = 30 * 60000L;
    static final long DEFAULT_REASSESSMENT_MS = 120 * 60000L;

    private JourneyRoutes() {
    }

    static void register(Backend b) {
        b.on("POST", JP + "save", JourneyRoutes::save);
        b.on("PUT", JP + "journey/update", JourneyRoutes::update);
        b.on("PUT", JP + "journey/complete", JourneyRoutes::complete);
        b.on("POST", JP + "delete", JourneyRoutes::delete);
        b.on("POST", JP + "journey/get", JourneyRoutes::get);
        b.on("POST", JP + "journey/reassessment", JourneyRoutes::reassessment);
        b.on("PUT", JP + "journey/reassessment", JourneyRoutes::reassessment);
        b.on("POST", JP + "journeylist", JourneyRoutes::list);
        b.on("POST", JP + "journeysetting", JourneyRoutes::settings);
        b.on("POST", JP + "journeysetting/update", JourneyRoutes::updateSettings);
        b.on("POST", JP + "alarm", JourneyRoutes::alarms);
        b.on("POST", JP + "alarmid/update", JourneyRoutes::updateAlarmIds);
    }

    static JsonObject store(Backend b, String kind) {
        synchronized (b.data) {
            JsonObject all = b.data.getAsJsonObject("journeys");
            if (all == null) {
                all = new JsonObject();
                b.data.add("journeys", all);
            }
            if (!all.has(kind)) {
                all.add(kind, new JsonObject());
            }
            return all.getAsJsonObject(kind);
        }
    }

    /** {statusCode, responseMessage: [{type, message}], dataModel}. */
    static JsonObject answer(int code, String message, JsonElement dataModel) {
        JsonObject o = RemoteRoutes.listMessage(code, message);
        o.add("dataModel", dataModel);
        return o;
    }

    /** The vehicle's settings (SaveSettingDataModel), the defaults until changed. */
    static JsonObject settingsOf(Backend b, String vehicleId) {
        JsonObject all = store(b, "settings");
        String key = String.valueOf(vehicleId);
        if (!all.has(key)) {
            JsonObject s = new JsonObject();
            s.addProperty("vehicleId", key);
            s.addProperty("reminderTime", DEFAULT_REMINDER_MS);
            s.addProperty("reassessmentTime", DEFAULT_REASSESSMENT_MS);
            all.add(key, s);
        }
        return all.getAsJsonObject(key);
    }

    /** The length of the journey's straight legs through its waypoints, in km. */
    static double legsKm(JsonObject j) {
        JsonArray stops = new JsonArray();
        stops.add(j.get("source"));
        if (j.has("waypoints") && j.get("waypoints").isJsonArray()) {
            stops.addAll(j.getAsJsonArray("waypoints"));
        }
        stops.add(j.get("destination"));
        double km = 0;
        for (int i = 1; i < stops.size(); i++) {
            if (!stops.get(i - 1).isJsonObject() || !stops.get(i).isJsonObject()) {
                return 0;
            }
            JsonObject a = stops.get(i - 1).getAsJsonObject();
            JsonObject c = stops.get(i).getAsJsonObject();
            km += Backend.distanceKm(a.get("latitude").getAsDouble(), a.get("longitude").getAsDouble(),
                    c.get("latitude").getAsDouble(), c.get("longitude").getAsDouble());
        }
        return Math.round(km * 10) / 10.0;
    }

    /** Fills what the server works out: the distance if the app sent none, the reminder times, and
     * the alarm time if the app sent none (the app works it out from its own settings). */
    static void schedule(Backend b, JsonObject j) {
        if (!j.has("distance") || j.get("distance").getAsDouble() <= 0) {
            j.addProperty("distance", legsKm(j));
        }
        JsonObject s = settingsOf(b, str(j, "vehicleId"));
        j.add("reminderTime", s.get("reminderTime"));
        j.add("reassessmentTime", s.get("reassessmentTime"));
        if (j.has("startBy") && !j.get("startBy").isJsonNull() && (!j.has("alarmTime") || j.get("alarmTime").isJsonNull())) {
            long startBy = j.get("startBy").getAsLong();
            j.addProperty("alarmTime", startBy - s.get("reminderTime").getAsLong());
        }
        if (!j.has("journeyCompleted")) {
            j.addProperty("journeyCompleted", false);
        }
    }

    static MockResponse save(Backend b, Backend.Request r) {
        JsonObject user = r.user();
        if (user == null) {
            return r.denied();
        }
        JsonObject j = r.body();
        if (!j.has("source") || !j.has("destination") || !j.has("startBy")) {
            return ok(answer(400, "Source, destination and start time are required", null));
        }
        if (str(j, "vehicleId") == null) {
            j.addProperty("vehicleId", RemoteRoutes.selectedVin(user));
        }
        String id = UUID.randomUUID().toString();
        j.addProperty("journeyId", id);
        schedule(b, j);
        store(b, "plans").add(id, j);
        JsonObject model = new JsonObject();
        model.addProperty("journeyId", id);
        return ok(answer(200, "Journey saved", model));
    }

    static MockResponse update(Backend b, Backend.Request r) {
        if (r.user() == null) {
            return r.denied();
        }
        JsonObject j = r.body();
        JsonElement old = store(b, "plans").get(str(j, "journeyId"));
        if (old == null) {
            return json(404, answer(404, "Journey not found", null));
        }
        for (Map.Entry<String, JsonElement> e : j.entrySet()) {
            old.getAsJsonObject().add(e.getKey(), e.getValue());
        }
        schedule(b, old.getAsJsonObject());
        return ok(answer(200, "Journey updated", null));
    }

    static MockResponse complete(Backend b, Backend.Request r) {
        if (r.user() == null) {
            return r.denied();
        }
        JsonObject body = r.body();
        JsonElement j = store(b, "plans").get(str(body, "journeyId"));
        if (j == null) {
            return json(404, answer(404, "Journey not found", null));
        }
        j.getAsJsonObject().add("journeyCompleted", body.get("journeyCompleted"));
        return ok(answer(200, "Journey updated", null));
    }

    static MockResponse delete(Backend b, Backend.Request r) {
        if (r.user() == null) {
            return r.denied();
        }
        String id = str(r.body(), "journeyId");
        if (id == null || store(b, "plans").remove(id) == null) {
            return json(404, answer(404, "Journey not found", null));
        }
        return ok(answer(200, "Journey deleted", null));
    }

    /** JourneyResponse {dataModel: JourneyData}. */
    static MockResponse get(Backend b, Backend.Request r) {
        if (r.user() == null) {
            return r.denied();
        }
        JsonElement j = store(b, "plans").get(String.valueOf(str(r.body(), "journeyId")));
        if (j == null) {
            return ok(answer(404, "Journey not found", null));
        }
        return ok(answer(200, "Success", j.deepCopy()));
    }

    /**
     * ReassessmentApiResponse: the arrival if the journey started on time now (no traffic, so no
     * delay and no reset), the alarm as scheduled.
     */
    static MockResponse reassessment(Backend b, Backend.Request r) {
        if (r.user() == null) {
            return r.denied();
        }
        JsonElement found = store(b, "plans").get(String.valueOf(str(r.body(), "journeyId")));
        if (found == null) {
            return ok(answer(404, "Journey not found", null));
        }
        JsonObject j = found.getAsJsonObject();
        long startBy = j.get("startBy").getAsLong();
        long duration = j.has("tripDuration") && !j.get("tripDuration").isJsonNull() ? j.get("tripDuration").getAsLong() : 0;
        JsonObject model = new JsonObject();
        model.addProperty("currentEta", Math.max(startBy, System.currentTimeMillis()) + duration);
        model.addProperty("durationDelay", 0L);
        model.addProperty("weather", "Clear");
        model.addProperty("resetRequired", false);
        model.add("alarmIdForAndroid", j.get("alarmIdForAndroid"));
        model.add("alarmTime", j.get("alarmTime"));
        JsonObject reassessment = model.deepCopy();
        reassessment.remove("alarmIdForAndroid");
        reassessment.remove("alarmTime");
        j.add("reassessment", reassessment);
        return ok(answer(200, "Success", model));
    }

    /** JourneyPlannedListResponse: the vehicle's journeys, soonest start first. */
    static MockResponse list(Backend b, Backend.Request r) {
        JsonObject user = r.user();
        if (user == null) {
            return r.denied();
        }
        String vehicleId = str(r.body(), "vehicleId");
        java.util.List<JsonObject> found = new java.util.ArrayList<>();
        for (Map.Entry<String, JsonElement> e : store(b, "plans").entrySet()) {
            JsonObject j = e.getValue().getAsJsonObject();
            if (vehicleId == null || vehicleId.equals(str(j, "vehicleId"))) {
                found.add(j);
            }
        }
        found.sort((x, y) -> Long.compare(x.get("startBy").getAsLong(), y.get("startBy").getAsLong()));
        JsonArray list = new JsonArray();
        found.forEach(j -> list.add(j.deepCopy()));
        return ok(answer(200, "Success", list));
    }

    static MockResponse settings(Backend b, Backend.Request r) {
        if (r.user() == null) {
            return r.denied();
        }
        return ok(answer(200, "Success", settingsOf(b, str(r.body(), "vehicleId")).deepCopy()));
    }

    /** Keeps the vehicle's new times; its journeys' alarms move with them. */
    static MockResponse updateSettings(Backend b, Backend.Request r) {
        if (r.user() == null) {
            return r.denied();
        }
        JsonObject body = r.body();
        JsonObject s = settingsOf(b, str(body, "vehicleId"));
        s.add("reminderTime", body.get("reminderTime"));
        s.add("reassessmentTime", body.get("reassessmentTime"));
        for (Map.Entry<String, JsonElement> e : store(b, "plans").entrySet()) {
            if (String.valueOf(str(body, "vehicleId")).equals(str(e.getValue().getAsJsonObject(), "vehicleId"))) {
                schedule(b, e.getValue().getAsJsonObject());
            }
        }
        return ok(answer(200, "Settings saved", s.deepCopy()));
    }

    /** AlarmApiResponse: the alarms of the vehicle's journeys still to come (AlarmDataModel). */
    static MockResponse alarms(Backend b, Backend.Request r) {
        if (r.user() == null) {
            return r.denied();
        }
        String vehicleId = str(r.body(), "vehicleId");
        JsonArray list = new JsonArray();
        for (Map.Entry<String, JsonElement> e : store(b, "plans").entrySet()) {
            JsonObject j = e.getValue().getAsJsonObject();
            if ((vehicleId == null || vehicleId.equals(str(j, "vehicleId"))) && j.has("alarmTime")
                    && !j.get("journeyCompleted").getAsBoolean()) {
                JsonObject a = new JsonObject();
                a.add("journeyId", j.get("journeyId"));
                a.add("alarmIdAndroid", j.get("alarmIdForAndroid"));
                a.add("alarmIdIos", j.get("alarmIdForIOS"));
                a.add("alarmTime", j.get("alarmTime"));
                a.add("reminderTime", j.get("reminderTime"));
                a.add("reassessmentTime", j.get("reassessmentTime"));
                list.add(a);
            }
        }
        return ok(answer(200, "Success", list));
    }

    /** Keeps the alarm ids the phone gave each journey (a list of UpdateAlarmData). */
    static MockResponse updateAlarmIds(Backend b, Backend.Request r) {
        if (r.user() == null) {
            return r.denied();
        }
        String text = r.recorded.getBody().clone().readUtf8();
        JsonArray updates = com.google.gson.JsonParser.parseString(text).getAsJsonArray();
        for (JsonElement u : updates) {
            JsonObject update = u.getAsJsonObject();
            JsonElement j = store(b, "plans").get(String.valueOf(str(update, "journeyId")));
            if (j != null) {
                j.getAsJsonObject().add("alarmIdForAndroid", update.get("alarmIdForAndroid"));
                j.getAsJsonObject().add("alarmIdForIOS", update.get("alarmIdForIOS"));
            }
        }
        return ok(answer(200, "Alarm ids saved", null));
    }
}
