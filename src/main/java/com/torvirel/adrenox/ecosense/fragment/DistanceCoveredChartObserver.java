/*
 * Fills the fragment's ecosenseChart from each new list of ChartsDM points, with the index set at
 * construction deciding how bars are labelled. Index 0 uses month and year, 1 uses "Week" and the
 * id, and any other value uses day and month. Each non-empty path clears and refills the shared
 * entries list so label n belongs to the bar at x = n. It then calls AlertViewHelper.setupAxis
 * with that list, followed by drawBarChart with the bars. Empty lists hide the tag and legend
 * views and set the no-data text instead.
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

public final class DistanceCoveredChartObserver implements Observer {
    public final int index;
    /**
     * Source of the binding views and the entries list; every update overwrites that list in
     * place.
     */
    public final DistanceCoveredChartFragment fragment;

    /**
     * Index and fragment are final, so each observer keeps one branch for its whole life.
     */
    public DistanceCoveredChartObserver(DistanceCoveredChartFragment distanceCoveredChartFragment, int i) {
        this.index = i;
        this.fragment = distanceCoveredChartFragment;
    }

    /**
     * The value is cast to List unchecked; a null value fails at isEmpty.
     */
    @Override
    public final void onChanged(Object obj) {
        int i = this.index;
        DistanceCoveredChartFragment distanceCoveredChartFragment = this.fragment;
        List list = (List) obj;
        switch (i) {
            case 0:
                distanceCoveredChartFragment.getClass();
                if (!list.isEmpty()) {
                    ArrayList invalidateChart = AlertViewHelper.invalidateChart(distanceCoveredChartFragment.binding.ecosenseChart);
                    distanceCoveredChartFragment.entries.clear();
                    int i2 = 0;
                    // Walks every point once in list order, so bar i2 always matches entries index
                    // i2.
                    while (i2 < list.size()) {
                        ChartsDM chartsDM = (ChartsDM) list.get(i2);
                        // getTimestampToDate is called twice on the same timestamp, with the
                        // patterns yyyy and MMM yyyy.
                        String timestampToDate = DateAndTimeUtils.getTimestampToDate(chartsDM.getTimestamp(), "yyyy");
                        String timestampToDate2 = DateAndTimeUtils.getTimestampToDate(chartsDM.getTimestamp(), "MMM yyyy");
                        ArrayList arrayList = distanceCoveredChartFragment.entries;
                        // Only the month-year string goes on the axis; the year alone goes into
                        // the bar data.
                        arrayList.add(timestampToDate2);
                        // The height is the score's intValue, so a null score throws. The data is
                        // built by StringParts.appendAndJoin from the last3month text, "$", the
                        // id, "$", the year, "$" and the month-year string, in that order.
                        invalidateChart.add(new BarEntry((float) i2, chartsDM.getScore().intValue(), StringParts.appendAndJoin(new StringBuilder().append(distanceCoveredChartFragment.getString(com.torvirel.adrenox.R.string.last3month)).append("$").append(chartsDM.getId()), "$", timestampToDate, "$", timestampToDate2)));
                        i2++;
                    }
                    AlertViewHelper.setupAxis(distanceCoveredChartFragment.binding.ecosenseChart.getXAxis(), false, distanceCoveredChartFragment.entries, 1.0f);
                    // drawBarChart gets the bars only after the axis has its labels.
                    distanceCoveredChartFragment.drawBarChart(invalidateChart);
                    distanceCoveredChartFragment.binding.tvLegendInfo.setVisibility(View.VISIBLE);
                    distanceCoveredChartFragment.binding.tvChartTag.setVisibility(View.VISIBLE);
                    return;
                }

                // Empty list: the tag and legend are hidden, and a later non-empty update shows
                // them again.
                distanceCoveredChartFragment.binding.tvChartTag.setVisibility(View.GONE);
                distanceCoveredChartFragment.binding.tvLegendInfo.setVisibility(View.GONE);
                // clearValues is skipped when the chart has never had bar data.
                if (distanceCoveredChartFragment.binding.ecosenseChart.getBarData() != null) {
                    distanceCoveredChartFragment.binding.ecosenseChart.clearValues();
                }
                distanceCoveredChartFragment.binding.ecosenseChart.invalidate();
                // The chart itself stays visible while its tag and legend are hidden.
                distanceCoveredChartFragment.binding.ecosenseChart.setVisibility(View.VISIBLE);
                distanceCoveredChartFragment.binding.ecosenseChart.setNoDataText(distanceCoveredChartFragment.getString(com.torvirel.adrenox.R.string.chart_no_data));
                return;
            case 1:
                distanceCoveredChartFragment.getClass();
                if (!list.isEmpty()) {
                    ArrayList invalidateChart2 = AlertViewHelper.invalidateChart(distanceCoveredChartFragment.binding.ecosenseChart);
                    Calendar instance = Calendar.getInstance();
                    distanceCoveredChartFragment.entries.clear();
                    for (int i3 = 0; i3 < list.size(); i3++) {
                        ChartsDM chartsDM2 = (ChartsDM) list.get(i3);
                        if (!TextUtils.isEmpty(chartsDM2.getTimestamp())) {
                            instance.setTimeInMillis(Long.parseLong(chartsDM2.getTimestamp()));
                        }
                        // The label is "Week " plus the id; for ids 1, 2 and 3 the axis reads Week
                        // 1, Week 2 and Week 3.
                        distanceCoveredChartFragment.entries.add("Week " + chartsDM2.getId());
                        // Every bar of one update ends its data text with the same
                        // dayTextViewMonth text, read once per bar.
                        invalidateChart2.add(new BarEntry((float) i3, chartsDM2.getScore().intValue(), distanceCoveredChartFragment.getString(com.torvirel.adrenox.R.string.month) + "$" + chartsDM2.getId() + "$" + distanceCoveredChartFragment.binding.dayTextViewMonth.getText().toString()));
                    }
                    AlertViewHelper.setupAxis(distanceCoveredChartFragment.binding.ecosenseChart.getXAxis(), false, distanceCoveredChartFragment.entries, 1.0f);
                    distanceCoveredChartFragment.drawBarChart(invalidateChart2);
                    distanceCoveredChartFragment.binding.tvLegendInfo.setVisibility(View.VISIBLE);
                    distanceCoveredChartFragment.binding.tvChartTag.setVisibility(View.VISIBLE);
                    return;
                }
                distanceCoveredChartFragment.binding.tvChartTag.setVisibility(View.GONE);
                distanceCoveredChartFragment.binding.tvLegendInfo.setVisibility(View.GONE);
                if (distanceCoveredChartFragment.binding.ecosenseChart.getBarData() != null) {
                    distanceCoveredChartFragment.binding.ecosenseChart.clearValues();
                }
                distanceCoveredChartFragment.binding.ecosenseChart.invalidate();
                distanceCoveredChartFragment.binding.ecosenseChart.setVisibility(View.VISIBLE);
                distanceCoveredChartFragment.binding.ecosenseChart.setNoDataText(distanceCoveredChartFragment.getString(com.torvirel.adrenox.R.string.chart_no_data));
                return;
            default:
                distanceCoveredChartFragment.getClass();
                if (!list.isEmpty()) {
                    ArrayList invalidateChart3 = AlertViewHelper.invalidateChart(distanceCoveredChartFragment.binding.ecosenseChart);
                    // Starts at the current time and is shared by every point of this update.
                    Calendar instance2 = Calendar.getInstance();
                    distanceCoveredChartFragment.entries.clear();
                    for (int i4 = 0; i4 < list.size(); i4++) {
                        ChartsDM chartsDM3 = (ChartsDM) list.get(i4);
                        // Only a non-empty timestamp moves the Calendar, and it must parse as a
                        // long. An empty one leaves the bar with the prior bar's time, or the
                        // current time if it is the first bar.
                        if (!TextUtils.isEmpty(chartsDM3.getTimestamp())) {
                            instance2.setTimeInMillis(Long.parseLong(chartsDM3.getTimestamp()));
                        }
                        // The label is the Calendar's day and short month after the step above.
                        distanceCoveredChartFragment.entries.add(DateFormat.format("dd MMM", instance2.getTimeInMillis()).toString());
                        // The data text is the week string, "$" and the millis used for this bar's
                        // label.
                        invalidateChart3.add(new BarEntry((float) i4, chartsDM3.getScore().intValue(), distanceCoveredChartFragment.getString(com.torvirel.adrenox.R.string.week) + "$" + instance2.getTimeInMillis()));
                    }
                    AlertViewHelper.setupAxis(distanceCoveredChartFragment.binding.ecosenseChart.getXAxis(), false, distanceCoveredChartFragment.entries, 1.0f);
                    distanceCoveredChartFragment.drawBarChart(invalidateChart3);
                    distanceCoveredChartFragment.binding.tvLegendInfo.setVisibility(View.VISIBLE);
                    distanceCoveredChartFragment.binding.tvChartTag.setVisibility(View.VISIBLE);
                    return;
                }
                distanceCoveredChartFragment.binding.tvChartTag.setVisibility(View.GONE);
                distanceCoveredChartFragment.binding.tvLegendInfo.setVisibility(View.GONE);
                // clear() drops the chart's data rather than only emptying its values, with no
                // getBarData check.
                distanceCoveredChartFragment.binding.ecosenseChart.clear();
                distanceCoveredChartFragment.binding.ecosenseChart.setVisibility(View.VISIBLE);
                distanceCoveredChartFragment.binding.ecosenseChart.setNoDataText(distanceCoveredChartFragment.getString(com.torvirel.adrenox.R.string.chart_no_data));
                return;
        }
    }
}
