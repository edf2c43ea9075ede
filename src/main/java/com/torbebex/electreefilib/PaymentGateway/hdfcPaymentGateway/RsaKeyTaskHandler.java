/*
 * Handles the RSA-key reply for AddMoneyWithHDFCActivity. On HTTP 200 it copies the gateway
 * credentials into the activity's PostPaymentRequest and sends it on; otherwise it shows a toast
 * or alert. It writes the static AvenuesParams.MobileHDFC_URL, which initWebView reads to choose
 * where the form is posted.
 */
package com.torbebex.electreefilib.PaymentGateway.hdfcPaymentGateway;

import com.google.gson.JsonObject;
import com.torbebex.electreefilib.PaymentGateway.hdfcPaymentGateway.hdfcUtility.AvenuesParams;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;

import retrofit2.Response;

public final class RsaKeyTaskHandler
        implements BackgroundWorker.TaskHandler {
    public final RsaKeyFetcher keyFetcher;
    public final JsonObject requestBody;

    public RsaKeyTaskHandler(RsaKeyFetcher requestLoader, JsonObject jsonObject) {
        this.keyFetcher = requestLoader;
        this.requestBody = jsonObject;
    }

    public Object backgroundTask() throws IOException {
        // Returns the whole Response rather than its body, so onComplete can check the status
        // code.
        return EVSPSingleton.getRestApi().getRSAKEY(this.requestBody).execute();

    }

    public final void onComplete(Object object) {
        Response response = (retrofit2.Response) object;
        try {
            // Any other status shows code and message, for example 500 Internal Server Error, and
            // stops.
            if (response.code() != 200) {
                EVSPSingleton.getInstance().showToast(keyFetcher.activity, response.code() + " " + response.message());
                return;
            }
            JsonObject jsonObject = (JsonObject) response.body();
            // If RSAKey, Encryption_Key, Access_Code or MID is absent, get returns null and this
            // throws; the catch logs it and shows no alert.
            String RSAKey = jsonObject.get("RSAKey").getAsString();
            String Encryption_Key = jsonObject.get("Encryption_Key").getAsString();
            String Access_Code = jsonObject.get("Access_Code").getAsString();
            String MID = jsonObject.get("MID").getAsString();

            // The URL is overwritten only when present, so a reply without it keeps the value
            // stored by an earlier one.
            if (jsonObject.get("MobileHDFC_URL") != null)

                AvenuesParams.MobileHDFC_URL = jsonObject.get("MobileHDFC_URL").getAsString();

            if (RSAKey.equals("")) {
                keyFetcher.activity.show_alert("No response");
            } else {
                keyFetcher.activity.vResponse = RSAKey;
                if (keyFetcher.activity.vResponse.contains("!ERROR!")) {
                    keyFetcher.activity.show_alert(keyFetcher.activity.vResponse);
                } else {
                    String pendingURL = keyFetcher.activity.postPaymentRequest.getcALLBACKURL();

                    // Appends the key to the callback URL; for example, cb/ and K1 give cb/K1.
                    keyFetcher.activity.postPaymentRequest.setcALLBACKURL(pendingURL + Encryption_Key);

                    // The RSA key travels in the request's pAYTMCHECKSUM field.
                    keyFetcher.activity.postPaymentRequest.setpAYTMCHECKSUM(keyFetcher.activity.vResponse);
                    keyFetcher.activity.postPaymentRequest.setAccess_Code(Access_Code);
                    keyFetcher.activity.postPaymentRequest.setmID(MID);

                    keyFetcher.activity.PostPaymentRequest(keyFetcher.activity.postPaymentRequest);

                }
            }
            return;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void onError(Exception throwable) {
        EVSPSingleton.getInstance().showToast(R.string.oops);
    }
}
