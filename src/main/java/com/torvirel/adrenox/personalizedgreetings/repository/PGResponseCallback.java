/*
 * Turns the result of a Retrofit call into calls on a PGResponseListener, for one of three
 * operations chosen by kind: configuration save, audio file fetch or audio delete. Each failure or
 * non-success status becomes a short user-facing message on the matching failure method. The
 * server-response flag is set only when the message is read from the response body. The three
 * branches of each method differ only in which listener methods and body type they use.
 */
package com.torvirel.adrenox.personalizedgreetings.repository;

import com.torvirel.adrenox.common.utils.Logger;
import com.torvirel.adrenox.emotionalsafetyalert.response.ESASaveConfigurationResponse;
import com.torvirel.adrenox.personalizedgreetings.interfaces.PGResponseListener;
import com.torvirel.adrenox.personalizedgreetings.response.PGAudioFileResponse;

import java.io.IOException;
import java.io.InterruptedIOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class PGResponseCallback implements Callback {

    // 0 = save configuration, 1 = fetch audio file, otherwise delete audio
    public final int kind;
    public final PGResponseListener listener;

    public PGResponseCallback(int kind, PGResponseListener listener){
        super();
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public final void onFailure(Call call, Throwable t) {
        // Network-level failure: each branch logs the call, then reports a fixed message whose
        // wording depends on the throwable type and on whether the call was cancelled.
        switch (kind){
            case 0:
                Logger.printApiOnFailureUrlLog(call, t);

                // For an uncancelled call, any IOException, such as a socket timeout or a lost
                // connection, is reported as a timeout; any other throwable is reported as a
                // generic failure.
                if(!call.isCanceled()){
                    if (listener != null) {
                        if (t instanceof IOException)
                            listener.onPGConfigSaveFailure("Request timeout, try again later.", false);
                        else
                            listener.onPGConfigSaveFailure("Request failed, try again later.", false);
                    }
                }else{
                    // A cancelled call stays silent unless the throwable is an
                    // InterruptedIOException, such as SocketTimeoutException. In that case a
                    // generic failure is reported rather than a timeout.
                    if(t instanceof InterruptedIOException)
                        listener.onPGConfigSaveFailure("Request failed, try again later.", false);
                }
                break;

            case 1:
                Logger.printApiOnFailureUrlLog(call, t);

                if(!call.isCanceled()){
                    if (listener != null) {
                        if (t instanceof IOException)
                            listener.onPGAudioFileFetchFailure("Request timeout, try again later.", false);
                        else
                            listener.onPGAudioFileFetchFailure("Request failed, try again later.", false);
                    }
                }else{
                    if(t instanceof InterruptedIOException)
                        listener.onPGAudioFileFetchFailure("Request failed, try again later.", false);
                }
                break;

            default:
                // The delete branch reports through onPGDeleteAudioFailure, using the same message
                // rules as the two branches above.
                Logger.printApiOnFailureUrlLog(call, t);

                if(!call.isCanceled()){
                    if (listener != null) {
                        if (t instanceof IOException)
                            listener.onPGDeleteAudioFailure("Request timeout, try again later.", false);
                        else
                            listener.onPGDeleteAudioFailure("Request failed, try again later.", false);
                    }
                }else{
                    if(t instanceof InterruptedIOException)
                        listener.onPGDeleteAudioFailure("Request failed, try again later.", false);
                }

        }
    }

    @Override
    public final void onResponse(Call call, Response response) {
        // HTTP-level result: the status code picks the message. A call succeeds only when it
        // returns HTTP 200 and its body also carries a status code of 200.
        switch (kind){
            case 0:
                Logger.printApiOnResponseUrlLog(call, response);

                switch (response.code()) {
                    case 200:
                        // A 200 with no body calls no listener method at all.
                        if (response.body() != null) {
                            if (((ESASaveConfigurationResponse) response.body()).getStatusCode() == 200) {
                                listener.onPGConfigSaveSuccess();
                            } else {
                                // When the body's status is not 200, the first server message is
                                // passed through with isServerResponse true. Because this reads
                                // element 0 of getResponseMessage, that list needs at least one
                                // entry.
                                listener.onPGConfigSaveFailure(((ESASaveConfigurationResponse) response.body()).getResponseMessage().get(0).getMessage(), true);
                            }
                        }
                        break;
                    // 401 and 403 make no listener call, so the caller gets no callback for these
                    // codes.
                    case 401:
                    case 403:
                        break;
                    // Example: a 500 gives "Request incomplete", a 502 or 503 gives "Server not
                    // reachable", and a 504 gives "Request timeout". Any other code, such as 404,
                    // falls to the default "Request failed". All of these carry isServerResponse
                    // false.
                    case 500:
                        listener.onPGConfigSaveFailure("Request incomplete, try again later.", false);
                        break;
                    case 502:
                    case 503:
                        listener.onPGConfigSaveFailure("Server not reachable, try again later.", false);
                        break;
                    case 504:
                        listener.onPGConfigSaveFailure("Request timeout, try again later.", false);
                        break;
                    default:
                        listener.onPGConfigSaveFailure("Request failed, try again later.", false);
                }
                break;

            case 1:
                Logger.printApiOnResponseUrlLog(call, response);

                switch (response.code()) {
                    case 200:
                        if (response.body() != null) {
                            // The fetch branch casts the body to PGAudioFileResponse and, on
                            // success, passes the whole body to the listener instead of only
                            // signalling success.
                            if (((PGAudioFileResponse) response.body()).getStatusCode() == 200) {
                                listener.onPGAudioFileFetchSuccess((PGAudioFileResponse) response.body());
                            } else {
                                listener.onPGAudioFileFetchFailure(((PGAudioFileResponse) response.body()).getResponseMessage().get(0).getMessage(), true);
                            }
                        }
                        break;
                    case 401:
                    case 403:
                        break;
                    case 500:
                        listener.onPGAudioFileFetchFailure("Request incomplete, try again later.", false);
                        break;
                    case 502:
                    case 503:
                        listener.onPGAudioFileFetchFailure("Server not reachable, try again later.", false);
                        break;
                    case 504:
                        listener.onPGAudioFileFetchFailure("Request timeout, try again later.", false);
                        break;
                    default:
                        listener.onPGAudioFileFetchFailure("Request failed, try again later.", false);
                }
                break;

            // Any kind other than 0 or 1 lands here; the repository uses 2 for deletion.
            default:
                Logger.printApiOnResponseUrlLog(call, response);

                switch (response.code()) {
                    case 200:
                        if (response.body() != null) {
                            // The delete response body is read as the same
                            // ESASaveConfigurationResponse type used by the configuration save.
                            if (((ESASaveConfigurationResponse) response.body()).getStatusCode() == 200) {
                                listener.onPGDeleteAudioSuccess();
                            } else {
                                listener.onPGDeleteAudioFailure(((ESASaveConfigurationResponse) response.body()).getResponseMessage().get(0).getMessage(), true);
                            }
                        }
                        break;
                    case 401:
                    case 403:
                        break;
                    case 500:
                        listener.onPGDeleteAudioFailure("Request incomplete, try again later.", false);
                        break;
                    case 502:
                    case 503:
                        listener.onPGDeleteAudioFailure("Server not reachable, try again later.", false);
                        break;
                    case 504:
                        listener.onPGDeleteAudioFailure("Request timeout, try again later.", false);
                        break;
                    default:
                        listener.onPGDeleteAudioFailure("Request failed, try again later.", false);
                }
        }
    }
}
