/*
 * Handles the Retrofit result of a document update request and then applies the change to the
 * local Room database. On 200 or 201 it constructs and runs RoomQueryExecutor.updateDB with
 * apiClient.documentDao, the stored model and request, the HTTP code, the request's page count and
 * the isSelfie flag. The exception is a body whose own status code is 403, which is reported
 * through onDocumentDeleteFailiure instead. Connection failures and other HTTP codes end in fixed
 * retry messages, and HTTP 401 and 403 give no callback.
 */
package com.torvirel.adrenox.documentwallet.requests;

import com.torvirel.adrenox.common.utils.Logger;
import com.torvirel.adrenox.documentwallet.interfaces.GetDocumentCallBack;
import com.torvirel.adrenox.documentwallet.models.datamodels.MyDocumentWalletDataModel;
import com.torvirel.adrenox.documentwallet.models.requestmodel.MyDocumentWalletFinalRequest;
import com.torvirel.adrenox.documentwallet.models.response.MyDocumentWalletFinalResponse;
import com.torvirel.adrenox.documentwallet.room.roomquery.RoomQueryExecutor;

import java.io.IOException;
import java.io.InterruptedIOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class UpdateDbCallback implements Callback {
    public final ApiClient apiClient;
    public final GetDocumentCallBack callBack;
    public final MyDocumentWalletDataModel dataModel;
    public final MyDocumentWalletFinalRequest request;
    /**
     * isSelfie is only forwarded to updateDB.
     */
    public final boolean isSelfie;

    public UpdateDbCallback(
            ApiClient apiClient,
            GetDocumentCallBack callBack,
            MyDocumentWalletDataModel dataModel,
            MyDocumentWalletFinalRequest request,
            boolean isSelfie
    ) {
        this.apiClient = apiClient;
        this.callBack = callBack;
        this.dataModel = dataModel;
        this.request = request;
        this.isSelfie = isSelfie;
    }

    @Override
    public void onFailure(Call call, Throwable throwable) {
        Logger.printApiOnFailureUrlLog(call, throwable);

        // A call that was not cancelled always reports its failure, with the timeout text for an
        // IOException and the generic text otherwise. A cancelled call reports only an
        // InterruptedIOException.
        if (!call.isCanceled()){
            if (callBack == null) return;

            if (throwable instanceof IOException) {
                callBack.onConnectionTimeout("Request timeout, try again later.");
            } else {
                callBack.onConnectionTimeout("Request failed, try again later.");
            }
        } else {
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
                // A successful HTTP status can still carry a body status of 403, and such a reply
                // must not reach the database update. A null body skips this check.
                if (response.body() != null
                        && ((MyDocumentWalletFinalResponse) response.body()).getStatusCode().intValue() == 403) {
                    callBack.onDocumentDeleteFailiure("User not authorized to perform this action");
                } else {
                    // The code passed here is always 200 or 201, because only those cases reach
                    // this branch. The page count is read from the request at response time rather
                    // than stored on this object.
                    new RoomQueryExecutor.updateDB(
                            apiClient.documentDao,
                            dataModel,
                            request,
                            callBack,
                            response.code(),
                            request.getNumberOfPages(),
                            isSelfie
                    ).execute();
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
            // Codes not listed above, such as redirects or other 4xx codes, get the generic
            // failure message.
            default:
                callBack.onConnectionTimeout("Request failed, try again later.");
        }
    }
}
