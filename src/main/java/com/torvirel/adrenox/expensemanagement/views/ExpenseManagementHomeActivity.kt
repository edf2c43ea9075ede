/*
 * Shows one month's expense summary at a time: the current month is loaded when the screen starts,
 * and the previous and next buttons step back and forth from it. Each load turns the month into a
 * first-day to last-day range in yyyy-MM-dd form and asks the view model for that range. The view
 * model reports back through the ExpenseManagementListener callbacks. On success the screen shows
 * the total, a five-slice pie chart of fixed categories and a list adapter; on failure it shows an
 * error dialog. The month offset, the category totals and the current date range are shared
 * between the load step and the callbacks.
 */
package com.torvirel.adrenox.expensemanagement.views

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.PercentFormatter
import com.github.mikephil.charting.utils.MPPointF
import com.torvirel.adrenox.R
import com.torvirel.adrenox.common.EnumFailureType
import com.torvirel.adrenox.common.activities.BaseActivity
import com.torvirel.adrenox.common.network.ErrorCodeUtil
import com.torvirel.adrenox.common.utils.CommonAlert
import com.torvirel.adrenox.common.utils.Util
import com.torvirel.adrenox.common.views.TitleBarView
import com.torvirel.adrenox.databinding.ActivityExpenseHomeBinding
import com.torvirel.adrenox.expensemanagement.adapters.ExpenseManagementHomeAdapter
import com.torvirel.adrenox.expensemanagement.interfaces.ExpenseManagementListener
import com.torvirel.adrenox.expensemanagement.model.ExpenseSummaryRequest
import com.torvirel.adrenox.expensemanagement.model.ExpenseSummaryResponse
import com.torvirel.adrenox.expensemanagement.utils.ExpenseManagementUtils
import com.torvirel.adrenox.expensemanagement.utils.ExpensePieChartToolTip
import com.torvirel.adrenox.expensemanagement.viewmodel.ExpenseManagementViewModel
import java.text.SimpleDateFormat
import java.time.YearMonth
import java.util.Calendar
import java.util.Locale

class ExpenseManagementHomeActivity : BaseActivity(), TitleBarView.OnNavigationIconClickListener,
    ExpenseManagementListener {

    private val cal = Calendar.getInstance()
    /**
     * Number of months away from the current month that is on screen, as passed to
     * Util.getCurrentMonth; it is 0 for the current month and negative for earlier months.
     */
    private var monthOffset = 0
    private var currentMonthIndex = 0
    /**
     * Category name from the server mapped to its amount for the month on screen; it is cleared at
     * the start of every month load so that totals from another month never carry over.
     */
    private val categoryTotals = mutableMapOf<String, Float>()
    private var adapter: ExpenseManagementHomeAdapter? = null
    /**
     * Start and end of the loaded month as yyyy-MM-dd; they are sent in the request and also
     * handed to the list adapter on success.
     */
    private var fromDate: String? = null
    private var toDate: String? = null
    private lateinit var binding: ActivityExpenseHomeBinding
    lateinit var viewModel :ExpenseManagementViewModel

    /** PRESENTER METHOD */
    fun addExpenses() {
        val intent = Intent(this, ExpenseManagementAddActivity::class.java)
        startActivity(intent)
    }

    /** INITIALLY CALLED */
    fun clickMonth() {
        cal.firstDayOfWeek = Calendar.MONDAY
        monthOffset = 0
        currentMonthIndex = Util.getCurrentMonthindex()
        Util.getLast3Monthsindex()

        val month = Util.getCurrentMonth(monthOffset)!!
        // Month string is "name~monthIndex~year"
        val parts = month.split("~".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

        binding.calenderNextBtn.isEnabled = false
        binding.calenderNextBtn.alpha = 0.5f

        binding.calenderPrevBtn.isEnabled = true
        binding.calenderPrevBtn.alpha = 1.0f
        loadMonthExpenses(parts[1], parts[2], parts[0])
    }

    /**
     * The index is zero-based, so 1 is added before it is used as a calendar month; for example,
     * index "1" becomes month 2, and lengthOfMonth then gives 28 or 29 depending on the year.
     */
    private fun loadMonthExpenses(index: String, year: String, month: String) {
        categoryTotals.clear()
        val currentMonthindex = index.toInt() + 1
        binding.dayTextViewMonth.text = month
        val daysInMonth = YearMonth.of(year.toInt(), currentMonthindex).lengthOfMonth()
        // For that example the first day is built as "01 2 yyyy" and converted to yyyy-02-01, and
        // the last day as "28 2 yyyy" or "29 2 yyyy".
        fromDate = convertDateFormat("01 $currentMonthindex $year")
        toDate = convertDateFormat("$daysInMonth $currentMonthindex $year")
        // Chart and total stay hidden until a success callback for this month decides whether
        // there is anything to show.
        binding.pieChartExpenses.visibility = View.GONE
        binding.totalExpenseAmount.visibility = View.GONE
        binding.tvTotalExpenseDesc.visibility = View.GONE

        binding.expenseDuration.text =
            "${fromDate?.let { ExpenseManagementUtils.emiDurationDisplay(it) }} - ${toDate?.let { ExpenseManagementUtils.emiDurationDisplay(it) }}"

        // The progress indicator is hidden again in onExpenseSummaryFetchSuccess or
        // onExpenseCallFailure.
        mProgressIndicator.showProgress(this, getString(R.string.please_wait), false, true)

        if (toDate != null && fromDate != null) {
            val expenseSummaryRequest = ExpenseSummaryRequest(
                fromDate = fromDate!!,
                toDate = toDate!!
            )
            viewModel.fetchExpenseSummaryValues(this, expenseSummaryRequest)
        }
    }

    /** FOR NEXT BUTTON */
    fun monthNextBtnClick() {
        // Moves one month forward, then loads that month before the buttons are updated.
        monthOffset++
        val month = Util.getCurrentMonth(monthOffset)!!
        val parts = month.split("~".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        loadMonthExpenses(parts[1], parts[2], parts[0])

        // Stepping forward always leaves an earlier month to go back to, so the previous button is
        // enabled.
        binding.calenderPrevBtn.isEnabled = true
        binding.calenderPrevBtn.alpha = 1.0f
        // This reduces to monthOffset < 0: moving from -2 to -1 keeps the next button enabled,
        // while moving from -1 to 0 reaches the current month and disables it.
        if (monthOffset + currentMonthIndex < currentMonthIndex) {
            binding.calenderNextBtn.isEnabled = true
            binding.calenderNextBtn.alpha = 1.0f
        } else {
            binding.calenderNextBtn.isEnabled = false
            binding.calenderNextBtn.alpha = 0.5f
        }

    }

    /** FOR PREVIOUS BUTTON */
    fun monthPrevBtnClick() {
        // The shown code sets no lower limit, so the offset can keep going negative for as long as
        // the previous button is pressed.
        monthOffset--
        val month = Util.getCurrentMonth(monthOffset)!!
        val parts = month.split("~".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        loadMonthExpenses(parts[1], parts[2], parts[0])

        // After stepping back the current month lies ahead, so the next button is enabled.
        binding.calenderNextBtn.isEnabled = true
        binding.calenderNextBtn.alpha = 1.0f
    }

    /**
     * Turns "day month year" text, with the month given as one or two digits, into yyyy-MM-dd
     * text. SimpleDateFormat.parse throws ParseException for text it cannot read rather than
     * returning null.
     */
    private fun convertDateFormat(dateStr: String): String? {
        val inputFormat = SimpleDateFormat("dd M yyyy", Locale.getDefault())
        val date = inputFormat.parse(dateStr)
        val outputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        return date?.let { outputFormat.format(it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityExpenseHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Hands this activity to the binding as its presenter, so the layout's click bindings can
        // call the public methods above.
        binding.setPresenter(this)
        binding.setLifecycleOwner(this)

        // The view model must exist before onStart, because clickMonth calls
        // viewModel.fetchExpenseSummaryValues.
        viewModel = ViewModelProvider(this)[ExpenseManagementViewModel::class.java]
        binding.titleAddExpense.bindData(R.drawable.ic_arrow_18, getString(R.string.expense_management), false)
        binding.pieChartExpenses.visibility = View.GONE
        binding.totalExpenseAmount.visibility = View.GONE
        binding.tvTotalExpenseDesc.visibility = View.GONE

    }

    override fun onNavigationIconClick() {
        finish()
    }

    /**
     * Runs each time the screen comes back to the foreground, for example after returning from
     * ExpenseManagementAddActivity. The current month is therefore reloaded and any month the user
     * had browsed to is dropped.
     */
    override fun onStart() {
        super.onStart()

        cal.firstDayOfWeek = Calendar.MONDAY
        monthOffset = 0
        currentMonthIndex = Util.getCurrentMonthindex()
        Util.getLast3Monthsindex()
        clickMonth()
    }

    override fun onExpenseSaveSuccess(message: String) {
    }

    /**
     * The progress indicator is hidden only while the activity is not finishing, and the dialog is
     * shown under the same condition.
     */
    override fun onExpenseCallFailure(message: String) {
        if (!isFinishing && mProgressIndicator != null && mProgressIndicator.isShowing) {
            mProgressIndicator.hideProgress()
        }
        if (!isFinishing) {
            // A two-part result from ErrorCodeUtil is joined into one message; any other size
            // falls back to the generic REQUEST_FAILED dialog with an empty message.
            val mList = ErrorCodeUtil.getErrorMessage(message)
            if (mList.size == 2)
                CommonAlert.showApiFailureErrorDialog(
                    this, "${mList[0]}${mList[1]}", true, false, EnumFailureType.NONE
                )
            else CommonAlert.showApiFailureErrorDialog(
                this, "", true, false, EnumFailureType.REQUEST_FAILED
            )
        }
        // The adapter, if any, is still the one from the last successful load, so the list keeps
        // showing that data.
        adapter?.notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onExpenseSummaryFetchSuccess(expenseSummaryResponse: ExpenseSummaryResponse?) {
        if (!isFinishing && mProgressIndicator != null && mProgressIndicator.isShowing) {
            mProgressIndicator.hideProgress()
        }
        // A missing data model or an empty summary list puts the screen into the no-expense state,
        // with chart, total and list hidden.
        if (expenseSummaryResponse?.dataModel == null ||
            expenseSummaryResponse?.dataModel?.expenseSummary?.isEmpty() == true
        ) {
            binding.tvNoExpense.visibility = View.VISIBLE
            binding.totalExpenseAmount.visibility = View.GONE
            binding.tvTotalExpenseDesc.visibility = View.GONE
            binding.expenseRecycler.visibility = View.GONE
            binding.pieChartExpenses.visibility = View.GONE
        } else {
            if(adapter?.itemCount==0){
                binding.expenseRecycler.visibility = View.GONE
            }
            binding.tvNoExpense.visibility = View.GONE
            binding.expenseRecycler.visibility = View.VISIBLE
            binding.totalExpenseAmount.visibility = View.VISIBLE
            binding.tvTotalExpenseDesc.visibility = View.VISIBLE
            val totalExpenseAmount = expenseSummaryResponse?.dataModel?.totalAmount
            binding.totalExpenseAmount.text = "$totalExpenseAmount"
            // Each category is assigned, not added, so if a category appears twice the later
            // entry's amount replaces the earlier one.
            expenseSummaryResponse?.dataModel?.expenseSummary?.forEach {
                val category = it?.expenseCategory
                val amount = it?.expenseAmount
                if (category != null && amount != null) {
                    categoryTotals[category] = amount.toFloat()
                }
            }
            // Only these five server category names reach the chart. A category that is missing
            // gets a 0 slice, and any other category name is ignored by the chart.
            val charging = categoryTotals["Charging"] ?: 0f
            val service = categoryTotals["Service"] ?: 0f
            val toll = categoryTotals["Toll"] ?: 0f
            val emi = categoryTotals["EMI"] ?: 0f
            val others = categoryTotals["Others"] ?: 0f
            // This is true whenever at least one entry had both a category and an amount, even if
            // none of them matches the five names.
            if (categoryTotals.size > 0) {
                binding.pieChartExpenses.visibility = View.VISIBLE

                val pieChart = binding.pieChartExpenses
                if (pieChart != null) {
                    val mapOfValues = mutableMapOf<String, Float>()

                    // Slices are sized as percentages of the five amounts; for example, 300 and
                    // 100 with the other three at 0 draw 75% and 25% slices.
                    pieChart.setUsePercentValues(true)
                    pieChart.description.isEnabled = false
                    pieChart.setExtraOffsets(5f, 10f, 5f, 15f)
                    pieChart.dragDecelerationFrictionCoef = 0.95f
                    pieChart.isDrawHoleEnabled = true
                    pieChart.setHoleColor(ContextCompat.getColor(this, R.color.transparent))
                    pieChart.setTransparentCircleColor(ContextCompat.getColor(this, R.color.transparent))
                    pieChart.setTransparentCircleAlpha(110)
                    // With the hole at 83% of the radius, the chart draws as a thin ring.
                    pieChart.holeRadius = 83f
                    pieChart.transparentCircleRadius = 80f
                    pieChart.rotationAngle = 0f
                    pieChart.isRotationEnabled = true
                    pieChart.isHighlightPerTapEnabled = true
                    pieChart.animateY(1400, Easing.EaseInOutQuad)
                    pieChart.legend.isEnabled = false
                    // Labels and values are made transparent and are not drawn, so the slice
                    // details appear only through the tooltip marker when a slice is tapped.
                    pieChart.setEntryLabelColor(ContextCompat.getColor(this, R.color.transparent))
                    pieChart.setEntryLabelTextSize(12f)

                    // mutableMapOf keeps insertion order, so slice i takes colour i in colorList:
                    // charging gets the first colour and others the fifth.
                    val entries = ArrayList<PieEntry>()
                    mapOfValues[this.getString(R.string.charging)] = charging
                    mapOfValues[this.getString(R.string.service)] = service
                    mapOfValues[this.getString(R.string.toll)] = toll
                    mapOfValues[this.getString(R.string.emi)] = emi
                    mapOfValues[this.getString(R.string.others)] = others
                    for (category in mapOfValues.keys) {
                        val value = mapOfValues[category]!!
                        entries.add(PieEntry(value, category))
                    }
                    // The empty label is used only by the legend, which is turned off above.
                    val dataSet = PieDataSet(entries, "")
                    dataSet.valueTextSize = 12f
                    val data = PieData(dataSet)
                    data.setDrawValues(false)
                    pieChart.data = data
                    dataSet.setDrawIcons(false)
                    dataSet.sliceSpace = 3f
                    dataSet.iconsOffset = MPPointF(0.0f, 40F)
                    dataSet.selectionShift = 5f

                    val colorList = ArrayList<Int>()
                    colorList.add(ContextCompat.getColor(this, R.color.color137BFC))
                    colorList.add(ContextCompat.getColor(this, R.color.color03ADA3))
                    colorList.add(ContextCompat.getColor(this, R.color.color00ABDC))
                    colorList.add(ContextCompat.getColor(this, R.color.colorOrangeEB8873))
                    colorList.add(ContextCompat.getColor(this, R.color.colorB85BE0))

                    dataSet.colors = colorList
                    data.setValueFormatter(PercentFormatter())
                    data.setValueTextSize(15f)
                    data.setValueTextColor(ContextCompat.getColor(this, R.color.transparent))
                    // The data is assigned again after the data set's spacing, colours and
                    // formatter are set.
                    pieChart.data = data


                    // Legend styling
                    val legend = pieChart.legend
                    legend?.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM)
                    legend?.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT)
                    legend?.setOrientation(Legend.LegendOrientation.HORIZONTAL)
                    legend?.setDrawInside(false)
                    legend?.setXEntrySpace(5f)
                    legend?.setYEntrySpace(25f)
                    legend?.setTextSize(12.0f)
                    legend?.setWordWrapEnabled(true)

                    // Manually setup tooltip
                    val mv = ExpensePieChartToolTip(
                        this,
                        R.layout.expense_pie_chart_tooltip
                    )
                    // The tooltip is the chart's marker view, so it appears for the slice
                    // highlighted by a tap.
                    pieChart.setMarkerView(mv)

                    // Animation
                    pieChart.animateXY(1000, 1000)

                    pieChart.setDrawSliceText(false)
                    // Forces a redraw with the new data and settings.
                    pieChart.invalidate()
                }
            }
            // The response's own list is pruned in place, removing entries with no category,
            // before it is given to the adapter.
            val newList = expenseSummaryResponse?.dataModel?.expenseSummary
            val iterator = newList?.iterator()
            while (iterator?.hasNext() == true) {
                if (iterator.next()?.expenseCategory == null) {
                    iterator.remove()
                }
            }
            // A new adapter is built on every successful load, tied to this month's range; without
            // the list or both dates the adapter is cleared to null.
            adapter = if (newList != null && fromDate != null && toDate != null) {
                ExpenseManagementHomeAdapter(
                    this,
                    newList,
                    fromDate!!,
                    toDate!!
                )
            } else {
                null
            }

            binding.expenseRecycler.adapter = adapter
            // The layout manager is replaced on each load together with the adapter.
            binding.expenseRecycler.layoutManager = LinearLayoutManager(this)
            adapter?.notifyDataSetChanged()
        }
    }
}
