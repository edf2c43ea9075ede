/*
 * Holds one follower row's views: number label, name-or-add text, and add and delete icons. All
 * are null until FmtConfigureFollowerAdapter.onCreateViewHolder assigns them.
 */
package com.torvirel.adrenox.fmcfmt.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class FollowerHolder extends RecyclerView.ViewHolder {
    public TextView addUserText;
    public ImageView addContactIcon;
    public ImageView deleteContactIcon;
    public TextView followerLabel;

    public FollowerHolder(View view) {
        super(view);
    }
}
