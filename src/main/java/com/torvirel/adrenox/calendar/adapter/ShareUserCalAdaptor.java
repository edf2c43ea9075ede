package com.torvirel.adrenox.calendar.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torvirel.adrenox.calendar.CalendarActivity;
import com.torvirel.adrenox.databinding.FragmentShareUserChildBinding;
import com.torvirel.adrenox.pickupreminder.response.TodoShareUserListResponse;

import java.util.ArrayList;
import java.util.List;

public class ShareUserCalAdaptor extends RecyclerView.Adapter<ShareUserCalAdaptor.ShareUserCalViewHolder> {
    protected TodoShareUserListResponse response;
    protected CalendarActivity activity;
    public int selectedPosition = -1;
    /**
     * Indexed by row position and sized once, to the response's row count at construction, so the
     * response's row list must not grow afterwards.
     */
    public final ArrayList<Boolean> checkedStates = new ArrayList<>();


    public ShareUserCalAdaptor(CalendarActivity activity, TodoShareUserListResponse response) {
        this.activity = activity;
        this.response = response;
        for (int i = 0; i < response.getDataModel().size(); i++) {
            checkedStates.add(false);
        }
    }

    @NonNull
    @Override
    public ShareUserCalViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        FragmentShareUserChildBinding binding = FragmentShareUserChildBinding.inflate(LayoutInflater.from(parent.getContext()),
                parent, false);
        return new ShareUserCalViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ShareUserCalViewHolder holder, int position) {
        // Each row is a positional list: index 1 is shown as the name and index 2 as the email. A
        // null or empty row is left unbound.
        List<Object> userRow = response.getDataModel().get(position);
        if (userRow != null && userRow.size() > 0) {
            holder.binding.tvName.setText(userRow.get(1).toString());
            holder.binding.tvEmail.setText(userRow.get(2).toString());
            holder.binding.cbSelect.setChecked(checkedStates.get(position));
            // A new listener on every bind carries this row's position, so a recycled checkbox
            // always reports the row it currently shows.
            holder.binding.cbSelect.setOnClickListener(new ShareUserPositionClickListener(this, position));
        }
    }

    @Override
    public int getItemCount() {
        return response.getDataModel().size();
    }

    public static class ShareUserCalViewHolder extends RecyclerView.ViewHolder {
        public final FragmentShareUserChildBinding binding;

        public ShareUserCalViewHolder(@NonNull FragmentShareUserChildBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
