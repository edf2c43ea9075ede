/*
 * Turns the result of a reminder-related Retrofit call into exactly one of two listener outcomes:
 * onReminderSuccess, or onReminderFailure with a message for the user. The int given to the
 * constructor decides how onResponse reads the body: 0 as MaintenanceAlertResponse, 1 as
 * PucInsuranceRemindMEResponse, and any other value as SLMCustomExpiryAlertResponse. Each branch
 * first calls AlertViewHelper.logResponseAndCheckError. Its result decides whether the HTTP code
 * is turned into a fixed message or the parsed body's own statusCode is checked, where 200 means
 * success. onFailure acts the same for all three values and separates canceled calls from
 * IOExceptions.
 */
package com.torvirel.adrenox.alerts.repository;

import com.torvirel.adrenox.alerts.activity.AlertViewHelper;
import com.torvirel.adrenox.alerts.interfaces.ReminderDateResponseListener;
import com.torvirel.adrenox.alerts.response.PucInsuranceRemindMEResponse;
import com.torvirel.adrenox.common.utils.Logger;
import com.torvirel.adrenox.maintenancealert.response.MaintenanceAlertResponse;
import com.torvirel.adrenox.servicelistmanager.models.SLMCustomExpiryAlertResponse;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The class implements the raw Callback type, so body() returns Object and each branch casts it to
 * the type its callbackType expects. A Call whose body type does not match that value throws
 * ClassCastException at the cast.
 */
public final class ReminderResponseCallback implements Callback {
    /**
     * Fixed for the life of the instance, so one callback object belongs with one kind of Call.
     */
    public final int callbackType;
    /**
     * onResponse uses this reference without checking it for null, so a listener must be supplied
     * whenever responses can arrive.
     */
    public final ReminderDateResponseListener listener;

    // callbackType 0: maintenance alert, 1: PUC/insurance reminder, otherwise: custom expiry alert
    public ReminderResponseCallback(ReminderDateResponseListener reminderDateResponseListener, int i) {
        this.callbackType = i;
        this.listener = reminderDateResponseListener;
    }

    @Override
    public final void onResponse(Call call, Response response) {
        ReminderDateResponseListener reminderListener;
        String str;
        switch (this.callbackType) {
            case 0:
                // A false result leads to the body checks. A true result skips them and goes to
                // the HTTP-code mapping further down.
                boolean logResponseAndCheckError = AlertViewHelper.logResponseAndCheckError(call, response);
                reminderListener = this.listener;
                if (!logResponseAndCheckError) {
                    // An unsuccessful response or a null body skips the status check and gets the
                    // generic failure text.
                    if (response.isSuccessful() && response.body() != null) {
                        // Success is decided by the statusCode field inside the body, not by the
                        // HTTP code. For example, HTTP 200 with statusCode 400 reports a failure.
                        // Here the value is compared as a primitive.
                        if (((MaintenanceAlertResponse) response.body()).getStatusCode() == 200) {
                            reminderListener.onReminderSuccess();
                            return;
                        } else {
                            reminderListener.onReminderFailure("Request failed, try again later.");
                            return;
                        }
                    }
                    reminderListener.onReminderFailure("Request failed, try again later.");
                    return;
                }
                // Example: a 502 passes this test and the chain below picks "Server not
                // reachable". A 500 picks "Request incomplete" and a 504 picks "Request timeout".
                // A code outside the listed set, such as 404, goes to the generic message at the
                // end.
                if (response.code() == 403 || response.code() == 500 || response.code() == 503 || response.code() == 502 || response.code() == 504 || response.code() == 401) {
                    if (response.code() == 500) {
                        str = "Request incomplete, try again later.";
                    } else if (response.code() == 503 || response.code() == 502) {
                        str = "Server not reachable, try again later.";
                    } else if (response.code() != 504) {
                        return;
                    } else {
                        str = "Request timeout, try again later.";
                    }
                    reminderListener.onReminderFailure(str);
                    return;
                }
                reminderListener.onReminderFailure("Request failed, try again later.");
                return;
            case 1:
                // Same flow as the first branch, but the body is read as
                // PucInsuranceRemindMEResponse, whose statusCode is a boxed Integer unwrapped with
                // intValue.
                boolean logResponseAndCheckError2 = AlertViewHelper.logResponseAndCheckError(call, response);
                reminderListener = this.listener;
                if (!logResponseAndCheckError2) {
                    if (response.isSuccessful() && response.body() != null) {
                        if (((PucInsuranceRemindMEResponse) response.body()).getStatusCode().intValue() == 200) {
                            reminderListener.onReminderSuccess();
                            return;
                        } else if (((PucInsuranceRemindMEResponse) response.body()).getResponseMessage() != null) {
                            // The server's own message is passed through unchanged. Without a
                            // message object the generic failure below is reported.
                            reminderListener.onReminderFailure(((PucInsuranceRemindMEResponse) response.body()).getResponseMessage().getMessage());
                            return;
                        }
                    }
                    reminderListener.onReminderFailure("Request failed, try again later.");
                    return;
                }
                // The code-to-message mapping here copies the first branch word for word, so
                // changing any message text means editing all three branches.
                if (response.code() == 403 || response.code() == 500 || response.code() == 503 || response.code() == 502 || response.code() == 504 || response.code() == 401) {
                    if (response.code() == 500) {
                        str = "Request incomplete, try again later.";
                    } else if (response.code() == 503 || response.code() == 502) {
                        str = "Server not reachable, try again later.";
                    } else if (response.code() != 504) {
                        return;
                    } else {
                        str = "Request timeout, try again later.";
                    }
                    reminderListener.onReminderFailure(str);
                    return;
                }
                reminderListener.onReminderFailure("Request failed, try again later.");
                return;
            default:
                // Same flow again, for SLMCustomExpiryAlertResponse, whose responseMessage is a
                // list rather than a single object.
                boolean logResponseAndCheckError3 = AlertViewHelper.logResponseAndCheckError(call, response);
                reminderListener = this.listener;
                if (!logResponseAndCheckError3) {
                    if (response.isSuccessful() && response.body() != null) {
                        if (((SLMCustomExpiryAlertResponse) response.body()).getStatusCode().intValue() == 200) {
                            reminderListener.onReminderSuccess();
                            return;
                        } else if (!(((SLMCustomExpiryAlertResponse) response.body()).getResponseMessage() == null || ((SLMCustomExpiryAlertResponse) response.body()).getResponseMessage().size() <= 0 || ((SLMCustomExpiryAlertResponse) response.body()).getResponseMessage().get(0) == null || ((SLMCustomExpiryAlertResponse) response.body()).getResponseMessage().get(0).getMessage() == null)) {
                            reminderListener.onReminderFailure(((SLMCustomExpiryAlertResponse) response.body()).getResponseMessage().get(0).getMessage());
                            return;
                        } else {
                            reminderListener.onReminderFailure("Request failed, try again later.");
                            return;
                        }
                    }
                    reminderListener.onReminderFailure("Request failed, try again later.");
                    return;
                }
                // Matches the mapping in the other two branches. Only 500, 502, 503 and 504 get
                // their own message text here.
                if (response.code() == 403 || response.code() == 500 || response.code() == 503 || response.code() == 502 || response.code() == 504 || response.code() == 401) {
                    if (response.code() == 500) {
                        str = "Request incomplete, try again later.";
                    } else if (response.code() == 503 || response.code() == 502) {
                        str = "Server not reachable, try again later.";
                    } else if (response.code() != 504) {
                        return;
                    } else {
                        str = "Request timeout, try again later.";
                    }
                    reminderListener.onReminderFailure(str);
                    return;
                }
                reminderListener.onReminderFailure("Request failed, try again later.");
                return;
        }
    }

    @Override
    public final void onFailure(Call call, Throwable th) {
        ReminderDateResponseListener reminderListener;
        String message;
        switch (this.callbackType) {
            case 0:
                // Logging comes before the cancel check, so canceled calls are logged as well.
                Logger.printApiOnFailureUrlLog(call, th);
                // A call that was not canceled reports to the listener only when one is set.
                if (!call.isCanceled()) {
                    if (this.listener != null) {
                        // SocketTimeoutException and other IOException subclasses get the timeout
                        // text. Any other Throwable gets the generic text.
                        if (th instanceof IOException) {
                            reminderListener = this.listener;
                            message = "Request timeout, try again later.";
                        } else {
                            reminderListener = this.listener;
                            message = "Request failed, try again later.";
                        }
                        reminderListener.onReminderFailure(message);
                        return;
                    }
                    return;
                }
                // A canceled call is still reported, always with the generic failure message.
                reminderListener = this.listener;
                message = "Request failed, try again later.";
                reminderListener.onReminderFailure(message);
                return;
            case 1:
                Logger.printApiOnFailureUrlLog(call, th);
                if (!call.isCanceled()) {
                    if (this.listener != null) {
                        if (th instanceof IOException) {
                            reminderListener = this.listener;
                            message = "Request timeout, try again later.";
                        } else {
                            reminderListener = this.listener;
                            message = "Request failed, try again later.";
                        }
                        reminderListener.onReminderFailure(message);
                        return;
                    }
                    return;
                }
                reminderListener = this.listener;
                message = "Request failed, try again later.";
                reminderListener.onReminderFailure(message);
                return;
            default:
                Logger.printApiOnFailureUrlLog(call, th);
                if (!call.isCanceled()) {
                    if (this.listener != null) {
                        if (th instanceof IOException) {
                            reminderListener = this.listener;
                            message = "Request timeout, try again later.";
                        } else {
                            reminderListener = this.listener;
                            message = "Request failed, try again later.";
                        }
                        reminderListener.onReminderFailure(message);
                        return;
                    }
                    return;
                }
                reminderListener = this.listener;
                message = "Request failed, try again later.";
                reminderListener.onReminderFailure(message);
                return;
        }
    }
}
