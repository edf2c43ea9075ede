package com.evtetro.sdk.maps.promo;

import androidx.annotation.NonNull;

import com.google.auto.value.AutoValue;
import com.evtetro.sdk.maps.promo.model.Promo;
import com.evtetro.sdk.services.api.EvtetroService;
import com.evtetro.sdk.services.api.ServicesException;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;

/**
 * Promo fetch service; the builder sets the base URL and the request path comes from PromoApi.
 */
@AutoValue
public abstract class EvtetroPromo extends EvtetroService<List<Promo>, PromoApi> {

  public EvtetroPromo() {
    super(PromoApi.class);
  }

  /**
   * Creates a builder preset with the default base URL.
   *
   * @return the EvtetroPromo builder
   */
  public static EvtetroPromo.Builder builder() {
    // The preset base URL means build() only fails here if baseUrl is later set to null.
    EvtetroPromoBuilderImpl impl = new EvtetroPromoBuilderImpl();
    impl.baseUrl = com.weldazo.net.ServiceHosts.ANCHOR;
    return impl;
  }

  /**
   * Get the base URL of the request.
   *
   * @return a String which represents the request base URL.
   */
  @Override
  @NonNull
  public abstract String baseUrl();

  /**
   * Used for making a call to the Service. Avoid using this when using a service class from the
   * SDK. If you want to use the Interface for retrofit to create your own Retrofit object.
   *
   * @return a call for the list of {@link Promo} used for making the http request via Retrofit.
   */
  @Override
  public Call<List<Promo>> initializeCall() {
    // The service is obtained through getLoginService(true) rather than a plain Retrofit service.
    return getLoginService(true).fetchPromos();
  }

  /**
   * Enqueues the call.
   *
   * @param callback callback to be executed when the http call completes or fails.
   */
  @Override
  public void enqueueCall(Callback<List<Promo>> callback) {
    // Delegates unchanged to EvtetroService; kept as an override so the callback type is fixed to a
    // list of Promo.
    super.enqueueCall(callback);
  }

  /**
   * This builder can be used to create an immutable {@link EvtetroPromo}.
   */
  @AutoValue.Builder
  public abstract static class Builder {

    /**
     * Validates the set properties and creates the instance.
     */
    public abstract AutoValueEvtetroPromo autoBuild();

    /**
     * This builder can be used to create an immutable {@link EvtetroPromo}.
     *
     * @return the {@link EvtetroPromo} object
     * @throws ServicesException when an error occurs
     */
    public EvtetroPromo build() throws ServicesException {
      // Missing required properties surface as IllegalStateException from autoBuild, not as
      // ServicesException.
      return autoBuild();
    }
  }
}
