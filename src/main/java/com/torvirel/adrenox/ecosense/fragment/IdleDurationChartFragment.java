/*
 * Shows an idle-duration bar chart for one vehicle in three drill-down views: a three-month
 * summary, a single month and a single week. Each tab or arrow click builds a ChartsRequest from
 * the static label and vin plus a year, month or week, gets a LiveData from EcosenseViewModel and
 * observes it with one of three IdleDurationChartObserver instances. A loading indicator is shown
 * before each request and hidden by the OnChartResponseListener callbacks. Tapping a bar reads a
 * '$'-separated string from the entry's data and moves from three months to month, from month to
 * week, and from week to the trip list screen. Month arrows are bounded by monthOffset and the
 * static month indexes, and week arrows by the startDate and endDate strings.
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
import androidx.lifecycle.LiveData;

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

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import _COROUTINE.TextJoiner;

/**
 * Serves as its own click, chart-selection and chart-response listener, so all UI events and
 * response callbacks come back to the methods below.
 */
public class IdleDurationChartFragment extends MahindraBaseFragment implements OnChartResponseListener, OnChartValueSelectedListener,View.OnClickListener {
    public FragmentEcosenseChartBinding binding;
    public EcosenseViewModel viewModel;
    /**
     * Replaced by initDateRange, which sets Monday as the first day of the week; only its YEAR
     * field is read, for the three-month request.
     */
    public Calendar calendar = Calendar.getInstance();
    public ViewModelFactory viewModelFactory;
    /**
     * These are static so newInstance can set them before the fragment exists. They are shared by
     * every instance, so each instance sets them again from its arguments in onCreate and onResume.
     */
    public static String label, vin;
    public static String chartTag;
    public ProgressIndicator progressIndicator;
    public static Long timeStamp;
    public static boolean ignition, connected;
    public static String wkpSource;
    /**
     * Outer bounds of the three-month window, parsed as "dd MMM yy" by the week arrows to decide
     * whether another week may be shown.
     */
    public String startDate,endDate;
    public final ArrayList entries = new ArrayList();
    /**
     * year holds the year of the week on screen and is used by both week arrows; monthOffset
     * counts months from the current one, with 0 the current month and negatives earlier months.
     */
    public int year, monthOffset = 0;
    /**
     * Static bounds for month navigation from Util, reset by initDateRange; the previous arrow
     * stays enabled only while currentMonthIndex + monthOffset is above last3MonthsIndex.
     */
    public static int currentMonthIndex, last3MonthsIndex;
    /**
     * Created in onCreateView with indexes 0, 1 and 2 for the three-month, month and week views,
     * and reused for every request of that view.
     */
    public IdleDurationChartObserver last3MonthsObserver, monthObserver, weekObserver;
    /**
     * Kept so the three-month observation can be removed before a new one starts or when another
     * tab is selected.
     */
    private LiveData<?> last3MonthsData;

    /**
     * Stores the arguments in static fields and in the fragment's arguments Bundle, from which
     * each instance restores them.
     */
    public static IdleDurationChartFragment newInstance(final String currentVin, String tagLabel, String chartName, Long time, boolean ign , boolean conn, String wkp) {
        vin = currentVin;
        label = tagLabel;
        chartTag = chartName;
        timeStamp = time;
        ignition = ign;
        connected = conn;
        wkpSource = wkp;
        IdleDurationChartFragment fragment = new IdleDurationChartFragment();
        Bundle args = new Bundle();
        args.putString("vin", currentVin);
        args.putString("label", tagLabel);
        args.putString("chartTag", chartName);
        args.putSerializable("time", time);
        args.putBoolean("ign", ign);
        args.putBoolean("conn", conn);
        args.putString("wkp", wkp);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * When the fragment has no arguments it returns at once, and the static fields keep whatever
     * value another instance last gave them. A missing "time" entry makes timeStamp null.
     */
    private void restoreArguments() {
        Bundle args = getArguments();
        if (args == null) return;
        vin = args.getString("vin");
        label = args.getString("label");
        chartTag = args.getString("chartTag");
        timeStamp = (Long) args.getSerializable("time");
        ignition = args.getBoolean("ign");
        connected = args.getBoolean("conn");
        wkpSource = args.getString("wkp");
    }

    /**
     * Hides the chart tag and legend, then sets the no-data text before clear(), so the empty
     * chart shows the no-data message instead of the loading text that showLoadingBar put there.
     * Any exception is swallowed, so a failure arriving after the view is gone does nothing.
     */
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
     * Resets every tab to the border style and hides both headers, then marks the three-month tab
     * as full. It hides the chart until data comes back, because setupBarChart sets the chart
     * visible again. The request carries only the calendar's current year.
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
        final ChartsRequest loadLast3MonthsDataRequest = new ChartsRequest(label, vin, calendar.get(Calendar.YEAR));
        // A new LiveData is observed on each click with this fragment as owner. The previous
        // three-month observation is removed first, and again whenever another tab is selected.
        if (last3MonthsData != null) last3MonthsData.removeObservers(this);
        last3MonthsData = viewModel.getChartBy3Months(this, loadLast3MonthsDataRequest);
        last3MonthsData.observe(this, last3MonthsObserver);
    }

    /**
     * The string from Util.getCurrentMonth is split on '~' and used as label, month and year
     * (indexes 0, 1 and 2), as loadMonthData takes them. The next arrow starts disabled because
     * the current month is the latest one allowed.
     */
    public void clickMonth() {
        String dateInfo[] = Util.getCurrentMonth(monthOffset).split("~");
        disableNextBtn("month");
        enablePrevBtn("month");
        selectTab(binding.chartSummaryheaderMonth, binding.tvMonth);
        showLoadingBar();
        // loadMonthData calls showLoadingBar again; the second call does nothing, because
        // showLoadingBar only shows the indicator when it is not already showing.
        loadMonthData(dateInfo[1], dateInfo[2], dateInfo[0]);
    }

    /**
     * Opens the current week (offset 0). Split parts are date range, week number and year (indexes
     * 0, 1 and 2), and the next arrow starts disabled because no later week is allowed.
     */
    public void clickWeek() {
        selectTab(binding.chartSummaryheaderWeek, binding.tvWeek);
        String dateInfo[] = Util.getCurrentWeek(0).split("~");
        disableNextBtn("week");
        enablePrevBtn("week");
        loadWeekData(dateInfo[1], dateInfo[2], dateInfo[0]);
    }


    /**
     * Only "month" and "week" are recognised, and any other string changes nothing; the disabled
     * arrow is dimmed to half opacity.
     */
    public final void disableNextBtn(String btnType) {
        if (btnType.equals("month")) {
            binding.calenderNextBtn.setEnabled(false);
            binding.calenderNextBtn.setAlpha(0.5f);
        } else if (btnType.equals("week")) {
            binding.calenderNextBtnWeek.setEnabled(false);
            binding.calenderNextBtnWeek.setAlpha(0.5f);
        }
    }

    public final void disablePrevBtn(String btnType) {
        if (btnType.equals("month")) {
            binding.calenderPrevBtn.setEnabled(false);
            binding.calenderPrevBtn.setAlpha(0.5f);
        } else if (btnType.equals("week")) {
            binding.calenderPrevBtnWeek.setEnabled(false);
            binding.calenderPrevBtnWeek.setAlpha(0.5f);
        }
    }

    /**
     * Exceptions are caught and printed, so a call when there is no activity or indicator leaves
     * the screen as it is.
     */
    public void hideLoadingBar() {
        try {
            if(!getActivity().isFinishing()) {
                if (progressIndicator != null && progressIndicator.isShowing) {
                    progressIndicator.hideProgress();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Counterpart of disableNextBtn, restoring full opacity; other strings are ignored.
     */
    public final void enableNextBtn(String btnType) {
        if (btnType.equals("month")) {
            binding.calenderNextBtn.setEnabled(true);
            binding.calenderNextBtn.setAlpha(1f);
        } else if (btnType.equals("week")) {
            binding.calenderNextBtnWeek.setEnabled(true);
            binding.calenderNextBtnWeek.setAlpha(1f);
        }
    }

    public final void enablePrevBtn(String btnType) {
        if (btnType.equals("month")) {
            binding.calenderPrevBtn.setEnabled(true);
            binding.calenderPrevBtn.setAlpha(1f);
        } else if (btnType.equals("week")) {
            binding.calenderPrevBtnWeek.setEnabled(true);
            binding.calenderPrevBtnWeek.setAlpha(1f);
        }
    }

    /********
     * @param month month number; passed to server without +1, eg: for Jan, passing 0
     * @param mYear shows in the format yyyy
     */

    public final void loadMonthFromRange(String month, String mYear, String monthLabel) {
        int mth = Integer.parseInt(month);
        mth = mth - 1;
        selectTab(binding.chartSummaryheaderMonth, binding.tvMonth);
        updateDayTexts(Integer.parseInt(mYear), monthLabel, "", "");
        showLoadingBar();
        ChartsRequest loadThreeMonthsDataRequest = new ChartsRequest(label, vin, Integer.parseInt(mYear));
        loadThreeMonthsDataRequest.setMonth(mth);
        monthOffset = Util.valueOfMonth(currentMonthIndex, mth);
        int differencePreviousmonth = 0;
        // Example with currentMonthIndex 5 and last3MonthsIndex 3: offset 0 gives 5 and offset -1
        // gives 4, so previous stays enabled; offset -2 gives 3, which is not above 3, so previous
        // is disabled.
        differencePreviousmonth = currentMonthIndex + monthOffset;
        if (differencePreviousmonth > last3MonthsIndex)
            enablePrevBtn("month");
        else
            disablePrevBtn("month");
        int differenceNextmonth = 0;
        differenceNextmonth = currentMonthIndex + monthOffset;
        // Next is enabled only for a negative offset, that is, for a month earlier than the
        // current one.
        if (differenceNextmonth < currentMonthIndex)
            enableNextBtn("month");
        else
            disableNextBtn("month");

        viewModel.getChartByMonth(this, loadThreeMonthsDataRequest).observe(this, monthObserver);
    }

    /********
     * @param weekCount is in the format eg: 1 - 52
     * @param mYear     label whose year starts at index 4
     */
    public final void loadWeekFromLabel(String weekCount, String mYear) {
        try{
            selectTab(binding.chartSummaryheaderWeek, binding.tvWeek);
            showLoadingBar();
            ChartsRequest loadMonthDataRequest = new ChartsRequest(label, vin, Integer.parseInt(mYear.substring(4)));
            loadMonthDataRequest.setWeekOfYear(Integer.valueOf(weekCount));
            String dateInfo = Util.getWeekRange(Integer.parseInt(mYear.substring(4)), Integer.valueOf(weekCount));
            updateDayTexts(Integer.parseInt(mYear.substring(4)), mYear, weekCount, dateInfo);
            viewModel.getChartByWeek(this, loadMonthDataRequest).observe(this, weekObserver);
        }catch (NumberFormatException e){

        }
    }

    /********
     * @param month month value passed as is to the request
     * @param mYear shows in the format yyyy
     */
    public final void loadMonthData(String month, String mYear, String monthLabel) {
        updateDayTexts(Integer.parseInt(mYear), monthLabel, "", "");
        showLoadingBar();
        ChartsRequest loadMonthDataRequest = new ChartsRequest(label, vin, Integer.parseInt(mYear));
        loadMonthDataRequest.setMonth(Integer.parseInt(month));
        viewModel.getChartByMonth(this, loadMonthDataRequest).observe(this, monthObserver);
    }

    /**
     * monthOffset is raised before Util.getCurrentMonth reads it, so the request is for the month
     * after the one shown. Moving forward always leaves an earlier month, so previous is enabled
     * without a check.
     */
    public void monthNextBtnClick() {

        String dateInfo[] = Util.getCurrentMonth(++monthOffset).split("~");
        loadMonthData(dateInfo[1], dateInfo[2], dateInfo[0]);
        enablePrevBtn("month");
        int differenceNextmonth = 0;
        differenceNextmonth = currentMonthIndex + monthOffset;
        if (differenceNextmonth < currentMonthIndex)
            enableNextBtn("month");
        else
            disableNextBtn("month");
    }

    /**
     * monthOffset is lowered before it is read, so the month before the one shown is requested.
     * The previous arrow is then disabled once currentMonthIndex + monthOffset reaches
     * last3MonthsIndex.
     */
    public void monthPrevBtnClick() {
        String dateInfo[] = Util.getCurrentMonth(--monthOffset).split("~");
        loadMonthData(dateInfo[1], dateInfo[2], dateInfo[0]);
        enableNextBtn("month");
        int differencePreviousmonth = 0;
        differencePreviousmonth = currentMonthIndex + monthOffset;
        if (differencePreviousmonth > last3MonthsIndex)
            enablePrevBtn("month");
        else
            disablePrevBtn("month");
    }

    /********
     * @param weekCount is in the format eg: 1 - 52
     * @param mYear     shows in the format yyyy
     */
    public final void loadWeekData(String weekCount, String mYear, String dateRange) {
        showLoadingBar();
        ChartsRequest loadmonthDataRequest = new ChartsRequest(label, vin, Integer.parseInt(mYear));
        loadmonthDataRequest.setWeekOfYear(Integer.valueOf(weekCount));
        updateDayTexts(Integer.parseInt(mYear), "", weekCount, dateRange);
        viewModel.getChartByWeek(this, loadmonthDataRequest).observe(this, weekObserver);
    }

    /**
     * Called on each tab click, so every tab starts again from the current period: monthOffset
     * goes back to 0 and the month indexes and three-month dates are read again from Util. The
     * date window is split on '~' into start (index 0) and end (index 1).
     */
    public final void initDateRange() {
        calendar = Calendar.getInstance();
        calendar.setFirstDayOfWeek(Calendar.MONDAY);
        monthOffset = 0;
        currentMonthIndex = Util.getCurrentMonthindex();
        last3MonthsIndex = Util.getLast3Monthsindex();
        String dateInfo[] = Util.getStartAndEndDateFor3Months().split("~");
        startDate = dateInfo[0];
        endDate = dateInfo[1];
    }

    @Override
    public void onClick(View view) {
        // The three tab clicks reset the date range before loading, while the four arrow clicks
        // keep the current offset and week so they can move from the period on screen.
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
            case R.id.calenderPrevBtn:
                monthPrevBtnClick();
                break;
            case R.id.calenderPrevBtnWeek:
                weekPrevBtnClick();
                break;
            case R.id.calenderNextBtn:
                monthNextBtnClick();
                break;
            case R.id.calenderNextBtnWeek:
                weekNextBtnClick();
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        restoreArguments();
        viewModelFactory = MahindraApplication.getInstance().getViewModelFactoryInstance();
        viewModel = viewModelFactory.createViewModel(this, EcosenseViewModel.class);
        progressIndicator = ProgressIndicator.getInstance();
        initDateRange();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding gets this fragment as its lifecycle owner so LiveData bound in the layout
        // follows the fragment.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_ecosense_chart, container, false);
        binding.setLifecycleOwner(this);
        initDateRange();
        AlertViewHelper.appendAndSetText(new StringBuilder(), chartTag, " (mins)", binding.tvChartTag);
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
        // The observers must exist before clickLast3Months runs below, because it passes
        // last3MonthsObserver to observe; the three-month view is the first one shown.
        last3MonthsObserver = new IdleDurationChartObserver(this, 0);
        monthObserver = new IdleDurationChartObserver(this, 1);
        weekObserver = new IdleDurationChartObserver(this, 2);
         clickLast3Months();
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try{
            if(binding!=null && binding.ecosenseChart!=null){
                binding.ecosenseChart.clear();
            }
        }catch (Exception e){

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
        restoreArguments();
    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {
        try{
        List items = Arrays.asList(e.getData().toString().split("\\$"));
        if (items != null && items.size() > 0) {
            String viewName = (String) items.get(0);
            if (viewName.equalsIgnoreCase(getString(R.string.last3month))) {
                if (items.size() > 2) {
                    loadMonthFromRange(((String) items.get(1)).trim(), ((String) items.get(2)).trim(), ((String) items.get(3)).trim());
                }
            } else if (viewName.equalsIgnoreCase(getString(R.string.month))) {
                if (items.size() > 1) {
                    loadWeekFromLabel(((String) items.get(1)).trim(), ((String) items.get(2)).trim());
                }
            } else if (viewName.equalsIgnoreCase(getString(R.string.week)) && items.size() > 0) {
                openTripList(((String) items.get(1)).trim());
            }
        }
        }catch (Exception exp){

        }
    }

    /**
     * Rebuilds the whole chart from the given entries every time. The bars use a two-color
     * gradient, or a single color for models matched by Util.isS220_W502Model, and the value
     * labels use ChartValueFormatter.
     */
    public final void setupBarChart(ArrayList items) {
        binding.ecosenseChart.setVisibility(View.VISIBLE);
        BarDataSet dataSet = new BarDataSet(items, label);
        dataSet.setColor(viewModelFactory.getColorResource(requireContext(), R.color.color124071));
        dataSet.setValueTextColor(viewModelFactory.getColorResource(requireContext(), R.color.white));
        dataSet.setValueTextSize(10f);
        dataSet.setDrawValues(true);
        dataSet.setDrawIcons(true);
        dataSet.setHighlightEnabled(true);
        dataSet.setBarShadowColor(R.color.white);
        int color2 = ContextCompat.getColor(requireContext(), R.color.fa_button_color);
        int color1 = ContextCompat.getColor(requireContext(), R.color.color124071);
        ArrayList<GradientColor> colors = new ArrayList<>();
        if(Util.isS220_W502Model()){
            colors.add(new GradientColor(ContextCompat.getColor(requireContext(), R.color.fd_bar_graph_gradient_color_s220), ContextCompat.getColor(requireContext(), R.color.fd_bar_graph_gradient_color_s220)));
        }else{
            colors.add(new GradientColor(color1, color2));
        }

        dataSet.setGradientColors(colors);
        BarData barData = new BarData(dataSet);
        barData.setBarWidth(0.2f);
        barData.setValueFormatter(new ChartValueFormatter());

        // The left axis starts at zero, so bar heights are measured from zero and not from the
        // smallest value.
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
        binding.ecosenseChart.setData(barData);

        // The default renderer is replaced with rounded bars of radius 50; its buffers are set up
        // before it is attached to the chart.
        CustomRoundedBarRenderer barChartRender = new CustomRoundedBarRenderer(binding.ecosenseChart, binding.ecosenseChart.getAnimator(), binding.ecosenseChart.getViewPortHandler());
        barChartRender.initBuffers();
        barChartRender.setBarRadius(50);
        binding.ecosenseChart.setRenderer(barChartRender);

        binding.ecosenseChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        binding.ecosenseChart.getAxisRight().setEnabled(false);
        // invalidate redraws with the new data, and animateY then grows the bars over 500 ms.
        binding.ecosenseChart.invalidate();
        binding.ecosenseChart.animateY(500);
        binding.ecosenseChart.setFitBars(true);
        binding.ecosenseChart.setMaxHighlightDistance(10);
    }

    /**
     * Removing the three-month observers first keeps a later three-month result from redrawing the
     * chart over the month or week view. Every tab is reset before the chosen one is shown, so
     * exactly one header and one full tab are visible.
     */
    public final void selectTab(LinearLayout tab, TextView tvTab) {
        if (last3MonthsData != null) last3MonthsData.removeObservers(this);
        binding.chartSummaryheaderMonth.setVisibility(View.GONE);
        binding.chartSummaryheaderWeek.setVisibility(View.GONE);
        binding.tvWeek.setBackgroundResource(R.drawable.triptag_border);
        binding.tvMonth.setBackgroundResource(R.drawable.triptag_border);
        binding.tvLastThreeMonths.setBackgroundResource(R.drawable.triptag_border);
        tab.setVisibility(View.VISIBLE);
        tvTab.setBackgroundResource(R.drawable.trip_tag_full);
    }

    /**
     * Passes the tapped week and this fragment's chart context to the trip list.
     * FLAG_ACTIVITY_REORDER_TO_FRONT brings an existing instance of that activity to the front
     * instead of starting a new one.
     */
    public final void openTripList(String calenderWeek) {
        Intent tripList = new Intent(getActivity(), ChartTripListActivity.class);
        tripList.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        tripList.putExtra("calender", calenderWeek);
        tripList.putExtra("tag", chartTag);
        tripList.putExtra("vin", vin);
        tripList.putExtra("time", timeStamp);
        tripList.putExtra("ign", ignition);
        tripList.putExtra("wkpsrc", wkpSource);
        tripList.putExtra("connected", connected);
        getActivity().startActivity(tripList);
    }

    /**
     * The month text is always set, and may be empty. The year and the week texts change only when
     * a week number is given, so a month request never moves the year used by the week arrows.
     */
    public final void updateDayTexts(int yr, String dayMonth, String weekNo, String weekRange) {
        binding.dayTextViewMonth.setText(dayMonth);
        if (!TextUtils.isEmpty(weekNo)) {
            year = yr;
            binding.dayTextViewWeekCount.setText(String.format(getString(R.string.weekcount), TextJoiner.join(weekNo, "")));
            binding.dayTextViewWeekDateRange.setText(weekRange);
        }
    }

    /**
     * The loading text is set as the no-data text before clear(), so the empty chart shows it
     * while the request runs. The indicator is shown only if it is not already showing, which
     * keeps back-to-back calls from opening it twice.
     */
    public void showLoadingBar() {
        binding.ecosenseChart.setNoDataText(getString(R.string.loader_text));
        binding.ecosenseChart.clear();
        if(!getActivity().isFinishing()) {
            if(progressIndicator != null && !progressIndicator.isShowing) {
                progressIndicator.showProgress(getActivity(), getString(R.string.loader_text), false, true);
            }
        }
    }

    public void weekNextBtnClick() {
        // Reads the week number from the week-count text starting at index 5, as for a text such
        // as "Week 12", then adds one, giving 13. The split date info is used as first day, last
        // day, week number and year (indexes 0 to 3).
        final int currentWeek = Integer.parseInt(binding.dayTextViewWeekCount.getText().toString().substring(5)) + 1;
        String dateInfo[] = Util.getDateRangeofWeekPlus(year, currentWeek).split("~");
        String range = dateInfo[0] + " - " + dateInfo[1];
        loadWeekData(dateInfo[2], dateInfo[3], range);
        enablePrevBtn("week");

        String finalDateforweek = dateInfo[1];
        // Both dates are parsed as "dd MMM yy" in the device locale. Next stays enabled only while
        // the end of the three-month window is strictly after the new week's last day. On a
        // ParseException the error is printed and the arrow keeps its earlier state.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd MMM yy", Locale.getDefault());
        try {
            if (simpleDateFormat.parse(endDate).after(simpleDateFormat.parse(finalDateforweek)))
                enableNextBtn("week");
            else
                disableNextBtn("week");
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    public void weekPrevBtnClick() {
        // Same parsing as the next arrow, but one week earlier. Next is always enabled afterwards
        // because a later week now exists.
        final int currentWeek = Integer.parseInt(binding.dayTextViewWeekCount.getText().toString().substring(5)) - 1;
        String dateInfo[] = Util.getDateRangeofWeekMinus(year, currentWeek).split("~");
        String range = dateInfo[0] + " - " + dateInfo[1];
        loadWeekData(dateInfo[2], dateInfo[3], range);
        enableNextBtn("week");
        String firstDateofweek = dateInfo[0];
        //if first date is greater than specific date, it returns true
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd MMM yy", Locale.getDefault());
        try {
            // Previous is disabled once the start of the three-month window is strictly after the
            // new week's first day, and enabled otherwise. On a ParseException it stays enabled
            // from the call just made.
            if (simpleDateFormat.parse(startDate).after(simpleDateFormat.parse(firstDateofweek)))
                disablePrevBtn("week");
            else
                enablePrevBtn("week");
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }
}
