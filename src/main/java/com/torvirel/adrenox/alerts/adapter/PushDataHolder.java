/*
 * Caches the views of a push-data row with only a source side: source and description texts,
 * shared-by text and image, and time. It uses the same view ids as the detail holder minus the
 * destination pair, so layouts that share those ids work with either holder.
 */
package com.torvirel.adrenox.alerts.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torvirel.adrenox.R;

public final class PushDataHolder extends RecyclerView.ViewHolder {
    public final ImageView sharedByImage;
    public final TextView sourceText;
    public final TextView descriptionText;
    public final TextView sharedByText;
    public final TextView timeText;

    public PushDataHolder(View itemView) {
        super(itemView);
        sourceText = itemView.findViewById(R.id.tv_pushdata_notification_source);
        descriptionText = itemView.findViewById(R.id.tv_pushdata_description_source);
        sharedByText = itemView.findViewById(R.id.tv_pushdata_shared_by);
        timeText = itemView.findViewById(R.id.tv_pushdata_time);
        sharedByImage = itemView.findViewById(R.id.iv_shared_by);

    }
}
