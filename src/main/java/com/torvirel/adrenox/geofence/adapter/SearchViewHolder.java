/*
 * Row views for one search suggestion, with the owning adapter kept in a public field and a row
 * click handed to ViewClickDispatcher with this holder.
 */
package com.torvirel.adrenox.geofence.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torvirel.adrenox.R;

public final class SearchViewHolder extends RecyclerView.ViewHolder {
    public final SearchListAdapter adapter;
    public final TextView placeText;
    public final TextView addressText;

    public SearchViewHolder(SearchListAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        placeText = itemView.findViewById(R.id.text_place);
        addressText = itemView.findViewById(R.id.tv_address);
        itemView.setOnClickListener(new androidx.navigation.ViewClickDispatcher(this, 20));
    }
}
