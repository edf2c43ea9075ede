/*
 * Shows the maintenance alerts for one vehicle, whose VIN comes from the launching intent, and
 * lets the user add, toggle and swipe-delete them. Each time the screen starts, onStart shows a
 * progress indicator and asks the view model for the list. The view model answers through the
 * listener callbacks here, which hide the progress indicator, rebuild the adapter and the swipe
 * handler, and refresh the add button. A swipe opens a confirmation dialog whose Yes button sends
 * the delete, and a toggle sends an update, which on success reloads the whole list.
 * selectedPosition carries the swiped row from the swipe handler to the dialog's No button.
 */
package com.torvirel.adrenox.maintenancealert.activities

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.torvirel.adrenox.R
import com.torvirel.adrenox.alerts.activity.AlertViewHelper
import com.torvirel.adrenox.common.EnumFailureType
import com.torvirel.adrenox.common.activities.BaseActivity
import com.torvirel.adrenox.common.network.ErrorCodeUtil
import com.torvirel.adrenox.common.utils.CommonAlert
import com.torvirel.adrenox.common.utils.SwipeLeftHelper
import com.torvirel.adrenox.common.views.TitleBarView
import com.torvirel.adrenox.databinding.LayoutMaintenanceActivityBinding
import com.torvirel.adrenox.maintenancealert.adapter.MaintenanceListAdapter
import com.torvirel.adrenox.maintenancealert.callbacks.OnMaintenanceAlertResponseListener
import com.torvirel.adrenox.maintenancealert.response.MaintenanceAlertListDataModel
import com.torvirel.adrenox.maintenancealert.response.MaintenanceAlertListResponse
import com.torvirel.adrenox.maintenancealert.viewmodel.MaintenanceAlertViewModel

class MaintenanceActivity : BaseActivity(), TitleBarView.OnNavigationIconClickListener,
    OnMaintenanceAlertResponseListener,
    MaintenanceListAdapter.OnMaintenanceAlertItemClickListener {

    /**
     * Set by getIntentData during onCreate and read when the add button is clicked and when an
     * update request is built.
     */
    lateinit var mVin: String
    var viewModel: MaintenanceAlertViewModel? = null
    var adapter: MaintenanceListAdapter? = null
    /**
     * Written in onSwiped and read by the No button, so the row that was swiped out can be redrawn
     * in place.
     */
    private var selectedPosition: Int = 0
    /**
     * Assigned only in onMaintenanceAlertGetSuccess, so alertItemEnableDisable must not run before
     * a list has loaded, or the lateinit access throws.
     */
    private lateinit var mMaintenanceAlertListResponse: MaintenanceAlertListResponse
    /**
     * onMaintenanceAlertFailure shows its error dialog only while this dialog is not showing.
     */
    private var dialog: Dialog? = null
    private var binding: LayoutMaintenanceActivityBinding? = null

    companion object {
        const val TAG = "MaintenanceActivity"
        /**
         * Request code passed with the AddVehiclePartActivity launch.
         */
        const val INTENT_RESULT = 102
    }

    /**
     * The delete itself runs only from Yes, and its result arrives later through
     * onMaintenanceAlertDeleteSuccess or onMaintenanceAlertFailure.
     */
    private fun showDeleteAlertMsg(alertId: String?) {
        val deleteDialog = Dialog(this)
        deleteDialog.setContentView(R.layout.delete_confirmation_dialog)
        val btnYes = deleteDialog.findViewById<Button>(R.id.btn_yes)!!
        val btnNo = deleteDialog.findViewById<Button>(R.id.btn_no)!!
        val tvPrimaryMessage = deleteDialog.findViewById<TextView>(R.id.tv_alert_primary_message)!!
        val tvSecondaryMessageOne = deleteDialog.findViewById<TextView>(R.id.tv_alert_secondary_message_one)!!
        val tvSecondaryMessageTwo = deleteDialog.findViewById<TextView>(R.id.tv_alert_secondary_message_two)!!
        tvPrimaryMessage.text = resources.getString(R.string.delete_confirmation_message_first_line)
        tvSecondaryMessageOne.text = resources.getString(R.string.alert_second_line_confirm_message)
        tvSecondaryMessageTwo.visibility = View.GONE
        if (deleteDialog.window != null) {
            deleteDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        // Only the No button restores the swiped row, so back presses and outside touches are
        // blocked to force a choice between Yes and No.
        deleteDialog.setCancelable(false)
        deleteDialog.setCanceledOnTouchOutside(false)
        deleteDialog.show()
        btnYes.setOnClickListener {
            deleteDialog.dismiss()
            if (!this.isFinishing) {
                mProgressIndicator.showProgress(
                    this,
                    resources.getString(R.string.please_wait),
                    true,
                    true
                )
            }
            // The !! throws if the swiped item had a null alertId.
            viewModel?.deleteMaintenanceAlert(alertId!!, this)
        }
        btnNo.setOnClickListener {
            // ItemTouchHelper leaves a swiped row moved off screen, and notifyItemChanged rebinds
            // it so it slides back.
            deleteDialog.dismiss()
            // Restore the swiped item
            adapter?.notifyItemChanged(selectedPosition)
        }
    }

    /**
     * The flag is written into the cached list first, so alertRequest.enabled already holds the
     * new value when the request is copied from it. For enable=true and isAvailable=true, the
     * request carries enabled=true, an empty changedOn and isAvailable=true. With
     * isAvailable=false, the stored changedOn is kept. The position indexes the cached response
     * list.
     */
    override fun alertItemEnableDisable(enable: Boolean, position: Int, isAvailable: Boolean) {
        mMaintenanceAlertListResponse.dataModel[position].enabled = enable
        val alertRequest: MaintenanceAlertListDataModel = mMaintenanceAlertListResponse.dataModel[position]

        var maintenanceAlertUpdateRequest = MaintenanceAlertListDataModel(
            alertRequest.maintenanceType, "",
            if (!isAvailable) alertRequest.changedOn else "",
            alertRequest.serviceKm, alertRequest.servicePeriod, mVin,
            alertRequest.vehicleId, alertRequest.enabled, alertRequest.din,
            alertRequest.alertId, isAvailable
        )

        // On success, onMaintenanceAlertUpdateSuccess reloads the full list rather than patching
        // the single row.
        viewModel?.updateMaintenanceAlert(maintenanceAlertUpdateRequest, this)

    }

    private fun getIntentData() {
        // Throws if the activity was started without extras.
        var data = intent.extras!!
        // When the "vin" extra is missing, getString returns null and toString turns it into the
        // text "null".
        mVin = data.getString("vin").toString()
    }

    /**
     * Nothing is done with the add screen's result here, because onStart runs again when this
     * activity returns to the foreground and reloads the list.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate and setContentView so it applies when the layout
        // is inflated.
        setTheme(R.style.XUV400CustomTheme)
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView<LayoutMaintenanceActivityBinding>(this, R.layout.layout_maintenance_activity)
        viewModel = ViewModelProvider(this)[MaintenanceAlertViewModel::class.java]
        binding?.maintenanceAlertTitleBar?.bindData(
            R.drawable.ic_arrow_18,
            getString(R.string.maintenance_alerts), false
        )
        // The empty-state text stays visible until the first list response hides it.
        binding?.tvNoMaintenanceAlerts?.visibility = View.VISIBLE
        val retMgr = LinearLayoutManager(this)
        binding?.maintenanceAlertList?.layoutManager = retMgr
        binding?.maintenanceAlertList?.let { AlertViewHelper.setDefaultItemAnimator(it) }
        binding?.maintenanceAlertList?.setHasFixedSize(true)
        dialog = Dialog(this)
        setItemClickEvents()
        getIntentData()
    }

    override fun onMaintenanceAlertAddSuccess(message: String?) {

    }

    /**
     * The item is removed by its alert type rather than by position. The add button is re-enabled
     * because a delete always brings the count below the cap set in onMaintenanceAlertGetSuccess.
     */
    override fun onMaintenanceAlertDeleteSuccess(alertType: String?, message: String?) {
        /** Hide progress indicator */
        if (mProgressIndicator != null && !isFinishing && mProgressIndicator.isShowing) {
            mProgressIndicator.hideProgress()
        }

        if (alertType != null) {
            adapter?.removeItem(alertType)
        }
        // When the last item goes, the list view is hidden.
        if (adapter?.itemCount == 0) {
            binding?.maintenanceAlertList?.visibility = View.GONE
        }

        if (!this.isFinishing) {
            CommonAlert.showCommonAlertDialog(
                this, "",
                getString(R.string.deleted_successfully), "",
                true, false, "", true
            )
            if (mProgressIndicator != null && !isFinishing && mProgressIndicator.isShowing) {
                mProgressIndicator.hideProgress()
            }
        }
        binding?.btnAddVehiclePart?.alpha = 1f
        binding?.btnAddVehiclePart?.isEnabled = true
    }

    /**
     * All error handling is nested inside the check that the progress indicator is showing, so a
     * failure that arrives while it is hidden shows nothing.
     */
    override fun onMaintenanceAlertFailure(message: String?) {
        /** Hide progress indicator */
        if (mProgressIndicator != null && !isFinishing && mProgressIndicator.isShowing) {
            mProgressIndicator.hideProgress()

            if (!isFinishing && dialog?.isShowing == false && message != null) {
                try {
                    // A two-part result is joined into one message; any other size falls back to
                    // the generic request-failed dialog. Parsing exceptions are caught and no
                    // dialog is shown.
                    val error = ErrorCodeUtil.getErrorMessage(message)

                    if (error.size == 2) {
                        CommonAlert.showApiFailureErrorDialog(
                            this, error[0] + error[1], true,
                            true, EnumFailureType.NONE
                        )
                    } else {
                        CommonAlert.showApiFailureErrorDialog(
                            this, "", true, true,
                            EnumFailureType.REQUEST_FAILED
                        )
                    }
                } catch (ex: Exception) {
                }
            }
            // A full redraw also brings back a row that was swiped out before a failed delete.
            adapter?.notifyDataSetChanged()
        }
    }

    /**
     * A new adapter is built on the response's own list object, because the cast does not copy it.
     * This lets delete, toggle and position lookups work on the same data.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun onMaintenanceAlertGetSuccess(maintenanceAlertListResponse: MaintenanceAlertListResponse) {
        /** Hide progress indicator */
        if (mProgressIndicator != null && !isFinishing && mProgressIndicator.isShowing) {
            mProgressIndicator.hideProgress()
        }

        binding?.tvNoMaintenanceAlerts?.visibility = View.GONE
        binding?.maintenanceAlertList?.visibility = View.VISIBLE
        this.mMaintenanceAlertListResponse = maintenanceAlertListResponse
        adapter = MaintenanceListAdapter(
            this,
            maintenanceAlertListResponse.dataModel as MutableList<MaintenanceAlertListDataModel>, this, this
        )
        binding?.maintenanceAlertList?.adapter = adapter
        adapter?.notifyDataSetChanged()

        // The add button is disabled at 10 or more alerts. With 10 items it is dimmed to 0.5 and
        // disabled, and with 9 it stays fully enabled.
        if (maintenanceAlertListResponse.dataModel.size > 9) {
            binding?.btnAddVehiclePart?.alpha = 0.5f
            binding?.btnAddVehiclePart?.isEnabled = false
        } else {
            binding?.btnAddVehiclePart?.alpha = 1f
            binding?.btnAddVehiclePart?.isEnabled = true
        }

        //swipe options handler.
        val swipeLeftHelper = ItemTouchHelper(object : SwipeLeftHelper(this) {
            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                //Get current alert item position
                selectedPosition = viewHolder.bindingAdapterPosition
                if (adapter?.maintenanceAlertDataModel != null) {
                    showDeleteAlertMsg(adapter!!.maintenanceAlertDataModel[selectedPosition].alertId)
                }
            }
        })
        swipeLeftHelper.attachToRecyclerView(binding?.maintenanceAlertList)
    }

    /**
     * The progress indicator is hidden and shown again because the reload that follows opens its
     * own wait state. It is closed again in onMaintenanceAlertGetSuccess.
     */
    override fun onMaintenanceAlertUpdateSuccess(alertType: String?, message: String?) {
        /** Hide progress indicator */
        if (mProgressIndicator != null && !isFinishing && mProgressIndicator.isShowing) {
            mProgressIndicator.hideProgress()
        }
        if (!this.isFinishing) {
            mProgressIndicator.showProgress(
                this,
                resources.getString(R.string.please_wait),
                true,
                true
            )
        }
        viewModel?.getMaintenanceAlertList(this)
    }

    override fun onNavigationIconClick() {
        // The back arrow in the title bar uses the base activity's shared back handling.
        super.handleCommonOnBackPressed()
    }

    private fun setItemClickEvents() {
        binding?.btnAddVehiclePart?.setOnClickListener {
            val addIntent = Intent(this, AddVehiclePartActivity::class.java)
            addIntent.putExtra("vin", mVin)
            // The VIN is read when the button is clicked, so setting this listener before
            // getIntentData in onCreate is harmless.
            startActivityForResult(addIntent, INTENT_RESULT)
        }
    }

    /**
     * This runs after onCreate on first launch and again on every return to this screen, so the
     * list is always fetched anew.
     */
    override fun onStart() {
        super.onStart()
        if (!this.isFinishing) {
            mProgressIndicator.showProgress(
                this,
                resources.getString(R.string.please_wait),
                true,
                true
            )
        }
        viewModel?.getMaintenanceAlertList(this)
    }

}
