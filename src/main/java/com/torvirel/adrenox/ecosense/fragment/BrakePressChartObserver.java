/*
 * Redraws the fragment's ecosenseChart whenever the observed list of ChartsDM points changes,
 * choosing the label style from the index given at construction. Index 0 labels bars by month and
 * year, 1 by "Week" and the id, and any other value by day and month. Each non-empty path rebuilds
 * chartEntries in bar order, configures the x axis through AlertViewHelper.setupAxis, and only
 * then passes the bars to renderBarChart. On an empty list it hides the tag and legend views and
 * sets the no-data text instead.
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

public final class BrakePressChartObserver implements Observer {
    public final int index;
    /**
     * Supplies the binding views and the chartEntries list that every update reads and overwrites,
     * so updates require its binding to be set.
     */
    public final BrakePressChartFragment fragment;

    public BrakePressChartObserver(BrakePressChartFragment brakePressChartFragment, int i) {
        this.index = i;
        this.fragment = brakePressChartFragment;
    }

    /**
     * The observed value is cast to List without a type check, so each element must be a ChartsDM.
     */
    @Override
    public final void onChanged(Object obj) {
        int i = this.index;
        BrakePressChartFragment brakePressChartFragment = this.fragment;
        List list = (List) obj;
        switch (i) {
            case 0:
                brakePressChartFragment.getClass();
                if (!list.isEmpty()) {
                    // The returned list receives one BarEntry per point and is passed to
                    // renderBarChart after the axis is set up.
                    ArrayList invalidateChart = AlertViewHelper.invalidateChart(brakePressChartFragment.binding.ecosenseChart);
                    // Cleared before the loop so labels from an earlier update never precede the
                    // new ones.
                    brakePressChartFragment.chartEntries.clear();
                    int i2 = 0;
                    while (i2 < list.size()) {
                        ChartsDM chartsDM = (ChartsDM) list.get(i2);
                        String timestampToDate = DateAndTimeUtils.getTimestampToDate(chartsDM.getTimestamp(), "yyyy");
                        String timestampToDate2 = DateAndTimeUtils.getTimestampToDate(chartsDM.getTimestamp(), "MMM yyyy");
                        ArrayList arrayList = brakePressChartFragment.chartEntries;
                        arrayList.add(timestampToDate2);
                        // x is the point's list position and y the score's intValue. The data
                        // handed to StringParts.appendAndJoin starts with the last3month text, "$"
                        // and the id, then adds "$", the year, "$" and the month-year string, in
                        // that order.
                        invalidateChart.add(new BarEntry((float) i2, chartsDM.getScore().intValue(), StringParts.appendAndJoin(new StringBuilder().append(brakePressChartFragment.getString(com.torvirel.adrenox.R.string.last3month)).append("$").append(chartsDM.getId()), "$", timestampToDate, "$", timestampToDate2)));
                        i2++;
                    }
                    // Called only after chartEntries holds one label per bar, in the same order as
                    // the x values.
                    AlertViewHelper.setupAxis(brakePressChartFragment.binding.ecosenseChart.getXAxis(), false, brakePressChartFragment.chartEntries, 1.0f);
                    brakePressChartFragment.renderBarChart(invalidateChart);
                    brakePressChartFragment.binding.tvLegendInfo.setVisibility(View.VISIBLE);
                    brakePressChartFragment.binding.tvChartTag.setVisibility(View.VISIBLE);
                    return;
                }

                // Empty list: the tag and legend views are hidden here and shown again only by a
                // later non-empty update.
                brakePressChartFragment.binding.tvChartTag.setVisibility(View.GONE);
                brakePressChartFragment.binding.tvLegendInfo.setVisibility(View.GONE);
                // Without bar data there is nothing to clear, so clearValues is skipped and only
                // invalidate runs.
                if (brakePressChartFragment.binding.ecosenseChart.getBarData() != null) {
                    brakePressChartFragment.binding.ecosenseChart.clearValues();
                }
                brakePressChartFragment.binding.ecosenseChart.invalidate();
                brakePressChartFragment.binding.ecosenseChart.setVisibility(View.VISIBLE);
                brakePressChartFragment.binding.ecosenseChart.setNoDataText(brakePressChartFragment.getString(com.torvirel.adrenox.R.string.chart_no_data));
                return;
            case 1:
                brakePressChartFragment.getClass();
                if (!list.isEmpty()) {
                    ArrayList invalidateChart2 = AlertViewHelper.invalidateChart(brakePressChartFragment.binding.ecosenseChart);
                    Calendar instance = Calendar.getInstance();
                    brakePressChartFragment.chartEntries.clear();
                    for (int i3 = 0; i3 < list.size(); i3++) {
                        ChartsDM chartsDM2 = (ChartsDM) list.get(i3);
                        if (!TextUtils.isEmpty(chartsDM2.getTimestamp())) {
                            instance.setTimeInMillis(Long.parseLong(chartsDM2.getTimestamp()));
                        }
                        // The label uses the id, not the timestamp: id 2 gives "Week 2".
                        brakePressChartFragment.chartEntries.add("Week " + chartsDM2.getId());
                        // The last part of the data text is read from dayTextViewMonth at this
                        // moment, so a later change to that view does not alter bars already
                        // built.
                        invalidateChart2.add(new BarEntry((float) i3, chartsDM2.getScore().intValue(), brakePressChartFragment.getString(com.torvirel.adrenox.R.string.month) + "$" + chartsDM2.getId() + "$" + brakePressChartFragment.binding.dayTextViewMonth.getText().toString()));
                    }
                    AlertViewHelper.setupAxis(brakePressChartFragment.binding.ecosenseChart.getXAxis(), false, brakePressChartFragment.chartEntries, 1.0f);
                    brakePressChartFragment.renderBarChart(invalidateChart2);
                    brakePressChartFragment.binding.tvLegendInfo.setVisibility(View.VISIBLE);
                    brakePressChartFragment.binding.tvChartTag.setVisibility(View.VISIBLE);
                    return;
                }
                brakePressChartFragment.binding.tvChartTag.setVisibility(View.GONE);
                brakePressChartFragment.binding.tvLegendInfo.setVisibility(View.GONE);
                if (brakePressChartFragment.binding.ecosenseChart.getBarData() != null) {
                    brakePressChartFragment.binding.ecosenseChart.clearValues();
                }
                brakePressChartFragment.binding.ecosenseChart.invalidate();
                brakePressChartFragment.binding.ecosenseChart.setVisibility(View.VISIBLE);
                brakePressChartFragment.binding.ecosenseChart.setNoDataText(brakePressChartFragment.getString(com.torvirel.adrenox.R.string.chart_no_data));
                return;
            default:
                brakePressChartFragment.getClass();
                if (!list.isEmpty()) {
                    ArrayList invalidateChart3 = AlertViewHelper.invalidateChart(brakePressChartFragment.binding.ecosenseChart);
                    // Created once with the current time and reused for every point in the loop.
                    Calendar instance2 = Calendar.getInstance();
                    brakePressChartFragment.chartEntries.clear();
                    for (int i4 = 0; i4 < list.size(); i4++) {
                        ChartsDM chartsDM3 = (ChartsDM) list.get(i4);
                        // Non-empty timestamps must be decimal millisecond values for
                        // Long.parseLong. An empty one keeps the prior point's time, or the
                        // current time for the first point, e.g. timestamps t, empty, u give
                        // labels for t, t and u.
                        if (!TextUtils.isEmpty(chartsDM3.getTimestamp())) {
                            instance2.setTimeInMillis(Long.parseLong(chartsDM3.getTimestamp()));
                        }
                        // android.text.format.DateFormat renders the Calendar's millis as a
                        // two-digit day and a short month.
                        brakePressChartFragment.chartEntries.add(DateFormat.format("dd MMM", instance2.getTimeInMillis()).toString());
                        // The data text is the week string followed by "$" and the same millis
                        // used for the label.
                        invalidateChart3.add(new BarEntry((float) i4, chartsDM3.getScore().intValue(), brakePressChartFragment.getString(com.torvirel.adrenox.R.string.week) + "$" + instance2.getTimeInMillis()));
                    }
                    AlertViewHelper.setupAxis(brakePressChartFragment.binding.ecosenseChart.getXAxis(), false, brakePressChartFragment.chartEntries, 1.0f);
                    brakePressChartFragment.renderBarChart(invalidateChart3);
                    brakePressChartFragment.binding.tvLegendInfo.setVisibility(View.VISIBLE);
                    brakePressChartFragment.binding.tvChartTag.setVisibility(View.VISIBLE);
                    return;
                }
                brakePressChartFragment.binding.tvChartTag.setVisibility(View.GONE);
                brakePressChartFragment.binding.tvLegendInfo.setVisibility(View.GONE);
                // clear() drops the chart data entirely, whereas the month paths only clear values
                // when data exists.
                brakePressChartFragment.binding.ecosenseChart.clear();
                brakePressChartFragment.binding.ecosenseChart.setVisibility(View.VISIBLE);
                brakePressChartFragment.binding.ecosenseChart.setNoDataText(brakePressChartFragment.getString(com.torvirel.adrenox.R.string.chart_no_data));
                return;
        }
    }
}
