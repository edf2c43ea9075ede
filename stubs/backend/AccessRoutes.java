// Stand-in for the app's sign-in, session and account endpoints (auth/*, requestaccess/*,
// vehicleservice/myInfo), answering in the shapes the app's callbacks read.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import okhttp3.mockwebserver.MockResponse;

import static backend.Backend.json;
import static backend.Backend.message;
import static backend.Backend.ok;
import static backend.Backend.str;

final class AccessRoutes {

    private AccessRoutes() {
    }

    static void register(Backend b) {
        b.on("GET", "auth/login", AccessRoutes::login);
        b.on("GET", "auth/verifyToken", AccessRoutes::verifyToken);
        b.on("GET", "auth/refreshToken", AccessRoutes::refreshToken);
        b.on("GET", "vehicleservice/myInfo", AccessRoutes::myInfo);
        b.on("POST", "requestaccess/saveDeviceToken", AccessRoutes::saveDeviceToken);
        b.on("POST", "requestaccess/logoutApplication", AccessRoutes::logout);
        b.on("GET", "requestaccess/generateOtp", AccessRoutes::generateSignUpOtp);
        b.on("GET", "requestaccess/requestPrimaryUserAccess", AccessRoutes::requestPrimaryUserAccess);
        b.on("POST", "requestaccess/completeRegistration", AccessRoutes::completeRegistration);
        b.on("GET", "requestaccess/generateForgotPasswordOtp", AccessRoutes::generateForgotPasswordOtp);
        b.on("PUT", "requestaccess/forgotPassword", AccessRoutes::forgotPassword);
        b.on("POST", "requestaccess/validatePinByToken", AccessRoutes::validatePin);
        b.on("GET", "requestaccess/generateOtpAppIdMapping", AccessRoutes::generateMfaOtp);
        b.on("POST", "auth/validate/otp", AccessRoutes::validateMfaOtp);
        b.on("POST", "requestaccess/changePassword", AccessRoutes::changePassword);
        b.on("POST", "requestaccess/changePin", AccessRoutes::changePin);
        b.on("POST", "requestaccess/updateUserProfile", AccessRoutes::updateUserProfile);
        b.on("POST", "vehicleservice/updateVehicleDisplayName", AccessRoutes::updateVehicleDisplayName);
        b.on("POST", "requestaccess/deletePersonalData", AccessRoutes::deletePersonalData);
        b.on("GET", "requestaccess/getMyVehicleInfo", AccessRoutes::myVehicles);
        b.on("GET", "auth/switch/vehicle/([^/]+)", AccessRoutes::switchVehicle);
        b.on("POST", "requestaccess/addSecondaryUser", AccessRoutes::addSecondaryUser);
        b.on("GET", "requestaccess/revokeSecondaryAccess", AccessRoutes::revokeSecondaryAccess);
        b.on("GET", "requestaccess/removeUnregistedUser", AccessRoutes::removeUnregisteredUser);
        b.on("POST", "iTraMS-webservices/webapi/getLatestVersion", AccessRoutes::latestVersion);
        b.on("GET", "legal/(terms-of-use|privacy-policy)", AccessRoutes::legalPage);
    }

    /** Header credentials; success is HTTP 200 with the jwttoken and refreshToken headers (LoginCallback). */
    static MockResponse login(Backend b, Backend.Request r) {
        JsonObject user = b.user(r.header("X-Auth-Username"));
        if (user == null || !registered(user)) {
            return ok(loginError("Authentication Failed: AE10132"));
        }
        if (!matches(str(user, "password"), r.header("X-Auth-Password"))) {
            return ok(loginError("Authentication Failed: AE10131"));
        }
        // A user with trusted devices signs in on a new one after an OTP: the answer carries a
        // token that only asks for and checks it (generateOtpAppIdMapping, auth/validate/otp).
        if (user.has("trustedDevices") && !user.getAsJsonArray("trustedDevices").contains(new JsonPrimitive(String.valueOf(r.header("AppUniqueId"))))) {
            JsonObject o = new JsonObject();
            o.addProperty("Code", "AE1500");
            o.addProperty("message", "Verify this device with the OTP sent to your mobile number");
            return ok(o).setHeader("x-amzn-remapped-authorization", b.issueJwt(user));
        }
        // Signed in on another device: refused unless the app asks to end that session (Cleartoken).
        String mobileNumber = user.get("mobileNumber").getAsString();
        String device = r.header("AppLogin") + "/" + r.header("AppUniqueId");
        String other = b.signedInDevice.get(mobileNumber);
        if (other != null && !other.equals(device)) {
            if (r.header("Cleartoken") == null) {
                return ok(loginError("Authentication Failed: AE1016"));
            }
            b.endSessions(mobileNumber);
        }
        b.signedInDevice.put(mobileNumber, device);
        return withTokens(b, user, ok(message("Success", "Login successful")));
    }

    /**
     * AppUpdateInfoResponse: SUCCESS N001 with {version, forceUpdate} when data's latestAppVersion is newer than the
     * version sent, else INFO S001 (MultiTypeCallback hands that to the listener's failure).
     */
    static MockResponse latestVersion(Backend b, Backend.Request r) {
        if (r.user() == null) {
            return r.denied();
        }
        JsonObject latest = b.data.getAsJsonObject("latestAppVersion");
        boolean newer = compareVersions(str(latest, "version"), String.valueOf(str(r.body(), "version"))) > 0;
        JsonObject responseMessage = new JsonObject();
        responseMessage.addProperty("fieldName", newer ? "N001" : "S001");
        responseMessage.addProperty("type", newer ? "SUCCESS" : "INFO");
        responseMessage.addProperty("message", newer ? "A newer version is available" : "The app is up to date");
        JsonArray messages = new JsonArray();
        messages.add(responseMessage);
        JsonObject o = new JsonObject();
        o.addProperty("statusCode", 200);
        o.add("responseMessage", messages);
        o.add("dataModel", newer ? latest : null);
        return ok(o);
    }

    /** Compares dotted version numbers part by part ("2.0.24" < "2.1.0"). */
    private static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Integer.compare(i < x.length ? Integer.parseInt("0" + x[i].replaceAll("\\D", "")) : 0,
                    i < y.length ? Integer.parseInt("0" + y[i].replaceAll("\\D", "")) : 0);
            if (d != 0) {
                return d;
            }
        }
        return 0;
    }

    /** The login error body the app reads: HTTP 200 with {"Code":"401","message":...}. */
    private static JsonObject loginError(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("Code", "401");
        o.addProperty("message", message);
        return o;
    }

    private static MockResponse withTokens(Backend b, JsonObject user, MockResponse response) {
        return response.setHeader("jwttoken", b.issueJwt(user))
                .setHeader("refreshToken", b.issueRefreshToken(user));
    }

    /** TokenVerifyResponse: HTTP 200; the body's statusCode is 200, 401 (expired) or 403 (logged out). */
    static MockResponse verifyToken(Backend b, Backend.Request r) {
        switch (b.tokenState(r.authorization())) {
            case VALID:
                return ok(tokenAnswer(200, "Token is valid"));
            case EXPIRED:
                return ok(tokenAnswer(401, "JWT_Token_Expired"));
            default:
                return ok(tokenAnswer(403, "Access denied"));
        }
    }

    static MockResponse refreshToken(Backend b, Backend.Request r) {
        String mobileNumber = b.refreshTokens.remove(String.valueOf(r.header("refreshToken")));
        JsonObject user = mobileNumber == null ? null : b.user(mobileNumber);
        if (user == null) {
            return ok(tokenAnswer(401, "REFRESH_TOKEN_INVALID"));
        }
        return withTokens(b, user, ok(tokenAnswer(200, "Token refreshed")));
    }

    private static JsonObject tokenAnswer(int statusCode, String text) {
        JsonObject responseMessage = new JsonObject();
        responseMessage.addProperty("type", statusCode == 200 ? "SUCCESS" : "FAILURE");
        responseMessage.addProperty("message", text);
        JsonObject o = new JsonObject();
        o.addProperty("statusCode", statusCode);
        o.add("responseMessage", responseMessage);
        o.add("dataModel", null);
        return o;
    }

    /** UserInfoResponse: {"status","message","jwt","user"}; the user holds its vehicleList. */
    static MockResponse myInfo(Backend b, Backend.Request r) {
        JsonObject user = r.user();
        if (user == null) {
            return r.denied();
        }
        return ok(userInfo(b, user, r.authorization()));
    }

    /** The selected vehicle comes first: the app takes vehicleList[0] as the current car. */
    private static JsonObject userInfo(Backend b, JsonObject user, String jwt) {
        JsonObject o = message("Success", null);
        o.addProperty("jwt", jwt);
        JsonObject copy = b.publicUser(user);
        JsonArray vehicles = new JsonArray();
        for (JsonElement e : copy.getAsJsonArray("vehicleList")) {
            if (selected(user, e.getAsJsonObject())) {
                vehicles.add(e);
            }
        }
        for (JsonElement e : copy.getAsJsonArray("vehicleList")) {
            if (!selected(user, e.getAsJsonObject())) {
                vehicles.add(e);
            }
        }
        copy.add("vehicleList", vehicles);
        o.add("user", copy);
        return o;
    }

    private static boolean selected(JsonObject user, JsonObject vehicle) {
        JsonArray all = user.getAsJsonArray("vehicleList");
        String id = user.has("selectedVehicleId") ? user.get("selectedVehicleId").getAsString()
                : all.size() > 0 ? str(all.get(0).getAsJsonObject(), "id") : null;
        return str(vehicle, "id").equals(id);
    }

    /** The server's opaque id of a vehicle, which the app sends back to switch to it. */
    private static String encryptedId(JsonObject vehicle) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(("vehicle-" + str(vehicle, "id")).getBytes(StandardCharsets.UTF_8));
    }

    /** RAMyVehicleListResponse {status, responseMessage, data: {mobileNumber, displayName, userType, registered, vehicleList: [RAMyVehicle]}}. */
    static MockResponse myVehicles(Backend b, Backend.Request r) {
        JsonObject user = r.user();
        if (user == null) {
            return r.denied();
        }
        JsonArray vehicles = new JsonArray();
        for (JsonElement e : user.getAsJsonArray("vehicleList")) {
            JsonObject v = e.getAsJsonObject();
            JsonObject item = new JsonObject();
            item.addProperty("id", v.get("id").getAsInt());
            item.addProperty("vehicleId", str(v, "id"));
            item.addProperty("encryptedVehicleId", encryptedId(v));
            item.addProperty("vin", str(v, "vin"));
            item.addProperty("model", str(v, "model"));
            item.addProperty("vehicleName", str(v, "vehicleName"));
            item.addProperty("registrationNumber", str(v, "registrationNumber"));
            item.addProperty("userType", str(v, "userType"));
            item.addProperty("vehicleSelected", selected(user, v));
            // the users the car is shared with (addSecondaryUser)
            item.add("users", v.has("sharedUsers") ? v.getAsJsonArray("sharedUsers").deepCopy() : new JsonArray());
            vehicles.add(item);
        }
        JsonObject data = new JsonObject();
        data.addProperty("mobileNumber", str(user, "mobileNumber"));
        data.addProperty("displayName", str(user, "displayName"));
        data.addProperty("userType", str(user, "userType"));
        data.addProperty("registered", true);
        data.add("vehicleList", vehicles);
        JsonObject o = new JsonObject();
        o.addProperty("status", "Success");
        o.addProperty("responseMessage", "My vehicles");
        o.add("data", data);
        return ok(o);
    }

    /** Switch car: the vehicle becomes the selected one and the answer carries new tokens, as at sign-in. */
    static MockResponse switchVehicle(Backend b, Backend.Request r) {
        JsonObject user = r.user();
        if (user == null) {
            return r.denied();
        }
        for (JsonElement e : user.getAsJsonArray("vehicleList")) {
            JsonObject v = e.getAsJsonObject();
            if (encryptedId(v).equals(r.match.group(1))) {
                user.addProperty("selectedVehicleId", str(v, "id"));
                return withTokens(b, user, ok(message("Success", "Vehicle switched")));
            }
        }
        return json(404, message("Failure", "Vehicle not found"));
    }

    /** FirebaseTokenRequest {mobileNumber, deviceToken, deviceType, deviceKey}. */
    static MockResponse saveDeviceToken(Backend b, Backend.Request r) {
        JsonObject user = r.user();
        if (user == null) {
            return r.denied();
        }
        user.addProperty("deviceToken", str(r.body(), "deviceToken"));
        return ok(message("Success", "Device token saved"));
    }

    /** A session that has already ended (logged out, ended by another phone) is logged out too: done. */
    static MockResponse logout(Backend b, Backend.Request r) {
        if (b.claims(r.authorization()) == null) {
            return json(403, message("FORBIDDEN", "Access denied"));
        }
        if (b.tokenState(r.authorization()) != Backend.TokenState.INVALID) {
            b.endSessions(b.claims(r.authorization()).get("sub").getAsString());
        }
        return ok(message("Success", "Logged out"));
    }

    /** The documents the consent screen opens (TermsAndConditionsActivity, PrivacyPolicyActivity). */
    static MockResponse legalPage(Backend b, Backend.Request r) {
        String title = r.match.group(1).equals("terms-of-use") ? "Terms of use" : "Privacy policy";
        return new MockResponse().setHeader("Content-Type", "text/html; charset=utf-8").setBody("<html><head><title>" + title
                + "</title></head><body><h1>" + title + "</h1><p>The " + title.toLowerCase() + " of the AdrenoX app.</p></body></html>");
    }

    /** Sign-up step 1: an OTP for a customer the records hold who has not registered yet. */
    static MockResponse generateSignUpOtp(Backend b, Backend.Request r) {
        String mobileNumber = r.query("mobileNumber");
        JsonObject user = b.user(mobileNumber);
        if (user == null) {
            JsonObject o = message("Failure", ": Mobile number not found in the vehicle records");
            o.addProperty("data", "KYCE001");
            return ok(o);
        }
        if (registered(user)) {
            return ok(message("Failure", "Mobile number already registered, please log in"));
        }
        // four digits: the sign-up screen's OTP field (SignUpOtpWatcher) takes four
        b.newOtp(mobileNumber, 4);
        return ok(message("Success", "OTP sent"));
    }

    /** Sign-up step 2: the OTP gives the customer's record and a JWT for completing the registration. */
    static MockResponse requestPrimaryUserAccess(Backend b, Backend.Request r) {
        String mobileNumber = r.query("mobileNumber");
        JsonObject user = b.user(mobileNumber);
        String otp = b.otpFor(mobileNumber);
        if (user == null || otp == null || !otp.equals(r.query("otp"))) {
            return ok(message("Failure", "Invalid OTP"));
        }
        b.otps.remove(mobileNumber);
        return ok(userInfo(b, user, b.issueJwt(user)));
    }

    /** Sign-up step 3: RegistrationDetailsRequest sets password, PIN and display name; answers the tokens. */
    static MockResponse completeRegistration(Backend b, Backend.Request r) {
        JsonObject user = r.user();
        if (user == null) {
            return r.denied();
        }
        JsonObject body = r.body();
        JsonObject nested = body.has("user") && body.get("user").isJsonObject() ? body.getAsJsonObject("user") : new JsonObject();
        String password = first(str(body, "password"), str(nested, "password"));
        String pin = first(str(body, "pin"), str(nested, "pin"));
        if (password == null || pin == null) {
            return json(400, message("Failure", "Password and PIN are required"));
        }
        user.addProperty("password", password);
        user.addProperty("pin", pin);
        String displayName = first(str(body, "displayName"), str(nested, "displayName"));
        if (displayName != null) {
            user.addProperty("displayName", displayName);
        }
        user.addProperty("registered", true);
        return withTokens(b, user, ok(message("Success", "Registration complete")));
    }

    static MockResponse generateForgotPasswordOtp(Backend b, Backend.Request r) {
        String mobileNumber = r.query("mobileNumber");
        JsonObject user = b.user(mobileNumber);
        if (user == null || !registered(user)) {
            return ok(message("Failure", "Mobile number is not registered"));
        }
        b.newOtp(mobileNumber);
        return ok(message("Success", "OTP sent"));
    }

    /** ForgotPasswordRequest {mobileNumber, password, otp}. */
    static MockResponse forgotPassword(Backend b, Backend.Request r) {
        JsonObject body = r.body();
        String mobileNumber = str(body, "mobileNumber");
        JsonObject user = b.user(mobileNumber);
        String otp = b.otpFor(mobileNumber);
        if (user == null || otp == null || !otp.equals(str(body, "otp")) || str(body, "password") == null) {
            return ok(message("Failure", "Invalid OTP"));
        }
        b.otps.remove(mobileNumber);
        user.addProperty("password", str(body, "password"));
        return ok(message("Success", "Password changed"));
    }

    /** PinProtectionModel {mobileNumber, pin}. */
    static MockResponse validatePin(Backend b, Backend.Request r) {
        JsonObject user = r.user();
        if (user == null) {
            return r.denied();
        }
        if (!matches(str(user, "pin"), str(r.body(), "pin"))) {
            return ok(message("Failure", "Invalid PIN"));
        }
        return ok(message("Success", "PIN validated"));
    }

    /** MFA on a new device: an OTP for the signed-in user. */
    static MockResponse generateMfaOtp(Backend b, Backend.Request r) {
        JsonObject user = r.user();
        if (user == null) {
            return r.denied();
        }
        b.newOtp(user.get("mobileNumber").getAsString(), 4);
        return ok(message("Success", "OTP sent"));
    }

    /** Headers Authorization (the blocked login's token), OTP, AppUniqueId: the device becomes trusted and signs in. */
    static MockResponse validateMfaOtp(Backend b, Backend.Request r) {
        JsonObject user = r.user();
        if (user == null) {
            return r.denied();
        }
        String mobileNumber = user.get("mobileNumber").getAsString();
        String otp = b.otpFor(mobileNumber);
        if (otp == null || !otp.equals(r.header("OTP"))) {
            JsonObject o = new JsonObject();
            o.addProperty("Code", "401");
            o.addProperty("message", "The OTP is wrong");
            return ok(o);
        }
        b.otps.remove(mobileNumber);
        if (user.has("trustedDevices")) {
            user.getAsJsonArray("trustedDevices").add(String.valueOf(r.header("AppUniqueId")));
        }
        return withTokens(b, user, ok(message("Success", "Device verified")));
    }

    /** ChangePasswordRequest {password (the current one), newPassword, mobileNumber}. */
    static MockResponse changePassword(Backend b, Backend.Request r) {
        JsonObject user = r.user();
        if (user == null) {
            return r.denied();
        }
        JsonObject body = r.body();
        if (!matches(str(user, "password"), str(body, "password")) || str(body, "newPassword") == null) {
            return ok(message("Failure", "Current password is wrong"));
        }
        user.addProperty("password", str(body, "newPassword"));
        return ok(message("Success", "Password changed"));
    }

    /** ChangePinRequest {pin (the new one), password (confirms it is the user)}. */
    static MockResponse changePin(Backend b, Backend.Request r) {
        JsonObject user = r.user();
        if (user == null) {
            return r.denied();
        }
        JsonObject body = r.body();
        if (!matches(str(user, "password"), str(body, "password")) || str(body, "pin") == null) {
            return ok(message("Failure", "Password is wrong"));
        }
        user.addProperty("pin", str(body, "pin"));
        return ok(message("Success", "PIN changed"));
    }

    /** UserProfileUpdateRequest {mobileNumber, displayName, email, image, fileName, fileType}; only the values sent change. */
    static MockResponse updateUserProfile(Backend b, Backend.Request r) {
        JsonObject user = r.user();
        if (user == null) {
            return r.denied();
        }
        JsonObject body = r.body();
        for (String key : new String[]{"displayName", "email", "image", "fileName", "fileType"}) {
            if (str(body, key) != null) {
                user.addProperty(key, str(body, key));
            }
        }
        return ok(message("Success", "Profile updated"));
    }

    /** VehicleDisplayNameRequest {encrptVin, vehicleDisplayName}; the vehicle must be the user's. */
    static MockResponse updateVehicleDisplayName(Backend b, Backend.Request r) {
        JsonObject user = r.user();
        if (user == null) {
            return r.denied();
        }
        JsonObject body = r.body();
        for (JsonElement e : user.getAsJsonArray("vehicleList")) {
            JsonObject vehicle = e.getAsJsonObject();
            if (String.valueOf(str(body, "encrptVin")).equals(str(vehicle, "encrptVin"))) {
                vehicle.addProperty("vehicleName", str(body, "vehicleDisplayName"));
                return ok(message("Success", "Vehicle name updated"));
            }
        }
        return ok(message("Failure", "Vehicle not found"));
    }

    /**
     * DeleteAccountRequest {mobileNumber}: the sign-up and the sessions go; the customer record stays.
     * The same path de-links a car, told apart by the body: DeLinkRequest {vin (the car's id), location}.
     */
    static MockResponse deletePersonalData(Backend b, Backend.Request r) {
        JsonObject user = r.user();
        if (user == null) {
            return r.denied();
        }
        if (r.body().has("vin")) {
            String car = str(r.body(), "vin");
            JsonArray vehicles = user.getAsJsonArray("vehicleList");
            for (int i = 0; i < vehicles.size(); i++) {
                JsonObject v = vehicles.get(i).getAsJsonObject();
                if (String.valueOf(car).equals(str(v, "id")) || String.valueOf(car).equals(str(v, "vin"))) {
                    vehicles.remove(i);
                    user.remove("selectedVehicleId");
                    return ok(message("SUCCESS", "Vehicle de-linked"));
                }
            }
            return ok(message("ERROR", "User is not mapped with the vehicle"));
        }
        if (!user.get("mobileNumber").getAsString().equals(str(r.body(), "mobileNumber"))) {
            return ok(message("UNAUTHORIZED", "Not your account"));
        }
        user.remove("password");
        user.remove("pin");
        user.addProperty("registered", false);
        b.endSessions(user.get("mobileNumber").getAsString());
        return ok(message("SUCCESS", "Personal data deleted"));
    }

    /** RAAddSecondaryUserRequest {mobileNumber, displayName, vehicleId, userType 2 (secondary) or 3 (chauffeur)}; two users at most. */
    static MockResponse addSecondaryUser(Backend b, Backend.Request r) {
        JsonObject user = r.user();
        if (user == null) {
            return r.denied();
        }
        JsonObject body = r.body();
        JsonObject vehicle = ownVehicle(user, str(body, "vehicleId"));
        String mobileNumber = str(body, "mobileNumber");
        if (vehicle == null) {
            return ok(shareAnswer("Failure", "Vehicle not found"));
        }
        if (mobileNumber == null || mobileNumber.trim().isEmpty()) {
            return ok(shareAnswer("Failure", "Enter the mobile number of the user to add"));
        }
        if (!vehicle.has("sharedUsers")) {
            vehicle.add("sharedUsers", new JsonArray());
        }
        JsonArray shared = vehicle.getAsJsonArray("sharedUsers");
        for (JsonElement e : shared) {
            if (mobileNumber.equals(str(e.getAsJsonObject(), "mobileNumber"))) {
                return ok(shareAnswer("Success", "User already added"));
            }
        }
        if (shared.size() >= 2) {
            return ok(shareAnswer("Failure", "A car can be shared with two users"));
        }
        JsonObject other = b.user(mobileNumber);
        JsonObject added = new JsonObject();
        added.addProperty("userType", str(body, "userType"));
        added.addProperty("mobileNumber", mobileNumber);
        added.addProperty("displayName", str(body, "displayName"));
        added.addProperty("registered", other != null && registered(other));
        shared.add(added);
        return ok(shareAnswer("Success", "User added"));
    }

    /** Ends a registered user's access: mobileNumber, vehicleid, userType. */
    static MockResponse revokeSecondaryAccess(Backend b, Backend.Request r) {
        JsonObject user = r.user();
        if (user == null) {
            return r.denied();
        }
        JsonObject vehicle = ownVehicle(user, r.query("vehicleid"));
        return ok(removeShared(vehicle, r.query("mobileNumber")) ? shareAnswer("Success", "Access revoked")
                : shareAnswer("Failure", "User not found"));
    }

    /** Withdraws an invitation not yet taken up: secondaryUserMobileNumber, vin. */
    static MockResponse removeUnregisteredUser(Backend b, Backend.Request r) {
        JsonObject user = r.user();
        if (user == null) {
            return r.denied();
        }
        JsonObject vehicle = null;
        for (JsonElement e : user.getAsJsonArray("vehicleList")) {
            if (String.valueOf(r.query("vin")).equals(str(e.getAsJsonObject(), "vin"))) {
                vehicle = e.getAsJsonObject();
            }
        }
        return ok(removeShared(vehicle, r.query("secondaryUserMobileNumber")) ? shareAnswer("Success", "User removed")
                : shareAnswer("Failure", "User not found"));
    }

    private static JsonObject ownVehicle(JsonObject user, String id) {
        for (JsonElement e : user.getAsJsonArray("vehicleList")) {
            if (str(e.getAsJsonObject(), "id").equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static boolean removeShared(JsonObject vehicle, String mobileNumber) {
        if (vehicle == null || !vehicle.has("sharedUsers")) {
            return false;
        }
        JsonArray shared = vehicle.getAsJsonArray("sharedUsers");
        for (int i = 0; i < shared.size(); i++) {
            if (String.valueOf(mobileNumber).equals(str(shared.get(i).getAsJsonObject(), "mobileNumber"))) {
                shared.remove(i);
                return true;
            }
        }
        return false;
    }

    /** RAAddSecondaryUserResponse {status, responseMessage}. */
    private static JsonObject shareAnswer(String status, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("responseMessage", message);
        return o;
    }

    private static boolean registered(JsonObject user) {
        return !user.has("registered") || user.get("registered").getAsBoolean();
    }

    private static boolean matches(String stored, String given) {
        return stored != null && stored.equals(given);
    }

    private static String first(String a, String b) {
        return a != null ? a : b;
    }
}
