/*
 * Lists the answer options of one question and highlights the one that matches the stored answer.
 * update loads the options, the caller's answers array and the index of the current question. Each
 * bind compares answers[selectedIndex] with the row's text, and viewDetails reports a tap with
 * that index and then redraws all rows.
 */
package com.torvirel.adrenox.mycommunity.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.databinding.LayoutContestSurveyQuizBinding;

import java.util.ArrayList;
import java.util.List;

public class ContestSurveyQuizAdapter extends RecyclerView.Adapter<ContestSurveyQuizViewHolder> {

    /**
     * Raw list of option strings; onBindViewHolder casts each entry to String.
     */
    public final ArrayList items = new ArrayList<>();
    /**
     * Kept by reference, so an answer the caller writes into this array shows after viewDetails
     * redraws the rows.
     */
    public String[] answers;
    public interface OnAnswerClickListener {
        void OnAnswerClicked(String Answer,int index);
    }

    public final OnAnswerClickListener listener;
    public int selectedIndex;
    public ContestSurveyQuizAdapter(OnAnswerClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull ContestSurveyQuizViewHolder holder, int position) {
        holder.binding.setDataModel((String) items.get(position));
        // Example: answers {"A", "", "C"} with selectedIndex 2 and options "B", "C" highlights
        // only "C". With index 1, the empty entry leaves every row plain.
        if(TextUtils.isEmpty(answers[selectedIndex])){
            holder.binding.clLayout.setBackgroundResource(R.drawable.answer_background);
        } else if (answers[selectedIndex].equals(items.get(position))) {
            holder.binding.clLayout.setBackgroundResource(R.drawable.answer_background_selected);
        }else {
            holder.binding.clLayout.setBackgroundResource(R.drawable.answer_background);
        }

    }

    @NonNull
    @Override
    public ContestSurveyQuizViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int inflate) {
        LayoutContestSurveyQuizBinding binding = LayoutContestSurveyQuizBinding
                .inflate(LayoutInflater.from(parent.getContext()), parent, false);
        // Gives the generated binding this adapter as its presenter, so layout expressions can
        // reach viewDetails.
        binding.setPresenter(this);
        ContestSurveyQuizViewHolder viewHolder = new ContestSurveyQuizViewHolder(binding.getRoot());
        viewHolder.binding = binding;
        return viewHolder;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void update(List<String> list, String[] qesAnswers,int index) {
        items.clear();
        items.addAll(list);
        answers=qesAnswers;
        selectedIndex=index;
        notifyDataSetChanged();
    }

    public void viewDetails(String s) {
        if (listener != null) {
            listener.OnAnswerClicked(s, selectedIndex);
            notifyDataSetChanged();
        }

    }
}
