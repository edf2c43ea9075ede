/*
 * Handles clicks for three screens, with kind choosing the branch and the cast of target: 0 closes
 * the login dialog, 1 guards the terms checkbox on the consent screen, and any other value offers
 * a menu of photo sources on the profile screen.
 */
package com.torvirel.adrenox.requestaccess.activities

import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.torvirel.adrenox.common.activities.BaseActivity

// kind selects which screen this shared click listener serves
class ActivityClickListener(val target: BaseActivity, val kind: Int) :
    android.view.View.OnClickListener {
    override fun onClick(v: android.view.View?) {
        when (kind) {
            0 -> {
                val activity = target as LoginSignActivity
                // dialog!! throws NullPointerException if no dialog was created before this click.
                activity.dialog!!.dismiss()
            }
            1 -> {
                val activity = target as UserConsentActivity
                // Terms may only be accepted after both documents were opened
                if (activity.termsOfUseClicked && activity.privacyPolicyClicked) {
                    activity.binding?.checkBoxTerms?.isChecked = true
                } else if (!activity.termsOfUseClicked) {
                    activity.binding?.checkBoxTerms?.isChecked = false
                    Toast.makeText(activity, "Click on Terms of use", Toast.LENGTH_SHORT).show()
                } else {
                    activity.binding?.checkBoxTerms?.isChecked = false
                    Toast.makeText(activity, "Click on Privacy Policy", Toast.LENGTH_SHORT).show()
                }
            }
            else -> {
                val activity = target as UserProfileActivity
                val options = arrayOf<CharSequence?>("Take Photo", "Choose from Library", "Cancel")
                val builder = AlertDialog.Builder(activity)
                builder.setTitle("Add Photo!")
                // DialogActionListener receives the same options array and kind 0 to handle the
                // chosen item.
                builder.setItems(options, DialogActionListener(activity, options, 0))
                builder.show()
            }
        }
    }
}
