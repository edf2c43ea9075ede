/*
 * Formats chart values as percentages for MPAndroidChart, with one decimal place and grouping
 * separators. Pie slice labels show text only when a chart was given and that chart has percent
 * values enabled.
 */
package com.torvirel.adrenox.earthview.util;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.text.DecimalFormat;

public class PercentFormatter extends ValueFormatter {

    public DecimalFormat mFormat;
    public PieChart pieChart;

    public PercentFormatter() {
        // The pattern gives grouping and exactly one fraction digit: 1234.56 formats as "1,234.6",
        // and " %" is then appended.
        mFormat = new DecimalFormat("###,###,##0.0");
    }

    public PercentFormatter(PieChart pieChart) {
        this();
        this.pieChart = pieChart;
    }

    @Override
    public String getFormattedValue(float value) {
        return mFormat.format(value) + " %";
    }

    @Override
    public String getPieLabel(float value, PieEntry pieEntry) {
        // With the no-argument constructor, pieChart is null, so every pie label comes back empty.
        if (pieChart != null && pieChart.isUsePercentValuesEnabled()) {
            return getFormattedValue(value);
        } else return "";
    }
}
