/*
 * Builds the Retrofit GET that refreshes a route already requested, against a base URL the caller
 * supplies. The route is named by request id, route index and node index. The Builder collects the
 * values, build checks the base URL and the request id, and newCall formats the optional position
 * and creates the call. Options left unset stay null and are left out of the query.
 */
package com.evtetro.sdk.services.api.directionsrefresh;

import com.evtetro.sdk.geojson.Point;
import com.evtetro.sdk.services.api.EvtetroApiClient;
import com.evtetro.sdk.services.api.ServicesException;
import com.evtetro.sdk.services.api.directions.models.DirectionsResponse;

import java.util.Locale;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * A refresh of a route being driven (its ETA): the route is named by its request id, route index and
 * the node reached; the current position goes along when given.
 */
public class EvtetroDirectionsRefresh {

    interface Service {
        @GET("advancedmaps/v1/{key}/route_refresh/{profile}")
        Call<DirectionsResponse> getCall(@Path("key") String key, @Path("profile") String profile,
                                         @Query("requestId") String requestId,
                                         @Query("routeIndex") Integer routeIndex,
                                         @Query("nodeIndex") Integer nodeIndex,
                                         @Query("sessionId") String sessionId,
                                         @Query("tripType") Integer tripType,
                                         @Query("isRefresh") Boolean isRefresh,
                                         @Query("source") String source);
    }

    /**
     * Shared with the builder, not copied, so setters called after build change the calls made
     * later.
     */
    final Builder builder;

    private EvtetroDirectionsRefresh(Builder builder) {
        this.builder = builder;
    }

    public static Builder builder() {
        return new Builder();
    }

    Call<DirectionsResponse> newCall() {
        // Uses the same six-decimal, US-locale "longitude,latitude" form as directions stops. For
        // example, longitude 77.2 and latitude 28.6 give "77.200000,28.600000". When no source is
        // set, the value stays null and is not sent.
        String source = builder.source == null ? null
                : String.format(Locale.US, "%.6f,%.6f", builder.source.longitude(), builder.source.latitude());
        // Uses the builder's base URL instead of a fixed host, so the refresh goes to whichever
        // host the caller names.
        return EvtetroApiClient.create(builder.baseUrl, Service.class).getCall(EvtetroApiClient.restKey(),
                builder.profile, builder.requestId, builder.routeIndex, builder.nodeIndex, builder.sessionId,
                builder.tripType, builder.isRefresh, source);
    }

    public static class Builder {

        private String baseUrl;
        private Boolean isRefresh;
        private String requestId;
        /**
         * Defaults to driving, and profile(null) keeps the current value instead of clearing it.
         */
        private String profile = "driving";
        /**
         * Boxed, so an index never set is omitted from the query, while 0 is sent as 0.
         */
        private Integer nodeIndex;
        private Integer routeIndex;
        private String sessionId;
        private Integer tripType;
        private Point source;

        public Builder baseUrl(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public Builder isRefresh(boolean isRefresh) {
            this.isRefresh = isRefresh;
            return this;
        }

        public Builder requestId(String requestId) {
            this.requestId = requestId;
            return this;
        }

        public Builder profile(String profile) {
            if (profile != null) {
                this.profile = profile;
            }
            return this;
        }

        public Builder nodeIndex(int nodeIndex) {
            this.nodeIndex = nodeIndex;
            return this;
        }

        public Builder routeIndex(int routeIndex) {
            this.routeIndex = routeIndex;
            return this;
        }

        public Builder sessionId(String sessionId) {
            this.sessionId = sessionId;
            return this;
        }

        public Builder tripType(int tripType) {
            this.tripType = tripType;
            return this;
        }

        /**
         * Kept as a Point and formatted only when newCall runs.
         */
        public Builder source(Point source) {
            this.source = source;
            return this;
        }

        public EvtetroDirectionsRefresh build() {
            // The profile, indexes, session, trip type and position are optional. A missing base
            // URL or request id throws ServicesException before any call is made.
            if (baseUrl == null || requestId == null) {
                throw new ServicesException("A base URL and a request id are needed to refresh a route");
            }
            return new EvtetroDirectionsRefresh(this);
        }
    }
}
