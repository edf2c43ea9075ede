/*
 * Shows maintenance tips that can be narrowed by a filter, with the same Glide image loading as
 * the favourites list. updateList fills both a full list and a visible list. Rows and the row
 * count come only from the visible list, and getFilter hands out the FilterByTypeAdapter built for
 * this adapter.
 */
package com.torvirel.adrenox.mycommunity.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.torvirel.adrenox.R;
import com.torvirel.adrenox.databinding.MaintenanceTipsLayoutBinding;
import com.torvirel.adrenox.eassist.w601.adapters.FilterByTypeAdapter;
import com.torvirel.adrenox.mycommunity.interfaces.MaintenanceTipsClickListener;
import com.torvirel.adrenox.mycommunity.model.MaintenanceTips;

import java.util.ArrayList;
import java.util.List;

public class MaintenanceTipsAdapter extends RecyclerView.Adapter<MaintenanceTipsViewHolder>
        implements Filterable {

    /**
     * The full set of tips from the last updateList call.
     */
    public final ArrayList<MaintenanceTips> allItems = new ArrayList<>();
    /**
     * The rows shown. updateList makes it equal to allItems, which drops any earlier filtering.
     */
    public final ArrayList visibleItems = new ArrayList<>();
    /**
     * One filter instance is created per adapter and returned by every getFilter call.
     */
    public final FilterByTypeAdapter filter = new FilterByTypeAdapter(this, 5);
    public final MaintenanceTipsClickListener listener;
    public final Context context;

    public MaintenanceTipsAdapter(Context context, MaintenanceTipsClickListener listener) {
        this.listener = listener;
        this.context = context;
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void onBindViewHolder(@NonNull MaintenanceTipsViewHolder holder, int position) {
        holder.binding.setDataModel((MaintenanceTips) visibleItems.get(position));
        // An empty or null link clears the pending Glide request and shows ic_no_image_tips.
        // Otherwise the link loads with that icon as the placeholder and with no disk caching.
        if (TextUtils.isEmpty(((MaintenanceTips) visibleItems.get(position)).getImageLink())) {
            Glide.with(context).clear(holder.binding.ivTipsIcon);
            holder.binding.ivTipsIcon.setImageDrawable(context.getDrawable(R.drawable.ic_no_image_tips));
        } else {
            Glide.with(context)
                    .load(((MaintenanceTips) visibleItems.get(position)).getImageLink())
                    .skipMemoryCache(false)
                    .fitCenter()
                    .placeholder(R.drawable.ic_no_image_tips)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(holder.binding.ivTipsIcon);
        }
    }

    @NonNull
    @Override
    public MaintenanceTipsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int inflate) {
        MaintenanceTipsLayoutBinding binding = MaintenanceTipsLayoutBinding
                .inflate(LayoutInflater.from(parent.getContext()), parent, false);
        binding.setPresenter(this);
        MaintenanceTipsViewHolder viewHolder = new MaintenanceTipsViewHolder(binding.getRoot());
        viewHolder.binding = binding;
        return viewHolder;
    }

    @Override
    public int getItemCount() {
        return visibleItems.size();
    }


    /**
     * Both lists are cleared before they are refilled, so calling this twice with the same list
     * does not double the rows.
     */
    public void updateList(List<MaintenanceTips> list) {
        allItems.clear();
        visibleItems.clear();
        allItems.addAll(list);
        visibleItems.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public Filter getFilter() {
        return filter;
    }

    /**
     * Passes the tip to the listener; with a null listener it does nothing.
     */
    public void viewDetails(MaintenanceTips maintenanceTips) {
        if (listener != null) {
            listener.onMaintenanceTipsClick(maintenanceTips);
        }
    }
}
