/*
 * Rebuilds the fragment's ecosenseChart each time a new list of ChartsDM points arrives. The index
 * fixed at construction picks one of three axis label formats: month and year for 0, "Week" plus
 * the id for 1, and day and month for any other value. Each non-empty path clears and refills the
 * fragment's entries list so that label n names the bar at x = n. It then passes that list to
 * AlertViewHelper.setupAxis and hands the bars to setupBarChart. An empty list hides the legend
 * and tag views and sets the chart's no-data text.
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

public final class AvgSpeedChartObserver implements Observer {
    /**
     * 0 and 1 select their own paths; any other value takes the default path.
     */
    public final int index;
    public final AvgSpeedChartFragment fragment;

    public AvgSpeedChartObserver(AvgSpeedChartFragment avgSpeedChartFragment, int i) {
        this.index = i;
        this.fragment = avgSpeedChartFragment;
    }

    /**
     * The value must be a List of ChartsDM; a null value fails at isEmpty.
     */
    @Override
    public final void onChanged(Object obj) {
        int i = this.index;
        AvgSpeedChartFragment avgSpeedChartFragment = this.fragment;
        List list = (List) obj;
        switch (i) {
            case 0:
                // Only throws if the fragment reference is null; nothing else happens.
                avgSpeedChartFragment.getClass();
                if (!list.isEmpty()) {
                    // Collects this update's BarEntry objects, which go to setupBarChart once the
                    // loop ends.
                    ArrayList invalidateChart = AlertViewHelper.invalidateChart(avgSpeedChartFragment.binding.ecosenseChart);
                    avgSpeedChartFragment.entries.clear();
                    int i2 = 0;
                    while (i2 < list.size()) {
                        ChartsDM chartsDM = (ChartsDM) list.get(i2);
                        // Both strings come from the same timestamp: the year goes into the bar's
                        // data, and month with year becomes the axis label.
                        String timestampToDate = DateAndTimeUtils.getTimestampToDate(chartsDM.getTimestamp(), "yyyy");
                        String timestampToDate2 = DateAndTimeUtils.getTimestampToDate(chartsDM.getTimestamp(), "MMM yyyy");
                        ArrayList arrayList = avgSpeedChartFragment.entries;
                        arrayList.add(timestampToDate2);
                        // The bar sits at x equal to its list position, with the score's intValue
                        // as its height, so a null score throws. Its data comes from
                        // StringParts.appendAndJoin, given the builder holding the last3month
                        // text, "$" and the id, followed by "$", the year, "$" and the month-year
                        // string.
                        invalidateChart.add(new BarEntry((float) i2, chartsDM.getScore().intValue(), StringParts.appendAndJoin(new StringBuilder().append(avgSpeedChartFragment.getString(com.torvirel.adrenox.R.string.last3month)).append("$").append(chartsDM.getId()), "$", timestampToDate, "$", timestampToDate2)));
                        i2++;
                    }
                    // Labels are complete before setupAxis sees them, and their order must match
                    // the x values above.
                    AlertViewHelper.setupAxis(avgSpeedChartFragment.binding.ecosenseChart.getXAxis(), false, avgSpeedChartFragment.entries, 1.0f);
                    avgSpeedChartFragment.setupBarChart(invalidateChart);
                    avgSpeedChartFragment.binding.tvLegendInfo.setVisibility(View.VISIBLE);
                    avgSpeedChartFragment.binding.tvChartTag.setVisibility(View.VISIBLE);
                    return;
                }

                avgSpeedChartFragment.binding.tvChartTag.setVisibility(View.GONE);
                avgSpeedChartFragment.binding.tvLegendInfo.setVisibility(View.GONE);
                // clearValues only runs when the chart already has bar data; invalidate then
                // redraws it either way.
                if (avgSpeedChartFragment.binding.ecosenseChart.getBarData() != null) {
                    avgSpeedChartFragment.binding.ecosenseChart.clearValues();
                }
                avgSpeedChartFragment.binding.ecosenseChart.invalidate();
                avgSpeedChartFragment.binding.ecosenseChart.setVisibility(View.VISIBLE);
                // Set on every empty update, after the chart is made visible again.
                avgSpeedChartFragment.binding.ecosenseChart.setNoDataText(avgSpeedChartFragment.getString(com.torvirel.adrenox.R.string.chart_no_data));
                return;
            case 1:
                avgSpeedChartFragment.getClass();
                if (!list.isEmpty()) {
                    ArrayList invalidateChart2 = AlertViewHelper.invalidateChart(avgSpeedChartFragment.binding.ecosenseChart);
                    Calendar instance = Calendar.getInstance();
                    avgSpeedChartFragment.entries.clear();
                    for (int i3 = 0; i3 < list.size(); i3++) {
                        ChartsDM chartsDM2 = (ChartsDM) list.get(i3);
                        if (!TextUtils.isEmpty(chartsDM2.getTimestamp())) {
                            instance.setTimeInMillis(Long.parseLong(chartsDM2.getTimestamp()));
                        }
                        // The label is "Week " plus the id, e.g. id 3 gives "Week 3"; timestamps
                        // play no part here.
                        avgSpeedChartFragment.entries.add("Week " + chartsDM2.getId());
                        // The data joins the month string, the id and dayTextViewMonth's current
                        // text with "$", so all bars of one update share that last part.
                        invalidateChart2.add(new BarEntry((float) i3, chartsDM2.getScore().intValue(), avgSpeedChartFragment.getString(com.torvirel.adrenox.R.string.month) + "$" + chartsDM2.getId() + "$" + avgSpeedChartFragment.binding.dayTextViewMonth.getText().toString()));
                    }
                    AlertViewHelper.setupAxis(avgSpeedChartFragment.binding.ecosenseChart.getXAxis(), false, avgSpeedChartFragment.entries, 1.0f);
                    avgSpeedChartFragment.setupBarChart(invalidateChart2);
                    avgSpeedChartFragment.binding.tvLegendInfo.setVisibility(View.VISIBLE);
                    avgSpeedChartFragment.binding.tvChartTag.setVisibility(View.VISIBLE);
                    return;
                }
                avgSpeedChartFragment.binding.tvChartTag.setVisibility(View.GONE);
                avgSpeedChartFragment.binding.tvLegendInfo.setVisibility(View.GONE);
                if (avgSpeedChartFragment.binding.ecosenseChart.getBarData() != null) {
                    avgSpeedChartFragment.binding.ecosenseChart.clearValues();
                }
                avgSpeedChartFragment.binding.ecosenseChart.invalidate();
                avgSpeedChartFragment.binding.ecosenseChart.setVisibility(View.VISIBLE);
                avgSpeedChartFragment.binding.ecosenseChart.setNoDataText(avgSpeedChartFragment.getString(com.torvirel.adrenox.R.string.chart_no_data));
                return;
            default:
                avgSpeedChartFragment.getClass();
                if (!list.isEmpty()) {
                    ArrayList invalidateChart3 = AlertViewHelper.invalidateChart(avgSpeedChartFragment.binding.ecosenseChart);
                    Calendar instance2 = Calendar.getInstance();
                    avgSpeedChartFragment.entries.clear();
                    for (int i4 = 0; i4 < list.size(); i4++) {
                        ChartsDM chartsDM3 = (ChartsDM) list.get(i4);
                        // An empty timestamp leaves the Calendar as it was, so that bar repeats
                        // the previous bar's date, or the current time when it is the first bar. A
                        // non-empty one must parse as a long or NumberFormatException is thrown.
                        if (!TextUtils.isEmpty(chartsDM3.getTimestamp())) {
                            instance2.setTimeInMillis(Long.parseLong(chartsDM3.getTimestamp()));
                        }
                        avgSpeedChartFragment.entries.add(DateFormat.format("dd MMM", instance2.getTimeInMillis()).toString());
                        // The data is the week string, "$" and the Calendar's epoch milliseconds,
                        // so a bar with an empty timestamp carries the same millis as the bar
                        // before it.
                        invalidateChart3.add(new BarEntry((float) i4, chartsDM3.getScore().intValue(), avgSpeedChartFragment.getString(com.torvirel.adrenox.R.string.week) + "$" + instance2.getTimeInMillis()));
                    }
                    AlertViewHelper.setupAxis(avgSpeedChartFragment.binding.ecosenseChart.getXAxis(), false, avgSpeedChartFragment.entries, 1.0f);
                    avgSpeedChartFragment.setupBarChart(invalidateChart3);
                    avgSpeedChartFragment.binding.tvLegendInfo.setVisibility(View.VISIBLE);
                    avgSpeedChartFragment.binding.tvChartTag.setVisibility(View.VISIBLE);
                    return;
                }
                avgSpeedChartFragment.binding.tvChartTag.setVisibility(View.GONE);
                avgSpeedChartFragment.binding.tvLegendInfo.setVisibility(View.GONE);
                // This path calls clear() instead of the guarded clearValues used in the two paths
                // above.
                avgSpeedChartFragment.binding.ecosenseChart.clear();
                avgSpeedChartFragment.binding.ecosenseChart.setVisibility(View.VISIBLE);
                avgSpeedChartFragment.binding.ecosenseChart.setNoDataText(avgSpeedChartFragment.getString(com.torvirel.adrenox.R.string.chart_no_data));
                return;
        }
    }
}
