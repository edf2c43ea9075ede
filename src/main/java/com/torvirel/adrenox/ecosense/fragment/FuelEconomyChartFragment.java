/*
 * Shows a fuel-economy (km/l) bar chart for one vehicle in three modes: last three months, one
 * month, and one week. A tab tap or a date arrow builds a ChartsRequest and asks EcosenseViewModel
 * for LiveData, which is observed by one of three FuelEconomyChartObserver instances; the chart is
 * drawn by renderBarChart. Tapping a bar drills down from the three-month view to a month, from a
 * month to a week, and from a week to the trip list activity. Navigation state lives in
 * monthOffset, year, the static month indexes and the startDate/endDate bounds, which
 * resetDateRange recomputes before each tab's first load.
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
import java.util.List;
import java.util.Locale;

import _COROUTINE.TextJoiner;

public class FuelEconomyChartFragment extends MahindraBaseFragment implements
        OnChartResponseListener, OnChartValueSelectedListener, View.OnClickListener {

    /**
     * Vehicle context is held in static fields, so every instance shares them; newInstance and
     * applyArguments overwrite them, and openTripList forwards them as extras.
     */
    public static boolean ignitionOn;
    public static String vin;
    public static boolean connected;
    public static String wakeupSource;
    public static Long timestamp;
    /**
     * Index bounds used by the month arrows: a month is reachable while currentMonthIndex +
     * monthOffset stays above last3MonthsIndex and does not pass currentMonthIndex.
     */
    public static int currentMonthIndex;
    public static int last3MonthsIndex;
    public FragmentEcosenseChartBinding binding;
    public EcosenseViewModel viewModel;


    /**
     * Replaced by resetDateRange; clickLast3Months takes only its YEAR to build the three-month
     * request.
     */
    public Calendar calendar = Calendar.getInstance();
    /**
     * Both dates are parsed with the pattern "dd MMM yy" by the week arrows, so they must keep
     * that form for the arrow checks to work.
     */
    public String startDate;
    public String endDate;
    public final ArrayList entries = new ArrayList<>();
    public ViewModelFactory viewModelFactory;

    /**
     * Months relative to the current one (0 is now, -1 is the month before), passed to
     * Util.getCurrentMonth; reset to 0 by resetDateRange.
     */
    public int monthOffset = 0;
    /**
     * Year of the shown week, set only by updateSummaryHeader when a week number is given, and
     * read by the week arrows.
     */
    public int year;
    public static String chartLabel;
    public static String tagLabel;
    public ProgressIndicator loadingIndicator;
    /**
     * One observer per mode, created once in onCreateView and reused for every load in that mode;
     * the integer 0, 1 or 2 is what tells the three apart.
     */
    public FuelEconomyChartObserver last3MonthsObserver;
    public FuelEconomyChartObserver weekObserver;
    public FuelEconomyChartObserver monthObserver;


    /**
     * The arguments go into a Bundle and are copied into the shared static fields when the
     * fragment is created or resumed, so each fragment restores its own values.
     */
    public static FuelEconomyChartFragment newInstance(String vin, String tagName, String selectedChart, Long timestamp,
                                                       boolean ignitionOn, boolean connected, String wakeupSource) {
        FuelEconomyChartFragment.vin = vin;
        FuelEconomyChartFragment.chartLabel = tagName;
        FuelEconomyChartFragment.tagLabel = selectedChart;
        FuelEconomyChartFragment.timestamp = timestamp;
        FuelEconomyChartFragment.ignitionOn = ignitionOn;
        FuelEconomyChartFragment.connected = connected;
        FuelEconomyChartFragment.wakeupSource = wakeupSource;
        FuelEconomyChartFragment fragment = new FuelEconomyChartFragment();
        Bundle args = new Bundle();
        args.putString("vin", vin);
        args.putString("chartLabel", tagName);
        args.putString("tagLabel", selectedChart);
        args.putSerializable("timestamp", timestamp);
        args.putBoolean("ignitionOn", ignitionOn);
        args.putBoolean("connected", connected);
        args.putString("wakeupSource", wakeupSource);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Does nothing when the fragment has no arguments, leaving whatever another instance last
     * stored in the static fields.
     */
    private void applyArguments() {
        Bundle args = getArguments();
        if (args == null) {
            return;
        }
        vin = args.getString("vin");
        chartLabel = args.getString("chartLabel");
        tagLabel = args.getString("tagLabel");
        // The timestamp is stored as a Serializable so it can be null, which a plain long extra
        // could not hold.
        timestamp = (Long) args.getSerializable("timestamp");
        ignitionOn = args.getBoolean("ignitionOn");
        connected = args.getBoolean("connected");
        wakeupSource = args.getString("wakeupSource");
    }

    /**
     * On a failed load, hides the loader, the tag and the legend, and empties the chart so the "no
     * data" text shows. The isAdded and finishing checks keep it from touching a detached
     * fragment, and any exception is swallowed.
     */
    @Override
    public void OnChartResponseFailure(String message) {
        try {
            if (isAdded() && requireContext() != null && getActivity() != null &&
                    !getActivity().isFinishing()) {
                hideLoadingBar();
                binding.tvChartTag.setVisibility(View.GONE);
                binding.tvLegendInfo.setVisibility(View.GONE);
                binding.ecosenseChart.setNoDataText(getString(R.string.chart_no_data));
                binding.ecosenseChart.clear();
            }
        } catch (Exception ignored) {

        }

    }

    /**
     * Only hides the loader here; drawing the bars happens elsewhere.
     */
    @Override
    public void OnChartResponseSuccess() {
        if (isAdded()) {
            hideLoadingBar();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyArguments();
        this.viewModelFactory = MahindraApplication.getInstance().getViewModelFactoryInstance();
        this.viewModel = viewModelFactory.createViewModel(this, EcosenseViewModel.class);
        loadingIndicator = ProgressIndicator.getInstance();
        // resetDateRange runs here and again in onCreateView, so the indexes and date bounds are
        // set before any view code reads them.
        resetDateRange();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        this.binding = DataBindingUtil.inflate(inflater, R.layout.fragment_ecosense_chart, container, false);
        binding.setLifecycleOwner(this);
        resetDateRange();
        // The chart tag reads the selected chart name followed by " (km/l)".
        AlertViewHelper.appendAndSetText(new StringBuilder(), tagLabel, " (km/l)", binding.tvChartTag);
        binding.ecosenseChart.clear();
        binding.ecosenseChart.getDescription().setEnabled(false);
        binding.ecosenseChart.setOnChartValueSelectedListener(this);
        // Clicks on all three tabs and all four arrows go to the single onClick switch.
        binding.ecosenseChart.setNoDataTextColor(viewModelFactory.getColorResource(requireContext(), R.color.colorWhiteE6E6E6));
        binding.tvLastThreeMonths.setOnClickListener(this);
        binding.tvMonth.setOnClickListener(this);
        binding.tvWeek.setOnClickListener(this);
        binding.calenderNextBtn.setOnClickListener(this);
        binding.calenderNextBtnWeek.setOnClickListener(this);
        binding.calenderPrevBtn.setOnClickListener(this);
        binding.calenderPrevBtnWeek.setOnClickListener(this);
        last3MonthsObserver = new FuelEconomyChartObserver(this,0);
        monthObserver = new FuelEconomyChartObserver(this,1);
        weekObserver = new FuelEconomyChartObserver(this,2);
        // The view always opens in the last-three-months mode, and this call starts the first
        // network load.
        clickLast3Months();
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            if(binding != null && binding.ecosenseChart != null) {
                binding.ecosenseChart.clear();
            }
        }catch (Exception e){
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        applyArguments();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Util.getCurrentWeek(0) must return at least three "~"-separated parts: a display label, the
     * week number and the year. Next is disabled because this is the current week, and Prev is
     * enabled.
     */
    public void clickWeek() {
        highlightSummaryTab(binding.chartSummaryheaderWeek, binding.tvWeek);
        String currentWeek = Util.getCurrentWeek(0);
        String[] sdate = currentWeek.split("~");
        String value = sdate[0];
        String weekNo = sdate[1];
        String year = sdate[2];
        disableNextButton("week");
        enablePrevButton("week");
        loadWeekChart(weekNo, year, value);
    }

    /**
     * Util.getCurrentMonth returns "index~month~year"; the month part goes to the request and the
     * index part becomes the header label. Only Prev stays active, because onClick has just reset
     * monthOffset to 0.
     */
    public void clickMonth() {
        String currentMonth = Util.getCurrentMonth(monthOffset);
        String[] sdate = currentMonth.split("~");
        String index = sdate[0];
        String value = sdate[1];
        String year = sdate[2];
        disableNextButton("month");
        enablePrevButton("month");
        highlightSummaryTab(binding.chartSummaryheaderMonth, binding.tvMonth);
        showLoadingBar();
        loadMonthChart(value, year, index);
    }

    /**
     * Resets all three tab backgrounds, hides both summary headers and the chart, then marks this
     * tab. The chart stays hidden until renderBarChart makes it visible again.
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
        ChartsRequest request = new ChartsRequest(chartLabel, vin, calendar.get(Calendar.YEAR));
        viewModel.getChartBy3Months(this, request)
                .observe(this, last3MonthsObserver);
    }



    /**
     * The week number is passed as empty, so updateSummaryHeader changes only the month text and
     * leaves year and the week header alone.
     */
    public final void loadMonthChart(String month, String year, String label) {
        updateSummaryHeader(Integer.parseInt(year), label,"","");
        showLoadingBar();
        ChartsRequest request = new ChartsRequest(this.chartLabel,this.vin,
                Integer.parseInt(year));
        request.setMonth(Integer.parseInt(month));
        viewModel.getChartByMonth(this,  request)
                .observe(this,monthObserver);
    }


    /**
     * Steps one month forward. Next stays enabled only while monthOffset is still negative: going
     * from -2 to -1 keeps it on (-1 < 0), while going from -1 to 0 turns it off. Prev is always
     * re-enabled, since a month behind now exists.
     */
    public void monthNextBtnClick() {
        String currentMonth = Util.getCurrentMonth(++monthOffset);
        String[] sdate = currentMonth.split("~");

        String value = sdate[0];
        String month = sdate[1];
        String year = sdate[2];
        loadMonthChart(month, year, value);
        enablePrevButton("month");

        // Reduces to monthOffset < 0, since currentMonthIndex is on both sides.
        if (currentMonthIndex + monthOffset < currentMonthIndex) {
            enableNextButton("month");
        } else {
            disableNextButton("month");
        }

    }

    /**
     * Steps one month back and always re-enables Next. With currentMonthIndex 5 and
     * last3MonthsIndex 3, an offset of -1 gives 4 > 3 and Prev stays on, while -2 gives 3 > 3,
     * which is false, so Prev turns off.
     */
    public void monthPrevBtnClick() {

        String currentMonth = Util.getCurrentMonth(--monthOffset);
        String[] sdate = currentMonth.split("~");

        String value = sdate[0];
        String month = sdate[1];
        String year = sdate[2];
        loadMonthChart(month, year, value);
        enableNextButton("month");

        if (currentMonthIndex + monthOffset > last3MonthsIndex) {
            enablePrevButton("month");
        } else {
            disablePrevButton("month");
        }
    }

    /**
     * The string picks which arrow to change: "month" or "week". Any other value changes nothing,
     * and a disabled arrow is dimmed to half opacity.
     */
    public final void disablePrevButton(String str) {
        if (str.equals("month")) {
            binding.calenderPrevBtn.setEnabled(false);
            binding.calenderPrevBtn.setAlpha(0.5f);
        } else if (str.equals("week")) {
            binding.calenderPrevBtnWeek.setEnabled(false);
            binding.calenderPrevBtnWeek.setAlpha(0.5f);
        }
    }

    /**
     * The month taken from the bar data is lowered by one before it is used, so "5" becomes 4 for
     * both request.setMonth and Util.valueOfMonth. monthOffset is then set to match, so the month
     * arrows behave as if the user had stepped to this month.
     */
    public final void selectMonthFromRange(String month, String year,String label) {
        int monthValue = Integer.parseInt(month);
        monthValue = monthValue - 1;
        highlightSummaryTab(binding.chartSummaryheaderMonth, binding.tvMonth);
        updateSummaryHeader(Integer.parseInt(year), label,"","");
        showLoadingBar();
        ChartsRequest request = new ChartsRequest(this.chartLabel,this.vin,
                Integer.parseInt(year));
        request.setMonth(monthValue);
        monthOffset = Util.valueOfMonth(currentMonthIndex, monthValue);
        if (currentMonthIndex + monthOffset > last3MonthsIndex) {
            enablePrevButton("month");
        } else {
            disablePrevButton("month");
        }

        if (currentMonthIndex + monthOffset < currentMonthIndex) {
            enableNextButton("month");
        } else {
            disableNextButton("month");
        }
        viewModel.getChartByMonth(this, request)
                .observe(this, monthObserver);
    }

    /**
     * Only the characters from index 4 onward of the year string are parsed as the year. The whole
     * string is still shown as the month header label. Any parse or request exception is
     * swallowed.
     */
    public final void selectWeekOfYear(String weekStr, String year) {
        try {
            highlightSummaryTab(binding.chartSummaryheaderWeek, binding.tvWeek);
            showLoadingBar();
            ChartsRequest request = new ChartsRequest(this.chartLabel,this.vin,
                    Integer.parseInt(year.substring(4)));
            request.setWeekOfYear(Integer.valueOf(weekStr));
            String currentWeek = Util.getWeekRange(Integer.parseInt(year.substring(4)),Integer.valueOf(weekStr));
            updateSummaryHeader(Integer.parseInt(year.substring(4)), year,weekStr,currentWeek);
            viewModel.getChartByWeek(this, request)
                    .observe(this, weekObserver);
        }catch (Exception e){
        }
    }

    /**
     * The label is the week's date-range text shown under the week number.
     */
    public final void loadWeekChart(String week, String year, String label) {
        showLoadingBar();

        ChartsRequest request = new ChartsRequest(this.chartLabel,this.vin,
                Integer.parseInt(year));
        request.setWeekOfYear(Integer.valueOf(week));
        updateSummaryHeader(Integer.parseInt(year), "", week,label);
        viewModel.getChartByWeek(this, request).observe(this, weekObserver);
    }

    /**
     * Recomputes the calendar (with weeks starting on Monday), monthOffset, both month indexes,
     * and the three-month start and end dates. Util.getStartAndEndDateFor3Months must return
     * "start~end".
     */
    public final void resetDateRange() {
        this.calendar = Calendar.getInstance();
        this.calendar.setFirstDayOfWeek(Calendar.MONDAY);
        this.monthOffset = 0;
        currentMonthIndex = Util.getCurrentMonthindex();
        last3MonthsIndex = Util.getLast3Monthsindex();
        String monthsDate = Util.getStartAndEndDateFor3Months();
        String[] sdate = monthsDate.split("~");
        this.startDate = sdate[0];
        this.endDate = sdate[1];
    }

    /**
     * The arrows keep the current navigation state, while every tab tap first resets the date
     * range so the tab opens on the current period.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.calenderPrevBtn: {
                monthPrevBtnClick();
                break;
            }
            case R.id.calenderNextBtn: {
                monthNextBtnClick();
                break;
            }
            case R.id.tv_month: {
                resetDateRange();
                clickMonth();
                break;
            }
            case R.id.calenderNextBtnWeek: {
                weekNextBtnClick();
                break;
            }
            case R.id.calenderPrevBtnWeek: {
                weekPrevBtnClick();
                break;
            }

            case R.id.tv_last_three_months: {
                resetDateRange();
                clickLast3Months();
                break;
            }
            case R.id.tv_week: {
                resetDateRange();
                clickWeek();
                break;
            }
            default:
                break;
        }
    }

    public final void disableNextButton(String str) {
        if (str.equals("month")) {
            binding.calenderNextBtn.setEnabled(false);
            binding.calenderNextBtn.setAlpha(0.5f);
        } else if (str.equals("week")) {
            binding.calenderNextBtnWeek.setEnabled(false);
            binding.calenderNextBtnWeek.setAlpha(0.5f);
        }
    }

    public final void enableNextButton(String str) {

        if (str.equals("month")) {
            binding.calenderNextBtn.setEnabled(true);
            binding.calenderNextBtn.setAlpha(1f);
        } else if (str.equals("week")) {
            binding.calenderNextBtnWeek.setEnabled(true);
            binding.calenderNextBtnWeek.setAlpha(1f);
        }
    }

    public final void enablePrevButton(String str) {

        if (str.equals("month")) {
            binding.calenderPrevBtn.setEnabled(true);
            binding.calenderPrevBtn.setAlpha(1f);
        } else if (str.equals("week")) {
            binding.calenderPrevBtnWeek.setEnabled(true);
            binding.calenderPrevBtnWeek.setAlpha(1f);
        }
    }


    /**
     * The entry's data is split on "$": the first part names the current mode, and the rest carry
     * that mode's values. Three-month bars open a month, month bars open a week, and week bars
     * open the trip list with the second part. Any exception, including a missing part or null
     * data, is swallowed, so the view stays as it is.
     */
    @Override
    public void onValueSelected(Entry e, Highlight h) {
        try {
            List<String> list = Arrays.asList(e.getData().toString().split("\\$"));
            if(list != null && list.size() > 0 ) {
                String tag = list.get(0);
                if (tag.equalsIgnoreCase(getString(R.string.last3month))) {
                    if (list.size() > 2)
                        selectMonthFromRange(list.get(1).trim(), list.get(2).trim(), list.get(3).trim());
                } else if (tag.equalsIgnoreCase(getString(R.string.month))) {
                    if (list.size() > 1)
                        selectWeekOfYear(list.get(1).trim(), list.get(2).trim());
                } else if (tag.equalsIgnoreCase(getString(R.string.week))) {
                    if (list.size() > 0) {
                        openTripList(list.get(1).trim());
                    }
                }
            }
        }catch (Exception e1){
        }
    }

    /**
     * Builds one bar data set from the entries. When Util.isS220_W502Model() is true, the gradient
     * has the same start and end colour, so the bars are a flat colour. Otherwise the bars fade
     * between two brand colours.
     */
    public final void renderBarChart(ArrayList barDataSets) {
        binding.ecosenseChart.setVisibility(View.VISIBLE);
        BarDataSet set1 = new BarDataSet(barDataSets, chartLabel);
        set1.setColor(viewModelFactory.getColorResource(requireContext(), R.color.color124071));
        set1.setValueTextColor(viewModelFactory.getColorResource(requireContext(), R.color.white));
        set1.setValueTextSize(10f);
        set1.setDrawValues(true);
        set1.setDrawIcons(true);
        set1.setHighlightEnabled(true);
        set1.setBarShadowColor(R.color.white);
        int startColor2 = ContextCompat.getColor(requireContext(), R.color.fa_button_color);
        int endColor2 = ContextCompat.getColor(requireContext(), R.color.color124071);
        List<GradientColor> gradientColors = new ArrayList<>();
        if (Util.isS220_W502Model()) {
            gradientColors.add(new GradientColor(
                    ContextCompat.getColor(requireContext(), R.color.fd_bar_graph_gradient_color_s220),
                    ContextCompat.getColor(requireContext(), R.color.fd_bar_graph_gradient_color_s220)));
        } else {
            gradientColors.add(new GradientColor(endColor2, startColor2));
        }
        set1.setGradientColors(gradientColors);
        BarData data = new BarData(set1);
        // Bar width is a fraction of the x spacing between entries.
        data.setBarWidth(0.2f); // set custom bar width
        data.setValueFormatter(new ChartValueFormatter());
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
        // The custom renderer is installed after setData and gets its buffers from initBuffers on
        // the chart's animator and viewport, drawing bars with corner radius 50.
        binding.ecosenseChart.setData(data);
        CustomRoundedBarRenderer customRoundedBarRenderer = new CustomRoundedBarRenderer(binding.ecosenseChart,
                binding.ecosenseChart.getAnimator(), binding.ecosenseChart.getViewPortHandler());
        customRoundedBarRenderer.initBuffers();
        customRoundedBarRenderer.setBarRadius(50);
        binding.ecosenseChart.setRenderer(customRoundedBarRenderer);
        binding.ecosenseChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        binding.ecosenseChart.getAxisRight().setEnabled(false);
        binding.ecosenseChart.invalidate();
        binding.ecosenseChart.animateY(500);
        binding.ecosenseChart.setFitBars(true);
        // With a 10 dp highlight distance, a tap must land close to a bar before onValueSelected
        // fires.
        binding.ecosenseChart.setMaxHighlightDistance(10f);
    }


    /**
     * Clears every tab and header first, so exactly the given pair is shown as selected whatever
     * the previous mode was.
     */
    public final void highlightSummaryTab(final LinearLayout headerTab, final TextView summaryTab) {
        binding.chartSummaryheaderMonth.setVisibility(View.GONE);
        binding.chartSummaryheaderWeek.setVisibility(View.GONE);
        binding.tvWeek.setBackgroundResource(R.drawable.triptag_border);
        binding.tvMonth.setBackgroundResource(R.drawable.triptag_border);
        binding.tvLastThreeMonths.setBackgroundResource(R.drawable.triptag_border);
        headerTab.setVisibility(View.VISIBLE);
        summaryTab.setBackgroundResource(R.drawable.trip_tag_full);
    }

    /**
     * FLAG_ACTIVITY_REORDER_TO_FRONT brings an existing trip list activity to the front instead of
     * stacking a new one. The static vehicle context goes along as extras.
     */
    public final void openTripList(String calender) {
        Intent intent = new Intent(getActivity(), ChartTripListActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.putExtra("calender", calender);
        intent.putExtra("tag", tagLabel);
        intent.putExtra("vin", vin);
        intent.putExtra("time", timestamp);
        intent.putExtra("ign", ignitionOn);
        intent.putExtra("wkpsrc", wakeupSource);
        intent.putExtra("connected", connected);
        getActivity().startActivity(intent);
    }

    /**
     * The month text is always replaced, even with an empty string. The week count, the range and
     * the year field change only when a week number is given, which is why month loads leave the
     * week state untouched.
     */
    public final void updateSummaryHeader(int year,String currentMonth, String currentWeeknumber, String weekRange) {
        binding.dayTextViewMonth.setText(currentMonth);
        if (!TextUtils.isEmpty(currentWeeknumber)) {
            this.year = year;
            binding.dayTextViewWeekCount.setText(String.format(getString(R.string.weekcount), TextJoiner.join(currentWeeknumber, "")));
            binding.dayTextViewWeekDateRange.setText(weekRange);
        }
    }

    /**
     * The chart is cleared and shows the loader text at once. The progress dialog opens only if
     * one is not already showing and the activity is not finishing.
     */
    public void showLoadingBar() {
        binding.ecosenseChart.setNoDataText(getString(R.string.loader_text));
        binding.ecosenseChart.clear();
        if(getActivity().isFinishing()) {
            return;
        }
        if (loadingIndicator != null) {
            if (loadingIndicator.isShowing == false) {
                loadingIndicator.showProgress(getActivity(), getString(R.string.loader_text), false, true);
            }
        }
    }

    /**
     * Exceptions are printed rather than thrown, so a failed hide never breaks the calling
     * response callback.
     */
    public void hideLoadingBar() {
        try {
            if (getActivity() != null && !getActivity().isFinishing()) {
                if (loadingIndicator != null) {
                    if (loadingIndicator.isShowing) {
                        loadingIndicator.hideProgress();
                    }
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onNothingSelected() {
    }
    /**
     * Reads the current week number back from the week header text, from its sixth character on,
     * so the weekcount string format must keep the number at that place. Next stays enabled only
     * while the three-month endDate is after the new week's end date. A parse failure is printed
     * and leaves Next as it was.
     */
    public void weekNextBtnClick() {
        int currentWeekNo = Integer.parseInt(binding.dayTextViewWeekCount.getText().toString().substring(5)) + 1;

        String weeks = Util.getDateRangeofWeekPlus(this.year, currentWeekNo);
        String[] sdate = weeks.split("~");
        String frmDate = sdate[0];
        String toDate = sdate[1];
        String week = sdate[2];
        String year = sdate[3];

        String weekDate = frmDate + " - " + toDate;
        loadWeekChart(week, year, weekDate);
        enablePrevButton("week");

        DateFormat dateFormat = new SimpleDateFormat("dd MMM yy", Locale.getDefault());
        try {
            if (dateFormat.parse(endDate).after(dateFormat.parse(toDate))) {
                enableNextButton("week");
            } else {
                disableNextButton("week");
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

    }

    /**
     * Mirror of weekNextBtnClick. Prev is disabled once startDate is after the new week's start
     * date, so navigation cannot go before the three-month window.
     */
    public void weekPrevBtnClick() {
        int currentWeekNo = Integer.parseInt(binding.dayTextViewWeekCount.getText().toString().substring(5)) - 1;

        String weeks = Util.getDateRangeofWeekMinus(this.year, currentWeekNo);
        String[] sdate = weeks.split("~");
        String frmDate = sdate[0];
        String toDate = sdate[1];
        String week = sdate[2];
        String year = sdate[3];

        String weekDate = frmDate + " - " + toDate;
        loadWeekChart(week, year, weekDate);
        enableNextButton("week");
        DateFormat dateFormat = new SimpleDateFormat("dd MMM yy", Locale.getDefault());
        try {
            if (dateFormat.parse(startDate).after(dateFormat.parse(frmDate))) {
                disablePrevButton("week");
            } else {
                enablePrevButton("week");

            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

    }

}
