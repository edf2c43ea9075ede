package androidx.constraintlayout.core;

import com.torvirel.adrenox.alerts.activity.AlertViewHelper;
import com.torvirel.adrenox.alerts.interfaces.AlertStatusUpdateResponseListener;
import com.torvirel.adrenox.alerts.response.AlertUpdateResponse;
import com.torvirel.adrenox.common.utils.Logger;
import com.torvirel.adrenox.emotionalsafetyalert.interfaces.ESAResponseListener;
import com.torvirel.adrenox.personalizedgreetings.interfaces.PGResponseListener;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The app's holder of a number and an object (the app's own code, not constraintlayout's); kind
 * selects its role. NavigationListener reads target as the navigation screen and id as the route to
 * start. Kind 2 is the Retrofit callback of AlertsAndNotificationRepository.updateAlertStatus: id
 * is the vehicle id, handed back with the result, and target the listener. Kinds 3 (emotional safety
 * alert) and 4 (personalised greeting) hear how the upload of a recording to its storage URL went:
 * id is the recording's id, target the screen's listener.
 */
public final class IdReportingCallback implements Callback {
    public final int id;
    public final int kind;
    public final Object target;

    public IdReportingCallback(int id, int kind, Object target) {
        this.id = id;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onResponse(Call call, Response response) {
        if (kind == 3 || kind == 4) {
            Logger.printApiOnResponseUrlLog(call, response);
            if (response.isSuccessful()) {
                audioSaved();
            } else {
                audioFailed(messageFor(response.code()));
            }
            return;
        }
        if (kind != 2) {
            throw new IllegalStateException("Unknown kind " + kind);
        }
        // Codes and messages as the other alert callbacks (MultiTypeCallback) give them.
        AlertStatusUpdateResponseListener listener = (AlertStatusUpdateResponseListener) target;
        if (AlertViewHelper.logResponseAndCheckError(call, response)) {
            int code = response.code();
            if (code == 500) {
                listener.onAlertStatusUpdateFailure("Request incomplete, try again later.");
            } else if (code == 502 || code == 503) {
                listener.onAlertStatusUpdateFailure("Server not reachable, try again later.");
            } else if (code == 504) {
                listener.onAlertStatusUpdateFailure("Request timeout, try again later.");
            } else if (code != 401 && code != 403) {
                listener.onAlertStatusUpdateFailure("Request failed, try again later.");
            }
            return;
        }
        AlertUpdateResponse body = (AlertUpdateResponse) response.body();
        if (!response.isSuccessful() || body == null) {
            listener.onAlertStatusUpdateFailure("Request failed, try again later.");
            return;
        }
        String message = body.getResponseMessage() != null && !body.getResponseMessage().isEmpty()
                && body.getResponseMessage().get(0) != null
                ? body.getResponseMessage().get(0).getMessage() : null;
        if (body.getStatusCode() != null && body.getStatusCode() == 200) {
            listener.onAlertStatusUpdateSuccess(message, id);
        } else {
            listener.onAlertStatusUpdateFailure(message != null ? message : "Request failed, try again later.");
        }
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        if (kind == 3 || kind == 4) {
            Logger.printApiOnFailureUrlLog(call, t);
            audioFailed(t instanceof IOException ? "Request timeout, try again later." : "Request failed, try again later.");
            return;
        }
        if (kind != 2) {
            throw new IllegalStateException("Unknown kind " + kind);
        }
        Logger.printApiOnFailureUrlLog(call, t);
        AlertStatusUpdateResponseListener listener = (AlertStatusUpdateResponseListener) target;
        if (!call.isCanceled() && t instanceof IOException) {
            listener.onAlertStatusUpdateFailure("Request timeout, try again later.");
        } else {
            listener.onAlertStatusUpdateFailure("Request failed, try again later.");
        }
    }

    private void audioSaved() {
        if (kind == 3) {
            ((ESAResponseListener) target).onAudioFileSaveSuccess(id);
        } else {
            ((PGResponseListener) target).onPGSaveAudioSuccess(id);
        }
    }

    private void audioFailed(String message) {
        if (kind == 3) {
            ((ESAResponseListener) target).onAudioFileSaveFailure(message, false);
        } else {
            ((PGResponseListener) target).onPGSaveAudioFailure(message, false);
        }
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
}
