/*
 * A bottom sheet that lets the user download a charge report as a PDF or have it emailed, for the
 * start and end dates given to newInstance. Taps go through ChargeInsightsClickListener to
 * requestDownload. requestDownload shows progress, resets and re-observes the shared file data,
 * and calls the ViewModel with this fragment as the response listener. onSuccess and onFailure
 * then hide the progress and either confirm and close the sheet or show an error dialog. Timers
 * schedule dismissals through mainHandler, and onDestroy clears both the handler and the file
 * observer.
 */
package com.torvirel.adrenox.chargingstatus.views

import android.app.Dialog
import android.content.res.Resources
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.torvirel.adrenox.R
import com.torvirel.adrenox.calendar.CalendarItemActionListener
import com.torvirel.adrenox.chargingstatus.model.DownloadReportRequest
import com.torvirel.adrenox.chargingstatus.request.ChargeInsightsRequest
import com.torvirel.adrenox.chargingstatus.viewmodel.ChargeInsightsViewModel
import com.torvirel.adrenox.common.interfaces.OnResponseListener
import com.torvirel.adrenox.common.utils.CommonAlert
import com.torvirel.adrenox.common.views.ProgressIndicator
import okhttp3.ResponseBody
import java.io.File
import java.util.Timer
import java.util.TimerTask

class ChargeInsightsBottomSheetFragment : BottomSheetDialogFragment(), OnResponseListener {
    /**
     * Created in onCreateDialog with this fragment as owner, so it stays null until the dialog is
     * built.
     */
    var viewModel: ChargeInsightsViewModel? = null
    private var progressIndicator: ProgressIndicator? = null
    /**
     * Timer tasks run on a background thread, so dismissal of the sheet is posted here to run on
     * the main thread. onDestroy drops any post that is still pending.
     */
    val mainHandler = Handler(Looper.getMainLooper())
    var errorDialog: Dialog? = null
    private var startDate: String? = null
    private var endDate: String? = null
    private var bottomSheetBehavior: BottomSheetBehavior<*>? = null
    /**
     * The observer is kept so that the same instance can be removed later. It is observed with the
     * activity as lifecycle owner, so it would stay attached after this fragment goes unless it is
     * removed.
     */
    private var fileObserver: Observer<Any?>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        val viewDownload = View.inflate(context, R.layout.charge_insights_download_view, null)
        viewModel = ViewModelProvider(this)[ChargeInsightsViewModel::class.java]
        progressIndicator = ProgressIndicator.getInstance()
        // Either date can be null when arguments are missing, and requestDownload then sends a
        // null request.
        startDate = arguments?.getString("startDate")
        endDate = arguments?.getString("endDate")
        // sheet height is the screen height minus 45% of it
        val rootView = viewDownload.findViewById<LinearLayout>(R.id.root)
        val params = rootView.layoutParams as LinearLayout.LayoutParams
        val containerHeight = Resources.getSystem().displayMetrics.heightPixels
        val halfHeight = containerHeight.times(45).div(100)
        val downloadTxt = viewDownload.findViewById<TextView>(R.id.insights_txt_download_pdf)
        // Action 0 asks for a PDF download and action 1 asks for an email.
        downloadTxt.setOnClickListener(ChargeInsightsClickListener(this, 0))
        val mailTxt = viewDownload.findViewById<TextView>(R.id.insights_txt_sendemail)
        mailTxt.setOnClickListener(ChargeInsightsClickListener(this, 1))
        // Integer maths, example: on a 2000 px screen halfHeight is 2000*45/100 = 900, so the
        // sheet is 1100 px. The system display metrics give the full screen height, not the window
        // height.
        params.height = Resources.getSystem().displayMetrics.heightPixels.minus(halfHeight)
        rootView.layoutParams = params
        dialog.setContentView(viewDownload)
        val parent = viewDownload.parent as View
        // The behaviour comes from the content view's parent, which is the sheet container.
        // onStart uses it to open the sheet fully expanded.
        bottomSheetBehavior = BottomSheetBehavior.from(parent)
        return dialog
    }

    override fun onDestroy() {
        super.onDestroy()
        mainHandler.removeCallbacksAndMessages(null)
        // Without this removal, the activity-scoped LiveData would keep calling an observer that
        // holds this fragment.
        fileObserver?.let { ChargeInsightsRequest.getFileData()?.removeObserver(it) }
    }

    /**
     * The error text passed in is not used. A fixed download-failure message is shown, and
     * isFinished true makes it close itself after 1500 ms.
     */
    override fun onFailure(errorMsg: String?) {
        progressIndicator?.hideProgress()
        val message = getString(R.string.vur_snackbar_dwn_fail_msg)
        val btnTxt = getString(R.string.ok_hint)
        showErrorDialog(message, btnTxt, null, true)
    }

    override fun onStart() {
        super.onStart()
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onSuccess() {
        progressIndicator?.hideProgress()
        CommonAlert.showCommonAlertDialog(
            activity, "",
            getString(R.string.vur_email_msg), "",
            true, false,
            "", true
        )
        // The confirmation stays up for 2100 ms. After that the sheet is dismissed only if the
        // fragment is still added.
        val timerTask = Timer()
        timerTask.schedule(object : TimerTask() {
            override fun run() {
                //cancel the timer
                timerTask.cancel()
                mainHandler.post { if (isAdded) dismiss() }
            }
        }, 2100)
    }

    fun requestDownload(strMail: String, isEmail: Boolean) {
        progressIndicator?.showProgress(activity, getString(R.string.please_wait), false, true)
        // Clearing the value first stops LiveData from giving a file left over from an earlier
        // request to the new observer as soon as it subscribes.
        ChargeInsightsRequest.getFileData()?.value = null
        // Removing the previous observer means repeated taps never leave more than one observer
        // attached.
        fileObserver?.let { ChargeInsightsRequest.getFileData()?.removeObserver(it) }
        fileObserver = ViewUpdateObserver(this, 0)
        ChargeInsightsRequest.getFileData()?.observe(requireActivity(), fileObserver!!)
        // The report request needs both dates; if either is missing, null is passed instead. For a
        // PDF download the mail string is empty and isEmail is false.
        viewModel?.downloadReport(this, if (endDate != null && startDate != null) DownloadReportRequest(strMail, endDate!!, isEmail, startDate!!) else null)
    }

    /**
     * Builds a new dialog on every call and replaces any earlier one. The action button is made
     * visible only when btnText is "Cancel" or "Open", ignoring case. Otherwise its visibility is
     * whatever the layout sets.
     */
    fun showErrorDialog(errorMsg: String, btnText: String, file: File?, isFinished: Boolean) {
        if (errorDialog != null && errorDialog!!.isShowing) {
            errorDialog!!.dismiss()
        }
        errorDialog = Dialog(requireContext(), android.R.style.Theme_Translucent_NoTitleBar)
        errorDialog!!.setContentView(R.layout.layout_error_dialog_for_vehicle_usage)
        val layout = errorDialog!!.findViewById<ConstraintLayout>(R.id.layout_error_transparent_dialog)
        val tvSnackDetails = errorDialog!!.findViewById<TextView>(R.id.tv_error_message)
        val tvRetry = errorDialog!!.findViewById<TextView>(R.id.tv_retry)
        val viewErrorBackground = errorDialog!!.findViewById<View>(R.id.viewErrorBackground)
        errorDialog!!.setCancelable(true)
        errorDialog!!.setCanceledOnTouchOutside(true)
        tvSnackDetails?.text = errorMsg
        if (btnText.equals("Cancel", ignoreCase = true)) {
            tvRetry?.visibility = View.VISIBLE
            tvRetry?.text = btnText
        } else if (btnText.equals("Open", ignoreCase = true)) {
            tvRetry?.visibility = View.VISIBLE
            tvRetry?.text = btnText
        }
        // Returning here also skips attaching the button and background click listeners.
        if (requireActivity().isFinishing) {
            return
        }
        if (errorDialog != null) {
            if (errorDialog!!.isShowing) {
                errorDialog!!.dismiss()
            }
            errorDialog!!.show()
        }
        tvRetry?.setOnClickListener(CalendarItemActionListener(this, btnText, 1, file))
        // Task 0 makes the background tap treat this as the bottom-sheet fragment.
        viewErrorBackground?.setOnClickListener(DialogDismissClickListener(0, isFinished, this))
        if (isFinished) {
            val timer = Timer()
            timer.schedule(object : TimerTask() {
                override fun run() {
                    timer.cancel()
                    // The check reads the errorDialog field when the timer fires. A dialog that
                    // was already closed or the activity finishing is left alone.
                    if (errorDialog != null && errorDialog!!.isShowing && activity?.isFinishing == false && isFinished) {
                        errorDialog!!.dismiss()
                    }
                }
            }, 1500)
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(startDate: String, endDate: String) =
            ChargeInsightsBottomSheetFragment().apply {
                arguments = Bundle().apply {
                    putString("startDate", startDate)
                    putString("endDate", endDate)
                }
            }
    }
}
