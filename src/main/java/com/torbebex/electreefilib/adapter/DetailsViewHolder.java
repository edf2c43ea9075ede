/*
 * Row holder with public text and layout fields; the constructor only passes the item view to the
 * base class, so the fields start null.
 */
package com.torbebex.electreefilib.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class DetailsViewHolder extends RecyclerView.ViewHolder {

    public TextView nameText, detailText, infoText, priceText, timeText;
    public LinearLayout leftLayout, rightLayout;

    public DetailsViewHolder(View v) {
        super(v);
    }
}
