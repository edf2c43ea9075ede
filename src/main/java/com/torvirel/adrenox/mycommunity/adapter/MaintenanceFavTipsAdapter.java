/*
 * Shows favourite maintenance tips, each in a data-bound row with an image that Glide loads from
 * the tip's image link. updateList copies the tips in and redraws. viewDetails passes a tip to the
 * MaintenanceTipsClickListener when one is set.
 */
package com.torvirel.adrenox.mycommunity.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.torvirel.adrenox.R;
import com.torvirel.adrenox.databinding.FavMaintenanceTipsLayoutBinding;
import com.torvirel.adrenox.mycommunity.interfaces.MaintenanceTipsClickListener;
import com.torvirel.adrenox.mycommunity.model.MaintenanceTips;

import java.util.ArrayList;
import java.util.List;

public class MaintenanceFavTipsAdapter extends RecyclerView.Adapter<MaintenanceFavTipsViewHolder> {

    public final ArrayList items = new ArrayList<>();
    public final MaintenanceTipsClickListener listener;

    /**
     * Used both for Glide requests and for loading the fallback drawable.
     */
    public final Context context;


    public MaintenanceFavTipsAdapter(Context context, MaintenanceTipsClickListener listener) {
        this.listener = listener;
        this.context = context;
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void onBindViewHolder(@NonNull MaintenanceFavTipsViewHolder holder, int position) {
        holder.binding.setDataModel((MaintenanceTips) items.get(position));
        // An empty or null link first clears any Glide request still tied to this reused image
        // view, so a late load cannot overwrite the fallback icon. It then shows ic_no_image_tips.
        if (TextUtils.isEmpty(((MaintenanceTips) items.get(position)).getImageLink())) {
            Glide.with(context).clear(holder.binding.ivTipsIcon);
            holder.binding.ivTipsIcon.setImageDrawable(context.getDrawable(R.drawable.ic_no_image_tips));
        } else {
            // Otherwise the link loads with that same icon as the placeholder. Memory caching
            // stays on, but nothing is written to the disk cache, so an image evicted from memory
            // is downloaded again.
            Glide.with(context)
                    .load(((MaintenanceTips) items.get(position)).getImageLink())
                    .skipMemoryCache(false)
                    .fitCenter()
                    .placeholder(R.drawable.ic_no_image_tips)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(holder.binding.ivTipsIcon);
        }
    }

    @NonNull
    @Override
    public MaintenanceFavTipsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int inflate) {
        FavMaintenanceTipsLayoutBinding binding = FavMaintenanceTipsLayoutBinding
                .inflate(LayoutInflater.from(parent.getContext()), parent, false);
        binding.setPresenter(this);
        MaintenanceFavTipsViewHolder viewHolder = new MaintenanceFavTipsViewHolder(binding.getRoot());
        viewHolder.binding = binding;
        return viewHolder;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Copies the entries into items, so later changes to the caller's list do not show.
     */
    public void updateList(List<MaintenanceTips> list) {
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Ignored when the listener is null.
     */
    public void viewDetails(MaintenanceTips maintenanceTips) {
        if (listener != null) {
            listener.onMaintenanceTipsClick(maintenanceTips);
        }
    }
}
