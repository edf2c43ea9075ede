/*
 * Performs one of many small UI steps on a RemoteActivity, selected by the integer action, so the
 * activity can post one Runnable type for wake-up failures, command timeouts, command callbacks
 * and data refreshes. Failure branches check the wakeSmsPending or commandResponseReceived flag to
 * choose between reporting an error and only hiding the horizontal progress bar. They log failures
 * through Util.saveTextInSdCard. Data branches hand activity.remoteData to the S237 or W601
 * fragment, and callback branches call OnRemoteCommandExecuted methods on currentFragment or
 * defaultReadFragment.
 */
package com.torvirel.adrenox.remote.activities;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.common.utils.Util;

public final class RemoteUiUpdateTask implements java.lang.Runnable {
    /**
     * Chooses the branch in run(); several numbers do identical work. For example, 11, 13, 17 and
     * 19 all refresh the S237 fragment, and 12, 14, 16, 18 and 21 the W601 fragment. Unlisted
     * values take the default failure path for remoteFragment.
     */
    public final int action;
    public final com.torvirel.adrenox.remote.activities.RemoteActivity activity;

    public RemoteUiUpdateTask(com.torvirel.adrenox.remote.activities.RemoteActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (action) {
            // Wake-up failure for the W601 fragment. When no SMS wake-up has completed, the
            // failure is logged and shown. The refresh UI appears even while the activity is
            // finishing, because only the snack bar is guarded by isFinishing().
            case 0: {
                com.torvirel.adrenox.remote.activities.RemoteActivity remoteActivity = activity;
                if (!remoteActivity.wakeSmsPending) {
                    remoteActivity.progressIndicator.hideHorizontalProgressBar();
                    Util.saveTextInSdCard("Remote Page:- Failed to communicate with device");
                    if (!remoteActivity.isFinishing()) {
                        remoteActivity.remoteFragmentW601.showRemoteSnackBar(remoteActivity.getResources().getString(R.string.error_in_execution));
                    }
                    remoteActivity.remoteFragmentW601.showRefreshUi();
                } else {
                    remoteActivity.progressIndicator.hideHorizontalProgressBar();
                }
                // Cleared on both paths, whether or not an SMS wake-up completed; the default
                // branch leaves it unchanged.
                Util.wake_up_status = 0;
                return;
            }
            // Same as action 0 but for the S237 fragment.
            case 1: {
                com.torvirel.adrenox.remote.activities.RemoteActivity remoteActivity2 = activity;
                if (!remoteActivity2.wakeSmsPending) {
                    remoteActivity2.progressIndicator.hideHorizontalProgressBar();
                    Util.saveTextInSdCard("Remote Page:- Failed to communicate with device");
                    if (!remoteActivity2.isFinishing()) {
                        remoteActivity2.remoteFragmentS237.showRemoteSnackBar(remoteActivity2.getResources().getString(R.string.error_in_execution));
                    }
                    remoteActivity2.remoteFragmentS237.showRefreshUi();
                } else {
                    remoteActivity2.progressIndicator.hideHorizontalProgressBar();
                }
                Util.wake_up_status = 0;
                return;
            }
            case 2: {
                activity.progressIndicator.hideHorizontalProgressBar();
                return;
            }
            case 3: {
                com.torvirel.adrenox.remote.activities.RemoteActivity remoteActivity3 = activity;
                // Command timeout for remoteFragment. With no response, the error status is
                // written to its command line. The line is then reset only for a known model other
                // than XUV500, so a null model or XUV500 keeps the error text shown.
                if (!remoteActivity3.commandResponseReceived) {
                    Util.saveTextInSdCard("Remote Page:- Failed to communicate with device");
                    remoteActivity3.progressIndicator.hideHorizontalProgressBar();
                    remoteActivity3.remoteFragment.updateCommandLine(remoteActivity3.getResources().getString(R.string.text_error_status));
                    String string = remoteActivity3.vehicleModel;
                    if (string != null && !remoteActivity3.getString(R.string.XUV500).equals(string)) {
                        com.torvirel.adrenox.remote.fragments.RemoteFragment remoteFragment2 = remoteActivity3.remoteFragment;
                        if (remoteFragment2 != null) {
                            remoteFragment2.resetTheCommandLineText();
                        }
                    }
                } else {
                    remoteActivity3.progressIndicator.hideHorizontalProgressBar();
                }
                return;
            }
            case 4: {
                RemoteActivity remoteActivity = activity;
                int i = RemoteActivity.DEFAULT_CODE;
                Util.saveTextInSdCard("Remote Page:- Failed to reconnect");
                remoteActivity.dismissProgress();
                remoteActivity.progressIndicator.hideHorizontalProgressBar();
                // The API failure dialog appears only while the activity is not finishing and a
                // network is available. Otherwise the progress UI is just dismissed with no
                // message.
                if (!remoteActivity.isFinishing() && Util.isNetworkAvailable(remoteActivity)) {
                    com.torvirel.adrenox.common.utils.CommonAlert.showApiFailureErrorDialog(remoteActivity, "", false, false, com.torvirel.adrenox.common.EnumFailureType.REQUEST_FAILED);
                    return;
                }
                return;
            }
            case 5: {
                activity.progressIndicator.hideHorizontalProgressBar();
                return;
            }
            // Callback actions cast their fragment to OnRemoteCommandExecuted, so it must
            // implement that interface. Actions 6, 8, 26 and 28 target defaultReadFragment, and 7,
            // 10, 22, 23 and 27 target currentFragment.
            case 6: {
                ((com.torvirel.adrenox.remote.interfaces.OnRemoteCommandExecuted) activity.defaultReadFragment).onHzdLampOff();
                return;
            }
            case 7: {
                ((com.torvirel.adrenox.remote.interfaces.OnRemoteCommandExecuted) activity.currentFragment).onHzdLampOff();
                return;
            }
            case 8: {
                ((com.torvirel.adrenox.remote.interfaces.OnRemoteCommandExecuted) activity.defaultReadFragment).onParkLampOff();
                return;
            }
            case 9: {
                // Actions 9 and 20 are the pair that hide and show the activity's loading bar.
                activity.hideLoadingBar();
                return;
            }
            case 10: {
                ((com.torvirel.adrenox.remote.interfaces.OnRemoteCommandExecuted) activity.currentFragment).onParkLampOff();
                return;
            }
            case 11: {
                // Pushes whatever remoteData the activity holds at the moment this runs, not when
                // it was posted.
                activity.remoteFragmentS237.onRemoteUpdate(activity.remoteData);
                return;
            }
            case 12: {
                activity.remoteFragmentW601.onRemoteUpdate(activity.remoteData);
                return;
            }
            case 13: {
                activity.remoteFragmentS237.onRemoteUpdate(activity.remoteData);
                return;
            }
            case 14: {
                activity.remoteFragmentW601.onRemoteUpdate(activity.remoteData);
                return;
            }
            case 15: {
                // Only the W601 fragment has a clearAllBoolean step among these actions.
                activity.remoteFragmentW601.clearAllBoolean();
                return;
            }
            case 16: {
                activity.remoteFragmentW601.onRemoteUpdate(activity.remoteData);
                return;
            }
            case 17: {
                activity.remoteFragmentS237.onRemoteUpdate(activity.remoteData);
                return;
            }
            case 18: {
                activity.remoteFragmentW601.onRemoteUpdate(activity.remoteData);
                return;
            }
            case 19: {
                activity.remoteFragmentS237.onRemoteUpdate(activity.remoteData);
                return;
            }
            case 20: {
                activity.showLoadingBar();
                return;
            }
            case 21: {
                activity.remoteFragmentW601.onRemoteUpdate(activity.remoteData);
                return;
            }
            case 22: {
                ((com.torvirel.adrenox.remote.interfaces.OnRemoteCommandExecuted) activity.currentFragment).onAcON();
                return;
            }
            case 23: {
                ((com.torvirel.adrenox.remote.interfaces.OnRemoteCommandExecuted) activity.currentFragment).onAcOFF();
                return;
            }
            case 24: {
                activity.progressIndicator.hideHorizontalProgressBar();
                return;
            }
            case 25: {
                activity.progressIndicator.hideHorizontalProgressBar();
                return;
            }
            case 26: {
                ((com.torvirel.adrenox.remote.interfaces.OnRemoteCommandExecuted) activity.defaultReadFragment).onDoorLock();
                return;
            }
            case 27: {
                ((com.torvirel.adrenox.remote.interfaces.OnRemoteCommandExecuted) activity.currentFragment).onDoorLock();
                return;
            }
            case 28: {
                ((com.torvirel.adrenox.remote.interfaces.OnRemoteCommandExecuted) activity.defaultReadFragment).onDoorUnlock();
                return;
            }
            // Wake-up failure for remoteFragment. It writes the error status to the command line
            // instead of showing a snack bar. Unlike actions 0 and 1, it leaves
            // Util.wake_up_status unchanged.
            default: {
                com.torvirel.adrenox.remote.activities.RemoteActivity remoteActivity4 = activity;
                if (!remoteActivity4.wakeSmsPending) {
                    remoteActivity4.progressIndicator.hideHorizontalProgressBar();
                    Util.saveTextInSdCard("Remote Page:- Failed to communicate with device");
                    if (!remoteActivity4.isFinishing()) {
                        remoteActivity4.remoteFragment.updateCommandLine(remoteActivity4.getResources().getString(R.string.text_error_status));
                    }
                    remoteActivity4.remoteFragment.showRefreshUi();
                } else {
                    remoteActivity4.progressIndicator.hideHorizontalProgressBar();
                }
                return;
            }
        }
    }
}
