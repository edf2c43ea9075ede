/*
 * Holds one user card row's views: avatar, card layout, name and status texts, and a divider view.
 * The constructor stores only the row view, so all five fields start null.
 */
package com.torvirel.adrenox.fmcfmt.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.torvirel.adrenox.common.views.CircularImageView;

public final class UserCardHolder extends RecyclerView.ViewHolder {
    public CircularImageView avatarImage;
    public ConstraintLayout cardLayout;
    public TextView nameText;
    public TextView statusText;

    public View divider;

    public UserCardHolder(View view) {
        super(view);
    }
}
