/*
 * Shows one vehicle's bar chart at three levels (the last three months, a single month, a single
 * week) and lets the user move between them. newInstance puts the vehicle and session values into
 * static fields, and every later request and the trip-list launch read them from there.
 * onCreateView wires the click listeners, builds one observer per level and opens on the
 * three-month view. Each load calls showLoadingBar and then asks EcosenseViewModel for data, and
 * the response callbacks hide the loader. Tapping a bar drills down from three months to a month
 * to a week, and then to the trip list. The arrow buttons step by month offset or week number, and
 * initDateRange fixes the bounds they are checked against.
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
 * One instance serves as the chart response listener, the bar-tap listener and the click listener,
 * so all three kinds of events reach the same shared fields.
 */
public class ClutchPressChartFragment extends MahindraBaseFragment implements OnChartResponseListener, OnChartValueSelectedListener, View.OnClickListener {

    /**
     * These static fields are written only by newInstance, so every instance shares them, and each
     * newInstance call replaces the values the previous one left.
     */
    public static String clientId;
    public static String vin;
    public static String unitTag;
    public static Long startTime;
    public static boolean ignitionOn;
    public static boolean connected;
    public static String workshopSource;
    public FragmentEcosenseChartBinding binding;
    /**
     * initDateRange replaces this calendar with the current time, and clickLast3Months reads only
     * its year from it.
     */
    public Calendar calendar = Calendar.getInstance();
    /**
     * These static month indexes bound the month arrows. A month position of currentMonthIndex +
     * monthOffset is allowed to step back only while it stays above last3MonthsIndex.
     */
    public static int currentMonthIndex;

    public static int last3MonthsIndex;
    public final ArrayList chartEntries = new ArrayList();
    /**
     * A value of 0 means the current month and negative values step back. For example, with
     * currentMonthIndex 5 and last3MonthsIndex 3, an offset of -1 gives 4 > 3, so previous stays
     * enabled, while -2 gives 3 and disables it.
     */
    public int monthOffset = 0;
    /**
     * startDate and endDate are the three-month window, kept as text that the week arrows parse
     * with the "dd MMM yy" pattern.
     */
    public String startDate;
    public String endDate;
    /**
     * This is set only when a week label is written, and the week arrows use it to compute the
     * adjacent week.
     */
    public int currentYear;

    public ProgressIndicator progressIndicator;
    public ViewModelFactory viewModelFactory;
    public EcosenseViewModel viewModel;
    /**
     * These are created in onCreateView with modes 0, 1 and 2 (three months, month, week), so they
     * are null until the view exists.
     */
    public ClutchPressChartObserver monthObserver;
    public ClutchPressChartObserver threeMonthsObserver;
    public ClutchPressChartObserver weekObserver;

    /**
     * The arguments are stored statically rather than in a Bundle, so the returned fragment itself
     * carries no state.
     */
    public static ClutchPressChartFragment newInstance(String currentVIN, String clientId1, String unitTag1, Long startTime1, boolean ignitionOn1, boolean connected1, String workshopSource1) {
        vin = currentVIN;
        clientId = clientId1;
        unitTag = unitTag1;
        startTime = startTime1;
        ignitionOn = ignitionOn1;
        connected = connected1;
        workshopSource = workshopSource1;

        return new ClutchPressChartFragment();
    }

    @Override
    public void OnChartResponseFailure(String errorMsg) {
        try {
            if (getActivity() != null && !getActivity().isFinishing()) {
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

    /**
     * Every tab background is reset before the three-month tab is filled, and the chart stays
     * hidden until showBarChart makes it visible again.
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
        // The request carries only a year, taken from the calendar that initDateRange has just
        // reset to now.
        ChartsRequest chartsRequest = new ChartsRequest(clientId, vin, calendar.get(Calendar.YEAR));
        viewModel.getChartBy3Months(this, chartsRequest).observe(this, threeMonthsObserver);
    }

    public void clickMonth() {

        // The "~"-separated result is read as index 0 = month name, 1 = month and 2 = year, which
        // is the order loadMonthChart expects. Because onClick resets monthOffset to 0 first, this
        // is the current month, so next starts disabled.
        String[] datecurrent = Util.getCurrentMonth(monthOffset).split("~");
        disableNextBtn("month");
        enablePrevBtn("month");
        highlightSummaryHeader(binding.chartSummaryheaderMonth, binding.tvMonth);
        showLoadingBar();
        loadMonthChart(datecurrent[1], datecurrent[2], datecurrent[0]);
    }

    public void clickWeek() {
        highlightSummaryHeader(binding.chartSummaryheaderWeek, binding.tvWeek);
        // Offset 0 asks for the current week, and its fields are read as 0 = date range, 1 = week
        // number and 2 = year.
        String[] strings = Util.getCurrentWeek(0).split("~");
        disableNextBtn("week");
        enablePrevBtn("week");
        loadWeekChart(strings[1], strings[2], strings[0]);
    }

    /**
     * Only the "month" and "week" types change anything; any other string leaves both buttons as
     * they are. A disabled button is dimmed to half opacity.
     */
    public final void disableNextBtn(String type) {
        if (type.equals("month")) {
            binding.calenderNextBtn.setEnabled(false);
            binding.calenderNextBtn.setAlpha(0.5f);
        } else if (type.equals("week")) {
            binding.calenderNextBtnWeek.setEnabled(false);
            binding.calenderNextBtnWeek.setAlpha(0.5f);
        }
    }

    public final void disablePrevBtn(String type) {
        if (type.equals("month")) {
            binding.calenderPrevBtn.setEnabled(false);
            binding.calenderPrevBtn.setAlpha(0.5f);
        } else if (type.equals("week")) {
            binding.calenderPrevBtnWeek.setEnabled(false);
            binding.calenderPrevBtnWeek.setAlpha(0.5f);
        }
    }

    /**
     * The isShowing check keeps the indicator from being hidden twice. If getActivity() returns
     * null because the fragment is detached, the exception is caught and printed.
     */
    public void hideLoadingBar() {
        try {
            if (!getActivity().isFinishing() && progressIndicator != null && progressIndicator.isShowing)
                progressIndicator.hideProgress();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void enableNextBtn(String type) {
        if (type.equals("month")) {
            binding.calenderNextBtn.setEnabled(true);
            binding.calenderNextBtn.setAlpha(1.0f);
        } else if (type.equals("week")) {
            binding.calenderNextBtnWeek.setEnabled(true);
            binding.calenderNextBtnWeek.setAlpha(1.0f);
        }
    }

    public final void enablePrevBtn(String type) {
        if (type.equals("month")) {
            binding.calenderPrevBtn.setEnabled(true);
            binding.calenderPrevBtn.setAlpha(1.0f);
        } else if (type.equals("week")) {
            binding.calenderPrevBtnWeek.setEnabled(true);
            binding.calenderPrevBtnWeek.setAlpha(1.0f);
        }
    }

    /**
     * The month argument is 1-based and month1 turns it 0-based, so "4" gives 3. monthOffset is
     * then rebuilt from the chosen month, so that the arrows continue from the month the user
     * tapped.
     */
    public final void selectMonth(String month, String yearDate, String monthName) {
        int month1 = Integer.parseInt(month) - 1;
        highlightSummaryHeader(binding.chartSummaryheaderMonth, binding.tvMonth);
        updateDayLabels(Integer.parseInt(yearDate), monthName, "", "");
        showLoadingBar();
        ChartsRequest chartsRequest = new ChartsRequest(clientId, vin, Integer.parseInt(yearDate));
        chartsRequest.setMonth(month1);

        monthOffset = Util.valueOfMonth(currentMonthIndex, month1);
        if ((currentMonthIndex + monthOffset) > last3MonthsIndex) {
            enablePrevBtn("month");
        } else {
            disablePrevBtn("month");
        }

        // Since currentMonthIndex is on both sides, this test is simply monthOffset < 0, meaning
        // next is enabled only for months before the current one.
        if ((monthOffset + currentMonthIndex) < currentMonthIndex) {
            enableNextBtn("month");
        } else {
            disableNextBtn("month");
        }

        viewModel.getChartByMonth(this, chartsRequest).observe(this, monthObserver);
    }

    /**
     * The year is parsed from value starting at its fifth character. If that fails, the
     * NumberFormatException ends the method silently after the loader is shown, and no request is
     * made.
     */
    public final void selectWeek(String week, String value) {

        try {
            highlightSummaryHeader(binding.chartSummaryheaderWeek, binding.tvWeek);
            showLoadingBar();
            ChartsRequest chartsRequest = new ChartsRequest(clientId, vin, Integer.parseInt(value.substring(4)));
            chartsRequest.setWeekOfYear(Integer.valueOf(week));
            String daterangeofweek = Util.getWeekRange(Integer.parseInt(value.substring(4)), Integer.valueOf(week));
            // The whole value string becomes the month label here, and the week number and its
            // date range fill the week header.
            updateDayLabels(Integer.parseInt(value.substring(4)), value, week, daterangeofweek);
            viewModel.getChartByWeek(this, chartsRequest).observe(this, weekObserver);
        } catch (NumberFormatException e) {

        }
    }

    /**
     * The month is passed to the request as given, with no 1-based conversion, and a non-numeric
     * month or year throws here uncaught.
     */
    public final void loadMonthChart(String month, String year, String monthName) {
        updateDayLabels(Integer.parseInt(year), monthName, "", "");
        showLoadingBar();
        ChartsRequest chartsRequest = new ChartsRequest(clientId, vin, Integer.parseInt(year));
        chartsRequest.setMonth(Integer.parseInt(month));
        viewModel.getChartByMonth(this, chartsRequest).observe(this, monthObserver);
    }

    /**
     * The pre-increment moves the offset before the lookup, so the chart loads the new month. Next
     * stays enabled only while that month is still in the past.
     */
    public void monthNextBtnClick() {
        String[] date = Util.getCurrentMonth(++monthOffset).split("~");
        loadMonthChart(date[1], date[2], date[0]);
        enablePrevBtn("month");
        if ((monthOffset + currentMonthIndex) < currentMonthIndex) {
            enableNextBtn("month");
        } else {
            disableNextBtn("month");
        }
    }

    /**
     * This mirrors the next handler. Moving back always re-enables next, and previous turns off
     * once the month reaches last3MonthsIndex.
     */
    public void monthPrevBtnClick() {
        String[] date = Util.getCurrentMonth(--monthOffset).split("~");
        loadMonthChart(date[1], date[2], date[0]);
        enableNextBtn("month");
        if ((currentMonthIndex + monthOffset) > last3MonthsIndex)
            enablePrevBtn("month");
        else {
            disablePrevBtn("month");
        }
    }

    /**
     * The week header is updated with an empty month label, which blanks the month text while a
     * week is shown.
     */
    public final void loadWeekChart(String week, String year, String daterangeofweek) {
        showLoadingBar();
        ChartsRequest chartsRequest = new ChartsRequest(clientId, vin, Integer.parseInt(year));
        chartsRequest.setWeekOfYear(Integer.valueOf(week));
        updateDayLabels(Integer.parseInt(year), "", week, daterangeofweek);
        viewModel.getChartByWeek(this, chartsRequest).observe(this, weekObserver);
    }

    /**
     * Each tab click calls this, as do onCreate and onCreateView, so every tab starts at the
     * current period. Index 0 of the three-month string is the window start and index 1 is its
     * end.
     */
    public final void initDateRange() {
        calendar = Calendar.getInstance();
        calendar.setFirstDayOfWeek(Calendar.MONDAY);
        monthOffset = 0;
        currentMonthIndex = Util.getCurrentMonthindex();
        last3MonthsIndex = Util.getLast3Monthsindex();
        String[] last3months = Util.getStartAndEndDateFor3Months().split("~");
        startDate = last3months[0];
        endDate = last3months[1];
    }

    @Override
    public void onClick(View v) {
        // Only the three tab views reset the date range. The arrow cases step from whatever offset
        // or week label is currently showing.
        switch (v.getId()) {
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
            case R.id.calenderPrevBtn:
                monthPrevBtnClick();
                break;
            case R.id.calenderPrevBtnWeek:
                weekPrevBtnClick();
                break;
            case R.id.calenderNextBtnWeek:
                weekNextBtnClick();
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModelFactory = MahindraApplication.getInstance().getViewModelFactoryInstance();
        viewModel = viewModelFactory.createViewModel(this, EcosenseViewModel.class);
        progressIndicator = ProgressIndicator.getInstance();
        initDateRange();

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // setLifecycleOwner lets bound LiveData in the layout follow this fragment.
        binding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_ecosense_chart, container, false);
        binding.setLifecycleOwner(this);
        initDateRange();
        StringBuilder builder = new StringBuilder();
        // The label is the unit tag followed by " (/km)". A null unitTag is appended by
        // StringBuilder as the text "null".
        String siUnits = builder.append(unitTag).append(" (/km)").toString();
        binding.tvChartTag.setText(siUnits);

        binding.ecosenseChart.clear();
        binding.ecosenseChart.getDescription().setEnabled(false);
        binding.ecosenseChart.setOnChartValueSelectedListener(this);
        binding.ecosenseChart.setNoDataTextColor(viewModelFactory.getColorResource(requireContext(), R.color.colorWhiteE6E6E6));
        binding.tvLastThreeMonths.setOnClickListener(this);
        binding.tvMonth.setOnClickListener(this);
        binding.tvWeek.setOnClickListener(this);
        binding.calenderNextBtn.setOnClickListener(this);
        binding.calenderNextBtnWeek.setOnClickListener(this);
        binding.calenderPrevBtn.setOnClickListener(this);
        binding.calenderPrevBtnWeek.setOnClickListener(this);
        // The observers must exist before clickLast3Months runs, because it passes
        // threeMonthsObserver to observe.
        threeMonthsObserver = new ClutchPressChartObserver(this, 0);
        monthObserver = new ClutchPressChartObserver(this, 1);
        weekObserver = new ClutchPressChartObserver(this, 2);
        clickLast3Months();
        return binding.getRoot();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            if (binding != null && binding.ecosenseChart != null) {
                binding.ecosenseChart.clear();
            }
        } catch (Exception e) {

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




    @Override
    public void onValueSelected(Entry e, Highlight h) {
        try {
            List<String> data = Arrays.asList(e.getData().toString().split("\\$"));

            if (data != null && data.size() > 0) {
                String key = data.get(0);
                if (key.equalsIgnoreCase(getString(R.string.last3month))) {
                    if (data.size() > 2) {
                        selectMonth(data.get(1).trim(), data.get(2).trim(), data.get(3).trim());
                    }
                } else if (key.equalsIgnoreCase(getString(R.string.month))) {
                    if (data.size() > 1) {
                        selectWeek(data.get(1).trim(), data.get(2).trim());
                    }
                } else if (key.equalsIgnoreCase(getString(R.string.week))) {
                    if (data.size() > 0) {
                        openTripList(data.get(1).trim());
                    }
                }
            }

        } catch (NumberFormatException e1) {

        }
    }

    /**
     * One data set is built from the given entries and labelled with clientId. Values are drawn
     * over the bars in white at size 10.
     */
    public final void showBarChart(ArrayList values) {
        binding.ecosenseChart.setVisibility(View.VISIBLE);
        BarDataSet set = new BarDataSet(values, clientId);
        set.setColor(viewModelFactory.getColorResource(requireContext(), R.color.color124071));
        set.setValueTextColor(viewModelFactory.getColorResource(requireContext(), R.color.white));
        set.setValueTextSize(10f);
        set.setDrawValues(true);
        set.setDrawIcons(true);
        set.setHighlightEnabled(true);
        set.setBarShadowColor(R.color.white);
        int startColor1 = ContextCompat.getColor(requireContext(), R.color.fa_button_color);
        int startColor2 = ContextCompat.getColor(requireContext(), R.color.color124071);
        List<GradientColor> gradientFills = new ArrayList<>();
        // On the model this check accepts, both ends of the gradient use the same color, giving a
        // flat fill. Otherwise the bars shade from color124071 to fa_button_color.
        if (Util.isS220_W502Model()) {
            gradientFills.add(new GradientColor(ContextCompat.getColor(requireContext(), R.color.fd_bar_graph_gradient_color_s220), ContextCompat.getColor(requireContext(), R.color.fd_bar_graph_gradient_color_s220)));
        } else {
            gradientFills.add(new GradientColor(startColor2, startColor1));
        }
        set.setGradientColors(gradientFills);

        BarData data = new BarData(set);
        // The bar width is in x-axis units, so 0.2 leaves gaps between bars one unit apart. The
        // left axis is pinned at zero.
        data.setBarWidth(0.2f);
        data.setValueFormatter(new ChartValueFormatter());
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
        binding.ecosenseChart.setData(data);
        // The rounded renderer takes the chart's own animator and viewport. Its buffers are
        // initialised before it is installed, and the bar radius is set to 50.
        CustomRoundedBarRenderer customRoundedBarRenderer = new CustomRoundedBarRenderer(binding.ecosenseChart, binding.ecosenseChart.getAnimator(), binding.ecosenseChart.getViewPortHandler());
        customRoundedBarRenderer.initBuffers();
        customRoundedBarRenderer.setBarRadius(50);
        binding.ecosenseChart.setRenderer(customRoundedBarRenderer);
        binding.ecosenseChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        binding.ecosenseChart.getAxisRight().setEnabled(false);
        // invalidate redraws with the new data and renderer, and animateY then grows the bars over
        // 500 ms.
        binding.ecosenseChart.invalidate();
        binding.ecosenseChart.animateY(500);

        binding.ecosenseChart.setFitBars(true);
        binding.ecosenseChart.setMaxHighlightDistance(10f);

    }




    /**
     * Both headers and all three tabs are reset first, so exactly the passed header is visible and
     * exactly the passed tab is filled.
     */
    public final void highlightSummaryHeader(LinearLayout linearLayout, TextView textView) {
        binding.chartSummaryheaderMonth.setVisibility(View.GONE);
        binding.chartSummaryheaderWeek.setVisibility(View.GONE);
        binding.tvWeek.setBackgroundResource(R.drawable.triptag_border);
        binding.tvMonth.setBackgroundResource(R.drawable.triptag_border);
        binding.tvLastThreeMonths.setBackgroundResource(R.drawable.triptag_border);
        linearLayout.setVisibility(View.VISIBLE);
        textView.setBackgroundResource(R.drawable.trip_tag_full);
    }

    /**
     * FLAG_ACTIVITY_REORDER_TO_FRONT brings an existing ChartTripListActivity forward instead of
     * stacking a new one. The chosen period is sent along with the static vehicle values.
     */
    public final void openTripList(String calender) {
        Intent intent = new Intent(getActivity(), ChartTripListActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.putExtra("calender", calender);
        intent.putExtra("tag", unitTag);
        intent.putExtra("vin", vin);
        intent.putExtra("time", startTime);
        intent.putExtra("ign", ignitionOn);
        intent.putExtra("wkpsrc", workshopSource);
        intent.putExtra("connected", connected);
        getActivity().startActivity(intent);
    }

    /**
     * The month label is always overwritten, even with an empty string. The week count, the range
     * and currentYear change only when a week is given.
     */
    public final void updateDayLabels(int year, String dateMonth, String week, String daterange) {

        binding.dayTextViewMonth.setText(dateMonth);
        if (!TextUtils.isEmpty(week)) {
            currentYear = year;
            binding.dayTextViewWeekCount.setText(String.format(getString(R.string.weekcount), week + ""));
            binding.dayTextViewWeekDateRange.setText(daterange);
        }
    }

    /**
     * Setting the no-data text and then calling clear() makes the chart show the loader text while
     * it waits. The indicator is shown only if it is not already showing.
     */
    public void showLoadingBar() {

        binding.ecosenseChart.setNoDataText(getString(R.string.loader_text));
        binding.ecosenseChart.clear();
        if (!getActivity().isFinishing() && progressIndicator != null && !progressIndicator.isShowing) {
            progressIndicator.showProgress(getActivity(), getString(R.string.loader_text), false, true);

        }
    }

    public void weekNextBtnClick() {
        // The week number is read back from the label by dropping its first five characters. For
        // example, a label with a five-character prefix followed by 12 yields 12, and the next
        // week requested is 13.
        String text = binding.dayTextViewWeekCount.getText().toString().substring(5);
        int weekcount = Integer.parseInt(text);
        weekcount++;
        // The result fields are read as 0 = start date, 1 = end date, 2 = week number and 3 =
        // year, so the year may differ from currentYear at a year boundary.
        String[] next = Util.getDateRangeofWeekPlus(currentYear, weekcount).split("~");
        String dayTextViewWeekDateRange = next[0] + " - " + next[1];
        String year = next[3];
        String weekcountString = next[2];

        loadWeekChart(weekcountString, year, dayTextViewWeekDateRange);
        enablePrevBtn("week");
        String endDateStringWeek = next[1];
        // Next stays enabled only while the window end is strictly after this week's end. If
        // either date fails to parse, next keeps its earlier state and previous stays enabled.
        DateFormat dateFormat = new SimpleDateFormat("dd MMM yy", Locale.getDefault());
        try {
            Date mEndDate = dateFormat.parse(endDate);
            Date mEndDateWeek = dateFormat.parse(endDateStringWeek);
            if (mEndDate.after(mEndDateWeek))
                enableNextBtn("week");
            else
                disableNextBtn("week");

        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * This mirrors weekNextBtnClick, stepping the week number down by one. Going back always
     * re-enables next.
     */
    public void weekPrevBtnClick() {
        String text = binding.dayTextViewWeekCount.getText().toString().substring(5);
        int weekcount = Integer.parseInt(text);
        weekcount--;
        String[] prev = Util.getDateRangeofWeekMinus(currentYear, weekcount).split("~");
        String dayTextViewWeekDateRange = prev[0] + " - " + prev[1];
        String year = prev[3];
        String weekcountString = prev[2];

        loadWeekChart(weekcountString, year, dayTextViewWeekDateRange);
        enableNextBtn("week");
        String startDateWeek = prev[0];

        // Previous is disabled once the window start falls after this week's start, that is, when
        // the week begins before the three-month window.
        DateFormat dateFormat = new SimpleDateFormat("dd MMM yy", Locale.getDefault());
        try {
            Date mStartDate = dateFormat.parse(startDate);
            Date mStartDateWeek = dateFormat.parse(startDateWeek);
            if (mStartDate.after(mStartDateWeek))
                disablePrevBtn("week");
            else
                enablePrevBtn("week");

        } catch (ParseException e) {
            e.printStackTrace();
        }
    }
}
