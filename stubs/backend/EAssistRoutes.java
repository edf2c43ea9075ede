// Stand-in for the emergency-assist service: the user's emergency contacts, SOS and roadside
// assistance (emergencyAssist/emergency/contacts*), in the shapes the app's callbacks read.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import okhttp3.mockwebserver.MockResponse;

import static backend.Backend.ok;
import static backend.Backend.str;

final class EAssistRoutes {

    /** At most this many emergency contacts per user (the app's contact picker stops at five). */
    static final int MAX_CONTACTS = 5;

    private EAssistRoutes() {
    }

    static void register(Backend b) {
        b.on("GET", "emergencyAssist/emergency/contacts/get", EAssistRoutes::list);
        b.on("POST", "emergencyAssist/emergency/contacts", EAssistRoutes::save);
        b.on("POST", "emergencyAssist/emergency/contacts/remove", EAssistRoutes::remove);
        b.on("POST", "emergencyAssist/emergency/contacts/sos", (backend, r) -> alert(backend, r, "sos"));
        b.on("POST", "emergencyAssist/emergency/contacts/rsa", (backend, r) -> alert(backend, r, "rsa"));
    }

    /** The user's contacts, kept on the user of the data file. */
    static JsonArray contacts(JsonObject user) {
        if (!user.has("emergencyContacts")) {
            user.add("emergencyContacts", new JsonArray());
        }
        return user.getAsJsonArray("emergencyContacts");
    }

    /** EAssistResponse: {"statusCode": 200, "responseMessage": {..}, "dataModel": [EAssistData]}. */
    static MockResponse list(Backend b, Backend.Request r) {
        JsonObject user = r.user();
        if (user == null) {
            return r.denied();
        }
        JsonObject o = answer(200, "SUCCESS", "Emergency contacts");
        o.add("dataModel", contacts(user).deepCopy());
        return ok(o);
    }

    /** Adds the contacts sent (a number already saved is updated); answers statusCode 201 on success. */
    static MockResponse save(Backend b, Backend.Request r) {
        JsonObject user = r.user();
        if (user == null) {
            return r.denied();
        }
        JsonArray saved = contacts(user);
        JsonArray sent = r.body().has("emergencyContacts") ? r.body().getAsJsonArray("emergencyContacts") : new JsonArray();
        int added = 0;
        for (JsonElement e : sent) {
            if (find(saved, str(e.getAsJsonObject(), "emergencyContactMobile")) == null) {
                added++;
            }
        }
        if (saved.size() + added > MAX_CONTACTS) {
            return ok(answer(400, "FAILURE", "Only " + MAX_CONTACTS + " emergency contacts can be saved"));
        }
        synchronized (saved) {
            for (JsonElement e : sent) {
                JsonObject c = e.getAsJsonObject();
                String mobile = str(c, "emergencyContactMobile");
                if (mobile == null || mobile.isEmpty()) {
                    return ok(answer(400, "FAILURE", "Contact number is missing"));
                }
                boolean primary = c.has("isPrimary") && c.get("isPrimary").getAsBoolean();
                if (primary) {
                    // One primary contact: the new one takes over.
                    for (JsonElement s : saved) {
                        s.getAsJsonObject().addProperty("isPrimary", false);
                    }
                }
                JsonObject contact = find(saved, mobile);
                if (contact == null) {
                    contact = new JsonObject();
                    contact.addProperty("id", nextId(saved));
                    saved.add(contact);
                }
                contact.addProperty("emergencyContactMobile", mobile);
                contact.addProperty("emergencyContactName", str(c, "emergencyContactName"));
                contact.addProperty("isPrimary", primary);
                JsonObject identity = new JsonObject();
                identity.addProperty("ownerMobileNumber", str(user, "mobileNumber"));
                identity.addProperty("emergencyContactMobile", mobile);
                contact.add("emergencyIdentity", identity);
            }
        }
        JsonObject o = answer(201, "SUCCESS", "Emergency contacts saved");
        o.add("dataModel", saved.deepCopy());
        return ok(o);
    }

    /** Removes the contacts sent; EAssistDelResponse with statusCode 201 when one was removed. */
    static MockResponse remove(Backend b, Backend.Request r) {
        JsonObject user = r.user();
        if (user == null) {
            return r.denied();
        }
        JsonArray saved = contacts(user);
        JsonObject body = r.body();
        JsonArray sent = body.has("emergencyContacts") ? body.getAsJsonArray("emergencyContacts") : new JsonArray();
        if (sent.size() == 0 && body.has("emergencyContactMobile")) {
            sent.add(body);
        }
        int removed = 0;
        synchronized (saved) {
            for (JsonElement e : sent) {
                JsonObject contact = find(saved, str(e.getAsJsonObject(), "emergencyContactMobile"));
                if (contact != null) {
                    saved.remove(contact);
                    removed++;
                }
            }
        }
        if (removed == 0) {
            return ok(answer(404, "FAILURE", "Emergency contact not found"));
        }
        return ok(answer(201, "SUCCESS", "Emergency contact removed"));
    }

    /**
     * SOS and roadside assistance: the alert is recorded with the car's location; with no
     * emergency contact saved the SOS answers statusCode 204 (nobody to tell).
     */
    static MockResponse alert(Backend b, Backend.Request r, String kind) {
        JsonObject user = r.user();
        if (user == null) {
            return r.denied();
        }
        JsonObject body = r.body();
        if (str(body, "vin") == null || b.vehicle(str(body, "vin")) == null) {
            return ok(answer(400, "FAILURE", "Unknown vehicle"));
        }
        if ("sos".equals(kind) && contacts(user).size() == 0) {
            return ok(answer(204, "FAILURE", "No emergency contacts saved"));
        }
        JsonObject record = new JsonObject();
        record.addProperty("type", kind);
        record.addProperty("vin", str(body, "vin"));
        record.add("location", body.get("location"));
        record.addProperty("time", System.currentTimeMillis());
        if (!user.has("emergencyAlerts")) {
            user.add("emergencyAlerts", new JsonArray());
        }
        user.getAsJsonArray("emergencyAlerts").add(record);
        JsonObject o = answer(200, "SUCCESS", "sos".equals(kind) ? "SOS sent to your emergency contacts" : "Roadside assistance requested");
        o.add("dataModel", contacts(user).deepCopy());
        return ok(o);
    }

    private static JsonObject find(JsonArray saved, String mobile) {
        for (JsonElement e : saved) {
            if (mobile != null && mobile.equals(str(e.getAsJsonObject(), "emergencyContactMobile"))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static int nextId(JsonArray saved) {
        int id = 0;
        for (JsonElement e : saved) {
            id = Math.max(id, e.getAsJsonObject().get("id").getAsInt());
        }
        return id + 1;
    }

    static JsonObject answer(int statusCode, String type, String message) {
        JsonObject responseMessage = new JsonObject();
        responseMessage.addProperty("type", type);
        responseMessage.addProperty("message", message);
        JsonObject o = new JsonObject();
        o.addProperty("statusCode", statusCode);
        o.add("responseMessage", responseMessage);
        return o;
    }
}
