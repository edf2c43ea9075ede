/*
 * Keeps the navigation fragment's junction image in step with the navigation SDK's junction
 * callbacks. A null junction hides the image and a non-null one shows it.
 */
package com.torbebex.electreefilib.fragments;

import android.graphics.Bitmap;
import android.view.View;

import com.evtetro.sdk.navigation.iface.JunctionInfoChangedListener;
import com.evtetro.sdk.navigation.model.Junction;

import timber.log.Timber;

public final class JunctionInfoListener implements JunctionInfoChangedListener {
    public final Start_Nav_fragment navFragment;

    public JunctionInfoListener(Start_Nav_fragment navFragment) {
        this.navFragment = navFragment;
    }

    @Override
    public void junctionInfoChanged(Junction junction) {
        if (junction == null) {
            Timber.tag("JunctionView").d("Junction point is null");
            // INVISIBLE hides the view but keeps its space in the layout.
            navFragment.junctionView.setVisibility(View.INVISIBLE);
        } else {
            Timber.tag("JunctionView").d("Junction View approaching %s", junction.getLeftDistance());
            Bitmap bitmap = junction.bitmap;
            // Without a bitmap the view is still made visible and keeps whatever image it last
            // showed.
            if (bitmap != null) {
                navFragment.junctionView.setImageBitmap(bitmap);
            }
            navFragment.junctionView.setVisibility(View.VISIBLE);
        }
    }
}
