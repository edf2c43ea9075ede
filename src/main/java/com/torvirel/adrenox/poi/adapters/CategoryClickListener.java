/*
 * Handles a tap on one category row. It records the row as selected in the adapter, passes the
 * row's category string to the adapter's listener, and asks the adapter to rebind every row so the
 * highlight moves to the new row.
 */
package com.torvirel.adrenox.poi.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class CategoryClickListener implements View.OnClickListener {

    public final DriverOnCallCategoryAdapter adapter;
    public final int position;
    public final DriverOnCallCategoryAdapter.ViewHolder holder;

    public CategoryClickListener(DriverOnCallCategoryAdapter adapter, int position,
                                 DriverOnCallCategoryAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View obj) {
        // This is set before notifyDataSetChanged, so the rebind that follows sees the new
        // selection.
        adapter.selectedPosition = position;
        adapter.listener.onItemClick((String) adapter.categories.get(position));
        adapter.notifyDataSetChanged();
        RecyclerView.ViewHolder clickedHolder = holder;
        // The tapped view is disabled at once, which blocks a second tap before the rebind runs in
        // the next layout pass.
        clickedHolder.itemView.setClickable(false);
        clickedHolder.itemView.setEnabled(false);
    }
}
