// Stand-in for the EV charging library's stations, bookings and wallet (RestApi.BASE_URL, path
// "api/..."): the data file's stations ("evStations", OCPI locations unless "ocpi" is false) near a
// point with their distance and free connectors, a station's details and reviews, the connector types, bookings
// of a connector for a time (a slot already taken is refused), their lists and cancellation, and
// the user's wallet. The wallet is empty and gateway payments are refused ("not paid") unless a
// test's own call tops it up (Backend.topUpEvWallet). The organisation's gateways
// ("evPaymentGateways") come with its operator's settings.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import okhttp3.mockwebserver.MockResponse;

import static backend.Backend.json;
import static backend.Backend.message;
import static backend.Backend.ok;
import static backend.Backend.str;

final class EvStationRoutes {

    private static final String EV = "api/";
    /** Radius in km when the request names none. */
    static final double DEFAULT_RADIUS_KM = 50;
    /** A booking without times holds the connector this long from now. */
    static final long DEFAULT_BOOKING_MS = 60 * 60000L;
    static final String TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";
    /** The feature code of a paid charge pass (Backend.subscribe) and the share of a booking it takes off. */
    static final String CHARGE_PASS = "CHARGE_PASS";
    static final double CHARGE_PASS_DISCOUNT = 0.10;

    private EvStationRoutes() {
    }

    static void register(Backend b) {
        for (String near : new String[]{"AppMapGeoLocationGetByPreferences", "GeoLocationGetByFilters",
                "AppMapSearchFilteredChargingStation", "AppChargingStationSortByDistance",
                "AppChargingStationSortByAvailability", "AppChargingStationSortByAveragePrice"}) {
            b.on("POST", EV + "ChargingLocation/" + near, EvStationRoutes::stationsNear);
        }
        for (String one : new String[]{"ChargingStationInformationGetByID", "getCSById", "getCSByChargerId"}) {
            b.on("POST", EV + "ChargingLocation/" + one, EvStationRoutes::station);
        }
        b.on("GET", EV + "ChargingLocation/OCPIGetLocationById", EvStationRoutes::station);
        b.on("POST", EV + "ChargingLocation/AppMobile_ChargingStationAutoCompleteGetByFilter", EvStationRoutes::searchByName);
        b.on("POST", EV + "Feedback/Feedback/FeedbackDetailGet", EvStationRoutes::reviews);
        b.on("POST", EV + "Master/ConnectorManagement/GetAllConnector", EvStationRoutes::connectorTypes);
        b.on("GET", "images/connectors/(\\d+)\\.png", EvStationRoutes::connectorImage);
        b.on("POST", EV + "ChargingLocation/GetChargingPointsAndPrice", EvStationRoutes::pointsAndPrice);
        b.on("POST", EV + "ParkingStation/BookParkingStation/UserVehicleDetailGet(ForBooking)?", EvStationRoutes::vehicles);
        b.on("POST", EV + "ParkingStation/BookParkingStation/GetConnectorByVehicleId", EvStationRoutes::vehicleConnectors);
        b.on("POST", EV + "ChargingStation/ChargingStationInformation/ChargerAdvancedBookingCapability", EvStationRoutes::bookingCapability);
        b.on("POST", EV + "OCPIWrapper/OCPIWrapper/CreateOCPIBooking/([^/]+)", EvStationRoutes::createOcpiBooking);
        b.on("POST", EV + "BookChargingStation/BookChargingStationDetails", EvStationRoutes::bookChargingStation);
        b.on("POST", EV + "BookChargingStation/BookingListByUser", EvStationRoutes::upcomingBookings);
        b.on("POST", EV + "BookChargingStation/CompleteBookingListByUser", EvStationRoutes::pastBookings);
        b.on("POST", EV + "BookChargingStation/ViewBookingDetailsById", EvStationRoutes::bookingDetails);
        b.on("POST", EV + "OCPIWrapper/OCPIWrapper/CancelReservation", EvStationRoutes::cancelReservation);
        b.on("POST", EV + "BookChargingStation/CancelledBookingByUser", EvStationRoutes::cancelBooking);
        b.on("GET", EV + "Invoice/GetInvoiceHtml", EvStationRoutes::invoice);
        b.on("GET", EV + "RazorPay/GetUserPgStatus", EvStationRoutes::razorPayStatus);
        b.on("GET", EV + "RazorPay/GetBalance", EvStationRoutes::razorPayBalance);
        b.on("POST", EV + "UserWallet/UserWallet/WalletList", EvStationRoutes::walletList);
        b.on("POST", EV + "UserWallet/UserWallet/UserWalletDetails", EvStationRoutes::walletTransactions);
        b.on("POST", EV + "UserWallet/UserWallet/DeductAmountInWallet", EvStationRoutes::deductFromWallet);
        b.on("POST", EV + "RazorPay/InitiatePayment", EvStationRoutes::razorPayInitiate);
        b.on("POST", EV + "RazorPay/VerifyPaymentOtp", EvStationRoutes::razorPayVerifyOtp);
        b.on("POST", EV + "RazorPay/TopUpWallet", EvStationRoutes::razorPayTopUp);
        b.on("POST", EV + "RazorPay/SubmitApplication", EvStationRoutes::razorPaySubmitKyc);
        b.on("POST", EV + "RazorPay/ActivateAccount", EvStationRoutes::razorPayActivate);
        b.on("POST", EV + "RazorPay/VerifyAccount", EvStationRoutes::razorPayVerifyAccount);
        b.on("GET", EV + "RazorPay/CheckPaymentStatusbyId", EvStationRoutes::razorPayTopUpStatus);
        b.on("GET", "razorpay/load/([^/]+)", EvStationRoutes::razorPayLoadPage);
        b.on("POST", EV + "Payment/PaymentRequest/GetOrganizationPaymentGateway", EvStationRoutes::paymentGateways);
        b.on("POST", EV + "Organization/OrganizationalInformation/getCPOSettingsByStationId", EvStationRoutes::cpoSettings);
        b.on("POST", EV + "BookChargingStation/GetPendingBookingDetails", EvStationRoutes::pendingBooking);
        b.on("POST", EV + "Payment/PaymentRequest/PostPaymentRequest", EvStationRoutes::refusePayment);
        b.on("POST", EV + "BookChargingStation/ApplySubscription", EvStationRoutes::applySubscription);
        b.on("POST", EV + "BookChargingStation/UpdatePaymentStatusBookingDetail", EvStationRoutes::refusePayment);
    }

    static MockResponse unauthorized() {
        return json(401, message("Failure", "Unauthorized"));
    }

    // ---- stations

    static List<JsonObject> stations(Backend b) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : b.data.getAsJsonArray("evStations")) {
            list.add(e.getAsJsonObject());
        }
        return list;
    }

    static JsonObject stationById(Backend b, String id) {
        for (JsonObject s : stations(b)) {
            if (s.get("id").getAsString().equals(id)) {
                return s;
            }
        }
        return null;
    }

    /** The connector kinds of all stations, in the order they first appear; a kind's id is its place + 1. */
    static List<String> connectorKinds(Backend b) {
        List<String> kinds = new ArrayList<>();
        for (JsonObject s : stations(b)) {
            for (JsonElement c : s.getAsJsonArray("connectors")) {
                String type = str(c.getAsJsonObject(), "type");
                if (!kinds.contains(type)) {
                    kinds.add(type);
                }
            }
        }
        return kinds;
    }

    /** The first number of the body under any of the keys (the library names ids in several ways). */
    static String first(JsonObject body, String... keys) {
        for (String key : keys) {
            if (body != null && body.has(key) && !body.get(key).isJsonNull() && !body.get(key).getAsString().isEmpty()) {
                return body.get(key).getAsString();
            }
        }
        return null;
    }

    /** A connector is free now unless a live booking holds it. */
    static boolean free(Backend b, int stationId, int connectorId) {
        long now = System.currentTimeMillis();
        for (JsonObject booking : bookings(b)) {
            if (booking.get("stationId").getAsInt() == stationId && booking.get("connectorId").getAsInt() == connectorId
                    && !booking.get("cancelled").getAsBoolean()
                    && booking.get("in").getAsLong() <= now && now < booking.get("out").getAsLong()) {
                return false;
            }
        }
        return true;
    }

    /** ChargingStationInfoModel, with its distance from the point if one is given. */
    static JsonObject stationInfo(Backend b, JsonObject s, double[] from) {
        List<String> kinds = connectorKinds(b);
        int id = s.get("id").getAsInt();
        JsonArray connectors = new JsonArray();
        int free = 0;
        double prices = 0;
        for (JsonElement e : s.getAsJsonArray("connectors")) {
            JsonObject c = e.getAsJsonObject();
            boolean available = free(b, id, c.get("id").getAsInt());
            free += available ? 1 : 0;
            prices += c.get("pricePerKwh").getAsDouble();
            JsonObject o = new JsonObject();
            int kind = kinds.indexOf(str(c, "type")) + 1;
            o.addProperty("ConnectorTypeId", kind);
            o.addProperty("ConnectorTypeID", kind);
            o.add("ConnectorType", c.get("type"));
            o.addProperty("ConnectorId", str(c, "id"));
            o.addProperty("ChargingStationId", id);
            o.addProperty("Availability", available ? 1 : 0);
            o.addProperty("EvseStatus", available ? "AVAILABLE" : "RESERVED");
            o.addProperty("Capacity", String.valueOf(c.get("kw").getAsInt()));
            o.addProperty("Price", str(c, "pricePerKwh"));
            o.addProperty("Vat", "18");
            o.addProperty("EvseUID", id + "-" + str(c, "id"));
            o.addProperty("EvseID", "IN*ADX*E" + id + "*" + str(c, "id"));
            o.addProperty("location_id", String.valueOf(id));
            o.add("OCPPConnectorType", c.get("type"));
            // the picture of the connector kind the station list shows
            o.addProperty("ImageUrl", "https://backend.example/images/connectors/" + kind + ".png");
            o.addProperty("GunSequence", str(c, "id"));
            o.addProperty("TotalChargingPointCount", 1);
            connectors.add(o);
        }
        int count = s.getAsJsonArray("connectors").size();
        JsonObject o = new JsonObject();
        o.addProperty("ChargingStationId", id);
        o.add("ChargingStationName", s.get("name"));
        o.add("ChargingStationAddress", s.get("address"));
        o.addProperty("ChargingStationLatitude", str(s, "lat"));
        o.addProperty("ChargingStationLongitude", str(s, "lon"));
        if (from != null) {
            o.addProperty("Distance", String.format(Locale.US, "%.2f",
                    Backend.distanceKm(from[0], from[1], s.get("lat").getAsDouble(), s.get("lon").getAsDouble())));
        }
        o.add("OpenAt", s.get("openAt"));
        o.add("CloseAt", s.get("closeAt"));
        o.addProperty("AllChargingPointCount", count);
        o.addProperty("ChargersCount", count);
        o.addProperty("AvailableChargingPointCount", free);
        o.addProperty("ConnectedToEVChargerCount", count - free);
        o.addProperty("StatusName", free > 0 ? "Available" : "Busy");
        o.addProperty("ChargingStationStatusID", free > 0 ? 1 : 2);
        o.addProperty("OcpiStatus", free > 0 ? "AVAILABLE" : "BLOCKED");
        o.addProperty("AveragePrice", Math.round(prices / count * 100) / 100.0);
        o.addProperty("Price", String.valueOf(Math.round(prices / count * 100) / 100.0));
        o.addProperty("StationTypeId", 1);
        o.addProperty("StationType", "Public");
        o.addProperty("LocationId", String.valueOf(id));
        o.addProperty("location_id", String.valueOf(id));
        // an OCPI location of one party, or (ocpi false) a station of the organisation's own
        boolean ocpi = !s.has("ocpi") || s.get("ocpi").getAsBoolean();
        o.addProperty("PartyId", ocpi ? "ADX" : "");
        o.addProperty("CredentialId", "1");
        o.addProperty("ChargingStationOperator", "AdrenoX Charge");
        o.addProperty("ChargingStationProtocolType", ocpi ? 2 : 1);
        o.addProperty("ChargingStationStatusDisplayName", free > 0 ? "Available" : "Busy");
        if (!ocpi) {
            // the counts the station screens of a non-OCPI station read
            JsonObject counts = new JsonObject();
            for (String key : new String[]{"ActiveChargingPointCount", "ChargerPointAndPriceCount", "LiveChargingPointCount",
                    "ChargersCount", "OnlineChargerCount", "ConnectedToEVChargerCount"}) {
                counts.addProperty(key, count);
            }
            counts.addProperty("AvailableChargersCount", free);
            counts.addProperty("AvailableChargingPointCount", free);
            counts.addProperty("ChargerAvailableForBookingCount", free);
            counts.addProperty("ConnectedToEVAndChargingCount", count - free);
            counts.addProperty("ChargingPriceCount", 1);
            counts.addProperty("ParkingPricePointCount", 0);
            counts.addProperty("CaptiveChargerCount", 0);
            counts.addProperty("ReviewPoint", 0);
            o.add("ChargingStationDataCount", counts);
            // the organisation's own station, where its users are not barred (1)
            o.addProperty("ChargingStationOrganizationId", 1);
            o.addProperty("TenantID", 1);
        }
        o.addProperty("EnableQuickCharge", true);
        o.addProperty("IncTax", true);
        o.addProperty("CGST", 9.0);
        o.addProperty("SGST", 9.0);
        o.addProperty("BlockedAmount", 100.0);
        o.addProperty("BarredUser", ocpi ? 0 : 1);
        // no reviews yet: the station list shows the rating as a number
        o.addProperty("ReviewPoint", "0");
        o.add("ConnectorTypeData", connectors);
        return o;
    }

    static double number(JsonObject body, double fallback, String... keys) {
        String text = first(body, keys);
        try {
            return text == null ? fallback : Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /**
     * The stations within Radius km of Latitude/Longitude (all if no point), of the connector
     * types asked for (Connectors: type ids, comma-separated), sorted by distance, or by free
     * connectors or price for the sort endpoints.
     */
    static MockResponse stationsNear(Backend b, Backend.Request r) {
        if (EvScreensRoutes.evUser(b, r) == null) {
            return unauthorized();
        }
        JsonObject body = r.body();
        double lat = number(body, Double.NaN, "Latitude", "latitude", "MyLatitude", "Lat");
        double lon = number(body, Double.NaN, "Longitude", "longitude", "MyLongitude", "Long", "Lng");
        double[] from = Double.isNaN(lat) || Double.isNaN(lon) ? null : new double[]{lat, lon};
        double radius = number(body, DEFAULT_RADIUS_KM, "Radius", "radius");
        String connectors = first(body, "Connectors", "ConnectorTypeIds");
        List<String> kinds = connectorKinds(b);
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject s : stations(b)) {
            if (from != null && Backend.distanceKm(lat, lon, s.get("lat").getAsDouble(), s.get("lon").getAsDouble()) > radius) {
                continue;
            }
            boolean hasKind = connectors == null;
            for (JsonElement c : s.getAsJsonArray("connectors")) {
                String kind = String.valueOf(kinds.indexOf(str(c.getAsJsonObject(), "type")) + 1);
                hasKind |= connectors != null && java.util.Arrays.asList(connectors.split("\\s*,\\s*")).contains(kind);
            }
            if (hasKind) {
                found.add(stationInfo(b, s, from));
            }
        }
        String path = r.path;
        if (path.endsWith("Availability")) {
            found.sort((x, y) -> y.get("AvailableChargingPointCount").getAsInt() - x.get("AvailableChargingPointCount").getAsInt());
        } else if (path.endsWith("AveragePrice")) {
            found.sort((x, y) -> Double.compare(x.get("AveragePrice").getAsDouble(), y.get("AveragePrice").getAsDouble()));
        } else if (from != null) {
            found.sort((x, y) -> Double.compare(Double.parseDouble(str(x, "Distance")), Double.parseDouble(str(y, "Distance"))));
        }
        JsonArray list = new JsonArray();
        found.forEach(list::add);
        return ok(list);
    }

    /** One station by its id (ChargingStationId, StationId, Id, LocationId or the query's locationId). */
    static MockResponse station(Backend b, Backend.Request r) {
        if (EvScreensRoutes.evUser(b, r) == null) {
            return unauthorized();
        }
        String id = r.query("locationId") != null ? r.query("locationId")
                : first(r.body(), "ChargingStationId", "ChargingStationID", "StationId", "Id", "ID", "LocationId", "location_id", "ChargerId");
        JsonObject s = id == null ? null : stationById(b, id);
        if (s == null) {
            return json(404, message("Failure", "Charging station not found"));
        }
        return ok(stationInfo(b, s, null));
    }

    /** List of ChargingStationReviewsModel: the reviews kept with the station in FilterKey (data.json "reviews"; none yet). */
    static MockResponse reviews(Backend b, Backend.Request r) {
        if (EvScreensRoutes.evUser(b, r) == null) {
            return unauthorized();
        }
        String id = first(r.body(), "FilterKey");
        JsonObject s = id == null ? null : stationById(b, id);
        if (s == null) {
            return json(404, message("Failure", "Charging station not found"));
        }
        return ok(s.has("reviews") ? s.getAsJsonArray("reviews").deepCopy() : new JsonArray());
    }

    /** List of SearchByNameModel: the stations whose name or address holds the typed text (FilterKey). */
    static MockResponse searchByName(Backend b, Backend.Request r) {
        if (EvScreensRoutes.evUser(b, r) == null) {
            return unauthorized();
        }
        String key = String.valueOf(first(r.body(), "FilterKey", "SearchText", "Name")).toLowerCase(Locale.ROOT);
        JsonArray list = new JsonArray();
        for (JsonObject s : stations(b)) {
            if ((str(s, "name") + " " + str(s, "address")).toLowerCase(Locale.ROOT).contains(key)) {
                JsonObject info = stationInfo(b, s, null);
                JsonObject o = new JsonObject();
                o.add("ChargingStationId", info.get("ChargingStationId"));
                o.add("ChargingStationName", info.get("ChargingStationName"));
                o.add("ChargingStationStatusID", info.get("ChargingStationStatusID"));
                list.add(o);
            }
        }
        return ok(list);
    }

    /** The picture of a connector kind (a connector's ImageUrl): images/connectors/N.png beside the data file. */
    static MockResponse connectorImage(Backend b, Backend.Request r) throws java.io.IOException {
        java.nio.file.Path png = java.nio.file.Paths.get(Backend.DATA_FILE).resolveSibling("images/connectors/" + r.match.group(1) + ".png");
        if (!java.nio.file.Files.exists(png)) {
            return new MockResponse().setResponseCode(404);
        }
        return new MockResponse().setResponseCode(200).setHeader("Content-Type", "image/png")
                .setBody(new okio.Buffer().write(java.nio.file.Files.readAllBytes(png)));
    }

    /** List of ConnectorTypeDetailsModel: every connector kind and how many charging points have it. */
    static MockResponse connectorTypes(Backend b, Backend.Request r) {
        if (EvScreensRoutes.evUser(b, r) == null) {
            return unauthorized();
        }
        List<String> kinds = connectorKinds(b);
        JsonArray list = new JsonArray();
        for (int i = 0; i < kinds.size(); i++) {
            int points = 0;
            for (JsonObject s : stations(b)) {
                for (JsonElement c : s.getAsJsonArray("connectors")) {
                    points += kinds.get(i).equals(str(c.getAsJsonObject(), "type")) ? 1 : 0;
                }
            }
            JsonObject o = new JsonObject();
            o.addProperty("ConnectorTypeId", i + 1);
            o.addProperty("ConnectorTypeID", i + 1);
            o.addProperty("ConnectorType", kinds.get(i));
            o.addProperty("Description", kinds.get(i));
            o.addProperty("TotalChargingPointCount", points);
            o.addProperty("StatusID", 1);
            list.add(o);
        }
        return ok(list);
    }

    static JsonObject requestedStation(Backend b, Backend.Request r) {
        return stationById(b, String.valueOf(first(r.body(), "ChargingStationId", "ChargingStationID", "Id", "LocationId")));
    }

    /** List of ChargingPointPriceModel: each connector of the station with its price per kWh all day. */
    static MockResponse pointsAndPrice(Backend b, Backend.Request r) {
        if (EvScreensRoutes.evUser(b, r) == null) {
            return unauthorized();
        }
        JsonObject s = requestedStation(b, r);
        if (s == null) {
            return json(404, message("Failure", "Charging station not found"));
        }
        List<String> kinds = connectorKinds(b);
        JsonArray list = new JsonArray();
        for (JsonElement e : s.getAsJsonArray("connectors")) {
            JsonObject c = e.getAsJsonObject();
            // 30 kW and up is a DC charger
            boolean dc = c.get("kw").getAsInt() >= 30;
            JsonObject o = new JsonObject();
            o.add("ChargingPointID", c.get("id"));
            o.addProperty("ChargerCode", "ADX-" + s.get("id").getAsInt() + "-" + c.get("id").getAsInt());
            o.addProperty("ChargerTypeName", dc ? "DC" : "AC");
            o.addProperty("ConnectorTypeID", kinds.indexOf(str(c, "type")) + 1);
            o.addProperty("PointDescription", str(c, "type") + " " + c.get("kw").getAsInt() + " kW");
            o.add("Price", c.get("pricePerKwh"));
            o.addProperty("Voltage", dc ? 400.0 : 230.0);
            o.add("FromTime", s.get("openAt"));
            o.add("ToTime", s.get("closeAt"));
            o.addProperty("TransactionFee", 0.0);
            list.add(o);
        }
        return ok(list);
    }

    /** BookNowAvailabilityGetModel: bookable while a connector is free; no online or cash payment (wallet only). */
    static MockResponse bookingCapability(Backend b, Backend.Request r) {
        if (EvScreensRoutes.evUser(b, r) == null) {
            return unauthorized();
        }
        JsonObject s = requestedStation(b, r);
        if (s == null) {
            return json(404, message("Failure", "Charging station not found"));
        }
        JsonObject o = new JsonObject();
        o.addProperty("OrganizationId", 1);
        o.add("ChargingStationId", s.get("id"));
        o.addProperty("CanBooked", stationInfo(b, s, null).get("AvailableChargingPointCount").getAsInt() > 0);
        o.addProperty("EnableOnlinePayment", false);
        o.addProperty("EnableCashPayment", false);
        return ok(o);
    }

    /** ConnectorTypeDetailsModel of the connector kinds the vehicle takes ("connectors" in the data file). */
    static JsonArray connectorsOf(Backend b, JsonObject vehicle) {
        List<String> kinds = connectorKinds(b);
        JsonArray list = new JsonArray();
        if (vehicle != null && vehicle.has("connectors")) {
            for (JsonElement e : vehicle.getAsJsonArray("connectors")) {
                JsonObject o = new JsonObject();
                o.addProperty("ConnectorTypeId", kinds.indexOf(e.getAsString()) + 1);
                o.addProperty("ConnectorTypeID", kinds.indexOf(e.getAsString()) + 1);
                o.add("ConnectorType", e);
                o.add("Description", e);
                o.addProperty("IsPreferredCheck", true);
                list.add(o);
            }
        }
        return list;
    }

    /** List of VehicleModel: the user's electric vehicles, their charge and range as the car reports them. */
    static MockResponse vehicles(Backend b, Backend.Request r) {
        JsonObject user = EvScreensRoutes.evUser(b, r);
        if (user == null) {
            return unauthorized();
        }
        JsonArray list = new JsonArray();
        for (JsonElement e : user.getAsJsonArray("vehicleList")) {
            JsonObject v = e.getAsJsonObject();
            if (!v.has("connectors")) {
                continue;
            }
            JsonObject charge = RemoteRoutes.carStatus(b, str(v, "vin")).getAsJsonObject("chargeInfo");
            JsonArray connectors = connectorsOf(b, v);
            JsonObject o = new JsonObject();
            o.add("VehicleID", v.get("id"));
            o.add("RegistrationNumber", v.get("registrationNumber"));
            o.add("ModelName", v.get("modelName"));
            o.add("ManufacturerName", v.get("make"));
            o.add("VINNumber", v.get("vin"));
            o.addProperty("IsVIN", true);
            o.add("ConnectorType", connectors);
            o.add("ConnectorTypeId", connectors.get(0).getAsJsonObject().get("ConnectorTypeId"));
            o.add("ConnectorName", connectors.get(0).getAsJsonObject().get("ConnectorType"));
            o.addProperty("FuelCapacity", (int) Math.round(v.get("batteryCapacity").getAsDouble()));
            // the battery in kWh: booking works out the longest charge from it and the connector's kW
            o.add("BatteryCapacity", v.get("batteryCapacity"));
            o.add("RunningCapacity", v.get("batteryCapacity"));
            if (charge != null) {
                o.add("SOC", charge.get("hvBattSOC"));
                o.add("DistanceToEmpty", charge.get("vehRange"));
            }
            o.addProperty("StatusID", 1);
            list.add(o);
        }
        return ok(list);
    }

    /** The connector kinds of the vehicle (VehicleId, its id or VIN). */
    static MockResponse vehicleConnectors(Backend b, Backend.Request r) {
        if (EvScreensRoutes.evUser(b, r) == null) {
            return unauthorized();
        }
        return ok(connectorsOf(b, b.vehicleOf(first(r.body(), "VehicleId", "VehicleID", "strVehicleId", "VIN"))));
    }

    // ---- bookings

    static List<JsonObject> bookings(Backend b) {
        synchronized (b.data) {
            if (!b.data.has("evBookings")) {
                b.data.add("evBookings", new JsonArray());
            }
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement e : b.data.getAsJsonArray("evBookings")) {
                list.add(e.getAsJsonObject());
            }
            return list;
        }
    }

    static JsonObject booking(Backend b, String id) {
        for (JsonObject booking : bookings(b)) {
            if (booking.get("id").getAsString().equals(id)) {
                return booking;
            }
        }
        return null;
    }

    static long time(String text, long fallback) {
        if (text == null) {
            return fallback;
        }
        try {
            // the booking screen sends its end time without seconds ("2026-12-14 20:36")
            return new SimpleDateFormat(text.length() == 16 ? "yyyy-MM-dd HH:mm" : TIME_FORMAT, Locale.US).parse(text).getTime();
        } catch (ParseException e) {
            return -1;
        }
    }

    static String format(long ms) {
        return new SimpleDateFormat(TIME_FORMAT, Locale.US).format(new Date(ms));
    }

    /**
     * Books the station's connector for the user from BookingStartTime to BookingEndTime (now and an
     * hour if not given): the booking id, or -3 for times that end before they start or lie in
     * the past, -2 for a connector already booked in that slot, -1 for an unknown connector.
     */
    static int book(Backend b, JsonObject user, JsonObject body) {
        JsonObject s = stationById(b, String.valueOf(first(body, "ChargingStationId", "ChargingStationID", "LocationId", "location_id")));
        String connectorId = first(body, "ConnectorId", "ChargerPointID", "ConnectorSequenceId", "GunSequence");
        JsonObject connector = null;
        if (s != null) {
            for (JsonElement c : s.getAsJsonArray("connectors")) {
                if (connectorId == null || str(c.getAsJsonObject(), "id").equals(connectorId)) {
                    connector = c.getAsJsonObject();
                    break;
                }
            }
        }
        if (connector == null) {
            return -1;
        }
        long now = System.currentTimeMillis();
        long in = time(first(body, "BookingStartTime", "BookingInTime", "InTime"), now);
        long out = time(first(body, "BookingEndTime", "BookingOutTime", "OutTime"), in + DEFAULT_BOOKING_MS);
        // a minute's grace for a booking that starts "now"
        if (in < 0 || out <= in || out < now || in < now - 60000L) {
            return -3;
        }
        synchronized (b.data) {
            for (JsonObject other : bookings(b)) {
                if (other.get("stationId").getAsInt() == s.get("id").getAsInt()
                        && other.get("connectorId").getAsInt() == connector.get("id").getAsInt()
                        && !other.get("cancelled").getAsBoolean()
                        && in < other.get("out").getAsLong() && other.get("in").getAsLong() < out) {
                    return -2;
                }
            }
            int id = 7001 + bookings(b).size();
            JsonObject booking = new JsonObject();
            booking.addProperty("id", id);
            booking.add("user", user.get("mobileNumber"));
            booking.add("stationId", s.get("id"));
            booking.add("connectorId", connector.get("id"));
            booking.addProperty("in", in);
            booking.addProperty("out", out);
            booking.addProperty("cancelled", false);
            booking.addProperty("paid", false);
            booking.addProperty("vehicle", first(body, "RegistrationNumber", "VehicleRegistrationNumber"));
            b.data.getAsJsonArray("evBookings").add(booking);
            return id;
        }
    }

    /** {BookingId, Status}: a positive id, or the refusal's code with its reason. */
    static MockResponse createOcpiBooking(Backend b, Backend.Request r) {
        JsonObject user = EvScreensRoutes.evUser(b, r);
        if (user == null) {
            return unauthorized();
        }
        int id = book(b, user, r.body());
        JsonObject o = new JsonObject();
        o.addProperty("BookingId", id == -2 ? -7 : id);
        o.addProperty("Status", id > 0 ? "Accepted" : id == -2 ? "Slot already booked" : id == -3 ? "Invalid booking time" : "Unknown charger");
        return ok(o);
    }

    /** BookingResponseModel {ResultCode, ResultDetails}. */
    static MockResponse bookChargingStation(Backend b, Backend.Request r) {
        JsonObject user = EvScreensRoutes.evUser(b, r);
        if (user == null) {
            return unauthorized();
        }
        int id = book(b, user, r.body());
        JsonObject o = new JsonObject();
        o.addProperty("ResultCode", id);
        o.addProperty("ResultDetails", id > 0 ? "Booked" : id == -2 ? "Slot already booked" : id == -3 ? "Invalid booking time" : "Unknown charger");
        return ok(o);
    }

    /** ChargerBookingDetailsModel of a booking. */
    static JsonObject details(Backend b, JsonObject booking) {
        JsonObject s = stationById(b, booking.get("stationId").getAsString());
        JsonObject connector = null;
        for (JsonElement c : s.getAsJsonArray("connectors")) {
            if (c.getAsJsonObject().get("id").getAsInt() == booking.get("connectorId").getAsInt()) {
                connector = c.getAsJsonObject();
            }
        }
        long in = booking.get("in").getAsLong();
        long out = booking.get("out").getAsLong();
        // the energy the connector can give in the slot, at its price
        double kwh = connector.get("kw").getAsDouble() * (out - in) / 3600000.0;
        double amount = Math.round(kwh * connector.get("pricePerKwh").getAsDouble() * 100) / 100.0;
        JsonObject o = new JsonObject();
        o.add("ChargingStationBookingId", booking.get("id"));
        o.add("ChargingStationId", s.get("id"));
        o.add("ChargingStationName", s.get("name"));
        o.add("ChargingStationAddress", s.get("address"));
        o.add("OpenAt", s.get("openAt"));
        o.add("CloseAt", s.get("closeAt"));
        o.add("ConnectorId", connector.get("id"));
        o.add("ConnectorType", connector.get("type"));
        o.addProperty("ConnectorTypeId", connectorKinds(b).indexOf(str(connector, "type")) + 1);
        o.addProperty("BookingInTime", format(in));
        o.addProperty("BookingOutTime", format(out));
        o.addProperty("InTime", format(in).substring(11, 16));
        o.addProperty("OutTime", format(out).substring(11, 16));
        o.addProperty("DateForBooking", format(in).substring(0, 10));
        o.addProperty("EstimatedEnergyConsumed", String.format(Locale.US, "%.2f", kwh));
        o.addProperty("ChargingFee", amount);
        o.addProperty("BookingAmount", amount);
        o.addProperty("Amount", amount);
        o.addProperty("ActualTotalAmount", amount);
        // the app's PaymentStatus codes: 1 pending (also due after an unpaid charge), 3 full payment
        o.addProperty("PaymentStatus", booking.get("paid").getAsBoolean() ? 3 : 1);
        o.addProperty("IsPaymentStatus", booking.get("paid").getAsBoolean() ? "Paid" : "Pending");
        o.addProperty("StatusID", booking.get("cancelled").getAsBoolean() ? 3 : 1);
        o.addProperty("ChargingStatus", booking.get("cancelled").getAsBoolean() ? "Cancelled"
                : out <= System.currentTimeMillis() || charged(b, booking) ? "Completed" : "Booked");
        o.add("VehicleRegistrationNumber", booking.get("vehicle"));
        o.add("MobileNumber", booking.get("user"));
        // as in the station list
        boolean ocpi = !s.has("ocpi") || s.get("ocpi").getAsBoolean();
        o.addProperty("PartyId", ocpi ? "ADX" : "");
        o.addProperty("ChargingStationProtocolType", ocpi ? 2 : 1);
        if (!ocpi) {
            // at the organisation's own stations a booking waiting for payment has status 5; the list
            // times it by the server's clock
            o.addProperty("CurrentTimeStamp", format(System.currentTimeMillis()));
            o.addProperty("StatusID", booking.get("cancelled").getAsBoolean() ? 3 : booking.get("paid").getAsBoolean() ? 1 : 5);
            // what is left to pay, as the history list reads it
            o.addProperty("BalanceAmount", booking.get("paid").getAsBoolean() ? 0 : amount);
        }
        o.addProperty("EvseId", "ADX*" + s.get("id").getAsInt() + "*" + connector.get("id").getAsInt());
        o.add("GunSequence", connector.get("id"));
        o.add("ConnectorSequenceId", connector.get("id"));
        o.addProperty("CreatedOn", ocpi ? format(in).substring(0, 10) : format(System.currentTimeMillis()));
        // 0 until its charging session starts (EvScreensRoutes keeps the sessions by booking)
        JsonObject ev = b.data.getAsJsonObject("evLibrary");
        JsonObject sessions = ev == null ? null : ev.getAsJsonObject("sessions");
        o.addProperty("TransactionId", sessions != null && sessions.has(booking.get("id").getAsString())
                ? booking.get("id").getAsInt() * 10 + 1 : 0);
        // 0 with no stopped session (the history row prints it with its unit)
        double energy = 0;
        if (charged(b, booking) && sessions.getAsJsonObject(booking.get("id").getAsString()).has("stoppedAt")) {
            JsonObject session = sessions.getAsJsonObject(booking.get("id").getAsString());
            // 7.2 kW, as the session's meter reads
            long seconds = (session.get("stoppedAt").getAsLong() - session.get("started").getAsLong()) / 1000;
            energy = Math.round(seconds / 500.0 * 100) / 100.0;
        }
        o.addProperty("EnergyConsumed", String.valueOf(energy));
        return o;
    }

    static MockResponse bookingList(Backend b, Backend.Request r, boolean upcoming) {
        JsonObject user = EvScreensRoutes.evUser(b, r);
        if (user == null) {
            return unauthorized();
        }
        long now = System.currentTimeMillis();
        // BookingListByUser serves the upcoming tab (StatusID 1, RowStatus.Active) and the cancelled one
        // (StatusID 10, RowStatus.Reject); CompleteBookingListByUser the ended bookings that were not cancelled
        boolean askCancelled = upcoming && "10".equals(first(r.body(), "StatusID"));
        JsonArray list = new JsonArray();
        for (JsonObject booking : bookings(b)) {
            boolean cancelled = booking.get("cancelled").getAsBoolean();
            boolean live = !cancelled && booking.get("out").getAsLong() > now && !charged(b, booking);
            if (str(user, "mobileNumber").equals(str(booking, "user"))
                    && (askCancelled ? cancelled : upcoming ? live : !live && !cancelled)) {
                list.add(details(b, booking));
            }
        }
        return ok(list);
    }

    /** Whether the booking's charging session has been stopped (EvScreensRoutes keeps the sessions by booking). */
    static boolean charged(Backend b, JsonObject booking) {
        JsonObject ev = b.data.getAsJsonObject("evLibrary");
        JsonObject sessions = ev == null ? null : ev.getAsJsonObject("sessions");
        JsonObject session = sessions == null ? null : sessions.getAsJsonObject(booking.get("id").getAsString());
        return session != null && session.get("stopped").getAsBoolean();
    }

    static MockResponse upcomingBookings(Backend b, Backend.Request r) {
        return bookingList(b, r, true);
    }

    static MockResponse pastBookings(Backend b, Backend.Request r) {
        return bookingList(b, r, false);
    }

    /** The user's own booking, or null. */
    static JsonObject ownBooking(Backend b, JsonObject user, JsonObject body) {
        JsonObject booking = booking(b, String.valueOf(first(body, "BookingId", "ChargingStationBookingId", "Id")));
        return booking != null && str(user, "mobileNumber").equals(str(booking, "user")) ? booking : null;
    }

    static MockResponse bookingDetails(Backend b, Backend.Request r) {
        JsonObject user = EvScreensRoutes.evUser(b, r);
        if (user == null) {
            return unauthorized();
        }
        JsonObject booking = ownBooking(b, user, r.body());
        return booking == null ? json(404, message("Failure", "Booking not found")) : ok(details(b, booking));
    }

    /** The invoice of the user's paid booking as an HTML fragment (Type 2); 404 for another's or an unpaid one. */
    static MockResponse invoice(Backend b, Backend.Request r) {
        JsonObject user = EvScreensRoutes.evUser(b, r);
        if (user == null) {
            return unauthorized();
        }
        JsonObject booking = booking(b, String.valueOf(r.query("bookingId")));
        if (booking == null || !str(user, "mobileNumber").equals(str(booking, "user")) || !booking.get("paid").getAsBoolean()) {
            return json(404, message("Failure", "Invoice not found"));
        }
        JsonObject d = details(b, booking);
        JsonObject o = new JsonObject();
        o.addProperty("Type", 2);
        o.addProperty("InvoiceResponse", "<body><h3>Invoice " + booking.get("id").getAsInt() + "</h3><p>"
                + str(d, "ChargingStationName") + "</p><p>" + str(d, "EstimatedEnergyConsumed") + " kWh</p><p>Total Rs "
                + String.format(Locale.US, "%.2f", d.get("ActualTotalAmount").getAsDouble()) + "</p></body>");
        return ok(o);
    }

    /** Cancels a booking that has not ended: true, or false with the reason. */
    static boolean cancel(Backend b, JsonObject booking) {
        if (booking == null || booking.get("cancelled").getAsBoolean() || booking.get("out").getAsLong() <= System.currentTimeMillis()) {
            return false;
        }
        booking.addProperty("cancelled", true);
        return true;
    }

    /** MahindraCancelBookingModel {ErrorCode, ErrorMessage}: 0 when cancelled. */
    static MockResponse cancelReservation(Backend b, Backend.Request r) {
        JsonObject user = EvScreensRoutes.evUser(b, r);
        if (user == null) {
            return unauthorized();
        }
        boolean done = cancel(b, ownBooking(b, user, r.body()));
        JsonObject o = new JsonObject();
        o.addProperty("ErrorCode", done ? 0 : -1);
        o.addProperty("ErrorMessage", done ? "Booking cancelled" : "No booking to cancel");
        return ok(o);
    }

    /** BookingResponseModel: the booking id when cancelled, -1 otherwise. */
    static MockResponse cancelBooking(Backend b, Backend.Request r) {
        JsonObject user = EvScreensRoutes.evUser(b, r);
        if (user == null) {
            return unauthorized();
        }
        JsonObject booking = ownBooking(b, user, r.body());
        boolean done = cancel(b, booking);
        JsonObject o = new JsonObject();
        o.addProperty("ResultCode", done ? booking.get("id").getAsInt() : -1);
        o.addProperty("ResultDetails", done ? "Booking cancelled" : "No booking to cancel");
        return ok(o);
    }

    // ---- wallet and payments

    static double balance(Backend b, JsonObject user) {
        return b.evWallets.getOrDefault(str(user, "mobileNumber"), 0.0);
    }

    /** List of WalletListModel: the user's one wallet with its balance. */
    static MockResponse walletList(Backend b, Backend.Request r) {
        JsonObject user = EvScreensRoutes.evUser(b, r);
        if (user == null) {
            return unauthorized();
        }
        JsonObject w = new JsonObject();
        w.addProperty("Balance", balance(b, user));
        w.addProperty("CPOId", 0);
        w.addProperty("Type", 1);
        w.addProperty("UserId", 1000 + b.users().indexOf(user) + 1);
        w.addProperty("OrganizationName", "AdrenoX Charge");
        w.addProperty("ChargingStationOperator", "AdrenoX Charge");
        w.addProperty("CashWalletDescription", "Wallet");
        JsonArray list = new JsonArray();
        list.add(w);
        return ok(list);
    }

    /**
     * RazorPayGetUserDetails: the user's wallet account at the payment service, kept under
     * evLibrary.razorPayAccounts by mobile number ({account_id, kyc_status, verification_status});
     * a user with none has not done KYC ("user not exists").
     */
    static MockResponse razorPayStatus(Backend b, Backend.Request r) {
        JsonObject user = EvScreensRoutes.evUser(b, r);
        if (user == null) {
            return unauthorized();
        }
        JsonObject ev = b.data.getAsJsonObject("evLibrary");
        JsonObject accounts = ev == null ? null : ev.getAsJsonObject("razorPayAccounts");
        String mobile = str(user, "mobileNumber");
        JsonObject o = new JsonObject();
        boolean known = accounts != null && accounts.has(mobile);
        o.addProperty("Status", known ? "Success" : "fail");
        o.addProperty("Message", known ? "" : "user not exists");
        if (known) {
            o.add("userdetails", accounts.get(mobile).deepCopy());
        }
        return ok(o);
    }

    /** RazorPayGetUserBalanceModel: the wallet's balance in rupees and the account's load limits. */
    static MockResponse razorPayBalance(Backend b, Backend.Request r) {
        JsonObject user = EvScreensRoutes.evUser(b, r);
        if (user == null) {
            return unauthorized();
        }
        double balance = balance(b, user);
        JsonObject limits = new JsonObject();
        limits.addProperty("max_allowed_balance", "10000");
        limits.addProperty("monthly_load_limit", "10000");
        limits.addProperty("monthly_load_limit_used", String.valueOf(balance));
        limits.addProperty("monthly_load_limit_balance", String.valueOf(10000 - balance));
        limits.addProperty("yearly_load_limit", "120000");
        limits.addProperty("yearly_load_limit_used", String.valueOf(balance));
        limits.addProperty("yearly_load_limit_balance", String.valueOf(120000 - balance));
        JsonObject o = new JsonObject();
        // the library reads "success" as the wallet answering
        o.addProperty("status", "success");
        o.addProperty("id", "wallet_" + str(user, "mobileNumber"));
        o.addProperty("available_balance", String.valueOf(balance));
        o.add("limits", limits);
        return ok(o);
    }

    /** List of UserWalletDetailsModel: the user's top-ups and deductions, newest first. */
    static MockResponse walletTransactions(Backend b, Backend.Request r) {
        JsonObject user = EvScreensRoutes.evUser(b, r);
        if (user == null) {
            return unauthorized();
        }
        JsonArray list = new JsonArray();
        List<JsonObject> all = b.evWalletLog.getOrDefault(str(user, "mobileNumber"), new ArrayList<>());
        for (int i = all.size() - 1; i >= 0; i--) {
            list.add(all.get(i).deepCopy());
        }
        return ok(list);
    }

    /** Takes Amount from the wallet for BookingId (which is then paid): the balance left, or -1 if short. */
    static MockResponse deductFromWallet(Backend b, Backend.Request r) {
        JsonObject user = EvScreensRoutes.evUser(b, r);
        if (user == null) {
            return unauthorized();
        }
        JsonObject body = r.body();
        double amount = number(body, -1, "Amount");
        JsonObject booking = ownBooking(b, user, body);
        if (amount <= 0 || booking == null || amount > balance(b, user)) {
            return ok(new JsonPrimitive(-1));
        }
        // the app sends no order here: the booking's payment is its order, as at the payment service
        double left = b.evWalletEntry(str(user, "mobileNumber"), -amount, "Booking " + booking.get("id").getAsInt(), "order_" + booking.get("id").getAsInt());
        booking.addProperty("paid", true);
        return ok(new JsonPrimitive(left));
    }

    /** The user's wallet account at the payment service, or null before its KYC application. */
    static JsonObject razorPayAccount(Backend b, JsonObject user) {
        JsonObject accounts = b.data.getAsJsonObject("evLibrary").getAsJsonObject("razorPayAccounts");
        return accounts == null ? null : accounts.getAsJsonObject(str(user, "mobileNumber"));
    }

    /**
     * RazorPaySubmitApplicationModel: the KYC application (account_holder with name, email, date of birth and a
     * PAN, voter id or driving licence) opens the account, pending the OTP that activates it; "fail" otherwise.
     */
    static MockResponse razorPaySubmitKyc(Backend b, Backend.Request r) {
        JsonObject user = EvScreensRoutes.evUser(b, r);
        if (user == null) {
            return unauthorized();
        }
        JsonObject holder = r.body().getAsJsonObject("account_holder");
        String id = holder == null ? "" : text(holder, "identification_id").toUpperCase(Locale.ROOT);
        String type = holder == null ? "" : text(holder, "identification_type");
        boolean valid = holder != null && !text(holder, "name").isEmpty() && text(holder, "email").contains("@")
                && !text(holder, "date_of_birth").isEmpty() && (type.equals("pan") ? id.matches("[A-Z]{5}[0-9]{4}[A-Z]")
                : (type.equals("voter_id") || type.equals("driving_licence")) && id.length() >= 8);
        JsonObject o = new JsonObject();
        if (!valid) {
            o.addProperty("status", "fail");
            o.addProperty("Message", "The identification is not valid");
            return ok(o);
        }
        JsonObject accounts = EvScreensRoutes.records(b, "razorPayAccounts");
        JsonObject account = new JsonObject();
        account.addProperty("account_id", "acc_" + (accounts.size() + 1));
        account.addProperty("kyc_status", "verified");
        account.addProperty("verification_status", "pending");
        accounts.add(str(user, "mobileNumber"), account);
        JsonObject accountHolder = new JsonObject();
        accountHolder.add("id", account.get("account_id"));
        accountHolder.addProperty("identification_id", id);
        accountHolder.add("verification_status", account.get("verification_status"));
        accountHolder.add("kyc_status", account.get("kyc_status"));
        JsonObject data = new JsonObject();
        data.add("id", account.get("account_id"));
        data.add("account_id", account.get("account_id"));
        data.addProperty("status", "created");
        data.add("account_holder", accountHolder);
        o.addProperty("status", "success");
        o.add("responsedata", data);
        return ok(o);
    }

    /** The wallet activations waiting for their OTP, by mobile number. */
    static JsonObject razorPayActivations(Backend b) {
        return EvScreensRoutes.records(b, "razorPayActivations");
    }

    private static String text(JsonObject o, String key) {
        return java.util.Objects.toString(str(o, key), "");
    }

    /** RazorPayActivateAccountModel: sends the account's activation OTP (printed) and answers its token. */
    static MockResponse razorPayActivate(Backend b, Backend.Request r) {
        JsonObject user = EvScreensRoutes.evUser(b, r);
        if (user == null) {
            return unauthorized();
        }
        JsonObject account = razorPayAccount(b, user);
        JsonObject o = new JsonObject();
        if (account == null) {
            o.addProperty("status", "fail");
            return ok(o);
        }
        // kept apart from the account, whose details the status route answers
        JsonObject activation = new JsonObject();
        activation.addProperty("activation_token", java.util.UUID.randomUUID().toString());
        activation.addProperty("otp", String.valueOf(100000 + new java.security.SecureRandom().nextInt(900000)));
        razorPayActivations(b).add(str(user, "mobileNumber"), activation);
        System.out.println("EV wallet activation OTP for " + str(user, "mobileNumber") + ": " + str(activation, "otp"));
        o.addProperty("status", "verification_pending");
        o.add("activation_token", activation.get("activation_token"));
        return ok(o);
    }

    /** RazorPayActivateAccountModel: the activation's token and OTP make the account Active. */
    static MockResponse razorPayVerifyAccount(Backend b, Backend.Request r) {
        JsonObject user = EvScreensRoutes.evUser(b, r);
        if (user == null) {
            return unauthorized();
        }
        JsonObject account = razorPayAccount(b, user);
        JsonObject activation = razorPayActivations(b).getAsJsonObject(str(user, "mobileNumber"));
        JsonObject body = r.body();
        boolean verified = account != null && activation != null && text(activation, "otp").equals(str(body, "otp"))
                && text(activation, "activation_token").equals(str(body, "activation_token"));
        if (verified) {
            account.addProperty("verification_status", "Active");
            razorPayActivations(b).remove(str(user, "mobileNumber"));
        }
        JsonObject o = new JsonObject();
        o.addProperty("status", verified ? "verification_success" : "verification_failed");
        return ok(o);
    }

    /** The wallet payments waiting for their OTP, by payment id. */
    static JsonObject razorPayPayments(Backend b) {
        return EvScreensRoutes.records(b, "razorPayPayments");
    }

    /** RazorPayInitiatePaymentModel: a payment of TxnAmount for BookingId from the wallet, confirmed by an OTP; "fail" if short. */
    static MockResponse razorPayInitiate(Backend b, Backend.Request r) {
        JsonObject user = EvScreensRoutes.evUser(b, r);
        if (user == null) {
            return unauthorized();
        }
        JsonObject body = r.body();
        double amount = number(body, -1, "TxnAmount");
        JsonObject booking = ownBooking(b, user, body);
        JsonObject o = new JsonObject();
        if (amount <= 0 || booking == null || amount > balance(b, user)) {
            o.addProperty("status", "fail");
            o.addProperty("message", "Insufficient balance in wallet");
            return ok(o);
        }
        JsonObject payments = razorPayPayments(b);
        String id = "pay_" + (payments.size() + 1);
        JsonObject payment = new JsonObject();
        payment.add("user", user.get("mobileNumber"));
        payment.addProperty("amount", amount);
        payment.add("bookingId", booking.get("id"));
        payment.addProperty("otp", String.valueOf(100000 + new java.security.SecureRandom().nextInt(900000)));
        payments.add(id, payment);
        System.out.println("EV wallet payment OTP for " + id + ": " + str(payment, "otp"));
        JsonObject details = new JsonObject();
        details.addProperty("id", id);
        details.addProperty("reference_id", "order_" + booking.get("id").getAsInt());
        details.addProperty("amount", Math.round(amount * 100));
        details.addProperty("status", "created");
        o.addProperty("status", "created");
        o.addProperty("message", "OTP sent");
        o.add("responseDetails", details);
        return ok(o);
    }

    /** RazorPayCheckStatusModel: with the payment's OTP the wallet pays the booking; otherwise "fail". */
    static MockResponse razorPayVerifyOtp(Backend b, Backend.Request r) {
        JsonObject user = EvScreensRoutes.evUser(b, r);
        if (user == null) {
            return unauthorized();
        }
        JsonObject body = r.body();
        JsonObject payment = razorPayPayments(b).getAsJsonObject(str(body, "PaymentId"));
        JsonObject o = new JsonObject();
        if (payment == null || !str(payment, "user").equals(str(user, "mobileNumber")) || payment.has("paid")
                || !str(payment, "otp").equals(str(body, "otp"))) {
            o.addProperty("status", "fail");
            o.addProperty("message", "Invalid OTP");
            return ok(o);
        }
        double amount = payment.get("amount").getAsDouble();
        if (amount > balance(b, user)) {
            o.addProperty("status", "fail");
            o.addProperty("message", "Insufficient balance in wallet");
            return ok(o);
        }
        b.evWalletEntry(str(user, "mobileNumber"), -amount, "Booking " + payment.get("bookingId").getAsInt(), str(body, "OrderId"));
        booking(b, payment.get("bookingId").getAsString()).addProperty("paid", true);
        payment.addProperty("paid", true);
        o.addProperty("status", "success");
        o.addProperty("message", "Payment done successfully");
        return ok(o);
    }

    /**
     * RazorPayTopUpWalletModel: an order to load TxnAmount into the wallet on the payment service's page
     * (user_load_url); "fail" past the wallet's 10000 limit.
     */
    static MockResponse razorPayTopUp(Backend b, Backend.Request r) {
        JsonObject user = EvScreensRoutes.evUser(b, r);
        if (user == null) {
            return unauthorized();
        }
        double amount = number(r.body(), -1, "TxnAmount");
        JsonObject o = new JsonObject();
        if (amount <= 0 || balance(b, user) + amount > 10000) {
            o.addProperty("status", "fail");
            o.addProperty("description", "The wallet cannot hold more than 10000");
            return ok(o);
        }
        JsonObject payments = razorPayPayments(b);
        String order = "order_topup_" + (payments.size() + 1);
        JsonObject topUp = new JsonObject();
        topUp.add("user", user.get("mobileNumber"));
        topUp.addProperty("amount", amount);
        payments.add(order, topUp);
        o.addProperty("id", "load_" + (payments.size()));
        o.addProperty("amount", String.valueOf(amount));
        o.addProperty("reference_id", order);
        o.addProperty("status", "created");
        o.addProperty("user_load", true);
        o.addProperty("user_load_url", "https://pay.example/razorpay/load/" + order);
        return ok(o);
    }

    /** The payment service's page for a top-up order: it takes no payment here. */
    static MockResponse razorPayLoadPage(Backend b, Backend.Request r) {
        return new MockResponse().setHeader("Content-Type", "text/html")
                .setBody("<html><body><p>Load " + r.match.group(1) + "</p><p>Payment not completed</p></body></html>");
    }

    /** RazorPayCheckStatusModel of a top-up order: the payment service takes no payment, so never "success". */
    static MockResponse razorPayTopUpStatus(Backend b, Backend.Request r) {
        JsonObject user = EvScreensRoutes.evUser(b, r);
        if (user == null) {
            return unauthorized();
        }
        JsonObject topUp = razorPayPayments(b).getAsJsonObject(String.valueOf(r.query("OrderID")));
        JsonObject o = new JsonObject();
        boolean own = topUp != null && str(topUp, "user").equals(str(user, "mobileNumber"));
        o.addProperty("status", own ? "created" : "fail");
        o.addProperty("message", own ? "Payment not completed" : "Order not found");
        return ok(o);
    }

    /** The organisation's online gateways (Gateway1 Paytm, 2 PayUMoney, 3 BillDesk, 4 HDFC): the data file's "evPaymentGateways". */
    static MockResponse paymentGateways(Backend b, Backend.Request r) {
        if (EvScreensRoutes.evUser(b, r) == null) {
            return unauthorized();
        }
        return ok(b.data.getAsJsonObject("evPaymentGateways").deepCopy());
    }

    private static JsonObject setting(JsonElement value) {
        JsonObject o = new JsonObject();
        o.addProperty("CanEdit", false);
        o.addProperty("IsSelected", true);
        o.add("Value", value);
        return o;
    }

    /** CPOConfigSettings of the station's operator: pay before charging (CSK8 2), the organisation's gateways (CSK9). */
    static MockResponse cpoSettings(Backend b, Backend.Request r) {
        if (EvScreensRoutes.evUser(b, r) == null) {
            return unauthorized();
        }
        JsonObject o = new JsonObject();
        o.addProperty("CPOId", 1);
        o.addProperty("CPOName", "AdrenoX Charge");
        o.add("CSK8", setting(new JsonPrimitive(2)));
        o.add("CSK9", setting(b.data.getAsJsonObject("evPaymentGateways").deepCopy()));
        o.add("CSK16", setting(new JsonPrimitive(false)));
        o.add("CSK25", setting(new JsonPrimitive(0)));
        o.add("CSK11", setting(new JsonPrimitive(false)));
        o.add("CashWallet", setting(new JsonPrimitive(false)));
        o.add("CSK63", setting(new JsonPrimitive(false)));
        o.add("IsTaxInclusive", setting(new JsonPrimitive(true)));
        // no captive chargers; prices shown on the station's info
        o.add("EnableCaptiveCharger", setting(new JsonPrimitive(false)));
        o.add("ShowPriceOnInfoWindow", setting(new JsonPrimitive(true)));
        JsonObject estimate = new JsonObject();
        estimate.addProperty("ByTime", true);
        o.add("EstimatedPrice", setting(estimate));
        return ok(o);
    }

    /** ChargingStationBookingModel of the user's booking (FilterKey) that waits for its payment. */
    static MockResponse pendingBooking(Backend b, Backend.Request r) {
        JsonObject user = EvScreensRoutes.evUser(b, r);
        if (user == null) {
            return unauthorized();
        }
        JsonObject booking = booking(b, String.valueOf(first(r.body(), "FilterKey")));
        if (booking == null || !str(user, "mobileNumber").equals(str(booking, "user"))) {
            return json(404, message("Failure", "Booking not found"));
        }
        JsonObject d = details(b, booking);
        JsonObject o = new JsonObject();
        for (String key : new String[]{"ChargingStationBookingId", "ChargingStationId", "ChargingStationName", "ConnectorType",
                "InTime", "OutTime", "DateForBooking", "ChargingFee", "BookingAmount", "VehicleRegistrationNumber",
                "MobileNumber", "CreatedOn", "StatusID", "ConnectorSequenceId"}) {
            o.add(key, d.get(key));
        }
        double total = d.get("ActualTotalAmount").getAsDouble();
        o.addProperty("ChargingAmmount", String.valueOf(d.get("ChargingFee").getAsDouble()));
        o.addProperty("ActualTotalAmount", String.valueOf(total));
        o.addProperty("AmountToPay", total);
        // 18 % GST included in the total
        o.addProperty("ActualTax", String.valueOf(Math.round(total * 18 / 118 * 100) / 100.0));
        o.add("PaymentStatus", d.get("PaymentStatus"));
        o.add("EmployeeFirstName", user.get("firstName"));
        o.addProperty("BookingTax", 0.0);
        o.addProperty("TransactionFee", 0.0);
        return ok(o);
    }

    /** Whether one of the user's vehicles has a paid package with the charge pass. */
    static boolean hasChargePass(Backend b, JsonObject user) {
        for (JsonElement v : user.getAsJsonArray("vehicleList")) {
            JsonObject pkg = b.subscriptions.get(str(v.getAsJsonObject(), "vin"));
            if (pkg != null) {
                for (JsonElement e : pkg.getAsJsonArray("elementList")) {
                    if (CHARGE_PASS.equals(str(e.getAsJsonObject(), "elementCode"))) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /** DiscountModel: the charge pass's discount on the booking, or PromoErrorCode 1 without a paid pass. */
    static MockResponse applySubscription(Backend b, Backend.Request r) {
        JsonObject user = EvScreensRoutes.evUser(b, r);
        if (user == null) {
            return unauthorized();
        }
        JsonObject booking = ownBooking(b, user, r.body());
        JsonObject o = new JsonObject();
        if (booking == null || !hasChargePass(b, user)) {
            o.addProperty("PromoErrorCode", 1);
            o.addProperty("IsChargePass", false);
            return ok(o);
        }
        double amount = details(b, booking).get("BookingAmount").getAsDouble();
        double discount = Math.round(amount * CHARGE_PASS_DISCOUNT * 100) / 100.0;
        double total = Math.round((amount - discount) * 100) / 100.0;
        o.addProperty("PromoErrorCode", 0);
        o.addProperty("IsChargePass", true);
        o.addProperty("DiscountId", "1");
        o.addProperty("DiscountValue", String.valueOf(discount));
        o.addProperty("ChargingDiscount", discount);
        o.addProperty("TransactionFeeDiscount", 0.0);
        o.addProperty("BookingAmount", String.valueOf(amount));
        o.addProperty("ActualTotalAmount", String.valueOf(total));
        // 18 % GST included in the total
        o.addProperty("ActualTax", String.valueOf(Math.round(total * 18 / 118 * 100) / 100.0));
        return ok(o);
    }

    /** Gateway payments are refused: not paid. */
    static MockResponse refusePayment(Backend b, Backend.Request r) {
        if (EvScreensRoutes.evUser(b, r) == null) {
            return unauthorized();
        }
        return ok(new JsonPrimitive(-1));
    }
}
