/*
 * Holds the date, quantity and amount text views of one fuel-log row. Taps anywhere on the row are
 * passed to the listener along with the row's adapter position.
 */
package com.torvirel.adrenox.fueldiary.views;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.fueldiary.interfaces.OnFuelDateClickListener;

public class FuelDateViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener
{
    public TextView fuel_date;
    public TextView fuel_quantity;
    public TextView fuel_amount;
    public final OnFuelDateClickListener listener;
    public FuelDateViewHolder(@NonNull View itemView, OnFuelDateClickListener listener)
    {
        super(itemView);
        this.listener = listener;
        fuel_date = itemView.findViewById(R.id.fuel_diary_txt_date);
        fuel_amount = itemView.findViewById(R.id.fd_textView_total_amt);
        fuel_quantity = itemView.findViewById(R.id.fd_textView_quantity);
        itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // getAdapterPosition returns RecyclerView.NO_POSITION (-1) when the row is being removed
        // or the data changed before the next layout, and the listener then receives -1.
        listener.OnFuelDateItemClick(getAdapterPosition());
    }
}
