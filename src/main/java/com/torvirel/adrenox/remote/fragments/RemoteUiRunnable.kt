/*
 * Deferred UI step for the remote fragment, chosen by index. Index 0 clears the command state and
 * flags. When the remote connection value is 0, it also restores the refresh UI and blanks the
 * command label. Any other index dismisses the auto-dismiss dialog.
 */
package com.torvirel.adrenox.remote.fragments

import com.torvirel.adrenox.common.utils.Util

class RemoteUiRunnable(
    val fragment: RemoteFragmentS237,
    val index: Int
) : Runnable {
    override fun run() {
        when (index) {
            0 -> {
                // The isAdded check skips the work once the fragment is detached.
                if (fragment.isAdded) {
                    fragment.commandState = 0
                    fragment.isCommandRunning = false
                    if (Util.connectionRemote == 0) {
                        fragment.showRefreshUi()
                        fragment.binding?.tvTextLabelCommand?.text = ""
                    }
                }
            }

            else -> {
                if (fragment.isAdded) {
                    // Returning early here keeps requireActivity and !! from throwing.
                    if (fragment.activity == null || fragment.autoDismissDialog == null) {
                        return
                    }

                    // Dismiss only while the dialog is showing and its activity is not finishing.
                    if (!fragment.requireActivity().isFinishing && fragment.autoDismissDialog!!.isShowing) {
                        fragment.autoDismissDialog!!.dismiss()
                    }
                }
            }
        }
    }
}
