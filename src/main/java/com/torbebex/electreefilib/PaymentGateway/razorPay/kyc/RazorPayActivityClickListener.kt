/*
 * Handles taps on the KYC details screen, with the int action picking the behaviour: 0 validates
 * the name and submits, 1 closes the screen, and any other value opens the date picker.
 */
package com.torbebex.electreefilib.PaymentGateway.razorPay.kyc

import android.view.View

class RazorPayActivityClickListener(val activity: RazorPayActivity, val action : Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when(action){
            0-> {
                // The length is counted after trimming, so "  ab " counts as 2 characters and is
                // rejected, and so is an empty field.
                if (activity.mEditNameTxt.text.toString().trim().length < 3) {
                    activity.mNameLayoutTxt.error = "Name should be atleast 3 characters"
                } else {
                    activity.submitForm()
                    activity.mNameLayoutTxt.error = null
                }
            }
            1->{
                activity.finish()
            }
            else->{
                activity.showDatePicker()
            }
        }
    }
}
