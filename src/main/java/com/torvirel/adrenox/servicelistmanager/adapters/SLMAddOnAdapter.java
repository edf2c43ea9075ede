/*
 * Binds each add-on package to a row: name, feature count, an accent colour and the home screen as
 * click presenter. setpackageModelList replaces the whole list and redraws every row, and a null
 * list shows no rows. The colour and the first-row flag depend on position rather than on the
 * package, so reordering the list recolours the rows.
 */
package com.torvirel.adrenox.servicelistmanager.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torvirel.adrenox.databinding.LayoutSlmAddonlistItemBinding;
import com.torvirel.adrenox.servicelistmanager.activities.SLMHomeActivity;
import com.torvirel.adrenox.servicelistmanager.models.PackageModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Add-on packages of the subscription screen. A row tap opens the add-on's features and its
 * button subscribes to it, both through the home screen.
 */
public class SLMAddOnAdapter extends RecyclerView.Adapter<SLMAddOnAdapter.ViewHolder> {

    // Row accent colours, taken in turn; the feature list screen gets the same colour
    private static final String[] ADD_ON_COLORS = {"#F29F05", "#2F80ED", "#27AE60"};

    private final Context context;
    private final SLMHomeActivity presenter;
    private List<PackageModel> packageModelList = new ArrayList<>();

    public SLMAddOnAdapter(Context context, SLMHomeActivity presenter) {
        this.context = context;
        this.presenter = presenter;
    }

    public void setpackageModelList(List<PackageModel> packageModels) {
        // Keeps the caller's list reference as given. A null list is allowed because getItemCount
        // reads it as empty.
        packageModelList = packageModels;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutSlmAddonlistItemBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        PackageModel packageModel = packageModelList.get(position);
        // Cycles through the three colours by position: position 0 gets #F29F05, 1 gets #2F80ED, 3
        // gets #F29F05 again and 4 gets #2F80ED.
        String color = ADD_ON_COLORS[position % ADD_ON_COLORS.length];
        holder.binding.setPackageModel(packageModel);
        holder.binding.setColor(color);
        // The first add-on is "add-on one"
        holder.binding.setDisableAddOn1(position == 0);
        holder.binding.setPresenter(presenter);
        holder.binding.txtSlmAddonName.setText(packageModel.getPackageName());
        // A null count shows an empty label, not 0.
        holder.binding.txtSlmSubscriptionNo.setText(packageModel.getFeaturesCount() != null ? String.valueOf(packageModel.getFeaturesCount()) : "");
        // The same colour string is set on the binding and also painted directly on the accent
        // view.
        holder.binding.slmAddonView.setBackgroundColor(Color.parseColor(color));
        // Flushes the bindings now so a recycled row does not briefly show the previous package.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return packageModelList == null ? 0 : packageModelList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final LayoutSlmAddonlistItemBinding binding;

        ViewHolder(LayoutSlmAddonlistItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
