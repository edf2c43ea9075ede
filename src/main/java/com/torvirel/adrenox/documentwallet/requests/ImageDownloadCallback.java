/*
 * Handles one page-image download started by ApiClient.getUserImagesFromAmazon. On a 200 it copies
 * the Content-Type and Last-Modified headers onto the list entry for the page named by isPageOne.
 * It then passes the body stream to RoomQueryExecutor.saveImageExternalStorage on the AsyncTask
 * thread pool, together with the callback and context. Errors reach callback.onConnectionTimeout
 * with a message chosen by status code or exception type.
 */
package com.torvirel.adrenox.documentwallet.requests;

import android.content.Context;
import android.os.AsyncTask;

import com.torvirel.adrenox.common.utils.Logger;
import com.torvirel.adrenox.documentwallet.activities.DocumentWalletListActivity;
import com.torvirel.adrenox.documentwallet.interfaces.GetDocumentCallBack;
import com.torvirel.adrenox.documentwallet.models.datamodels.MyDocumentWalletDataModel;
import com.torvirel.adrenox.documentwallet.room.roomquery.RoomQueryExecutor;

import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ImageDownloadCallback implements Callback {
    public final ApiClient apiClient;
    public final GetDocumentCallBack callback;
    public final Context context;
    public final boolean isPageOne;
    /**
     * The same list the caller passed. Entries are changed in place, so the caller sees the header
     * values.
     */
    public final List pageList;
    /**
     * Index of the entry in pageList that this download belongs to.
     */
    public final int position;

    @Override
    public final void onFailure(Call call, Throwable th) {
        Logger.printApiOnFailureUrlLog(call, th);
        if (!call.isCanceled()) {
            if (th instanceof IOException) {
                callback.onConnectionTimeout("Request timeout, try again later.");
            } else {
                callback.onConnectionTimeout("Request failed, try again later.");
            }
        } else if (th instanceof InterruptedIOException) {
            callback.onConnectionTimeout("Request failed, try again later.");
        }
    }

    @Override
    public final void onResponse(Call call, Response response) {
        // Counted before the status check, so failed answers also count toward noOfCallsMade.
        DocumentWalletListActivity.noOfCalls += 1;
        Logger.printApiOnResponseUrlLog(call, response);
        switch (response.code()) {
            case 200:
                if (isPageOne) {
                    String contentType = response.headers().get("Content-Type");
                    String lastModified = response.headers().get("Last-Modified");
                    ((MyDocumentWalletDataModel) pageList.get(position)).setDocPageOneType(contentType);
                    ((MyDocumentWalletDataModel) pageList.get(position)).setPageOneLastModified(lastModified);
                    // The body stream goes to the background task, which reads it after onResponse
                    // has returned.
                    InputStream byteStream = ((ResponseBody) response.body()).byteStream();
                    new RoomQueryExecutor.saveImageExternalStorage(isPageOne, contentType, position, pageList, callback, context).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, byteStream);
                    return;
                }
                String pageTwoContentType = response.headers().get("Content-Type");
                String pageTwoLastModified = response.headers().get("Last-Modified");
                ((MyDocumentWalletDataModel) pageList.get(position)).setDocPageTwoType(pageTwoContentType);
                ((MyDocumentWalletDataModel) pageList.get(position)).setPageTwoLastModified(pageTwoLastModified);
                InputStream byteStream2 = ((ResponseBody) response.body()).byteStream();
                new RoomQueryExecutor.saveImageExternalStorage(isPageOne, pageTwoContentType, position, pageList, callback, context).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, byteStream2);
                return;
            // A 401 or 403 ends without notifying callback, so the caller hears nothing for that
            // page.
            case 401:
                break;
            case 403:
                break;
            case 500:
                callback.onConnectionTimeout("Request incomplete, try again later.");
                return;
            case 502:
            case 503:
                callback.onConnectionTimeout("Server not reachable, try again later.");
                return;
            case 504:
                callback.onConnectionTimeout("Request timeout, try again later.");
                return;
            default:
                callback.onConnectionTimeout("Request failed, try again later.");
                return;
        }
    }

    public ImageDownloadCallback(ApiClient apiClient, boolean isPageOne, List pageList, int position,
                                 GetDocumentCallBack callback, Context context) {
        this.apiClient = apiClient;
        this.isPageOne = isPageOne;
        this.pageList = pageList;
        this.position = position;
        this.callback = callback;
        this.context = context;
    }
}
