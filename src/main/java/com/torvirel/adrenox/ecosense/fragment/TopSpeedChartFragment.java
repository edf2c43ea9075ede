/*
 * Shows a km/h bar chart for one vehicle and user, with three views: the last three months, one
 * month and one week. Tab and arrow clicks reset or shift the date window, build a ChartsRequest
 * and observe the view model's LiveData with one of three TopSpeedChartObserver instances.
 * renderBarChart draws the entries. The response callbacks either hide the loader or show the
 * no-data message. Tapping a bar reads a "$"-separated tag from its entry and drills down: a
 * three-months bar opens its month, a month bar opens its week, and a week bar opens a trip list
 * screen. Navigation state lives in monthOffSet, year, startDate and endDate, which resetDateRange
 * primes before loads.
 */
package com.torvirel.adrenox.ecosense.fragment;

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

import _COROUTINE.TextJoiner;

/**
 * The fragment itself implements the chart response callbacks, the bar selection listener and the
 * click handler, so each registration passes this.
 */
public class TopSpeedChartFragment extends MahindraBaseFragment implements OnChartResponseListener, OnChartValueSelectedListener, View.OnClickListener {

    /**
     * Year of the week currently shown. updateSummaryText sets it only when a week is given, and
     * the week arrows use it to compute the neighbouring week's range.
     */
    public int year;
    /**
     * These are static, so each newInstance call overwrites them for every instance; the request
     * builders and openTripList read them.
     */
    public static String vin;
    public static String userId;
    public static String chartTag;
    public static Long startTime;
    public static boolean ignitionStatus;
    public static boolean connected;
    public static String wakeupSource;
    public FragmentEcosenseChartBinding binding;
    public EcosenseViewModel viewModel;
    /**
     * Observers tagged 0, 1 and 2 for the three-months, month and week views; onCreateView creates
     * them before the first load uses one.
     */
    public TopSpeedChartObserver last3MonthsObserver;
    public TopSpeedChartObserver monthObserver;
    public TopSpeedChartObserver weekObserver;
    public ViewModelFactory viewModelFactory;
    public ProgressIndicator progressIndicator;
    /**
     * Bounds of the three-month window as text. The week arrows parse them with the "dd MMM yy"
     * pattern to stop navigation outside the window.
     */
    public String startDate, endDate;
    /**
     * Reference indices from Util. The month arrows allow stepping back only while
     * currentMonthIndex + monthOffSet stays above last3MonthsIndex.
     */
    public static int currentMonthIndex;
    public static int last3MonthsIndex;
    public Calendar calendar = Calendar.getInstance();
    public final ArrayList entries = new ArrayList();

    /**
     * Months relative to the current month: 0 is the current month and -1 the one before. The next
     * arrow is disabled at 0, so the arrows never make it positive.
     */
    public int monthOffSet = 0;


    /**
     * Stores every argument in the static fields and returns a fresh fragment. It must run before
     * onCreateView, which reads chartTag, userId and vin.
     */
    public static TopSpeedChartFragment newInstance(String vin, String userId, String tag, Long time, boolean ignition, boolean connected, String wakeUpSource) {

        TopSpeedChartFragment.vin = vin;
        TopSpeedChartFragment.userId = userId;
        chartTag = tag;
        TopSpeedChartFragment.startTime = time;
        ignitionStatus = ignition;
        TopSpeedChartFragment.connected = connected;
        wakeupSource = wakeUpSource;
        return new TopSpeedChartFragment();
    }

    @Override
    public void OnChartResponseFailure(String response) {
        try {
            // Touches the views only while the host activity is alive. Hides the tag and legend
            // and clears the chart, so its empty text shows the no-data message instead of the
            // loader text set by showLoadingBar.
            if (getActivity() != null && !getActivity().isFinishing()) {
                hideLoadingBar();
                binding.tvChartTag.setVisibility(View.GONE);
                binding.tvLegendInfo.setVisibility(View.GONE);
                binding.ecosenseChart.setNoDataText(getString(R.string.chart_no_data));
                binding.ecosenseChart.clear();
            }
        } catch (IllegalStateException ex) {
            // The fragment may already be detached when the response arrives
        }
    }

    /**
     * Success only hides the loader; the chart itself is not touched here.
     */
    @Override
    public void OnChartResponseSuccess() {
        hideLoadingBar();
    }

    @Override
    public void onNothingSelected() {
    }

    public void hideLoadingBar() {
        try {
            // A null activity throws here and is caught below with a stack trace. The progress is
            // hidden only if it is currently showing.
            if (!getActivity().isFinishing()) {
                if (progressIndicator != null && progressIndicator.isShowing) {
                    progressIndicator.hideProgress();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void showLoadingBar() {
        // Clearing the chart with the loader text as its no-data text makes the empty chart read
        // as loading until new data is set.
        binding.ecosenseChart.setNoDataText(getString(R.string.loader_text));
        binding.ecosenseChart.clear();
        if (!getActivity().isFinishing()) {
            // The isShowing check keeps repeated loads from opening a second progress indicator.
            if (progressIndicator != null && !progressIndicator.isShowing)
                progressIndicator.showProgress(getActivity(), getString(R.string.loader_text), false, true);
        }
    }

    public final void resetDateRange() {
        // Starts a fresh calendar with Monday as the first day. Every tab click calls this, so the
        // month offset and window bounds restart from today.
        calendar = Calendar.getInstance();
        calendar.setFirstDayOfWeek(Calendar.MONDAY);
        monthOffSet = 0;
        currentMonthIndex = Util.getCurrentMonthindex();
        last3MonthsIndex = Util.getLast3Monthsindex();
        String datestart = Util.getStartAndEndDateFor3Months();
        // The Util result is one "~"-joined string, with the start first and then the end.
        startDate = datestart.split("~")[0];
        endDate = datestart.split("~")[1];
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Creates the view model and progress indicator here, before onCreateView, whose first
        // load uses both.
        viewModelFactory = MahindraApplication.getInstance().getViewModelFactoryInstance();
        viewModel = viewModelFactory.createViewModel(this, EcosenseViewModel.class);
        progressIndicator = ProgressIndicator.getInstance();
        resetDateRange();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_ecosense_chart, container, false);
        binding.setLifecycleOwner(this);
        // Runs again here as well as in onCreate, so every new view starts from the current date
        // window.
        resetDateRange();

        // The header text is chartTag followed by the km/h unit.
        AlertViewHelper.appendAndSetText(new StringBuilder(), chartTag, " (km/h)", binding.tvChartTag);

        binding.ecosenseChart.clear();
        binding.ecosenseChart.getDescription().setEnabled(false);
        binding.ecosenseChart.setOnChartValueSelectedListener(this);
        // The no-data text colour is set once; showLoadingBar and the failure callback only swap
        // the text.
        int noDataColor = viewModelFactory.getColorResource(requireContext(), R.color.colorWhiteE6E6E6);
        binding.ecosenseChart.setNoDataTextColor(noDataColor);

        binding.tvLastThreeMonths.setOnClickListener(this);
        binding.tvMonth.setOnClickListener(this);
        binding.tvWeek.setOnClickListener(this);

        binding.calenderNextBtn.setOnClickListener(this);
        binding.calenderNextBtnWeek.setOnClickListener(this);
        binding.calenderPrevBtn.setOnClickListener(this);
        binding.calenderPrevBtnWeek.setOnClickListener(this);

        // Must be created before clickLast3Months below, which observes with last3MonthsObserver.
        last3MonthsObserver = new TopSpeedChartObserver(this, 0);
        monthObserver = new TopSpeedChartObserver(this, 1);
        weekObserver = new TopSpeedChartObserver(this, 2);

        // The three-months chart is the default view.
        clickLast3Months();
        return binding.getRoot();
    }

    @Override
    public void onClick(View v) {

        // Tab clicks reset the window first. Arrow clicks keep monthOffSet or the shown week and
        // step from there.
        switch (v.getId()) {
            case R.id.tv_last_three_months:
                resetDateRange();
                clickLast3Months();
                break;
            case R.id.tv_month:
                resetDateRange(); //because month chart is loading as per month difference from current month
                clickMonth();
                break;
            case R.id.tv_week:
                resetDateRange();
                clickWeek();
                break;
            case R.id.calenderNextBtn:
                monthNextBtnClick();
                break;
            case R.id.calenderPrevBtn:
                monthPrevBtnClick();
                break;
            case R.id.calenderNextBtnWeek:
                weekNextBtnClick();
                break;
            case R.id.calenderPrevBtnWeek:
                weekPrevBtnClick();
                break;
        }
    }


    public void clickLast3Months() {

        // Hides both arrow headers because the three-months view has no navigation, then marks
        // only this tab as selected.
        binding.chartSummaryheaderMonth.setVisibility(View.GONE);
        binding.chartSummaryheaderWeek.setVisibility(View.GONE);

        binding.tvWeek.setBackgroundResource(R.drawable.triptag_border);
        binding.tvMonth.setBackgroundResource(R.drawable.triptag_border);
        binding.tvLastThreeMonths.setBackgroundResource(R.drawable.triptag_border);

        // The chart stays hidden until renderBarChart makes it visible again.
        binding.ecosenseChart.setVisibility(View.GONE);

        binding.tvLastThreeMonths.setBackgroundResource(R.drawable.trip_tag_full);
        showLoadingBar();

        ChartsRequest chartsRequest = new ChartsRequest(userId, vin, calendar.get(Calendar.YEAR));
        viewModel.getChartBy3Months(this, chartsRequest).observe(this, last3MonthsObserver);

    }

    public void clickMonth() {

        // Tokens are [0] display date, [1] month and [2] year, matching loadCurrentMonthChart's
        // parameter order. With monthOffSet just reset to 0 this is the current month, so next is
        // disabled and prev enabled.
        String[] currentDate = Util.getCurrentMonth(monthOffSet).split("~");
        disableNextButton("month");
        enablePrevButton("month");

        highlightSummaryHeader(binding.chartSummaryheaderMonth, binding.tvMonth);
        showLoadingBar();
        loadCurrentMonthChart(currentDate[1], currentDate[2], currentDate[0]);
    }

    public void clickWeek() {

        highlightSummaryHeader(binding.chartSummaryheaderWeek, binding.tvWeek);
        // Offset 0 gives the current week, with tokens [0] date range, [1] week number and [2]
        // year. loadCurrentWeekChart shows the loader and stores the year for the arrows.
        String[] currentWeek = Util.getCurrentWeek(0).split("~");
        disableNextButton("week");
        enablePrevButton("week");

        loadCurrentWeekChart(currentWeek[1], currentWeek[2], currentWeek[0]);
    }

    /**
     * Enabled and disabled states also differ in alpha, 1.0 against 0.5. The type must be "month"
     * or "week"; any other value changes nothing.
     */
    public final void enableNextButton(String type) {
        if (type.equals("month")) {
            binding.calenderNextBtn.setEnabled(true);
            binding.calenderNextBtn.setAlpha(1.0f);
        } else if (type.equals("week")) {
            binding.calenderNextBtnWeek.setEnabled(true);
            binding.calenderNextBtnWeek.setAlpha(1.0f);
        }
    }

    public final void disableNextButton(String type) {
        if (type.equals("month")) {
            binding.calenderNextBtn.setEnabled(false);
            binding.calenderNextBtn.setAlpha(0.5f);
        } else if (type.equals("week")) {
            binding.calenderNextBtnWeek.setEnabled(false);
            binding.calenderNextBtnWeek.setAlpha(0.5f);
        }
    }

    public final void enablePrevButton(String type) {
        if (type.equals("month")) {
            binding.calenderPrevBtn.setEnabled(true);
            binding.calenderPrevBtn.setAlpha(1.0f);
        } else if (type.equals("week")) {
            binding.calenderPrevBtnWeek.setEnabled(true);
            binding.calenderPrevBtnWeek.setAlpha(1.0f);
        }
    }

    public final void disablePrevButton(String type) {
        if (type.equals("month")) {
            binding.calenderPrevBtn.setEnabled(false);
            binding.calenderPrevBtn.setAlpha(0.5f);
        } else if (type.equals("week")) {
            binding.calenderPrevBtnWeek.setEnabled(false);
            binding.calenderPrevBtnWeek.setAlpha(0.5f);
        }
    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {
        try {
            // Entry data is a "$"-separated string whose first token names the view the bar came
            // from. A bar with no data throws here, and the catch below drops the tap.
            String string = e.getData().toString();
            final List<String> summaryList = Arrays.asList(string.split("\\$"));
            if (summaryList != null && summaryList.size() > 0) {
                String tag = summaryList.get(0);
                // On a three-months bar, tokens 1 to 3 are month, year and display date, and they
                // open that month.
                if (tag.equalsIgnoreCase(getString(R.string.last3month))) {
                    if (summaryList.size() > 2) {
                        //Set Summary Text
                        String month = summaryList.get(1).trim();
                        String year = summaryList.get(2).trim();
                        String last3monthDate = summaryList.get(3).trim();

                        loadMonthChartFromTag(month, year, last3monthDate);
                    }

                }
                else if (tag.equalsIgnoreCase(getString(R.string.month))) {
                    if (summaryList.size() > 1) {
                        String week = summaryList.get(1).trim();
                        String year = summaryList.get(2).trim();
                        loadWeekChartFromSummary(week, year);
                    }
                }
                else if (tag.equalsIgnoreCase(getString(R.string.week))) {
                    if (summaryList.size() > 0) {
                        String calendar = summaryList.get(1).trim();
                        openTripList(calendar);
                    }
                }
            }

        } catch (Exception ex) {
        }
    }

    /**
     * Builds one data set from the given entries, styles bars and axes, and swaps in the rounded
     * renderer. Drill-down works only if the entries' data objects carry the "$" tags read by
     * onValueSelected.
     */
    public final void renderBarChart(ArrayList entryList) {

        binding.ecosenseChart.setVisibility(View.VISIBLE);
        BarDataSet set;
        set = new BarDataSet(entryList, userId);
        set.setColor(viewModelFactory.getColorResource(requireContext(), R.color.color124071));
        set.setValueTextColor(viewModelFactory.getColorResource(requireContext(), R.color.white));
        set.setValueTextSize(10);
        set.setDrawValues(true);
        set.setDrawIcons(true);
        set.setHighlightEnabled(true);
        set.setBarShadowColor(R.color.white);

        //Gradient colour for the bars
        int gradientEndColor = ContextCompat.getColor(requireContext(), R.color.fa_button_color);
        int gradientStartColor = ContextCompat.getColor(requireContext(), R.color.color124071);
        List<GradientColor> gradients = new ArrayList<>();
        // When this check holds, both gradient ends use the same colour, so bars are flat.
        // Otherwise they shade from color124071 to fa_button_color.
        if (Util.isS220_W502Model()) {
            int startColor2 = ContextCompat.getColor(requireContext(), R.color.fd_bar_graph_gradient_color_s220);
            int endColor2 = ContextCompat.getColor(requireContext(), R.color.fd_bar_graph_gradient_color_s220);
            gradients.add(new GradientColor(startColor2, endColor2));
        } else {
            gradients.add(new GradientColor(gradientStartColor, gradientEndColor));
        }

        set.setGradientColors(gradients);
        // create a data object with the data sets
        BarData data = new BarData(set);
        // A bar width of 0.2 of an x unit leaves wide gaps between bars.
        data.setBarWidth(0.2f);
        data.setValueFormatter(new ChartValueFormatter());


        // The left axis starts at zero, so bar heights stay proportional to their values.
        binding.ecosenseChart.getAxisLeft().setAxisMinimum(0f);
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
        binding.ecosenseChart.setData(data);

        CustomRoundedBarRenderer customRoundedBarRenderer = new CustomRoundedBarRenderer(
                binding.ecosenseChart,
                binding.ecosenseChart.getAnimator(),
                binding.ecosenseChart.getViewPortHandler());
        // Called after setData, so its buffers match the data now set. A radius of 50 rounds the
        // bars.
        customRoundedBarRenderer.initBuffers();
        customRoundedBarRenderer.setBarRadius(50);
        binding.ecosenseChart.setRenderer(customRoundedBarRenderer);

        binding.ecosenseChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);

        binding.ecosenseChart.getAxisRight().setEnabled(false);
        binding.ecosenseChart.invalidate();
        // Redraws the bars growing from zero over 500 ms.
        binding.ecosenseChart.animateY(500);

        binding.ecosenseChart.setFitBars(true);
        // A tap selects a bar only when it lands within 10 dp of it.
        binding.ecosenseChart.setMaxHighlightDistance(10f);

    }

    /**
     * Resets both headers and all three tabs first, so exactly one header and one tab are
     * highlighted after the call.
     */
    public final void highlightSummaryHeader(LinearLayout chartSummaryheader, TextView tabView) {

        //Hide previous highlighted Item
        binding.chartSummaryheaderMonth.setVisibility(View.GONE);
        binding.chartSummaryheaderWeek.setVisibility(View.GONE);

        binding.tvWeek.setBackgroundResource(R.drawable.triptag_border);
        binding.tvMonth.setBackgroundResource(R.drawable.triptag_border);
        binding.tvLastThreeMonths.setBackgroundResource(R.drawable.triptag_border);

        //Show new highlight header
        chartSummaryheader.setVisibility(View.VISIBLE);

        tabView.setBackgroundResource(R.drawable.trip_tag_full);
    }

    /**
     * month, year and currentdate come from a Util "~" string. A non-numeric year or month throws
     * NumberFormatException to the caller, since nothing here catches it.
     */
    public final void loadCurrentMonthChart(String month, String year, String currentdate) {

        // The empty week text leaves the week header and the year field unchanged.
        updateSummaryText(Integer.parseInt(year), currentdate, "", "");

        showLoadingBar();

        ChartsRequest chartsRequest = new ChartsRequest(userId, vin, Integer.parseInt(year));
        chartsRequest.setMonth(Integer.parseInt(month));
        viewModel.getChartByMonth(this, chartsRequest).observe(this, monthObserver);

    }

    /**
     * Example with currentMonthIndex 10 and last3MonthsIndex 8: from offset 0, one click gives -1,
     * and 9 > 8 keeps prev enabled. A second click gives -2; 8 is not above 8, so prev is
     * disabled. Next is always re-enabled, since the shown month now lies before the current one.
     */
    public void monthPrevBtnClick() {
        monthOffSet--;
        String[] currentDate = Util.getCurrentMonth(monthOffSet).split("~");

        loadCurrentMonthChart(currentDate[1], currentDate[2], currentDate[0]);
        enableNextButton("month");
        if (currentMonthIndex + monthOffSet > last3MonthsIndex) {
            enablePrevButton("month");
        } else {
            disablePrevButton("month");

        }
    }

    public void monthNextBtnClick() {
        monthOffSet++;
        String[] currentDate = Util.getCurrentMonth(monthOffSet).split("~");

        loadCurrentMonthChart(currentDate[1], currentDate[2], currentDate[0]);
        enablePrevButton("month");
        // The test reduces to monthOffSet < 0. From -2, one click gives -1 and next stays enabled;
        // from -1 it gives 0, the current month, and next is disabled.
        if (currentMonthIndex + monthOffSet < currentMonthIndex) {
            enableNextButton("month");
        } else {
            disableNextButton("month");
        }

    }

    /**
     * week is the week-of-year number. updateSummaryText stores the year for the week arrows.
     */
    public final void loadCurrentWeekChart(String week, String year, String currentDateRange) {

        showLoadingBar();

        ChartsRequest chartsRequest = new ChartsRequest(userId, vin, Integer.parseInt(year));
        chartsRequest.setWeekOfYear(Integer.valueOf(week));
        updateSummaryText(Integer.parseInt(year), "", week, currentDateRange);

        viewModel.getChartByWeek(this, chartsRequest).observe(this, weekObserver);
    }

    public void weekPrevBtnClick() {

        // Reads the shown week number back from the label by dropping its first five characters,
        // so it depends on the R.string.weekcount text. A non-numeric remainder throws
        // NumberFormatException.
        String week = binding.dayTextViewWeekCount.getText().toString().substring(5);
        int i = Integer.parseInt(week) - 1;

        // Tokens are [0] start and [1] end date of the week, [2] week number and [3] year.
        String[] currentDate = Util.getDateRangeofWeekMinus(year, i).split("~");
        String currentDateRange = currentDate[0] + " - " + currentDate[1];
        loadCurrentWeekChart(currentDate[2], currentDate[3], currentDateRange);
        enableNextButton("week");

        String startDatestr = currentDate[0];
        // Both dates use "dd MMM yy" in the default locale. If the window start lies after the new
        // week's start, there is no earlier week to show, so prev is disabled. A parse failure is
        // only printed and leaves prev as it was.
        DateFormat dateFormat = new SimpleDateFormat("dd MMM yy", Locale.getDefault());
        try {
            Date sDate = dateFormat.parse(startDate);
            Date dateHeaderWeekStart = dateFormat.parse(startDatestr);
            boolean isafter = sDate.after(dateHeaderWeekStart);
            if (isafter) {
                disablePrevButton("week");
            } else {
                enablePrevButton("week");
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    public void weekNextBtnClick() {

        String week = binding.dayTextViewWeekCount.getText().toString().substring(5);
        int i = Integer.parseInt(week);
        int i1 = i + 1;

        String[] currentDate = Util.getDateRangeofWeekPlus(year, i1).split("~");
        String currentDateRange = currentDate[0] + " - " + currentDate[1];
        loadCurrentWeekChart(currentDate[2], currentDate[3], currentDateRange);
        enablePrevButton("week");


        // Next stays enabled while the window end is still after this week's end, and is disabled
        // once the week reaches it. A parse failure is only printed and leaves next as it was.
        String endDatestr = currentDate[1];
        DateFormat dateFormat = new SimpleDateFormat("dd MMM yy", Locale.getDefault());
        try {
            Date eDate = dateFormat.parse(endDate);
            Date dateHeaderWeekEnd = dateFormat.parse(endDatestr);
            boolean isafter = eDate.after(dateHeaderWeekEnd);
            if (isafter) {
                enableNextButton("week");
            } else {
                disableNextButton("week");
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

    }

    /**
     * Handles drill-down from a month bar. A malformed week or year is swallowed by the catch,
     * after the week header has already been switched and the loader shown.
     */
    public final void loadWeekChartFromSummary(String week, String year) {
        try {
            highlightSummaryHeader(binding.chartSummaryheaderWeek, binding.tvWeek);

            showLoadingBar();

            // substring(4) drops the four-character prefix of the year token before parsing.
            ChartsRequest chartsRequest = new ChartsRequest(userId, vin, Integer.parseInt(year.substring(4)));
            chartsRequest.setWeekOfYear(Integer.valueOf(week));

            String currentDate = Util.getWeekRange(Integer.parseInt(year.substring(4)), Integer.valueOf(week));
            updateSummaryText(Integer.parseInt(year.substring(4)), year, week, currentDate);

            viewModel.getChartByWeek(this, chartsRequest).observe(this, weekObserver);
        } catch (NumberFormatException ex) {

        }
    }

    /**
     * REORDER_TO_FRONT brings an existing trip list activity forward instead of starting another.
     * The extras carry the tapped date and the values from newInstance, and getActivity() must be
     * non-null here.
     */
    public final void openTripList(String date) {
        Intent tripListIntent = new Intent(getActivity(), ChartTripListActivity.class);
        tripListIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        tripListIntent.putExtra("calender", date);
        tripListIntent.putExtra("tag", chartTag);
        tripListIntent.putExtra("vin", vin);
        tripListIntent.putExtra("time", startTime);
        tripListIntent.putExtra("ign", ignitionStatus);
        tripListIntent.putExtra("wkpsrc", wakeupSource);
        tripListIntent.putExtra("connected", connected);

        getActivity().startActivity(tripListIntent);
    }

    public final void loadMonthChartFromTag(String month, String year, String currentDate) {

        try {

            // Example: month "4" becomes monthIndex 3, which is both sent as the month and used
            // with currentMonthIndex to derive monthOffSet. The arrows then continue from the
            // tapped month.
            int i = Integer.parseInt(month);
            int monthIndex = i - 1;
            highlightSummaryHeader(binding.chartSummaryheaderMonth, binding.tvMonth);

            updateSummaryText(Integer.parseInt(year), currentDate, "", "");

            showLoadingBar();

            ChartsRequest chartsRequest = new ChartsRequest(userId, vin, Integer.parseInt(year));
            chartsRequest.setMonth(monthIndex);

            monthOffSet = Util.valueOfMonth(currentMonthIndex, monthIndex);

            // Applies the same arrow rules as monthPrevBtnClick and monthNextBtnClick to the
            // derived offset.
            if ((currentMonthIndex + monthOffSet) > last3MonthsIndex) {
                enablePrevButton("month");
            } else {
                disablePrevButton("month");
            }

            if (currentMonthIndex + monthOffSet < currentMonthIndex) {
                enableNextButton("month");
            } else {
                disableNextButton("month");
            }

            viewModel.getChartByMonth(this, chartsRequest).observe(this, monthObserver);

        } catch (NumberFormatException ex) {
        }
    }

    /**
     * month is always shown as given, even when empty. The week fields and the year field change
     * only when week is non-empty, so month loads keep the last week's year.
     */
    public final void updateSummaryText(int year, String month, String week, String weekText) {

        binding.dayTextViewMonth.setText(month);

        if (!TextUtils.isEmpty(week)) {
            this.year = year;
            // The label format comes from R.string.weekcount, and the week arrows later parse the
            // number back out of it.
            binding.dayTextViewWeekCount.setText(String.format(getString(R.string.weekcount), TextJoiner.join(week, "")));
            binding.dayTextViewWeekDateRange.setText(weekText);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // binding is null if no view was ever created; any exception from clearing is ignored.
        try {
            if (binding != null && binding.ecosenseChart != null)
                binding.ecosenseChart.clear();
        } catch (Exception ex) {
        }
    }
}
