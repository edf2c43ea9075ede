// Stand-in for com.paytm.pgsdk.view.EasypayTravelBrowserFragment (Paytm SDK; not served by a
// registry): the travel variant of the helper panel. The app hides its two views under the short
// names L and M.
package com.paytm.pgsdk.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

public class EasypayTravelBrowserFragment extends Fragment {
    public View L;
    public View M;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(requireContext());
        L = new FrameLayout(requireContext());
        M = new FrameLayout(requireContext());
        root.addView(L);
        root.addView(M);
        return root;
    }
}
