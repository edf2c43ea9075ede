// Stand-in for the way into the EV charging library: the app's OCPI token
// (vehicleservice/ocpiToken) and the library server's sign-in with it (Authentication/*), the
// organisation's settings and the menu permissions the station map opens with; and the OCPI
// charging session of a booking (OCPP/OCPP/EMSP*): started, read, stopped, then its invoice; the
// user's station preferences (UserPreferences/*), kept per user; the support desk's tickets
// (Master/AssistanceManagement/*), kept per user.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.UUID;

import okhttp3.mockwebserver.MockResponse;

import static backend.Backend.json;
import static backend.Backend.message;
import static backend.Backend.ok;
import static backend.Backend.str;

final class EvScreensRoutes {

    private static final String EV = "api/";

    private EvScreensRoutes() {
    }

    static void register(Backend b) {
        b.on("GET", "vehicleservice/ocpiToken", EvScreensRoutes::ocpiToken);
        b.on("POST", EV + "Authentication/EncryptSDKLogin", EvScreensRoutes::encryptSdkLogin);
        b.on("POST", EV + "Authentication/SDKLoginWithToken", EvScreensRoutes::sdkLogin);
        b.on("POST", EV + "Organization/OrganizationalInformation/GetOrganizationApplicationSettings", EvScreensRoutes::applicationSettings);
        b.on("POST", EV + "Organization/OrganizationNavigationMenu/GetMobileOrganizationRolePermission", EvScreensRoutes::rolePermissions);
        b.on("POST", EV + "OCPP/OCPP/EMSPStartCharging", EvScreensRoutes::startCharging);
        b.on("POST", EV + "OCPP/OCPP/GetEMSPTransactionDetail", EvScreensRoutes::transactionDetail);
        b.on("POST", EV + "OCPP/OCPP/EMSPStopCharging", EvScreensRoutes::stopCharging);
        b.on("POST", EV + "OCPP/OCPP/EMSPStopStatus", EvScreensRoutes::stopStatus);
        b.on("POST", EV + "BookChargingStation/EMSPBookingView", EvScreensRoutes::bookingView);
        // the same session as the OCPI wrapper's reservation (Mahindra theme): started, read, stopped
        b.on("POST", EV + "OCPIWrapper/OCPIWrapper/OCPIStartCharge/([^/]+)", EvScreensRoutes::ocpiStartCharge);
        b.on("POST", EV + "OCPIWrapper/OCPIWrapper/GetBookingDetailsById", EvScreensRoutes::ocpiBookingDetails);
        b.on("POST", EV + "OCPIWrapper/OCPIWrapper/StopOCPICharging(%20| )?", EvScreensRoutes::ocpiStopCharging);
        b.on("POST", EV + "UserInformation/User/LoadUserPreferences", EvScreensRoutes::loadPreferences);
        b.on("POST", EV + "UserPreferences/UserPreferences/UserPreference(ByCSType|ByAvailableCS|BasedOnVehicles)InsertUpdate",
                EvScreensRoutes::savePreferences);
        b.on("GET", EV + "Master/AssistanceManagement/GetAllCategory", EvScreensRoutes::issueCategories);
        b.on("GET", EV + "Master/AssistanceManagement/GetSubCategory", EvScreensRoutes::issueSubCategories);
        b.on("POST", EV + "Master/AssistanceManagement/CreateSupportIssue", EvScreensRoutes::createIssue);
        b.on("GET", EV + "Master/AssistanceManagement/GetAllIssueById", EvScreensRoutes::issues);
        b.on("GET", EV + "Master/AssistanceManagement/GetIssueLogHistory", EvScreensRoutes::issueHistory);
    }

    /**
     * The library's server's records of one kind under data's "evLibrary", made on first use: tokens it issued (by
     * token, the mobile number of the app user it stands for), sessions, preferences, tickets, payments.
     */
    static JsonObject records(Backend b, String kind) {
        JsonObject ev = b.data.getAsJsonObject("evLibrary");
        if (ev == null) {
            ev = new JsonObject();
            b.data.add("evLibrary", ev);
        }
        JsonObject tokens = ev.getAsJsonObject(kind);
        if (tokens == null) {
            tokens = new JsonObject();
            ev.add(kind, tokens);
        }
        return tokens;
    }

    private static String issue(Backend b, String kind, JsonObject user) {
        String token = UUID.randomUUID().toString();
        records(b, kind).addProperty(token, str(user, "mobileNumber"));
        return token;
    }

    /** The app user a token of that kind was issued to, or null. */
    static JsonObject holder(Backend b, String kind, String token) {
        JsonObject tokens = records(b, kind);
        return token != null && tokens.has(token) ? b.user(tokens.get(token).getAsString()) : null;
    }

    /** The library user of the request's "Bearer" token, or null. */
    static JsonObject evUser(Backend b, Backend.Request r) {
        String auth = r.authorization();
        return auth != null && auth.startsWith("Bearer ") ? holder(b, "evTokens", auth.substring(7)) : null;
    }

    /** OCPIDataModel {message, ocpiToken, status} for the signed-in app user. */
    static MockResponse ocpiToken(Backend b, Backend.Request r) {
        JsonObject user = r.user();
        if (user == null) {
            return r.denied();
        }
        JsonObject o = message("Success", "OCPI token issued");
        o.addProperty("ocpiToken", issue(b, "ocpiTokens", user));
        return ok(o);
    }

    /** The OCPI token ({UserName}) turns into the opaque sign-in key, answered as plain text. */
    static MockResponse encryptSdkLogin(Backend b, Backend.Request r) {
        JsonObject user = holder(b, "ocpiTokens", str(r.body(), "UserName"));
        if (user == null) {
            return json(401, message("Failure", "Unknown OCPI token"));
        }
        return new MockResponse().setResponseCode(200).setHeader("Content-Type", "text/plain")
                .setBody(issue(b, "sdkLogins", user));
    }

    /** RegisterUserModel for the sign-in key; a negative ErrorCode with its ErrorDetail otherwise. */
    static MockResponse sdkLogin(Backend b, Backend.Request r) {
        JsonObject user = holder(b, "sdkLogins", str(r.body(), "UserName"));
        JsonObject o = new JsonObject();
        if (user == null) {
            o.addProperty("ErrorCode", -1);
            o.addProperty("ErrorDetail", "Invalid login, please try again.");
            return ok(o);
        }
        o.addProperty("ErrorCode", 0);
        o.addProperty("EmployeeId", 1000 + b.users().indexOf(user) + 1);
        o.addProperty("MasterRoleID", 3);
        o.addProperty("RoleID", 5);
        o.addProperty("OrganizationId", 1);
        o.addProperty("CorporateID", 0);
        o.addProperty("EmployeeTypeId", 1);
        o.addProperty("UserType", 1);
        o.addProperty("IsEndUser", true);
        o.addProperty("CPOCode", "");
        o.addProperty("MobileNumber", str(user, "mobileNumber"));
        o.addProperty("EmployeeDisplayName", str(user, "displayName"));
        o.addProperty("EmailID", str(user, "email"));
        o.addProperty("Token", issue(b, "evTokens", user));
        o.addProperty("RefreshToken", UUID.randomUUID().toString());
        return ok(o);
    }

    /** ApplicationSettingsModel: the booking limits and payment options of the organisation. */
    static MockResponse applicationSettings(Backend b, Backend.Request r) {
        if (evUser(b, r) == null) {
            return json(401, message("Failure", "Unauthorized"));
        }
        JsonObject o = new JsonObject();
        o.addProperty("Maxbookingtime", 120);
        o.addProperty("MaxbookingtimeForDC", 60);
        o.addProperty("EnableBookingFee", false);
        o.addProperty("IsPayLaterBookingAmount", false);
        o.addProperty("IsCorporateUserToBeAuthorized", false);
        // minutes a booking that was not started (or not paid) keeps its connector
        o.addProperty("ReleaseIntervalForFailedBookingForBookNowInMins", "15");
        o.addProperty("ReleaseIntervalForFailedBookingForQuickChargeInMins", "15");
        return ok(o);
    }

    /** List of MobileOrganizationRolePermission: the menu of the library's map screen. */
    static MockResponse rolePermissions(Backend b, Backend.Request r) {
        if (evUser(b, r) == null) {
            return json(401, message("Failure", "Unauthorized"));
        }
        JsonArray menu = new JsonArray();
        // The display names the library's menus match on.
        String[][] items = {
                {"ChargingStation", "Charging Stations"},
                {"ChargingDetails", "Charging Details"},
                {"QuickCharge", "Quick Charge"},
                {"Wallet", "Wallet"},
                {"Preferences", "Preferences"},
                {"MyProfile", "My Profile"},
                {"FAQ", "FAQ's"},
        };
        for (int i = 0; i < items.length; i++) {
            JsonObject item = new JsonObject();
            item.addProperty("ActionName", items[i][0]);
            item.addProperty("MenuDisplayName", items[i][1]);
            item.addProperty("MenuIcon", "");
            item.addProperty("OrderBy", i + 1);
            menu.add(item);
        }
        return ok(menu);
    }

    // ---- the charging session of a booking

    /** The sessions by booking id: started (ms), stopRequested, stopped. */
    static JsonObject session(Backend b, Backend.Request r) {
        JsonObject body = r.body();
        return body == null || !body.has("BookingId") ? null
                : records(b, "sessions").getAsJsonObject(body.get("BookingId").getAsString());
    }

    private static MockResponse status(String status) {
        JsonObject o = new JsonObject();
        o.addProperty("Status", status);
        return ok(o);
    }

    /** {"Status":"Accepted"}: the charger starts the session of the booking. */
    static MockResponse startCharging(Backend b, Backend.Request r) {
        if (evUser(b, r) == null) {
            return json(401, message("Failure", "Unauthorized"));
        }
        JsonObject body = r.body();
        if (body == null || !body.has("BookingId")) {
            return status("Rejected");
        }
        JsonObject session = new JsonObject();
        session.addProperty("started", System.currentTimeMillis());
        session.addProperty("stopRequested", false);
        session.addProperty("stopped", false);
        records(b, "sessions").add(body.get("BookingId").getAsString(), session);
        return status("Accepted");
    }

    /** TransactionDetails of the session: TransactionId 0 before it starts, OCPIStopStatus once stopped. */
    static MockResponse transactionDetail(Backend b, Backend.Request r) {
        if (evUser(b, r) == null) {
            return json(401, message("Failure", "Unauthorized"));
        }
        JsonObject session = session(b, r);
        JsonObject o = new JsonObject();
        int bookingId = r.body().get("BookingId").getAsInt();
        o.addProperty("BookingId", bookingId);
        if (session == null) {
            o.addProperty("TransactionId", 0);
            return ok(o);
        }
        // 7.2 kW: one kWh every 500 seconds, at 18 a kWh.
        long seconds = (System.currentTimeMillis() - session.get("started").getAsLong()) / 1000;
        double kwh = Math.round(seconds / 500.0 * 100) / 100.0;
        boolean stopped = session.get("stopped").getAsBoolean();
        o.addProperty("TransactionId", bookingId * 10 + 1);
        o.addProperty("ChargingStartTime", new java.text.SimpleDateFormat("hh:mm a").format(new java.util.Date(session.get("started").getAsLong())));
        o.addProperty("ChargingTime", (seconds / 60) + " min");
        // SOC stays 0, and the meter readings here follow elapsed wall-clock time alone, at a
        // fixed 7.2 kW counted from a fixed 1000.0, unlike OCPP, where energy readings come from
        // the meter values the charger itself reports.
        o.addProperty("SOC", 0);
        o.addProperty("Consumed", String.valueOf(kwh));
        o.addProperty("Amount", String.valueOf(Math.round(kwh * 18 * 100) / 100.0));
        o.addProperty("StartMeterReading", "1000.0");
        o.addProperty("CurrentMeterReading", String.valueOf(1000.0 + kwh));
        o.addProperty("StopMeterReading", stopped ? String.valueOf(1000.0 + kwh) : "");
        o.addProperty("ChargerStatus", stopped ? "Closed" : "Charging");
        o.addProperty("OCPIStopStatus", stopped);
        return ok(o);
    }

    /** {"Status":"Accepted"} for a running session; the stop shows in the stop status next. */
    static MockResponse stopCharging(Backend b, Backend.Request r) {
        if (evUser(b, r) == null) {
            return json(401, message("Failure", "Unauthorized"));
        }
        JsonObject session = session(b, r);
        if (session == null || session.get("stopped").getAsBoolean()) {
            return status("Rejected");
        }
        session.addProperty("stopRequested", true);
        return status("Accepted");
    }

    /** {Status, BookingId}: the reservation's session starts at once. */
    static MockResponse ocpiStartCharge(Backend b, Backend.Request r) {
        if (evUser(b, r) == null) {
            return json(401, message("Failure", "Unauthorized"));
        }
        JsonObject body = r.body();
        if (body == null || !body.has("ReservationId")) {
            return status("Rejected");
        }
        JsonObject session = new JsonObject();
        session.addProperty("started", System.currentTimeMillis());
        session.addProperty("stopRequested", false);
        session.addProperty("stopped", false);
        records(b, "sessions").add(body.get("ReservationId").getAsString(), session);
        JsonObject o = new JsonObject();
        o.addProperty("Status", "Accepted");
        o.add("BookingId", body.get("ReservationId"));
        return ok(o);
    }

    /**
     * BookingDetailsByIdModel of a reservation: the user's booking with its amount, 18 % GST on top and times,
     * as its payment screen reads them; its start (ACCEPTED with a session id once started),
     * the session's meter (7.2 kW at 18 a kWh) and status, COMPLETED after a stop.
     */
    static MockResponse ocpiBookingDetails(Backend b, Backend.Request r) {
        JsonObject user = evUser(b, r);
        if (user == null) {
            return json(401, message("Failure", "Unauthorized"));
        }
        JsonObject session = session(b, r);
        JsonObject o = new JsonObject();
        String bookingId = r.body().get("BookingId").getAsString();
        o.addProperty("ReservationId", bookingId);
        JsonObject booking = EvStationRoutes.ownBooking(b, user, r.body());
        if (booking != null) {
            JsonObject d = EvStationRoutes.details(b, booking);
            double amount = d.get("Amount").getAsDouble();
            o.addProperty("Amount", amount);
            o.addProperty("Vat", 18.0);
            o.addProperty("Tax", Math.round(amount * 18) / 100.0);
            o.addProperty("BlockedAmount", 0.0);
            o.add("InTime", d.get("BookingInTime"));
            o.add("OutTime", d.get("BookingOutTime"));
            o.add("PaymentStatus", d.get("PaymentStatus"));
            o.addProperty("PaymentRecieved", String.valueOf(booking.get("paid").getAsBoolean() ? amount : 0.0));
            o.add("PartyId", d.get("PartyId"));
        }
        if (session == null) {
            return ok(o);
        }
        JsonObject start = new JsonObject();
        start.addProperty("ResponseRecieved", "ACCEPTED");
        start.addProperty("SessionId", "S" + bookingId);
        o.add("StartSession", start);
        long seconds = (System.currentTimeMillis() - session.get("started").getAsLong()) / 1000;
        // As in transactionDetail, the session's kWh and cost here follow elapsed time alone,
        // unlike an OCPI session, whose kWh the operator reports from metered charging data.
        double kwh = Math.round(seconds / 500.0 * 100) / 100.0;
        boolean stopped = session.get("stopRequested").getAsBoolean();
        JsonObject meter = new JsonObject();
        meter.addProperty("SessionId", "S" + bookingId);
        meter.addProperty("Status", stopped ? "COMPLETED" : "ACTIVE");
        meter.addProperty("Kwh", String.valueOf(kwh));
        meter.addProperty("TotalCost", String.valueOf(Math.round(kwh * 18 * 100) / 100.0));
        meter.addProperty("Duration", seconds + " Sec");
        o.add("Session", meter);
        if (stopped) {
            JsonObject stop = new JsonObject();
            stop.addProperty("ResponseRecieved", "ACCEPTED");
            stop.addProperty("SessionId", "S" + bookingId);
            o.add("StopSession", stop);
        }
        return ok(o);
    }

    /** OCPIStartStopChargingModel {Status, BookingId}: a running session stops, anything else is refused. */
    static MockResponse ocpiStopCharging(Backend b, Backend.Request r) {
        if (evUser(b, r) == null) {
            return json(401, message("Failure", "Unauthorized"));
        }
        JsonObject session = session(b, r);
        JsonObject o = new JsonObject();
        o.add("BookingId", r.body().get("BookingId"));
        boolean running = session != null && !session.get("stopRequested").getAsBoolean();
        if (running) {
            session.addProperty("stopRequested", true);
            session.addProperty("stopped", true);
            session.addProperty("stoppedAt", System.currentTimeMillis());
        }
        o.addProperty("Status", running ? "ACCEPTED" : "REJECTED");
        return ok(o);
    }

    /** "Accepted" once a requested stop has ended the session, "Pending" before. */
    static MockResponse stopStatus(Backend b, Backend.Request r) {
        if (evUser(b, r) == null) {
            return json(401, message("Failure", "Unauthorized"));
        }
        JsonObject session = session(b, r);
        if (session == null || !session.get("stopRequested").getAsBoolean()) {
            return status("Pending");
        }
        session.addProperty("stopped", true);
        return status("Accepted");
    }

    /** ChargerBookingDetailsModel of the invoice; no Id until the session has stopped. */
    static MockResponse bookingView(Backend b, Backend.Request r) {
        if (evUser(b, r) == null) {
            return json(401, message("Failure", "Unauthorized"));
        }
        JsonObject session = session(b, r);
        JsonObject o = new JsonObject();
        int bookingId = r.body().get("BookingId").getAsInt();
        o.addProperty("ChargingStationBookingId", bookingId);
        if (session != null && session.get("stopped").getAsBoolean()) {
            o.addProperty("Id", bookingId);
            // Paid: the invoice; still unpaid after the charge: due (1), the payment page.
            JsonObject booking = EvStationRoutes.booking(b, String.valueOf(bookingId));
            o.addProperty("PaymentStatus", booking == null || booking.get("paid").getAsBoolean() ? 3 : 1);
        }
        return ok(o);
    }

    // ---- the user's station preferences

    /** The preferences of the library user, all station types shown until the user changes them. */
    static JsonObject preferences(Backend b, JsonObject user) {
        JsonObject all = records(b, "preferences");
        String key = str(user, "mobileNumber");
        if (!all.has(key)) {
            JsonObject p = new JsonObject();
            p.addProperty("ShowPublicCS", true);
            p.addProperty("ShowCommunityCS", true);
            p.addProperty("ShowCaptiveCS", true);
            p.addProperty("ShowOnlyAvailableCS", false);
            p.addProperty("IsPreferenceBasedOnVehicles", false);
            all.add(key, p);
        }
        return all.getAsJsonObject(key);
    }

    /** UserPreferencesModel. */
    static MockResponse loadPreferences(Backend b, Backend.Request r) {
        JsonObject user = evUser(b, r);
        if (user == null) {
            return json(401, message("Failure", "Unauthorized"));
        }
        return ok(preferences(b, user).deepCopy());
    }

    /** Keeps the preference fields the request carries; answers the preference id. */
    static MockResponse savePreferences(Backend b, Backend.Request r) {
        JsonObject user = evUser(b, r);
        if (user == null) {
            return json(401, message("Failure", "Unauthorized"));
        }
        JsonObject p = preferences(b, user);
        JsonObject body = r.body();
        for (String key : new String[]{"ShowPublicCS", "ShowCommunityCS", "ShowCaptiveCS", "ShowOnlyAvailableCS",
                "IsPreferenceBasedOnVehicles"}) {
            if (body != null && body.has(key)) {
                p.add(key, body.get(key));
            }
        }
        return ok(new com.google.gson.JsonPrimitive(1));
    }

    // ---- the support desk

    /** Issue categories: id, name, then their sub-categories as id, name pairs. */
    private static final Object[][] ISSUE_TYPES = {
            {1, "Charging", 11, "Charger does not start", 12, "Charging stopped midway"},
            {2, "Payment", 21, "Amount deducted, booking not confirmed", 22, "Refund not received"},
            {3, "Station", 31, "Station details are wrong"},
    };

    /** List of AllCategoryModel. */
    static MockResponse issueCategories(Backend b, Backend.Request r) {
        if (evUser(b, r) == null) {
            return json(401, message("Failure", "Unauthorized"));
        }
        JsonArray list = new JsonArray();
        for (Object[] type : ISSUE_TYPES) {
            JsonObject o = new JsonObject();
            o.addProperty("Id", (Integer) type[0]);
            o.addProperty("CategoryName", (String) type[1]);
            list.add(o);
        }
        return ok(list);
    }

    /** The sub-category's name if it belongs to the category, else null. */
    private static String subCategory(int category, int sub) {
        for (Object[] type : ISSUE_TYPES) {
            for (int i = 2; type[0].equals(category) && i < type.length; i += 2) {
                if (type[i].equals(sub)) {
                    return (String) type[i + 1];
                }
            }
        }
        return null;
    }

    /** List of SubCategoryModel of CategoryId; empty for an unknown one. */
    static MockResponse issueSubCategories(Backend b, Backend.Request r) {
        if (evUser(b, r) == null) {
            return json(401, message("Failure", "Unauthorized"));
        }
        JsonArray list = new JsonArray();
        for (Object[] type : ISSUE_TYPES) {
            for (int i = 2; String.valueOf(type[0]).equals(r.query("CategoryId")) && i < type.length; i += 2) {
                JsonObject o = new JsonObject();
                o.addProperty("Id", (Integer) type[i]);
                o.addProperty("SubCategoryName", (String) type[i + 1]);
                list.add(o);
            }
        }
        return ok(list);
    }

    /** CreateSupportIssueModel: a ticket with a known category and sub-category and a description; 400 otherwise. */
    static MockResponse createIssue(Backend b, Backend.Request r) {
        JsonObject user = evUser(b, r);
        if (user == null) {
            return json(401, message("Failure", "Unauthorized"));
        }
        JsonObject body = r.body();
        boolean typed = body.has("IssueType") && !body.get("IssueType").isJsonNull() && body.has("SubType")
                && !body.get("SubType").isJsonNull();
        String sub = typed ? subCategory(body.get("IssueType").getAsInt(), body.get("SubType").getAsInt()) : null;
        String description = body.has("Description") && !body.get("Description").isJsonNull()
                ? body.get("Description").getAsString().trim() : "";
        JsonObject o = new JsonObject();
        if (sub == null || description.isEmpty()) {
            o.addProperty("Success", false);
            o.addProperty("Message", sub == null ? "Unknown issue type" : "Description is required");
            return json(400, o);
        }
        JsonObject issues = records(b, "issues");
        int id = 5001 + issues.size();
        String now = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date());
        JsonObject issue = new JsonObject();
        issue.addProperty("IssueID", id);
        issue.add("user", user.get("mobileNumber"));
        issue.addProperty("Description", description);
        issue.addProperty("Comments", description);
        issue.addProperty("Status", "Open");
        issue.addProperty("StatusId", 1);
        issue.addProperty("CreatedOn", now);
        issue.add("IsAuthorizedToCall", body.get("IsAuthorizedToCall"));
        JsonObject raised = new JsonObject();
        raised.addProperty("ID", 1);
        raised.addProperty("Comment", "Ticket raised: " + sub);
        raised.addProperty("Status", "Open");
        raised.addProperty("StatusId", 1);
        raised.addProperty("CreatedOn", now);
        JsonArray history = new JsonArray();
        history.add(raised);
        issue.add("IssueHistory", history);
        issues.add(String.valueOf(id), issue);
        o.addProperty("Id", id);
        o.addProperty("Message", "Ticket created");
        o.addProperty("Success", true);
        return ok(o);
    }

    /** List of GetAllComplainModel: the user's tickets, oldest first. */
    static MockResponse issues(Backend b, Backend.Request r) {
        JsonObject user = evUser(b, r);
        if (user == null) {
            return json(401, message("Failure", "Unauthorized"));
        }
        JsonArray list = new JsonArray();
        for (String id : records(b, "issues").keySet()) {
            JsonObject issue = records(b, "issues").getAsJsonObject(id);
            if (str(issue, "user").equals(str(user, "mobileNumber"))) {
                list.add(issue.deepCopy());
            }
        }
        return ok(list);
    }

    /** ComplainHistoryModel of the user's ticket issueID; 404 for another's. */
    static MockResponse issueHistory(Backend b, Backend.Request r) {
        JsonObject user = evUser(b, r);
        if (user == null) {
            return json(401, message("Failure", "Unauthorized"));
        }
        JsonObject issue = records(b, "issues").getAsJsonObject(String.valueOf(r.query("issueID")));
        if (issue == null || !str(issue, "user").equals(str(user, "mobileNumber"))) {
            return json(404, message("Failure", "Issue not found"));
        }
        return ok(issue.deepCopy());
    }
}
