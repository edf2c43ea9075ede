// Stand-in for the rewards club: membership check, sign-up by OTP (the OTP goes to the user's
// mobile number, a test reads it with otpFor), the point balance and the points history. A user
// is not a member until signed up; the sign-up credits welcome points.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.UUID;

import okhttp3.mockwebserver.MockResponse;

import static backend.Backend.ok;
import static backend.Backend.str;

final class RewardsRoutes {

    private static final String REWARDS = "iTraMS-webservices/reward/user/";
    static final String MEMBER = "REGISTERED";
    static final String NOT_MEMBER = "NOT_REGISTERED";
    static final int WELCOME_POINTS = 500;

    private RewardsRoutes() {
    }

    static void register(Backend b) {
        b.on("GET", REWARDS + "check", RewardsRoutes::check);
        b.on("POST", REWARDS + "generateOTP", RewardsRoutes::generateOtp);
        b.on("POST", REWARDS + "validateOTP", RewardsRoutes::validateOtp);
        b.on("POST", REWARDS + "registration", RewardsRoutes::registration);
        b.on("GET", REWARDS + "balance", RewardsRoutes::balance);
        b.on("GET", REWARDS + "history", RewardsRoutes::history);
    }

    /** The user's club record: member flag, balance, history, and the open sign-up request. */
    static JsonObject club(JsonObject user) {
        if (!user.has("rewards")) {
            JsonObject club = new JsonObject();
            club.addProperty("member", false);
            club.addProperty("balance", 0);
            club.add("history", new JsonArray());
            user.add("rewards", club);
        }
        return user.getAsJsonObject("rewards");
    }

    /** {statusCode, responseMessage, dataModel}, as each of the club's responses. */
    static JsonObject answer(com.google.gson.JsonElement dataModel) {
        JsonObject o = RemoteRoutes.listMessage(200, "Success");
        o.add("dataModel", dataModel);
        return o;
    }

    static MockResponse check(Backend b, Backend.Request r) {
        JsonObject user = r.user();
        if (user == null) {
            return r.denied();
        }
        JsonObject model = new JsonObject();
        model.addProperty("rewardMemberStatus", club(user).get("member").getAsBoolean() ? MEMBER : NOT_MEMBER);
        return ok(answer(model));
    }

    /** Sends an OTP to the user's number; the request code ties the validation to it. */
    static MockResponse generateOtp(Backend b, Backend.Request r) {
        JsonObject user = r.user();
        if (user == null) {
            return r.denied();
        }
        b.newOtp(str(user, "mobileNumber"));
        String requestCode = UUID.randomUUID().toString();
        club(user).addProperty("requestCode", requestCode);
        JsonObject model = new JsonObject();
        model.addProperty("requestCode", requestCode);
        return ok(answer(model));
    }

    /** A right OTP of the open request answers a status; a wrong one only a message. */
    static MockResponse validateOtp(Backend b, Backend.Request r) {
        JsonObject user = r.user();
        if (user == null) {
            return r.denied();
        }
        JsonObject body = r.body();
        JsonObject club = club(user);
        JsonObject model = new JsonObject();
        String otp = b.otpFor(str(user, "mobileNumber"));
        if (otp != null && otp.equals(str(body, "otpNumber")) && club.has("requestCode")
                && str(club, "requestCode").equals(str(body, "requestCode"))) {
            club.addProperty("validated", str(club, "requestCode"));
            model.addProperty("status", "VALIDATED");
        } else {
            model.addProperty("message", "Invalid OTP");
        }
        return ok(answer(model));
    }

    /** Signs up the user whose OTP was validated for this request code; credits the welcome points. */
    static MockResponse registration(Backend b, Backend.Request r) {
        JsonObject user = r.user();
        if (user == null) {
            return r.denied();
        }
        JsonObject club = club(user);
        JsonObject model = new JsonObject();
        if (!club.has("validated") || !str(club, "validated").equals(str(r.body(), "requestCode"))) {
            model.addProperty("message", "OTP not validated");
            return ok(answer(model));
        }
        if (!club.get("member").getAsBoolean()) {
            club.addProperty("member", true);
            club.addProperty("loyaltyId", "RW" + str(user, "mobileNumber"));
            club.addProperty("balance", club.get("balance").getAsInt() + WELCOME_POINTS);
            JsonObject entry = new JsonObject();
            entry.addProperty("transactionTitle", "Welcome to the rewards club");
            entry.addProperty("point", WELCOME_POINTS);
            entry.addProperty("pointType", "CREDIT");
            entry.addProperty("pointIssueDate", System.currentTimeMillis());
            // welcome points stay valid for a year
            entry.addProperty("pointExpiryDate", System.currentTimeMillis() + 365L * 24 * 3600 * 1000);
            club.getAsJsonArray("history").add(entry);
        }
        model.addProperty("status", MEMBER);
        return ok(answer(model));
    }

    static MockResponse balance(Backend b, Backend.Request r) {
        JsonObject user = r.user();
        if (user == null) {
            return r.denied();
        }
        JsonObject club = club(user);
        JsonObject model = new JsonObject();
        model.addProperty("balance", club.get("balance").getAsInt());
        if (club.has("loyaltyId")) {
            model.add("loyaltyId", club.get("loyaltyId"));
        }
        model.addProperty("name", str(user, "customerName"));
        return ok(answer(model));
    }

    static MockResponse history(Backend b, Backend.Request r) {
        JsonObject user = r.user();
        if (user == null) {
            return r.denied();
        }
        return ok(answer(club(user).getAsJsonArray("history").deepCopy()));
    }
}
