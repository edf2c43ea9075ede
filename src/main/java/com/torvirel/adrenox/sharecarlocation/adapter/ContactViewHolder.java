/*
 * Caches the views of one contact row for a RecyclerView and chooses the row's avatar once, at
 * construction, from the model check in Util. The adapter then sets the text, the check
 * background's visibility and the click listener through these cached fields on every bind.
 */
package com.torvirel.adrenox.sharecarlocation.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.common.utils.Util;

public final class ContactViewHolder extends RecyclerView.ViewHolder {
    public final TextView nameView;
    public final TextView numberView;
    public final ConstraintLayout contactLayout;
    public final View checkBackground;

    public ContactViewHolder(View itemView) {
        super(itemView);
        ImageView profilePic = itemView.findViewById(R.id.iv_profile_pic);
        nameView = itemView.findViewById(R.id.tvName);
        numberView = itemView.findViewById(R.id.tvNumber);
        contactLayout = itemView.findViewById(R.id.layout_contact_view);
        checkBackground = itemView.findViewById(R.id.view_cv_background);
        // The avatar is chosen per holder, not per bind, so it stays fixed while the holder is
        // reused for other contacts.
        if (Util.isXUV300Model()) {
            // Setting resource 0 first clears whatever drawable the image view already held before
            // the new one is applied.
            profilePic.setImageResource(0);
            profilePic.setImageResource(R.drawable.ic_contact_bluesense);
        } else {
            profilePic.setImageResource(0);
            profilePic.setImageResource(R.drawable.ic_contact_icon);
        }
    }
}
