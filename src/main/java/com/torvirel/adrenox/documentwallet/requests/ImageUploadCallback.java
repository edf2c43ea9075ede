/*
 * Handles the Retrofit result of one image upload for a document wallet entry and turns each
 * outcome into a call on a GetDocumentCallBack. On HTTP 200 it increments the upload counter held
 * on the shared ApiClient. It then hands that count, apiClient.pendingUploads, the stored request,
 * model and texts, and the response's Last-Modified header to either the update path or the
 * validate path, chosen by isUpdate. Connection failures and other status codes each map to a
 * fixed retry message, and 401 and 403 produce no callback.
 */
package com.torvirel.adrenox.documentwallet.requests;

import com.torvirel.adrenox.common.utils.Logger;
import com.torvirel.adrenox.documentwallet.interfaces.GetDocumentCallBack;
import com.torvirel.adrenox.documentwallet.models.datamodels.MyDocumentWalletDataModel;
import com.torvirel.adrenox.documentwallet.models.requestmodel.MyDocumentWalletFinalRequest;

import java.io.IOException;
import java.io.InterruptedIOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Uses the raw Callback type, so call and response are unparameterized. The fields are set once in
 * the constructor and only forwarded on the success path.
 */
public final class ImageUploadCallback implements Callback {
    public final ApiClient apiClient;
    public final boolean isUpdate;
    public final GetDocumentCallBack callBack;
    public final MyDocumentWalletFinalRequest request;
    public final MyDocumentWalletDataModel dataModel;
    public final String firstText;
    public final String secondText;
    public final String thirdText;

    public ImageUploadCallback(
            ApiClient apiClient,
            boolean isUpdate,
            MyDocumentWalletFinalRequest request,
            GetDocumentCallBack callBack,
            MyDocumentWalletDataModel dataModel,
            String firstText,
            String secondText,
            String thirdText
    ) {
        this.apiClient = apiClient;
        this.isUpdate = isUpdate;
        this.request = request;
        this.callBack = callBack;
        this.dataModel = dataModel;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

    @Override
    public void onFailure(Call call, Throwable throwable) {
        Logger.printApiOnFailureUrlLog(call, throwable);

        // A call that was not cancelled always reports its failure. Any IOException, such as a
        // socket timeout, gets the timeout message, and every other Throwable gets the generic
        // one.
        if (!call.isCanceled()){
            if (callBack == null) return;

            if (throwable instanceof IOException) {
                callBack.onConnectionTimeout("Request timeout, try again later.");
            } else {
                callBack.onConnectionTimeout("Request failed, try again later.");
            }
        } else {
            // For a cancelled call, only an InterruptedIOException is reported, and other failures
            // are logged and dropped. InterruptedIOException is itself an IOException, so on a
            // call that was not cancelled it gets the timeout message instead.
            if (throwable instanceof InterruptedIOException) {
                callBack.onConnectionTimeout("Request failed, try again later.");
            }
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        Logger.printApiOnResponseUrlLog(call, response);

        switch (response.code()) {
            case 401:
            case 403:
                // Authorization failures are not reported to the callback here.
                break;
            case 200:
                if (response.isSuccessful()) {
                    // The counter lives on the shared ApiClient, so each successful upload
                    // callback adds to the same total. For example, with completedUploads at 1,
                    // this call stores 2 and forwards 2 next to pendingUploads.
                    int completedUploads = apiClient.completedUploads + 1;
                    apiClient.completedUploads = completedUploads;
                    if (isUpdate) {
                        // The update path receives firstText twice, once among the three texts and
                        // once as the last argument, in addition to the Last-Modified value.
                        apiClient.updateImageUploadSuccess(
                                apiClient.pendingUploads,
                                completedUploads,
                                request,
                                callBack,
                                dataModel,
                                firstText,
                                secondText,
                                thirdText,
                                response.headers().get("Last-Modified"),
                                firstText
                        );
                    } else {
                        // Last-Modified is read from the upload response headers, and Headers.get
                        // returns null when the server sends no such header.
                        apiClient.validateImageUploadSuccess(
                                apiClient.pendingUploads,
                                completedUploads,
                                request,
                                callBack,
                                dataModel,
                                firstText,
                                secondText,
                                thirdText,
                                response.headers().get("Last-Modified")
                        );
                    }
                } else {
                    callBack.onConnectionTimeout("Request failed, try again later.");
                }
                break;
            // Gateway and availability errors share one message, while 504 and 500 each get their
            // own.
            case 502:
            case 503:
                callBack.onConnectionTimeout("Server not reachable, try again later.");
                break;
            case 504:
                callBack.onConnectionTimeout("Request timeout, try again later.");
                break;
            case 500:
                callBack.onConnectionTimeout("Request incomplete, try again later.");
                break;
            // Any other code reaches here, including redirects, other 4xx codes and 201, since
            // only 200 counts as success for this upload.
            default:
                callBack.onConnectionTimeout("Request failed, try again later.");
        }
    }
}
