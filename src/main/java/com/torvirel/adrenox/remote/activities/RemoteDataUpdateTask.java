/*
 * Runs one of several UI updates on a RemoteActivity, chosen by the integer action given at
 * construction, so one Runnable class serves many posted callbacks. Actions 0 to 2 forward
 * door-unlock and hazard-lamp events to a fragment. Action 3 applies newly received remoteData and
 * completes a pending SMS wake-up. Action 4 reports a command timeout, and the rest dismiss
 * progress UI. All state it reads or changes lives on the activity: remoteData, vehicleModel,
 * wakeupMode, wakeSmsPending, commandResponseReceived and the fragment references.
 */
package com.torvirel.adrenox.remote.activities;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.remote.fragments.RemoteFragmentS237;
import com.torvirel.adrenox.remote.fragments.RemoteFragmentW601;
import com.torvirel.adrenox.remote.interfaces.OnReadDataReceived;
import com.torvirel.adrenox.remote.interfaces.OnRemoteDataReceived;

public final class RemoteDataUpdateTask implements java.lang.Runnable {
    /**
     * Selects the branch in run(). Any value without its own case only hides the horizontal
     * progress bar.
     */
    public final int action;
    public final com.torvirel.adrenox.remote.activities.RemoteActivity activity;

    public RemoteDataUpdateTask(com.torvirel.adrenox.remote.activities.RemoteActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (action) {
            // Cases 0 to 2 cast the fragment to OnRemoteCommandExecuted, so that fragment must
            // implement the interface or a ClassCastException is thrown. Case 1 targets
            // defaultReadFragment, while cases 0 and 2 target currentFragment.
            case 0: {
                ((com.torvirel.adrenox.remote.interfaces.OnRemoteCommandExecuted) activity.currentFragment).onDoorUnlock();
                return;
            }
            case 1: {
                ((com.torvirel.adrenox.remote.interfaces.OnRemoteCommandExecuted) activity.defaultReadFragment).onHzdLampOn();
                return;
            }
            case 2: {
                ((com.torvirel.adrenox.remote.interfaces.OnRemoteCommandExecuted) activity.currentFragment).onHzdLampOn();
                return;
            }
            case 3: {
                RemoteActivity remoteActivity = activity;
                // Without remoteData nothing is updated, not even the read fragment.
                if (remoteActivity.remoteData != null) {
                    // Only the listed models get wake-up handling and onRemoteUpdate; a null or
                    // unlisted model goes straight to onReadUpdate. Z101 is matched ignoring case,
                    // every other model exactly. The connected, ignition and wake-up-source values
                    // are null-checked before intValue, so a missing value just fails the test
                    // instead of throwing on unboxing.
                    if (remoteActivity.vehicleModel != null && (remoteActivity.getString(R.string.XUV300).equals(remoteActivity.vehicleModel)
                            || remoteActivity.getString(R.string.W601).equals(remoteActivity.vehicleModel)
                            || remoteActivity.getString(R.string.Z101).equalsIgnoreCase(remoteActivity.vehicleModel)
                            || "W610".equals(remoteActivity.vehicleModel)
                            || "M310".equals(remoteActivity.vehicleModel) || "M110".equals(remoteActivity.vehicleModel)
                            || "S220".equals(remoteActivity.vehicleModel) || "W502".equals(remoteActivity.vehicleModel)
                            || "S237".equals(remoteActivity.vehicleModel))) {
                        // A pending SMS wake-up is done once the car reports itself connected
                        if (remoteActivity.remoteData.getConnected() != null && remoteActivity.remoteData.getConnected().intValue() == 1
                                && remoteActivity.remoteData.getIgnition() != null && remoteActivity.remoteData.getIgnition().intValue() == 1
                                && remoteActivity.remoteData.getWkpsrc() != null
                                && remoteActivity.remoteData.getWkpsrc().contains(remoteActivity.getString(R.string.wkpsrc_msg))) {
                            String mode = remoteActivity.wakeupMode;
                            if (mode != null && mode.equalsIgnoreCase("SMS")) {
                                // Emptying wakeupMode makes the second block below see a non-SMS
                                // mode, so a single update shows the success message at most once.
                                // wakeSmsPending then makes the failure branches of
                                // RemoteUiUpdateTask only hide the progress bar instead of
                                // reporting an error.
                                remoteActivity.wakeupMode = "";
                                remoteActivity.wakeSmsPending = true;
                                remoteActivity.progressIndicator.hideHorizontalProgressBar();
                                // XUV300 uses remoteFragment, S237 its own fragment, and every
                                // other listed model the W601 fragment.
                                if (remoteActivity.getString(R.string.XUV300).equals(remoteActivity.vehicleModel)) {
                                    remoteActivity.remoteFragment.updateWakeupSuccessMsg();
                                } else if ("S237".equals(remoteActivity.vehicleModel)) {
                                    remoteActivity.remoteFragmentS237.updateWakeupSuccessMsg();
                                } else {
                                    remoteActivity.remoteFragmentW601.updateWakeupSuccessMsg();
                                }
                            }
                        }
                        // Same wake-up completion for the listed models except XUV300, but it
                        // needs only connected == 1, not ignition and wake-up source as well. For
                        // XUV300 the stricter block above is the only path.
                        if ((remoteActivity.getString(R.string.W601).equals(remoteActivity.vehicleModel)
                                || remoteActivity.getString(R.string.Z101).equalsIgnoreCase(remoteActivity.vehicleModel)
                                || "W610".equals(remoteActivity.vehicleModel) || "M310".equals(remoteActivity.vehicleModel)
                                || "M110".equals(remoteActivity.vehicleModel) || "S220".equals(remoteActivity.vehicleModel)
                                || "W502".equals(remoteActivity.vehicleModel) || "S237".equals(remoteActivity.vehicleModel))
                                && remoteActivity.remoteData.getConnected() != null
                                && remoteActivity.remoteData.getConnected().intValue() == 1) {
                            String mode = remoteActivity.wakeupMode;
                            if (mode != null && mode.equalsIgnoreCase("SMS")) {
                                remoteActivity.wakeupMode = "";
                                remoteActivity.wakeSmsPending = true;
                                remoteActivity.progressIndicator.hideHorizontalProgressBar();
                                if ("S237".equals(remoteActivity.vehicleModel)) {
                                    remoteActivity.remoteFragmentS237.updateWakeupSuccessMsg();
                                } else {
                                    remoteActivity.remoteFragmentW601.updateWakeupSuccessMsg();
                                }
                            }
                        }
                        ((OnRemoteDataReceived) remoteActivity.remoteDataFragment).onRemoteUpdate(remoteActivity.remoteData);
                    }
                    ((OnReadDataReceived) remoteActivity.readDataFragment).onReadUpdate(remoteActivity.remoteData);
                }
                return;
            }
            case 4: {
                RemoteActivity remoteActivity = activity;
                // On timeout with no response, each of the W601 and S237 fragments that exists is
                // flagged, shown the execution error and has its command line reset. Both can run
                // in one call. If a response did arrive, only the progress bar is hidden.
                if (!remoteActivity.commandResponseReceived) {
                    remoteActivity.progressIndicator.hideHorizontalProgressBar();
                    RemoteFragmentW601 fragmentW601 = remoteActivity.remoteFragmentW601;
                    if (fragmentW601 != null) {
                        fragmentW601.isCommandTimout = true;
                        fragmentW601.showRemoteSnackBar(remoteActivity.getResources().getString(R.string.error_in_execution));
                        remoteActivity.remoteFragmentW601.resetTheCommandLineText();
                    }
                    RemoteFragmentS237 fragmentS237 = remoteActivity.remoteFragmentS237;
                    if (fragmentS237 != null) {
                        // isCommandTimout is set through the class here, unlike the W601 instance
                        // field, so this flag is shared by every RemoteFragmentS237.
                        RemoteFragmentS237.isCommandTimout = true;
                        fragmentS237.showRemoteSnackBar(remoteActivity.getResources().getString(R.string.error_in_execution));
                        remoteActivity.remoteFragmentS237.resetTheCommandLineText();
                    }
                } else {
                    remoteActivity.progressIndicator.hideHorizontalProgressBar();
                }
                return;
            }
            // Actions 5 and 6 both dismiss the progress dialog; only 6 also hides the horizontal
            // bar.
            case 5: {
                RemoteActivity remoteActivity = activity;
                int i = RemoteActivity.DEFAULT_CODE;
                remoteActivity.dismissProgress();
                return;
            }
            case 6: {
                RemoteActivity remoteActivity2 = activity;
                int i2 = RemoteActivity.DEFAULT_CODE;
                remoteActivity2.dismissProgress();
                remoteActivity2.progressIndicator.hideHorizontalProgressBar();
                return;
            }
            default: {
                activity.progressIndicator.hideHorizontalProgressBar();
                return;
            }
        }
    }
}
