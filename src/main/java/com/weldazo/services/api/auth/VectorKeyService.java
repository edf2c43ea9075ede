/*
 * Retrofit interface that fetches the vector map public key from the OUTPOST host, sending the
 * encoded key in the "vs" header.
 */
package com.weldazo.services.api.auth;

import com.weldazo.services.api.auth.model.PublicKeyToken;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;

public interface VectorKeyService {

    @GET(com.weldazo.net.ServiceHosts.OUTPOST + "api/advance/vectorMaps/public")
    Call<PublicKeyToken> getCall(
            @Header("vs") String apiKey);

}
