package com.evtetro.sdk.direction.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.evtetro.sdk.navigation.ui.navigation.NavigationView;
import com.torvirel.adrenox.common.activities.BackPressCallback;

/**
 * The turn-by-turn screen opened from the direction screen, added to the back stack under its
 * class name; back closes it (BackPressCallback id 5).
 */
public class b_2 extends Fragment {
    private static final int BACK_POPS_FRAGMENT = 5;

    public NavigationView navigationView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requireActivity().getOnBackPressedDispatcher().addCallback(this, new BackPressCallback(this, BACK_POPS_FRAGMENT));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        navigationView = new NavigationView(inflater.getContext());
        return navigationView;
    }
}
