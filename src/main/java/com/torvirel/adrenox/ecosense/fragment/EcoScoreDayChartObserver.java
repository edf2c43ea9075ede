/*
 * Observer that plots one bar per ChartsDM item on the fragment's ecosenseChart, labelled by day
 * and month, or shows a no-data state when the list is empty. The fragment's entries list is the
 * x-axis label source, so it is rebuilt in the same order as the bars before the axis and the
 * chart are set up.
 */
package com.torvirel.adrenox.ecosense.fragment;

import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.View;

import androidx.lifecycle.Observer;

import com.github.mikephil.charting.data.BarEntry;
import com.torvirel.adrenox.R;
import com.torvirel.adrenox.alerts.activity.AlertViewHelper;
import com.torvirel.adrenox.ecosense.model.response.ChartsDM;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public final class EcoScoreDayChartObserver implements Observer {
    public final EcoScoreChartFragment fragment;

    public EcoScoreDayChartObserver(EcoScoreChartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        List<ChartsDM> chartData = (List<ChartsDM>) value;

        if (!chartData.isEmpty()) {
            ArrayList values = AlertViewHelper.invalidateChart(this.fragment.binding.ecosenseChart);
            Calendar calendar = Calendar.getInstance();
            ArrayList chartEntries = this.fragment.entries;
            // Cleared before refilling so that label i always belongs to the bar at x = i, with
            // nothing left over from an earlier update.
            chartEntries.clear();
            for (int i = 0; i < chartData.size(); i++) {
                ChartsDM currentItem = chartData.get(i);
                // A blank timestamp leaves the calendar unchanged, so that item reuses the
                // previous item's time, or the current time if it is first; a non-numeric value
                // makes parseLong throw NumberFormatException.
                if (!TextUtils.isEmpty(currentItem.getTimestamp())) {
                    calendar.setTimeInMillis(Long.parseLong(currentItem.getTimestamp()));
                }
                String xAxisText = DateFormat.format("dd MMM", calendar.getTimeInMillis()).toString();
                chartEntries.add(xAxisText);
                // x is the list index and y the score through intValue, so a fractional score such
                // as 72.9 plots as 72. The data tag is the week string, a "$", then the calendar's
                // epoch milliseconds.
                values.add(new BarEntry(i, currentItem.getScore().intValue(), this.fragment.getString(R.string.week) + "$" + calendar.getTimeInMillis()));
            }
            AlertViewHelper.setupAxis(this.fragment.binding.ecosenseChart.getXAxis(), false, chartEntries, 1.0f);
            this.fragment.setupBarChart(values);
            this.fragment.binding.tvLegendInfo.setVisibility(View.VISIBLE);
            this.fragment.binding.tvChartTag.setVisibility(View.VISIBLE);
            return;
        }
        // Empty list: hide the legend and tag views, drop the chart data with clear() and keep the
        // chart visible so its no-data text can show.
        this.fragment.binding.tvChartTag.setVisibility(View.GONE);
        this.fragment.binding.tvLegendInfo.setVisibility(View.GONE);
        this.fragment.binding.ecosenseChart.clear();
        this.fragment.binding.ecosenseChart.setVisibility(View.VISIBLE);
        this.fragment.binding.ecosenseChart.setNoDataText(this.fragment.getString(R.string.chart_no_data));
    }
}
