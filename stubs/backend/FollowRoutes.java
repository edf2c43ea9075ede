// Stand-in for the follow-my-car / find-my-tribe service (iTraMS-webservices/webapi/fmc/*): group
// drives with a leader and followers, kept in memory. Both of the app's follow packages read the
// same drive: participant status 0 requested, 1 connected, 2 stopped; type 0 leader, 1 follower.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import okhttp3.mockwebserver.MockResponse;

import static backend.Backend.ok;
import static backend.Backend.str;

final class FollowRoutes {

    private FollowRoutes() {
    }

    static void register(Backend b) {
        b.on("POST", "iTraMS-webservices/webapi/fmc/request", FollowRoutes::request);
        b.on("POST", "iTraMS-webservices/webapi/fmc/addFollower", FollowRoutes::addFollower);
        b.on("POST", "iTraMS-webservices/webapi/fmc/status", FollowRoutes::status);
        b.on("POST", "iTraMS-webservices/webapi/fmc/stop", FollowRoutes::stop);
        b.on("GET", "iTraMS-webservices/webapi/fmc/ongoing", FollowRoutes::ongoing);
        b.on("POST", "iTraMS-webservices/webapi/fmc/list", FollowRoutes::list);
    }

    /** The drives, in the order they were asked for. */
    static JsonArray drives(Backend b) {
        synchronized (b.data) {
            if (!b.data.has("followDrives")) {
                b.data.add("followDrives", new JsonArray());
            }
            return b.data.getAsJsonArray("followDrives");
        }
    }

    /**
     * A new drive: the requester and the contacts sent. A contact marked isleader leads and the
     * requester follows; otherwise the requester leads. The requester is connected at once, the
     * others are asked.
     */
    static MockResponse request(Backend b, Backend.Request r) {
        JsonObject user = r.user();
        if (user == null) {
            return r.denied();
        }
        JsonObject body = r.body();
        JsonArray contacts = body.has("participants") && body.get("participants").isJsonArray()
                ? body.getAsJsonArray("participants") : new JsonArray();
        if (contacts.size() == 0) {
            return ok(failure(400, "Add at least one participant"));
        }
        String me = str(user, "mobileNumber");
        if (ongoingDrive(b, me) != null) {
            return ok(failure(409, "You are already in a group drive"));
        }
        boolean otherLeads = false;
        for (JsonElement e : contacts) {
            JsonObject c = e.getAsJsonObject();
            otherLeads |= c.has("isleader") && c.get("isleader").getAsBoolean() && !me.equals(str(c, "contact"));
        }
        long now = System.currentTimeMillis();
        int minutes = body.has("duration") ? body.get("duration").getAsInt() : 0;
        JsonObject drive = new JsonObject();
        drive.addProperty("id", "fmc-" + (drives(b).size() + 1));
        drive.addProperty("name", str(body, "name"));
        drive.addProperty("duration", minutes);
        drive.addProperty("startsAt", now);
        drive.addProperty("endsAt", now + minutes * 60_000L);
        drive.addProperty("requestType", body.has("requestType") ? body.get("requestType").getAsInt() : 0);
        drive.addProperty("requestSource", body.has("requestSource") ? body.get("requestSource").getAsInt() : 0);
        drive.addProperty("isCompleted", false);
        drive.addProperty("tripStatus", 1);
        JsonArray participants = new JsonArray();
        participants.add(participant(b, me, otherLeads ? 1 : 0, 1, true, now));
        for (JsonElement e : contacts) {
            JsonObject c = e.getAsJsonObject();
            String number = str(c, "contact");
            if (number == null || number.isEmpty() || number.equals(me) || find(participants, number) != null) {
                continue;
            }
            boolean leads = c.has("isleader") && c.get("isleader").getAsBoolean();
            participants.add(participant(b, number, leads ? 0 : 1, 0, false, 0));
        }
        drive.add("participants", participants);
        if (body.has("destination") && body.get("destination").isJsonObject()) {
            drive.add("destination", body.get("destination"));
            drive.add("endPlace", body.get("destination"));
        }
        drives(b).add(drive);
        return ok(success(drive, "Request sent"));
    }

    /** Asks more contacts to follow an open drive. */
    static MockResponse addFollower(Backend b, Backend.Request r) {
        JsonObject user = r.user();
        if (user == null) {
            return r.denied();
        }
        JsonObject body = r.body();
        JsonObject drive = drive(b, str(body, "id"));
        if (drive == null || drive.get("isCompleted").getAsBoolean()) {
            return ok(failure(404, "No ongoing group drive"));
        }
        JsonArray participants = drive.getAsJsonArray("participants");
        if (find(participants, str(user, "mobileNumber")) == null) {
            return ok(failure(403, "You are not part of this group drive"));
        }
        if (body.has("participants")) {
            for (JsonElement e : body.getAsJsonArray("participants")) {
                String number = e.getAsString();
                if (find(participants, number) == null) {
                    participants.add(participant(b, number, 1, 0, false, 0));
                }
            }
        }
        return ok(success(drive, "Followers added"));
    }

    static MockResponse status(Backend b, Backend.Request r) {
        JsonObject user = r.user();
        if (user == null) {
            return r.denied();
        }
        JsonObject drive = drive(b, str(r.body(), "id"));
        if (drive == null || find(drive.getAsJsonArray("participants"), str(user, "mobileNumber")) == null) {
            return ok(failure(404, "Group drive not found"));
        }
        return ok(success(drive, "Group drive status"));
    }

    /**
     * Without removeMobileNumber, or with the leader's number, the drive ends for everyone when the
     * leader or the requester stops it; a follower who stops only leaves. With another number the
     * leader or requester removes that participant.
     */
    static MockResponse stop(Backend b, Backend.Request r) {
        JsonObject user = r.user();
        if (user == null) {
            return r.denied();
        }
        JsonObject body = r.body();
        JsonObject drive = drive(b, str(body, "id"));
        String me = str(user, "mobileNumber");
        if (drive == null || drive.get("isCompleted").getAsBoolean()) {
            return ok(failure(404, "No ongoing group drive"));
        }
        JsonArray participants = drive.getAsJsonArray("participants");
        JsonObject self = find(participants, me);
        if (self == null) {
            return ok(failure(403, "You are not part of this group drive"));
        }
        boolean incharge = self.get("type").getAsInt() == 0 || self.get("isRequester").getAsBoolean();
        String target = str(body, "removeMobileNumber");
        long now = System.currentTimeMillis();
        if (target == null || target.isEmpty() || target.equals(me)) {
            if (incharge) {
                for (JsonElement e : participants) {
                    stopParticipant(e.getAsJsonObject(), me, now);
                }
                end(drive, now);
            } else {
                stopParticipant(self, me, now);
            }
        } else {
            JsonObject other = find(participants, target);
            if (other == null) {
                return ok(failure(404, "Participant not found"));
            }
            if (!incharge) {
                return ok(failure(403, "Only the leader can remove a participant"));
            }
            stopParticipant(other, me, now);
        }
        // A drive with nobody left to follow is over.
        int active = 0;
        for (JsonElement e : participants) {
            if (e.getAsJsonObject().get("status").getAsInt() != 2) {
                active++;
            }
        }
        if (active < 2 && !drive.get("isCompleted").getAsBoolean()) {
            for (JsonElement e : participants) {
                stopParticipant(e.getAsJsonObject(), me, now);
            }
            end(drive, now);
        }
        return ok(success(drive, "Stopped"));
    }

    /** The open drive the user is part of, or a null dataModel with a message. */
    static MockResponse ongoing(Backend b, Backend.Request r) {
        JsonObject user = r.user();
        if (user == null) {
            return r.denied();
        }
        JsonObject drive = ongoingDrive(b, str(user, "mobileNumber"));
        if (drive == null) {
            return ok(failure(204, "No ongoing group drive"));
        }
        return ok(success(drive, "Ongoing group drive"));
    }

    /** The user's drives that started between fromDate and toDate (dd-MM-yyyy, whole days), newest first. */
    static MockResponse list(Backend b, Backend.Request r) throws ParseException {
        JsonObject user = r.user();
        if (user == null) {
            return r.denied();
        }
        JsonObject body = r.body();
        SimpleDateFormat day = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
        long from = str(body, "fromDate") != null ? day.parse(str(body, "fromDate")).getTime() : Long.MIN_VALUE;
        long to = str(body, "toDate") != null ? day.parse(str(body, "toDate")).getTime() + 86_400_000L : Long.MAX_VALUE;
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : drives(b)) {
            JsonObject drive = e.getAsJsonObject();
            long startsAt = drive.get("startsAt").getAsLong();
            if (find(drive.getAsJsonArray("participants"), str(user, "mobileNumber")) != null
                    && startsAt >= from && startsAt < to) {
                found.add(0, drive);
            }
        }
        JsonArray dataModel = new JsonArray();
        for (JsonObject drive : found) {
            dataModel.add(drive.deepCopy());
        }
        JsonObject o = new JsonObject();
        o.addProperty("statusCode", 200);
        o.add("responseMessage", messages("SUCCESS", found.isEmpty() ? "No group drives" : "Group drives"));
        o.add("dataModel", dataModel);
        return ok(o);
    }

    private static JsonObject participant(Backend b, String number, int type, int status, boolean requester, long connectedTime) {
        JsonObject known = b.user(number);
        JsonObject p = new JsonObject();
        p.addProperty("username", number);
        p.addProperty("type", type);
        p.addProperty("status", status);
        p.addProperty("isRequester", requester);
        p.addProperty("isMcmUser", known != null);
        p.addProperty("displayName", known != null && str(known, "displayName") != null ? str(known, "displayName") : number);
        p.addProperty("connectedTime", connectedTime);
        p.addProperty("stoppedTime", 0);
        if (known != null && known.getAsJsonArray("vehicleList").size() > 0) {
            JsonObject vehicle = known.getAsJsonArray("vehicleList").get(0).getAsJsonObject();
            p.addProperty("vin", str(vehicle, "vin"));
            p.addProperty("vehicleId", vehicle.get("id").getAsInt());
        }
        return p;
    }

    private static void stopParticipant(JsonObject p, String by, long now) {
        if (p.get("status").getAsInt() != 2) {
            p.addProperty("status", 2);
            p.addProperty("stoppedTime", now);
            p.addProperty("stoppedBy", by);
        }
    }

    private static void end(JsonObject drive, long now) {
        drive.addProperty("isCompleted", true);
        drive.addProperty("tripStatus", 0);
        drive.addProperty("endsAt", now);
    }

    private static JsonObject drive(Backend b, String id) {
        for (JsonElement e : drives(b)) {
            if (id != null && id.equals(str(e.getAsJsonObject(), "id"))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject ongoingDrive(Backend b, String mobile) {
        for (JsonElement e : drives(b)) {
            JsonObject drive = e.getAsJsonObject();
            JsonObject p = find(drive.getAsJsonArray("participants"), mobile);
            if (!drive.get("isCompleted").getAsBoolean() && p != null && p.get("status").getAsInt() != 2) {
                return drive;
            }
        }
        return null;
    }

    private static JsonObject find(JsonArray participants, String number) {
        for (JsonElement e : participants) {
            if (number != null && number.equals(str(e.getAsJsonObject(), "username"))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** FollowCreateResponse / FmcFmtAddFollowerResponse: the drive as dataModel. */
    private static JsonObject success(JsonObject drive, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("statusCode", 200);
        o.add("responseMessage", messages("SUCCESS", message));
        o.add("dataModel", drive.deepCopy());
        return o;
    }

    /** A failure the app shows: HTTP 200, no dataModel, the message first in responseMessage. */
    private static JsonObject failure(int statusCode, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("statusCode", statusCode);
        o.add("responseMessage", messages("FAILURE", message));
        return o;
    }

    private static JsonArray messages(String type, String message) {
        JsonObject m = new JsonObject();
        m.addProperty("type", type);
        m.addProperty("message", message);
        JsonArray list = new JsonArray();
        list.add(m);
        return list;
    }
}
