// Stand-in for the subscription service: every vehicle is "not paid" unless a test's own call
// (Backend.subscribe) gives it a package. An unpaid vehicle's subscription ended yesterday and has
// no payments; the payment token leads to the payment service's page, which takes no payment here.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import okhttp3.mockwebserver.MockResponse;

import static backend.Backend.ok;

final class SubscriptionRoutes {

    private SubscriptionRoutes() {
    }

    static void register(Backend b) {
        b.on("GET", "subscription-services/webapi/CustomerController/activeuserSubscriptionData", SubscriptionRoutes::activeFeatures);
        b.on("GET", "subscription-services/webapi/CustomerController/subscriptionDataByVehicleId", SubscriptionRoutes::vehicleSubscription);
        b.on("GET", "subscription-services/webapi/CustomerController/vehSubscriptionHistoryById", SubscriptionRoutes::paymentHistory);
        b.on("GET", "subscription-services/webapi/PaymentController/RSATokenKey", SubscriptionRoutes::paymentToken);
        b.on("POST", "proxy/fastag/bosch/billers", SubscriptionRoutes::fasTagBillers);
        b.on("GET", "pointofinterest/tollcharge/config", SubscriptionRoutes::fasTagConfig);
    }

    /** SaveConfigResponse: the user's linked FASTag bank; none (no dataModel) until one is linked. */
    static MockResponse fasTagConfig(Backend b, Backend.Request r) {
        JsonObject user = r.user();
        if (user == null) {
            return r.denied();
        }
        JsonObject o = new JsonObject();
        o.addProperty("status", "SUCCESS");
        o.add("dataModel", user.get("fasTagConfig"));
        return ok(o);
    }

    /** FetchBillersResponse: the FASTag issuing banks a user can link ({status, data: {billers}}). */
    static MockResponse fasTagBillers(Backend b, Backend.Request r) {
        if (r.user() == null) {
            return r.denied();
        }
        JsonArray billers = new JsonArray();
        String[][] banks = {{"FT01", "City Bank FASTag", "true"}, {"FT02", "Highway Bank FASTag", "false"}};
        for (String[] bank : banks) {
            JsonObject biller = new JsonObject();
            biller.addProperty("id", bank[0]);
            biller.addProperty("name", bank[1]);
            biller.addProperty("description", bank[1]);
            biller.addProperty("balanceSupported", Boolean.parseBoolean(bank[2]));
            billers.add(biller);
        }
        JsonObject data = new JsonObject();
        data.add("billers", billers);
        JsonObject o = new JsonObject();
        o.addProperty("status", "SUCCESS");
        o.add("data", data);
        return ok(o);
    }

    static final int PRICE = 5999;
    static final int CURRENT_PRICE = 4999;
    static final long DAY = 24L * 3600 * 1000;

    static JsonObject answer(JsonElement dataModel, String message) {
        JsonObject responseMessage = new JsonObject();
        responseMessage.addProperty("type", "SUCCESS");
        responseMessage.addProperty("message", message);
        JsonArray messages = new JsonArray();
        messages.add(responseMessage);
        JsonObject o = new JsonObject();
        o.addProperty("statusCode", 200);
        o.add("responseMessage", messages);
        o.add("dataModel", dataModel);
        return o;
    }

    static JsonObject packageModel(int id, String name, int type, int features) {
        JsonObject p = new JsonObject();
        p.addProperty("packageId", id);
        p.addProperty("packageName", name);
        p.addProperty("packageTypeId", type);
        p.addProperty("featuresCount", features);
        return p;
    }

    /** SLMVehicleSubScriptionResponse: the price, the end of the paid year (yesterday when unpaid), the packages. */
    static MockResponse vehicleSubscription(Backend b, Backend.Request r) {
        if (r.user() == null) {
            return r.denied();
        }
        boolean paid = b.subscriptions.containsKey(String.valueOf(r.query("vehicleId")));
        JsonObject model = new JsonObject();
        model.addProperty("price", PRICE);
        model.addProperty("currentPrice", CURRENT_PRICE);
        model.addProperty("endDate", System.currentTimeMillis() + (paid ? 365 : -1) * DAY);
        JsonArray packages = new JsonArray();
        packages.add(packageModel(1, "Connected car", 0, 24));
        packages.add(packageModel(2, "Safety and security", 1, 6));
        model.add("packageModel", packages);
        return ok(answer(model, "Subscription data"));
    }

    /** SLMPaymentHistoryResponse: the paid package of the vehicle, none when unpaid. */
    static MockResponse paymentHistory(Backend b, Backend.Request r) {
        if (r.user() == null) {
            return r.denied();
        }
        JsonObject pkg = b.subscriptions.get(String.valueOf(r.query("vehicleId")));
        JsonArray payments = new JsonArray();
        if (pkg != null) {
            JsonObject payment = new JsonObject();
            payment.add("parentNodeName", pkg.get("parentNodeName"));
            payment.addProperty("price", CURRENT_PRICE);
            payment.addProperty("endDate", System.currentTimeMillis() + 365 * DAY);
            payment.addProperty("txnStatus", true);
            payments.add(payment);
        }
        return ok(answer(payments, "Payment history"));
    }

    /** PaymentResponse: the order and the payment service's page (its host answers no payment here). */
    static MockResponse paymentToken(Backend b, Backend.Request r) {
        JsonObject user = r.user();
        if (user == null) {
            return r.denied();
        }
        JsonObject model = new JsonObject();
        model.addProperty("accessCode", "STANDINACCESS");
        model.addProperty("merchantId", "100000");
        model.addProperty("orderId", "ORD" + System.nanoTime());
        model.addProperty("redirect_url", "https://payments.example/response");
        model.addProperty("cancel_url", "https://payments.example/cancel");
        model.addProperty("payServerUri", "https://payments.example/transaction.do");
        model.addProperty("payVehicleId", RemoteRoutes.selectedVin(user));
        model.addProperty("payUnqiueId", r.query("featureCode"));
        return ok(answer(model, "Payment token"));
    }

    /** SLMActiveFeatureListResponse: {"statusCode", "responseMessage": [..], "dataModel": [{parentNodeName, elementList}]}. */
    static MockResponse activeFeatures(Backend b, Backend.Request r) {
        if (r.user() == null) {
            return r.denied();
        }
        JsonObject pkg = b.subscriptions.get(String.valueOf(r.query("vehicleId")));
        JsonObject responseMessage = new JsonObject();
        responseMessage.addProperty("type", pkg != null ? "SUCCESS" : "FAILURE");
        responseMessage.addProperty("message", pkg != null ? "Active subscription" : "No active subscription");
        JsonArray messages = new JsonArray();
        messages.add(responseMessage);
        JsonArray dataModel = new JsonArray();
        if (pkg != null) {
            dataModel.add(pkg.deepCopy());
        }
        JsonObject o = new JsonObject();
        o.addProperty("statusCode", 200);
        o.add("responseMessage", messages);
        o.add("dataModel", dataModel);
        return ok(o);
    }
}
