/*
 * Finds the icon, title and description views once, when the holder is created, so each later bind
 * reuses them without searching the row's tree again.
 */
package com.torvirel.adrenox.createenquiry.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torvirel.adrenox.R;

public final class EnquiryViewHolder extends RecyclerView.ViewHolder {

    public final ImageView iconView;
    public final TextView titleView;
    public final TextView descriptionView;

    public EnquiryViewHolder(View itemView){
        super(itemView);
        // Each lookup returns null if the inflated layout has no view with that id.
        iconView=itemView.findViewById(R.id.item_icon);
        titleView=itemView.findViewById(R.id.enquiry_titleView);
        descriptionView=itemView.findViewById(R.id.enquiry_descriptionView);
    }
}
