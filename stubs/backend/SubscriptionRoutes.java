// Stand-in for the subscription service: every vehicle is "not paid" unless a test's own call
// (Backend.subscribe) gives it a package.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import okhttp3.mockwebserver.MockResponse;

import static backend.Backend.ok;

final class SubscriptionRoutes {

    private SubscriptionRoutes() {
    }

    static void register(Backend b) {
        b.on("GET", "subscription-services/webapi/CustomerController/activeuserSubscriptionData", SubscriptionRoutes::activeFeatures);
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
