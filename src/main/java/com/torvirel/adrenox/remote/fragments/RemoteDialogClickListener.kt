/*
 * Click handler for the fragment's alert dialog buttons, chosen by index. Both cases dismiss the
 * dialog first, and alertDialog must be set, or !! throws.
 */
package com.torvirel.adrenox.remote.fragments

import android.content.Intent
import android.view.View
import com.torvirel.adrenox.chargelimit.views.ChargeLimitActivity

class RemoteDialogClickListener(
    val fragment: RemoteFragmentS237,
    val index: Int
) :
    View.OnClickListener {
    override fun onClick(v: View) {
        when (index) {
            0 -> {
                fragment.alertDialog!!.dismiss()
                // Index 0 runs remote command 41.
                fragment.executeRemoteCommand(41)
            }

            else -> {
                fragment.alertDialog!!.dismiss()
                val intent = Intent(fragment.requireActivity(), ChargeLimitActivity::class.java)
                // Any other index opens the charge limit screen with this flag set to true.
                intent.putExtra("is_Remote", true)
                fragment.startActivity(intent)
            }
        }
    }
}
