package com.evtetro.sdk.services.api.directionsrefresh;

import com.evtetro.sdk.geojson.Point;
import com.evtetro.sdk.services.api.EvtetroApiClient;
import com.evtetro.sdk.services.api.directions.models.DirectionsResponse;

import java.util.Locale;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * An ETA refresh request: the new times of a route already given (by its request id and route
 * index) from the node the vehicle has reached, optionally from a new source point.
 */
public class EvtetroDirectionsRefresh {

    interface Service {
        @GET("refresh/{profile}/{requestId}")
        Call<DirectionsResponse> getCall(@Path("profile") String profile, @Path("requestId") String requestId,
                                         @Query("routeIdx") Integer routeIndex,
                                         @Query("nodeIndex") Integer nodeIndex,
                                         @Query("sessionId") String sessionId,
                                         @Query("tripType") Integer tripType,
                                         @Query("isRefresh") Boolean isRefresh,
                                         @Query("source") String source);
    }

    final Builder builder;

    private EvtetroDirectionsRefresh(Builder builder) {
        this.builder = builder;
    }

    public static Builder builder() {
        return new Builder();
    }

    Call<DirectionsResponse> newCall() {
        String base = builder.baseUrl.endsWith("/") ? builder.baseUrl : builder.baseUrl + "/";
        String source = builder.source == null ? null
                : String.format(Locale.US, "%.6f,%.6f", builder.source.longitude(), builder.source.latitude());
        return EvtetroApiClient.create(base, Service.class).getCall(builder.profile, builder.requestId,
                builder.routeIndex, builder.nodeIndex, builder.sessionId, builder.tripType, builder.isRefresh, source);
    }

    public static class Builder {
        String baseUrl;
        boolean isRefresh;
        String requestId;
        String profile;
        int nodeIndex;
        int routeIndex;
        String sessionId;
        int tripType;
        Point source;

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
            this.profile = profile;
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

        public Builder source(Point source) {
            this.source = source;
            return this;
        }

        public EvtetroDirectionsRefresh build() {
            if (baseUrl == null || requestId == null) {
                throw new IllegalStateException("An ETA refresh needs a base URL and a request id");
            }
            return new EvtetroDirectionsRefresh(this);
        }
    }
}
