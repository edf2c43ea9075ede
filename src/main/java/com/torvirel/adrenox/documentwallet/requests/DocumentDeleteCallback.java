/*
 * Handles answers to delete requests, with one class covering three flows picked by variant, which
 * is set by the constructor that ran. Variant 2 expects a 204: it marks the final delete request
 * SUCCESS and posts it back with a new variant 0 callback. Variant 0 counts each answer in the
 * list activity's static noOfCalls and removes the local row through the repository only when that
 * count equals noOfCallsMade. Variant 1 removes the row on any 200. Error codes other than 401 and
 * the silent 403 cases reach the caller through onDocumentDeleteFailiure with a user-facing
 * message.
 */
package com.torvirel.adrenox.documentwallet.requests;

import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.common.network.RetrofitClient;
import com.torvirel.adrenox.common.utils.Logger;
import com.torvirel.adrenox.documentwallet.activities.DocumentWalletListActivity;
import com.torvirel.adrenox.documentwallet.interfaces.GetDocumentCallBack;
import com.torvirel.adrenox.documentwallet.models.deletemodel.DocumentWalletDeleteResponse;
import com.torvirel.adrenox.documentwallet.models.deletemodel.DocumentWalletFinalDeleteRequest;
import com.torvirel.adrenox.documentwallet.models.deletemodel.DocumentWalletFinalDeleteResponse;
import com.torvirel.adrenox.documentwallet.respositories.DocumentWalletRepository;

import java.io.IOException;
import java.io.InterruptedIOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Retrofit callback whose fields are all final and set once by one of the three constructors.
 */
public final class DocumentDeleteCallback implements Callback {
    // Selects the response handling; chosen by the constructor that was used.
    public final int variant;
    public final ApiClient apiClient;
    public final GetDocumentCallBack callback;
    public final DocumentWalletFinalDeleteRequest finalDeleteRequest;

    /**
     * All three variants handle failures the same way. On a live call, any IOException reports the
     * timeout text and anything else reports the generic text. A SocketTimeoutException, for
     * example, gives the timeout message. On a cancelled call, only an InterruptedIOException is
     * reported.
     */
    @Override
    public final void onFailure(Call call, Throwable th) {
        switch (variant) {
            case 0: {
                Logger.printApiOnFailureUrlLog(call, th);
                if (!call.isCanceled()) {
                    if (callback != null) {
                        if (th instanceof IOException) {
                            callback.onDocumentDeleteFailiure("Request timeout, try again later.");
                        } else {
                            callback.onDocumentDeleteFailiure("Request failed, try again later.");
                        }
                    }
                } else if (th instanceof InterruptedIOException) {
                    callback.onDocumentDeleteFailiure("Request failed, try again later.");
                }
                return;
            }
            case 1: {
                Logger.printApiOnFailureUrlLog(call, th);
                if (!call.isCanceled()) {
                    if (callback != null) {
                        if (th instanceof IOException) {
                            callback.onDocumentDeleteFailiure("Request timeout, try again later.");
                        } else {
                            callback.onDocumentDeleteFailiure("Request failed, try again later.");
                        }
                    }
                } else if (th instanceof InterruptedIOException) {
                    callback.onDocumentDeleteFailiure("Request failed, try again later.");
                }
                return;
            }
            default: {
                Logger.printApiOnFailureUrlLog(call, th);
                if (!call.isCanceled()) {
                    if (callback != null) {
                        if (th instanceof IOException) {
                            callback.onDocumentDeleteFailiure("Request timeout, try again later.");
                        } else {
                            callback.onDocumentDeleteFailiure("Request failed, try again later.");
                        }
                    }
                } else if (th instanceof InterruptedIOException) {
                    callback.onDocumentDeleteFailiure("Request failed, try again later.");
                }
                break;
            }
        }
    }

    @Override
    public final void onResponse(Call call, Response response) {
        switch (variant) {
            case 0: {
                // Counts this answer against noOfCallsMade, which the image download code raises
                // for each call it issues. Both counters are static on the list activity.
                DocumentWalletListActivity.noOfCalls += 1;
                Logger.printApiOnResponseUrlLog(call, response);
                switch (response.code()) {
                    case 200:
                        // A null body counts as success. A 200 whose body carries statusCode 403
                        // is treated as an authorization failure.
                        if (response.body() == null || ((DocumentWalletFinalDeleteResponse) response.body()).getStatusCode().intValue() != 403) {
                            // Remove the local row only once every issued call has answered
                            if (DocumentWalletListActivity.noOfCalls == DocumentWalletListActivity.noOfCallsMade) {
                                DocumentWalletRepository.documentWalletRepository.deleteDocumentDBrow(apiClient.documentDao, finalDeleteRequest, callback);
                                return;
                            }
                            // Earlier answers return quietly. For example, with noOfCallsMade at
                            // 2, the first answer lifts noOfCalls to 1 and returns, and the second
                            // lifts it to 2 and deletes the row.
                            return;
                        }
                        callback.onDocumentDeleteFailiure("User not authorized to perform this action");
                        return;
                    // A 401 ends with no callback at all.
                    case 401:
                        return;
                    case 403:
                        callback.onDocumentDeleteFailiure("User not authorized to perform this action");
                        return;
                    case 500:
                        callback.onDocumentDeleteFailiure("Request incomplete, try again later.");
                        return;
                    case 502:
                    case 503:
                        callback.onDocumentDeleteFailiure("Server not reachable, try again later.");
                        return;
                    case 504:
                        callback.onDocumentDeleteFailiure("Request timeout, try again later.");
                        return;
                }
                // Any status not listed above, such as 404, gets the generic failure message.
                callback.onDocumentDeleteFailiure("Request failed, try again later.");
                break;
            }
            case 1: {
                Logger.printApiOnResponseUrlLog(call, response);
                switch (response.code()) {
                    case 200:
                        // Variant 1 deletes the row on any 200 without reading the body or the
                        // call counters.
                        DocumentWalletRepository.documentWalletRepository.deleteDocumentDBrow(apiClient.documentDao, finalDeleteRequest, callback);
                        return;
                    // Both 401 and 403 end silently here, while variant 0 reports a 403.
                    case 401:
                    case 403:
                        return;
                    case 500:
                        callback.onDocumentDeleteFailiure("Request incomplete, try again later.");
                        return;
                    case 502:
                    case 503:
                        callback.onDocumentDeleteFailiure("Server not reachable, try again later.");
                        return;
                    case 504:
                        callback.onDocumentDeleteFailiure("Request timeout, try again later.");
                        return;
                }
                callback.onDocumentDeleteFailiure("Request failed, try again later.");
                break;
            }
            default: {
                Logger.printApiOnResponseUrlLog(call, response);
                switch (response.code()) {
                    case 204:
                        // After a 204, marks the request SUCCESS and posts the final delete
                        // record. Its answer goes to a new variant 0 callback, which does the
                        // counted local delete.
                        finalDeleteRequest.setStatus("SUCCESS");
                        ApiClient client = apiClient;
                        Call<DocumentWalletFinalDeleteResponse> finalDeleteResponseCall = RetrofitClient.getInstance().getMahindraApi().postBackDocumentWalletDelete(MahindraApplication.getInstance().getJwtToken(), finalDeleteRequest);
                        if (finalDeleteResponseCall != null) {
                            finalDeleteResponseCall.enqueue(new DocumentDeleteCallback(client, callback, finalDeleteRequest));
                        }
                    case 401:
                    case 403:
                        break;
                    case 500:
                        callback.onDocumentDeleteFailiure("Request incomplete, try again later.");
                        return;
                    case 502:
                    case 503:
                        callback.onDocumentDeleteFailiure("Server not reachable, try again later.");
                        return;
                    case 504:
                        callback.onDocumentDeleteFailiure("Request timeout, try again later.");
                        break;
                    default:
                        callback.onDocumentDeleteFailiure("Request failed, try again later.");
                        break;
                }
            }
        }
    }

    /**
     * Variant 1 constructor, used by ApiClient.deleteWithoutDocument.
     */
    public DocumentDeleteCallback(ApiClient apiClient, DocumentWalletFinalDeleteRequest finalDeleteRequest,
                                  GetDocumentCallBack callBack) {
        this.variant = 1;
        this.apiClient = apiClient;
        this.callback = callBack;
        this.finalDeleteRequest = finalDeleteRequest;
    }

    /**
     * Variant 0 constructor. It differs from the variant 1 constructor only in the order of its
     * last two parameters, and that order alone decides the variant.
     */
    public DocumentDeleteCallback(ApiClient apiClient, GetDocumentCallBack deleteByAmazonURLCall,
                                  DocumentWalletFinalDeleteRequest finalDeleteRequest) {
        this.variant = 0;
        this.apiClient = apiClient;
        this.callback = deleteByAmazonURLCall;
        this.finalDeleteRequest = finalDeleteRequest;
    }

    /**
     * Variant 2 constructor. It keeps only the client, the final delete request and the callback.
     */
    public DocumentDeleteCallback(ApiClient apiClient, DocumentWalletFinalDeleteRequest finalDeleteRequest,
                                  String firstUrl, String secondUrl, DocumentWalletDeleteResponse documentWalletDeleteResponse, GetDocumentCallBack deleteCallBack) {
        this.variant = 2;
        this.apiClient = apiClient;
        this.finalDeleteRequest = finalDeleteRequest;
        this.callback = deleteCallBack;
    }
}
