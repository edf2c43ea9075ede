/*
 * Shows a vehicle's average speed as a bar chart that can be viewed over the last three months,
 * one month or one week. Each view builds a ChartsRequest from the static vehicle fields and
 * observes the matching EcosenseViewModel call with its own AvgSpeedChartObserver, with the loader
 * shown first. Tapping a bar reads the "$"-separated data on its entry and drills down: a
 * three-month bar loads that month, a month bar loads that week, and a week bar opens the trip
 * list. Month paging moves monthOffset relative to the current month, and week paging reads the
 * week number back from the header text. Both keep their previous and next buttons inside the
 * window that initDateRange sets up.
 */
package com.torvirel.adrenox.ecosense.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.model.GradientColor;
import com.torvirel.adrenox.R;
import com.torvirel.adrenox.alerts.activity.AlertViewHelper;
import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.common.fragment.MahindraBaseFragment;
import com.torvirel.adrenox.common.utils.CustomRoundedBarRenderer;
import com.torvirel.adrenox.common.utils.Util;
import com.torvirel.adrenox.common.utils.ViewModelFactory;
import com.torvirel.adrenox.common.views.ProgressIndicator;
import com.torvirel.adrenox.databinding.FragmentEcosenseChartBinding;
import com.torvirel.adrenox.ecosense.activity.ChartTripListActivity;
import com.torvirel.adrenox.ecosense.interfaces.OnChartResponseListener;
import com.torvirel.adrenox.ecosense.model.request.ChartsRequest;
import com.torvirel.adrenox.ecosense.utils.ChartValueFormatter;
import com.torvirel.adrenox.ecosense.viewmodel.EcosenseViewModel;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Chart screen that handles the view-model responses, bar taps and the period tabs and paging
 * arrows itself, so one instance is the listener for all of them.
 */
public class AvgSpeedChartFragment extends MahindraBaseFragment implements OnChartResponseListener, OnChartValueSelectedListener, View.OnClickListener {

    /**
     * Each value is kept in the fragment arguments and copied into the static fields whenever
     * this instance is created, builds its view or resumes.
     */
    public static AvgSpeedChartFragment newInstance(String vin, String customerId, String speedLabel, Long timeStamp, boolean ignitionOn, boolean connected, String wakeupSource) {
        AvgSpeedChartFragment.vin = vin;
        AvgSpeedChartFragment.customerId = customerId;
        AvgSpeedChartFragment.speedLabel = speedLabel;
        AvgSpeedChartFragment.timestamp = timeStamp;
        AvgSpeedChartFragment.ignitionOn = ignitionOn;
        AvgSpeedChartFragment.connected = connected;
        AvgSpeedChartFragment.wakeupSource = wakeupSource;

        AvgSpeedChartFragment fragment = new AvgSpeedChartFragment();
        Bundle args = new Bundle();
        args.putString("vin", vin);
        args.putString("customerId", customerId);
        args.putString("speedLabel", speedLabel);
        // Stored as a Serializable because the timestamp is a boxed Long that may be null, which
        // putLong could not hold.
        args.putSerializable("timestamp", timeStamp);
        args.putBoolean("ignitionOn", ignitionOn);
        args.putBoolean("connected", connected);
        args.putString("wakeupSource", wakeupSource);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Copies the arguments back into the static fields. Because those fields are shared by every
     * instance, the last instance to run this decides which vehicle all of them use. It does
     * nothing when the fragment has no arguments.
     */
    private void restoreArguments() {
        Bundle args = getArguments();
        if (args == null) {
            return;
        }
        vin = args.getString("vin");
        customerId = args.getString("customerId");
        speedLabel = args.getString("speedLabel");
        // The cast gives null if no timestamp was stored.
        timestamp = (Long) args.getSerializable("timestamp");
        ignitionOn = args.getBoolean("ignitionOn");
        connected = args.getBoolean("connected");
        wakeupSource = args.getString("wakeupSource");
    }

    /**
     * The view model and factory are set up here, before onCreateView, because the view code uses
     * them straight away.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        restoreArguments();
        ecosenseViewModel = MahindraApplication.getInstance().getViewModelFactoryInstance().createViewModel(this, EcosenseViewModel.class);
        progressIndicator = ProgressIndicator.getInstance();
        viewModelFactory = MahindraApplication.getInstance().getViewModelFactoryInstance();
        initDateRange();
    }

    /**
     * Resets all paging state to the current period. The calendar week starts on Monday,
     * monthOffset goes back to 0, and startDate and endDate are filled from the "~"-separated
     * three-month range. The week buttons later parse those two dates with the pattern "dd MMM
     * yy".
     */
    public final void initDateRange() {
        calendar = Calendar.getInstance();
        calendar.setFirstDayOfWeek(Calendar.MONDAY);
        monthOffset = 0;
        currentMonthIndex = Util.getCurrentMonthindex();
        last3MonthsIndex = Util.getLast3Monthsindex();
        String[] dateRange = Util.getStartAndEndDateFor3Months().split("~");
        startDate = dateRange[0];
        endDate = dateRange[1];
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated again on each view creation, so every return to this view starts
        // on the three-month chart with reset dates.
        binding = DataBindingUtil.inflate(inflater,R.layout.fragment_ecosense_chart, container, false);
        binding.setLifecycleOwner(this);
        restoreArguments();
        initDateRange();
        // The chart caption is the speed label with " (km/h)" added.
        AlertViewHelper.appendAndSetText(new StringBuilder(), speedLabel, " (km/h)", binding.tvChartTag);
        binding.ecosenseChart.clear();
        binding.ecosenseChart.getDescription().setEnabled(false);
        binding.ecosenseChart.setOnChartValueSelectedListener(this);
        // The no-data text shows in this colour, both for the loader message and for the "no data"
        // message.
        binding.ecosenseChart.setNoDataTextColor(viewModelFactory.getColorResource(requireContext(), R.color.colorWhiteE6E6E6));
        binding.tvLastThreeMonths.setOnClickListener(this);
        binding.tvMonth.setOnClickListener(this);
        binding.tvWeek.setOnClickListener(this);
        binding.calenderNextBtn.setOnClickListener(this);
        binding.calenderNextBtnWeek.setOnClickListener(this);
        binding.calenderPrevBtn.setOnClickListener(this);
        binding.calenderPrevBtnWeek.setOnClickListener(this);

        // The second argument tells the three observers apart: 0 is attached only to three-month
        // requests, 1 to month requests and 2 to week requests.
        last3MonthsObserver = new AvgSpeedChartObserver(this, 0);
        monthObserver = new AvgSpeedChartObserver(this, 1);
        weekObserver = new AvgSpeedChartObserver(this, 2);

        clickLast3Months();
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restored again so that the static fields match this instance once it is back in the
        // foreground.
        restoreArguments();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Exceptions while clearing are swallowed so that teardown always finishes.
        try {
            if (binding != null && binding.ecosenseChart != null) {
                binding.ecosenseChart.clear();
            }
        } catch (Exception e) {
        }
    }

    /**
     * Runs only while the activity is alive. It hides the loader, caption and legend, then sets
     * the "no data" text and clears the chart so that this text is what the chart draws.
     */
    @Override
    public void OnChartResponseFailure(String msg) {
        try {
            if ((getActivity() != null) && (!getActivity().isFinishing())) {
                hideLoadingBar();
                binding.tvChartTag.setVisibility(View.GONE);
                binding.tvLegendInfo.setVisibility(View.GONE);
                binding.ecosenseChart.setNoDataText(getString(R.string.chart_no_data));
                binding.ecosenseChart.clear();
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void OnChartResponseSuccess() {
        hideLoadingBar();
    }

    @Override
    public void onNothingSelected() {
        // Nothing to Handle
    }

    /**
     * Each bar entry carries a string of "$"-separated fields whose first field names the chart it
     * belongs to. Any exception, such as a missing field or null data, is swallowed, so a bad tap
     * does nothing.
     */
    @Override
    public void onValueSelected(Entry entry, Highlight highlight) {
        try {
            // The "$" is escaped because split takes a regular expression.
            String[] dataval = (entry.getData().toString()).split("\\$");
            List<String> data = Arrays.asList(dataval);
            if (data != null && data.size() > 0) {
                String char_type = data.get(0);
                // For a three-month bar, fields 1 to 3 are the month, the year and the label shown
                // for the month.
                if (char_type.equalsIgnoreCase(getString(R.string.last3month))) {
                    if (data.size() > 2) {
                        //for 3months-month graph
                        loadMonthFromThreeMonths(data.get(1).trim(), data.get(2).trim(), data.get(3).trim());
                    }
                } else if (char_type.equalsIgnoreCase(getString(R.string.month))) {
                    // For a month bar, field 1 is passed as month and field 2 as weekOfYear.
                    if (data.size() > 1) {
                        //for month-week graph
                        loadWeekFromTag(data.get(1).trim(), data.get(2).trim());
                    }
                } else if (char_type.equalsIgnoreCase(getString(R.string.week))) {
                    // For a week bar, field 1 is the date handed to the trip list.
                    if (data.size() > 0) {
                        //for week-trip list
                        openTripList(data.get(1).trim());
                    }
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Loads the week chart for a bar tapped in the month chart. Only the characters from index 4
     * onward of weekOfYear are parsed, and they become the request year. The month argument
     * becomes the week-of-year. A NumberFormatException is swallowed after the week header and
     * loader have already been shown.
     */
    public final void loadWeekFromTag(String month, String weekOfYear) {
        try {
            showSummaryHeader(binding.chartSummaryheaderWeek, binding.tvWeek);
            showLoadingBar();
            ChartsRequest request;
            request = new ChartsRequest(customerId, vin, Integer.parseInt(weekOfYear.substring(4)));
            request.setWeekOfYear(Integer.valueOf(month));
            // Util.getWeekRange gives the date-range label shown under the week count.
            String last3monthsRange = Util.getWeekRange(Integer.parseInt(weekOfYear.substring(4)), Integer.valueOf(month));
            updateDayTexts(Integer.parseInt(weekOfYear.substring(4)), weekOfYear, month, last3monthsRange);
            ecosenseViewModel.getChartByWeek(this, request).observe(this, weekObserver);
        } catch (NumberFormatException e) {
        }
    }

    @Override
    public void onClick(View view) {
        // The three tab clicks call initDateRange first, so each tab opens on the current period.
        // The arrow clicks keep the current paging state.
        switch (view.getId()) {
            case R.id.tv_last_three_months:
                initDateRange();
                clickLast3Months();
                break;
            case R.id.tv_month:
                initDateRange();
                clickMonth();
                break;
            case R.id.tv_week:
                initDateRange();
                clickWeek();
                break;
            case R.id.calenderNextBtn:
                monthNextBtnClick();
                break;
            case R.id.calenderNextBtnWeek:
                weekNextBtnClick();
                break;
            case R.id.calenderPrevBtn:
                monthPrevBtnClick();
                break;
            case R.id.calenderPrevBtnWeek:
                weekPrevBtnClick();
                break;
        }
    }

    /**
     * Drills from the three-month chart into one month. It sets monthOffset from the tapped month
     * so that the month arrows continue from there.
     */
    public final void loadMonthFromThreeMonths(String sel_month, String sel_year, String last3monthsRange) {
        // The month field is reduced by one before use. For example "7" becomes 6, which goes to
        // both setMonth and Util.valueOfMonth.
        int selectedMonthIndex = Integer.parseInt(sel_month) - 1;
        showSummaryHeader(binding.chartSummaryheaderMonth, binding.tvMonth);
        updateDayTexts(Integer.parseInt(sel_year), last3monthsRange, "", "");
        showLoadingBar();
        ChartsRequest request;
        request = new ChartsRequest(customerId, vin, Integer.parseInt(sel_year));
        request.setMonth(selectedMonthIndex);
        monthOffset = Util.valueOfMonth(currentMonthIndex, selectedMonthIndex);
        // Prev stays enabled while the month's index is still above the start of the three-month
        // window.
        if (currentMonthIndex + monthOffset > last3MonthsIndex) {
            enablePrevButton("month");
        } else {
            disablePrevButton("month");
        }
        // This holds only when monthOffset is negative. For example, at offset 0 next is disabled,
        // and at offset -1 it is enabled.
        if (currentMonthIndex + monthOffset < currentMonthIndex) {
            enableNextButton("month");
        } else {
            disableNextButton("month");
        }
        ecosenseViewModel.getChartByMonth(this, request).observe(this, monthObserver);
    }

    /**
     * Any exception, such as a missing activity, is caught and printed, so hiding the loader never
     * throws.
     */
    public void hideLoadingBar() {
        try {
            if (!getActivity().isFinishing()) {
                if ((progressIndicator != null) && (progressIndicator.isShowing)) {
                    progressIndicator.hideProgress();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Resets both summary headers and all three tags, marks the three-month tag and hides the
     * chart. setupBarChart makes the chart visible again.
     */
    public void clickLast3Months() {
        binding.chartSummaryheaderMonth.setVisibility(View.GONE);
        binding.chartSummaryheaderWeek.setVisibility(View.GONE);
        binding.tvWeek.setBackgroundResource(R.drawable.triptag_border);
        binding.tvMonth.setBackgroundResource(R.drawable.triptag_border);
        binding.tvLastThreeMonths.setBackgroundResource(R.drawable.triptag_border);
        binding.ecosenseChart.setVisibility(View.GONE);
        binding.tvLastThreeMonths.setBackgroundResource(R.drawable.trip_tag_full);
        showLoadingBar();
        ChartsRequest request;
        // The three-month request carries only the calendar year, taken from the calendar that
        // initDateRange reset.
        request = new ChartsRequest(customerId, vin, calendar.get(Calendar.YEAR));
        ecosenseViewModel.getChartBy3Months(this, request).observe(this, last3MonthsObserver);
    }

    /**
     * Util.getCurrentMonth returns "~"-separated fields: field 0 is the label, field 1 the month
     * and field 2 the year.
     */
    public void clickMonth() {
        String currentMonth = Util.getCurrentMonth(monthOffset);
        String[] split = currentMonth.split("~");
        // At the current month there is nothing later to show, so next starts disabled and prev
        // enabled.
        disableNextButton("month");
        enablePrevButton("month");
        showSummaryHeader(binding.chartSummaryheaderMonth, binding.tvMonth);
        showLoadingBar();
        loadMonthChart(split[1], split[2], split[0]);
    }

    /**
     * Unlike the three-month drill-down, the month field is passed to setMonth unchanged. The week
     * fields are left empty, so the week header text is not touched.
     */
    public final void loadMonthChart(String month, String year, String statusMonth) {
        updateDayTexts(Integer.parseInt(year), statusMonth, "", "");
        showLoadingBar();
        ChartsRequest request;
        request = new ChartsRequest(customerId, vin, Integer.parseInt(year));
        request.setMonth(Integer.parseInt(month));
        ecosenseViewModel.getChartByMonth(this, request).observe(this, monthObserver);
    }

    /**
     * Always opens on the current week, because getCurrentWeek is called with 0. Its "~"-separated
     * fields are the range label, the week and the year.
     */
    public void clickWeek() {
        showSummaryHeader(binding.chartSummaryheaderWeek, binding.tvWeek);
        String week = Util.getCurrentWeek(0);
        String[] split = week.split("~");
        disableNextButton("week");
        enablePrevButton("week");
        loadWeekChart(split[1], split[2], split[0]);
    }

    /**
     * Passing a non-empty week to updateDayTexts also stores selectedYear, which the week arrows
     * use next.
     */
    public final void loadWeekChart(String week, String year, String statusWeek) {
        showLoadingBar();
        ChartsRequest request;
        request = new ChartsRequest(customerId, vin, Integer.parseInt(year));
        request.setWeekOfYear(Integer.valueOf(week));
        updateDayTexts(Integer.parseInt(year), "", week, statusWeek);
        ecosenseViewModel.getChartByWeek(this, request).observe(this, weekObserver);
    }


    /**
     * Steps back one week. The week number is read from the header text and decremented, and Util
     * is asked for that week's "~"-separated start date, end date, week and year.
     */
    public void weekPrevBtnClick() {
        // Relies on the formatted week count holding the number from its sixth character onward.
        // For example, a text whose tail after five characters is "12" gives 11 here.
        int i = Integer.parseInt(binding.dayTextViewWeekCount.getText().toString().substring(5)) - 1;
        String weekRange = Util.getDateRangeofWeekMinus(selectedYear, i);
        String[] split = weekRange.split("~");
        // The range label is built as "start - end".
        String updatedDate = split[0] + " - " + split[1];
        loadWeekChart(split[2], split[3], updatedDate);
        enableNextButton("week");
        String startMonth = split[0];
        // The week start and the window start are parsed with "dd MMM yy". If either fails to
        // parse, the exception is printed and the prev button keeps its current state.
        DateFormat sdf = new SimpleDateFormat("dd MMM yy", Locale.getDefault());
        try {
            Date start_date = sdf.parse(startDate);
            Date monthDate = sdf.parse(startMonth);
            // Prev is disabled once the week starts before the window start, so paging cannot go
            // back past the three-month range.
            if (start_date.after(monthDate)) {
                disablePrevButton("week");
            } else {
                enablePrevButton("week");
            }

        } catch (ParseException e) {
            e.printStackTrace();
        }

    }

    /**
     * Mirrors weekPrevBtnClick but steps forward one week. Next stays enabled only while the
     * window end, endDate, is after the new week's end date.
     */
    public void weekNextBtnClick() {
        int i = Integer.parseInt(binding.dayTextViewWeekCount.getText().toString().substring(5)) + 1;
        String weekRange = Util.getDateRangeofWeekPlus(selectedYear, i);
        String[] split = weekRange.split("~");
        String updatedDate = split[0] + " - " + split[1];
        loadWeekChart(split[2], split[3], updatedDate);
        enablePrevButton("week");
        String endMonth = split[1];
        DateFormat sdf = new SimpleDateFormat("dd MMM yy", Locale.getDefault());
        try {
            Date startDate_val = sdf.parse(endDate);
            Date monthDate = sdf.parse(endMonth);
            if (startDate_val.after(monthDate)) {
                enableNextButton("week");
            } else {
                disableNextButton("week");
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * The string "month" selects the month-header arrow and "week" the week-header arrow. Any
     * other value changes nothing. Disabled arrows are drawn at half opacity, and the three
     * helpers below follow the same pattern.
     */
    public final void disableNextButton(String char_type) {
        if (char_type.equals("month")) {
            binding.calenderNextBtn.setEnabled(false);
            binding.calenderNextBtn.setAlpha(0.5f);
        } else if (char_type.equals("week")) {
            binding.calenderNextBtnWeek.setEnabled(false);
            binding.calenderNextBtnWeek.setAlpha(0.5f);
        }
    }

    public final void disablePrevButton(String char_type) {
        if (char_type.equals("month")) {
            binding.calenderPrevBtn.setEnabled(false);
            binding.calenderPrevBtn.setAlpha(0.5f);
        } else if (char_type.equals("week")) {
            binding.calenderPrevBtnWeek.setEnabled(false);
            binding.calenderPrevBtnWeek.setAlpha(0.5f);
        }
    }

    public final void enablePrevButton(String char_type) {
        if (char_type.equals("month")) {
            binding.calenderPrevBtn.setEnabled(true);
            binding.calenderPrevBtn.setAlpha(1.0f);
        } else if (char_type.equals("week")) {
            binding.calenderPrevBtnWeek.setEnabled(true);
            binding.calenderPrevBtnWeek.setAlpha(1.0f);
        }
    }

    public final void enableNextButton(String char_type) {
        if (char_type.equals("month")) {
            binding.calenderNextBtn.setEnabled(true);
            binding.calenderNextBtn.setAlpha(1.0f);
        } else if (char_type.equals("week")) {
            binding.calenderNextBtnWeek.setEnabled(true);
            binding.calenderNextBtnWeek.setAlpha(1.0f);
        }
    }

    /**
     * Moves one month forward. monthOffset counts months from the current one, so reaching 0
     * disables next again.
     */
    public void monthNextBtnClick() {
        ++monthOffset;
        String currentMonth = Util.getCurrentMonth(monthOffset);
        String[] split = currentMonth.split("~");
        loadMonthChart(split[1], split[2], split[0]);
        enablePrevButton("month");
        if (currentMonthIndex + monthOffset < currentMonthIndex) {
            enableNextButton("month");
        } else {
            disableNextButton("month");
        }
    }

    /**
     * Moves one month back and always re-enables next. Prev turns off when currentMonthIndex +
     * monthOffset reaches last3MonthsIndex. For example, with indexes 5 and 3, offset -1 gives 4
     * and keeps prev enabled, while offset -2 gives 3 and disables it.
     */
    public void monthPrevBtnClick() {
        --monthOffset;
        String currentMonth = Util.getCurrentMonth(monthOffset);
        String[] split = currentMonth.split("~");
        loadMonthChart(split[1], split[2], split[0]);
        enableNextButton("month");
        if (currentMonthIndex + monthOffset > last3MonthsIndex) {
            enablePrevButton("month");
        } else {
            disablePrevButton("month");
        }
    }

    /**
     * The month label is always overwritten, even with an empty string. The week count, date range
     * and selectedYear change only when a week is given.
     */
    @SuppressLint("DefaultLocale")
    public final void updateDayTexts(int currentYear, String selectedMonth, String selectedWeek, String selectedWeekRange) {
        binding.dayTextViewMonth.setText(selectedMonth);
        if (!TextUtils.isEmpty(selectedWeek)) {
            selectedYear = currentYear;
            // The week paging arrows parse this text back, so the weekcount format decides where
            // the number sits.
            binding.dayTextViewWeekCount.setText(String.format(getString(R.string.weekcount), _COROUTINE.StringConcat.withSuffix(selectedWeek, "")));
            binding.dayTextViewWeekDateRange.setText(selectedWeekRange);
        }
    }

    /**
     * Sets the loader text as the no-data text and clears the chart, so the empty chart shows the
     * loader message. The progress dialog is opened only if it is not already showing, which stops
     * it stacking over repeated requests.
     */
    public void showLoadingBar() {
        binding.ecosenseChart.setNoDataText(getString(R.string.loader_text));
        binding.ecosenseChart.clear();
        if (!getActivity().isFinishing()) {
            if ((progressIndicator != null) && (!progressIndicator.isShowing)) {
                progressIndicator.showProgress(getActivity(), getString(R.string.loader_text), false, true);
            }
        }
    }

    /**
     * Draws the given bar entries and makes the chart visible. It uses one gradient colour pair,
     * values printed through ChartValueFormatter, a left axis starting at 0 and no right axis or
     * legend. Rounded bars come from CustomRoundedBarRenderer.
     */
    public final void setupBarChart(ArrayList barEntryList) {
        binding.ecosenseChart.setVisibility(View.VISIBLE);
        BarDataSet dataSet = new BarDataSet(barEntryList, customerId);
        dataSet.setColor(viewModelFactory.getColorResource(requireContext(), R.color.color124071));
        dataSet.setValueTextColor(viewModelFactory.getColorResource(requireContext(), R.color.white));
        dataSet.setValueTextSize(10f);
        dataSet.setDrawValues(true);
        dataSet.setDrawIcons(true);
        dataSet.setHighlightEnabled(true);
        dataSet.setBarShadowColor(R.color.white);

        int endColor = ContextCompat.getColor(requireContext(), R.color.fa_button_color);
        int startColor = ContextCompat.getColor(requireContext(), R.color.color124071);

        List<GradientColor> gradientColors = new ArrayList<>();
        // On the S220 model both gradient ends are the same colour, which gives flat bars. Other
        // models fade from the start colour to the end colour.
        if (Util.isS220_W502Model()) {
            gradientColors.add(new GradientColor(ContextCompat.getColor(requireContext(), R.color.fd_bar_graph_gradient_color_s220), ContextCompat.getColor(requireContext(), R.color.fd_bar_graph_gradient_color_s220)));
        } else
            gradientColors.add(new GradientColor(startColor, endColor));
        dataSet.setGradientColors(gradientColors);
        BarData barData = new BarData(dataSet);
        // The bar width is in x-axis units, so each bar takes a fifth of the gap between entries.
        barData.setBarWidth(0.2f);
        barData.setValueFormatter(new ChartValueFormatter());
        binding.ecosenseChart.getAxisLeft().setAxisMinimum(0);
        binding.ecosenseChart.setDrawBarShadow(false);
        binding.ecosenseChart.getXAxis().setDrawGridLines(false);
        binding.ecosenseChart.setPinchZoom(false);
        binding.ecosenseChart.setDoubleTapToZoomEnabled(false);
        binding.ecosenseChart.getAxisLeft().setTextColor(viewModelFactory.getColorResource(requireContext(), R.color.colorGrey999999));
        binding.ecosenseChart.getAxisLeft().setTextSize(9f);
        binding.ecosenseChart.getAxisLeft().setDrawAxisLine(false);
        binding.ecosenseChart.getXAxis().setTextColor(viewModelFactory.getColorResource(requireContext(), R.color.colorGrey999999));
        binding.ecosenseChart.getXAxis().setTextSize(9f);
        binding.ecosenseChart.getLegend().setEnabled(false);
        binding.ecosenseChart.setHighlightFullBarEnabled(true);
        binding.ecosenseChart.setData(barData);
        // The custom renderer is built from the chart's own animator and viewport, and its buffers
        // are initialised before it replaces the default renderer.
        CustomRoundedBarRenderer customRenderer = new CustomRoundedBarRenderer(binding.ecosenseChart, binding.ecosenseChart.getAnimator(), binding.ecosenseChart.getViewPortHandler());
        customRenderer.initBuffers();
        customRenderer.setBarRadius(50);
        binding.ecosenseChart.setRenderer(customRenderer);
        binding.ecosenseChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        binding.ecosenseChart.getAxisRight().setEnabled(false);
        binding.ecosenseChart.invalidate();
        // Bars grow upward over 500 ms.
        binding.ecosenseChart.animateY(500);
        binding.ecosenseChart.setFitBars(true);
        // A tap has to land within this distance of a bar to highlight it and reach
        // onValueSelected.
        binding.ecosenseChart.setMaxHighlightDistance(10f);
    }

    /**
     * Only one summary header and one selected tag are visible at a time. Both headers and all
     * tags are reset before the requested pair is shown.
     */
    public final void showSummaryHeader(LinearLayout show, TextView tagView) {
        binding.chartSummaryheaderMonth.setVisibility(View.GONE);
        binding.chartSummaryheaderWeek.setVisibility(View.GONE);
        binding.tvWeek.setBackgroundResource(R.drawable.triptag_border);
        binding.tvMonth.setBackgroundResource(R.drawable.triptag_border);
        binding.tvLastThreeMonths.setBackgroundResource(R.drawable.triptag_border);
        show.setVisibility(View.VISIBLE);
        tagView.setBackgroundResource(R.drawable.trip_tag_full);
    }

    public final void openTripList(String date) {
        Intent intent = new Intent(getActivity(), ChartTripListActivity.class);
        // FLAG_ACTIVITY_REORDER_TO_FRONT brings an existing trip list activity forward instead of
        // stacking a second one.
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.putExtra("calender", date);
        intent.putExtra("tag", speedLabel);
        intent.putExtra("vin", vin);
        intent.putExtra("time", timestamp);
        intent.putExtra("ign", ignitionOn);
        intent.putExtra("wkpsrc", wakeupSource);
        intent.putExtra("connected", connected);
        getActivity().startActivity(intent);
    }

    /**
     * These static fields are shared by every instance. newInstance and restoreArguments overwrite
     * them, and the requests and trip-list extras read them.
     */
    public static String customerId;
    public static String vin;
    public static String speedLabel;
    public static Long timestamp;
    public static boolean ignitionOn;
    public static boolean connected;
    public static String wakeupSource;
    /**
     * Both indexes come from Util in initDateRange and set the limits for month paging.
     */
    public static int currentMonthIndex;
    public static int last3MonthsIndex;
    public AvgSpeedChartObserver last3MonthsObserver;
    public AvgSpeedChartObserver monthObserver;
    public AvgSpeedChartObserver weekObserver;
    public ProgressIndicator progressIndicator;
    public FragmentEcosenseChartBinding binding;
    /**
     * Both dates must parse with "dd MMM yy" for the week arrows to update their state.
     */
    public String startDate;
    public String endDate;
    /**
     * Year of the week currently shown, set by updateDayTexts and passed to Util by the week
     * arrows.
     */
    public int selectedYear;
    public ViewModelFactory viewModelFactory;
    public EcosenseViewModel ecosenseViewModel;
    public Calendar calendar = Calendar.getInstance();
    public final ArrayList entries = new ArrayList<>();
    /**
     * Months away from the current month: 0 is the current month and negative values are earlier
     * months.
     */
    public int monthOffset = 0;
}
