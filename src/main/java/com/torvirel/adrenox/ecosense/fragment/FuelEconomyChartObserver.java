/*
 * Observer that redraws the fragment's ecosenseChart from a list of ChartsDM items, with the label
 * style and data tag chosen by the type passed at construction. For a non-empty list each branch
 * rebuilds the fragment's entries list as x-axis labels, adds one BarEntry per item at x equal to
 * its index, configures the axis with those labels and passes the entries to renderBarChart. For
 * an empty list it hides the legend and tag views and leaves the chart showing its no-data text.
 * Type 0 labels by month and year, 1 by week id, any other value by day.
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

public final class FuelEconomyChartObserver implements Observer {
    /**
     * Fixed at construction; only 0 and 1 have their own cases, so every other value takes the day
     * layout in the default branch.
     */
    public final int type;
    public final FuelEconomyChartFragment fragment;

    public FuelEconomyChartObserver(FuelEconomyChartFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        List<ChartsDM> chartData = (List<ChartsDM>) value;
        // Each case ends in return, so exactly one layout runs per update.
        switch (this.type) {
            case 0: {
                if (!chartData.isEmpty()) {
                    ArrayList values = AlertViewHelper.invalidateChart(this.fragment.binding.ecosenseChart);
                    ArrayList chartEntries = this.fragment.entries;
                    // Cleared before refilling so label i always matches the bar at x = i; labels
                    // from an earlier update would otherwise shift the axis.
                    chartEntries.clear();
                    for (int i = 0; i < chartData.size(); i++) {
                        ChartsDM currentItem = chartData.get(i);
                        // The same timestamp is formatted twice: the year goes into the data tag,
                        // and the month-year text becomes both the label and the tag's last field.
                        String range = DateAndTimeUtils.getTimestampToDate(currentItem.getTimestamp(), "yyyy");
                        String xAxisText = DateAndTimeUtils.getTimestampToDate(currentItem.getTimestamp(), "MMM yyyy");
                        chartEntries.add(xAxisText);
                        // Tag fields are joined by "$": the last3month string, item id, year and
                        // label. The score passes through intValue, so a fractional value such as
                        // 41.8 plots as 41.
                        values.add(new BarEntry(i, currentItem.getScore().intValue(), this.fragment.getString(R.string.last3month) + "$" + currentItem.getId() + "$" + range + "$" + xAxisText));
                    }
                    AlertViewHelper.setupAxis(this.fragment.binding.ecosenseChart.getXAxis(), false, chartEntries, 1.0f);
                    this.fragment.renderBarChart(values);
                    this.fragment.binding.tvLegendInfo.setVisibility(View.VISIBLE);
                    this.fragment.binding.tvChartTag.setVisibility(View.VISIBLE);
                } else {
                    this.fragment.binding.tvChartTag.setVisibility(View.GONE);
                    this.fragment.binding.tvLegendInfo.setVisibility(View.GONE);
                    // clearValues works on the chart's current data, so it is skipped when no bar
                    // data has been set; invalidate still requests a redraw.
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
                        // The label is "Week " plus the item id, so id 2 gives "Week 2".
                        chartEntries.add("Week " + currentItem.getId());
                        // The tag joins the month string, the item id and whatever
                        // dayTextViewMonth shows at this update, separated by "$".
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
                        // A blank timestamp leaves the calendar as it was, so that item takes the
                        // previous item's time, or the current time if it is first; a non-numeric
                        // value makes parseLong throw.
                        if (!TextUtils.isEmpty(currentItem.getTimestamp())) {
                            calendar.setTimeInMillis(Long.parseLong(currentItem.getTimestamp()));
                        }
                        // Label is the calendar's day of month followed by its abbreviated month
                        // name.
                        chartEntries.add(DateFormat.format("dd MMM", calendar.getTimeInMillis()).toString());
                        // Tag is the week string, "$", then the calendar's epoch milliseconds,
                        // which include the fallback above for blank timestamps.
                        values.add(new BarEntry(i, currentItem.getScore().intValue(), this.fragment.getString(R.string.week) + "$" + calendar.getTimeInMillis()));
                    }
                    AlertViewHelper.setupAxis(this.fragment.binding.ecosenseChart.getXAxis(), false, chartEntries, 1.0f);
                    this.fragment.renderBarChart(values);
                    this.fragment.binding.tvLegendInfo.setVisibility(View.VISIBLE);
                    this.fragment.binding.tvChartTag.setVisibility(View.VISIBLE);
                } else {
                    this.fragment.binding.tvChartTag.setVisibility(View.GONE);
                    this.fragment.binding.tvLegendInfo.setVisibility(View.GONE);
                    // clear() drops the chart data and redraws, so the no-data text can show
                    // without a null check.
                    this.fragment.binding.ecosenseChart.clear();
                    this.fragment.binding.ecosenseChart.setVisibility(View.VISIBLE);
                    this.fragment.binding.ecosenseChart.setNoDataText(this.fragment.getString(R.string.chart_no_data));
                }
                return;
            }
        }
    }
}
