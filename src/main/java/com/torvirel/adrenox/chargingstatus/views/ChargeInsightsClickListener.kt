/*
 * Sends a sheet tap to requestDownload. Action 0 asks for a PDF download with an empty address.
 * Any other action asks for an email to the address stored in the application, or shows a toast
 * when there is none.
 */
package com.torvirel.adrenox.chargingstatus.views

import android.view.View
import android.widget.Toast
import com.torvirel.adrenox.application.MahindraApplication

class ChargeInsightsClickListener(private val fragment: ChargeInsightsBottomSheetFragment, private val action: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {fragment.requestDownload("", false)}
            else -> {
                if(MahindraApplication.getInstance().getEmail() !=null){
                    val strMail = MahindraApplication.getInstance().getEmail()
                    // getEmail is called a second time here, so the let still guards against a
                    // null result.
                    strMail?.let { fragment.requestDownload(it, true) }
                }
                else{
                    Toast.makeText(fragment.activity,"Email ID not found", Toast.LENGTH_SHORT).show() }
            }
        }
    }
}
