/*
 * Turns the result of a network call into a call on one screen or listener, choosing what to do
 * from callbackType and casting target to the type that branch needs. Retrofit results enter
 * through onResponse and onFailure, and Evtetro results through onSuccess and onError. All four
 * switch on the same integer, so an instance serves one request kind for its whole life.
 * onResponse maps HTTP status codes, and for some types fields of the parsed body, to fixed
 * messages, while onFailure maps thrown exceptions to a timeout or generic message. Types 26, 27
 * and 28 hand their response handling to the private handle methods at the end, and the only state
 * is the two final fields set by the constructor.
 */
package com.torvirel.adrenox.remotevehiclediagnostic.requests;

import android.text.TextUtils;

import com.torvirel.adrenox.alerts.activity.AlertViewHelper;
import com.torvirel.adrenox.common.models.User;
import com.torvirel.adrenox.common.models.Vehicle;
import com.torvirel.adrenox.common.utils.Logger;
import com.torvirel.adrenox.common.utils.Util;
import com.torvirel.adrenox.remotevehiclediagnostic.interfaces.OnControllerStatusListenser;
import com.torvirel.adrenox.remotevehiclediagnostic.interfaces.OnDriveAnalyticsListenser;
import com.torvirel.adrenox.remotevehiclediagnostic.interfaces.OnPrognosisListenser;
import com.torvirel.adrenox.remotevehiclediagnostic.interfaces.OnSafetyListenser;
import com.torvirel.adrenox.remotevehiclediagnostic.interfaces.OnVehicleDiagnosticListenser;
import com.torvirel.adrenox.remotevehiclediagnostic.interfaces.OnVehicleStatisticsListenser;
import com.torvirel.adrenox.remotevehiclediagnostic.model.ControllerStatusResponse;
import com.torvirel.adrenox.remotevehiclediagnostic.model.DriveAnalyticsResponse;
import com.torvirel.adrenox.remotevehiclediagnostic.model.PrognosisResponse;
import com.torvirel.adrenox.remotevehiclediagnostic.model.SafetyResponse;
import com.torvirel.adrenox.remotevehiclediagnostic.model.VehicleDiagnosticResponse;
import com.torvirel.adrenox.remotevehiclediagnostic.model.VehicleStatisticsResponse;
import com.torvirel.adrenox.requestaccess.activities.SplashActivity;
import com.torvirel.adrenox.requestaccess.fragment.FindMyCarFragment;
import com.torvirel.adrenox.rewards.interfaces.RewardsFetchBalanceListener;
import com.torvirel.adrenox.rewards.models.RewardsResponse;
import com.torvirel.adrenox.routeandplace.activity.RouteAndPlaceNavigationActivity;
import com.torvirel.adrenox.routeandplace.activity.ViewRoutesActivity;
import com.torvirel.adrenox.routeandplace.callbacks.OnEditPlaceListener;
import com.torvirel.adrenox.routeandplace.callbacks.OnPlaceHighLightListener;
import com.torvirel.adrenox.routeandplace.callbacks.OnSaveRoutesAndPlacesCallback;
import com.torvirel.adrenox.routeandplace.callbacks.OnViewRoutesCallBack;
import com.torvirel.adrenox.routeandplace.request.SavePlaceRequest;
import com.torvirel.adrenox.routeandplace.response.FetchRouteAndPlaceResponse;
import com.torvirel.adrenox.routeandplace.response.SaveRouteAndPlaceResponse;
import com.torvirel.adrenox.routeandplace.response.ViewRoutesResponse;
import com.torvirel.adrenox.routedeviation.activities.RouteDeviationNavigationActivity;
import com.torvirel.adrenox.routedeviation.interfaces.OnDeleteRouteListner;
import com.torvirel.adrenox.servicelistmanager.interfaces.OnStorePersonalDetailsListener;
import com.torvirel.adrenox.servicelistmanager.interfaces.SLMActivateSubScriptionListener;
import com.torvirel.adrenox.servicelistmanager.interfaces.SLMActiveFeatureListListener;
import com.torvirel.adrenox.servicelistmanager.interfaces.SLMPaymentHistoryResponseListener;
import com.torvirel.adrenox.servicelistmanager.interfaces.SLMUserSubScriptionResponseListener;
import com.torvirel.adrenox.servicelistmanager.interfaces.SLMVehicleSubScriptionResponseListener;
import com.torvirel.adrenox.servicelistmanager.models.SLMActiveFeatureListResponse;
import com.torvirel.adrenox.servicelistmanager.models.SLMCustomExpiryAlertResponse;
import com.torvirel.adrenox.servicelistmanager.models.SLMFeatureListResponse;
import com.torvirel.adrenox.servicelistmanager.models.SLMPaymentHistoryResponse;
import com.torvirel.adrenox.servicelistmanager.models.SLMVehicleSubScriptionResponse;
import com.torvirel.adrenox.sharemycarrequestaccess.interfaces.OnAddSecondaryUserResponseListener;
import com.torvirel.adrenox.sharemycarrequestaccess.interfaces.OnDeleteRegisteredUserResponseListener;
import com.torvirel.adrenox.sharemycarrequestaccess.interfaces.OnDeleteUnRegisteredUserResponseListener;
import com.torvirel.adrenox.sharemycarrequestaccess.interfaces.OnMyVehicleListResponseListener;
import com.torvirel.adrenox.sharemycarrequestaccess.response.RAAddSecondaryUserResponse;
import com.torvirel.adrenox.sharemycarrequestaccess.response.RAMyVehicleListResponse;
import com.torvirel.adrenox.smarthome.interfaces.AuthDetailsResponseListener;
import com.torvirel.adrenox.smarthome.interfaces.VendorDeviceListResponseListener;
import com.torvirel.adrenox.smarthome.interfaces.VendorListResponseListener;
import com.torvirel.adrenox.smarthome.model.SmartHomeResponse;
import com.torvirel.adrenox.smarthome.model.VendorAuthDetailsResponse;
import com.torvirel.adrenox.tbtnavigation.model.PitStopsSavedResponse;
import com.evtetro.sdk.services.api.OnResponseCallback;
import com.evtetro.sdk.services.api.Place;
import com.evtetro.sdk.services.api.PlaceResponse;
import com.evtetro.sdk.services.api.geocoding.GeoCodeResponse;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Routes every Retrofit callback and every Evtetro place or geocode callback to one screen or
 * listener. The integer callbackType picks the branch, and target is cast to the listener type
 * that branch expects. A mismatched pair fails with a ClassCastException only when the response
 * arrives.
 */
public final class ApiCallback implements Callback, OnResponseCallback {
    /**
     * Selects the branch in every callback method. In onResponse and onFailure the values with a
     * case of their own are 0 to 5, 8, 11 to 14 and 16 to 28. In onSuccess they are 6, 7, 9 and
     * 10, and in onError 6, 7 and 9. Any other value falls to the default branches, which treat
     * target as a VendorDeviceListResponseListener, or as a RouteDeviationNavigationActivity in
     * onSuccess.
     */
    public final int callbackType;
    /**
     * Receiver of the outcome, held as Object so that one class can serve unrelated listener
     * interfaces and activities. Its only null tests are in onFailure, for types 13, 14, 16 and 20
     * to 26, and only on the path where the call was not cancelled.
     */
    public final Object target;

    /**
     * Stores the pair without checking it. The value of callbackType and the runtime type of
     * target must agree, for example 0 with an OnVehicleDiagnosticListenser, 6 with a
     * SplashActivity or 27 with a VendorListResponseListener.
     */
    public ApiCallback(Object target, int callbackType) {
        this.callbackType = callbackType;
        this.target = target;
    }

    private void ignoreError(int code, String message) {
    }

    private void ignoreErrorMessage(int code, String message) {
    }

    /**
     * Retrofit delivers every HTTP response here, 4xx and 5xx included, and sends only failures to
     * get a response to onFailure. Each path makes at most one listener call. Several paths make
     * none, notably 401 and 403 and some bodies with missing fields, so a screen waiting on this
     * callback can be left without an answer.
     */
    @Override
    public void onResponse(Call call, Response response) {
        // Two handling styles share this switch. Types 0 to 5, 11 to 14 and 23 to 26 pass the call
        // to Logger.printApiOnResponseUrlLog and then switch on the exact status code, so only 200
        // can succeed. Types 8, 16 to 22, 27, 28 and the default first ask
        // AlertViewHelper.logResponseAndCheckError. When it returns false, any 2xx code is
        // accepted through isSuccessful.
        switch (callbackType) {
            case 0:
                Logger.printApiOnResponseUrlLog(call, response);
                // Status table for the exact-status style. 200 reads the body, 401 and 403 produce
                // no call, 502 and 503 give the unreachable text, 504 the timeout text and 500 the
                // incomplete text. Anything else gets the generic failure text. Type 0 adds its
                // own 400 case.
                switch (response.code()) {
                    case 200:
                        // A 200 succeeds only when four checks pass in order: a body exists,
                        // getActive is true, getId is non-null and getCount is below 12. Any
                        // failed check reports the same scan text through onFailure rather than
                        // onVehicleDiagnosticFailure. The listener therefore sees a failed scan on
                        // a different method from server and transport errors.
                        if (response.body() != null) {
                            if (((VehicleDiagnosticResponse) response.body()).getActive()) {
                                if (((VehicleDiagnosticResponse) response.body()).getId() != null) {
                                    // The limit is strict. A count of 11 goes to
                                    // onVehicleDiagnosticSuccess with the whole body, while a
                                    // count of 12 or more is treated as a failed scan even though
                                    // the server answered 200.
                                    if (((VehicleDiagnosticResponse) response.body()).getCount() < 12)
                                        ((OnVehicleDiagnosticListenser) target).onVehicleDiagnosticSuccess((VehicleDiagnosticResponse) response.body());
                                    else
                                        ((OnVehicleDiagnosticListenser) target).onFailure("Scanning failed");
                                } else
                                    ((OnVehicleDiagnosticListenser) target).onFailure("Scanning failed");
                            } else
                                ((OnVehicleDiagnosticListenser) target).onFailure("Scanning failed");
                        } else
                            ((OnVehicleDiagnosticListenser) target).onFailure("Scanning failed");
                        break;

                    // 400 is the only extra status for this type, and like the body checks it goes
                    // to onFailure, with a fixed text about exceeding 12 checks.
                    case 400:
                        ((OnVehicleDiagnosticListenser) target).onFailure("Vehicle health check is exceeding 12");
                        break;
                    // Both codes end the branch with no callback, so the listener receives neither
                    // success nor failure for an unauthorized or forbidden answer.
                    case 401:
                    case 403:
                        break;
                    // 502 and 503 share one text because the case labels fall through to a single
                    // call.
                    case 502:
                    case 503:
                        ((OnVehicleDiagnosticListenser) target).onVehicleDiagnosticFailure("Server not reachable, try again later.");
                        break;
                    case 504:
                        ((OnVehicleDiagnosticListenser) target).onVehicleDiagnosticFailure("Request timeout, try again later.");
                        break;
                    case 500:
                        ((OnVehicleDiagnosticListenser) target).onVehicleDiagnosticFailure("Request incomplete, try again later.");
                        break;
                    // Catches every code not listed above, so a 2xx other than 200, such as 201 or
                    // 204, is reported here as a failed request.
                    default:
                        ((OnVehicleDiagnosticListenser) target).onVehicleDiagnosticFailure("Request failed, try again later.");
                        break;
                }
                break;
            // Same status table as type 0, but with no 400 case and no field checks. Any non-null
            // body on 200 is passed on whole to onSafetySuccess.
            case 1:
                Logger.printApiOnResponseUrlLog(call, response);
                switch (response.code()) {
                    case 200:
                        // A 200 with no body is the only body-related failure for this type and
                        // uses the short text failed.
                        if (response.body() != null)
                            ((OnSafetyListenser) target).onSafetySuccess((SafetyResponse) response.body());
                        else
                            ((OnSafetyListenser) target).onSafetyFailure("failed");
                        break;
                    case 401:
                    case 403:
                        break;
                    case 502:
                    case 503:
                        ((OnSafetyListenser) target).onSafetyFailure("Server not reachable, try again later.");
                        break;
                    case 504:
                        ((OnSafetyListenser) target).onSafetyFailure("Request timeout, try again later.");
                        break;
                    case 500:
                        ((OnSafetyListenser) target).onSafetyFailure("Request incomplete, try again later.");
                        break;
                    default:
                        ((OnSafetyListenser) target).onSafetyFailure("Request failed, try again later.");
                        break;
                }
                break;
            // Drive analytics follow the type 1 pattern. A 200 with no body reuses the scan
            // failure text used by type 0.
            case 2:
                Logger.printApiOnResponseUrlLog(call, response);
                switch (response.code()) {
                    case 200:
                        if (response.body() != null)
                            ((OnDriveAnalyticsListenser) target).onDriveAnalyticsSuccess((DriveAnalyticsResponse) response.body());
                        else
                            ((OnDriveAnalyticsListenser) target).onDriveAnalyticsFailure("Scanning failed");

                        break;
                    case 401:
                    case 403:
                        break;
                    case 502:
                    case 503:
                        ((OnDriveAnalyticsListenser) target).onDriveAnalyticsFailure("Server not reachable, try again later.");
                        break;
                    case 504:
                        ((OnDriveAnalyticsListenser) target).onDriveAnalyticsFailure("Request timeout, try again later.");
                        break;
                    case 500:
                        ((OnDriveAnalyticsListenser) target).onDriveAnalyticsFailure("Request incomplete, try again later.");
                        break;
                    default:
                        ((OnDriveAnalyticsListenser) target).onDriveAnalyticsFailure("Request failed, try again later.");
                        break;
                }
                break;

            // Controller status uses the type 2 pattern with its own success and failure methods.
            // Every non-200 outcome, including the body-less 200, goes to
            // onControllerStatusFailure.
            case 3:
                Logger.printApiOnResponseUrlLog(call, response);
                switch (response.code()) {
                    case 200:
                        if (response.body() != null)
                            ((OnControllerStatusListenser) target).onControllerStatusSuccess((ControllerStatusResponse) response.body());
                        else
                            ((OnControllerStatusListenser) target).onControllerStatusFailure("Scanning failed");
                        break;
                    case 401:
                    case 403:
                        break;
                    case 502:
                    case 503:
                        ((OnControllerStatusListenser) target).onControllerStatusFailure("Server not reachable, try again later.");
                        break;
                    case 504:
                        ((OnControllerStatusListenser) target).onControllerStatusFailure("Request timeout, try again later.");
                        break;
                    case 500:
                        ((OnControllerStatusListenser) target).onControllerStatusFailure("Request incomplete, try again later.");
                        break;
                    default:
                        ((OnControllerStatusListenser) target).onControllerStatusFailure("Request failed, try again later.");
                        break;
                }
                break;

            // Prognosis uses the type 2 pattern. The whole PrognosisResponse is passed on a 200
            // with any non-null body, whatever its fields contain.
            case 4:
                Logger.printApiOnResponseUrlLog(call, response);
                switch (response.code()) {
                    case 200:
                        if (response.body() != null)
                            ((OnPrognosisListenser) target).onPrognosisSuccess((PrognosisResponse) response.body());
                        else
                            ((OnPrognosisListenser) target).onPrognosisFailure("Scanning failed");
                        break;
                    case 401:
                    case 403:
                        break;
                    case 502:
                    case 503:
                        ((OnPrognosisListenser) target).onPrognosisFailure("Server not reachable, try again later.");
                        break;
                    case 504:
                        ((OnPrognosisListenser) target).onPrognosisFailure("Request timeout, try again later.");
                        break;
                    case 500:
                        ((OnPrognosisListenser) target).onPrognosisFailure("Request incomplete, try again later.");
                        break;
                    default:
                        ((OnPrognosisListenser) target).onPrognosisFailure("Request failed, try again later.");
                        break;
                }
                break;
            // Vehicle statistics use the type 2 pattern. This is the last of the vehicle-data
            // types handled with the exact-status switch.
            case 5:
                Logger.printApiOnResponseUrlLog(call, response);
                switch (response.code()) {
                    case 200:
                        if (response.body() != null)
                            ((OnVehicleStatisticsListenser) target).onVehicleStatisticsSuccess((VehicleStatisticsResponse) response.body());
                        else
                            ((OnVehicleStatisticsListenser) target).onVehicleStatisticsFailure("Scanning failed");
                        break;
                    case 401:
                    case 403:
                        break;
                    case 502:
                    case 503:
                        ((OnVehicleStatisticsListenser) target).onVehicleStatisticsFailure("Server not reachable, try again later.");
                        break;
                    case 504:
                        ((OnVehicleStatisticsListenser) target).onVehicleStatisticsFailure("Request timeout, try again later.");
                        break;
                    case 500:
                        ((OnVehicleStatisticsListenser) target).onVehicleStatisticsFailure("Request incomplete, try again later.");
                        break;
                    default:
                        ((OnVehicleStatisticsListenser) target).onVehicleStatisticsFailure("Request failed, try again later.");
                        break;
                }
                break;

            // First type handled through AlertViewHelper.logResponseAndCheckError. When that
            // returns false the body path runs. When it returns true, only the status code decides
            // the message.
            case 8:
                if (!AlertViewHelper.logResponseAndCheckError(call, response)) {
                    // isSuccessful covers 200 to 299. A 204 that reaches this test with an empty
                    // body therefore goes to the else and reports a generic failure instead of
                    // succeeding.
                    if (response.isSuccessful() && response.body() != null) {
                        // Only the data model is passed to onFetchBalanceResponseSuccess, not the
                        // whole response. A 2xx body whose data model is null triggers no callback
                        // at all.
                        if (((RewardsResponse) response.body()).getDataModel() != null) {
                            ((RewardsFetchBalanceListener) target).onFetchBalanceResponseSuccess(((RewardsResponse) response.body()).getDataModel());
                        }
                    } else {
                        ((RewardsFetchBalanceListener) target).onFetchBalanceResponseFailure("Request failed, try again later.");
                    }
                } else {
                    // Status codes outside the set 401, 403, 500, 502, 503 and 504 get the generic
                    // text straight away. For example, 400 and 404 both end here.
                    if (response.code() != 403 && response.code() != 500 &&
                            response.code() != 503 && response.code() != 502 && response.code() != 401 && response.code() != 504) {
                        ((RewardsFetchBalanceListener) target).onFetchBalanceResponseFailure("Request failed, try again later.");
                    } else {
                        // Only codes from that set arrive here. 500 gives the incomplete text, 502
                        // and 503 the unreachable text and 504 the timeout text. 401 and 403 match
                        // none of the conditions and end with no callback.
                        if (response.code() == 500) {
                            ((RewardsFetchBalanceListener) target).onFetchBalanceResponseFailure("Request incomplete, try again later.");
                        } else if (response.code() == 503 || response.code() == 502) {
                            ((RewardsFetchBalanceListener) target).onFetchBalanceResponseFailure("Server not reachable, try again later.");
                        } else if (response.code() == 400 || response.code() == 404 || response.code() == 406) {
                            ((RewardsFetchBalanceListener) target).onFetchBalanceResponseFailure("Request failed, try again later.");
                        } else if (response.code() == 504) {
                            ((RewardsFetchBalanceListener) target).onFetchBalanceResponseFailure("Request timeout, try again later.");
                        }
                    }
                }
                break;
            // View routes use the exact-status pattern. A 200 with no body is reported as a
            // failure whose text says there are no routes, rather than as an empty success.
            case 11:
                Logger.printApiOnResponseUrlLog(call, response);
                switch (response.code()) {
                    case 200:
                        // The whole ViewRoutesResponse goes to the listener, so any emptiness
                        // inside it is left for the listener to judge.
                        if (response.body() != null)
                            ((OnViewRoutesCallBack) target).onViewRoutesApiSuccess((ViewRoutesResponse) response.body());
                        else
                            ((OnViewRoutesCallBack) target).onViewRoutesApiFailure("No View Routes");
                        break;
                    case 401:
                    case 403:
                        break;
                    case 502:
                    case 503:
                        ((OnViewRoutesCallBack) target).onViewRoutesApiFailure("Server not reachable, try again later.");
                        break;
                    case 504:
                        ((OnViewRoutesCallBack) target).onViewRoutesApiFailure("Request timeout, try again later.");
                        break;
                    case 500:
                        ((OnViewRoutesCallBack) target).onViewRoutesApiFailure("Request incomplete, try again later.");
                        break;
                    default:
                        ((OnViewRoutesCallBack) target).onViewRoutesApiFailure("Request failed, try again later.");
                        break;
                }
                break;
            case 12:
                Logger.printApiOnResponseUrlLog(call, response);
                switch (response.code()) {
                    case 200:
                        // A 200 body is usable only if it has a non-empty response message list
                        // whose first entry has a non-null type. The conditions short-circuit left
                        // to right, so each later call runs only when the earlier ones held. A
                        // body failing any of them gets the generic text.
                        if (response.body() != null &&
                                ((FetchRouteAndPlaceResponse) response.body()).getResponseMessage() != null
                                && ((FetchRouteAndPlaceResponse) response.body()).getResponseMessage().size() > 0
                                && ((FetchRouteAndPlaceResponse) response.body()).getResponseMessage().get(0) != null
                                && ((FetchRouteAndPlaceResponse) response.body()).getResponseMessage().get(0).getType() != null) {
                            // The comparison is exact and case-sensitive. A type of SUCCESS gives
                            // onEditPlaceListenerSuccess with the whole body. Any other value,
                            // including success in lower case, forwards the message of that first
                            // entry as the failure text.
                            if ("SUCCESS".equals(((FetchRouteAndPlaceResponse) response.body()).getResponseMessage().get(0).getType()))
                                ((OnEditPlaceListener) target).onEditPlaceListenerSuccess((FetchRouteAndPlaceResponse) response.body());
                            else
                                ((OnEditPlaceListener) target).onEditPlaceListenerFailure(((FetchRouteAndPlaceResponse) response.body()).getResponseMessage().get(0).getMessage());
                        } else
                            ((OnEditPlaceListener) target).onEditPlaceListenerFailure("Request failed, try again later.");
                        break;
                    case 401:
                    case 403:
                        break;
                    case 502:
                    case 503:
                        ((OnEditPlaceListener) target).onEditPlaceListenerFailure("Server not reachable, try again later.");
                        break;
                    case 504:
                        ((OnEditPlaceListener) target).onEditPlaceListenerFailure("Request timeout, try again later.");
                        break;
                    case 500:
                        ((OnEditPlaceListener) target).onEditPlaceListenerFailure("Request incomplete, try again later.");
                        break;
                    default:
                        ((OnEditPlaceListener) target).onEditPlaceListenerFailure("Request failed, try again later.");
                        break;
                }
                break;

            // Checks whether a place is already saved. Success calls onPlaceAlreadySavedResponse
            // with only the data model, passed without a null test, while every failure path uses
            // onSaveRoutesAndPlacesApiFailure on the same listener.
            case 13:
                Logger.printApiOnResponseUrlLog(call, response);
                switch (response.code()) {
                    case 200:
                        // A 200 without a body makes no call here, unlike types 1 to 5, which
                        // report a failure in that case.
                        if (response.body() != null) {
                            ((OnPlaceHighLightListener) target).onPlaceAlreadySavedResponse(((PitStopsSavedResponse) response.body()).getDataModel());
                        }
                        break;
                    case 401:
                    case 403:
                        break;
                    case 502:
                    case 503:
                        ((OnPlaceHighLightListener) target).onSaveRoutesAndPlacesApiFailure("Server not reachable, try again later.");
                        break;
                    case 504:
                        ((OnPlaceHighLightListener) target).onSaveRoutesAndPlacesApiFailure("Request timeout, try again later.");
                        break;
                    case 500:
                        ((OnPlaceHighLightListener) target).onSaveRoutesAndPlacesApiFailure("Request incomplete, try again later.");
                        break;
                    default:
                        ((OnPlaceHighLightListener) target).onSaveRoutesAndPlacesApiFailure("Request failed, try again later.");
                        break;
                }
                break;
            case 14:
                Logger.printApiOnResponseUrlLog(call, response);
                switch (response.code()) {
                    case 200:
                        // Saving a route or place uses the same first-message validation as type
                        // 12, with SaveRouteAndPlaceResponse in place of the fetch response.
                        if (response.body() != null
                                && ((SaveRouteAndPlaceResponse) response.body()).getResponseMessage() != null
                                && ((SaveRouteAndPlaceResponse) response.body()).getResponseMessage().size() > 0
                                && ((SaveRouteAndPlaceResponse) response.body()).getResponseMessage().get(0) != null
                                && ((SaveRouteAndPlaceResponse) response.body()).getResponseMessage().get(0).getType() != null) {
                            // As in type 12, only an exact SUCCESS type counts. Otherwise the
                            // message of that first entry is passed as it is as the failure
                            // reason.
                            if ("SUCCESS".equals(((SaveRouteAndPlaceResponse) response.body()).getResponseMessage().get(0).getType()))
                                ((OnSaveRoutesAndPlacesCallback) target).onSaveRoutesAndPlacesApiSuccess((SaveRouteAndPlaceResponse) response.body());
                            else
                                ((OnSaveRoutesAndPlacesCallback) target).onSaveRoutesAndPlacesApiFailure(((SaveRouteAndPlaceResponse) response.body()).getResponseMessage().get(0).getMessage());
                        } else
                            ((OnSaveRoutesAndPlacesCallback) target).onSaveRoutesAndPlacesApiFailure("Request failed, try again later.");
                        break;
                    case 401:
                    case 403:
                        break;
                    case 502:
                    case 503:
                        ((OnSaveRoutesAndPlacesCallback) target).onSaveRoutesAndPlacesApiFailure("Server not reachable, try again later.");
                        break;
                    case 504:
                        ((OnSaveRoutesAndPlacesCallback) target).onSaveRoutesAndPlacesApiFailure("Request timeout, try again later.");
                        break;
                    case 500:
                        ((OnSaveRoutesAndPlacesCallback) target).onSaveRoutesAndPlacesApiFailure("Request incomplete, try again later.");
                        break;
                    default:
                        ((OnSaveRoutesAndPlacesCallback) target).onSaveRoutesAndPlacesApiFailure("Request failed, try again later.");
                        break;
                }
                break;

            //route deviation
            case 16:
                // Deleting a route deviation. A 2xx response with any non-null body counts as
                // success, the body is not read, and the listener gets an empty string where
                // response data would go.
                if (!AlertViewHelper.logResponseAndCheckError(call, response)) {
                    if (response.isSuccessful() && response.body() != null) {
                        ((OnDeleteRouteListner) target).onDeleteRoutesDeviationApiSuccess("");
                    } else {
                        ((OnDeleteRouteListner) target).onDeleteRoutesDeviationApiFailure("Request failed, try again later.");
                    }
                } else {
                    // Same status mapping as the rewards branch: 500, 502, 503 and 504 get their
                    // own texts, 401 and 403 none, and every other code the generic text.
                    if (response.code() != 403 && response.code() != 500 &&
                            response.code() != 503 && response.code() != 502 && response.code() != 401 && response.code() != 504) {
                        ((OnDeleteRouteListner) target).onDeleteRoutesDeviationApiFailure("Request failed, try again later.");
                    } else {
                        if (response.code() == 500) {
                            ((OnDeleteRouteListner) target).onDeleteRoutesDeviationApiFailure("Request incomplete, try again later.");
                        } else if (response.code() == 503 || response.code() == 502) {
                            ((OnDeleteRouteListner) target).onDeleteRoutesDeviationApiFailure("Server not reachable, try again later.");
                        } else if (response.code() == 400 || response.code() == 404 || response.code() == 406) {
                            ((OnDeleteRouteListner) target).onDeleteRoutesDeviationApiFailure("Request failed, try again later.");
                        } else if (response.code() == 504) {
                            ((OnDeleteRouteListner) target).onDeleteRoutesDeviationApiFailure("Request timeout, try again later.");
                        }
                    }
                }
                break;

            //service list manager

            case 17:
                if (!AlertViewHelper.logResponseAndCheckError(call, response)) {
                    if (response.isSuccessful() && response.body() != null) {
                        // Three outcomes, checked in order. A non-null data model wins and the
                        // whole body goes to the success method. Without one, a body statusCode of
                        // exactly 501 becomes the failure text "501" through string concatenation;
                        // the null test comes first because the boxed value is unboxed for the
                        // comparison. Any other status falls to the message lookup below.
                        if (((SLMVehicleSubScriptionResponse) response.body()).getDataModel() != null) {
                            ((SLMVehicleSubScriptionResponseListener) target).onSLMVehicleSubScriptionResponseSuccess((SLMVehicleSubScriptionResponse) response.body());
                        } else if (((SLMVehicleSubScriptionResponse) response.body()).getStatusCode() != null && ((SLMVehicleSubScriptionResponse) response.body()).getStatusCode() == 501) {
                            ((SLMVehicleSubScriptionResponseListener) target).onSLMVehicleSubScriptionResponseFailure("" + ((SLMVehicleSubScriptionResponse) response.body()).getStatusCode());
                        } else {
                            // The first response message is the failure reason when the list is
                            // non-empty and both that entry and its message are non-null.
                            // Otherwise the generic text is used; for example, an empty list or a
                            // first entry with a null message both give the generic text.
                            if (((SLMVehicleSubScriptionResponse) response.body()).getResponseMessage() != null
                                    && ((SLMVehicleSubScriptionResponse) response.body()).getResponseMessage().size() > 0
                                    && ((SLMVehicleSubScriptionResponse) response.body()).getResponseMessage().get(0) != null
                                    && ((SLMVehicleSubScriptionResponse) response.body()).getResponseMessage().get(0).getMessage() != null) {
                                ((SLMVehicleSubScriptionResponseListener) target).onSLMVehicleSubScriptionResponseFailure(((SLMVehicleSubScriptionResponse) response.body()).getResponseMessage().get(0).getMessage());
                            } else {
                                ((SLMVehicleSubScriptionResponseListener) target).onSLMVehicleSubScriptionResponseFailure("Request failed, try again later.");
                            }
                        }
                    } else {
                        ((SLMVehicleSubScriptionResponseListener) target).onSLMVehicleSubScriptionResponseFailure("Request failed, try again later.");
                    }
                } else {
                    // Error mapping as in the rewards branch: 401 and 403 end silently, and codes
                    // outside the six listed get the generic text.
                    if (response.code() != 403 && response.code() != 500 &&
                            response.code() != 503 && response.code() != 502 && response.code() != 401 && response.code() != 504) {
                        ((SLMVehicleSubScriptionResponseListener) target).onSLMVehicleSubScriptionResponseFailure("Request failed, try again later.");
                    } else {
                        if (response.code() == 500) {
                            ((SLMVehicleSubScriptionResponseListener) target).onSLMVehicleSubScriptionResponseFailure("Request incomplete, try again later.");
                        } else if (response.code() == 503 || response.code() == 502) {
                            ((SLMVehicleSubScriptionResponseListener) target).onSLMVehicleSubScriptionResponseFailure("Server not reachable, try again later.");
                        } else if (response.code() == 400 || response.code() == 404 || response.code() == 406) {
                            ((SLMVehicleSubScriptionResponseListener) target).onSLMVehicleSubScriptionResponseFailure("Request failed, try again later.");
                        } else if (response.code() == 504) {
                            ((SLMVehicleSubScriptionResponseListener) target).onSLMVehicleSubScriptionResponseFailure("Request timeout, try again later.");
                        }
                    }
                }
                break;
            case 18:// Feature response
                // The body is parsed as SLMFeatureListResponse but delivered to an
                // SLMUserSubScriptionResponseListener. The rules mirror type 17 without the 501
                // test, so on the body path a null data model leads to a failure call in every
                // case.
                if (!AlertViewHelper.logResponseAndCheckError(call, response)) {
                    if (response.isSuccessful() && response.body() != null) {
                        if (((SLMFeatureListResponse) response.body()).getDataModel() != null) {
                            ((SLMUserSubScriptionResponseListener) target).onSLMUserSubScriptionResponseSuccess((SLMFeatureListResponse) response.body());
                        } else {
                            // Same message fallback as type 17: the first entry's message when
                            // present, otherwise the generic text.
                            if (((SLMFeatureListResponse) response.body()).getResponseMessage() != null
                                    && ((SLMFeatureListResponse) response.body()).getResponseMessage().size() > 0
                                    && ((SLMFeatureListResponse) response.body()).getResponseMessage().get(0) != null
                                    && ((SLMFeatureListResponse) response.body()).getResponseMessage().get(0).getMessage() != null) {
                                ((SLMUserSubScriptionResponseListener) target).onSLMUserSubScriptionResponseFailure(((SLMFeatureListResponse) response.body()).getResponseMessage().get(0).getMessage());
                            } else {
                                ((SLMUserSubScriptionResponseListener) target).onSLMUserSubScriptionResponseFailure("Request failed, try again later.");
                            }
                        }
                    } else {
                        ((SLMUserSubScriptionResponseListener) target).onSLMUserSubScriptionResponseFailure("Request failed, try again later.");
                    }
                } else {
                    // Error mapping identical to type 17, with the user subscription failure
                    // method as the receiver.
                    if (response.code() != 403 && response.code() != 500 &&
                            response.code() != 503 && response.code() != 502 && response.code() != 401 && response.code() != 504) {
                        ((SLMUserSubScriptionResponseListener) target).onSLMUserSubScriptionResponseFailure("Request failed, try again later.");
                    } else {
                        if (response.code() == 500) {
                            ((SLMUserSubScriptionResponseListener) target).onSLMUserSubScriptionResponseFailure("Request incomplete, try again later.");
                        } else if (response.code() == 503 || response.code() == 502) {
                            ((SLMUserSubScriptionResponseListener) target).onSLMUserSubScriptionResponseFailure("Server not reachable, try again later.");
                        } else if (response.code() == 400 || response.code() == 404 || response.code() == 406) {
                            ((SLMUserSubScriptionResponseListener) target).onSLMUserSubScriptionResponseFailure("Request failed, try again later.");
                        } else if (response.code() == 504) {
                            ((SLMUserSubScriptionResponseListener) target).onSLMUserSubScriptionResponseFailure("Request timeout, try again later.");
                        }
                    }
                }
                break;
            case 19:// History
                if (!AlertViewHelper.logResponseAndCheckError(call, response)) {
                    if (response.isSuccessful() && response.body() != null) {
                        // Payment history follows the type 18 rules. A non-null data model
                        // succeeds with the whole body; otherwise the first message or the generic
                        // text becomes the failure reason.
                        if (((SLMPaymentHistoryResponse) response.body()).getDataModel() != null) {
                            ((SLMPaymentHistoryResponseListener) target).onPaymentHistorySuccess((SLMPaymentHistoryResponse) response.body());
                        } else {
                            if (((SLMPaymentHistoryResponse) response.body()).getResponseMessage() != null
                                    && ((SLMPaymentHistoryResponse) response.body()).getResponseMessage().size() > 0
                                    && ((SLMPaymentHistoryResponse) response.body()).getResponseMessage().get(0) != null
                                    && ((SLMPaymentHistoryResponse) response.body()).getResponseMessage().get(0).getMessage() != null) {
                                ((SLMPaymentHistoryResponseListener) target).onPaymentHistoryFailure(((SLMPaymentHistoryResponse) response.body()).getResponseMessage().get(0).getMessage());
                            } else {
                                ((SLMPaymentHistoryResponseListener) target).onPaymentHistoryFailure("Request failed, try again later.");
                            }
                        }
                    } else {
                        ((SLMPaymentHistoryResponseListener) target).onPaymentHistoryFailure("Request failed, try again later.");
                    }
                } else {
                    // Error mapping identical to type 17, reported through
                    // onPaymentHistoryFailure.
                    if (response.code() != 403 && response.code() != 500 &&
                            response.code() != 503 && response.code() != 502 && response.code() != 401 && response.code() != 504) {
                        ((SLMPaymentHistoryResponseListener) target).onPaymentHistoryFailure("Request failed, try again later.");
                    } else {
                        if (response.code() == 500) {
                            ((SLMPaymentHistoryResponseListener) target).onPaymentHistoryFailure("Request incomplete, try again later.");
                        } else if (response.code() == 503 || response.code() == 502) {
                            ((SLMPaymentHistoryResponseListener) target).onPaymentHistoryFailure("Server not reachable, try again later.");
                        } else if (response.code() == 400 || response.code() == 404 || response.code() == 406) {
                            ((SLMPaymentHistoryResponseListener) target).onPaymentHistoryFailure("Request failed, try again later.");
                        } else if (response.code() == 504) {
                            ((SLMPaymentHistoryResponseListener) target).onPaymentHistoryFailure("Request timeout, try again later.");
                        }
                    }
                }
                break;
            case 20:// customExpiry
                if (!AlertViewHelper.logResponseAndCheckError(call, response)) {
                    if (response.isSuccessful() && response.body() != null) {
                        // Success is judged by the statusCode field inside the body, not by the
                        // HTTP code that isSuccessful already checked. A body statusCode of 200
                        // passes the type of the first response message to onSubScriptionSuccess,
                        // so the listener gets a string rather than the response. Any other value
                        // passes that entry's message to onSubScriptionFailure; for example, HTTP
                        // 200 with a body statusCode of 409 is reported as a failure.
                        if (((SLMCustomExpiryAlertResponse) response.body()).getStatusCode() == 200) {
                            ((SLMActivateSubScriptionListener) target).onSubScriptionSuccess(((SLMCustomExpiryAlertResponse) response.body()).getResponseMessage().get(0).getType());
                        } else {
                            ((SLMActivateSubScriptionListener) target).onSubScriptionFailure(((SLMCustomExpiryAlertResponse) response.body()).getResponseMessage().get(0).getMessage());
                        }
                    } else {
                        ((SLMActivateSubScriptionListener) target).onSubScriptionFailure("Request failed, try again later.");
                    }
                } else {
                    // Same six codes and same outcome as the rewards branch: 500, 502, 503 and 504
                    // get their own texts, 401 and 403 get none, and every other code gets the
                    // generic text.
                    if (response.code() != 403 && response.code() != 500 &&
                            response.code() != 503 && response.code() != 502 && response.code() != 504 && response.code() != 401) {
                        ((SLMActivateSubScriptionListener) target).onSubScriptionFailure("Request failed, try again later.");
                    } else {
                        if (response.code() == 500) {
                            ((SLMActivateSubScriptionListener) target).onSubScriptionFailure("Request incomplete, try again later.");
                        } else if (response.code() == 503 || response.code() == 502) {
                            ((SLMActivateSubScriptionListener) target).onSubScriptionFailure("Server not reachable, try again later.");
                        } else if (response.code() == 504) {
                            ((SLMActivateSubScriptionListener) target).onSubScriptionFailure("Request timeout, try again later.");
                        }
                    }
                }
                break;
            case 21:// activeFeatureList
                if (!AlertViewHelper.logResponseAndCheckError(call, response)) {
                    // Active feature list. Any 2xx with a non-null body succeeds and the body is
                    // passed whole; none of its fields is inspected, so an empty list inside it
                    // still counts as success.
                    if (response.isSuccessful() && response.body() != null) {
                        ((SLMActiveFeatureListListener) target).onFeatureListSuccess((SLMActiveFeatureListResponse) response.body());
                    } else {
                        ((SLMActiveFeatureListListener) target).onFeatureListFailure("Request failed, try again later.");
                    }
                } else {
                    // Error mapping matches type 20.
                    if (response.code() != 403 && response.code() != 500 &&
                            response.code() != 503 && response.code() != 502 && response.code() != 504 && response.code() != 401) {
                        ((SLMActiveFeatureListListener) target).onFeatureListFailure("Request failed, try again later.");
                    } else {
                        if (response.code() == 500) {
                            ((SLMActiveFeatureListListener) target).onFeatureListFailure("Request incomplete, try again later.");
                        } else if (response.code() == 503 || response.code() == 502) {
                            ((SLMActiveFeatureListListener) target).onFeatureListFailure("Server not reachable, try again later.");
                        } else if (response.code() == 504) {
                            ((SLMActiveFeatureListListener) target).onFeatureListFailure("Request timeout, try again later.");
                        }
                    }
                }
                break;
            case 22:// storePersonalDetail
                if (!AlertViewHelper.logResponseAndCheckError(call, response)) {
                    // Storing personal details. Success carries no data, so the listener learns
                    // only that a 2xx with a non-null body came back.
                    if (response.isSuccessful() && response.body() != null) {
                        ((OnStorePersonalDetailsListener) target).onStorePersonalDetailSuccessListener();
                    } else {
                        ((OnStorePersonalDetailsListener) target).onStorePersonalDetailFailure("Request failed, try again later.");
                    }
                } else {
                    // Error mapping matches type 20, reported through
                    // onStorePersonalDetailFailure.
                    if (response.code() != 403 && response.code() != 500 &&
                            response.code() != 503 && response.code() != 502 && response.code() != 504 && response.code() != 401) {
                        ((OnStorePersonalDetailsListener) target).onStorePersonalDetailFailure("Request failed, try again later.");
                    } else {
                        if (response.code() == 500) {
                            ((OnStorePersonalDetailsListener) target).onStorePersonalDetailFailure("Request incomplete, try again later.");
                        } else if (response.code() == 503 || response.code() == 502) {
                            ((OnStorePersonalDetailsListener) target).onStorePersonalDetailFailure("Server not reachable, try again later.");
                        } else if (response.code() == 504) {
                            ((OnStorePersonalDetailsListener) target).onStorePersonalDetailFailure("Request timeout, try again later.");
                        }
                    }
                }
                break;

            // My vehicle list returns to the exact-status pattern. The failure method's second
            // argument is true only when the text comes from the response body, and false for
            // every fixed text.
            case 23://myVehicleList
                Logger.printApiOnResponseUrlLog(call, response);
                switch (response.code()) {
                    case 200:
                        if (response.body() != null) {
                            // The body's status string is compared ignoring case, so Success,
                            // SUCCESS and success all count. A 200 with no body skips both calls
                            // and no callback reaches the listener.
                            if (((RAMyVehicleListResponse) response.body()).getStatus().equalsIgnoreCase("Success")) {
                                ((OnMyVehicleListResponseListener) target).onMyVehicleListSuccess((RAMyVehicleListResponse) response.body());
                            } else {
                                ((OnMyVehicleListResponseListener) target).onMyVehicleListFailure(((RAMyVehicleListResponse) response.body()).getResponseMessage(), true);
                            }
                        }
                        break;
                    case 401:
                    case 403:
                        break;
                    case 502:
                    case 503:
                        ((OnMyVehicleListResponseListener) target).onMyVehicleListFailure("Server not reachable, try again later.", false);
                        break;
                    case 504:
                        ((OnMyVehicleListResponseListener) target).onMyVehicleListFailure("Request timeout, try again later.", false);
                        break;
                    case 500:
                        ((OnMyVehicleListResponseListener) target).onMyVehicleListFailure("Request incomplete, try again later.", false);
                        break;
                    default:
                        ((OnMyVehicleListResponseListener) target).onMyVehicleListFailure("Request failed, try again later.", false);
                        break;
                }
                break;

            // Adding a secondary user uses the same pattern and flag convention as type 23, with
            // RAAddSecondaryUserResponse as the body type and the whole body passed on success.
            case 24://AddSecondaryUser

                Logger.printApiOnResponseUrlLog(call, response);
                switch (response.code()) {
                    case 200:
                        if (response.body() != null) {
                            if (((RAAddSecondaryUserResponse) response.body()).getStatus().equalsIgnoreCase("Success")) {
                                ((OnAddSecondaryUserResponseListener) target).onAddUserSuccess((RAAddSecondaryUserResponse) response.body());
                            } else {
                                ((OnAddSecondaryUserResponseListener) target).onAddUserFailure(((RAAddSecondaryUserResponse) response.body()).getResponseMessage(), true);
                            }
                        }
                        break;
                    case 401:
                    case 403:
                        break;
                    case 502:
                    case 503:
                        ((OnAddSecondaryUserResponseListener) target).onAddUserFailure("Server not reachable, try again later.", false);
                        break;
                    case 504:
                        ((OnAddSecondaryUserResponseListener) target).onAddUserFailure("Request timeout, try again later.", false);
                        break;
                    case 500:
                        ((OnAddSecondaryUserResponseListener) target).onAddUserFailure("Request incomplete, try again later.", false);
                        break;
                    default:
                        ((OnAddSecondaryUserResponseListener) target).onAddUserFailure("Request failed, try again later.", false);
                        break;
                }
                break;

            // Deleting a registered user also parses the body as RAAddSecondaryUserResponse.
            // Success takes no arguments, and the failure flag follows the type 23 convention.
            case 25://deleteRegisteredUser

                Logger.printApiOnResponseUrlLog(call, response);
                switch (response.code()) {
                    case 200:
                        if (response.body() != null) {
                            if (((RAAddSecondaryUserResponse) response.body()).getStatus().equalsIgnoreCase("Success")) {
                                ((OnDeleteRegisteredUserResponseListener) target).onDeleteRegisteredUserSuccess();
                            } else {
                                ((OnDeleteRegisteredUserResponseListener) target).onDeleteRegisteredUserFailure(((RAAddSecondaryUserResponse) response.body()).getResponseMessage(), true);
                            }
                        }
                        break;
                    case 401:
                    case 403:
                        break;
                    case 502:
                    case 503:
                        ((OnDeleteRegisteredUserResponseListener) target).onDeleteRegisteredUserFailure("Server not reachable, try again later.", false);
                        break;
                    case 504:
                        ((OnDeleteRegisteredUserResponseListener) target).onDeleteRegisteredUserFailure("Request timeout, try again later.", false);
                        break;
                    case 500:
                        ((OnDeleteRegisteredUserResponseListener) target).onDeleteRegisteredUserFailure("Request incomplete, try again later.", false);
                        break;
                    default:
                        ((OnDeleteRegisteredUserResponseListener) target).onDeleteRegisteredUserFailure("Request failed, try again later.", false);
                        break;
                }
                break;

            // Deleting an unregistered user has the same rules as type 25, with the handling in
            // handleDeleteUnRegisteredUserResponse.
            case 26://deleteUnRegisteredUser

                handleDeleteUnRegisteredUserResponse(call, response);
                break;

            // Vendor list. The body path and error mapping are in handleVendorListResponse.
            case 27:

                handleVendorListResponse(call, response);
                break;

            // Vendor authentication details, handled by handleAuthDetailsResponse with
            // VendorAuthDetailsResponse as the body type.
            case 28:

                handleAuthDetailsResponse(call, response);
                break;

            // Handles the vendor device list. Any callbackType without its own case reaches this
            // branch, including 6, 7, 9 and 10, which onSuccess handles, and target is cast to
            // VendorDeviceListResponseListener whatever it actually is.
            default:

                if (!AlertViewHelper.logResponseAndCheckError(call, response)) {
                    if (response.isSuccessful() && response.body() != null) {
                        // The body's statusCode, not the HTTP code, picks success. Here
                        // getResponseMessage returns a single object rather than the list used by
                        // the route and subscription responses.
                        if (((SmartHomeResponse) response.body()).getStatusCode() == 200) {
                            ((VendorDeviceListResponseListener) target).onVDLResponseSuccess((SmartHomeResponse) response.body());
                        } else {
                            // A present response message object supplies the failure text with
                            // flag true. A missing one gives the generic text with flag false, so
                            // the flag tells the listener whether the text came from the server.
                            if (((SmartHomeResponse) response.body()).getResponseMessage() != null) {
                                ((VendorDeviceListResponseListener) target).onVDLResponsefailure(((SmartHomeResponse) response.body()).getResponseMessage().getMessage(), true);
                            } else {
                                ((VendorDeviceListResponseListener) target).onVDLResponsefailure("Request failed, try again later.", false);
                            }
                        }
                    } else {
                        ((VendorDeviceListResponseListener) target).onVDLResponsefailure("Request failed, try again later.", false);
                    }
                } else {
                    // Error mapping as in the rewards branch, with the flag false on every path
                    // since no text on it comes from the server.
                    if (response.code() != 403 && response.code() != 500 &&
                            response.code() != 503 && response.code() != 502 && response.code() != 401 && response.code() != 504) {
                        ((VendorDeviceListResponseListener) target).onVDLResponsefailure("Request failed, try again later.", false);
                    } else {
                        if (response.code() == 500) {
                            ((VendorDeviceListResponseListener) target).onVDLResponsefailure("Request incomplete, try again later.", false);
                        } else if (response.code() == 503 || response.code() == 502) {
                            ((VendorDeviceListResponseListener) target).onVDLResponsefailure("Server not reachable, try again later.", false);
                        } else if (response.code() == 400 || response.code() == 404 || response.code() == 406) {
                            ((VendorDeviceListResponseListener) target).onVDLResponsefailure("Request failed, try again later.", false);
                        } else if (response.code() == 504) {
                            ((VendorDeviceListResponseListener) target).onVDLResponsefailure("Request timeout, try again later.", false);
                        }
                    }
                }
                break;
        }
    }

    /**
     * Evtetro success callback. The result is cast per type: GeoCodeResponse for 6, PlaceResponse
     * for every other type.
     */
    @Override
    public void onSuccess(Object result) {
        // Each branch checks the result for null and emptiness itself and then reads only the
        // first geocode result or first place; later entries are not used.
        switch (callbackType) {
            case 6: {
                //splash Activity
                GeoCodeResponse geoCodeResponse = (GeoCodeResponse) result;
                // The activity is cast before any check, so a wrong target fails here even when
                // the geocode result is empty.
                SplashActivity activity = (SplashActivity) target;
                if (geoCodeResponse != null && geoCodeResponse.getResults() != null && geoCodeResponse.getResults().size() > 0) {
                    User user = activity.user;
                    // Forwarding needs both a geocode result and at least one vehicle, because the
                    // request is addressed to the VIN of the first vehicle in the user's list.
                    if (user != null && user.getVehicleList() != null && activity.user.getVehicleList().size() > 0) {
                        // sharedText is overwritten with the first result's coordinates joined by
                        // a comma. For example, latitude 19.07 and longitude 72.87 give
                        // 19.07,72.87, which becomes the second argument of SavePlaceRequest.
                        activity.sharedText = geoCodeResponse.getResults().get(0).latitude + ","
                                + geoCodeResponse.getResults().get(0).longitude;
                        // The formatted address of the first result is passed twice, as the first
                        // and fourth arguments, with the coordinate string and the VIN between
                        // them.
                        SavePlaceRequest savePlaceRequest = new SavePlaceRequest(geoCodeResponse.getResults().get(0).formattedAddress,
                                activity.sharedText, activity.user.getVehicleList().get(0).getVin(),
                                geoCodeResponse.getResults().get(0).formattedAddress);
                        activity.routeAndPlaceViewModel.sendPlaceToCar(savePlaceRequest, activity);
                        // Returning here skips showStartupFailure below. Every other path through
                        // this case reaches it: a null or empty geocode result, a null user or a
                        // user with no vehicles.
                        return;
                    }
                }
                activity.showStartupFailure();
                break;
            }

            case 7: {
                //FindMyCar Fragment
                PlaceResponse placeResponse = (PlaceResponse) result;
                FindMyCarFragment fragment = (FindMyCarFragment) target;
                // Only the first place is used. With no place, Util.saveTextInSdCard receives a
                // fixed text and the fragment then shows its address-not-found state.
                if (placeResponse != null && placeResponse.getPlaces() != null && placeResponse.getPlaces().size() > 0) {
                    Place place = placeResponse.getPlaces().get(0);
                    // The string from Util.placeAddressDetails is the text searched and possibly
                    // shortened below.
                    String address = Util.placeAddressDetails(place);
                    // The cut requires both a non-empty city and a non-empty locality and uses the
                    // first occurrence of the locality. If the locality text also appears earlier,
                    // inside another word, the cut happens at that earlier spot.
                    if (!TextUtils.isEmpty(place.getCity()) && !TextUtils.isEmpty(place.getLocality())
                            && address.indexOf(place.getLocality()) >= 0) {
                        // When a city is present and the address contains the locality, the
                        // address is cut off right after the locality
                        // text. For example, "Road, Andheri, Mumbai" with locality "Andheri"
                        // becomes "Road, Andheri". The city goes to its own view below.
                        address = address.substring(0, address.indexOf(place.getLocality())).concat(place.getLocality());
                    }
                    // The title shows the address, shortened or not. The city view shows
                    // place.getCity unchanged and is set even when the city was empty and no cut
                    // was made.
                    fragment.binding.textViewVehicleTitle.setText(address);
                    fragment.binding.textViewVehicleCity.setText(place.getCity());
                } else {
                    Util.saveTextInSdCard("MMI getplace is null");
                    fragment.showAddressNotFound();
                }
                break;
            }
            case 9: {
                //RouteAndPlaceNavigation Activity
                PlaceResponse placeResponse = (PlaceResponse) result;
                RouteAndPlaceNavigationActivity activity = (RouteAndPlaceNavigationActivity) target;
                // hideLoadingBar runs before the result is checked, so the bar is cleared even
                // when no place comes back; onError does the same for this type.
                activity.hideLoadingBar();
                if (placeResponse != null && placeResponse.getPlaces() != null && placeResponse.getPlaces().size() > 0) {
                    List<Place> places = placeResponse.getPlaces();
                    // sourceAddress is replaced by the first place's address. sourceName changes
                    // only when Util.locationName returns a non-empty value, so an earlier name
                    // survives an empty one.
                    activity.sourceAddress = Util.placeAddressDetails(places.get(0));
                    String locName = Util.locationName(places.get(0));
                    if (!TextUtils.isEmpty(locName)) {
                        activity.sourceName = locName;
                    }
                }
                break;
            }
            case 10: {
                //ViewRoutesActivity
                PlaceResponse placeResponse = (PlaceResponse) result;
                // Unlike type 9, the activity is cast inside the if. A null or empty result never
                // touches the target, and sourceAddress and sourceName keep their previous values.
                if (placeResponse != null && placeResponse.getPlaces() != null && placeResponse.getPlaces().size() > 0) {
                    List<Place> places = placeResponse.getPlaces();
                    String address = Util.placeAddressDetails(places.get(0));
                    ViewRoutesActivity activity = (ViewRoutesActivity) target;
                    activity.sourceAddress = address;
                    String locName = Util.locationName(places.get(0));
                    if (!TextUtils.isEmpty(locName)) {
                        activity.sourceName = locName;
                    }
                }
                break;
            }
            // Every value not named above reaches this branch and treats target as a
            // RouteDeviationNavigationActivity. The update rules match type 10: address always
            // replaced, name only when non-empty.
            default: {
                //RouteDeviationNavigation Activity
                PlaceResponse placeResponse = (PlaceResponse) result;
                if (placeResponse != null && placeResponse.getPlaces() != null && placeResponse.getPlaces().size() > 0) {
                    List<Place> places = placeResponse.getPlaces();
                    String address = Util.placeAddressDetails(places.get(0));
                    RouteDeviationNavigationActivity activity = (RouteDeviationNavigationActivity) target;
                    activity.sourceAddress = address;
                    String locName = Util.locationName(places.get(0));
                    if (!TextUtils.isEmpty(locName)) {
                        activity.sourceName = locName;
                    }
                }
                break;
            }
        }
    }

    /**
     * Evtetro error callback. The code and message are not used. Types 10 and the default give no
     * reaction, so those screens keep whatever state they had.
     */
    @Override
    public void onError(int code, String message) {
        // Each handled type shows the same fallback as its empty-result path in onSuccess: type 6
        // shows the startup failure, 7 the address-not-found state and 9 clears the loading bar.
        switch (callbackType) {
            // The startup failure is shown only while the activity is not finishing, so an
            // activity that is already closing gets no call.
            case 6:
                //splash Activity
                if (!((SplashActivity) target).isFinishing()) {
                    ((SplashActivity) target).showStartupFailure();
                }
                break;
            // Unlike the empty-result path in onSuccess, this path makes no Util.saveTextInSdCard
            // call before showing the not-found state.
            case 7:
                //FindMyCar Fragment
                ((FindMyCarFragment) target).showAddressNotFound();
                break;
            case 9:
                //RouteAndPlaceNavigation Activity
                ((RouteAndPlaceNavigationActivity) target).hideLoadingBar();
                break;
            default:
                break;
        }
    }

    /**
     * Retrofit calls this when no HTTP response was obtained, for example on a network error, a
     * timeout or a cancelled call. Most branches follow one rule. On a live call an IOException
     * gives the timeout text and anything else the generic text. On a cancelled call only an
     * InterruptedIOException produces a call, with the generic text, and any other throwable is
     * dropped.
     */
    @Override
    public void onFailure(Call call, Throwable t) {
        // Every branch, the default included, first passes call and throwable to
        // Logger.printApiOnFailureUrlLog and only then decides what to report.
        switch (this.callbackType) {
            case 0:
                Logger.printApiOnFailureUrlLog(call, t);
                // InterruptedIOException extends IOException. On a call that was not cancelled, a
                // socket timeout therefore counts as IOException and gets the timeout text. Once
                // the call is cancelled, that exception is the only one that still reaches the
                // listener, and then with the generic text.
                if (!call.isCanceled()) {
                    // Type 0 reports transport failures through onVehicleDiagnosticFailure, not
                    // through the onFailure method that onResponse uses for failed scans.
                    if (t instanceof IOException) {
                        ((OnVehicleDiagnosticListenser)this.target).onVehicleDiagnosticFailure("Request timeout, try again later.");
                    } else {
                        ((OnVehicleDiagnosticListenser)this.target).onVehicleDiagnosticFailure("Request failed, try again later.");
                    }
                } else if (t instanceof InterruptedIOException) {
                    ((OnVehicleDiagnosticListenser)this.target).onVehicleDiagnosticFailure("Request failed, try again later.");
                }
                break;
            case 1:
                Logger.printApiOnFailureUrlLog(call, t);
                // Safety, and types 2 to 5, 8, 11 and 12 below, repeat the type 0 rule with their
                // own failure method and no null test on target.
                if (!call.isCanceled()) {
                    if (t instanceof IOException) {
                        ((OnSafetyListenser)this.target).onSafetyFailure("Request timeout, try again later.");
                    } else {
                        ((OnSafetyListenser)this.target).onSafetyFailure("Request failed, try again later.");
                    }
                } else if (t instanceof InterruptedIOException) {
                    ((OnSafetyListenser)this.target).onSafetyFailure("Request failed, try again later.");
                }
                break;
            case 2:
                Logger.printApiOnFailureUrlLog(call, t);
                if (!call.isCanceled()) {
                    if (t instanceof IOException) {
                        ((OnDriveAnalyticsListenser)this.target).onDriveAnalyticsFailure("Request timeout, try again later.");
                    } else {
                        ((OnDriveAnalyticsListenser)this.target).onDriveAnalyticsFailure("Request failed, try again later.");
                    }
                } else if (t instanceof InterruptedIOException) {
                    ((OnDriveAnalyticsListenser)this.target).onDriveAnalyticsFailure("Request failed, try again later.");
                }
                break;
            case 3:
                Logger.printApiOnFailureUrlLog(call, t);
                if (!call.isCanceled()) {
                    if (t instanceof IOException) {
                        ((OnControllerStatusListenser)this.target).onControllerStatusFailure("Request timeout, try again later.");
                    } else {
                        ((OnControllerStatusListenser)this.target).onControllerStatusFailure("Request failed, try again later.");
                    }
                } else if (t instanceof InterruptedIOException) {
                    ((OnControllerStatusListenser)this.target).onControllerStatusFailure("Request failed, try again later.");
                }
                break;
            case 4:
                Logger.printApiOnFailureUrlLog(call, t);
                if (!call.isCanceled()) {
                    if (t instanceof IOException) {
                        ((OnPrognosisListenser)this.target).onPrognosisFailure("Request timeout, try again later.");
                    } else {
                        ((OnPrognosisListenser)this.target).onPrognosisFailure("Request failed, try again later.");
                    }
                } else if (t instanceof InterruptedIOException) {
                    ((OnPrognosisListenser)this.target).onPrognosisFailure("Request failed, try again later.");
                }
                break;
            case 5:
                Logger.printApiOnFailureUrlLog(call, t);
                if (!call.isCanceled()) {
                    if (t instanceof IOException) {
                        ((OnVehicleStatisticsListenser)this.target).onVehicleStatisticsFailure("Request timeout, try again later.");
                    } else {
                        ((OnVehicleStatisticsListenser)this.target).onVehicleStatisticsFailure("Request failed, try again later.");
                    }
                } else if (t instanceof InterruptedIOException) {
                    ((OnVehicleStatisticsListenser)this.target).onVehicleStatisticsFailure("Request failed, try again later.");
                }
                break;
            case 8:
                Logger.printApiOnFailureUrlLog(call, t);
                // For rewards, every transport failure on a live call produces a failure call,
                // unlike the 2xx body path, where a null data model produces nothing.
                if (!call.isCanceled()) {
                    if (t instanceof IOException) {
                        ((RewardsFetchBalanceListener)this.target).onFetchBalanceResponseFailure("Request timeout, try again later.");
                    } else {
                        ((RewardsFetchBalanceListener)this.target).onFetchBalanceResponseFailure("Request failed, try again later.");
                    }
                } else if (t instanceof InterruptedIOException) {
                    ((RewardsFetchBalanceListener)this.target).onFetchBalanceResponseFailure("Request failed, try again later.");
                }
                break;
            case 11:
                Logger.printApiOnFailureUrlLog(call, t);
                if (!call.isCanceled()) {
                    if (t instanceof IOException) {
                        ((OnViewRoutesCallBack)this.target).onViewRoutesApiFailure("Request timeout, try again later.");
                    } else {
                        ((OnViewRoutesCallBack)this.target).onViewRoutesApiFailure("Request failed, try again later.");
                    }
                } else if (t instanceof InterruptedIOException) {
                    ((OnViewRoutesCallBack)this.target).onViewRoutesApiFailure("Request failed, try again later.");
                }
                break;
            case 12:
                Logger.printApiOnFailureUrlLog(call, t);
                if (!call.isCanceled()) {
                    if (t instanceof IOException) {
                        ((OnEditPlaceListener)this.target).onEditPlaceListenerFailure("Request timeout, try again later.");
                    } else {
                        ((OnEditPlaceListener)this.target).onEditPlaceListenerFailure("Request failed, try again later.");
                    }
                } else if (t instanceof InterruptedIOException) {
                    ((OnEditPlaceListener)this.target).onEditPlaceListenerFailure("Request failed, try again later.");
                }
                break;
            case 13:
                Logger.printApiOnFailureUrlLog(call, t);
                if (!call.isCanceled()) {
                    // A null target suppresses the call here. Types 14, 16 and 20 to 26 share this
                    // guard, and it applies only while the call was not cancelled.
                    if (this.target != null) {
                        if (t instanceof IOException) {
                            ((OnPlaceHighLightListener)this.target).onSaveRoutesAndPlacesApiFailure("Request timeout, try again later.");
                        } else {
                            ((OnPlaceHighLightListener)this.target).onSaveRoutesAndPlacesApiFailure("Request failed, try again later.");
                        }
                    }
                } else if (t instanceof InterruptedIOException) {
                    ((OnPlaceHighLightListener)this.target).onSaveRoutesAndPlacesApiFailure("Request failed, try again later.");
                }
                break;
            case 14:
                Logger.printApiOnFailureUrlLog(call, t);
                // Route and place saving shares the type 13 rule, with
                // OnSaveRoutesAndPlacesCallback as the receiver.
                if (!call.isCanceled()) {
                    if (this.target != null) {
                        if (t instanceof IOException) {
                            ((OnSaveRoutesAndPlacesCallback)this.target).onSaveRoutesAndPlacesApiFailure("Request timeout, try again later.");
                        } else {
                            ((OnSaveRoutesAndPlacesCallback)this.target).onSaveRoutesAndPlacesApiFailure("Request failed, try again later.");
                        }
                    }
                } else if (t instanceof InterruptedIOException) {
                    ((OnSaveRoutesAndPlacesCallback)this.target).onSaveRoutesAndPlacesApiFailure("Request failed, try again later.");
                }
                break;
            case 16:
                Logger.printApiOnFailureUrlLog(call, t);
                if (!call.isCanceled()) {
                    if (this.target != null) {
                        if (t instanceof IOException) {
                            ((OnDeleteRouteListner)this.target).onDeleteRoutesDeviationApiFailure("Request timeout, try again later.");
                        } else {
                            ((OnDeleteRouteListner)this.target).onDeleteRoutesDeviationApiFailure("Request failed, try again later.");
                        }
                    }
                } else if (t instanceof InterruptedIOException) {
                    ((OnDeleteRouteListner)this.target).onDeleteRoutesDeviationApiFailure("Request failed, try again later.");
                }
                break;
            case 17:
                Logger.printApiOnFailureUrlLog(call, t);
                // Types 17, 18 and 19 follow the type 0 rule with no null test on target.
                if (!call.isCanceled()) {
                    if (t instanceof IOException) {
                        ((SLMVehicleSubScriptionResponseListener)this.target).onSLMVehicleSubScriptionResponseFailure("Request timeout, try again later.");
                    } else {
                        ((SLMVehicleSubScriptionResponseListener)this.target).onSLMVehicleSubScriptionResponseFailure("Request failed, try again later.");
                    }
                } else if (t instanceof InterruptedIOException) {
                    ((SLMVehicleSubScriptionResponseListener)this.target).onSLMVehicleSubScriptionResponseFailure("Request failed, try again later.");
                }
                break;
            case 18:
                Logger.printApiOnFailureUrlLog(call, t);
                if (!call.isCanceled()) {
                    if (t instanceof IOException) {
                        ((SLMUserSubScriptionResponseListener)this.target).onSLMUserSubScriptionResponseFailure("Request timeout, try again later.");
                    } else {
                        ((SLMUserSubScriptionResponseListener)this.target).onSLMUserSubScriptionResponseFailure("Request failed, try again later.");
                    }
                } else if (t instanceof InterruptedIOException) {
                    ((SLMUserSubScriptionResponseListener)this.target).onSLMUserSubScriptionResponseFailure("Request failed, try again later.");
                }
                break;
            case 19:
                Logger.printApiOnFailureUrlLog(call, t);
                if (!call.isCanceled()) {
                    if (t instanceof IOException) {
                        ((SLMPaymentHistoryResponseListener)this.target).onPaymentHistoryFailure("Request timeout, try again later.");
                    } else {
                        ((SLMPaymentHistoryResponseListener)this.target).onPaymentHistoryFailure("Request failed, try again later.");
                    }
                } else if (t instanceof InterruptedIOException) {
                    ((SLMPaymentHistoryResponseListener)this.target).onPaymentHistoryFailure("Request failed, try again later.");
                }
                break;
            case 20:
                Logger.printApiOnFailureUrlLog(call, t);
                // Types 20, 21 and 22 differ on cancellation: any throwable on a cancelled call,
                // not only InterruptedIOException, sends the generic failure text.
                if (!call.isCanceled()) {
                    if (this.target != null) {
                        if (t instanceof IOException) {
                            ((SLMActivateSubScriptionListener)this.target).onSubScriptionFailure("Request timeout, try again later.");
                        } else {
                            ((SLMActivateSubScriptionListener)this.target).onSubScriptionFailure("Request failed, try again later.");
                        }
                    }
                } else {
                    ((SLMActivateSubScriptionListener)this.target).onSubScriptionFailure("Request failed, try again later.");
                }
                break;
            case 21:
                Logger.printApiOnFailureUrlLog(call, t);
                // Active feature list failures follow the type 20 rule, including the generic text
                // for any cancelled call.
                if (!call.isCanceled()) {
                    if (this.target != null) {
                        if (t instanceof IOException) {
                            ((SLMActiveFeatureListListener)this.target).onFeatureListFailure("Request timeout, try again later.");
                        } else {
                            ((SLMActiveFeatureListListener)this.target).onFeatureListFailure("Request failed, try again later.");
                        }
                    }
                } else {
                    ((SLMActiveFeatureListListener)this.target).onFeatureListFailure("Request failed, try again later.");
                }
                break;
            case 22:
                Logger.printApiOnFailureUrlLog(call, t);
                // Personal detail storage follows the type 20 rule as well.
                if (!call.isCanceled()) {
                    if (this.target != null) {
                        if (t instanceof IOException) {
                            ((OnStorePersonalDetailsListener)this.target).onStorePersonalDetailFailure("Request timeout, try again later.");
                        } else {
                            ((OnStorePersonalDetailsListener)this.target).onStorePersonalDetailFailure("Request failed, try again later.");
                        }
                    }
                } else {
                    ((OnStorePersonalDetailsListener)this.target).onStorePersonalDetailFailure("Request failed, try again later.");
                }
                break;
            case 23:
                Logger.printApiOnFailureUrlLog(call, t);
                // For types 23 to 28 and the default branch, the failure methods take a second
                // argument, which is false on every transport failure because no text here comes
                // from the server.
                if (!call.isCanceled()) {
                    if (this.target != null) {
                        if (t instanceof IOException) {
                            ((OnMyVehicleListResponseListener)this.target).onMyVehicleListFailure("Request timeout, try again later.", false);
                        } else {
                            ((OnMyVehicleListResponseListener)this.target).onMyVehicleListFailure("Request failed, try again later.", false);
                        }
                    }
                } else if (t instanceof InterruptedIOException) {
                    ((OnMyVehicleListResponseListener)this.target).onMyVehicleListFailure("Request failed, try again later.", false);
                }
                break;
            case 24:
                Logger.printApiOnFailureUrlLog(call, t);
                // Same rule as type 23, reported through onAddUserFailure.
                if (!call.isCanceled()) {
                    if (this.target != null) {
                        if (t instanceof IOException) {
                            ((OnAddSecondaryUserResponseListener)this.target).onAddUserFailure("Request timeout, try again later.", false);
                        } else {
                            ((OnAddSecondaryUserResponseListener)this.target).onAddUserFailure("Request failed, try again later.", false);
                        }
                    }
                } else if (t instanceof InterruptedIOException) {
                    ((OnAddSecondaryUserResponseListener)this.target).onAddUserFailure("Request failed, try again later.", false);
                }
                break;
            case 25:
                Logger.printApiOnFailureUrlLog(call, t);
                // Same rule as type 23, reported through onDeleteRegisteredUserFailure.
                if (!call.isCanceled()) {
                    if (this.target != null) {
                        if (t instanceof IOException) {
                            ((OnDeleteRegisteredUserResponseListener)this.target).onDeleteRegisteredUserFailure("Request timeout, try again later.", false);
                        } else {
                            ((OnDeleteRegisteredUserResponseListener)this.target).onDeleteRegisteredUserFailure("Request failed, try again later.", false);
                        }
                    }
                } else if (t instanceof InterruptedIOException) {
                    ((OnDeleteRegisteredUserResponseListener)this.target).onDeleteRegisteredUserFailure("Request failed, try again later.", false);
                }
                break;
            case 26:
                Logger.printApiOnFailureUrlLog(call, t);
                // Same rule as type 23, reported through onDeleteUnRegisteredUserFailure.
                if (!call.isCanceled()) {
                    if (this.target != null) {
                        if (t instanceof IOException) {
                            ((OnDeleteUnRegisteredUserResponseListener)this.target).onDeleteUnRegisteredUserFailure("Request timeout, try again later.", false);
                        } else {
                            ((OnDeleteUnRegisteredUserResponseListener)this.target).onDeleteUnRegisteredUserFailure("Request failed, try again later.", false);
                        }
                    }
                } else if (t instanceof InterruptedIOException) {
                    ((OnDeleteUnRegisteredUserResponseListener)this.target).onDeleteUnRegisteredUserFailure("Request failed, try again later.", false);
                }
                break;
            case 27:
                Logger.printApiOnFailureUrlLog(call, t);
                // Vendor list failures follow the common rule without a null test on target.
                if (!call.isCanceled()) {
                    if (t instanceof IOException) {
                        ((VendorListResponseListener)this.target).onVendorListFailure("Request timeout, try again later.", false);
                    } else {
                        ((VendorListResponseListener)this.target).onVendorListFailure("Request failed, try again later.", false);
                    }
                } else if (t instanceof InterruptedIOException) {
                    ((VendorListResponseListener)this.target).onVendorListFailure("Request failed, try again later.", false);
                }
                break;
            case 28:
                Logger.printApiOnFailureUrlLog(call, t);
                // Auth detail failures follow the common rule without a null test on target.
                if (!call.isCanceled()) {
                    if (t instanceof IOException) {
                        ((AuthDetailsResponseListener)this.target).onAuthDetailsFailure("Request timeout, try again later.", false);
                    } else {
                        ((AuthDetailsResponseListener)this.target).onAuthDetailsFailure("Request failed, try again later.", false);
                    }
                } else if (t instanceof InterruptedIOException) {
                    ((AuthDetailsResponseListener)this.target).onAuthDetailsFailure("Request failed, try again later.", false);
                }
                break;
            default:
                // Any type without its own case, including the types that onSuccess handles,
                // reaches this branch and is treated as a vendor device list listener.
                Logger.printApiOnFailureUrlLog(call, t);
                if (!call.isCanceled()) {
                    if (t instanceof IOException) {
                        ((VendorDeviceListResponseListener)this.target).onVDLResponsefailure("Request timeout, try again later.", false);
                    } else {
                        ((VendorDeviceListResponseListener)this.target).onVDLResponsefailure("Request failed, try again later.", false);
                    }
                } else if (t instanceof InterruptedIOException) {
                    ((VendorDeviceListResponseListener)this.target).onVDLResponsefailure("Request failed, try again later.", false);
                }
                break;
        }

    }

    // onResponse case 26
    private void handleDeleteUnRegisteredUserResponse(Call call, Response response) {
        // Same exact-status pattern as type 25. On 200 the status string, compared ignoring case
        // against Success, decides between a success call with no data and a failure carrying the
        // body's responseMessage with flag true.
        Logger.printApiOnResponseUrlLog(call, response);
        switch (response.code()) {
            case 200:
                // A 200 without a body makes neither call, leaving the listener without an answer.
                if (response.body() != null) {
                    if (((RAAddSecondaryUserResponse) response.body()).getStatus().equalsIgnoreCase("Success")) {
                        ((OnDeleteUnRegisteredUserResponseListener) target).onDeleteUnRegisteredUserSuccess();
                    } else {
                        ((OnDeleteUnRegisteredUserResponseListener) target).onDeleteUnRegisteredUserFailure(((RAAddSecondaryUserResponse) response.body()).getResponseMessage(), true);
                    }
                }
                break;
            // 401 and 403 end without a callback, as in every exact-status branch of onResponse.
            case 401:
            case 403:
                break;
            // The fixed texts carry flag false, keeping true for messages taken from the response
            // body.
            case 502:
            case 503:
                ((OnDeleteUnRegisteredUserResponseListener) target).onDeleteUnRegisteredUserFailure("Server not reachable, try again later.", false);
                break;
            case 504:
                ((OnDeleteUnRegisteredUserResponseListener) target).onDeleteUnRegisteredUserFailure("Request timeout, try again later.", false);
                break;
            case 500:
                ((OnDeleteUnRegisteredUserResponseListener) target).onDeleteUnRegisteredUserFailure("Request incomplete, try again later.", false);
                break;
            default:
                ((OnDeleteUnRegisteredUserResponseListener) target).onDeleteUnRegisteredUserFailure("Request failed, try again later.", false);
                break;
        }
    }

    // onResponse case 27
    private void handleVendorListResponse(Call call, Response response) {
        // Vendor list handling in the helper style. When AlertViewHelper.logResponseAndCheckError
        // returns false and the response is a 2xx with a body, the body decides the outcome.
        if (!AlertViewHelper.logResponseAndCheckError(call, response)) {
            if (response.isSuccessful() && response.body() != null) {
                // A body statusCode of 200 passes the whole SmartHomeResponse on. For example, an
                // HTTP 200 whose body carries statusCode 400 goes to the failure path instead.
                if (((SmartHomeResponse) response.body()).getStatusCode() == 200) {
                    ((VendorListResponseListener) target).onVendorListSuccess((SmartHomeResponse) response.body());
                } else {
                    // A present response message object supplies the failure text with flag true.
                    // Without one, the generic text is sent with flag false.
                    if (((SmartHomeResponse) response.body()).getResponseMessage() != null) {
                        ((VendorListResponseListener) target).onVendorListFailure(((SmartHomeResponse) response.body()).getResponseMessage().getMessage(), true);
                    } else {
                        ((VendorListResponseListener) target).onVendorListFailure("Request failed, try again later.", false);
                    }
                }
            } else {
                ((VendorListResponseListener) target).onVendorListFailure("Request failed, try again later.", false);
            }
        } else {
            // Mapping used when the helper returns true. Codes outside 401, 403, 500, 502, 503 and
            // 504 get the generic text at once.
            if (response.code() != 403 && response.code() != 500 &&
                    response.code() != 503 && response.code() != 502 && response.code() != 401 && response.code() != 504) {
                ((VendorListResponseListener) target).onVendorListFailure("Request failed, try again later.", false);
            } else {
                // Within that set, 500, 502, 503 and 504 get their own texts, while 401 and 403
                // match no condition and end with no callback.
                if (response.code() == 500) {
                    ((VendorListResponseListener) target).onVendorListFailure("Request incomplete, try again later.", false);
                } else if (response.code() == 503 || response.code() == 502) {
                    ((VendorListResponseListener) target).onVendorListFailure("Server not reachable, try again later.", false);
                } else if (response.code() == 400 || response.code() == 404 || response.code() == 406) {
                    ((VendorListResponseListener) target).onVendorListFailure("Request failed, try again later.", false);
                } else if (response.code() == 504) {
                    ((VendorListResponseListener) target).onVendorListFailure("Request timeout, try again later.", false);
                }
            }
        }
    }

    // onResponse case 28
    private void handleAuthDetailsResponse(Call call, Response response) {
        // Authentication details follow the vendor list rules, with VendorAuthDetailsResponse as
        // the body type and AuthDetailsResponseListener as the target.
        if (!AlertViewHelper.logResponseAndCheckError(call, response)) {
            if (response.isSuccessful() && response.body() != null) {
                // Here too the body's statusCode, not the HTTP status, selects
                // onAuthDetailsSuccess, which receives the whole response.
                if (((VendorAuthDetailsResponse) response.body()).getStatusCode() == 200) {
                    ((AuthDetailsResponseListener) target).onAuthDetailsSuccess((VendorAuthDetailsResponse) response.body());
                } else {
                    // The failure text comes from the single response message object when it
                    // exists, with flag true, and otherwise from the generic text with flag false.
                    if (((VendorAuthDetailsResponse) response.body()).getResponseMessage() != null) {
                        ((AuthDetailsResponseListener) target).onAuthDetailsFailure(((VendorAuthDetailsResponse) response.body()).getResponseMessage().getMessage(), true);
                    } else {
                        ((AuthDetailsResponseListener) target).onAuthDetailsFailure("Request failed, try again later.", false);
                    }
                }
            } else {
                ((AuthDetailsResponseListener) target).onAuthDetailsFailure("Request failed, try again later.", false);
            }
        } else {
            // The flag is false throughout this branch, since every text on it is fixed.
            if (response.code() != 403 && response.code() != 500 &&
                    response.code() != 503 && response.code() != 502 && response.code() != 401 && response.code() != 504) {
                ((AuthDetailsResponseListener) target).onAuthDetailsFailure("Request failed, try again later.", false);
            } else {
                // 500, 502, 503 and 504 get their own texts. 401 and 403 reach this chain but
                // match no condition, so they end without a callback.
                if (response.code() == 500) {
                    ((AuthDetailsResponseListener) target).onAuthDetailsFailure("Request incomplete, try again later.", false);
                } else if (response.code() == 503 || response.code() == 502) {
                    ((AuthDetailsResponseListener) target).onAuthDetailsFailure("Server not reachable, try again later.", false);
                } else if (response.code() == 400 || response.code() == 404 || response.code() == 406) {
                    ((AuthDetailsResponseListener) target).onAuthDetailsFailure("Request failed, try again later.", false);
                } else if (response.code() == 504) {
                    ((AuthDetailsResponseListener) target).onAuthDetailsFailure("Request timeout, try again later.", false);
                }
            }
        }
    }
}
