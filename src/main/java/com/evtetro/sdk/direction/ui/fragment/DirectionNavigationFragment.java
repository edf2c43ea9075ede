package com.evtetro.sdk.direction.ui.fragment;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.torvirel.adrenox.common.activities.BackPressCallback;

/**
 * The direction module's navigation fragment; it is put on the back
 * stack under its class name, and back pops it off (BackPressCallback kind 5).
 */
public class DirectionNavigationFragment extends Fragment {
    // BackPressCallback's kind that pops this fragment.
    private static final int BACK_POPS_FRAGMENT = 5;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        requireActivity().getOnBackPressedDispatcher().addCallback(this, new BackPressCallback(this, BACK_POPS_FRAGMENT));
    }
}
