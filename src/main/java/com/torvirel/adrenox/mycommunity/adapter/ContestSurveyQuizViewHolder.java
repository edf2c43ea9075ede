/*
 * Row holder for ContestSurveyQuizAdapter; the adapter assigns its binding field right after
 * construction, not the constructor.
 */
package com.torvirel.adrenox.mycommunity.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.torvirel.adrenox.databinding.LayoutContestSurveyQuizBinding;

public final class ContestSurveyQuizViewHolder extends RecyclerView.ViewHolder {
    public LayoutContestSurveyQuizBinding binding;

    public ContestSurveyQuizViewHolder(View view) {
        super(view);
    }
}
