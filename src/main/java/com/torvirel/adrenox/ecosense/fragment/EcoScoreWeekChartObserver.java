/*
 * Observer that plots one bar per ChartsDM item on the fragment's ecosenseChart, labelled "Week"
 * plus the item id, or shows a no-data state for an empty list. Each bar's data tag takes the text
 * currently shown in dayTextViewMonth, so the tag reflects that view at the moment of the update.
 * The shared entries list is rebuilt in bar order before the axis is configured and setupBarChart
 * receives the entries.
 */
package com.torvirel.adrenox.ecosense.fragment;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.github.mikephil.charting.data.BarEntry;
import com.torvirel.adrenox.R;
import com.torvirel.adrenox.alerts.activity.AlertViewHelper;
import com.torvirel.adrenox.ecosense.model.response.ChartsDM;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public final class EcoScoreWeekChartObserver implements Observer {
    public final EcoScoreChartFragment fragment;

    public EcoScoreWeekChartObserver(EcoScoreChartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        List<ChartsDM> chartData = (List<ChartsDM>) value;

        if (!chartData.isEmpty()) {
            ArrayList values = AlertViewHelper.invalidateChart(this.fragment.binding.ecosenseChart);
            Calendar calendar = Calendar.getInstance();
            ArrayList chartEntries = this.fragment.entries;
            // Cleared before refilling so the label at position i matches the bar at x = i.
            chartEntries.clear();
            for (int i = 0; i < chartData.size(); i++) {
                ChartsDM currentItem = chartData.get(i);
                if (!TextUtils.isEmpty(currentItem.getTimestamp())) {
                    // A non-numeric timestamp makes parseLong throw NumberFormatException; a blank
                    // one is skipped by the check above.
                    calendar.setTimeInMillis(Long.parseLong(currentItem.getTimestamp()));
                }
                // The label is "Week " plus the id, so an item with id 3 gets "Week 3".
                String xAxisText = "Week " + currentItem.getId();
                chartEntries.add(xAxisText);
                // Tag fields are joined by "$": the month string, the item id and
                // dayTextViewMonth's text. intValue drops any fraction from the score before it
                // becomes the bar height.
                values.add(new BarEntry(i, currentItem.getScore().intValue(), this.fragment.getString(R.string.month) + "$" + currentItem.getId() + "$" + this.fragment.binding.dayTextViewMonth.getText().toString()));
            }
            AlertViewHelper.setupAxis(this.fragment.binding.ecosenseChart.getXAxis(), false, chartEntries, 1.0f);
            this.fragment.setupBarChart(values);
            this.fragment.binding.tvLegendInfo.setVisibility(View.VISIBLE);
            this.fragment.binding.tvChartTag.setVisibility(View.VISIBLE);
            return;
        }
        this.fragment.binding.tvChartTag.setVisibility(View.GONE);
        this.fragment.binding.tvLegendInfo.setVisibility(View.GONE);
        // clearValues acts on existing chart data, so it is called only when bar data is present;
        // invalidate still redraws afterwards.
        if (this.fragment.binding.ecosenseChart.getBarData() != null) {
            this.fragment.binding.ecosenseChart.clearValues();
        }
        this.fragment.binding.ecosenseChart.invalidate();
        this.fragment.binding.ecosenseChart.setVisibility(View.VISIBLE);
        this.fragment.binding.ecosenseChart.setNoDataText(this.fragment.getString(R.string.chart_no_data));
    }
}
