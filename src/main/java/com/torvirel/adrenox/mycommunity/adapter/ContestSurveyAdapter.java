/*
 * Shows one list of community entries as either contest cards or survey cards, chosen for the
 * whole list by the category string given to update. update stores the list and category and
 * redraws. onBindViewHolder then reads each ContestSurveyRes to decide which half of the shared
 * row layout is visible, and which open, participated or closed sub-layouts show. Taps on the
 * contest half go through AdapterClickListener, while taps on the survey half call clickListener
 * with the category and the item.
 */
package com.torvirel.adrenox.mycommunity.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.alerts.activity.AlertViewHelper;
import com.torvirel.adrenox.common.thrillophilia.adapters.AdapterClickListener;
import com.torvirel.adrenox.common.utils.Util;
import com.torvirel.adrenox.mycommunity.model.ContestSurveyRes;

import java.util.ArrayList;
import java.util.List;

public class ContestSurveyAdapter extends RecyclerView.Adapter<ContestSurveyViewHolder> {

    /**
     * Holds the list passed to update itself rather than a copy, so the caller's later changes to
     * it show on the next bind. It starts empty, so no row binds before update has run.
     */
    public List<ContestSurveyRes> items = new ArrayList<>();

    /**
     * Null until update runs. Only the exact value "Contests" selects contest rows; every other
     * value, including a different letter case, shows survey rows.
     */
    public String category;
    public interface ContestSurveyClickListener {
        void OnContestSurveyClicked(String category , ContestSurveyRes res);
    }

    public final ContestSurveyClickListener clickListener;

    public ContestSurveyAdapter(ContestSurveyClickListener listener) {
        this.clickListener = listener;
    }

    @NonNull
    @Override
    public ContestSurveyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Every row uses the same layout, which holds both the contest views and the survey views;
        // binding hides one half.
        View baseView = AlertViewHelper.inflateLayout(parent, R.layout.contest_survey_layout, parent, false);

        return new ContestSurveyViewHolder(baseView);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ContestSurveyViewHolder holder, @SuppressLint("RecyclerView") int position) {
        if(category.equals("Contests")){
            holder.contestsLayout.setVisibility(View.VISIBLE);
            holder.surveysLayout.setVisibility(View.GONE);
            holder.contestTitle.setText(items.get(position).getTitle());
            holder.contestDesc.setText(items.get(position).getDescription());
            boolean checkContestValidity;
            // The result of Util.compareDateAndTime on validTill, together with the participation
            // flag, decides which of three states the card shows: open, already participated, or
            // closed.
            checkContestValidity=Util.compareDateAndTime(items.get(position).getValidTill());
            // Open state: compareDateAndTime returned true and the user has not taken part, so the
            // arrow, end date and entry count are shown.
            if (checkContestValidity && !items.get(position).getIsParticipanted()) {
                holder.closedIcon.setVisibility(View.GONE);
                holder.arrowIcon.setVisibility(View.VISIBLE);
                holder.closedLayout.setVisibility(View.GONE);
                holder.arrowLayout.setVisibility(View.VISIBLE);
                String endDate = items.get(position).getValidTill();
                String endDateTime = Util.contestSurveyDateTime(endDate);
                holder.endDate.setText(endDateTime);
                // String concatenation turns the count into text, so setText shows the number as
                // characters.
                String entriesCount=""+items.get(position).getNoOfParticipants();
                holder.entriesCount.setText(entriesCount);
            }else {
                holder.arrowIcon.setVisibility(View.GONE);
                holder.closedLayout.setVisibility(View.VISIBLE);
                holder.arrowLayout.setVisibility(View.GONE);
                // Taking part while still valid shows the participated layout. Every other case,
                // including taking part when no longer valid, falls to the closed layout below.
                if(items.get(position).getIsParticipanted() && checkContestValidity) {
                    holder.closedIcon.setVisibility(View.GONE);
                    holder.alreadyParticipatedLayout.setVisibility(View.VISIBLE);
                    holder.closedContestLayout.setVisibility(View.GONE);
                    if (items.get(position) != null) {
                        String startDate = items.get(position).getResultDate();
                        // A null result date leaves the text view as it was.
                        if (startDate != null) {
                            String startDateTime = Util.contestSurveyDateTime(startDate);
                            holder.winnerDate.setText(startDateTime);
                        }
                    }
                }else {
                    holder.closedIcon.setVisibility(View.VISIBLE);
                    holder.alreadyParticipatedLayout.setVisibility(View.GONE);
                    holder.closedContestLayout.setVisibility(View.VISIBLE);
                    if (items.get(position) != null) {
                        String startDate = items.get(position).getResultDate();
                        if (startDate != null) {
                            String startDateTime = Util.contestSurveyDateTime(startDate);
                            holder.winnerDateClosed.setText(startDateTime);
                        }
                    }
                }
            }

            // Cycles three backgrounds by position: positions 0, 3, 6 get the first, 1, 4, 7 the
            // second. Position 4 gives 4 % 3 = 1 and so contest_2, or contest2_z101 when
            // Util.isZ101Model() is true.
            int positions = position % 3;
            switch (positions) {
                case 0:
                    if (Util.isZ101Model()) {
                        holder.background.setBackgroundResource(R.drawable.contest1_z101);
                    } else {
                        holder.background.setBackgroundResource(R.drawable.contest_1);
                    }
                    break;
                case 1:
                    if (Util.isZ101Model()) {
                        holder.background.setBackgroundResource(R.drawable.contest2_z101);
                    } else {
                        holder.background.setBackgroundResource(R.drawable.contest_2);
                    }
                    break;
                case 2:
                    if (Util.isZ101Model()) {
                        holder.background.setBackgroundResource(R.drawable.contest3_z101);
                    } else {
                        holder.background.setBackgroundResource(R.drawable.contest_3);
                    }
                    break;
            }
        }else {
            holder.contestsLayout.setVisibility(View.GONE);
            holder.surveysLayout.setVisibility(View.VISIBLE);
            boolean checkSurveyParticipation;
            // Surveys ignore the valid-till check, and only participation picks between the arrow
            // with details and the already-participated layout. Title, description, count and end
            // date are set in both cases.
            checkSurveyParticipation=items.get(position).getIsParticipanted();
            if (checkSurveyParticipation) {
                holder.secondArrowIcon.setVisibility(View.GONE);
                holder.surveyDetailsLayout.setVisibility(View.GONE);
                holder.surveyAlreadyLayout.setVisibility(View.VISIBLE);
            }else {
                holder.secondArrowIcon.setVisibility(View.VISIBLE);
                holder.surveyDetailsLayout.setVisibility(View.VISIBLE);
                holder.surveyAlreadyLayout.setVisibility(View.GONE);
            }
            holder.surveyTitle.setText(items.get(position).getTitle());
            holder.surveyDesc.setText(items.get(position).getDescription());
            String surveyCount=""+items.get(position).getNoOfParticipants();
            holder.participantsCount.setText(surveyCount);
            String endDate = items.get(position).getValidTill();
            String endDateTime = Util.contestSurveyDateTime(endDate);
            holder.surveyEndDate.setText(endDateTime);

        }
        // Both listeners are set again on every bind. The survey lambda captures this bind's
        // position and reads the item from items at the moment of the tap.
        holder.contestsLayout.setOnClickListener(new AdapterClickListener(this, holder, position, 7));
        holder.surveysLayout.setOnClickListener(v -> clickListener.OnContestSurveyClicked(category,items.get(position)));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so RecyclerView reuses a holder only for the same
        // position, never across rows.
        return position;
    }
    /**
     * Must run before any row can bind, because it sets category. It replaces the whole list and
     * redraws every row.
     */
    public void update(String categoryName,List<ContestSurveyRes> contestSurveyRes) {
        category=categoryName;
        items = contestSurveyRes;
        notifyDataSetChanged();
    }

}
