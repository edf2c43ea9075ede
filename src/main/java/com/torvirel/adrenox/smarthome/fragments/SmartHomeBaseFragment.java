/*
 * Abstract base fragment whose default view is the fragment_base layout; SmartHomeEntryFragment
 * extends it and overrides onCreateView with its own layout.
 */
package com.torvirel.adrenox.smarthome.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.torvirel.adrenox.R;

public abstract class SmartHomeBaseFragment extends Fragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_base, container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
