/*
 * Handles backspace across a row of one-digit code boxes. Each instance is tied to the activity
 * and a box index. A delete press clears the box after that index and moves focus back one box.
 * For example, index 1 clears the third box and focuses the second.
 */
package com.torvirel.adrenox.multifactorauthentication.activity

import android.view.KeyEvent
import android.view.View

class MfaDigitKeyListener(
    val activity: MfaAccountVerificationActivity,
    val index: Int
) : View.OnKeyListener {
    override fun onKey(
        v: View,
        keyCode: Int,
        keyevent: KeyEvent
    ): Boolean {
        when (index) {
            0 -> {
                // The ACTION_DOWN check makes one press act once, not again on key-up. Returning
                // true consumes the event.
                if (keyCode == KeyEvent.KEYCODE_DEL && keyevent.action == KeyEvent.ACTION_DOWN) {
                    activity.otpTwo?.text?.clear()
                    activity.otpOne?.requestFocus()
                    return true
                }
            }

            1 -> {
                if (keyCode == KeyEvent.KEYCODE_DEL && keyevent.action == KeyEvent.ACTION_DOWN) {
                    activity.otpThree?.text?.clear()
                    activity.otpTwo?.requestFocus()
                    return true
                }
            }

            else -> {
                // Any index other than 0 or 1 takes this branch.
                if (keyCode == KeyEvent.KEYCODE_DEL && keyevent.action == KeyEvent.ACTION_DOWN) {
                    activity.otpFour?.text?.clear()
                    activity.otpThree?.requestFocus()
                    return true
                }
            }
        }
        // Other keys, and the delete key-up, return false so the view handles them as usual.
        return false
    }
}
