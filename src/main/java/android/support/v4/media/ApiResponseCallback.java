package android.support.v4.media;

import androidx.lifecycle.MutableLiveData;

import com.torvirel.adrenox.common.utils.Logger;
import com.torvirel.adrenox.documentwallet.interfaces.GetDocumentCallBack;
import com.torvirel.adrenox.documentwallet.models.datamodels.DocumentWallMainModel;
import com.torvirel.adrenox.ecosense.interfaces.OnChartResponseListener;
import com.torvirel.adrenox.ecosense.requests.EcosenseClient;
import com.torvirel.adrenox.emanual.interfaces.OnVideoCategoryResponseListener;
import com.torvirel.adrenox.emanual.model.VideoData;
import com.torvirel.adrenox.emanual.requests.EmanualApiClient;
import com.torvirel.adrenox.tripsummary.modelw601.TripHistory;

import java.io.IOException;
import java.io.InterruptedIOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Retrofit callback shared by several API clients (the app's own code, not media's); kind selects
 * the response type, where the result goes and which listener hears of a failure. The messages
 * are the ones the app's other callbacks give for the same codes.
 */
public final class ApiResponseCallback implements Callback {
    public final int kind;
    public final Object owner;
    public final Object listener;

    public ApiResponseCallback(int kind, Object owner, Object listener, boolean unused) {
        this(kind, owner, listener);
    }

    public ApiResponseCallback(int kind, Object owner, Object listener) {
        this.kind = kind;
        this.owner = owner;
        this.listener = listener;
    }

    // The app's wording for an HTTP error code.
    private static String messageFor(int code) {
        switch (code) {
            case 500:
                return "Request incomplete, try again later.";
            case 502:
            case 503:
                return "Server not reachable, try again later.";
            case 504:
                return "Request timeout, try again later.";
            default:
                return "Request failed, try again later.";
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        Logger.printApiOnResponseUrlLog(call, response);
        int code = response.code();
        switch (kind) {
            case 27: {
                // The documents of the user: owner is the LiveData the list screen observes.
                if (code == 200) {
                    ((MutableLiveData) owner).setValue((DocumentWallMainModel) response.body());
                } else if (code != 401 && code != 403) {
                    // 401 and 403 are left to the session handling, as in the app's other callbacks.
                    ((GetDocumentCallBack) listener).onConnectionTimeout(messageFor(code));
                }
                return;
            }
            case 28: {
                // Trip history for the eco-sense charts; the body's own status must also be 200.
                OnChartResponseListener chartListener = (OnChartResponseListener) listener;
                if (code != 200) {
                    chartListener.OnChartResponseFailure(messageFor(code));
                    return;
                }
                TripHistory body = (TripHistory) response.body();
                if (body != null && body.getStatusCode() != null && body.getStatusCode() == 200 && body.getDataModel() != null) {
                    ((EcosenseClient) owner).tripHistoryData.setValue(body.getDataModel());
                    chartListener.OnChartResponseSuccess();
                } else if (body != null && body.getResponseMessage() != null && !body.getResponseMessage().isEmpty()) {
                    chartListener.OnChartResponseFailure(body.getResponseMessage().get(0).getMessage());
                } else {
                    chartListener.OnChartResponseFailure("Request failed, try again later.");
                }
                return;
            }
            case 29: {
                // The e-manual videos; a 200 without data reports the "no_data_available" key.
                OnVideoCategoryResponseListener videoListener = (OnVideoCategoryResponseListener) listener;
                if (code != 200) {
                    if (code != 401 && code != 403) {
                        videoListener.onVideoCategoryFailure(messageFor(code));
                    }
                    return;
                }
                VideoData body = (VideoData) response.body();
                if (body != null && body.getDataModel() != null) {
                    ((EmanualApiClient) owner).videoDetails.setValue(body.getDataModel());
                    // what the category's video list reads
                    ((EmanualApiClient) owner).setVideoDetail(body.getDataModel());
                    videoListener.onVideoCategoryResponse(body.getDataModel());
                } else {
                    videoListener.onVideoCategoryFailure("no_data_available");
                }
                return;
            }
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        Logger.printApiOnFailureUrlLog(call, t);
        String message = t instanceof IOException ? "Request timeout, try again later." : "Request failed, try again later.";
        if (kind == 28) {
            // As the other chart callbacks (EcosenseResponseCallback): every failure is reported.
            ((OnChartResponseListener) listener).OnChartResponseFailure(message);
            return;
        }
        // A call the app cancelled itself reports nothing, unless it was interrupted mid-read.
        if (call.isCanceled()) {
            if (!(t instanceof InterruptedIOException)) {
                return;
            }
            message = "Request failed, try again later.";
        }
        switch (kind) {
            case 27:
                ((GetDocumentCallBack) listener).onConnectionTimeout(message);
                return;
            case 29:
                ((OnVideoCategoryResponseListener) listener).onVideoCategoryFailure(message);
                return;
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
