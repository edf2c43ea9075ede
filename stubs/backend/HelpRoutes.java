// Stand-in for the services behind the app's settings and help screens: app preferences (sound,
// video and audio ads), voice-assistant account linking (with a plain sign-in page that hands back
// a code), the car's driver profiles, how-to videos, the owners' community (contest winners,
// maintenance tips with each one's favourite state, contests and surveys) and the car's screen-saver
// images, one of which the user sets as the car's screen saver, in the shapes the app's callbacks read.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.mockwebserver.MockResponse;

import static backend.Backend.ok;
import static backend.Backend.str;

final class HelpRoutes {

    /** The voice assistant's sign-in page; it sends the user back to the app with a code. */
    static final String ASSISTANT_LOGIN = "https://voice-assistant.example/alexa/lwa";
    static final String ASSISTANT_REDIRECT = "https://app-link.example/alexa";

    /** Codes the sign-in page handed out, with the user each is for; a code is used once. */
    static final Map<String, String> assistantCodes = new ConcurrentHashMap<>();

    private HelpRoutes() {
    }

    static void register(Backend b) {
        b.on("GET", "vehicleservice/appPreferences", HelpRoutes::preferences);
        b.on("POST", "vehicleservice/appPreferences", HelpRoutes::savePreference);
        b.on("GET", "requestaccess/webapi/alexa/getAccountLinkingStatus", (backend, r) -> linkStatus(r));
        b.on("GET", "requestaccess/webapi/alexa/getAccountLinkingURL", (backend, r) -> linkUrl(r));
        b.on("GET", "alexa/lwa", (backend, r) -> assistantLoginPage(r));
        b.on("POST", "requestaccess/webapi/alexa/alexaAccountLinking", (backend, r) -> link(r));
        b.on("GET", "requestaccess/webapi/alexa/alexaAccountDelinking", (backend, r) -> delink(r));
        b.on("POST", "iTraMS-webservices/webapi/smartPersonalization/mappingDetails", (backend, r) -> profiles(r));
        b.on("POST", "iTraMS-webservices/webapi/smartPersonalization/linkOrDelink", (backend, r) -> linkProfile(r));
        b.on("GET", "iTraMS-webservices/webapi/emanual/videos/get", (backend, r) -> videos(backend, r));
        b.on("GET", "community/show/allWinners", (backend, r) -> winners(backend, r));
        b.on("GET", "community/vehicleTips/([^/]+)", (backend, r) -> tips(backend, r));
        b.on("PUT", "community/vehicleTips/([^/]+)", (backend, r) -> tipStatus(backend, r));
        b.on("POST", "community/fetch/contests", (backend, r) -> contests(backend, r));
        b.on("POST", "iTraMS-webservices/dynamicScreensaver/downloadImages", (backend, r) -> screenSaverImages(r));
        b.on("POST", "iTraMS-webservices/dynamicScreensaver/uploadImages", (backend, r) -> uploadScreenSaverImage(r));
        b.on("POST", "iTraMS-webservices/dynamicScreensaver/getIviStatus", (backend, r) -> enabledScreenSaver(r));
        b.on("POST", "iTraMS-webservices/dynamicScreensaver/enableOrdisablescreensaver", (backend, r) -> enableScreenSaver(r));
        b.on("POST", "iTraMS-webservices/dynamicScreensaver/getDynamicScreensaverDetails", (backend, r) -> screenSaverStatus(r));
    }

    static JsonObject message(String type, String text) {
        JsonObject m = new JsonObject();
        m.addProperty("type", type);
        m.addProperty("message", text);
        return m;
    }

    /** {"statusCode": .., "responseMessage": [{type, message}], "dataModel": ..}. */
    static JsonObject answer(int status, String type, String text, JsonElement dataModel) {
        JsonObject o = new JsonObject();
        o.addProperty("statusCode", status);
        JsonArray messages = new JsonArray();
        messages.add(message(type, text));
        o.add("responseMessage", messages);
        o.add("dataModel", dataModel);
        return o;
    }

    static JsonObject child(JsonObject parent, String key) {
        if (!parent.has(key)) {
            parent.add(key, new JsonObject());
        }
        return parent.getAsJsonObject(key);
    }

    // ---- app preferences

    /** The user's preferences: sound on, both kinds of ads off until the user changes them. */
    static JsonArray preferenceList(JsonObject user) {
        if (!user.has("appPreferences")) {
            JsonArray list = new JsonArray();
            String[][] defaults = {{"1", "Sound", "Play a sound for the car's alerts", "1"},
                    {"2", "Video Ads", "Show video ads in the app", "0"},
                    {"3", "Audio Ads", "Play audio ads in the app", "0"}};
            for (String[] d : defaults) {
                JsonObject p = new JsonObject();
                p.addProperty("prefId", Integer.parseInt(d[0]));
                p.addProperty("prefName", d[1]);
                p.addProperty("prefDesc", d[2]);
                p.addProperty("prefValue", d[3]);
                list.add(p);
            }
            user.add("appPreferences", list);
        }
        return user.getAsJsonArray("appPreferences");
    }

    /** AppPreferenceResponse: {"data": [AppPreferenceDataModel], "message": ..}. */
    static MockResponse preferences(Backend b, Backend.Request r) {
        JsonObject user = r.user();
        if (user == null) {
            return r.denied();
        }
        // the app reads a message in a 200 answer as the server's refusal
        JsonObject o = new JsonObject();
        o.add("data", preferenceList(user).deepCopy());
        return ok(o);
    }

    /** Sets one preference ({"prefId", "prefValue"}: "1" on, "0" off); an unknown id is refused. */
    static MockResponse savePreference(Backend b, Backend.Request r) {
        JsonObject user = r.user();
        if (user == null) {
            return r.denied();
        }
        JsonObject sent = r.body();
        String value = str(sent, "prefValue");
        for (JsonElement e : preferenceList(user)) {
            JsonObject p = e.getAsJsonObject();
            if (sent.has("prefId") && p.get("prefId").getAsInt() == sent.get("prefId").getAsInt()
                    && ("1".equals(value) || "0".equals(value))) {
                p.addProperty("prefValue", value);
                return ok(new JsonObject());
            }
        }
        return Backend.json(400, Backend.message("Failure", "No such preference"));
    }

    // ---- voice assistant

    static JsonObject accountLink(boolean linked) {
        JsonObject link = new JsonObject();
        link.addProperty("status", linked ? "LINKED" : "NOT_LINKED");
        JsonObject data = new JsonObject();
        data.add("accountLink", link);
        return data;
    }

    static boolean linked(JsonObject user) {
        return user.has("alexaLinked") && user.get("alexaLinked").getAsBoolean();
    }

    static MockResponse linkStatus(Backend.Request r) {
        JsonObject user = r.user();
        if (user == null) {
            return r.denied();
        }
        return ok(answer(200, "SUCCESS", "Account link status", accountLink(linked(user))));
    }

    /** The sign-in page's address; the assistant's own app is not on this phone, so no app URL. */
    static MockResponse linkUrl(Backend.Request r) {
        JsonObject user = r.user();
        if (user == null) {
            return r.denied();
        }
        JsonObject data = new JsonObject();
        data.addProperty("lwaURL", ASSISTANT_LOGIN + "?state=" + user.get("mobileNumber").getAsString()
                + "&redirect_uri=" + ASSISTANT_REDIRECT);
        return ok(answer(200, "SUCCESS", "Account linking URL", data));
    }

    /** The sign-in page: its link sends the user back to the app with a fresh code. */
    static MockResponse assistantLoginPage(Backend.Request r) {
        String user = r.query("state");
        String code = UUID.randomUUID().toString().replace("-", "");
        if (user != null) {
            assistantCodes.put(code, user);
        }
        String back = r.query("redirect_uri") + "?code=" + code;
        return new MockResponse().setHeader("Content-Type", "text/html")
                .setBody("<html><body><a href=\"" + back + "\">Allow</a></body></html>");
    }

    /** Links with a code the sign-in page gave this user; any other code leaves it unlinked. */
    static MockResponse link(Backend.Request r) {
        JsonObject user = r.user();
        if (user == null) {
            return r.denied();
        }
        String code = str(r.body(), "code");
        String mobile = user.get("mobileNumber").getAsString();
        if (code == null || !mobile.equals(assistantCodes.remove(code))) {
            return ok(answer(400, "ERROR", "Invalid authorisation code", accountLink(false)));
        }
        user.addProperty("alexaLinked", true);
        return ok(answer(200, "SUCCESS", "Account linked", accountLink(true)));
    }

    static MockResponse delink(Backend.Request r) {
        JsonObject user = r.user();
        if (user == null) {
            return r.denied();
        }
        if (!linked(user)) {
            return ok(answer(400, "ERROR", "No linked account", null));
        }
        user.addProperty("alexaLinked", false);
        return ok(answer(200, "SUCCESS", "Account de-linked", null));
    }

    // ---- driver profiles of the car (linkedWith: 0 none, 1 this user, 2 another user)

    static JsonArray profileList(JsonObject user, String vin) {
        JsonObject byVin = child(user, "driverProfiles");
        if (!byVin.has(vin)) {
            JsonArray list = new JsonArray();
            String[][] defaults = {{"1", "Driver 1", "0"}, {"2", "Driver 2", "0"}, {"3", "Guest", "2"}};
            for (String[] d : defaults) {
                JsonObject p = new JsonObject();
                p.addProperty("profileId", Integer.parseInt(d[0]));
                p.addProperty("profileName", d[1]);
                p.addProperty("userName", "2".equals(d[2]) ? "Ravi" : user.get("firstName").getAsString());
                p.addProperty("userType", "2".equals(d[2]) ? 2 : 1);
                p.addProperty("linkedWith", Integer.parseInt(d[2]));
                list.add(p);
            }
            byVin.add(vin, list);
        }
        return byVin.getAsJsonArray(vin);
    }

    static MockResponse profiles(Backend.Request r) {
        JsonObject user = r.user();
        if (user == null) {
            return r.denied();
        }
        String vin = str(r.body(), "vehicleId");
        return ok(answer(200, "SUCCESS", "Profiles", profileList(user, String.valueOf(vin)).deepCopy()));
    }

    /** link "1" pairs the profile with this user (one profile each), "2" unpairs it; another user's profile is refused. */
    static MockResponse linkProfile(Backend.Request r) {
        JsonObject user = r.user();
        if (user == null) {
            return r.denied();
        }
        JsonObject sent = r.body();
        JsonArray list = profileList(user, String.valueOf(str(sent, "vehicleId")));
        for (JsonElement e : list) {
            JsonObject p = e.getAsJsonObject();
            if (!p.get("profileId").getAsString().equals(str(sent, "profileId"))) {
                continue;
            }
            if (p.get("linkedWith").getAsInt() == 2) {
                return ok(answer(400, "ERROR", "The profile is paired with another user", null));
            }
            boolean pair = "1".equals(str(sent, "link"));
            if (pair) {
                for (JsonElement other : list) {
                    if (other.getAsJsonObject().get("linkedWith").getAsInt() == 1) {
                        other.getAsJsonObject().addProperty("linkedWith", 0);
                    }
                }
            }
            p.addProperty("linkedWith", pair ? 1 : 0);
            JsonObject status = new JsonObject();
            status.addProperty("status", pair ? 1 : 0);
            return ok(answer(200, "SUCCESS", pair ? "Profile paired" : "Profile unpaired", status));
        }
        return ok(answer(404, "ERROR", "No such profile", null));
    }

    // ---- how-to videos and community, from the data file

    static JsonArray listOf(Backend b, String key) {
        return b.data.has(key) ? b.data.getAsJsonArray(key).deepCopy() : new JsonArray();
    }

    /** VideoData: {"dataModel": [{"url", "category": {"categoryName"}}]}. */
    static MockResponse videos(Backend b, Backend.Request r) {
        if (r.user() == null) {
            return r.denied();
        }
        return ok(answer(200, "SUCCESS", "Videos", listOf(b, "howToVideos")));
    }

    static MockResponse winners(Backend b, Backend.Request r) {
        if (r.user() == null) {
            return r.denied();
        }
        return ok(answer(200, "SUCCESS", "Winners", listOf(b, "contestWinners")));
    }

    static MockResponse tips(Backend b, Backend.Request r) {
        if (r.user() == null) {
            return r.denied();
        }
        return ok(answer(200, "SUCCESS", "Tips", listOf(b, "maintenanceTips")));
    }

    /** PUT ?id=&status=: a tip's view status (1 new, 2 seen, 3 favourite); an empty answer. */
    static MockResponse tipStatus(Backend b, Backend.Request r) {
        if (r.user() == null) {
            return r.denied();
        }
        String status = String.valueOf(r.query("status"));
        for (JsonElement tip : b.data.has("maintenanceTips") ? b.data.getAsJsonArray("maintenanceTips") : new JsonArray()) {
            if (tip.getAsJsonObject().get("id").getAsString().equals(r.query("id")) && status.matches("[123]")) {
                tip.getAsJsonObject().addProperty("viewStatus", Integer.parseInt(status));
                return ok(answer(200, "SUCCESS", "Updated", null));
            }
        }
        return ok(answer(400, "ERROR", "No such tip or status", null));
    }

    /** ContestSurveyResponse: the contests (type 1) or surveys (type 2) of the data file. */
    static MockResponse contests(Backend b, Backend.Request r) {
        if (r.user() == null) {
            return r.denied();
        }
        JsonArray out = new JsonArray();
        for (JsonElement c : listOf(b, "contests")) {
            if (c.getAsJsonObject().get("type").getAsInt() == r.body().get("type").getAsInt()) {
                out.add(c);
            }
        }
        return ok(answer(200, "SUCCESS", "Contests", out));
    }

    // ---- screen saver: the images uploaded for a car (none until the user uploads one), at most five

    static final int MAX_SCREEN_SAVER_IMAGES = 5;

    static JsonArray screenSaverImages(JsonObject user, String vin) {
        JsonObject byVin = child(user, "screenSaverImages");
        if (!byVin.has(vin)) {
            byVin.add(vin, new JsonArray());
        }
        return byVin.getAsJsonArray(vin);
    }

    /** DSSFetchResponse: the car's images ({"encryptedvehId": vin}). */
    static MockResponse screenSaverImages(Backend.Request r) {
        JsonObject user = r.user();
        if (user == null) {
            return r.denied();
        }
        String vin = str(r.body(), "encryptedvehId");
        return ok(answer(200, "SUCCESS", "Success", screenSaverImages(user, String.valueOf(vin)).deepCopy()));
    }

    /** The text of one multipart form field, or null. */
    static String formField(String body, String name) {
        Matcher m = Pattern.compile("name=\"" + name + "\"[^\\r\\n]*\\r\\n(?:[^\\r\\n]+\\r\\n)*\\r\\n([^\\r\\n]*)").matcher(body);
        return m.find() ? m.group(1) : null;
    }

    /** Multipart upload ("encryptedvehId", "files"): keeps the image; DSSSaveResponse with the saved file. */
    static MockResponse uploadScreenSaverImage(Backend.Request r) {
        JsonObject user = r.user();
        if (user == null) {
            return r.denied();
        }
        String body = r.recorded.getBody().clone().readUtf8();
        String vin = formField(body, "encryptedvehId");
        Matcher file = Pattern.compile("name=\"files\"; filename=\"([^\"]*)\"").matcher(body);
        if (vin == null || vin.isEmpty() || !file.find()) {
            return ok(answer(400, "ERROR", "Vehicle and image are required", new JsonArray()));
        }
        JsonArray images = screenSaverImages(user, vin);
        if (images.size() >= MAX_SCREEN_SAVER_IMAGES) {
            return ok(answer(400, "ERROR", "Only " + MAX_SCREEN_SAVER_IMAGES + " images can be kept", new JsonArray()));
        }
        JsonObject image = new JsonObject();
        image.addProperty("fileId", images.size() + 1);
        image.addProperty("fileName", file.group(1));
        image.addProperty("status", 1);
        image.addProperty("iviStatus", 0);
        image.addProperty("preSignedUrl", "https://images.example/screensaver/" + vin + "/" + file.group(1));
        images.add(image);
        JsonArray saved = new JsonArray();
        saved.add(image.deepCopy());
        return ok(answer(200, "SUCCESS", "Success", saved));
    }

    /** An uploaded image of the user's cars by its file id, or null. */
    static JsonObject screenSaverImage(JsonObject user, String fileId) {
        for (Map.Entry<String, JsonElement> car : child(user, "screenSaverImages").entrySet()) {
            for (JsonElement image : car.getValue().getAsJsonArray()) {
                if (image.getAsJsonObject().get("fileId").getAsString().equals(fileId)) {
                    return image.getAsJsonObject();
                }
            }
        }
        return null;
    }

    /** DSSEnabledStatusResponse: the car's image set as its screen saver (status 2), or no data. */
    static MockResponse enabledScreenSaver(Backend.Request r) {
        JsonObject user = r.user();
        if (user == null) {
            return r.denied();
        }
        JsonObject enabled = null;
        for (JsonElement image : screenSaverImages(user, String.valueOf(str(r.body(), "encryptedvehId")))) {
            if (image.getAsJsonObject().get("status").getAsInt() == 2) {
                enabled = image.getAsJsonObject().deepCopy();
            }
        }
        return ok(answer(200, "SUCCESS", "Success", enabled));
    }

    /** Multipart ("fileId", "status" 2): the image becomes its car's screen saver, which the car
     * shows at once (iviStatus 0); the one set before goes back to uploaded (status 1). */
    static MockResponse enableScreenSaver(Backend.Request r) {
        JsonObject user = r.user();
        if (user == null) {
            return r.denied();
        }
        String body = r.recorded.getBody().clone().readUtf8();
        JsonObject image = screenSaverImage(user, String.valueOf(formField(body, "fileId")));
        if (image == null || !"2".equals(formField(body, "status"))) {
            return ok(answer(400, "ERROR", "No such image or status", null));
        }
        for (Map.Entry<String, JsonElement> car : child(user, "screenSaverImages").entrySet()) {
            for (JsonElement other : car.getValue().getAsJsonArray().contains(image) ? car.getValue().getAsJsonArray() : new JsonArray()) {
                if (other.getAsJsonObject().get("status").getAsInt() == 2) {
                    other.getAsJsonObject().addProperty("status", 1);
                }
            }
        }
        image.addProperty("status", 2);
        image.addProperty("iviStatus", 0);
        JsonObject pushed = new JsonObject();
        pushed.addProperty("preSignedUrl", str(image, "preSignedUrl"));
        return ok(answer(200, "SUCCESS", "Success", pushed));
    }

    /** GetIVIStatusResponse ({"fileId"}): the image's status and the car's (iviStatus). */
    static MockResponse screenSaverStatus(Backend.Request r) {
        JsonObject user = r.user();
        if (user == null) {
            return r.denied();
        }
        JsonObject image = screenSaverImage(user, String.valueOf(str(r.body(), "fileId")));
        if (image == null) {
            return ok(answer(404, "ERROR", "No such image", null));
        }
        JsonObject status = new JsonObject();
        status.add("status", image.get("status"));
        status.add("iviStatus", image.get("iviStatus"));
        return ok(answer(200, "SUCCESS", "Success", status));
    }
}
