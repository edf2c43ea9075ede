/*
 * Builds a request body from a charging station ID and the organization ID stored in preferences.
 * It then hands the body to BackgroundWorker with a CpoSettingsUpdateTask, which keeps a reference
 * to this runnable and so to its fragment.
 */
package com.torbebex.electreefilib.fragments;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.torbebex.electreefilib.manager.PrefrenencesManager;
import com.torbebex.electreefilib.utils.BackgroundWorker;

public final class SendStationIdRunnable implements Runnable {
    public final OverViewFragmentThree fragment;
    public final int stationId;

    public SendStationIdRunnable(OverViewFragmentThree fragment, int stationId) {
        this.fragment = fragment;
        this.stationId = stationId;
    }

    @Override
    public final void run() {
        JsonObject jsonObject = new JsonObject();
        // Integer.valueOf boxes the ID, because JsonObject.addProperty takes a Number.
        jsonObject.addProperty("ChargingStationId", Integer.valueOf(stationId));
        Fragment fragment = this.fragment;
        PrefrenencesManager instance = PrefrenencesManager.getInstance(fragment.getContext());
        jsonObject.addProperty("OrganizationId", instance.getOrganizationId());
        BackgroundWorker.run(fragment.getContext(), "", new CpoSettingsUpdateTask(this, jsonObject));
    }
}
