package androidx.recyclerview.widget;

import androidx.lifecycle.MutableLiveData;

import com.torvirel.adrenox.common.network.RetrofitClientInstance;
import com.torvirel.adrenox.common.utils.Logger;
import com.torvirel.adrenox.documentwallet.activities.DocumentWalletListActivity;
import com.torvirel.adrenox.documentwallet.interfaces.GetDocumentCallBack;
import com.torvirel.adrenox.documentwallet.models.deletemodel.DocumentWalletDeleteResponse;
import com.torvirel.adrenox.documentwallet.models.deletemodel.DocumentWalletFinalDeleteRequest;
import com.torvirel.adrenox.documentwallet.requests.ApiClient;
import com.torvirel.adrenox.documentwallet.requests.DocumentDeleteCallback;
import com.torvirel.adrenox.documentwallet.requests.GetDataService;
import com.torvirel.adrenox.journeyplanner.interfaces.OnJourneyPlanResponseListener;
import com.torvirel.adrenox.journeyplanner.rest.JourneyPlannerApiClient;

import java.io.File;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Retrofit callback shared by API clients (the app's own code, not RecyclerView's); kind selects
 * the branch and the four values are what that branch works on.
 */
public final class RetrofitCallbackDispatcher implements Callback {
    public final int kind;
    public final Object client;
    public final Object first;
    public final Object second;
    public final Object third;
    // The state of taking files out of a split (MultiTypeCallback's receiver role): filesSeen is the set
    // of files seen, allExtracted stays true while every one of them was taken out.
    public final Object filesSeen;
    public final Object allExtracted;

    public RetrofitCallbackDispatcher(int kind, Object client, Object first, Object second, Object third) {
        this(kind, client, first, second, third, null, null);
    }

    public RetrofitCallbackDispatcher(Set<File> files, AtomicBoolean allExtracted) {
        this(0, null, null, null, null, files, allExtracted);
    }

    private RetrofitCallbackDispatcher(int kind, Object client, Object first, Object second, Object third, Object filesSeen, Object allExtracted) {
        this.kind = kind;
        this.client = client;
        this.first = first;
        this.second = second;
        this.third = third;
        this.filesSeen = filesSeen;
        this.allExtracted = allExtracted;
    }

    @Override
    public void onResponse(Call call, Response response) {
        if (kind == 6) {
            documentDeleteUrls(call, response);
            return;
        }
        if (kind != 7) {
            throw new IllegalStateException("Unknown kind " + kind);
        }
        // Journey plan deleted: first is the LiveData, second the listener, third the alarm id.
        // Codes and messages as JourneyPlanCallback gives them for the other journey calls.
        Logger.printApiOnResponseUrlLog(call, response);
        OnJourneyPlanResponseListener listener = (OnJourneyPlanResponseListener) second;
        int code = response.code();
        if (code != 200) {
            if (code == 401 || code == 403 || code == 500) {
                listener.onFailure("Request incomplete, try again later.");
            } else if (code == 502 || code == 503) {
                listener.onFailure("Server not reachable, try again later.");
            } else if (code == 504) {
                listener.onFailure("Request timeout, try again later.");
            } else {
                listener.onFailure("Request failed, try again later.");
            }
            return;
        }
        ResponseBody body = (ResponseBody) response.body();
        if (body == null) {
            listener.onFailure("Request incomplete, try again later.");
            return;
        }
        ((MutableLiveData) first).setValue(body);
        listener.onJPSuccess();
        // The deleted journey's reminder must not go off any more.
        ((JourneyPlannerApiClient) client).cancelJourneyAlarm((Integer) third);
    }

    /**
     * The storage addresses of a document's pages for deleting it (the document wallet's
     * deleteDocument): first is the listener, second the LiveData, third the final delete request.
     * Each page is deleted from storage, and each storage answer reports the delete to the backend
     * (DocumentDeleteCallback); the local row goes once the list screen's counters say every call
     * has answered.
     */
    private void documentDeleteUrls(Call call, Response response) {
        Logger.printApiOnResponseUrlLog(call, response);
        GetDocumentCallBack callback = (GetDocumentCallBack) first;
        DocumentWalletDeleteResponse body = (DocumentWalletDeleteResponse) response.body();
        int code = response.code();
        if (code == 401 || code == 403) {
            return;
        } else if (code != 200 || body == null || body.getDataModel() == null) {
            callback.onDocumentDeleteFailiure(code == 500 ? "Request incomplete, try again later."
                    : code == 502 || code == 503 ? "Server not reachable, try again later."
                    : code == 504 ? "Request timeout, try again later." : "Request failed, try again later.");
            return;
        } else if (body.getStatusCode() != null && body.getStatusCode() == 403) {
            callback.onDocumentDeleteFailiure("User not authorized to perform this action");
            return;
        }
        ((MutableLiveData) second).setValue(body);
        String pageOne = body.getDataModel().getPageOneUrl();
        String pageTwo = body.getDataModel().getPageTwoUrl();
        for (String page : new String[]{pageOne, pageTwo}) {
            if (page != null && !page.isEmpty()) {
                try {
                    URL url = new URL(page);
                    DocumentWalletListActivity.noOfCallsMade++;
                    RetrofitClientInstance.getRetrofitAmazonInstance(url.getProtocol() + "://" + url.getAuthority() + "/")
                            .create(GetDataService.class).postDeleteImageAmazon(page)
                            .enqueue(new DocumentDeleteCallback((ApiClient) client, (DocumentWalletFinalDeleteRequest) third,
                                    pageOne, pageTwo, body, callback));
                } catch (MalformedURLException e) {
                    callback.onDocumentDeleteFailiure("Request failed, try again later.");
                }
            }
        }
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        if (kind == 6) {
            Logger.printApiOnFailureUrlLog(call, t);
            if (!call.isCanceled() || t instanceof InterruptedIOException) {
                ((GetDocumentCallBack) first).onDocumentDeleteFailiure(!call.isCanceled() && t instanceof IOException
                        ? "Request timeout, try again later." : "Request failed, try again later.");
            }
            return;
        }
        if (kind != 7) {
            throw new IllegalStateException("Unknown kind " + kind);
        }
        Logger.printApiOnFailureUrlLog(call, t);
        OnJourneyPlanResponseListener listener = (OnJourneyPlanResponseListener) second;
        if (!call.isCanceled()) {
            listener.onFailure(t instanceof IOException ? "Request timeout, try again later." : "Request failed, try again later.");
        } else if (t instanceof InterruptedIOException) {
            // A call the app cancelled itself stays silent unless it was cut off mid-read.
            listener.onFailure("Request failed, try again later.");
        }
    }
}
