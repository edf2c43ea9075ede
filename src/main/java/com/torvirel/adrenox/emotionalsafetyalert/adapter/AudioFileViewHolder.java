/*
 * Holds the views of one audio file row and shows a tooltip when the user taps that row's status
 * icon or status text. The tooltip's text, colours, size, padding and font all come from the
 * adapter's activity resources, and it appears above the tapped view. The adapter reads the other
 * fields when binding, and the completion and prepared listeners read playPauseIcon.
 */
package com.torvirel.adrenox.emotionalsafetyalert.adapter;

import android.content.res.Resources;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.github.xizzhu.simpletooltip.ToolTip;
import com.github.xizzhu.simpletooltip.ToolTipView;
import com.torvirel.adrenox.R;

public final class AudioFileViewHolder extends RecyclerView.ViewHolder
        implements View.OnClickListener {

    public final ESAudioFilesAdapter adapter;
    public final ImageView playPauseIcon;
    public final TextView fileNameText;
    public final TextView activateText;
    public final ImageView statusIcon;
    public final TextView statusText;

    /**
     * The views are looked up once per holder. Only the two status views get this holder as their
     * click listener; the adapter sets the play/pause and activate listeners on every bind.
     */
    public AudioFileViewHolder(ESAudioFilesAdapter adapter, View itemView) {
        super(itemView);

        this.adapter = adapter;

        playPauseIcon = itemView.findViewById(R.id.iv_play_pause);

        fileNameText = itemView.findViewById(R.id.tv_audio_file_name);

        statusIcon = itemView.findViewById(R.id.iv_audio_file_status);
        statusIcon.setOnClickListener(this);

        statusText = itemView.findViewById(R.id.tv_audio_file_status);
        statusText.setOnClickListener(this);

        activateText = itemView.findViewById(R.id.tv_activate_audio);
    }

    @Override
    public void onClick(View view) {
        // The icon and the text share one branch, so tapping either one shows the same tooltip
        // anchored to whichever view was tapped.
        if (view.getId() == R.id.iv_audio_file_status || view.getId() == R.id.tv_audio_file_status) {
            Resources resources = adapter.activity.getResources();
            // The alert logs start-margin dimension is reused here as equal padding on all four
            // sides of the tooltip.
            int padding = resources.getDimensionPixelSize(R.dimen.es_alert_logs_date_margin_start);

            ToolTip toolTip = new ToolTip.Builder()
                    .withText(adapter.activity.getString(R.string.es_tooltip_text))
                    .withTextColor(ContextCompat.getColor(adapter.activity, R.color.colorWhiteF6F6F6))
                    .withTextSize(resources.getDimensionPixelSize(R.dimen.es_audio_file_status_text))
                    .withBackgroundColor(ContextCompat.getColor(adapter.activity, R.color.esaToolTipColor))
                    .withPadding(padding, padding, padding, padding)
                    .withTypeface(ResourcesCompat.getFont(adapter.activity, R.font.unitext_regular))
                    .build();

            ToolTipView toolTipView = new ToolTipView.Builder(adapter.activity)
                    .withAnchor(view)
                    .withToolTip(toolTip)
                    .withGravity(Gravity.TOP)
                    .build();

            toolTipView.show();

            // Each tap builds and shows a new tooltip and overwrites this tag. The tapped view is
            // also handed to the tooltip's click listener.
            view.setTag(toolTipView);
            toolTipView.setOnToolTipClickedListener(new androidx.core.view.inputmethod.ToolTipCloser(view));
        }
    }
}
