/*
 * Applies a RemoteResponse to a RemoteActivity's fragments, picking the branch from the action
 * given at construction. Action 0 turns the siren status of a find-my-car command into a success
 * or disabled message on remoteFragment. Every other action treats the response as a possible
 * failure. It shows the find-my-car error for error code 32, unless the model is excluded, or else
 * resets the command status through the activity's updateCommandStatus.
 */
package com.torvirel.adrenox.remote.activities;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.remote.fragments.RemoteFragment;
import com.torvirel.adrenox.remote.model.RemoteResponse;

public final class RemoteResponseTask implements java.lang.Runnable {
    public final int action;
    public final com.torvirel.adrenox.remote.activities.RemoteActivity activity;
    /**
     * Read in run() without a null check, so it must be non-null; action 0 also calls getData()
     * unchecked, so it expects data to be present.
     */
    public final com.torvirel.adrenox.remote.model.RemoteResponse response;

    public RemoteResponseTask(com.torvirel.adrenox.remote.activities.RemoteActivity activity, com.torvirel.adrenox.remote.model.RemoteResponse response, int action) {
        this.action = action;
        this.activity = activity;
        this.response = response;
    }

    @Override
    public final void run() {
        RemoteResponse remoteResponse = response;
        RemoteActivity remoteActivity = activity;
        switch (action) {
            case 0: {
                int i = RemoteActivity.DEFAULT_CODE;
                // A stsSiren of 1 means success. Any other non-null value, for example 0, shows
                // the disabled text, and null changes nothing. Both messages pass true to
                // updateCommandLineForFindMyCar.
                if (remoteResponse.getData().getStsSiren() != null && remoteResponse.getData().getStsSiren().intValue() == 1) {
                    RemoteFragment fragment = remoteActivity.remoteFragment;
                    if (fragment != null) {
                        fragment.updateCommandLineForFindMyCar(true,
                                remoteActivity.getResources().getString(R.string.text_string_command_success));
                    }
                } else if (remoteResponse.getData().getStsSiren() != null) {
                    RemoteFragment fragment = remoteActivity.remoteFragment;
                    if (fragment != null) {
                        fragment.updateCommandLineForFindMyCar(true,
                                remoteActivity.getResources().getString(R.string.text_string_find_my_car_disabled));
                    }
                }
                return;
            }
            default:
                // Nothing happens when neither remoteFragment nor remoteFragmentW601 exists, so an
                // activity holding only the S237 fragment skips this branch.
                if (remoteActivity.remoteFragment != null || remoteActivity.remoteFragmentW601 != null) {
                    // Error code 32 is reported as a find-my-car error, except on the listed models
                    if (remoteResponse.getData() != null && remoteResponse.getData().getErrorCode() != null
                            && remoteResponse.getData().getErrorCode().intValue() == 32) {
                        // A null model counts as not listed, so it does get the find-my-car error;
                        // remoteFragment is dereferenced here only when it exists.
                        if (remoteActivity.vehicleModel == null || !remoteActivity.getString(R.string.W601).equals(remoteActivity.vehicleModel)
                                && !remoteActivity.getString(R.string.Z101).equalsIgnoreCase(remoteActivity.vehicleModel)
                                && !"W610".equals(remoteActivity.vehicleModel)
                                && !"M310".equals(remoteActivity.vehicleModel) && !"M110".equals(remoteActivity.vehicleModel)
                                && !"S220".equals(remoteActivity.vehicleModel)
                                && !"W502".equals(remoteActivity.vehicleModel) && !"S237".equals(remoteActivity.vehicleModel)) {
                            if (remoteActivity.remoteFragment != null) {
                                remoteActivity.remoteFragment.updateCommandLineForFindMyCar(false,
                                        remoteActivity.getResources().getString(R.string.text_string_find_my_car_error));
                            }
                        }
                    } else {
                        // Reached when data or its error code is missing or the code is not 32.
                        // Error code 32 on a listed model takes neither path and updates nothing.
                        remoteActivity.updateCommandStatus("", false);
                    }
                }
                return;
        }
    }
}
