/*
 * Reacts to focus changes on the KYC details form, with the int action naming the field: 0 for the
 * name, 1 for the email, 2 for the date, and any other value for the field behind
 * mEditPanAdhaarNoTxtLayout. Gaining focus sets hints or clears errors, and leaving the name field
 * checks its length again.
 */
package com.torbebex.electreefilib.PaymentGateway.razorPay.kyc

import android.view.View

class RazorPayActivityFocusListener(val activity: RazorPayActivity, val action : Int) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        when(action){
            0-> {
                if (hasFocus) {
                    activity.mNameLayoutTxt.placeholderText = "Enter your name"
                    activity.mNameLayoutTxt.hint = "Name"
                    activity.mNameLayoutTxt.error = null
                } else {
                    // Only 1 to 2 trimmed characters show the error when focus leaves, so "Al" is
                    // flagged but an empty field is not; the submit check in the click listener
                    // still rejects an empty name.
                    if (activity.mEditNameTxt.text.toString().trim().length in 1..2) {
                        activity.mNameLayoutTxt.error = "Name should be atleast 3 characters"
                    } else {
                        activity.mNameLayoutTxt.error = null
                    }
                }
            }
            1->{
                if (hasFocus) {
                    activity.mEmailLayoutTxt.placeholderText = "Enter your email"
                    activity.mEmailLayoutTxt.hint = "Email"
                }
            }
            2->{
                if (hasFocus) {
                    // Focus alone opens the picker, as well as a click routed to the click
                    // listener's default branch.
                    activity.showDatePicker()
                }
            }

            else->{
                if (hasFocus) {
                    activity.mEditPanAdhaarNoTxtLayout.hint = null
                }
            }
        }
    }
}
