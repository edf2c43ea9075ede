/*
 * Builds the reverse-geocode GET for one position against the ATLAS host. The Builder takes
 * latitude and longitude together, and build refuses to go on until they are set. newCall then
 * sends them as the lat and lng query values.
 */
package com.evtetro.sdk.services.api.reversegeocode;

import com.evtetro.sdk.services.api.EvtetroApiClient;
import com.evtetro.sdk.services.api.PlaceResponse;
import com.weldazo.net.ServiceHosts;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * A reverse geocode request: the address at a point.
 */
public class EvtetroReverseGeoCode {

    interface Service {
        @GET("api/places/reverse-geocode")
        Call<PlaceResponse> getCall(@Query("lat") double latitude, @Query("lng") double longitude);
    }

    /**
     * Copied as primitives when build runs, so the request no longer depends on the builder.
     */
    final double latitude;
    final double longitude;

    private EvtetroReverseGeoCode(Builder builder) {
        latitude = builder.latitude;
        longitude = builder.longitude;
    }

    public static Builder builder() {
        return new Builder();
    }

    Call<PlaceResponse> newCall() {
        return EvtetroApiClient.create(ServiceHosts.ATLAS, Service.class).getCall(latitude, longitude);
    }

    public static class Builder {

        /**
         * Boxed so that build can tell an unset location from 0,0, which is a valid position.
         */
        private Double latitude;
        private Double longitude;

        public Builder setLocation(double latitude, double longitude) {
            this.latitude = latitude;
            this.longitude = longitude;
            return this;
        }

        public EvtetroReverseGeoCode build() {
            // setLocation sets both values together, so either both are null or neither is.
            if (latitude == null || longitude == null) {
                throw new com.evtetro.sdk.services.api.ServicesException("A location is needed for a reverse geocode");
            }
            return new EvtetroReverseGeoCode(this);
        }
    }
}
