/*
 * Formats chart values as whole numbers with no grouping; DecimalFormat's default half-even
 * rounding turns 12.5 into "12" and 13.5 into "14".
 */
package com.torvirel.adrenox.ecosense.utils;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.text.DecimalFormat;

public class ChartValueFormatter extends ValueFormatter {
    public final DecimalFormat decimalFormat;

    public ChartValueFormatter() {
        decimalFormat = new DecimalFormat("#");
    }

    @Override
    public String getFormattedValue(float value) {
        return decimalFormat.format(value);
    }
}
