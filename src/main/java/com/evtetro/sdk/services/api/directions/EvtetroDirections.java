/*
 * Builds the Retrofit GET for the directions endpoint from a fluent Builder. The builder collects
 * stops as already-formatted strings, along with the optional query flags. build checks that an
 * origin and a destination are set, and newCall joins the stops into one path segment and passes
 * every option. Options left unset stay null, and Retrofit leaves null query values out of the
 * URL.
 */
package com.evtetro.sdk.services.api.directions;

import com.evtetro.sdk.geojson.Point;
import com.evtetro.sdk.services.api.EvtetroApiClient;
import com.evtetro.sdk.services.api.ServicesException;
import com.evtetro.sdk.services.api.directions.models.DirectionsResponse;
import com.weldazo.net.ServiceHosts;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * A directions request: a route from an origin through waypoints to a destination. Each stop is a
 * position or a place pin; positions are sent as "longitude,latitude" and stops are joined with ";".
 */
public class EvtetroDirections {

    interface Service {
        @GET("advancedmaps/v1/{key}/{resource}/{profile}/{coordinates}")
        Call<DirectionsResponse> getCall(@Path("key") String key, @Path("resource") String resource,
                                         @Path("profile") String profile,
                                         @Path("coordinates") String coordinates,
                                         @Query("steps") Boolean steps,
                                         @Query("alternatives") Boolean alternatives,
                                         @Query("overview") String overview,
                                         @Query("geometries") String geometries,
                                         @Query("annotations") String annotations,
                                         @Query("routeRefresh") Boolean routeRefresh,
                                         @Query("deviceID") String deviceId,
                                         @Query("isSort") Boolean isSort);
    }

    /**
     * Kept as a reference, not copied, so builder setters called after build still change what
     * later newCall invocations send.
     */
    final Builder builder;

    private EvtetroDirections(Builder builder) {
        this.builder = builder;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Orders the stops as origin, then each waypoint in the order added, then destination. For
     * example, an origin, one waypoint and a destination give three parts joined by two
     * semicolons.
     */
    String coordinates() {
        List<String> stops = new ArrayList<>();
        stops.add(builder.origin);
        stops.addAll(builder.waypoints);
        stops.add(builder.destination);
        return String.join(";", stops);
    }

    Call<DirectionsResponse> newCall() {
        // Each invocation returns a new, unexecuted Call, so each manager built from the same
        // request gets its own.
        return EvtetroApiClient.create(ServiceHosts.APIS, Service.class).getCall(EvtetroApiClient.restKey(),
                builder.resource, builder.profile, coordinates(), builder.steps, builder.alternatives,
                builder.overview, builder.geometries, builder.annotations, builder.routeRefresh,
                builder.deviceId, builder.isSort);
    }

    /**
     * Puts longitude first and rounds both values to six decimals. The US locale keeps the decimal
     * separator a dot. For example, latitude 28.61394 and longitude 77.2090 give
     * "77.209000,28.613940".
     */
    static String format(Point point) {
        return String.format(Locale.US, "%.6f,%.6f", point.longitude(), point.latitude());
    }

    public static class Builder {

        private String origin;
        private String destination;
        /**
         * Final and filled only by addWaypoint. It may stay empty, in which case coordinates holds
         * just the origin and the destination.
         */
        private final List<String> waypoints = new ArrayList<>();
        /**
         * The path segments default to route_adv and driving, and resource and profile replace
         * them with whatever value is given.
         */
        private String resource = "route_adv";
        private String profile = "driving";
        /**
         * Boxed, so an option never set stays null and is omitted from the query, while an
         * explicit false is sent.
         */
        private Boolean steps;
        private Boolean alternatives;
        private String overview;
        private String geometries;
        private String annotations;
        private Boolean routeRefresh;
        private String deviceId;
        private Boolean isSort;

        public Builder origin(Point origin) {
            // Converted to a "longitude,latitude" string at once. A later origin call, with either
            // a point or a pin, replaces it.
            this.origin = format(origin);
            return this;
        }

        /**
         * Stored and sent exactly as given, with no formatting or check.
         */
        public Builder origin(String evtetroPin) {
            this.origin = evtetroPin;
            return this;
        }

        public Builder destination(Point destination) {
            this.destination = format(destination);
            return this;
        }

        public Builder destination(String evtetroPin) {
            this.destination = evtetroPin;
            return this;
        }

        /**
         * Each call appends one stop. Duplicates are kept and sent as repeated stops.
         */
        public Builder addWaypoint(Point waypoint) {
            waypoints.add(format(waypoint));
            return this;
        }

        public Builder addWaypoint(String evtetroPin) {
            waypoints.add(evtetroPin);
            return this;
        }

        public Builder resource(String resource) {
            this.resource = resource;
            return this;
        }

        public Builder profile(String profile) {
            this.profile = profile;
            return this;
        }

        public Builder steps(boolean steps) {
            this.steps = steps;
            return this;
        }

        public Builder alternatives(boolean alternatives) {
            this.alternatives = alternatives;
            return this;
        }

        public Builder overview(String overview) {
            this.overview = overview;
            return this;
        }

        public Builder geometries(String geometries) {
            this.geometries = geometries;
            return this;
        }

        public Builder annotations(String... annotations) {
            // Joins the values with commas. For example, annotations("congestion", "distance")
            // sends "congestion,distance".
            this.annotations = String.join(",", annotations);
            return this;
        }

        public Builder routeRefresh(boolean routeRefresh) {
            this.routeRefresh = routeRefresh;
            return this;
        }

        public Builder deviceId(String deviceId) {
            this.deviceId = deviceId;
            return this;
        }

        public Builder isSort(boolean isSort) {
            this.isSort = isSort;
            return this;
        }

        public EvtetroDirections build() {
            // Waypoints and options are optional, but both end stops are required. A missing end
            // stop throws ServicesException here rather than at request time.
            if (origin == null || destination == null) {
                throw new ServicesException("An origin and a destination are needed for directions");
            }
            return new EvtetroDirections(this);
        }
    }
}
