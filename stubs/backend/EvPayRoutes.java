// Stand-in for the EV charging library's booking look-ups around a payment (RestApi.BASE_URL,
// "api/BookChargingStation/..."): the user's last transaction, checked before a new booking; a
// booking's details with the code that starts its charge once paid; the party (OCPI operator) of a
// booking's station; the user's subscription discount. Bookings are EvStationRoutes' ("evBookings").
package backend;

import com.google.gson.JsonObject;

import java.security.SecureRandom;

import okhttp3.mockwebserver.MockResponse;

import static backend.Backend.json;
import static backend.Backend.message;
import static backend.Backend.ok;
import static backend.Backend.str;

final class EvPayRoutes {

    private static final String EV = "api/BookChargingStation/";

    private EvPayRoutes() {
    }

    static void register(Backend b) {
        b.on("POST", EV + "LastTransactionDetailsByUser", EvPayRoutes::lastTransaction);
        b.on("POST", EV + "GetBookingDetailsById", EvPayRoutes::bookingDetails);
        b.on("POST", EV + "GetPartyIdByBookingId", EvPayRoutes::partyId);
        b.on("POST", EV + "GetSubscriptionDetails", EvPayRoutes::subscription);
    }

    /** ChargerBookingDetailsModel of the user's latest booking with the amount paid for it; status 0 with none. */
    static MockResponse lastTransaction(Backend b, Backend.Request r) {
        JsonObject user = EvScreensRoutes.evUser(b, r);
        if (user == null) {
            return EvStationRoutes.unauthorized();
        }
        JsonObject last = null;
        for (JsonObject booking : EvStationRoutes.bookings(b)) {
            last = str(user, "mobileNumber").equals(str(booking, "user")) ? booking : last;
        }
        if (last == null) {
            JsonObject none = new JsonObject();
            none.addProperty("StatusID", 0);
            return ok(none);
        }
        JsonObject o = EvStationRoutes.details(b, last);
        o.addProperty("PaymentRecieved", last.get("paid").getAsBoolean() ? o.get("ActualTotalAmount").getAsDouble() : 0);
        return ok(o);
    }

    /**
     * The user's booking FilterKey (ChargerBookingDetailsModel) with the amounts of its payment; a paid one carries
     * the OTP that starts its charge.
     */
    static MockResponse bookingDetails(Backend b, Backend.Request r) {
        JsonObject user = EvScreensRoutes.evUser(b, r);
        if (user == null) {
            return EvStationRoutes.unauthorized();
        }
        JsonObject booking = EvStationRoutes.booking(b, String.valueOf(EvStationRoutes.first(r.body(), "FilterKey", "BookingId")));
        if (booking == null || !str(user, "mobileNumber").equals(str(booking, "user"))) {
            return json(404, message("Failure", "Booking not found"));
        }
        JsonObject o = EvStationRoutes.details(b, booking);
        // the amounts of its payment, as the pay-after-charging screen (NotificationPayment) reads them
        o.addProperty("ActualChargingAmount", o.get("ActualTotalAmount").getAsDouble());
        o.addProperty("ActualTax", "0");
        o.addProperty("PaymentRecieved", booking.get("paid").getAsBoolean() ? o.get("ActualTotalAmount").getAsDouble() : 0.0);
        o.addProperty("PromoCodeAmount", 0.0);
        o.addProperty("TransactionFee", 0.0);
        o.addProperty("ParkingAmount", 0.0);
        o.addProperty("IsPayBookingFee", false);
        o.addProperty("IndividualGSTIN", "");
        o.addProperty("CompanyName", "");
        o.add("EmployeeFirstName", user.get("firstName"));
        o.addProperty("ChargerCode", o.get("EvseId").getAsString());
        // the organisation takes online payments (wallet, gateways), not cash at the station
        o.addProperty("EnableOnlinePayment", true);
        o.addProperty("EnableCashPayment", false);
        if (booking.get("paid").getAsBoolean()) {
            if (!booking.has("otp")) {
                booking.addProperty("otp", String.valueOf(100000 + new SecureRandom().nextInt(900000)));
            }
            o.add("OTP", booking.get("otp"));
        }
        return ok(o);
    }

    /** {PartyId}: the OCPI party of the booking's station, empty at the organisation's own. */
    static MockResponse partyId(Backend b, Backend.Request r) {
        JsonObject user = EvScreensRoutes.evUser(b, r);
        if (user == null) {
            return EvStationRoutes.unauthorized();
        }
        JsonObject booking = EvStationRoutes.ownBooking(b, user, r.body());
        if (booking == null) {
            return json(404, message("Failure", "Booking not found"));
        }
        JsonObject o = new JsonObject();
        o.add("PartyId", EvStationRoutes.details(b, booking).get("PartyId"));
        return ok(o);
    }

    /** DiscountDetailModel: the share a paid charge pass takes off (EvStationRoutes), in percent; 0 without one. */
    static MockResponse subscription(Backend b, Backend.Request r) {
        JsonObject user = EvScreensRoutes.evUser(b, r);
        if (user == null) {
            return EvStationRoutes.unauthorized();
        }
        JsonObject o = new JsonObject();
        o.addProperty("DiscountPercentage", EvStationRoutes.hasChargePass(b, user)
                ? (int) Math.round(EvStationRoutes.CHARGE_PASS_DISCOUNT * 100) : 0);
        return ok(o);
    }
}
