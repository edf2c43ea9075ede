package com.torvirel.adrenox.screensaver.fragments;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.torvirel.adrenox.databinding.FragmentDssHomeBinding;

/**
 * Shared state holder: a data-binding handle, a readiness flag and a cached root view; none of it
 * is set here.
 */
class DSSBaseFragment extends Fragment {
    public FragmentDssHomeBinding binding;
    // The inflated binding before it is read as the home screen's binding
    public ViewDataBinding dataBinding;
    public boolean ready = false;
    public View view = null;

    public DSSBaseFragment() {}
}
