/*
 * Turns each emitted list of ChartsDM points into bars on the fragment's ecosenseChart, with the
 * construction-time index choosing one of three formats. Index 0 labels by month and year, 1 by
 * "Week" and the id, and any other value by day and month. Index 1 tests for an empty list first
 * and returns early, while the other two test for a non-empty list first; the outcome matches.
 * Non-empty paths refill chartEntries in bar order, set up the x axis with it and then call
 * showBarChart. Empty paths hide the tag and legend and set the no-data text.
 */
package com.torvirel.adrenox.ecosense.fragment;

import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.View;

import androidx.lifecycle.Observer;

import com.github.mikephil.charting.data.BarEntry;
import com.torvirel.adrenox.alerts.activity.AlertViewHelper;
import com.torvirel.adrenox.common.utils.DateAndTimeUtils;
import com.torvirel.adrenox.ecosense.model.response.ChartsDM;
import androidx.core.content.StringParts;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public final class ClutchPressChartObserver implements Observer {
    /**
     * Fixed at construction; 0 and 1 have their own paths and every other value falls to the
     * default path.
     */
    public final int index;
    public final ClutchPressChartFragment fragment;

    public ClutchPressChartObserver(ClutchPressChartFragment clutchPressChartFragment, int i) {
        this.index = i;
        this.fragment = clutchPressChartFragment;
    }

    /**
     * Runs on every emission; a null list fails at isEmpty, and an element that is not a ChartsDM
     * fails at its cast.
     */
    @Override
    public final void onChanged(Object obj) {
        int i = this.index;
        ClutchPressChartFragment clutchPressChartFragment = this.fragment;
        List list = (List) obj;
        switch (i) {
            case 0:
                clutchPressChartFragment.getClass();
                if (!list.isEmpty()) {
                    // Bars for this update are appended to the returned list and later passed to
                    // showBarChart.
                    ArrayList invalidateChart = AlertViewHelper.invalidateChart(clutchPressChartFragment.binding.ecosenseChart);
                    clutchPressChartFragment.chartEntries.clear();
                    int i2 = 0;
                    while (i2 < list.size()) {
                        ChartsDM chartsDM = (ChartsDM) list.get(i2);
                        // The same timestamp yields two strings: the year only for the data text,
                        // and month with year for the axis label.
                        String timestampToDate = DateAndTimeUtils.getTimestampToDate(chartsDM.getTimestamp(), "yyyy");
                        String timestampToDate2 = DateAndTimeUtils.getTimestampToDate(chartsDM.getTimestamp(), "MMM yyyy");
                        ArrayList arrayList = clutchPressChartFragment.chartEntries;
                        arrayList.add(timestampToDate2);
                        // The score's intValue becomes the bar height, so a null score throws; x
                        // is the position i2, matching the label just added at index i2.
                        invalidateChart.add(new BarEntry((float) i2, chartsDM.getScore().intValue(), StringParts.appendAndJoin(new StringBuilder().append(clutchPressChartFragment.getString(com.torvirel.adrenox.R.string.last3month)).append("$").append(chartsDM.getId()), "$", timestampToDate, "$", timestampToDate2)));
                        i2++;
                    }
                    // Axis labels are set up before showBarChart receives the bars.
                    AlertViewHelper.setupAxis(clutchPressChartFragment.binding.ecosenseChart.getXAxis(), false, clutchPressChartFragment.chartEntries, 1.0f);
                    clutchPressChartFragment.showBarChart(invalidateChart);
                    clutchPressChartFragment.binding.tvLegendInfo.setVisibility(View.VISIBLE);
                    clutchPressChartFragment.binding.tvChartTag.setVisibility(View.VISIBLE);
                    return;
                }

                clutchPressChartFragment.binding.tvChartTag.setVisibility(View.GONE);
                clutchPressChartFragment.binding.tvLegendInfo.setVisibility(View.GONE);
                // Guarded so clearValues is skipped when the chart has no bar data yet.
                if (clutchPressChartFragment.binding.ecosenseChart.getBarData() != null) {
                    clutchPressChartFragment.binding.ecosenseChart.clearValues();
                }
                clutchPressChartFragment.binding.ecosenseChart.invalidate();
                clutchPressChartFragment.binding.ecosenseChart.setVisibility(View.VISIBLE);
                clutchPressChartFragment.binding.ecosenseChart.setNoDataText(clutchPressChartFragment.getString(com.torvirel.adrenox.R.string.chart_no_data));
                return;
            case 1:
                clutchPressChartFragment.getClass();
                // Same empty-list handling as index 0, tested first so the rest of this case needs
                // no else.
                if (list.isEmpty()) {

                    clutchPressChartFragment.binding.tvChartTag.setVisibility(View.GONE);
                    clutchPressChartFragment.binding.tvLegendInfo.setVisibility(View.GONE);
                    if (clutchPressChartFragment.binding.ecosenseChart.getBarData() != null) {
                        clutchPressChartFragment.binding.ecosenseChart.clearValues();
                    }
                    clutchPressChartFragment.binding.ecosenseChart.invalidate();
                    clutchPressChartFragment.binding.ecosenseChart.setVisibility(View.VISIBLE);
                    clutchPressChartFragment.binding.ecosenseChart.setNoDataText(clutchPressChartFragment.getString(com.torvirel.adrenox.R.string.chart_no_data));
                    return;
                }
                // From here the list has at least one point.
                ArrayList invalidateChart2 = AlertViewHelper.invalidateChart(clutchPressChartFragment.binding.ecosenseChart);
                Calendar instance = Calendar.getInstance();
                clutchPressChartFragment.chartEntries.clear();
                for (int i3 = 0; i3 < list.size(); i3++) {
                    ChartsDM chartsDM2 = (ChartsDM) list.get(i3);
                    if (!TextUtils.isEmpty(chartsDM2.getTimestamp())) {
                        instance.setTimeInMillis(Long.parseLong(chartsDM2.getTimestamp()));
                    }
                    // The label comes from the id alone, e.g. id 4 gives "Week 4".
                    clutchPressChartFragment.chartEntries.add("Week " + chartsDM2.getId());
                    // The data text is the month string, the id and the current dayTextViewMonth
                    // text joined by "$", e.g. month$4$ followed by that text.
                    invalidateChart2.add(new BarEntry((float) i3, chartsDM2.getScore().intValue(), clutchPressChartFragment.getString(com.torvirel.adrenox.R.string.month) + "$" + chartsDM2.getId() + "$" + clutchPressChartFragment.binding.dayTextViewMonth.getText().toString()));
                }
                // There is one label per bar by now, in the same order as the x values i3.
                AlertViewHelper.setupAxis(clutchPressChartFragment.binding.ecosenseChart.getXAxis(), false, clutchPressChartFragment.chartEntries, 1.0f);
                clutchPressChartFragment.showBarChart(invalidateChart2);
                clutchPressChartFragment.binding.tvLegendInfo.setVisibility(View.VISIBLE);
                clutchPressChartFragment.binding.tvChartTag.setVisibility(View.VISIBLE);
                return;
            default:
                clutchPressChartFragment.getClass();
                if (!list.isEmpty()) {
                    ArrayList invalidateChart3 = AlertViewHelper.invalidateChart(clutchPressChartFragment.binding.ecosenseChart);
                    // A single Calendar holds the current time until a timestamp replaces it.
                    Calendar instance2 = Calendar.getInstance();
                    clutchPressChartFragment.chartEntries.clear();
                    for (int i4 = 0; i4 < list.size(); i4++) {
                        ChartsDM chartsDM3 = (ChartsDM) list.get(i4);
                        // With an empty timestamp the Calendar keeps its earlier value, so the bar
                        // shares the prior bar's date, or the current time for the first bar.
                        // Otherwise Long.parseLong needs a plain long.
                        if (!TextUtils.isEmpty(chartsDM3.getTimestamp())) {
                            instance2.setTimeInMillis(Long.parseLong(chartsDM3.getTimestamp()));
                        }
                        // Day and short month, read from the Calendar as it stands after the step
                        // above.
                        clutchPressChartFragment.chartEntries.add(DateFormat.format("dd MMM", instance2.getTimeInMillis()).toString());
                        // The millis in the data text equal the value the label was built from.
                        invalidateChart3.add(new BarEntry((float) i4, chartsDM3.getScore().intValue(), clutchPressChartFragment.getString(com.torvirel.adrenox.R.string.week) + "$" + instance2.getTimeInMillis()));
                    }
                    AlertViewHelper.setupAxis(clutchPressChartFragment.binding.ecosenseChart.getXAxis(), false, clutchPressChartFragment.chartEntries, 1.0f);
                    clutchPressChartFragment.showBarChart(invalidateChart3);
                    clutchPressChartFragment.binding.tvLegendInfo.setVisibility(View.VISIBLE);
                    clutchPressChartFragment.binding.tvChartTag.setVisibility(View.VISIBLE);
                    return;
                }
                clutchPressChartFragment.binding.tvChartTag.setVisibility(View.GONE);
                clutchPressChartFragment.binding.tvLegendInfo.setVisibility(View.GONE);
                // clear() is used here in place of the guarded clearValues and invalidate of the
                // other two empty paths.
                clutchPressChartFragment.binding.ecosenseChart.clear();
                clutchPressChartFragment.binding.ecosenseChart.setVisibility(View.VISIBLE);
                clutchPressChartFragment.binding.ecosenseChart.setNoDataText(clutchPressChartFragment.getString(com.torvirel.adrenox.R.string.chart_no_data));
                return;
        }
    }
}
