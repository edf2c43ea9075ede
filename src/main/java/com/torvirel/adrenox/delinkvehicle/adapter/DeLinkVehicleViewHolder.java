/*
 * Holds the views of one vehicle row and turns a tap on its de-link text into a call to the
 * adapter's click listener, passing the row's position.
 */
package com.torvirel.adrenox.delinkvehicle.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.torvirel.adrenox.R;

/**
 * View holder for a vehicle row in the de-link list
 */
public final class DeLinkVehicleViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final ImageView carImageView;
    public final TextView vehicleNameTextView;
    public final TextView registrationNumberTextView;
    /**
     * Kept so onClick can reach the adapter's clickListener.
     */
    public final DeLinkVehicleListAdapter adapter;
    public final ConstraintLayout deLinkLayout;

    public DeLinkVehicleViewHolder(DeLinkVehicleListAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        carImageView = itemView.findViewById(R.id.iv_my_vehicle_car);
        vehicleNameTextView = itemView.findViewById(R.id.tv_my_vehicle_car_name);
        registrationNumberTextView = itemView.findViewById(R.id.tv_my_vehicle_car_reg_no);
        // Only this text view gets the click listener; taps elsewhere on the row do nothing here.
        TextView deLink = itemView.findViewById(R.id.tv_my_vehicle_de_link);
        deLinkLayout = itemView.findViewById(R.id.layout_delink);
        deLink.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Read at tap time rather than at bind, so the position matches the row's current place in
        // the adapter.
        int position = getAdapterPosition();
        adapter.clickListener.onVehicleDeLinkClick(position);
    }
}
