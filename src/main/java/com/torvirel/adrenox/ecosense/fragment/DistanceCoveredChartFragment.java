/*
 * Shows a bar chart of distance covered for one vehicle, chosen by vin, in three views: the last
 * three months, one month and one week. Tag clicks reset the date window with initDateRange and
 * then ask EcosenseViewModel for data, which is observed by one of three
 * DistanceCoveredChartObserver instances created with mode codes 0, 1 and 2. Tapping a bar drills
 * down from a three-month bar to its month, from a month bar to its week, and from a week bar to
 * the trip list activity. Prev and next buttons step monthOffset or the shown week number, bounded
 * by the indexes and dates that initDateRange sets. A loading indicator is shown before each
 * request and is hidden by the OnChartResponseSuccess and OnChartResponseFailure callbacks.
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
 * Distance covered chart fragment
 */
public class DistanceCoveredChartFragment extends MahindraBaseFragment implements OnChartResponseListener, OnChartValueSelectedListener, View.OnClickListener {

    /**
     * Copied from the fragment arguments in onCreate and forwarded unchanged to the trip list
     * activity in openTripList.
     */
    public String vin;
    public String chartLabel;
    public String tagText;
    public Long time;
    public boolean ignitionOn;
    public boolean connected;

    /**
     * Replaced by initDateRange with Monday as the first day of the week; only its year is used,
     * for the last-three-months request.
     */
    public Calendar calendar = Calendar.getInstance();
    public FragmentEcosenseChartBinding binding;

    public ViewModelFactory viewModelFactory;
    public EcosenseViewModel viewModel;

    public ProgressIndicator loadingIndicator;

    /**
     * Created in onCreateView, so any click handler that loads a chart must run after onCreateView
     * has finished.
     */
    public DistanceCoveredChartObserver last3MonthsObserver;
    public DistanceCoveredChartObserver monthObserver;
    public DistanceCoveredChartObserver weekObserver;
    public final ArrayList entries = new ArrayList();
    /**
     * Static, so these two indexes are shared by every instance of this fragment and are rewritten
     * by each call to initDateRange.
     */
    public static int current3MonthsIndex;
    public static int currentMonthIndex;
    public String wakeupSource;
    /**
     * Bounds of the three-month window as returned by Util, parsed with the pattern "dd MMM yy" in
     * the week prev and next handlers.
     */
    public String startDate;
    public String endDate;
    /**
     * Months away from the current month: 0 is the current month and negative values are earlier
     * months, since next stays enabled only while currentMonthIndex + monthOffset is below
     * currentMonthIndex.
     */
    public int monthOffset = 0;
    /**
     * Set by updateDayLabels only when a week number is given, and used as the year by the week
     * prev and next handlers.
     */
    public int selectedYear;

    /**
     * Creates the fragment and stores the chart parameters
     */
    public static DistanceCoveredChartFragment newInstance(String vin, String charttype, String tagText, Long time, boolean ignitionon, boolean connected, String wakeupsrc) {
        // The argument keys written here must match the keys read back in onCreate; time is stored
        // as a Serializable and is cast back to Long there.
        DistanceCoveredChartFragment fragment = new DistanceCoveredChartFragment();
        Bundle args = new Bundle();
        args.putString("vin", vin);
        args.putString("charttype", charttype);
        args.putString("tagText", tagText);
        args.putSerializable("time", time);
        args.putBoolean("ignitionon", ignitionon);
        args.putBoolean("connected", connected);
        args.putString("wakeupsrc", wakeupsrc);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Error in loading charts
     */
    @Override
    public void OnChartResponseFailure(String failureResponse) {
        // Skips the UI update when the activity is gone or finishing; any exception from the view
        // updates is ignored.
        try {
            if (getActivity() != null && !getActivity().isFinishing()) {
                hideLoadingBar();

                binding.tvLegendInfo.setVisibility(View.GONE);
                binding.tvChartTag.setVisibility(View.GONE);

                // Replaces the loader text set by showLoadingBar, so the cleared chart shows the
                // no-data message instead.
                binding.ecosenseChart.setNoDataText(getString(R.string.chart_no_data));
                binding.ecosenseChart.clear();

            }
        } catch (Exception ignore) {
        }
    }

    @Override
    public void OnChartResponseSuccess() {
        hideLoadingBar();
    }

    /**
     * Load Last 3 Months Chart
     */
    public void clickLast3Months() {

        // Hides both calendar headers, because the three-month view has no prev or next
        // navigation, and highlights only the three-month tag.
        binding.chartSummaryheaderMonth.setVisibility(View.GONE);
        binding.chartSummaryheaderWeek.setVisibility(View.GONE);

        binding.tvWeek.setBackgroundResource(R.drawable.triptag_border);
        binding.tvMonth.setBackgroundResource(R.drawable.triptag_border);
        binding.tvLastThreeMonths.setBackgroundResource(R.drawable.triptag_border);

        // The chart stays hidden until drawBarChart makes it visible again.
        binding.ecosenseChart.setVisibility(View.GONE);
        binding.tvLastThreeMonths.setBackgroundResource(R.drawable.trip_tag_full);
        showLoadingBar();
        ChartsRequest request = new ChartsRequest(chartLabel, vin, calendar.get(Calendar.YEAR));

        // This request is observed with the view lifecycle owner, while the month and week
        // requests below are observed with the fragment itself.
        viewModel.getChartBy3Months(this, request).observe(getViewLifecycleOwner(), last3MonthsObserver);
    }

    /**
     * Load Current Month Chart
     */
    public void clickMonth() {
        // Util.getCurrentMonth returns a "~"-separated string; token 0 is the label, token 1 the
        // month and token 2 the year, passed to loadMonthChart as (month, year, label).
        String[] value = Util.getCurrentMonth(monthOffset).split("~");
        // Reached through onClick right after initDateRange, so monthOffset is 0: next is disabled
        // because the current month is the latest, and prev is enabled.
        disableNextButton("month");
        enablePrevButton("month");
        showSummaryHeader(binding.chartSummaryheaderMonth, binding.tvMonth);
        showLoadingBar();
        loadMonthChart(value[1], value[2], value[0]);
    }

    /**
     * Load Current week Chart
     */
    public void clickWeek() {
        // No showLoadingBar call here because loadWeekChart shows the loader itself.
        showSummaryHeader(binding.chartSummaryheaderWeek, binding.tvWeek);

        // Offset 0 gives the current week; token 0 is the date-range text, token 1 the week number
        // and token 2 the year.
        String[] value = Util.getCurrentWeek(0).split("~");
        disableNextButton("week");
        enablePrevButton("week");
        loadWeekChart(value[1], value[2], value[0]);
    }

    /**
     * Disable Next Button
     */
    public final void disableNextButton(String time) {
        // "month" targets the month header button and "week" the week header button; any other
        // string changes nothing. Alpha 0.5 dims the disabled button.
        if (time.equals("month")) {
            binding.calenderNextBtn.setEnabled(false);
            binding.calenderNextBtn.setAlpha(.5f);
        } else if (time.equals("week")) {
            binding.calenderNextBtnWeek.setEnabled(false);
            binding.calenderNextBtnWeek.setAlpha(.5f);
        }
    }

    /**
     * Disable Prev Button
     */
    public final void disablePrevButton(String time) {
        if (time.equals("month")) {
            binding.calenderPrevBtn.setEnabled(false);
            binding.calenderPrevBtn.setAlpha(.5f);
        } else if (time.equals("week")) {
            binding.calenderPrevBtnWeek.setEnabled(false);
            binding.calenderPrevBtnWeek.setAlpha(.5f);
        }
    }

    /**
     * Hide Loading Bar
     */
    public void hideLoadingBar() {
        // A null activity throws here; the exception is caught and printed, so hiding never fails
        // the caller.
        try {
            if (!getActivity().isFinishing()) {
                if (loadingIndicator != null && loadingIndicator.isShowing) {
                    loadingIndicator.hideProgress();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Enable Next Button
     */
    public final void enableNextButton(String time) {
        if (time.equals("month")) {
            binding.calenderNextBtn.setEnabled(true);
            binding.calenderNextBtn.setAlpha(1f);
        } else if (time.equals("week")) {
            binding.calenderNextBtnWeek.setEnabled(true);
            binding.calenderNextBtnWeek.setAlpha(1f);
        }
    }

    /**
     * Enable Prev Button
     */
    public final void enablePrevButton(String time) {
        if (time.equals("month")) {
            binding.calenderPrevBtn.setEnabled(true);
            binding.calenderPrevBtn.setAlpha(1f);
        } else if (time.equals("week")) {
            binding.calenderPrevBtnWeek.setEnabled(true);
            binding.calenderPrevBtnWeek.setAlpha(1f);
        }
    }

    /**
     * Load Last 3 Months Month details
     *
     * @param month
     * @param year
     * @param calenderLabel
     */
    public final void selectLast3MonthsMonth(String month, String year, String calenderLabel) {

        // The month from the bar data is 1-based and is made 0-based here, while loadMonthChart
        // passes its month through unchanged.
        int monthindex = Integer.parseInt(month) - 1;
        showSummaryHeader(binding.chartSummaryheaderMonth, binding.tvMonth);
        updateDayLabels(Integer.parseInt(year), calenderLabel, "", "");
        showLoadingBar();
        ChartsRequest request = new ChartsRequest(chartLabel, vin, Integer.parseInt(year));
        request.setMonth(monthindex);

        // Example: with currentMonthIndex 5, current3MonthsIndex 3 and an offset of -2, currIndex
        // is 3, which is not above 3, so prev is disabled, and 3 is below 5, so next is enabled.
        monthOffset = Util.valueOfMonth(currentMonthIndex, monthindex);
        int currIndex = currentMonthIndex + monthOffset;

        if (currIndex > current3MonthsIndex) {
            enablePrevButton("month");
        } else {
            disablePrevButton("month");
        }
        if ((currentMonthIndex + monthOffset) < currentMonthIndex) {
            enableNextButton("month");
        } else {
            disableNextButton("month");
        }

        viewModel.getChartByMonth(this, request).observe(this, monthObserver);
    }


    /**
     * load week details for last 3 months
     *
     * @param weekNumber
     * @param weekCalender
     */
    public final void selectWeek(String weekNumber, String weekCalender) {
        // A week number or year that is not numeric is ignored, and no week request is made.
        try {
            showSummaryHeader(binding.chartSummaryheaderWeek, binding.tvWeek);
            showLoadingBar();
            // The year is the part of weekCalender from index 4 onward.
            ChartsRequest request = new ChartsRequest(chartLabel, vin, Integer.parseInt(weekCalender.substring(4)));
            request.setWeekOfYear(Integer.valueOf(weekNumber));
            String calDate = Util.getWeekRange(Integer.parseInt(weekCalender.substring(4)), Integer.valueOf(weekNumber));
            // Passing a week number makes updateDayLabels store selectedYear, which the week prev
            // and next handlers depend on.
            updateDayLabels(Integer.parseInt(weekCalender.substring(4)), weekCalender, weekNumber, calDate);
            viewModel.getChartByWeek(this, request).observe(this, weekObserver);
        } catch (NumberFormatException ignore) {
        }
    }

    /**
     * load month details for the given month
     *
     * @param month
     * @param year
     * @param calenderLabel
     */
    public final void loadMonthChart(String month, String year, String calenderLabel) {
        // An empty week count makes updateDayLabels change only the month label, leaving the week
        // labels and selectedYear as they were.
        updateDayLabels(Integer.parseInt(year), calenderLabel, "", "");

        showLoadingBar();
        ChartsRequest request = new ChartsRequest(chartLabel, vin, Integer.parseInt(year));
        request.setMonth(Integer.parseInt(month));

        viewModel.getChartByMonth(this, request).observe(this, monthObserver);
    }

    /**
     * Month Next Button click
     */
    public void monthNextBtnClick() {


        // Example: an offset of -1 becomes 0, so currentMonthIndex + 0 is not below
        // currentMonthIndex and next is disabled. Prev is always re-enabled because moving forward
        // leaves an earlier month behind.
        monthOffset += 1;
        String[] value = Util.getCurrentMonth(monthOffset).split("~");

        loadMonthChart(value[1], value[2], value[0]);
        enablePrevButton("month");
        if ((currentMonthIndex + monthOffset) < currentMonthIndex) {
            enableNextButton("month");
        } else {
            disableNextButton("month");
        }
    }

    /**
     * Month Prev Button click
     */
    public void monthPrevBtnClick() {
        // Example: with currentMonthIndex 5 and current3MonthsIndex 3, one click gives index 4,
        // which is above 3, so prev stays enabled; a second click gives 3 and disables it.
        monthOffset -= 1;
        String[] value = Util.getCurrentMonth(monthOffset).split("~");

        loadMonthChart(value[1], value[2], value[0]);
        // Stepping back always leaves a later month, so next is enabled unconditionally.
        enableNextButton("month");

        int curMonthIndex = currentMonthIndex + monthOffset;
        if (curMonthIndex > current3MonthsIndex) {
            enablePrevButton("month");
        } else {
            disablePrevButton("month");
        }
    }

    /**
     * Load details of the given week chart
     *
     * @param weekNumber
     * @param year
     * @param weekCalender
     */
    public final void loadWeekChart(String weekNumber, String year, String weekCalender) {
        // The loader is shown before the labels change so the old bars are cleared first.
        showLoadingBar();

        ChartsRequest request = new ChartsRequest(chartLabel, vin, Integer.parseInt(year));
        request.setWeekOfYear(Integer.valueOf(weekNumber));
        // weekCalender here is the date-range text, shown under the week count label.
        updateDayLabels(Integer.parseInt(year), "", weekNumber, weekCalender);
        viewModel.getChartByWeek(this, request).observe(this, weekObserver);
    }

    /**
     * Reset the calendar, month indexes and the 3 months date range
     */
    public final void initDateRange() {
        // Called from onCreate, onCreateView and each tag click, so every tag switch restarts
        // month navigation at the current month.
        calendar = Calendar.getInstance();
        calendar.setFirstDayOfWeek(Calendar.MONDAY);
        monthOffset = 0;
        currentMonthIndex = Util.getCurrentMonthindex();
        current3MonthsIndex = Util.getLast3Monthsindex();
        String datestr = Util.getStartAndEndDateFor3Months();
        // Util returns "start~end"; index 0 and index 1 become the window bounds used by the week
        // buttons.
        String[] values = datestr.split("~");
        startDate = values[0];
        endDate = values[1];
    }

    /**
     * Click Listeners of Calender and  tags
     */
    @Override
    public void onClick(View v) {
        // Tag clicks reset the date window before loading, while calendar button clicks keep the
        // current offset and labels and step from them.
        switch (v.getId()) {
            case R.id.tv_last_three_months: {
                initDateRange();
                clickLast3Months();
                break;
            }
            case R.id.tv_month: {
                initDateRange();
                clickMonth();
                break;
            }
            case R.id.tv_week: {
                initDateRange();
                clickWeek();
                break;
            }
            case R.id.calenderNextBtn: {
                monthNextBtnClick();
                break;
            }
            case R.id.calenderNextBtnWeek: {
                weekNextBtnClick();
                break;
            }
            case R.id.calenderPrevBtn: {
                monthPrevBtnClick();
                break;
            }
            case R.id.calenderPrevBtnWeek: {
                weekPrevBtnClick();
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the chart parameters stay null.
        Bundle args = getArguments();
        if (args != null) {
            vin = args.getString("vin");
            chartLabel = args.getString("charttype");
            tagText = args.getString("tagText");
            time = (Long) args.getSerializable("time");
            ignitionOn = args.getBoolean("ignitionon");
            connected = args.getBoolean("connected");
            wakeupSource = args.getString("wakeupsrc");
        }
        viewModelFactory = MahindraApplication.getInstance().getViewModelFactoryInstance();
        // The view model comes from the factory held by the application instance and is created
        // before any click can use it.
        viewModel = viewModelFactory.createViewModel(this, EcosenseViewModel.class);
        // The progress indicator comes from ProgressIndicator.getInstance, and its isShowing flag
        // decides whether show and hide do anything.
        loadingIndicator = ProgressIndicator.getInstance();
        initDateRange();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_ecosense_chart, container, false);
        binding.setLifecycleOwner(this);
        // Runs again because the view can be recreated while the fragment instance is kept, and
        // the static indexes may have been changed by another instance.
        initDateRange();
        // The chart tag shows the tag text with a " (km)" unit suffix.
        AlertViewHelper.appendAndSetText(new StringBuilder(), tagText, " (km)", binding.tvChartTag);
        binding.ecosenseChart.clear();
        binding.ecosenseChart.getDescription().setEnabled(false);
        binding.ecosenseChart.setOnChartValueSelectedListener(this);
        binding.ecosenseChart.setNoDataTextColor(viewModelFactory.getColorResource(requireContext(), R.color.colorWhiteE6E6E6));

        //click listeners - tags
        binding.tvLastThreeMonths.setOnClickListener(this);
        binding.tvMonth.setOnClickListener(this);
        binding.tvWeek.setOnClickListener(this);

        // click listeners - Calender
        binding.calenderNextBtn.setOnClickListener(this);
        binding.calenderNextBtnWeek.setOnClickListener(this);
        binding.calenderPrevBtn.setOnClickListener(this);
        binding.calenderPrevBtnWeek.setOnClickListener(this);

        // 0: last 3 months, 1: month, 2: week
        last3MonthsObserver = new DistanceCoveredChartObserver(this, 0);
        monthObserver = new DistanceCoveredChartObserver(this, 1);
        weekObserver = new DistanceCoveredChartObserver(this, 2);
        // The chart opens on the last-three-months view.
        clickLast3Months();
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        // Clears chart data on destroy; a missing binding or chart is skipped and exceptions are
        // ignored.
        super.onDestroy();
        try {
            if (null != binding) {
                if (null != binding.ecosenseChart) {
                    binding.ecosenseChart.clear();
                }
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    @Override
    public void onNothingSelected() {

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Vertical Bar Click action
     * Drill down to the selected period or open the trip list
     */
    @Override
    public void onValueSelected(Entry e, Highlight h) {
        // Bar entry data is a "$"-separated string whose first token names the view, matched
        // case-insensitively against string resources. For a three-month bar, tokens 1 to 3 are
        // the 1-based month, the year and the label; for a month bar, the week number and the week
        // calendar string; for a week bar, the calendar passed to the trip list.
        List<String> selected = Arrays.asList(e.getData().toString().split("\\$"));
        // Exceptions thrown inside this block are ignored, so a failed tap does nothing.
        try {
            if (selected != null && selected.size() > 0) {
                if (selected.get(0).equalsIgnoreCase(getString(R.string.last3month))) {
                    if (selected.size() > 2) {
                        selectLast3MonthsMonth(selected.get(1).trim(), selected.get(2).trim(), selected.get(3).trim());
                    }

                } else if (selected.get(0).equalsIgnoreCase(getString(R.string.month))) {
                    if (selected.size() > 1) {
                        selectWeek(selected.get(1).trim(), selected.get(2).trim());
                    }

                } else if (selected.get(0).equalsIgnoreCase(getString(R.string.week))) {
                    if (selected.size() > 0) {
                        openTripList(selected.get(1).trim());
                    }
                }
            }
        } catch (Exception ignore) {
        }

    }

    /**
     * Update the Fragment on the response
     */
    @SuppressLint("ResourceType")
    public final void drawBarChart(ArrayList list) {
        // Undoes the hiding done by clickLast3Months.
        binding.ecosenseChart.setVisibility(View.VISIBLE);

        BarDataSet set1 = new BarDataSet(list, chartLabel);
        set1.setColor(viewModelFactory.getColorResource(requireContext(), R.color.color124071));
        set1.setValueTextColor(viewModelFactory.getColorResource(requireContext(), R.color.white));
        set1.setValueTextSize(10f);

        set1.setDrawValues(true);
        set1.setDrawIcons(true);
        set1.setHighlightEnabled(true);
        set1.setBarShadowColor(R.color.white);

        int color1 = ContextCompat.getColor(requireContext(), R.color.fa_button_color);
        int color2 = ContextCompat.getColor(requireContext(), R.color.color124071);

        ArrayList<GradientColor> colorsList = new ArrayList<>();
        // This model uses the same color at both ends of the gradient, so its bars are a flat
        // color; other models fade between the two colors.
        if (Util.isS220_W502Model()) {
            int color3 = ContextCompat.getColor(requireContext(), R.color.fd_bar_graph_gradient_color_s220);
            int color4 = ContextCompat.getColor(requireContext(), R.color.fd_bar_graph_gradient_color_s220);
            GradientColor gradientColor = new GradientColor(color3, color4);
            colorsList.add(gradientColor);
        } else {
            GradientColor gradientColor = new GradientColor(color2, color1);
            colorsList.add(gradientColor);
        }

        set1.setGradientColors(colorsList);
        BarData data = new BarData(set1);

        // Bar width is a fraction of the spacing between x values, so 0.20 leaves wide gaps
        // between bars.
        data.setBarWidth(0.20f);

        ChartValueFormatter valueFormat = new ChartValueFormatter();

        data.setValueFormatter(valueFormat);
        // The y axis starts at 0 whatever the data holds.
        binding.ecosenseChart.getAxisLeft().setAxisMinimum(0);
        binding.ecosenseChart.setDrawBarShadow(false);

        binding.ecosenseChart.getXAxis().setDrawGridLines(false);
        binding.ecosenseChart.setPinchZoom(false);
        binding.ecosenseChart.setDoubleTapToZoomEnabled(false);

        binding.ecosenseChart.getAxisLeft().setTextColor(viewModelFactory.getColorResource(requireContext(), R.color.colorGrey999999));
        binding.ecosenseChart.getAxisLeft().setTextSize(9);
        binding.ecosenseChart.getAxisLeft().setDrawAxisLine(false);
        binding.ecosenseChart.getXAxis().setTextColor(viewModelFactory.getColorResource(requireContext(), R.color.colorGrey999999));
        binding.ecosenseChart.getXAxis().setTextSize(9);
        binding.ecosenseChart.getLegend().setEnabled(false);
        binding.ecosenseChart.setHighlightFullBarEnabled(true);
        binding.ecosenseChart.setData(data);
        // A custom renderer replaces the default one to draw bars with rounded ends of radius 50;
        // it is built after setData so its buffers are created for the current data.
        CustomRoundedBarRenderer renderer = new CustomRoundedBarRenderer(binding.ecosenseChart,
                binding.ecosenseChart.getAnimator(), binding.ecosenseChart.getViewPortHandler());
        renderer.initBuffers();
        renderer.setBarRadius(50);
        binding.ecosenseChart.setRenderer(renderer);
        binding.ecosenseChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        binding.ecosenseChart.getAxisRight().setEnabled(false);

        // Redraws the chart and then animates the bars upward over 500 ms.
        binding.ecosenseChart.invalidate();
        binding.ecosenseChart.animateY(500);
        binding.ecosenseChart.setFitBars(true);
        // A tap must fall within 10 units of a bar to select it and trigger onValueSelected.
        binding.ecosenseChart.setMaxHighlightDistance(10f);
    }

    /**
     * Change the Visibility of open trip list view
     *
     * @param linearLayout Visibility of layout
     * @param tag          tag
     */
    public final void showSummaryHeader(LinearLayout linearLayout, TextView tag) {
        // Resets both headers and all three tags first, so only the given header is visible and
        // only the given tag is filled.
        binding.chartSummaryheaderMonth.setVisibility(View.GONE);
        binding.chartSummaryheaderWeek.setVisibility(View.GONE);

        binding.tvWeek.setBackgroundResource(R.drawable.triptag_border);
        binding.tvMonth.setBackgroundResource(R.drawable.triptag_border);
        binding.tvLastThreeMonths.setBackgroundResource(R.drawable.triptag_border);

        linearLayout.setVisibility(View.VISIBLE);
        tag.setBackgroundResource(R.drawable.trip_tag_full);
    }

    /**
     * Creating new intent of tripList activity
     *
     * @param calender calendar
     */
    public final void openTripList(String calender) {
        // FLAG_ACTIVITY_REORDER_TO_FRONT brings an existing trip list activity to the front
        // instead of starting another. The extra keys are what the trip list activity is given.
        Intent i = new Intent(getActivity(), ChartTripListActivity.class);
        i.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        i.putExtra("calender", calender);
        i.putExtra("tag", tagText);
        i.putExtra("vin", vin);
        i.putExtra("time", time);
        i.putExtra("ign", ignitionOn);
        i.putExtra("wkpsrc", wakeupSource);
        i.putExtra("connected", connected);
        getActivity().startActivity(i);
    }

    /**
     * Update the selected day and week text
     *
     * @param year
     * @param day
     * @param weekcount
     * @param weekday
     */
    public final void updateDayLabels(int year, String day, String weekcount, String weekday) {
        // The month label is always overwritten, even with an empty string; the week labels and
        // selectedYear change only when a week count is given.
        binding.dayTextViewMonth.setText(day);
        if (!TextUtils.isEmpty(weekcount)) {
            selectedYear = year;
            // The week buttons read the number back from this text at index 5 onward, so the
            // R.string.weekcount format must put the number at that position.
            binding.dayTextViewWeekCount.setText(String.format(getString(R.string.weekcount), weekcount + ""));
            binding.dayTextViewWeekDateRange.setText(weekday);
        }
    }

    public void showLoadingBar() {
        // The chart is cleared with the loader text as its no-data message, so the message shows
        // while the request runs.
        binding.ecosenseChart.setNoDataText(getString(R.string.loader_text));
        binding.ecosenseChart.clear();
        if (!getActivity().isFinishing()) {
            // The indicator is shown only if it is not already showing, which avoids stacking
            // progress dialogs.
            if (null != loadingIndicator && !loadingIndicator.isShowing) {
                loadingIndicator.showProgress(getActivity(), getString(R.string.loader_text), false, true);
            }
        }
    }

    /**
     * Week Next Button click
     */
    public void weekNextBtnClick() {

        // The current week number is parsed from the week count label at index 5 onward, then
        // increased by one.
        String currDateStr = binding.dayTextViewWeekCount.getText().toString().substring(5);
        int weekcount = Integer.parseInt(currDateStr) + 1;

        // The Util result is "start~end~week~year"; the week number and year go to loadWeekChart
        // and the two dates form the range text.
        String week_day = Util.getDateRangeofWeekPlus(selectedYear, weekcount);
        String[] value = week_day.split("~");
        String weekday = value[0] + " - " + value[1];
        loadWeekChart(value[2], value[3], weekday);
        enablePrevButton("week");

        Date endDateObj = null;

        String nextDateStr;
        String inputFormat = "dd MMM yy";
        // Dates are compared using the "dd MMM yy" pattern in the default locale, matching endDate
        // from initDateRange.
        DateFormat formatter = new SimpleDateFormat(inputFormat, Locale.getDefault());

        nextDateStr = value[1];
        try {
            Date startDateObj = formatter.parse(endDate);
            endDateObj = formatter.parse(nextDateStr);
            // Next stays enabled only while the window end is after the new week's end. If parsing
            // fails, the next button keeps its previous state.
            if (startDateObj.after(endDateObj)) {
                enableNextButton("week");
            } else {
                disableNextButton("week");
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * week Prev Button click
     */
    public void weekPrevBtnClick() {
        // The current week number is read from the week count label and decreased by one, as in
        // weekNextBtnClick.
        String currDateStr = binding.dayTextViewWeekCount.getText().toString().substring(5);
        int weekcount = Integer.parseInt(currDateStr) - 1;

        String week_day = Util.getDateRangeofWeekMinus(selectedYear, weekcount);
        String[] value = week_day.split("~");
        String weekday = value[0] + " - " + value[1];
        loadWeekChart(value[2], value[3], weekday);
        enableNextButton("week");

        Date startDateObj = null;
        String nextDateStr;
        String inputFormat = "dd MMM yy";
        DateFormat formatter = new SimpleDateFormat(inputFormat, Locale.getDefault());

        // The start date of the new week is compared with the window start.
        nextDateStr = value[0];

        try {
            startDateObj = formatter.parse(startDate);
            Date date = formatter.parse(nextDateStr);
            // Prev is disabled once the window start is after the new week's start; on a parse
            // error it stays as it was before.
            if (startDateObj.after(date)) {
                disablePrevButton("week");
            } else {
                enablePrevButton("week");
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }
}
