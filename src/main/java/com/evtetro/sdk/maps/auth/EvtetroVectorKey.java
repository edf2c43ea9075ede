package com.evtetro.sdk.maps.auth;

import androidx.annotation.NonNull;

import com.google.auto.value.AutoValue;
import com.evtetro.sdk.maps.auth.model.PublicKeyToken;
import com.evtetro.sdk.services.api.EvtetroService;
import com.evtetro.sdk.services.api.ServicesException;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Requests a vector public key token from the Evtetro API.
 *
 */
@AutoValue
public abstract class EvtetroVectorKey extends EvtetroService<PublicKeyToken, TokenService> {

  public EvtetroVectorKey() {
    super(TokenService.class);
  }

  /**
   * Creates a builder preset with the default base URL.
   *
   * @return Builder
   */
  public static EvtetroVectorKey.Builder builder() {
    VectorKeyBuilder builder = new VectorKeyBuilder();
    // The builder starts with a base URL, so build() succeeds unless baseUrl is later set to null.
    builder.baseUrl = com.weldazo.net.ServiceHosts.OUTPOST;
    return builder;
  }

  /**
   * Base URL for Services API.
   *
   * @return Base Url
   */
  @Override
  @NonNull
  public abstract String baseUrl();

  @Override
  public Call<PublicKeyToken> initializeCall() {
    // Each call asks the login service for a public key token; the boolean argument is passed
    // through unchanged.
    return getLoginService(true).getPublicKeyToken();
  }
  @Override
  public void enqueueCall(Callback<PublicKeyToken> callback) {
    // Overridden only to pass through; the request and its callback handling stay with
    // EvtetroService.
    super.enqueueCall(callback);
  }
  @Override
  public Response<PublicKeyToken> executeCall() throws IOException {
    // Runs the request on the calling thread and may throw IOException, so keep it off the main
    // thread.
    return super.executeCall();
  }

  @AutoValue.Builder
  public abstract static class Builder {

    /**
     * Build a new {@link EvtetroVectorKey} object.
     *
     * @return EvtetroVectorKey
     */
    public abstract VectorKeyValue autoBuild();

    /**
     * Builds the new instance of the Services service.
     *
     * @return EvtetroVectorKey
     * @throws ServicesException if the instance cannot be built
     */
    public EvtetroVectorKey build() throws ServicesException {
      // Returns the VectorKeyValue from autoBuild, which throws IllegalStateException when baseUrl
      // is null.
      return autoBuild();
    }

  }
}
