/*
 * Click listener that dismisses the overview fragment's connector dialog. The field is read at
 * click time, so it closes whatever dialog that field holds then.
 */
package com.torbebex.electreefilib.fragments;

import android.view.View;

public final class DismissOverViewClickListener implements View.OnClickListener {

    public final OverViewFragmentFour overViewFragment;

    public DismissOverViewClickListener(OverViewFragmentFour overViewFragment) {
        this.overViewFragment = overViewFragment;

    }

    @Override
    public void onClick(View v) {
        overViewFragment.connectorDialog.dismiss();
    }
}
