/*
 * Holds the query, location and hyperLocal flag of a place search and turns them into a Retrofit
 * call to api/places/search/json on ServiceHosts.ATLAS. newCall builds a new service and call each
 * time, so one instance can be searched again.
 */
package com.evtetro.sdk.services.api.autosuggest;

import com.evtetro.sdk.services.api.EvtetroApiClient;
import com.evtetro.sdk.services.api.ServicesException;
import com.evtetro.sdk.services.api.autosuggest.model.AutoSuggestAtlasResponse;
import com.weldazo.net.ServiceHosts;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * A place search request: the places matching typed text, near a point when one is given.
 */
public class EvtetroAutoSuggest {

    interface Service {
        @GET("api/places/search/json")
        Call<AutoSuggestAtlasResponse> getCall(@Query("query") String query, @Query("location") String location,
                                               @Query("hyperLocal") Boolean hyperLocal);
    }

    final String query;
    final String location;
    final Boolean hyperLocal;

    private EvtetroAutoSuggest(Builder builder) {
        query = builder.query;
        location = builder.location;
        hyperLocal = builder.hyperLocal;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Going through EvtetroApiClient, each call carries the access token and answers on the main
     * thread.
     */
    Call<AutoSuggestAtlasResponse> newCall() {
        return EvtetroApiClient.create(ServiceHosts.ATLAS, Service.class).getCall(query, location, hyperLocal);
    }

    public static class Builder {

        private String query;
        private String location;
        /**
         * Null until hyperLocal is called; Retrofit then leaves the parameter out, as it does an
         * unset location.
         */
        private Boolean hyperLocal;

        public Builder query(String query) {
            this.query = query;
            return this;
        }

        public Builder setLocation(double latitude, double longitude) {
            // The doubles are joined with Double.toString, latitude first, so 12.97 and 77.59 give
            // "12.97,77.59".
            this.location = latitude + "," + longitude;
            return this;
        }

        public Builder hyperLocal(boolean hyperLocal) {
            this.hyperLocal = hyperLocal;
            return this;
        }

        public EvtetroAutoSuggest build() {
            // Trimming is only for the check; the query is sent as typed, so a blank query is
            // refused but " cafe " goes out with its spaces.
            if (query == null || query.trim().isEmpty()) {
                throw new ServicesException("A query is needed for a place search");
            }
            return new EvtetroAutoSuggest(this);
        }
    }
}
