/*
 * Shows a bar chart of brake-press data for one vehicle, with three views: the last three months,
 * one month, and one week. The fragment's arguments are copied into static fields on creation, on
 * resume and on each tap, so the request builders and the trip-list launcher read the values of
 * the instance that is acting. Tabs and prev/next arrows build a ChartsRequest and observe the
 * view model's LiveData with one of three BrakePressChartObserver instances. Tapping a bar drills
 * down from three months to a month, from a month to a week, and from a week to a trip list.
 * resetCalendar must run before any load, because the month and week bounds it computes gate the
 * arrows.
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
import com.github.mikephil.charting.data.BarEntry;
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

import _COROUTINE.TextJoiner;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class BrakePressChartFragment extends MahindraBaseFragment implements OnChartResponseListener, OnChartValueSelectedListener, View.OnClickListener {

    /**
     * Layout binding; it is null until onCreateView runs, and every UI helper below dereferences
     * it.
     */
    public FragmentEcosenseChartBinding binding;
    /**
     * These static fields are shared by all instances, so restoreArgs rewrites them from this
     * instance's bundle before they are used.
     */
    public static String chartLabel;
    public static String vin;
    public static String chartTag;
    public static Long timeMillis;
    public static boolean ignitionOn;
    public static boolean connected;
    public static String wakeupSource;
    public EcosenseViewModel viewModel;
    public ViewModelFactory viewModelFactory;
    public ProgressIndicator progressIndicator;
    public BrakePressChartObserver last3MonthsObserver;
    public BrakePressChartObserver monthObserver;
    public BrakePressChartObserver weekObserver;
    /**
     * Month indices from Util; the month arrows compare currentMonthIndex + monthOffset against
     * both bounds.
     */
    public static int currentMonthIndex;
    public static int last3MonthsIndex;
    /**
     * Start and end of the three-month window as "dd MMM yy" text; the week arrows parse them to
     * stop paging outside it.
     */
    public String startDate;
    public String endDate;
    /**
     * Holds the year passed to updateSummaryText; the week arrows pass it to Util as the year.
     */
    public int weekOfYear;
    public Calendar calendar = Calendar.getInstance();
    public int monthOffset = 0; // 0 = current month   -1 = previous month
    public final ArrayList<String> chartEntries = new ArrayList<>();

    /**
     * Arguments are kept in the fragment's arguments and copied into the shared static fields
     * whenever this instance is created, resumed or handles a tap.
     */
    public static BrakePressChartFragment newInstance( String vinArg, String tripId, String tag, Long pTimeMillis, boolean bColor, boolean pIsStpMotorF, String pOwnor) {

        BrakePressChartFragment fragment = new BrakePressChartFragment();
        vin = vinArg;
        chartLabel = tripId;
        chartTag = tag;
        timeMillis = pTimeMillis;
        BrakePressChartFragment.ignitionOn = bColor;
        BrakePressChartFragment.connected = pIsStpMotorF;
        BrakePressChartFragment.wakeupSource = pOwnor;
        Bundle args = new Bundle();
        args.putString("vin", vinArg);
        args.putString("label", tripId);
        args.putString("tag", tag);
        args.putSerializable("time", pTimeMillis);
        args.putBoolean("ign", bColor);
        args.putBoolean("connected", pIsStpMotorF);
        args.putString("wkpsrc", pOwnor);
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * With no arguments the statics keep whatever the last instance set.
     */
    private void restoreArgs() {
        Bundle args = getArguments();
        if (args == null) {
            return;
        }
        vin = args.getString("vin");
        chartLabel = args.getString("label");
        chartTag = args.getString("tag");
        // The time is stored with putSerializable, so it is read back the same way and cast; a
        // missing key gives null.
        timeMillis = (Long) args.getSerializable("time");
        ignitionOn = args.getBoolean("ign");
        connected = args.getBoolean("connected");
        wakeupSource = args.getString("wkpsrc");
    }

    @Override
    public void OnChartResponseFailure(String message) {
        // Failure can arrive after the activity has gone, so the UI is touched only while it is
        // alive. Clearing the chart makes it draw the "no data" text set just before.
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
     * Resets all tab backgrounds, hides both summary headers and the chart, then highlights only
     * the three-month tab. The chart becomes visible again in renderBarChart.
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
        // Observes on the view lifecycle, so the observer is removed when the view is destroyed.
        viewModel.getChartBy3Months(BrakePressChartFragment.this, request).observe(getViewLifecycleOwner(), last3MonthsObserver);
    }

    public void clickMonth() {
        // Util returns "monthName~month~year"; with offset 0 it is the current month, so the next
        // arrow starts disabled and the previous arrow enabled.
        String str = Util.getCurrentMonth(monthOffset);
        String[] arr = str.split("~");
        disableNextButton("month");
        enablePrevButton("month");
        showSummaryHeader(binding.chartSummaryheaderMonth, binding.tvMonth);
        showLoadingBar();

        loadMonthData(arr[1], arr[2], arr[0]);
    }

    public void clickWeek() {
        showSummaryHeader(binding.chartSummaryheaderWeek, binding.tvWeek);
        // The week string is "dateRange~week~year"; as the current week is the latest one, next is
        // disabled.
        String str = Util.getCurrentWeek(0);
        String[] arr = str.split("~");
        disableNextButton("week");
        enablePrevButton("week");
        loadWeekData(arr[1], arr[2], arr[0]);
    }

    /**
     * The tag selects which row of arrows to change; a disabled arrow is also dimmed to half
     * alpha. Any tag other than "month" or "week" does nothing.
     */
    public final void disableNextButton(String refBtn) {
        if (refBtn.equals("month")) {
            binding.calenderNextBtn.setEnabled(false);
            binding.calenderNextBtn.setAlpha(.5f);
        } else if (refBtn.equals("week")) {
            binding.calenderNextBtnWeek.setEnabled(false);
            binding.calenderNextBtnWeek.setAlpha(.5f);
        }
    }

    public final void disablePrevButton(String refBtn) {
        if (refBtn.equals("month")) {
            binding.calenderPrevBtn.setEnabled(false);
            binding.calenderPrevBtn.setAlpha(.5f);
        } else if (refBtn.equals("week")) {
            binding.calenderPrevBtnWeek.setEnabled(false);
            binding.calenderPrevBtnWeek.setAlpha(.5f);
        }
    }

    /**
     * If the fragment is detached, getActivity() returns null and the call throws; the catch logs
     * it instead of crashing.
     */
    public void hideLoadingBar() {
        try {
            if (!getActivity().isFinishing()) {
                if (progressIndicator != null && progressIndicator.isShowing) {
                    progressIndicator.hideProgress();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public final void enableNextButton(String refBtn) {
        if (refBtn.equals("month")) {
            binding.calenderNextBtn.setEnabled(true);
            binding.calenderNextBtn.setAlpha(1f);
        } else if (refBtn.equals("week")) {
            binding.calenderNextBtnWeek.setEnabled(true);
            binding.calenderNextBtnWeek.setAlpha(1f);
        }
    }

    public final void enablePrevButton(String refBtn) {
        if (refBtn.equals("month")) {
            binding.calenderPrevBtn.setEnabled(true);
            binding.calenderPrevBtn.setAlpha(1f);
        } else if (refBtn.equals("week")) {
            binding.calenderPrevBtnWeek.setEnabled(true);
            binding.calenderPrevBtnWeek.setAlpha(1f);
        }
    }

    //pYear = calendar year
    //pMonth = month number
    //pMonthEnglish = english name of month
    public final void loadMonthChart(String pMonth, String pYear, String pMonthEnglish) {
        // For example, a bar tagged with month "3" gives pos 2. Util.valueOfMonth then turns that
        // index into monthOffset, so the arrows continue paging from the tapped month.
        int pos = Integer.parseInt(pMonth) - 1; // to bring it to 0-based date value
        showSummaryHeader(binding.chartSummaryheaderMonth, binding.tvMonth);
        updateSummaryText(Integer.parseInt(pYear), pMonthEnglish, "", "");
        showLoadingBar();
        ChartsRequest request = new ChartsRequest(chartLabel, vin, Integer.parseInt(pYear));
        request.setMonth(pos);
        monthOffset = Util.valueOfMonth(currentMonthIndex, pos);
        // Example with currentMonthIndex 10 and last3MonthsIndex 8: offset -1 gives 9 > 8, so prev
        // is enabled. Offset -2 gives 8, so prev is disabled. Next is enabled only while the
        // offset is negative.
        if ((currentMonthIndex + monthOffset) > last3MonthsIndex) {
            enablePrevButton("month");
        } else {
            disablePrevButton("month");
        }

        if ((currentMonthIndex + monthOffset) < currentMonthIndex) {
            enableNextButton("month");
        } else {
            disableNextButton("month");
        }
        viewModel.getChartByMonth(BrakePressChartFragment.this, request).observe(BrakePressChartFragment.this, monthObserver);

    }

    //pWeekNum = week number of year
    //pDate = label whose year starts at index 4
    public final void loadWeekChart(String pWeekNum, String pDate) {

        // The year is taken from the label's text after index 4. A label too short or not numeric
        // there aborts the whole load silently, and the loading bar opened above stays up.
        try {
            showSummaryHeader(binding.chartSummaryheaderWeek, binding.tvWeek);
            showLoadingBar();
            ChartsRequest request = new ChartsRequest(chartLabel, vin, Integer.parseInt(pDate.substring(4)));
            request.setWeekOfYear(Integer.valueOf(pWeekNum));

            // Util gives the displayed date range for that year and week number.
            String strDate = Util.getWeekRange(Integer.parseInt(pDate.substring(4)), Integer.valueOf(pWeekNum));
            updateSummaryText(Integer.parseInt(pDate.substring(4)), pDate, pWeekNum, strDate);

            viewModel.getChartByWeek(BrakePressChartFragment.this, request).observe(BrakePressChartFragment.this, weekObserver);
        } catch (NumberFormatException e) {

        }

    }

    //pYear = calendar year
    //pMonth = month number
    //pMonthEnglish  = english name of month
    public final void loadMonthData(String pMonth, String pYear, String pMonthEnglish) {
        // The month number is passed to the request exactly as Util supplied it, with no 0-based
        // shift. A month label is set, and the week summary is left unchanged.
        updateSummaryText(Integer.parseInt(pYear), pMonthEnglish, "", "");
        showLoadingBar();
        ChartsRequest request = new ChartsRequest(chartLabel, vin, Integer.parseInt(pYear));
        request.setMonth(Integer.parseInt(pMonth));
        viewModel.getChartByMonth(BrakePressChartFragment.this, request).observe(BrakePressChartFragment.this, monthObserver);

    }

    public void monthNextBtnClick() {
        // Moves one month forward; prev is always enabled afterwards, and next stays enabled only
        // while the offset is still below 0.
        monthOffset = monthOffset + 1;
        String str = Util.getCurrentMonth(monthOffset);
        String[] arr = str.split("~");
        loadMonthData(arr[1], arr[2], arr[0]);
        enablePrevButton("month");
        if ((currentMonthIndex + monthOffset) < currentMonthIndex) {
            enableNextButton("month");
        } else {
            disableNextButton("month");
        }
    }

    public void monthPrevBtnClick() {
        // Moves one month back; next is re-enabled, and prev is disabled once currentMonthIndex +
        // monthOffset reaches last3MonthsIndex.
        monthOffset = monthOffset - 1;
        String str = Util.getCurrentMonth(monthOffset);
        String[] arr = str.split("~");
        loadMonthData(arr[1], arr[2], arr[0]);
        enableNextButton("month");
        if ((currentMonthIndex + monthOffset) > last3MonthsIndex) {
            enablePrevButton("month");
        } else {
            disablePrevButton("month");
        }
    }

    //pYear = calendar year
    //pWeek = week number
    //pDate = date range of the week
    public final void loadWeekData(String pWeek, String pYear, String pDate) {
        // Passing an empty month name clears the month label. The week number and range are
        // updated, which stores the year for later week paging.
        showLoadingBar();
        ChartsRequest request = new ChartsRequest(chartLabel, vin, Integer.parseInt(pYear));
        request.setWeekOfYear(Integer.valueOf(pWeek));
        updateSummaryText(Integer.parseInt(pYear), "", pWeek, pDate);
        viewModel.getChartByWeek(BrakePressChartFragment.this, request).observe(BrakePressChartFragment.this, weekObserver);
    }

    public final void resetCalendar() {
        // A fresh Calendar with Monday as first day. Offset, indices and the three-month window
        // all return to "now". Util's "start~end" string supplies startDate and endDate.
        calendar = Calendar.getInstance();
        calendar.setFirstDayOfWeek(Calendar.MONDAY);
        monthOffset = 0;
        currentMonthIndex = Util.getCurrentMonthindex();
        last3MonthsIndex = Util.getLast3Monthsindex();
        String str = Util.getStartAndEndDateFor3Months();
        String[] arr = str.split("~");
        startDate = arr[0];
        endDate = arr[1];
    }

    @Override
    public void onClick(View view) {
        // The statics are restored first so every action uses this instance's vin and label.
        restoreArgs();
        switch (view.getId()) {
            case R.id.tv_last_three_months:
                // The tabs reset the calendar so each tab starts from the present. The arrows keep
                // their state and page from the current offset or the displayed week.
                resetCalendar();
                clickLast3Months();
                break;
            case R.id.tv_month:

                resetCalendar();
                clickMonth();
                break;
            case R.id.tv_week: {
                resetCalendar();
                clickWeek();
                break;
            }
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


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model and the progress indicator must exist before onCreateView triggers the
        // first load.
        restoreArgs();
        viewModelFactory = MahindraApplication.getInstance().getViewModelFactoryInstance();
        viewModel = viewModelFactory.createViewModel(this, EcosenseViewModel.class);
        progressIndicator = ProgressIndicator.getInstance();

        resetCalendar();

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        restoreArgs();
        // Each view creation re-inflates and rewires everything, then loads the three-month chart.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_ecosense_chart, container, false);
        binding.setLifecycleOwner(this);
        resetCalendar();
        // Header text is the chart tag followed by " (/km)".
        AlertViewHelper.appendAndSetText(new StringBuilder(), chartTag, " (" + "/km" + ")", binding.tvChartTag);
        binding.ecosenseChart.clear();
        binding.ecosenseChart.getDescription().setEnabled(false);
        binding.ecosenseChart.setOnChartValueSelectedListener(BrakePressChartFragment.this);

        binding.ecosenseChart.setNoDataTextColor(viewModelFactory.getColorResource(requireContext(), R.color.colorWhiteE6E6E6));
        binding.tvLastThreeMonths.setOnClickListener(this);
        binding.tvMonth.setOnClickListener(this);
        binding.tvWeek.setOnClickListener(this);
        binding.calenderNextBtn.setOnClickListener(this);
        binding.calenderNextBtnWeek.setOnClickListener(this);
        binding.calenderPrevBtn.setOnClickListener(this);
        binding.calenderPrevBtnWeek.setOnClickListener(this);
        // The integers 0, 1 and 2 distinguish the three observers. They must be created before
        // clickLast3Months below, which observes with last3MonthsObserver.
        last3MonthsObserver = new BrakePressChartObserver(BrakePressChartFragment.this, 0);
        monthObserver = new BrakePressChartObserver(BrakePressChartFragment.this, 1);
        weekObserver = new BrakePressChartObserver(BrakePressChartFragment.this, 2);
        clickLast3Months();
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // The binding may not exist if no view was ever created. Exceptions from clearing are
            // ignored.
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
    public void onResume() {
        super.onResume();
        // On return to this fragment, the shared statics are taken back from its own arguments.
        restoreArgs();
    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {
        restoreArgs();
        try {
            // Each bar's data object is a "$"-separated string whose first field is the chart
            // type. For example, "tag$3$year$March" selects the month branch with month 3.
            List<String> finalValues = Arrays.asList(e.getData().toString().split("\\$"));
            if (finalValues != null && finalValues.size() > 0) {
                String chartReff = finalValues.get(0);
                if (chartReff.equalsIgnoreCase(getString(R.string.last3month))) {
                    // A three-month bar opens its month, and a month bar opens its week. Too few
                    // fields throw an index error, which the outer catch swallows so the tap does
                    // nothing.
                    if (finalValues.size() > 2) {
                        loadMonthChart(finalValues.get(1).trim(), finalValues.get(2).trim(), finalValues.get(3).trim());
                    }
                } else if (chartReff.equalsIgnoreCase(getString(R.string.month))) {
                    if (finalValues.size() > 1) {
                        loadWeekChart(finalValues.get(1).trim(), finalValues.get(2).trim());
                    }
                } else if (chartReff.equalsIgnoreCase(getString(R.string.week)) && finalValues.size() > 0) {
                    // A week bar's second field is the day passed to the trip list.
                    openTripList(finalValues.get(1).trim());
                }
            }
        } catch (Exception e1) {

        }

    }

    @Override
    public void onNothingSelected() {

    }

    public final void renderBarChart(ArrayList<BarEntry> chartBarEntries) {
        BarDataSet dataSet;
        ArrayList<GradientColor> gradientColors;
        binding.ecosenseChart.setVisibility(View.VISIBLE);
        // The data set is labelled with chartLabel. The legend is disabled further down, so the
        // label is not shown.
        dataSet = new BarDataSet(chartBarEntries, chartLabel);
        dataSet.setColor(viewModelFactory.getColorResource(requireContext(), R.color.color124071));
        dataSet.setValueTextColor(viewModelFactory.getColorResource(requireContext(), R.color.white));
        dataSet.setValueTextSize(10f);
        dataSet.setDrawValues(true);
        dataSet.setDrawIcons(true);
        dataSet.setHighlightEnabled(true);
        dataSet.setBarShadowColor(R.color.white);
        int endColor1 = ContextCompat.getColor(requireContext(), R.color.fa_button_color);
        int startColor1 = ContextCompat.getColor(requireContext(), R.color.color124071);
        gradientColors = new ArrayList<>();
        // The Util model check chooses a flat gradient whose start and end colours are the same
        // resource; otherwise bars fade from one colour to the other.
        if (Util.isS220_W502Model()) {
            int endColors = ContextCompat.getColor(requireContext(), R.color.fd_bar_graph_gradient_color_s220);
            int startColors = ContextCompat.getColor(requireContext(), R.color.fd_bar_graph_gradient_color_s220);
            gradientColors.add(new GradientColor(startColors, endColors));
        } else {
            gradientColors.add(new GradientColor(startColor1, endColor1));
        }
        dataSet.setGradientColors(gradientColors);
        BarData data = new BarData(dataSet);
        // Narrow 0.2-wide bars. The values pass through ChartValueFormatter, and the left axis is
        // pinned at 0 so bars start from the baseline.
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
        // Replaces the default renderer with the rounded one. It is created after setData and
        // needs initBuffers before drawing, with a corner radius of 50.
        CustomRoundedBarRenderer renderer = new CustomRoundedBarRenderer(binding.ecosenseChart, binding.ecosenseChart.getAnimator(), binding.ecosenseChart.getViewPortHandler());
        renderer.initBuffers();
        renderer.setBarRadius(50);
        binding.ecosenseChart.setRenderer(renderer);
        binding.ecosenseChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        binding.ecosenseChart.getAxisRight().setEnabled(false);
        // Redraws the new data, then plays a 500 ms vertical grow animation.
        binding.ecosenseChart.invalidate();
        binding.ecosenseChart.animateY(500);
        binding.ecosenseChart.setFitBars(true);
        // A tap selects a bar only within 10 units of it, which limits accidental drill-downs.
        binding.ecosenseChart.setMaxHighlightDistance(10);
    }

    /**
     * All tabs and headers are reset first, so only the passed header is visible and only the
     * passed tab is filled.
     */
    public final void showSummaryHeader(LinearLayout layout, TextView textView) {
        binding.chartSummaryheaderMonth.setVisibility(View.GONE);
        binding.chartSummaryheaderWeek.setVisibility(View.GONE);
        binding.tvWeek.setBackgroundResource(R.drawable.triptag_border);
        binding.tvMonth.setBackgroundResource(R.drawable.triptag_border);
        binding.tvLastThreeMonths.setBackgroundResource(R.drawable.triptag_border);
        layout.setVisibility(View.VISIBLE);
        textView.setBackgroundResource(R.drawable.trip_tag_full);
    }

    public final void openTripList(String date) {
        // Extras carry the tapped day plus the shared statics, so the trip list opens for the same
        // vehicle and state. REORDER_TO_FRONT reuses an existing trip-list activity instead of
        // stacking another.
        Intent tripListIntent = new Intent(getActivity(), ChartTripListActivity.class);
        tripListIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        tripListIntent.putExtra("calender", date);
        tripListIntent.putExtra("tag", chartTag);
        tripListIntent.putExtra("vin", vin);
        tripListIntent.putExtra("time", timeMillis);
        tripListIntent.putExtra("ign", ignitionOn);
        tripListIntent.putExtra("wkpsrc", wakeupSource);
        tripListIntent.putExtra("connected", connected);
        getActivity().startActivity(tripListIntent);
    }

    public final void updateSummaryText(int year, String monthName, String weekNum, String date) {
        binding.dayTextViewMonth.setText(monthName);
        // Week fields change only when a week number is given, so month loads leave the week
        // header as it was.
        if (!TextUtils.isEmpty(weekNum)) {
            weekOfYear = year;
            binding.dayTextViewWeekCount.setText(String.format(getString(R.string.weekcount), TextJoiner.join(weekNum, "")));
            binding.dayTextViewWeekDateRange.setText(date);
        }
    }

    public void showLoadingBar() {
        // Clearing the chart makes it show the loader text as its placeholder until data arrives.
        // The progress dialog opens only if it is not already showing, so repeated loads do not
        // stack dialogs.
        binding.ecosenseChart.setNoDataText(getString(R.string.loader_text));
        binding.ecosenseChart.clear();
        if (!getActivity().isFinishing()) {
            if (progressIndicator != null && !progressIndicator.isShowing) {
                progressIndicator.showProgress(getActivity(), getString(R.string.loader_text), false, true);
            }
        }
    }

    public void weekNextBtnClick() {
        // The current week number is read back from the header text from its sixth character on.
        // For example, "Week 12" gives 12, and adding one gives 13.
        int weekNum = Integer.parseInt(binding.dayTextViewWeekCount.getText().toString().substring(5)) + 1;
        // Util returns "start~end~week~year". The first two form the displayed range, and the last
        // two feed the request.
        String str = Util.getDateRangeofWeekPlus(weekOfYear, weekNum);
        String[] arr = str.split("~");
        String wkDate = arr[0] + " - " + arr[1];
        loadWeekData(arr[2], arr[3], wkDate);
        enablePrevButton("week");
        String wkdate = arr[1];
        // Both strings must parse as "dd MMM yy" in the device locale. A parse failure leaves the
        // arrow state as set above.
        final DateFormat df = new SimpleDateFormat("dd MMM yy", Locale.getDefault());
        try {
            final Date start = df.parse(endDate);
            final Date end = df.parse(wkdate);
            // Next stays enabled only while the three-month window's end date is after the new
            // week's end date.
            if (start.after(end)) {
                enableNextButton("week");
            } else {
                disableNextButton("week");
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

    }

    public void weekPrevBtnClick() {
        // Same parsing as the next arrow, minus one week. Util handles the week-number arithmetic.
        int weekNum = Integer.parseInt(binding.dayTextViewWeekCount.getText().toString().substring(5)) - 1;
        String str = Util.getDateRangeofWeekMinus(weekOfYear, weekNum);
        String[] arr = str.split("~");
        String wkDate = arr[0] + " - " + arr[1];
        loadWeekData(arr[2], arr[3], wkDate);
        enableNextButton("week");
        String wkdate = arr[0];
        final DateFormat df = new SimpleDateFormat("dd MMM yy", Locale.getDefault());
        try {
            final Date start = df.parse(startDate);
            final Date end = df.parse(wkdate);
            // Prev is disabled once the new week starts before the three-month window's start
            // date.
            if (start.after(end)) {
                disablePrevButton("week");
            } else {
                enablePrevButton("week");
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

    }
}
