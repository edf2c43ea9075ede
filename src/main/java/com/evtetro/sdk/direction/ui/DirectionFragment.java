package com.evtetro.sdk.direction.ui;

import androidx.fragment.app.Fragment;

import com.evtetro.sdk.category.model.PoiResult;

import java.util.List;

/**
 * The direction screen's fragment; places found by a POI search along the route are handed to
 * its search callback.
 */
public class DirectionFragment extends Fragment {

    /** Told the places a POI search found. */
    public interface PoiSearchCallback {
        void getPoiSearchResults(List<PoiResult> results);
    }

    public PoiSearchCallback mPoiSearchCallback;

    public void setPoiSearchCallback(PoiSearchCallback callback) {
        this.mPoiSearchCallback = callback;
    }
}
