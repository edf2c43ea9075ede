/*
 * Plain holder for one shared-user row. Its view fields start null and are filled by
 * RAMySharedUserListAdapter right after construction, before any bind reads them.
 */
package com.torvirel.adrenox.sharemycarrequestaccess.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torvirel.adrenox.common.views.CircularImageView;

public final class SharedUserViewHolder extends RecyclerView.ViewHolder {
    public CircularImageView profileImage;
    public TextView nameText;
    public TextView numberText;
    public ImageView chauffeurIcon;
    public TextView userTypeLabel;

    public SharedUserViewHolder(View itemView) {
        super(itemView);
    }
}
