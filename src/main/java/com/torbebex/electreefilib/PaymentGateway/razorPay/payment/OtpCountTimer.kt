/*
 * Counts down 30 seconds in one-second ticks, keeping the activity's resend-OTP label disabled,
 * greyed and showing the activity's counter, then re-enabling it in link colour on finish.
 */
package com.torbebex.electreefilib.PaymentGateway.razorPay.payment

import android.os.CountDownTimer

import com.torbebex.electreefilib.R

class OtpCountTimer : CountDownTimer {

   private var activity: RazorPayVerifyPaymentOtpActivity

   constructor(activity: RazorPayVerifyPaymentOtpActivity) : super(30000, 1000) {
      this.activity = activity
   }

   override fun onTick(millisUntilFinished: Long) {

      activity.mResendOtp.text = "Resend OTP (00:" + activity.counter + ")"
      activity.mResendOtp.isEnabled = false
      activity.mResendOtp.setTextColor(activity.resources.getColor(R.color.information_secondary_color))
      // Decremented after display, so starting from 30 the ticks read 00:30, 00:29 and so on;
      // restartCountdown in the activity sets it back to 30.
      activity!!.counter--
   }

   override fun onFinish() {

      activity.mResendOtp.text = "Resend OTP"
      activity.mResendOtp.isEnabled = true
      activity.mResendOtp.setTextColor(activity.resources.getColor(R.color.link_color))
   }
}
