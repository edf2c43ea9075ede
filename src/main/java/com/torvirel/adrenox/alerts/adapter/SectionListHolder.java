/*
 * Wraps a section list row view; its title, inner RecyclerView and container fields are public and
 * not set by the constructor, so they start null.
 */
package com.torvirel.adrenox.alerts.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class SectionListHolder extends RecyclerView.ViewHolder {

    public RecyclerView innerList;
    public TextView titleText;
    public ConstraintLayout container;

    public SectionListHolder(View view) {
        super(view);
    }
}
