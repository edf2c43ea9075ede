/*
 * Holds one contact row's views: an avatar, an action icon, and title and subtitle texts. The
 * constructor stores only the row view, so all four fields start null.
 */
package com.torvirel.adrenox.fmcfmt.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torvirel.adrenox.common.views.CircularImageView;

public final class ContactRowHolder extends RecyclerView.ViewHolder {
    public CircularImageView avatarImage;
    public ImageView actionIcon;
    public TextView titleText;
    public TextView subtitleText;

    public ContactRowHolder(View view) {
        super(view);
    }
}
