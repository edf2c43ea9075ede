package com.torvirel.adrenox.mlens.adapter;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.DispatchingClickListener;
import com.torvirel.adrenox.mlens.model.DataBox;

import java.util.List;

/**
 * The tell-tales offered in the MLens bottom sheet; tapping one hands it to the listener as the
 * detected item.
 */
public class MLensBottomSheetItemAdapter extends RecyclerView.Adapter<MLensBottomSheetItemAdapter.ItemViewHolder> {

    /** Told which tell-tale the user picked. */
    public interface OnItemDetectedListener {
        void onItemDetected(DataBox item);
    }

    public final List<DataBox> items;
    public final OnItemDetectedListener clickListener;

    public MLensBottomSheetItemAdapter(List<DataBox> items, OnItemDetectedListener clickListener) {
        this.items = items;
        this.clickListener = clickListener;
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView row = new TextView(parent.getContext());
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ItemViewHolder(row);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        DataBox item = items.get(position);
        holder.title.setText(item.title);
        holder.title.setCompoundDrawablesWithIntrinsicBounds(item.svgDrawable, null, null, null);
        // Branch 23 of the shared listener passes the item on to clickListener.
        holder.itemView.setOnClickListener(new DispatchingClickListener(23, this, item));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        final TextView title;

        ItemViewHolder(TextView view) {
            super(view);
            title = view;
        }
    }
}
