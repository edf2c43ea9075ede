// Stand-in for the EV library's online gateway payment of a booking (PaymentDetails' BillDesk choice,
// BillDeskPaymentGateWayTwoActivity): the API's PayUInitiatePayment starts a payment at the gateway
// and names its page; the gateway's page (pay.example) leads to the organisation's response page,
// which records the outcome on the booking and holds it in a form for the app to read. The gateway
// takes no money: a payment is "failure" unless a test's own call (Backend.payGateway) pays it.
package backend;

import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import okhttp3.mockwebserver.MockResponse;

import static backend.Backend.json;
import static backend.Backend.message;
import static backend.Backend.ok;
import static backend.Backend.str;

final class EvGatewayRoutes {

    static final String GATEWAY_PAGE = "https://pay.example/payu/";
    static final String RESPONSE_PAGE = "https://portal.example/PaymentConfiguration/PaymentManager/PayUResponse?txnid=";

    private EvGatewayRoutes() {
    }

    static void register(Backend b) {
        b.on("POST", "api/Payment/PaymentRequest/PayUInitiatePayment", EvGatewayRoutes::initiate);
        b.on("GET", "payu/([^/]+)", EvGatewayRoutes::gatewayPage);
        b.on("GET", "PaymentConfiguration/PaymentManager/PayUResponse", EvGatewayRoutes::responsePage);
    }

    /** The gateway payments by transaction id. */
    static JsonObject payments(Backend b) {
        return EvScreensRoutes.records(b, "gatewayPayments");
    }

    /** BillDeskTwoModel: a payment of TxnAmount for the user's booking BookingId and the gateway page that takes it. */
    static MockResponse initiate(Backend b, Backend.Request r) {
        JsonObject user = EvScreensRoutes.evUser(b, r);
        if (user == null) {
            return EvStationRoutes.unauthorized();
        }
        JsonObject body = r.body();
        JsonObject booking = EvStationRoutes.ownBooking(b, user, body);
        double amount = EvStationRoutes.number(body, -1, "TxnAmount");
        if (booking == null || amount <= 0) {
            return json(400, message("Failure", "No such booking or amount"));
        }
        JsonObject payments = payments(b);
        String txn = "txn_" + (payments.size() + 1);
        JsonObject payment = new JsonObject();
        payment.add("bookingId", booking.get("id"));
        payment.addProperty("amount", amount);
        payment.addProperty("paid", false);
        payments.add(txn, payment);
        JsonObject o = new JsonObject();
        o.addProperty("IntiatePaymentURL", GATEWAY_PAGE + txn);
        return ok(o);
    }

    /** The gateway's page of a payment: whatever happens there, it goes on to the organisation's response page. */
    static MockResponse gatewayPage(Backend b, Backend.Request r) {
        String txn = r.match.group(1);
        return new MockResponse().setHeader("Content-Type", "text/html").setBody("<html><body><p>Payment " + txn
                + "</p><a id=\"return\" href=\"" + RESPONSE_PAGE + txn + "\">Return to the merchant</a></body></html>");
    }

    /** The organisation's response page: records the gateway's outcome on the booking and shows it in a form. */
    static MockResponse responsePage(Backend b, Backend.Request r) {
        String txn = String.valueOf(r.query("txnid"));
        JsonObject payment = payments(b).getAsJsonObject(txn);
        if (payment == null) {
            return new MockResponse().setResponseCode(404).setBody("No such transaction");
        }
        boolean paid = payment.get("paid").getAsBoolean();
        if (paid) {
            EvStationRoutes.booking(b, str(payment, "bookingId")).addProperty("paid", true);
        }
        StringBuilder form = new StringBuilder("<html><body><form>");
        String[][] fields = {{"RESPMSG", paid ? "Transaction successful" : "Payment not completed"},
                {"PAYMENTMODE", paid ? "Card" : ""}, {"TXNDATE", new SimpleDateFormat(EvStationRoutes.TIME_FORMAT, Locale.US).format(new Date())}, {"STATUS", paid ? "success" : "failure"},
                {"TransactionReferenceNo", txn}, {"TXNAMOUNT", String.format("%.2f", payment.get("amount").getAsDouble())},
                {"ORDERID", "Booking " + str(payment, "bookingId")}, {"Purpose", "Charging"}, {"CPOLogo", ""}};
        for (String[] field : fields) {
            form.append("<input type=\"hidden\" id=\"").append(field[0]).append("\" value=\"").append(field[1]).append("\">");
        }
        return new MockResponse().setHeader("Content-Type", "text/html").setBody(form.append("</form></body></html>").toString());
    }

    /** A test's own call: the gateway takes the payment txn (the user paid on its page). */
    static void pay(Backend b, String txn) {
        payments(b).getAsJsonObject(txn).addProperty("paid", true);
    }
}
