package com.evtetro.sdk.maps.session;

import com.evtetro.sdk.services.api.EvtetroApiClient;
import com.evtetro.sdk.services.api.session.create.model.SessionResponse;
import com.weldazo.net.ServiceHosts;

import retrofit2.Call;
import retrofit2.http.DELETE;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * Keeps the map session: create stores the answer and when it came (SessionCallback kind 0), end
 * ends it on the server and forgets it (kind 1).
 */
public class SessionHelper {

    interface Service {
        @POST("api/session/create")
        Call<SessionResponse> create();

        @DELETE("api/session/{sessionId}")
        Call<Void> delete(@Path("sessionId") String sessionId);
    }

    public SessionResponse response;
    public long timestamp;

    private Service service() {
        return EvtetroApiClient.create(ServiceHosts.ATLAS, Service.class);
    }

    public void create() {
        service().create().enqueue(new SessionCallback(this, 0));
    }

    public void end() {
        if (response != null && response.sessionId != null) {
            service().delete(response.sessionId).enqueue(new SessionCallback(this, 1));
        } else {
            response = null;
        }
    }
}
