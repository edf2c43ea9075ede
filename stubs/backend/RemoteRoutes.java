// Stand-in for the car-side services of part "remote": the remote-services WebSocket (commands
// and status of the car), climate settings and command logs, the battery service (charge limit,
// charge reminders, charge insights), the vehicle health check (rvdservices) and the valet PIN.
// The car is simulated: it sleeps until woken, carries out each command it gets and reports its
// new status afterwards.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.MockResponse;

import static backend.Backend.json;
import static backend.Backend.ok;
import static backend.Backend.str;

final class RemoteRoutes {
    /** The health check count a car may reach in a day; the server refuses more (the app shows "exceeding 12"). */
    static final int HEALTH_CHECKS_PER_DAY = 12;
    /** Remote operations in the order of the codes the command log carries (remoteOperation). */
    static final List<String> OPERATIONS = java.util.Arrays.asList("DOOR_LOCK", "DOOR_UNLOCK", "HAZARD_ON", "HAZARD_OFF",
            "HEADLAMP_ON", "HEADLAMP_OFF", "PARKLAMP_ON", "PARKLAMP_OFF", "AMBIENTLIGHT_ON", "AMBIENTLIGHT_OFF",
            "WINDOW_OPEN", "WINDOW_CLOSE", "SUNROOF_OPEN", "SUNROOF_CLOSE", "ENGINE_START", "ENGINE_STOP",
            "ENGINE_START_EXTEND_TIME", "CLIMATE_CONTROLLER", "FIND_MY_CAR", "BLINK", "SIREN");

    /** Status of each car (ReadModel shape), by VIN. */
    static final Map<String, JsonObject> status = Collections.synchronizedMap(new HashMap<>());
    static final Map<String, JsonArray> remoteLogs = Collections.synchronizedMap(new HashMap<>());
    static final Map<String, JsonObject> chargeLimits = Collections.synchronizedMap(new HashMap<>());
    static final Map<String, JsonObject> chargeReminders = Collections.synchronizedMap(new HashMap<>());
    static final Map<String, JsonObject> healthChecks = Collections.synchronizedMap(new HashMap<>());
    static final Map<String, Integer> healthCheckCount = Collections.synchronizedMap(new HashMap<>());
    static final Map<String, JsonArray> valetLogs = Collections.synchronizedMap(new HashMap<>());
    /** Open status sockets by VIN, told of every change. */
    static final Map<String, List<WebSocket>> sockets = Collections.synchronizedMap(new HashMap<>());

    private RemoteRoutes() {
    }

    static void register(Backend b) {
        // a new backend starts from the data file's cars, asleep
        status.clear();
        remoteLogs.clear();
        chargeLimits.clear();
        chargeReminders.clear();
        healthChecks.clear();
        healthCheckCount.clear();
        valetLogs.clear();
        sockets.clear();
        b.on("GET", "remote-services/remoteservice/([^/]+)", RemoteRoutes::remoteSocket);
        b.on("GET", "remote-services/reqWkpSms/([^/]+)", RemoteRoutes::wakeUpBySms);
        b.on("GET", "remote-services/remoteservice/climateSettings/([^/]+)", RemoteRoutes::getClimate);
        b.on("POST", "remote-services/remoteservice/climateSettings/([^/]+)", RemoteRoutes::saveClimate);
        b.on("GET", "remote-services/trigger/logs/([^/]+)", RemoteRoutes::logs);
        b.on("GET", "batteryservice/api/fetchChargeLimitInfo", RemoteRoutes::fetchChargeLimit);
        b.on("POST", "batteryservice/api/saveChargeLimits", RemoteRoutes::saveChargeLimit);
        b.on("GET", "batteryservice/api/fetchChargeRemainder", RemoteRoutes::fetchChargeReminder);
        b.on("POST", "batteryservice/api/setBatteryChargeRemainder", RemoteRoutes::setChargeReminder);
        b.on("POST", "batteryservice/api/disableChargeRemainder", RemoteRoutes::disableChargeReminder);
        b.on("POST", "batteryservice/api/createBedTimeChargeReminder", RemoteRoutes::createBedTimeReminder);
        b.on("GET", "batteryservice/api/fetchBedTimeChargeReminder", RemoteRoutes::fetchBedTimeReminder);
        b.on("GET", "batteryservice/chargeInsights", RemoteRoutes::chargeInsights);
        b.on("GET", "batteryservice/ecoContribution", RemoteRoutes::ecoContribution);
        b.on("POST", "batteryservice/downloadAndShareReport", RemoteRoutes::downloadReport);
        b.on("POST", "rvdservices/vehiclehealthcheck", RemoteRoutes::startHealthCheck);
        b.on("GET", "rvdservices/vehiclehealthcheck/executionresult/([^/]+)", RemoteRoutes::healthCheckResult);
        b.on("GET", "rvdservices/healthcard/vehiclestatistics/([^/]+)", RemoteRoutes::vehicleStatistics);
        b.on("POST", "iTraMS-webservices/webapi/valetMode/resetPin", RemoteRoutes::resetValetPin);
        b.on("POST", "iTraMS-webservices/webapi/valetMode/fetchPinLog", RemoteRoutes::valetPinLog);
    }

    // ---- the car

    /**
     * The car's status as the WebSocket reports it; a car starts asleep (not connected), locked, lamps off, unless
     * its "state" in the data file says otherwise.
     */
    static JsonObject carStatus(Backend b, String vin) {
        synchronized (status) {
            JsonObject s = status.get(vin);
            if (s == null) {
                s = new JsonObject();
                s.addProperty("vin", vin);
                s.addProperty("connected", 0);
                s.addProperty("ign", 0);
                s.addProperty("wkpSrc", "");
                s.addProperty("stsWin", 0);
                s.addProperty("sunRoof", 0);
                s.addProperty("serviceMode", 0);
                s.addProperty("remoteCommandCount", 0);
                JsonObject vehicle = b.vehicle(vin);
                if (vehicle != null && vehicle.has("odometer")) {
                    s.addProperty("odoMeter", vehicle.get("odometer").getAsInt());
                }
                JsonObject door = new JsonObject();
                door.addProperty("stsDrLatch", 1);
                door.addProperty("frLeDr", 0);
                door.addProperty("frRiDr", 0);
                door.addProperty("reLeDr", 0);
                door.addProperty("reRiDr", 0);
                door.addProperty("hoodDr", 0);
                door.addProperty("backDr", 0);
                s.add("doorLock", door);
                JsonObject lamps = new JsonObject();
                lamps.addProperty("hazardLmp", 0);
                lamps.addProperty("stsParkLmp", 0);
                lamps.addProperty("highBeam", 0);
                lamps.addProperty("lowBeam", 0);
                s.add("lampStatus", lamps);
                if (vehicle != null && "Electric".equals(str(vehicle, "fuelType"))) {
                    // an electric car on an AC charger, charging up to its limit
                    JsonObject charge = new JsonObject();
                    charge.addProperty("chrgSts", 1);
                    charge.addProperty("chrgType", 1);
                    charge.addProperty("chrgrConnctSts", 1);
                    charge.addProperty("chrgrLckSts", 1);
                    charge.addProperty("chrgCurrPercent", 64);
                    charge.addProperty("hvBattSOC", 64);
                    charge.addProperty("hvBattEnergyGain", 9);
                    charge.addProperty("socGained", 22);
                    charge.addProperty("socLimit", 100);
                    charge.addProperty("timeSpentChrg", 75);
                    charge.addProperty("timeToCharge", 95);
                    charge.addProperty("vehRange", 260);
                    charge.addProperty("rangeWithoutAC", 285);
                    s.add("chargeInfo", charge);
                    s.addProperty("vehRange", 260);
                }
                if (vehicle != null && vehicle.has("state")) {
                    // the data file's own state of the car (the XUV300 running with its AC on)
                    for (Map.Entry<String, JsonElement> e : vehicle.getAsJsonObject("state").entrySet()) {
                        s.add(e.getKey(), e.getValue().deepCopy());
                    }
                }
                s.addProperty("timeStamp", String.valueOf(System.currentTimeMillis()));
                status.put(vin, s);
            }
            return s;
        }
    }

    /** The car has the SMS wake-up: it comes online with the SMS as its wake source (one online keeps its own). */
    static void wake(Backend b, String vin) {
        JsonObject s = carStatus(b, vin);
        synchronized (status) {
            if (s.get("connected").getAsInt() != 1) {
                s.addProperty("wkpSrc", "SMS");
            }
            s.addProperty("connected", 1);
            s.addProperty("timeStamp", String.valueOf(System.currentTimeMillis()));
        }
        broadcast(vin, s.toString());
    }

    /** The car reports these fields of its status (a test's own call: its service mode, a driver's start). */
    static void report(Backend b, String vin, JsonObject fields) {
        JsonObject s = carStatus(b, vin);
        synchronized (status) {
            for (Map.Entry<String, JsonElement> e : fields.entrySet()) {
                s.add(e.getKey(), e.getValue());
            }
        }
        broadcast(vin, s.toString());
    }

    static void broadcast(String vin, String text) {
        List<WebSocket> open = sockets.get(vin);
        if (open != null) {
            for (WebSocket socket : open) {
                socket.send(text);
            }
        }
    }

    /**
     * One command packet: the car acknowledges it, carries it out if it is online and answers a
     * response packet (stsResponse 1, or errorCode 1 when asleep), then reports its new status.
     * Each command goes to the command log.
     */
    static void command(Backend b, String vin, JsonObject request, WebSocket socket, int userId) {
        JsonObject s = carStatus(b, vin);
        if ("1".equals(str(request, "reqWkpSms"))) {
            wake(b, vin);
            return;
        }
        JsonObject ack = packet(vin, "ACK");
        ack.addProperty("acknowledgement", 1);
        socket.send(ack.toString());

        JsonObject data = new JsonObject();
        String type = null;
        boolean online;
        synchronized (status) {
            online = s.get("connected").getAsInt() == 1;
            JsonObject door = s.getAsJsonObject("doorLock");
            JsonObject lamps = s.getAsJsonObject("lampStatus");
            if (request.has("doorRequest")) {
                type = "1".equals(str(request, "doorRequest")) ? "DOOR_LOCK" : "DOOR_UNLOCK";
                if (online) {
                    door.addProperty("stsDrLatch", "1".equals(str(request, "doorRequest")) ? 1 : 0);
                }
                data.add("stsDoorLatch", door.get("stsDrLatch"));
            } else if (request.has("hzdLmpReq")) {
                type = "1".equals(str(request, "hzdLmpReq")) ? "HAZARD_ON" : "HAZARD_OFF";
                if (online) {
                    // the app reads 3 as hazard lamps on
                    lamps.addProperty("hazardLmp", "1".equals(str(request, "hzdLmpReq")) ? 3 : 0);
                }
                data.add("stsHzdLmp", lamps.get("hazardLmp"));
            } else if (request.has("prkLmpReq")) {
                type = "PARKLAMP_OFF";
                if (online) {
                    lamps.addProperty("stsParkLmp", 0);
                }
                data.add("stsParkLmp", lamps.get("stsParkLmp"));
            } else if (request.has("reqFindMyCar")) {
                type = "FIND_MY_CAR";
                data.addProperty("stsSiren", online ? 1 : 0);
            } else if (request.has("headLmpReq")) {
                type = "1".equals(str(request, "headLmpReq")) ? "HEADLAMP_ON" : "HEADLAMP_OFF";
                if (online) {
                    lamps.addProperty("highBeam", "1".equals(str(request, "headLmpReq")) ? 1 : 0);
                }
            } else if (request.has("windowReq")) {
                type = "1".equals(str(request, "windowReq")) ? "WINDOW_OPEN" : "WINDOW_CLOSE";
                if (online) {
                    s.addProperty("stsWin", "1".equals(str(request, "windowReq")) ? 1 : 0);
                }
            } else if (request.has("sunRoofReq")) {
                type = "1".equals(str(request, "sunRoofReq")) ? "SUNROOF_OPEN" : "SUNROOF_CLOSE";
                if (online) {
                    s.addProperty("sunRoof", "1".equals(str(request, "sunRoofReq")) ? 1 : 0);
                }
            } else if (request.has("remoteEngineReq")) {
                type = "1".equals(str(request, "remoteEngineReq")) ? "ENGINE_START" : "ENGINE_STOP";
                if (online) {
                    s.addProperty("ign", "1".equals(str(request, "remoteEngineReq")) ? 1 : 0);
                }
            } else if (request.has("climateControl")) {
                type = "CLIMATE_CONTROLLER";
                if (online && request.has("data") && request.get("data").isJsonObject()) {
                    s.add("climate", request.getAsJsonObject("data").deepCopy());
                }
                data.addProperty("remoteHVSts", online ? 1 : 0);
            } else if (request.has("chrgModeReq")) {
                // the S237's and the watch's charge start ("1") / stop ("0"), up to data.setChrgSOC
                boolean start = "1".equals(str(request, "chrgModeReq"));
                JsonObject charge = s.getAsJsonObject("chargeInfo");
                // a car without a charger does not know the command
                type = charge == null ? null : start ? "CHARGE_START" : "CHARGE_STOP";
                if (online && charge != null) {
                    charge.addProperty("chrgSts", start ? 1 : 0);
                    if (request.has("data") && request.get("data").isJsonObject() && request.getAsJsonObject("data").has("setChrgSOC")) {
                        charge.add("socLimit", request.getAsJsonObject("data").get("setChrgSOC"));
                    }
                }
                data.addProperty("chrgSts", charge != null ? charge.get("chrgSts").getAsInt() : 0);
            } else if (request.has("ambientReq")) {
                type = "1".equals(str(request, "ambientReq")) ? "AMBIENTLIGHT_ON" : "AMBIENTLIGHT_OFF";
            }
            if (type != null && online) {
                s.addProperty("remoteCommandCount", s.get("remoteCommandCount").getAsInt() + 1);
                s.addProperty("timeStamp", String.valueOf(System.currentTimeMillis()));
            }
        }
        if (type == null) {
            data.addProperty("stsResponse", 0);
            data.addProperty("errorCode", 2);
        } else {
            data.addProperty("stsResponse", online ? 1 : 0);
            data.addProperty("errorCode", online ? 0 : 1);
        }
        JsonObject response = packet(vin, "RESPONSE");
        response.addProperty("pktStatus", online && type != null ? 1 : 0);
        response.add("data", data);
        log(vin, type == null ? "UNKNOWN" : type, request, response, userId);
        socket.send(response.toString());
        broadcast(vin, s.toString());
    }

    static JsonObject packet(String vin, String type) {
        JsonObject o = new JsonObject();
        o.addProperty("vin", vin);
        o.addProperty("pktType", type);
        o.addProperty("pktTime", String.valueOf(System.currentTimeMillis()));
        return o;
    }

    static void log(String vin, String type, JsonObject request, JsonObject response, int userId) {
        JsonObject entry = new JsonObject();
        JsonObject identity = new JsonObject();
        if (OPERATIONS.contains(type)) {
            identity.addProperty("remoteOperation", OPERATIONS.indexOf(type));
        } else if (type.startsWith("CHARGE_")) {
            // the log screen's own codes for start and stop charging
            identity.addProperty("remoteOperation", "CHARGE_START".equals(type) ? 26 : 27);
        }
        identity.addProperty("requestTimeStamp", System.currentTimeMillis());
        identity.addProperty("userId", userId);
        entry.add("remoteTriggerIdentity", identity);
        // the log screen tells climate on/off apart by CLMN/CLMF
        entry.addProperty("requestCommandType", "CLIMATE_CONTROLLER".equals(type)
                ? ("0".equals(str(request, "climateControl")) ? "CLMF" : "CLMN") : type);
        if (request.has("lat") && request.get("lat").isJsonPrimitive()) {
            entry.add("requestLat", request.get("lat"));
            entry.add("requestLon", request.get("lon"));
        }
        entry.add("requestData", request.deepCopy());
        entry.addProperty("responseTimestamp", System.currentTimeMillis());
        entry.add("responsePktType", response.get("pktType"));
        entry.add("responsePktStatus", response.get("pktStatus"));
        entry.add("responseData", response.get("data").deepCopy());
        entry.add("responseErrorCode", response.getAsJsonObject("data").get("errorCode"));
        entry.add("responseStatus", response.get("pktStatus"));
        synchronized (remoteLogs) {
            remoteLogs.computeIfAbsent(vin, k -> new JsonArray()).add(entry);
        }
    }

    /** The status socket of a car: sends its status on open, then takes command packets. */
    static MockResponse remoteSocket(Backend b, Backend.Request r) {
        JsonObject user = r.user();
        if (user == null) {
            return r.denied();
        }
        String vin = r.match.group(1);
        if (!ownsVehicle(user, vin)) {
            return json(404, errorBody(404, "Vehicle not found"));
        }
        // the log carries a numeric user id: the user's place in the data file
        int userId = b.users().indexOf(user) + 1;
        return new MockResponse().withWebSocketUpgrade(new WebSocketListener() {
            @Override
            public void onOpen(WebSocket webSocket, Response response) {
                sockets.computeIfAbsent(vin, k -> new CopyOnWriteArrayList<>()).add(webSocket);
                webSocket.send(carStatus(b, vin).toString());
            }

            @Override
            public void onMessage(WebSocket webSocket, String text) {
                JsonObject request;
                try {
                    request = JsonParser.parseString(text).getAsJsonObject();
                } catch (Exception e) {
                    return;
                }
                command(b, vin, request, webSocket, userId);
            }

            @Override
            public void onClosing(WebSocket webSocket, int code, String reason) {
                forget(vin, webSocket);
                webSocket.close(1000, null);
            }

            @Override
            public void onFailure(WebSocket webSocket, Throwable t, Response response) {
                forget(vin, webSocket);
            }
        });
    }

    static void forget(String vin, WebSocket socket) {
        List<WebSocket> open = sockets.get(vin);
        if (open != null) {
            open.remove(socket);
        }
    }

    /** RefreshVehicleLocationResponse: the car wakes, the sockets get its status and the answer says where it is. */
    static MockResponse wakeUpBySms(Backend b, Backend.Request r) {
        JsonObject user = r.user();
        if (user == null) {
            return r.denied();
        }
        String vin = r.match.group(1);
        if (!ownsVehicle(user, vin)) {
            return json(404, errorBody(404, "Vehicle not found"));
        }
        wake(b, vin);
        JsonObject o = singleMessage(200, "Wake up SMS sent");
        o.add("dataModel", LocationRoutes.carState(b, vin));
        return ok(o);
    }

    // ---- climate settings and logs

    /**
     * ClimateControlResponse {statusCode, responseMessage{message,type}, dataModel{timer, extTimer, acTemp, frontDefrost, rearDefrost, isSaved}}:
     * the car's climateSettings, which its vehicle record carries (unsaved until the climate screen saves them).
     */
    static MockResponse getClimate(Backend b, Backend.Request r) {
        JsonObject user = r.user();
        if (user == null) {
            return r.denied();
        }
        JsonObject vehicle = b.vehicle(r.match.group(1));
        JsonObject settings = vehicle != null && vehicle.has("climateSettings") ? vehicle.getAsJsonObject("climateSettings") : null;
        if (settings == null) {
            settings = new JsonObject();
            settings.addProperty("timer", 10);
            settings.addProperty("extTimer", 5);
            settings.addProperty("acTemp", 22.0);
            settings.addProperty("frontDefrost", 0);
            settings.addProperty("rearDefrost", 0);
            settings.addProperty("isSaved", false);
        }
        JsonObject o = singleMessage(200, "Success");
        o.add("dataModel", settings.deepCopy());
        return ok(o);
    }

    static MockResponse saveClimate(Backend b, Backend.Request r) {
        JsonObject user = r.user();
        if (user == null) {
            return r.denied();
        }
        JsonObject body = r.body();
        if (!body.has("acTemp") || !body.has("timer")) {
            return ok(singleMessage(400, "Temperature and timer are required"));
        }
        JsonObject vehicle = b.vehicle(r.match.group(1));
        if (vehicle == null) {
            return json(404, singleMessage(404, "Vehicle not found"));
        }
        // the vehicle list (User.vehicleList[].climateSettings) carries them from now on
        vehicle.add("climateSettings", body.deepCopy());
        JsonObject o = singleMessage(200, "Climate settings saved");
        o.add("dataModel", body.deepCopy());
        return ok(o);
    }

    /** RemoteLogResponse {statusCode, responseMessage, dataModel: [RemoteLogDataModel]}, newest first, one page. */
    static MockResponse logs(Backend b, Backend.Request r) {
        JsonObject user = r.user();
        if (user == null) {
            return r.denied();
        }
        JsonArray all = remoteLogs.getOrDefault(r.match.group(1), new JsonArray());
        int pageIndex = parseInt(r.query("pageIndex"), 0);
        int pageSize = parseInt(r.query("pageSize"), 10);
        List<JsonElement> newest = new ArrayList<>();
        for (JsonElement e : all) {
            newest.add(0, e);
        }
        JsonArray page = new JsonArray();
        for (int i = pageIndex * pageSize; i < newest.size() && i < (pageIndex + 1) * pageSize; i++) {
            page.add(newest.get(i).deepCopy());
        }
        JsonObject o = singleMessage(200, "Success");
        o.add("dataModel", page);
        return ok(o);
    }

    // ---- battery service (the signed-in user's selected car)

    /** ChargeLimitDataModel {featureEnabled, chargelimit, encryptedVin, autoStopCharging}. */
    static MockResponse fetchChargeLimit(Backend b, Backend.Request r) {
        JsonObject user = r.user();
        if (user == null) {
            return r.denied();
        }
        String vin = selectedVin(user);
        JsonObject limit = chargeLimits.get(vin);
        if (limit == null) {
            limit = new JsonObject();
            limit.addProperty("featureEnabled", false);
            limit.addProperty("chargelimit", 100);
            limit.addProperty("encryptedVin", encryptedVin(b, vin));
            limit.addProperty("autoStopCharging", false);
        }
        return ok(limit.deepCopy());
    }

    /** A limit between 50 and 100 % is kept; anything else is refused with 400. */
    static MockResponse saveChargeLimit(Backend b, Backend.Request r) {
        JsonObject user = r.user();
        if (user == null) {
            return r.denied();
        }
        JsonObject body = r.body();
        int limit = body.has("chargelimit") ? body.get("chargelimit").getAsInt() : -1;
        if (limit < 50 || limit > 100) {
            return json(400, singleMessage(400, "Charge limit must be between 50 and 100"));
        }
        String vin = selectedVin(user);
        body.addProperty("encryptedVin", encryptedVin(b, vin));
        chargeLimits.put(vin, body);
        // the car charges to the new limit; its status shows it
        JsonObject car = carStatus(b, vin);
        synchronized (status) {
            if (car.has("chargeInfo")) {
                car.getAsJsonObject("chargeInfo").addProperty("socLimit", limit);
            }
        }
        broadcast(vin, car.toString());
        return ok(singleMessage(200, "Charge limit saved"));
    }

    static JsonObject reminder(Backend b, String vin) {
        synchronized (chargeReminders) {
            JsonObject o = chargeReminders.get(vin);
            if (o == null) {
                o = new JsonObject();
                JsonObject vehicle = b.vehicle(vin);
                int id = vehicle != null ? vehicle.get("id").getAsInt() : 0;
                o.addProperty("id", id);
                o.addProperty("vehicleId", id);
                o.addProperty("batChrRemSOC", 20);
                o.addProperty("isFeatureEnabled", "false");
                o.addProperty("isBedtimeChargeReminderEnabled", "false");
                o.addProperty("recurringDays", "");
                o.addProperty("remindTime", 0L);
                chargeReminders.put(vin, o);
            }
            return o;
        }
    }

    /** BatteryChargeReminderAlertResponse {statusCode, responseMessage: [{message, type}], dataModel: ChargeReminderResponse}. */
    static MockResponse fetchChargeReminder(Backend b, Backend.Request r) {
        JsonObject user = r.user();
        if (user == null) {
            return r.denied();
        }
        JsonObject o = listMessage(200, "Success");
        o.add("dataModel", reminder(b, selectedVin(user)).deepCopy());
        return ok(o);
    }

    /** The low-battery reminder: a level between 10 and 90 % is kept. */
    static MockResponse setChargeReminder(Backend b, Backend.Request r) {
        JsonObject user = r.user();
        if (user == null) {
            return r.denied();
        }
        JsonObject body = r.body();
        int soc = body.has("batChrRemSOC") && !body.get("batChrRemSOC").isJsonNull() ? body.get("batChrRemSOC").getAsInt() : -1;
        if (soc < 10 || soc > 90) {
            return ok(listMessage(400, "Reminder level must be between 10 and 90"));
        }
        JsonObject o = reminder(b, selectedVin(user));
        synchronized (chargeReminders) {
            o.addProperty("batChrRemSOC", soc);
            o.addProperty("isFeatureEnabled", body.has("isFeatureEnabled") ? str(body, "isFeatureEnabled") : "true");
        }
        // the car reminds at the new level; its status shows it
        String vin = selectedVin(user);
        JsonObject car = carStatus(b, vin);
        JsonObject level = new JsonObject();
        level.addProperty("batChrRemSOC", soc);
        synchronized (status) {
            car.add("reminder", level);
        }
        broadcast(vin, car.toString());
        JsonObject answer = listMessage(200, "Charge reminder saved");
        answer.add("dataModel", o.deepCopy());
        return ok(answer);
    }

    static MockResponse disableChargeReminder(Backend b, Backend.Request r) {
        JsonObject user = r.user();
        if (user == null) {
            return r.denied();
        }
        JsonObject o = reminder(b, selectedVin(user));
        synchronized (chargeReminders) {
            o.addProperty("isFeatureEnabled", "false");
        }
        JsonObject answer = listMessage(200, "Charge reminder disabled");
        answer.add("dataModel", o.deepCopy());
        return ok(answer);
    }

    /** BedTimeDataRequest {vehicleId, isBedTimeChargeReminderEnabled, remindTime, recurringDays}; 400 for a car not the user's. */
    static MockResponse createBedTimeReminder(Backend b, Backend.Request r) {
        JsonObject user = r.user();
        if (user == null) {
            return r.denied();
        }
        JsonObject body = r.body();
        JsonObject car = null;
        for (JsonElement e : user.getAsJsonArray("vehicleList")) {
            if (str(e.getAsJsonObject(), "id").equals(str(body, "vehicleId"))) {
                car = e.getAsJsonObject();
            }
        }
        if (car == null) {
            return json(400, listMessage(400, "No such vehicle"));
        }
        JsonObject o = reminder(b, str(car, "vin"));
        synchronized (chargeReminders) {
            o.addProperty("isBedtimeChargeReminderEnabled", str(body, "isBedTimeChargeReminderEnabled"));
            if (body.has("remindTime")) {
                o.add("remindTime", body.get("remindTime"));
            }
            if (body.has("recurringDays")) {
                o.add("recurringDays", body.get("recurringDays"));
            }
        }
        return ok(listMessage(200, "Bedtime charge reminder saved"));
    }

    /** ChargeReminderResponse as it is (the app reads the bare model). */
    static MockResponse fetchBedTimeReminder(Backend b, Backend.Request r) {
        JsonObject user = r.user();
        if (user == null) {
            return r.denied();
        }
        return ok(reminder(b, selectedVin(user)).deepCopy());
    }

    /** ChargeInsightsResponse {statusCode, responseMessage, dataModel: ChargeInsightsDataModel}. */
    static MockResponse chargeInsights(Backend b, Backend.Request r) {
        JsonObject user = r.user();
        if (user == null) {
            return r.denied();
        }
        JsonObject d = new JsonObject();
        d.addProperty("startDate", r.query("startDate"));
        d.addProperty("endDate", r.query("endDate"));
        d.addProperty("totalChargeEvents", 6);
        d.addProperty("chargeCountAC", 4);
        d.addProperty("chargeCountDC", 2);
        d.addProperty("avgChargeIncrease", "42");
        d.addProperty("avgEnergyConsumption", "14.2");
        d.addProperty("avgRangeIncrease", "160");
        d.addProperty("avgTimeSpent", "95");
        d.addProperty("totalEnergyConsumption", "85.2");
        d.addProperty("totalTimeSpent", "570");
        JsonObject o = listMessage(200, "Success");
        o.add("dataModel", d);
        return ok(o);
    }

    /** EcoContributionResponse {statusCode, responseMessage, dataModel: EcoContributionDataModel}. */
    static MockResponse ecoContribution(Backend b, Backend.Request r) {
        JsonObject user = r.user();
        if (user == null) {
            return r.denied();
        }
        String vin = selectedVin(user);
        JsonObject vehicle = b.vehicle(vin);
        JsonObject d = new JsonObject();
        d.addProperty("startDate", r.query("startDate"));
        d.addProperty("endDate", r.query("endDate"));
        d.addProperty("vehicleId", vehicle != null ? str(vehicle, "id") : "");
        d.addProperty("odometer", vehicle != null && vehicle.has("odometer") ? str(vehicle, "odometer") : "0");
        d.addProperty("fuelSaved", 310.5);
        d.addProperty("moneySaved", 29500.0);
        d.addProperty("treesPlanted", 12);
        JsonObject o = listMessage(200, "Success");
        o.add("dataModel", d);
        return ok(o);
    }

    /** Mails the report when shareReport is set and an address is given; else answers a small PDF. */
    static MockResponse downloadReport(Backend b, Backend.Request r) {
        JsonObject user = r.user();
        if (user == null) {
            return r.denied();
        }
        JsonObject body = r.body();
        if (body.has("shareReport") && body.get("shareReport").getAsBoolean()) {
            String email = str(body, "emailId");
            if (email == null || !email.contains("@")) {
                return json(400, listMessage(400, "A valid e-mail address is required"));
            }
            return ok(listMessage(200, "Report sent to " + email));
        }
        return new MockResponse().setResponseCode(200).setHeader("Content-Type", "application/pdf")
                .setBody("%PDF-1.4\n% charge insights " + str(body, "startDate") + " - " + str(body, "endDate") + "\n%%EOF\n");
    }

    // ---- vehicle health check

    /**
     * VehicleDiagnosticResponse {active, id, count, startedAt, vin, platform}: the check starts; the
     * car reports it finished at once (executionresult). The 13th check of a day answers 400.
     */
    static MockResponse startHealthCheck(Backend b, Backend.Request r) {
        JsonObject user = r.user();
        if (user == null) {
            return r.denied();
        }
        JsonObject body = r.body();
        String vin = str(body, "vin");
        if (vin == null || !ownsVehicle(user, vin)) {
            return json(404, errorBody(404, "Vehicle not found"));
        }
        int count = healthCheckCount.getOrDefault(vin, 0);
        if (count >= HEALTH_CHECKS_PER_DAY) {
            return json(400, errorBody(400, "Vehicle health check is exceeding 12"));
        }
        healthCheckCount.put(vin, count + 1);
        String id = vin + "-" + (count + 1);
        // the app shows the completion time as the server writes it
        String now = new java.text.SimpleDateFormat("dd MMM yyyy, hh:mm a", java.util.Locale.ENGLISH).format(new java.util.Date());
        JsonObject check = new JsonObject();
        check.addProperty("id", id);
        check.addProperty("vin", vin);
        check.addProperty("platform", str(body, "platform"));
        // the checks of the day before this one: the app takes 0 to 11 as a check it may run
        check.addProperty("count", count);
        check.addProperty("active", true);
        check.addProperty("startedAt", now);
        healthChecks.put(vin, check);
        JsonObject finished = check.deepCopy();
        finished.addProperty("active", false);
        finished.addProperty("completedAt", now);
        healthChecks.put(id, finished);
        return ok(check);
    }

    /** The last check of the car, finished: over HTTP, or as the first packet of the executionresult socket. */
    static MockResponse healthCheckResult(Backend b, Backend.Request r) {
        JsonObject user = r.user();
        if (user == null) {
            return r.denied();
        }
        JsonObject started = healthChecks.get(r.match.group(1));
        if (started == null) {
            return json(404, errorBody(404, "No health check"));
        }
        JsonObject result = healthChecks.get(str(started, "id")).deepCopy();
        if (!"websocket".equalsIgnoreCase(r.header("Upgrade"))) {
            return ok(result);
        }
        return new MockResponse().withWebSocketUpgrade(new WebSocketListener() {
            @Override
            public void onOpen(WebSocket webSocket, Response response) {
                webSocket.send(result.toString());
            }

            @Override
            public void onClosing(WebSocket webSocket, int code, String reason) {
                webSocket.close(1000, null);
            }
        });
    }

    /** VehicleStatisticsResponse of a finished check. */
    static MockResponse vehicleStatistics(Backend b, Backend.Request r) {
        JsonObject user = r.user();
        if (user == null) {
            return r.denied();
        }
        JsonObject check = healthChecks.get(r.match.group(1));
        if (check == null || !check.has("completedAt")) {
            return json(404, errorBody(404, "No finished health check " + r.match.group(1)));
        }
        String vin = str(check, "vin");
        JsonObject vehicle = b.vehicle(vin);
        JsonObject s = carStatus(b, vin);
        JsonObject o = new JsonObject();
        o.addProperty("vin", vin);
        o.addProperty("registrationNumber", vehicle != null ? str(vehicle, "registrationNumber") : "Not available");
        o.addProperty("currentOdometer", vehicle != null && vehicle.has("odometer") ? str(vehicle, "odometer") + " km" : "Not available");
        o.addProperty("totalEngineTime", "412 h");
        o.addProperty("engineIdlingTime", "38 h");
        o.addProperty("totalDriverTime", "374 h");
        o.addProperty("acOnTime", "290 h");
        o.addProperty("numberOfEngineStarts", String.valueOf(900 + s.get("remoteCommandCount").getAsInt()));
        o.addProperty("fuelLevel", vehicle != null && "Electric".equals(str(vehicle, "fuelType")) ? "Not available" : "62 %");
        o.addProperty("defLevel", "Not available");
        o.addProperty("dpfLampStatus", "Off");
        o.addProperty("batteryVoltage", "12.6 V");
        return ok(o);
    }

    // ---- valet mode

    /** ValetResetPinResponse {statusCode, responseMessage: [..], dataModel: {status, minutes}}: the request is logged as generated (2). */
    static MockResponse resetValetPin(Backend b, Backend.Request r) {
        JsonObject user = r.user();
        if (user == null) {
            return r.denied();
        }
        String vin = str(r.body(), "vehicleId");
        if (vin == null || !ownsVehicle(user, vin)) {
            return ok(listMessage(404, "Vehicle not found"));
        }
        JsonObject entry = new JsonObject();
        entry.addProperty("status", 2);
        entry.addProperty("pinRequestDate", System.currentTimeMillis());
        synchronized (valetLogs) {
            valetLogs.computeIfAbsent(vin, k -> new JsonArray()).add(entry);
        }
        JsonObject data = new JsonObject();
        data.addProperty("status", 2);
        data.addProperty("minutes", 5);
        JsonObject o = listMessage(200, "Valet PIN reset requested");
        o.add("dataModel", data);
        return ok(o);
    }

    /** ValetResetPinLogsResponse {statusCode, responseMessage, dataModel: [{status, pinRequestDate}]}, oldest first. */
    static MockResponse valetPinLog(Backend b, Backend.Request r) {
        JsonObject user = r.user();
        if (user == null) {
            return r.denied();
        }
        String vin = str(r.body(), "vehicleId");
        if (vin == null || !ownsVehicle(user, vin)) {
            return ok(listMessage(404, "Vehicle not found"));
        }
        JsonArray logs = valetLogs.getOrDefault(vin, new JsonArray());
        JsonObject o = listMessage(200, logs.size() == 0 ? "No logs" : "Success");
        o.add("dataModel", logs.deepCopy());
        return ok(o);
    }

    // ---- helpers

    static boolean ownsVehicle(JsonObject user, String vin) {
        for (JsonElement e : user.getAsJsonArray("vehicleList")) {
            JsonObject v = e.getAsJsonObject();
            if (vin.equals(str(v, "vin")) || vin.equals(str(v, "vinPlainText")) || vin.equals(str(v, "encrptVin"))) {
                return true;
            }
        }
        return false;
    }

    /** The user's selected car (the first unless switched), as the access routes order it. */
    static String selectedVin(JsonObject user) {
        JsonArray all = user.getAsJsonArray("vehicleList");
        String id = user.has("selectedVehicleId") ? user.get("selectedVehicleId").getAsString()
                : all.size() > 0 ? str(all.get(0).getAsJsonObject(), "id") : null;
        for (JsonElement e : all) {
            if (str(e.getAsJsonObject(), "id").equals(id)) {
                return str(e.getAsJsonObject(), "vin");
            }
        }
        return null;
    }

    static String encryptedVin(Backend b, String vin) {
        JsonObject vehicle = b.vehicle(vin);
        return vehicle != null && vehicle.has("encrptVin") ? str(vehicle, "encrptVin") : vin;
    }

    static int parseInt(String text, int fallback) {
        try {
            return text == null ? fallback : Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** {statusCode, responseMessage: {message, type}} (the remote-services form). */
    static JsonObject singleMessage(int code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("statusCode", code);
        JsonObject m = new JsonObject();
        m.addProperty("message", message);
        m.addProperty("type", code == 200 ? "SUCCESS" : "FAILURE");
        o.add("responseMessage", m);
        return o;
    }

    /** {statusCode, responseMessage: [{message, type}]} (the battery and iTraMS form). */
    static JsonObject listMessage(int code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("statusCode", code);
        JsonArray list = new JsonArray();
        JsonObject m = new JsonObject();
        m.addProperty("message", message);
        m.addProperty("type", code == 200 ? "SUCCESS" : "FAILURE");
        list.add(m);
        o.add("responseMessage", list);
        return o;
    }

    static JsonObject success(int code, String message) {
        JsonObject o = listMessage(code, message);
        o.addProperty("status", "Success");
        o.addProperty("message", message);
        return o;
    }

    static JsonObject errorBody(int code, String message) {
        return listMessage(code, message);
    }
}
