/*
 * Lists winner UserInfo entries with a rank starting at 1 in each row. updateList copies the given
 * list in and redraws. Each bind sets the row's data model and rank number, and there is no click
 * callback.
 */
package com.torvirel.adrenox.mycommunity.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torvirel.adrenox.databinding.ContestWinnerDetailsLayoutBinding;
import com.torvirel.adrenox.mycommunity.model.UserInfo;

import java.util.ArrayList;
import java.util.List;

public class ContestWinnerDetailsAdapter extends RecyclerView.Adapter<ContestWinnerDetailsViewHolder> {

    public final ArrayList items = new ArrayList<>();

    @Override
    public void onBindViewHolder(@NonNull ContestWinnerDetailsViewHolder holder, int position) {
        holder.binding.setDataModel((UserInfo) items.get(position));
        // The rank is the position plus one, so position 0 shows "1". The String form makes
        // setText treat it as text rather than a resource id.
        String text = String.valueOf(position + 1);
        holder.binding.tvId.setText(text);
    }

    @NonNull
    @Override
    public ContestWinnerDetailsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int inflate) {
        ContestWinnerDetailsLayoutBinding binding = ContestWinnerDetailsLayoutBinding
                .inflate(LayoutInflater.from(parent.getContext()), parent, false);
        // Layout expressions get this adapter as their presenter.
        binding.setPresenter(this);
        ContestWinnerDetailsViewHolder viewHolder = new ContestWinnerDetailsViewHolder(binding.getRoot());
        viewHolder.binding = binding;
        return viewHolder;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void updateList(List<UserInfo> list) {
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

}
