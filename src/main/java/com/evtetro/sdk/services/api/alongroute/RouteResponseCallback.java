/*
 * Passes the outcome of a Retrofit call on to an OnResponseCallback, choosing how to read a
 * successful body from the integer responseType fixed at construction. onResponse switches on that
 * type. Values 0 to 16 and the default are handled inline, and values 17 to 28 go to private
 * handle methods. Every branch checks in the same order: the expected status code, then a
 * "message" header handed to ErrorDispatcher, then a JSON error body parsed with Gson, then the
 * HTTP status message. onFailure handles calls that produced no HTTP response and maps them to one
 * of three local error codes. The only state is the two final fields set in the constructor.
 */
package com.evtetro.sdk.services.api.alongroute;

import com.google.gson.Gson;
import com.torvirel.adrenox.tripsummary.fragment.ErrorDispatcher;
import com.evtetro.sdk.services.api.OnResponseCallback;
import com.evtetro.sdk.services.api.PlaceResponse;
import com.evtetro.sdk.services.api.alongroute.models.POIAlongRouteResponse;
import com.evtetro.sdk.services.api.auth.model.AtlasAuthToken;
import com.evtetro.sdk.services.api.autosuggest.model.AutoSuggestAtlasResponse;
import com.evtetro.sdk.services.api.costestimation.model.CostEstimationResponse;
import com.evtetro.sdk.services.api.directions.models.DirectionsResponse;
import com.evtetro.sdk.services.api.directions.models.DirectionsRoute;
import com.evtetro.sdk.services.api.distance.models.DistanceResponse;
import com.evtetro.sdk.services.api.event.catmaster.model.ReportMasterResponse;
import com.evtetro.sdk.services.api.event.nearby.model.NearbyReportResponse;
import com.evtetro.sdk.services.api.event.route.model.RouteReportSummaryResponse;
import com.evtetro.sdk.services.api.fuleCost.models.FuelCostResponse;
import com.evtetro.sdk.services.api.geocoding.GeoCodeResponse;
import com.evtetro.sdk.services.api.geolocation.model.GeolocationResponse;
import com.evtetro.sdk.services.api.nearby.model.NearbyAtlasResponse;
import com.evtetro.sdk.services.api.placedetail.model.PlaceDetailResponse;
import com.evtetro.sdk.services.api.predictive.directions.model.PredictiveDirectionsResponse;
import com.evtetro.sdk.services.api.predictive.distance.models.PredictiveDistanceResponse;
import com.evtetro.sdk.services.api.session.search.model.DeviceSearchResponse;
import com.evtetro.sdk.services.api.traffic.model.TrafficRoadDetailResponse;
import com.evtetro.sdk.services.api.transit.model.TransitPlannerResponse;
import com.evtetro.sdk.services.api.tripoptimisation.model.TripOptimisationResponse;

import java.net.UnknownHostException;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implemented as a raw Callback, so the Call and Response it receives carry no body type. Each
 * branch casts response.body() to the type its responseType implies. A call whose declared body
 * type differs from that cast throws ClassCastException on the success path, which no try block
 * covers, so the constructor's responseType must match the call it is enqueued on.
 */
public final class RouteResponseCallback implements Callback {

    // Response kinds selected through responseType; any other value is a trip optimisation response.
    private static final int RESPONSE_POI_ALONG_ROUTE = 0;
    /**
     * These constants are private, so callers pass the matching raw int to the constructor.
     * Nothing checks that the int is one of them; an unknown value such as -1 or 29 is handled by
     * the default branch of each switch.
     */
    private static final int RESPONSE_AUTH_MANAGER = 1;
    private static final int RESPONSE_AUTO_SUGGEST_MANAGER = 2;
    private static final int RESPONSE_COST_ESTIMATION = 3;
    private static final int RESPONSE_DIRECTION = 4;
    private static final int RESPONSE_DIRECTION_ROUTE = 5;
    private static final int RESPONSE_DISTANCE_MATRIX = 6;
    private static final int RESPONSE_GET_REPORT = 7;
    private static final int RESPONSE_GET_REPORT_BY_LATLNG = 8;
    private static final int RESPONSE_GET_REPORT_LIST_BY_ROUTE = 9;
    private static final int RESPONSE_POST_REPORT = 10;
    private static final int RESPONSE_UPDATE_REPORT = 11;
    private static final int RESPONSE_FUEL_COST_ESTIMATION = 12;
    private static final int RESPONSE_GET_URL = 13;
    private static final int RESPONSE_GEOCODE = 14;
    private static final int RESPONSE_GEOLOCATION = 15;
    private static final int RESPONSE_NEARBY_MANAGER = 16;
    private static final int RESPONSE_NEARBY_MANAGER_BY_NAME = 17;
    private static final int RESPONSE_PLACE_DETAIL_MANAGER = 18;
    private static final int RESPONSE_PREDICTIVE_DIRECTIONS_MANAGER = 19;
    private static final int RESPONSE_PREDICTIVE_DISTANCE_MATRIX_MANAGER = 20;
    private static final int RESPONSE_PLACE = 21;
    private static final int RESPONSE_LIST = 22;
    /**
     * RESPONSE_VOID and RESPONSE_NO_CONTENT are handled the same way. Both count only 200 as
     * success, and both pass a Void to onSuccess, which can only be null because Void has no
     * instances.
     */
    private static final int RESPONSE_VOID = 23;
    private static final int RESPONSE_NO_CONTENT = 24;
    private static final int RESPONSE_DEVICE_SEARCH = 25;
    private static final int RESPONSE_AUTO_SUGGEST = 26;
    private static final int RESPONSE_ROAD_DETAILS = 27;
    private static final int RESPONSE_TRANSIT_PLANNER = 28;

    /**
     * Expected status for success in every branch except RESPONSE_POST_REPORT,
     * RESPONSE_UPDATE_REPORT and RESPONSE_GET_URL. The comparison is exact, so a 201, 202 or 204
     * in a branch that expects 200 is reported through onError with that code.
     */
    private static final int HTTP_SUCCESS = 200;
    /**
     * Expected status for RESPONSE_POST_REPORT, RESPONSE_UPDATE_REPORT and RESPONSE_GET_URL, where
     * a plain 200 counts as an error. Example: a 200 for RESPONSE_POST_REPORT has no "message"
     * header and no error body under Retrofit, so it ends in onError(200, response.message()).
     */
    private static final int HTTP_CREATED = 201;

    // Error codes reported to the callback when the request itself fails.
    private static final int CODE_REQUEST_CANCELED = 0;
    /**
     * These values take the place of an HTTP status as the first argument of onError. A receiver
     * sees 0, 1 or 2 for failures without a response and the real status, such as 404, for
     * failures with one. Real HTTP statuses run from 100 to 599, so the two ranges cannot collide.
     */
    private static final int CODE_NO_NETWORK_CONNECTION = 1;
    private static final int CODE_INTERNAL_SERVER_ISSUE = 2;

    /**
     * Used directly by every branch without a null check, so it must not be null. A null value
     * would throw NullPointerException at the first onSuccess, onError or dispatch.
     */
    public final OnResponseCallback callback;
    /**
     * Read by both onResponse and onFailure. It is final, so one instance always decodes one kind
     * of body for as long as it lives.
     */
    public final int responseType;

    /**
     * Stores both arguments as given. No range check is made here, so whether responseType is
     * known is decided only later, by which switch case matches.
     */
    public RouteResponseCallback(OnResponseCallback callback, int responseType) {
        this.callback = callback;
        this.responseType = responseType;
    }

    /**
     * Retrofit calls this for any HTTP response, whatever its status. Success is decided here by
     * comparing the exact status code with 200 or 201, not by Response.isSuccessful(), so an
     * unexpected 2xx code still reaches onError.
     */
    @Override
    public void onResponse(Call call, Response response) {
        // Cases 0 to 16 and the default inline the shared check sequence, and cases 17 to 28 call
        // a private handler with the same sequence. A change to error handling therefore has to be
        // repeated in every inline branch and in every handler to stay consistent.
        switch (responseType) {
            // This first branch shows the pattern every other branch repeats, so the steps are
            // explained here once.
            case RESPONSE_POI_ALONG_ROUTE:
                // On a 200 Retrofit has already converted the body, so it is cast and passed on
                // with no null check. Only this status reaches onSuccess.
                if (response.code() == HTTP_SUCCESS) {
                    callback.onSuccess((POIAlongRouteResponse) response.body());
                } else if (response.headers().get("message") != null) {
                    ErrorDispatcher.dispatchError(response, "message", callback, response.code());
                } else if (response.errorBody() != null) {
                    try {
                        // A new Gson instance is made for each error. Parsing into a raw Map turns
                        // a JSON object into a map with string keys, where nested numbers become
                        // Double values.
                        Gson gson = new Gson();
                        // string() reads the whole error body, and OkHttp lets a response body be
                        // read only once, so nothing after this can read it again. An IOException
                        // while reading ends in the catch below.
                        Map errorBody = gson.fromJson(response.errorBody().string(), Map.class);
                        // The null check covers input that Gson parses to null, such as the
                        // literal JSON null. Example: a 404 with body {"error":"route not found"}
                        // gives onError(404, "route not found"), while a body of {} gives
                        // onError(404, response.message()).
                        if (errorBody != null && errorBody.containsKey("error")) {
                            // The cast sits inside the try. A non-string value such as
                            // {"error":42}, which Gson reads as the Double 42.0, throws
                            // ClassCastException and falls back to the status message in the
                            // catch.
                            callback.onError(response.code(), (String) errorBody.get("error"));
                        } else {
                            callback.onError(response.code(), response.message());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        callback.onError(response.code(), response.message());
                    }
                } else {
                    callback.onError(response.code(), response.message());
                }
                break;

            // Same 200-only rule and the same error order as above. The body goes to onSuccess as
            // an AtlasAuthToken, and a 401 carrying {"error":...} surfaces the server's text.
            case RESPONSE_AUTH_MANAGER:
                if (response.code() == HTTP_SUCCESS) {
                    callback.onSuccess((AtlasAuthToken) response.body());
                } else if (response.headers().get("message") != null) {
                    ErrorDispatcher.dispatchError(response, "message", callback, response.code());
                } else if (response.errorBody() != null) {
                    try {
                        Gson gson = new Gson();
                        Map errorBody = gson.fromJson(response.errorBody().string(), Map.class);
                        if (errorBody != null && errorBody.containsKey("error")) {
                            callback.onError(response.code(), (String) errorBody.get("error"));
                        } else {
                            callback.onError(response.code(), response.message());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        callback.onError(response.code(), response.message());
                    }
                } else {
                    callback.onError(response.code(), response.message());
                }
                break;

            // Uses the same body type as RESPONSE_AUTO_SUGGEST (26), whose handler has the same
            // logic. Both values produce the same callbacks for the same response.
            case RESPONSE_AUTO_SUGGEST_MANAGER:
                if (response.code() == HTTP_SUCCESS) {
                    callback.onSuccess((AutoSuggestAtlasResponse) response.body());
                } else if (response.headers().get("message") != null) {
                    ErrorDispatcher.dispatchError(response, "message", callback, response.code());
                } else if (response.errorBody() != null) {
                    try {
                        Gson gson = new Gson();
                        Map errorBody = gson.fromJson(response.errorBody().string(), Map.class);
                        if (errorBody != null && errorBody.containsKey("error")) {
                            callback.onError(response.code(), (String) errorBody.get("error"));
                        } else {
                            callback.onError(response.code(), response.message());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        callback.onError(response.code(), response.message());
                    }
                } else {
                    callback.onError(response.code(), response.message());
                }
                break;

            // Only a 200 delivers a CostEstimationResponse. Every other status follows the header,
            // error-body, status-message order.
            case RESPONSE_COST_ESTIMATION:
                if (response.code() == HTTP_SUCCESS) {
                    callback.onSuccess((CostEstimationResponse) response.body());
                } else if (response.headers().get("message") != null) {
                    ErrorDispatcher.dispatchError(response, "message", callback, response.code());
                } else if (response.errorBody() != null) {
                    try {
                        Gson gson = new Gson();
                        Map errorBody = gson.fromJson(response.errorBody().string(), Map.class);
                        if (errorBody != null && errorBody.containsKey("error")) {
                            callback.onError(response.code(), (String) errorBody.get("error"));
                        } else {
                            callback.onError(response.code(), response.message());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        callback.onError(response.code(), response.message());
                    }
                } else {
                    callback.onError(response.code(), response.message());
                }
                break;

            // Passes the whole DirectionsResponse body, whereas RESPONSE_DIRECTION_ROUTE below
            // expects the body itself to be a single DirectionsRoute. Enqueuing a call under the
            // wrong one of the two throws at the cast on a 200.
            case RESPONSE_DIRECTION:
                if (response.code() == HTTP_SUCCESS) {
                    callback.onSuccess((DirectionsResponse) response.body());
                } else if (response.headers().get("message") != null) {
                    ErrorDispatcher.dispatchError(response, "message", callback, response.code());
                } else if (response.errorBody() != null) {
                    try {
                        Gson gson = new Gson();
                        Map errorBody = gson.fromJson(response.errorBody().string(), Map.class);
                        if (errorBody != null && errorBody.containsKey("error")) {
                            callback.onError(response.code(), (String) errorBody.get("error"));
                        } else {
                            callback.onError(response.code(), response.message());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        callback.onError(response.code(), response.message());
                    }
                } else {
                    callback.onError(response.code(), response.message());
                }
                break;

            // The body must already be a DirectionsRoute, not a wrapper around one. A call
            // declared with another body type throws ClassCastException here on a 200 response.
            case RESPONSE_DIRECTION_ROUTE:
                if (response.code() == HTTP_SUCCESS) {
                    callback.onSuccess((DirectionsRoute) response.body());
                } else if (response.headers().get("message") != null) {
                    ErrorDispatcher.dispatchError(response, "message", callback, response.code());
                } else if (response.errorBody() != null) {
                    try {
                        Gson gson = new Gson();
                        Map errorBody = gson.fromJson(response.errorBody().string(), Map.class);
                        if (errorBody != null && errorBody.containsKey("error")) {
                            callback.onError(response.code(), (String) errorBody.get("error"));
                        } else {
                            callback.onError(response.code(), response.message());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        callback.onError(response.code(), response.message());
                    }
                } else {
                    callback.onError(response.code(), response.message());
                }
                break;

            // Success needs exactly 200 and passes the body on as a DistanceResponse. Errors are
            // reported exactly as in the first branch.
            case RESPONSE_DISTANCE_MATRIX:
                if (response.code() == HTTP_SUCCESS) {
                    callback.onSuccess((DistanceResponse) response.body());
                } else if (response.headers().get("message") != null) {
                    ErrorDispatcher.dispatchError(response, "message", callback, response.code());
                } else if (response.errorBody() != null) {
                    try {
                        Gson gson = new Gson();
                        Map errorBody = gson.fromJson(response.errorBody().string(), Map.class);
                        if (errorBody != null && errorBody.containsKey("error")) {
                            callback.onError(response.code(), (String) errorBody.get("error"));
                        } else {
                            callback.onError(response.code(), response.message());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        callback.onError(response.code(), response.message());
                    }
                } else {
                    callback.onError(response.code(), response.message());
                }
                break;

            // Delivers a ReportMasterResponse on 200. A failed status with an {"error":...} JSON
            // body reports that string as the message.
            case RESPONSE_GET_REPORT:
                if (response.code() == HTTP_SUCCESS) {
                    callback.onSuccess((ReportMasterResponse) response.body());
                } else if (response.headers().get("message") != null) {
                    ErrorDispatcher.dispatchError(response, "message", callback, response.code());
                } else if (response.errorBody() != null) {
                    try {
                        Gson gson = new Gson();
                        Map errorBody = gson.fromJson(response.errorBody().string(), Map.class);
                        if (errorBody != null && errorBody.containsKey("error")) {
                            callback.onError(response.code(), (String) errorBody.get("error"));
                        } else {
                            callback.onError(response.code(), response.message());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        callback.onError(response.code(), response.message());
                    }
                } else {
                    callback.onError(response.code(), response.message());
                }
                break;

            // Delivers a NearbyReportResponse on 200. Without a "message" header or a readable
            // "error" field, the status message such as "Bad Request" is used.
            case RESPONSE_GET_REPORT_BY_LATLNG:
                if (response.code() == HTTP_SUCCESS) {
                    callback.onSuccess((NearbyReportResponse) response.body());
                } else if (response.headers().get("message") != null) {
                    ErrorDispatcher.dispatchError(response, "message", callback, response.code());
                } else if (response.errorBody() != null) {
                    try {
                        Gson gson = new Gson();
                        Map errorBody = gson.fromJson(response.errorBody().string(), Map.class);
                        if (errorBody != null && errorBody.containsKey("error")) {
                            callback.onError(response.code(), (String) errorBody.get("error"));
                        } else {
                            callback.onError(response.code(), response.message());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        callback.onError(response.code(), response.message());
                    }
                } else {
                    callback.onError(response.code(), response.message());
                }
                break;

            // Delivers a RouteReportSummaryResponse on 200. Other statuses take the shared error
            // path.
            case RESPONSE_GET_REPORT_LIST_BY_ROUTE:
                if (response.code() == HTTP_SUCCESS) {
                    callback.onSuccess((RouteReportSummaryResponse) response.body());
                } else if (response.headers().get("message") != null) {
                    ErrorDispatcher.dispatchError(response, "message", callback, response.code());
                } else if (response.errorBody() != null) {
                    try {
                        Gson gson = new Gson();
                        Map errorBody = gson.fromJson(response.errorBody().string(), Map.class);
                        if (errorBody != null && errorBody.containsKey("error")) {
                            callback.onError(response.code(), (String) errorBody.get("error"));
                        } else {
                            callback.onError(response.code(), response.message());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        callback.onError(response.code(), response.message());
                    }
                } else {
                    callback.onError(response.code(), response.message());
                }
                break;

            // Success here is 201, not 200, and the body is cast to Void, so onSuccess always
            // receives null. The receiver learns only that the status was 201.
            case RESPONSE_POST_REPORT:
                if (response.code() == HTTP_CREATED) {
                    callback.onSuccess((Void) response.body());
                } else if (response.headers().get("message") != null) {
                    ErrorDispatcher.dispatchError(response, "message", callback, response.code());
                } else if (response.errorBody() != null) {
                    try {
                        Gson gson = new Gson();
                        Map errorBody = gson.fromJson(response.errorBody().string(), Map.class);
                        if (errorBody != null && errorBody.containsKey("error")) {
                            callback.onError(response.code(), (String) errorBody.get("error"));
                        } else {
                            callback.onError(response.code(), response.message());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        callback.onError(response.code(), response.message());
                    }
                } else {
                    callback.onError(response.code(), response.message());
                }
                break;

            // Uses the same 201 rule and null Void result as RESPONSE_POST_REPORT. An update
            // answered with 200 or 204 is therefore reported through onError with that code and
            // the status message.
            case RESPONSE_UPDATE_REPORT:
                if (response.code() == HTTP_CREATED) {
                    callback.onSuccess((Void) response.body());
                } else if (response.headers().get("message") != null) {
                    ErrorDispatcher.dispatchError(response, "message", callback, response.code());
                } else if (response.errorBody() != null) {
                    try {
                        Gson gson = new Gson();
                        Map errorBody = gson.fromJson(response.errorBody().string(), Map.class);
                        if (errorBody != null && errorBody.containsKey("error")) {
                            callback.onError(response.code(), (String) errorBody.get("error"));
                        } else {
                            callback.onError(response.code(), response.message());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        callback.onError(response.code(), response.message());
                    }
                } else {
                    callback.onError(response.code(), response.message());
                }
                break;

            // 200-only rule with a FuelCostResponse body. Other statuses follow the shared error
            // order.
            case RESPONSE_FUEL_COST_ESTIMATION:
                if (response.code() == HTTP_SUCCESS) {
                    callback.onSuccess((FuelCostResponse) response.body());
                } else if (response.headers().get("message") != null) {
                    ErrorDispatcher.dispatchError(response, "message", callback, response.code());
                } else if (response.errorBody() != null) {
                    try {
                        Gson gson = new Gson();
                        Map errorBody = gson.fromJson(response.errorBody().string(), Map.class);
                        if (errorBody != null && errorBody.containsKey("error")) {
                            callback.onError(response.code(), (String) errorBody.get("error"));
                        } else {
                            callback.onError(response.code(), response.message());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        callback.onError(response.code(), response.message());
                    }
                } else {
                    callback.onError(response.code(), response.message());
                }
                break;

            // Success is a 201 whose result comes from a response header, not from the body. The
            // body is never examined in this branch.
            case RESPONSE_GET_URL:
                if (response.code() == HTTP_CREATED) {
                    // OkHttp's Headers.get returns null when a header is absent, so a 201 without
                    // Location reaches onSuccess with null rather than going to onError.
                    callback.onSuccess(response.headers().get("Location"));
                } else if (response.headers().get("message") != null) {
                    ErrorDispatcher.dispatchError(response, "message", callback, response.code());
                } else if (response.errorBody() != null) {
                    try {
                        Gson gson = new Gson();
                        Map errorBody = gson.fromJson(response.errorBody().string(), Map.class);
                        if (errorBody != null && errorBody.containsKey("error")) {
                            callback.onError(response.code(), (String) errorBody.get("error"));
                        } else {
                            callback.onError(response.code(), response.message());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        callback.onError(response.code(), response.message());
                    }
                } else {
                    callback.onError(response.code(), response.message());
                }
                break;

            // Delivers a GeoCodeResponse on 200. Every other status, including other 2xx codes,
            // goes to the error path.
            case RESPONSE_GEOCODE:
                if (response.code() == HTTP_SUCCESS) {
                    callback.onSuccess((GeoCodeResponse) response.body());
                } else if (response.headers().get("message") != null) {
                    ErrorDispatcher.dispatchError(response, "message", callback, response.code());
                } else if (response.errorBody() != null) {
                    try {
                        Gson gson = new Gson();
                        Map errorBody = gson.fromJson(response.errorBody().string(), Map.class);
                        if (errorBody != null && errorBody.containsKey("error")) {
                            callback.onError(response.code(), (String) errorBody.get("error"));
                        } else {
                            callback.onError(response.code(), response.message());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        callback.onError(response.code(), response.message());
                    }
                } else {
                    callback.onError(response.code(), response.message());
                }
                break;

            // Delivers a GeolocationResponse on 200. Other statuses follow the shared error order.
            case RESPONSE_GEOLOCATION:
                if (response.code() == HTTP_SUCCESS) {
                    callback.onSuccess((GeolocationResponse) response.body());
                } else if (response.headers().get("message") != null) {
                    ErrorDispatcher.dispatchError(response, "message", callback, response.code());
                } else if (response.errorBody() != null) {
                    try {
                        Gson gson = new Gson();
                        Map errorBody = gson.fromJson(response.errorBody().string(), Map.class);
                        if (errorBody != null && errorBody.containsKey("error")) {
                            callback.onError(response.code(), (String) errorBody.get("error"));
                        } else {
                            callback.onError(response.code(), response.message());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        callback.onError(response.code(), response.message());
                    }
                } else {
                    callback.onError(response.code(), response.message());
                }
                break;

            // Uses the same body type and logic as handleNearbyAtlasResponse, which serves
            // RESPONSE_NEARBY_MANAGER_BY_NAME. Values 16 and 17 therefore behave the same way.
            case RESPONSE_NEARBY_MANAGER:
                if (response.code() == HTTP_SUCCESS) {
                    callback.onSuccess((NearbyAtlasResponse) response.body());
                } else if (response.headers().get("message") != null) {
                    ErrorDispatcher.dispatchError(response, "message", callback, response.code());
                } else if (response.errorBody() != null) {
                    try {
                        Gson gson = new Gson();
                        Map errorBody = gson.fromJson(response.errorBody().string(), Map.class);
                        if (errorBody != null && errorBody.containsKey("error")) {
                            callback.onError(response.code(), (String) errorBody.get("error"));
                        } else {
                            callback.onError(response.code(), response.message());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        callback.onError(response.code(), response.message());
                    }
                } else {
                    callback.onError(response.code(), response.message());
                }
                break;

            // From this case on, each value goes to a private handler whose steps match the inline
            // branches. Only the body type and the expected 200 differ between them.
            case RESPONSE_NEARBY_MANAGER_BY_NAME:
                handleNearbyAtlasResponse(call, response);
                break;

            case RESPONSE_PLACE_DETAIL_MANAGER:
                handlePlaceDetailResponse(call, response);
                break;

            case RESPONSE_PREDICTIVE_DIRECTIONS_MANAGER:
                handlePredictiveDirectionsResponse(call, response);
                break;

            case RESPONSE_PREDICTIVE_DISTANCE_MATRIX_MANAGER:
                handlePredictiveDistanceResponse(call, response);
                break;

            // PlaceResponse is handled like the other single-object bodies.
            case RESPONSE_PLACE:
                handlePlaceResponse(call, response);
                break;

            // The body is a List whose element type is not checked here.
            case RESPONSE_LIST:
                handleListResponse(call, response);
                break;

            case RESPONSE_VOID:
                handleVoidResponse(call, response);
                break;

            case RESPONSE_NO_CONTENT:
                handleNoContentResponse(call, response);
                break;

            case RESPONSE_DEVICE_SEARCH:
                handleDeviceSearchResponse(call, response);
                break;

            case RESPONSE_AUTO_SUGGEST:
                handleAutoSuggestResponse(call, response);
                break;

            case RESPONSE_ROAD_DETAILS:
                handleTrafficRoadDetailResponse(call, response);
                break;

            case RESPONSE_TRANSIT_PLANNER:
                handleTransitPlannerResponse(call, response);
                break;

            // Any responseType without its own case arrives here, for example 29 or -1. A 200 body
            // must then be a TripOptimisationResponse or the cast throws.
            default:
                if (response.code() == HTTP_SUCCESS) {
                    // As in the other 200 branches, the cast is not guarded by a try.
                    callback.onSuccess((TripOptimisationResponse) response.body());
                } else if (response.headers().get("message") != null) {
                    ErrorDispatcher.dispatchError(response, "message", callback, response.code());
                } else if (response.errorBody() != null) {
                    try {
                        Gson gson = new Gson();
                        // Same raw-map parse as above; a blank or unreadable body leads to the
                        // catch or to the status message.
                        Map errorBody = gson.fromJson(response.errorBody().string(), Map.class);
                        if (errorBody != null && errorBody.containsKey("error")) {
                            callback.onError(response.code(), (String) errorBody.get("error"));
                        } else {
                            callback.onError(response.code(), response.message());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        callback.onError(response.code(), response.message());
                    }
                } else {
                    callback.onError(response.code(), response.message());
                }
                break;
        }
    }


    /**
     * Same body type as the RESPONSE_NEARBY_MANAGER branch, so values 16 and 17 give identical
     * results. The Call argument is not read, because success and error are decided from the
     * response alone.
     */
    private void handleNearbyAtlasResponse(Call call, Response response) {
        if (response.code() == HTTP_SUCCESS) {
            callback.onSuccess((NearbyAtlasResponse) response.body());
        } else if (response.headers().get("message") != null) {
            ErrorDispatcher.dispatchError(response, "message", callback, response.code());
        } else if (response.errorBody() != null) {
            try {
                Gson gson = new Gson();
                // As elsewhere, the error body is consumed here, and only a string "error" value
                // replaces the status message.
                Map errorBody = gson.fromJson(response.errorBody().string(), Map.class);
                if (errorBody != null && errorBody.containsKey("error")) {
                    callback.onError(response.code(), (String) errorBody.get("error"));
                } else {
                    callback.onError(response.code(), response.message());
                }
            } catch (Exception e) {
                e.printStackTrace();
                callback.onError(response.code(), response.message());
            }
        } else {
            callback.onError(response.code(), response.message());
        }
    }

    /**
     * Only a 200 delivers a PlaceDetailResponse. Any other status goes through the header,
     * parsed-body and status-message checks in that order.
     */
    private void handlePlaceDetailResponse(Call call, Response response) {
        if (response.code() == HTTP_SUCCESS) {
            callback.onSuccess((PlaceDetailResponse) response.body());
        } else if (response.headers().get("message") != null) {
            ErrorDispatcher.dispatchError(response, "message", callback, response.code());
        } else if (response.errorBody() != null) {
            try {
                Gson gson = new Gson();
                Map errorBody = gson.fromJson(response.errorBody().string(), Map.class);
                if (errorBody != null && errorBody.containsKey("error")) {
                    callback.onError(response.code(), (String) errorBody.get("error"));
                } else {
                    callback.onError(response.code(), response.message());
                }
            } catch (Exception e) {
                e.printStackTrace();
                callback.onError(response.code(), response.message());
            }
        } else {
            callback.onError(response.code(), response.message());
        }
    }

    /**
     * Delivers a PredictiveDirectionsResponse on 200. Failures are reported as in the first branch
     * of onResponse.
     */
    private void handlePredictiveDirectionsResponse(Call call, Response response) {
        if (response.code() == HTTP_SUCCESS) {
            callback.onSuccess((PredictiveDirectionsResponse) response.body());
        } else if (response.headers().get("message") != null) {
            ErrorDispatcher.dispatchError(response, "message", callback, response.code());
        } else if (response.errorBody() != null) {
            try {
                Gson gson = new Gson();
                Map errorBody = gson.fromJson(response.errorBody().string(), Map.class);
                if (errorBody != null && errorBody.containsKey("error")) {
                    callback.onError(response.code(), (String) errorBody.get("error"));
                } else {
                    callback.onError(response.code(), response.message());
                }
            } catch (Exception e) {
                e.printStackTrace();
                callback.onError(response.code(), response.message());
            }
        } else {
            callback.onError(response.code(), response.message());
        }
    }

    /**
     * Delivers a PredictiveDistanceResponse on 200. Failures are reported in the same way as the
     * other handlers.
     */
    private void handlePredictiveDistanceResponse(Call call, Response response) {
        if (response.code() == HTTP_SUCCESS) {
            callback.onSuccess((PredictiveDistanceResponse) response.body());
        } else if (response.headers().get("message") != null) {
            ErrorDispatcher.dispatchError(response, "message", callback, response.code());
        } else if (response.errorBody() != null) {
            try {
                Gson gson = new Gson();
                Map errorBody = gson.fromJson(response.errorBody().string(), Map.class);
                if (errorBody != null && errorBody.containsKey("error")) {
                    callback.onError(response.code(), (String) errorBody.get("error"));
                } else {
                    callback.onError(response.code(), response.message());
                }
            } catch (Exception e) {
                e.printStackTrace();
                callback.onError(response.code(), response.message());
            }
        } else {
            callback.onError(response.code(), response.message());
        }
    }

    /**
     * Delivers a PlaceResponse on 200. If a "message" header is present, ErrorDispatcher handles
     * the failure and the error body is not read.
     */
    private void handlePlaceResponse(Call call, Response response) {
        if (response.code() == HTTP_SUCCESS) {
            callback.onSuccess((PlaceResponse) response.body());
        } else if (response.headers().get("message") != null) {
            ErrorDispatcher.dispatchError(response, "message", callback, response.code());
        } else if (response.errorBody() != null) {
            try {
                Gson gson = new Gson();
                Map errorBody = gson.fromJson(response.errorBody().string(), Map.class);
                if (errorBody != null && errorBody.containsKey("error")) {
                    callback.onError(response.code(), (String) errorBody.get("error"));
                } else {
                    callback.onError(response.code(), response.message());
                }
            } catch (Exception e) {
                e.printStackTrace();
                callback.onError(response.code(), response.message());
            }
        } else {
            callback.onError(response.code(), response.message());
        }
    }

    /**
     * The cast to List<?> checks only that the body is a List. Element types are not checked, so a
     * mismatch shows up only when the receiver reads an element.
     */
    private void handleListResponse(Call call, Response response) {
        if (response.code() == HTTP_SUCCESS) {
            // A 200 whose converted body is not a List throws ClassCastException here, outside any
            // try.
            callback.onSuccess((List<?>) (response.body()));
        } else if (response.headers().get("message") != null) {
            ErrorDispatcher.dispatchError(response, "message", callback, response.code());
        } else if (response.errorBody() != null) {
            try {
                Gson gson = new Gson();
                Map errorBody = gson.fromJson(response.errorBody().string(), Map.class);
                if (errorBody != null && errorBody.containsKey("error")) {
                    callback.onError(response.code(), (String) errorBody.get("error"));
                } else {
                    callback.onError(response.code(), response.message());
                }
            } catch (Exception e) {
                e.printStackTrace();
                callback.onError(response.code(), response.message());
            }
        } else {
            callback.onError(response.code(), response.message());
        }
    }

    /**
     * Only 200 counts as success, and the Void cast means onSuccess receives null. The receiver
     * learns only that the status was 200.
     */
    private void handleVoidResponse(Call call, Response response) {
        if (response.code() == HTTP_SUCCESS) {
            callback.onSuccess((Void) (response.body()));
        } else if (response.headers().get("message") != null) {
            ErrorDispatcher.dispatchError(response, "message", callback, response.code());
        } else if (response.errorBody() != null) {
            try {
                Gson gson = new Gson();
                Map errorBody = gson.fromJson(response.errorBody().string(), Map.class);
                if (errorBody != null && errorBody.containsKey("error")) {
                    callback.onError(response.code(), (String) errorBody.get("error"));
                } else {
                    callback.onError(response.code(), response.message());
                }
            } catch (Exception e) {
                e.printStackTrace();
                callback.onError(response.code(), response.message());
            }
        } else {
            callback.onError(response.code(), response.message());
        }
    }

    /**
     * Only 200 counts as success here. A 204 reply has no error body under Retrofit and no
     * "message" header in the usual case, so it ends in onError(204, response.message()).
     */
    private void handleNoContentResponse(Call call, Response response) {
        if (response.code() == HTTP_SUCCESS) {
            // Like handleVoidResponse, this passes null, since a Void value can be nothing else.
            callback.onSuccess((Void) (response.body()));
        } else if (response.headers().get("message") != null) {
            ErrorDispatcher.dispatchError(response, "message", callback, response.code());
        } else if (response.errorBody() != null) {
            try {
                Gson gson = new Gson();
                Map errorBody = gson.fromJson(response.errorBody().string(), Map.class);
                if (errorBody != null && errorBody.containsKey("error")) {
                    callback.onError(response.code(), (String) errorBody.get("error"));
                } else {
                    callback.onError(response.code(), response.message());
                }
            } catch (Exception e) {
                e.printStackTrace();
                callback.onError(response.code(), response.message());
            }
        } else {
            callback.onError(response.code(), response.message());
        }
    }

    /**
     * Delivers a DeviceSearchResponse on 200. Failures follow the shared order.
     */
    private void handleDeviceSearchResponse(Call call, Response response) {
        if (response.code() == HTTP_SUCCESS) {
            callback.onSuccess((DeviceSearchResponse) (response.body()));
        } else if (response.headers().get("message") != null) {
            ErrorDispatcher.dispatchError(response, "message", callback, response.code());
        } else if (response.errorBody() != null) {
            try {
                Gson gson = new Gson();
                Map errorBody = gson.fromJson(response.errorBody().string(), Map.class);
                if (errorBody != null && errorBody.containsKey("error")) {
                    callback.onError(response.code(), (String) errorBody.get("error"));
                } else {
                    callback.onError(response.code(), response.message());
                }
            } catch (Exception e) {
                e.printStackTrace();
                callback.onError(response.code(), response.message());
            }
        } else {
            callback.onError(response.code(), response.message());
        }
    }

    /**
     * Serves RESPONSE_AUTO_SUGGEST with the same body type and logic as the inline
     * RESPONSE_AUTO_SUGGEST_MANAGER branch.
     */
    private void handleAutoSuggestResponse(Call call, Response response) {
        if (response.code() == HTTP_SUCCESS) {
            callback.onSuccess((AutoSuggestAtlasResponse) (response.body()));
        } else if (response.headers().get("message") != null) {
            ErrorDispatcher.dispatchError(response, "message", callback, response.code());
        } else if (response.errorBody() != null) {
            try {
                Gson gson = new Gson();
                Map errorBody = gson.fromJson(response.errorBody().string(), Map.class);
                if (errorBody != null && errorBody.containsKey("error")) {
                    callback.onError(response.code(), (String) errorBody.get("error"));
                } else {
                    callback.onError(response.code(), response.message());
                }
            } catch (Exception e) {
                e.printStackTrace();
                callback.onError(response.code(), response.message());
            }
        } else {
            callback.onError(response.code(), response.message());
        }
    }

    /**
     * Delivers a TrafficRoadDetailResponse on 200. Non-200 statuses go through the same three
     * error checks.
     */
    private void handleTrafficRoadDetailResponse(Call call, Response response) {
        if (response.code() == HTTP_SUCCESS) {
            callback.onSuccess((TrafficRoadDetailResponse) (response.body()));
        } else if (response.headers().get("message") != null) {
            ErrorDispatcher.dispatchError(response, "message", callback, response.code());
        } else if (response.errorBody() != null) {
            try {
                Gson gson = new Gson();
                Map errorBody = gson.fromJson(response.errorBody().string(), Map.class);
                if (errorBody != null && errorBody.containsKey("error")) {
                    callback.onError(response.code(), (String) errorBody.get("error"));
                } else {
                    callback.onError(response.code(), response.message());
                }
            } catch (Exception e) {
                e.printStackTrace();
                callback.onError(response.code(), response.message());
            }
        } else {
            callback.onError(response.code(), response.message());
        }
    }

    /**
     * Delivers a TransitPlannerResponse on 200. Failures are reported in the same way as the other
     * handlers.
     */
    private void handleTransitPlannerResponse(Call call, Response response) {
        if (response.code() == HTTP_SUCCESS) {
            callback.onSuccess((TransitPlannerResponse) response.body());
        } else if (response.headers().get("message") != null) {
            ErrorDispatcher.dispatchError(response, "message", callback, response.code());
        } else if (response.errorBody() != null) {
            try {
                Gson gson = new Gson();
                Map errorBody = gson.fromJson(response.errorBody().string(), Map.class);
                if (errorBody != null && errorBody.containsKey("error")) {
                    callback.onError(response.code(), (String) errorBody.get("error"));
                } else {
                    callback.onError(response.code(), response.message());
                }
            } catch (Exception e) {
                e.printStackTrace();
                callback.onError(response.code(), response.message());
            }
        } else {
            callback.onError(response.code(), response.message());
        }
    }

    /**
     * Retrofit calls this when no HTTP response was obtained, for example on network errors, on
     * cancellation, or when building the request or converting the body throws. The reported code
     * is never an HTTP status here.
     */
    @Override
    public void onFailure(Call call, Throwable throwable) {
        // Every listed case falls through to default, so responseType has no effect on failure
        // handling. The list only names the known values.
        switch (responseType) {
            case RESPONSE_POI_ALONG_ROUTE:
            case RESPONSE_PREDICTIVE_DISTANCE_MATRIX_MANAGER:
            case RESPONSE_LIST:
            case RESPONSE_FUEL_COST_ESTIMATION:
            case RESPONSE_DIRECTION:
            case RESPONSE_PLACE:
            case RESPONSE_GEOLOCATION:
            case RESPONSE_NEARBY_MANAGER_BY_NAME:
            case RESPONSE_AUTO_SUGGEST_MANAGER:
            case RESPONSE_ROAD_DETAILS:
            case RESPONSE_PLACE_DETAIL_MANAGER:
            case RESPONSE_COST_ESTIMATION:
            case RESPONSE_GET_REPORT:
            case RESPONSE_GET_REPORT_BY_LATLNG:
            case RESPONSE_GET_REPORT_LIST_BY_ROUTE:
            case RESPONSE_DISTANCE_MATRIX:
            case RESPONSE_PREDICTIVE_DIRECTIONS_MANAGER:
            case RESPONSE_DEVICE_SEARCH:
            case RESPONSE_VOID:
            case RESPONSE_POST_REPORT:
            case RESPONSE_DIRECTION_ROUTE:
            case RESPONSE_NO_CONTENT:
            case RESPONSE_GET_URL:
            case RESPONSE_GEOCODE:
            case RESPONSE_AUTH_MANAGER:
            case RESPONSE_NEARBY_MANAGER:
            case RESPONSE_UPDATE_REPORT:
            case RESPONSE_TRANSIT_PLANNER:
            default:
                // Cancellation is checked first, so a cancelled call reports 0 whatever the
                // throwable is, even when it is an UnknownHostException.
                if (call.isCanceled()) {
                    callback.onError(CODE_REQUEST_CANCELED, throwable.getMessage());
                } else if (throwable instanceof UnknownHostException) {
                    callback.onError(CODE_NO_NETWORK_CONNECTION, throwable.getMessage());
                } else {
                    callback.onError(CODE_INTERNAL_SERVER_ISSUE, throwable.getMessage());
                }
                break;
        }
    }
}
