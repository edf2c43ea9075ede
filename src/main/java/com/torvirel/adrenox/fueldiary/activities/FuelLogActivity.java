/*
 * Shows a vehicle's refill history as a combined bar and line chart with a list below it, in three
 * modes: recent entries, month groups and a user-picked date range. On creation it asks the view
 * model to fetch logs for the last 365 days. Each response is written to the local database, then
 * loadFuelLogs reads the rows back newest first, has the view model build graph data, and
 * drawGraph and refreshList render it. The flags isRecentMode, isRangeFilter and isDateFilter
 * choose the graph builder, the axis labels and the list shape, and the tab clicks set them.
 * resetData must run before every rebuild so that view-model entries, chart data, totals and month
 * labels start empty. Edits, additions and deletions return through onActivityResult and
 * onDeleteFuelLogSuccess, which redo the build for the current mode, and sharing zips the diary
 * after a permission check.
 */
package com.torvirel.adrenox.fueldiary.activities;

import static com.torvirel.adrenox.common.EnumFailureType.NONE;

import android.Manifest;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.google.android.material.textfield.TextInputLayout;
import com.torvirel.adrenox.R;
import com.torvirel.adrenox.alerts.activity.AlertViewHelper;
import com.torvirel.adrenox.alerts.activity.InsetsTopMarginListener;
import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.common.activities.BaseActivity;
import com.torvirel.adrenox.common.network.ErrorCodeUtil;
import com.torvirel.adrenox.common.preferences.MahindraPreference;
import com.torvirel.adrenox.common.preferences.PreferenceException;
import com.torvirel.adrenox.common.utils.CommonAlert;
import com.torvirel.adrenox.common.utils.Util;
import com.torvirel.adrenox.common.views.ProgressIndicator;
import com.torvirel.adrenox.common.views.TitleBarView;
import com.torvirel.adrenox.fueldiary.adapter.FuelLogRecentListAdapter;
import com.torvirel.adrenox.fueldiary.database.DatabaseQueryClass;
import com.torvirel.adrenox.fueldiary.interfaces.OnFuelLogResponseListener;
import com.torvirel.adrenox.fueldiary.interfaces.OnRecentItemClickListener;
import com.torvirel.adrenox.fueldiary.models.FuelGraph;
import com.torvirel.adrenox.fueldiary.models.FuelLog;
import com.torvirel.adrenox.fueldiary.models.GroupedData;
import com.torvirel.adrenox.fueldiary.util.Utils;
import com.torvirel.adrenox.fueldiary.view.GraphMarkerInfoWindow;
import com.torvirel.adrenox.fueldiary.viewmodels.FuelLogViewModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;


/**
 * The activity is itself the listener for chart selection, view clicks, fetch and delete results,
 * the share and add icons, and list item taps, so every path ends up reading and writing the same
 * fields below.
 */
public class FuelLogActivity extends BaseActivity implements OnChartValueSelectedListener,
        View.OnClickListener, OnFuelLogResponseListener, TitleBarView.OnFuelDiaryShareBtnClickListener, OnRecentItemClickListener, TitleBarView.OnAddIconClickListener {

    /**
     * Zero written into the view model's total fuel quantity and total fuel cost by resetData
     * before each rebuild.
     */
    public static final int DEFAULT_VALUE = 0;
    /**
     * Bars are bound to the left axis and an optional line to the right axis; drawGraph rebuilds
     * the data, and resetData clears it.
     */
    public CombinedChart fuelChart;

    /**
     * Year, month and day of today, written by showDatePicker and used as the dialog's initial
     * selection when the field is empty; the month is Calendar's zero-based value.
     */
    public int pickerYear;
    public int pickerMonth;
    public int pickerDay;
    /**
     * Comes from the application's view model factory in onCreate; drawGraph reads the entry maps
     * that its graph builders fill in order to label each bar.
     */
    public FuelLogViewModel viewModel;
    /**
     * Taken from the "vin" extra; it is sent with the fetch and forwarded to the edit screen for
     * both editing and manual adding.
     */
    public String vehicleVin;
    public ProgressIndicator progressIndicator;

    public RecyclerView recyclerView;
    /**
     * Rows behind the list. loadFuelLogs replaces this only when the database returns at least one
     * row, and filterByDateRange always replaces it with the rows inside the picked range, which
     * may be none.
     */
    public ArrayList fuelLogs;
    /**
     * Read only when the "fuel_type" extra exists, so it stays null otherwise; it is passed
     * unchanged to the add screen.
     */
    public String fuelType;
    public TextView noDataText;
    /**
     * True in month and date-range modes, where it selects prepareDataForBarChart, the twelve
     * month labels and the grouped totals in refreshList; false in recent mode.
     */
    public boolean isRangeFilter;
    /**
     * Set in onCreate to the same last-365-days window used for the fetch; month mode derives its
     * start and end months and years from this pair.
     */
    public long rangeStartMillis;
    public long rangeEndMillis;
    /**
     * Sums taken from groupedData in refreshList. resetData zeroes both, since refreshList only
     * adds to them and a second call would otherwise double the totals.
     */
    public float totalPrice;
    public float totalQuantity;
    /**
     * Rebuilt as a new object at the start of every drawGraph call, so no data set from an earlier
     * mode is carried over.
     */
    public CombinedData combinedData;
    /**
     * One GroupedData per non-empty month list, rebuilt only in range modes inside refreshList; it
     * is null until the first such refresh.
     */
    public ArrayList groupedData;
    /**
     * True only after the search tab or a date field is tapped; refreshes then go through
     * filterByDateRange, and list taps can open the editor.
     */
    public boolean isDateFilter;
    public TextView recentTab;
    public TextView monthTab;
    public TextView searchButton;
    public EditText startDateInput;
    public EditText endDateInput;
    public FuelLogRecentListAdapter recentAdapter;
    /**
     * Adapter position that onDeleteFuelLogSuccess removes from the adapter's data once a delete
     * succeeds.
     */
    public int deletePosition;
    public TextInputLayout startDateLayout;
    public TextInputLayout endDateLayout;
    /*For fuel log list view*/
    public View logView;
    public TextView totalPriceText;
    public TextView totalQuantityText;
    public ImageView amountIcon;
    public ImageView quantityIcon;
    public View totalLayout;
    /**
     * Request code 44 tags the share permission request, so that onPermissionsGranted can tell its
     * grant apart from other requests handled by the base activity.
     */
    public final int readPermissionRequestCode = 44;
    /**
     * Log id used by onDeleteFuelLogSuccess to blank the image path, remove the bill file and
     * delete the database row.
     */
    public String pendingDeleteId;
    /**
     * One-based months, computed as Calendar.MONTH + 1 so January is 1, and passed to
     * prepareDataForBarChart as the range bounds.
     */
    public int startMonth = 0;
    public int endMonth = 0;

    /**
     * Twelve x-axis labels for month and range modes, indexed by bar x value; resetData swaps in a
     * fresh all-empty array before each rebuild.
     */
    public String[] monthLabels = new String[]{"", "", "", "", "", "", "", "", "", "", "", ""};

    /**
     * Five x-axis labels for recent mode, indexed by bar x values 0 to 4; because the field is
     * final, slots are overwritten one by one rather than the array being replaced.
     */
    public final String[] recentLabels = new String[]{"", "", "", "", ""};

    /**
     * Local store that holds the fetched logs; every displayed list is read back from it rather
     * than taken straight from the network response.
     */
    public final DatabaseQueryClass database = new DatabaseQueryClass(this);
    /**
     * The screen opens in recent mode, with isRangeFilter and isDateFilter left false.
     */
    public boolean isRecentMode = true;
    public String cachedStartDate = "";
    public String cachedEndDate = "";
    public boolean isFilterActive = true;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fuel_log_info_new_ui_layout);

        // Remove fragments left attached from a previous instance
        FragmentManager fm = getSupportFragmentManager();
        // Each fragment found is removed in its own transaction, and commitNow applies the removal
        // at once instead of queueing it.
        for (Fragment frag : fm.getFragments()) {
            fm.beginTransaction().remove(frag).commitNow();
        }

        // Util.sdf is a shared static formatter, so fixing its zone here changes the output of
        // every caller of it, not only this screen.
        Util.sdf.setTimeZone(TimeZone.getTimeZone("Asia/Kolkata"));

        searchButton = findViewById(R.id.iv_search);
        amountIcon = findViewById(R.id.iv_amount);
        quantityIcon = findViewById(R.id.iv_quantity);
        logView = findViewById(R.id.include_log_view);
        TitleBarView titleBarView = findViewById(R.id.fd_title_bar);
        startDateLayout = findViewById(R.id.start_date_inputLayout);
        endDateLayout = findViewById(R.id.end_date_inputLayout);
        totalLayout = findViewById(R.id.layout_total);
        totalPriceText = findViewById(R.id.tv_total_price);
        totalQuantityText = findViewById(R.id.tv_fuel_filled_total);
        titleBarView.fuel_dairy_share_btn.setVisibility(View.VISIBLE);
        noDataText = findViewById(R.id.tv_no_data_available);
        recyclerView = findViewById(R.id.rv_fuel_log_all_day_list);
        progressIndicator = ProgressIndicator.getInstance();


        ConstraintLayout fuelLogBaseLayout = findViewById(R.id.fuel_log_base_layout);
        ConstraintLayout fuelLogInfoContainer = findViewById(R.id.fuel_log_info_container);
        // Background, status bar and title depend on the model variant reported by Util. The
        // second variant draws behind a transparent status bar and relies on an insets listener to
        // shift the info container below it.
        if (Util.isS237Model()) {
            fuelLogBaseLayout.setBackgroundResource(R.drawable.app_bg_s237);
        } else if (Util.isS220_W502Model()) {
            fuelLogBaseLayout.setBackgroundResource(R.drawable.app_bg_220);
            Util.makeStatusBarTransparent(getWindow());
            ViewCompat.setOnApplyWindowInsetsListener(fuelLogBaseLayout, new InsetsTopMarginListener(fuelLogInfoContainer, 10));
        }

        ImageView backImage = findViewById(R.id.img_back);
        backImage.setOnClickListener(this);
        if (Util.isS237Model()) {
            // The title text depends on the same model check as the background; every other
            // variant gets "Fuel Log".
            titleBarView.bindData(R.drawable.ic_arrow_18, "Chrg Insights", true);
        } else {
            titleBarView.bindData(R.drawable.ic_arrow_18, "Fuel Log", true);
        }
        recentTab = findViewById(R.id.tv_recent);
        monthTab = findViewById(R.id.tv_month);
        startDateInput = findViewById(R.id.et_input_start_date);
        endDateInput = findViewById(R.id.et_input_end_date);
        recentTab.setOnClickListener(this);
        monthTab.setOnClickListener(this);
        startDateInput.setOnClickListener(this);
        endDateInput.setOnClickListener(this);
        searchButton.setOnClickListener(this);

        fuelChart = findViewById(R.id.fuelactivity_chart);
        fuelChart.setOnChartValueSelectedListener(this);
        // Scaling is turned off on both axes, so the chart stays at the layout drawGraph gives it
        // and cannot be zoomed.
        fuelChart.setScaleEnabled(false);
        // Set up x-axis labels

        XAxis xAxis = fuelChart.getXAxis();
        xAxis.setTextColor(Color.parseColor("#BFBFBF"));
        xAxis.setGranularity(1f); // avoid skipping labels
        xAxis.setCenterAxisLabels(false); // disable centering, ensure each bar has its own label
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawAxisLine(false); // hide X Axis line
        xAxis.setDrawGridLines(false); // hide grid lines
        xAxis.setLabelCount(12); // or adjust based on data size


        // Hide chart description
        Description description = fuelChart.getDescription();
        description.setEnabled(false);
        // Hide legend
        Legend legend = fuelChart.getLegend();
        legend.setEnabled(false);
        // Show Y-axis
        YAxis yAxisLeft = fuelChart.getAxisLeft();
        // Both y axes start at zero. The left axis carries the bar values and the right one the
        // line values, according to the axis dependencies set in drawGraph.
        yAxisLeft.setTextColor(Color.parseColor("#BFBFBF"));
        yAxisLeft.setAxisMinimum(0f); // Start Y-axis at 0
        yAxisLeft.setDrawAxisLine(true); // show Y Axis line
        YAxis yAxisRight = fuelChart.getAxisRight();
        yAxisRight.setTextColor(Color.parseColor("#BFBFBF"));
        yAxisRight.setAxisMinimum(0f); // Start Y-axis at 0
        yAxisRight.setDrawAxisLine(true); // show Y Axis line
        yAxisRight.setAxisLineColor(Color.parseColor("#232834"));
        yAxisLeft.setAxisLineColor(Color.parseColor("#232834"));
        fuelChart.getXAxis().setDrawAxisLine(true);
        fuelChart.getAxisRight().setGridColor(Color.parseColor("#232834"));
        fuelChart.getAxisLeft().setGridColor(Color.parseColor("#232834"));


        // The view model is needed by resetData below, so it must be created before the first
        // resetData call in this method.
        viewModel = MahindraApplication.getInstance().getViewModelFactoryInstance()
                .createViewModel(this, FuelLogViewModel.class);
        vehicleVin = getIntent().getStringExtra("vin");
        // Without the "fuel_type" extra, fuelType stays null.
        if (getIntent().hasExtra("fuel_type")) {
            fuelType = getIntent().getStringExtra("fuel_type");
        }


        // The fetch window runs from Util.getlast365Days to Util.getCurrentDate, and the same pair
        // is kept as the month-mode range.
        long customDate = Util.getlast365Days();
        long currentDate = Util.getCurrentDate();
        rangeStartMillis = customDate;
        rangeEndMillis = currentDate;

        try {

            // The progress dialog is shown only while the activity is alive; loadFuelLogs or
            // onFuelLogFailure hides it again.
            if (!isFinishing()) {
                progressIndicator.showProgress(FuelLogActivity.this, getResources()
                        .getString(R.string.please_wait), false, true);
            }

            // resetData runs before the fetch so the view model and chart start empty; it depends
            // on viewModel and fuelChart, both of which are assigned above.
            resetData();
            // The token is read from the app preference store under the "JWTTOKEN" key; a
            // PreferenceException jumps to the catch below, and the fetch call is skipped.
            String jwtToken = MahindraPreference.getInstance().getString(MahindraApplication.getAppContext(), "JWTTOKEN");
            // The activity passes itself as the listener, so results come back through
            // onFuelLogResponse or onFuelLogFailure.
            viewModel.fuelLogApi(jwtToken, customDate, currentDate, vehicleVin, FuelLogActivity.this);
        } catch (PreferenceException e) {
            e.printStackTrace();
        }


    }

    /**
     * Both selection callbacks are empty; tapping a value displays the marker view that drawGraph
     * attaches to the chart.
     */
    @Override
    public void onValueSelected(Entry e, Highlight h) {

    }

    @Override
    public void onNothingSelected() {

    }

    /**
     * Reads every stored log, sorts it newest first, hides the progress dialog, and then either
     * draws the graph and list for the current mode or shows the no-data state.
     */
    public final void loadFuelLogs() {
        try {
            List<FuelLog> fuelLogs = database.getAllFuelLog();
            if (fuelLogs != null && fuelLogs.size() > 0) {
                this.fuelLogs = (ArrayList) fuelLogs;
                // Sort by refill date
                Collections.sort(this.fuelLogs, (Comparator<FuelLog>) (first, second) ->
                        Long.compare(second.getRefillDate(), first.getRefillDate()));
            }
            // The progress dialog is hidden here whether data exists or not, because this is the
            // end of the fetch path.
            if (progressIndicator != null && progressIndicator.isShowing) {
                progressIndicator.hideProgress();
            }
            if (this.fuelLogs != null && !this.fuelLogs.isEmpty()) {
                noDataText.setVisibility(View.GONE);
                quantityIcon.setVisibility(View.VISIBLE);
                amountIcon.setVisibility(View.VISIBLE);
                fuelChart.setVisibility(View.VISIBLE);
                // Month mode calls isStartAndYearFallsOnSameYear first, because that call also
                // sets startMonth and endMonth, which prepareDataForBarChart reads on the next
                // line.
                if (isRangeFilter) {
                    boolean isStartAndYearFallsOnSameYear;
                    isStartAndYearFallsOnSameYear = isStartAndYearFallsOnSameYear(rangeStartMillis, rangeEndMillis);

                    FuelGraph fuelLogGraph = viewModel.prepareDataForBarChart(this.fuelLogs, isStartAndYearFallsOnSameYear, startMonth, endMonth);
                    drawGraph(fuelLogGraph);
                } else {
                    // Recent mode uses the view model's separate recent builder, and drawGraph
                    // labels the result with recentLabels.
                    FuelGraph model = viewModel.prepareBarEntriesForRecent(this.fuelLogs);
                    drawGraph(model);
                }
                // refreshList runs after drawGraph, because the grouped totals it shows in range
                // modes read the month lists that graph preparation has just filled.
                refreshList();
            } else {
                // With no rows, the chart is hidden, the no-data text is shown and the list and
                // icons are hidden through showNoData.
                noDataText.setVisibility(View.VISIBLE);
                fuelChart.setVisibility(View.INVISIBLE);
                showNoData(MahindraApplication.getAppContext().getString(R.string.fd_no_data_available));
            }
        } catch (NumberFormatException e) {
        }


    }

    /**
     * Splits two epoch-millisecond times into calendar fields in the device zone. It stores the
     * one-based months into startMonth and endMonth and returns true only when both years match;
     * e.g. a start in November of one year and an end in October of the next give 11, 10 and
     * false.
     */
    public boolean isStartAndYearFallsOnSameYear(long start, long end) {
        boolean isStartAndYearFallsOnSameYear = false;
        try {
            Calendar cal1 = Calendar.getInstance();
            Calendar cal2 = Calendar.getInstance();
            cal1.setTimeInMillis(start);
            cal2.setTimeInMillis(end);

            startMonth = cal1.get(Calendar.MONTH) + 1;
            endMonth = cal2.get(Calendar.MONTH) + 1;

            int startYear = cal1.get(Calendar.YEAR);
            int endYear = cal2.get(Calendar.YEAR);
            if (startYear == endYear) {
                isStartAndYearFallsOnSameYear = true;
            }
        } catch (Exception e) {

        }
        return isStartAndYearFallsOnSameYear;
    }

    /**
     * Hides the list and the two total icons. After resetData has cleared the chart, the chart
     * draws this message in place of data, in the edit-text colour.
     */
    public final void showNoData(String message) {
        logView.setVisibility(View.INVISIBLE);
        quantityIcon.setVisibility(View.GONE);
        amountIcon.setVisibility(View.GONE);
        fuelChart.setNoDataText(message);
        fuelChart.setNoDataTextColor(ContextCompat.getColor(MahindraApplication.getAppContext(), R.color.fd_editinfo_edittext_txt_color));
        fuelChart.invalidate();
    }

    /**
     * Turns a FuelGraph into chart data: bars come from its bar entries, x labels come from the
     * view model's entry maps for the current mode, and a line is added when line entries exist.
     * The step finishes by setting, redrawing and animating the chart and attaching a marker.
     */
    public final void drawGraph(FuelGraph fuelLogGraph) {
        try {
            combinedData = new CombinedData();
            LineData lineData = new LineData();
            // A null graph falls back to the same no-data message used when the database is empty.
            if (fuelLogGraph == null) {
                showNoData(MahindraApplication.getAppContext().getString(R.string.fd_no_data_available));
                return;
            }
            List<BarEntry> barEntries = fuelLogGraph.getBarEntriesList();
            // An empty bar list hides the list and chart and shows the no-data text, and an alert
            // dialog is shown too unless the activity is finishing.
            if (barEntries == null || barEntries.isEmpty()) {
                if (!isFinishing()) {
                    logView.setVisibility(View.GONE);
                    fuelChart.setVisibility(View.INVISIBLE);
                    noDataText.setVisibility(View.VISIBLE);
                    CommonAlert.showApiFailureErrorDialog(FuelLogActivity.this, getString(R.string.no_data_available),
                            true, true, NONE);
                }
                return;
            }

            quantityIcon.setVisibility(View.VISIBLE);
            amountIcon.setVisibility(View.VISIBLE);
            logView.setVisibility(View.VISIBLE);
            noDataText.setVisibility(View.GONE);

            // Build x-axis labels from the refill date of each bar
            for (BarEntry entry : barEntries) {
                if (!isRangeFilter) {
                    if (viewModel.getFuelLogEntriesForRecent() != null && viewModel.getFuelLogEntriesForRecent().size() > 0
                            && viewModel.getFuelLogEntriesForRecent().get(entry.getX()) != null) {
                        FuelLog fuelLog = viewModel.getFuelLogEntriesForRecent().get(entry.getX());
                        if (fuelLog != null) {
                            String label = Util.getCurrentDateTimeForFuelGraphLabel(fuelLog.getRefillDate());
                            // Only x values 0 to 4 are written, so a sixth recent bar would stay
                            // unlabelled instead of writing past the five slots.
                            if ((int) entry.getX() < 5) {
                                recentLabels[(int) entry.getX()] = label;
                            }
                        }
                    }
                } else if (viewModel.getFuelLogEntries() != null && viewModel.getFuelLogEntries().size() > 0
                        && viewModel.getFuelLogEntries().get(entry.getX()) != null
                        && ((List) viewModel.getFuelLogEntries().get(entry.getX())).size() > 0) {
                    FuelLog fuelLog = (FuelLog) ((List) viewModel.getFuelLogEntries().get(entry.getX())).get(0);
                    if (fuelLog != null) {
                        String label = Util.getGraphLabelForFuelGraph(fuelLog.getRefillDate());
                        // The same guard for month mode: x values 0 to 11 fit the twelve label
                        // slots.
                        if ((int) entry.getX() < 12) {
                            monthLabels[(int) entry.getX()] = label;
                        }
                    }
                }
                // Month and range modes label the axis from monthLabels, and recent mode from
                // recentLabels; a slot that was never filled shows an empty label.
                if (isRangeFilter) {
                    fuelChart.getXAxis().setValueFormatter(new IndexAxisValueFormatter(monthLabels));
                } else {
                    fuelChart.getXAxis().setValueFormatter(new IndexAxisValueFormatter(recentLabels));
                }
            }

            BarDataSet dataSet = new BarDataSet(barEntries, "Months");

            // Set gradient color
            if (Util.isS237Model()) {
                dataSet.setGradientColor(
                        ContextCompat.getColor(fuelChart.getContext(), R.color.fd_bar_graph_gradient_color_ev),
                        ContextCompat.getColor(FuelLogActivity.this, R.color.fd_bar_graph_gradient_color_ev)
                );
            } else if (Util.isS220_W502Model()) {
                dataSet.setGradientColor(
                        ContextCompat.getColor(fuelChart.getContext(), R.color.fd_bar_graph_gradient_color_s220),
                        ContextCompat.getColor(FuelLogActivity.this, R.color.fd_bar_graph_gradient_color_s220)
                );
            } else {
                dataSet.setGradientColor(
                        ContextCompat.getColor(fuelChart.getContext(), R.color.fd_bar_graph_gradient_color),
                        ContextCompat.getColor(FuelLogActivity.this, R.color.fd_bar_graph_gradient_color_second)
                );
            }

            // Bars follow the left axis, which starts at zero.
            dataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
            BarData barData = new BarData(dataSet);
            barData.setDrawValues(false);
            // Each bar takes 0.2 of one x unit; with granularity 1 on the x axis this leaves wide
            // gaps between bars.
            barData.setBarWidth(0.2f);
            fuelChart.getXAxis().setDrawLabels(true);
            combinedData.setData(barData);


            // The line set is added only when the graph has line entries; it follows the right
            // axis, so its scale is independent of the bars.
            if (fuelLogGraph.getLineEntriesList() != null && fuelLogGraph.getLineEntriesList().size() > 0) {
                LineDataSet lineData1 = new LineDataSet(fuelLogGraph.getLineEntriesList(), "Line DataSet");
                lineData1.setColor(Color.rgb(58, 202, 130));
                lineData1.setLineWidth(2.5f);
                lineData1.setCircleColor(Color.rgb(58, 202, 130));
                lineData1.setCircleRadius(5f);
                lineData1.setFillColor(Color.rgb(58, 202, 130));
                lineData1.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
                lineData1.setDrawValues(false);
                lineData1.setValueTextColor(Color.rgb(58, 202, 130));
                lineData1.setAxisDependency(YAxis.AxisDependency.RIGHT);

                lineData.addDataSet(lineData1);
                combinedData.setData(lineData);
            }

            // The data is set before invalidate and the 800 ms vertical animation, so the new bars
            // are what gets drawn and animated.
            fuelChart.setData(combinedData);
            fuelChart.invalidate();
            fuelChart.animateY(800);
            // A new marker is built from this FuelGraph on every draw, so tapped values describe
            // the current graph and not an earlier one.
            MarkerView markerView = new GraphMarkerInfoWindow(this, fuelLogGraph, R.layout.custom_marker_view_for_graph);
            markerView.setChartView(fuelChart);
            fuelChart.setMarker(markerView);
        } catch (Exception e) {

        }

    }

    /**
     * Method use to set date validations
     *
     * @param startDate
     * @param endDate
     */

    public final boolean validateDateRange(String startDate, String endDate) {
        // Returns false and shows an alert only when both strings are non-empty and
        // Utils.isStarDateAfterEndDate reports the start after the end; null or empty inputs count
        // as valid.
        boolean isValid = true;
        if (startDate != null && !startDate.isEmpty() && endDate != null && !endDate.isEmpty() &&
                (Utils.isStarDateAfterEndDate(startDate, endDate))) {
            CommonAlert.showApiFailureErrorDialog(FuelLogActivity.this, "Start Date should be less than end date",
                    true, true, NONE);
            isValid = false;
        }

        return isValid;
    }


    @Override
    public void onClick(View view) {
        // Each tab sets its mode flags before resetData and the reload, because loadFuelLogs and
        // refreshList read those flags to choose the builder, labels and list shape.
        switch (view.getId()) {
            // Recent tab: the date fields are hidden, recent mode is rebuilt from the database,
            // and the recent tab gets the underline and the variant's accent colour.
            case R.id.tv_recent:
                startDateLayout.setVisibility(View.GONE);
                endDateLayout.setVisibility(View.GONE);
                isRecentMode = true;
                isRangeFilter = false;
                isDateFilter = false;
                isFilterActive = true;
                resetData();
                loadFuelLogs();
                recentTab.setBackground(ContextCompat.getDrawable(this, R.drawable.txt_underline_bg_fd_tabs)); // Active bg
                monthTab.setBackgroundColor(getColor(R.color.transparent)); // Inactive bg
                searchButton.setBackgroundColor(getColor(R.color.transparent));
                if (Util.isS237Model()) {
                    recentTab.setTextColor(getColor(R.color.colorOrangeEB8873)); // App text color
                } else {
                    recentTab.setTextColor(getColor(R.color.colorBlue2380E2)); // App text color
                }
                monthTab.setTextColor(getColor(R.color.colorGrey999999)); // Gray
                searchButton.setTextColor(getColor(R.color.colorGrey999999)); // Gray

                break;
            // Month tab: range mode runs over the onCreate window rather than the date fields, so
            // the fields are hidden.
            case R.id.tv_month:
                startDateLayout.setVisibility(View.GONE);
                endDateLayout.setVisibility(View.GONE);
                isRecentMode = false;
                isDateFilter = false;
                isRangeFilter = true;
                isFilterActive = false;
                resetData();
                loadFuelLogs();
                recentTab.setBackgroundColor(getColor(R.color.transparent)); // Inactive bg
                monthTab.setBackground(ContextCompat.getDrawable(this, R.drawable.txt_underline_bg_fd_tabs)); // Active bg
                searchButton.setBackgroundColor(getColor(R.color.transparent));
                recentTab.setTextColor(getColor(R.color.colorGrey999999)); // Gray
                if (Util.isS237Model()) {
                    monthTab.setTextColor(getColor(R.color.colorOrangeEB8873)); // App text color
                } else {
                    monthTab.setTextColor(getColor(R.color.colorBlue2380E2)); // App text color
                }
                searchButton.setTextColor(getColor(R.color.colorGrey999999)); // Gray

                break;
            // The search tab switches to date-range flags and shows both fields, but the graph is
            // rebuilt only once both fields have text and pass validation.
            case R.id.iv_search:
                isRecentMode = false;
                isRangeFilter = true;
                isDateFilter = true;
                isFilterActive = true;
                startDateLayout.setVisibility(View.VISIBLE);
                endDateLayout.setVisibility(View.VISIBLE);
                recentTab.setBackgroundColor(getColor(R.color.transparent)); // Inactive bg
                monthTab.setBackgroundColor(getColor(R.color.transparent)); // Inactive bg
                searchButton.setBackground(ContextCompat.getDrawable(this, R.drawable.txt_underline_bg_fd_tabs));
                recentTab.setTextColor(getColor(R.color.colorGrey999999)); // Gray
                monthTab.setTextColor(getColor(R.color.colorGrey999999)); // Gray
                if (Util.isS237Model()) {
                    searchButton.setTextColor(getColor(R.color.colorOrangeEB8873)); // App text color
                } else {
                    searchButton.setTextColor(getColor(R.color.colorBlue2380E2)); // App text color
                }

                // When both date fields are empty, reset the graph and ask for a range
                if (startDateInput.getText() != null && startDateInput.getText().toString().isEmpty() &&
                        endDateInput.getText() != null && endDateInput.getText().toString().isEmpty()) {
                    // With both fields empty, the graph is cleared and asks for a range instead of
                    // drawing from the whole table.
                    resetData();
                    showNoData(MahindraApplication.getAppContext().getString(R.string.please_select_range));
                    return;
                }
                /*Date validations*/
                if (startDateInput.getText() != null &&
                        endDateInput.getText() != null && !validateDateRange(startDateInput.getText().toString(), endDateInput.getText().toString())) {
                    return;
                }
                if (startDateInput != null && endDateInput != null && startDateInput.getText() != null
                        && endDateInput.getText() != null) {
                    filterByDateRange();
                }
                break;
            // Back simply finishes the activity.
            case R.id.img_back:
                finish();
                break;
            // Tapping a date field also switches the mode flags to date range, so a later refresh
            // from an edit or delete goes through filterByDateRange.
            case R.id.et_input_start_date:
                isRecentMode = false;
                isRangeFilter = true;
                isDateFilter = true;
                isFilterActive = true;
                showDatePicker(true); // Show DatePicker for Start Date
                break;
            case R.id.et_input_end_date:
                isRecentMode = false;
                isRangeFilter = true;
                isDateFilter = true;
                isFilterActive = true;
                showDatePicker(false); // Show DatePicker for End Date
                break;
            default:
                break;

        }
    }


    /**
     * Method use to show date picker for while selecting start date and end date
     *
     * @param isFromDate
     */

    public final void showDatePicker(boolean isFromDate) {
        try {
            final DatePickerDialog dialog;
            final Calendar calendar = Calendar.getInstance();
            pickerYear = calendar.get(Calendar.YEAR);
            pickerMonth = calendar.get(Calendar.MONTH);
            pickerDay = calendar.get(Calendar.DAY_OF_MONTH);

            // The listener receives the activity and the isFromDate flag, so one listener class
            // serves both fields.
            FuelLogDateSetListener dateSetListener = new FuelLogDateSetListener(FuelLogActivity.this, isFromDate);
            dialog = new DatePickerDialog(this, dateSetListener, pickerYear, pickerMonth, pickerDay);

            /*
             * Setting range to allow user to select only date between last up to one year data is avaiable
             * */
            final Calendar maxDate = Calendar.getInstance();
            final Calendar minDate = Calendar.getInstance();
            // The lower bound is the same moment one year back, so neither picker allows a date
            // older than a year.
            minDate.add(Calendar.YEAR, -1);

            //Setting range for start date
            if (isFromDate) {
                dialog.getDatePicker().setMinDate(minDate.getTimeInMillis());
                dialog.getDatePicker().setMaxDate(maxDate.getTimeInMillis());

                // Text already in the field is parsed by Utils.getDateTime, and the picker is
                // moved to that day instead of today.
                if (startDateInput != null && !startDateInput.getText().toString().isEmpty()) {

                    final Calendar calendarStartDateForDisp = Calendar.getInstance();
                    calendarStartDateForDisp.setTime(Utils.getDateTime(startDateInput.getText().toString()));
                    dialog.getDatePicker().init(calendarStartDateForDisp.get(Calendar.YEAR),
                            calendarStartDateForDisp.get(Calendar.MONTH), calendarStartDateForDisp.get(
                                    Calendar.DAY_OF_MONTH), null);
                }
            } else {
                //Setting range for end date
                dialog.getDatePicker().setMinDate(minDate.getTimeInMillis());
                dialog.getDatePicker().setMaxDate(maxDate.getTimeInMillis());

                if (endDateInput != null && !endDateInput.getText().toString().isEmpty()) {
                    final Calendar calendarEndDateForDisp = Calendar.getInstance();
                    calendarEndDateForDisp.setTime(Utils.getDateTime(endDateInput.getText().toString()));
                    dialog.getDatePicker().init(calendarEndDateForDisp.get(Calendar.YEAR),
                            calendarEndDateForDisp.get(Calendar.MONTH), calendarEndDateForDisp.get(
                                    Calendar.DAY_OF_MONTH), null);
                }

            }
            // Any exception while building or showing the picker is caught, and no dialog appears.
            dialog.show();
        } catch (Exception e) {
        }

    }

    /**
     * Method use to fetch repots based on year and month wise
     */
    public final void filterByDateRange() {
        // Field text in the "dd MMM yyyy" pattern is parsed in the default locale and zone; the
        // end day is extended to 23:59:00 so refills later that day are included.
        SimpleDateFormat fmt1 = new SimpleDateFormat("dd MMM yyyy");
        SimpleDateFormat fmt = new SimpleDateFormat("dd MMM yyyy hh:mm:ss");
        String startDate = startDateInput
                .getText().toString();
        String endDate = endDateInput.getText()
                .toString();
        // Filtering reads all rows from the database, not the current fuelLogs, so the result does
        // not depend on the previous mode.
        List<FuelLog> fuelLogResponse = database.getAllFuelLog();
        long start;
        long end;
        ArrayList<FuelLog> filteredList = new ArrayList<>();
        if (fuelLogResponse != null && startDate != null && endDate != null && !startDate.isEmpty() && !endDate.isEmpty()) {
            try {
                Date startDate1 = fmt1.parse(startDate);
                // A null parse result turns into 0 milliseconds.
                start = startDate1 != null ? startDate1.getTime() : 0L;
                Date endDate1 = fmt.parse(endDate + " 23:59:00");
                end = endDate1 != null ? endDate1.getTime() : 0L;
                if (startDate1 != null && endDate1 != null && startDate1.after(endDate1)) {
                    CommonAlert.showApiFailureErrorDialog(FuelLogActivity.this, "Start Date should be less than end date",
                            true, true, NONE);
                }

                // Both bounds are exclusive: a refill time exactly equal to start or end is left
                // out.
                for (FuelLog fuelLog : fuelLogResponse) {
                    long refillTime = fuelLog.getRefillDate();
                    if (refillTime > start && refillTime < end) {
                        filteredList.add(fuelLog);
                    }
                }
            } catch (Exception e) {
                // A parse failure happens before the loop, so filteredList stays empty and the
                // graph shows its empty state.
                e.printStackTrace();
            }
        }

        // resetData runs before the filtered rows are installed, so the view-model entries and
        // month labels reflect only this range.
        resetData();
        isRangeFilter = true;
        fuelLogs = filteredList;
        String startDateStr = startDateInput.getText().toString();
        String endDateStr = endDateInput.getText().toString();

        boolean isStartAndYearFallsOnSameYear = false;
        // This repeats the month and year split of isStartAndYearFallsOnSameYear, but on the field
        // dates parsed by Utils.getDateTime; startMonth and endMonth must be set before
        // prepareDataForBarChart reads them.
        try {
            Calendar cal1 = Calendar.getInstance();
            Calendar cal2 = Calendar.getInstance();
            cal1.setTime(Utils.getDateTime(startDateStr));
            cal2.setTime(Utils.getDateTime(endDateStr));

            startMonth = cal1.get(Calendar.MONTH) + 1;
            endMonth = cal2.get(Calendar.MONTH) + 1;
            int startYear = cal1.get(Calendar.YEAR);
            int endYear = cal2.get(Calendar.YEAR);
            if (startYear == endYear) {
                isStartAndYearFallsOnSameYear = true;
            }
        } catch (Exception e) {

        }
        FuelGraph fuelLogGraph = viewModel.prepareDataForBarChart(filteredList, isStartAndYearFallsOnSameYear, startMonth, endMonth);
        drawGraph(fuelLogGraph);
        refreshList();
    }

    /**
     * Method use to refresh list
     */
    public final void refreshList() {
        // Every call creates a new layout manager, adapter and swipe helper; totals appear only in
        // range modes with at least one row.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        AlertViewHelper.setDefaultItemAnimator(recyclerView);
        recyclerView.setHasFixedSize(true);
        // Recent mode, or no rows, hides the totals bar and skips grouping.
        if (fuelLogs == null || fuelLogs.size() <= 0 || !isRangeFilter) {
            totalLayout.setVisibility(View.GONE);
        } else if (fuelLogs.size() > 0) {
            // Each non-empty static month list on Utils, from fuelLogDates_jan to
            // fuelLogDates_dec, becomes one GroupedData. Cost and quantity strings are parsed and
            // summed, and the date is the refill date of the list's last entry. E.g. costs "500"
            // and "300.5" with quantities "10" and "6" give price 800.5 and quantity 16.
            try {
                groupedData = new ArrayList<>();
                long date = 0;
                float price = 0f;
                float quantity = 0f;
                if (Utils.fuelLogDates_jan != null && Utils.fuelLogDates_jan.size() > 0) {
                    for (FuelLog fuelLog : Utils.fuelLogDates_jan) {
                        if (fuelLog.getTotalCost() != null && !(fuelLog.getTotalCost().isEmpty())) {
                            price += Float.parseFloat(fuelLog.getTotalCost());
                        }
                        if (fuelLog.getQuantity() != null && !(fuelLog.getQuantity().isEmpty())) {
                            quantity += Float.parseFloat(fuelLog.getQuantity());
                        }
                        date = fuelLog.getRefillDate();
                    }

                    GroupedData groupedDataObj = new GroupedData(date, quantity, price);
                    groupedData.add(groupedDataObj);
                    // Both sums go back to zero after each month so that one month's values do not
                    // carry into the next group.
                    price = 0;
                    quantity = 0;

                }

                if (Utils.fuelLogDates_feb != null && Utils.fuelLogDates_feb.size() > 0) {
                    for (FuelLog fuelLog : Utils.fuelLogDates_feb) {
                        if (fuelLog.getTotalCost() != null && !(fuelLog.getTotalCost().isEmpty())) {
                            price += Float.parseFloat(fuelLog.getTotalCost());
                        }
                        if (fuelLog.getQuantity() != null && !(fuelLog.getQuantity().isEmpty())) {
                            quantity += Float.parseFloat(fuelLog.getQuantity());
                        }
                        date = fuelLog.getRefillDate();
                    }
                    GroupedData groupedDataObj = new GroupedData(date, quantity, price);
                    groupedData.add(groupedDataObj);
                    price = 0;
                    quantity = 0;
                }
                if (Utils.fuelLogDates_mar != null && Utils.fuelLogDates_mar.size() > 0) {
                    for (FuelLog fuelLog : Utils.fuelLogDates_mar) {
                        if (fuelLog.getTotalCost() != null && !(fuelLog.getTotalCost().isEmpty())) {
                            price += Float.parseFloat(fuelLog.getTotalCost());
                        }
                        if (fuelLog.getQuantity() != null && !(fuelLog.getQuantity().isEmpty())) {
                            quantity += Float.parseFloat(fuelLog.getQuantity());
                        }
                        date = fuelLog.getRefillDate();
                    }
                    GroupedData groupedDataObj = new GroupedData(date, quantity, price);
                    groupedData.add(groupedDataObj);
                    quantity = 0;
                    price = 0;
                }
                if (Utils.fuelLogDates_apr != null && Utils.fuelLogDates_apr.size() > 0) {
                    for (FuelLog fuelLog : Utils.fuelLogDates_apr) {
                        if (fuelLog.getTotalCost() != null && !(fuelLog.getTotalCost().isEmpty())) {
                            price += Float.parseFloat(fuelLog.getTotalCost());
                        }
                        if (fuelLog.getQuantity() != null && !(fuelLog.getQuantity().isEmpty())) {
                            quantity += Float.parseFloat(fuelLog.getQuantity());
                        }
                        date = fuelLog.getRefillDate();
                    }
                    GroupedData groupedDataObj = new GroupedData(date, quantity, price);
                    groupedData.add(groupedDataObj);
                    quantity = 0;
                    price = 0;
                }
                if (Utils.fuelLogDates_may != null && Utils.fuelLogDates_may.size() > 0) {
                    for (FuelLog fuelLog : Utils.fuelLogDates_may) {
                        if (fuelLog.getTotalCost() != null && !(fuelLog.getTotalCost().isEmpty())) {
                            price += Float.parseFloat(fuelLog.getTotalCost());
                        }
                        if (fuelLog.getQuantity() != null && !(fuelLog.getQuantity().isEmpty())) {
                            quantity += Float.parseFloat(fuelLog.getQuantity());
                        }
                        date = fuelLog.getRefillDate();
                    }
                    GroupedData groupedDataObj = new GroupedData(date, quantity, price);
                    groupedData.add(groupedDataObj);
                    quantity = 0;
                    price = 0;
                }
                if (Utils.fuelLogDates_jun != null && Utils.fuelLogDates_jun.size() > 0) {
                    for (FuelLog fuelLog : Utils.fuelLogDates_jun) {
                        if (fuelLog.getTotalCost() != null && !(fuelLog.getTotalCost().isEmpty())) {
                            price += Float.parseFloat(fuelLog.getTotalCost());
                        }
                        if (fuelLog.getQuantity() != null && !(fuelLog.getQuantity().isEmpty())) {
                            quantity += Float.parseFloat(fuelLog.getQuantity());
                        }
                        date = fuelLog.getRefillDate();
                    }
                    GroupedData groupedDataObj = new GroupedData(date, quantity, price);
                    groupedData.add(groupedDataObj);
                    quantity = 0;
                    price = 0;
                }
                if (Utils.fuelLogDates_jul != null && Utils.fuelLogDates_jul.size() > 0) {
                    for (FuelLog fuelLog : Utils.fuelLogDates_jul) {
                        if (fuelLog.getTotalCost() != null && !(fuelLog.getTotalCost().isEmpty())) {
                            price += Float.parseFloat(fuelLog.getTotalCost());
                        }
                        if (fuelLog.getQuantity() != null && !(fuelLog.getQuantity().isEmpty())) {
                            quantity += Float.parseFloat(fuelLog.getQuantity());
                        }
                        date = fuelLog.getRefillDate();
                    }

                    GroupedData groupedDataObj = new GroupedData(date, quantity, price);
                    groupedData.add(groupedDataObj);
                    quantity = 0;
                    price = 0;
                }
                if (Utils.fuelLogDates_aug != null && Utils.fuelLogDates_aug.size() > 0) {
                    for (FuelLog fuelLog : Utils.fuelLogDates_aug) {
                        if (fuelLog.getTotalCost() != null && !(fuelLog.getTotalCost().isEmpty())
                                && (fuelLog.getQuantity() != null && !(fuelLog.getQuantity().isEmpty()))) {
                            price += Float.parseFloat(fuelLog.getTotalCost());
                        }
                        if (fuelLog.getQuantity() != null && !(fuelLog.getQuantity().isEmpty())) {
                            quantity += Float.parseFloat(fuelLog.getQuantity());
                        }
                        date = fuelLog.getRefillDate();
                    }
                    GroupedData groupedDataObj = new GroupedData(date, quantity, price);
                    groupedData.add(groupedDataObj);
                    quantity = 0;
                    price = 0;
                }
                if (Utils.fuelLogDates_sep != null && Utils.fuelLogDates_sep.size() > 0) {
                    for (FuelLog fuelLog : Utils.fuelLogDates_sep) {
                        if (fuelLog.getTotalCost() != null && !(fuelLog.getTotalCost().isEmpty())) {
                            price += Float.parseFloat(fuelLog.getTotalCost());
                        }
                        if (fuelLog.getQuantity() != null && !(fuelLog.getQuantity().isEmpty())) {
                            quantity += Float.parseFloat(fuelLog.getQuantity());
                        }
                        date = fuelLog.getRefillDate();
                    }
                    GroupedData groupedDataObj = new GroupedData(date, quantity, price);
                    groupedData.add(groupedDataObj);
                    quantity = 0;
                    price = 0;
                }
                if (Utils.fuelLogDates_oct != null && Utils.fuelLogDates_oct.size() > 0) {
                    for (FuelLog fuelLog : Utils.fuelLogDates_oct) {
                        if (fuelLog.getTotalCost() != null && !(fuelLog.getTotalCost().isEmpty())) {
                            price += Float.parseFloat(fuelLog.getTotalCost());
                        }
                        if (fuelLog.getQuantity() != null && !(fuelLog.getQuantity().isEmpty())) {
                            quantity += Float.parseFloat(fuelLog.getQuantity());
                        }
                        date = fuelLog.getRefillDate();
                    }
                    GroupedData groupedDataObj = new GroupedData(date, quantity, price);
                    groupedData.add(groupedDataObj);
                    quantity = 0;
                    price = 0;
                }
                if (Utils.fuelLogDates_nov != null && Utils.fuelLogDates_nov.size() > 0) {
                    for (FuelLog fuelLog : Utils.fuelLogDates_nov) {
                        if (fuelLog.getTotalCost() != null && !(fuelLog.getTotalCost().isEmpty())) {
                            price += Float.parseFloat(fuelLog.getTotalCost());
                        }
                        if (fuelLog.getQuantity() != null && !(fuelLog.getQuantity().isEmpty())) {
                            quantity += Float.parseFloat(fuelLog.getQuantity());
                        }
                        date = fuelLog.getRefillDate();
                    }
                    GroupedData groupedDataObj = new GroupedData(date, quantity, price);
                    groupedData.add(groupedDataObj);
                    quantity = 0;
                    price = 0;
                }
                // December is the last block, so no reset follows it.
                if (Utils.fuelLogDates_dec != null && Utils.fuelLogDates_dec.size() > 0) {
                    for (FuelLog fuelLog : Utils.fuelLogDates_dec) {
                        if (fuelLog.getTotalCost() != null && !(fuelLog.getTotalCost().isEmpty())) {
                            price += Float.parseFloat(fuelLog.getTotalCost());
                        }
                        if (fuelLog.getQuantity() != null && !(fuelLog.getQuantity().isEmpty())) {
                            quantity += Float.parseFloat(fuelLog.getQuantity());
                        }
                        date = fuelLog.getRefillDate();
                    }
                    GroupedData groupedDataObj = new GroupedData(date, quantity, price);
                    groupedData.add(groupedDataObj);
                }
                // Sort monthly groups by date
                Collections.sort(groupedData, (Comparator<GroupedData>) (first, second) ->
                        Long.compare(second.getDate(), first.getDate()));
            } catch (NumberFormatException ignored) {
            }
            totalLayout.setVisibility(View.VISIBLE);

            // The totals are summed from the groups on top of the zeroed fields; e.g. groups of
            // 800.5 and 1200 show a price of 2000.50.
            if (groupedData != null && groupedData.size() > 0) {
                for (Object obj : groupedData) {
                    GroupedData groupedDataObj = (GroupedData) obj;
                    totalQuantity += groupedDataObj.getTotalQuantity();
                    totalPrice += groupedDataObj.getTotalPrice();
                }
            }

            // The quantity is shown with one decimal and the price with two, in the default
            // locale.
            totalQuantityText.setText(String.format("%.1f", totalQuantity));
            totalPriceText.setText(String.format("%.2f", totalPrice));

        } else {
            totalLayout.setVisibility(View.GONE);
        }
        // The adapter receives the raw rows, the groups and all three mode flags, and shows
        // whichever the flags select.
        recentAdapter = new FuelLogRecentListAdapter(this, this.fuelLogs, groupedData, isRangeFilter, isDateFilter, isRecentMode, this);
        recyclerView.setAdapter(recentAdapter);
        //Swipe to delete functionality
        ItemTouchHelper.Callback swipeHelper = new FuelLogSwipeHelper(FuelLogActivity.this, this);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(swipeHelper);
        itemTouchHelper.attachToRecyclerView(recyclerView);

    }

    @Override
    public void onResume() {
        super.onResume();
    }


    /**
     * Clearing the bundle after super has written to it drops all saved state, so a recreated
     * activity starts again from its intent extras and a new fetch.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.clear();
    }

    /**
     * Called when the fuel logs have been fetched; stores them and reloads the graph and list.
     *
     * @param response The fetched list of FuelLog objects.
     */

    @Override
    public void onFuelLogResponse(List<FuelLog> response) {
        /*update data in database*/
        database.insertFuelDiary(response);
        // The response is stored first, so loadFuelLogs displays what the database now holds
        // rather than the raw response.
        try {
            loadFuelLogs();
        } catch (Exception e) {
        }

    }

    /**
     * Listener to handle failure when fetching fuel log data from the API.
     *
     * @param errorCode The error code returned from the API if any error occurs.
     */
    @Override
    public void onFuelLogFailure(String errorCode) {
        // The progress dialog is hidden before any error is shown, so the screen is not left
        // blocked.
        if (progressIndicator != null && progressIndicator.isShowing) {
            progressIndicator.hideProgress();
        }

        // Error codes are mapped through ErrorCodeUtil; a two-part message is joined and shown,
        // otherwise the raw code is shown.
        if (!isFinishing() && errorCode != null && !errorCode.isEmpty()) {
            List<String> errorMessageArr = ErrorCodeUtil.getErrorMessage(errorCode);
            if (errorMessageArr.size() == 2) {
                CommonAlert.showApiFailureErrorDialog(FuelLogActivity.this,
                        errorMessageArr.get(0) + errorMessageArr.get(1), true, true, NONE);
            } else {
                CommonAlert.showApiFailureErrorDialog(FuelLogActivity.this, errorCode, true, true, NONE);
            }
        }
    }

    /**
     * This method is used to perform sharing of the fuel diary.
     * If a zip file is successfully created at the specified path, it will be shared.
     * If the zip file is not created or is empty, an error message will be displayed to the user.
     */
    public final void shareFuelDiary() {
        Utils.deleteFolder(FuelLogActivity.this);
        boolean isZipCreated = Utils.zipFileAtPath(FuelLogActivity.this);
        if (isZipCreated) {
            Utils.shareZipFile(FuelLogActivity.this);
        } else {
            if (fuelLogs == null) {
                CommonAlert.showApiFailureErrorDialog(FuelLogActivity.this,
                        getResources().getString(R.string.please_attach_bill), true, true,
                        NONE);
            } else if (fuelLogs != null && fuelLogs.size() == 0) {
                CommonAlert.showApiFailureErrorDialog(FuelLogActivity.this,
                        getResources().getString(R.string.please_attach_bill), true, true,
                        NONE);
            } else
                CommonAlert.showApiFailureErrorDialog(FuelLogActivity.this,
                        getResources().getString(R.string.please_attach_bill), true, true,
                        NONE);

        }

    }


    /**
     * Handles permission grants for the application. Shares the fuel diary when the
     * read permission request was granted.
     *
     * @param requestCode The request code that was used when requesting the permission.
     */
    @Override
    public void onPermissionsGranted(int requestCode) {
        // The base activity handles the grant first; the diary is shared only when the grant
        // carries this screen's request code 44.
        super.onPermissionsGranted(requestCode);
        if (requestCode == readPermissionRequestCode) {
            shareFuelDiary();
        }
    }

    @Override
    public void onFuelDiaryShareBtnClick() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (checkSelfPermission(Manifest.permission.READ_MEDIA_IMAGES)
                    == PackageManager.PERMISSION_GRANTED) {
                shareFuelDiary();
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    String[] permissions = {Manifest.permission.READ_MEDIA_IMAGES};
                    requestAppPermissions(permissions, R.string.read_permission,
                            readPermissionRequestCode);
                } else {
                    // Request legacy storage permissions for Android versions <= 12
                    String[] permissions = {Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE};
                    requestAppPermissions(permissions, R.string.read_permission,
                            readPermissionRequestCode);
                }
            }
        } else {
            if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED &&
                    checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            == PackageManager.PERMISSION_GRANTED) {
                shareFuelDiary();
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    String[] permissions = {Manifest.permission.READ_MEDIA_IMAGES};
                    requestAppPermissions(permissions, R.string.read_permission,
                            readPermissionRequestCode);
                } else {
                    // Request legacy storage permissions for Android versions <= 12
                    String[] permissions = {Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE};
                    requestAppPermissions(permissions, R.string.read_permission,
                            readPermissionRequestCode);
                }
            }
        }
    }

    /**
     * Handles the click action on a fuel diary log item and navigates to the edit activity.
     *
     * @param pos The position of the item that was clicked in the list.
     */
    @Override
    public void onRecentItemClicked(int pos) {
        // Only date-range and recent modes open the editor; month mode lists groups rather than
        // single logs, so taps do nothing there.
        if (fuelLogs != null && fuelLogs.size() >= pos) {
            if (isDateFilter || isRecentMode) {
                FuelLog fLog = (FuelLog) fuelLogs.get(pos);
                Intent intent = new Intent(FuelLogActivity.this, FuelInfoEditActivity.class);
                intent.putExtra("fuelLogObj", fLog);
                intent.putExtra("vin", vehicleVin);
                // Request code 1 makes the editor's result return to onActivityResult, which
                // refreshes the current mode.
                startActivityForResult(intent, 1);
            }
        }
    }

    /**
     * Handles the result from the FuelInfoEditActivity when it completes.
     * Refreshes the fuel log data if the result is successful.
     *
     * @param requestCode The request code that was passed to startActivityForResult.
     * @param resultCode  The result code returned by the child activity.
     * @param data        An Intent that carries the result data returned by the child activity.
     */

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // A result code of 1, which is not RESULT_OK, triggers a rebuild through the same path as
        // the current mode; resetData runs first.
        super.onActivityResult(requestCode, resultCode, data);
        /*Perform refresh */
        if (resultCode == 1) {
            resetData();
            if (isRecentMode) {
                loadFuelLogs();
            } else if (isDateFilter) {
                if (startDateInput != null && endDateInput != null && startDateInput.getText() != null
                        && endDateInput.getText() != null) {
                    filterByDateRange();
                }
            } else if (isRangeFilter && !isRecentMode && !isDateFilter) {
                // Month mode reloads from the database over the onCreate window.
                loadFuelLogs();
            }
        }
    }

    /**
     * Clears the view model's data, totals, entry maps and bar entries, empties the chart and
     * zeroes the totals and month labels. Every rebuild calls this first so old bars, labels and
     * sums do not mix with the new ones.
     */
    public final void resetData() {
        viewModel.clearAllData();                   // clear everything in viewModel
        viewModel.setTotalFuelQuantity(DEFAULT_VALUE);
        viewModel.setTotalFuelCost(DEFAULT_VALUE);
        viewModel.getFuelLogEntries().clear();
        viewModel.getFuelLogEntriesForRecent().clear();
        viewModel.clearBarEntries();

        fuelChart.clear();                          // clear chart data
        fuelChart.invalidate();
        totalPrice = 0f;
        totalQuantity = 0f;
        monthLabels = new String[]{"", "", "", "", "", "", "", "", "", "", "", ""};                   // clear labels

    }

    /**
     * Called after a fuel log entry was deleted. Removes it from the list, deletes its bill
     * from the device and its entry from the local database, then refreshes the view.
     */
    @Override
    public void onDeleteFuelLogSuccess() {
        // The progress dialog is hidden only while the activity is alive.
        if (!isFinishing() && progressIndicator.isShowing) {
            progressIndicator.hideProgress();
        }

        // The row is removed from the adapter at once. Then the image path is blanked, the bill
        // file is removed and the database row is deleted, so the rebuild below no longer finds
        // the log.
        recentAdapter.getData().remove(deletePosition);
        recentAdapter.notifyDataSetChanged();
        database.updateFuelDiaryImagePath(pendingDeleteId, "");
        Utils.deleteBillByFuelLogId(this, pendingDeleteId);
        database.deleteFuelDiary(pendingDeleteId);
        CommonAlert.showCommonAlertDialog(this, "", getString(R.string.deleted_successfully), "",
                true, false, getString(R.string.ok), true);
        /*perform refresh*/
        resetData();
        // The rebuild follows the same mode order as onActivityResult: recent first, then date
        // range, then month.
        if (isRecentMode) {
            loadFuelLogs();
        } else if (isDateFilter) {
            if (startDateInput != null && endDateInput != null && startDateInput.getText() != null
                    && endDateInput.getText() != null) {
                filterByDateRange();
            }
        } else if (isRangeFilter) {
            loadFuelLogs();
        }

    }

    /**
     * Handles failure when deleting a fuel log entry.
     *
     * @param errorCode The error code returned from the API if any error occurs.
     */
    @Override
    public void onDeleteFuelLogFailure(String errorCode) {
        if (progressIndicator != null && progressIndicator.isShowing) {
            progressIndicator.hideProgress();
        }
        // Rebinding every row brings the list back in line with the adapter data after a delete
        // that did not go through.
        recentAdapter.notifyDataSetChanged();
        // Errors are mapped the same way as in onFuelLogFailure: a joined two-part message, or
        // else the raw code.
        if (!isFinishing() && errorCode != null && !errorCode.isEmpty()) {
            List<String> errorMessageArr = ErrorCodeUtil.getErrorMessage(errorCode);
            if (errorMessageArr.size() == 2) {
                CommonAlert.showApiFailureErrorDialog(FuelLogActivity.this, errorMessageArr.get(0) + errorMessageArr.get(1), true,
                        true, NONE);
            } else {
                CommonAlert.showApiFailureErrorDialog(FuelLogActivity.this, errorCode, true, true, NONE);
            }
        }
    }

    /**
     * This method is called when the "Add" icon is clicked.
     */
    @Override
    public void onAddIconClick() {
        // Create an intent to navigate to the FuelInfoEditActivity
        Intent intent = new Intent(FuelLogActivity.this, FuelInfoEditActivity.class);

        // Set the flag for manual entry to true
        intent.putExtra("is_manual_entry", true);

        // Pass the vehicle VIN and fuel type as extras
        intent.putExtra("vin", vehicleVin);
        // The fuel type may be null when the launching intent had no "fuel_type" extra.
        intent.putExtra("fuel_type", fuelType);

        // Start the activity for a result
        startActivityForResult(intent, 1);
    }

}
