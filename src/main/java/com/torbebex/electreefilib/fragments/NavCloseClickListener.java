/*
 * Close button handler that finishes the activity hosting the navigation fragment. requireActivity
 * throws if the fragment is no longer attached.
 */
package com.torbebex.electreefilib.fragments;

import android.view.View;

public final class NavCloseClickListener implements View.OnClickListener {
    public final Start_Nav_fragment fragment;

    public NavCloseClickListener(final Start_Nav_fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(final View view) {
        fragment.requireActivity().finish();
    }
}
