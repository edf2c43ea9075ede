/*
 * Shows a list of tolls, one row per TollListCustomResponse, with the toll name, its stretch text
 * and its single fee. The fee is shown with a rupee sign only when it is non-empty and not the
 * literal string 0. Otherwise the amount view is cleared so a recycled row does not keep an old
 * fee.
 */
package com.torvirel.adrenox.tollchargeassist.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.alerts.activity.AlertViewHelper;
import com.torvirel.adrenox.tollchargeassist.model.TollListCustomResponse;

import java.util.ArrayList;

public class TollListAdapter extends RecyclerView.Adapter<TollListAdapter.TollListViewHolder> {
    /**
     * Raw list cast to TollListCustomResponse on every access.
     */
    public final ArrayList tolls;

    @NonNull
    @Override
    public TollListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = AlertViewHelper.inflateLayout(parent, R.layout.item_toll_list, parent, false);
        return new TollListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TollListViewHolder holder, int position) {
        // Binding is skipped for a null or empty list.
        if (tolls != null && tolls.size() > 0) {
            holder.nameView.setText(((TollListCustomResponse) tolls.get(position)).getTollName());
            String tollStretch = ((TollListCustomResponse) tolls.get(position)).getTollStretch();
            holder.infoView.setText(tollStretch);
            // The check compares strings, so 0 hides the fee but 0.0 would still be shown. For
            // example, 45 displays as the rupee sign, a space, then 45.
            if (!TextUtils.isEmpty(((TollListCustomResponse) tolls.get(position)).getSingleFee()) && !((TollListCustomResponse) tolls.get(position)).getSingleFee().equalsIgnoreCase("0")) {
                holder.amountView.setText("\u20B9 " + ((TollListCustomResponse) tolls.get(position)).getSingleFee());
            } else {
                holder.amountView.setText("");
            }
        }
    }

    @Override
    public int getItemCount() {
        return tolls.size();
    }

    public TollListAdapter(ArrayList<TollListCustomResponse> tolls) {
        this.tolls = tolls;
    }

    public class TollListViewHolder extends RecyclerView.ViewHolder {
        public final TextView nameView;
        public final TextView infoView;
        public final TextView amountView;

        public TollListViewHolder(@NonNull View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tv_toll_name);
            infoView = itemView.findViewById(R.id.tv_toll_info);
            amountView = itemView.findViewById(R.id.tv_toll_amount);
        }
    }
}
