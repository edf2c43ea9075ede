/*
 * Row holder whose binding field is left null by the constructor and assigned by DSSImageAdapter
 * right after inflation.
 */
package com.torvirel.adrenox.screensaver.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.torvirel.adrenox.databinding.LayoutDssImgViewBinding;

public final class DSSImageViewHolder extends RecyclerView.ViewHolder {

    public LayoutDssImgViewBinding binding;

    public DSSImageViewHolder(View view) {
        super(view);
    }
}
