/*
 * Builds and runs the route-report GET for a route named by request id and route index, at a base
 * URL the caller supplies. The constructor creates the Retrofit call at once. call then runs it
 * asynchronously through the shared route response callback, and cancel stops it.
 */
package com.evtetro.sdk.services.api.event.route;

import com.evtetro.sdk.services.api.EvtetroApiClient;
import com.evtetro.sdk.services.api.OnResponseCallback;
import com.evtetro.sdk.services.api.alongroute.RouteResponseCallback;
import com.evtetro.sdk.services.api.event.route.model.RouteReportSummaryResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The traffic reports (hazards, cameras, closures ...) along a route being driven, asked by the
 * route's request id and index.
 */
public class EvtetroRouteReport {

    // The shared response callback's kind for a RouteReportSummaryResponse body.
    private static final int RESPONSE_GET_REPORT_LIST_BY_ROUTE = 9;

    interface Service {
        @GET("advancedmaps/v1/{key}/route_report")
        Call<RouteReportSummaryResponse> getCall(@Path("key") String key,
                                                 @Query("requestId") String requestId,
                                                 @Query("routeIndex") Integer routeIndex,
                                                 @Query("sessionId") String sessionId);
    }

    /**
     * Retrofit allows one execution per Call, so each instance can be called only once; asking
     * again needs a new instance.
     */
    private final Call<RouteReportSummaryResponse> call;

    /**
     * No argument is checked here, and a null requestId, routeIndex or sessionId is left out of
     * the query.
     */
    public EvtetroRouteReport(String baseUrl, String requestId, Integer routeIndex, String sessionId) {
        call = EvtetroApiClient.create(baseUrl, Service.class)
                .getCall(EvtetroApiClient.restKey(), requestId, routeIndex, sessionId);
    }

    public void call(OnResponseCallback<RouteReportSummaryResponse> callback) {
        call.enqueue(new RouteResponseCallback(callback, RESPONSE_GET_REPORT_LIST_BY_ROUTE));
    }

    public void cancel() {
        call.cancel();
    }
}
