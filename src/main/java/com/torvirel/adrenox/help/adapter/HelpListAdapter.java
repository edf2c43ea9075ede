/*
 * Binds help titles to rows. It also holds the vehicles, user id, context and listener that each
 * view holder reads when its row is clicked.
 */
package com.torvirel.adrenox.help.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.alerts.activity.AlertViewHelper;
import com.torvirel.adrenox.common.models.Vehicle;
import com.torvirel.adrenox.help.OnHelpOptionSelectedListner;

import java.util.ArrayList;

public class HelpListAdapter extends RecyclerView.Adapter<HelpViewHolder> {


    /**
     * Must be set through setListener before any row is clicked whose title the view holder
     * doesn't match, since that click calls this listener directly.
     */
    public OnHelpOptionSelectedListner listener;
    public final ArrayList items;
    public final ArrayList vehicles;
    public final String userId;
    public final Context context;

    public HelpListAdapter(ArrayList<String> items, ArrayList<Vehicle> vehicles
            , String userId, Context context) {
        this.items = items;
        this.context = context;
        this.vehicles = vehicles;
        this.userId = userId;
    }

    /**
     * This method is support for on item click listener
     */
    public void setListener(OnHelpOptionSelectedListner listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public HelpViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        final View view = AlertViewHelper.inflateLayout(parent,
                R.layout.layout_help_list, parent, false);
        // The holder gets the adapter itself rather than copies of its fields, so it sees the
        // current listener at click time.
        return new HelpViewHolder(this, view);
    }

    @Override
    public void onBindViewHolder(@NonNull HelpViewHolder holder, int position) {
        // Items are expected to be strings; each one is cast to CharSequence for display.
        holder.titleView.setText((CharSequence) items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


}
