/*
 * Routes the outcome of many unrelated HTTP calls to feature-specific listeners and live data, and
 * also serves as a map camera transition listener and as a location engine wrapper. The type value
 * given to a constructor picks the branch taken in onResponse and onFailure. Holder and delegate
 * are untyped and are cast in each branch to what that branch expects, so a type paired with the
 * wrong objects fails with ClassCastException only when a result arrives. Response branches mostly
 * map HTTP codes to fixed user-facing texts and pass good bodies to a success callback, to live
 * data or to both. When built with an engine implementation, holder lazily becomes a concurrent
 * map from each caller's callback to the engine listener made for it, which lets removal find that
 * same listener.
 */
package com.torvirel.adrenox.findmycar.repositories;

import java.util.Objects;

import android.app.PendingIntent;
import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

import com.torvirel.adrenox.alerts.activity.AlertViewHelper;
import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.common.models.FetchState;
import com.torvirel.adrenox.common.utils.Logger;
import com.torvirel.adrenox.earthview.interfaces.OnValidateUserInputResponseListener;
import com.torvirel.adrenox.journeyplanner.alarm.receiver.AlarmReceiver;
import com.torvirel.adrenox.journeyplanner.interfaces.OnAlarmResponseListener;
import com.torvirel.adrenox.journeyplanner.interfaces.OnReassessmentResponseCallback;
import com.torvirel.adrenox.journeyplanner.models.AlarmApiResponse;
import com.torvirel.adrenox.journeyplanner.models.AlarmData;
import com.torvirel.adrenox.journeyplanner.models.AlarmDataModel;
import com.torvirel.adrenox.journeyplanner.models.JourneyApiRequest;
import com.torvirel.adrenox.journeyplanner.models.ReassessmentApiResponse;
import com.torvirel.adrenox.journeyplanner.models.ReassessmentDataModel;
import com.torvirel.adrenox.journeyplanner.models.UpdateAlarmData;
import com.torvirel.adrenox.journeyplanner.rest.JourneyPlannerApiClient;
import com.torvirel.adrenox.livetracking.callbacks.OnIgnitionOnStatusCallback;
import com.torvirel.adrenox.mycommunity.interfaces.OnTipsListener;
import com.torvirel.adrenox.mycommunity.interfaces.OnWinnerListener;
import com.torvirel.adrenox.mycommunity.model.ContestsWinner;
import com.torvirel.adrenox.mycommunity.model.MaintenanceTips;
import com.torvirel.adrenox.mycommunity.response.ContestWinnerResponse;
import com.torvirel.adrenox.mycommunity.response.MaintenanceTipsResponse;
import com.torvirel.adrenox.rewards.interfaces.RewardsResponseListener;
import com.torvirel.adrenox.rewards.models.RewardsHistoryResponse;
import com.torvirel.adrenox.rewards.rest.RestClient;
import com.torvirel.adrenox.sharecarlocation.interfaces.OnShareCarLocationResponseListener;
import com.torvirel.adrenox.sharecarlocation.interfaces.OnShareCurrentLocationResponseListenser;
import com.torvirel.adrenox.sharecarlocation.interfaces.OnShareLocationResponseListener;
import com.torvirel.adrenox.sharecarlocation.interfaces.OnShareRouteResponseListener;
import com.torvirel.adrenox.sharecarlocation.models.ShareLocationResponseDao;
import com.torvirel.adrenox.smarthome.interfaces.SmartHomeResponseListener;
import com.torvirel.adrenox.smarthome.model.SmartHomeResponse;
import com.torvirel.adrenox.smarthome.requests.SmartHomeNewApiClient;
import com.torvirel.adrenox.smartpersonalization.interfaces.SmartPersonalizationListener;
import com.torvirel.adrenox.smartpersonalization.response.PersonalizationProfiles;
import com.torvirel.adrenox.smartpersonalization.rest.SmartPersonalizationApiClient;
import com.torvirel.adrenox.tbtnavigation.model.ShareRouteResponse;
import com.torvirel.adrenox.timefence.callbacks.OnTimeFenceResponseListener;
import com.torvirel.adrenox.timefence.models.DeleteRequest;
import com.torvirel.adrenox.timefence.models.PutResponse;
import com.torvirel.adrenox.timefence.models.ReminderPutRequest;
import com.torvirel.adrenox.timefence.models.TimeFenceModelClass;
import com.torvirel.adrenox.timefence.models.TimeFencePostRequest;
import com.torvirel.adrenox.timefence.models.TimeFenceResponse;
import com.torvirel.adrenox.tollchargeassist.interfaces.GetAllBankHandleApiCallBack;
import com.torvirel.adrenox.tollchargeassist.interfaces.OnCheckOrderAndRechargeStatusResponse;
import com.torvirel.adrenox.tollchargeassist.interfaces.OnCreateOrderResponseListener;
import com.torvirel.adrenox.tollchargeassist.interfaces.OnFetchBillersResponseListeners;
import com.torvirel.adrenox.tollchargeassist.interfaces.OnFetchFasTagBalanceListeners;
import com.torvirel.adrenox.tollchargeassist.interfaces.OnFetchOrderHistory;
import com.torvirel.adrenox.tollchargeassist.interfaces.OnFetchUserBillResponseListeners;
import com.torvirel.adrenox.tollchargeassist.interfaces.OnGetFastConfigListeners;
import com.torvirel.adrenox.tollchargeassist.interfaces.OnMonthlyTollRechargeHistoryListeners;
import com.torvirel.adrenox.tollchargeassist.interfaces.OnSaveConfigListeners;
import com.torvirel.adrenox.tollchargeassist.model.BankHandleResponse;
import com.torvirel.adrenox.tollchargeassist.model.CheckOrderAndRechargeStatusResponse;
import com.torvirel.adrenox.tollchargeassist.model.CreateOrderForPhonePeResponse;
import com.torvirel.adrenox.tollchargeassist.model.FasTagBalanceResponse;
import com.torvirel.adrenox.tollchargeassist.model.FetchBillResponse;
import com.torvirel.adrenox.tollchargeassist.model.FetchBillersResponse;
import com.torvirel.adrenox.tollchargeassist.model.FetchOrderHistory;
import com.torvirel.adrenox.tollchargeassist.model.MonthlyRechargeHistoryResponse;
import com.torvirel.adrenox.tollchargeassist.model.SaveConfigResponse;
import com.torvirel.adrenox.tollchargeassist.model.ValidateUserInputResponse;
import com.evtetro.sdk.maps.location.LocationComponent;
import com.evtetro.sdk.maps.location.OnLocationCameraTransitionListener;
import com.evtetro.sdk.maps.location.engine.LocationEngine;
import com.evtetro.sdk.maps.location.engine.LocationEngineCallback;
import com.evtetro.sdk.maps.location.engine.LocationEngineImpl;
import com.evtetro.sdk.maps.location.engine.LocationEngineRequest;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Retrofit callback, camera transition listener and location engine in one class.
 * The behaviour of the callback methods is selected by {@link #type}; the meaning of
 * {@link #holder} and {@link #delegate} depends on that type.
 */
public final class ApiCallbackDispatcher implements Callback,
        OnLocationCameraTransitionListener,
        LocationEngine {

    /**
     * Set once by a constructor and never changed. Values 0 to 26 each have their own branch in
     * both callback methods, and any other value falls to the config-save default branch. The
     * location engine constructor fixes it at 29.
     */
    public final int type;
    /**
     * Not final because requestLocationUpdates replaces a null holder with a map. Depending on
     * type it holds a repository, a listener, an API client, live data, a request object, a String
     * handed back on success, or, in onFailure for types 17 and up, the Call whose cancel state is
     * checked.
     */
    public Object holder;
    /**
     * Usually the listener that receives results. For types 1, 2, 4 and 5 it is the live data and
     * holder is the listener. For type 3 it is the original journey request. For the location
     * engine it is the implementation that every engine method forwards to.
     */
    public final Object delegate;

    /**
     * Handles type 24. Success depends only on the body's status text equalling "Success" in any
     * letter case, not on the HTTP code. Otherwise a present error body is parsed as JSON and its
     * "message" field is forwarded: an error body of {"message":"Invalid input"} reaches the
     * listener as "Invalid input". A body with some other status and no error body gives the
     * generic text, so details in that body are not passed on.
     */
    private void handleValidateUserInputResponse(Call<ValidateUserInputResponse> call, Response<ValidateUserInputResponse> response) {
        Logger.printApiOnResponseUrlLog(call, response);
        OnValidateUserInputResponseListener listener = (OnValidateUserInputResponseListener) delegate;
        // The null checks run left to right, so getStatus() is only called on a present body. A
        // null response fails both tests and reaches the final else with the generic text.
        if (response != null && response.body() != null && response.body().getStatus() != null && response.body().getStatus().equalsIgnoreCase("Success")) {
            listener.onValidateUserInputResponseSuccess(response.body());
        } else if (response != null && response.errorBody() != null && response.errorBody().source() != null) {
            try {
                // readUtf8 drains the remaining bytes of the error source, so the error body is
                // consumed by this read and cannot be read again afterwards.
                String errorResponse = response.errorBody().source().readUtf8();
                JSONObject jsonObject = new JSONObject(errorResponse);
                // Text that is not JSON, such as an empty or HTML error page, makes the JSONObject
                // constructor throw, and the catch turns that into the generic text. Because the
                // listener calls are also inside the try, an exception thrown by the listener
                // itself is caught as well, and the listener is then called a second time with the
                // generic text.
                if (jsonObject.has("message")) {
                    listener.onValidateUserInputResponseFailure(jsonObject.getString("message"));
                } else {
                    listener.onValidateUserInputResponseFailure("Request failed, try again later.");
                }
            } catch (Exception e) {
                listener.onValidateUserInputResponseFailure("Request failed, try again later.");
            }
        } else {
            listener.onValidateUserInputResponseFailure("Request failed, try again later.");
        }
    }

    /**
     * Handles type 25. Only HTTP 200 counts as success, and whatever body() returns is passed
     * through, including null for an empty 200. A null response and every other code give the
     * generic text without the error body being read.
     */
    private void handleCheckOrderRechargeStatusResponse(Call<CheckOrderAndRechargeStatusResponse> call, Response<CheckOrderAndRechargeStatusResponse> response) {
        OnCheckOrderAndRechargeStatusResponse listener = (OnCheckOrderAndRechargeStatusResponse) delegate;
        if (response != null && response.code() == 200) {
            listener.onCheckOrderAndRechargeStatusSuccess(response.body());
        } else {
            listener.onCheckOrderAndRechargeStatusFailure("Request failed, try again later.");
        }
    }

    /**
     * Handles type 26. It reads response.code() before any null check, so it needs a non-null
     * response. Code 200 passes the body through as it stands, and any other code, for example
     * 404, gives the generic failure text.
     */
    private void handleFetchOrderHistoryResponse(Call<FetchOrderHistory> call, Response<FetchOrderHistory> response) {
        int statusCode = response.code();
        OnFetchOrderHistory listener = (OnFetchOrderHistory) delegate;
        if (statusCode == 200) {
            listener.onFetchOrderHistorySuccess(response.body());
        } else {
            listener.onFetchOrderHistoryFailure("Request failed, try again later.");
        }
    }


    /**
     * Used for the HTTP types and for camera transitions. For camera transitions, holder is the
     * LocationComponent refreshed after each transition and delegate is an optional listener.
     * Nothing here checks that the objects match what the chosen type later casts them to.
     */
    public ApiCallbackDispatcher(int type, Object holder, Object delegate) {
        this.type = type;
        this.holder = holder;
        this.delegate = delegate;
    }

    /**
     * Location engine form. Type is fixed at 29 and holder stays null until the first callback
     * registration creates the map, so the removal methods must cope with a null holder.
     */
    public ApiCallbackDispatcher(LocationEngineImpl delegate) {
        this.type = 29;
        this.delegate = delegate;
    }

    // Same as the three-argument constructor, but with delegate and holder passed in the opposite order.
    public ApiCallbackDispatcher(int type, Object delegate, Object holder, boolean dummy) {
        this.type = type;
        this.delegate = delegate;
        this.holder = holder;
    }

    //======for OnLocationCameraTransitionListener========
    @Override
    public void onLocationCameraTransitionFinished(int cameraMode) {
        // The caller's own listener, when one was given, hears about the transition before the
        // component is refreshed below. A null delegate just skips this step.
        OnLocationCameraTransitionListener transitionListener = (OnLocationCameraTransitionListener) this.delegate;
        if (transitionListener != null) {
            transitionListener.onLocationCameraTransitionFinished(cameraMode);
        }
        // For this path the holder must be a LocationComponent. The component is updated through
        // its short-named members with the current camera position and a flag that is true only
        // when cameraMode is 36.
        LocationComponent locationComponent = (LocationComponent) this.holder;
        locationComponent.l.i(locationComponent.a.getCameraPosition(), cameraMode == 36);
    }

    @Override
    public void onLocationCameraTransitionCanceled(int cameraMode) {
        // A canceled transition is forwarded to the optional listener in the same way as a
        // finished one.
        OnLocationCameraTransitionListener transitionListener = (OnLocationCameraTransitionListener) this.delegate;
        if (transitionListener != null) {
            transitionListener.onLocationCameraTransitionCanceled(cameraMode);
        }
        // The component is refreshed exactly as on a finished transition, so its state follows the
        // camera whether or not the animation completed.
        LocationComponent locationComponent = (LocationComponent) this.holder;
        locationComponent.l.i(locationComponent.a.getCameraPosition(), cameraMode == 36);
    }


    /**
     * Dispatches a completed HTTP exchange according to type. Each branch casts the raw body to
     * its own response class, notifies and returns. Code-to-text mapping differs between branches,
     * and under some codes a few branches notify no one, so each case needs to be read on its own
     * before it is changed.
     */
    @Override
    public void onResponse(Call call, Response response) {
        Object listener;
        switch (this.type) {
            // Ignition status. Delegate is the status callback and holder the car repository. When
            // the helper flags an error, codes outside the six listed get the generic text. Of the
            // listed codes, 500, 502, 503 and 504 each get their own text, while 401 and 403 fall
            // through every check and notify nothing.
            case 0: {
                // The boolean from this helper picks the branch. When it is false, isSuccessful
                // and the body are still checked, so a non-2xx response the helper did not flag
                // still ends as the generic failure.
                boolean isError = AlertViewHelper.logResponseAndCheckError(call, response);
                listener = (OnIgnitionOnStatusCallback) this.delegate;
                if (isError) {
                    if (!(response.code() == 403 || response.code() == 500 || response.code() == 503 || response.code() == 502 || response.code() == 504 || response.code() == 401)) {
                        ((OnIgnitionOnStatusCallback) listener).onIgnitionOnStatusFailure("Request failed, try again later.");
                        return;
                    }
                    // These are separate ifs rather than else-ifs, but each code matches at most
                    // one of them, and the return at the 504 test stops the rest. For example, 502
                    // skips the 500 and 503 tests, reports the not-reachable text, then returns
                    // because it is not 504.
                    if (response.code() == 500) {
                        ((OnIgnitionOnStatusCallback) listener).onIgnitionOnStatusFailure("Request incomplete, try again later.");
                    }
                    if (response.code() == 503) {
                        ((OnIgnitionOnStatusCallback) listener).onIgnitionOnStatusFailure("Server not reachable, try again later.");
                    }
                    if (response.code() == 502) {
                        ((OnIgnitionOnStatusCallback) listener).onIgnitionOnStatusFailure("Server not reachable, try again later.");
                    }
                    if (response.code() != 504) {
                        return;
                    }
                    ((OnIgnitionOnStatusCallback) listener).onIgnitionOnStatusFailure("Request timeout, try again later.");
                    return;
                } else if (!response.isSuccessful() || response.body() == null) {
                    ((OnIgnitionOnStatusCallback) listener).onIgnitionOnStatusFailure("Request failed, try again later.");
                    return;
                } else if (!(((FetchState) response.body()).getStatusCode().intValue() != 200 || ((FetchState) response.body()).getDataModel() == null)) {
                    ((FetchState) response.body()).getDataModel().toString();
                    // The holder is cast to the repository and getClass() is called on it. That
                    // call throws NullPointerException on a null holder, so this success path
                    // needs a non-null repository.
                    FindMyCarRepository findMyCarRepository = (FindMyCarRepository) this.holder;
                    findMyCarRepository.getClass();
                    // The ignition and connection flags come from the data model, with false when
                    // the model is absent. The getWkpSrc value passed below falls back to "sms"
                    // under the same condition, and the model itself is passed as the last
                    // argument.
                    boolean ign = ((FetchState) response.body()).getDataModel() != null ? ((FetchState) response.body()).getDataModel().getIgn() : false;
                    findMyCarRepository.getClass();
                    boolean connected = ((FetchState) response.body()).getDataModel() != null ? ((FetchState) response.body()).getDataModel().getConnected() : false;
                    findMyCarRepository.getClass();
                    ((OnIgnitionOnStatusCallback) listener).onIgnitionOnStatusSuccess(ign, connected, ((FetchState) response.body()).getDataModel() != null ? ((FetchState) response.body()).getDataModel().getWkpSrc() : "sms", ((FetchState) response.body()).getDataModel());
                    return;
                } else {
                    ((OnIgnitionOnStatusCallback) listener).onIgnitionOnStatusFailure("Request failed, try again later.");
                    return;
                }
            }
            // Alarm list. Delegate is the live data for the list and holder the listener. On 200
            // with a body, setValue runs before the listener call and notifies active observers at
            // once, so they see the new list first. Unlike postValue, setValue requires the main
            // thread, so this branch relies on the callback being delivered there.
            case 1: {
                Logger.printApiOnResponseUrlLog(call, response);
                // Code mapping: 200 is handled first. 401, 403 and 500 share the incomplete text,
                // 502 and 503 share the not-reachable text, 504 gets the timeout text, and
                // anything else, for example 404, gets the generic text. Unlike the ignition
                // branch, 401 and 403 do notify here.
                int code = response.code();
                if (code == 200) {
                    // A 200 without a body is reported with the incomplete text rather than as
                    // success, and the live data keeps its previous value.
                    if (response.body() != null) {
                        List<AlarmDataModel> dataModel = ((AlarmApiResponse) response.body()).getDataModel();
                        ((MutableLiveData) this.delegate).setValue(dataModel);
                        ((OnAlarmResponseListener) this.holder).onAlarmListResponse(((AlarmApiResponse) response.body()).getDataModel());
                        return;
                    }
                    ((OnAlarmResponseListener) this.holder).onAlarmListFailure("Request incomplete, try again later.");
                    return;
                } else if (code == 401 || code == 403 || code == 500) {
                    ((OnAlarmResponseListener) this.holder).onAlarmListFailure("Request incomplete, try again later.");
                    return;
                } else if (code == 503 || code == 502) {
                    ((OnAlarmResponseListener) this.holder).onAlarmListFailure("Server not reachable, try again later.");
                    return;
                } else if (code != 504) {
                    ((OnAlarmResponseListener) this.holder).onAlarmListFailure("Request failed, try again later.");
                    return;
                } else {
                    ((OnAlarmResponseListener) this.holder).onAlarmListFailure("Request timeout, try again later.");
                    return;
                }
            }
            // Reassessment fetch. It uses the same code-to-text mapping as the alarm list. The
            // live data in delegate receives the whole response, while the listener in holder
            // receives only its reassessment model, which is passed on without a null check.
            case 2: {
                Logger.printApiOnResponseUrlLog(call, response);
                int code2 = response.code();
                if (code2 == 200) {
                    if (response.body() != null) {
                        ReassessmentApiResponse reassessmentApiResponse = (ReassessmentApiResponse) response.body();
                        ((MutableLiveData) this.delegate).setValue(reassessmentApiResponse);
                        ((OnReassessmentResponseCallback) this.holder).onReassessmentResponse(((ReassessmentApiResponse) response.body()).getReassessmentDataModel());
                        return;
                    }
                    ((OnReassessmentResponseCallback) this.holder).onReassessmentFailure("Request incomplete, try again later.");
                    return;
                } else if (code2 == 401 || code2 == 403 || code2 == 500) {
                    ((OnReassessmentResponseCallback) this.holder).onReassessmentFailure("Request incomplete, try again later.");
                    return;
                } else if (code2 == 503 || code2 == 502) {
                    ((OnReassessmentResponseCallback) this.holder).onReassessmentFailure("Server not reachable, try again later.");
                    return;
                } else if (code2 != 504) {
                    ((OnReassessmentResponseCallback) this.holder).onReassessmentFailure("Request failed, try again later.");
                    return;
                } else {
                    ((OnReassessmentResponseCallback) this.holder).onReassessmentFailure("Request timeout, try again later.");
                    return;
                }
            }
            // Uses a reassessment to reschedule a journey alarm. Delegate is the original request
            // and holder the journey planner client. No listener is told anything: non-200 codes,
            // a missing model and any exception thrown inside the try all end silently.
            case 3: {
                JourneyApiRequest reassessmentApiRequestBody = (JourneyApiRequest) this.delegate;
                Logger.printApiOnResponseUrlLog(call, response);
                if (response.code() == 200 && response.body() != null && ((ReassessmentApiResponse) response.body()).getReassessmentDataModel() != null) {
                    try {
                        ReassessmentDataModel reassessmentDataModel = ((ReassessmentApiResponse) response.body()).getReassessmentDataModel();
                        // Acts only when the server asks for a reset and the request carries a
                        // non-empty journey id. A null id makes isEmpty throw, which the catch
                        // below swallows, so a null id also results in no action.
                        if (reassessmentDataModel.getResetRequired() && !reassessmentApiRequestBody.getJourneyId().isEmpty()) {
                            // The alarm is moved earlier by the delay. For example, an alarm time
                            // of 10,000 with a delay of 3,000 gives 7,000, in whatever unit the
                            // model uses for both values.
                            long alarmTime = reassessmentDataModel.getAlarmTime() - reassessmentDataModel.getDurationDelay();
                            Integer alarmIdForAndroid = reassessmentDataModel.getAlarmIdForAndroid();
                            if (alarmIdForAndroid == null) {
                                // With no Android alarm id from the server, a new id is made by
                                // casting the current time in milliseconds to int. The cast keeps
                                // only the low 32 bits, so the id can be negative.
                                Integer newAlarmId = Integer.valueOf((int) System.currentTimeMillis());
                                UpdateAlarmData updateAlarmData = new UpdateAlarmData();
                                updateAlarmData.setJourneyId(reassessmentApiRequestBody.getJourneyId());
                                updateAlarmData.setAlarmIdForAndroid(newAlarmId);
                                updateAlarmData.setAlarmIdForIOS("");
                                ArrayList<UpdateAlarmData> arrayList = new ArrayList<>();
                                arrayList.add(updateAlarmData);
                                ((JourneyPlannerApiClient) this.holder).updateJourneyAlarmId(arrayList, alarmTime);
                                return;
                            }
                            // When the server already holds an id, the reminder is scheduled
                            // locally right away with that id, the adjusted time and the journey
                            // id, using the application context.
                            AlarmReceiver.setReminderAlarm(MahindraApplication.getAppContext(), new AlarmData(alarmIdForAndroid.intValue(), alarmTime, reassessmentApiRequestBody.getJourneyId()));
                            return;
                        }
                        return;
                    } catch (Exception ignored) {
                        return;
                    }
                } else {
                    return;
                }
            }
            // Maintenance tips. Delegate is the live data and holder the listener. postValue may
            // be called from any thread but delivers the list to observers later on the main
            // thread, so onSuccess can run before observers see the tips.
            case 4: {
                // Non-200 codes use the same mapping as the alarm list: 401, 403 and 500 give the
                // incomplete text, 502 and 503 the not-reachable text, and 504 the timeout text.
                int code3 = response.code();
                if (code3 == 200) {
                    // Success needs the first response message to have type "SUCCESS"
                    // (case-sensitive) and a non-null tips list. An empty response message list
                    // is reported as a failure.
                    if (response.body() != null && ((MaintenanceTipsResponse) response.body()).getResponseMessage() != null && !((MaintenanceTipsResponse) response.body()).getResponseMessage().isEmpty() && ((MaintenanceTipsResponse) response.body()).getResponseMessage().get(0) != null && ((MaintenanceTipsResponse) response.body()).getResponseMessage().get(0).getType().equals("SUCCESS") && ((MaintenanceTipsResponse) response.body()).getMaintenanceTips() != null) {
                        List<MaintenanceTips> maintenanceTips = ((MaintenanceTipsResponse) response.body()).getMaintenanceTips();
                        ((MutableLiveData) this.delegate).postValue(maintenanceTips);
                        ((OnTipsListener) this.holder).onSuccess();
                        return;
                    }
                    ((OnTipsListener) this.holder).onFailure("No Maintenance Tips");
                    return;
                } else if (code3 == 401 || code3 == 403 || code3 == 500) {
                    ((OnTipsListener) this.holder).onFailure("Request incomplete, try again later.");
                    return;
                } else if (code3 == 503 || code3 == 502) {
                    ((OnTipsListener) this.holder).onFailure("Server not reachable, try again later.");
                    return;
                } else if (code3 != 504) {
                    ((OnTipsListener) this.holder).onFailure("Request failed, try again later.");
                    return;
                } else {
                    ((OnTipsListener) this.holder).onFailure("Request timeout, try again later.");
                    return;
                }
            }
            // Contest winners. This has the same shape as the tips branch: the winner list is
            // posted to the live data in delegate, and the listener in holder is told of success
            // or failure.
            case 5: {
                int code4 = response.code();
                if (code4 == 200) {
                    // Success needs a body whose first response message is non-null with type
                    // exactly "SUCCESS", plus a non-null data model. Any other outcome at 200,
                    // such as a lowercase type, gives the failure text below, and the live data
                    // keeps its value.
                    if (response.body() != null && ((ContestWinnerResponse) response.body()).getResponseMessage() != null && ((ContestWinnerResponse) response.body()).getResponseMessage().get(0) != null && ((ContestWinnerResponse) response.body()).getResponseMessage().get(0).getType().equals("SUCCESS") && ((ContestWinnerResponse) response.body()).getDataModel() != null) {
                        List<ContestsWinner> dataModel2 = ((ContestWinnerResponse) response.body()).getDataModel();
                        ((MutableLiveData) this.delegate).postValue(dataModel2);
                        ((OnWinnerListener) this.holder).onSuccess();
                        return;
                    }
                    ((OnWinnerListener) this.holder).onFailure("No Maintenance Tips");
                    return;
                } else if (code4 == 401 || code4 == 403 || code4 == 500) {
                    ((OnWinnerListener) this.holder).onFailure("Request incomplete, try again later.");
                    return;
                } else if (code4 == 503 || code4 == 502) {
                    ((OnWinnerListener) this.holder).onFailure("Server not reachable, try again later.");
                    return;
                } else if (code4 != 504) {
                    ((OnWinnerListener) this.holder).onFailure("Request failed, try again later.");
                    return;
                } else {
                    ((OnWinnerListener) this.holder).onFailure("Request timeout, try again later.");
                    return;
                }
            }
            // Rewards history. Delegate is the rewards listener and holder the client that owns
            // the history live data. Success is signalled only by posting to that live data; the
            // listener is called only on failures.
            case 6: {
                // When no error is flagged, a 2xx response with a body and a non-null data model
                // posts the whole response. A null data model returns with no callback and no
                // live-data change.
                boolean isError2 = AlertViewHelper.logResponseAndCheckError(call, response);
                listener = (RewardsResponseListener) this.delegate;
                if (isError2) {
                    // 401 and 403 are in this set and get the request-failed message below.
                    if (!(response.code() == 403 || response.code() == 500 || response.code() == 503 || response.code() == 502 || response.code() == 401 || response.code() == 504)) {
                        ((RewardsResponseListener) listener).onRewardsResponseFailure("Request failed, try again later.");
                        return;
                    }
                    // Trace for the six listed codes: 500 gives the incomplete text, and 502 and
                    // 503 the not-reachable text. 401 skips those tests, is found in the 400 to
                    // 406 list and gets the generic text, and 403 does the same. 504 is not in
                    // that list and gets the timeout text.
                    if (response.code() == 500) {
                        ((RewardsResponseListener) listener).onRewardsResponseFailure("Request incomplete, try again later.");
                        return;
                    } else if (!(response.code() == 503 || response.code() == 502)) {
                        if (response.code() != 400 && response.code() != 401 && response.code() != 403 && response.code() != 404 && response.code() != 406) {
                            if (response.code() == 504) {
                                ((RewardsResponseListener) listener).onRewardsResponseFailure("Request timeout, try again later.");
                                return;
                            }
                            return;
                        }
                        ((RewardsResponseListener) listener).onRewardsResponseFailure("Request failed, try again later.");
                        return;
                    } else {
                        ((RewardsResponseListener) listener).onRewardsResponseFailure("Server not reachable, try again later.");
                        return;
                    }
                } else if (!response.isSuccessful() || response.body() == null) {
                    ((RewardsResponseListener) listener).onRewardsResponseFailure("Request failed, try again later.");
                    return;
                } else if (!(((RewardsHistoryResponse) response.body()).getDataModel() == null)) {
                    ((RestClient) this.holder).rewardHistoryLiveData.postValue((RewardsHistoryResponse) response.body());
                    return;
                } else {
                    return;
                }
            }
            // Share car location. Delegate is the listener, and holder is a String handed back
            // unchanged together with the body on any 2xx code, even when the body is null. Any
            // other code reports failure with an empty message and leaves the error body unread.
            case 7: {
                Logger.printApiOnResponseUrlLog(call, response);
                listener = (OnShareCarLocationResponseListener) this.delegate;
                if (response.isSuccessful()) {
                    ((OnShareCarLocationResponseListener) listener).onSuccess((ShareLocationResponseDao) response.body(), (String) this.holder);
                    return;
                } else {
                    ((OnShareCarLocationResponseListener) listener).onFailure("");
                    return;
                }
            }
            // Same pattern for sharing a location: only the listener methods differ, and holder is
            // again the String passed back on success.
            case 8: {
                Logger.printApiOnResponseUrlLog(call, response);
                listener = (OnShareLocationResponseListener) this.delegate;
                if (response.isSuccessful()) {
                    ((OnShareLocationResponseListener) listener).onShareLocationSuccess((ShareLocationResponseDao) response.body(), (String) this.holder);
                    return;
                } else {
                    ((OnShareLocationResponseListener) listener).onShareLocationFailure("");
                    return;
                }
            }
            // Same pattern for sharing the current location, with holder as the String passed back
            // on success.
            case 9: {
                Logger.printApiOnResponseUrlLog(call, response);
                listener = (OnShareCurrentLocationResponseListenser) this.delegate;
                if (response.isSuccessful()) {
                    ((OnShareCurrentLocationResponseListenser) listener).onShareCurrentLocationSuccess((ShareLocationResponseDao) response.body(), (String) this.holder);
                    return;
                } else {
                    ((OnShareCurrentLocationResponseListenser) listener).onShareCurrentLocationFailure("");
                    return;
                }
            }
            // Share route. Delegate is the route listener and holder a String passed back on
            // success. 401 and 403 return with no callback. 500, 400, 502 or 503, and 504 get
            // their own texts, and any other non-200 code gets the generic text.
            case 10: {
                Logger.printApiOnResponseUrlLog(call, response);
                int code5 = response.code();
                listener = (OnShareRouteResponseListener) this.delegate;
                // Only exactly 200 reaches the success path. For example, 201 passes the 401/403,
                // 500, 400 and 502/503 tests without matching, is not 504, and ends with the
                // generic failure text.
                if (code5 != 200) {
                    if (code5 == 403 || code5 == 401) {
                        return;
                    }
                    if (code5 == 500) {
                        ((OnShareRouteResponseListener) listener).onRouteShareFailure("Request incomplete, try again later.");
                        return;
                    }
                    if (code5 == 400) {
                        ((OnShareRouteResponseListener) listener).onRouteShareFailure("Request failed, try again later.");
                        return;
                    }
                    if (code5 == 503 || code5 == 502) {
                        ((OnShareRouteResponseListener) listener).onRouteShareFailure("Server not reachable, try again later.");
                        return;
                    } else if (code5 != 504) {
                        ((OnShareRouteResponseListener) listener).onRouteShareFailure("Request failed, try again later.");
                        return;
                    } else {
                        ((OnShareRouteResponseListener) listener).onRouteShareFailure("Request timeout, try again later.");
                        return;
                    }
                } else if (response.body() != null) {
                    if (response.isSuccessful()) {
                        ((OnShareRouteResponseListener) listener).onRouteShareSuccess((ShareRouteResponse) response.body(), (String) this.holder);
                        return;
                    } else {
                        ((OnShareRouteResponseListener) listener).onRouteShareFailure("Request failed, try again later.");
                        return;
                    }
                } else {
                    ((OnShareRouteResponseListener) listener).onRouteShareFailure("Request failed, try again later.");
                    return;
                }
            }
            // Smart home. Delegate is the listener and holder the client whose device live data is
            // set before the success callback, so observers already have the data when the
            // listener runs. In the flagged-error path, 401 and 403 are neither in the 400, 404
            // and 406 list nor equal to 504, so they notify nothing.
            case 11: {
                boolean isError3 = AlertViewHelper.logResponseAndCheckError(call, response);
                listener = (SmartHomeResponseListener) this.delegate;
                if (isError3) {
                    if (!(response.code() == 403 || response.code() == 500 || response.code() == 503 || response.code() == 502 || response.code() == 401 || response.code() == 504)) {
                        ((SmartHomeResponseListener) listener).onResponseFailure("Request failed, try again later.");
                        return;
                    }
                    if (response.code() == 500) {
                        ((SmartHomeResponseListener) listener).onResponseFailure("Request incomplete, try again later.");
                        return;
                    } else if (!(response.code() == 503 || response.code() == 502)) {
                        if (response.code() != 400 && response.code() != 404 && response.code() != 406) {
                            if (response.code() == 504) {
                                ((SmartHomeResponseListener) listener).onResponseFailure("Request timeout, try again later.");
                                return;
                            }
                            return;
                        }
                        ((SmartHomeResponseListener) listener).onResponseFailure("Request failed, try again later.");
                        return;
                    } else {
                        ((SmartHomeResponseListener) listener).onResponseFailure("Server not reachable, try again later.");
                        return;
                    }
                } else if (!response.isSuccessful() || response.body() == null) {
                    ((SmartHomeResponseListener) listener).onResponseFailure("Request failed, try again later.");
                    return;
                } else {
                    ((SmartHomeNewApiClient) this.holder).smartDeviceData.setValue((SmartHomeResponse) response.body());
                    ((SmartHomeResponseListener) listener).onResponseSuccess((SmartHomeResponse) response.body(), 5);
                    return;
                }
            }
            // Personalization profiles. Holder is the client that owns the profile live data, and
            // delegate is the listener. This branch has no helper check and no logging. A 200
            // without a body, and codes 401 and 403, end with no callback at all.
            case 12:
                int code6 = response.code();
                if (code6 == 200) {
                    // The live data is set before onSuccess(false), so observers have the profiles
                    // by the time the listener runs.
                    if (response.body() != null) {
                        ((SmartPersonalizationApiClient) this.holder).profileListData.setValue(((PersonalizationProfiles) response.body()).getDataModel());
                        ((SmartPersonalizationListener) this.delegate).onSuccess(false);
                    }
                } else if (code6 != 401 && code6 != 403) {
                    if (code6 == 500) {
                        ((SmartPersonalizationListener) this.delegate).onFailure("Request incomplete, try again later.");
                    } else if (code6 == 503 || code6 == 502) {
                        ((SmartPersonalizationListener) this.delegate).onFailure("Server not reachable, try again later.");
                    } else if (code6 != 504) {
                        ((SmartPersonalizationListener) this.delegate).onFailure("Request failed, try again later.");
                    } else {
                        ((SmartPersonalizationListener) this.delegate).onFailure("Request timeout, try again later.");
                    }
                }
                return;
            // Time-fence list. Delegate is the listener and holder the live data. The
            // flagged-error path maps codes like the smart home branch, and 401 and 403 again
            // notify nothing. For a 2xx body, a status other than 200 fails with the body's own
            // message; otherwise the live data is set, then the listener gets the same body.
            case 13: {
                boolean isError4 = AlertViewHelper.logResponseAndCheckError(call, response);
                listener = (OnTimeFenceResponseListener) this.delegate;
                if (isError4) {
                    if (!(response.code() == 403 || response.code() == 500 || response.code() == 503 || response.code() == 502 || response.code() == 401 || response.code() == 504)) {
                        ((OnTimeFenceResponseListener) listener).onGetTimefenseDataFailure("Request failed, try again later.");
                        return;
                    }
                    if (response.code() == 500) {
                        ((OnTimeFenceResponseListener) listener).onGetTimefenseDataFailure("Request incomplete, try again later.");
                    } else if (response.code() == 503 || response.code() == 502) {
                        ((OnTimeFenceResponseListener) listener).onGetTimefenseDataFailure("Server not reachable, try again later.");
                    } else if (response.code() != 400 && response.code() != 404 && response.code() != 406) {
                        if (response.code() == 504) {
                            ((OnTimeFenceResponseListener) listener).onGetTimefenseDataFailure("Request timeout, try again later.");
                        }
                    } else {
                        ((OnTimeFenceResponseListener) listener).onGetTimefenseDataFailure("Request failed, try again later.");
                    }
                } else if (response.isSuccessful() && response.body() != null) {
                    // The body's status code is checked separately from the HTTP code, so an HTTP
                    // 200 that carries status 500 in its body is still a failure.
                    if (((TimeFenceModelClass) response.body()).getStatusCode().intValue() != 200) {
                        ((OnTimeFenceResponseListener) listener).onGetTimefenseDataFailure(((TimeFenceModelClass) response.body()).getResponseMessage().getMessage());
                    } else {
                        TimeFenceModelClass timeFenceModelClass = (TimeFenceModelClass) response.body();
                        ((MutableLiveData) this.holder).setValue(timeFenceModelClass);
                        ((OnTimeFenceResponseListener) listener).onGetTimefenseDataSuccess((TimeFenceModelClass) response.body());
                    }
                } else {
                    ((OnTimeFenceResponseListener) listener).onGetTimefenseDataFailure("Request failed, try again later.");
                }
                return;
            }
            // Time-fence update. Holder is the posted request whose id is reported back. Success
            // needs body status 200 and a response message whose type is "Success" in any case,
            // and it is reported through onDeleteTimefenseSuccess with "Updated SuccessFully". All
            // other outcomes in this branch use onGetTimefenseDataFailure.
            case 14: {
                boolean isError5 = AlertViewHelper.logResponseAndCheckError(call, response);
                listener = (OnTimeFenceResponseListener) this.delegate;
                if (isError5) {
                    if (!(response.code() == 403 || response.code() == 500 || response.code() == 503 || response.code() == 502 || response.code() == 401 || response.code() == 504)) {
                        ((OnTimeFenceResponseListener) listener).onGetTimefenseDataFailure("Request failed, try again later.");
                        return;
                    }
                    if (response.code() == 500) {
                        ((OnTimeFenceResponseListener) listener).onGetTimefenseDataFailure("Request incomplete, try again later.");
                    } else if (response.code() == 503 || response.code() == 502) {
                        ((OnTimeFenceResponseListener) listener).onGetTimefenseDataFailure("Server not reachable, try again later.");
                    } else if (response.code() != 400 && response.code() != 404 && response.code() != 406) {
                        if (response.code() == 504) {
                            ((OnTimeFenceResponseListener) listener).onGetTimefenseDataFailure("Request timeout, try again later.");
                        }
                    } else {
                        ((OnTimeFenceResponseListener) listener).onGetTimefenseDataFailure("Request failed, try again later.");
                    }
                } else if (response.isSuccessful() && response.body() != null) {
                    // When the status is 200 but the type is something else, the server message is
                    // passed as it stands. Status 500 and any other status use the server message
                    // when it is present, and the generic text when the message object or its text
                    // is null. For example, status 200 with no response message fails the first
                    // test, is not 500, and ends with the generic text.
                    if (((TimeFenceResponse) response.body()).getStatusCode().intValue() == 200 && ((TimeFenceResponse) response.body()).getResponseMessage() != null && ((TimeFenceResponse) response.body()).getResponseMessage().getType() != null) {
                        if (((TimeFenceResponse) response.body()).getResponseMessage().getType().equalsIgnoreCase("Success")) {
                            ((OnTimeFenceResponseListener) listener).onDeleteTimefenseSuccess(((TimeFencePostRequest) this.holder).getId(), "Updated SuccessFully");
                        } else {
                            ((OnTimeFenceResponseListener) listener).onGetTimefenseDataFailure(((TimeFenceResponse) response.body()).getResponseMessage().getMessage());
                        }
                    } else if (((TimeFenceResponse) response.body()).getStatusCode().intValue() == 500) {
                        if (((TimeFenceResponse) response.body()).getResponseMessage() == null || ((TimeFenceResponse) response.body()).getResponseMessage().getMessage() == null) {
                            ((OnTimeFenceResponseListener) listener).onGetTimefenseDataFailure("Request failed, try again later.");
                        } else {
                            ((OnTimeFenceResponseListener) listener).onGetTimefenseDataFailure(((TimeFenceResponse) response.body()).getResponseMessage().getMessage());
                        }
                    } else if (((TimeFenceResponse) response.body()).getResponseMessage() == null || ((TimeFenceResponse) response.body()).getResponseMessage().getMessage() == null) {
                        ((OnTimeFenceResponseListener) listener).onGetTimefenseDataFailure("Request failed, try again later.");
                    } else {
                        ((OnTimeFenceResponseListener) listener).onGetTimefenseDataFailure(((TimeFenceResponse) response.body()).getResponseMessage().getMessage());
                    }
                } else {
                    ((OnTimeFenceResponseListener) listener).onGetTimefenseDataFailure("Request failed, try again later.");
                }
                return;
            }
            // Time-fence delete. Holder is the delete request. Success depends on the HTTP code
            // alone: exactly 200 with a body reports the request id with "Deleted SuccessFully".
            // Another 2xx code with a body, such as 201, reports response.message(), the reason
            // text from the HTTP status line.
            case 15: {
                boolean isError6 = AlertViewHelper.logResponseAndCheckError(call, response);
                listener = (OnTimeFenceResponseListener) this.delegate;
                if (isError6) {
                    if (!(response.code() == 403 || response.code() == 500 || response.code() == 503 || response.code() == 502 || response.code() == 401 || response.code() == 504)) {
                        ((OnTimeFenceResponseListener) listener).onDeleteTimefenseFailure("Request failed, try again later.");
                        return;
                    }
                    if (response.code() == 500) {
                        ((OnTimeFenceResponseListener) listener).onDeleteTimefenseFailure("Request incomplete, try again later.");
                    } else if (response.code() == 503 || response.code() == 502) {
                        ((OnTimeFenceResponseListener) listener).onDeleteTimefenseFailure("Server not reachable, try again later.");
                    } else if (response.code() != 400 && response.code() != 404 && response.code() != 406) {
                        if (response.code() == 504) {
                            ((OnTimeFenceResponseListener) listener).onDeleteTimefenseFailure("Request timeout, try again later.");
                        }
                    } else {
                        ((OnTimeFenceResponseListener) listener).onDeleteTimefenseFailure("Request failed, try again later.");
                    }
                } else if (response.isSuccessful() && response.body() != null) {
                    if (response.code() == 200) {
                        ((OnTimeFenceResponseListener) listener).onDeleteTimefenseSuccess(((DeleteRequest) this.holder).getId(), "Deleted SuccessFully");
                    } else {
                        ((OnTimeFenceResponseListener) listener).onDeleteTimefenseFailure(response.message());
                    }
                } else {
                    ((OnTimeFenceResponseListener) listener).onDeleteTimefenseFailure("Request failed, try again later.");
                }
                return;
            }
            // Reminder update. Holder is the put request, whose id is reported with "Reminder
            // Updated" when the body's status is 200. A different body status passes that body's
            // message text. Other failures use the time-fence data failure callback, as in the
            // list and update branches.
            case 16: {
                boolean isError7 = AlertViewHelper.logResponseAndCheckError(call, response);
                listener = (OnTimeFenceResponseListener) this.delegate;
                if (isError7) {
                    if (!(response.code() == 403 || response.code() == 500 || response.code() == 503 || response.code() == 502 || response.code() == 401 || response.code() == 504)) {
                        ((OnTimeFenceResponseListener) listener).onGetTimefenseDataFailure("Request failed, try again later.");
                        return;
                    }
                    if (response.code() == 500) {
                        ((OnTimeFenceResponseListener) listener).onGetTimefenseDataFailure("Request incomplete, try again later.");
                    } else if (response.code() == 503 || response.code() == 502) {
                        ((OnTimeFenceResponseListener) listener).onGetTimefenseDataFailure("Server not reachable, try again later.");
                    } else if (response.code() != 400 && response.code() != 404 && response.code() != 406) {
                        if (response.code() == 504) {
                            ((OnTimeFenceResponseListener) listener).onGetTimefenseDataFailure("Request timeout, try again later.");
                        }
                    } else {
                        ((OnTimeFenceResponseListener) listener).onGetTimefenseDataFailure("Request failed, try again later.");
                    }
                } else if (response.isSuccessful() && response.body() != null) {
                    if (((PutResponse) response.body()).getStatusCode().intValue() == 200) {
                        ((OnTimeFenceResponseListener) listener).onTimefenseReminderUpdateSuccess(((ReminderPutRequest) this.holder).getId(), "Reminder Updated");
                    } else {
                        ((OnTimeFenceResponseListener) listener).onGetTimefenseDataFailure(((PutResponse) response.body()).getResponseMessage().getMessage());
                    }
                } else {
                    ((OnTimeFenceResponseListener) listener).onGetTimefenseDataFailure("Request failed, try again later.");
                }
                return;
            }
            // Toll config fetch. Only HTTP 200 succeeds, and the body is passed through even if
            // null. A null response and any other code give the generic text.
            case 17: {
                listener = (OnGetFastConfigListeners) this.delegate;
                if (response != null && response.code() == 200) {
                    ((OnGetFastConfigListeners) listener).onGetFasTagConfigSuccess((SaveConfigResponse) response.body());
                    return;
                } else {
                    ((OnGetFastConfigListeners) listener).onGetFasTagConfigFailure("Request failed, try again later.");
                    return;
                }
            }
            // Monthly recharge history. A 200 with a body succeeds and a 200 without one gets the
            // generic text. 401 and 403 notify nothing. Other codes follow the usual mapping: 500
            // incomplete, 502 and 503 not reachable, 504 timeout, and anything else generic.
            case 18:
                int statusCode = response.code();
                listener = (OnMonthlyTollRechargeHistoryListeners) this.delegate;
                if (statusCode != 200) {
                    if (!(statusCode == 401 || statusCode == 403)) {
                        if (statusCode == 500) {
                            ((OnMonthlyTollRechargeHistoryListeners) listener).onMonthlyTollRechargeFailure("Request incomplete, try again later.");
                        } else if (statusCode == 503 || statusCode == 502) {
                            ((OnMonthlyTollRechargeHistoryListeners) listener).onMonthlyTollRechargeFailure("Server not reachable, try again later.");
                        } else if (statusCode != 504) {
                            ((OnMonthlyTollRechargeHistoryListeners) listener).onMonthlyTollRechargeFailure("Request failed, try again later.");
                        } else {
                            ((OnMonthlyTollRechargeHistoryListeners) listener).onMonthlyTollRechargeFailure("Request timeout, try again later.");
                        }
                    }
                } else if (response.body() != null) {
                    ((OnMonthlyTollRechargeHistoryListeners) listener).onMonthlyTollRechargeSuccess((MonthlyRechargeHistoryResponse) response.body());
                } else {
                    ((OnMonthlyTollRechargeHistoryListeners) listener).onMonthlyTollRechargeFailure("Request failed, try again later.");
                }
                return;
            // Order creation. It follows the same order of checks as the user-input validation
            // helper. A body status of "Success" in any case wins regardless of the HTTP code.
            // Next comes the "message" field of the error body's JSON, and last the generic text.
            case 19: {
                Logger.printApiOnResponseUrlLog(call, response);
                listener = (OnCreateOrderResponseListener) this.delegate;
                if (response != null && response.body() != null && ((CreateOrderForPhonePeResponse) response.body()).getStatus() != null && ((CreateOrderForPhonePeResponse) response.body()).getStatus().equalsIgnoreCase("Success")) {
                    ((OnCreateOrderResponseListener) listener).onCreateOrderForPhonePeSuccess((CreateOrderForPhonePeResponse) response.body());
                } else if (response != null && response.errorBody() != null && response.errorBody().source() != null) {
                    try {
                        // The error body is read in one pass and parsed. For example, {"code":7}
                        // has no message field and yields the generic text, while an unparsable
                        // body is caught and yields it too.
                        JSONObject errorJson = new JSONObject(response.errorBody().source().readUtf8());
                        if (errorJson.has("message")) {
                            ((OnCreateOrderResponseListener) listener).onCreateOrderForPhonePeFailure(errorJson.getString("message"));
                        } else {
                            ((OnCreateOrderResponseListener) listener).onCreateOrderForPhonePeFailure("Request failed, try again later.");
                        }
                    } catch (Exception e) {
                        ((OnCreateOrderResponseListener) listener).onCreateOrderForPhonePeFailure("Request failed, try again later.");
                    }
                } else {
                    ((OnCreateOrderResponseListener) listener).onCreateOrderForPhonePeFailure("Request failed, try again later.");
                }
                return;
            }
            // Bank handles. A null response returns without any callback. Otherwise a 200 with a
            // body succeeds, and every other case gives the generic text.
            case 20: {
                if (response != null) {
                    int statusCode2 = response.code();
                    listener = (GetAllBankHandleApiCallBack) this.delegate;
                    if (statusCode2 != 200) {
                        ((GetAllBankHandleApiCallBack) listener).onBankHandleFailure("Request failed, try again later.");
                    } else if (response.body() != null) {
                        ((GetAllBankHandleApiCallBack) listener).onBankHandleSuccess((BankHandleResponse) response.body());
                    } else {
                        ((GetAllBankHandleApiCallBack) listener).onBankHandleFailure("Request failed, try again later.");
                    }
                    return;
                }
                return;
            }
            // Toll balance. A null response notifies nothing. A non-200 code forwards the
            // "message" field of the error body's JSON when it has one. A 200 succeeds only when
            // the body's status is "Success" in any case, and otherwise forwards the body's own
            // message or, when that is absent, the generic text.
            case 21: {
                if (response != null) {
                    Logger.printApiOnResponseUrlLog(call, response);
                    int statusCode3 = response.code();
                    listener = (OnFetchFasTagBalanceListeners) this.delegate;
                    // For example, a 400 whose error body is {"message":"Invalid vehicle"} reaches
                    // the listener as "Invalid vehicle". A 200 body with status "Failed" and
                    // message "Low balance" reaches it as "Low balance".
                    if (statusCode3 != 200) {
                        if (response.errorBody() != null && response.errorBody().source() != null) {
                            try {
                                JSONObject errorJson = new JSONObject(response.errorBody().source().readUtf8());
                                if (errorJson.has("message")) {
                                    ((OnFetchFasTagBalanceListeners) listener).onFetchFasTagBalanceFailure(errorJson.getString("message"));
                                } else {
                                    ((OnFetchFasTagBalanceListeners) listener).onFetchFasTagBalanceFailure("Request failed, try again later.");
                                }
                            } catch (Exception e) {
                                ((OnFetchFasTagBalanceListeners) listener).onFetchFasTagBalanceFailure("Request failed, try again later.");
                            }
                        } else {
                            ((OnFetchFasTagBalanceListeners) listener).onFetchFasTagBalanceFailure("Request failed, try again later.");
                        }
                    } else if (response.body() != null && ((FasTagBalanceResponse) response.body()).getStatus() != null && ((FasTagBalanceResponse) response.body()).getStatus().equalsIgnoreCase("Success")) {
                        ((OnFetchFasTagBalanceListeners) listener).onFetchFasTagBalanceSuccess((FasTagBalanceResponse) response.body());
                    } else if (response.body() == null || ((FasTagBalanceResponse) response.body()).getMessage() == null) {
                        ((OnFetchFasTagBalanceListeners) listener).onFetchFasTagBalanceFailure("Request failed, try again later.");
                    } else {
                        ((OnFetchFasTagBalanceListeners) listener).onFetchFasTagBalanceFailure(((FasTagBalanceResponse) response.body()).getMessage());
                    }
                    return;
                }
                return;
            }
            // Billers. Unlike the bank-handle and balance branches, a null response here is
            // reported with the generic text. Success needs a 200 whose body holds data with a
            // non-null billers list. Only that list is passed on, so an empty list still counts as
            // success.
            case 22: {
                listener = (OnFetchBillersResponseListeners) this.delegate;
                if (response == null) {
                    ((OnFetchBillersResponseListeners) listener).onFetchBillersResponseFailure("Request failed, try again later.");
                    return;
                }
                Logger.printApiOnResponseUrlLog(call, response);
                if (response.code() != 200) {
                    ((OnFetchBillersResponseListeners) listener).onFetchBillersResponseFailure("Request failed, try again later.");
                    return;
                } else if (response.body() != null && ((FetchBillersResponse) response.body()).getData() != null && ((FetchBillersResponse) response.body()).getData().getBillers() != null) {
                    ((OnFetchBillersResponseListeners) listener).onFetchBillersResponseSuccess(((FetchBillersResponse) response.body()).getData().getBillers());
                    return;
                } else {
                    ((OnFetchBillersResponseListeners) listener).onFetchBillersResponseFailure("Request failed, try again later.");
                    return;
                }
            }
            case 23: {
                // Types 23 to 26 are handled in private helpers. The raw Call and Response are
                // passed to the helpers' typed parameters as an unchecked conversion, so a wrong
                // body class shows up as a ClassCastException inside the helper.
                handleFetchUserBillResponse(call, response);
                return;
            }
            case 24: {
                handleValidateUserInputResponse(call, response);
                return;
            }
            case 25: {
                handleCheckOrderRechargeStatusResponse(call, response);
                return;
            }
            case 26: {
                handleFetchOrderHistoryResponse(call, response);
                return;
            }
            // Any type above 26 ends here as a config save. A null response or a code other than
            // 200 gives the generic text, and a 200 passes the body, possibly null, to
            // onSaveSuccess.
            default: {
                listener = (OnSaveConfigListeners) this.delegate;
                if (response == null || response.code() != 200) {
                    ((OnSaveConfigListeners) listener).onSaveFailure("Request failed, try again later.");
                    return;
                } else {
                    ((OnSaveConfigListeners) listener).onSaveSuccess((SaveConfigResponse) response.body());
                    return;
                }
            }
        }
    }

    /**
     * Called when no HTTP response arrived. Types 0 to 16, apart from 3, 4, 5 and 12, ask the
     * failed call whether it was cancelled, while types from 17 up ask the Call stored in holder.
     * A cancelled call is reported only for an interrupt exception. An uncancelled one gets the
     * timeout text for any IOException, not only timeouts, and the generic text for anything else.
     */
    @Override
    public void onFailure(Call call, Throwable throwable) {
        switch (this.type) {
            // Once the call is cancelled, InterruptedIOException, which includes socket timeouts,
            // is the only throwable reported. Any other failure of a cancelled call is dropped
            // without a callback.
            case 0: {
                Logger.printApiOnFailureUrlLog(call, throwable);
                if (!call.isCanceled()) {
                    OnIgnitionOnStatusCallback onIgnitionOnStatusCallback = (OnIgnitionOnStatusCallback) this.delegate;
                    if (throwable instanceof IOException) {
                        onIgnitionOnStatusCallback.onIgnitionOnStatusFailure("Request timeout, try again later.");
                        return;
                    } else {
                        onIgnitionOnStatusCallback.onIgnitionOnStatusFailure("Request failed, try again later.");
                        return;
                    }
                } else if (throwable instanceof InterruptedIOException) {
                    ((OnIgnitionOnStatusCallback) this.delegate).onIgnitionOnStatusFailure("Request failed, try again later.");
                    return;
                } else {
                    return;
                }
            }
            // Failures go to the listener in holder, matching onResponse for this type. The alarm
            // live data in delegate is left unchanged.
            case 1: {
                Logger.printApiOnFailureUrlLog(call, throwable);
                if (!call.isCanceled()) {
                    OnAlarmResponseListener onAlarmResponseListener = (OnAlarmResponseListener) this.holder;
                    if (throwable instanceof IOException) {
                        onAlarmResponseListener.onAlarmListFailure("Request timeout, try again later.");
                        return;
                    } else {
                        onAlarmResponseListener.onAlarmListFailure("Request failed, try again later.");
                        return;
                    }
                } else if (throwable instanceof InterruptedIOException) {
                    ((OnAlarmResponseListener) this.holder).onAlarmListFailure("Request failed, try again later.");
                    return;
                } else {
                    return;
                }
            }
            // Same handling as the alarm list, with the reassessment listener in holder and the
            // live data left unchanged.
            case 2: {
                Logger.printApiOnFailureUrlLog(call, throwable);
                if (!call.isCanceled()) {
                    OnReassessmentResponseCallback onReassessmentResponseCallback = (OnReassessmentResponseCallback) this.holder;
                    if (throwable instanceof IOException) {
                        onReassessmentResponseCallback.onReassessmentFailure("Request timeout, try again later.");
                        return;
                    } else {
                        onReassessmentResponseCallback.onReassessmentFailure("Request failed, try again later.");
                        return;
                    }
                } else if (throwable instanceof InterruptedIOException) {
                    ((OnReassessmentResponseCallback) this.holder).onReassessmentFailure("Request failed, try again later.");
                    return;
                } else {
                    return;
                }
            }
            // Rescheduling failures are only logged, which matches the silent response branch for
            // this type.
            case 3: {
                Logger.printApiOnFailureUrlLog(call, throwable);
                return;
            }
            // There is no cancel check here, so a cancelled call is reported like any other
            // failure. An IOException gets the timeout text and anything else the generic text.
            case 4: {
                if (throwable instanceof IOException) {
                    ((OnTipsListener) this.holder).onFailure("Request timeout, try again later.");
                    return;
                } else {
                    ((OnTipsListener) this.holder).onFailure("Request failed, try again later.");
                    return;
                }
            }
            // Same handling as the tips branch, with the winners listener in holder.
            case 5: {
                if (throwable instanceof IOException) {
                    ((OnWinnerListener) this.holder).onFailure("Request timeout, try again later.");
                    return;
                } else {
                    ((OnWinnerListener) this.holder).onFailure("Request failed, try again later.");
                    return;
                }
            }
            // Rewards failures follow the common cancel and IOException pattern through the
            // listener in delegate. The history live data is not touched.
            case 6: {
                Logger.printApiOnFailureUrlLog(call, throwable);
                if (!call.isCanceled()) {
                    RewardsResponseListener rewardsResponseListener = (RewardsResponseListener) this.delegate;
                    if (throwable instanceof IOException) {
                        rewardsResponseListener.onRewardsResponseFailure("Request timeout, try again later.");
                        return;
                    } else {
                        rewardsResponseListener.onRewardsResponseFailure("Request failed, try again later.");
                        return;
                    }
                } else if (throwable instanceof InterruptedIOException) {
                    ((RewardsResponseListener) this.delegate).onRewardsResponseFailure("Request failed, try again later.");
                    return;
                } else {
                    return;
                }
            }
            // A non-IO failure on an uncancelled call, and an interrupt on a cancelled one, pass
            // the throwable's own message instead of a fixed text. That message may be null.
            case 7: {
                Logger.printApiOnFailureUrlLog(call, throwable);
                if (!call.isCanceled()) {
                    OnShareCarLocationResponseListener onShareCarLocationResponseListener = (OnShareCarLocationResponseListener) this.delegate;
                    if (throwable instanceof IOException) {
                        onShareCarLocationResponseListener.onFailure("Request timeout, try again later.");
                        return;
                    } else {
                        onShareCarLocationResponseListener.onFailure(throwable.getMessage());
                        return;
                    }
                } else if (throwable instanceof InterruptedIOException) {
                    ((OnShareCarLocationResponseListener) this.delegate).onFailure(throwable.getMessage());
                    return;
                } else {
                    return;
                }
            }
            // Same handling as the car-location branch, through the location-share listener.
            case 8: {
                Logger.printApiOnFailureUrlLog(call, throwable);
                if (!call.isCanceled()) {
                    OnShareLocationResponseListener onShareLocationResponseListener = (OnShareLocationResponseListener) this.delegate;
                    if (throwable instanceof IOException) {
                        onShareLocationResponseListener.onShareLocationFailure("Request timeout, try again later.");
                        return;
                    } else {
                        onShareLocationResponseListener.onShareLocationFailure(throwable.getMessage());
                        return;
                    }
                } else if (throwable instanceof InterruptedIOException) {
                    ((OnShareLocationResponseListener) this.delegate).onShareLocationFailure(throwable.getMessage());
                    return;
                } else {
                    return;
                }
            }
            // Same handling as the car-location branch, through the current-location listener.
            case 9: {
                Logger.printApiOnFailureUrlLog(call, throwable);
                if (!call.isCanceled()) {
                    OnShareCurrentLocationResponseListenser onShareCurrentLocationResponseListenser = (OnShareCurrentLocationResponseListenser) this.delegate;
                    if (throwable instanceof IOException) {
                        onShareCurrentLocationResponseListenser.onShareCurrentLocationFailure("Request timeout, try again later.");
                        return;
                    } else {
                        onShareCurrentLocationResponseListenser.onShareCurrentLocationFailure(throwable.getMessage());
                        return;
                    }
                } else if (throwable instanceof InterruptedIOException) {
                    ((OnShareCurrentLocationResponseListenser) this.delegate).onShareCurrentLocationFailure(throwable.getMessage());
                    return;
                } else {
                    return;
                }
            }
            // The listener is null-checked only on the uncancelled path. A cancelled call
            // interrupted by InterruptedIOException calls it directly.
            case 10: {
                Logger.printApiOnFailureUrlLog(call, throwable);
                if (!call.isCanceled()) {
                    OnShareRouteResponseListener onShareRouteResponseListener = (OnShareRouteResponseListener) this.delegate;
                    if (onShareRouteResponseListener != null) {
                        if (throwable instanceof IOException) {
                            onShareRouteResponseListener.onRouteShareFailure("Request timeout, try again later.");
                            return;
                        } else {
                            onShareRouteResponseListener.onRouteShareFailure("Request failed, try again later.");
                            return;
                        }
                    } else {
                        return;
                    }
                } else if (throwable instanceof InterruptedIOException) {
                    ((OnShareRouteResponseListener) this.delegate).onRouteShareFailure("Request failed, try again later.");
                    return;
                } else {
                    return;
                }
            }
            // Smart home failures follow the common pattern through the listener in delegate.
            case 11: {
                Logger.printApiOnFailureUrlLog(call, throwable);
                if (!call.isCanceled()) {
                    SmartHomeResponseListener smartHomeResponseListener = (SmartHomeResponseListener) this.delegate;
                    if (throwable instanceof IOException) {
                        smartHomeResponseListener.onResponseFailure("Request timeout, try again later.");
                        return;
                    } else {
                        smartHomeResponseListener.onResponseFailure("Request failed, try again later.");
                        return;
                    }
                } else if (throwable instanceof InterruptedIOException) {
                    ((SmartHomeResponseListener) this.delegate).onResponseFailure("Request failed, try again later.");
                    return;
                } else {
                    return;
                }
            }
            // No cancel check and no logging: every failure reaches the listener, as timeout text
            // for an IOException and as generic text otherwise.
            case 12: {
                if (throwable instanceof IOException) {
                    ((SmartPersonalizationListener) this.delegate).onFailure("Request timeout, try again later.");
                    return;
                } else {
                    ((SmartPersonalizationListener) this.delegate).onFailure("Request failed, try again later.");
                    return;
                }
            }
            case 13: {
                Logger.printApiOnFailureUrlLog(call, throwable);
                if (!call.isCanceled()) {
                    OnTimeFenceResponseListener onTimeFenceResponseListener = (OnTimeFenceResponseListener) this.delegate;
                    if (throwable instanceof IOException) {
                        onTimeFenceResponseListener.onGetTimefenseDataFailure("Request timeout, try again later.");
                        return;
                    } else {
                        onTimeFenceResponseListener.onGetTimefenseDataFailure("Request failed, try again later.");
                        return;
                    }
                } else if (throwable instanceof InterruptedIOException) {
                    ((OnTimeFenceResponseListener) this.delegate).onGetTimefenseDataFailure("Request failed, try again later.");
                    return;
                } else {
                    return;
                }
            }
            // Update failures use the data failure callback, matching the onResponse branch for
            // this type.
            case 14: {
                Logger.printApiOnFailureUrlLog(call, throwable);
                if (!call.isCanceled()) {
                    OnTimeFenceResponseListener onTimeFenceResponseListener2 = (OnTimeFenceResponseListener) this.delegate;
                    if (throwable instanceof IOException) {
                        onTimeFenceResponseListener2.onGetTimefenseDataFailure("Request timeout, try again later.");
                        return;
                    } else {
                        onTimeFenceResponseListener2.onGetTimefenseDataFailure("Request failed, try again later.");
                        return;
                    }
                } else if (throwable instanceof InterruptedIOException) {
                    ((OnTimeFenceResponseListener) this.delegate).onGetTimefenseDataFailure("Request failed, try again later.");
                    return;
                } else {
                    return;
                }
            }
            // Uncancelled failures use the delete failure callback. An interrupted cancelled call
            // goes to the data failure callback instead.
            case 15: {
                Logger.printApiOnFailureUrlLog(call, throwable);
                if (!call.isCanceled()) {
                    OnTimeFenceResponseListener onTimeFenceResponseListener3 = (OnTimeFenceResponseListener) this.delegate;
                    if (throwable instanceof IOException) {
                        onTimeFenceResponseListener3.onDeleteTimefenseFailure("Request timeout, try again later.");
                        return;
                    } else {
                        onTimeFenceResponseListener3.onDeleteTimefenseFailure("Request failed, try again later.");
                        return;
                    }
                } else if (throwable instanceof InterruptedIOException) {
                    ((OnTimeFenceResponseListener) this.delegate).onGetTimefenseDataFailure("Request failed, try again later.");
                    return;
                } else {
                    return;
                }
            }
            // Reminder-update failures use the data failure callback with the common pattern.
            case 16: {
                Logger.printApiOnFailureUrlLog(call, throwable);
                if (!call.isCanceled()) {
                    OnTimeFenceResponseListener onTimeFenceResponseListener4 = (OnTimeFenceResponseListener) this.delegate;
                    if (throwable instanceof IOException) {
                        onTimeFenceResponseListener4.onGetTimefenseDataFailure("Request timeout, try again later.");
                        return;
                    } else {
                        onTimeFenceResponseListener4.onGetTimefenseDataFailure("Request failed, try again later.");
                        return;
                    }
                } else if (throwable instanceof InterruptedIOException) {
                    ((OnTimeFenceResponseListener) this.delegate).onGetTimefenseDataFailure("Request failed, try again later.");
                    return;
                } else {
                    return;
                }
            }
            // For the following types the holder is the Call whose cancel state is checked.
            case 17: {
                if (((Call) this.holder).isCanceled()) {
                    // This branch and most of the ones below test for InterruptedException, which
                    // is not an IOException, where types 0 to 16, 20 and 21 test for
                    // InterruptedIOException. Any other throwable on a cancelled call is dropped.
                    if (throwable instanceof InterruptedException) {
                        ((OnGetFastConfigListeners) this.delegate).onGetFasTagConfigFailure("Request failed, try again later.");
                        return;
                    }
                    return;
                } else if (throwable instanceof IOException) {
                    ((OnGetFastConfigListeners) this.delegate).onGetFasTagConfigFailure("Request timeout, try again later.");
                    return;
                } else {
                    ((OnGetFastConfigListeners) this.delegate).onGetFasTagConfigFailure("Request failed, try again later.");
                    return;
                }
            }
            case 18:
                if (((Call) this.holder).isCanceled()) {
                    if (throwable instanceof InterruptedException) {
                        ((OnMonthlyTollRechargeHistoryListeners) this.delegate).onMonthlyTollRechargeFailure("Request failed, try again later.");
                        return;
                    }
                    return;
                } else if (throwable instanceof IOException) {
                    ((OnMonthlyTollRechargeHistoryListeners) this.delegate).onMonthlyTollRechargeFailure("Request timeout, try again later.");
                    return;
                } else {
                    ((OnMonthlyTollRechargeHistoryListeners) this.delegate).onMonthlyTollRechargeFailure("Request failed, try again later.");
                    return;
                }
            case 19: {
                if (((Call) this.holder).isCanceled()) {
                    if (throwable instanceof InterruptedException) {
                        ((OnCreateOrderResponseListener) this.delegate).onCreateOrderForPhonePeFailure("Request failed, try again later.");
                        return;
                    }
                    return;
                } else if (throwable instanceof IOException) {
                    ((OnCreateOrderResponseListener) this.delegate).onCreateOrderForPhonePeFailure("Request timeout, try again later.");
                    return;
                } else {
                    ((OnCreateOrderResponseListener) this.delegate).onCreateOrderForPhonePeFailure("Request failed, try again later.");
                    return;
                }
            }
            case 20: {
                // Types 20 and 21 test for InterruptedIOException on a cancelled call, like the
                // lower-numbered types.
                if (((Call) this.holder).isCanceled()) {
                    if (throwable instanceof InterruptedIOException) {
                        ((GetAllBankHandleApiCallBack) this.delegate).onBankHandleFailure("Request failed, try again later.");
                        return;
                    }
                    return;
                } else if (throwable instanceof IOException) {
                    ((GetAllBankHandleApiCallBack) this.delegate).onBankHandleFailure("Request timeout, try again later.");
                    return;
                } else {
                    ((GetAllBankHandleApiCallBack) this.delegate).onBankHandleFailure("Request failed, try again later.");
                    return;
                }
            }
            case 21: {
                if (((Call) this.holder).isCanceled()) {
                    if (throwable instanceof InterruptedIOException) {
                        ((OnFetchFasTagBalanceListeners) this.delegate).onFetchFasTagBalanceFailure("Request failed, try again later.");
                        return;
                    }
                    return;
                } else if (throwable instanceof IOException) {
                    ((OnFetchFasTagBalanceListeners) this.delegate).onFetchFasTagBalanceFailure("Request timeout, try again later.");
                    return;
                } else {
                    ((OnFetchFasTagBalanceListeners) this.delegate).onFetchFasTagBalanceFailure("Request failed, try again later.");
                    return;
                }
            }
            case 22: {
                if (((Call) this.holder).isCanceled()) {
                    if (throwable instanceof InterruptedException) {
                        ((OnFetchBillersResponseListeners) this.delegate).onFetchBillersResponseFailure("Request failed, try again later.");
                        return;
                    }
                    return;
                } else if (throwable instanceof IOException) {
                    ((OnFetchBillersResponseListeners) this.delegate).onFetchBillersResponseFailure("Request timeout, try again later.");
                    return;
                } else {
                    ((OnFetchBillersResponseListeners) this.delegate).onFetchBillersResponseFailure("Request failed, try again later.");
                    return;
                }
            }
            case 23: {
                if (((Call) this.holder).isCanceled()) {
                    if (throwable instanceof InterruptedException) {
                        ((OnFetchUserBillResponseListeners) this.delegate).onFetchUserBillResponseFailure("Request failed, try again later.");
                        return;
                    }
                    return;
                } else if (throwable instanceof IOException) {
                    ((OnFetchUserBillResponseListeners) this.delegate).onFetchUserBillResponseFailure("Request timeout, try again later.");
                    return;
                } else {
                    ((OnFetchUserBillResponseListeners) this.delegate).onFetchUserBillResponseFailure("Request failed, try again later.");
                    return;
                }
            }
            case 24: {
                if (((Call) this.holder).isCanceled()) {
                    if (throwable instanceof InterruptedException) {
                        ((OnValidateUserInputResponseListener) this.delegate).onValidateUserInputResponseFailure("Request failed, try again later.");
                        return;
                    }
                    return;
                } else if (throwable instanceof IOException) {
                    ((OnValidateUserInputResponseListener) this.delegate).onValidateUserInputResponseFailure("Request timeout, try again later.");
                    return;
                } else {
                    ((OnValidateUserInputResponseListener) this.delegate).onValidateUserInputResponseFailure("Request failed, try again later.");
                    return;
                }
            }
            case 25: {
                if (((Call) this.holder).isCanceled()) {
                    if (throwable instanceof InterruptedException) {
                        ((OnCheckOrderAndRechargeStatusResponse) this.delegate).onCheckOrderAndRechargeStatusFailure("Request failed, try again later.");
                        return;
                    }
                    return;
                } else if (throwable instanceof IOException) {
                    ((OnCheckOrderAndRechargeStatusResponse) this.delegate).onCheckOrderAndRechargeStatusFailure("Request timeout, try again later.");
                    return;
                } else {
                    ((OnCheckOrderAndRechargeStatusResponse) this.delegate).onCheckOrderAndRechargeStatusFailure("Request failed, try again later.");
                    return;
                }
            }
            case 26: {
                if (((Call) this.holder).isCanceled()) {
                    if (throwable instanceof InterruptedException) {
                        ((OnFetchOrderHistory) this.delegate).onFetchOrderHistoryFailure("Request failed, try again later.");
                        return;
                    }
                    return;
                } else if (throwable instanceof IOException) {
                    ((OnFetchOrderHistory) this.delegate).onFetchOrderHistoryFailure("Request timeout, try again later.");
                    return;
                } else {
                    ((OnFetchOrderHistory) this.delegate).onFetchOrderHistoryFailure("Request failed, try again later.");
                    return;
                }
            }
            // For the config save, holder must be the Call, or the cast throws ClassCastException
            // before any listener is told.
            default: {
                if (((Call) this.holder).isCanceled()) {
                    if (throwable instanceof InterruptedException) {
                        ((OnSaveConfigListeners) this.delegate).onSaveFailure("Request failed, try again later.");
                        return;
                    }
                    return;
                } else if (throwable instanceof IOException) {
                    ((OnSaveConfigListeners) this.delegate).onSaveFailure("Request timeout, try again later.");
                    return;
                } else {
                    ((OnSaveConfigListeners) this.delegate).onSaveFailure("Request failed, try again later.");
                    return;
                }
            }
        }
    }


    /**
     * Registers a caller's callback through an engine listener made once per callback. The map in
     * holder is keyed by the callback, so requesting again with the same callback reuses its
     * listener, and removeLocationUpdates can later find it. A null looper means updates are
     * delivered on the main looper.
     */
    @Override
    public void requestLocationUpdates(LocationEngineRequest request, LocationEngineCallback listenerHolder, Looper looper) {
        Objects.requireNonNull(request, "request == null");
        Objects.requireNonNull(listenerHolder, "callback == null");
        // Created lazily, because the location constructor leaves holder null. A map also lets
        // many callbacks share one instance.
        if (this.holder == null) {
            this.holder = new ConcurrentHashMap();
        }

        // Reuse the engine listener already created for this callback, if any.
        Object newListener = ((ConcurrentHashMap) this.holder).get(listenerHolder);

        // The engine implementation given to the constructor serves every engine method of this
        // class.
        LocationEngineImpl apiClient = (LocationEngineImpl) this.delegate;
        if (newListener == null) {
            // The object returned here is what the engine registers for this callback, and it is
            // also the object removed later.
            newListener = apiClient.createListener(listenerHolder);
        }

        ((ConcurrentHashMap) this.holder).put(listenerHolder, newListener);
        // The map entry is written before the request, so the callback already maps to this
        // listener by the time the engine holds it.
        apiClient.requestLocationUpdates(request, newListener, looper != null ? looper : Looper.getMainLooper());
    }

    /**
     * Handles type 23 with the same order of checks as the validation helper. A body status of
     * "Success" in any case wins, then the "message" field of the error body's JSON, then the
     * generic text. For example, a 400 whose error body is {"error":"x"} has no message field and
     * gives the generic text.
     */
    private void handleFetchUserBillResponse(Call<FetchBillResponse> call, Response<FetchBillResponse> response) {
        Logger.printApiOnResponseUrlLog(call, response);
        OnFetchUserBillResponseListeners listener = (OnFetchUserBillResponseListeners) delegate;
        if (response != null && response.body() != null && response.body().getStatus() != null && response.body().getStatus().equalsIgnoreCase("Success")) {
            listener.onFetchUserBillResponseSuccess(response.body());
        } else if (response != null && response.errorBody() != null && response.errorBody().source() != null) {
            try {
                // This read drains the error source. A parse failure, or an exception thrown by
                // the listener inside the try, leads to the generic failure call.
                String errorResponse = response.errorBody().source().readUtf8();
                JSONObject jsonObject = new JSONObject(errorResponse);
                if (jsonObject.has("message")) {
                    listener.onFetchUserBillResponseFailure(jsonObject.getString("message"));
                } else {
                    listener.onFetchUserBillResponseFailure("Request failed, try again later.");
                }
            } catch (Exception e) {
                listener.onFetchUserBillResponseFailure("Request failed, try again later.");
            }
        } else {
            listener.onFetchUserBillResponseFailure("Request failed, try again later.");
        }
    }

    /**
     * Removes the callback's map entry and tells the engine to drop the stored listener. When the
     * callback was never registered, or holder is still null, null is passed to the engine.
     */
    @Override
    public void removeLocationUpdates(LocationEngineCallback locationEngineCallback) {
        Objects.requireNonNull(locationEngineCallback, "callback == null");

        ConcurrentHashMap map = (ConcurrentHashMap) this.holder;
        Object callbackObject = map != null ? map.remove(locationEngineCallback) : null;

        LocationEngineImpl impl = (LocationEngineImpl) this.delegate;
        impl.removeLocationUpdates(callbackObject);
    }

    /**
     * PendingIntent requests skip the callback map and go straight to the engine, so no entry is
     * needed for their later removal.
     */
    @Override
    public void requestLocationUpdates(LocationEngineRequest request, PendingIntent pendingIntent) {
        Objects.requireNonNull(request, "request == null");
        LocationEngineImpl impl = (LocationEngineImpl) this.delegate;
        impl.requestLocationUpdates(request, pendingIntent);
    }

    /**
     * Removes PendingIntent updates directly through the engine, without touching the callback
     * map.
     */
    @Override
    public void removeLocationUpdates(PendingIntent pendingIntent) {
        LocationEngineImpl impl = (LocationEngineImpl) this.delegate;
        impl.removeLocationUpdates(pendingIntent);
    }

    /**
     * The caller's callback is handed to the engine as it is rather than through a mapped
     * listener, so last-location lookups add no map entry.
     */
    @Override
    public void getLastLocation(LocationEngineCallback locationEngineCallback) {
        Objects.requireNonNull(locationEngineCallback, "callback == null");
        LocationEngineImpl impl = (LocationEngineImpl) this.delegate;
        impl.getLastLocation(locationEngineCallback);
    }

}
