/*
 * Adapts one object to many unrelated callback and strategy interfaces. Each instance pairs a
 * delegate, target, with an integer kind, and each callback method casts target to the type its
 * role needs. The methods that serve several roles branch on kind to choose the listener type and
 * the handling: the Retrofit response and failure handlers, the splitter iterator and the
 * place-search callbacks. The Retrofit handlers turn HTTP status, thrown errors and each body's
 * own status code into success calls, or failure calls with fixed messages, on a listener. Other
 * methods read a server-sent event stream, derive HPKE X25519 shared secrets, reach Gson and
 * bottom-bar internals by reflection, and store a device token.
 */
package com.google.android.material.snackbar;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.RetrofitCallbackDispatcher;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.assetpacks.internal.ValueSupplier;
import com.google.android.play.core.assetpacks.internal.ValueSource;
import com.google.android.play.core.splitcompat.SplitArchiveEntry;
import com.google.common.base.SplittingIterator;
import com.google.common.base.SplitStrategy;
import com.google.common.base.Preconditions;
import com.google.common.base.Splitter;
import com.google.common.base.RegexSeparatorPattern;
import com.google.common.util.concurrent.Cancellable;
import com.google.crypto.tink.hybrid.internal.HpkeUtil;
import com.google.crypto.tink.internal.Util;
import com.google.crypto.tink.subtle.Bytes;
import com.google.crypto.tink.subtle.X25519;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonSerializationContext;
import com.google.gson.internal.ObjectConstructor;
import com.google.gson.internal.UnsafeAllocator;
import com.google.gson.internal.bind.TreeTypeAdapter;
import com.torvirel.adrenox.alerts.activity.AlertDialogActivity;
import com.torvirel.adrenox.alerts.activity.AlertViewHelper;
import com.torvirel.adrenox.alerts.interfaces.AlertDialogResponseListener;
import com.torvirel.adrenox.alerts.interfaces.AlertHistoryResponseListener;
import com.torvirel.adrenox.alerts.interfaces.AlertSnoozeStatusUpdateListener;
import com.torvirel.adrenox.alerts.interfaces.AlertStatusResponseListener;
import com.torvirel.adrenox.alerts.interfaces.DndFetchStatusListner;
import com.torvirel.adrenox.alerts.interfaces.DndSaveStatusListner;
import com.torvirel.adrenox.alerts.interfaces.NotificationDetailCallback;
import com.torvirel.adrenox.alerts.interfaces.NotificationHistoryResponseListener;
import com.torvirel.adrenox.alerts.response.AlertDetailsResponse;
import com.torvirel.adrenox.alerts.response.AlertHistoryResponse;
import com.torvirel.adrenox.alerts.response.AlertStatusResponse;
import com.torvirel.adrenox.alerts.response.DndResponse;
import com.torvirel.adrenox.alerts.response.NotificationDetails;
import com.torvirel.adrenox.alerts.response.NotificationHistoryResponse;
import com.torvirel.adrenox.alerts.response.SnoozeStatusUpdateResponse;
import com.torvirel.adrenox.alexa.interfaces.OnAlexaDelinkRequestListner;
import com.torvirel.adrenox.alexa.interfaces.OnAlexaLinkRequestListner;
import com.torvirel.adrenox.alexa.interfaces.OnAlexaLinkingStatusResponseListner;
import com.torvirel.adrenox.alexa.interfaces.OnAlexaLinkingUrlResponseListener;
import com.torvirel.adrenox.alexa.response.AlexaDelinkResponse;
import com.torvirel.adrenox.alexa.response.AlexaLinkingURLResponse;
import com.torvirel.adrenox.alexa.response.LinkAlexaResponse;
import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.common.activities.BaseActivity;
import com.torvirel.adrenox.common.activities.SearchPlacesActivity;
import com.torvirel.adrenox.common.appupdate.callback.AppUpdateInfoListener;
import com.torvirel.adrenox.common.appupdate.model.AppUpdateInfoResponse;
import com.torvirel.adrenox.common.appupdate.model.AppUpdateInfoResponseMessage;
import com.torvirel.adrenox.common.preferences.MahindraPreference;
import com.torvirel.adrenox.common.preferences.PreferenceException;
import com.torvirel.adrenox.common.utils.Logger;
import com.torvirel.adrenox.pickupreminder.interfaces.OnChecklistRemindLaterResponseListener;
import com.torvirel.adrenox.pickupreminder.response.SaveReminderResponse;
import com.evtetro.sdk.services.api.OnResponseCallback;
import com.evtetro.sdk.services.api.Place;
import com.evtetro.sdk.services.api.PlaceResponse;
import com.evtetro.sdk.services.api.autosuggest.model.AutoSuggestAtlasResponse;
import com.evtetro.sdk.services.api.autosuggest.model.ELocation;

import java.io.File;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.nio.charset.Charset;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Matcher;

import javax.crypto.Mac;

import okhttp3.Call;
import okhttp3.Callback;

import okio.Source;

import retrofit2.Response;

/**
 * Both fields are final and set only in the constructors, so an instance keeps one role for its
 * whole lifetime. A caller must build it with the kind and target type that match the interface it
 * is registered under. A mismatched target is not detected at construction; it fails with
 * ClassCastException only when a callback runs and casts it.
 */
public final class MultiTypeCallback implements OnApplyWindowInsetsListener, ValueSupplier, com.google.android.play.core.splitcompat.ExtractedFileReceiver, SplitStrategy, Cancellable, com.google.crypto.tink.hybrid.internal.HpkeKeyEncapsulation, ObjectConstructor, JsonSerializationContext, JsonDeserializationContext, Callback, OnResponseCallback, retrofit2.Callback, OnCompleteListener {
    // Selects which of the implemented callback roles this instance plays.
    public final int kind;
    /**
     * Delegate for whichever role is in use: a listener, activity, future, field, matcher, adapter
     * or key-derivation helper, depending on the method called and, where a method switches, on
     * kind.
     */
    public final Object target;

    /**
     * No checks are made here, so a null target or an unexpected kind is accepted. Either problem
     * only shows up when a callback casts or dereferences target. Kinds 14 to 26 select specific
     * Retrofit listeners, 13 selects the dialog-activity path in the place callbacks, and 4
     * selects the plain splitter path. Any other value falls to each switch's default branch,
     * which in the Retrofit handlers expects an app-update listener.
     */
    public MultiTypeCallback(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // com.google.android.play.core.assetpacks.internal.ValueSupplier
    public Object get() {
        // Pure delegation: the wrapped ValueSource produces the value on every call, and nothing
        // is cached here.
        return ((ValueSource) this.target).get();
    }

    @Override // okhttp3.Callback
    public void onFailure(Call call, IOException iOException) {
        // OkHttp reports a failure here only when no HTTP response exists, so the response
        // argument is null. The unsuccessful-status path in the OkHttp onResponse below passes the
        // real response instead.
        com.here.oksse.RealServerSentEvent.retryOrClose((com.here.oksse.RealServerSentEvent) this.target, iOException, null);
    }

    /**
     * Maps a completed Retrofit call to one listener call, or to none for some statuses. Kinds 14,
     * 15 and 21 switch on the HTTP code directly. The other kinds first call
     * AlertViewHelper.logResponseAndCheckError and branch on its boolean before they look at codes
     * or the body. In a successful response the body's own status code must also be 200, so an
     * HTTP 200 that carries an error status is still reported as a failure.
     */
    @Override // retrofit2.Callback
    public void onResponse(retrofit2.Call call, Response response) {
        switch (this.kind) {
            case 14:
                // Kind 14 reads the status once and switches on it; only 200 reaches the body. For
                // example, a 503 or a 502 both give the unreachable-server message, a 504 gives
                // the timeout message, and a 404 falls to default with the generic failure text.
                int code = response.code();
                DndFetchStatusListner fetchListener = (DndFetchStatusListner) this.target;
                switch (code) {
                    case 200:
                        // Logging happens only on this 200 branch; this kind does not log error
                        // statuses here.
                        Logger.printApiOnResponseUrlLog(call, response);
                        // The short-circuit test keeps a null body from being dereferenced. A body
                        // whose status code is anything but 200 gets the generic failure text, and
                        // no message from the server is passed on.
                        if (response.body() == null || ((DndResponse) response.body()).getStatusCode().intValue() != 200) {
                            fetchListener.onFecthDndFailure("Request failed, try again later.");
                            return;
                        } else {
                            fetchListener.onFetchDndSuccess(((DndResponse) response.body()).getDataModel());
                            return;
                        }
                    // 401 and 403 end the handler without calling the listener, so a caller
                    // waiting for fetch results receives nothing for these statuses.
                    case HttpURLConnection.HTTP_UNAUTHORIZED /* 401 */:
                        return;
                    case HttpURLConnection.HTTP_FORBIDDEN /* 403 */:
                        return;
                    case HttpURLConnection.HTTP_INTERNAL_ERROR /* 500 */:
                        fetchListener.onFecthDndFailure("Request incomplete, try again later.");
                        return;
                    // 502 has no case body and falls through to the 503 branch, so the two
                    // statuses share one message.
                    case 502:
                    case HttpURLConnection.HTTP_UNAVAILABLE /* 503 */:
                        fetchListener.onFecthDndFailure("Server not reachable, try again later.");
                        return;
                    case HttpURLConnection.HTTP_GATEWAY_TIMEOUT /* 504 */:
                        fetchListener.onFecthDndFailure("Request timeout, try again later.");
                        return;
                    // Every status not listed ends here with the generic message, including other
                    // 2xx codes such as 204 and 4xx codes such as 400 or 404.
                    default:
                        fetchListener.onFecthDndFailure("Request failed, try again later.");
                        return;
                }
            case 15:
                // Kind 15 mirrors kind 14 status for status, but its success callback carries no
                // data. Only the body's status code matters; nothing else in the body is read.
                int code2 = response.code();
                DndSaveStatusListner dndSaveStatusListner = (DndSaveStatusListner) this.target;
                switch (code2) {
                    case 200:
                        Logger.printApiOnResponseUrlLog(call, response);
                        if (response.body() == null || ((DndResponse) response.body()).getStatusCode().intValue() != 200) {
                            dndSaveStatusListner.onSaveDndStatusFailure("Request failed, try again later.");
                            return;
                        } else {
                            dndSaveStatusListner.onSaveDndStatusSuccess();
                            return;
                        }
                    // As in kind 14, 401 and 403 produce no listener call at all.
                    case HttpURLConnection.HTTP_UNAUTHORIZED /* 401 */:
                        return;
                    case HttpURLConnection.HTTP_FORBIDDEN /* 403 */:
                        return;
                    case HttpURLConnection.HTTP_INTERNAL_ERROR /* 500 */:
                        dndSaveStatusListner.onSaveDndStatusFailure("Request incomplete, try again later.");
                        return;
                    case 502:
                    case HttpURLConnection.HTTP_UNAVAILABLE /* 503 */:
                        dndSaveStatusListner.onSaveDndStatusFailure("Server not reachable, try again later.");
                        return;
                    case HttpURLConnection.HTTP_GATEWAY_TIMEOUT /* 504 */:
                        dndSaveStatusListner.onSaveDndStatusFailure("Request timeout, try again later.");
                        return;
                    default:
                        dndSaveStatusListner.onSaveDndStatusFailure("Request failed, try again later.");
                        return;
                }
            case 16:
                // Kind 16 and the later helper-based kinds share one shape. When the helper
                // returns true, the outcome depends on the status code alone. Otherwise a 2xx
                // response with a body is checked for its own status of 200.
                boolean isClientError16 = AlertViewHelper.logResponseAndCheckError(call, response);
                AlertHistoryResponseListener responseListener = (AlertHistoryResponseListener) this.target;
                if (isClientError16) {
                    // Inside the error branch, only 401, 403, 500, 502, 503 and 504 get specific
                    // handling. Any other status here, such as 400, takes the generic message in
                    // the else below. Of the six, 401 and 403 reach the final inner else and
                    // return silently.
                    if (response.code() == 403 || response.code() == 500 || response.code() == 503 || response.code() == 502 || response.code() == 401 || response.code() == 504) {
                        if (response.code() == 500) {
                            responseListener.onFailure("Request incomplete, try again later.", false);
                            return;
                        } else if (response.code() == 503 || response.code() == 502) {
                            responseListener.onFailure("Server not reachable, try again later.", false);
                            return;
                        } else if (response.code() == 400 || response.code() == 404 || response.code() == 406) {
                            responseListener.onFailure("Request failed, try again later.", false);
                            return;
                        } else if (response.code() == 504) {
                            responseListener.onFailure("Request timeout, try again later.", false);
                            return;
                        } else {
                            return;
                        }
                    } else {
                        responseListener.onFailure("Request failed, try again later.", false);
                        return;
                    }
                } else if (response.isSuccessful() && response.body() != null) {
                    // A body status of 200 hands the whole history body to the listener, not just
                    // part of it.
                    if (((AlertHistoryResponse) response.body()).getStatusCode().intValue() == 200) {
                        responseListener.onAlertHistorySuccess((AlertHistoryResponse) response.body());
                        return;
                    } else if (((AlertHistoryResponse) response.body()).getResponseMessage() != null && ((AlertHistoryResponse) response.body()).getResponseMessage().size() > 0) {
                        // The boolean true marks a message that came from the server rather than
                        // the built-in text; the first message is read only when the list has one.
                        responseListener.onFailure(((AlertHistoryResponse) response.body()).getResponseMessage().get(0).getMessage(), true);
                        return;
                    } else {
                        responseListener.onFailure("Request failed, try again later.", false);
                        return;
                    }
                } else {
                    // Reached for non-2xx responses the helper did not flag and for 2xx responses
                    // with a null body. Both get the generic text with the server flag false.
                    responseListener.onFailure("Request failed, try again later.", false);
                    return;
                }
            case 17:
                // Kind 17 follows the same error-branch rules as kind 16. Its failure callback
                // takes only a message, with no flag to tell server text from built-in text.
                boolean isClientError17 = AlertViewHelper.logResponseAndCheckError(call, response);
                AlertDialogResponseListener responseListener2 = (AlertDialogResponseListener) this.target;
                if (isClientError17) {
                    if (response.code() == 403 || response.code() == 500 || response.code() == 503 || response.code() == 502 || response.code() == 401 || response.code() == 504) {
                        if (response.code() == 500) {
                            responseListener2.onAlertDetailsFailure("Request incomplete, try again later.");
                            return;
                        } else if (response.code() == 503 || response.code() == 502) {
                            responseListener2.onAlertDetailsFailure("Server not reachable, try again later.");
                            return;
                        } else if (response.code() == 504) {
                            responseListener2.onAlertDetailsFailure("Request timeout, try again later.");
                            return;
                        } else {
                            return;
                        }
                    } else {
                        responseListener2.onAlertDetailsFailure("Request failed, try again later.");
                        return;
                    }
                } else if (response.isSuccessful() && response.body() != null) {
                    // Unlike the other body checks, this one tests the status code for null before
                    // unboxing it, so a body without a status code is reported as a generic
                    // failure. On success only the dialog data is forwarded, not the whole body.
                    if (((AlertDetailsResponse) response.body()).getStatusCode() != null && ((AlertDetailsResponse) response.body()).getStatusCode().intValue() == 200) {
                        responseListener2.onAlertDetailSuccess(((AlertDetailsResponse) response.body()).getAlertDialogData());
                        return;
                    } else {
                        responseListener2.onAlertDetailsFailure("Request failed, try again later.");
                        return;
                    }
                } else {
                    responseListener2.onAlertDetailsFailure("Request failed, try again later.");
                    return;
                }
            case 18:
                // Kind 18 repeats the kind 17 pattern for the status fetch. A non-200 body status
                // gives only the generic text, even when the body carries a server message.
                boolean isClientError18 = AlertViewHelper.logResponseAndCheckError(call, response);
                AlertStatusResponseListener statusResponseListener = (AlertStatusResponseListener) this.target;
                if (isClientError18) {
                    if (response.code() == 403 || response.code() == 500 || response.code() == 503 || response.code() == 502 || response.code() == 504 || response.code() == 401) {
                        if (response.code() == 500) {
                            statusResponseListener.onFetchAlertStatusFailure("Request incomplete, try again later.");
                            return;
                        } else if (response.code() == 503 || response.code() == 502) {
                            statusResponseListener.onFetchAlertStatusFailure("Server not reachable, try again later.");
                            return;
                        } else if (response.code() == 504) {
                            statusResponseListener.onFetchAlertStatusFailure("Request timeout, try again later.");
                            return;
                        } else {
                            return;
                        }
                    } else {
                        statusResponseListener.onFetchAlertStatusFailure("Request failed, try again later.");
                        return;
                    }
                } else if (response.isSuccessful() && response.body() != null) {
                    if (((AlertStatusResponse) response.body()).getStatusCode().intValue() == 200) {
                        statusResponseListener.onFetchAlertStatusSuccess((AlertStatusResponse) response.body());
                        return;
                    } else {
                        statusResponseListener.onFetchAlertStatusFailure("Request failed, try again later.");
                        return;
                    }
                } else {
                    statusResponseListener.onFetchAlertStatusFailure("Request failed, try again later.");
                    return;
                }
            case 19:
                // Kind 19 matches kind 16 step for step. That includes passing the first server
                // message with the flag true when the body status is not 200 and the message list
                // is non-empty.
                boolean isClientError19 = AlertViewHelper.logResponseAndCheckError(call, response);
                NotificationHistoryResponseListener responseListener3 = (NotificationHistoryResponseListener) this.target;
                if (isClientError19) {
                    if (response.code() == 403 || response.code() == 500 || response.code() == 503 || response.code() == 502 || response.code() == 504 || response.code() == 401) {
                        if (response.code() == 500) {
                            responseListener3.onNotificationHistoryFailure("Request incomplete, try again later.", false);
                            return;
                        } else if (response.code() == 503 || response.code() == 502) {
                            responseListener3.onNotificationHistoryFailure("Server not reachable, try again later.", false);
                            return;
                        } else if (response.code() == 504) {
                            responseListener3.onNotificationHistoryFailure("Request timeout, try again later.", false);
                            return;
                        } else {
                            return;
                        }
                    } else {
                        responseListener3.onNotificationHistoryFailure("Request failed, try again later.", false);
                        return;
                    }
                } else if (response.isSuccessful() && response.body() != null) {
                    if (((NotificationHistoryResponse) response.body()).getStatusCode().intValue() == 200) {
                        responseListener3.onNotificationHistorySuccess((NotificationHistoryResponse) response.body());
                        return;
                    } else if (((NotificationHistoryResponse) response.body()).getResponseMessage() != null && ((NotificationHistoryResponse) response.body()).getResponseMessage().size() > 0) {
                        responseListener3.onNotificationHistoryFailure(((NotificationHistoryResponse) response.body()).getResponseMessage().get(0).getMessage(), true);
                        return;
                    } else {
                        responseListener3.onNotificationHistoryFailure("Request failed, try again later.", false);
                        return;
                    }
                } else {
                    responseListener3.onNotificationHistoryFailure("Request failed, try again later.", false);
                    return;
                }
            case 20:
                // Kind 20 follows the same helper-based pattern, and its success callback takes no
                // data.
                boolean isClientError20 = AlertViewHelper.logResponseAndCheckError(call, response);
                AlertSnoozeStatusUpdateListener statusUpdateListener = (AlertSnoozeStatusUpdateListener) this.target;
                if (isClientError20) {
                    if (response.code() == 403 || response.code() == 500 || response.code() == 503 || response.code() == 502 || response.code() == 401 || response.code() == 504) {
                        if (response.code() == 500) {
                            statusUpdateListener.onSnoozeStatusUpdateFailure("Request incomplete, try again later.");
                            return;
                        } else if (response.code() == 503 || response.code() == 502) {
                            statusUpdateListener.onSnoozeStatusUpdateFailure("Server not reachable, try again later.");
                            return;
                        } else if (response.code() == 504) {
                            statusUpdateListener.onSnoozeStatusUpdateFailure("Request timeout, try again later.");
                            return;
                        } else {
                            return;
                        }
                    } else {
                        statusUpdateListener.onSnoozeStatusUpdateFailure("Request failed, try again later.");
                        return;
                    }
                } else if (response.isSuccessful() && response.body() != null) {
                    if (((SnoozeStatusUpdateResponse) response.body()).getStatusCode().intValue() == 200) {
                        statusUpdateListener.onSnoozeStatusUpdateSuccess();
                        return;
                    } else if (((SnoozeStatusUpdateResponse) response.body()).getResponseMessage() != null && ((SnoozeStatusUpdateResponse) response.body()).getResponseMessage().size() > 0 && ((SnoozeStatusUpdateResponse) response.body()).getResponseMessage().get(0) != null) {
                        statusUpdateListener.onSnoozeStatusUpdateFailure(((SnoozeStatusUpdateResponse) response.body()).getResponseMessage().get(0).getMessage());
                        return;
                    } else {
                        statusUpdateListener.onSnoozeStatusUpdateFailure("Request failed, try again later.");
                        return;
                    }
                } else {
                    statusUpdateListener.onSnoozeStatusUpdateFailure("Request failed, try again later.");
                    return;
                }
            case 21:
                // Kind 21 switches on the status like kind 14, with two differences: it does no
                // logging on the 200 branch, and it prefers a server message over the generic
                // text.
                int code3 = response.code();
                OnChecklistRemindLaterResponseListener remindLaterResponseListener = (OnChecklistRemindLaterResponseListener) this.target;
                switch (code3) {
                    case 200:
                        // Failure inside a 200 response: when the body is null, or its status is
                        // not 200 and it has no messages, the generic text is sent. For example,
                        // status 200 with body status 400 and a one-entry message list sends that
                        // entry's message instead.
                        if (response.body() == null || ((SaveReminderResponse) response.body()).getStatusCode().intValue() != 200) {
                            if (response.body() == null || ((SaveReminderResponse) response.body()).getResponseMessage() == null || ((SaveReminderResponse) response.body()).getResponseMessage().size() <= 0) {
                                remindLaterResponseListener.onChecklistRemindFailure("Request failed, try again later.");
                                return;
                            } else {
                                remindLaterResponseListener.onChecklistRemindFailure(((SaveReminderResponse) response.body()).getResponseMessage().get(0).getMessage());
                                return;
                            }
                        } else {
                            remindLaterResponseListener.onChecklistRemindSuccess();
                            return;
                        }
                    // 401 and 403 are grouped together and, as in the other direct-switch kinds,
                    // produce no listener call.
                    case HttpURLConnection.HTTP_UNAUTHORIZED /* 401 */:
                    case HttpURLConnection.HTTP_FORBIDDEN /* 403 */:
                        return;
                    case HttpURLConnection.HTTP_INTERNAL_ERROR /* 500 */:
                        remindLaterResponseListener.onChecklistRemindFailure("Request incomplete, try again later.");
                        return;
                    case 502:
                    case HttpURLConnection.HTTP_UNAVAILABLE /* 503 */:
                        remindLaterResponseListener.onChecklistRemindFailure("Server not reachable, try again later.");
                        return;
                    case HttpURLConnection.HTTP_GATEWAY_TIMEOUT /* 504 */:
                        remindLaterResponseListener.onChecklistRemindFailure("Request timeout, try again later.");
                        return;
                    default:
                        remindLaterResponseListener.onChecklistRemindFailure("Request failed, try again later.");
                        return;
                }
            case 22:
                // Kind 22 uses the same helper-based layout as kind 18 and forwards the whole
                // detail body when its status is 200.
                boolean isClientError22 = AlertViewHelper.logResponseAndCheckError(call, response);
                NotificationDetailCallback detailCallback = (NotificationDetailCallback) this.target;
                if (isClientError22) {
                    if (response.code() == 403 || response.code() == 500 || response.code() == 503 || response.code() == 502 || response.code() == 504 || response.code() == 401) {
                        if (response.code() == 500) {
                            detailCallback.onNotificationDetailFailure("Request incomplete, try again later.");
                            return;
                        } else if (response.code() == 503 || response.code() == 502) {
                            detailCallback.onNotificationDetailFailure("Server not reachable, try again later.");
                            return;
                        } else if (response.code() == 504) {
                            detailCallback.onNotificationDetailFailure("Request timeout, try again later.");
                            return;
                        } else {
                            return;
                        }
                    } else {
                        detailCallback.onNotificationDetailFailure("Request failed, try again later.");
                        return;
                    }
                } else if (response.isSuccessful() && response.body() != null) {
                    if (((NotificationDetails) response.body()).getStatusCode().intValue() == 200) {
                        detailCallback.onNotificationDetailSuccess((NotificationDetails) response.body());
                        return;
                    } else {
                        detailCallback.onNotificationDetailFailure("Request failed, try again later.");
                        return;
                    }
                } else {
                    detailCallback.onNotificationDetailFailure("Request failed, try again later.");
                    return;
                }
            case 23:
                // Kind 23 adds a second success requirement: besides body status 200, the data
                // model must be present. Without it the listener gets the string no_data_available
                // with the flag false.
                boolean isClientError23 = AlertViewHelper.logResponseAndCheckError(call, response);
                OnAlexaLinkingUrlResponseListener linkingUrlResponseListener = (OnAlexaLinkingUrlResponseListener) this.target;
                if (isClientError23) {
                    if (response.code() == 403 || response.code() == 500 || response.code() == 503 || response.code() == 502 || response.code() == 504 || response.code() == 401) {
                        if (response.code() == 500) {
                            linkingUrlResponseListener.onAlexaLinkingURLFailure("Request incomplete, try again later.", false);
                            return;
                        } else if (response.code() == 503 || response.code() == 502) {
                            linkingUrlResponseListener.onAlexaLinkingURLFailure("Server not reachable, try again later.", false);
                            return;
                        } else if (response.code() == 504) {
                            linkingUrlResponseListener.onAlexaLinkingURLFailure("Request timeout, try again later.", false);
                            return;
                        } else {
                            return;
                        }
                    } else {
                        linkingUrlResponseListener.onAlexaLinkingURLFailure("Request failed, try again later.", false);
                        return;
                    }
                } else if (response.isSuccessful() && response.body() != null) {
                    if (((AlexaLinkingURLResponse) response.body()).getStatusCode().intValue() == 200) {
                        AlexaLinkingURLResponse alexaLinkingURLResponse = (AlexaLinkingURLResponse) response.body();
                        if (alexaLinkingURLResponse.getDataModel() != null) {
                            linkingUrlResponseListener.onAlexaLinkingUrlResponse(alexaLinkingURLResponse.getDataModel());
                            return;
                        } else {
                            linkingUrlResponseListener.onAlexaLinkingURLFailure("no_data_available", false);
                            return;
                        }
                    } else if (((AlexaLinkingURLResponse) response.body()).getResponseMessage() != null && ((AlexaLinkingURLResponse) response.body()).getResponseMessage().size() > 0) {
                        // Server text goes out with the flag true. When the list is null or empty,
                        // the else below sends no_data_available rather than the generic failure
                        // text.
                        linkingUrlResponseListener.onAlexaLinkingURLFailure(((AlexaLinkingURLResponse) response.body()).getResponseMessage().get(0).getMessage(), true);
                        return;
                    } else {
                        linkingUrlResponseListener.onAlexaLinkingURLFailure("no_data_available", false);
                        return;
                    }
                } else {
                    linkingUrlResponseListener.onAlexaLinkingURLFailure("Request failed, try again later.", false);
                    return;
                }
            case 24:
                // Kind 24 returns the linking status. Its success test is looser than the other
                // kinds', as the comment on its condition describes.
                boolean isClientError24 = AlertViewHelper.logResponseAndCheckError(call, response);
                OnAlexaLinkingStatusResponseListner statusResponseListner = (OnAlexaLinkingStatusResponseListner) this.target;
                if (isClientError24) {
                    if (response.code() == 403 || response.code() == 500 || response.code() == 503 || response.code() == 502 || response.code() == 504 || response.code() == 401) {
                        if (response.code() == 500) {
                            statusResponseListner.onAlexaLinkingStatusFailure("Request incomplete, try again later.", false);
                            return;
                        } else if (response.code() == 503 || response.code() == 502) {
                            statusResponseListner.onAlexaLinkingStatusFailure("Server not reachable, try again later.", false);
                            return;
                        } else if (response.code() == 504) {
                            statusResponseListner.onAlexaLinkingStatusFailure("Request timeout, try again later.", false);
                            return;
                        } else {
                            return;
                        }
                    } else {
                        statusResponseListner.onAlexaLinkingStatusFailure("Request failed, try again later.", false);
                        return;
                    }
                } else if (response.isSuccessful() && response.body() != null) {
                    // A server message equal, ignoring case, to "Skill is not enabled." form is
                    // still passed to the success callback, so the caller must inspect the body;
                    // the message list is checked for null and emptiness before it is read.
                    if (((LinkAlexaResponse) response.body()).getStatusCode().intValue() == 200 || (((LinkAlexaResponse) response.body()).getResponseMessage() != null && ((LinkAlexaResponse) response.body()).getResponseMessage().size() > 0 && ((LinkAlexaResponse) response.body()).getResponseMessage().get(0).getMessage().equalsIgnoreCase("Alexa Skill is not enabled."))) {
                        statusResponseListner.onAlexaLinkingStatusResponse((LinkAlexaResponse) response.body());
                        return;
                    } else if (((LinkAlexaResponse) response.body()).getResponseMessage() != null && ((LinkAlexaResponse) response.body()).getResponseMessage().size() > 0) {
                        // Reached only when the body status is not 200 and the first message did
                        // not match the accepted text. That message is then passed as server text
                        // with the flag true.
                        statusResponseListner.onAlexaLinkingStatusFailure(((LinkAlexaResponse) response.body()).getResponseMessage().get(0).getMessage(), true);
                        return;
                    } else {
                        statusResponseListner.onAlexaLinkingStatusFailure("no_data_available", false);
                        return;
                    }
                } else {
                    statusResponseListner.onAlexaLinkingStatusFailure("Request failed, try again later.", false);
                    return;
                }
            case 25:
                // Kind 25 requires both body status 200 and a data model, like kind 23, but
                // forwards the whole body rather than just the data model.
                boolean isClientError25 = AlertViewHelper.logResponseAndCheckError(call, response);
                OnAlexaLinkRequestListner linkRequestListner = (OnAlexaLinkRequestListner) this.target;
                if (isClientError25) {
                    if (response.code() == 403 || response.code() == 500 || response.code() == 503 || response.code() == 502 || response.code() == 504 || response.code() == 401) {
                        if (response.code() == 500) {
                            linkRequestListner.onAlexaLinkRequestFailure("Request incomplete, try again later.", false);
                            return;
                        } else if (response.code() == 503 || response.code() == 502) {
                            linkRequestListner.onAlexaLinkRequestFailure("Server not reachable, try again later.", false);
                            return;
                        } else if (response.code() == 504) {
                            linkRequestListner.onAlexaLinkRequestFailure("Request timeout, try again later.", false);
                            return;
                        } else {
                            return;
                        }
                    } else {
                        linkRequestListner.onAlexaLinkRequestFailure("Request failed, try again later.", false);
                        return;
                    }
                } else if (response.isSuccessful() && response.body() != null) {
                    if (((LinkAlexaResponse) response.body()).getStatusCode().intValue() == 200) {
                        LinkAlexaResponse linkAlexaResponse = (LinkAlexaResponse) response.body();
                        if (linkAlexaResponse.getDataModel() != null) {
                            linkRequestListner.onAlexaLinkRequest(linkAlexaResponse);
                            return;
                        } else {
                            linkRequestListner.onAlexaLinkRequestFailure("no_data_available", false);
                            return;
                        }
                    } else if (((LinkAlexaResponse) response.body()).getResponseMessage() != null && ((LinkAlexaResponse) response.body()).getResponseMessage().size() > 0) {
                        linkRequestListner.onAlexaLinkRequestFailure(((LinkAlexaResponse) response.body()).getResponseMessage().get(0).getMessage(), true);
                        return;
                    } else {
                        linkRequestListner.onAlexaLinkRequestFailure("no_data_available", false);
                        return;
                    }
                } else {
                    linkRequestListner.onAlexaLinkRequestFailure("Request failed, try again later.", false);
                    return;
                }
            case 26:
                // Kind 26 forwards the whole delink body on status 200 and does not look at its
                // data model.
                boolean isClientError26 = AlertViewHelper.logResponseAndCheckError(call, response);
                OnAlexaDelinkRequestListner delinkRequestListner = (OnAlexaDelinkRequestListner) this.target;
                if (isClientError26) {
                    if (response.code() == 403 || response.code() == 500 || response.code() == 503 || response.code() == 502 || response.code() == 504 || response.code() == 401) {
                        if (response.code() == 500) {
                            delinkRequestListner.onAlexaDelinkResponseFailure("Request incomplete, try again later.", false);
                            return;
                        } else if (response.code() == 503 || response.code() == 502) {
                            delinkRequestListner.onAlexaDelinkResponseFailure("Server not reachable, try again later.", false);
                            return;
                        } else if (response.code() == 504) {
                            delinkRequestListner.onAlexaDelinkResponseFailure("Request timeout, try again later.", false);
                            return;
                        } else {
                            return;
                        }
                    } else {
                        delinkRequestListner.onAlexaDelinkResponseFailure("Request failed, try again later.", false);
                        return;
                    }
                } else if (response.isSuccessful() && response.body() != null) {
                    if (((AlexaDelinkResponse) response.body()).getStatusCode().intValue() == 200) {
                        delinkRequestListner.onAlexaDelinkResponse((AlexaDelinkResponse) response.body());
                        return;
                    } else if (((AlexaDelinkResponse) response.body()).getResponseMessage() != null && ((AlexaDelinkResponse) response.body()).getResponseMessage().size() > 0) {
                        delinkRequestListner.onAlexaDelinkResponseFailure(((AlexaDelinkResponse) response.body()).getResponseMessage().get(0).getMessage(), true);
                        return;
                    } else {
                        delinkRequestListner.onAlexaDelinkResponseFailure("no_data_available", false);
                        return;
                    }
                } else {
                    delinkRequestListner.onAlexaDelinkResponseFailure("Request failed, try again later.", false);
                    return;
                }
            default:
                // The default branch is taken for any kind outside 13 to 26. It treats target as
                // the app-update listener and uses the same error-branch layout as kind 18.
                boolean isClientError = AlertViewHelper.logResponseAndCheckError(call, response);
                AppUpdateInfoListener appUpdateInfoListener = (AppUpdateInfoListener) this.target;
                if (isClientError) {
                    if (response.code() == 403 || response.code() == 500 || response.code() == 503 || response.code() == 502 || response.code() == 401 || response.code() == 504) {
                        if (response.code() == 500) {
                            appUpdateInfoListener.onFetchAppUpdateInfoFailure("Request incomplete, try again later.");
                            return;
                        } else if (response.code() == 503 || response.code() == 502) {
                            appUpdateInfoListener.onFetchAppUpdateInfoFailure("Server not reachable, try again later.");
                            return;
                        } else if (response.code() == 504) {
                            appUpdateInfoListener.onFetchAppUpdateInfoFailure("Request timeout, try again later.");
                            return;
                        } else {
                            return;
                        }
                    } else {
                        appUpdateInfoListener.onFetchAppUpdateInfoFailure("Request failed, try again later.");
                        return;
                    }
                } else if (response.isSuccessful() && response.body() != null) {
                    if (((AppUpdateInfoResponse) response.body()).getStatusCode().intValue() == 200) {
                        // Even with body status 200, the first response message must exist and be
                        // non-null, because its type and field name decide the outcome below.
                        if (((AppUpdateInfoResponse) response.body()).getResponseMessage() == null || ((AppUpdateInfoResponse) response.body()).getResponseMessage().size() <= 0 || ((AppUpdateInfoResponse) response.body()).getResponseMessage().get(0) == null) {
                            appUpdateInfoListener.onFetchAppUpdateInfoFailure("Request failed, try again later.");
                            return;
                        }
                        AppUpdateInfoResponseMessage appUpdateInfoResponseMessage = ((AppUpdateInfoResponse) response.body()).getResponseMessage().get(0);
                        // Type and field name are compared ignoring case, so "success" with "n001"
                        // also matches. This pair leads to success only when the data model and
                        // its force-update value are both present.
                        if (appUpdateInfoResponseMessage.getType() != null && appUpdateInfoResponseMessage.getType().equalsIgnoreCase("SUCCESS") && appUpdateInfoResponseMessage.getFieldName() != null && appUpdateInfoResponseMessage.getFieldName().equalsIgnoreCase("N001")) {
                            if (((AppUpdateInfoResponse) response.body()).getDataModel() == null || ((AppUpdateInfoResponse) response.body()).getDataModel().getForceUpdate() == null) {
                                appUpdateInfoListener.onFetchAppUpdateInfoFailure("Request failed, try again later.");
                                return;
                            } else {
                                appUpdateInfoListener.onFetchAppUpdateInfoSuccess(((AppUpdateInfoResponse) response.body()).getDataModel());
                                return;
                            }
                        } else if (appUpdateInfoResponseMessage.getType() != null && appUpdateInfoResponseMessage.getType().equalsIgnoreCase("INFO") && appUpdateInfoResponseMessage.getFieldName() != null && appUpdateInfoResponseMessage.getFieldName().equalsIgnoreCase("S001")) {
                            appUpdateInfoListener.onFetchAppUpdateInfoFailure(appUpdateInfoResponseMessage.getMessage());
                            return;
                        } else if (appUpdateInfoResponseMessage.getType() != null && appUpdateInfoResponseMessage.getType().equalsIgnoreCase("ERROR") && appUpdateInfoResponseMessage.getFieldName() != null && appUpdateInfoResponseMessage.getFieldName().equalsIgnoreCase("E001")) {
                            appUpdateInfoListener.onFetchAppUpdateInfoFailure(appUpdateInfoResponseMessage.getMessage());
                            return;
                        } else {
                            // Any other type and field-name pair, or a null type or field name,
                            // ends the handler without calling the listener.
                            return;
                        }
                    } else {
                        appUpdateInfoListener.onFetchAppUpdateInfoFailure("Request failed, try again later.");
                        return;
                    }
                } else {
                    appUpdateInfoListener.onFetchAppUpdateInfoFailure("Request failed, try again later.");
                    return;
                }
        }
    }

    @Override // com.google.gson.JsonSerializationContext
    public JsonElement serialize(Object obj) {
        // The Gson instance is read from the adapter by reflection on every call. Both serialize
        // overloads and deserialize therefore use the adapter's own Gson configuration.
        return gsonOf((TreeTypeAdapter) this.target).toJsonTree(obj);
    }

    /**
     * Builds the matcher-backed instance that the regex split path below creates for each input.
     * checkNotNull rejects a null matcher with NullPointerException before anything is stored.
     */
    public MultiTypeCallback(Matcher matcher) {
        this.kind = 3;
        this.target = Preconditions.checkNotNull(matcher);
    }

    /**
     * Kind 4 wraps the input in a SplittingIterator that calls back into this instance. Any other
     * kind treats target as a RegexSeparatorPattern and builds a fresh matcher for the given text,
     * wrapped in a new instance. Because of that, two iterators over different inputs never share
     * a matcher position.
     */
    @Override // com.google.common.base.SplitStrategy
    public Iterator iterator(Splitter splitter, CharSequence charSequence) {
        switch (this.kind) {
            case 4:
                return new SplittingIterator(this, splitter, charSequence, 0);
            default:
                RegexSeparatorPattern patternStrategy = (RegexSeparatorPattern) this.target;
                MultiTypeCallback multiTypeCallback = new MultiTypeCallback(patternStrategy.pattern.matcher(charSequence));
                return new SplittingIterator(splitter, charSequence, multiTypeCallback);
        }
    }

    /**
     * Handles calls that produced no response. Kinds 14, 15 and 21 only tell IOException apart
     * from other throwables; the other kinds also check whether the call was cancelled.
     * IOException covers every I/O error, so a refused connection or a lost network also gets the
     * timeout message, not just a real timeout.
     */
    @Override // retrofit2.Callback
    public void onFailure(retrofit2.Call call, Throwable th) {
        switch (this.kind) {
            case 14:
                // Logging comes before any listener decision, so the failure is recorded even on
                // paths that end without a listener call.
                Logger.printApiOnFailureUrlLog(call, th);
                boolean iOException = th instanceof IOException;
                DndFetchStatusListner dndFetchStatusListner = (DndFetchStatusListner) this.target;
                if (iOException) {
                    dndFetchStatusListner.onFecthDndFailure("Request timeout, try again later.");
                    return;
                } else {
                    dndFetchStatusListner.onFecthDndFailure("Request failed, try again later.");
                    return;
                }
            case 15:
                Logger.printApiOnFailureUrlLog(call, th);
                boolean iOException2 = th instanceof IOException;
                DndSaveStatusListner dndSaveStatusListner = (DndSaveStatusListner) this.target;
                if (iOException2) {
                    dndSaveStatusListner.onSaveDndStatusFailure("Request timeout, try again later.");
                    return;
                } else {
                    dndSaveStatusListner.onSaveDndStatusFailure("Request failed, try again later.");
                    return;
                }
            case 16:
                Logger.printApiOnFailureUrlLog(call, th);
                // Cancellation changes the rule. For a cancelled call, kind 16 reports only an
                // InterruptedIOException, such as a SocketTimeoutException, and stays silent for
                // anything else. For a live call, a null listener is skipped without error.
                boolean isCanceled = call.isCanceled();
                AlertHistoryResponseListener responseListener = (AlertHistoryResponseListener) this.target;
                if (!isCanceled) {
                    if (responseListener != null) {
                        if (th instanceof IOException) {
                            responseListener.onFailure("Request timeout, try again later.", false);
                            return;
                        } else {
                            responseListener.onFailure("Request failed, try again later.", false);
                            return;
                        }
                    }
                    return;
                } else if (th instanceof InterruptedIOException) {
                    responseListener.onFailure("Request failed, try again later.", false);
                    return;
                } else {
                    return;
                }
            case 17:
                Logger.printApiOnFailureUrlLog(call, th);
                boolean isCanceled2 = call.isCanceled();
                AlertDialogResponseListener responseListener2 = (AlertDialogResponseListener) this.target;
                if (!isCanceled2) {
                    if (responseListener2 != null) {
                        if (th instanceof IOException) {
                            responseListener2.onAlertDetailsFailure("Request timeout, try again later.");
                            return;
                        } else {
                            responseListener2.onAlertDetailsFailure("Request failed, try again later.");
                            return;
                        }
                    }
                    return;
                } else if (th instanceof InterruptedIOException) {
                    responseListener2.onAlertDetailsFailure("Request failed, try again later.");
                    return;
                } else {
                    return;
                }
            case 18:
                Logger.printApiOnFailureUrlLog(call, th);
                // Kind 18 reports every cancelled-call failure with the generic text, whatever the
                // throwable. This differs from kinds 16, 17 and 23 to 26 and the default branch,
                // which report only an InterruptedIOException when the call was cancelled.
                boolean isCanceled3 = call.isCanceled();
                AlertStatusResponseListener statusResponseListener = (AlertStatusResponseListener) this.target;
                if (!isCanceled3) {
                    if (statusResponseListener != null) {
                        if (th instanceof IOException) {
                            th.getMessage();
                            statusResponseListener.onFetchAlertStatusFailure("Request timeout, try again later.");
                            return;
                        } else {
                            statusResponseListener.onFetchAlertStatusFailure("Request failed, try again later.");
                            return;
                        }
                    }
                    return;
                }
                statusResponseListener.onFetchAlertStatusFailure("Request failed, try again later.");
                return;
            case 19:
                Logger.printApiOnFailureUrlLog(call, th);
                // Kind 19 follows the kind 18 rule: a cancelled call always gets the generic
                // failure text.
                boolean isCanceled4 = call.isCanceled();
                NotificationHistoryResponseListener responseListener3 = (NotificationHistoryResponseListener) this.target;
                if (!isCanceled4) {
                    if (responseListener3 != null) {
                        if (th instanceof IOException) {
                            responseListener3.onNotificationHistoryFailure("Request timeout, try again later.", false);
                            return;
                        } else {
                            responseListener3.onNotificationHistoryFailure("Request failed, try again later.", false);
                            return;
                        }
                    }
                    return;
                }
                responseListener3.onNotificationHistoryFailure("Request failed, try again later.", false);
                return;
            case 20:
                Logger.printApiOnFailureUrlLog(call, th);
                // Kind 20 likewise reports every failure of a cancelled call.
                boolean isCanceled5 = call.isCanceled();
                AlertSnoozeStatusUpdateListener statusUpdateListener = (AlertSnoozeStatusUpdateListener) this.target;
                if (!isCanceled5) {
                    if (statusUpdateListener != null) {
                        if (th instanceof IOException) {
                            statusUpdateListener.onSnoozeStatusUpdateFailure("Request timeout, try again later.");
                            return;
                        } else {
                            statusUpdateListener.onSnoozeStatusUpdateFailure("Request failed, try again later.");
                            return;
                        }
                    }
                    return;
                }
                statusUpdateListener.onSnoozeStatusUpdateFailure("Request failed, try again later.");
                return;
            case 21:
                // Kind 21 neither logs nor looks at cancellation; the throwable type alone picks
                // the message.
                boolean iOException3 = th instanceof IOException;
                OnChecklistRemindLaterResponseListener remindLaterResponseListener = (OnChecklistRemindLaterResponseListener) this.target;
                if (iOException3) {
                    remindLaterResponseListener.onChecklistRemindFailure("Request timeout, try again later.");
                    return;
                } else {
                    remindLaterResponseListener.onChecklistRemindFailure("Request failed, try again later.");
                    return;
                }
            case 22:
                Logger.printApiOnFailureUrlLog(call, th);
                // Kind 22 follows the kind 18 rule for cancelled calls.
                boolean isCanceled6 = call.isCanceled();
                NotificationDetailCallback detailCallback = (NotificationDetailCallback) this.target;
                if (!isCanceled6) {
                    if (detailCallback != null) {
                        if (th instanceof IOException) {
                            detailCallback.onNotificationDetailFailure("Request timeout, try again later.");
                            return;
                        } else {
                            detailCallback.onNotificationDetailFailure("Request failed, try again later.");
                            return;
                        }
                    }
                    return;
                }
                detailCallback.onNotificationDetailFailure("Request failed, try again later.");
                return;
            case 23:
                Logger.printApiOnFailureUrlLog(call, th);
                // Kind 23 expects target to be non-null on every path. Live calls choose the
                // message by throwable type, and cancelled calls report only an
                // InterruptedIOException.
                boolean isCanceled7 = call.isCanceled();
                OnAlexaLinkingUrlResponseListener linkingUrlResponseListener = (OnAlexaLinkingUrlResponseListener) this.target;
                if (!isCanceled7) {
                    if (th instanceof IOException) {
                        linkingUrlResponseListener.onAlexaLinkingURLFailure("Request timeout, try again later.", false);
                        return;
                    } else {
                        linkingUrlResponseListener.onAlexaLinkingURLFailure("Request failed, try again later.", false);
                        return;
                    }
                } else if (th instanceof InterruptedIOException) {
                    linkingUrlResponseListener.onAlexaLinkingURLFailure("Request failed, try again later.", false);
                    return;
                } else {
                    return;
                }
            case 24:
                Logger.printApiOnFailureUrlLog(call, th);
                // Kind 24 has the same structure as kind 16, including the null check for live
                // calls.
                boolean isCanceled8 = call.isCanceled();
                OnAlexaLinkingStatusResponseListner statusResponseListner = (OnAlexaLinkingStatusResponseListner) this.target;
                if (!isCanceled8) {
                    if (statusResponseListner != null) {
                        if (th instanceof IOException) {
                            statusResponseListner.onAlexaLinkingStatusFailure("Request timeout, try again later.", false);
                            return;
                        } else {
                            statusResponseListner.onAlexaLinkingStatusFailure("Request failed, try again later.", false);
                            return;
                        }
                    }
                    return;
                } else if (th instanceof InterruptedIOException) {
                    statusResponseListner.onAlexaLinkingStatusFailure("Request failed, try again later.", false);
                    return;
                } else {
                    return;
                }
            case 25:
                Logger.printApiOnFailureUrlLog(call, th);
                // Kind 25 matches kind 23: target must be non-null, and a cancelled call is
                // reported only for an InterruptedIOException.
                boolean isCanceled9 = call.isCanceled();
                OnAlexaLinkRequestListner linkRequestListner = (OnAlexaLinkRequestListner) this.target;
                if (!isCanceled9) {
                    if (th instanceof IOException) {
                        linkRequestListner.onAlexaLinkRequestFailure("Request timeout, try again later.", false);
                        return;
                    } else {
                        linkRequestListner.onAlexaLinkRequestFailure("Request failed, try again later.", false);
                        return;
                    }
                } else if (th instanceof InterruptedIOException) {
                    linkRequestListner.onAlexaLinkRequestFailure("Request failed, try again later.", false);
                    return;
                } else {
                    return;
                }
            case 26:
                Logger.printApiOnFailureUrlLog(call, th);
                // Kind 26 matches kind 23 as well.
                boolean isCanceled10 = call.isCanceled();
                OnAlexaDelinkRequestListner delinkRequestListner = (OnAlexaDelinkRequestListner) this.target;
                if (!isCanceled10) {
                    if (th instanceof IOException) {
                        delinkRequestListner.onAlexaDelinkResponseFailure("Request timeout, try again later.", false);
                        return;
                    } else {
                        delinkRequestListner.onAlexaDelinkResponseFailure("Request failed, try again later.", false);
                        return;
                    }
                } else if (th instanceof InterruptedIOException) {
                    delinkRequestListner.onAlexaDelinkResponseFailure("Request failed, try again later.", false);
                    return;
                } else {
                    return;
                }
            default:
                Logger.printApiOnFailureUrlLog(call, th);
                // The default branch applies the kind 16 rules to the app-update listener.
                boolean isCanceled11 = call.isCanceled();
                AppUpdateInfoListener appUpdateInfoListener = (AppUpdateInfoListener) this.target;
                if (!isCanceled11) {
                    if (appUpdateInfoListener != null) {
                        if (th instanceof IOException) {
                            appUpdateInfoListener.onFetchAppUpdateInfoFailure("Request timeout, try again later.");
                            return;
                        } else {
                            appUpdateInfoListener.onFetchAppUpdateInfoFailure("Request failed, try again later.");
                            return;
                        }
                    }
                    return;
                } else if (th instanceof InterruptedIOException) {
                    appUpdateInfoListener.onFetchAppUpdateInfoFailure("Request failed, try again later.");
                    return;
                } else {
                    return;
                }
        }
    }

    @Override // com.google.gson.JsonSerializationContext
    public JsonElement serialize(Object obj, Type type) {
        // Same as the one-argument serialize, but the explicit type lets Gson choose the adapter
        // for the declared type rather than for the object's runtime class.
        return gsonOf((TreeTypeAdapter) this.target).toJsonTree(obj, type);
    }

    /**
     * Kind 6 marks the reflective-field role. Access checks are lifted once here, so setFieldValue
     * can write non-public fields without repeating the step. If the runtime refuses, the refusal
     * surfaces here rather than at the first write.
     */
    public MultiTypeCallback(Field field) {
        this.kind = 6;
        this.target = field;
        field.setAccessible(true);
    }

    /**
     * Opens a server-sent event stream. On a 2xx response it attaches a reader to the body,
     * notifies the listener, then reads lines on this callback's thread until the call is cleared
     * or cancelled or a read fails. Every exit from the success branch returns, so the final
     * retryOrClose runs only for unsuccessful responses, with the status message and the response.
     */
    @Override // okhttp3.Callback
    public void onResponse(Call call, okhttp3.Response response) {
        if (response.isSuccessful()) {
            com.here.oksse.RealServerSentEvent event = (com.here.oksse.RealServerSentEvent) this.target;
            event.reader = new com.here.oksse.ServerSentEventReader(event, response.body().source());
            // The stored read timeout is in milliseconds and applies to each read on the body
            // source. For example, 30000 lets each blocking line read wait up to 30 seconds before
            // it throws.
            long j = event.readTimeoutMillis;
            TimeUnit timeUnit = TimeUnit.MILLISECONDS;
            Source source = event.reader.source;
            if (source != null) {
                source.timeout().timeout(j, timeUnit);
            }
            // onOpen is called after the reader and its timeout are set up and before the first
            // line is read.
            event.listener.onOpen(event, response);
            // Read event lines until the call goes away or reading fails.
            while (true) {
                // The call field is re-read on every pass. Clearing it or cancelling the call
                // therefore stops the loop once the current line has been handled.
                Call activeCall = event.call;
                if (activeCall == null || activeCall.isCanceled()) {
                    return;
                }
                com.here.oksse.ServerSentEventReader reader = event.reader;
                try {
                    // readUtf8LineStrict throws EOFException when the stream ends without a final
                    // newline. End of stream therefore goes through retryOrClose, just as a
                    // timeout does.
                    reader.readLine(reader.source.readUtf8LineStrict());
                } catch (IOException e) {
                    com.here.oksse.RealServerSentEvent.retryOrClose(reader.event, e, null);
                    return;
                }
            }
        }
        com.here.oksse.RealServerSentEvent.retryOrClose((com.here.oksse.RealServerSentEvent) this.target, new IOException(response.message()), response);
    }

    /**
     * Derives a fresh shared secret for the recipient's X25519 public key, generating a new
     * private key on each call. The Diffie-Hellman result is extracted with a labelled input built
     * from HPKE-v1, the suite id and eae_prk. It is then expanded, with a labelled info ending in
     * the kem context, to the MAC length of the helper's algorithm. The returned object carries
     * that secret together with the ephemeral public key the recipient needs for decapsulate.
     */
    @Override // com.google.crypto.tink.hybrid.internal.HpkeKeyEncapsulation
    public android.support.v4.media.ApiResponseCallback encapsulate(byte[] recipientPublicKey) throws GeneralSecurityException {
        byte[][] secretParts = new byte[5][];
        byte[][] prkParts = new byte[4][];
        byte[][] kemContextParts = new byte[2][];
        byte[] privateKey = X25519.generatePrivateKey();
        byte[] sharedSecret = X25519.computeSharedSecret(privateKey, recipientPublicKey);
        byte[] publicKey = X25519.publicFromPrivate(privateKey);
        kemContextParts[0] = publicKey;
        kemContextParts[1] = recipientPublicKey;
        // The kem context is the sender's ephemeral public key followed by the recipient's.
        // decapsulate must join the same two keys in the same order, or the two sides derive
        // different secrets.
        byte[] kemContext = Bytes.concat(kemContextParts);
        byte[][] suiteIdParts = new byte[2][];
        byte[] suitePrefix = "KEM".getBytes(Util.UTF_8);
        byte[] kemId = HpkeUtil.X25519_HKDF_SHA256_KEM_ID;
        suiteIdParts[0] = suitePrefix;
        suiteIdParts[1] = kemId;
        // The suite id is the ASCII text KEM followed by the X25519 HKDF-SHA256 KEM id. It appears
        // in both the extract label and the expand label.
        byte[] suiteId = Bytes.concat(suiteIdParts);
        androidx.emoji2.text.HmacKdf hkdf = (androidx.emoji2.text.HmacKdf) this.target;
        // The output length equals the MAC size. With HmacSha256 that is 32 bytes, and the same
        // number is encoded into the expand label.
        int macLength = Mac.getInstance(hkdf.macAlgorithm).getMacLength();
        byte[] labelPrefix = "HPKE-v1".getBytes(Util.UTF_8);
        Charset charset = Util.UTF_8;
        byte[] bytes = "eae_prk".getBytes(charset);
        prkParts[0] = labelPrefix;
        prkParts[1] = suiteId;
        prkParts[2] = bytes;
        prkParts[3] = sharedSecret;
        // Extract runs with a null salt, so the labelled input is the only input that varies. Its
        // parts are joined in array order.
        byte[] prk = hkdf.extract(Bytes.concat(prkParts), null);
        // The length prefix is two bytes long. For a 32-byte MAC it encodes 32, which ties the
        // length of the expanded secret into its own label.
        secretParts[0] = HpkeUtil.intToByteArray(2, macLength);
        secretParts[1] = labelPrefix;
        secretParts[2] = suiteId;
        secretParts[3] = "shared_secret".getBytes(charset);
        secretParts[4] = kemContext;
        return new android.support.v4.media.ApiResponseCallback(20, hkdf.expand(prk, Bytes.concat(secretParts), macLength), publicKey, false);
    }

    /**
     * The recipient side. The Diffie-Hellman step uses the recipient's private key with the
     * sender's encapsulated key, and every label, part and order matches encapsulate, so both
     * sides arrive at the same secret. Changing a label string here without changing encapsulate,
     * or the reverse, breaks the agreement between the two sides.
     */
    @Override // com.google.crypto.tink.hybrid.internal.HpkeKeyEncapsulation
    public byte[] decapsulate(byte[] encapsulatedKey, com.google.crypto.tink.hybrid.internal.HpkeRecipientKeyPair recipientKey) throws GeneralSecurityException {
        byte[][] prkParts = new byte[4][];
        byte[] sharedSecret = X25519.computeSharedSecret(recipientKey.getSerializedPrivate().toByteArray(), encapsulatedKey);
        // encapsulatedKey comes first, mirroring encapsulate, where the ephemeral public key comes
        // before the recipient's key.
        byte[] kemContext = Bytes.concat(encapsulatedKey, recipientKey.getSerializedPublic().toByteArray());
        byte[][] suiteIdParts = new byte[2][];
        byte[] suitePrefix = "KEM".getBytes(Util.UTF_8);
        byte[] kemId = HpkeUtil.X25519_HKDF_SHA256_KEM_ID;
        suiteIdParts[0] = suitePrefix;
        suiteIdParts[1] = kemId;
        byte[] suiteId = Bytes.concat(suiteIdParts);
        androidx.emoji2.text.HmacKdf hkdf = (androidx.emoji2.text.HmacKdf) this.target;
        int macLength = Mac.getInstance(hkdf.macAlgorithm).getMacLength();
        byte[] labelPrefix = "HPKE-v1".getBytes(Util.UTF_8);
        Charset charset = Util.UTF_8;
        byte[] bytes = "eae_prk".getBytes(charset);
        prkParts[0] = labelPrefix;
        prkParts[1] = suiteId;
        prkParts[2] = bytes;
        prkParts[3] = sharedSecret;
        byte[] prk = hkdf.extract(Bytes.concat(prkParts), null);
        // Unlike encapsulate, the info parts are joined inline, but in the same order: length,
        // HPKE-v1, suite id, shared_secret, kem context.
        return hkdf.expand(prk, Bytes.concat(HpkeUtil.intToByteArray(2, macLength), labelPrefix, suiteId, "shared_secret".getBytes(charset), kemContext), macLength);
    }

    /**
     * Passing false asks the future to cancel without interrupting a task that is already running.
     */
    @Override // com.google.common.util.concurrent.Cancellable
    public void cancel() {
        ((Future) this.target).cancel(false);
    }

    /**
     * Allocates an instance of the target class without running any constructor, so fields keep
     * their default values and field initializers do not run. Any exception from the allocator is
     * wrapped in a RuntimeException whose message names the class and suggests ways to make it
     * constructible.
     */
    @Override // com.google.gson.internal.ObjectConstructor
    public Object construct() {
        Class cls = (Class) this.target;
        try {
            return UnsafeAllocator.create().newInstance(cls);
        } catch (Exception e) {
            throw new RuntimeException("Unable to create instance of " + cls + ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.", e);
        }
    }

    /**
     * Maps the helper's MAC algorithm name to a KDF id, then to a KEM id, matching names exactly
     * and case-sensitively. Only HmacSha256 succeeds. HmacSha384 and HmacSha512 get a KDF id but
     * then throw the KEM-id error, and any other name throws the KDF-id error.
     */
    @Override // com.google.crypto.tink.hybrid.internal.HpkeKeyEncapsulation
    public byte[] getKemId() throws GeneralSecurityException {
        String str = ((androidx.emoji2.text.HmacKdf) this.target).macAlgorithm;
        byte[] kdfId = str.equals("HmacSha256") ? HpkeUtil.HKDF_SHA256_KDF_ID : str.equals("HmacSha384") ? HpkeUtil.HKDF_SHA384_KDF_ID : str.equals("HmacSha512") ? HpkeUtil.HKDF_SHA512_KDF_ID : null;
        if (kdfId == null) {
            throw new GeneralSecurityException("Could not determine HPKE KDF ID");
        } else if (Arrays.equals(kdfId, HpkeUtil.HKDF_SHA256_KDF_ID)) {
            return HpkeUtil.X25519_HKDF_SHA256_KEM_ID;
        } else {
            throw new GeneralSecurityException("Could not determine HPKE KEM ID");
        }
    }

    /**
     * Deserialization goes through the adapter's Gson, just as the two serialize methods do.
     */
    @Override // com.google.gson.JsonDeserializationContext
    public Object deserialize(JsonElement jsonElement, Type type) {
        return gsonOf((TreeTypeAdapter) this.target).fromJson(jsonElement, type);
    }

    /**
     * Writes a field through the Field made accessible in the kind 6 constructor. Since access was
     * already granted, an IllegalAccessException is treated as impossible and becomes an
     * AssertionError. A value of the wrong type still raises IllegalArgumentException unchanged.
     */
    public void setFieldValue(Object obj, Object obj2) {
        try {
            ((Field) this.target).set(obj, obj2);
        } catch (IllegalAccessException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Records each extracted file in the shared state's set, and clears the shared all-extracted
     * flag for any failed entry. This method only ever sets the flag to false, so one failure
     * stays recorded even if later files succeed.
     */
    @Override // com.google.android.play.core.splitcompat.ExtractedFileReceiver
    public void onEntry(SplitArchiveEntry caller, File file, boolean succeeded) {
        RetrofitCallbackDispatcher state = (RetrofitCallbackDispatcher) this.target;
        ((Set) state.filesSeen).add(file);
        if (!succeeded) {
            ((AtomicBoolean) state.allExtracted).set(false);
        }
    }

    /**
     * Reports the wrapped future's state, so a cancellation made through cancel above or directly
     * on the future shows here either way.
     */
    @Override // com.google.common.util.concurrent.Cancellable
    public boolean isCancelled() {
        return ((Future) this.target).isCancelled();
    }

    /**
     * Copies the bottom, left and right system-window insets into the bar's private margin fields,
     * then recomputes the margins; the top inset is not read. All three values are set before the
     * update, so the margins are computed from one consistent set. The insets are returned
     * unchanged, without being consumed.
     */
    @Override // androidx.core.view.OnApplyWindowInsetsListener
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        int systemWindowInsetBottom = windowInsetsCompat.getSystemWindowInsetBottom();
        BaseTransientBottomBar baseTransientBottomBar = (BaseTransientBottomBar) this.target;
        setBarInset(baseTransientBottomBar, "extraBottomMarginWindowInset", systemWindowInsetBottom);
        setBarInset(baseTransientBottomBar, "extraLeftMarginWindowInset", windowInsetsCompat.getSystemWindowInsetLeft());
        setBarInset(baseTransientBottomBar, "extraRightMarginWindowInset", windowInsetsCompat.getSystemWindowInsetRight());
        updateBarMargins(baseTransientBottomBar);
        return windowInsetsCompat;
    }

    /**
     * Handles the result of a device-token request; a failed task is ignored apart from reading
     * its exception. On success, a non-empty token is stored on the activity and in preferences,
     * the sent flag is reset to false, and then sending is attempted, so the new token counts as
     * not yet sent. An empty token leaves everything unchanged.
     */
    @Override // com.google.android.gms.tasks.OnCompleteListener
    public void onComplete(Task task) {
        BaseActivity baseActivity = (BaseActivity) this.target;
        if (!task.isSuccessful()) {
            task.getException();
        } else if (task.isComplete()) {
            String str = (String) task.getResult();
            // A null result throws NullPointerException here, before any state changes.
            Objects.requireNonNull(str);
            try {
                if (!str.isEmpty()) {
                    baseActivity.fcmDeviceToken = str;
                    MahindraPreference.getInstance().putString(MahindraApplication.getAppContext(), "FCMDEVICETOKEN", baseActivity.fcmDeviceToken);
                    MahindraPreference.getInstance().putBoolean(MahindraApplication.getAppContext(), "FCMDEVICETOKENSENT", false);
                    baseActivity.sendFcmDeviceTokenIfNeeded();
                }
            } catch (PreferenceException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Kind 13 treats target as the alert dialog activity. The error leaves it in the no-location
     * state with the map button disabled and dimmed to half opacity, and the message is passed to
     * saveTextInSdCard. Any other kind shows the error text as a toast on the search-places
     * activity.
     */
    @Override // com.evtetro.sdk.services.api.OnResponseCallback
    public void onError(int i, String str) {
        Object obj = this.target;
        switch (this.kind) {
            case 13:
                AlertDialogActivity alertDialogActivity = (AlertDialogActivity) obj;
                alertDialogActivity.hideLoading();
                int i2 = AlertDialogActivity.ZERO_VALUE;
                alertDialogActivity.showNoLocation();
                com.torvirel.adrenox.common.utils.Util.saveTextInSdCard("MMI API Response onFailure : |  Exception : " + str);
                alertDialogActivity.showMapView.setEnabled(false);
                alertDialogActivity.showMapView.setAlpha(0.5f);
                return;
            default:
                ((SearchPlacesActivity) obj).showToast(str);
                return;
        }
    }

    /**
     * Kind 13 reads a place response for the alert dialog. Every failure path applies the same
     * no-location state as onError, each with its own log text: a null response, an empty place
     * list or a blank address. Only the first place is used. Any other kind reads auto-suggest
     * results for the search screen.
     */
    @Override // com.evtetro.sdk.services.api.OnResponseCallback
    public void onSuccess(Object obj) {
        Object owner = this.target;
        switch (this.kind) {
            case 13:
                PlaceResponse placeResponse = (PlaceResponse) obj;
                AlertDialogActivity alertDialogActivity = (AlertDialogActivity) owner;
                alertDialogActivity.hideLoading();
                if (placeResponse == null) {
                    com.torvirel.adrenox.common.utils.Util.saveTextInSdCard("MMI response is not equal to 200");
                    int i = AlertDialogActivity.ZERO_VALUE;
                    alertDialogActivity.showNoLocation();
                    alertDialogActivity.showMapView.setEnabled(false);
                    alertDialogActivity.showMapView.setAlpha(0.5f);
                    return;
                } else if (placeResponse.getPlaces() == null || placeResponse.getPlaces().size() <= 0) {
                    com.torvirel.adrenox.common.utils.Util.saveTextInSdCard("MMI getPlace is null");
                    int i2 = AlertDialogActivity.ZERO_VALUE;
                    alertDialogActivity.showNoLocation();
                    alertDialogActivity.showMapView.setEnabled(false);
                    alertDialogActivity.showMapView.setAlpha(0.5f);
                    return;
                } else {
                    List<Place> places = placeResponse.getPlaces();
                    // The address comes from the first place's formatted address and state, passed
                    // through trimFormattedAddress. It is stored on the activity before it is
                    // checked, so an empty result still replaces the previous locationName.
                    String trimFormattedAddress = com.torvirel.adrenox.common.utils.Util.trimFormattedAddress(places.get(0).getFormattedAddress(), places.get(0).getState());
                    alertDialogActivity.locationName = trimFormattedAddress;
                    if (trimFormattedAddress == null || trimFormattedAddress.isEmpty()) {
                        alertDialogActivity.showNoLocation();
                        com.torvirel.adrenox.common.utils.Util.saveTextInSdCard("MMI address is null");
                        alertDialogActivity.showMapView.setEnabled(false);
                        alertDialogActivity.showMapView.setAlpha(0.5f);
                        return;
                    }
                    // The stored name is trimmed again for display. The map button is re-enabled
                    // at full opacity, undoing the dimmed state left by an earlier failure.
                    alertDialogActivity.locationView.setText(alertDialogActivity.locationName.trim());
                    alertDialogActivity.showMapView.setEnabled(true);
                    alertDialogActivity.showMapView.setAlpha(1.0f);
                    return;
                }
            default:
                AutoSuggestAtlasResponse autoSuggestAtlasResponse = (AutoSuggestAtlasResponse) obj;
                SearchPlacesActivity searchPlacesActivity = (SearchPlacesActivity) owner;
                // A null response shows a retry toast. A response with a null or empty suggestion
                // list returns silently without calling setResults.
                if (autoSuggestAtlasResponse != null) {
                    ArrayList<ELocation> suggestedLocations = autoSuggestAtlasResponse.getSuggestedLocations();
                    if (suggestedLocations == null || suggestedLocations.isEmpty()) {
                        return;
                    }
                    searchPlacesActivity.setResults(suggestedLocations);
                    return;
                }
                searchPlacesActivity.showToast("Not able to get value, Try again.");
                return;
        }
    }

    /**
     * The adapter keeps its Gson in a package-private field (gson), out of reach from this package.
     */
    private static com.google.gson.Gson gsonOf(TreeTypeAdapter adapter) {
        // The field is looked up and made accessible on every call. A NoSuchFieldException or
        // IllegalAccessException becomes an AssertionError, so an adapter without a gson field
        // fails the serialize or deserialize call with an error rather than a checked exception.
        try {
            Field field = TreeTypeAdapter.class.getDeclaredField("gson");
            field.setAccessible(true);
            return (com.google.gson.Gson) field.get(adapter);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The bar keeps its window insets private: sets the named one. */
    private static void setBarInset(BaseTransientBottomBar bar, String name, int value) {
        // A missing field becomes an AssertionError. A field whose type is not int instead raises
        // IllegalArgumentException from setInt, which passes through unwrapped.
        try {
            Field field = BaseTransientBottomBar.class.getDeclaredField(name);
            field.setAccessible(true);
            field.setInt(bar, value);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The bar's margin update is private too: runs it once the insets are set. */
    private static void updateBarMargins(BaseTransientBottomBar bar) {
        // InvocationTargetException is a ReflectiveOperationException, so an exception thrown
        // inside updateMargins is also rethrown as an AssertionError.
        try {
            java.lang.reflect.Method update = BaseTransientBottomBar.class.getDeclaredMethod("updateMargins");
            update.setAccessible(true);
            update.invoke(bar);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
