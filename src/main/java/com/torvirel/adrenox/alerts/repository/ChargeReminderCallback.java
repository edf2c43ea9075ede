/*
 * Turns HTTP replies to the battery charge reminder get and save requests into
 * ChargeReminderListener calls, with requestType choosing the branch: 0 handles a get and any
 * other value handles a save. A 200 reply is logged and checked further. Other codes map to fixed
 * user-facing failure messages, and 401 or 403 produce no callback at all. Transport failures
 * become a timeout message for IOException and a generic message otherwise.
 */
package com.torvirel.adrenox.alerts.repository;

import com.torvirel.adrenox.batteryChargeReminder.interfaces.ChargeReminderListener;
import com.torvirel.adrenox.batteryChargeReminder.model.BatteryChargeReminderAlertResponse;
import com.torvirel.adrenox.common.utils.Logger;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * call back for charge remidner listener
 * handler for getChargeReminder and saveChargeReminder
 */
public final class ChargeReminderCallback implements Callback {
    /**
     * 0 means get and any other value means save; set once at construction.
     */
    public final int requestType;
    public final ChargeReminderListener listener;

    public ChargeReminderCallback(ChargeReminderListener listener, int requestType) {
        this.requestType = requestType;
        this.listener = listener;
    }

    @Override
    public void onResponse(Call call, Response response) {
        // The get and save branches apply the same status-code table and differ only in how a 200
        // reply is judged and what success passes on.
        switch (requestType) {
            case 0: // getBatteryChargeReminderValues
                int code = response.code();
                switch (code) {
                    case 200:
                        Logger.printApiOnResponseUrlLog(call, response);

                        // A get succeeds only if the HTTP call succeeded, the body is present and
                        // the body's own status code is also 200; for example, a 200 reply whose
                        // body reports 400 still ends in failure.
                        if (response.isSuccessful() && response.body() != null && ((BatteryChargeReminderAlertResponse) response.body()).getStatusCode() == 200) {
                            listener.onChargeReminderGetSuccess(((BatteryChargeReminderAlertResponse) response.body()).getDataModel());
                        } else {
                            listener.onChargeReminderFailure("Request failed, try again later.");
                        }
                        break;

                    case 502:
                    case 503:
                        listener.onChargeReminderFailure("Server not reachable, try again later.");
                        break;
                    case 500:
                        listener.onChargeReminderFailure("Request incomplete, try again later.");
                        break;
                    case 504:
                        listener.onChargeReminderFailure("Request timeout, try again later.");
                        break;
                    // Auth errors end here silently, and the listener receives neither success nor
                    // failure for them.
                    case 401:
                    case 403:
                        break;
                    default:
                        listener.onChargeReminderFailure("Request failed, try again later.");
                }
                break;

            default: // saveBatteryChargeReminder
                int code1 = response.code();
                switch (code1) {
                    case 200:
                        Logger.printApiOnResponseUrlLog(call, response);

                        // Unlike the get branch, this does not inspect the body's status code, and
                        // success passes response.message(), the HTTP reason phrase, rather than a
                        // field of the body.
                        if (response.body() != null  && response.isSuccessful()) {
                            listener.onChargeReminderSaveSuccess(response.message());
                        } else {
                            listener.onChargeReminderFailure("Request failed, try again later.");
                        }
                        break;
                    case 502:
                    case 503:
                        listener.onChargeReminderFailure("Server not reachable, try again later.");
                        break;

                    case 500:
                        listener.onChargeReminderFailure("Request incomplete, try again later.");
                        break;

                    case 504:
                        listener.onChargeReminderFailure("Request timeout, try again later.");
                        break;
                    case 401:
                    case 403:
                        break;
                    default:
                        listener.onChargeReminderFailure("Request failed, try again later.");
                }
                break;
        }
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        switch (requestType) {
            case 0: // getBatteryChargeReminderValues
                Logger.printApiOnFailureUrlLog(call, t);
                // IOException covers network-level problems such as timeouts and dropped
                // connections, so all of them are reported with the timeout message.
                if (t instanceof IOException) {
                    listener.onChargeReminderFailure("Request timeout, try again later.");
                } else {
                    listener.onChargeReminderFailure("Request failed, try again later.");
                }
                break;

            default: // saveBatteryChargeReminder
                Logger.printApiOnFailureUrlLog(call, t);
                if (t instanceof IOException) {
                    listener.onChargeReminderFailure("Request timeout, try again later.");
                } else {
                    listener.onChargeReminderFailure("Request failed, try again later.");
                }
                break;
        }
    }
}
