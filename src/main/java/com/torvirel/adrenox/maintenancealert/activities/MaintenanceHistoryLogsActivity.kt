/*
 * Shows the maintenance history screen and receives the results of maintenance alert requests.
 * onCreate applies the theme, inflates the data-bound layout, sets up the title bar and a vertical
 * divided list, and shows the empty-state text from the start. The delete and failure callbacks
 * hide the progress indicator while the activity is not finishing. On failure the list is hidden,
 * the empty-state text is shown and an error dialog is opened.
 */
package com.torvirel.adrenox.maintenancealert.activities

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.torvirel.adrenox.R
import com.torvirel.adrenox.alerts.activity.AlertViewHelper
import com.torvirel.adrenox.common.EnumFailureType
import com.torvirel.adrenox.common.activities.BaseActivity
import com.torvirel.adrenox.common.network.ErrorCodeUtil
import com.torvirel.adrenox.common.utils.CommonAlert
import com.torvirel.adrenox.common.views.ProgressIndicator
import com.torvirel.adrenox.common.views.TitleBarView
import com.torvirel.adrenox.databinding.ActivityMaintenanceAlertHistoryLogsBinding
import com.torvirel.adrenox.maintenancealert.callbacks.OnMaintenanceAlertResponseListener
import com.torvirel.adrenox.maintenancealert.response.MaintenanceAlertListResponse
import com.torvirel.adrenox.maintenancealert.viewmodel.MaintenanceAlertViewModel

class MaintenanceHistoryLogsActivity : BaseActivity(), TitleBarView.OnNavigationIconClickListener,
    OnMaintenanceAlertResponseListener {

    /**
     * Assigned in onCreate; every later access goes through safe calls, so view work is skipped
     * while it is null.
     */
    private var binding: ActivityMaintenanceAlertHistoryLogsBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate and before the layout is inflated, so the
        // inflated views pick it up.
        setTheme(R.style.XUV400CustomTheme)
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_maintenance_alert_history_logs
        )

        val viewModel: MaintenanceAlertViewModel =
            ViewModelProvider(this)[MaintenanceAlertViewModel::class.java]
        // Lets LiveData expressions in the layout observe with this activity's lifecycle.
        binding?.lifecycleOwner = this
        intent.getStringExtra("vin")

        binding?.maintenanceAlertHistoryTitleBar?.bindData(
            R.drawable.ic_arrow_18,
            getString(R.string.maintenance_history),
            false
        )
        // Stores the shared ProgressIndicator that the response callbacks check and hide.
        mProgressIndicator = ProgressIndicator.getInstance()
        // The empty-state message is visible from creation; nothing in this class fills the list.
        binding?.tvNoMaintenanceAlertHistory?.visibility = View.VISIBLE
        binding?.maintenanceAlertHistoryLogs?.layoutManager = LinearLayoutManager(this)
        binding?.maintenanceAlertHistoryLogs?.let { AlertViewHelper.setDefaultItemAnimator(it) }
        // Declares that content changes do not alter the RecyclerView's own size, so it can skip a
        // full relayout when items change.
        binding?.maintenanceAlertHistoryLogs?.setHasFixedSize(true)
        binding?.maintenanceAlertHistoryLogs?.addItemDecoration(
            DividerItemDecoration(
                this,
                DividerItemDecoration.VERTICAL
            )
        );

    }

    override fun onNavigationIconClick() {
        // The title bar's navigation icon behaves like the system back action.
        super.onBackPressed()
    }

    override fun onMaintenanceAlertAddSuccess(message: String?) {
        TODO("Not yet implemented")
    }

    override fun onMaintenanceAlertDeleteSuccess(alertType: String?, message: String?) {
        // Skips UI work once the activity is finishing, because its window is being torn down.
        if (!isFinishing) {
            if (mProgressIndicator != null && mProgressIndicator!!.isShowing) {
                mProgressIndicator!!.hideProgress()
            }
        }
    }

    override fun onMaintenanceAlertFailure(message: String?) {
        if (!isFinishing()) {
            if (!isFinishing) {
                if (mProgressIndicator != null && mProgressIndicator!!.isShowing) {
                    mProgressIndicator!!.hideProgress()
                }
            }
            // A failed request leaves the screen in the empty state: the list is hidden and the
            // no-history text is shown.
            binding?.maintenanceAlertHistoryLogs?.visibility = View.GONE
            binding?.tvNoMaintenanceAlertHistory?.visibility = View.VISIBLE
            // A result of exactly two parts is joined into the dialog text, for example "A" and
            // "B" become "AB", with failure type NONE. Any other result uses an empty message with
            // REQUEST_FAILED.
            val errorMessage = ErrorCodeUtil.getErrorMessage(message)
            if ((errorMessage != null) && (errorMessage!!.size == 2)) {
                CommonAlert.showApiFailureErrorDialog(
                    this,
                    errorMessage[0] + errorMessage[1],
                    true,
                    false,
                    EnumFailureType.NONE
                )
            } else {
                CommonAlert.showApiFailureErrorDialog(
                    this, "",
                    true, false, EnumFailureType.REQUEST_FAILED
                )
            }
        }
    }

    override fun onMaintenanceAlertGetSuccess(maintenanceAlertListResponse: MaintenanceAlertListResponse) {
        TODO("Not yet implemented")
    }

    override fun onMaintenanceAlertUpdateSuccess(alertType: String?, message: String?) {
        TODO("Not yet implemented")
    }
}
