/*
 * Caches the views of a RecyclerView row for a shared push-data entry that has a source and a
 * destination, each with its description, plus who shared it, an image for them and a time. All
 * seven views are found once in the constructor and kept in final public fields, so binding code
 * can fill them without repeated findViewById lookups.
 */
package com.torvirel.adrenox.alerts.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torvirel.adrenox.R;

public final class PushDataDetailHolder extends RecyclerView.ViewHolder {
    public final ImageView sharedByImage;
    public final TextView sourceText;
    public final TextView descriptionText;
    public final TextView destinationText;
    public final TextView destDescriptionText;
    public final TextView sharedByText;
    public final TextView timeText;

    public PushDataDetailHolder(View itemView) {
        super(itemView);
        sourceText = itemView.findViewById(R.id.tv_pushdata_notification_source);
        descriptionText = itemView.findViewById(R.id.tv_pushdata_description_source);
        destinationText = itemView.findViewById(R.id.tv_pushdata_notification_destination);
        destDescriptionText = itemView.findViewById(R.id.tv_pushdata_description_dest);
        sharedByText = itemView.findViewById(R.id.tv_pushdata_shared_by);
        timeText = itemView.findViewById(R.id.tv_pushdata_time);
        sharedByImage = itemView.findViewById(R.id.iv_shared_by);

    }
}
