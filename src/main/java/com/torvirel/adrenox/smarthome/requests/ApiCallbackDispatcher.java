/*
 * Routes callback results from many libraries to one target object, with the int kind chosen at
 * construction deciding, in the switch-based methods, how target is cast and which listener method
 * it receives. Retrofit results for kinds 0 to 10 become fixed user messages or success calls.
 * OkHttp results become a status code, headers and bytes for an HttpResponder. Location,
 * direction, traffic and camera events pass to their navigation owners. The same class also serves
 * as a jsoup visitor that writes plain text into a StringBuilder target, and as an HTTP handler
 * mapper. target must already hold the object a kind expects when a callback fires, because every
 * use casts it without a type check.
 */
package com.torvirel.adrenox.smarthome.requests;

import android.graphics.Bitmap;
import android.location.Location;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.torvirel.adrenox.alerts.activity.AlertViewHelper;
import com.torvirel.adrenox.common.utils.Logger;
import com.torvirel.adrenox.smarthome.interfaces.AddNewSmartDeviceResponseListener;
import com.torvirel.adrenox.smarthome.interfaces.AllSmartDeviceListResponseListener;
import com.torvirel.adrenox.smarthome.interfaces.GeofenseListener;
import com.torvirel.adrenox.smarthome.interfaces.SMGeoFenceResponseListener;
import com.torvirel.adrenox.smarthome.interfaces.SmartDeviceChangeStateListener;
import com.torvirel.adrenox.smarthome.model.SmartHomeResponse;
import com.torvirel.adrenox.smarthome.model.geofense.AvailabilityResponse;
import com.torvirel.adrenox.smarthome.model.geofense.GeofenseResponse;
import com.torvirel.adrenox.timefence.callbacks.OnTimeFenceResponseListener;
import com.torvirel.adrenox.timefence.models.TimeFenceResponse;
import com.torvirel.adrenox.tollchargeassist.interfaces.TollListApiCallBack;
import com.torvirel.adrenox.tollchargeassist.model.TollListApiResponse;
import com.torvirel.adrenox.travelogue.interfaces.OnTravelogueDownloadUrlListener;
import com.torvirel.adrenox.travelogue.interfaces.OnTravelogueVideoListListener;
import com.torvirel.adrenox.travelogue.models.TravelogueGenerateUrlResponse;
import com.torvirel.adrenox.travelogue.models.TravelogueResponse;
import com.torvirel.adrenox.valetmode.interfaces.ValetPinResetLogsResponseListener;
import com.torvirel.adrenox.valetmode.interfaces.ValetPinResetResponseListener;
import com.torvirel.adrenox.valetmode.response.ValetResetPinLogsResponse;
import com.torvirel.adrenox.valetmode.response.ValetResetPinResponse;
import com.evtetro.sdk.category.IEvtetroPOICallback;
import com.evtetro.sdk.direction.ui.DirectionFragment;
import com.evtetro.sdk.direction.ui.DirectionViewModel;
import com.evtetro.sdk.maps.LogoImageLoadCallback;
import com.evtetro.sdk.maps.http.HttpLogger;
import com.evtetro.sdk.maps.http.HttpResponder;
import com.evtetro.sdk.maps.http.LocalRequestTask;
import com.evtetro.sdk.maps.http.NativeHttpRequest;
import com.evtetro.sdk.maps.location.OnLocationCameraTransitionListener;
import com.evtetro.sdk.maps.location.engine.LocationEngineCallback;
import com.evtetro.sdk.maps.location.engine.LocationEngineResult;
import com.evtetro.sdk.maps.widgets.LogoView;
import com.evtetro.sdk.navigation.EvtetroNavigationHelper;
import com.evtetro.sdk.navigation.NavigationService;
import com.evtetro.sdk.navigation.apis.NavigationLogger;
import com.evtetro.sdk.navigation.camera.NavigationCamera;
import com.evtetro.sdk.navigation.model.Junction;
import com.evtetro.sdk.navigation.model.JunctionApiResponse;
import com.evtetro.sdk.navigation.refresh.NavigationRefreshState;
import com.evtetro.sdk.navigation.refresh.NearestJunctionTask;
import com.evtetro.sdk.navigation.refresh.RouteTrafficUpdate;
import com.evtetro.sdk.services.api.OnResponseCallback;
import com.evtetro.sdk.services.api.directions.models.DirectionsResponse;
import com.evtetro.sdk.services.api.event.route.model.RouteReportSummaryResponse;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.NoRouteToHostException;
import java.net.ProtocolException;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.Collections;
import java.util.List;

import javax.net.ssl.SSLException;

import okhttp3.ResponseBody;

import org.jsoup.internal.StringUtil;
import org.jsoup.nodes.CDataNode;
import org.jsoup.nodes.Element;
import org.jsoup.nodes.Node;
import org.jsoup.nodes.TextNode;
import org.jsoup.select.NodeVisitor;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tech.gusavila92.apache.http.HttpRequest;
import tech.gusavila92.apache.http.protocol.HttpRequestHandler;
import tech.gusavila92.apache.http.protocol.HttpRequestHandlerMapper;
import tech.gusavila92.apache.http.protocol.HttpRequestHandlerResolver;

import timber.log.Timber;

/**
 * The methods that switch on kind are the Retrofit pair, onSuccess(Object), onFailure(Exception)
 * and onError. All the others ignore kind and always treat target as one fixed type, such as
 * LogoView, HttpResponder, StringBuilder, DirectionFragment or NavigationCamera.
 */
public final class ApiCallbackDispatcher implements Callback,
        IEvtetroPOICallback, OnResponseCallback,
        LocalRequestTask.OnLocalRequestResponse, OnSuccessListener,
        OnFailureListener, okhttp3.Callback, LogoImageLoadCallback,
        LocationEngineCallback, OnLocationCameraTransitionListener,
        NodeVisitor, HttpRequestHandlerMapper {
    /**
     * Selects the branch in each switching method: 0 to 10 for Retrofit responses, 12 for
     * directions results and errors, 14 for location results and 17 for navigation-service
     * location updates. A value with no case in a given method takes that method's default branch,
     * so kind 12 reaching onResponse is handled as a junction response.
     */
    public final int kind;
    /**
     * Receives every forwarded result and may be assigned after construction. A wrongly typed
     * value fails with ClassCastException at the cast, and a null value fails with
     * NullPointerException at the first method call on it.
     */
    public Object target;

    /**
     * Leaves target null. Until target is assigned, only the paths that never touch it work, such
     * as the default branch of the Retrofit onFailure and the non-14 branch of
     * onFailure(Exception).
     */
    public ApiCallbackDispatcher(int kind) {
        this.kind = kind;
    }

    /**
     * The kind fixes which branch runs, and target is the object the results go to.
     */
    public ApiCallbackDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    private final void discardError(Exception error) {
    }

    /**
     * Retrofit failure path. For every kind except 6 it logs the call, then picks the message from
     * two facts: whether the call was canceled, and the type of the throwable. A live call with
     * any IOException, whatever its subtype (an UnknownHostException included), gets the timeout
     * text. Any other throwable on a live call gets the plain failure text. A canceled call gets a
     * message only for an InterruptedIOException; other canceled failures produce no listener
     * call.
     */
    @Override
    public void onFailure(Call call, Throwable t) {
        // Each case returns at once, so only one listener is called per failure.
        switch (kind) {
            // Add-device listener. The false flag goes with every fixed message here, while
            // onResponse passes true only with text taken from the server body.
            case 0:
                Logger.printApiOnFailureUrlLog(call, t);
                // Example: a SocketTimeoutException is an InterruptedIOException, and so an
                // IOException. It gives the timeout text on a live call and the plain failure text
                // on a canceled one.
                if (!call.isCanceled()) {
                    if (t instanceof IOException) {
                        ((AddNewSmartDeviceResponseListener) target).onNewSmartDeviceAddFailure("Request timeout, try again later.", false);
                    } else {
                        ((AddNewSmartDeviceResponseListener) target).onNewSmartDeviceAddFailure("Request failed, try again later.", false);
                    }
                } else if (t instanceof InterruptedIOException) {
                    ((AddNewSmartDeviceResponseListener) target).onNewSmartDeviceAddFailure("Request failed, try again later.", false);
                }
                return;
            // The change-state listener takes only a message, with no flag.
            case 1:
                Logger.printApiOnFailureUrlLog(call, t);
                if (!call.isCanceled()) {
                    if (t instanceof IOException) {
                        ((SmartDeviceChangeStateListener) target).onChangeStateFailure("Request timeout, try again later.");
                    } else {
                        ((SmartDeviceChangeStateListener) target).onChangeStateFailure("Request failed, try again later.");
                    }
                } else if (t instanceof InterruptedIOException) {
                    ((SmartDeviceChangeStateListener) target).onChangeStateFailure("Request failed, try again later.");
                }
                return;
            // Geofence listener; same message rules as case 0.
            case 2:
                Logger.printApiOnFailureUrlLog(call, t);
                if (!call.isCanceled()) {
                    if (t instanceof IOException) {
                        ((SMGeoFenceResponseListener) target).SMGeoFenceFailure("Request timeout, try again later.");
                    } else {
                        ((SMGeoFenceResponseListener) target).SMGeoFenceFailure("Request failed, try again later.");
                    }
                } else if (t instanceof InterruptedIOException) {
                    ((SMGeoFenceResponseListener) target).SMGeoFenceFailure("Request failed, try again later.");
                }
                return;
            // Availability callback of the geofence listener; same message rules.
            case 3:
                Logger.printApiOnFailureUrlLog(call, t);
                if (!call.isCanceled()) {
                    if (t instanceof IOException) {
                        ((GeofenseListener) target).onAvailabilityApiFailure("Request timeout, try again later.");
                    } else {
                        ((GeofenseListener) target).onAvailabilityApiFailure("Request failed, try again later.");
                    }
                } else if (t instanceof InterruptedIOException) {
                    ((GeofenseListener) target).onAvailabilityApiFailure("Request failed, try again later.");
                }
                return;
            // Device-list listener, with the same false flag as case 0.
            case 4:
                Logger.printApiOnFailureUrlLog(call, t);
                if (!call.isCanceled()) {
                    if (t instanceof IOException) {
                        ((AllSmartDeviceListResponseListener) target).onFailureResponse("Request timeout, try again later.", false);
                    } else {
                        ((AllSmartDeviceListResponseListener) target).onFailureResponse("Request failed, try again later.", false);
                    }
                } else if (t instanceof InterruptedIOException) {
                    ((AllSmartDeviceListResponseListener) target).onFailureResponse("Request failed, try again later.", false);
                }
                return;
            // Time-fence listener; same message rules.
            case 5:
                Logger.printApiOnFailureUrlLog(call, t);
                if (!call.isCanceled()) {
                    if (t instanceof IOException) {
                        t.getMessage();
                        ((OnTimeFenceResponseListener) target).onGetTimefenseDataFailure("Request timeout, try again later.");
                    } else {
                        ((OnTimeFenceResponseListener) target).onGetTimefenseDataFailure("Request failed, try again later.");
                    }
                } else if (t instanceof InterruptedIOException) {
                    ((OnTimeFenceResponseListener) target).onGetTimefenseDataFailure("Request failed, try again later.");
                }
                return;
            // Toll lookups skip both the logging and the cancel test. Every failure, canceled or
            // not, is reported with the plain failure text.
            case 6:
                ((TollListApiCallBack) target).onGetTollAlongTheRouteFailure("Request failed, try again later.");
                return;
            // Travelogue video list; same message rules.
            case 7:
                Logger.printApiOnFailureUrlLog(call, t);
                if (!call.isCanceled()) {
                    if (t instanceof IOException) {
                        ((OnTravelogueVideoListListener) target).onFailure("Request timeout, try again later.");
                    } else {
                        ((OnTravelogueVideoListListener) target).onFailure("Request failed, try again later.");
                    }
                } else if (t instanceof InterruptedIOException) {
                    ((OnTravelogueVideoListListener) target).onFailure("Request failed, try again later.");
                }
                return;
            // Travelogue download URL; same message rules.
            case 8:
                Logger.printApiOnFailureUrlLog(call, t);
                if (!call.isCanceled()) {
                    if (t instanceof IOException) {
                        ((OnTravelogueDownloadUrlListener) target).onURLFailure("Request timeout, try again later.");
                    } else {
                        ((OnTravelogueDownloadUrlListener) target).onURLFailure("Request failed, try again later.");
                    }
                } else if (t instanceof InterruptedIOException) {
                    ((OnTravelogueDownloadUrlListener) target).onURLFailure("Request failed, try again later.");
                }
                return;

            case 9:
                Logger.printApiOnFailureUrlLog(call, t);
                if (!call.isCanceled()) {
                    // Valet reset-log listener. When the call was not canceled and target is null,
                    // no listener is told.
                    if(target!=null) {
                        if (t instanceof IOException) {
                            ((ValetPinResetLogsResponseListener) target).onResetLogsFailure("Request timeout, try again later.", false);
                        } else {
                            ((ValetPinResetLogsResponseListener) target).onResetLogsFailure("Request failed, try again later.", false);
                        }
                    }
                } else if (t instanceof InterruptedIOException) {
                    ((ValetPinResetLogsResponseListener) target).onResetLogsFailure("Request failed, try again later.", false);
                }
                return;

            case 10:
                Logger.printApiOnFailureUrlLog(call, t);
                if (!call.isCanceled()) {
                    // Valet PIN reset listener, with the same null test on the not-canceled branch
                    // as case 9.
                    if(target!=null) {
                        if (t instanceof IOException) {
                            ((ValetPinResetResponseListener) target).onValetPinResetFailure("Request timeout, try again later.", false);
                        } else {
                            ((ValetPinResetResponseListener) target).onValetPinResetFailure("Request failed, try again later.", false);
                        }
                    }
                } else if (t instanceof InterruptedIOException) {
                    ((ValetPinResetResponseListener) target).onValetPinResetFailure("Request failed, try again later.", false);
                }
                return;

            // Unlisted kinds only log the throwable through NavigationLogger and never touch
            // target, so they work with the target-less constructor.
            default:
                NavigationLogger.e(t);
                return;
        }
    }

    /**
     * Retrofit response path with two families. Kinds 0 to 5 first call
     * AlertViewHelper.logResponseAndCheckError, then split on that flag, HTTP success and the
     * body. Kinds 6 to 10 log the call and branch on response.code() alone. Any other kind treats
     * the body as a junction list for a JunctionRefresh target.
     */
    @Override
    public void onResponse(Call call, Response response) {
        switch (kind) {
            case 0:
                boolean error = AlertViewHelper.logResponseAndCheckError(call, response);
                // Error mapping shared by kinds 0 to 5. 500 gives the incomplete text, 502 and 503
                // the unreachable text, and 504 the timeout text. 401 and 403 pass the outer test
                // but match no inner branch, so the listener is not called. Any other code flagged
                // as an error gets the plain failure text. Example: a flagged 502 yields Server
                // not reachable, and a flagged 404 yields Request failed.
                if (error) {
                    // Handle the error
                    if (response.code() == 403 || response.code() == 500 || response.code() == 503 || response.code() == 502 || response.code() == 401 || response.code() == 504) {
                        if (response.code() == 500) {
                            ((AddNewSmartDeviceResponseListener) target).onNewSmartDeviceAddFailure("Request incomplete, try again later.", false);
                        } else if (response.code() == 503 || response.code() == 502) {
                            ((AddNewSmartDeviceResponseListener) target).onNewSmartDeviceAddFailure("Server not reachable, try again later.", false);
                        } else if (response.code() == 400 || response.code() == 404 || response.code() == 406) {
                            ((AddNewSmartDeviceResponseListener) target).onNewSmartDeviceAddFailure("Request failed, try again later.", false);
                        } else if (response.code() == 504) {
                            ((AddNewSmartDeviceResponseListener) target).onNewSmartDeviceAddFailure("Request timeout, try again later.", false);
                        }
                    } else {
                        ((AddNewSmartDeviceResponseListener) target).onNewSmartDeviceAddFailure("Request failed, try again later.", false);
                    }
                } else if (response.isSuccessful() && response.body() != null) {
                    // HTTP success is not enough here: the body's own status code must be 201 for
                    // success. The constant 9 is passed on unchanged.
                    if (((SmartHomeResponse) response.body()).getStatusCode() == 201) {
                        ((AddNewSmartDeviceResponseListener) target).onNewSmartDeviceAddSuccess(9);
                    } else {
                        // For any other body status, the server's message is reported with the
                        // flag true when a response message exists; otherwise the fixed text is
                        // reported with false.
                        if (((SmartHomeResponse) response.body()).getResponseMessage() != null)
                            ((AddNewSmartDeviceResponseListener) target).onNewSmartDeviceAddFailure(((SmartHomeResponse) response.body()).getResponseMessage().getMessage(), true);
                        else
                            ((AddNewSmartDeviceResponseListener) target).onNewSmartDeviceAddFailure("Request failed, try again later.", false);
                    }

                } else {
                    ((AddNewSmartDeviceResponseListener) target).onNewSmartDeviceAddFailure("Request failed, try again later.", false);
                }
                return;
            case 1:
                boolean changeStateError = AlertViewHelper.logResponseAndCheckError(call, response);
                // Unlike case 0, success here checks only HTTP success and a non-null body, not a
                // status code inside the body. It passes the constant 10.
                if (changeStateError) {
                    // Handle the error
                    if (response.code() == 403 || response.code() == 500 || response.code() == 503 || response.code() == 502 || response.code() == 401 || response.code() == 504) {
                        if (response.code() == 500) {
                            ((SmartDeviceChangeStateListener) target).onChangeStateFailure("Request incomplete, try again later.");
                        } else if (response.code() == 503 || response.code() == 502) {
                            ((SmartDeviceChangeStateListener) target).onChangeStateFailure("Server not reachable, try again later.");
                        } else if (response.code() == 400 || response.code() == 404 || response.code() == 406) {
                            ((SmartDeviceChangeStateListener) target).onChangeStateFailure("Request failed, try again later.");
                        } else if (response.code() == 504) {
                            ((SmartDeviceChangeStateListener) target).onChangeStateFailure("Request timeout, try again later.");
                        }
                    } else {
                        ((SmartDeviceChangeStateListener) target).onChangeStateFailure("Request failed, try again later.");
                    }
                } else if (response.isSuccessful() && response.body() != null) {
                    ((SmartDeviceChangeStateListener) target).onChangeStateSuccess(10);
                } else {
                    ((SmartDeviceChangeStateListener) target).onChangeStateFailure("Request failed, try again later.");
                }
                return;
            case 2:
                boolean geoFenceError = AlertViewHelper.logResponseAndCheckError(call, response);
                // Same error mapping as case 0. On success the whole body is passed on, with the
                // constant 4.
                if (geoFenceError) {
                    // Handle the error
                    if (response.code() == 403 || response.code() == 500 || response.code() == 503 || response.code() == 502 || response.code() == 401 || response.code() == 504) {
                        if (response.code() == 500) {
                            ((SMGeoFenceResponseListener) target).SMGeoFenceFailure("Request incomplete, try again later.");
                        } else if (response.code() == 503 || response.code() == 502) {
                            ((SMGeoFenceResponseListener) target).SMGeoFenceFailure("Server not reachable, try again later.");
                        } else if (response.code() == 400 || response.code() == 404 || response.code() == 406) {
                            ((SMGeoFenceResponseListener) target).SMGeoFenceFailure("Request failed, try again later.");
                        } else if (response.code() == 504) {
                            ((SMGeoFenceResponseListener) target).SMGeoFenceFailure("Request timeout, try again later.");
                        }
                    } else {
                        ((SMGeoFenceResponseListener) target).SMGeoFenceFailure("Request failed, try again later.");
                    }
                } else if (response.isSuccessful() && response.body() != null) {
                    ((SMGeoFenceResponseListener) target).SMGeoFenceSuccess((GeofenseResponse) response.body(), 4);
                } else {
                    ((SMGeoFenceResponseListener) target).SMGeoFenceFailure("Request failed, try again later.");
                }
                return;
            case 3:
                boolean availabilityApiError = AlertViewHelper.logResponseAndCheckError(call, response);
                // Same error mapping. Success passes only the available value from the body's data
                // model, so that model must be present.
                if (availabilityApiError) {
                    // Handle the error
                    if (response.code() == 403 || response.code() == 500 || response.code() == 503 || response.code() == 502 || response.code() == 401 || response.code() == 504) {
                        if (response.code() == 500) {
                            ((GeofenseListener) target).onAvailabilityApiFailure("Request incomplete, try again later.");
                        } else if (response.code() == 503 || response.code() == 502) {
                            ((GeofenseListener) target).onAvailabilityApiFailure("Server not reachable, try again later.");
                        } else if (response.code() == 400 || response.code() == 404 || response.code() == 406) {
                            ((GeofenseListener) target).onAvailabilityApiFailure("Request failed, try again later.");
                        } else if (response.code() == 504) {
                            ((GeofenseListener) target).onAvailabilityApiFailure("Request timeout, try again later.");
                        }
                    } else {
                        ((GeofenseListener) target).onAvailabilityApiFailure("Request failed, try again later.");
                    }
                } else if (response.isSuccessful() && response.body() != null) {
                    ((GeofenseListener) target).onAvailableSuccess(((AvailabilityResponse) response.body()).getDataModel().getAvailable());
                } else {
                    ((GeofenseListener) target).onAvailabilityApiFailure("Request failed, try again later.");
                }
                return;
            case 4:
                boolean deviceListError = AlertViewHelper.logResponseAndCheckError(call, response);
                if (deviceListError) {
                    // Handle the error
                    if (response.code() == 403 || response.code() == 500 || response.code() == 503 || response.code() == 502 || response.code() == 401 || response.code() == 504) {
                        if (response.code() == 500) {
                            ((AllSmartDeviceListResponseListener) target).onFailureResponse("Request incomplete, try again later.", false);
                        } else if (response.code() == 503 || response.code() == 502) {
                            ((AllSmartDeviceListResponseListener) target).onFailureResponse("Server not reachable, try again later.", false);
                        } else if (response.code() == 400 || response.code() == 404 || response.code() == 406) {
                            ((AllSmartDeviceListResponseListener) target).onFailureResponse("Request failed, try again later.", false);
                        } else if (response.code() == 504) {
                            ((AllSmartDeviceListResponseListener) target).onFailureResponse("Request timeout, try again later.", false);
                        }
                    } else {
                        ((AllSmartDeviceListResponseListener) target).onFailureResponse("Request failed, try again later.", false);
                    }
                } else if (response.isSuccessful() && response.body() != null) {
                    // Body status 200 is required for success, in the way case 0 requires 201.
                    // Other statuses use the server message when one exists.
                    if (((SmartHomeResponse) response.body()).getStatusCode() == 200)
                        ((AllSmartDeviceListResponseListener) target).onSuccessResponse((SmartHomeResponse) response.body());
                    else {
                        if (((SmartHomeResponse) response.body()).getResponseMessage() != null)
                            ((AllSmartDeviceListResponseListener) target).onFailureResponse(((SmartHomeResponse) response.body()).getResponseMessage().getMessage(), true);
                        else
                            ((AllSmartDeviceListResponseListener) target).onFailureResponse("Request failed, try again later.", false);
                    }
                } else {
                    ((AllSmartDeviceListResponseListener) target).onFailureResponse("Request failed, try again later.", false);
                }
                return;

            case 5:
                boolean timeFenceError = AlertViewHelper.logResponseAndCheckError(call, response);
                // Same error mapping. The success branch below chooses between a fixed
                // confirmation and server text.
                if (timeFenceError) {
                    // Handle the error
                    if (response.code() == 403 || response.code() == 500 || response.code() == 503 || response.code() == 502 || response.code() == 401 || response.code() == 504) {
                        if (response.code() == 500) {
                            ((OnTimeFenceResponseListener) target).onGetTimefenseDataFailure("Request incomplete, try again later.");
                        } else if (response.code() == 503 || response.code() == 502) {
                            ((OnTimeFenceResponseListener) target).onGetTimefenseDataFailure("Server not reachable, try again later.");
                        } else if (response.code() == 400 || response.code() == 404 || response.code() == 406) {
                            ((OnTimeFenceResponseListener) target).onGetTimefenseDataFailure("Request failed, try again later.");
                        } else if (response.code() == 504) {
                            ((OnTimeFenceResponseListener) target).onGetTimefenseDataFailure("Request timeout, try again later.");
                        }
                    } else {
                        ((OnTimeFenceResponseListener) target).onGetTimefenseDataFailure("Request failed, try again later.");
                    }
                } else if (response.isSuccessful() && response.body() != null) {
                    // Three conditions must hold to reach the type test: body status 200, a
                    // response message, and a type on that message. Type Success in any letter
                    // case gives the fixed text Saved Successfully; any other type forwards the
                    // server message. Example: status 200 with type SUCCESS reports success, while
                    // status 200 with no response message falls to the else below.
                    if (((TimeFenceResponse) response.body()).getStatusCode() == 200 && ((TimeFenceResponse) response.body()).getResponseMessage() != null && ((TimeFenceResponse) response.body()).getResponseMessage().getType() != null)
                        if (((TimeFenceResponse) response.body()).getResponseMessage().getType().equalsIgnoreCase("Success")) {
                            ((OnTimeFenceResponseListener) target).onTimefenseSuccessString("Saved Successfully");
                        } else {
                            ((OnTimeFenceResponseListener) target).onGetTimefenseDataFailure(((TimeFenceResponse) response.body()).getResponseMessage().getMessage());
                        }
                    else {
                        // The 500 branch and the branch below take the same steps. Each uses the
                        // server message when both the response message and its text exist, and
                        // the plain failure text otherwise.
                        if (((TimeFenceResponse) response.body()).getStatusCode() == 500) {
                            if (((TimeFenceResponse) response.body()).getResponseMessage() != null && ((TimeFenceResponse) response.body()).getResponseMessage().getMessage() != null)
                                ((OnTimeFenceResponseListener) target).onGetTimefenseDataFailure(((TimeFenceResponse) response.body()).getResponseMessage().getMessage());
                            else
                                ((OnTimeFenceResponseListener) target).onGetTimefenseDataFailure("Request failed, try again later.");
                        } else {
                            if (((TimeFenceResponse) response.body()).getResponseMessage() != null && ((TimeFenceResponse) response.body()).getResponseMessage().getMessage() != null)
                                ((OnTimeFenceResponseListener) target).onGetTimefenseDataFailure(((TimeFenceResponse) response.body()).getResponseMessage().getMessage());
                            else
                                ((OnTimeFenceResponseListener) target).onGetTimefenseDataFailure("Request failed, try again later.");
                        }
                    }

                } else {
                    ((OnTimeFenceResponseListener) target).onGetTimefenseDataFailure("Request failed, try again later.");
                }
                return;

            case 6:
                // Kinds 6 to 10 bypass AlertViewHelper, log through
                // Logger.printApiOnResponseUrlLog, and branch on the HTTP code only.
                Logger.printApiOnResponseUrlLog(call, response);
                if (response.code() == 200) {
                    //Success
                    TollListApiResponse tollListApiResponse = (TollListApiResponse) response.body();
                    // Success needs HTTP 200, a body and a non-empty data list. An empty list is
                    // reported with the same text as a server error.
                    if (tollListApiResponse != null && tollListApiResponse.getData() != null && tollListApiResponse.getData().size() > 0) {
                        ((TollListApiCallBack) target).onGetTollAlongTheRouteSuccess(tollListApiResponse.getData());
                    } else {
                        ((TollListApiCallBack) target).onGetTollAlongTheRouteFailure("Request failed, try again later.");
                    }

                } else {
                    ((TollListApiCallBack) target).onGetTollAlongTheRouteFailure("Request failed, try again later.");
                }
                return;

            case 7:

                Logger.printApiOnResponseUrlLog(call, response);
                // 401 and 403 lead to an empty branch, so the listener gets no call for them.
                // Other codes get the same texts as the shared mapping of kinds 0 to 5.
                if (response.code() == 200) {
                    //Success
                    TravelogueResponse travelogueResponse = (TravelogueResponse) response.body();
                    // Success needs HTTP 200, body status 200, a response message list whose first
                    // entry has type SUCCESS in any case, and a non-empty data list. If any of
                    // these is missing, the no-video text is sent.
                    if (travelogueResponse != null && travelogueResponse.getStatusCode() == 200 && travelogueResponse.getResponseMessage() != null && travelogueResponse.getResponseMessage().get(0).getType().equalsIgnoreCase("SUCCESS") && travelogueResponse.getDataModel() != null && travelogueResponse.getDataModel().size() > 0) {
                        ((OnTravelogueVideoListListener) target).onSuccess(travelogueResponse.getDataModel());
                    } else {
                        ((OnTravelogueVideoListListener) target).onFailure("No Travelogue Video available");
                    }

                } else if (response.code() == 401 || response.code() == 403) {
                    //Authentication error


                } else if (response.code() == 500) {
                    ((OnTravelogueVideoListListener) target).onFailure("Request incomplete, try again later.");
                } else if (response.code() == 503 || response.code() == 502) {
                    ((OnTravelogueVideoListListener) target).onFailure("Server not reachable, try again later.");

                } else if (response.code() == 504) {
                    ((OnTravelogueVideoListListener) target).onFailure("Request timeout, try again later.");
                } else {
                    ((OnTravelogueVideoListListener) target).onFailure("Request failed, try again later.");
                }
                return;

            case 8:
                Logger.printApiOnResponseUrlLog(call, response);
                if (response.code() == 200) {
                    //Success
                    TravelogueGenerateUrlResponse travelogueResponse = (TravelogueGenerateUrlResponse) response.body();
                    // Needs HTTP 200, body status 200, a data model and a non-empty URL. Otherwise
                    // onURLFailure gets an empty string rather than one of the fixed texts.
                    if (travelogueResponse != null && travelogueResponse.getStatusCode() == 200 && travelogueResponse.getDataModel() != null && !TextUtils.isEmpty(travelogueResponse.getDataModel().getUrl())) {
                        ((OnTravelogueDownloadUrlListener) target).onURLSuccess(travelogueResponse.getDataModel().getUrl());
                    } else
                        ((OnTravelogueDownloadUrlListener) target).onURLFailure("");

                } else if (response.code() == 401 || response.code() == 403) {
                    //Authentication error


                } else if (response.code() == 500) {
                    ((OnTravelogueDownloadUrlListener) target).onURLFailure("Request incomplete, try again later.");
                } else if (response.code() == 503 || response.code() == 502) {
                    ((OnTravelogueDownloadUrlListener) target).onURLFailure("Server not reachable, try again later.");

                } else if (response.code() == 504) {
                    ((OnTravelogueDownloadUrlListener) target).onURLFailure("Request timeout, try again later.");
                } else {
                    ((OnTravelogueDownloadUrlListener) target).onURLFailure("Request failed, try again later.");
                }
                return;

            case 9:
                Logger.printApiOnResponseUrlLog(call, response);
                // HTTP 200 with a null body produces no callback, and so do 401 and 403.
                if (response.code() == 200) {
                    //Success
                    if (response.body() != null) {
                        // A body status other than 200 reports the message of the first entry in
                        // the response message list, flagged true.
                        if (((ValetResetPinLogsResponse) response.body()).getStatusCode() == 200) {
                            ((ValetPinResetLogsResponseListener) target).onResetLogsSuccess((ValetResetPinLogsResponse) response.body());
                        } else {
                            ((ValetPinResetLogsResponseListener) target).onResetLogsFailure(((ValetResetPinLogsResponse) response.body()).getResponseMessage().get(0).getMessage(), true);
                        }
                    }
                } else if (response.code() == 401 || response.code() == 403) {

                } else if (response.code() == 500) {
                    ((ValetPinResetLogsResponseListener) target).onResetLogsFailure("Request incomplete, try again later.", false);
                } else if (response.code() == 503 || response.code() == 502) {
                    ((ValetPinResetLogsResponseListener) target).onResetLogsFailure("Server not reachable, try again later.", false);

                } else if (response.code() == 504) {
                    ((ValetPinResetLogsResponseListener) target).onResetLogsFailure("Request timeout, try again later.", false);
                } else {
                    ((ValetPinResetLogsResponseListener) target).onResetLogsFailure("Request failed, try again later.", false);
                }
                return;

            case 10:
                Logger.printApiOnResponseUrlLog(call, response);
                if (response.code() == 200) {
                    //Success
                    if (response.body() != null) {
                        // On body status 200 only the data model is passed on, not the whole body
                        // as in case 9.
                        if (((ValetResetPinResponse) response.body()).getStatusCode() == 200) {
                            ((ValetPinResetResponseListener) target).onValetPinResetSuccess(((ValetResetPinResponse) response.body()).getDataModel());
                        } else {
                            ((ValetPinResetResponseListener) target).onValetPinResetFailure(((ValetResetPinResponse) response.body()).getResponseMessage().get(0).getMessage(), true);
                        }
                    }
                } else if (response.code() == 401 || response.code() == 403) {

                } else if (response.code() == 500) {
                    ((ValetPinResetResponseListener) target).onValetPinResetFailure("Request incomplete, try again later.", false);
                } else if (response.code() == 503 || response.code() == 502) {
                    ((ValetPinResetResponseListener) target).onValetPinResetFailure("Server not reachable, try again later.", false);

                } else if (response.code() == 504) {
                    ((ValetPinResetResponseListener) target).onValetPinResetFailure("Request timeout, try again later.", false);
                } else {
                    ((ValetPinResetResponseListener) target).onValetPinResetFailure("Request failed, try again later.", false);
                }
                return;

            default:
                // The default branch treats the body as a JunctionApiResponse. An unsuccessful
                // response or a null body does nothing and leaves the refresh state unchanged.
                if (response.isSuccessful() && response.body() != null) {
                    JunctionApiResponse junctionApiResponse = (JunctionApiResponse) response.body();
                    // Junction response successfull
                    com.evtetro.sdk.navigation.refresh.JunctionRefresh junction = (com.evtetro.sdk.navigation.refresh.JunctionRefresh) target;
                    // The views and the loaded state are set before the try block. They stay in
                    // place even if storing or slicing the list below throws.
                    junction.state.navigation().helper().setJunctionViews(junctionApiResponse);
                    junction.state.status().setState(NavigationRefreshState.STATE_JUNCTIONS_LOADED);
                    try {
                        junction.setJunctions(junctionApiResponse.data);
                        // subList takes indices from from (inclusive) to to (exclusive): with from
                        // 2 and to 5 the task gets junctions 2, 3 and 4. Bounds outside the list
                        // throw IndexOutOfBoundsException, which the catch logs.
                        List<Junction> junctionList = junctionApiResponse.data.subList(junction.from, junction.to);
                        // THREAD_POOL_EXECUTOR lets this task run in parallel instead of queueing
                        // behind other AsyncTasks on the default serial executor.
                        new NearestJunctionTask(junction).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new List[]{junctionList});
                    } catch (Exception e) {
                        // Any exception from storing, slicing or starting the task is logged and
                        // not rethrown.
                        NavigationLogger.e(e);
                    }
                }


        }
    }

    /**
     * Shared by the Play Services OnSuccessListener and the LocationEngineCallback, so the
     * parameter arrives untyped. Each kind casts it to what its source delivers.
     */
    @Override
    public void onSuccess(Object location) {
        switch (kind) {
            case 12:
                // The result is published as a SUCCESS resource with no message. LiveData.setValue
                // must be called on the main thread, so this callback has to arrive there.
                DirectionsResponse directionsResponse = (DirectionsResponse) location;
                ((DirectionViewModel) target).directionResponseResourceLiveData.setValue(new com.evtetro.sdk.direction.ui.common.Resource<>(com.evtetro.sdk.direction.ui.common.Status.SUCCESS, directionsResponse, null, null));
                return;
            case 14:
                LocationEngineResult locationEngineResult;
                // A null location still produces a result, built from an empty list, instead of
                // null being passed on.
                if (location != null) {
                    locationEngineResult = LocationEngineResult.create((Location) location);
                } else {
                    locationEngineResult = LocationEngineResult.create(Collections.emptyList());
                }

                ((LocationEngineCallback) target).onSuccess(locationEngineResult);
                return;
            case 17:
                // Only the last location of the result is passed to the service.
                LocationEngineResult result = (LocationEngineResult) location;
                NavigationService service = ((NavigationService) target);
                // Location updates reach the service only while its gpsInfo field is set and fixed is
                // true.
                if (service.gpsInfo != null && service.gpsInfo.fixed)
                    service.onLocationChanged(result.getLastLocation());
                return;
            default:
                // The casts come before the null checks, so a null summary is accepted here and
                // tested below.
                RouteReportSummaryResponse routeReportSummaryResponse = (RouteReportSummaryResponse) location;
                RouteTrafficUpdate trafficUpdate = (RouteTrafficUpdate) target;
                if (routeReportSummaryResponse != null && routeReportSummaryResponse.getRoutes() != null && routeReportSummaryResponse.getRoutes().size() > 0) {
                    // Only the reports of the first route are set as events.
                    trafficUpdate.state.navigation().helper().setEvents(routeReportSummaryResponse.getRoutes().get(0).getReports());
                }
                // The summary is stored and the traffic update runs only when the isNavigating check on the
                // target holds.
                if (trafficUpdate.state.navigation().isNavigating()) {
                    // While navigating, the summary is stored even when it is null or has no
                    // routes.
                    EvtetroNavigationHelper.getInstance().setRouteReportSummaryResponse(routeReportSummaryResponse);
                    // Schedules the next update unless the session is simulating with traffic
                    // disabled. Traffic on gives true. Traffic off and not simulating gives true.
                    // Traffic off while simulating gives false, and no next update is scheduled.
                    if (trafficUpdate.state.navigation().isTrafficEnabled() || !trafficUpdate.state.navigation().isSimulating()) {
                        RouteTrafficUpdate.scheduleNext(trafficUpdate);
                    }
                }


        }
    }

    /**
     * Image-load success. View.post queues ShowLogoRunnable on the UI thread that owns the
     * LogoView, and hands it this dispatcher and the bitmap.
     */
    @Override
    public void onSuccess(Bitmap bitmap) {
        com.evtetro.sdk.maps.widgets.ShowLogoRunnable runnable = new com.evtetro.sdk.maps.widgets.ShowLogoRunnable(this, bitmap);
        ((LogoView) target).post(runnable);
    }

    /**
     * Image-load failure queues ShowNoLogoRunnable on the LogoView the same way, with no bitmap.
     */
    @Override
    public void onFailure() {
        com.evtetro.sdk.maps.widgets.ShowNoLogoRunnable runnable = new com.evtetro.sdk.maps.widgets.ShowNoLogoRunnable(this);
        ((LogoView) target).post(runnable);
    }

    /**
     * Only kind 14 forwards the exception, to the wrapped LocationEngineCallback. Every other kind
     * ignores it.
     */
    @Override
    public void onFailure(Exception exception) {
        switch (kind) {
            case 14:
                ((LocationEngineCallback) target).onFailure(exception);
                return;
            default:

        }
    }

    /**
     * An OkHttp transport failure goes through the same mapping as a body read failure in
     * onResponse.
     */
    @Override
    public void onFailure(okhttp3.Call call, IOException e) {
        handleRequestFailure(call, e);
    }

    /**
     * Local request result. Null bytes are ignored, so the native side is not told. Otherwise the
     * response is sent with status 200 and null header values, and only while nativePtr is
     * non-zero. The pointer test and the native call both happen while the request lock is held.
     */
    @Override
    public void onResponse(byte[] responseBody) {
        if (responseBody != null) {
            NativeHttpRequest request = (NativeHttpRequest) target;
            request.lock.lock();
            if (request.nativePtr != 0) {
                ((NativeHttpRequest) target).nativeOnResponse(200, null, null, null, null, null, null, responseBody);
            }
            request.lock.unlock();
        }
    }

    /**
     * OkHttp response path for an HttpResponder target. Non-2xx codes are logged but still
     * forwarded as a normal response with their code, so the responder decides what such a code
     * means. A null body is only logged, and the responder gets no callback.
     */
    @Override
    public void onResponse(okhttp3.Call call, okhttp3.Response response) {
        // Status success
        if (response.isSuccessful()) {
            // isSuccessful covers every code from 200 to 299.
            HttpLogger.log(Log.VERBOSE, "[HTTP] Request was successful (code = " + response.code() + ").");
        } else {
            // Print additional error information
            String message = !TextUtils.isEmpty(response.message()) ? response.message() : "No additional information";
            // An empty reason phrase, which HTTP/2 responses always have, is replaced by a fixed
            // note.
            HttpLogger.log(Log.DEBUG, "[HTTP] Request with response = " + response.code() + ": " + message);
        }

        // Get body
        ResponseBody body = response.body();
        if (body == null) {
            HttpLogger.log(Log.ERROR, "[HTTP] Received empty response body");
        } else {
            byte[] result;
            try {
                // bytes() reads the whole body into memory. An IOException here is routed to
                // handleRequestFailure, and nothing else is sent.
                result = body.bytes();
            } catch (IOException e) {
                handleRequestFailure(call, e);
                return;
            } finally {
                // The finally closes the response on both the read success and the read failure
                // path, before the code and headers are read.
                response.close();
            }
            // A header that is absent comes back null from OkHttp and is passed on as null.
            int responseCode = response.code();
            String etag = response.header("ETag");
            String lastModified = response.header("Last-Modified");
            String cacheControl = response.header("Cache-Control");
            String expires = response.header("Expires");
            String retryAfter = response.header("Retry-After");
            String xRateLimitReset = response.header("x-rate-limit-reset");

            ((HttpResponder) target).onResponse(responseCode, etag, lastModified, cacheControl, expires, retryAfter, xRateLimitReset, result);
        }
    }

    /**
     * Adds target to the static list NavigationTaskProgress.registered and returns it. The list is static, so the entry lives
     * beyond this object.
     */
    public com.evtetro.sdk.navigation.NavigationTaskProgress register() {
        com.evtetro.sdk.navigation.NavigationTaskProgress.registered.add((com.evtetro.sdk.navigation.NavigationTaskProgress) target);
        // Returns the same object just added. A target that is not a NavigationTaskProgress fails
        // with ClassCastException during the add call, before anything is stored.
        return (com.evtetro.sdk.navigation.NavigationTaskProgress) target;
    }

    /**
     * Writes both values straight onto the target, with no range or order checks.
     */
    public void updateProgress(float value, int count) {
        com.evtetro.sdk.navigation.NavigationTaskProgress progress = (com.evtetro.sdk.navigation.NavigationTaskProgress) target;
        progress.fraction = value;
        progress.count = count;
    }

    /**
     * Maps an exception to one of three codes and always reports it to the HttpResponder target.
     * It logs first only when HttpLogger.logEnabled is set and the call and its request are
     * present. A null exception message is replaced by fixed text.
     */
    public void handleRequestFailure(okhttp3.Call call, Exception e) {
        // Assemble error message
        String errorMessage = e.getMessage() != null ? e.getMessage() : "Error processing the request";
        // 0 = connection error, 1 = temporary error, 2 = permanent error
        int errorCode = 2;

        // Lookup mapping table to determine http error code
        if (e instanceof NoRouteToHostException
                || e instanceof UnknownHostException
                || e instanceof SocketException
                || e instanceof ProtocolException
                || e instanceof SSLException) {
            // Host, socket, protocol and TLS failures count as connection errors. For example,
            // UnknownHostException gives 0, and so does ConnectException, because it extends
            // SocketException.
            errorCode = 0;
        } else if (e instanceof InterruptedIOException) {
            // Timeouts land here, because SocketTimeoutException extends InterruptedIOException.
            // Any other exception, such as a plain IOException from reading a body, keeps the
            // default 2.
            errorCode = 1;
        }

        // Log failure event
        if (HttpLogger.logEnabled && call != null && call.request() != null) {
            // A null call, which the signature allows, skips only this log line, not the report
            // below.
            HttpLogger.logFailure(errorCode, errorMessage, call.request().url().toString());
        }

        // Propagate error to calling task
        ((HttpResponder) target).handleFailure(errorCode, errorMessage);
    }

    @Override
    public void getPOIResultListener(List results) {
        // POI search results reach the fragment's callback only when one is set; otherwise they
        // are dropped.
        if (((DirectionFragment) target).mPoiSearchCallback != null) {
            ((DirectionFragment) target).mPoiSearchCallback.getPoiSearchResults(results);
        }
    }

    /**
     * Visitor that builds plain text into the StringBuilder target. CDATA text and text inside a
     * whitespace-keeping tag are copied exactly. Other text has its whitespace normalised, with a
     * trailing space on the builder deciding how leading whitespace is handled.
     */
    @Override
    public void head(Node node, int depth) {
        if (node instanceof TextNode) {
            TextNode textNode = (TextNode) node;
            // getWholeText returns the raw text with its original whitespace, before any
            // normalising.
            String text = textNode.getWholeText();
            // The whitespace test starts from the text's parent element, so text directly inside a
            // pre tag is copied as is.
            if (preservesWhitespace(textNode.parent()) || textNode instanceof CDataNode) {
                ((StringBuilder) target).append(text);
            } else {
                // Runs of whitespace collapse to one space, and leading whitespace is dropped when
                // the builder already ends with a space. Example: text of two spaces, b, two
                // spaces, c, appended to a builder holding a and a space, leaves a b c. Appended
                // to a builder holding only a, it also leaves a b c, with no doubled space either
                // way.
                StringUtil.appendNormalisedWhitespace((StringBuilder) target, text, endsWithSpace((StringBuilder) target));
            }
        } else if (node instanceof Element) {
            Element element = (Element) node;
            // Puts one space before a block element or a br tag. The trailing-space test keeps
            // this from adding a space where one already ends the text. An empty builder gets
            // none, so the output never starts with a space.
            if (((StringBuilder) target).length() > 0 && (element.isBlock() || element.normalName().equals("br")) && !endsWithSpace((StringBuilder) target)) {
                ((StringBuilder) target).append(' ');
            }
        }
    }

    /** True when the node or one of its near ancestors is a tag (such as pre) that keeps its whitespace. */
    private static boolean preservesWhitespace(Node node) {
        // jsoup's own test: up to six levels of element parents are checked
        if (node instanceof Element) {
            Element el = (Element) node;
            int i = 0;
            // The do-while tests the starting element before moving up, so at most six elements
            // are checked: the starting one and five ancestors. A pre that is the fifth ancestor
            // of the starting element is found; one that is the sixth is not.
            do {
                if (el.tag().preserveWhitespace()) {
                    return true;
                }
                el = el.parent();
                i++;
            } while (i < 6 && el != null);
        }
        // A node that is not an element, including a null parent, is never treated as preserving
        // whitespace.
        return false;
    }

    private static boolean endsWithSpace(StringBuilder sb) {
        // Only a literal space counts; a trailing tab or newline does not. An empty builder
        // returns false.
        return sb.length() != 0 && sb.charAt(sb.length() - 1) == ' ';
    }

    @Override
    public HttpRequestHandler lookup(HttpRequest request) {
        // Only the URI from the request line is used. The method and headers play no part in
        // choosing the handler.
        String requestUri = request.getRequestLine().getUri();
        return ((HttpRequestHandlerResolver) target).lookup(requestUri);
    }

    /**
     * Kind 12 publishes an ERROR resource with fixed text and keeps the given message only in the
     * debug log. Every other kind treats target as a RouteTrafficUpdate and schedules the next
     * update under the same navigating and traffic test as the default branch of onSuccess. That
     * branch stores no summary, so a failed request leaves the saved one as it was.
     */
    @Override
    public void onError(int i, String s) {
        switch (kind) {
            case 12:
                Timber.d("Root:- %s", s);
                ((DirectionViewModel) target).directionResponseResourceLiveData.setValue(new com.evtetro.sdk.direction.ui.common.Resource<>(com.evtetro.sdk.direction.ui.common.Status.ERROR, null, "Something went wrong", null));
                return;
            default:
                RouteTrafficUpdate traffic = (RouteTrafficUpdate) target;
                if (traffic.state.navigation().isNavigating() && (traffic.state.navigation().isTrafficEnabled() || !traffic.state.navigation().isSimulating())) {
                    RouteTrafficUpdate.scheduleNext(traffic);
                }
                // The error is logged after scheduling, with the code and message as given.
                Timber.e("Request failed with code = %d and message = %s", i, s);

        }

    }

    /**
     * Cancel notifies the transition listeners first and then clears the resetting flag. The
     * finished callback below leaves that flag alone.
     */
    @Override
    public void onLocationCameraTransitionCanceled(int id) {
        NavigationCamera camera = ((NavigationCamera) target);
        camera.updateTransitionListenersCancelled(id);
        camera.updateIsResetting(false);
    }

    @Override
    public void onLocationCameraTransitionFinished(int id) {
        ((NavigationCamera) target).updateTransitionListenersFinished(id);
    }

    /**
     * Closing side of the visitor. After a block element, one space is added when the next sibling
     * is text or an inline element and the builder does not already end with a space. Example: for
     * a p holding a, followed by the text b, the space is added here, giving a b. A last child has
     * a null next sibling and gets no space.
     */
    @Override
    public void tail(Node node, int depth) {
        if (node instanceof Element) {
            Element element = (Element) node;
            Node nextSibling = node.nextSibling();
            // A next sibling whose tag formats as a block gets no space from this test.
            if (element.isBlock() && (nextSibling instanceof TextNode || (nextSibling instanceof Element && !((Element) nextSibling).tag().formatAsBlock())) && !endsWithSpace((StringBuilder) target)) {
                ((StringBuilder) target).append(' ');
            }
        }
    }
}
