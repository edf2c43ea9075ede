/*
 * Observer that redraws the fragment's ecosenseChart from a list of ChartsDM items, with the
 * x-axis label style and bar data tag picked by the type fixed at construction. For a non-empty
 * list a branch rebuilds the fragment's entries list as labels, adds one BarEntry per item at x
 * equal to its index, sets up the axis with those labels and passes the entries to renderBarChart.
 * For an empty list the legend and tag views are hidden and the chart stays visible with its
 * no-data text. Type 0 uses month-year labels, 1 uses week ids, others use day labels.
 */
package com.torvirel.adrenox.ecosense.fragment;

import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.View;

import androidx.lifecycle.Observer;

import com.github.mikephil.charting.data.BarEntry;
import com.torvirel.adrenox.R;
import com.torvirel.adrenox.alerts.activity.AlertViewHelper;
import com.torvirel.adrenox.common.utils.DateAndTimeUtils;
import com.torvirel.adrenox.ecosense.model.response.ChartsDM;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public final class TopSpeedChartObserver implements Observer {
    /**
     * Only 0 and 1 have dedicated cases; any other value gets the day layout.
     */
    public final int type;
    public final TopSpeedChartFragment fragment;

    public TopSpeedChartObserver(TopSpeedChartFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        List<ChartsDM> chartData = (List<ChartsDM>) value;
        // Each branch returns when done, so one layout is applied per update.
        switch (this.type) {
            case 0: {
                if (!chartData.isEmpty()) {
                    ArrayList values = AlertViewHelper.invalidateChart(this.fragment.binding.ecosenseChart);
                    ArrayList chartEntries = this.fragment.entries;
                    // Emptied first so the label at index i belongs to the bar at x = i and
                    // nothing from a previous update remains.
                    chartEntries.clear();
                    for (int i = 0; i < chartData.size(); i++) {
                        ChartsDM currentItem = chartData.get(i);
                        // One timestamp yields two strings: the year for the tag and the
                        // month-year text used as the label and the tag's last field.
                        String range = DateAndTimeUtils.getTimestampToDate(currentItem.getTimestamp(), "yyyy");
                        String xAxisText = DateAndTimeUtils.getTimestampToDate(currentItem.getTimestamp(), "MMM yyyy");
                        chartEntries.add(xAxisText);
                        // Fields joined by "$" are the last3month string, the id, the year and the
                        // label; intValue cuts a score like 88.4 down to 88.
                        values.add(new BarEntry(i, currentItem.getScore().intValue(), this.fragment.getString(R.string.last3month) + "$" + currentItem.getId() + "$" + range + "$" + xAxisText));
                    }
                    AlertViewHelper.setupAxis(this.fragment.binding.ecosenseChart.getXAxis(), false, chartEntries, 1.0f);
                    this.fragment.renderBarChart(values);
                    this.fragment.binding.tvLegendInfo.setVisibility(View.VISIBLE);
                    this.fragment.binding.tvChartTag.setVisibility(View.VISIBLE);
                } else {
                    this.fragment.binding.tvChartTag.setVisibility(View.GONE);
                    this.fragment.binding.tvLegendInfo.setVisibility(View.GONE);
                    // clearValues needs data already on the chart, so it is only called when bar
                    // data exists; invalidate follows either way.
                    if (this.fragment.binding.ecosenseChart.getBarData() != null) {
                        this.fragment.binding.ecosenseChart.clearValues();
                    }
                    this.fragment.binding.ecosenseChart.invalidate();
                    this.fragment.binding.ecosenseChart.setVisibility(View.VISIBLE);
                    this.fragment.binding.ecosenseChart.setNoDataText(this.fragment.getString(R.string.chart_no_data));
                }
                return;
            }
            case 1: {
                if (!chartData.isEmpty()) {
                    ArrayList values = AlertViewHelper.invalidateChart(this.fragment.binding.ecosenseChart);
                    Calendar calendar = Calendar.getInstance();
                    ArrayList chartEntries = this.fragment.entries;
                    chartEntries.clear();
                    for (int i = 0; i < chartData.size(); i++) {
                        ChartsDM currentItem = chartData.get(i);
                        if (!TextUtils.isEmpty(currentItem.getTimestamp())) {
                            calendar.setTimeInMillis(Long.parseLong(currentItem.getTimestamp()));
                        }
                        // The label is "Week " followed by the id, e.g. id 1 gives "Week 1".
                        chartEntries.add("Week " + currentItem.getId());
                        // The tag is the month string, the id and dayTextViewMonth's current text,
                        // joined by "$".
                        values.add(new BarEntry(i, currentItem.getScore().intValue(), this.fragment.getString(R.string.month) + "$" + currentItem.getId() + "$" + this.fragment.binding.dayTextViewMonth.getText().toString()));
                    }
                    AlertViewHelper.setupAxis(this.fragment.binding.ecosenseChart.getXAxis(), false, chartEntries, 1.0f);
                    this.fragment.renderBarChart(values);
                    this.fragment.binding.tvLegendInfo.setVisibility(View.VISIBLE);
                    this.fragment.binding.tvChartTag.setVisibility(View.VISIBLE);
                } else {
                    this.fragment.binding.tvChartTag.setVisibility(View.GONE);
                    this.fragment.binding.tvLegendInfo.setVisibility(View.GONE);
                    if (this.fragment.binding.ecosenseChart.getBarData() != null) {
                        this.fragment.binding.ecosenseChart.clearValues();
                    }
                    this.fragment.binding.ecosenseChart.invalidate();
                    this.fragment.binding.ecosenseChart.setVisibility(View.VISIBLE);
                    this.fragment.binding.ecosenseChart.setNoDataText(this.fragment.getString(R.string.chart_no_data));
                }
                return;
            }
            default: {
                if (!chartData.isEmpty()) {
                    ArrayList values = AlertViewHelper.invalidateChart(this.fragment.binding.ecosenseChart);
                    Calendar calendar = Calendar.getInstance();
                    ArrayList chartEntries = this.fragment.entries;
                    chartEntries.clear();
                    for (int i = 0; i < chartData.size(); i++) {
                        ChartsDM currentItem = chartData.get(i);
                        // A blank timestamp keeps the calendar's previous time, or the current
                        // time for the first item; a non-numeric value makes parseLong throw.
                        if (!TextUtils.isEmpty(currentItem.getTimestamp())) {
                            calendar.setTimeInMillis(Long.parseLong(currentItem.getTimestamp()));
                        }
                        // Label shows the calendar's day of month and abbreviated month name.
                        chartEntries.add(DateFormat.format("dd MMM", calendar.getTimeInMillis()).toString());
                        // Tag is the week string, "$", then the calendar's epoch milliseconds,
                        // including the blank-timestamp fallback above.
                        values.add(new BarEntry(i, currentItem.getScore().intValue(), this.fragment.getString(R.string.week) + "$" + calendar.getTimeInMillis()));
                    }
                    AlertViewHelper.setupAxis(this.fragment.binding.ecosenseChart.getXAxis(), false, chartEntries, 1.0f);
                    this.fragment.renderBarChart(values);
                    this.fragment.binding.tvLegendInfo.setVisibility(View.VISIBLE);
                    this.fragment.binding.tvChartTag.setVisibility(View.VISIBLE);
                } else {
                    this.fragment.binding.tvChartTag.setVisibility(View.GONE);
                    this.fragment.binding.tvLegendInfo.setVisibility(View.GONE);
                    // clear() detaches the data and redraws, leaving the chart on its no-data
                    // text.
                    this.fragment.binding.ecosenseChart.clear();
                    this.fragment.binding.ecosenseChart.setVisibility(View.VISIBLE);
                    this.fragment.binding.ecosenseChart.setNoDataText(this.fragment.getString(R.string.chart_no_data));
                }
                return;
            }
        }
    }
}
