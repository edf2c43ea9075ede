/*
 * Shows recognised tell-tale entries by title in a RecyclerView, one plain text row each. When a
 * row is tapped, its entry goes to an OnItemDetectedListener. Each bind gives the row a new
 * DispatchingClickListener that holds the action code, this adapter and that row's entry.
 */
package com.torvirel.adrenox.mlens.adapter;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.DispatchingClickListener;
import com.torvirel.adrenox.alerts.activity.AlertViewHelper;
import com.torvirel.adrenox.mlens.model.DataBox;

import java.util.List;

/**
 * The tell-tale lights M-Lens recognised, by title, in its bottom sheet; a tap opens the chosen
 * one's explanation.
 */
public class MLensBottomSheetItemAdapter extends RecyclerView.Adapter<MLensBottomSheetItemAdapter.ViewHolder> {

    /** The screen that shows a recognised item. */
    public interface OnItemDetectedListener {
        /**
         * Receives the entry of the row that was tapped.
         */
        void onItemDetected(DataBox item);
    }

    // DispatchingClickListener action that hands the item to clickListener.
    private static final int ITEM_DETECTED = 23;

    public final List<DataBox> items;
    public final OnItemDetectedListener clickListener;

    public MLensBottomSheetItemAdapter(List<DataBox> items, OnItemDetectedListener clickListener) {
        this.items = items;
        this.clickListener = clickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The root of the platform simple_list_item_1 layout is a single TextView, so the cast
        // holds and the holder uses the root itself as its title.
        return new ViewHolder((TextView) AlertViewHelper.inflateLayout(parent, android.R.layout.simple_list_item_1, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        DataBox item = items.get(position);
        holder.title.setText(item.title);
        // The click listener is replaced on every bind, so a recycled row reports the entry now at
        // its position, not the one it showed before.
        holder.itemView.setOnClickListener(new DispatchingClickListener(ITEM_DETECTED, this, item));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are drawn and onBindViewHolder, which calls
        // items.get, is never reached.
        return items == null ? 0 : items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView title;

        public ViewHolder(@NonNull TextView itemView) {
            super(itemView);
            title = itemView;
        }
    }
}
