/*
 * Lists e-manual video categories, each with a plural-aware video count. The adapter keeps two
 * lists: the full categories list and displayedCategories, which is what the rows are bound from
 * and what the filter replaces as the user types. A row tap goes through AdapterClickListener with
 * the category and its position, and from there to clickListener.
 */
package com.torvirel.adrenox.emanual.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.alerts.activity.AlertViewHelper;
import com.torvirel.adrenox.common.thrillophilia.adapters.AdapterClickListener;
import com.torvirel.adrenox.eassist.w601.adapters.FilterByTypeAdapter;
import com.torvirel.adrenox.emanual.interfaces.OnVideoCategoryClick;
import com.torvirel.adrenox.emanual.model.CategoryModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The e-manual video categories with their video counts; the search box narrows the shown list
 * through FilterByTypeAdapter (type 1) and a tap opens the category's videos.
 */
public class CategoryListAdapter extends RecyclerView.Adapter<CategoryListAdapter.ViewHolder> implements Filterable {

    // Click type of AdapterClickListener that hands a category to clickListener.
    private static final int CATEGORY_CLICK = 4;

    /**
     * Used for resources only, to pick the plural form of the video count.
     */
    public final Context context;
    /**
     * Never null: a null argument becomes an empty list, so filtering always has a source.
     */
    public final List<CategoryModel> categories;
    /**
     * Public and not final so the filter can put its result here; all binding and counting reads
     * this list.
     */
    public List<CategoryModel> displayedCategories;
    public final OnVideoCategoryClick clickListener;
    /**
     * One filter for the adapter's whole life, built with this adapter so it can reach both lists.
     */
    public final FilterByTypeAdapter filter = new FilterByTypeAdapter(this, 1);

    public CategoryListAdapter(Context context, List<CategoryModel> categories, OnVideoCategoryClick clickListener) {
        this.context = context;
        // Stores the caller's list itself, not a copy, so later changes the caller makes to it
        // show up in the filter's source.
        this.categories = categories == null ? new ArrayList<>() : categories;
        // A copy, so clearing the shown list on an empty search keeps the full one.
        this.displayedCategories = new ArrayList<>(this.categories);
        this.clickListener = clickListener;
    }

    @Override
    public Filter getFilter() {
        return filter;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing false leaves the row unattached, because RecyclerView adds rows to the parent
        // itself.
        return new ViewHolder(AlertViewHelper.inflateLayout(parent, R.layout.listview_video_category, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The position indexes the shown list, not the full one, so after a filter row 0 is the
        // first match.
        CategoryModel category = displayedCategories.get(position);
        holder.nameText.setText(category.getCategory());
        // The count both picks the plural form and fills the number, so 1 gives the singular text
        // and 5 the plural text with 5.
        holder.countText.setText(context.getResources().getQuantityString(R.plurals.emanual_video_count,
                category.getVideoCount(), category.getVideoCount()));
        // The category and position are taken at bind time, so a tap reports the row as it was
        // last bound.
        holder.itemView.setOnClickListener(new AdapterClickListener(this, category, position, CATEGORY_CLICK));
    }

    @Override
    public int getItemCount() {
        // The null check covers the case where a filter result sets the list to null.
        return displayedCategories == null ? 0 : displayedCategories.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView nameText;
        public final TextView countText;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.tv_video_category_name);
            countText = itemView.findViewById(R.id.tv_video_category_count);
        }
    }
}
