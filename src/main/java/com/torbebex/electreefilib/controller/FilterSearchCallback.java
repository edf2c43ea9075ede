/*
 * Receives search and auth-token results for FilterActivity and writes them into that activity's
 * fields. Each instance is built with a type code, and onSuccess() casts the SDK result to the
 * class that code stands for. Type 0 replaces the suggestion list and refreshes its adapter; the
 * other types set the activity's latitude and longitude text. The Retrofit side stores the access
 * token and token type; errors and failures change nothing.
 */
package com.torbebex.electreefilib.controller;

import com.evtetro.sdk.services.api.OnResponseCallback;
import com.evtetro.sdk.services.api.autosuggest.model.AutoSuggestAtlasResponse;
import com.evtetro.sdk.services.api.geocoding.GeoCodeResponse;
import com.evtetro.sdk.services.api.placedetail.model.PlaceDetailResponse;
import com.weldazo.services.api.auth.model.AtlasAuthToken;

import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Callback for the GalviVio SDK searches and the Atlas auth token request
 * in FilterActivity.
 *
 * <p>{@link #onSuccess} dispatches on {@link #type}:
 * <ul>
 *   <li>0 – {@link AutoSuggestAtlasResponse}: update dropdown list</li>
 *   <li>2 – {@link PlaceDetailResponse}: populate latitude/longitude</li>
 *   <li>any other – {@link GeoCodeResponse}: populate latitude/longitude</li>
 * </ul>
 *
 * <p>The Retrofit callback stores the {@link AtlasAuthToken}.</p>
 */
public final class FilterSearchCallback implements OnResponseCallback, Callback {

    public final FilterActivity activity;
    /**
     * Fixed at construction; if the result is not the class this code expects, the cast in
     * onSuccess() throws ClassCastException.
     */
    public final int    type;

    public FilterSearchCallback(FilterActivity activity, int type) {
        this.activity = activity;
        this.type     = type;
    }

    // ── SDK OnResponseCallback ─────────────────────────────────────────────────

    @Override
    public void onSuccess(Object object) {
        switch (type) {
            case 0: {
                AutoSuggestAtlasResponse response = (AutoSuggestAtlasResponse) object;
                response.toString();
                FilterActivity a = activity;
                // Cleared before the null check, so a reply with no suggestions leaves the list
                // empty without the adapter being told.
                a.evtetroMapELocationList.clear();
                if (response.getSuggestedLocations() != null) {
                    // The field now points at the response's own list, and the adapter is given
                    // that same list.
                    a.evtetroMapELocationList = response.getSuggestedLocations();
                    Objects.toString(a.evtetroMapELocationList);
                    // Index 0 is read only when the suggested list is not empty.
                    Double latitude = response.getSuggestedLocations().isEmpty()
                            ? null : response.getSuggestedLocations().get(0).latitude;
                    try {
                        // Before the adapter exists only the field is updated; adapter errors are
                        // printed and ignored.
                        if (a.evtetroGalviVioAutoSuggestAdapter != null) {
                            a.evtetroGalviVioAutoSuggestAdapter.setData(a.evtetroMapELocationList);
                            a.evtetroGalviVioAutoSuggestAdapter.notifyDataSetChanged();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            }
            case 2: {
                PlaceDetailResponse response = (PlaceDetailResponse) object;
                response.toString();
                response.getLatitude();
                FilterActivity a = activity;
                // Both coordinates are kept as text built with String.valueOf.
                a.latitude  = String.valueOf(response.getLatitude());
                a.longitude = String.valueOf(response.getLongitude());
                break;
            }
            default: {
                GeoCodeResponse response = (GeoCodeResponse) object;
                FilterActivity a = activity;
                try {
                    Objects.toString(response);
                    // An empty result list makes get(0) throw; the exception is printed and
                    // latitude and longitude keep their earlier values.
                    double mapMyIndialatitude = response.getResults().get(0).latitude;
                    double mapMyIndialongitide = response.getResults().get(0).longitude;
                    a.latitude  = String.valueOf(response.getResults().get(0).latitude);
                    a.longitude = String.valueOf(response.getResults().get(0).longitude);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
        }
    }

    @Override
    public void onError(int errorCode, String errorMsg) {
        // Search errors are ignored.
    }

    // ── Retrofit Callback (Atlas auth token) ──────────────────────────────────

    @Override
    public void onResponse(Call call, Response response) {
        // Only status 200 updates the token fields; any other code leaves the previous token and
        // type in place.
        if (response.code() == 200) {
            AtlasAuthToken authToken = (AtlasAuthToken) response.body();
            String code = authToken.getAccessToken();
            activity.authToken = code;
            activity.tokenType = authToken.getTokenType();
            String token = activity.authToken;
        }
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        // A failed token request is ignored, leaving the previous token in place.
        t.toString();
    }

    // ── Unused no-op logging hooks ────────────────────────────────────────────

    private void logDebug(int type, String msg) { }
    private void logWarning(int type, String msg) { }
    private void logError(int type, String msg) { }
}
