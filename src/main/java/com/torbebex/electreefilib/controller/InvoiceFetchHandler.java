/*
 * Loads the invoice for the booking on ChargingInvoiceRunner's ChargingDetailsInvoice activity.
 * The background step makes a blocking Retrofit call with the booking id, PartyId and
 * mCredentialId. onComplete then shows the result in the activity's web view and records
 * URL_TO_DOWNLOAD, or reports a failure with a toast or a printed trace.
 */
package com.torbebex.electreefilib.controller;

import com.google.gson.JsonObject;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.api.RestApi;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;

import retrofit2.Response;

/**
 * <p>Fetches the charging invoice for {@link ChargingInvoiceRunner} and
 * shows it in the invoice web view, either as a URL (type 1) or as
 * inline HTML (type 2).</p>
 */
public final class InvoiceFetchHandler implements BackgroundWorker.TaskHandler {

    public final ChargingInvoiceRunner holder;

    public InvoiceFetchHandler(ChargingInvoiceRunner holder) {
        this.holder = holder;
    }

    @Override
    public final Object backgroundTask() throws IOException {
        RestApi restApi = EVSPSingleton.getRestApi();
        ChargingInvoiceRunner holder = this.holder;
        // The full Response is returned rather than its body, so onComplete can branch on the HTTP
        // code. The booking id is passed as text via String.valueOf.
        return restApi.getInvoiceHtmlMahindra(String.valueOf(holder.activity.bookingId), holder.activity.PartyId, holder.activity.mCredentialId).execute();
    }

    @Override
    public final void onComplete(Object obj) {
        Response response = (Response) obj;
        try {
            if (response == null) {
                EVSPSingleton.getInstance().showToast(holder.activity, "No response from the server");
            } else if (response.code() == Constants.RESULT_OK) {
                JsonObject jsonObject = (JsonObject) response.body();
                // A null body or a missing Type throws here, and the outer catch only prints the
                // trace. Type values other than 1 and 2 leave the web view untouched.
                int type = jsonObject.get("Type").getAsInt();
                if (type == 1) {
                    try {
                        // For type 1, InvoiceResponse is treated as a URL. It is loaded directly
                        // and kept as the download address.
                        holder.activity.chargingInvoiceWebView.loadUrl(jsonObject.get("InvoiceResponse").getAsString());
                        holder.activity.URL_TO_DOWNLOAD = jsonObject.get("InvoiceResponse").getAsString();
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                } else if (type == 2) {
                    try {
                        // For type 2, the fragment is wrapped in html tags and loaded with no base
                        // URL. URL_TO_DOWNLOAD gets the raw fragment, not the wrapped text, and an
                        // empty fragment triggers an "Invalid Url" toast with the HTTP message.
                        String str = "<html>" + jsonObject.get("InvoiceResponse").getAsString() + "</html>";
                        ChargingDetailsInvoice invoice = holder.activity;
                        ChargingDetailsInvoice invoice2 = holder.activity;
                        invoice.chargingInvoiceWebView.loadDataWithBaseURL(null, str, "text/html", "UTF-8", null);
                        invoice2.URL_TO_DOWNLOAD = jsonObject.get("InvoiceResponse").getAsString();
                        if (invoice2.URL_TO_DOWNLOAD == null || invoice2.URL_TO_DOWNLOAD.isEmpty()) {
                            EVSPSingleton.getInstance().showToast(invoice2, "Invalid Url " + response.message());
                        }
                    } catch (Exception e3) {
                        e3.printStackTrace();
                    }
                }
            } else if (response.code() == Constants.Unauthorized) {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append(response.code()).append(" ").append(response.message());
                EVSPSingleton.getInstance().showToast(holder.activity, stringBuilder.toString());
            } else {
                StringBuilder stringBuilder2 = new StringBuilder();
                stringBuilder2.append(response.code()).append(" ").append(response.message());
                EVSPSingleton.getInstance().showToast(holder.activity, stringBuilder2.toString());
            }
        } catch (Exception e4) {
            e4.printStackTrace();
        }
    }

    @Override
    public final void onError(Exception exception) {
        // Failures of the call itself land here and show the generic oops text on the invoice
        // activity.
        exception.printStackTrace();
        EVSPSingleton.getInstance().showToast(holder.activity, holder.activity.getResources().getString(R.string.oops));
    }
}
