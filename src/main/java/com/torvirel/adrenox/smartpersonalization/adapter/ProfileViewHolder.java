/*
 * Row holder whose binding field the adapter sets right after construction and reuses on each
 * bind.
 */
package com.torvirel.adrenox.smartpersonalization.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.torvirel.adrenox.databinding.SmartPersonalisationChildBinding;

public final class ProfileViewHolder extends RecyclerView.ViewHolder {

    public SmartPersonalisationChildBinding binding;

    public ProfileViewHolder(View itemView) {
        super(itemView);
    }
}
