/*
 * Row holder for ContestWinnerAdapter; binding stays null until the adapter assigns it after
 * construction.
 */
package com.torvirel.adrenox.mycommunity.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.torvirel.adrenox.databinding.ContestWinnerLayoutBinding;

public final class ContestWinnerViewHolder extends RecyclerView.ViewHolder {

    public ContestWinnerLayoutBinding binding;

    public ContestWinnerViewHolder(View view) {
        super(view);
    }
}
