/*
 * Handles the Retrofit result of a document insert request and, on success, records the new
 * document locally. A 200 or 201 whose body carries its own status code of 403 is reported through
 * onDocumentDeleteFailiure as an authorization failure. Otherwise DWUtilities.updateDataModel
 * builds a data model from the stored request and strings, and DocumentWalletRepository inserts it
 * through apiClient.documentDao. Connection failures and other HTTP codes map to fixed retry
 * messages on the callback, while HTTP 401 and 403 produce none.
 */
package com.torvirel.adrenox.documentwallet.requests;

import com.torvirel.adrenox.common.utils.Logger;
import com.torvirel.adrenox.documentwallet.interfaces.GetDocumentCallBack;
import com.torvirel.adrenox.documentwallet.models.datamodels.MyDocumentWalletDataModel;
import com.torvirel.adrenox.documentwallet.models.requestmodel.MyDocumentWalletFinalRequest;
import com.torvirel.adrenox.documentwallet.models.response.MyDocumentWalletFinalResponse;
import com.torvirel.adrenox.documentwallet.respositories.DocumentWalletRepository;
import com.torvirel.adrenox.documentwallet.utils.DWUtilities;

import java.io.IOException;
import java.io.InterruptedIOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class InsertDocumentCallback implements Callback {

    public final ApiClient apiClient;
    public final GetDocumentCallBack callBack;
    public final String fileName;
    public final String stringA;
    public final String stringB;
    public final String stringC;
    public final MyDocumentWalletFinalRequest request;

    /**
     * intOne and intTwo are never read here and are passed unchanged to insertNewDocument.
     */
    public final int intOne;
    public final int intTwo;

    public InsertDocumentCallback(
            ApiClient apiClient,
            GetDocumentCallBack callBack,
            String fileName,
            MyDocumentWalletFinalRequest request,
            String stringA,
            String stringB,
            String stringC,
            int intOne,
            int intTwo
    ) {
        this.apiClient = apiClient;
        this.callBack = callBack;
        this.fileName = fileName;
        this.request = request;
        this.stringA = stringA;
        this.stringB = stringB;
        this.stringC = stringC;
        this.intOne = intOne;
        this.intTwo = intTwo;
    }

    @Override
    public void onFailure(Call call, Throwable throwable) {
        Logger.printApiOnFailureUrlLog(call, throwable);

        // A call that was not cancelled always reports its failure, with the timeout text for any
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
                // The HTTP status can signal success while the body reports 403, so the body is
                // checked first to keep such a reply from being stored. A null body skips the
                // check and goes straight to the insert.
                if (response.body() != null
                        && ((MyDocumentWalletFinalResponse) response.body()).getStatusCode().intValue() == 403) {
                    callBack.onDocumentDeleteFailiure("User not authorized to perform this action");
                } else {
                    // The page test ignores case and requires a non-null fileName. For example,
                    // "Scan_PAGE1.jpg" lowercases to "scan_page1.jpg" and gives true, while
                    // "scan_page2.jpg" gives false.
                    boolean isPage1 = fileName.toLowerCase().contains("page1");
                    // The same isPage1 value feeds both the model built here and the insert call
                    // below, so the two agree on which page this file is.
                    MyDocumentWalletDataModel dataModel = DWUtilities.updateDataModel(
                            request,
                            stringA,
                            stringB,
                            fileName,
                            stringC,
                            request.getDocumentType(),
                            isPage1
                    );

                    // documentWalletRepository is a static instance on DocumentWalletRepository.
                    // The DAO comes from the ApiClient that issued the request, and the document
                    // type is read again from the request.
                    DocumentWalletRepository.documentWalletRepository.insertNewDocument(
                            isPage1,
                            intOne,
                            intTwo,
                            apiClient.documentDao,
                            dataModel,
                            request,
                            callBack,
                            stringA,
                            stringA,
                            stringB,
                            fileName,
                            stringC,
                            request.getDocumentType()
                    );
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
            // Any code not listed, such as a redirect or another 4xx, gets the generic failure
            // message.
            default:
                callBack.onConnectionTimeout("Request failed, try again later.");
        }
    }
}
