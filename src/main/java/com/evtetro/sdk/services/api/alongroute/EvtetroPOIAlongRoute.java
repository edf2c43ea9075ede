/*
 * Builds one Retrofit call to api/places/along_route on the ServiceHosts.ATLAS host through
 * EvtetroApiClient, so the access token goes along and callbacks run on the main thread. The
 * Builder gathers path, category and buffer and refuses an empty path; the constructor makes the
 * call at once, and enqueue, execute, cancel and executed all act on that one call.
 */
package com.evtetro.sdk.services.api.alongroute;

import com.evtetro.sdk.services.api.EvtetroApiClient;
import com.evtetro.sdk.services.api.ServicesException;
import com.evtetro.sdk.services.api.alongroute.models.POIAlongRouteResponse;
import com.weldazo.net.ServiceHosts;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * A request for the places of one category along a route (its encoded polyline), within a buffer
 * in metres of the line. One call per instance.
 */
public class EvtetroPOIAlongRoute {

    interface Service {
        @GET("api/places/along_route")
        Call<POIAlongRouteResponse> getCall(@Query("path") String path, @Query("category") String category,
                                            @Query("buffer") Integer buffer);
    }

    /**
     * A Retrofit call runs once; a second enqueue or execute throws IllegalStateException, so
     * another request needs another instance.
     */
    private final Call<POIAlongRouteResponse> call;

    private EvtetroPOIAlongRoute(Builder builder) {
        call = EvtetroApiClient.create(ServiceHosts.ATLAS, Service.class)
                .getCall(builder.path, builder.category, builder.buffer);
    }

    public static Builder builder() {
        return new Builder();
    }

    void enqueue(Callback<POIAlongRouteResponse> callback) {
        call.enqueue(callback);
    }

    Response<POIAlongRouteResponse> execute() throws IOException {
        return call.execute();
    }

    void cancel() {
        call.cancel();
    }

    boolean executed() {
        return call.isExecuted();
    }

    public static class Builder {

        private String path;
        private String category;
        /**
         * Null until buffer is called; Retrofit leaves null query values out of the URL, so an
         * unset category or buffer is simply not sent.
         */
        private Integer buffer;

        public Builder path(String path) {
            this.path = path;
            return this;
        }

        public Builder category(String category) {
            this.category = category;
            return this;
        }

        public Builder buffer(int buffer) {
            this.buffer = buffer;
            return this;
        }

        public EvtetroPOIAlongRoute build() {
            // The path is the only parameter checked.
            if (path == null || path.isEmpty()) {
                throw new ServicesException("A route path is needed");
            }
            return new EvtetroPOIAlongRoute(this);
        }
    }
}
