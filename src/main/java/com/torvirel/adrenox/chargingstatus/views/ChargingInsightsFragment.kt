/*
 * Displays charging insights for the last three months, one calendar week or one calendar month,
 * and lets the user step between weeks or months. Each period selection resets the navigation
 * state, switches the header layout and button highlight, shows a progress dialog and asks the
 * view model for two results over the same "start - end" date string. The results return through
 * the two listener interfaces: charge-insights success fills the counts, the AC/DC pie chart and
 * the stored startDate/endDate, and eco-contribution success fills the savings figures. Either
 * failure greys out the report footer and sets showInsightsLayout to false. resetDateRange must
 * run before the next/previous handlers, because it sets the month offset, the month bounds and
 * the three-month week bounds that they compare against.
 */
package com.torvirel.adrenox.chargingstatus.views

import android.app.Dialog
import android.content.ClipData
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.PercentFormatter
import com.github.mikephil.charting.utils.MPPointF
import com.google.android.material.tabs.TabLayoutMediator
import com.torvirel.adrenox.R
import com.torvirel.adrenox.chargingstatus.adapter.BatteryTipsAdapter
import com.torvirel.adrenox.chargingstatus.callbacks.OnChargeInsightsResponseListener
import com.torvirel.adrenox.chargingstatus.callbacks.OnEcoContributionResponseListener
import com.torvirel.adrenox.chargingstatus.model.ChargeInsightsResponse
import com.torvirel.adrenox.chargingstatus.model.EcoContributionResponse
import com.torvirel.adrenox.chargingstatus.viewmodel.ChargeInsightsViewModel
import com.torvirel.adrenox.common.EnumFailureType
import com.torvirel.adrenox.common.utils.CommonAlert
import com.torvirel.adrenox.common.utils.Util
import com.torvirel.adrenox.common.views.ProgressIndicator
import com.torvirel.adrenox.databinding.FragmentChargingInsightsBinding
import com.evtetro.sdk.maps.Evtetro
import java.io.FileOutputStream
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.YearMonth
import java.util.Calendar
import java.util.Locale
import java.util.Objects

/**
 * Implements both response listeners, so the view model reports fetch results by calling this
 * fragment's override methods.
 */
class ChargingInsightsFragment : Fragment(),
    OnChargeInsightsResponseListener, OnEcoContributionResponseListener {
    /**
     * Set in onCreateView. Most methods dereference it with !!, so they must only run after the
     * view has been created.
     */
    private var binding: FragmentChargingInsightsBinding? = null
    /**
     * Registered as a field initializer, because activity-result launchers must be registered
     * before the fragment is created. The share chooser's result is ignored.
     */
    private val shareLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult? -> }
    /**
     * Week number recorded by updateSummaryLabels whenever a week is shown. It is passed to the
     * Util week helpers as the base for stepping forward or back.
     */
    private var weekIndex = 0
    private var dialog: Dialog? = null
    /**
     * Months relative to the current month: 0 is this month and -2 is two months back.
     * resetDateRange resets it to 0, monthNextBtnClick increments it and monthPrevBtnClick
     * decrements it.
     */
    private var monthOffset = 0
    /**
     * Month-index bounds from Util, reloaded by resetDateRange. monthPrevBtnClick stops going back
     * once currentMonthIndex + monthOffset reaches last3MonthsIndex.
     */
    private var currentMonthIndex = 0
    private var last3MonthsIndex = 0
    /**
     * Limits of the three-month window, used by the week arrows. They are parsed with "dd MMM yy",
     * so they must be in that format; otherwise the ParseException is caught and the arrow keeps
     * its current state.
     */
    private var rangeStartDate: String? = null
    private var rangeEndDate: String? = null
    /**
     * Report period taken from the last charge-insights success that had both dates.
     * downloadReport and takeScreenshot refuse to run and show the error dialog while either is
     * null.
     */
    private var startDate: String? = null
    private var endDate: String? = null
    /**
     * Starts true. Both failure callbacks, and a success without dates, set it false; a
     * charge-insights success sets it true again. If an eco failure arrives before that success,
     * the success overrides it.
     */
    private val insightsLayoutVisible = MutableLiveData<Boolean>(true)

    /**
     * Read-only view of insightsLayoutVisible, available to the bound layout because the fragment
     * is set as its presenter.
     */
    val showInsightsLayout: LiveData<Boolean>
        get() = insightsLayoutVisible

    private var progressIndicator: ProgressIndicator? = null
    private var viewModel: ChargeInsightsViewModel? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // setLifecycleOwner lets bound LiveData such as showInsightsLayout update the views.
        // setPresenter exposes this fragment to the layout's presenter variable.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_charging_insights, container, false)
        binding?.setLifecycleOwner(this)
        binding?.setPresenter(this)
        progressIndicator = ProgressIndicator.getInstance()

        // Set up the battery tips pager
        binding?.viewPagerTips?.adapter = BatteryTipsAdapter(this.requireActivity(), requireContext())
        viewModel = ViewModelProvider(this)[ChargeInsightsViewModel::class.java]
        dialog = Dialog(requireContext())
        val tabLayout = binding?.tipsTabLayout
        val viewPager = binding?.viewPagerTips
        if (tabLayout != null && binding != null && viewPager != null) {
            // The strategy leaves every tab without text or icon; the mediator only keeps tab
            // selection and pager position in sync.
            val tabConfigurationStrategy =
                TabLayoutMediator.TabConfigurationStrategy { _, _ -> }
            TabLayoutMediator(tabLayout, viewPager, tabConfigurationStrategy).attach()

        }
        // The tips pager is nested inside the activity's main pager. Swiping the outer pager is
        // allowed only while the tips pager is on its first page, so horizontal swipes on later
        // tips move the tips instead of the outer page.
        val mainViewPager =
            requireActivity().findViewById<ViewPager2>(R.id.charging_status_main_view_pager)
        binding?.viewPagerTips?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                mainViewPager.isUserInputEnabled = (position == 0)
            }
        })
        // The three-month period is the default view when the fragment is created.
        clickLast3Months()
        return binding?.root
    }

    /**
     * Shows the rolling three months ending today. The chart group is hidden here and shown again
     * only by a charge-insights success. For example, on 15 Jun 24 the range sent to both fetches
     * is "15 Mar 24 - 15 Jun 24".
     */
    fun clickLast3Months() {
        resetDateRange()
        binding!!.chartSummaryheaderMonth!!.visibility = View.GONE
        binding!!.chartSummaryheaderWeek!!.visibility = View.GONE
        resetPeriodButtons()
        binding?.chargeEvents?.layoutTotalEvents?.visibility = View.GONE
        binding?.chargeEvents?.pieChartChargeCycles?.visibility = View.GONE
        binding?.chargeEvents?.acChargeValue?.visibility = View.GONE
        binding?.chargeEvents?.acText?.visibility = View.GONE
        binding?.chargeEvents?.dcChargeValue?.visibility = View.GONE
        binding?.chargeEvents?.dcText?.visibility = View.GONE
        binding!!.tvLastThreeMonths!!.setBackgroundResource(R.drawable.ra_selected_user_background)

        val currentCalendar = Calendar.getInstance()
        val sdf = SimpleDateFormat("dd MMM yy", Locale.getDefault())
        val currentDate = sdf.format(currentCalendar.time)
        // Calendar.add clamps an impossible day, so 31 May minus three months becomes the last day
        // of February.
        currentCalendar.add(Calendar.MONTH, -3)
        val threeMonthsBefore = sdf.format(currentCalendar.time)
        // The week header, hidden above, is reused here only to display the range text; its
        // counter and arrows stay hidden.
        binding!!.chartSummaryheaderWeek!!.visibility = View.VISIBLE
        binding!!.dayTextViewWeekCount!!.visibility = View.GONE
        binding!!.calenderNextBtnWeek!!.visibility = View.GONE
        binding!!.calenderPrevBtnWeek!!.visibility = View.GONE
        binding!!.dayTextViewWeekDateRange!!.text = "$threeMonthsBefore - $currentDate"

        // One progress dialog covers both requests. Whichever callback arrives first hides it, and
        // the second finds it already hidden.
        progressIndicator?.showProgress(requireActivity(), getString(R.string.please_wait), true, true)
        viewModel?.fetchChargeInsightsValues(this, "$threeMonthsBefore - $currentDate")
        viewModel?.fetchEcoContributionValues(this, "$threeMonthsBefore - $currentDate")
    }

    /**
     * Shows the current week (Util.getCurrentWeek(0)). Next is disabled because there is no later
     * week to show, and Prev is enabled. The split result is used as parts[0] date range, parts[1]
     * week label and parts[2] numeric week number.
     */
    fun clickWeek() {
        binding!!.dayTextViewWeekCount!!.visibility = View.VISIBLE
        binding!!.calenderNextBtnWeek!!.visibility = View.VISIBLE
        binding!!.calenderPrevBtnWeek!!.visibility = View.VISIBLE
        resetDateRange()
        val weekLayout = binding!!.chartSummaryheaderWeek
        val clickedBtn = binding!!.tvWeek
        binding!!.chartSummaryheaderMonth!!.visibility = View.GONE
        binding!!.chartSummaryheaderWeek!!.visibility = View.GONE
        resetPeriodButtons()
        weekLayout!!.visibility = View.VISIBLE
        clickedBtn!!.setBackgroundResource(R.drawable.ra_selected_user_background)
        val currentWeek = Util.getCurrentWeek(0)
        // Splitting on "~" and dropping trailing empty fields turns "a~b~c~" into [a, b, c]. With
        // fewer than three fields, the index accesses below throw.
        val parts =
            currentWeek!!.split("~".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        disableNextButton("week")
        enablePrevButton("week")
        fetchWeekData(parts[1], parts[2], parts[0])
    }

    /**
     * resetDateRange sets monthOffset to 0, so this always opens on the current month with Next
     * disabled. The parts are month name, zero-based month number and year, which is the order
     * fetchMonthData expects.
     */
    fun clickMonth() {
        resetDateRange()
        val currentMonth = Util.getCurrentMonth(monthOffset)
        val parts =
            currentMonth!!.split("~".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        disableNextButton("month")
        enablePrevButton("month")
        val monthLayout = binding!!.chartSummaryheaderMonth
        val clickedBtn = binding!!.tvMonth
        binding!!.chartSummaryheaderMonth!!.visibility = View.GONE
        binding!!.chartSummaryheaderWeek!!.visibility = View.GONE
        resetPeriodButtons()
        monthLayout!!.visibility = View.VISIBLE
        clickedBtn!!.setBackgroundResource(R.drawable.ra_selected_user_background)
        fetchMonthData(parts[1], parts[2], parts[0])
    }

    /**
     * The report sheet is shown only after a successful charge-insights fetch has stored both
     * dates. Otherwise the "No Records Found" dialog is shown. It uses the activity's fragment
     * manager, not this fragment's child manager.
     */
    fun downloadReport() {
        var shareReports: DialogFragment? = null
        val start = startDate
        val end = endDate
        if (start != null && end != null) {
            shareReports =
                ChargeInsightsBottomSheetFragment.newInstance(start, end)
        }
        if (shareReports != null) {
            val fragmentManager = activity?.supportFragmentManager
            if (fragmentManager != null) {
                shareReports.show(fragmentManager, "Insights")
            }
        } else {
            showCommonErrorDialog()
        }
    }

    /**
     * Shares an image of the whole scroll content. The bitmap height is the sum of the children's
     * heights rather than the visible height, so off-screen parts are drawn too. For example,
     * children of 800, 600 and 900 pixels give a 2300-pixel-tall bitmap. Bitmap.createBitmap
     * throws if the width or the summed height is 0.
     */
    fun takeScreenshot() {
        startDate?.let {
            endDate?.let {
                val screenshot: Bitmap? = binding?.scrollLyt?.let { parentLayout ->
                    val childCount = parentLayout.childCount
                    var height = 0
                    for (i in 0 until childCount) {
                        val childView = parentLayout.getChildAt(i)
                        height += childView.height
                    }
                    val bitmap =
                        Bitmap.createBitmap(parentLayout.width, height, Bitmap.Config.ARGB_8888)
                    val canvas = Canvas(bitmap)
                    parentLayout.draw(canvas)
                    bitmap
                }
                // The PNG is written at quality 100, which PNG ignores because it is lossless,
                // then exposed through a FileProvider. The authority "<package>.provider" must
                // match the provider declared by the app.
                val file = Util.getOutputMediaFile(null)
                val fos = FileOutputStream(file)
                screenshot?.compress(Bitmap.CompressFormat.PNG, 100, fos)
                fos.flush()
                fos.close()
                val imageUri = FileProvider.getUriForFile(
                    requireContext(),
                    Evtetro.getApplicationContext().packageName + ".provider",
                    Objects.requireNonNull(file)
                )
                val shareIntent = Intent(Intent.ACTION_SEND)
                // Read access is carried in two ways: by the clipData and grant flag on the
                // intent, and by the explicit grants below.
                shareIntent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                shareIntent.clipData = ClipData.newRawUri("", imageUri)
                shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri)
                shareIntent.type = "image/png"
                // Android 13 (TIRAMISU) added the ResolveInfoFlags overload; older versions take
                // the plain int flag.
                val resolvedIntentActivities: List<ResolveInfo> =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        requireActivity().packageManager.queryIntentActivities(
                            shareIntent,
                            PackageManager.ResolveInfoFlags.of(PackageManager.MATCH_DEFAULT_ONLY.toLong())
                        )!!
                    } else {
                        requireActivity().packageManager.queryIntentActivities(
                            shareIntent,
                            PackageManager.MATCH_DEFAULT_ONLY
                        )!!
                    }
                // Grants read access to every package that can handle the send intent, so
                // whichever one the user picks in the chooser can open the URI.
                for (resolvedIntentInfo in resolvedIntentActivities) {
                    val packageName = resolvedIntentInfo.activityInfo.packageName
                    requireActivity().grantUriPermission(
                        packageName,
                        imageUri,
                        Intent.FLAG_GRANT_READ_URI_PERMISSION
                    )
                }
                shareLauncher.launch(Intent.createChooser(shareIntent, "Share with"))
            } ?: showCommonErrorDialog()
        } ?: showCommonErrorDialog()
    }

    /**
     * Returns all three period buttons to the unselected background. Each click handler then
     * highlights its own button.
     */
    fun resetPeriodButtons() {
        binding!!.tvWeek!!.setBackgroundResource(R.drawable.ra_add_user_background)
        binding!!.tvMonth!!.setBackgroundResource(R.drawable.ra_add_user_background)
        binding!!.tvLastThreeMonths!!.setBackgroundResource(R.drawable.ra_add_user_background)
    }

    /**
     * The period must be "month" or "week"; any other string changes nothing. A disabled arrow is
     * both non-clickable and drawn at half alpha, and the enable methods below reverse both.
     */
    fun disableNextButton(period: String) {
        if (period == "month") {
            binding!!.calenderNextBtn!!.isEnabled = false
            binding!!.calenderNextBtn!!.alpha = 0.5f
        } else if (period == "week") {
            binding!!.calenderNextBtnWeek!!.isEnabled = false
            binding!!.calenderNextBtnWeek!!.alpha = 0.5f
        }
    }

    fun disablePrevButton(period: String) {
        if (period == "month") {
            binding!!.calenderPrevBtn!!.isEnabled = false
            binding!!.calenderPrevBtn!!.alpha = 0.5f
        } else if (period == "week") {
            binding!!.calenderPrevBtnWeek!!.isEnabled = false
            binding!!.calenderPrevBtnWeek!!.alpha = 0.5f
        }
    }

    fun enableNextButton(period: String) {
        if (period == "month") {
            binding!!.calenderNextBtn!!.isEnabled = true
            binding!!.calenderNextBtn!!.alpha = 1f
        } else if (period == "week") {
            binding!!.calenderNextBtnWeek!!.isEnabled = true
            binding!!.calenderNextBtnWeek!!.alpha = 1f
        }
    }

    fun enablePrevButton(period: String) {
        if (period == "month") {
            binding!!.calenderPrevBtn!!.isEnabled = true
            binding!!.calenderPrevBtn!!.alpha = 1f
        } else if (period == "week") {
            binding!!.calenderPrevBtnWeek!!.isEnabled = true
            binding!!.calenderPrevBtnWeek!!.alpha = 1f
        }
    }

    /**
     * Advances one month, then fetches. The test currentMonthIndex + monthOffset <
     * currentMonthIndex reduces to monthOffset < 0. Moving from offset -2 to -1 keeps Next
     * enabled; reaching 0 (the current month) disables it.
     */
    fun monthNextBtnClick() {
        val currentMonth = Util.getCurrentMonth(++monthOffset)
        val parts =
            currentMonth!!.split("~".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        fetchMonthData(parts[1], parts[2], parts[0])
        enablePrevButton("month")
        if (currentMonthIndex + monthOffset < currentMonthIndex) {
            enableNextButton("month")
        } else {
            disableNextButton("month")
        }
    }

    /**
     * Goes back one month. Prev stays enabled while currentMonthIndex + monthOffset is above
     * last3MonthsIndex. For example, with indexes 6 and 3, offsets -1 and -2 keep it enabled, and
     * -3 gives 3, which disables it.
     */
    fun monthPrevBtnClick() {
        val currentMonth = Util.getCurrentMonth(--monthOffset)
        val parts =
            currentMonth!!.split("~".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        fetchMonthData(parts[1], parts[2], parts[0])
        enableNextButton("month")
        if (currentMonthIndex + monthOffset > last3MonthsIndex) {
            enablePrevButton("month")
        } else {
            disablePrevButton("month")
        }
    }

    /**
     * Reads the shown week number from the counter label by dropping its first five characters, so
     * the formatted label must have exactly five characters before the number; for example, "Week
     * 12" yields 12 and then 13. A shorter label throws in substring, and non-numeric text throws
     * in toInt. The Util result is split into start date, end date, week label and week number.
     */
    fun weekNextBtnClick() {
        val weekText = binding!!.dayTextViewWeekCount!!.text.toString().substring(5)
        val weekCount = weekText.toInt() + 1
        val weekDates = Util.getDateRangeofWeekPlus(weekIndex, weekCount)
        val parts =
            weekDates!!.split("~".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        val dateRange = parts[0] + " - " + parts[1]
        fetchWeekData(parts[2], parts[3], dateRange)
        enablePrevButton("week")
        val currentWeekEndDate = parts[1]
        val sdf = SimpleDateFormat("dd MMM yy", Locale.getDefault())
        try {
            // Next stays enabled only when rangeEndDate is after the end of the newly shown
            // week. If rangeEndDate is null, the comparison is not true, so the button is
            // disabled.
            if (rangeEndDate?.let { sdf.parse(it)?.after(sdf.parse(currentWeekEndDate)) } == true) {
                enableNextButton("week")
            } else {
                disableNextButton("week")
            }
        } catch (e: ParseException) {
            e.printStackTrace()
        }
    }

    /**
     * Goes back one week, mirroring weekNextBtnClick. Prev is disabled once rangeStartDate falls
     * after the new week's start. For example, a range start of 15 Mar 24 and a week starting 11
     * Mar 24 disable it. A null rangeStartDate is not true, so Prev stays enabled.
     */
    fun weekPrevBtnClick() {
        val weekText = binding!!.dayTextViewWeekCount!!.text.toString().substring(5)
        val weekCount = weekText.toInt() - 1
        val weekDates = Util.getDateRangeofWeekMinus(weekIndex, weekCount)
        val parts =
            weekDates!!.split("~".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        val dateRange = parts[0] + " - " + parts[1]
        fetchWeekData(parts[2], parts[3], dateRange)
        enableNextButton("week")
        val currentWeekStartDate = parts[0]
        val sdf = SimpleDateFormat("dd MMM yy", Locale.getDefault())
        try {
            if (rangeStartDate?.let {
                    sdf.parse(it)?.after(sdf.parse(currentWeekStartDate))
                } == true) {
                disablePrevButton("week")
            } else {
                enablePrevButton("week")
            }
        } catch (e: ParseException) {
            e.printStackTrace()
        }
    }

    /**
     * monthNumber is zero-based, so 1 is added before YearMonth.of, which expects 1 to 12. For
     * example, "1" and "2024" give month 2 with 29 days, and the range becomes "01 Feb 24 - 29 Feb
     * 24" in an English locale. The year is passed as updateSummaryLabels' week number, but the
     * empty week name means it is not used there.
     */
    fun fetchMonthData(monthNumber: String, year: String, monthName: String) {
        val month = monthNumber.toInt() + 1
        updateSummaryLabels(year.toInt(), monthName, "", "")
        progressIndicator?.showProgress(requireActivity(), getString(R.string.please_wait), true, true)
        val yearMonthObject = YearMonth.of(year.toInt(), month)
        val daysInMonth = yearMonthObject.lengthOfMonth()
        val startDate = reformatDate("01 $month $year")
        val endDate = reformatDate("$daysInMonth $month $year")
        viewModel?.fetchChargeInsightsValues(this, "$startDate - $endDate")
        viewModel?.fetchEcoContributionValues(this, "$startDate - $endDate")
    }

    /**
     * The dateRange string is both displayed and sent unchanged to both view-model fetches.
     * weekNumber must be an integer string, or toInt throws.
     */
    fun fetchWeekData(weekName: String, weekNumber: String, dateRange: String) {
        progressIndicator?.showProgress(requireActivity(), getString(R.string.please_wait), true, true)
        updateSummaryLabels(weekNumber.toInt(), "", weekName, dateRange)
        viewModel?.fetchChargeInsightsValues(this, dateRange)
        viewModel?.fetchEcoContributionValues(this, dateRange)
    }

    /**
     * Returns month navigation to the current month and reloads the month bounds and the
     * three-month window. Every period click calls it first, so stale offsets from earlier
     * navigation never carry over.
     */
    fun resetDateRange() {
        val cal = Calendar.getInstance()
        cal.firstDayOfWeek = Calendar.MONDAY
        monthOffset = 0
        currentMonthIndex = Util.getCurrentMonthindex()
        last3MonthsIndex = Util.getLast3Monthsindex()
        val dateRange = Util.getStartAndEndDateFor3Months()
        val parts =
            dateRange!!.split("~".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        rangeStartDate = parts[0]
        rangeEndDate = parts[1]
    }

    /**
     * Empty text fields and non-positive trees or fuel values show "0". Money shows with the rupee
     * icon for zero and above and "--" when negative. Fuel and money are converted with toInt, so
     * a fractional value such as 12.7 shows as 12.
     */
    override fun onEcoContributionFetchSuccess(ecoContributionResponse: EcoContributionResponse) {
        // This callback and the charge-insights success callback check isAdded. The others call
        // requireActivity, which throws if the fragment has already been detached.
        if (!isAdded) return
        // Hides the shared progress dialog only if it is still showing and the activity is not
        // finishing.
        if (!requireActivity().isFinishing && progressIndicator != null && progressIndicator?.isShowing == true) progressIndicator?.hideProgress()
        if (TextUtils.isEmpty(ecoContributionResponse.dataModel.co2EmissionSaved)) {
            binding?.ecoContribution?.co2EmissionSavedValue?.text = "0"
        } else {
            binding?.ecoContribution?.co2EmissionSavedValue?.text =
                ecoContributionResponse.dataModel.co2EmissionSaved
        }
        if (TextUtils.isEmpty(ecoContributionResponse.dataModel.odometer)) {
            binding?.ecoContribution?.tvOdometerValue?.text = "0"
        } else {
            binding?.ecoContribution?.tvOdometerValue?.text =
                ecoContributionResponse.dataModel.odometer
        }
        if (ecoContributionResponse.dataModel.treesPlanted > 0) {
            binding?.ecoContribution?.tvTreesPlantedValue?.text =
                ecoContributionResponse.dataModel!!.treesPlanted.toString()
        } else {
            binding?.ecoContribution?.tvTreesPlantedValue?.text = "0"
        }
        if (ecoContributionResponse.dataModel.fuelSaved > 0) {
            binding?.ecoContribution?.tvFuelSavedValue?.text = String.format(
                ecoContributionResponse.dataModel!!.fuelSaved.toInt()
                    .toString() + " " + getString(R.string.ltr_insights)
            )
        } else {
            binding?.ecoContribution?.tvFuelSavedValue?.text = "0"
        }
        if (ecoContributionResponse.dataModel.moneySaved >= 0) {
            binding?.ecoContribution?.tvMoneySavedValue?.text = String.format(
                getString(R.string.rupee_icon) + " " +
                        ecoContributionResponse.dataModel!!.moneySaved.toInt()
            )
        } else {
            binding?.ecoContribution?.tvMoneySavedValue?.text = "--"
        }
    }

    /**
     * Disables the footer and hides the insights layout, but leaves the previously displayed eco
     * values in place.
     */
    override fun onEcoContributionFailure(message: String?) {
        if (!requireActivity().isFinishing && progressIndicator != null && progressIndicator?.isShowing == true) progressIndicator?.hideProgress()
        insightsLayoutVisible.value = false
        binding?.vurFooter?.isEnabled = false
        binding?.txtDownloadReport?.isClickable = false
        binding?.txtShareReport?.isClickable = false
        binding?.vurFooter?.alpha = 0.5f
    }

    /**
     * First re-enables the footer and shows the chart views that clickLast3Months hid. A missing
     * date at the end can still disable the footer again. Counts of zero or less and empty strings
     * display as "--".
     */
    override fun onChargeInsightsFetchSuccess(chargeInsightsResponse: ChargeInsightsResponse) {
        if (!isAdded) return
        insightsLayoutVisible.value = true
        binding?.vurFooter?.isEnabled = true
        binding?.vurFooter?.alpha = 1f
        binding?.txtDownloadReport?.isClickable = true
        binding?.txtShareReport?.isClickable = true

        if (!requireActivity().isFinishing && progressIndicator != null && progressIndicator?.isShowing == true) progressIndicator?.hideProgress()
        binding?.chargeEvents?.layoutTotalEvents?.visibility = View.VISIBLE
        binding?.chargeEvents?.pieChartChargeCycles?.visibility = View.VISIBLE
        binding?.chargeEvents?.acChargeValue?.visibility = View.VISIBLE
        binding?.chargeEvents?.acText?.visibility = View.VISIBLE
        binding?.chargeEvents?.dcChargeValue?.visibility = View.VISIBLE
        binding?.chargeEvents?.dcText?.visibility = View.VISIBLE
        if (chargeInsightsResponse.dataModel!!.totalChargeEvents > 0) {
            binding?.chargeEvents?.tvTotalEventsValue?.text =
                chargeInsightsResponse.dataModel!!.totalChargeEvents.toString()
        } else {
            binding?.chargeEvents?.tvTotalEventsValue?.text = "--"
        }
        if (chargeInsightsResponse.dataModel!!.chargeCountAC > 0) {
            binding?.chargeEvents?.acChargeValue?.text =
                chargeInsightsResponse.dataModel!!.chargeCountAC.toString()
        } else {
            binding?.chargeEvents?.acChargeValue?.text = "--"
        }
        if (chargeInsightsResponse.dataModel!!.chargeCountDC > 0) {
            binding?.chargeEvents?.dcChargeValue?.text =
                chargeInsightsResponse.dataModel!!.chargeCountDC.toString()
        } else {
            binding?.chargeEvents?.dcChargeValue?.text = "--"
        }
        if (TextUtils.isEmpty(chargeInsightsResponse.dataModel!!.totalTimeSpent)) {
            binding?.chargeEvents?.totalTimeSpentValue?.text = "--"
        } else {
            binding?.chargeEvents?.totalTimeSpentValue?.text =
                chargeInsightsResponse.dataModel!!.totalTimeSpent
        }
        if (TextUtils.isEmpty(chargeInsightsResponse.dataModel!!.avgTimeSpent)) {
            binding?.chargeEvents?.averageTimeSpentValue?.text = "--"
        } else {
            binding?.chargeEvents?.averageTimeSpentValue?.text =
                chargeInsightsResponse.dataModel!!.avgTimeSpent
        }
        if (TextUtils.isEmpty(chargeInsightsResponse.dataModel!!.avgEnergyConsumption)) {
            binding?.insights?.tvAverageEnergyConsumptionValue?.text = "--"
        } else {
            binding?.insights?.tvAverageEnergyConsumptionValue?.text =
                chargeInsightsResponse.dataModel!!.avgEnergyConsumption
        }
        if (TextUtils.isEmpty(chargeInsightsResponse.dataModel!!.totalEnergyConsumption)) {
            binding?.insights?.tvTotalEnergyConsumptionValue?.text = "--"
        } else {
            binding?.insights?.tvTotalEnergyConsumptionValue?.text =
                chargeInsightsResponse.dataModel!!.totalEnergyConsumption
        }
        if (TextUtils.isEmpty(chargeInsightsResponse.dataModel!!.avgChargeIncrease)) {
            binding?.insights?.tvAverageChargeIncreaseValue?.text = "--"
        } else {
            binding?.insights?.tvAverageChargeIncreaseValue?.text =
                chargeInsightsResponse.dataModel!!.avgChargeIncrease
        }
        if (TextUtils.isEmpty(chargeInsightsResponse.dataModel!!.avgRangeIncrease)) {
            binding?.insights?.tvAverageRangeIncrease?.text = "--"
        } else {
            binding?.insights?.tvAverageRangeIncrease?.text =
                chargeInsightsResponse.dataModel!!.avgRangeIncrease
        }
        // When there are no AC and no DC charges, the whole chart group is hidden again instead of
        // drawing an empty pie.
        if (chargeInsightsResponse.dataModel!!.chargeCountAC <= 0 &&
            chargeInsightsResponse.dataModel!!.chargeCountDC <= 0
        ) {
            binding?.chargeEvents?.layoutTotalEvents?.visibility = View.GONE
            binding?.chargeEvents?.pieChartChargeCycles?.visibility = View.GONE
            binding?.chargeEvents?.acChargeValue?.visibility = View.GONE
            binding?.chargeEvents?.acText?.visibility = View.GONE
            binding?.chargeEvents?.dcChargeValue?.visibility = View.GONE
            binding?.chargeEvents?.dcText?.visibility = View.GONE
        } else {
            // Percent mode divides each slice by the total; for example, 3 AC and 1 DC charges
            // give slices of 75% and 25%. The entries are added in AC then DC order, matching the
            // two colors. Value text and entry labels are set to the transparent color, so the
            // slices show no visible text.
            binding?.chargeEvents?.pieChartChargeCycles?.let {
                val chargeCountAC = chargeInsightsResponse.dataModel!!.chargeCountAC.toFloat()
                val chargeCountDC = chargeInsightsResponse.dataModel!!.chargeCountDC.toFloat()
                it.setUsePercentValues(true)
                it.description.isEnabled = false
                it.setExtraOffsets(5f, 10f, 5f, 5f)
                it.dragDecelerationFrictionCoef = 0.95f
                it.isDrawHoleEnabled = true
                it.setHoleColor(ContextCompat.getColor(requireContext(), R.color.transparent))
                it.setTransparentCircleColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.transparent
                    )
                )
                it.setTransparentCircleAlpha(110)
                it.holeRadius = 88f
                it.transparentCircleRadius = 61f
                it.setDrawCenterText(true)
                it.rotationAngle = 0f
                it.isRotationEnabled = true
                it.isHighlightPerTapEnabled = true
                it.animateY(1400, Easing.EaseInOutQuad)
                it.legend.isEnabled = false
                it.setEntryLabelColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.transparent
                    )
                )
                it.setEntryLabelTextSize(12f)
                val entries: ArrayList<PieEntry> = ArrayList()
                entries.add(PieEntry(chargeCountAC))
                entries.add(PieEntry(chargeCountDC))
                val dataSet = PieDataSet(entries, "Charge Cycles")
                dataSet.setDrawIcons(false)
                dataSet.sliceSpace = 3f
                dataSet.iconsOffset = MPPointF(0f, 40f)
                dataSet.selectionShift = 5f
                val colors: ArrayList<Int> = ArrayList()
                colors.add(ContextCompat.getColor(requireContext(), R.color.color16BB99))
                colors.add(ContextCompat.getColor(requireContext(), R.color.color5097F2))
                dataSet.colors = colors
                val data = PieData(dataSet)
                data.setValueFormatter(PercentFormatter())
                data.setValueTextSize(15f)
                data.setValueTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.transparent
                    )
                )
                it.data = data
                it.setDrawEntryLabels(true)
                it.setDrawMarkers(false)
                it.description.isEnabled = false
                it.legend.isEnabled = false
                it.highlightValues(null)
                it.invalidate()
            }
        }

        // Dates are stored only when both are present. Otherwise the footer is disabled again, and
        // any dates stored from an earlier response are kept.
        if (chargeInsightsResponse.dataModel!!.startDate != null && chargeInsightsResponse.dataModel!!.endDate != null) {
            startDate = chargeInsightsResponse.dataModel!!.startDate
            endDate = chargeInsightsResponse.dataModel!!.endDate
        } else {
            insightsLayoutVisible.value = false
            binding?.vurFooter?.isEnabled = false
            binding?.txtDownloadReport?.isClickable = false
            binding?.txtShareReport?.isClickable = false
            binding?.vurFooter?.alpha = 0.5f
        }
        // Applies the pending binding changes immediately instead of on the next frame.
        binding?.executePendingBindings()
    }

    /**
     * Same footer and layout handling as the eco failure; the charge values already displayed are
     * not cleared.
     */
    override fun onChargeInsightsFailure(message: String?) {
        if (!requireActivity().isFinishing && progressIndicator != null && progressIndicator?.isShowing == true) progressIndicator?.hideProgress()
        insightsLayoutVisible.value = false
        binding?.vurFooter?.isEnabled = false
        binding?.txtDownloadReport?.isClickable = false
        binding?.txtShareReport?.isClickable = false
        binding?.vurFooter?.alpha = 0.5f
    }

    /**
     * Shows the "No Records Found" alert unless the activity is finishing or the fragment's own
     * dialog is showing. Any exception from the alert is swallowed.
     */
    fun showCommonErrorDialog() {
        if (!requireActivity().isFinishing && dialog != null && !dialog!!.isShowing) {
            try {
                CommonAlert.showApiFailureErrorDialog(
                    requireActivity(), "No Records Found",
                    true, true, EnumFailureType.NONE
                )
            } catch (ignored: Exception) {
            }
        }
    }

    /**
     * Converts "day month-number year" into the display format; for example, "01 2 2024" becomes
     * "01 Feb 24" using the default locale's month abbreviation. Input that cannot be parsed
     * throws ParseException.
     */
    fun reformatDate(date: String): String? {
        val inputFormat = SimpleDateFormat("dd M yyyy", Locale.getDefault())
        val Date = inputFormat.parse(date)
        val outputFormat: DateFormat = SimpleDateFormat("dd MMM yy", Locale.getDefault())
        return if (Date != null) outputFormat.format(Date) else null
    }

    /**
     * The month label is always overwritten, with an empty string when a week is shown. The week
     * counter, the week range and weekIndex change only when weekName is non-empty, so month
     * fetches leave them as they were.
     */
    fun updateSummaryLabels(
        weekNumber: Int,
        monthName: String?,
        weekName: String?,
        dateRange: String?
    ) {
        binding!!.dayTextViewMonth?.text = monthName
        if (!TextUtils.isEmpty(weekName)) {
            weekIndex = weekNumber
            binding!!.dayTextViewWeekCount?.text =
                String.format(getString(R.string.weekcount), "" + weekName)
            binding!!.dayTextViewWeekDateRange?.text = dateRange
        }
    }

    companion object
}
