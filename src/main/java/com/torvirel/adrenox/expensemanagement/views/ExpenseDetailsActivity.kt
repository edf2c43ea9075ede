/*
 * Shows one expense category's entries for a month range, with a total and a record count, and
 * lets the user swipe an entry to delete it. onCreate reads the category and date bounds from the
 * launch intent and fills in the month labels. onStart and each month button call
 * fetchExpenseDetails, which shows progress and asks the view model for data. Results come back
 * through the ExpenseManagementListener callbacks, which fill the list or show an error. A
 * confirmed delete removes the row locally and then fetches again; startDate, endDate and
 * deletePosition are the state these paths share.
 */
package com.torvirel.adrenox.expensemanagement.views

import com.torvirel.adrenox.calendar.CalendarItemActionListener
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.torvirel.adrenox.R
import com.torvirel.adrenox.common.EnumFailureType
import com.torvirel.adrenox.common.activities.BaseActivity
import com.torvirel.adrenox.common.network.ErrorCodeUtil
import com.torvirel.adrenox.common.utils.CommonAlert
import com.torvirel.adrenox.common.utils.SwipeLeftHelper
import com.torvirel.adrenox.common.views.ProgressIndicator
import com.torvirel.adrenox.common.views.TitleBarView
import com.torvirel.adrenox.databinding.ActivityExpenseListBinding
import com.torvirel.adrenox.expensemanagement.adapters.ExpenseManagementDetailsAdapter
import com.torvirel.adrenox.expensemanagement.interfaces.ExpenseManagementListener
import com.torvirel.adrenox.expensemanagement.model.ExpenseDetailDataModel
import com.torvirel.adrenox.expensemanagement.model.ExpenseDetailRequest
import com.torvirel.adrenox.expensemanagement.model.ExpenseDetailResponse
import com.torvirel.adrenox.expensemanagement.model.ExpenseSummaryResponse
import com.torvirel.adrenox.expensemanagement.repo.ExpenseManagementApiClient
import com.torvirel.adrenox.expensemanagement.utils.ExpenseManagementUtils.emiDurationDisplay
import com.torvirel.adrenox.expensemanagement.utils.ExpenseManagementUtils.getFullMonthName
import com.torvirel.adrenox.expensemanagement.utils.ExpenseManagementUtils.getMonthFirstAndLastDate
import com.torvirel.adrenox.expensemanagement.utils.ExpenseManagementUtils.isCurrentMonth
import com.torvirel.adrenox.expensemanagement.viewmodel.ExpenseManagementViewModel

import java.util.Timer
import java.util.TimerTask

import okhttp3.ResponseBody

/**
 * The view model reports fetch, delete and failure results back through the
 * ExpenseManagementListener overrides below, and the title bar reports back-icon taps through
 * onNavigationIconClick.
 */
class ExpenseDetailsActivity : BaseActivity(),
    TitleBarView.OnNavigationIconClickListener, ExpenseManagementListener {
    var binding: ActivityExpenseListBinding? = null
    var viewModel: ExpenseManagementViewModel? = null
    /**
     * Sets both the category icon shown and the category sent in every detail request.
     */
    private var expenseType: String = ""
    /**
     * Start and end of the shown range, kept as strings for the ExpenseManagementUtils helpers;
     * the month buttons replace both together.
     */
    private var startDate: String = ""
    private var endDate: String = ""
    /**
     * Scratch sum used only while a fetch result is processed, and reset to 0 right after, so a
     * second fetch does not add onto the previous total.
     */
    private var totalExpenseAmount: Double = 0.0
    var detailsAdapter: ExpenseManagementDetailsAdapter? = null
    private var progressIndicator: ProgressIndicator? = null
    /**
     * Set by the swipe handler, then read by the dialog's cancel button to redraw that row and by
     * the delete callback to remove it.
     */
    private var deletePosition = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityExpenseListBinding.inflate(layoutInflater)
        setContentView(binding!!.root)

        // Gives the layout's binding expressions this activity as presenter, and the lifecycle
        // owner lets bound data follow the activity's lifecycle.
        binding?.setPresenter(this)
        binding?.setLifecycleOwner(this)
        progressIndicator = ProgressIndicator.getInstance()
        // Scoped to this activity, so the same view model instance is returned across
        // configuration changes.
        viewModel = ViewModelProvider(this)[ExpenseManagementViewModel::class.java]

        binding?.expenseListTitlebar?.bindData(
            R.drawable.ic_arrow_18,
            getString(R.string.expense_management), false
        )

        // The !! throws if the activity is started without extras, and a missing key gives the
        // text "null", because null.toString() returns "null". Key case differs ("ExpenseType",
        // "startDate", "EndDate") and must match the sender exactly.
        val bundle = intent.extras!!
        expenseType = bundle.getString("ExpenseType").toString()
        val startDateBundle = intent.extras!!
        startDate = startDateBundle.getString("startDate").toString()
        val endDateBundle = intent.extras!!
        endDate = endDateBundle.getString("EndDate").toString()

        binding!!.dayTextViewMonth.text = getFullMonthName(startDate)
        binding?.expenseDuration?.text =
            emiDurationDisplay(startDate) + " - " + emiDurationDisplay(endDate)
        // When the range starts in the current month, the next button is dimmed and disabled so
        // the user cannot move forward past it.
        if (isCurrentMonth(startDate)) {
            disableNextMonthButton()
        } else {
            enableNextMonthButton()
        }
    }

    override fun onNavigationIconClick() {
        super.handleCommonOnBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onExpenseDetailFetchSuccess(expenseDetailResponse: ExpenseDetailResponse?) {
        super.onExpenseDetailFetchSuccess(expenseDetailResponse)

        // Progress is hidden on both outcomes, before the list or the empty state is shown.
        hideProgress()
        binding?.tvNoExpenseList?.visibility = View.GONE
        binding?.expenseListTitleLyt?.visibility = View.VISIBLE
        binding?.noOfRecordsValue?.visibility = View.VISIBLE
        binding?.noOfRecords?.visibility = View.VISIBLE
        binding?.noOfRecordsDesc?.visibility = View.VISIBLE
        binding?.expenseListRecycler?.visibility = View.VISIBLE
        // A type not matched here leaves the icon unchanged.
        when (expenseType) {
            "Others" -> {
                binding?.ivTotalExpenseCategory?.setImageResource(R.drawable.ic_others_category)
            }

            "Service" -> {
                binding?.ivTotalExpenseCategory?.setImageResource(R.drawable.ic_service_category)
            }

            "EMI" -> {
                binding?.ivTotalExpenseCategory?.setImageResource(R.drawable.ic_emi_category)
            }

            "Toll" -> {
                binding?.ivTotalExpenseCategory?.setImageResource(R.drawable.ic_toll_category)
            }

            "Charging" -> {
                binding?.ivTotalExpenseCategory?.setImageResource(R.drawable.ic_charging_category)
            }
        }

        // Example: amounts 120.5 and 79.9 sum to 200.4, shown as "200" because toInt truncates; an
        // entry with a null amount adds 0.
        if (!expenseDetailResponse?.dataModel.isNullOrEmpty()) {
            expenseDetailResponse?.dataModel?.forEach {
                totalExpenseAmount += it.expenseAmount ?: 0.0
            }
            binding?.expenseTotalAmount?.text = totalExpenseAmount.toInt().toString()
            totalExpenseAmount = 0.0
            binding?.noOfRecordsValue?.text = "${expenseDetailResponse?.dataModel?.size}"

            // A new adapter is built over the response list on every successful fetch, replacing
            // the old one.
            detailsAdapter =
                ExpenseManagementDetailsAdapter(
                    this,
                    this,
                    expenseDetailResponse?.dataModel!! as MutableList<ExpenseDetailDataModel>,
                )
            binding?.expenseListRecycler?.adapter = detailsAdapter
            binding?.expenseListRecycler?.layoutManager = LinearLayoutManager(this)
            detailsAdapter?.notifyDataSetChanged()
            // The swipe handler resolves the swiped row to its model through the adapter's current
            // list and asks for confirmation before anything is deleted.
            val item = object : SwipeLeftHelper(this) {
                override fun onSwiped(viewHolder: RecyclerView.ViewHolder, i: Int) {
                    // Ask for confirmation before deleting the swiped item
                    deletePosition = viewHolder.bindingAdapterPosition
                    if (detailsAdapter?.expenseDetailDataModelList != null) {
                        val model =
                            detailsAdapter?.expenseDetailDataModelList
                        showDeleteAlertMsg(model!![deletePosition])
                    }
                }
            }
            val itemTouchHelper = ItemTouchHelper(item)
            itemTouchHelper.attachToRecyclerView(binding?.expenseListRecycler)
        } else {
            // A null or empty list shows the empty message and zero totals; no adapter or swipe
            // handler is set up in this branch.
            binding?.tvNoExpenseList?.visibility = View.VISIBLE
            binding?.expenseListRecycler?.visibility = View.GONE
            binding?.noOfRecordsValue?.text = "0"
            binding?.expenseTotalAmount?.text = "0"
        }
    }

    /**
     * The dialog cannot be dismissed by back or outside touch, so the user must choose yes or no.
     */
    private fun showDeleteAlertMsg(model: ExpenseDetailDataModel) {
        val mContext: Context = this@ExpenseDetailsActivity
        val dialog = Dialog(mContext)
        dialog.setContentView(R.layout.delete_confirmation_dialog)
        val btnOk = dialog.findViewById<Button>(R.id.btn_yes)
        val btnCancel = dialog.findViewById<Button>(R.id.btn_no)
        val alertPrimaryMsgOne = dialog.findViewById<TextView>(R.id.tv_alert_primary_message)
        val alertSecondaryMsgOne =
            dialog.findViewById<TextView>(R.id.tv_alert_secondary_message_one)
        val alertSecondaryMsgTwo =
            dialog.findViewById<TextView>(R.id.tv_alert_secondary_message_two)

        alertPrimaryMsgOne.text =
            resources.getString(R.string.delete_confirmation_message_first_line_expense)
        alertSecondaryMsgOne.text =
            resources.getString(R.string.expense_delete_confirm_message)
        alertSecondaryMsgTwo.visibility = View.GONE
        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        if (dialog.window != null) {
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
        // Only the one swiped item is deleted: the shared listener's action 3 closes the dialog and
        // asks the view model to delete it.
        btnOk.setOnClickListener(CalendarItemActionListener(dialog, this, model, 3))
        // A swipe leaves the row displaced, so cancelling redraws that row back in place.
        btnCancel.setOnClickListener {
            dialog.dismiss()
            detailsAdapter?.notifyItemChanged(deletePosition)
        }
    }

    /**
     * Hides the base class's mProgressIndicator, not this class's progressIndicator, then confirms
     * the delete to the user.
     */
    override fun onExpenseDetailDeleteSuccess(message: ResponseBody) {
        super.onExpenseDetailDeleteSuccess(message)
        if (!isFinishing) {
            mProgressIndicator?.let {
                if (it.isShowing) {
                    it.hideProgress()
                }
            }
        }
        val msg = resources.getString(R.string.deleted_successfully)
        if (!isFinishing) {
            CommonAlert.showCommonAlertDialog(this, "", msg, "", true, false, "", true)
        }
        val timerObj = Timer()
        val timerTaskObj = object : TimerTask() {
            override fun run() {
                timerObj.cancel()
            }
        }
        timerObj.schedule(timerTaskObj, 1500)
        // The row is removed at deletePosition for immediate feedback, and the fetch that follows
        // reloads the list, total and count from the server.
        detailsAdapter?.removeItem(deletePosition)
        detailsAdapter?.notifyDataSetChanged()
        fetchExpenseDetails(startDate, endDate)
    }

    /**
     * A two-item message list from ErrorCodeUtil is joined and shown with type NONE. Any other
     * size shows an empty message with type REQUEST_FAILED.
     */
    override fun onExpenseCallFailure(message: String) {
        hideProgress()
        if (!isFinishing) {
            val list = ErrorCodeUtil.getErrorMessage(message)
            if (list.size == 2) {
                CommonAlert.showApiFailureErrorDialog(
                    this@ExpenseDetailsActivity,
                    (list[0] as String) + (list[1] as String), true, false, EnumFailureType.NONE
                )
            } else {
                CommonAlert.showApiFailureErrorDialog(
                    this@ExpenseDetailsActivity, "",
                    true,
                    false,
                    EnumFailureType.REQUEST_FAILED
                )
            }
        }
    }

    /**
     * The isFinishing check keeps dialog work away from an activity that is closing.
     */
    private fun hideProgress() {
        if (!isFinishing) {
            progressIndicator?.let {
                if (it.isShowing) {
                    it.hideProgress()
                }
            }
        }
    }

    override fun onExpenseSummaryFetchSuccess(response: ExpenseSummaryResponse?) {
        super.onExpenseSummaryFetchSuccess(response)
    }

    override fun onExpenseSaveSuccess(response: String) {
        super.onExpenseSaveSuccess(response)
    }

    /**
     * Because the fetch runs in onStart, coming back from another screen, such as the add screen,
     * reloads the list.
     */
    override fun onStart() {
        super.onStart()
        fetchExpenseDetails(startDate, endDate)
    }

    /**
     * Opens the add screen with the current category under the "ExpenseCategory" extra.
     */
    fun addExpenses() {
        val intent = Intent(this, ExpenseManagementAddActivity::class.java)
        intent.putExtra("ExpenseCategory", expenseType)
        startActivity(intent)
    }

    /**
     * The parameters shadow the fields, and every caller here passes the fields themselves; the
     * category always comes from expenseType.
     */
    private fun fetchExpenseDetails(startDate: String, endDate: String) {
        progressIndicator?.showProgress(
            this,
            getString(R.string.please_wait),
            true,
            true
        )
        viewModel?.fetchExpenseDetailValues(
            this,
            ExpenseDetailRequest(expenseType, startDate, endDate)
        )
    }

    /**
     * to disable the calendar month plus button if the current month is populated in calendar
     */
    private fun disableNextMonthButton() {
        binding!!.calenderNextBtn.isEnabled = false
        binding!!.calenderNextBtn.alpha = 0.5f
    }

    private fun enableNextMonthButton() {
        binding!!.calenderNextBtn.isEnabled = true
        binding!!.calenderNextBtn.alpha = 1.0f
    }

    @SuppressLint("SetTextI18n")
    fun monthNextBtnClick() {
        val monthDetails = getMonthFirstAndLastDate(startDate, false)
        startDate = monthDetails.first
        endDate = monthDetails.second
        binding!!.dayTextViewMonth.text = getFullMonthName(startDate)
        binding?.expenseDuration?.text =
            emiDurationDisplay(startDate) + " - " + emiDurationDisplay(endDate)

        if (isCurrentMonth(startDate)) {
            disableNextMonthButton()
        } else {
            enableNextMonthButton()
        }
        fetchExpenseDetails(startDate, endDate)
    }

    @SuppressLint("SetTextI18n")
    fun monthPrevBtnClick() {
        val monthDetails = getMonthFirstAndLastDate(startDate, true)
        startDate = monthDetails.first
        endDate = monthDetails.second
        binding!!.dayTextViewMonth.text = getFullMonthName(startDate)
        binding?.expenseDuration?.text =
            emiDurationDisplay(startDate) + " - " + emiDurationDisplay(endDate)

        if (isCurrentMonth(startDate)) {
            disableNextMonthButton()
        } else {
            enableNextMonthButton()
        }
        fetchExpenseDetails(startDate, endDate)
    }

    /**
     * Removes every observer this activity owns on ExpenseManagementApiClient.fileData, so none
     * fire while the activity is stopped.
     */
    override fun onStop() {
        super.onStop()
        ExpenseManagementApiClient.fileData?.removeObservers(this)
    }
}
