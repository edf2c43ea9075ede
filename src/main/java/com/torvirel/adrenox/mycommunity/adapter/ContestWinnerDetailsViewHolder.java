/*
 * Row holder for ContestWinnerDetailsAdapter; the adapter sets binding right after creating it,
 * and binding reads binding.tvId.
 */
package com.torvirel.adrenox.mycommunity.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.torvirel.adrenox.databinding.ContestWinnerDetailsLayoutBinding;

public final class ContestWinnerDetailsViewHolder extends RecyclerView.ViewHolder {

    public ContestWinnerDetailsLayoutBinding binding;

    public ContestWinnerDetailsViewHolder(View view) {
        super(view);
    }
}
