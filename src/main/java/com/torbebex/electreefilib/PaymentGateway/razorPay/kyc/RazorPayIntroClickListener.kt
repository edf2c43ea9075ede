/*
 * Handles taps on the KYC intro screen by action: 0 hides the view-more button and shows the
 * hidden section, 1 opens RazorPayActivity and closes the intro, and any other value just closes
 * it.
 */
package com.torbebex.electreefilib.PaymentGateway.razorPay.kyc

import android.content.Intent
import android.view.View

class RazorPayIntroClickListener(val activity: RazorPayIntroActivity, val action : Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when(action){
            0-> {
                activity.mViewMoreBtn.visibility = View.GONE
                activity.mLayoutTOShow.visibility = View.VISIBLE
            }

            1->{
                activity.startActivity(Intent(activity,RazorPayActivity::class.java))
                activity.finish()
            }

            else->{
                activity.finish()
            }
        }
    }
}
