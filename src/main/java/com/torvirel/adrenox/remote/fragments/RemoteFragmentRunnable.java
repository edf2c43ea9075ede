/*
 * A Runnable bound to one RemoteFragmentW601 that runs one of two UI jobs, chosen by the integer
 * passed at construction. Each job first checks that the fragment is still added, so a run that
 * arrives after the fragment has been removed changes nothing.
 */
package com.torvirel.adrenox.remote.fragments;

import com.torvirel.adrenox.common.utils.Util;

// Action 0 resets the refresh state, action 1 dismisses the error dialog.
public final class RemoteFragmentRunnable implements Runnable {
    public final int action;
    public final RemoteFragmentW601 fragment;

    public RemoteFragmentRunnable(RemoteFragmentW601 fragment, int action) {
        this.action = action;
        this.fragment = fragment;

    }

    @Override
    public final void run() {
        switch (action) {
            case 0:
                RemoteFragmentW601 remoteFragment = this.fragment;

                if (remoteFragment.isAdded()) {
                    remoteFragment.refreshCount = 0;
                    remoteFragment.refreshDisabled = false;

                    // The counter and flag above are reset whenever the fragment is added, but the
                    // refresh UI is shown and the command line cleared only when
                    // Util.connectionRemote is 0.
                    if (Util.connectionRemote == 0) {
                        remoteFragment.showRefreshUi();
                        remoteFragment.commandLineText.setText("");
                    }
                }
                break;

            case 1:
                RemoteFragmentW601 hostFragment = this.fragment;
                if (hostFragment.isAdded()) {
                    if (hostFragment.getActivity() == null)
                        return;
                    // The dialog is dismissed only if it exists, its activity is not finishing and
                    // it is currently showing; any other case just breaks.
                    if ((hostFragment.errorDialog == null) || (hostFragment.getActivity().isFinishing()) || (!hostFragment.errorDialog.isShowing())) {

                        break;
                    }
                    hostFragment.errorDialog.dismiss();
                }
                break;

            default:
                this.fragment.isAdded();
        }
    }
}
