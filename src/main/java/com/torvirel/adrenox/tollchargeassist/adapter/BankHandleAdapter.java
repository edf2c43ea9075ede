/*
 * Shows one row per biller with its name, backed by the list and selection listener passed to the
 * constructor. Binding attaches a click listener built from the row position and this adapter, so
 * a tap reaches the adapter instance and, through it, the listener field. A null list reports zero
 * rows.
 */
package com.torvirel.adrenox.tollchargeassist.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.alerts.activity.AlertViewHelper;
import com.torvirel.adrenox.tollchargeassist.model.Biller;
import com.torvirel.adrenox.tollchargeassist.model.OnBankHandleSelectListener;

import java.util.List;

/**
 * Toll charge bank adapter class is used to list all banks name
 */
public class BankHandleAdapter extends RecyclerView.Adapter<BankHandleAdapter.BankHandleViewHolder> {
    /**
     * Raw list whose entries are cast to Biller on bind. The constructor only accepts a
     * List<Biller>, so entries are Biller or null.
     */
    public final List billers;
    public final OnBankHandleSelectListener listener;

    @NonNull
    @Override
    public BankHandleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = AlertViewHelper.inflateLayout(parent, R.layout.item_bank_handle, parent, false);
        return new BankHandleViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BankHandleViewHolder holder, int position) {
        // Guards against a null list, a position past the end and a null entry. In any of these
        // cases the row is not bound at all.
        if (billers != null && billers.size() > position && billers.get(position) != null) {
            holder.bankNameView.setText(((Biller) billers.get(position)).getName());
            // Click handler for the bank name row
            holder.bankNameView.setOnClickListener(new androidx.navigation.RowClickListener(position,
                    16,
                    this));

        }
    }


    @Override
    public int getItemCount() {
        return billers != null && billers.size() > 0 ? billers.size() : 0;
    }

    public BankHandleAdapter(List<Biller> billers, OnBankHandleSelectListener listener) {
        this.billers = billers;
        this.listener = listener;
    }

    public class BankHandleViewHolder extends RecyclerView.ViewHolder {
        public final TextView bankNameView;

        public BankHandleViewHolder(@NonNull View itemView) {
            super(itemView);
            bankNameView = itemView.findViewById(R.id.tv_bank_name);
        }
    }
}
