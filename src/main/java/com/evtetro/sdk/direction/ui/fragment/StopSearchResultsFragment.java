package com.evtetro.sdk.direction.ui.fragment;

import androidx.fragment.app.Fragment;

import com.evtetro.sdk.category.model.PoiResult;

/**
 * The place results shown while picking a stop of the route; a tapped result is handed to its listener.
 */
public class StopSearchResultsFragment extends Fragment {

    /** Told which result the user picked. */
    public interface OnResultSelectedListener {
        void onResultSelected(PoiResult result);
    }

    public OnResultSelectedListener resultSelectedListener;

    public void setOnResultSelectedListener(OnResultSelectedListener listener) {
        this.resultSelectedListener = listener;
    }
}
