/*
 * Handles the Retrofit result of a request that updates a document's image and then writes the
 * result into the local document table. On 200 or 201 it passes the two ids, the stored model and
 * request, the HTTP code and five labels to DocumentWalletRepository.updatedocumentTablewithImage.
 * The exception is a body whose own status code is 403, which is reported through
 * onDocumentDeleteFailiure instead. Connection failures and other HTTP codes map to fixed retry
 * messages, while HTTP 401 and 403 produce no callback.
 */
package com.torvirel.adrenox.documentwallet.requests;

import com.torvirel.adrenox.common.utils.Logger;
import com.torvirel.adrenox.documentwallet.interfaces.GetDocumentCallBack;
import com.torvirel.adrenox.documentwallet.models.datamodels.MyDocumentWalletDataModel;
import com.torvirel.adrenox.documentwallet.models.requestmodel.MyDocumentWalletFinalRequest;
import com.torvirel.adrenox.documentwallet.models.response.MyDocumentWalletFinalResponse;
import com.torvirel.adrenox.documentwallet.respositories.DocumentWalletRepository;

import java.io.IOException;
import java.io.InterruptedIOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class UpdateImageCallback implements Callback {

    public final ApiClient apiClient;
    public final GetDocumentCallBack callBack;
    /**
     * The ids and the five labels are never read here and are forwarded in constructor order to
     * updatedocumentTablewithImage.
     */
    public final int firstId;
    public final int secondId;
    public final MyDocumentWalletDataModel dataModel;
    public final MyDocumentWalletFinalRequest request;
    public final String label1;
    public final String label2;
    public final String label3;
    public final String label4;
    public final String label5;

    public UpdateImageCallback(
            ApiClient apiClient,
            GetDocumentCallBack callBack,
            int firstId,
            int secondId,
            MyDocumentWalletDataModel dataModel,
            MyDocumentWalletFinalRequest request,
            String label1,
            String label2,
            String label3,
            String label4,
            String label5
    ) {
        this.apiClient = apiClient;
        this.callBack = callBack;
        this.firstId = firstId;
        this.secondId = secondId;
        this.dataModel = dataModel;
        this.request = request;
        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
        this.label4 = label4;
        this.label5 = label5;
    }

    @Override
    public void onFailure(Call call, Throwable throwable) {
        Logger.printApiOnFailureUrlLog(call, throwable);
        // A call that was not cancelled always reports its failure: an IOException, including a
        // socket timeout, gets the timeout text and anything else gets the generic text.
        if (!call.isCanceled()){
            if (callBack == null) return;

            if (throwable instanceof IOException) {
                callBack.onConnectionTimeout("Request timeout, try again later.");
            } else {
                callBack.onConnectionTimeout("Request failed, try again later.");
            }
        } else {
            // After cancellation only an InterruptedIOException reaches the callback, and other
            // failures are logged and dropped.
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
            case 201:
                // The body carries its own status code, which can be 403 even when the HTTP status
                // is 200 or 201. That case is reported instead of updating the table, and a null
                // body skips the check.
                if (response.body() != null
                        && ((MyDocumentWalletFinalResponse) response.body()).getStatusCode().intValue() == 403) {
                    callBack.onDocumentDeleteFailiure("User not authorized to perform this action");
                } else {
                    // response.code() is always 200 or 201 here, because only those cases reach
                    // this branch.
                    DocumentWalletRepository.documentWalletRepository.updatedocumentTablewithImage(firstId, secondId, dataModel, request, callBack, response.code(), label1, label2, label3, label4, label5);
                }
                break;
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
            // Any code not listed, including redirects and other 4xx codes, gets the generic
            // failure message.
            default:
                callBack.onConnectionTimeout("Request failed, try again later.");
        }
    }
}
