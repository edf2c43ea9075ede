/*
 * Gives screens one entry point to the Earth View API: each method passes its listener, plus any
 * paging or filter arguments, to the shared EarthViewApiClient, which reports results back through
 * that listener. Nothing is returned or cached here, so results arrive only through the callbacks.
 * The client sits in a static field, so every instance of this view model uses the same one,
 * fetched on first construction.
 */
package com.torvirel.adrenox.earthview.viewmodels;

import androidx.lifecycle.ViewModel;

import com.torvirel.adrenox.earthview.apiclient.EarthViewApiClient;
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

public class EarthViewViewModel extends ViewModel {
    /**
     * Static and public, so all instances share it and outside code can write it; replacing it
     * changes the client that every view model calls.
     */
    public static EarthViewApiClient apiClient;

    public EarthViewViewModel() {
        // Only the first constructed instance asks for the client, and later instances reuse it.
        // If the getter returned null, the next construction tries again.
        if (apiClient == null) {
            apiClient = EarthViewApiClient.getEarthViewApiClientInstance();
        }
    }

    public void getEarthViewSummary(OnEarthViewSummaryCallBackListeners listeners) {
        // When no client is set, the call is dropped and the listener is never invoked, so a
        // screen waiting on it gets no callback at all.
        if (apiClient != null) {
            apiClient.getEarthViewSummaryData(listeners);
        }
    }

    public void getAllPitStopLocationData(OnGetAllPoiLocationDataListeners listeners) {
        if (apiClient != null) {
            apiClient.getAllPitStopLocationData(listeners);
        }
    }

    public void getPitStopCountByCategory(OnEarthViewPitStopCountListeners listeners) {
        if (apiClient != null) {
            apiClient.getPitStopCountByCategory(listeners);
        }
    }

    public void getPitStopCountByCity(OnPitStopCountByCityListeners listeners) {
        if (apiClient != null) {
            apiClient.getPitStopCountByCities(listeners);
        }
    }

    /**
     * placeData is passed to the client as it is, so building the request list is the caller's
     * job.
     */
    public void getCityImageUrls(OnCityImageUrlListeners listeners,List<CityImageApiRequest> placeData) {
        if (apiClient != null) {
            apiClient.getCityImageUrl(listeners,placeData);
        }
    }
    
/**
 * The five category methods differ only in listener type and client method, and currentPage and
 * sizePerPages pass through unchanged in that order.
 */
public void getPitStopCountByCategoryRestaurants(OnPitStopCategoryRestaurantListeners listeners,int currentPage,int sizePerPages) {
        if (apiClient != null) {
            apiClient.getPitStopCountByCategoryRestaurants(listeners,currentPage,sizePerPages);
        }
    }
    public void getPitStopCountByCategoryHotel(OnPitStopCategoryHotelListeners listeners,int currentPage,int sizePerPages) {
        if (apiClient != null) {
            apiClient.getPitStopCountByCategoryHotel(listeners,currentPage,sizePerPages);
        }
    }
    public void getPitStopCountByCategoryEvents(OnPitStopCategoryEventListeners listeners,int currentPage,int sizePerPages) {
        if (apiClient != null) {
            apiClient.getPitStopCountByCategoryEvents(listeners,currentPage,sizePerPages);
        }
    }
    public void getPitStopCountByCategoryShopping(OnPitStopCategoryShoppingListeners listeners,int currentPage,int sizePerPages) {
        if (apiClient != null) {
            apiClient.getPitStopCountByCategoryShopping(listeners,currentPage,sizePerPages);
        }
    }
    public void getPitStopCountByCategoryAttraction(OnPitStopCategoryAttraction listeners,int currentPage,int sizePerPages) {
        if (apiClient != null) {
            apiClient.getPitStopCountByCategoryAttractions(listeners,currentPage,sizePerPages);
        }
    }public void getPitStopsByCitiesAndCategory(OnPitStopsByCityAndCategoryListeners listeners,String cities,String category,int currentPage,int sizePerPages) {
        // Here the client receives sizePerPages before currentPage, the reverse of this method's
        // own parameter order; cities and category are passed as plain strings.
        if (apiClient != null) {
            apiClient.getPitStopsByCitiesAndCategory(listeners,cities,category,sizePerPages,currentPage);
        }
    }
}
