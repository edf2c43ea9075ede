/*
 * Fetches the gateway's key material with the params RsaKeyLoader built, and on an HTTP 200 copies
 * it into the loader's activity. The RSA key becomes the activity's vResponse. If the key does not
 * contain !ERROR!, the Encryption_Key is appended to the callback URL. The request then takes the
 * key as its checksum, plus the access code and MID, and the activity's PostPaymentRequest sends
 * it. An error key or an empty key raises an alert, and any other status code shows a toast.
 */
package com.torbebex.electreefilib.PaymentGateway.hdfcPaymentGateway;

import com.google.gson.JsonObject;
import com.torbebex.electreefilib.PaymentGateway.hdfcPaymentGateway.hdfcUtility.AvenuesParams;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;
import java.net.HttpURLConnection;

import retrofit2.Response;

public final class RsaKeyHandler implements BackgroundWorker.TaskHandler {
    public final RsaKeyLoader owner;
    public final JsonObject params;

    public RsaKeyHandler(RsaKeyLoader owner, JsonObject params) {
        this.owner = owner;
        this.params = params;
    }

    @Override
    public final Object backgroundTask() throws IOException {
        // Returns the whole Retrofit Response, not just the body, so onComplete can check the
        // status code.
        return EVSPSingleton.getRestApi().getRSAKEY(
                params
        ).execute();
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void onComplete(Object result) {
        try {

            Response<JsonObject> response =
                    (Response) result;

            if (response.code() == HttpURLConnection.HTTP_OK ) {


                JsonObject object = response.body();

                // All four fields must be present. A null body or a missing field throws here, and
                // the catch below only prints the exception, so no alert is shown and no request
                // is sent.
                String rsaKey= object.get("RSAKey").getAsString();
                String Encryption_Key= object.get("Encryption_Key").getAsString();
                String Access_Code= object.get("Access_Code").getAsString();
                String MID= object.get("MID").getAsString();

                // A present field always overwrites the shared static URL.
                if(object.get("MobileHDFC_URL")!=null)
                {
                    AvenuesParams.MobileHDFC_URL = object.get("MobileHDFC_URL").getAsString();
                }

                if(!rsaKey.equals("")){
                    owner.activity.vResponse = rsaKey;
                    if(owner.activity.vResponse.contains("!ERROR!")){
                        owner.activity.show_alert(owner.activity.vResponse);

                    }else{
                        // Appends Encryption_Key to whatever callback URL the request already
                        // holds; with callback "X" and key "k" the URL becomes "Xk".
                        owner.activity.postPaymentRequest.setcALLBACKURL(owner.activity.postPaymentRequest.getcALLBACKURL()+Encryption_Key);
                        // The RSA key itself is stored in the request's checksum field.
                        owner.activity.postPaymentRequest.setpAYTMCHECKSUM(owner.activity.vResponse);
                        owner.activity.postPaymentRequest.setAccess_Code(Access_Code);
                        owner.activity.postPaymentRequest.setmID(MID);
                        owner.activity.PostPaymentRequest(owner.activity.postPaymentRequest);

                    }

                }else{
                    owner.activity.show_alert("No response");
                }

            } else {
                // Every code other than 200 ends here, including other 2xx codes; for example 404
                // shows "404 Not Found".
                EVSPSingleton.getInstance().showToast(owner.activity, response.code() + " " + response.message());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public final void onError(Exception e) {
        EVSPSingleton.getInstance().showToast(R.string.oops);
    }
}
