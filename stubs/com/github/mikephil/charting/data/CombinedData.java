// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served by a registry): bars and lines drawn in one chart.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.highlight.Highlight;

public class CombinedData extends ChartData<DataSet<? extends Entry>> {
    private BarData mBarData;
    private LineData mLineData;

    public CombinedData() {
        super();
    }

    public void setData(BarData data) {
        mBarData = data;
        rebuild();
    }

    public void setData(LineData data) {
        mLineData = data;
        rebuild();
    }

    public BarData getBarData() {
        return mBarData;
    }

    public LineData getLineData() {
        return mLineData;
    }

    private void rebuild() {
        mDataSets.clear();
        if (mBarData != null) {
            mDataSets.addAll(mBarData.getDataSets());
        }
        if (mLineData != null) {
            mDataSets.addAll(mLineData.getDataSets());
        }
    }

    /** A highlight's data index says which data it is in: 0 the bars, 1 the lines. */
    @Override
    public Entry getEntryForHighlight(Highlight highlight) {
        ChartData<?> data = highlight.getDataIndex() == 0 ? mBarData : mLineData;
        return data == null ? null : data.getEntryForHighlight(highlight);
    }

    @Override
    public void clearValues() {
        super.clearValues();
        mBarData = null;
        mLineData = null;
    }
}
