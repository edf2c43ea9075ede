/*
 * Shows a popup over a tapped chart point with the fuel quantity and cost recorded at that x
 * position. When a point is highlighted, the chart library calls refreshContent, which looks up
 * the cost in the graph's bar list and the quantity in its line list by matching x. It writes both
 * into the layout's text view and then lets the base class lay the marker out. getOffset places
 * the marker so it sits above the point.
 */
package com.torvirel.adrenox.fueldiary.view;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.torvirel.adrenox.R;
import com.torvirel.adrenox.fueldiary.models.FuelGraph;

/**
 * This is the custom info window displayed over bar chart
 */
public class GraphMarkerInfoWindow extends MarkerView {

    public final TextView contentText;
    public final FuelGraph graph;

    /**
     * Constructor
     * @param context
     * @param fuelGraph
     * @param layoutResourceId
     */
    public GraphMarkerInfoWindow(Context context, FuelGraph fuelGraph, int layoutResourceId) {
        super(context, layoutResourceId);

        contentText = findViewById(R.id.tvContent);

        this.graph = fuelGraph;
    }

    @Override
    public MPPointF getOffset() {
        // this will center the marker-view horizontally
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }

    /**
     * Refresh the content
     * @param e
     * @param highlight
     */
    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // Both lists must exist, or the text keeps whatever it showed before. A value stays 0 when
        // no entry shares the tapped x, and if several entries share it, the last one wins.
        if(graph != null && graph.getBarEntriesList() != null && graph.getLineEntriesList() != null) {
            float cost = 0;
            float quantity = 0;
            for (BarEntry barEntry : graph.getBarEntriesList()) {
                if (barEntry.getX() == e.getX()) {
                    cost = barEntry.getY();
                }
            }
            for (Entry entry : graph.getLineEntriesList()) {
                if (entry.getX() == e.getX()) {
                    quantity = entry.getY();
                }
            }

            // Quantity is shown with one decimal and cost with two, e.g. 12.5Ltrs, then the
            // currency sign and 1200.00.
            String info = String.format("%.1f", quantity) + "Ltrs, \u20B9" + String.format("%.2f", cost);
            contentText.setText(info);

        }
        super.refreshContent(e, highlight);
    }

}
