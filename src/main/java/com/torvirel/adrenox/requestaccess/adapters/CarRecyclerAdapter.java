/*
 * Shows the user's vehicles as list rows, each with a model name, a registration number and an
 * image chosen from the model text. The list starts unset and is filled later through setCars,
 * which redraws every row. Row clicks go to the listener passed to each view holder.
 */
package com.torvirel.adrenox.requestaccess.adapters;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.alerts.activity.AlertViewHelper;
import com.torvirel.adrenox.common.models.Vehicle;
import com.torvirel.adrenox.requestaccess.interfaces.OnCarItemClickListener;
import com.torvirel.adrenox.requestaccess.views.CarViewHolder;

import java.util.List;

public class CarRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * Null until setCars is called; getItemCount treats that as an empty list.
     */
    public List<Vehicle> cars;
    public final OnCarItemClickListener clickListener;

    public CarRecyclerAdapter(OnCarItemClickListener listener) {
        this.clickListener = listener;
    }

    @Override
    public int getItemCount() {
        return cars != null ? cars.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Every holder comes from onCreateViewHolder, so this cast always holds.
        CarViewHolder carViewHolder = (CarViewHolder) holder;
        carViewHolder.carname.setText(cars.get(position).getModel());
        carViewHolder.car_numberplate.setText(cars.get(position).getRegistrationNumber());

        // A null model skips image selection, so a recycled holder keeps the image it showed
        // before.
        if (cars.get(position).getModel() != null) {
            // The checks run in order and the first substring match wins: a model such as "X 300
            // Z101" gets the first image, and a model that matches none gets the last drawable.
            if (cars.get(position).getModel().contains("300")) {
                carViewHolder.carimage.setImageResource(R.drawable.xuv300_home);
            } else if (cars.get(position).getModel().contains("Z101") || cars.get(position).getModel().contains("Z101".toLowerCase())) {
                carViewHolder.carimage.setImageResource(R.drawable.xuvz101_home);
            } else if (cars.get(position).getModel().contains("S237")) {
                carViewHolder.carimage.setImageResource(R.drawable.s237_home);
            }else if (cars.get(position).getModel().contains("XUV3XO")) {
                carViewHolder.carimage.setImageResource(R.drawable.s220_home);
            }else if (cars.get(position).getModel().contains("THAR ROXX")) {
                carViewHolder.carimage.setImageResource(R.drawable.w502_home);
            } else {
                carViewHolder.carimage.setImageResource(R.drawable.xuv700_home);
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflater = AlertViewHelper.inflateLayout(parent, R.layout.layout_car_list_item, parent, false);
        return new CarViewHolder(inflater, clickListener);
    }

    public void setCars(List<Vehicle> cars) {
        this.cars = cars;
        // Every row is rebound, because no per-item change is worked out.
        notifyDataSetChanged();
    }
}
