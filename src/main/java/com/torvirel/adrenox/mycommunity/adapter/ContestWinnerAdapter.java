/*
 * Shows contest winners from a list copied in by updateList, with at most ten rows. Each row's
 * binding gets its ContestsWinner and this adapter as presenter. viewDetails passes a chosen
 * winner on to the listener when one was given.
 */
package com.torvirel.adrenox.mycommunity.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torvirel.adrenox.databinding.ContestWinnerLayoutBinding;
import com.torvirel.adrenox.mycommunity.model.ContestsWinner;

import java.util.ArrayList;
import java.util.List;

public class ContestWinnerAdapter extends RecyclerView.Adapter<ContestWinnerViewHolder> {

    /**
     * Filled only by updateList; entries are cast to ContestsWinner when bound.
     */
    public final ArrayList items = new ArrayList<>();

    public interface ContestWinnerClickListener {
        void onContestWinnerClicked(ContestsWinner contestsWinner);
    }

    public final ContestWinnerClickListener listener;

    public ContestWinnerAdapter(ContestWinnerClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull ContestWinnerViewHolder holder, int position) {
        holder.binding.setDataModel((ContestsWinner) items.get(position));
    }

    @NonNull
    @Override
    public ContestWinnerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int inflate) {
        ContestWinnerLayoutBinding binding = ContestWinnerLayoutBinding
                .inflate(LayoutInflater.from(parent.getContext()), parent, false);
        binding.setPresenter(this);
        ContestWinnerViewHolder viewHolder = new ContestWinnerViewHolder(binding.getRoot());
        viewHolder.binding = binding;
        return viewHolder;
    }

    @Override
    public int getItemCount() {
        // Caps the rows at ten: 25 winners show 10 rows, and 4 winners show 4. Items past the
        // tenth are kept but never bound.
        return Math.min(items.size(), 10);
    }

    public void updateList(List<ContestsWinner> list) {
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Does nothing when the adapter was built with a null listener, and it does not refresh any
     * rows.
     */
    public void viewDetails(ContestsWinner contestsWinner) {
        if (listener != null) {
            listener.onContestWinnerClicked(contestsWinner);
        }
    }
}
