/*
 * Routes the results of many unrelated asynchronous operations back to their callers through one
 * class: Retrofit network calls, image-compression results, place-search responses, alert dialog
 * button clicks and fragment results. Each instance pairs an integer callbackType with a target
 * object. Every callback method switches on that type, casts the target to the listener or
 * activity the type implies, and calls it. For network calls, HTTP status codes and thrown
 * exceptions become short user-facing messages, and a successful body is unwrapped and forwarded.
 * An adapter belongs only with the callback family of its type, because the other methods would
 * cast the target to an unrelated class.
 */
package com.torvirel.adrenox.emotionalsafetyalert.repository;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.JsonObject;
import com.torvirel.adrenox.alerts.activity.AlertViewHelper;
import com.torvirel.adrenox.alerts.interfaces.RemoteLogResponseListener;
import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.common.interfaces.CommonAlertButtonsClickListener;
import com.torvirel.adrenox.common.network.ErrorCodeUtil;
import com.torvirel.adrenox.common.network.RetrofitClient;
import com.torvirel.adrenox.common.utils.Logger;
import com.torvirel.adrenox.common.utils.Util;
import com.torvirel.adrenox.emotionalsafetyalert.interfaces.ESALogsResponseListener;
import com.torvirel.adrenox.emotionalsafetyalert.response.ESALogsResponse;
import com.torvirel.adrenox.epayment.interfaces.PaymentStatusResponseInterface;
import com.torvirel.adrenox.epayment.interfaces.SavePaymentAPIInterface;
import com.torvirel.adrenox.epayment.interfaces.SubScriptionPriceResponseInterface;
import com.torvirel.adrenox.epayment.models.PaymentResponse;
import com.torvirel.adrenox.epayment.models.PaymentStatusResponse;
import com.torvirel.adrenox.epayment.models.SubScriptionPriceResponse;
import com.torvirel.adrenox.featureautosuggestion.interfaces.OnSaveFeatureUsageCallback;
import com.torvirel.adrenox.featureawareness.interfaces.FWResponseInterface;
import com.torvirel.adrenox.featureawareness.interfaces.FWSingleComponentResponseInterface;
import com.torvirel.adrenox.featureawareness.models.FWResponse;
import com.torvirel.adrenox.featureawareness.models.datamodel.FWSingleComponentResponse;
import com.torvirel.adrenox.findmycar.activities.FindMyCarActivity;
import com.torvirel.adrenox.findmycar.activities.WeatherLookupCallback;
import com.torvirel.adrenox.findmycar.interfaces.OnVehicleLocationResponseListener;
import com.torvirel.adrenox.findmycar.models.VehicleLocationDao;
import com.torvirel.adrenox.fmcfmt.interfaces.OnFmcFmtConfigureResponseListener;
import com.torvirel.adrenox.fmcfmt.interfaces.OnFmcFmtLogsResponseListener;
import com.torvirel.adrenox.fmcfmt.response.FmcFmtAddFollowerResponse;
import com.torvirel.adrenox.fmcfmt.response.FmcFmtLogsResponse;
import com.torvirel.adrenox.followmycarortribe.activities.FindMyTribeFollowerActivity;
import com.torvirel.adrenox.followmycarortribe.activities.FindMyTribeLeaderActivity;
import com.torvirel.adrenox.followmycarortribe.activities.FollowMyCarFollowerActivity;
import com.torvirel.adrenox.followmycarortribe.activities.FollowMyCarLeaderActivity;
import com.torvirel.adrenox.followmycarortribe.interfaces.FollowListener;
import com.torvirel.adrenox.followmycarortribe.models.FollowCreateResponse;
import com.torvirel.adrenox.fueldiary.activities.FuelInfoEditActivity;
import com.torvirel.adrenox.journeyplanner.activities.SearchPlaceAndPoiActivity;
import com.torvirel.adrenox.journeyplanner.alarm.activity.AlarmActivity;
import com.torvirel.adrenox.myaccount.activity.EditUserProfileActivity;
import com.torvirel.adrenox.myaccount.interfaces.IImageCompressTaskListener;
import com.torvirel.adrenox.mycommunity.interfaces.OnContestSurveyListener;
import com.torvirel.adrenox.mycommunity.interfaces.OnSubmitContestSurveyAnswerListener;
import com.torvirel.adrenox.mycommunity.interfaces.OnTipsListener;
import com.torvirel.adrenox.mycommunity.response.ContestSurveyQuizSubmitResponse;
import com.torvirel.adrenox.mycommunity.response.ContestSurveyResponse;
import com.torvirel.adrenox.personalizedgreetings.interfaces.PGDetailsResponseListener;
import com.torvirel.adrenox.personalizedgreetings.response.PGDetailsResponse;
import com.torvirel.adrenox.poi.activities.PoiMarkerActivity;
import com.torvirel.adrenox.poi.activities.PoiPolylineActivity;
import com.torvirel.adrenox.remote.fragments.RemoteFragmentW601;
import com.torvirel.adrenox.remote.interfaces.OnFetchClimateControls;
import com.torvirel.adrenox.remote.interfaces.SaveClimateSettingsListner;
import com.torvirel.adrenox.remote.model.ClimateControlResponse;
import com.torvirel.adrenox.remote.model.RemoteLogResponse;
import com.evtetro.sdk.services.api.OnResponseCallback;
import com.evtetro.sdk.services.api.Place;
import com.evtetro.sdk.services.api.PlaceResponse;
import com.evtetro.sdk.services.api.autosuggest.model.AutoSuggestAtlasResponse;
import com.evtetro.sdk.services.api.autosuggest.model.ELocation;

import java.io.File;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements five callback interfaces at once, so one constructor call can act as a Retrofit
 * Callback, an alert button listener, an image-compression listener, a place-search response
 * callback or a fragment result listener. Nothing checks that the type and the target match. The
 * pairing chosen at construction decides which switch branch runs and which cast must succeed, and
 * a mismatch fails with ClassCastException inside the callback.
 */
public final class ApiCallbackAdapter implements Callback, CommonAlertButtonsClickListener, IImageCompressTaskListener, OnResponseCallback, FragmentResultListener {
    // Selects which caller this callback serves
    public final int callbackType;
    // The listener or activity that receives the result
    public final Object target;

    /**
     * Both fields are final, so an adapter serves one target with one type for its whole life, and
     * serving another target needs a new instance. The target must be an instance of the class
     * that its type's branch casts to, for example an OnTipsListener for type 20 or a
     * FindMyCarActivity for type 7.
     */
    public ApiCallbackAdapter(Object obj, int i) {
        this.callbackType = i;
        this.target = obj;
    }

    private void reportTribeFollowerCode(int i) {
    }

    private void reportTribeLeaderCode(int i) {
    }

    private void reportCarFollowerCode(int i) {
    }

    private void reportCarLeaderCode(int i) {
    }

    private void reportAlarmCode(int i) {
    }

    private void reportCodeMessage(int i, String str) {
    }

    private void reportThrowable(Throwable th) {
    }

    /**
     * Runs when a Retrofit call ends without an HTTP response: a network error, a cancellation, or
     * an exception while creating the request or processing the response. Most branches follow one
     * rule. A cancelled call reports only when the throwable is an InterruptedIOException, and any
     * other cancelled call is dropped silently. A live call reports a timeout message for an
     * IOException and a generic message for anything else. Type 4 skips the URL log. Types 15, 20,
     * 21, 22, 27, 28 and the default skip both the log and the cancellation test.
     */
    @Override // retrofit2.Callback
    public final void onFailure(Call call, Throwable th) {
        Object obj = this.target;
        switch (this.callbackType) {
            // Type 0 serves the alert-log listener. Its failure callback takes a boolean that is
            // false on every path in this method; onResponse passes true only when the text comes
            // from the server body.
            case 0:
                Logger.printApiOnFailureUrlLog(call, th);
                // For a cancelled call, only an InterruptedIOException produces a message, and
                // then the generic one rather than the timeout text. Every other throwable returns
                // without notifying the listener.
                if (call.isCanceled()) {
                    if (th instanceof InterruptedIOException) {
                        ((ESALogsResponseListener) obj).onAlertLogsFailure("Request failed, try again later.", false);
                        return;
                    }
                    return;
                }
                // Casting a null target yields null, so this check lets a type-0 adapter built
                // without a listener finish silently on the live path.
                ESALogsResponseListener eSALogsResponseListener = (ESALogsResponseListener) obj;
                if (eSALogsResponseListener != null) {
                    // InterruptedIOException extends IOException, so on a live call a
                    // SocketTimeoutException takes the timeout message here, while the same
                    // exception on a cancelled call took the generic message above. A non-IO
                    // throwable, such as an IllegalStateException, gets the generic message.
                    if (th instanceof IOException) {
                        eSALogsResponseListener.onAlertLogsFailure("Request timeout, try again later.", false);
                        return;
                    } else {
                        eSALogsResponseListener.onAlertLogsFailure("Request failed, try again later.", false);
                        return;
                    }
                }
                return;
            // Type 1 reports payment-status failures with the same cancellation and IOException
            // rules as type 0. It has no null check on the target and no boolean flag.
            case 1:
                Logger.printApiOnFailureUrlLog(call, th);
                if (call.isCanceled()) {
                    if (th instanceof InterruptedIOException) {
                        ((PaymentStatusResponseInterface) obj).onPaymentFailure("Request failed, try again later.");
                        return;
                    }
                    return;
                } else if (th instanceof IOException) {
                    ((PaymentStatusResponseInterface) obj).onPaymentFailure("Request timeout, try again later.");
                    return;
                } else {
                    ((PaymentStatusResponseInterface) obj).onPaymentFailure("Request failed, try again later.");
                    return;
                }
            case 2:
                Logger.printApiOnFailureUrlLog(call, th);
                if (call.isCanceled()) {
                    if (th instanceof InterruptedIOException) {
                        ((SubScriptionPriceResponseInterface) obj).onSubScriptionPriceResponseFailure("Request failed, try again later.");
                        return;
                    }
                    return;
                } else if (th instanceof IOException) {
                    ((SubScriptionPriceResponseInterface) obj).onSubScriptionPriceResponseFailure("Request timeout, try again later.");
                    return;
                } else {
                    ((SubScriptionPriceResponseInterface) obj).onSubScriptionPriceResponseFailure("Request failed, try again later.");
                    return;
                }
            case 3:
                Logger.printApiOnFailureUrlLog(call, th);
                if (call.isCanceled()) {
                    if (th instanceof InterruptedIOException) {
                        ((SavePaymentAPIInterface) obj).onPaymentSavedFailure("Request failed, try again later.");
                        return;
                    }
                    return;
                } else if (th instanceof IOException) {
                    ((SavePaymentAPIInterface) obj).onPaymentSavedFailure("Request timeout, try again later.");
                    return;
                } else {
                    ((SavePaymentAPIInterface) obj).onPaymentSavedFailure("Request failed, try again later.");
                    return;
                }
            // Type 4, the feature-usage save, applies the cancellation rule but does not write the
            // failure URL log that its neighbouring branches write.
            case 4:
                if (call.isCanceled()) {
                    if (th instanceof InterruptedIOException) {
                        ((OnSaveFeatureUsageCallback) obj).onSaveFeatureUsageFailure("Request failed, try again later.");
                        return;
                    }
                    return;
                } else if (th instanceof IOException) {
                    ((OnSaveFeatureUsageCallback) obj).onSaveFeatureUsageFailure("Request timeout, try again later.");
                    return;
                } else {
                    ((OnSaveFeatureUsageCallback) obj).onSaveFeatureUsageFailure("Request failed, try again later.");
                    return;
                }
            case 5:
                Logger.printApiOnFailureUrlLog(call, th);
                if (call.isCanceled()) {
                    if (th instanceof InterruptedIOException) {
                        ((FWResponseInterface) obj).onApiFailure("Request failed, try again later.");
                        return;
                    }
                    return;
                } else if (th instanceof IOException) {
                    ((FWResponseInterface) obj).onApiFailure("Request timeout, try again later.");
                    return;
                } else {
                    ((FWResponseInterface) obj).onApiFailure("Request failed, try again later.");
                    return;
                }
            case 6:
                Logger.printApiOnFailureUrlLog(call, th);
                if (call.isCanceled()) {
                    if (th instanceof InterruptedIOException) {
                        ((FWSingleComponentResponseInterface) obj).onApiFailure("Request failed, try again later.");
                        return;
                    }
                    return;
                } else if (th instanceof IOException) {
                    ((FWSingleComponentResponseInterface) obj).onApiFailure("Request timeout, try again later.");
                    return;
                } else {
                    ((FWSingleComponentResponseInterface) obj).onApiFailure("Request failed, try again later.");
                    return;
                }
            // For type 7 the activity only hides its progress indicator. No message is passed,
            // whatever the throwable or the cancellation state.
            case 7:
                Logger.printApiOnFailureUrlLog(call, th);
                int i = FindMyCarActivity.DEFAULT_FLAG;
                ((FindMyCarActivity) obj).hideProgress();
                return;
            case 8:
                Logger.printApiOnFailureUrlLog(call, th);
                if (call.isCanceled()) {
                    if (th instanceof InterruptedIOException) {
                        ((OnVehicleLocationResponseListener) obj).onVehicleLocationFailure("Request failed, try again later.");
                        return;
                    }
                    return;
                } else if (th instanceof IOException) {
                    ((OnVehicleLocationResponseListener) obj).onVehicleLocationFailure("Request timeout, try again later.");
                    return;
                } else {
                    ((OnVehicleLocationResponseListener) obj).onVehicleLocationFailure("Request failed, try again later.");
                    return;
                }
            // Types 9 and 10 repeat the type 0 pattern for the follow-logs and configure
            // listeners, including the null check and the false flag.
            case 9:
                Logger.printApiOnFailureUrlLog(call, th);
                if (call.isCanceled()) {
                    if (th instanceof InterruptedIOException) {
                        ((OnFmcFmtLogsResponseListener) obj).onLogsFailure("Request failed, try again later.", false);
                        return;
                    }
                    return;
                }
                OnFmcFmtLogsResponseListener onFmcFmtLogsResponseListener = (OnFmcFmtLogsResponseListener) obj;
                if (onFmcFmtLogsResponseListener != null) {
                    if (th instanceof IOException) {
                        onFmcFmtLogsResponseListener.onLogsFailure("Request timeout, try again later.", false);
                        return;
                    } else {
                        onFmcFmtLogsResponseListener.onLogsFailure("Request failed, try again later.", false);
                        return;
                    }
                }
                return;
            case 10:
                Logger.printApiOnFailureUrlLog(call, th);
                if (call.isCanceled()) {
                    if (th instanceof InterruptedIOException) {
                        ((OnFmcFmtConfigureResponseListener) obj).onConfigureFailure("Request failed, try again later.", false);
                        return;
                    }
                    return;
                }
                OnFmcFmtConfigureResponseListener onFmcFmtConfigureResponseListener = (OnFmcFmtConfigureResponseListener) obj;
                if (onFmcFmtConfigureResponseListener != null) {
                    if (th instanceof IOException) {
                        onFmcFmtConfigureResponseListener.onConfigureFailure("Request timeout, try again later.", false);
                        return;
                    } else {
                        onFmcFmtConfigureResponseListener.onConfigureFailure("Request failed, try again later.", false);
                        return;
                    }
                }
                return;
            // From here on the branches neither log nor test for cancellation, so a cancelled
            // follow request still reaches the listener. An InterruptedIOException from
            // cancellation counts as an IOException and yields the timeout message.
            case 15:
                if (th instanceof IOException) {
                    ((FollowListener) obj).onFailure("Request timeout, try again later.");
                    return;
                } else {
                    ((FollowListener) obj).onFailure("Request failed, try again later.");
                    return;
                }
            // Types 20, 21 and 22 use the same two-message rule for the tips, contest-survey and
            // survey-answer listeners.
            case 20:
                if (th instanceof IOException) {
                    ((OnTipsListener) obj).onFailure("Request timeout, try again later.");
                    return;
                } else {
                    ((OnTipsListener) obj).onFailure("Request failed, try again later.");
                    return;
                }
            case 21:
                if (th instanceof IOException) {
                    ((OnContestSurveyListener) obj).onFailure("Request timeout, try again later.");
                    return;
                } else {
                    ((OnContestSurveyListener) obj).onFailure("Request failed, try again later.");
                    return;
                }
            case 22:
                if (th instanceof IOException) {
                    ((OnSubmitContestSurveyAnswerListener) obj).onFailure("Request timeout, try again later.");
                    return;
                } else {
                    ((OnSubmitContestSurveyAnswerListener) obj).onFailure("Request failed, try again later.");
                    return;
                }
            // Type 23 mirrors type 0 for the greeting-details listener: logging, the cancellation
            // rule, the null check and the false flag.
            case 23:
                Logger.printApiOnFailureUrlLog(call, th);
                if (call.isCanceled()) {
                    if (th instanceof InterruptedIOException) {
                        ((PGDetailsResponseListener) obj).onPGDetailsFailure("Request failed, try again later.", false);
                        return;
                    }
                    return;
                }
                PGDetailsResponseListener pGDetailsResponseListener = (PGDetailsResponseListener) obj;
                if (pGDetailsResponseListener != null) {
                    if (th instanceof IOException) {
                        pGDetailsResponseListener.onPGDetailsFailure("Request timeout, try again later.", false);
                        return;
                    } else {
                        pGDetailsResponseListener.onPGDetailsFailure("Request failed, try again later.", false);
                        return;
                    }
                }
                return;
            // Types 27 and 28 report climate fetch and climate save failures with the plain choice
            // between the timeout and generic texts.
            case 27:
                if (th instanceof IOException) {
                    ((OnFetchClimateControls) obj).onFetchClimateApiFailure("Request timeout, try again later.");
                    return;
                } else {
                    ((OnFetchClimateControls) obj).onFetchClimateApiFailure("Request failed, try again later.");
                    return;
                }
            case 28:
                if (th instanceof IOException) {
                    ((SaveClimateSettingsListner) obj).onSaveClimateSettingApiFailure("Request timeout, try again later.");
                    return;
                } else {
                    ((SaveClimateSettingsListner) obj).onSaveClimateSettingApiFailure("Request failed, try again later.");
                    return;
                }
            // Any type value without its own case lands here, and the target is cast to
            // RemoteLogResponseListener. This includes the values used by the non-network methods
            // below, so adapters built for those must not be passed to Retrofit.
            default:
                if (th instanceof IOException) {
                    ((RemoteLogResponseListener) obj).onRemoteLogApiFailure("Request timeout, try again later.");
                    return;
                } else {
                    ((RemoteLogResponseListener) obj).onRemoteLogApiFailure("Request failed, try again later.");
                    return;
                }
        }
    }

    /**
     * Runs when the server answered with any HTTP status, so error statuses arrive here as well as
     * successes. Each branch classifies the status before touching the body. Most branches switch
     * on response.code() directly. Types 1, 2 and 3 ask AlertViewHelper.logResponseAndCheckError
     * whether the response is an error, and type 8 asks ErrorCodeUtil.isErrorCodeAvailable. In
     * many branches 401 and 403 return without any callback, so the listener hears nothing for
     * those codes.
     */
    @Override // retrofit2.Callback
    public final void onResponse(Call call, Response response) {
        Object obj = this.target;
        switch (this.callbackType) {
            // Status mapping for type 0: 200 goes on to the body, and 401 and 403 return silently.
            // 500 gives "Request incomplete", 502 and 503 give "Server not reachable", 504 gives
            // "Request timeout". Any other code, for example 404 or 429, gives "Request failed".
            case 0:
                Logger.printApiOnResponseUrlLog(call, response);
                int code = response.code();
                ESALogsResponseListener eSALogsResponseListener = (ESALogsResponseListener) obj;
                if (code != 200) {
                    if (code != 401 && code != 403) {
                        if (code == 500) {
                            eSALogsResponseListener.onAlertLogsFailure("Request incomplete, try again later.", false);
                            return;
                        }
                        switch (code) {
                            case 502:
                            case 503:
                                eSALogsResponseListener.onAlertLogsFailure("Server not reachable, try again later.", false);
                                return;
                            case 504:
                                eSALogsResponseListener.onAlertLogsFailure("Request timeout, try again later.", false);
                                return;
                            default:
                                eSALogsResponseListener.onAlertLogsFailure("Request failed, try again later.", false);
                                return;
                        }
                    }
                    return;
                } else if (response.body() != null) {
                    // The body carries its own statusCode, separate from the HTTP code, and only a
                    // body status of 200 counts as success. Otherwise the message of the first
                    // entry in the body's response-message list is sent with the flag set to true.
                    // That path expects the list to hold at least one entry.
                    if (((ESALogsResponse) response.body()).getStatusCode().intValue() == 200) {
                        eSALogsResponseListener.onAlertLogsSuccess((ESALogsResponse) response.body());
                        return;
                    } else {
                        eSALogsResponseListener.onAlertLogsFailure(((ESALogsResponse) response.body()).getResponseMessage().get(0).getMessage(), true);
                        return;
                    }
                } else {
                    return;
                }
            // Type 1 lets AlertViewHelper.logResponseAndCheckError both log the call and decide
            // whether the response is an error. On an error, 500 gives "Request incomplete", 502
            // or 503 give "Server not reachable", and 504 gives "Request timeout". 401 and 403
            // produce no callback. Any other flagged code, for example 400 or 404, gives "Request
            // failed".
            case 1:
                if (AlertViewHelper.logResponseAndCheckError(call, response)) {
                    if (response.code() == 403 || response.code() == 500 || response.code() == 503 || response.code() == 502 || response.code() == 401 || response.code() == 504) {
                        if (response.code() == 500) {
                            ((PaymentStatusResponseInterface) obj).onPaymentFailure("Request incomplete, try again later.");
                            return;
                        } else if (response.code() == 503 || response.code() == 502) {
                            ((PaymentStatusResponseInterface) obj).onPaymentFailure("Server not reachable, try again later.");
                            return;
                        } else if (response.code() != 400 && response.code() != 404 && response.code() != 406) {
                            if (response.code() == 504) {
                                ((PaymentStatusResponseInterface) obj).onPaymentFailure("Request timeout, try again later.");
                                return;
                            }
                            return;
                        } else {
                            ((PaymentStatusResponseInterface) obj).onPaymentFailure("Request failed, try again later.");
                            return;
                        }
                    }
                    ((PaymentStatusResponseInterface) obj).onPaymentFailure("Request failed, try again later.");
                    return;
                } else if (response.isSuccessful() && response.body() != null) {
                    if (((PaymentStatusResponse) response.body()).getDataModel() != null) {
                        ((PaymentStatusResponseInterface) obj).onPaymentSuccess((PaymentStatusResponse) response.body());
                        return;
                    } else {
                        ((PaymentStatusResponseInterface) obj).onPaymentFailure("Request failed, try again later.");
                        return;
                    }
                } else {
                    ((PaymentStatusResponseInterface) obj).onPaymentFailure("Request failed, try again later.");
                    return;
                }
            // Type 2, the subscription price request, follows the type 1 mapping for error
            // statuses.
            case 2:
                if (AlertViewHelper.logResponseAndCheckError(call, response)) {
                    if (response.code() == 403 || response.code() == 500 || response.code() == 503 || response.code() == 502 || response.code() == 401 || response.code() == 504) {
                        if (response.code() == 500) {
                            ((SubScriptionPriceResponseInterface) obj).onSubScriptionPriceResponseFailure("Request incomplete, try again later.");
                            return;
                        } else if (response.code() == 503 || response.code() == 502) {
                            ((SubScriptionPriceResponseInterface) obj).onSubScriptionPriceResponseFailure("Server not reachable, try again later.");
                            return;
                        } else if (response.code() != 400 && response.code() != 404 && response.code() != 406) {
                            if (response.code() == 504) {
                                ((SubScriptionPriceResponseInterface) obj).onSubScriptionPriceResponseFailure("Request timeout, try again later.");
                                return;
                            }
                            return;
                        } else {
                            ((SubScriptionPriceResponseInterface) obj).onSubScriptionPriceResponseFailure("Request failed, try again later.");
                            return;
                        }
                    }
                    ((SubScriptionPriceResponseInterface) obj).onSubScriptionPriceResponseFailure("Request failed, try again later.");
                    return;
                } else if (response.isSuccessful() && response.body() != null) {
                    if (((SubScriptionPriceResponse) response.body()).getDataModel() != null) {
                        ((SubScriptionPriceResponseInterface) obj).onSubscriptionPriceResponseSuccess((SubScriptionPriceResponse) response.body());
                        // When the data model is absent, the server's own first message is
                        // preferred. Each link of the chain is checked in turn: the list, its
                        // size, its first element and that element's message. A partly filled
                        // body, such as one with an empty message list, drops to "Request failed,
                        // try again later." instead of throwing.
                        return;
                    } else if (((SubScriptionPriceResponse) response.body()).getResponseMessage() != null && ((SubScriptionPriceResponse) response.body()).getResponseMessage().size() > 0 && ((SubScriptionPriceResponse) response.body()).getResponseMessage().get(0) != null && ((SubScriptionPriceResponse) response.body()).getResponseMessage().get(0).getMessage() != null) {
                        ((SubScriptionPriceResponseInterface) obj).onSubScriptionPriceResponseFailure(((SubScriptionPriceResponse) response.body()).getResponseMessage().get(0).getMessage());
                        return;
                    } else {
                        ((SubScriptionPriceResponseInterface) obj).onSubScriptionPriceResponseFailure("Request failed, try again later.");
                        return;
                    }
                } else {
                    ((SubScriptionPriceResponseInterface) obj).onSubScriptionPriceResponseFailure("Request failed, try again later.");
                    return;
                }
            // Type 3, the payment save, uses the type 1 error mapping, but on success it forwards
            // any non-null body without checking a data model.
            case 3:
                if (AlertViewHelper.logResponseAndCheckError(call, response)) {
                    if (response.code() == 403 || response.code() == 500 || response.code() == 503 || response.code() == 502 || response.code() == 401 || response.code() == 504) {
                        if (response.code() == 500) {
                            ((SavePaymentAPIInterface) obj).onPaymentSavedFailure("Request incomplete, try again later.");
                            return;
                        } else if (response.code() == 503 || response.code() == 502) {
                            ((SavePaymentAPIInterface) obj).onPaymentSavedFailure("Server not reachable, try again later.");
                            return;
                        } else if (response.code() != 400 && response.code() != 404 && response.code() != 406) {
                            if (response.code() == 504) {
                                ((SavePaymentAPIInterface) obj).onPaymentSavedFailure("Request timeout, try again later.");
                                return;
                            }
                            return;
                        } else {
                            ((SavePaymentAPIInterface) obj).onPaymentSavedFailure("Request failed, try again later.");
                            return;
                        }
                    }
                    ((SavePaymentAPIInterface) obj).onPaymentSavedFailure("Request failed, try again later.");
                    return;
                } else if (response.isSuccessful() && response.body() != null) {
                    ((SavePaymentAPIInterface) obj).onPaymentSavedSuccess((PaymentResponse) response.body());
                    return;
                } else {
                    ((SavePaymentAPIInterface) obj).onPaymentSavedFailure("Request failed, try again later.");
                    return;
                }
            // Type 4 only reports success: status 200 calls the listener with no payload. Every
            // other status, error or not, returns without a callback.
            case 4:
                Logger.printApiOnResponseUrlLog(call, response);
                if (response.code() == 200) {
                    ((OnSaveFeatureUsageCallback) obj).onSaveFeatureUsageSuccess();
                    return;
                }
                return;
            // Type 5 uses the type 0 status mapping for the feature-awareness listener, but on 200
            // it unwraps the data model and forwards only that.
            case 5:
                Logger.printApiOnResponseUrlLog(call, response);
                int code2 = response.code();
                FWResponseInterface fWResponseInterface = (FWResponseInterface) obj;
                if (code2 != 200) {
                    if (code2 != 401 && code2 != 403) {
                        if (code2 == 500) {
                            fWResponseInterface.onApiFailure("Request incomplete, try again later.");
                            return;
                        }
                        switch (code2) {
                            case 502:
                            case 503:
                                fWResponseInterface.onApiFailure("Server not reachable, try again later.");
                                return;
                            case 504:
                                fWResponseInterface.onApiFailure("Request timeout, try again later.");
                                return;
                            default:
                                fWResponseInterface.onApiFailure("Request failed, try again later.");
                                return;
                        }
                    }
                    return;
                } else if (response.body() != null && ((FWResponse) response.body()).getDataModel() != null) {
                    fWResponseInterface.onFWResponseSuccess(((FWResponse) response.body()).getDataModel());
                    return;
                } else {
                    // A 200 with a missing body or data model is reported with the literal
                    // no_data_available instead of one of the sentences used elsewhere.
                    fWResponseInterface.onApiFailure("no_data_available");
                    return;
                }
            // Type 6 repeats type 5 for the single-component response and its own listener.
            case 6:
                Logger.printApiOnResponseUrlLog(call, response);
                int code3 = response.code();
                FWSingleComponentResponseInterface fWSingleComponentResponseInterface = (FWSingleComponentResponseInterface) obj;
                if (code3 != 200) {
                    if (code3 != 401 && code3 != 403) {
                        if (code3 == 500) {
                            fWSingleComponentResponseInterface.onApiFailure("Request incomplete, try again later.");
                            return;
                        }
                        switch (code3) {
                            case 502:
                            case 503:
                                fWSingleComponentResponseInterface.onApiFailure("Server not reachable, try again later.");
                                return;
                            case 504:
                                fWSingleComponentResponseInterface.onApiFailure("Request timeout, try again later.");
                                return;
                            default:
                                fWSingleComponentResponseInterface.onApiFailure("Request failed, try again later.");
                                return;
                        }
                    }
                    return;
                } else if (response.body() != null && ((FWSingleComponentResponse) response.body()).getDataModel() != null) {
                    fWSingleComponentResponseInterface.onFWResponseSuccess(((FWSingleComponentResponse) response.body()).getDataModel());
                    return;
                } else {
                    fWSingleComponentResponseInterface.onApiFailure("no_data_available");
                    return;
                }
            // Type 7 chains a second request: the first response is a JSON object whose Key member
            // drives a weather request for the same activity.
            case 7:
                Logger.printApiOnResponseUrlLog(call, response);
                JsonObject jsonObject = (JsonObject) response.body();
                FindMyCarActivity findMyCarActivity = (FindMyCarActivity) obj;
                if (jsonObject != null) {
                    // Gson's JsonElement.toString returns the element as JSON text, so a string
                    // Key still carries its quotes when passed to getOnlyDigits. The result of
                    // getOnlyDigits becomes the parameter of the weather request.
                    String onlyDigits = FindMyCarActivity.getOnlyDigits(jsonObject.get("Key").toString());
                    try {
                        // The weather request reuses the application's JWT and hands its result to
                        // a WeatherLookupCallback holding the same activity. This branch leaves
                        // the progress indicator as it is.
                        RetrofitClient.getInstance().getMahindraApi().getWeather(MahindraApplication.getInstance().getJwtToken(), onlyDigits).enqueue(new WeatherLookupCallback(findMyCarActivity));
                        return;
                    } catch (Exception ignored) {
                        return;
                    }
                } else {
                    // A null body ends the flow by hiding progress. For example, any non-2xx
                    // status leaves Retrofit's body() null.
                    int i = FindMyCarActivity.DEFAULT_FLAG;
                    findMyCarActivity.hideProgress();
                    return;
                }
            // Type 8 asks ErrorCodeUtil.isErrorCodeAvailable whether the status is an error.
            // Traced: 500 gives "Request incomplete", 502 and 503 give "Server not reachable", 504
            // gives "Request failed", 401 and 403 give nothing, and any other flagged code gives
            // "Request failed".
            case 8:
                Logger.printApiOnResponseUrlLog(call, response);
                OnVehicleLocationResponseListener onVehicleLocationResponseListener = (OnVehicleLocationResponseListener) obj;
                if (response != null && ErrorCodeUtil.isErrorCodeAvailable(response.code())) {
                    if (response.code() == 403 || response.code() == 500 || response.code() == 503 || response.code() == 502 || response.code() == 504 || response.code() == 401) {
                        // The three checks are separate ifs rather than a chain, but the codes
                        // exclude each other. A 500 therefore sends one message, matches nothing
                        // further and reaches the return below.
                        if (response.code() == 500) {
                            onVehicleLocationResponseListener.onVehicleLocationFailure("Request incomplete, try again later.");
                        }
                        if (response.code() == 503 || response.code() == 502) {
                            onVehicleLocationResponseListener.onVehicleLocationFailure("Server not reachable, try again later.");
                        }
                        if (response.code() == 504) {
                            onVehicleLocationResponseListener.onVehicleLocationFailure("Request failed, try again later.");
                            return;
                        }
                        return;
                    }
                    onVehicleLocationResponseListener.onVehicleLocationFailure("Request failed, try again later.");
                    return;
                } else if (response != null && response.isSuccessful() && response.body() != null) {
                    if (response.code() == 200) {
                        onVehicleLocationResponseListener.onVehicleLocationSuccess((VehicleLocationDao) response.body());
                        return;
                    } else {
                        onVehicleLocationResponseListener.onVehicleLocationFailure("Request failed, try again later.");
                        return;
                    }
                } else {
                    onVehicleLocationResponseListener.onVehicleLocationFailure("Request failed, try again later.");
                    return;
                }
            // Type 9 uses the type 0 status mapping, and a 200 with no body returns silently. For
            // a body status other than 200 it prefers the server's first message, flagged true. It
            // falls back to the generic text, flagged false, when the message list is null or
            // empty.
            case 9:
                Logger.printApiOnResponseUrlLog(call, response);
                int code4 = response.code();
                OnFmcFmtLogsResponseListener onFmcFmtLogsResponseListener = (OnFmcFmtLogsResponseListener) obj;
                if (code4 != 200) {
                    if (code4 != 401 && code4 != 403) {
                        if (code4 == 500) {
                            onFmcFmtLogsResponseListener.onLogsFailure("Request incomplete, try again later.", false);
                            return;
                        }
                        switch (code4) {
                            case 502:
                            case 503:
                                onFmcFmtLogsResponseListener.onLogsFailure("Server not reachable, try again later.", false);
                                return;
                            case 504:
                                onFmcFmtLogsResponseListener.onLogsFailure("Request timeout, try again later.", false);
                                return;
                            default:
                                onFmcFmtLogsResponseListener.onLogsFailure("Request failed, try again later.", false);
                                return;
                        }
                    }
                    return;
                } else if (response.body() == null) {
                    return;
                } else {
                    if (((FmcFmtLogsResponse) response.body()).getStatusCode().intValue() == 200) {
                        onFmcFmtLogsResponseListener.onLogsSuccess((FmcFmtLogsResponse) response.body());
                        return;
                    } else if (((FmcFmtLogsResponse) response.body()).getResponseMessage() != null && ((FmcFmtLogsResponse) response.body()).getResponseMessage().size() > 0) {
                        onFmcFmtLogsResponseListener.onLogsFailure(((FmcFmtLogsResponse) response.body()).getResponseMessage().get(0).getMessage(), true);
                        return;
                    } else {
                        onFmcFmtLogsResponseListener.onLogsFailure("Request failed, try again later.", false);
                        return;
                    }
                }
            // Type 10 matches type 9, except that a body status of either 200 or 201 counts as a
            // successful configuration.
            case 10:
                Logger.printApiOnResponseUrlLog(call, response);
                int code5 = response.code();
                OnFmcFmtConfigureResponseListener onFmcFmtConfigureResponseListener = (OnFmcFmtConfigureResponseListener) obj;
                if (code5 != 200) {
                    if (code5 != 401 && code5 != 403) {
                        if (code5 == 500) {
                            onFmcFmtConfigureResponseListener.onConfigureFailure("Request incomplete, try again later.", false);
                            return;
                        }
                        switch (code5) {
                            case 502:
                            case 503:
                                onFmcFmtConfigureResponseListener.onConfigureFailure("Server not reachable, try again later.", false);
                                return;
                            case 504:
                                onFmcFmtConfigureResponseListener.onConfigureFailure("Request timeout, try again later.", false);
                                return;
                            default:
                                onFmcFmtConfigureResponseListener.onConfigureFailure("Request failed, try again later.", false);
                                return;
                        }
                    }
                    return;
                } else if (response.body() == null) {
                    return;
                } else {
                    if (((FmcFmtAddFollowerResponse) response.body()).getStatusCode().intValue() == 200 || ((FmcFmtAddFollowerResponse) response.body()).getStatusCode().intValue() == 201) {
                        onFmcFmtConfigureResponseListener.onConfigureSuccess((FmcFmtAddFollowerResponse) response.body());
                        return;
                    } else if (((FmcFmtAddFollowerResponse) response.body()).getResponseMessage() != null && ((FmcFmtAddFollowerResponse) response.body()).getResponseMessage().size() > 0) {
                        onFmcFmtConfigureResponseListener.onConfigureFailure(((FmcFmtAddFollowerResponse) response.body()).getResponseMessage().get(0).getMessage(), true);
                        return;
                    } else {
                        onFmcFmtConfigureResponseListener.onConfigureFailure("Request failed, try again later.", false);
                        return;
                    }
                }
            // Type 15 skips logging and groups 401, 403 and 500 under "Request incomplete", so
            // unlike type 0 its listener hears about 401 and 403. 502, 503, 504 and the default
            // keep the usual texts.
            case 15:
                int code6 = response.code();
                FollowListener followListener = (FollowListener) obj;
                if (code6 != 200) {
                    if (code6 != 401 && code6 != 403 && code6 != 500) {
                        switch (code6) {
                            case 502:
                            case 503:
                                followListener.onFailure("Server not reachable, try again later.");
                                return;
                            case 504:
                                followListener.onFailure("Request timeout, try again later.");
                                return;
                            default:
                                followListener.onFailure("Request failed, try again later.");
                                return;
                        }
                    }
                    followListener.onFailure("Request incomplete, try again later.");
                    return;
                } else if (response.body() != null && ((FollowCreateResponse) response.body()).getStatusCode().intValue() == 200) {
                    followListener.onSuccess();
                    return;
                } else if (response.body() == null || ((FollowCreateResponse) response.body()).getResponseMessage() == null) {
                    return;
                } else {
                    followListener.onFailure(((FollowCreateResponse) response.body()).getResponseMessage().get(0).getMessage());
                    return;
                }
            // Type 20 uses the type 15 status mapping and treats any non-null 200 body as success
            // without inspecting it. An empty 200 gives the "No Maintenance Tips" failure.
            case 20:
                int code7 = response.code();
                OnTipsListener onTipsListener = (OnTipsListener) obj;
                if (code7 != 200) {
                    if (code7 != 401 && code7 != 403 && code7 != 500) {
                        switch (code7) {
                            case 502:
                            case 503:
                                onTipsListener.onFailure("Server not reachable, try again later.");
                                return;
                            case 504:
                                onTipsListener.onFailure("Request timeout, try again later.");
                                return;
                            default:
                                onTipsListener.onFailure("Request failed, try again later.");
                                return;
                        }
                    }
                    onTipsListener.onFailure("Request incomplete, try again later.");
                    return;
                } else if (response.body() != null) {
                    onTipsListener.onSuccess();
                    return;
                } else {
                    onTipsListener.onFailure("No Maintenance Tips");
                    return;
                }
            // Type 21 success needs a body, a message list whose first entry is non-null and has
            // type SUCCESS, and a data model. If any of these is missing, the listener receives an
            // empty string instead of a sentence. The first-entry lookup expects the list to be
            // non-empty.
            case 21:
                int code8 = response.code();
                OnContestSurveyListener onContestSurveyListener = (OnContestSurveyListener) obj;
                if (code8 != 200) {
                    if (code8 != 401 && code8 != 403 && code8 != 500) {
                        switch (code8) {
                            case 502:
                            case 503:
                                onContestSurveyListener.onFailure("Server not reachable, try again later.");
                                return;
                            case 504:
                                onContestSurveyListener.onFailure("Request timeout, try again later.");
                                return;
                            default:
                                onContestSurveyListener.onFailure("Request failed, try again later.");
                                return;
                        }
                    }
                    onContestSurveyListener.onFailure("Request incomplete, try again later.");
                    return;
                } else if (response.body() != null && ((ContestSurveyResponse) response.body()).getResponseMessage() != null && ((ContestSurveyResponse) response.body()).getResponseMessage().get(0) != null && ((ContestSurveyResponse) response.body()).getResponseMessage().get(0).getType().equals("SUCCESS") && ((ContestSurveyResponse) response.body()).getDataModel() != null) {
                    onContestSurveyListener.onSuccess(((ContestSurveyResponse) response.body()).getDataModel());
                    return;
                } else {
                    onContestSurveyListener.onFailure("");
                    return;
                }
            // Type 22 has three outcomes on 200. A SUCCESS first message with a data model calls
            // onSuccess with no payload. A non-SUCCESS first message with text forwards that text.
            // Everything else, including a SUCCESS message without a data model, gives an empty
            // string.
            case 22:
                int code9 = response.code();
                OnSubmitContestSurveyAnswerListener onSubmitContestSurveyAnswerListener = (OnSubmitContestSurveyAnswerListener) obj;
                if (code9 != 200) {
                    if (code9 != 401 && code9 != 403 && code9 != 500) {
                        switch (code9) {
                            case 502:
                            case 503:
                                onSubmitContestSurveyAnswerListener.onFailure("Server not reachable, try again later.");
                                return;
                            case 504:
                                onSubmitContestSurveyAnswerListener.onFailure("Request timeout, try again later.");
                                return;
                            default:
                                onSubmitContestSurveyAnswerListener.onFailure("Request failed, try again later.");
                                return;
                        }
                    }
                    onSubmitContestSurveyAnswerListener.onFailure("Request incomplete, try again later.");
                    return;
                } else if (response.body() != null && ((ContestSurveyQuizSubmitResponse) response.body()).getResponseMessage() != null && ((ContestSurveyQuizSubmitResponse) response.body()).getResponseMessage().get(0) != null && ((ContestSurveyQuizSubmitResponse) response.body()).getResponseMessage().get(0).getType().equals("SUCCESS") && ((ContestSurveyQuizSubmitResponse) response.body()).getDataModel() != null) {
                    onSubmitContestSurveyAnswerListener.onSuccess();
                    return;
                } else if (response.body() != null && ((ContestSurveyQuizSubmitResponse) response.body()).getResponseMessage() != null && ((ContestSurveyQuizSubmitResponse) response.body()).getResponseMessage().get(0) != null && !((ContestSurveyQuizSubmitResponse) response.body()).getResponseMessage().get(0).getType().equals("SUCCESS") && ((ContestSurveyQuizSubmitResponse) response.body()).getResponseMessage().get(0).getMessage() != null) {
                    onSubmitContestSurveyAnswerListener.onFailure(((ContestSurveyQuizSubmitResponse) response.body()).getResponseMessage().get(0).getMessage());
                    return;
                } else {
                    onSubmitContestSurveyAnswerListener.onFailure("");
                    return;
                }
            // Type 23 mirrors type 0 for the greeting-details listener. 401, 403 and a 200 without
            // a body are silent, and a body status other than 200 forwards the first server
            // message flagged true.
            case 23:
                Logger.printApiOnResponseUrlLog(call, response);
                int code10 = response.code();
                PGDetailsResponseListener pGDetailsResponseListener = (PGDetailsResponseListener) obj;
                if (code10 != 200) {
                    if (code10 != 401 && code10 != 403) {
                        if (code10 == 500) {
                            pGDetailsResponseListener.onPGDetailsFailure("Request incomplete, try again later.", false);
                            return;
                        }
                        switch (code10) {
                            case 502:
                            case 503:
                                pGDetailsResponseListener.onPGDetailsFailure("Server not reachable, try again later.", false);
                                return;
                            case 504:
                                pGDetailsResponseListener.onPGDetailsFailure("Request timeout, try again later.", false);
                                return;
                            default:
                                pGDetailsResponseListener.onPGDetailsFailure("Request failed, try again later.", false);
                                return;
                        }
                    }
                    return;
                } else if (response.body() == null) {
                    return;
                } else {
                    if (((PGDetailsResponse) response.body()).getStatusCode().intValue() == 200) {
                        pGDetailsResponseListener.onPGDetailsSuccess((PGDetailsResponse) response.body());
                        return;
                    } else {
                        pGDetailsResponseListener.onPGDetailsFailure(((PGDetailsResponse) response.body()).getResponseMessage().get(0).getMessage(), true);
                        return;
                    }
                }
            // Type 27 checks a 200 body in a fixed order. First, a body status other than 200
            // forwards the server message or "Server not reachable". Next, a missing body or data
            // model gives "Server not reachable". Only then is the data model passed to success.
            // The status test runs only when the response message is non-null, so a body with a
            // null message, a status of 500 and a data model still succeeds.
            case 27:
                int code11 = response.code();
                OnFetchClimateControls onFetchClimateControls = (OnFetchClimateControls) obj;
                if (code11 != 200) {
                    if (code11 != 401 && code11 != 403) {
                        if (code11 == 500) {
                            onFetchClimateControls.onFetchClimateApiFailure("Request incomplete, try again later.");
                            return;
                        }
                        switch (code11) {
                            case 502:
                            case 503:
                                onFetchClimateControls.onFetchClimateApiFailure("Server not reachable, try again later.");
                                return;
                            case 504:
                                onFetchClimateControls.onFetchClimateApiFailure("Request timeout, try again later.");
                                return;
                            default:
                                onFetchClimateControls.onFetchClimateApiFailure("Request failed, try again later.");
                                return;
                        }
                    }
                    return;
                } else if (response.body() != null && ((ClimateControlResponse) response.body()).getResponseMessage() != null && ((ClimateControlResponse) response.body()).getStatusCode().intValue() != 200) {
                    if (((ClimateControlResponse) response.body()).getResponseMessage() != null && ((ClimateControlResponse) response.body()).getResponseMessage().getMessage() != null) {
                        onFetchClimateControls.onFetchClimateApiFailure(((ClimateControlResponse) response.body()).getResponseMessage().getMessage());
                        return;
                    } else {
                        onFetchClimateControls.onFetchClimateApiFailure("Server not reachable, try again later.");
                        return;
                    }
                } else if (response.body() == null || ((ClimateControlResponse) response.body()).getDataModel() == null) {
                    onFetchClimateControls.onFetchClimateApiFailure("Server not reachable, try again later.");
                    return;
                } else {
                    onFetchClimateControls.onFetchClimateApiSuccess(((ClimateControlResponse) response.body()).getDataModel());
                    return;
                }
            // Type 28 follows the type 27 order, but success passes the response message object
            // rather than a data model. A 200 body therefore needs a non-null message to count as
            // saved.
            case 28:
                int code12 = response.code();
                SaveClimateSettingsListner saveClimateSettingsListner = (SaveClimateSettingsListner) obj;
                if (code12 != 200) {
                    if (code12 != 401 && code12 != 403) {
                        if (code12 == 500) {
                            saveClimateSettingsListner.onSaveClimateSettingApiFailure("Request incomplete, try again later.");
                            return;
                        }
                        switch (code12) {
                            case 502:
                            case 503:
                                saveClimateSettingsListner.onSaveClimateSettingApiFailure("Server not reachable, try again later.");
                                return;
                            case 504:
                                saveClimateSettingsListner.onSaveClimateSettingApiFailure("Request timeout, try again later.");
                                return;
                            default:
                                saveClimateSettingsListner.onSaveClimateSettingApiFailure("Request failed, try again later.");
                                return;
                        }
                    }
                    return;
                } else if (response.body() != null && ((ClimateControlResponse) response.body()).getResponseMessage() != null && ((ClimateControlResponse) response.body()).getStatusCode().intValue() != 200) {
                    if (((ClimateControlResponse) response.body()).getResponseMessage() != null && ((ClimateControlResponse) response.body()).getResponseMessage().getMessage() != null) {
                        saveClimateSettingsListner.onSaveClimateSettingApiFailure(((ClimateControlResponse) response.body()).getResponseMessage().getMessage());
                        return;
                    } else {
                        saveClimateSettingsListner.onSaveClimateSettingApiFailure("Server not reachable, try again later.");
                        return;
                    }
                } else if (response.body() != null && ((ClimateControlResponse) response.body()).getResponseMessage() != null) {
                    saveClimateSettingsListner.onSaveClimateSettingApiSuccess(((ClimateControlResponse) response.body()).getResponseMessage());
                    return;
                } else {
                    saveClimateSettingsListner.onSaveClimateSettingApiFailure("Server not reachable, try again later.");
                    return;
                }
            // Every other type is handled as a remote-log request with the type 27 checks, passing
            // the whole body on success.
            default:
                int code13 = response.code();
                RemoteLogResponseListener remoteLogResponseListener = (RemoteLogResponseListener) obj;
                if (code13 != 200) {
                    if (code13 != 401 && code13 != 403) {
                        if (code13 == 500) {
                            remoteLogResponseListener.onRemoteLogApiFailure("Request incomplete, try again later.");
                            return;
                        }
                        switch (code13) {
                            case 502:
                            case 503:
                                remoteLogResponseListener.onRemoteLogApiFailure("Server not reachable, try again later.");
                                return;
                            case 504:
                                remoteLogResponseListener.onRemoteLogApiFailure("Request timeout, try again later.");
                                return;
                            default:
                                remoteLogResponseListener.onRemoteLogApiFailure("Request failed, try again later.");
                                return;
                        }
                    }
                    return;
                } else if (response.body() != null && ((RemoteLogResponse) response.body()).getResponseMessage() != null && ((RemoteLogResponse) response.body()).getStatusCode().intValue() != 200) {
                    if (((RemoteLogResponse) response.body()).getResponseMessage() != null && ((RemoteLogResponse) response.body()).getResponseMessage().getMessage() != null) {
                        remoteLogResponseListener.onRemoteLogApiFailure(((RemoteLogResponse) response.body()).getResponseMessage().getMessage());
                        return;
                    } else {
                        remoteLogResponseListener.onRemoteLogApiFailure("Server not reachable, try again later.");
                        return;
                    }
                } else if (response.body() == null || ((RemoteLogResponse) response.body()).getDataModel() == null) {
                    remoteLogResponseListener.onRemoteLogApiFailure("Server not reachable, try again later.");
                    return;
                } else {
                    remoteLogResponseListener.onRemoteLogApiSuccess((RemoteLogResponse) response.body());
                    return;
                }
        }
    }

    /**
     * Receives the files produced by image compression. Only the first entry is used, and a null
     * or empty list, or a null first entry, is ignored. Type 16 shows the result on the fuel
     * receipt screen.
     */
    @Override
    public final void onComplete(List list) {
        switch (this.callbackType) {
            case 16:
                if (list != null && list.size() > 0 && list.get(0) != null) {
                    File file = (File) list.get(0);
                    FuelInfoEditActivity fuelInfoEditActivity = (FuelInfoEditActivity) this.target;
                    // The file is stored on the activity before decoding, so it is kept even when
                    // BitmapFactory.decodeFile returns null for a file it cannot decode.
                    fuelInfoEditActivity.imageFile = file;
                    Bitmap bitmap = BitmapFactory.decodeFile(fuelInfoEditActivity.imageFile.getAbsolutePath());
                    // Memory and disk caching are both switched off, so each newly picked image is
                    // decoded fresh rather than answered from Glide's caches.
                    if (bitmap != null) {
                        ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(fuelInfoEditActivity).load(bitmap).skipMemoryCache(true)).fitCenter()).diskCacheStrategy(DiskCacheStrategy.NONE)).into(fuelInfoEditActivity.receiptImage);
                        // 0 is View.VISIBLE, so the close button appears only when a bitmap was
                        // decoded. Otherwise 8, View.GONE, hides it and frees its layout space.
                        fuelInfoEditActivity.closeButton.setVisibility(0);
                        return;
                    }
                    fuelInfoEditActivity.closeButton.setVisibility(8);
                    return;
                }
                return;
            // Every other type treats the target as the profile editor.
            default:
                if (list != null && !list.isEmpty() && list.get(0) != null) {
                    File file = (File) list.get(0);
                    Bitmap decodedBitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
                    EditUserProfileActivity editUserProfileActivity = (EditUserProfileActivity) this.target;
                    // galleryBitmap is overwritten with the decode result, null included, while
                    // cameraBitmap is replaced only by a successful decode.
                    editUserProfileActivity.galleryBitmap = decodedBitmap;
                    if (decodedBitmap != null) {
                        editUserProfileActivity.cameraBitmap = decodedBitmap;
                        int i = editUserProfileActivity.rotation;
                        // A non-zero rotation stored on the activity, in degrees as
                        // Matrix.postRotate expects, is applied by decoding the file again and
                        // drawing it through a rotation matrix. For example, a rotation of 90
                        // turns a 400 by 300 image into a 300 by 400 one.
                        if (i != 0) {
                            BitmapFactory.Options options = new BitmapFactory.Options();
                            // An inSampleSize of 1 asks BitmapFactory for no downscaling, so the
                            // rotated copy keeps the file's full resolution.
                            options.inSampleSize = 1;
                            Bitmap sourceBitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), options);
                            Matrix matrix = new Matrix();
                            matrix.postRotate(i);
                            // The final true turns on bilinear filtering, which smooths the pixels
                            // when the angle is not a multiple of 90.
                            editUserProfileActivity.galleryBitmap = Bitmap.createBitmap(sourceBitmap, 0, 0, sourceBitmap.getWidth(), sourceBitmap.getHeight(), matrix, true);
                            editUserProfileActivity.cameraBitmap = editUserProfileActivity.galleryBitmap;
                            // Resetting rotation to 0 makes the rotation a one-time step, so a
                            // later compression result for the same activity is not turned again.
                            editUserProfileActivity.rotation = 0;
                        }
                        // The encoded string comes from galleryBitmap after any rotation, so the
                        // stored encoding and the displayed image match.
                        editUserProfileActivity.base64Image = Util.encodeImage(editUserProfileActivity.galleryBitmap);
                        Bitmap bitmap = editUserProfileActivity.galleryBitmap;
                        ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(editUserProfileActivity).load(bitmap).skipMemoryCache(true)).fitCenter()).diskCacheStrategy(DiskCacheStrategy.NONE)).into(editUserProfileActivity.profileImageView);
                        ((EditUserProfileActivity) this.target).hideLoadingBar();
                        return;
                    }
                    return;
                }
                return;
        }
    }

    /**
     * Handles a successful place-search response from the SDK callback. Type 17 feeds autosuggest
     * results to the search screen. Type 24 fills the POI marker labels. Every other type fills
     * the origin fields of the polyline screen.
     */
    @Override // com.evtetro.sdk.services.api.OnResponseCallback
    public final void onSuccess(Object obj) {
        int i = this.callbackType;
        Object obj2 = this.target;
        switch (i) {
            case 17:
                AutoSuggestAtlasResponse autoSuggestAtlasResponse = (AutoSuggestAtlasResponse) obj;
                if (autoSuggestAtlasResponse != null) {
                    ArrayList<ELocation> suggestedLocations = autoSuggestAtlasResponse.getSuggestedLocations();
                    // A null or empty suggestion list returns without calling setResults.
                    if (suggestedLocations == null || suggestedLocations.size() <= 0) {
                        return;
                    }
                    ((SearchPlaceAndPoiActivity) obj2).setResults(suggestedLocations);
                    return;
                }
                return;
            // The default label sits before case 24, but Java matches switch labels by value, not
            // by position. Type 24 still reaches its own case, and only unmatched types run this
            // block.
            default:
                PlaceResponse placeResponse = (PlaceResponse) obj;
                if (placeResponse != null && placeResponse.getPlaces() != null && placeResponse.getPlaces().size() > 0) {
                    List<Place> places = placeResponse.getPlaces();
                    // Only the first place is used. Its address details become the origin label
                    // and its location name becomes the source name, both built by Util helpers.
                    String placeAddressDetails = Util.placeAddressDetails(places.get(0));
                    PoiPolylineActivity poiPolylineActivity = (PoiPolylineActivity) obj2;
                    poiPolylineActivity.originLabel = placeAddressDetails;
                    poiPolylineActivity.sourceName = Util.locationName(places.get(0));
                    return;
                }
                return;
            case 24:
                PlaceResponse placeResponse2 = (PlaceResponse) obj;
                // Type 24 stores the first place's address in extraTextTwo and its name in
                // extraTextOne, the same pair that onError fills with placeholder text.
                if (placeResponse2 != null && placeResponse2.getPlaces() != null && placeResponse2.getPlaces().size() > 0) {
                    Place place = placeResponse2.getPlaces().get(0);
                    String placeAddressDetails2 = Util.placeAddressDetails(place);
                    PoiMarkerActivity poiMarkerActivity = (PoiMarkerActivity) obj2;
                    poiMarkerActivity.extraTextTwo = placeAddressDetails2;
                    poiMarkerActivity.extraTextOne = Util.locationName(place);
                    return;
                }
                return;
        }
    }

    /**
     * Place-search error callback, which receives a code and a message; the code is not used. Type
     * 17 shows the message as a toast. Type 24 sets placeholder labels so the marker screen still
     * has text. Other types ignore the error.
     */
    @Override // com.evtetro.sdk.services.api.OnResponseCallback
    public final void onError(int i, String str) {
        switch (this.callbackType) {
            case 17:
                ((SearchPlaceAndPoiActivity) this.target).showToast(str);
                return;
            case 24:
                PoiMarkerActivity poiMarkerActivity = (PoiMarkerActivity) this.target;
                poiMarkerActivity.extraTextTwo = "Address not found";
                poiMarkerActivity.extraTextOne = "Location name not found";
                return;
            default:
                return;
        }
    }

    /**
     * Image-compression error callback; the throwable itself is not inspected. Every type except
     * 16 hides the profile editor's loading bar so it does not remain after a failed compression.
     */
    @Override
    public final void onError(Throwable th) {
        switch (this.callbackType) {
            // Type 16 does nothing, so the fuel screen keeps its previous image and close-button
            // state.
            case 16:
                break;
            default:
                ((EditUserProfileActivity) this.target).hideLoadingBar();
                break;
        }
    }

    /**
     * Positive-button handler for alert dialogs. The int parameter is ignored, and the action
     * depends only on the type. Types 11 to 14 finish their follow or tribe screen, and any other
     * type stops the alarm on an AlarmActivity.
     */
    @Override // com.torvirel.adrenox.common.interfaces.CommonAlertButtonsClickListener
    public final void onPositiveButtonClick(int i) {
        switch (this.callbackType) {
            case 11:
                ((FindMyTribeFollowerActivity) this.target).finish();
                return;
            case 12:
                ((FindMyTribeLeaderActivity) this.target).finish();
                return;
            case 13:
                ((FollowMyCarFollowerActivity) this.target).finish();
                return;
            case 14:
                ((FollowMyCarLeaderActivity) this.target).finish();
                return;
            default:
                ((AlarmActivity) this.target).stopAlarm();
                return;
        }
    }

    @Override // com.torvirel.adrenox.common.interfaces.CommonAlertButtonsClickListener
    public final void onNegativeButtonClick(int i) {
        switch (this.callbackType) {
        }
    }

    /**
     * Forwards a fragment result to the remote screen by sending the int stored under
     * remote_command as a command. Bundle.getInt returns 0 when the key is missing, so a result
     * without it sends command 0. The bundle itself must not be null.
     */
    @Override // androidx.fragment.app.FragmentResultListener
    public final void onFragmentResult(String str, Bundle bundle) {
        ((RemoteFragmentW601) this.target).requestCommand(bundle.getInt("remote_command"));
    }
}
