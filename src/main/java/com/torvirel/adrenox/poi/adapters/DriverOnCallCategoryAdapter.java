/*
 * Shows a list of category strings as labels, where the row at selectedPosition is highlighted and
 * disabled and all other rows are enabled. Each bind attaches a CategoryClickListener that holds
 * the row's position and holder. That listener updates selectedPosition, reports the category and
 * calls notifyDataSetChanged, which runs onBindViewHolder again for each visible row so the
 * highlight follows the selection.
 */
package com.torvirel.adrenox.poi.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.alerts.activity.AlertViewHelper;
import com.torvirel.adrenox.common.utils.Util;
import com.torvirel.adrenox.poi.interfaces.OnDriverOnCallCategoryClickListener;

import java.util.ArrayList;

public class DriverOnCallCategoryAdapter extends RecyclerView.Adapter<DriverOnCallCategoryAdapter.ViewHolder> {

    public final OnDriverOnCallCategoryClickListener listener;
    /**
     * This is a raw list that is read by position and cast to String, and its size is the item
     * count.
     */
    public final ArrayList categories;
    public final Context context;
    /**
     * It starts at 0, so the first category is highlighted before any tap, and
     * CategoryClickListener overwrites it.
     */
    public int selectedPosition = 0;

    public DriverOnCallCategoryAdapter(Context context, ArrayList<String> categories, OnDriverOnCallCategoryClickListener listener) {
        this.context = context;
        this.categories = categories;
        this.listener = listener;

    }

    @NonNull
    @Override
    public DriverOnCallCategoryAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = AlertViewHelper.inflateLayout(parent, R.layout.item_driver_on_call_category_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DriverOnCallCategoryAdapter.ViewHolder holder, final int position) {
        holder.label.setText((String) categories.get(position));

        // The selected row is disabled, so tapping it again fires no click. Every other row is
        // re-enabled here because a recycled holder may still carry the disabled state from an
        // earlier binding.
        if (position == selectedPosition) {
            // Only the highlight drawable depends on Util.isS237Model(), and both branches
            // otherwise treat the row the same.
            if (Util.isS237Model()) {
                holder.label.setBackground(ContextCompat.getDrawable(context, R.drawable.ic_doc_bg_filter_selected_ev));
            } else {
                holder.label.setBackground(ContextCompat.getDrawable(context, R.drawable.ic_doc_background_filter_selected_68));
            }
            holder.itemView.setClickable(false);
            holder.itemView.setEnabled(false);
        } else {
            holder.label.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_driver_on_call_category_back_ground));
            holder.itemView.setClickable(true);
            holder.itemView.setEnabled(true);
        }

        // A fresh listener is created on each bind so that it holds this binding's position.
        holder.itemView.setOnClickListener(new CategoryClickListener(this, position, holder));


    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView label;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            label = itemView.findViewById(R.id.tv_category_name);

        }
    }
}
