package com.torbebex.electreefilib.PaymentGateway.razorPay.kyc

/**
 * Runs an OTP screen action chosen by [action]: 0 starts the countdown timer,
 * 1 disables the submit button, anything else enables it again.
 */
class RazorPayOtpCountdownRunnable(val activity: RazorPayOtpActivity, val action: Int) : Runnable {

    /**
     * Action 1 is posted from the click listener to block resubmits, and any other value lifts
     * that block.
     */
    override fun run() {

        when (action) {
            0-> {
                OtpCountDownTimer(activity).start()
            }

            1->{
                activity.mBtn.isEnabled = false
            }

            else->{
                activity.mBtn.isEnabled = true
            }
        }
    }

}
