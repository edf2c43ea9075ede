package com.torbebex.electreefilib.controller;

import com.evtetro.sdk.navigation.iface.JunctionInfoChangedListener;
import com.evtetro.sdk.navigation.model.Junction;

import timber.log.Timber;

/**
 * Junction changes during guidance on the run-navigation map, which has no junction view: they are
 * only logged.
 */
public final class JunctionInfoListener implements JunctionInfoChangedListener {

    @Override
    public void junctionInfoChanged(Junction junction) {
        if (junction == null) {
            Timber.tag("JunctionView").d("Junction point is null");
        } else {
            Timber.tag("JunctionView").d("Junction View approaching %s", junction.getLeftDistance());
        }
    }
}
