/*
 * Builds the geocode GET for one address against the ATLAS host. The Builder takes the address,
 * build rejects a missing one, and newCall creates a fresh Retrofit call.
 */
package com.evtetro.sdk.services.api.geocoding;

import com.evtetro.sdk.services.api.EvtetroApiClient;
import com.evtetro.sdk.services.api.ServicesException;
import com.weldazo.net.ServiceHosts;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * A geocode request: the positions of an address.
 */
public class EvtetroGeoCoding {

    interface Service {
        @GET("api/places/geocode")
        Call<GeoCodeResponse> getCall(@Query("address") String address);
    }

    /**
     * Copied from the builder when build runs, so later setAddress calls do not change this
     * request.
     */
    final String address;

    private EvtetroGeoCoding(Builder builder) {
        address = builder.address;
    }

    public static Builder builder() {
        return new Builder();
    }

    Call<GeoCodeResponse> newCall() {
        return EvtetroApiClient.create(ServiceHosts.ATLAS, Service.class).getCall(address);
    }

    public static class Builder {

        private String address;

        public Builder setAddress(String address) {
            this.address = address;
            return this;
        }

        public EvtetroGeoCoding build() {
            // A blank address such as "   " is rejected along with null. An address that passes is
            // sent untrimmed.
            if (address == null || address.trim().isEmpty()) {
                throw new ServicesException("An address is needed for a geocode");
            }
            return new EvtetroGeoCoding(this);
        }
    }
}
