/*
 * Turns the outcome of a generate-video or retry-video network call into one message on an
 * OnTravelogueGenerateVideoListener. Retrofit calls onFailure when no HTTP reply arrives and
 * onResponse when one does; each logs the call, then maps the error kind or status code to
 * onSuccess or onFailure with a user-facing text. The type value picks a switch branch, but both
 * branches run the same steps, so 0 and every other value behave alike.
 */
package com.torvirel.adrenox.travelogue.requests;

import androidx.annotation.NonNull;

import com.torvirel.adrenox.common.utils.Logger;
import com.torvirel.adrenox.travelogue.interfaces.OnTravelogueGenerateVideoListener;
import com.torvirel.adrenox.travelogue.models.TravelogueResponse;

import java.io.IOException;
import java.io.InterruptedIOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class GenerateVideoCallback implements Callback {
    /**
     * Set to 0 for a first generation and 1 for a retry by TravelogueApiClient; both values reach
     * identical code below.
     */
    public final int type;
    public final OnTravelogueGenerateVideoListener listener;

    public GenerateVideoCallback(OnTravelogueGenerateVideoListener listener, int type) {
        this.type = type;
        this.listener = listener;
    }

    @Override
    public final void onFailure(@NonNull Call call, @NonNull Throwable t) {
        switch (type) {
            case 0:
                Logger.printApiOnFailureUrlLog(call, t);
                // A call that was not cancelled always yields one failure message: any
                // IOException, such as a timeout or a lost connection, gets the timeout text, and
                // any other throwable gets the generic text.
                if (!call.isCanceled()) {
                    if (t instanceof IOException)
                        listener.onFailure("Request timeout, try again later.");
                    else listener.onFailure("Request failed, try again later.");
                } else {
                    // After a cancel only an InterruptedIOException is reported; any other
                    // throwable produces no listener call at all.
                    if (t instanceof InterruptedIOException)
                        listener.onFailure("Request failed, try again later.");
                }
                break;
            default:
                Logger.printApiOnFailureUrlLog(call, t);
                if (!call.isCanceled()) {
                    if (t instanceof IOException)
                        listener.onFailure("Request timeout, try again later.");
                    else listener.onFailure("Request failed, try again later.");
                } else {
                    if (t instanceof InterruptedIOException)
                        listener.onFailure("Request failed, try again later.");
                }
                break;
        }
    }

    @Override
    public final void onResponse(@NonNull Call call, @NonNull Response response) {
        switch (type) {
            case 0:
                Logger.printApiOnResponseUrlLog(call, response);
                switch (response.code()) {
                    case 200:
                        // The raw Callback gives an untyped body, so it is cast to
                        // TravelogueResponse, the type the generate and retry calls declare.
                        TravelogueResponse body = (TravelogueResponse) response.body();
                        // HTTP 200 alone is not enough: a missing body or an in-body status other
                        // than 200, say 400, ends in onFailure with an empty message.
                        if (body != null && body.getStatusCode() == 200) {
                            listener.onSuccess("");
                        } else listener.onFailure("");
                        break;

                    // Unauthorized and forbidden replies are logged above but the listener is not
                    // told, so the caller gets neither success nor failure.
                    case 401:
                    case 403:
                        break;

                    case 504:
                        listener.onFailure("Request timeout, try again later.");
                        break;

                    case 503:
                    case 502:
                        listener.onFailure("Server not reachable, try again later.");
                        break;

                    case 500:
                        listener.onFailure("Request incomplete, try again later.");
                        break;

                    default:
                        listener.onFailure("Request failed, try again later.");
                        break;
                }
                break;
            default:
                Logger.printApiOnResponseUrlLog(call, response);
                switch (response.code()) {
                    case 200:
                        TravelogueResponse body = (TravelogueResponse) response.body();
                        if (body != null && body.getStatusCode() == 200) {
                            listener.onSuccess("");
                        } else listener.onFailure("");
                        break;

                    case 401:
                    case 403:
                        break;

                    case 504:
                        listener.onFailure("Request timeout, try again later.");
                        break;

                    case 503:
                    case 502:
                        listener.onFailure("Server not reachable, try again later.");
                        break;

                    case 500:
                        listener.onFailure("Request incomplete, try again later.");
                        break;

                    default:
                        listener.onFailure("Request failed, try again later.");
                        break;
                }
                break;
        }
    }
}
