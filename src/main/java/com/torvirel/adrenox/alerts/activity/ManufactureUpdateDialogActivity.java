/*
 * Shows a dialog-style promotional message whose action button, info text and height depend on the
 * sub-event type and two URLs from the intent. readIntentExtras copies the extras into fields, and
 * updateContent derives the layout from them, both on creation and on each new intent. Depending
 * on the type, the action button opens the audio ad screen, the video ad screen or the know-more
 * link in a browser, and then finishes this activity. The info text toggles a tooltip.
 */
package com.torvirel.adrenox.alerts.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.torvirel.adrenox.R;
import com.torvirel.adrenox.common.activities.MahindraBaseActivity;

public class ManufactureUpdateDialogActivity extends MahindraBaseActivity implements View.OnClickListener {

    public ImageView adImage, toolTipIcon;
    public TextView actionButton, adInfoText, toolTipText;
    public ConstraintLayout contentLayout;
    public String alertName, imageUrl, audioVideoUrl, knowMoreUrl, subEventType;
    public boolean isToolTipVisible = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because requesting a window feature after the content
        // is set throws AndroidRuntimeException.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_manufacture_update_dialog);

        // Touches outside the window do not finish the activity.
        setFinishOnTouchOutside(false);
        readIntentExtras(getIntent());
        adImage = findViewById(R.id.iv_mu_image);

        ImageView closeButton = findViewById(R.id.iv_mu_close);
        closeButton.setOnClickListener(this);

        actionButton = findViewById(R.id.tv_audio_video_know_more);
        actionButton.setOnClickListener(this);

        adInfoText = findViewById(R.id.tv_ad_info);
        adInfoText.setOnClickListener(this);

        toolTipIcon = findViewById(R.id.iv_mu_tool_tip);
        toolTipText = findViewById(R.id.tv_mu_tool_tip);
        contentLayout = findViewById(R.id.mu_const_layout);

        updateContent();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // All five fields are overwritten, nulls included, so nothing from the previous message
        // carries over. audioVideoUrl is also restored here if updateContent had cleared it.
        readIntentExtras(intent);
        updateContent();
    }

    public final void readIntentExtras(Intent intent) {
        alertName = intent.getStringExtra("alert_name");
        imageUrl = intent.getStringExtra("MuBitmapImage");
        subEventType = intent.getStringExtra("MuSubEventType");
        audioVideoUrl = intent.getStringExtra("MuAudioVideoUrl");
        knowMoreUrl = intent.getStringExtra("MuKnowMoreUrl");
    }

    public final void updateContent() {
        Glide.with(this)
                .load(imageUrl)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(adImage);

        // Both views are made visible first because a previous message may have hidden them.
        actionButton.setVisibility(View.VISIBLE);
        adInfoText.setVisibility(View.VISIBLE);

        // The cast requires the content layout's parent to be a FrameLayout. The height chosen
        // below is applied at the end.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) contentLayout.getLayoutParams();

        // A known sub-event type that is neither audio nor video discards the media URL. For
        // example, type "banner" with both URLs shows the know-more button.
        if (subEventType != null && !subEventType.toLowerCase().contains("audio")
                && !subEventType.toLowerCase().contains("video")) {
            audioVideoUrl = null;
        }

        // With a media URL, an audio type shows the audio label and a video type shows the video
        // label, both at mu_dialog_height, while a null type hides both views at
        // mu_dialog_height1. With no media URL but a know-more URL, only the know-more label
        // shows, at mu_dialog_height2. Otherwise both views are hidden at mu_dialog_height1.
        // Matching is case-insensitive, so "PromoVideo" counts as video.
        if (audioVideoUrl != null && !audioVideoUrl.isEmpty()) {
            if (subEventType != null && subEventType.toLowerCase().contains("audio")) {
                actionButton.setText(getString(R.string.mu_dialog_audio_button_text));
                layoutParams.height = (int) getResources().getDimension(R.dimen.mu_dialog_height);
            } else if (subEventType != null && subEventType.toLowerCase().contains("video")) {
                actionButton.setText(getString(R.string.mu_dialog_video_button_text));
                layoutParams.height = (int) getResources().getDimension(R.dimen.mu_dialog_height);
            } else {
                actionButton.setVisibility(View.GONE);
                adInfoText.setVisibility(View.GONE);
                layoutParams.height = (int) getResources().getDimension(R.dimen.mu_dialog_height1);
            }
        } else if (knowMoreUrl != null && !knowMoreUrl.isEmpty()) {
            actionButton.setText(getString(R.string.mu_dialog_know_more_button_text));
            adInfoText.setVisibility(View.GONE);
            layoutParams.height = (int) getResources().getDimension(R.dimen.mu_dialog_height2);
        } else {
            actionButton.setVisibility(View.GONE);
            adInfoText.setVisibility(View.GONE);
            layoutParams.height = (int) getResources().getDimension(R.dimen.mu_dialog_height1);
        }

        contentLayout.setLayoutParams(layoutParams);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_mu_close) {
            finish();
        } else if (v.getId() == R.id.tv_audio_video_know_more) {
            // Audio is checked before video, as in updateContent, so a type containing both words
            // opens the audio screen. The audio screen also receives the image URL; the video
            // screen gets only the title and the media URL.
            if (audioVideoUrl != null && !audioVideoUrl.isEmpty()) {
                if (subEventType != null && subEventType.toLowerCase().contains("audio")) {
                    Intent intent = new Intent(this, AudioAdActivity.class);
                    intent.putExtra("alert_name", alertName);
                    intent.putExtra("MuBitmapImage", imageUrl);
                    intent.putExtra("MuAudioVideoUrl", audioVideoUrl);
                    startActivity(intent);
                    finish();
                } else if (subEventType != null && subEventType.toLowerCase().contains("video")) {
                    Intent intent = new Intent(this, VideoAdActivity.class);
                    intent.putExtra("alert_name", alertName);
                    intent.putExtra("MuAudioVideoUrl", audioVideoUrl);
                    startActivity(intent);
                    finish();
                }
            } else {
                if (!knowMoreUrl.startsWith("http://") && !knowMoreUrl.startsWith("https://")) {
                    knowMoreUrl = "http://" + knowMoreUrl;
                }
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(knowMoreUrl)));
                finish();
            }
        } else if (v.getId() == R.id.tv_ad_info) {
            // Each tap shows or hides the icon and text together, and the flag records the current
            // state.
            if (isToolTipVisible) {
                toolTipIcon.setVisibility(View.GONE);
                toolTipText.setVisibility(View.GONE);
                isToolTipVisible = false;
            } else {
                toolTipIcon.setVisibility(View.VISIBLE);
                toolTipText.setVisibility(View.VISIBLE);
                isToolTipVisible = true;
            }
        }
    }
}
