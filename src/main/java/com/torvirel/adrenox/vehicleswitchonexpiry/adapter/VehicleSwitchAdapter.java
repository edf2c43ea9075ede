/*
 * Binds a raw ArrayList of Vehicle objects to rows inflated from item_vehicle_switch, each showing
 * the vehicle name and registration number. Each holder sets its own click listener that reports
 * only the row's adapter position, so the listener must index the same list to find the vehicle.
 */
package com.torvirel.adrenox.vehicleswitchonexpiry.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.common.models.Vehicle;
import com.torvirel.adrenox.vehicleswitchonexpiry.OnVehicleSwitch;

import java.util.ArrayList;

/**
 * Lists the user's other vehicles; a tap on a row passes its position to the switch listener.
 */
public class VehicleSwitchAdapter extends RecyclerView.Adapter<VehicleSwitchAdapter.ViewHolder> {

    private final Context context;
    /**
     * Raw type: entries are cast to Vehicle on bind, so any other element type throws
     * ClassCastException there. The list is kept by reference, not copied.
     */
    private final ArrayList vehicles;
    private final OnVehicleSwitch listener;

    public VehicleSwitchAdapter(Context context, ArrayList vehicles, OnVehicleSwitch listener) {
        this.context = context;
        this.vehicles = vehicles;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_vehicle_switch, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Vehicle vehicle = (Vehicle) vehicles.get(position);
        holder.name.setText(vehicle.getVehicleName());
        holder.registration.setText(vehicle.getRegistrationNumber());
    }

    @Override
    public int getItemCount() {
        return vehicles.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView registration;

        ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tv_my_vehicle_car_name);
            registration = itemView.findViewById(R.id.tv_my_vehicle_car_reg_no);
            // getAdapterPosition is read at tap time, not at bind time, so it follows later
            // changes; it may be -1 (NO_POSITION) while a row is being removed.
            itemView.setOnClickListener(v -> listener.onSelected(getAdapterPosition()));
        }
    }
}
