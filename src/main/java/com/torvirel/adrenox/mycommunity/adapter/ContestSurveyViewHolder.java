/*
 * Looks up once, by id, every view that ContestSurveyAdapter shows, hides or fills for a row, so
 * each bind works on cached fields instead of searching the view tree. The row layout holds a
 * contest half and a survey half, and the adapter shows only one of them.
 */
package com.torvirel.adrenox.mycommunity.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.torvirel.adrenox.R;

public final class ContestSurveyViewHolder extends RecyclerView.ViewHolder {

    public final ConstraintLayout contestsLayout;
    public final ConstraintLayout surveysLayout;
    /**
     * Within contests, arrowLayout shows in the open state and closedLayout otherwise. Inside the
     * closed state, the adapter picks alreadyParticipatedLayout or closedContestLayout.
     */
    public final ConstraintLayout closedLayout;
    public final ConstraintLayout arrowLayout;
    public final ConstraintLayout alreadyParticipatedLayout;
    public final ConstraintLayout closedContestLayout;
    public final TextView contestTitle;
    public final TextView contestDesc;
    public final TextView endDate;
    public final TextView entriesCount;
    /**
     * winnerDate belongs to the participated layout and winnerDateClosed to the closed one; both
     * receive the formatted result date.
     */
    public final TextView winnerDate;
    public final TextView surveyTitle;
    public final TextView surveyDesc;
    public final TextView participantsCount;
    public final TextView surveyEndDate;
    public final TextView winnerDateClosed;
    public final ImageView closedIcon;
    public final ImageView arrowIcon;
    /**
     * Bound to R.id.ivArrow1; it is the survey card's arrow, hidden once the user has taken part.
     */
    public final ImageView secondArrowIcon;
    /**
     * Receives one of three rotating contest drawables, chosen by position.
     */
    public final ImageView background;
    /**
     * surveyDetailsLayout and surveyAlreadyLayout are shown in turn, depending on the survey
     * participation flag.
     */
    public final ConstraintLayout surveyDetailsLayout;
    public final ConstraintLayout surveyAlreadyLayout;

    public ContestSurveyViewHolder(View view) {
        super(view);
        contestsLayout = view.findViewById(R.id.clContests);
        surveysLayout = view.findViewById(R.id.clSurveys);
        closedLayout = view.findViewById(R.id.clClosed);
        arrowLayout = view.findViewById(R.id.clArrow);
        alreadyParticipatedLayout = view.findViewById(R.id.clAlreadyParticipanted);
        closedContestLayout = view.findViewById(R.id.clClosedContest);
        contestTitle = view.findViewById(R.id.tvContestTitle);
        contestDesc = view.findViewById(R.id.tvContestDesc);
        endDate = view.findViewById(R.id.tvEndDate);
        entriesCount = view.findViewById(R.id.tvEntriesCount);
        winnerDate = view.findViewById(R.id.tvWinnerDate);
        surveyTitle = view.findViewById(R.id.tvSurveyTitle);
        surveyDesc = view.findViewById(R.id.tvSurveyDesc);
        participantsCount = view.findViewById(R.id.tvParticipantsCount);
        surveyEndDate = view.findViewById(R.id.tvSurveyEndDate);
        winnerDateClosed = view.findViewById(R.id.tvWinnerDateClosed);
        closedIcon = view.findViewById(R.id.ivClosed);
        arrowIcon = view.findViewById(R.id.ivArrow);
        secondArrowIcon = view.findViewById(R.id.ivArrow1);
        background = view.findViewById(R.id.ivBackground);
        surveyDetailsLayout = view.findViewById(R.id.clSurveyDetails);
        surveyAlreadyLayout = view.findViewById(R.id.clSurveyAlready);

    }
}
