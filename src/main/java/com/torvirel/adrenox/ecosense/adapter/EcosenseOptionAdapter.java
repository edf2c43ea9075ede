/*
 * Shows a menu of ecosense options as rows with a name and an icon, built from a list fixed at
 * construction. A click on a row goes through a shared AdapterClickListener, which is given this
 * adapter, the option, its position and the value 3.
 */
package com.torvirel.adrenox.ecosense.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.alerts.activity.AlertViewHelper;
import com.torvirel.adrenox.ecosense.interfaces.OnEcosenseOptionSelectListner;
import com.torvirel.adrenox.ecosense.model.EcosenseMenuOptionData;

import java.util.List;

public class EcosenseOptionAdapter extends RecyclerView.Adapter<EcosenseOptionAdapter.MyViewHolder> {

    public final List<EcosenseMenuOptionData> items;
    /**
     * Public and assigned through setListener after construction, so it may be null until then.
     */
    public OnEcosenseOptionSelectListner listener;

    public EcosenseOptionAdapter(List<EcosenseMenuOptionData> itemList) {
        items = itemList;
    }

    @NonNull
    @Override
    public EcosenseOptionAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new EcosenseOptionAdapter.MyViewHolder(
                AlertViewHelper.inflateLayout(parent, R.layout.ecosense_options_list_row, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull EcosenseOptionAdapter.MyViewHolder holder, int position) {
        EcosenseMenuOptionData item = items.get(position);
        holder.nameView.setText(item.getName());
        // getIcons must return a drawable resource id, because setImageResource takes one.
        holder.iconView.setImageResource(item.getIcons());
        holder.itemView.setOnClickListener(new com.torvirel.adrenox.common.thrillophilia.adapters.AdapterClickListener(this, item, position, 3));
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so onBindViewHolder never reads it.
        return items == null ? 0 : items.size();
    }

    public void setListener(OnEcosenseOptionSelectListner listener) {
        this.listener = listener;
    }


    /**
     * Finds the name and icon views once for each row.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {

        public final TextView nameView;
        public final ImageView iconView;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.display_text_name);
            iconView = itemView.findViewById(R.id.image_holder);
        }
    }
}
