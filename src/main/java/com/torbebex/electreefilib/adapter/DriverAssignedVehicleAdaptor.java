/*
 * Binds a list of driver-assigned vehicles to a RecyclerView, one row per vehicle showing its
 * registration number, model name and status. onCreateViewHolder inflates the row layout, the
 * ViewHolder caches its three text views, and onBindViewHolder fills them from the model at that
 * position.
 */
package com.torbebex.electreefilib.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.models.AssignedVehicleModel;

import java.util.List;

public class DriverAssignedVehicleAdaptor extends RecyclerView.Adapter<DriverAssignedVehicleAdaptor.ViewHolder> {

    /**
     * A raw List held by reference; every element must be an AssignedVehicleModel, or the cast in
     * onBindViewHolder throws ClassCastException.
     */
    public final List items;

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        AssignedVehicleModel vehicleModel = (AssignedVehicleModel) items.get(position);
            holder.registrationNumber.setText(vehicleModel.getRegistrationNumber());
            holder.modelName.setText(vehicleModel.getModelName());
            holder.status.setText(vehicleModel.getStatus());
        }

    @NonNull
    @Override
    public DriverAssignedVehicleAdaptor.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against the parent without attaching it lets the row take its layout params
        // from the RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.assigned_vehicle_list, parent, false);
        return new DriverAssignedVehicleAdaptor.ViewHolder(view);
    }

    public DriverAssignedVehicleAdaptor (Context context, List<AssignedVehicleModel> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // Reads the live list size, so changes to the caller's list reach the screen only after a
        // notify call.
        return items.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        public final TextView registrationNumber;
        public final TextView modelName;
        public final TextView status;

        public ViewHolder(View itemView) {
            super(itemView);
            registrationNumber = itemView.findViewById(R.id.regNumber);
            modelName = itemView.findViewById(R.id.modelNumber);
            status = itemView.findViewById(R.id.status);

        }

    }

}
