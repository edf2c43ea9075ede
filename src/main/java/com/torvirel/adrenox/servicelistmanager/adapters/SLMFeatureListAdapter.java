/*
 * Shows a list of feature elements, one bound row each. The feature screen replaces the whole list
 * once its reply arrives. The adapter starts with an empty list, so no rows show until then.
 */
package com.torvirel.adrenox.servicelistmanager.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torvirel.adrenox.databinding.LayoutSlmFeatureListItemBinding;
import com.torvirel.adrenox.servicelistmanager.models.ElementList;

import java.util.ArrayList;
import java.util.List;

/**
 * The features of one subscription package, one name a row.
 */
public class SLMFeatureListAdapter extends RecyclerView.Adapter<SLMFeatureListAdapter.ViewHolder> {

    private List<ElementList> features = new ArrayList<>();

    public void setFeatures(List<ElementList> features) {
        // Stores the caller's list itself and redraws every row. A null list gives zero rows
        // through getItemCount instead of failing.
        this.features = features;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutSlmFeatureListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.binding.setElementList(features.get(position));
        // Applies the binding at once so a reused row shows its new element in this layout pass.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return features == null ? 0 : features.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final LayoutSlmFeatureListItemBinding binding;

        ViewHolder(LayoutSlmFeatureListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
