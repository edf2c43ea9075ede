/*
 * Holds the fuel chart's two MPAndroidChart series: BarEntry values for the bars and plain Entry
 * values for the line. The constructor sets them once, and the getters read them back.
 */
package com.torvirel.adrenox.fueldiary.models;

import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.List;

/**
 * The bars (cost) and line (quantity) of the fuel chart.
 */
public class FuelGraph {

    @SerializedName("barEntriesList")
    @Expose
    private ArrayList<BarEntry> barEntriesList;

    @SerializedName("lineEntriesList")
    @Expose
    private ArrayList<Entry> lineEntriesList;

    /**
     * Keeps both lists by reference, with no null checks, so later changes the caller makes to a
     * list show through the getters.
     */
    public FuelGraph(ArrayList<BarEntry> barEntriesList, ArrayList<Entry> lineEntriesList) {
        this.barEntriesList = barEntriesList;
        this.lineEntriesList = lineEntriesList;
    }

    public ArrayList<BarEntry> getBarEntriesList() {
        return barEntriesList;
    }

    public ArrayList<Entry> getLineEntriesList() {
        return lineEntriesList;
    }
}
