/*
 * Shows a vehicle's eco-score as an MPAndroidChart bar chart in three views: the last three
 * months, one month, or one week. Tab clicks, previous/next buttons and bar taps all end in the
 * view model's getChartBy3Months, getChartByMonth or getChartByWeek, and the returned LiveData is
 * observed by one of three observer objects built in onCreateView. Those observers and this
 * fragment's response callbacks end the loading state, and setupBarChart draws a list of entries.
 * Month paging keeps a month offset checked against static month indices, while week paging reads
 * the week number back from the header label and checks the new range against the three-month
 * start and end dates. Tapping a bar moves down one level, from three months to a month, then to a
 * week, then to the trip list screen.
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

public class EcoScoreChartFragment extends MahindraBaseFragment implements OnChartResponseListener, OnChartValueSelectedListener,View.OnClickListener {
    public FragmentEcosenseChartBinding binding;
    public ProgressIndicator progressIndicator;
    /**
     * Replaced by initDateRange with a Monday-first instance, and its year goes into the
     * three-month request.
     */
    public Calendar calendar = Calendar.getInstance();
    /**
     * Months relative to the current month: 0 is the current month and negative values are earlier
     * months; next stays disabled once the offset reaches 0.
     */
    public int monthOffset = 0;
    /**
     * Static, so every instance of this fragment shares these values, and each initDateRange call
     * overwrites them; month paging keeps currentMonthIndex + monthOffset above
     * lastThreeMonthsIndex.
     */
    public static int currentMonthIndex, lastThreeMonthsIndex;
    /**
     * Bounds of the three-month range from Util, which the week buttons parse with pattern "dd MMM
     * yy" to decide when paging stops.
     */
    public String startDate, endDate;
    public ViewModelFactory viewModelFactory;
    /**
     * Created in onCreateView before the first load, because clickLast3Months passes it straight
     * to observe.
     */
    public EcoScoreMonthChartObserver lastThreeMonthsObserver;
    public EcosenseViewModel viewModel;
    public EcoScoreWeekChartObserver monthObserver;
    /**
     * Despite the type name, this one observes week requests, just as monthObserver, typed as a
     * week observer, observes month requests.
     */
    public EcoScoreDayChartObserver weekObserver;
    public String chartTag;
    public final ArrayList entries = new ArrayList<>();
    public Long time;
    public boolean ignitionOn;
    public String vin;
    public String chartTitle;
    public boolean connected;
    public String weekSource;
    /**
     * Year of the week now shown; only showSummaryHeader sets it, and only when it gets a week
     * number, so week paging reads the year of the last week loaded.
     */
    public int year;

    /**
     * The arguments are kept in the fragment's argument bundle, so each instance has its own and
     * they survive recreation. onCreate reads them back into the fields.
     */
    public static EcoScoreChartFragment newInstance(String vin,String chartTitle,String tag,Long timeReference,boolean hasIgnitionOn,boolean isVehicleConnected,String weekSrc) {
        EcoScoreChartFragment fragment = new EcoScoreChartFragment();
        Bundle args = new Bundle();
        args.putString("vin", vin);
        args.putString("chartTitle", chartTitle);
        args.putString("chartTag", tag);
        args.putSerializable("time", timeReference);
        args.putBoolean("ignitionOn", hasIgnitionOn);
        args.putBoolean("connected", isVehicleConnected);
        args.putString("weekSource", weekSrc);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void OnChartResponseFailure(String message) {
        // Any exception here is swallowed, so a failure reply for a fragment whose view is gone
        // does nothing.
        try {
            if (getActivity() != null && !getActivity().isFinishing()) {
                hideLoadingBar();
                binding.tvChartTag.setVisibility(View.GONE);
                binding.tvLegendInfo.setVisibility(View.GONE);
                // Clearing after setting the text makes the chart draw the no-data message in
                // place of the old bars.
                binding.ecosenseChart.setNoDataText(getString(R.string.chart_no_data));
                binding.ecosenseChart.clear();
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void OnChartResponseSuccess() {
        // Only ends the loading state; the bars come from the observers.
        hideLoadingBar();
    }

    /**
     * Resets every tab and hides both date headers by hand rather than through highlightTab, since
     * this view has no header; the chart stays hidden until data is drawn.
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
        // The request carries only title, VIN and the calendar's current year, with no month or
        // week set.
        ChartsRequest chartsRequest = new ChartsRequest(chartTitle, vin, calendar.get(Calendar.YEAR));
        viewModel.getChartBy3Months(this, chartsRequest).observe(this, lastThreeMonthsObserver);

    }

    public void clickMonth() {
        // Util returns "monthName~month~year", so arr[0] is the label, arr[1] the month and arr[2]
        // the year, matching loadMonthData's argument order.
        String[] arr = Util.getCurrentMonth(monthOffset).split("~");
        // Offset 0 is the current month, so there is no later month to page to.
        disableNextBtn("month");
        enablePrevBtn("month");
        highlightTab(binding.chartSummaryheaderMonth, binding.tvMonth);
        showLoadingBar();
        loadMonthData(arr[1], arr[2], arr[0]);
    }

    public void clickWeek() {
        highlightTab(binding.chartSummaryheaderWeek, binding.tvWeek);
        // Week offset 0 gives "weekRange~weekOfYear~year"; loadWeekData shows the loading state
        // itself.
        String[] arr = Util.getCurrentWeek(0).split("~");
        disableNextBtn("week");
        enablePrevBtn("week");
        loadWeekData(arr[1], arr[2], arr[0]);

    }

    /**
     * Only "month" and "week" are recognised; any other type changes nothing. A disabled button is
     * also dimmed to half opacity.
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

    public void hideLoadingBar() {
        try {
            // When the fragment is detached, getActivity() is null and the call ends in the catch
            // below.
            if (!getActivity().isFinishing() && progressIndicator != null && progressIndicator.isShowing) {
                progressIndicator.hideProgress();
            }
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
     * Reached by tapping a three-month bar; the tapped month becomes the month view, and the
     * paging buttons are set from its offset.
     */
    public final void selectLast3MonthsItem(String monthIndex, String year, String monthName) {
        // The bar data's month index is reduced by one before setMonth, while loadMonthData passes
        // Util's month unchanged.
        int m = Integer.parseInt(monthIndex) - 1;
        highlightTab(binding.chartSummaryheaderMonth, binding.tvMonth);
        showSummaryHeader(Integer.parseInt(year), monthName, "", "");
        showLoadingBar();
        ChartsRequest chartsRequest = new ChartsRequest(chartTitle, vin, Integer.parseInt(year));
        chartsRequest.setMonth(m);

        // Becomes the offset that later prev/next clicks step from, so paging continues from the
        // tapped month.
        monthOffset = Util.valueOfMonth(currentMonthIndex, m);
        if (currentMonthIndex + monthOffset > lastThreeMonthsIndex) {
            enablePrevBtn("month");
        } else {
            disablePrevBtn("month");

        }

        // True only for a negative offset, that is, a month before the current one.
        if (currentMonthIndex + monthOffset < currentMonthIndex) {
            enableNextBtn("month");

        } else {
            disableNextBtn("month");

        }
        viewModel.getChartByMonth(this, chartsRequest).observe(this, monthObserver);
    }

    public final void loadForWeek(String weekOfYear, String year) {
        try {
            highlightTab(binding.chartSummaryheaderWeek, binding.tvWeek);
            showLoadingBar();
            // the year follows a four-character prefix
            String theYear = year.substring(4);
            // Parses the year after the prefix; a malformed year or week ends in the catch, after
            // the tab and loading state have already changed.
            ChartsRequest chartsRequest = new ChartsRequest(chartTitle, vin, Integer.parseInt(theYear));
            chartsRequest.setWeekOfYear(Integer.valueOf(weekOfYear));
            String weekRange = Util.getWeekRange(Integer.parseInt(theYear), Integer.valueOf(weekOfYear));
            showSummaryHeader(Integer.parseInt(theYear), year, weekOfYear, weekRange);
            viewModel.getChartByWeek(this, chartsRequest).observe(this, weekObserver);
        } catch (NumberFormatException ignored) {
        }
    }

    /**
     * All three values are strings from Util or bar data; a non-numeric year or month throws
     * NumberFormatException to the caller.
     */
    public final void loadMonthData(String month, String year, String monthName) {
        showSummaryHeader(Integer.parseInt(year), monthName, "", "");
        showLoadingBar();
        ChartsRequest chartsRequest = new ChartsRequest(chartTitle, vin, Integer.parseInt(year));
        // Each call observes a new LiveData with monthObserver for this fragment's lifecycle.
        chartsRequest.setMonth(Integer.parseInt(month));
        viewModel.getChartByMonth(this, chartsRequest).observe(this, monthObserver);

    }

    public void monthNextBtnClick() {

        // The pre-increment moves the offset before Util is asked, so the month loaded is the new
        // one.
        String[] arr = Util.getCurrentMonth(++monthOffset).split("~");
        loadMonthData(arr[1], arr[2], arr[0]);

        enablePrevBtn("month");

        // If currentMonthIndex were 5, an offset of -1 gives 4 < 5, so next stays enabled, and an
        // offset of 0 gives 5, which disables it.
        if (currentMonthIndex + monthOffset < currentMonthIndex) {
            enableNextBtn("month");
        } else {
            disableNextBtn("month");
        }
    }

    public void monthPrevBtnClick() {

        // With currentMonthIndex 5 and lastThreeMonthsIndex 3, going to offset -1 gives 4 > 3 and
        // prev stays enabled, while offset -2 gives 3, which disables prev.
        String[] arr = Util.getCurrentMonth(--monthOffset).split("~");
        loadMonthData(arr[1], arr[2], arr[0]);

        enableNextBtn("month");

        if (currentMonthIndex + monthOffset > lastThreeMonthsIndex) {
            enablePrevBtn("month");
        } else {
            disablePrevBtn("month");
        }
    }

    /**
     * The header gets an empty month name, so only the week count and range show in the week
     * header.
     */
    public final void loadWeekData(String weekOfYear, String year, String weekRange) {
        showLoadingBar();
        ChartsRequest chartsRequest = new ChartsRequest(chartTitle, vin, Integer.parseInt(year));
        chartsRequest.setWeekOfYear(Integer.valueOf(weekOfYear));
        // Stores the year in this.year, which the next week button click relies on.
        showSummaryHeader(Integer.parseInt(year), "", weekOfYear, weekRange);
        viewModel.getChartByWeek(this, chartsRequest).observe(this, weekObserver);

    }

    /**
     * Called from onCreate, onCreateView and each tab click, so switching tabs always resets month
     * paging to the current month.
     */
    public final void initDateRange() {
        calendar = Calendar.getInstance();
        calendar.setFirstDayOfWeek(Calendar.MONDAY);
        monthOffset = 0;
        currentMonthIndex = Util.getCurrentMonthindex();
        lastThreeMonthsIndex = Util.getLast3Monthsindex();
        // Util returns "start~end", which are kept for the week-button range checks.
        String[] arr = Util.getStartAndEndDateFor3Months().split("~");
        startDate = arr[0];
        endDate = arr[1];
    }

    @Override
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.tv_last_three_months) {
            // Resetting first means a tab click discards any paging done in a previous view.
            initDateRange();
            clickLast3Months();
        } else if (i == R.id.tv_month) {
            initDateRange();
            clickMonth();
        } else if (i == R.id.tv_week) {
            initDateRange();
            clickWeek();
        } else if (i == R.id.calenderNextBtn) {
            monthNextBtnClick();
        } else if (i == R.id.calenderNextBtnWeek) {
            weekNextBtnClick();
        } else if (i == R.id.calenderPrevBtn) {
            monthPrevBtnClick();
        } else if (i == R.id.calenderPrevBtnWeek) {
            weekPrevBtnClick();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments come from newInstance; without them, every field stays null or false.
        Bundle args = getArguments();
        if (args != null) {
            vin = args.getString("vin");
            chartTitle = args.getString("chartTitle");
            chartTag = args.getString("chartTag");
            // Stored with putSerializable, so it comes back as a Serializable and is cast to Long.
            time = (Long) args.getSerializable("time");
            ignitionOn = args.getBoolean("ignitionOn");
            connected = args.getBoolean("connected");
            weekSource = args.getString("weekSource");
        }
        viewModelFactory = MahindraApplication.getInstance().getViewModelFactoryInstance();
        viewModel = viewModelFactory.createViewModel(this, EcosenseViewModel.class);
        progressIndicator = ProgressIndicator.getInstance();
        // Done again in onCreateView, so a recreated view also starts from the current month.
        initDateRange();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_ecosense_chart, container, false);
        // Lets data-bound views in the layout follow this fragment's lifecycle.
        binding.setLifecycleOwner(this);

        // For the two vehicle models checked by Util, the chart's container gets a transparent
        // background.
        if (Util.isS237Model() || Util.isS220_W502Model()) {
            binding.ecosenseChartLayout.setBackgroundResource(R.color.transparent);
        }
        initDateRange();


        // Label reads the chart tag followed by " (%)".
        AlertViewHelper.appendAndSetText(new StringBuilder(), chartTag, " (%)", binding.tvChartTag);

        // no description text
        binding.ecosenseChart.clear();
        binding.ecosenseChart.getDescription().setEnabled(false);


        binding.ecosenseChart.setOnChartValueSelectedListener(this);
        // Colour for the loading and no-data text that showLoadingBar and OnChartResponseFailure
        // put on the chart.
        binding.ecosenseChart.setNoDataTextColor(viewModelFactory.getColorResource(requireContext(), R.color.colorWhiteE6E6E6));

        binding.tvLastThreeMonths.setOnClickListener(this);
        binding.tvMonth.setOnClickListener(this);
        binding.tvWeek.setOnClickListener(this);
        binding.calenderNextBtn.setOnClickListener(this);
        binding.calenderNextBtnWeek.setOnClickListener(this);
        binding.calenderPrevBtn.setOnClickListener(this);
        binding.calenderPrevBtnWeek.setOnClickListener(this);


        // These must exist before clickLast3Months below, which observes with
        // lastThreeMonthsObserver.
        lastThreeMonthsObserver = new EcoScoreMonthChartObserver(this);
        monthObserver = new EcoScoreWeekChartObserver(this);
        weekObserver = new EcoScoreDayChartObserver(this);

        // Every new view starts on the three-month chart.
        clickLast3Months();

        return binding.getRoot();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {

            // binding is only set in onCreateView, so it is null when the view was never built.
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
    public void onValueSelected(Entry e, Highlight highlight) {
        try {


            // Bar data is a "$"-separated string: the first field names the view the bar belongs
            // to and the rest give its month, year or week.
            List entryList = Arrays.asList(e.getData().toString().split("\\$"));

            if (entryList != null && entryList.size() > 0) {
                String type = (String) entryList.get(0);
                // A three-month bar carries month index, year and month name, and opens that
                // month.
                if (type.equalsIgnoreCase(getString(R.string.last3month))) {
                    if (entryList.size() > 2) {
                        selectLast3MonthsItem(((String) entryList.get(1)).trim(), ((String) entryList.get(2)).trim(), ((String) entryList.get(3)).trim());
                    }
                } else if (type.equalsIgnoreCase(getString(R.string.month))) {
                    // A month bar carries week number and a year that has a four-character prefix,
                    // and opens that week.
                    if (entryList.size() > 1) {
                        loadForWeek(((String) entryList.get(1)).trim(), ((String) entryList.get(2)).trim());
                    }
                } else if (type.equalsIgnoreCase(getString(R.string.week))) {
                    // A week bar carries a value that is sent to the trip list screen as
                    // "calender".
                    if (entryList.size() > 0)
                        openTripList(((String) entryList.get(1)).trim());
                }
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * The parameter shadows the entries field; only the list passed in is drawn.
     */
    public final void setupBarChart(ArrayList entries) {

        binding.ecosenseChart.setVisibility(View.VISIBLE);
        // The data set label is the chart title, but the legend is turned off below, so it is not
        // shown.
        BarDataSet set = new BarDataSet(entries, chartTitle);
        set.setColor(viewModelFactory.getColorResource(requireContext(), R.color.color124071));
        set.setValueTextColor(viewModelFactory.getColorResource(requireContext(), R.color.white));
        set.setValueTextSize(10f);
        set.setDrawValues(true);
        set.setDrawIcons(true);
        set.setHighlightEnabled(true);
        set.setBarShadowColor(R.color.white);
        int startColor1 = ContextCompat.getColor(requireContext(), R.color.fa_button_color);
        int startColor2 = ContextCompat.getColor(requireContext(), R.color.color124071);

        List<GradientColor> gradientColors = new ArrayList<>();
        // The gradient runs between two colours, except for one model checked by Util, where both
        // ends share one colour and the bars look solid.
        if (Util.isS220_W502Model()) {
            gradientColors.add(new GradientColor(ContextCompat.getColor(requireContext(),R.color.fd_bar_graph_gradient_color_s220), ContextCompat.getColor(requireContext(),R.color.fd_bar_graph_gradient_color_s220)));
        } else {
            gradientColors.add(new GradientColor(startColor2, startColor1));
        }
        set.setGradientColors(gradientColors);
        BarData data = new BarData(set);
        // Bar width is in x-axis units, so each bar fills a fifth of the space between
        // neighbouring x values.
        data.setBarWidth(0.20f);
        data.setValueFormatter(new ChartValueFormatter());

        // Starting the left axis at 0 keeps bar heights in proportion to their scores.
        binding.ecosenseChart.getAxisLeft().setAxisMinimum(0f);
        binding.ecosenseChart.setDrawBarShadow(false);
        binding.ecosenseChart.getXAxis().setDrawGridLines(false);
        binding.ecosenseChart.setPinchZoom(false);
        binding.ecosenseChart.setDoubleTapToZoomEnabled(false);
        binding.ecosenseChart.getAxisLeft().setTextColor(viewModelFactory.getColorResource(requireContext(), R.color.colorGrey999999)); // left y-axis
        binding.ecosenseChart.getAxisLeft().setTextSize(9f);
        binding.ecosenseChart.getAxisLeft().setDrawAxisLine(false);
        binding.ecosenseChart.getXAxis().setTextColor(viewModelFactory.getColorResource(requireContext(), R.color.colorGrey999999));
        binding.ecosenseChart.getXAxis().setTextSize(9f);
        binding.ecosenseChart.getLegend().setEnabled(false);
        binding.ecosenseChart.setHighlightFullBarEnabled(true);
        // Data is set before the custom renderer, because BarChartRenderer.initBuffers sizes its
        // buffers from the chart's current bar data.
        binding.ecosenseChart.setData(data);

        CustomRoundedBarRenderer renderer = new CustomRoundedBarRenderer(binding.ecosenseChart, binding.ecosenseChart.getAnimator(), binding.ecosenseChart.getViewPortHandler());
        renderer.initBuffers();
        renderer.setBarRadius(50);
        binding.ecosenseChart.setRenderer(renderer);
        binding.ecosenseChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        binding.ecosenseChart.getAxisRight().setEnabled(false);
        binding.ecosenseChart.invalidate();
        binding.ecosenseChart.animateY(500);
        binding.ecosenseChart.setFitBars(true);
        // A tap must land within 10 dp of a bar to select it and reach onValueSelected.
        binding.ecosenseChart.setMaxHighlightDistance(10f);

    }


    /**
     * Resets all three tabs and both headers, then shows only the given header and fills only the
     * given tab.
     */
    public final void highlightTab(LinearLayout llDateigestion, TextView tab) {
        binding.chartSummaryheaderMonth.setVisibility(View.GONE);
        binding.chartSummaryheaderWeek.setVisibility(View.GONE);
        binding.tvWeek.setBackgroundResource(R.drawable.triptag_border);
        binding.tvMonth.setBackgroundResource(R.drawable.triptag_border);
        binding.tvLastThreeMonths.setBackgroundResource(R.drawable.triptag_border);

        llDateigestion.setVisibility(View.VISIBLE);
        tab.setBackgroundResource(R.drawable.trip_tag_full);
    }

    public final void openTripList(String calendar) {

        Intent intent = new Intent(getActivity(), ChartTripListActivity.class);
        // REORDER_TO_FRONT brings an existing trip list activity forward rather than starting
        // another one on top.
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.putExtra("calender", calendar);
        intent.putExtra("tag", chartTag);
        intent.putExtra("vin", vin);
        intent.putExtra("time", time);
        intent.putExtra("ign", ignitionOn);
        intent.putExtra("wkpsrc", weekSource);
        intent.putExtra("connected", connected);
        // Fails with an exception when the fragment is no longer attached to an activity.
        getActivity().startActivity(intent);

    }

    /**
     * Month and three-month paths pass an empty week number, so only the month label changes and
     * the week text and this.year stay as they were.
     */
    public final void showSummaryHeader(int year, String monthName, String weekNumber, String weekDateRange) {
        binding.dayTextViewMonth.setText(monthName);
        if (!TextUtils.isEmpty(weekNumber)) {
            this.year = year;
            binding.dayTextViewWeekCount.setText(String.format(getString(R.string.weekcount), _COROUTINE.StringConcat.withSuffix(weekNumber,"")));
            binding.dayTextViewWeekDateRange.setText(weekDateRange);
        }
    }

    public void showLoadingBar() {
        binding.ecosenseChart.setNoDataText(getString(R.string.loader_text));
        binding.ecosenseChart.clear();
        // Skips a second dialog when one is already showing; the chart is still cleared to show
        // the loader text.
        if (!getActivity().isFinishing() && progressIndicator != null && !progressIndicator.isShowing) {
            progressIndicator.showProgress(getActivity(), getString(R.string.loader_text), false, true);
        }
    }

    public void weekNextBtnClick() {

        // Reads the week number back from the label built from R.string.weekcount, skipping its
        // first five characters, so that format must keep the number starting at index 5.
        int weekCount = Integer.parseInt(binding.dayTextViewWeekCount.getText().toString().substring(5));
        weekCount = weekCount + 1;
        // Util returns "start~end~weekOfYear~year"; the first two form the shown range and the
        // last two the request.
        String[] arr = Util.getDateRangeofWeekPlus(this.year, weekCount).split("~");
        String weekRange = arr[0] + " - " + arr[1];
        loadWeekData(arr[2], arr[3], weekRange);

        enablePrevBtn("week");

        //  check with the end date.
        String currentEndDate = arr[1];
        // Must match the format of this.endDate and of Util's week end, or parsing fails and the
        // next button keeps its previous state.
        DateFormat formatter = new SimpleDateFormat("dd MMM yy", Locale.getDefault());
        Date endDate;
        try {
            endDate = formatter.parse(this.endDate);
            Date currentDate = formatter.parse(currentEndDate);

            // Next stays enabled only while the range end is strictly after the new week's end; a
            // week ending on the range end disables it.
            if (endDate.after(currentDate))
                enableNextBtn("week");
            else
                disableNextBtn("week");

        } catch (ParseException e) {
            e.printStackTrace();
        }

    }

    public void weekPrevBtnClick() {

        // Same label parsing as weekNextBtnClick, so both buttons depend on the week-count format.
        int weekCount = Integer.parseInt(binding.dayTextViewWeekCount.getText().toString().substring(5));
        weekCount = weekCount - 1;
        String[] arr = Util.getDateRangeofWeekMinus(this.year, weekCount).split("~");

        String weekRange = arr[0] + " - " + arr[1];
        loadWeekData(arr[2], arr[3], weekRange);

        enableNextBtn("week");


        // check with the start date
        String currentStartDate = arr[0];
        DateFormat formatter = new SimpleDateFormat("dd MMM yy", Locale.getDefault());
        Date startDate;
        try {
            // A parse failure leaves the previous button enabled as set just before.
            startDate = formatter.parse(this.startDate);
            Date currentDate = formatter.parse(currentStartDate);
            // Prev is disabled only once the new week starts before the range start; a week
            // starting exactly on it keeps prev enabled.
            if (startDate.after(currentDate))
                disablePrevBtn("week");
            else
                enablePrevBtn("week");
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }


}
