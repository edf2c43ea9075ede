// Stand-in for the alert and notification services: the device token for pushes, alert snooze and
// on/off state, Do Not Disturb, feature tips, personalised greetings, emotional-safety alerts and
// maintenance alerts (kept in data.maintenanceAlerts; the day to remind of one again in its vehicle's settings).
// What the app saves is kept in data.alertSettings (per vehicle, or per user where the call names
// none) and read back by the fetches.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import okhttp3.mockwebserver.MockResponse;

import static backend.Backend.ok;

public final class AlertsRoutes {

    /** The greeting and safety clip every vehicle starts with. */
    static final String DEFAULT_AUDIO_URL = "https://media.example/greetings/default.mp3";

    private AlertsRoutes() {
    }

    static void register(Backend b) {
        b.on("POST", "requestaccess/saveDeviceToken", AlertsRoutes::saveDeviceToken);
        b.on("POST", "iTraMS-webservices/alert/snooze/?", AlertsRoutes::snooze);
        b.on("POST", "iTraMS-webservices/alert/status/get", AlertsRoutes::alertStatus);
        b.on("POST", "iTraMS-webservices/alert/status/update", AlertsRoutes::updateAlertStatus);
        b.on("GET", "dndServices/dnd/status", AlertsRoutes::dndStatus);
        b.on("POST", "dndServices/dnd/senddnd", AlertsRoutes::sendDnd);
        b.on("POST", "feature-awareness/fas/setting/get", AlertsRoutes::featureTips);
        b.on("POST", "feature-awareness/fas/setting", AlertsRoutes::saveFeatureTips);
        b.on("GET", "surprise-services/webapi/GreetService/vehConfig", AlertsRoutes::greetingConfig);
        b.on("POST", "surprise-services/webapi/GreetService/vehicleConfig", AlertsRoutes::saveGreetingConfig);
        b.on("GET", "surprise-services/webapi/GreetService/greetAudio", AlertsRoutes::greetingAudio);
        b.on("GET", "iTraMS-webservices/webapi/ESAService/getESAVehicleConfiguration/([^/]+)", AlertsRoutes::safetyConfig);
        b.on("POST", "iTraMS-webservices/webapi/ESAService/saveESAVehicleConfig", AlertsRoutes::saveSafetyConfig);
        b.on("GET", "iTraMS-webservices/webapi/ESAService/getESAAudioCurrentURL/([^/]+)", AlertsRoutes::safetyAudio);
        b.on("POST", "iTraMS-webservices/webapi/ESAService/editESAAudioData/([^/]+)", AlertsRoutes::editSafetyAudio);
        b.on("GET", "iTraMS-webservices/webapi/ESAService/getESAAlertLog/([^/]+)", AlertsRoutes::safetyLogs);
        b.on("POST", "iTraMS-webservices/alert/list/?", AlertsRoutes::alertHistory);
        b.on("POST", "iTraMS-webservices/alert/details/?", AlertsRoutes::alertDetails);
        b.on("GET", "iTraMS-webservices/webapi/manufacturerUpdate/notificationHistory", AlertsRoutes::notificationHistory);
        b.on("GET", "iTraMS-webservices/webapi/manufacturerUpdate/notificationHistory/(\\d+)", AlertsRoutes::notificationDetails);
        b.on("GET", "dataanalytics-service/maintenance/fetchMaintenanceDetails/([^/]+)", AlertsRoutes::maintenanceAlerts);
        b.on("POST", "dataanalytics-service/maintenance/save", AlertsRoutes::saveMaintenanceAlert);
        b.on("POST", "dataanalytics-service/maintenance/updateMaintenance", AlertsRoutes::updateMaintenanceAlert);
        b.on("DELETE", "dataanalytics-service/maintenance/deleteMaintenance/([^/]+)", AlertsRoutes::deleteMaintenanceAlert);
        b.on("POST", "dataanalytics-service/maintenance/remindMeDate", AlertsRoutes::remindMaintenanceAlert);
    }

    // ---- alerts the car raised and notifications sent: a test (or the start) raises them, as the
    // push service would, and the app lists them and opens their details

    /** Records an alert of the vehicle (what a push announces) and returns its id. */
    public static long raiseAlert(Backend b, String vin, int alertType, String alertName, double latitude, double longitude) {
        JsonArray alerts = list(b, "raisedAlerts");
        long id = 5000 + alerts.size();
        JsonObject a = new JsonObject();
        a.addProperty("alertId", id);
        a.addProperty("alertName", alertName);
        a.addProperty("alertType", alertType);
        a.addProperty("alertDate", System.currentTimeMillis());
        a.addProperty("criticalAlert", 0);
        a.addProperty("vin", vin);
        a.addProperty("latitude", latitude);
        a.addProperty("longitude", longitude);
        alerts.add(a);
        return id;
    }

    /** Raises the alert (type 1002) of a maintenance alert that fell due; its details name it as their triggerSource. */
    public static long raiseMaintenanceAlert(Backend b, String maintenanceAlertId, double latitude, double longitude) {
        for (JsonElement e : list(b, "maintenanceAlerts")) {
            JsonObject m = e.getAsJsonObject();
            if (maintenanceAlertId.equals(Backend.str(m, "alertId"))) {
                long id = raiseAlert(b, Backend.str(m, "vin"), 1002, Backend.str(m, "maintenanceType"), latitude, longitude);
                JsonArray raised = list(b, "raisedAlerts");
                raised.get(raised.size() - 1).getAsJsonObject().addProperty("triggerSource", maintenanceAlertId);
                return id;
            }
        }
        throw new IllegalArgumentException("No maintenance alert " + maintenanceAlertId);
    }

    /** Logs an emotional-safety alert the car raised where it stood. */
    public static void logSafetyAlert(Backend b, String vin, String location, String address, double latitude, double longitude) {
        JsonObject log = new JsonObject();
        log.addProperty("vehicleId", vin);
        log.addProperty("timeStamp", java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' '));
        log.addProperty("location", location);
        log.addProperty("address", address);
        log.addProperty("geoCode", latitude + "," + longitude);
        list(b, "safetyLogs").add(log);
    }

    /** ESALogsResponse: the vehicle's emotional-safety alert logs. */
    static MockResponse safetyLogs(Backend b, Backend.Request r) {
        return vehicleRecords(b, r, "safetyLogs", "vehicleId", "Emotional safety alert logs");
    }

    /** The records of data's list name whose key holds the VIN of the user's vehicle the path names. */
    static MockResponse vehicleRecords(Backend b, Backend.Request r, String name, String key, String message) {
        JsonObject user = r.user();
        if (user == null) {
            return r.denied();
        }
        JsonObject vehicle = ownVehicle(b, user, r.match.group(1));
        if (vehicle == null) {
            return noVehicle();
        }
        JsonArray records = new JsonArray();
        for (JsonElement e : list(b, name)) {
            if (vehicle.get("vin").getAsString().equals(Backend.str(e.getAsJsonObject(), key))) {
                records.add(e);
            }
        }
        return ok(envelope(200, message, records));
    }

    /** Records a notification for the user (a manufacturer update, a shared place ...) and returns its id. */
    public static long sendNotification(Backend b, String mobileNumber, String notificationType, String title, String content) {
        JsonArray notes = list(b, "notifications");
        long id = 9000 + notes.size();
        JsonObject n = new JsonObject();
        n.addProperty("notificationId", id);
        n.addProperty("mobileNumber", mobileNumber);
        n.addProperty("notificationType", notificationType);
        n.addProperty("title", title);
        n.addProperty("content", content);
        n.addProperty("notificationDate", java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' '));
        n.addProperty("read", false);
        notes.add(n);
        return id;
    }

    /** Whether the app opened the notification's details (which marks it read). */
    public static boolean isRead(Backend b, long notificationId) {
        for (JsonElement e : list(b, "notifications")) {
            if (e.getAsJsonObject().get("notificationId").getAsLong() == notificationId) {
                return e.getAsJsonObject().get("read").getAsBoolean();
            }
        }
        return false;
    }

    static JsonArray list(Backend b, String name) {
        JsonArray a = b.data.getAsJsonArray(name);
        if (a == null) {
            a = new JsonArray();
            b.data.add(name, a);
        }
        return a;
    }

    /** AlertHistoryResponse: the alerts of the vehicle, newest first. */
    static MockResponse alertHistory(Backend b, Backend.Request r) {
        JsonObject user = r.user();
        if (user == null) {
            return r.denied();
        }
        JsonObject vehicle = ownVehicle(b, user, Backend.str(r.body(), "vin"));
        if (vehicle == null) {
            return noVehicle();
        }
        JsonArray out = new JsonArray();
        JsonArray alerts = list(b, "raisedAlerts");
        for (int i = alerts.size() - 1; i >= 0; i--) {
            JsonObject a = alerts.get(i).getAsJsonObject();
            if (vehicle.get("vin").getAsString().equals(Backend.str(a, "vin"))) {
                JsonObject row = new JsonObject();
                for (String key : new String[]{"alertId", "alertName", "alertType", "alertDate", "criticalAlert"}) {
                    row.add(key, a.get(key));
                }
                out.add(row);
            }
        }
        return ok(envelope(200, "Alert history", out));
    }

    /** AlertDialogRequest {alertId} -> AlertDetailsData, for a vehicle of the signed-in user only. */
    static MockResponse alertDetails(Backend b, Backend.Request r) {
        JsonObject user = r.user();
        if (user == null) {
            return r.denied();
        }
        JsonElement id = r.body().get("alertId");
        for (JsonElement e : list(b, "raisedAlerts")) {
            JsonObject a = e.getAsJsonObject();
            if (id != null && a.get("alertId").getAsLong() == id.getAsLong() && ownVehicle(b, user, Backend.str(a, "vin")) != null) {
                JsonObject d = new JsonObject();
                d.add("alertId", a.get("alertId"));
                d.add("alertName", a.get("alertName"));
                d.addProperty("alertDate", String.valueOf(a.get("alertDate").getAsLong()));
                d.add("vin", a.get("vin"));
                d.add("latitude", a.get("latitude"));
                d.add("longitude", a.get("longitude"));
                d.add("criticalAlert", a.get("criticalAlert"));
                d.add("triggerSource", a.get("triggerSource"));
                d.add("regNumber", b.vehicle(Backend.str(a, "vin")).get("registrationNumber"));
                return ok(envelope(200, "Alert details", d));
            }
        }
        return ok(envelope(404, "No such alert", null));
    }

    /** NotificationHistoryResponse: {"dataModel": {"length", "data": [...]}}, newest first. */
    static MockResponse notificationHistory(Backend b, Backend.Request r) {
        JsonObject user = r.user();
        if (user == null) {
            return r.denied();
        }
        JsonArray data = new JsonArray();
        JsonArray notes = list(b, "notifications");
        for (int i = notes.size() - 1; i >= 0; i--) {
            JsonObject n = notes.get(i).getAsJsonObject();
            if (user.get("mobileNumber").getAsString().equals(Backend.str(n, "mobileNumber"))) {
                JsonObject row = n.deepCopy();
                row.remove("mobileNumber");
                row.remove("read");
                data.add(row);
            }
        }
        JsonObject model = new JsonObject();
        model.addProperty("length", data.size());
        model.add("data", data);
        return ok(envelope(200, "Notification history", model));
    }

    /** NotificationDetails of one notification of the user; opening it marks it read. */
    static MockResponse notificationDetails(Backend b, Backend.Request r) {
        JsonObject user = r.user();
        if (user == null) {
            return r.denied();
        }
        long id = Long.parseLong(r.match.group(1));
        for (JsonElement e : list(b, "notifications")) {
            JsonObject n = e.getAsJsonObject();
            if (n.get("notificationId").getAsLong() == id && user.get("mobileNumber").getAsString().equals(Backend.str(n, "mobileNumber"))) {
                n.addProperty("read", true);
                JsonObject d = new JsonObject();
                d.addProperty("id", id);
                d.add("mobileNumber", n.get("mobileNumber"));
                d.add("notificationdate", n.get("notificationDate"));
                d.add("notificationType", n.get("notificationType"));
                d.add("title", n.get("title"));
                return ok(envelope(200, "Notification details", d));
            }
        }
        return ok(envelope(404, "No such notification", null));
    }

    // ---- maintenance alerts: the parts of a vehicle to service, after a distance or a period

    /** MaintenanceAlertListResponse: the vehicle's alerts (MaintenanceAlertListDataModel). */
    static MockResponse maintenanceAlerts(Backend b, Backend.Request r) {
        return vehicleRecords(b, r, "maintenanceAlerts", "vin", "Maintenance alerts");
    }

    /** MaintenancePostRequest {maintenanceType, changedAt, changedOn, serviceKm, enabled, servicePeriod, vin}. */
    static MockResponse saveMaintenanceAlert(Backend b, Backend.Request r) {
        JsonObject user = r.user();
        if (user == null) {
            return r.denied();
        }
        JsonObject alert = r.body().deepCopy();
        JsonObject vehicle = ownVehicle(b, user, Backend.str(alert, "vin"));
        if (vehicle == null) {
            return noVehicle();
        }
        JsonArray all = list(b, "maintenanceAlerts");
        long id = 700;
        for (JsonElement e : all) {
            id = Math.max(id, e.getAsJsonObject().get("alertId").getAsLong() + 1);
        }
        String changedOn = Backend.str(alert, "changedOn");
        alert.addProperty("alertId", String.valueOf(id));
        alert.addProperty("vin", vehicle.get("vin").getAsString());
        alert.addProperty("vehicleId", vehicle.get("id").getAsString());
        alert.addProperty("din", vehicle.has("din") ? vehicle.get("din").getAsString() : "");
        // no last service date: the list shows none
        alert.addProperty("changedOnOptional", changedOn == null || changedOn.isEmpty());
        all.add(alert);
        return ok(envelope(200, "Maintenance alert saved", null));
    }

    /** MaintenanceAlertListDataModel of an alert of the user's: its switch (enabled) and service fields are kept. */
    static MockResponse updateMaintenanceAlert(Backend b, Backend.Request r) {
        JsonObject user = r.user();
        if (user == null) {
            return r.denied();
        }
        JsonObject body = r.body();
        JsonObject alert = ownMaintenanceAlert(b, user, String.valueOf(Backend.str(body, "alertId")));
        if (alert == null) {
            return ok(envelope(404, "Maintenance alert not found", null));
        }
        for (String key : new String[]{"maintenanceType", "changedOn", "serviceKm", "servicePeriod", "enabled", "changedOnOptional"}) {
            if (body.has(key)) {
                alert.add(key, body.get(key).deepCopy());
            }
        }
        return ok(envelope(200, "Maintenance alert updated", null));
    }

    static MockResponse deleteMaintenanceAlert(Backend b, Backend.Request r) {
        JsonObject user = r.user();
        if (user == null) {
            return r.denied();
        }
        JsonObject alert = ownMaintenanceAlert(b, user, r.match.group(1));
        if (alert == null) {
            return ok(envelope(404, "Maintenance alert not found", null));
        }
        list(b, "maintenanceAlerts").remove(alert);
        return ok(envelope(200, "Maintenance alert deleted", null));
    }

    /**
     * MaintenanceAlertRemindeMeRequest {alertId, remaindDate: yyyy-M-d}: the day after today to remind of an
     * alert of the user's again, kept per vehicle in maintenanceReminders (no answer model carries it).
     */
    static MockResponse remindMaintenanceAlert(Backend b, Backend.Request r) {
        JsonObject user = r.user();
        if (user == null) {
            return r.denied();
        }
        JsonObject body = r.body();
        java.time.LocalDate day;
        try {
            day = java.time.LocalDate.parse(String.valueOf(Backend.str(body, "remaindDate")),
                    java.time.format.DateTimeFormatter.ofPattern("uuuu-M-d"));
        } catch (java.time.format.DateTimeParseException e) {
            return ok(envelope(400, "remaindDate must be a date", null));
        }
        if (!day.isAfter(java.time.LocalDate.now())) {
            return ok(envelope(400, "The reminder must be after today", null));
        }
        JsonObject alert = ownMaintenanceAlert(b, user, String.valueOf(Backend.str(body, "alertId")));
        if (alert == null) {
            return ok(envelope(404, "Maintenance alert not found", null));
        }
        JsonObject s = settings(b, Backend.str(alert, "vin"));
        if (!s.has("maintenanceReminders")) {
            s.add("maintenanceReminders", new JsonObject());
        }
        s.getAsJsonObject("maintenanceReminders").addProperty(Backend.str(alert, "alertId"), day.toString());
        return ok(envelope(200, "Maintenance reminder set", null));
    }

    /** The maintenance alert of this id on one of the user's vehicles; null if there is none. */
    static JsonObject ownMaintenanceAlert(Backend b, JsonObject user, String alertId) {
        for (JsonElement e : list(b, "maintenanceAlerts")) {
            JsonObject alert = e.getAsJsonObject();
            if (alertId.equals(Backend.str(alert, "alertId")) && ownVehicle(b, user, Backend.str(alert, "vin")) != null) {
                return alert;
            }
        }
        return null;
    }

    // ---- the envelope most of these services answer: {"statusCode", "responseMessage": [..], "dataModel"}

    static JsonObject envelope(int statusCode, String message, JsonElement dataModel) {
        JsonObject m = new JsonObject();
        m.addProperty("type", statusCode == 200 ? "SUCCESS" : "FAILURE");
        m.addProperty("message", message);
        JsonArray messages = new JsonArray();
        messages.add(m);
        JsonObject o = new JsonObject();
        o.addProperty("statusCode", statusCode);
        o.add("responseMessage", messages);
        o.add("dataModel", dataModel);
        return o;
    }

    /** The saved settings under one key (a VIN, or "user:<mobile>"), made on first use. */
    static JsonObject settings(Backend b, String key) {
        JsonObject all = b.data.getAsJsonObject("alertSettings");
        if (all == null) {
            all = new JsonObject();
            b.data.add("alertSettings", all);
        }
        JsonObject s = all.getAsJsonObject(key);
        if (s == null) {
            s = new JsonObject();
            all.add(key, s);
        }
        return s;
    }

    static String userKey(JsonObject user) {
        return "user:" + user.get("mobileNumber").getAsString();
    }

    /** A vehicle of the signed-in user, or null; the app sends the plain or the encrypted VIN. */
    static JsonObject ownVehicle(Backend b, JsonObject user, String vin) {
        JsonObject vehicle = b.vehicle(vin);
        if (vehicle == null) {
            return null;
        }
        for (JsonElement v : user.getAsJsonArray("vehicleList")) {
            if (v.getAsJsonObject() == vehicle) {
                return vehicle;
            }
        }
        return null;
    }

    static MockResponse noVehicle() {
        return ok(envelope(400, "Vehicle not found", null));
    }

    // ---- push registration

    /** FirebaseTokenResponse: {"status": "Success"}; the token is kept on the user for the pushes. */
    static MockResponse saveDeviceToken(Backend b, Backend.Request r) {
        JsonObject user = r.user();
        if (user == null) {
            return r.denied();
        }
        String token = Backend.str(r.body(), "deviceToken");
        if (token == null || token.isEmpty()) {
            return ok(Backend.message("Failure", "No device token"));
        }
        user.addProperty("deviceToken", token);
        return ok(Backend.message("Success", "Device token saved"));
    }

    // ---- alert snooze and on/off state, per vehicle and alert type

    static JsonObject alertState(Backend b, String vin, int alertType) {
        JsonObject types = settings(b, vin).getAsJsonObject("alerts");
        if (types == null) {
            types = new JsonObject();
            settings(b, vin).add("alerts", types);
        }
        JsonObject state = types.getAsJsonObject(String.valueOf(alertType));
        if (state == null) {
            state = new JsonObject();
            state.addProperty("alertType", alertType);
            state.addProperty("alertStatus", 1);
            state.addProperty("publishFlag", 0);
            state.addProperty("snooze", 0);
            state.addProperty("alertThreshold", 0);
            types.add(String.valueOf(alertType), state);
        }
        return state;
    }

    /** SnoozeStatusUpdateRequest {vin, alertType, snooze}; the status fetch shows it afterwards. */
    static MockResponse snooze(Backend b, Backend.Request r) {
        JsonObject user = r.user();
        if (user == null) {
            return r.denied();
        }
        JsonObject body = r.body();
        JsonObject vehicle = ownVehicle(b, user, Backend.str(body, "vin"));
        if (vehicle == null) {
            return noVehicle();
        }
        alertState(b, vehicle.get("vin").getAsString(), body.get("alertType").getAsInt())
                .addProperty("snooze", body.get("snooze").getAsInt());
        return ok(envelope(200, "Alert snoozed", null));
    }

    /** AlertStatusResponse: the state of every alert type of the vehicle that was ever set. */
    static MockResponse alertStatus(Backend b, Backend.Request r) {
        JsonObject user = r.user();
        if (user == null) {
            return r.denied();
        }
        JsonObject vehicle = ownVehicle(b, user, Backend.str(r.body(), "vin"));
        if (vehicle == null) {
            return noVehicle();
        }
        JsonObject types = settings(b, vehicle.get("vin").getAsString()).getAsJsonObject("alerts");
        JsonArray list = new JsonArray();
        if (types != null) {
            for (String key : types.keySet()) {
                list.add(types.get(key).deepCopy());
            }
        }
        return ok(envelope(200, "Alert status", list));
    }

    /** AlertStatusUpdateRequest {vin, alertType, alertStatus, alertThreshold}. */
    static MockResponse updateAlertStatus(Backend b, Backend.Request r) {
        JsonObject user = r.user();
        if (user == null) {
            return r.denied();
        }
        JsonObject body = r.body();
        JsonObject vehicle = ownVehicle(b, user, Backend.str(body, "vin"));
        if (vehicle == null) {
            return noVehicle();
        }
        JsonObject state = alertState(b, vehicle.get("vin").getAsString(), body.get("alertType").getAsInt());
        state.addProperty("alertStatus", body.get("alertStatus").getAsInt());
        state.addProperty("alertThreshold", body.get("alertThreshold").getAsInt());
        // Turning an alert off ends its snooze.
        if (body.get("alertStatus").getAsInt() == 0) {
            state.addProperty("snooze", 0);
        }
        return ok(envelope(200, "Alert status updated", null));
    }

    // ---- Do Not Disturb, per user

    static JsonObject dndModel(Backend b, JsonObject user) {
        JsonObject model = new JsonObject();
        String status = Backend.str(settings(b, userKey(user)), "dnd");
        model.addProperty("status", status != null ? status : "deactivated");
        return model;
    }

    static MockResponse dndStatus(Backend b, Backend.Request r) {
        JsonObject user = r.user();
        if (user == null) {
            return r.denied();
        }
        return ok(envelope(200, "DND status", dndModel(b, user)));
    }

    /** DndRequest {status: "activated"|"deactivated"}. */
    static MockResponse sendDnd(Backend b, Backend.Request r) {
        JsonObject user = r.user();
        if (user == null) {
            return r.denied();
        }
        String status = Backend.str(r.body(), "status");
        if (!"activated".equals(status) && !"deactivated".equals(status)) {
            return ok(envelope(400, "Unknown DND status", null));
        }
        settings(b, userKey(user)).addProperty("dnd", status);
        return ok(envelope(200, "DND " + status, dndModel(b, user)));
    }

    // ---- feature tips (autosuggestion), per vehicle: on unless turned off

    static MockResponse featureTips(Backend b, Backend.Request r) {
        JsonObject user = r.user();
        if (user == null) {
            return r.denied();
        }
        JsonObject vehicle = ownVehicle(b, user, Backend.str(r.body(), "vin"));
        if (vehicle == null) {
            return noVehicle();
        }
        JsonObject s = settings(b, vehicle.get("vin").getAsString());
        JsonObject model = new JsonObject();
        model.addProperty("setting", s.has("featureTips") ? s.get("featureTips").getAsInt() : 1);
        return ok(envelope(200, "Feature tips setting", model));
    }

    /** FAStatusUpdateRequest {vin, setting: 1|0}. */
    static MockResponse saveFeatureTips(Backend b, Backend.Request r) {
        JsonObject user = r.user();
        if (user == null) {
            return r.denied();
        }
        JsonObject body = r.body();
        JsonObject vehicle = ownVehicle(b, user, Backend.str(body, "vin"));
        if (vehicle == null) {
            return noVehicle();
        }
        int setting = body.get("setting").getAsInt();
        if (setting != 0 && setting != 1) {
            return ok(envelope(400, "Setting must be 0 or 1", null));
        }
        settings(b, vehicle.get("vin").getAsString()).addProperty("featureTips", setting);
        JsonObject model = new JsonObject();
        model.addProperty("setting", setting);
        return ok(envelope(200, "Feature tips setting saved", model));
    }

    // ---- personalised greetings, per user (the calls name no vehicle)

    static JsonObject greeting(Backend b, JsonObject user) {
        JsonObject s = settings(b, userKey(user));
        JsonObject g = s.getAsJsonObject("greeting");
        if (g == null) {
            g = new JsonObject();
            g.addProperty("featureStatus", false);
            g.addProperty("notifyFreq", 1);
            g.addProperty("audioFileId", 1);
            g.addProperty("alertAudioURL", DEFAULT_AUDIO_URL);
            g.addProperty("publishFlag", 0);
            g.addProperty("useDefaultAudio", true);
            s.add("greeting", g);
        }
        return g;
    }

    static MockResponse greetingConfig(Backend b, Backend.Request r) {
        JsonObject user = r.user();
        if (user == null) {
            return r.denied();
        }
        return ok(envelope(200, "Greeting configuration", greeting(b, user).deepCopy()));
    }

    /** PGSaveConfigurationRequest {vin, notifyFreq, audioFileId, featureStatus, recurringFlag}. */
    static MockResponse saveGreetingConfig(Backend b, Backend.Request r) {
        JsonObject user = r.user();
        if (user == null) {
            return r.denied();
        }
        JsonObject body = r.body();
        if (ownVehicle(b, user, Backend.str(body, "vin")) == null) {
            return noVehicle();
        }
        JsonObject g = greeting(b, user);
        g.addProperty("featureStatus", body.get("featureStatus").getAsBoolean());
        g.addProperty("notifyFreq", body.get("notifyFreq").getAsInt());
        g.addProperty("audioFileId", body.get("audioFileId").getAsInt());
        g.addProperty("recurringFlag", body.get("recurringFlag").getAsBoolean());
        g.addProperty("useDefaultAudio", body.get("audioFileId").getAsInt() == 1);
        // Waits for the car to take the new configuration.
        g.addProperty("publishFlag", 1);
        return ok(envelope(200, "Greeting configuration saved", null));
    }

    /** PGAudioFileResponse: the default greeting clip. */
    static MockResponse greetingAudio(Backend b, Backend.Request r) {
        if (r.user() == null) {
            return r.denied();
        }
        JsonObject clip = new JsonObject();
        clip.addProperty("audioId", 1);
        clip.addProperty("audioFileName", "default.mp3");
        clip.addProperty("alertAudioURL", DEFAULT_AUDIO_URL);
        JsonArray list = new JsonArray();
        list.add(clip);
        return ok(envelope(200, "Greeting audio", list));
    }

    // ---- emotional-safety alerts, per vehicle

    static JsonObject safety(Backend b, String vin) {
        JsonObject s = settings(b, vin);
        JsonObject c = s.getAsJsonObject("safety");
        if (c == null) {
            c = new JsonObject();
            c.addProperty("vin", vin);
            c.addProperty("featureStatus", false);
            c.addProperty("alertSpeed", 80);
            c.addProperty("audioFileId", 1);
            c.addProperty("alertAudioURL", DEFAULT_AUDIO_URL);
            c.addProperty("publishFlag", 0);
            c.addProperty("alertCycle", 1);
            s.add("safety", c);
            JsonArray clips = new JsonArray();
            JsonObject clip = new JsonObject();
            clip.addProperty("audioId", 1);
            clip.addProperty("alertAudioURL", DEFAULT_AUDIO_URL);
            // 1: the clip in use
            clip.addProperty("fileStatus", 1);
            clip.addProperty("audioFileName", "default.mp3");
            clips.add(clip);
            s.add("safetyAudio", clips);
        }
        return c;
    }

    static MockResponse safetyConfig(Backend b, Backend.Request r) {
        JsonObject user = r.user();
        if (user == null) {
            return r.denied();
        }
        JsonObject vehicle = ownVehicle(b, user, r.match.group(1));
        if (vehicle == null) {
            return noVehicle();
        }
        return ok(envelope(200, "Safety alert configuration", safety(b, vehicle.get("vin").getAsString()).deepCopy()));
    }

    /** ESASaveConfigurationRequest {vin, alertSpeed, alertCycle, featureStatus}. */
    static MockResponse saveSafetyConfig(Backend b, Backend.Request r) {
        JsonObject user = r.user();
        if (user == null) {
            return r.denied();
        }
        JsonObject body = r.body();
        JsonObject vehicle = ownVehicle(b, user, Backend.str(body, "vin"));
        if (vehicle == null) {
            return noVehicle();
        }
        int speed = body.get("alertSpeed").getAsInt();
        if (speed <= 0) {
            return ok(envelope(400, "Alert speed must be above zero", null));
        }
        JsonObject c = safety(b, vehicle.get("vin").getAsString());
        c.addProperty("alertSpeed", speed);
        c.addProperty("alertCycle", body.get("alertCycle").getAsInt());
        c.addProperty("featureStatus", body.get("featureStatus").getAsBoolean());
        c.addProperty("publishFlag", 1);
        return ok(envelope(200, "Safety alert configuration saved", null));
    }

    static MockResponse safetyAudio(Backend b, Backend.Request r) {
        JsonObject user = r.user();
        if (user == null) {
            return r.denied();
        }
        JsonObject vehicle = ownVehicle(b, user, r.match.group(1));
        if (vehicle == null) {
            return noVehicle();
        }
        String vin = vehicle.get("vin").getAsString();
        safety(b, vin);
        return ok(envelope(200, "Safety alert clips", settings(b, vin).getAsJsonArray("safetyAudio").deepCopy()));
    }

    /** ESAEditAudioRequest {audioId, actionId}: 1 makes the clip the one in use, 2 deletes it. */
    static MockResponse editSafetyAudio(Backend b, Backend.Request r) {
        JsonObject user = r.user();
        if (user == null) {
            return r.denied();
        }
        JsonObject vehicle = ownVehicle(b, user, r.match.group(1));
        if (vehicle == null) {
            return noVehicle();
        }
        String vin = vehicle.get("vin").getAsString();
        JsonObject c = safety(b, vin);
        JsonArray clips = settings(b, vin).getAsJsonArray("safetyAudio");
        JsonObject body = r.body();
        int audioId = body.get("audioId").getAsInt();
        int actionId = body.get("actionId").getAsInt();
        JsonObject found = null;
        for (JsonElement e : clips) {
            if (e.getAsJsonObject().get("audioId").getAsInt() == audioId) {
                found = e.getAsJsonObject();
            }
        }
        if (found == null) {
            return ok(envelope(400, "No such clip", null));
        }
        if (actionId == 2) {
            if (found.get("fileStatus").getAsInt() == 1) {
                return ok(envelope(400, "The clip in use cannot be deleted", null));
            }
            clips.remove(found);
        } else if (actionId == 1) {
            for (JsonElement e : clips) {
                e.getAsJsonObject().addProperty("fileStatus", 0);
            }
            found.addProperty("fileStatus", 1);
            c.addProperty("audioFileId", audioId);
            c.addProperty("alertAudioURL", Backend.str(found, "alertAudioURL"));
        } else {
            return ok(envelope(400, "Unknown action", null));
        }
        return ok(envelope(200, "Clip updated", null));
    }
}
