/*
 * Serves two callbacks for several screens from one class, with kind choosing the branch and the
 * cast of target. For window insets, the system top inset becomes the top margin of a layout. For
 * a failed location-settings check, the system resolution dialog is started. The kind values
 * differ per callback: for insets 0 means a ConstraintLayout and any other value a
 * UserConsentActivity, while for failures 1 means HomeActivity and any other value
 * UserProfileActivity. A kind that does not match target's real class throws ClassCastException
 * when the callback fires.
 */
package com.torvirel.adrenox.requestaccess.activities

import android.view.KeyEvent
import androidx.constraintlayout.widget.ConstraintLayout
import com.torvirel.adrenox.common.utils.Util

// kind selects which screen this shared callback serves
class ActivityCallbackDispatcher(val target: KeyEvent.Callback, val kind: Int) :
    androidx.core.view.OnApplyWindowInsetsListener, com.google.android.gms.tasks.OnFailureListener {
    override fun onApplyWindowInsets(
        v: android.view.View,
        insets: androidx.core.view.WindowInsetsCompat
    ): androidx.core.view.WindowInsetsCompat {
        when (kind) {
            0 -> {
                val topInset = insets.systemWindowInsetTop
                Util.setMarginTop(topInset, target as ConstraintLayout)
                insets.consumeSystemWindowInsets()
                // Returning CONSUMED stops the insets from reaching the views below v, so the
                // margin set above is the only use of the top inset.
                return androidx.core.view.WindowInsetsCompat.CONSUMED
            }
            else -> {
                val activity = target as UserConsentActivity
                val topInset = insets.systemWindowInsetTop
                Util.setMarginTop(topInset, activity.binding?.userConsentInnerLayout)
                insets.consumeSystemWindowInsets()
                return androidx.core.view.WindowInsetsCompat.CONSUMED
            }
        }
    }

    override fun onFailure(e: Exception) {
        when (kind) {
            1 -> {
                val activity = target as HomeActivity
                // Ask the user to turn on location settings
                if (e is com.google.android.gms.common.api.ResolvableApiException) {
                    try {
                        // The user's choice returns to the activity's onActivityResult with
                        // request code 101; a SendIntentException is caught and ignored, so
                        // nothing further happens.
                        e.startResolutionForResult(
                            activity,
                            101
                        )
                    } catch (sendEx: android.content.IntentSender.SendIntentException) {
                    }
                }
            }
            else -> {
                val activity = target as UserProfileActivity
                if (e is com.google.android.gms.common.api.ResolvableApiException) {
                    try {
                        e.startResolutionForResult(
                            activity,
                            101
                        )
                    } catch (sendEx: android.content.IntentSender.SendIntentException) {
                    }
                }
            }
        }
    }
}
