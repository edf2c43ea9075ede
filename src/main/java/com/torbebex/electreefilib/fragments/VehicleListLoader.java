/*
 * Holds a vehicle-list request together with its fragment. When run, it starts
 * VehicleListTaskHandler through BackgroundWorker with a please-wait message. The handler reads
 * the request and the fragment back from this loader.
 */
package com.torbebex.electreefilib.fragments;

import com.google.gson.JsonObject;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.utils.BackgroundWorker;

public final class VehicleListLoader implements Runnable {
    public final VehicleDetailsFragment fragment;
    public final JsonObject request;

    public VehicleListLoader(final VehicleDetailsFragment fragment, final JsonObject request) {
        this.fragment = fragment;
        this.request = request;
    }

    @Override
    public void run() {
        BackgroundWorker.run(fragment.getActivity(), R.string.please_wait,new VehicleListTaskHandler(this));
    }
}
