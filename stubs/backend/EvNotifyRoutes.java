// Stand-in for the EV library's booking lookup that its pay-after-charging screen
// (NotificationPayment) loads by id (BookChargingStation/GetBookingDetailsById, FilterKey): the
// user's booking with the amount due once its charge is over, nothing received yet.
package backend;

import com.google.gson.JsonObject;

import okhttp3.mockwebserver.MockResponse;

import static backend.Backend.json;
import static backend.Backend.message;
import static backend.Backend.ok;

final class EvNotifyRoutes {

    private static final String EV = "api/";

    private EvNotifyRoutes() {
    }

    static void register(Backend b) {
        b.on("POST", EV + "BookChargingStation/GetBookingDetailsById", EvNotifyRoutes::bookingById);
    }

    /** ChargerBookingDetailsModel of the user's booking with the amounts of its payment. */
    static MockResponse bookingById(Backend b, Backend.Request r) {
        JsonObject user = EvScreensRoutes.evUser(b, r);
        if (user == null) {
            return EvStationRoutes.unauthorized();
        }
        JsonObject body = r.body();
        JsonObject booking = EvStationRoutes.booking(b, String.valueOf(EvStationRoutes.first(body, "FilterKey")));
        if (booking == null || !Backend.str(user, "mobileNumber").equals(Backend.str(booking, "user"))) {
            return json(404, message("Failure", "Booking not found"));
        }
        JsonObject o = EvStationRoutes.details(b, booking);
        o.addProperty("ActualChargingAmount", o.get("ActualTotalAmount").getAsDouble());
        o.addProperty("ActualTax", "0");
        boolean paid = booking.get("paid").getAsBoolean();
        o.addProperty("PaymentRecieved", paid ? o.get("ActualTotalAmount").getAsDouble() : 0.0);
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
        return ok(o);
    }
}
