package com.evtetro.sdk.nearby.plugin.fragment;

import androidx.fragment.app.Fragment;

/**
 * The nearby search screen; its location button hands over to its location click listener, which
 * moves the search to the user's own location.
 */
public class NearbySearchFragment extends Fragment {

    /** Told that the location button was tapped. */
    public interface OnLocationClickListener {
        void onLocationClick();
    }

    public OnLocationClickListener locationClickListener;

    public void setOnLocationClickListener(OnLocationClickListener listener) {
        this.locationClickListener = listener;
    }
}
