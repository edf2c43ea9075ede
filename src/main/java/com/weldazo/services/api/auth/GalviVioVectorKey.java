package com.weldazo.services.api.auth;

import com.weldazo.core.encoding.exceptions.EncodingTableException;
import com.weldazo.core.encoding.exceptions.EncodingException;
import com.weldazo.core.encoding.engine.impl.Encoder;
import com.weldazo.core.exceptions.ServicesException;
import com.weldazo.services.account.GalviVioAccountManager;
import com.weldazo.services.api.GalviVioBuilder;
import com.weldazo.services.api.GalviVioService;
import com.weldazo.services.api.auth.model.PublicKeyToken;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Requests the vector map public key, sending the encoded map SDK key in a header.
 */
public class GalviVioVectorKey extends GalviVioService<PublicKeyToken> {

    private VectorKeyService service;
    private Call<PublicKeyToken> call;
    protected Builder builder;

    /**
     * Constructor for the vector map public key request.
     *
     * @param builder builder for the vector map public key request
     */
    public GalviVioVectorKey(Builder builder) {
        service = null;
        call = null;
        this.builder = builder;
    }

    @Override
    public void enqueueCall(Callback<PublicKeyToken> callback) {
        getCall().enqueue(callback);
    }

    @Override
    public Response<PublicKeyToken> executeCall() throws IOException {
        return getCall().execute();
    }

    @Override
    public void cancelCall() {
        getCall().cancel();
    }

    public boolean isExecuted() {
        return getCall().isExecuted();
    }

    @Override
    public Call<PublicKeyToken> cloneCall() {
        return getCall().clone();
    }

    /**
     * Getter for Retrofit2 Call
     *
     * @return Call
     */
    private Call<PublicKeyToken> getCall() {
        // The call is cached after the first use; see the note in GalviVioAuthentication. If
        // encoding fails, the header value passed here is null.
        if (call != null) {
            return call;
        }
        // The SDK key is encoded and read once, when the call is first created.
        call = getService().getCall(getOutput(GalviVioAccountManager.getInstance().getMapSDKKey()));
        return call;
    }


    /**
     * Getter for Retrofit2 Service
     *
     * @return Retrofit2 service
     */
    private VectorKeyService getService() {
        if (service != null) {
            return service;
        }

        Retrofit.Builder retrofit = new Retrofit.Builder()
                .baseUrl(builder.getBaseUrl())
                .addConverterFactory(GsonConverterFactory.create());

        // When no call factory is set, this uses the Atlas OkHttp client rather than
        // getOkHttpClient.
        if (getCallFactory() != null) {
            retrofit.callFactory(getCallFactory());
        } else {
            retrofit.client(getAtlasOkHttpClient());
        }

        service = retrofit.build().create(VectorKeyService.class);

        return service;
    }

    /**
     * get output string
     *
     * @param input string input
     * @return encoded key value, or null when encoding fails
     */
    public String getOutput(String input) {
        // The output remains null if either encoding exception is thrown, so callers must handle a
        // null result.
        String output = null;
        try {
            // A new Encoder is created on each call, together with a fresh EncodingRepo table.
            Encoder encoding = new Encoder();
            output = encoding.encode(input, new EncodingRepo());
        } catch (EncodingTableException | EncodingException exception) {
            // output stays null when encoding fails
        }
        return output;
    }

    public static class Builder<T extends Builder> extends GalviVioBuilder {

        /**
         * Unlike GalviVioAuthentication.Builder, these setters declare their own method-level T,
         * so the return type is inferred at the call site.
         */
        @Override
        public <T extends GalviVioBuilder> T setBaseUrl(String baseUrl) {
            this.baseUrl = baseUrl;
            return (T) this;
        }

        @Override
        public <T extends GalviVioBuilder> T setClientAppName(String clientAppName) {
            this.clientAppName = clientAppName;
            return (T) this;
        }

        @Override
        public GalviVioVectorKey build() throws ServicesException {
            return new GalviVioVectorKey(this);
        }
    }
}
