/*
 * Holds the avatar and name views of one RecyclerView row; both fields stay null until the code
 * creating the holder assigns them.
 */
package com.torvirel.adrenox.fmcfmt.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torvirel.adrenox.common.views.CircularImageView;

public final class AvatarNameHolder extends RecyclerView.ViewHolder {
    public CircularImageView avatarImage;
    public TextView nameText;

    public AvatarNameHolder(View view) {
        super(view);
    }
}
