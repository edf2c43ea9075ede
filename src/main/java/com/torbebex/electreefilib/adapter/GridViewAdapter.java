/*
 * Shows GridItem entries in a grid. Each cell is inflated from the given layout resource, with a
 * title rendered from HTML and an image loaded by Glide. getItem, getCount and getView all read
 * mGridData rather than ArrayAdapter's own storage, and setGridData swaps that list and refreshes
 * the grid.
 */
package com.torbebex.electreefilib.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.models.GridItem;

import java.util.ArrayList;
import java.util.List;

@Keep
public class GridViewAdapter extends ArrayAdapter<GridItem> {
    private final Context mContext;
    private final int layoutResourceId;
    /**
     * Backing list for every count, item and view lookup. The constructor and setGridData replace
     * it by reference.
     */
    private List<GridItem> mGridData = new ArrayList<GridItem>();

    @Nullable
    @Override
    public GridItem getItem(int position) {
        return mGridData.get(position);
    }

    public GridViewAdapter(Context mContext, int layoutResourceId, List<GridItem> mGridData) {
        super(mContext, layoutResourceId, mGridData);
        this.layoutResourceId = layoutResourceId;
        this.mContext = mContext;
        this.mGridData = mGridData;
    }

    @Override
    public int getCount() {
        return mGridData.size();
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        View row = convertView;
        ImageTextViewHolder holder;

        if (row == null) {
            // The cast requires mContext to be an Activity; any other Context throws
            // ClassCastException.
            LayoutInflater inflater = ((Activity) mContext).getLayoutInflater();
            // Passing false lets parent supply layout parameters while the adapter view adds the
            // row itself.
            row = inflater.inflate(layoutResourceId, parent, false);
            holder = new ImageTextViewHolder();
            holder.textView = (TextView) row.findViewById(R.id.grid_item_title);
            holder.imageView = (ImageView) row.findViewById(R.id.grid_item_image);
            // The holder is kept on the row so that recycled rows skip findViewById.
            row.setTag(holder);
        } else {
            holder = (ImageTextViewHolder)row.getTag();
        }
        GridItem item = mGridData.get(position);
        // Titles may carry HTML markup, which is shown as styled text.
        holder.textView.setText(Html.fromHtml(item.getTitle()));
        // Glide cancels an earlier request on a recycled ImageView, so a reused cell does not end
        // up with the previous item's image.
        Glide.with(mContext).load(item.getImage()).into(holder.imageView);
        return row;
    }

    public void setGridData(List<GridItem> mGridData) {
        this.mGridData = mGridData;
        // The grid then calls getCount and getView again against the new list.
        notifyDataSetChanged();
    }
}
