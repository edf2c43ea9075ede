/*
 * Renders each vehicle as a row with a car image chosen by model, its name and its registration
 * number. The rows read from the list the activity owns and refills. DeLinkVehicleViewHolder
 * handles the click wiring and reaches clickListener through this adapter.
 */
package com.torvirel.adrenox.delinkvehicle.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.alerts.activity.AlertViewHelper;
import com.torvirel.adrenox.common.utils.Util;
import com.torvirel.adrenox.delinkvehicle.interfaces.OnDeLinkClickListener;
import com.torvirel.adrenox.sharemycarrequestaccess.response.RAMyVehicle;

import java.util.List;

public class DeLinkVehicleListAdapter extends RecyclerView.Adapter<DeLinkVehicleViewHolder> {

    /**
     * Held by reference, not copied, so changes the caller makes appear after a notify call.
     */
    public final List<RAMyVehicle> vehicles;
    /**
     * Read by each view holder when its de-link text is tapped.
     */
    public final OnDeLinkClickListener clickListener;

    public DeLinkVehicleListAdapter(List<RAMyVehicle> vehicles, OnDeLinkClickListener clickListener) {
        this.vehicles = vehicles;
        this.clickListener = clickListener;
    }

    @Override
    public @NonNull
    DeLinkVehicleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = AlertViewHelper.inflateLayout(parent, R.layout.layout_de_link_vehicle_list, parent, false);
        return new DeLinkVehicleViewHolder(this, itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull DeLinkVehicleViewHolder holder, int position) {
        // On these two models the row background is set transparent; other models keep the
        // layout's background.
        if (Util.isS237Model() || Util.isS220_W502Model()) {
            holder.deLinkLayout.setBackgroundResource(R.color.transparent);
        }
        // Exact, case-sensitive match on the model string; two strings share one image, and any
        // unmatched model gets the default image.
        switch (vehicles.get(position).getModel()) {
            case "XUV3XO":
                holder.carImageView.setImageResource(R.drawable.ic_ra_my_vehicle_s220);
                break;
            case "XUV400":
                holder.carImageView.setImageResource(R.drawable.ic_ra_my_vehicle_s237);
                break;
            case "THAR ROXX":
                holder.carImageView.setImageResource(R.drawable.ic_ra_my_vehicle_w502);
                break;
            case "Scorpio-N":
            case "Z101":
                holder.carImageView.setImageResource(R.drawable.ic_ra_my_vehicle_z101);
                break;
            default:
                holder.carImageView.setImageResource(R.drawable.ic_ra_my_vehicle_xuv700);
                break;
        }
        // A null or empty name leaves the TextView's current text in place, while the registration
        // number is set on every bind.
        if (!TextUtils.isEmpty(vehicles.get(position).getVehicleName())) {
            holder.vehicleNameTextView.setText(vehicles.get(position).getVehicleName());
        }
        holder.registrationNumberTextView.setText(vehicles.get(position).getRegistrationNumber());
    }

    @Override
    public int getItemCount() {
        return vehicles.size();
    }
}
