/*
 * Routes the outcome of network and geocoding requests, plus one data-binding change event, to
 * feature-specific receivers chosen by an integer request kind fixed at construction. Retrofit
 * calls end in onResponse or onFailure, the SDK's geocoding calls end in onSuccess or onError, and
 * onChange marks a generated binding dirty; each method casts the shared target to the interface
 * that the kind implies. HTTP responses are sorted into success, a failure reported in the body,
 * or one of a few fixed user-facing texts chosen by status code. Transport failures become a
 * timeout text or a generic text, and for many kinds a cancelled call reports only an
 * InterruptedIOException. The adapter keeps no mutable state, so kind and target must match from
 * the moment it is created.
 */
package com.torvirel.adrenox.common.personalization.repository;

import androidx.databinding.InverseBindingListener;

import com.torvirel.adrenox.alerts.activity.AlertViewHelper;
import com.torvirel.adrenox.common.interfaces.OnFetchAppPreferenceResponseListner;
import com.torvirel.adrenox.common.interfaces.OnFetchStateApiResponseListener;
import com.torvirel.adrenox.common.interfaces.OnSaveAppPreferenceResponseListner;
import com.torvirel.adrenox.common.mmimap.callbacks.OnGeoCodingCallback;
import com.torvirel.adrenox.common.mmimap.callbacks.OnReverseGeocodeCallback;
import com.torvirel.adrenox.common.models.AppPreferenceResponse;
import com.torvirel.adrenox.common.models.Data;
import com.torvirel.adrenox.common.models.DataModel;
import com.torvirel.adrenox.common.models.FetchState;
import com.torvirel.adrenox.common.models.SaveAppPreferenceResponse;
import com.torvirel.adrenox.common.personalization.interfaces.OnFetchPersonalizationPreferenceListner;
import com.torvirel.adrenox.common.personalization.interfaces.OnSavePersonalizationPreferenceListner;
import com.torvirel.adrenox.common.personalization.model.PersonalizationPreferencesResponse;
import com.torvirel.adrenox.common.pinvalidation.callback.OnPinValidationResponseListener;
import com.torvirel.adrenox.common.pinvalidation.models.PinProtectionResponse;
import com.torvirel.adrenox.common.requests.VehicleInfoApiClient;
import com.torvirel.adrenox.common.responses.VehicleInfoResponse;
import com.torvirel.adrenox.common.stopsharelocation.responses.StopShareLocationResponse;
import com.torvirel.adrenox.common.thrillophilia.callbacks.AttractionsDetailsListener;
import com.torvirel.adrenox.common.thrillophilia.models.Details;
import com.torvirel.adrenox.common.utils.Logger;
import com.torvirel.adrenox.common.utils.Util;
import com.torvirel.adrenox.databinding.ActivityFindMyTribeEntryBindingImpl;
import com.torvirel.adrenox.delinkvehicle.interfaces.DeLinkVehicleResponseListener;
import com.torvirel.adrenox.earthview.interfaces.OnCityImageUrlListeners;
import com.torvirel.adrenox.earthview.interfaces.OnEarthViewPitStopCountListeners;
import com.torvirel.adrenox.earthview.interfaces.OnEarthViewSummaryCallBackListeners;
import com.torvirel.adrenox.earthview.interfaces.OnGetAllPoiLocationDataListeners;
import com.torvirel.adrenox.earthview.interfaces.OnPitStopCategoryAttraction;
import com.torvirel.adrenox.earthview.interfaces.OnPitStopCategoryEventListeners;
import com.torvirel.adrenox.earthview.interfaces.OnPitStopCategoryHotelListeners;
import com.torvirel.adrenox.earthview.interfaces.OnPitStopCategoryRestaurantListeners;
import com.torvirel.adrenox.earthview.interfaces.OnPitStopCategoryShoppingListeners;
import com.torvirel.adrenox.earthview.interfaces.OnPitStopCountByCityListeners;
import com.torvirel.adrenox.earthview.interfaces.OnPitStopsByCityAndCategoryListeners;
import com.torvirel.adrenox.earthview.model.CategoryPitStopCountResponse;
import com.torvirel.adrenox.earthview.model.CityImageUrlResponse;
import com.torvirel.adrenox.earthview.model.EarthViewPoiPlaceCategoryResponse;
import com.torvirel.adrenox.earthview.model.EarthViewSummaryApiResponse;
import com.torvirel.adrenox.earthview.model.GetAllPitStopLocationResponse;
import com.torvirel.adrenox.earthview.model.PitstopCountByCityResponse;
import com.torvirel.adrenox.eassist.interfaces.EAssistResponseListener;
import com.torvirel.adrenox.eassist.model.EAssistResponse;
import com.torvirel.adrenox.eassist.requests.EAssistApiClient;
import com.torvirel.adrenox.ecosense.interfaces.OnEcosenseLastTripListener;
import com.torvirel.adrenox.ecosense.interfaces.OnEcosenseListResponseListener;
import com.torvirel.adrenox.ecosense.interfaces.OnEcosenseTripDetailsListener;
import com.torvirel.adrenox.ecosense.model.response.EcosenseModel;
import com.torvirel.adrenox.ecosense.model.response.EcosenseTripResponse;
import com.torvirel.adrenox.findmycar.interfaces.VehicleLocationListener;
import com.torvirel.adrenox.findmycar.models.RefreshVehicleLocationResponse;
import com.torvirel.adrenox.livetracking.callbacks.OnShareLocationCountCallback;
import com.torvirel.adrenox.requestaccess.responses.DeleteAccountResponse;
import com.evtetro.sdk.services.api.OnResponseCallback;
import com.evtetro.sdk.services.api.Place;
import com.evtetro.sdk.services.api.PlaceResponse;
import com.evtetro.sdk.services.api.geocoding.GeoCodeResponse;

import java.io.IOException;
import java.io.InterruptedIOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shared implementation of Retrofit {@link Callback}, Evtetro {@link OnResponseCallback} and
 * {@link InverseBindingListener}; the request kind in {@code type} selects how {@code target} is notified.
 */
public final class ResponseCallbackAdapter implements Callback, OnResponseCallback, InverseBindingListener {

    /**
     * Receiver of every result this adapter delivers. Its runtime class must implement whatever
     * interface the current kind casts it to, or the cast throws ClassCastException at delivery
     * time rather than at construction. Kinds 7 and 26 expect a client object instead of a
     * listener, and onChange expects a generated binding.
     */
    public final Object target;

    /**
     * The same instance can serve Retrofit, Evtetro and data binding; only the callback matching
     * how it was registered is ever invoked, so type and target must be chosen together.
     */
    public ResponseCallbackAdapter(Object target, int type) {
        // Both fields are final and assigned only here, so one instance handles exactly one
        // request kind for its whole life. Serving a different kind needs a new adapter.
        this.type = type;

        // No check is made that target fits type; a mismatch only shows up when a callback fires
        // and a cast fails.
        this.target = target;
    }

    /**
     * Request kind code: 10 is reverse geocoding in the Evtetro callbacks, 0 to 28 select Retrofit
     * handling, and any code without its own case falls into the default branch of each switch.
     */
    public final int type;


    //OnResponseCallback interface for GalviVio API integration response start
    @Override
    public void onSuccess(Object object) {
        // Only kind 10 gets reverse-geocoding handling. Every other kind, including all the
        // Retrofit kinds, is treated as forward geocoding, so target must implement
        // OnGeoCodingCallback for any adapter passed to the SDK with a kind other than 10.
        switch (type) {

            //REVERSE GEOCODING - MAP MY INDIA onSuccess implementation
            case 10:
                // The SDK hands back an untyped Object, and this cast assumes a reverse-geocode
                // reply. A null object passes a Java cast, so a null reply reaches the else branch
                // below instead of throwing here.
                PlaceResponse placeAutoSuggestResponse = (PlaceResponse) object;
                // Target may be null on this path. Each notification below checks it first, so a
                // null target drops the result after any logging has already run.
                OnReverseGeocodeCallback reverseGeocodeCallback = (OnReverseGeocodeCallback) target;
                if (placeAutoSuggestResponse != null ) {
                    // A null list and an empty list both mean no address was found. Only the first
                    // place is used: with three places returned, the second and third are ignored.
                    if (placeAutoSuggestResponse.getPlaces() != null && placeAutoSuggestResponse.getPlaces().size() > 0) {
                        Place place = placeAutoSuggestResponse.getPlaces().get(0);
                        String formattedAddress = place.getFormattedAddress();
                        formattedAddress = Util.trimFormattedAddress(place.getFormattedAddress(), place.getState());
                        if (reverseGeocodeCallback != null){
                            // The listener receives the whole Place object, not a formatted
                            // string, so it chooses which fields to show.
                            reverseGeocodeCallback.onReversGeocodeSuccess(place);
                        }
                    } else {
                        // The empty-list case is passed to Util.saveTextInSdCard before the caller
                        // hears of it, so the trace exists even when target is null.
                        Util.saveTextInSdCard("MMI getPlace null");
                        if (reverseGeocodeCallback != null){
                            // The same fixed text is sent for an empty list, a null reply and an
                            // SDK error, so a caller cannot tell these three cases apart by the
                            // message.
                            reverseGeocodeCallback.onReverseGeocodeFailure("Address not found");
                        }
                    }
                } else {
                    // Reached only when the SDK passes a null reply object; the text is recorded
                    // whether or not a callback follows.
                    Util.saveTextInSdCard("MMI response is not 200");
                    if (reverseGeocodeCallback != null){
                        reverseGeocodeCallback.onReverseGeocodeFailure("Address not found");
                    }
                }
                break;


            //FORWARD GEOCODING - LatLng Search
            default:
                // Forward geocoding expects a GeoCodeResponse; any other reply type makes this
                // cast throw ClassCastException.
                GeoCodeResponse geoCodeResponse = (GeoCodeResponse) object;
                OnGeoCodingCallback geoCodingCallback = (OnGeoCodingCallback) target;
                // Unlike the reverse branch, target is dereferenced here without a null check, so
                // it must be set for every kind other than 10 that is used with the SDK.
                if (geoCodeResponse != null) {
                    if (geoCodeResponse.getResults() != null && geoCodeResponse.getResults().size() > 0) {
                        // Only the first result is forwarded: for results [A, B] the listener gets
                        // A.
                        geoCodingCallback.onGeoCodeSuccess(geoCodeResponse.getResults().get(0));
                    } else {
                        // Null results and an empty results list give the same failure text as a
                        // null reply.
                        geoCodingCallback.onGeoCodeFailure("Lat Lng not found");
                    }
                } else {
                    geoCodingCallback.onGeoCodeFailure("Lat Lng not found");
                }
                break;
        }
    }

    @Override
    public void onError(int errorCode, String errorMessage) {
        // Evtetro error path; the error code is not inspected, and both kinds report a fixed
        // message instead of errorMessage.
        switch (type) {

            // The error code argument is never read; only errorMessage is kept, and only in the
            // log line below.
            case 10:
                // The SDK's error text is appended to the string given to Util.saveTextInSdCard,
                // the only place it survives for kind 10.
                Util.saveTextInSdCard("MMI API Response onFailure : " + "|" + " " + " Exception : " + errorMessage);
                OnReverseGeocodeCallback reverseGeocodeCallback = (OnReverseGeocodeCallback) target;
                // A null target is tolerated, as in onSuccess; the error is then only recorded.
                if (reverseGeocodeCallback  != null){
                    reverseGeocodeCallback.onReverseGeocodeFailure("Address not found");
                }
                break;

            // Every kind other than 10 is handled as forward geocoding on error too, matching the
            // split in onSuccess.
            default:
                // FORWARD GEOCODING ONFAILURE
                OnGeoCodingCallback onGeoCodingCallback = (OnGeoCodingCallback) target;
                // A null target makes this branch do nothing at all.
                if (onGeoCodingCallback  != null){
                    onGeoCodingCallback .onGeoCodeFailure("Request failed, try again later.");
                }
                break;

        }

    }
    //OnResponseCallback interface for GalviVio API integration response End


    // InverseBindingListener for findmytribe
    @Override
    public void onChange() {
        // Target must be the generated binding class or this cast throws. Locking on that object
        // keeps the read-modify-write of mDirtyFlags below from interleaving with other code that
        // changes the flags while holding the same monitor.
        synchronized ((ActivityFindMyTribeEntryBindingImpl)target) {
            ActivityFindMyTribeEntryBindingImpl dataBinding = ((ActivityFindMyTribeEntryBindingImpl) target);
            // OR-ing in 0x04L sets only bit 2 and keeps any bits already pending: flags 0x01
            // become 0x05, and flags 0x04 stay 0x04. requestRebind is called after the lock is
            // released.
            dataBinding.mDirtyFlags |= 0x04L;
        }
        ((ActivityFindMyTribeEntryBindingImpl)target).requestRebind();
    }

    //Common Callback implementation for each request start
    @Override
    public void onResponse(Call call, Response response) {
        // Kinds 0 to 9 and 13 to 28 have their own cases here. Kinds 10, 11, 12 and every other
        // value fall to the default branch, which reads the body as a trip-details response, so an
        // adapter of kind 10 registered with Retrofit is handled as trip details.
        switch (type) {


            // Personalization Get preferences
            case 0:
                // For kind 0 only HTTP 200 counts as success. Any other 2xx code, such as 204,
                // goes through the error switch below and, matching no label, gets the generic
                // text.
                if (response.code() == 200) {
                    // Only 200 responses are logged for this kind; other status codes reach the
                    // listener without a log entry.
                    Logger.printApiOnResponseUrlLog(call, response);
                    OnFetchPersonalizationPreferenceListner fetchPersonalizationPreferenceListner = (OnFetchPersonalizationPreferenceListner) target;
                    // A 200 whose body is null is reported as a reachability failure rather than
                    // as success.
                    if (response.body() != null) {
                        fetchPersonalizationPreferenceListner.onFetchPersPrefSuccess((PersonalizationPreferencesResponse) response.body());
                    } else {
                        fetchPersonalizationPreferenceListner.onFetchPersPrefFailure("Server not reachable, try again later.");
                    }
                } else {
                    OnFetchPersonalizationPreferenceListner fetchPersonalizationPreferenceListner = (OnFetchPersonalizationPreferenceListner) target;
                    // Status codes map to a small set of user-facing texts: 502 and 503 mean
                    // unreachable, 500 incomplete, 504 timeout, and anything else generic. For
                    // example, a 404 produces the generic text.
                    switch (response.code()) {

                        case 401:
                        case 403:
                            // unauthorized responses are not reported to the listener
                            break;
                        case 503:
                        case 502:
                            fetchPersonalizationPreferenceListner.onFetchPersPrefFailure("Server not reachable, try again later.");
                            break;
                        case 500:
                            fetchPersonalizationPreferenceListner.onFetchPersPrefFailure("Request incomplete, try again later.");
                            break;
                        case 504:
                            //REQUEST TIMEOUT
                            fetchPersonalizationPreferenceListner.onFetchPersPrefFailure("Request timeout, try again later.");
                            break;

                        default:
                            fetchPersonalizationPreferenceListner.onFetchPersPrefFailure("Request failed, try again later.");
                            break;
                    }
                }

                break;

            // Personalization Update Preferences
            case 1:

                // Kind 1 uses the same classification as kind 0, but results go to the save
                // listener instead of the fetch listener.
                if (response.code() == 200) {
                    Logger.printApiOnResponseUrlLog(call, response);
                    OnSavePersonalizationPreferenceListner listner = (OnSavePersonalizationPreferenceListner) target;
                    // A 200 without a body is again treated as a reachability failure.
                    if (response.body() != null) {
                        listner.onSavePersPrefSuccess((PersonalizationPreferencesResponse) response.body());
                    } else {
                        listner.onSavePersPrefFailure("Server not reachable, try again later.");
                    }
                } else {
                    OnSavePersonalizationPreferenceListner listner = (OnSavePersonalizationPreferenceListner) target;
                    // The mapping matches kind 0 code for code; a change to one usually belongs in
                    // the other too.
                    switch (response.code()) {
                        case 401:
                        case 403:
                            // unauthorized responses are not reported to the listener
                            break;
                        case 503:
                        case 502:
                            listner.onSavePersPrefFailure("Server not reachable, try again later.");
                            break;
                        case 500:
                            listner.onSavePersPrefFailure("Request incomplete, try again later.");
                            break;
                        case 504:
                            //REQUEST TIMEOUT
                            listner.onSavePersPrefFailure("Request timeout, try again later.");
                            break;
                        default:
                            listner.onSavePersPrefFailure("Request failed, try again later.");
                            break;
                    }
                }
                break;

            // Pin Validation
            case 2:
                // Kind 2 logs every response before classifying it, unlike kinds 0 and 1, which
                // log only 200.
                Logger.printApiOnResponseUrlLog(call, response);
                switch (response.code()) {
                    case 200:
                        // A 200 with a null body, or a null target, produces no callback at all,
                        // so the caller receives neither success nor failure in that case.
                        if (response.body() != null) {
                            OnPinValidationResponseListener listener = (OnPinValidationResponseListener) target;
                            if (listener != null) {
                                listener.onPinValidationSuccess((PinProtectionResponse) response.body());
                            }
                        }
                        break;
                    case 401:
                    case 403:
                        // unauthorized responses are not reported to the listener
                        break;
                    case 503:
                    case 502:
                        // Locals declared directly under case labels share the whole switch
                        // block's scope, so each later branch needs its own name (listener,
                        // requestIncompleteListener, requestTimeoutListener, other).
                        OnPinValidationResponseListener listener = (OnPinValidationResponseListener) target;
                        listener.onPinValidationFailure("Server not reachable, try again later.");
                        break;
                    case 500:
                        OnPinValidationResponseListener requestIncompleteListener = (OnPinValidationResponseListener) target;
                        requestIncompleteListener.onPinValidationFailure("Request incomplete, try again later.");
                        break;
                    case 504:
                        //REQUEST TIMEOUT
                        OnPinValidationResponseListener requestTimeoutListener = (OnPinValidationResponseListener) target;
                        requestTimeoutListener.onPinValidationFailure("Request timeout, try again later.");
                        break;
                    // Any unlisted code, e.g. 404 or 201, ends here with the generic text.
                    default:
                        OnPinValidationResponseListener other = (OnPinValidationResponseListener) target;
                        other.onPinValidationFailure("Request failed, try again later.");
                        break;
                }
                break;

            //FETCH APP PREFERENCES
            case 3:
                // Kind 3 logs and inspects the body only on 200; every other code goes to the
                // error switch.
                if (response.code() == 200) {
                    Logger.printApiOnResponseUrlLog(call, response);
                    OnFetchAppPreferenceResponseListner fetchAppPreferenceResponseListner = (OnFetchAppPreferenceResponseListner) target;
                    // On 200, a non-null message in the body is taken as a server-side error, not
                    // as success. For example, message "Limit reached" is passed to
                    // onFetchPrefFailure unchanged, an empty message yields the reachability text,
                    // and only a body whose message is null reaches onFetchPrefSuccess.
                    if (response.body() != null && ((AppPreferenceResponse) response.body()).getMessage() != null) {
                        if (!((AppPreferenceResponse) response.body()).getMessage().isEmpty() && ((AppPreferenceResponse) response.body()).getMessage() != null){
                            fetchAppPreferenceResponseListner.onFetchPrefFailure(((AppPreferenceResponse) response.body()).getMessage());
                        } else {
                            fetchAppPreferenceResponseListner.onFetchPrefFailure("Server not reachable, try again later.");
                        }
                    }else if (response.body() != null) {
                        // Reached only when the body exists and its message is null.
                        fetchAppPreferenceResponseListner.onFetchPrefSuccess((AppPreferenceResponse) response.body());
                    } else {
                        // A 200 with a null body ends here.
                        fetchAppPreferenceResponseListner.onFetchPrefFailure("Server not reachable, try again later.");
                    }
                } else {
                    OnFetchAppPreferenceResponseListner fetchAppPreferenceResponseListner = (OnFetchAppPreferenceResponseListner) target;
                    // Non-200 codes use the shared text mapping, with the fetch listener as
                    // receiver.
                    switch (response.code()) {
                        case 401:
                        case 403:
                            // unauthorized responses are not reported to the listener
                            break;
                        case 503:
                        case 502:
                            fetchAppPreferenceResponseListner.onFetchPrefFailure("Server not reachable, try again later.");
                            break;
                        case 500:
                            fetchAppPreferenceResponseListner.onFetchPrefFailure("Request incomplete, try again later.");
                            break;
                        case 504:
                            //REQUEST TIMEOUT
                            fetchAppPreferenceResponseListner.onFetchPrefFailure("Request timeout, try again later.");
                            break;
                        default:
                            fetchAppPreferenceResponseListner.onFetchPrefFailure("Request failed, try again later.");
                            break;
                    }
                }
                break;

            //UPDATE APP PREFERENCES
            case 4:
                // Kind 4 mirrors kind 3 exactly, but for saving: the same message-means-failure
                // rule applies to SaveAppPreferenceResponse.
                if (response.code() == 200) {
                    Logger.printApiOnResponseUrlLog(call, response);
                    OnSaveAppPreferenceResponseListner listner = (OnSaveAppPreferenceResponseListner) target;
                    // A 200 body carrying any non-null message is a failure: a non-empty message
                    // is forwarded, an empty one becomes the reachability text.
                    if (response.body() != null && ((SaveAppPreferenceResponse) response.body()).getMessage() != null) {
                        if (!((SaveAppPreferenceResponse) response.body()).getMessage().isEmpty() && ((SaveAppPreferenceResponse) response.body()).getMessage() != null){
                            listner.onSavePrefFailure(((SaveAppPreferenceResponse) response.body()).getMessage());
                        } else {
                            listner.onSavePrefFailure("Server not reachable, try again later.");
                        }
                    }else if (response.body() != null) {
                        // Success is reported only for a body with no message.
                        listner.onSavePrefSuccess((SaveAppPreferenceResponse) response.body());
                    } else {
                        listner.onSavePrefFailure("Server not reachable, try again later.");
                    }
                } else {
                    OnSaveAppPreferenceResponseListner listner = (OnSaveAppPreferenceResponseListner) target;
                    // Non-200 codes follow the same mapping as kind 3.
                    switch (response.code()) {
                        case 401:
                        case 403:
                            // unauthorized responses are not reported to the listener
                            break;
                        case 503:
                        case 502:
                            listner.onSavePrefFailure("Server not reachable, try again later.");
                            break;
                        case 500:
                            listner.onSavePrefFailure("Request incomplete, try again later.");
                            break;
                        case 504:
                            //REQUEST TIMEOUT
                            listner.onSavePrefFailure("Request timeout, try again later.");
                            break;
                        default:
                            listner.onSavePrefFailure("Request failed, try again later.");
                            break;
                    }
                }
                break;

            // Fetch State API
            case 5:
                // Kind 5 leaves the error decision to AlertViewHelper.logResponseAndCheckError,
                // which receives both call and response; only the boolean it returns steers the
                // branches here.
                boolean isErrorCase = AlertViewHelper.logResponseAndCheckError(call, response);
                if (isErrorCase) {
                    OnFetchStateApiResponseListener onFetchStateApiResponseListener = (OnFetchStateApiResponseListener) target;
                    // Codes 401 and 403 are in this outer set but match none of the inner checks,
                    // so they produce no callback. Any error code outside the set, e.g. 404, gets
                    // the generic text instead.
                    if (response.code() == 403 || response.code() == 500
                            || response.code() == 503 ||  response.code() == 502
                            || response.code() == 504 || response.code() == 401){
                        // These are separate ifs, not an else chain, but the codes they test
                        // cannot overlap, so at most one fires.
                        if (response.code() == 500) {
                            onFetchStateApiResponseListener.onFetchStateFailure("Request incomplete, try again later.");
                        }
                        if (response.code() == 503 || response.code() == 502) {
                            onFetchStateApiResponseListener.onFetchStateFailure("Server not reachable, try again later.");
                        }
                        if (response.code() == 504) {
                            //REQUEST TIMEOUT
                            onFetchStateApiResponseListener.onFetchStateFailure("Request timeout, try again later.");
                        }
                    } else {
                        onFetchStateApiResponseListener.onFetchStateFailure("Request failed, try again later.");
                    }
                } else if (response.isSuccessful() && response.body() != null) {
                    if (((FetchState) response.body()).getStatusCode() == 200 && ((FetchState) response.body()).getDataModel() != null) {
                        OnFetchStateApiResponseListener onFetchStateApiResponseListener = (OnFetchStateApiResponseListener) target;
                        DataModel dataModel = ((FetchState) response.body()).getDataModel();
                        ((FetchState) response.body()).getDataModel().toString();
                        // Only the data model is handed to the listener, not the wrapper object.
                        onFetchStateApiResponseListener.onFetchStateSuccess(dataModel);
                    } else {
                        OnFetchStateApiResponseListener onFetchStateApiResponseListener = (OnFetchStateApiResponseListener) target;
                        // For example, HTTP 200 carrying body statusCode 400 lands here with the
                        // generic text.
                        onFetchStateApiResponseListener.onFetchStateFailure("Request failed, try again later.");
                    }
                } else {
                    // Reached when the helper reports no error but the response is not 2xx or has
                    // no body.
                    OnFetchStateApiResponseListener onFetchStateApiResponseListener = (OnFetchStateApiResponseListener) target;
                    onFetchStateApiResponseListener.onFetchStateFailure("Request failed, try again later.");
                }
                break;

            // REFRESH LOCATION API
            case 6:
                // Kind 6 follows the same three-way split as kind 5, with the vehicle location
                // listener as receiver and its wake-up methods as outcomes.
                boolean isRefreshLocationErrorCase = AlertViewHelper.logResponseAndCheckError(call, response);
                if (isRefreshLocationErrorCase) {
                    VehicleLocationListener vehicleLocationListener = (VehicleLocationListener) target;
                    // As in kind 5, 401 and 403 pass the outer test but trigger none of the inner
                    // calls, so the listener hears nothing for them.
                    if (response.code() == 403 || response.code() == 500
                            || response.code() == 503 ||  response.code() == 502
                            || response.code() == 504 || response.code() == 401){
                        if (response.code() == 500) {
                            vehicleLocationListener.onFailureDeviceWakeUp("Request incomplete, try again later.");
                        }
                        if (response.code() == 503 || response.code() == 502) {
                            vehicleLocationListener.onFailureDeviceWakeUp("Server not reachable, try again later.");
                        }
                        if (response.code() == 504) {
                            //REQUEST TIMEOUT
                            vehicleLocationListener.onFailureDeviceWakeUp("Request timeout, try again later.");
                        }
                    } else {
                        vehicleLocationListener.onFailureDeviceWakeUp("Request failed, try again later.");
                    }
                } else if (response.isSuccessful() && response.body() != null) {
                    // Success needs body statusCode 200 and a non-null data model, and only that
                    // data model is passed to onSucessfulDevicewakeUp.
                    if (((RefreshVehicleLocationResponse) response.body()).getStatusCode() == 200 && ((RefreshVehicleLocationResponse) response.body()).getDataModel() != null) {
                        VehicleLocationListener vehicleLocationListener = (VehicleLocationListener) target;
                        vehicleLocationListener.onSucessfulDevicewakeUp(((RefreshVehicleLocationResponse) response.body()).getDataModel());
                    } else {
                        VehicleLocationListener vehicleLocationListener = (VehicleLocationListener) target;
                        // A successful HTTP reply whose body reports a non-200 statusCode, or has
                        // no data model, ends here.
                        vehicleLocationListener.onFailureDeviceWakeUp("Request failed, try again later.");
                    }
                } else {
                    VehicleLocationListener vehicleLocationListener = (VehicleLocationListener) target;
                    vehicleLocationListener.onFailureDeviceWakeUp("Request failed, try again later.");
                }
                break;

            // GET VEHICLE INFO
            case 7:
                // Kind 7 never checks the HTTP code. Retrofit gives a null body for a non-2xx
                // response, so those responses end in the null branch below.
                if (response.body() != null) {
                    // The literal is on the left, so a null status compares false instead of
                    // throwing; "SUCCESS" and "success" both pass.
                    if ("Success".equalsIgnoreCase(((VehicleInfoResponse) response.body()).getStatus())) {
                        // Results are published through target's speedAndDteData with postValue,
                        // where null stands for any failed or unusable fetch; no listener method
                        // is called for this kind.
                        Data data = ((VehicleInfoResponse) response.body()).getData();
                        ((VehicleInfoApiClient) target).speedAndDteData.postValue(data);
                    } else {
                        ((VehicleInfoApiClient) target).speedAndDteData.postValue(null);
                    }
                } else {
                    ((VehicleInfoApiClient) target).speedAndDteData.postValue(null);
                }
                // Every path through kind 7 posts exactly one value, data or null.
                break;

            // COUNT SHARE LOCATION STATUS API
            case 8:
                // Kind 8 logs every response, then requires HTTP 200 and a body before reading the
                // data model.
                Logger.printApiOnResponseUrlLog(call, response);
                if (response.code() == 200 && response.body() != null) {
                    StopShareLocationResponse shareLocationCountResponse = (StopShareLocationResponse) response.body();
                    OnShareLocationCountCallback shareLocationCountCallback = (OnShareLocationCountCallback) target;
                    // The response was already checked for a body, so the deciding test is whether
                    // the data model exists.
                    if (shareLocationCountResponse != null && shareLocationCountResponse.getDataModel() != null) {
                        shareLocationCountResponse.getDataModel().getStatus().toString();
                        // Only the share URL count leaves this method; nothing else in the data
                        // model is forwarded.
                        shareLocationCountCallback.onShareLocationSuccess(shareLocationCountResponse.getDataModel().getShareUrlCount());
                    } else {
                        // A 200 body without a data model gets the short text "Failed", unlike the
                        // longer texts used elsewhere.
                        shareLocationCountCallback.onShareLocationFailure("Failed");
                    }
                } else {
                    OnShareLocationCountCallback shareLocationCountCallback = (OnShareLocationCountCallback) target;
                    // Kind 8 uses an if-else chain rather than a switch and has no 401/403
                    // exemption: a 401 reaches the final else and is reported with the generic
                    // text.
                    if (response.code() == 500) {
                        shareLocationCountCallback.onShareLocationFailure("Request incomplete, try again later.");
                    } else if (response.code() == 503 || response.code() == 502) {
                        shareLocationCountCallback.onShareLocationFailure("Server not reachable, try again later.");
                    } else if (response.code() == 504) {
                        //REQUEST TIMEOUT
                        shareLocationCountCallback.onShareLocationFailure("Request timeout, try again later.");
                    }  else {
                        shareLocationCountCallback.onShareLocationFailure("Request failed, try again later.");
                    }
                }
                break;

            // ATTRACTION DETAILSS API
            case 9:
                // Kind 9 logs every response before classifying it.
                Logger.printApiOnResponseUrlLog(call, response);
                if (response.code() == 200) {
                    AttractionsDetailsListener listner = (AttractionsDetailsListener) target;
                    if (response.body() != null) {
                        listner.onAttractionsDetailsApiSuccess((Details) response.body());
                    } else {
                        // A 200 without a body is reported as missing data rather than as a server
                        // fault.
                        listner.onAttractionsDetailsApiFailure("No Data Found");
                    }
                } else {
                    AttractionsDetailsListener listner = (AttractionsDetailsListener) target;
                    switch (response.code()) {
                        // Here 401 and 403 fall through into the 500 label, so for this kind
                        // unauthorized responses are reported, as an incomplete request.
                        case 401:
                        case 403:
                        case 500:
                            listner.onAttractionsDetailsApiFailure("Request incomplete, try again later.");
                            break;
                        case 504:
                            //REQUEST TIMEOUT
                            listner.onAttractionsDetailsApiFailure("Request timeout, try again later.");
                            break;
                        case 503:
                        case 502:
                            listner.onAttractionsDetailsApiFailure("Server not reachable, try again later.");
                            break;
                        default:
                            listner.onAttractionsDetailsApiFailure("Request failed, try again later.");
                            break;
                    }
                }
                break;

            // DELINK VEHICLE
            case 13:
                Logger.printApiOnResponseUrlLog(call, response);
                // Kind 13 decides by the body's status string, compared case-insensitively. The
                // boolean second argument is true for the three recognised failure statuses and
                // false for unknown statuses and for every HTTP-level error.
                if (response.code() == 200) {
                    DeLinkVehicleResponseListener listner = (DeLinkVehicleResponseListener) target;
                    // A 200 with a null body calls nothing. When a body exists, its status must be
                    // non-null, because getStatus() is dereferenced before any comparison.
                    if (response.body() != null) {
                        // The status is re-read from the body in every branch; "success",
                        // "Success" and "SUCCESS" all match.
                        if (((DeleteAccountResponse) response.body()).getStatus().equalsIgnoreCase("SUCCESS")) {
                            listner.onDeLinkVehicleSuccess();
                        } else if (((DeleteAccountResponse) response.body()).getStatus().equalsIgnoreCase("ALREADYEXISTS")){
                            listner.onDeLinkVehicleFailure("The Vehicle is already in the process of being removed. Please wait.", true);
                        } else if (((DeleteAccountResponse) response.body()).getStatus().equalsIgnoreCase("UNAUTHORIZED")) {
                            listner.onDeLinkVehicleFailure("User not authorized to perform this action", true);
                        } else if (((DeleteAccountResponse) response.body()).getStatus().equalsIgnoreCase("ERROR")) {
                            listner.onDeLinkVehicleFailure("User is not mapped with the vehicle", true);
                        } else {
                            // Any other status, e.g. "PENDING", gets the generic text with false.
                            listner.onDeLinkVehicleFailure("Request failed, try again later.", false);
                        }
                    }
                } else {
                    DeLinkVehicleResponseListener listner = (DeLinkVehicleResponseListener) target;
                    // HTTP errors always pass false, and texts follow the shared mapping.
                    switch (response.code()) {
                        case 401:
                        case 403:
                            // unauthorized responses are not reported to the listener
                            break;
                        case 503:
                        case 502:
                            listner.onDeLinkVehicleFailure("Server not reachable, try again later.", false);
                            break;
                        case 500:
                            listner.onDeLinkVehicleFailure("Request incomplete, try again later.", false);
                            break;
                        case 504:
                            //REQUEST TIMEOUT
                            listner.onDeLinkVehicleFailure("Request timeout, try again later.", false);
                            break;
                        default:
                            listner.onDeLinkVehicleFailure("Request failed, try again later.", false);
                            break;
                    }
                }
                break;

            // POI CITY IMAGE URL
            case 14:
                Logger.printApiOnResponseUrlLog(call, response);
                // Kind 14 logs every response; only a 200 can yield image URLs.
                if (response.code() == 200) {
                   OnCityImageUrlListeners listener = (OnCityImageUrlListeners) target;
                   // Success needs a body, a data model and at least one result; getResults() must
                   // be non-null whenever a data model exists. An empty result list is reported as
                   // a failure.
                   if (response.body() != null && ((CityImageUrlResponse) response.body()).getDataModel() != null && ((CityImageUrlResponse) response.body()).getDataModel().getResults().size()>0) {
                       listener.onCityImageUrlSuccess(((CityImageUrlResponse) response.body()).getDataModel().getResults());
                   } else {
                       listener.onCityImageUrlFailure("Request failed, try again later.");
                   }
                } else {
                   OnCityImageUrlListeners listener = (OnCityImageUrlListeners) target;
                   // Kinds 14 to 24 keep only the 401/403 exemption and send every other non-200
                   // code, including 500 and 504, the single generic text.
                   switch (response.code()) {
                       case 401:
                       case 403:
                           // unauthorized responses are not reported to the listener
                           break;
                       default:
                           listener.onCityImageUrlFailure("Request failed, try again later.");
                           break;
                   }
                }
                break;

            // GET ALL POI LOCATION DATA
            case 15:
                Logger.printApiOnResponseUrlLog(call, response);
                // Kind 15 also requires the body's own statusCode to be 200: HTTP 200 with body
                // statusCode 204 is reported as a failure.
                if (response.code() == 200) {
                    OnGetAllPoiLocationDataListeners listener = (OnGetAllPoiLocationDataListeners) target;
                    if (response.body() != null && (((GetAllPitStopLocationResponse) response.body()).getStatusCode() == 200)) {
                        // Only the data model reaches the listener, not the response wrapper.
                        listener.onGetAllPoiLocationDataSuccess(((GetAllPitStopLocationResponse) response.body()).getDataModel());
                    } else {
                        listener.onGetAllPoiLocationFailure("Request failed, try again later.");
                    }
                } else {
                    OnGetAllPoiLocationDataListeners listener = (OnGetAllPoiLocationDataListeners) target;
                    switch (response.code()) {
                        case 401:
                        case 403:
                            // unauthorized responses are not reported to the listener
                            break;
                        default:
                            listener.onGetAllPoiLocationFailure("Request failed, try again later.");
                            break;
                    }
                }
                break;

            // POI CATEGORY SUMMARY
            case 16:
                Logger.printApiOnResponseUrlLog(call, response);
                // Kind 16 applies the same two-level 200 check but forwards the whole summary
                // response object.
                if (response.code() == 200) {
                    OnEarthViewSummaryCallBackListeners listener = (OnEarthViewSummaryCallBackListeners) target;
                    if (response.body() != null && (((EarthViewSummaryApiResponse) response.body()).getStatusCode() == 200)) {
                        listener.onEarthViewSummaryAPISuccess((EarthViewSummaryApiResponse) response.body());
                    } else {
                        listener.onEarthViewSummaryAPIFailure("Request failed, try again later.");
                    }
                } else {
                    OnEarthViewSummaryCallBackListeners listener = (OnEarthViewSummaryCallBackListeners) target;
                    switch (response.code()) {
                        case 401:
                        case 403:
                            // unauthorized responses are not reported to the listener
                            break;
                        default:
                            listener.onEarthViewSummaryAPIFailure("Request failed, try again later.");
                            break;
                    }
                }
                break;

            // POI CATEGORY COUNT
            case 17:
                Logger.printApiOnResponseUrlLog(call, response);
                // Kind 17 forwards the whole count response; its listener methods are the plain
                // onSuccess and onFailure names.
                if (response.code() == 200) {
                    OnEarthViewPitStopCountListeners listener = (OnEarthViewPitStopCountListeners) target;
                    if (response.body() != null && (((CategoryPitStopCountResponse) response.body()).getStatusCode() == 200)) {
                        listener.onSuccess((CategoryPitStopCountResponse) response.body());
                    } else {
                        listener.onFailure("Request failed, try again later.");
                    }
                } else {
                    OnEarthViewPitStopCountListeners listener = (OnEarthViewPitStopCountListeners) target;
                    switch (response.code()) {
                        case 401:
                        case 403:
                            // unauthorized responses are not reported to the listener
                            break;
                        default:
                            listener.onFailure("Request failed, try again later.");
                            break;
                    }
                }
                break;

            // POI CATEGORY HOTEL
            case 18:
                Logger.printApiOnResponseUrlLog(call, response);
                // Kinds 18 to 22 and 24 all read the body as EarthViewPoiPlaceCategoryResponse and
                // differ only in the listener interface and its method names.
                if (response.code() == 200) {
                    OnPitStopCategoryHotelListeners listener = (OnPitStopCategoryHotelListeners) target;
                    // A body statusCode other than 200 is a failure even when HTTP says 200.
                    if (response.body() != null && (((EarthViewPoiPlaceCategoryResponse) response.body()).getStatusCode() == 200)) {
                        listener.onPitStopCategoryHotelSuccess((EarthViewPoiPlaceCategoryResponse) response.body());
                    } else {
                        listener.onPitStopCategoryHotelFailure("Request failed, try again later.");
                    }
                } else {
                    OnPitStopCategoryHotelListeners listener = (OnPitStopCategoryHotelListeners) target;
                    switch (response.code()) {
                        case 401:
                        case 403:
                            // unauthorized responses are not reported to the listener
                            break;
                        default:
                            listener.onPitStopCategoryHotelFailure("Request failed, try again later.");
                            break;
                    }
                }
                break;

            // POI CATEGORY ATTRACTION
            case 19:
                Logger.printApiOnResponseUrlLog(call, response);
                if (response.code() == 200) {
                    // Kind 19 uses the same response type and checks as kind 18, with the
                    // attraction listener.
                    OnPitStopCategoryAttraction listener = (OnPitStopCategoryAttraction) target;
                    if (response.body() != null && (((EarthViewPoiPlaceCategoryResponse) response.body()).getStatusCode() == 200)) {
                        listener.onPitStopCategoryAttractionSuccess((EarthViewPoiPlaceCategoryResponse) response.body());
                    } else {
                        listener.onPitStopCategoryAttractionFailure("Request failed, try again later.");
                    }
                } else {
                    OnPitStopCategoryAttraction listener = (OnPitStopCategoryAttraction) target;
                    switch (response.code()) {
                        case 401:
                        case 403:
                            // unauthorized responses are not reported to the listener
                            break;
                        default:
                            listener.onPitStopCategoryAttractionFailure("Request failed, try again later.");
                            break;
                    }
                }
                break;

            // POI CATEGORY RESTAURANT
            case 20:
                Logger.printApiOnResponseUrlLog(call, response);
                if (response.code() == 200) {
                    // Kind 20 repeats the category pattern for restaurants.
                    OnPitStopCategoryRestaurantListeners listener = (OnPitStopCategoryRestaurantListeners) target;
                    if (response.body() != null && (((EarthViewPoiPlaceCategoryResponse) response.body()).getStatusCode() == 200)) {
                        listener.onPitStopCategoryRestaurantSuccess((EarthViewPoiPlaceCategoryResponse) response.body());
                    } else {
                        listener.onPitStopCategoryRestaurantFailure("Request failed, try again later.");
                    }
                } else {
                    OnPitStopCategoryRestaurantListeners listener = (OnPitStopCategoryRestaurantListeners) target;
                    switch (response.code()) {
                        case 401:
                        case 403:
                            // unauthorized responses are not reported to the listener
                            break;
                        default:
                            listener.onPitStopCategoryRestaurantFailure("Request failed, try again later.");
                            break;
                    }
                }
                break;

            // POI CATEGORY SHOPPING
            case 21:
                Logger.printApiOnResponseUrlLog(call, response);
                if (response.code() == 200) {
                    // Kind 21 repeats the category pattern for shopping.
                    OnPitStopCategoryShoppingListeners listener = (OnPitStopCategoryShoppingListeners) target;
                    if (response.body() != null && (((EarthViewPoiPlaceCategoryResponse) response.body()).getStatusCode() == 200)) {
                        listener.onPitStopCategoryShoppingSuccess((EarthViewPoiPlaceCategoryResponse) response.body());
                    } else {
                        listener.onPitStopCategoryShoppingFailure("Request failed, try again later.");
                    }
                } else {
                    OnPitStopCategoryShoppingListeners listener = (OnPitStopCategoryShoppingListeners) target;
                    switch (response.code()) {
                        case 401:
                        case 403:
                            // unauthorized responses are not reported to the listener
                            break;
                        default:
                            listener.onPitStopCategoryShoppingFailure("Request failed, try again later.");
                            break;
                    }
                }
                break;

            // POI CATEGORY EVENT
            case 22:
                Logger.printApiOnResponseUrlLog(call, response);
                if (response.code() == 200) {
                    // Kind 22 repeats the category pattern for events.
                    OnPitStopCategoryEventListeners listener = (OnPitStopCategoryEventListeners) target;
                    if (response.body() != null && (((EarthViewPoiPlaceCategoryResponse) response.body()).getStatusCode() == 200)) {
                        listener.onPitStopCategoryEventSuccess((EarthViewPoiPlaceCategoryResponse) response.body());
                    } else {
                        listener.onPitStopCategoryEventFailure("Request failed, try again later.");
                    }
                } else {
                    OnPitStopCategoryEventListeners listener = (OnPitStopCategoryEventListeners) target;
                    switch (response.code()) {
                        case 401:
                        case 403:
                            // unauthorized responses are not reported to the listener
                            break;
                        default:
                            listener.onPitStopCategoryEventFailure("Request failed, try again later.");
                            break;
                    }
                }
                break;

            // POI COUNT BY CITY
            case 23:
                Logger.printApiOnResponseUrlLog(call, response);
                // Kind 23 reads a PitstopCountByCityResponse and forwards it whole when both
                // status codes are 200.
                if (response.code() == 200) {
                    OnPitStopCountByCityListeners listener = (OnPitStopCountByCityListeners) target;
                    if (response.body() != null && (((PitstopCountByCityResponse) response.body()).getStatusCode() == 200)) {
                        listener.onPitStopCountByCitySuccess((PitstopCountByCityResponse) response.body());
                    } else {
                        listener.onPitStopCountByCityFailure("Request failed, try again later.");
                    }
                } else {
                    OnPitStopCountByCityListeners listener = (OnPitStopCountByCityListeners) target;
                    switch (response.code()) {
                        case 401:
                        case 403:
                            // unauthorized responses are not reported to the listener
                            break;
                        default:
                            listener.onPitStopCountByCityFailure("Request failed, try again later.");
                            break;
                    }
                }
                break;

            // POI BY CITY AND CATEGORY
            case 24:
                Logger.printApiOnResponseUrlLog(call, response);
                if (response.code() == 200) {
                    // Kind 24 reuses the category response type for a city-and-category query.
                    OnPitStopsByCityAndCategoryListeners listener = (OnPitStopsByCityAndCategoryListeners) target;
                    if (response.body() != null && (((EarthViewPoiPlaceCategoryResponse) response.body()).getStatusCode() == 200)) {
                        listener.onPitStopByCityAndCategorySuccess((EarthViewPoiPlaceCategoryResponse) response.body());
                    } else {
                        listener.onPitStopByCityAndCategoryFailure("Request failed, try again later.");
                    }
                } else {
                    OnPitStopsByCityAndCategoryListeners listener = (OnPitStopsByCityAndCategoryListeners) target;
                    switch (response.code()) {
                        case 401:
                        case 403:
                            // unauthorized responses are not reported to the listener
                            break;
                        default:
                            listener.onPitStopByCityAndCategoryFailure("Request failed, try again later.");
                            break;
                    }
                }
                break;

            // EASSIST GET
            case 25:
                Logger.printApiOnResponseUrlLog(call, response);
                // Kind 25 passes a numeric code with every failure: the body's statusCode for
                // failures reported in the body, 0 when there is no body, and the HTTP code for
                // HTTP errors. For example, a 502 yields the unreachable text with 502.
                if (response.code() == 200) {
                    EAssistResponse eAssistResponse = (EAssistResponse) response.body();
                    if (eAssistResponse != null) {
                        if (eAssistResponse.getStatusCode() == 200) {
                            EAssistResponseListener listener = (EAssistResponseListener) target;
                            listener.onEAssistGetResponseSuccess(eAssistResponse);
                        } else if (eAssistResponse.getResponseMessage() != null) {
                            EAssistResponseListener listener = (EAssistResponseListener) target;
                            listener.onEAssistGetResponseFailure(eAssistResponse.getResponseMessage().getMessage(), eAssistResponse.getStatusCode());
                        } else {
                            EAssistResponseListener listener = (EAssistResponseListener) target;
                            // Without a response message, the generic text is paired with the
                            // body's statusCode.
                            listener.onEAssistGetResponseFailure("Request failed, try again later.", eAssistResponse.getStatusCode());
                        }
                    } else {
                        EAssistResponseListener listener = (EAssistResponseListener) target;
                        // 0 is used because no body exists to supply a code.
                        listener.onEAssistGetResponseFailure("Request failed, try again later.", 0);
                    }
                } else {
                    EAssistResponseListener listener = (EAssistResponseListener) target;
                    switch (response.code()) {
                        case 401:
                        case 403:
                            // unauthorized responses are not reported to the listener
                            break;
                        case 503:
                        case 502:
                            // The HTTP status itself is passed along, so the listener can act on
                            // the exact code.
                            listener.onEAssistGetResponseFailure("Server not reachable, try again later.", response.code());
                            break;
                        case 500:
                            listener.onEAssistGetResponseFailure("Request incomplete, try again later.", response.code());
                            break;
                        case 504:
                            //REQUEST TIMEOUT
                            listener.onEAssistGetResponseFailure("Request timeout, try again later.", response.code());
                            break;
                        default:
                            listener.onEAssistGetResponseFailure("Request failed, try again later.", response.code());
                            break;
                    }
                }
                break;

            // EASSIST ADD
            case 26:
                Logger.printApiOnResponseUrlLog(call, response);
                // Kind 26's target is an EAssistApiClient, not a listener; every outcome goes to
                // that client's listener field, which must be set before the response arrives.
                if (response.code() == 200) {
                    EAssistResponse eAssistAddResponse = (EAssistResponse) response.body();
                    // The body, its response message and that message's type must all exist;
                    // otherwise the generic text is sent.
                    if (eAssistAddResponse != null && eAssistAddResponse.getResponseMessage() != null && eAssistAddResponse.getResponseMessage().getType() != null) {
                        // Success needs type "SUCCESS" in any case and a body statusCode of 201.
                        // Type SUCCESS with statusCode 200 is reported as a failure carrying the
                        // server's message.
                        if (eAssistAddResponse.getResponseMessage().getType().equalsIgnoreCase("SUCCESS") && (eAssistAddResponse.getStatusCode() == 201)) {
                            ((EAssistApiClient) target).listener.onEAssistAddSuccess(eAssistAddResponse.getResponseMessage().getType());
                        } else {
                            ((EAssistApiClient) target).listener.onEAssistAddFailure(eAssistAddResponse.getResponseMessage().getMessage());
                        }
                    } else {
                        ((EAssistApiClient) target).listener.onEAssistAddFailure("Request failed, try again later.");
                    }

                } else {
                    // HTTP errors for kind 26 use the shared text mapping, delivered through the
                    // client's listener.
                    switch (response.code()) {
                        case 401:
                        case 403:
                            // unauthorized responses are not reported to the listener
                            break;
                        case 503:
                        case 502:
                            ((EAssistApiClient) target).listener.onEAssistAddFailure("Server not reachable, try again later.");
                            break;
                        case 500:
                            ((EAssistApiClient) target).listener.onEAssistAddFailure("Request incomplete, try again later.");
                            break;
                        case 504:
                            //REQUEST TIMEOUT
                            ((EAssistApiClient) target).listener.onEAssistAddFailure("Request timeout, try again later.");
                            break;
                        default:
                            ((EAssistApiClient) target).listener.onEAssistAddFailure("Request failed, try again later.");
                            break;
                    }

                }
                break;

            // ECOSENSE LIST
            case 27:
                Logger.printApiOnResponseUrlLog(call, response);
                // Kind 27 expects the response message list to hold at least one entry with a
                // non-null type, because get(0) and getType() are read before the data model is
                // checked.
                if (response.code() == 200) {
                    EcosenseModel ecosenseModel = (EcosenseModel) response.body();
                    if (ecosenseModel != null) {
                        // Success needs all four: body statusCode 200, a response message list, a
                        // first message of type SUCCESS, and a data model.
                        if (ecosenseModel.getStatusCode() == 200 && ecosenseModel.getResponseMessage() != null
                                && ecosenseModel.getResponseMessage().get(0).getType().equalsIgnoreCase("SUCCESS") && ecosenseModel.getDataModel() != null) {
                            OnEcosenseListResponseListener onEcosenseListResponseListener = (OnEcosenseListResponseListener) target;
                            // The data model is forwarded without a size check, so an empty list
                            // still counts as success here, unlike kind 28.
                            onEcosenseListResponseListener.onEcosenseListResponse(ecosenseModel.getDataModel());
                        } else if (ecosenseModel.getResponseMessage() != null) {
                            OnEcosenseListResponseListener onEcosenseListResponseListener = (OnEcosenseListResponseListener) target;
                            // Failure text comes from the first response message only.
                            onEcosenseListResponseListener.onEcosenseListFailure(ecosenseModel.getResponseMessage().get(0).getMessage());
                        } else {
                            OnEcosenseListResponseListener onEcosenseListResponseListener = (OnEcosenseListResponseListener) target;
                            onEcosenseListResponseListener.onEcosenseListFailure("Request failed, try again later.");
                        }
                    } else {
                        OnEcosenseListResponseListener onEcosenseListResponseListener = (OnEcosenseListResponseListener) target;
                        onEcosenseListResponseListener.onEcosenseListFailure("Request failed, try again later.");
                    }
                } else {
                    OnEcosenseListResponseListener onEcosenseListResponseListener = (OnEcosenseListResponseListener) target;
                    // HTTP errors follow the shared mapping with the list listener.
                    switch (response.code()) {
                        case 401:
                        case 403:
                            // unauthorized responses are not reported to the listener
                            break;
                        case 503:
                        case 502:
                            onEcosenseListResponseListener.onEcosenseListFailure("Server not reachable, try again later.");
                            break;
                        case 500:
                            onEcosenseListResponseListener.onEcosenseListFailure("Request incomplete, try again later.");
                            break;
                        case 504:
                            //REQUEST TIMEOUT
                            onEcosenseListResponseListener.onEcosenseListFailure("Request timeout, try again later.");
                            break;
                        default:
                            onEcosenseListResponseListener.onEcosenseListFailure("Request failed, try again later.");
                            break;
                    }
                }
                break;

            // ECOSENSE LAST TRIP
            case 28:
                Logger.printApiOnResponseUrlLog(call, response);
                // Kind 28 passes the HTTP code to Util.saveTextInSdCard before classifying, so
                // every response leaves a trace.
                Util.saveTextInSdCard("Ecosense Last Trip " + " response code:- " + response.code());
                if (response.code() == 200) {
                    EcosenseModel ecosenseModel = (EcosenseModel) response.body();
                    if (ecosenseModel != null) {
                        // A 200 body has three outcomes: a non-empty data model gives the first
                        // trip; a valid SUCCESS reply with null or empty data gives an empty
                        // success; anything else is a failure. SUCCESS with data [t1, t2] passes
                        // t1 only.
                        if (ecosenseModel.getStatusCode() == 200 && ecosenseModel.getResponseMessage() != null
                                && ecosenseModel.getResponseMessage().get(0).getType().equalsIgnoreCase("SUCCESS") &&
                                ecosenseModel.getDataModel() != null && ecosenseModel.getDataModel().size() > 0) {
                            OnEcosenseLastTripListener onEcosenseLastTripResponseListener = (OnEcosenseLastTripListener) target;
                            onEcosenseLastTripResponseListener.onEcosenseLastTripSuccess(ecosenseModel.getDataModel().get(0));
                        } else if (ecosenseModel.getStatusCode() == 200 && ecosenseModel.getResponseMessage() != null
                                && ecosenseModel.getResponseMessage().get(0).getType().equalsIgnoreCase("SUCCESS") &&
                                (ecosenseModel.getDataModel() == null || ecosenseModel.getDataModel().size() == 0)) {
                            OnEcosenseLastTripListener onEcosenseLastTripResponseListener = (OnEcosenseLastTripListener) target;
                            // This separate callback lets the caller tell a reply with no trips
                            // apart from an error.
                            onEcosenseLastTripResponseListener.onEcosenseLastTripEmptySuccess();
                        } else if (ecosenseModel.getResponseMessage() != null) {
                            OnEcosenseLastTripListener onEcosenseListResponseListener = (OnEcosenseLastTripListener) target;
                            // A response message that does not meet the success test still
                            // supplies its first message as failure text.
                            onEcosenseListResponseListener.onEcosenseLastTripFailure(ecosenseModel.getResponseMessage().get(0).getMessage());
                        } else {
                            OnEcosenseLastTripListener onEcosenseListResponseListener = (OnEcosenseLastTripListener) target;
                            onEcosenseListResponseListener.onEcosenseLastTripFailure("Request failed, try again later.");
                        }
                    } else {
                        OnEcosenseLastTripListener onEcosenseListResponseListener = (OnEcosenseLastTripListener) target;
                        onEcosenseListResponseListener.onEcosenseLastTripFailure("Request failed, try again later.");
                    }
                } else {
                    OnEcosenseLastTripListener onEcosenseListResponseListener = (OnEcosenseLastTripListener) target;
                    // HTTP errors follow the shared mapping with the last-trip listener.
                    switch (response.code()) {
                        case 401:
                        case 403:
                            // unauthorized responses are not reported to the listener
                            break;
                        case 503:
                        case 502:
                            onEcosenseListResponseListener.onEcosenseLastTripFailure("Server not reachable, try again later.");
                            break;
                        case 500:
                            onEcosenseListResponseListener.onEcosenseLastTripFailure("Request incomplete, try again later.");
                            break;
                        case 504:
                            //REQUEST TIMEOUT
                            onEcosenseListResponseListener.onEcosenseLastTripFailure("Request timeout, try again later.");
                            break;
                        default:
                            onEcosenseListResponseListener.onEcosenseLastTripFailure("Request failed, try again later.");
                            break;
                    }
                }
                break;

            // ECOSENSE TRIP DETAILS
            default:
                // The default branch serves trip details and every unmatched kind, so an adapter
                // with such a kind needs a target implementing OnEcosenseTripDetailsListener.
                Logger.printApiOnResponseUrlLog(call, response);
                if (response.code() == 200) {
                    if (response.body() != null) {
                        // This is the same four-part success test as kind 27, applied to
                        // EcosenseTripResponse, with body() re-cast at each use.
                        if (((EcosenseTripResponse) response.body()).getStatusCode() == 200 &&
                                ((EcosenseTripResponse) response.body()).getResponseMessage() != null &&
                                ((EcosenseTripResponse) response.body()).getResponseMessage().get(0).getType().equalsIgnoreCase("SUCCESS") &&
                                ((EcosenseTripResponse) response.body()).getDataModel() != null) {
                            OnEcosenseTripDetailsListener onEcosenseTripDetailsListener = (OnEcosenseTripDetailsListener) target;
                            onEcosenseTripDetailsListener.onEcosenseTripDetailsSuccess(((EcosenseTripResponse) response.body()).getDataModel());
                        } else if (((EcosenseTripResponse) response.body()).getResponseMessage() != null) {
                            OnEcosenseTripDetailsListener onEcosenseTripDetailsListener = (OnEcosenseTripDetailsListener) target;
                            // As in kind 27, only the first response message's text is forwarded.
                            onEcosenseTripDetailsListener.onEcosenseTripDetailsFailure(((EcosenseTripResponse) response.body()).getResponseMessage().get(0).getMessage());
                        } else {
                            OnEcosenseTripDetailsListener onEcosenseTripDetailsListener = (OnEcosenseTripDetailsListener) target;
                            onEcosenseTripDetailsListener.onEcosenseTripDetailsFailure("Request failed, try again later.");
                        }
                    } else {
                        OnEcosenseTripDetailsListener onEcosenseTripDetailsListener = (OnEcosenseTripDetailsListener) target;
                        onEcosenseTripDetailsListener.onEcosenseTripDetailsFailure("Request failed, try again later.");
                    }
                } else {
                    OnEcosenseTripDetailsListener onEcosenseTripDetailsListener = (OnEcosenseTripDetailsListener) target;
                    // HTTP errors follow the shared mapping with the trip-details listener.
                    switch (response.code()) {
                        case 401:
                        case 403:
                            // unauthorized responses are not reported to the listener
                            break;
                        case 503:
                        case 502:
                            onEcosenseTripDetailsListener.onEcosenseTripDetailsFailure("Server not reachable, try again later.");
                            break;
                        case 500:
                            onEcosenseTripDetailsListener.onEcosenseTripDetailsFailure("Request incomplete, try again later.");
                            break;
                        case 504:
                            //REQUEST TIMEOUT
                            onEcosenseTripDetailsListener.onEcosenseTripDetailsFailure("Request timeout, try again later.");
                            break;
                        default:
                            onEcosenseTripDetailsListener.onEcosenseTripDetailsFailure("Request failed, try again later.");
                            break;
                    }
                }
                break;
        }
    }


    @Override
    public void onFailure(Call call, Throwable t) {
        // Retrofit calls onFailure when no HTTP response is obtained or handling it throws. The
        // text depends on the exception type: IOException and its subclasses, such as
        // SocketTimeoutException, give the timeout text, and anything else gives the generic text.
        switch (type) {

            // Personalization Get preferences
            case 0:
                // Kinds 0 and 1 ignore cancellation, so a cancelled call still notifies the
                // listener.
                Logger.printApiOnFailureUrlLog(call, t);
                if (t instanceof IOException) {
                    ((OnFetchPersonalizationPreferenceListner) target).onFetchPersPrefFailure("Request timeout, try again later.");
                } else {
                    ((OnFetchPersonalizationPreferenceListner) target).onFetchPersPrefFailure("Request failed, try again later.");
                }
                break;

            // Personalization Update Preferences
            case 1:
                Logger.printApiOnFailureUrlLog(call, t);
                if (t instanceof IOException) {
                    ((OnSavePersonalizationPreferenceListner) target).onSavePersPrefFailure("Request timeout, try again later.");
                } else {
                    ((OnSavePersonalizationPreferenceListner) target).onSavePersPrefFailure("Request failed, try again later.");
                }
                break;

            // Pin Validation
            case 2:
                Logger.printApiOnFailureUrlLog(call, t);
                // Kind 2 checks cancellation first. An uncancelled call is classified by exception
                // type, while a cancelled one reports only an InterruptedIOException, such as a
                // socket timeout, and stays silent for any other throwable.
                if (!call.isCanceled()) {
                    if (t instanceof IOException) {
                        ((OnPinValidationResponseListener) target).onPinValidationFailure("Request timeout, try again later.");
                    } else {
                        ((OnPinValidationResponseListener) target).onPinValidationFailure("Request failed, try again later.");
                    }
                } else {
                    if (t instanceof InterruptedIOException) {
                        ((OnPinValidationResponseListener) target).onPinValidationFailure("Request failed, try again later.");
                    }
                }
                break;

            //FETCH APP PREFERENCES
            case 3:
                Logger.printApiOnFailureUrlLog(call, t);
                // Kinds 3 and 4 ignore cancellation, like kinds 0 and 1.
                if (t instanceof IOException) {
                    ((OnFetchAppPreferenceResponseListner) target).onFetchPrefFailure("Request timeout, try again later.");
                } else {
                    ((OnFetchAppPreferenceResponseListner) target).onFetchPrefFailure("Request failed, try again later.");
                }
                break;

            //UPDATE APP PREFERENCES
            case 4:
                Logger.printApiOnFailureUrlLog(call, t);
                if (t instanceof IOException) {
                    ((OnSaveAppPreferenceResponseListner) target).onSavePrefFailure("Request timeout, try again later.");
                } else {
                    ((OnSaveAppPreferenceResponseListner) target).onSavePrefFailure("Request failed, try again later.");
                }
                break;

            // Fetch State API
            case 5:
                Logger.printApiOnFailureUrlLog(call, t);
                // Kind 5 also records t.getMessage(); a null message becomes the text "null"
                // through string concatenation.
                Util.saveTextInSdCard("onFailure fetch state ap: " + t.getMessage());
                // Kind 5 follows kind 2's cancellation rule.
                if (!call.isCanceled()) {
                    if (t instanceof IOException) {
                        ((OnFetchStateApiResponseListener) target).onFetchStateFailure("Request timeout, try again later.");
                    } else {
                        ((OnFetchStateApiResponseListener) target).onFetchStateFailure("Request failed, try again later.");
                    }
                } else {
                    if (t instanceof InterruptedIOException) {
                        ((OnFetchStateApiResponseListener) target).onFetchStateFailure("Request failed, try again later.");
                    }
                }
                break;

            // REFRESH LOCATION API
            case 6:
                Logger.printApiOnFailureUrlLog(call, t);
                // Kind 6 records the failure message the same way and then applies kind 2's
                // cancellation rule.
                Util.saveTextInSdCard("onFailure : " + t.getMessage());
                if (!call.isCanceled()) {
                    if (t instanceof IOException) {
                        ((VehicleLocationListener) target).onFailureDeviceWakeUp("Request timeout, try again later.");
                    } else {
                        ((VehicleLocationListener) target).onFailureDeviceWakeUp("Request failed, try again later.");
                    }
                } else {
                    if (t instanceof InterruptedIOException) {
                        ((VehicleLocationListener) target).onFailureDeviceWakeUp("Request failed, try again later.");
                    }
                }
                break;

            // VEHICLE INFO API
            case 7:
                ((VehicleInfoApiClient) target).speedAndDteData.postValue(null);
                // Kind 7 posts null on any failure, cancelled or not, and writes no failure log.
                break;

            // COUNT SHARE LOCATION STATUS API
            case 8:
                t.getMessage();
                Logger.printApiOnFailureUrlLog(call, t);
                // Kind 8 follows kind 2's cancellation rule.
                if (!call.isCanceled()) {
                    if (t instanceof IOException) {
                        ((OnShareLocationCountCallback) target).onShareLocationFailure("Request timeout, try again later.");
                    } else {
                        ((OnShareLocationCountCallback) target).onShareLocationFailure("Request failed, try again later.");
                    }
                } else {
                    if (t instanceof InterruptedIOException) {
                        ((OnShareLocationCountCallback) target).onShareLocationFailure("Request failed, try again later.");
                    }
                }
                break;

            // ATTRACTION DETAILS API
            case 9:
                Logger.printApiOnFailureUrlLog(call, t);
                // Kind 9 follows kind 2's cancellation rule.
                if (!call.isCanceled()) {
                    if (t instanceof IOException) {
                        ((AttractionsDetailsListener) target).onAttractionsDetailsApiFailure("Request timeout, try again later.");
                    } else {
                        ((AttractionsDetailsListener) target).onAttractionsDetailsApiFailure("Request failed, try again later.");
                    }
                } else {
                    if (t instanceof InterruptedIOException) {
                        ((AttractionsDetailsListener) target).onAttractionsDetailsApiFailure("Request failed, try again later.");
                    }
                }
                break;

            // DELINK VEHICLE
            case 13:
                Logger.printApiOnFailureUrlLog(call, t);
                if (!call.isCanceled()) {
                    // For an uncancelled call a null target is skipped; the cancelled branch below
                    // casts target without this check.
                    if (target != null){
                        if (t instanceof IOException) {
                            ((DeLinkVehicleResponseListener) target).onDeLinkVehicleFailure("Request timeout, try again later.", false);
                        } else {
                            ((DeLinkVehicleResponseListener) target).onDeLinkVehicleFailure("Request failed, try again later.", false);
                        }
                    }
                } else {
                    if (t instanceof InterruptedIOException) {
                        ((DeLinkVehicleResponseListener) target).onDeLinkVehicleFailure("Request failed, try again later.", false);
                    }
                }
                break;

            // POI CITY IMAGE URL
            case 14:
                // Kinds 14 to 24 write no failure log but otherwise share kind 2's cancellation
                // rule.
                if (!call.isCanceled()) {
                    if (t instanceof IOException) {
                        ((OnCityImageUrlListeners) target).onCityImageUrlFailure("Request timeout, try again later.");
                    } else {
                        ((OnCityImageUrlListeners) target).onCityImageUrlFailure("Request failed, try again later.");
                    }
                } else {
                    if (t instanceof InterruptedIOException) {
                        ((OnCityImageUrlListeners) target).onCityImageUrlFailure("Request failed, try again later.");
                    }
                }
                break;

            // GET ALL POI LOCATION DATA
            case 15:
                // Kind 15 follows the same rule with its location-data listener.
                if (!call.isCanceled()) {
                    if (t instanceof IOException) {
                        ((OnGetAllPoiLocationDataListeners) target).onGetAllPoiLocationFailure("Request timeout, try again later.");
                    } else {
                        ((OnGetAllPoiLocationDataListeners) target).onGetAllPoiLocationFailure("Request failed, try again later.");
                    }
                } else {
                    if (t instanceof InterruptedIOException) {
                        ((OnGetAllPoiLocationDataListeners) target).onGetAllPoiLocationFailure("Request failed, try again later.");
                    }
                }
                break;

            // POI CATEGORY SUMMARY
            case 16:
                // Kind 16 follows the same rule with the summary listener.
                if (!call.isCanceled()) {
                    if (t instanceof IOException) {
                        ((OnEarthViewSummaryCallBackListeners) target).onEarthViewSummaryAPIFailure("Request timeout, try again later.");
                    } else {
                        ((OnEarthViewSummaryCallBackListeners) target).onEarthViewSummaryAPIFailure("Request failed, try again later.");
                    }
                } else {
                    if (t instanceof InterruptedIOException) {
                        ((OnEarthViewSummaryCallBackListeners) target).onEarthViewSummaryAPIFailure("Request failed, try again later.");
                    }
                }
                break;

            // POI CATEGORY COUNT
            case 17:
                // Kind 17 follows the same rule with the count listener's onFailure.
                if (!call.isCanceled()) {
                    if (t instanceof IOException) {
                        ((OnEarthViewPitStopCountListeners) target).onFailure("Request timeout, try again later.");
                    } else {
                        ((OnEarthViewPitStopCountListeners) target).onFailure("Request failed, try again later.");
                    }
                } else {
                    if (t instanceof InterruptedIOException) {
                        ((OnEarthViewPitStopCountListeners) target).onFailure("Request failed, try again later.");
                    }
                }
                break;

            // POI CATEGORY HOTEL
            case 18:
                // Kind 18 follows the same rule with the hotel listener.
                if (!call.isCanceled()) {
                    if (t instanceof IOException) {
                        ((OnPitStopCategoryHotelListeners) target).onPitStopCategoryHotelFailure("Request timeout, try again later.");
                    } else {
                        ((OnPitStopCategoryHotelListeners) target).onPitStopCategoryHotelFailure("Request failed, try again later.");
                    }
                } else {
                    if (t instanceof InterruptedIOException) {
                        ((OnPitStopCategoryHotelListeners) target).onPitStopCategoryHotelFailure("Request failed, try again later.");
                    }
                }
                break;

            // POI CATEGORY ATTRACTION
            case 19:
                // Kind 19 follows the same rule with the attraction listener.
                if (!call.isCanceled()) {
                    if (t instanceof IOException) {
                        ((OnPitStopCategoryAttraction) target).onPitStopCategoryAttractionFailure("Request timeout, try again later.");
                    } else {
                        ((OnPitStopCategoryAttraction) target).onPitStopCategoryAttractionFailure("Request failed, try again later.");
                    }
                } else {
                    if (t instanceof InterruptedIOException) {
                        ((OnPitStopCategoryAttraction) target).onPitStopCategoryAttractionFailure("Request failed, try again later.");
                    }
                }
                break;

            // POI CATEGORY RESTAURANT
            case 20:
                // Kind 20 follows the same rule with the restaurant listener.
                if (!call.isCanceled()) {
                    if (t instanceof IOException) {
                        ((OnPitStopCategoryRestaurantListeners) target).onPitStopCategoryRestaurantFailure("Request timeout, try again later.");
                    } else {
                        ((OnPitStopCategoryRestaurantListeners) target).onPitStopCategoryRestaurantFailure("Request failed, try again later.");
                    }
                } else {
                    if (t instanceof InterruptedIOException) {
                        ((OnPitStopCategoryRestaurantListeners) target).onPitStopCategoryRestaurantFailure("Request failed, try again later.");
                    }
                }
                break;

            // POI CATEGORY SHOPPING
            case 21:
                // Kind 21 follows the same rule with the shopping listener.
                if (!call.isCanceled()) {
                    if (t instanceof IOException) {
                        ((OnPitStopCategoryShoppingListeners) target).onPitStopCategoryShoppingFailure("Request timeout, try again later.");
                    } else {
                        ((OnPitStopCategoryShoppingListeners) target).onPitStopCategoryShoppingFailure("Request failed, try again later.");
                    }
                } else {
                    if (t instanceof InterruptedIOException) {
                        ((OnPitStopCategoryShoppingListeners) target).onPitStopCategoryShoppingFailure("Request failed, try again later.");
                    }
                }
                break;

            // POI CATEGORY EVENT
            case 22:
                // Kind 22 follows the same rule with the event listener.
                if (!call.isCanceled()) {
                    if (t instanceof IOException) {
                        ((OnPitStopCategoryEventListeners) target).onPitStopCategoryEventFailure("Request timeout, try again later.");
                    } else {
                        ((OnPitStopCategoryEventListeners) target).onPitStopCategoryEventFailure("Request failed, try again later.");
                    }
                } else {
                    if (t instanceof InterruptedIOException) {
                        ((OnPitStopCategoryEventListeners) target).onPitStopCategoryEventFailure("Request failed, try again later.");
                    }
                }
                break;

            // POI COUNT BY CITY
            case 23:
                // Kind 23 follows the same rule with the count-by-city listener.
                if (!call.isCanceled()) {
                    if (t instanceof IOException) {
                        ((OnPitStopCountByCityListeners) target).onPitStopCountByCityFailure("Request timeout, try again later.");
                    } else {
                        ((OnPitStopCountByCityListeners) target).onPitStopCountByCityFailure("Request failed, try again later.");
                    }
                } else {
                    if (t instanceof InterruptedIOException) {
                        ((OnPitStopCountByCityListeners) target).onPitStopCountByCityFailure("Request failed, try again later.");
                    }
                }
                break;

            // POI BY CITY AND CATEGORY
            case 24:
                // Kind 24 follows the same rule with the city-and-category listener.
                if (!call.isCanceled()) {
                    if (t instanceof IOException) {
                        ((OnPitStopsByCityAndCategoryListeners) target).onPitStopByCityAndCategoryFailure("Request timeout, try again later.");
                    } else {
                        ((OnPitStopsByCityAndCategoryListeners) target).onPitStopByCityAndCategoryFailure("Request failed, try again later.");
                    }
                } else {
                    if (t instanceof InterruptedIOException) {
                        ((OnPitStopsByCityAndCategoryListeners) target).onPitStopByCityAndCategoryFailure("Request failed, try again later.");
                    }
                }
                break;

            // EASSIST GET
            case 25:
                Logger.printApiOnFailureUrlLog(call, t);
                // Kind 25 passes code 0 on every transport failure, since no HTTP status exists.
                if (!call.isCanceled()) {
                    if (t instanceof IOException) {
                        ((EAssistResponseListener) target).onEAssistGetResponseFailure("Request timeout, try again later.", 0);
                    } else {
                        ((EAssistResponseListener) target).onEAssistGetResponseFailure("Request failed, try again later.", 0);
                    }
                } else {
                    if (t instanceof InterruptedIOException) {
                        ((EAssistResponseListener) target).onEAssistGetResponseFailure("Request failed, try again later.", 0);
                    }
                }
                break;

            // EASSIST ADD
            case 26:
                Logger.printApiOnFailureUrlLog(call, t);
                if (!call.isCanceled()) {
                    // Kind 26 detects a timeout by message text instead of exception type: only a
                    // message equal to "timeout", ignoring case, gives the timeout text. A timeout
                    // exception carrying any other message gets the generic text, and a null
                    // message compares false.
                    if ("timeout".equalsIgnoreCase(t.getMessage())) {
                        ((EAssistApiClient) target).listener.onEAssistAddFailure("Request timeout, try again later.");
                    } else {
                        ((EAssistApiClient) target).listener.onEAssistAddFailure("Request failed, try again later.");
                    }
                } else {
                    if (t instanceof InterruptedIOException) {
                        ((EAssistApiClient) target).listener.onEAssistAddFailure("Request failed, try again later.");
                    }
                }
                break;

            // ECOSENSE LIST
            case 27:
                Logger.printApiOnFailureUrlLog(call, t);
                // Kinds 27, 28 and the default branch ignore cancellation, like kinds 0 and 1.
                if (t instanceof IOException) {
                    ((OnEcosenseListResponseListener) target).onEcosenseListFailure("Request timeout, try again later.");
                } else {
                    ((OnEcosenseListResponseListener) target).onEcosenseListFailure("Request failed, try again later.");
                }
                break;

            // ECOSENSE LAST TRIP
            case 28:
                Logger.printApiOnFailureUrlLog(call, t);
                // Kind 28 records the failure message before notifying, matching its response-side
                // trace.
                Util.saveTextInSdCard("Ecosense Last Trip " + " retrofit onfailure" + t.getMessage());
                if (t instanceof IOException) {
                    ((OnEcosenseLastTripListener) target).onEcosenseLastTripFailure("Request timeout, try again later.");
                } else {
                    ((OnEcosenseLastTripListener) target).onEcosenseLastTripFailure("Request failed, try again later.");
                }
                break;

            // ECOSENSE TRIP DETAILS
            default:
                Logger.printApiOnFailureUrlLog(call, t);
                // The default branch classifies by exception type for trip details and for any
                // unmatched kind.
                if (t instanceof IOException) {
                    ((OnEcosenseTripDetailsListener) target).onEcosenseTripDetailsFailure("Request timeout, try again later.");
                } else {
                    ((OnEcosenseTripDetailsListener) target).onEcosenseTripDetailsFailure("Request failed, try again later.");
                }
                break;
        }
    }
    //Common Callback implementation for each API request end
}
