/*
 * Shows five fixed categories: hotels, shopping, attraction, restaurants and events. Each row has
 * its own background drawable, icon drawable and localized name, plus a place count read from the
 * list entry at the same index. Because getItemCount returns 5, onBindViewHolder chooses the row's
 * look from its position alone. It reads the count list only when that list holds an entry at that
 * index. Each bind also appends the shown name to categoryTitles and, when the name is non-empty,
 * gives the row a DispatchingClickListener built from this adapter and the holder.
 */
package com.torvirel.adrenox.earthview.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.DispatchingClickListener;
import com.torvirel.adrenox.R;
import com.torvirel.adrenox.alerts.activity.AlertViewHelper;
import com.torvirel.adrenox.earthview.interfaces.OnCategorySelectionListener;
import com.torvirel.adrenox.earthview.model.DataModelForPitStopCount;

import java.util.ArrayList;
import java.util.List;

public class CategoriesListAdapter extends RecyclerView.Adapter<CategoriesListAdapter.CategoryListViewHolder> {
    public final Context context;
    public final OnCategorySelectionListener listener;
    /**
     * Counts are matched to rows by index, so entry 0 goes on the hotels row and entry 4 on the
     * events row. The list may be null or shorter than five; rows past its end get no count
     * written.
     */
    public final List<DataModelForPitStopCount> pitStopCounts;
    /**
     * Filled during binding, one name appended per onBindViewHolder call, so it holds names in
     * bind order and gains another copy of a name each time that row is bound again.
     */
    public final ArrayList<String> categoryTitles = new ArrayList<>();

    /**
     * The count list is stored by reference as given, so binds read whatever the list holds at
     * that moment.
     */
    public CategoriesListAdapter(List<DataModelForPitStopCount> pitStopCounts, Context context, OnCategorySelectionListener listener) {
        this.pitStopCounts = pitStopCounts;
        this.context = context;
        this.listener = listener;
    }

    @NonNull
    @Override
    public CategoryListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = AlertViewHelper.inflateLayout(parent, R.layout.item_category_list, parent, false);
        return new CategoryListViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull CategoryListViewHolder holder, int position) {
        // Position alone selects the category. Every branch sets the background, icon and name,
        // records the name in categoryTitles, then tries to fill the count.
        if (position == 0) {
            holder.backgroundImage.setImageResource(R.drawable.hotel_category_gradient);
            holder.iconImage.setImageResource(R.drawable.ic_hotel_24);
            holder.nameText.setText(this.context.getString(R.string.hotels));
            categoryTitles.add(this.context.getString(R.string.hotels));
            // The count is written only if the list exists, has an entry at this index, and that
            // entry and its count are non-null. Otherwise placeCountText is left unchanged.
            if (pitStopCounts != null && pitStopCounts.size() > position) {
                if (pitStopCounts.get(position) != null && pitStopCounts.get(position).getPitStopCount() != null) {
                    // The count is unboxed only after the null check above. A count of 1 gives "1
                    // Place"; any other value, including 0, takes the plural, e.g. "0 Places" or
                    // "12 Places".
                    if (pitStopCounts.get(position).getPitStopCount() ==1)
                        holder.placeCountText.setText(pitStopCounts.get(position).getPitStopCount() + " " + "Place");
                    else
                        holder.placeCountText.setText(pitStopCounts.get(position).getPitStopCount() + " " + "Places");
                }
            }
        }
        else if (position == 1) {
            holder.backgroundImage.setImageResource(R.drawable.shopping_category);
            holder.iconImage.setImageResource(R.drawable.ic_shopping_24);
            holder.nameText.setText(this.context.getString(R.string.shopping));
            categoryTitles.add(this.context.getString(R.string.shopping));
            if (pitStopCounts != null && pitStopCounts.size() > position) {
                if (pitStopCounts.get(position) != null && pitStopCounts.get(position).getPitStopCount() != null) {
                    if (pitStopCounts.get(position).getPitStopCount() ==1)
                        holder.placeCountText.setText(pitStopCounts.get(position).getPitStopCount() + " " + "Place");
                    else
                        holder.placeCountText.setText(pitStopCounts.get(position).getPitStopCount() + " " + "Places");
                }
            }
        }
        else if (position == 2) {
            holder.backgroundImage.setImageResource(R.drawable.category_index_three_color);
            holder.iconImage.setImageResource(R.drawable.ic_attraction_24);
            holder.nameText.setText(this.context.getString(R.string.attraction));
            categoryTitles.add(this.context.getString(R.string.attraction));
            if (pitStopCounts != null && pitStopCounts.size() > position) {
                if (pitStopCounts.get(position) != null && pitStopCounts.get(position).getPitStopCount() != null) {
                    if (pitStopCounts.get(position).getPitStopCount() ==1)
                        holder.placeCountText.setText(pitStopCounts.get(position).getPitStopCount() + " " + "Place");
                    else
                        holder.placeCountText.setText(pitStopCounts.get(position).getPitStopCount() + " " + "Places");
                }
            }
        }
        else if (position == 3) {
            // Restaurants reuses the hotel gradient background, and the events branch below reuses
            // the shopping background, each with its own icon.
            holder.backgroundImage.setImageResource(R.drawable.hotel_category_gradient);
            holder.iconImage.setImageResource(R.drawable.ic_restaurant_24);
            holder.nameText.setText(this.context.getString(R.string.restaurants));
            categoryTitles.add(this.context.getString(R.string.restaurants));
            if (pitStopCounts != null && pitStopCounts.size() > position) {
                if (pitStopCounts.get(position) != null && pitStopCounts.get(position).getPitStopCount() != null) {
                    if (pitStopCounts.get(position).getPitStopCount() ==1)
                        holder.placeCountText.setText(pitStopCounts.get(position).getPitStopCount() + " " + "Place");
                    else
                        holder.placeCountText.setText(pitStopCounts.get(position).getPitStopCount() + " " + "Places");
                }
            }
        }
        else if (position == 4) {
            // Events sets the icon before the background, unlike the other branches. The two calls
            // are independent, so the order has no effect.
            holder.iconImage.setImageResource(R.drawable.ic_events_24);
            holder.backgroundImage.setImageResource(R.drawable.shopping_category);
            holder.nameText.setText(this.context.getString(R.string.events));
            categoryTitles.add(this.context.getString(R.string.events));
            if (pitStopCounts != null && pitStopCounts.size() > position) {
                if (pitStopCounts.get(position) != null && pitStopCounts.get(position).getPitStopCount() != null) {
                    if (pitStopCounts.get(position).getPitStopCount() ==1)
                        holder.placeCountText.setText(pitStopCounts.get(position).getPitStopCount() + " " + "Place");
                    else
                        holder.placeCountText.setText(pitStopCounts.get(position).getPitStopCount() + " " + "Places");
                }
            }
        }

        // Every branch above sets a name, so a listener is attached whenever the name resource is
        // non-empty. A row whose name comes out empty gets no click listener from this bind.
        if (!TextUtils.isEmpty(holder.nameText.getText())) {
            // Click handler for the bound category item
            holder.itemView.setOnClickListener(new DispatchingClickListener(5, this, holder));
        }
    }

    @Override
    public int getItemCount() {
        // Fixed at five to match the five position branches, regardless of how many counts were
        // supplied or whether the list is null.
        return 5;
    }

    /**
     * Looks up the four views once, when the row is created, so each bind reuses them instead of
     * searching the layout again.
     */
    public class CategoryListViewHolder extends RecyclerView.ViewHolder {

        public final TextView placeCountText;
        public final ImageView backgroundImage;
        public final ImageView iconImage;
        public final TextView nameText;

        public CategoryListViewHolder(@NonNull View itemView) {
            super(itemView);
            placeCountText = itemView.findViewById(R.id.tv_place_count_category);
            nameText = itemView.findViewById(R.id.tv_category_name);
            backgroundImage = itemView.findViewById(R.id.iv_category_back_ground);
            iconImage = itemView.findViewById(R.id.iv_category_image);
        }
    }
}
