/*
 * Holds a section row view with public slots for a title, a nested RecyclerView and a container
 * layout; the constructor leaves all three null.
 */
package com.torvirel.adrenox.alerts.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class SectionContentHolder extends RecyclerView.ViewHolder {

    public RecyclerView innerList;
    public TextView titleText;
    public ConstraintLayout container;

    public SectionContentHolder(View view) {
        super(view);
    }
}
