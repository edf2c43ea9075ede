/*
 * Shows a list of CreateEnquiryData rows in a RecyclerView. onCreateViewHolder inflates
 * create_enquiry_list_item into an EnquiryViewHolder. onBindViewHolder then fills that holder's
 * icon, title and description from the item at the given position and routes a tap on the row to
 * handleClickEvent.
 */
package com.torvirel.adrenox.createenquiry.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.alerts.activity.AlertViewHelper;
import com.torvirel.adrenox.createenquiry.models.CreateEnquiryData;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class EnquiryRecyclerAdapter extends RecyclerView.Adapter<EnquiryViewHolder> {
    public final Context context;
    public final List<CreateEnquiryData>items;
    public final String label;
    public final String primaryValue;

    public EnquiryRecyclerAdapter(
            Context context,
            List<CreateEnquiryData> items,
            String label,
            String primaryValue,
            String secondaryValue

    ) {
        this.context = context;
        this.items = items;
        this.label = label;
        this.primaryValue = primaryValue;
        this.secondaryValue = secondaryValue;
    }

    public final String secondaryValue;

    @Override
    public int getItemCount() {
        // The row count reads the stored list directly, so the list must be non-null, and changes
        // to it show only once the adapter is notified.
        return items.size();
    }

    @NonNull
    @Override
    public EnquiryViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        View itemView= AlertViewHelper.inflateLayout(parent,R.layout.create_enquiry_list_item,parent,false);
        return new EnquiryViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NotNull EnquiryViewHolder holder, int position) {
        CreateEnquiryData item=items.get(position);
        // The item's id is used as a drawable resource id, so it must name an image resource.
        holder.iconView.setImageResource(item.getId());
        String title=item.getTitle();
        holder.titleView.setText(title);
        String descrption=item.getDescription();
        holder.descriptionView.setText(descrption);
        // The lambda captures the position passed to this bind, so a tap reports that index until
        // the row is bound again.
        holder.itemView.setOnClickListener((v)->{
            handleClickEvent(position);
        });
    }

    private void handleClickEvent(int position) {
    }
}
