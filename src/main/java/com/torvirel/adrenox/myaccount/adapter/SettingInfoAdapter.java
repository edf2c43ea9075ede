/*
 * Shows setting labels in a RecyclerView, one simple_list_item_1 row for each, and tells an
 * OnItemClickListener which position was tapped. The listener is set after construction through
 * setListener and may be missing, in which case taps are ignored. Each holder registers itself
 * once as its row's click handler, so binding only changes the text.
 */
package com.torvirel.adrenox.myaccount.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torvirel.adrenox.myaccount.interfaces.OnItemClickListener;

import java.util.ArrayList;

/**
 * The rows of the account settings list (change password, change PIN, delete account...); a tap
 * reports the row's position.
 */
public class SettingInfoAdapter extends RecyclerView.Adapter<SettingInfoAdapter.SettingViewHolder> {

    private final Context context;
    private final ArrayList<String> items;
    private OnItemClickListener listener;

    public SettingInfoAdapter(Context context, ArrayList<String> items) {
        this.context = context;
        this.items = items;
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public SettingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the context given at construction, and with attach set to false, so
        // RecyclerView adds the row itself.
        View view = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false);
        return new SettingViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SettingViewHolder holder, int position) {
        holder.title.setText(items.get(position));
    }

    @Override
    public int getItemCount() {
        // The list given to the constructor must not be null, since its size is read directly.
        return items.size();
    }

    /** One row; the tap goes to the listener with the row's current position. */
    public final class SettingViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        final TextView title;

        SettingViewHolder(View itemView) {
            super(itemView);
            // text1 is the id of the single TextView in simple_list_item_1.
            title = itemView.findViewById(android.R.id.text1);
            // The holder is its own click handler and reads the adapter's listener field when a
            // tap happens, so a listener set after binding still gets taps.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (listener != null) {
                // getAdapterPosition gives the position at the moment of the tap, which can be
                // RecyclerView.NO_POSITION (-1) while the layout is changing; the listener
                // receives that value as it is.
                listener.onIemClicked(getAdapterPosition());
            }
        }
    }
}
