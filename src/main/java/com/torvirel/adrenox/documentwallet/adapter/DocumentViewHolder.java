/*
 * Holds the views of one document card in the document list, looked up by id once when the holder
 * is built so binding code and click listeners can reach them as public final fields.
 * MultiModeClickListener reads the page image and reminder views' visibility to decide what to
 * pass to the detail screen.
 */
package com.torvirel.adrenox.documentwallet.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.torvirel.adrenox.R;

public final class DocumentViewHolder extends RecyclerView.ViewHolder {
    public final CardView cardView;
    public final ImageView docImage;
    public final TextView titleText;
    public final TextView expiryTitle;
    public final TextView expiryText;
    public final RelativeLayout reminderLayout;
    public final ImageView firstImage;
    public final ImageView secondImage;

    public DocumentViewHolder(View view) {
        super(view);

        cardView = (CardView) view.findViewById(R.id.marquee_cardview);

        docImage = (ImageView) view.findViewById(R.id.doc_image_details);

        // The visibility of firstImage and secondImage, not their content, tells
        // MultiModeClickListener whether a first or second page exists for the card.
        firstImage = (ImageView) view.findViewById(R.id.first_image);

        secondImage = (ImageView) view.findViewById(R.id.second_image);

        titleText = (TextView) view.findViewById(R.id.textView);

        expiryTitle = (TextView) view.findViewById(R.id.exp_text_title);

        expiryText = (TextView) view.findViewById(R.id.exp_textview);

        reminderLayout = (RelativeLayout) view.findViewById(R.id.remainder_layout_ins);

        ImageView reminderInList = (ImageView) view.findViewById(R.id.reminder_inlist);


    }
}
