/*
 * Observer that plots one bar per ChartsDM item on the fragment's ecosenseChart with
 * month-and-year labels, or shows a no-data state for an empty list. Each timestamp is formatted
 * twice by DateAndTimeUtils: once for the year carried in the bar's data tag, once for the axis
 * label. The fragment's entries list is rebuilt in bar order before the x axis is configured and
 * the entries are handed to setupBarChart.
 */
package com.torvirel.adrenox.ecosense.fragment;

import android.view.View;

import androidx.lifecycle.Observer;

import com.github.mikephil.charting.data.BarEntry;
import com.torvirel.adrenox.R;
import com.torvirel.adrenox.alerts.activity.AlertViewHelper;
import com.torvirel.adrenox.common.utils.DateAndTimeUtils;
import com.torvirel.adrenox.ecosense.model.response.ChartsDM;

import java.util.ArrayList;
import java.util.List;

public final class EcoScoreMonthChartObserver implements Observer {
    public final EcoScoreChartFragment fragment;

    public EcoScoreMonthChartObserver(EcoScoreChartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        List<ChartsDM> chartData = (List<ChartsDM>) value;

        if (!chartData.isEmpty()) {
            ArrayList values = AlertViewHelper.invalidateChart(this.fragment.binding.ecosenseChart);
            ArrayList chartEntries = this.fragment.entries;
            // Emptied first so the new labels start at index 0 and line up with bars placed at x =
            // 0, 1, 2 and so on.
            chartEntries.clear();
            for (int i = 0; i < chartData.size(); i++) {
                ChartsDM currentItem = chartData.get(i);
                String range = DateAndTimeUtils.getTimestampToDate(currentItem.getTimestamp(), "yyyy");
                String simplifiedDate = DateAndTimeUtils.getTimestampToDate(currentItem.getTimestamp(), "MMM yyyy");
                String xAxisText = simplifiedDate;
                chartEntries.add(xAxisText);
                // The tag joins four fields with "$": the last3month string, the item id, the year
                // and the axis label. The score goes through intValue, so any fraction is dropped
                // before plotting.
                values.add(new BarEntry(i, currentItem.getScore().intValue(), this.fragment.getString(R.string.last3month) + "$" + currentItem.getId() + "$" + range + "$" + xAxisText));
            }
            AlertViewHelper.setupAxis(this.fragment.binding.ecosenseChart.getXAxis(), false, chartEntries, 1.0f);
            this.fragment.setupBarChart(values);
            this.fragment.binding.tvLegendInfo.setVisibility(View.VISIBLE);
            this.fragment.binding.tvChartTag.setVisibility(View.VISIBLE);
            return;
        }
        this.fragment.binding.tvChartTag.setVisibility(View.GONE);
        this.fragment.binding.tvLegendInfo.setVisibility(View.GONE);
        // clearValues works on the chart's current data, so it only runs once bar data has been
        // set; invalidate then requests a redraw in either case.
        if (this.fragment.binding.ecosenseChart.getBarData() != null) {
            this.fragment.binding.ecosenseChart.clearValues();
        }
        this.fragment.binding.ecosenseChart.invalidate();
        this.fragment.binding.ecosenseChart.setVisibility(View.VISIBLE);
        // The chart stays visible rather than hidden so the no-data message is what the user sees.
        this.fragment.binding.ecosenseChart.setNoDataText(this.fragment.getString(R.string.chart_no_data));
    }
}
