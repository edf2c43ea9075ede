/*
 * Drives the 30-second resend countdown of RazorPayOtpActivity: each one-second tick shows the
 * activity's counter on the resend label and keeps the label disabled, and the finish re-enables
 * it in link colour.
 */
package com.torbebex.electreefilib.PaymentGateway.razorPay.kyc

import android.os.CountDownTimer

import com.torbebex.electreefilib.R

class OtpCountDownTimer(private val kycActivity: RazorPayOtpActivity) :
    CountDownTimer(30000, 1000) {
    override fun onFinish() {
        kycActivity.mResendOtp.text = "Resend OTP"
        kycActivity.mResendOtp.isEnabled = true
        kycActivity.mResendOtp.setTextColor(kycActivity.resources.getColor(R.color.link_color))
    }

    override fun onTick(millisUntilFinished: Long) {
        kycActivity.mResendOtp.text = "Resend OTP (00:" + kycActivity.counter + ")"
        kycActivity.mResendOtp.isEnabled = false
        // The counter is decremented after it is displayed, so the first tick shows the 30 that
        // startCountTimer set.
        kycActivity.counter--
        kycActivity.mResendOtp.setTextColor(kycActivity.resources.getColor(R.color.information_secondary_color))
    }
}
