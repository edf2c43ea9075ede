/*
 * Shows POI categories as grid items, with each item's look set by
 * PoiCategoryItemHolder.setupItem. resetData swaps in a new list and redraws everything, and a
 * null list counts as empty in getItemCount and getItem. A click reports the item view, its
 * current adapter position and its shown text to the context, when it implements
 * OnJPlannerPoiItemClickListener.
 */
package com.torvirel.adrenox.journeyplanner.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.journeyplanner.models.PoiCategories;
import com.torvirel.adrenox.journeyplanner.views.PoiCategoryItemHolder;

import java.util.List;

public class PoiCategoryListAdapter extends RecyclerView.Adapter<PoiCategoryItemHolder>
{
    /**
     * Not final, because resetData replaces it; it may be null.
     */
    public List items;
    public final Context context;
    public OnJPlannerPoiItemClickListener clickListener;

    public PoiCategoryListAdapter(Context context, List<PoiCategories> items)
    {
        this.context = context;
        this.items = items;

        if (context instanceof OnJPlannerPoiItemClickListener)
        {
            clickListener = (OnJPlannerPoiItemClickListener) context;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull PoiCategoryItemHolder holder, int position)
    {
        PoiCategories cat = (PoiCategories) items.get(position);
        PoiCategoryItemHolder.setupItem(context, holder, cat);
    }

    @NonNull
    @Override
    public PoiCategoryItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        View view = (LayoutInflater.from(context).inflate(R.layout.grid_poi_categories_item, parent, false));
        PoiCategoryItemHolder holder = new PoiCategoryItemHolder(view);
        // set on click listener at the outerLayout
        view.setOnClickListener(v ->
        {
            PoiCategoryItemHolder holder1 = holder;
            clickListener.onJPlannerPoiItemClick(v, holder1.getAdapterPosition(), holder1.getTextView().getText().toString());
        });
        return holder;

    }

    @Override
    public int getItemCount()
    {
        // A null list counts as zero items.
        return (items != null) ? items.size() : 0;
    }

    @Override
    public long getItemId(int position)
    {
        // Ids are just the positions, so an id does not stay with a category when the list
        // changes.
        return position;
    }

    public PoiCategories getItem(int position)
    {
        return (items != null) ? (PoiCategories) items.get(position) : null;
    }

    /**
     * Replaces the list reference without copying it and rebinds every row.
     */
    public void resetData(List<PoiCategories> items)
    {
        this.items = items;
        notifyDataSetChanged();
    }

    public interface OnJPlannerPoiItemClickListener
    {
        void onJPlannerPoiItemClick(View outerLayout, int position, String catName);
    }

}
