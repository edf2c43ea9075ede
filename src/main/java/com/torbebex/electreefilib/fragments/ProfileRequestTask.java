/*
 * Builds the profile lookup for the current employee and starts it with a UserInfoTask, with no
 * progress message. The organization id comes from the SessionManager for the fragment's activity,
 * while the employee id comes from the static UserDetails.
 */
package com.torbebex.electreefilib.fragments;

import com.google.gson.JsonObject;
import com.torbebex.electreefilib.constants.UserDetails;
import com.torbebex.electreefilib.manager.SessionManager;
import com.torbebex.electreefilib.utils.BackgroundWorker;

public final class ProfileRequestTask implements Runnable {
    public final ProfileViewFragment fragment;

    public ProfileRequestTask(ProfileViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        final JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("ActionID", 2);
        jsonObject.addProperty("OrganizationID", SessionManager.getInstance(fragment.getActivity()).getOrganizationId());
        jsonObject.addProperty("FilterKey", UserDetails.EmployeeId);
        BackgroundWorker.run(fragment.getContext(), "", new UserInfoTask(this, jsonObject));
    }
}
