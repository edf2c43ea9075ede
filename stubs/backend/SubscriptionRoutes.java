// Stand-in for the subscription service: every vehicle is "not paid" unless a test's own call
// (Backend.subscribe) gives it a package. An unpaid vehicle's subscription ended yesterday and has
// no payments; the payment token leads to the payment service's page, which takes no payment here.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import com.evtetro.sdk.geojson.Point;
import com.evtetro.sdk.geojson.utils.PolylineUtils;

import java.util.List;

import okhttp3.mockwebserver.MockResponse;

import static backend.Backend.ok;
import static backend.Backend.str;

/**
 * Registers handlers on a Backend for the subscription, payment-token, FASTag and toll-route
 * paths, and every handler answers a request without a user with r.denied(). The linked FASTag
 * bank, the order list and the tag balance are stored as fields on the user's JSON object, so a
 * saved config, a created order or a recharge shows up in that user's later answers. Subscription
 * answers depend only on whether b.subscriptions has an entry for the request's vehicleId. Orders
 * are appended oldest first and copied out in reverse for the history and monthly views, while
 * toll answers are filtered from b.data's tolls by distance to the decoded polyline.
 */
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
        b.on("POST", "pointofinterest/tollcharge/config", SubscriptionRoutes::saveFasTagConfig);
        b.on("POST", "proxy/fastag/fastag/balance", SubscriptionRoutes::fasTagBalance);
        b.on("POST", "proxy/fastag/bosch/bill", SubscriptionRoutes::fasTagBill);
        b.on("POST", "proxy/fastag/v2/orders", SubscriptionRoutes::createFasTagOrder);
        b.on("GET", "proxy/fastag/v2/orders/([^/]+)", SubscriptionRoutes::fasTagOrderStatus);
        b.on("GET", "proxy/fastag/bosch/orders", SubscriptionRoutes::fasTagOrders);
        b.on("GET", "proxy/fastag/bosch/orders/monthly", SubscriptionRoutes::fasTagMonthlyOrders);
        b.on("POST", "proxy/hdelight/get-tolls-along-route", SubscriptionRoutes::tollsAlongRoute);
    }

    /**
     * TollListApiResponse: data.json's toll plazas within 5 km of a point of the form's "polyline"
     * (encoded, 5 decimals), each with its name, stretch and fee.
     */
    static MockResponse tollsAlongRoute(Backend b, Backend.Request r) throws Exception {
        if (r.user() == null) {
            return r.denied();
        }
        List<Point> points = PolylineUtils.decode(MapRoutes.form(r).getOrDefault("polyline", ""), 5);
        JsonArray tolls = new JsonArray();
        for (JsonElement e : b.data.getAsJsonArray("tolls")) {
            JsonObject toll = e.getAsJsonObject();
            for (Point p : points) {
                if (Backend.distanceKm(p.latitude(), p.longitude(), toll.get("lat").getAsDouble(), toll.get("lon").getAsDouble()) <= 5) {
                    tolls.add(toll);
                    break;
                }
            }
        }
        JsonObject o = new JsonObject();
        o.add("data", tolls);
        return ok(o);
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

    static final String[][] BANKS = {{"FT01", "City Bank FASTag", "true"}, {"FT02", "Highway Bank FASTag", "false"}};
    /** A recharge's range in paise: Rs 100 to Rs 10,000. */
    static final long MIN_RECHARGE = 10000, MAX_RECHARGE = 1000000;

    /** Keeps the linked bank (SaveFasTagConfigModel: bankId, bankName, isBalanceSupported) on the user. */
    static MockResponse saveFasTagConfig(Backend b, Backend.Request r) {
        JsonObject user = r.user();
        if (user == null) {
            return r.denied();
        }
        JsonObject body = r.body();
        JsonObject config = new JsonObject();
        config.add("bankId", body.get("bankId"));
        config.add("bankName", body.get("bankName"));
        config.add("balanceSupported", body.get("isBalanceSupported"));
        user.add("fasTagConfig", config);
        return fasTagConfig(b, r);
    }

    static String[] bank(String id) {
        for (String[] bank : BANKS) {
            if (bank[0].equals(id)) {
                return bank;
            }
        }
        return null;
    }

    /** The FASTag service's answer: {"status": "Success", "message", "data": {key: value}}. */
    static MockResponse fasTagData(String message, String key, JsonElement value) {
        JsonObject data = new JsonObject();
        data.add(key, value);
        JsonObject o = Backend.message("Success", message);
        o.add("data", data);
        return ok(o);
    }

    /** FasTagBalanceResponse: the tag's balance, Rs 0 until a test's own call (Backend.rechargeFasTag) puts money on it. */
    static MockResponse fasTagBalance(Backend b, Backend.Request r) {
        JsonObject user = r.user();
        if (user == null) {
            return r.denied();
        }
        // the app sends the bank's id as vehicleId and the vehicle number as masterAccountId
        JsonObject body = r.body();
        String[] bank = bank(str(body, "vehicleId")) != null ? bank(str(body, "vehicleId")) : bank(str(body, "masterAccountId"));
        if (bank == null || !Boolean.parseBoolean(bank[2])) {
            return Backend.json(400, Backend.message("Failure", "Balance enquiry is not supported by this bank"));
        }
        JsonObject fastag = new JsonObject();
        fastag.addProperty("balance", String.valueOf(user.has("fasTagBalance") ? user.get("fasTagBalance").getAsLong() : 0));
        return fasTagData("Balance", "fastag", fastag);
    }

    /** FetchBillResponse: the bill of the vehicle number the request names, with the amounts a recharge may take. */
    static MockResponse fasTagBill(Backend b, Backend.Request r) {
        if (r.user() == null) {
            return r.denied();
        }
        JsonObject range = new JsonObject();
        range.addProperty("minAmount", MIN_RECHARGE);
        range.addProperty("maxAmount", MAX_RECHARGE);
        JsonObject bill = new JsonObject();
        bill.addProperty("requestId", "REQ" + System.nanoTime());
        bill.addProperty("responseCode", "000");
        bill.add("inputParams", r.body().get("inputParams"));
        bill.add("validAmountRange", range);
        return fasTagData("Bill", "bill", bill);
    }

    static JsonArray fasTagOrderList(JsonObject user) {
        if (!user.has("fasTagOrders")) {
            user.add("fasTagOrders", new JsonArray());
        }
        return user.getAsJsonArray("fasTagOrders");
    }

    /** An order (OrderHistory) in the user's history; amount in paise, shown in rupees. */
    static JsonObject addFasTagOrder(JsonObject user, long paise, String status) {
        JsonObject order = new JsonObject();
        order.addProperty("orderId", "FTO" + System.nanoTime());
        order.addProperty("orderAmount", paise / 100.0);
        order.addProperty("paymentMode", "UPI");
        order.addProperty("txnStatus", status);
        String now = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date());
        order.addProperty("txnDate", now);
        order.addProperty("createdAt", now);
        fasTagOrderList(user).add(order);
        return order;
    }

    /** CreateOrderForPhonePeResponse: the order and the UPI link the chosen app opens; it stays "Initiated" (not paid). */
    static MockResponse createFasTagOrder(Backend b, Backend.Request r) {
        JsonObject user = r.user();
        if (user == null) {
            return r.denied();
        }
        JsonObject body = r.body();
        long amount = body.has("amount") ? body.get("amount").getAsLong() : 0;
        if (bank(str(body, "billerId")) == null || amount < MIN_RECHARGE || amount > MAX_RECHARGE) {
            return Backend.json(400, Backend.message("Failure", "Recharge amount must be between Rs 100 and Rs 10000"));
        }
        JsonObject order = addFasTagOrder(user, amount, "Initiated");
        JsonObject phonepe = new JsonObject();
        phonepe.addProperty("type", "UPI_INTENT");
        phonepe.addProperty("intentUrl", "upi://pay?pa=fastag@upi&am=" + amount / 100 + "&tr=" + str(order, "orderId"));
        JsonObject data = new JsonObject();
        data.addProperty("orderId", str(order, "orderId"));
        data.add("phonepe", phonepe);
        JsonObject o = Backend.message("Success", "Order created");
        o.add("data", data);
        return ok(o);
    }

    /** CheckOrderAndRechargeStatusResponse: the order as the history holds it. */
    static MockResponse fasTagOrderStatus(Backend b, Backend.Request r) {
        JsonObject user = r.user();
        if (user == null) {
            return r.denied();
        }
        for (JsonElement e : fasTagOrderList(user)) {
            if (r.match.group(1).equals(str(e.getAsJsonObject(), "orderId"))) {
                return fasTagData("Order", "order", e.deepCopy());
            }
        }
        return Backend.json(404, Backend.message("Failure", "No such order"));
    }

    static JsonArray newestFirst(JsonObject user) {
        JsonArray orders = new JsonArray();
        JsonArray all = fasTagOrderList(user);
        for (int i = all.size() - 1; i >= 0; i--) {
            orders.add(all.get(i).deepCopy());
        }
        return orders;
    }

    /** A test's own call (Backend.rechargeFasTag): a paid recharge, in the history and on the tag's balance. */
    static void rechargeFasTag(JsonObject user, int rupees) {
        addFasTagOrder(user, rupees * 100L, "Success");
        user.addProperty("fasTagBalance", (user.has("fasTagBalance") ? user.get("fasTagBalance").getAsLong() : 0) + rupees);
    }

    /** FetchOrderHistory: the user's recharges, newest first. */
    static MockResponse fasTagOrders(Backend b, Backend.Request r) {
        JsonObject user = r.user();
        if (user == null) {
            return r.denied();
        }
        return fasTagData("Orders", "orders", newestFirst(user));
    }

    /** MonthlyRechargeHistoryResponse: this month's recharges and the total paid (all of the stand-in's are this month's). */
    static MockResponse fasTagMonthlyOrders(Backend b, Backend.Request r) {
        JsonObject user = r.user();
        if (user == null) {
            return r.denied();
        }
        JsonArray orders = newestFirst(user);
        JsonArray monthly = new JsonArray();
        if (orders.size() > 0) {
            double total = 0;
            for (JsonElement e : orders) {
                // an order is only money spent once it is paid
                if ("Success".equals(str(e.getAsJsonObject(), "txnStatus"))) {
                    total += e.getAsJsonObject().get("orderAmount").getAsDouble();
                }
            }
            JsonObject month = new JsonObject();
            month.addProperty("startOfMonth", java.time.YearMonth.now(java.time.ZoneOffset.UTC).atDay(1) + "T00:00:00");
            month.addProperty("totalAmount", total);
            month.add("orders", orders);
            monthly.add(month);
        }
        return fasTagData("Monthly orders", "monthly", monthly);
    }

    /** FetchBillersResponse: the FASTag issuing banks a user can link ({status, data: {billers}}). */
    static MockResponse fasTagBillers(Backend b, Backend.Request r) {
        if (r.user() == null) {
            return r.denied();
        }
        JsonArray billers = new JsonArray();
        for (String[] bank : BANKS) {
            JsonObject biller = new JsonObject();
            biller.addProperty("id", bank[0]);
            biller.addProperty("name", bank[1]);
            biller.addProperty("description", bank[1]);
            biller.addProperty("balanceSupported", Boolean.parseBoolean(bank[2]));
            // the amount range comes with the customer's bill, fetched by the vehicle number
            biller.addProperty("fetchRequirement", "MANDATORY");
            biller.addProperty("supportBillValidation", "NOT_SUPPORTED");
            JsonObject param = new JsonObject();
            param.addProperty("paramName", "Vehicle Number");
            JsonArray paramInfo = new JsonArray();
            paramInfo.add(param);
            JsonObject inputParams = new JsonObject();
            inputParams.add("paramInfo", paramInfo);
            biller.add("inputParams", inputParams);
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
