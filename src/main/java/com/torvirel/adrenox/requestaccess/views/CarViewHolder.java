/*
 * Holds the car name, number plate and image views of one list row, and forwards a tap anywhere on
 * the row to the listener given at construction.
 */
package com.torvirel.adrenox.requestaccess.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.requestaccess.interfaces.OnCarItemClickListener;

public class CarViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public final OnCarItemClickListener clickListener;
    public TextView carname;
    public TextView car_numberplate;
    public ImageView carimage;

    public CarViewHolder(@NonNull View itemView, OnCarItemClickListener onCarItemClickListener) {
        super(itemView);
        this.clickListener = onCarItemClickListener;
        carname = itemView.findViewById(R.id.layout_carlist_carmodel);
        car_numberplate = itemView.findViewById(R.id.layout_carlist_numberplate);
        carimage = itemView.findViewById(R.id.layout_carlist_image);
        itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // getAdapterPosition returns RecyclerView.NO_POSITION (-1) when the row has no current
        // adapter position, and that value is passed to the listener unchanged.
        clickListener.OnCarItemClick(getAdapterPosition());
    }

}
