/*
 * Wraps the Earth View backend calls behind one lazily created shared client. Each method gets the
 * Retrofit API from the shared RetrofitClient, adds the current JWT from the application object,
 * and enqueues the call asynchronously. The call is wrapped in a ResponseCallbackAdapter that
 * holds the caller's listener and a numeric tag, so the method returns at once and results arrive
 * later through that listener. Paged methods pass the caller's page values through unchanged, so
 * paging state stays with the callers. Apart from the singleton, no state is kept between calls.
 */
package com.torvirel.adrenox.earthview.apiclient;

import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.common.network.RetrofitClient;
import com.torvirel.adrenox.common.personalization.repository.ResponseCallbackAdapter;
import com.torvirel.adrenox.earthview.interfaces.OnCityImageUrlListeners;
import com.torvirel.adrenox.earthview.interfaces.OnEarthViewPitStopCountListeners;
import com.torvirel.adrenox.earthview.interfaces.OnEarthViewSummaryCallBackListeners;
import com.torvirel.adrenox.earthview.interfaces.OnGetAllPoiLocationDataListeners;
import com.torvirel.adrenox.earthview.interfaces.OnPitStopCategoryAttraction;
import com.torvirel.adrenox.earthview.interfaces.OnPitStopCategoryEventListeners;
import com.torvirel.adrenox.earthview.interfaces.OnPitStopCategoryHotelListeners;
import com.torvirel.adrenox.earthview.interfaces.OnPitStopCategoryRestaurantListeners;
import com.torvirel.adrenox.earthview.interfaces.OnPitStopCategoryShoppingListeners;
import com.torvirel.adrenox.earthview.interfaces.OnPitStopCountByCityListeners;
import com.torvirel.adrenox.earthview.interfaces.OnPitStopsByCityAndCategoryListeners;
import com.torvirel.adrenox.earthview.model.CityImageApiRequest;

import java.util.List;

// The int passed to ResponseCallbackAdapter identifies which request the response belongs to.
public class EarthViewApiClient {
    /**
     * Shared instance, filled on the first call to getEarthViewApiClientInstance; being public and
     * non-final, any code can read or replace it.
     */
    public static EarthViewApiClient instance;

    /**
     * Creates the client on first use; every later call returns that same object.
     */
    public static EarthViewApiClient getEarthViewApiClientInstance() {
        if (instance == null) {
            instance = new EarthViewApiClient();
        }
        return instance;
    }

    /**
     * Passes the fixed integers 10 and 1 after the token rather than caller-supplied values, and
     * tags the response 17. Across this class each method uses its own tag, 14 through 24, so a
     * new call needs a value not already taken.
     */
    public void getPitStopCountByCategory(OnEarthViewPitStopCountListeners earthViewPitStopCountListeners) {
        RetrofitClient.getInstance()
                .getMahindraApi()
                .getPitStopsCountByCategory(MahindraApplication.getInstance().getJwtToken(),10,1)
                .enqueue(new ResponseCallbackAdapter(earthViewPitStopCountListeners, 17));

    }

    /**
     * Takes no arguments besides the token; tagged 16.
     */
    public void getEarthViewSummaryData(OnEarthViewSummaryCallBackListeners onEarthViewSummaryCallBackListeners) {
        RetrofitClient.getInstance()
                .getMahindraApi()
                .getEarthViewSummaryData(MahindraApplication.getInstance().getJwtToken())
                .enqueue(new ResponseCallbackAdapter(onEarthViewSummaryCallBackListeners, 16));
    }

    /**
     * Calls getAllPoiLocationData on the API and tags the response 15.
     */
    public void getAllPitStopLocationData(OnGetAllPoiLocationDataListeners onGetAllPoiLocationDataListeners) {
        RetrofitClient.getInstance()
                .getMahindraApi()
                .getAllPoiLocationData(MahindraApplication.getInstance().getJwtToken())
                .enqueue(new ResponseCallbackAdapter(onGetAllPoiLocationDataListeners, 15));
    }

    /**
     * pageOffset and pageSize reach the API in that order; tagged 18.
     */
    public void getPitStopCountByCategoryHotel(OnPitStopCategoryHotelListeners listeners, int pageOffset, int pageSize) {
        RetrofitClient.getInstance()
                .getMahindraApi()
                .getPitStopsByCategoryHotel(MahindraApplication.getInstance().getJwtToken(),pageOffset,pageSize)
                .enqueue(new ResponseCallbackAdapter(listeners,18));
    }

    /**
     * Same shape as the hotel call, written as one chained expression; tagged 19.
     */
    public void getPitStopCountByCategoryAttractions(OnPitStopCategoryAttraction listener, int pageOffset, int pageSize) {
        RetrofitClient.getInstance().getMahindraApi().getPitStopsByCategoryAttractions(MahindraApplication.getInstance().getJwtToken(),pageOffset,pageSize).enqueue(new ResponseCallbackAdapter(listener,19));
    }

    /**
     * Shopping pages, tagged 21, with offset then size forwarded as given.
     */
    public void getPitStopCountByCategoryShopping(OnPitStopCategoryShoppingListeners listeners, int pageOffset, int pageSize) {
        RetrofitClient.getInstance()
                .getMahindraApi()
                .getPitStopsByCategoryShopping(MahindraApplication.getInstance().getJwtToken(),pageOffset,pageSize)
                .enqueue(new ResponseCallbackAdapter(listeners,21));
    }

    /**
     * Event pages, tagged 22, with offset then size forwarded as given.
     */
    public void getPitStopCountByCategoryEvents(OnPitStopCategoryEventListeners listeners, int pageOffset, int pageSize) {
        RetrofitClient.getInstance()
                .getMahindraApi()
                .getPitStopsByCategoryEvents(MahindraApplication.getInstance().getJwtToken(),pageOffset,pageSize)
                .enqueue(new ResponseCallbackAdapter(listeners,22));
    }

    /**
     * Restaurant pages, tagged 20, with offset then size forwarded as given.
     */
    public void getPitStopCountByCategoryRestaurants(OnPitStopCategoryRestaurantListeners listener, int pageOffset, int pageSize) {
        RetrofitClient.getInstance()
                .getMahindraApi()
                .getPitStopsByCategoryRestaurants(MahindraApplication.getInstance().getJwtToken(),pageOffset,pageSize)
                .enqueue(new ResponseCallbackAdapter(listener,20));
    }

    /**
     * Returns counts per city with no paging; tagged 23.
     */
    public void getPitStopCountByCities(OnPitStopCountByCityListeners listeners) {
        RetrofitClient.getInstance()
                .getMahindraApi()
                .getPitStopsByCities(MahindraApplication.getInstance().getJwtToken())
                .enqueue(new ResponseCallbackAdapter(listeners,23));
    }

    /**
     * The API receives city, category, pageSize and then pageIndex, which is a different order
     * from this method's own parameter list; tagged 24.
     */
    public void getPitStopsByCitiesAndCategory(OnPitStopsByCityAndCategoryListeners listener, String city, String category, int pageIndex, int pageSize) {
        RetrofitClient.getInstance()
                .getMahindraApi()
                .getPitStopsByCitiesAndCategory(MahindraApplication.getInstance().getJwtToken(),city,category,pageSize,pageIndex)
                .enqueue(new ResponseCallbackAdapter(listener,24));

    }

    /**
     * Sends the request list as the call's payload exactly as given, including when it is empty,
     * and tags the response 14.
     */
    public void getCityImageUrl(OnCityImageUrlListeners listeners, List<CityImageApiRequest> request) {
        RetrofitClient.getInstance()
                .getMahindraApi()
                .getCityImageUrl(MahindraApplication.getInstance().getJwtToken(),request)
                .enqueue(new ResponseCallbackAdapter(listeners,14));
    }
}
