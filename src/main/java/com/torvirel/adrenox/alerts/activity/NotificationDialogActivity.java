/*
 * Shows a title-less, dialog-style screen for one pushed alert, built from four string extras on
 * the launching intent. readIntentExtras copies those extras into fields, and refreshAlertView
 * then picks one of two layouts: a software-upgrade layout with title, message and close button,
 * or an image-only layout whose picture Glide loads from a URL. Views are bound in onCreate before
 * the first refresh. onNewIntent repeats the read-then-refresh pair, so an instance that receives
 * a new intent shows the newest alert.
 */
package com.torvirel.adrenox.alerts.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.torvirel.adrenox.R;
import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.common.activities.MahindraBaseActivity;

public class NotificationDialogActivity extends MahindraBaseActivity implements View.OnClickListener {
    public ImageView notificationImage;
    public ImageView closeNotificationView, downtimeIcon;
    public TextView softwareUpgradeTitle, downtimeMessage;
    public Button closeButton;

    public String bitmapImageUrl, alertType, alertName;
    public String upgradeContent;

    /**
     * Overwrites all four fields on each call, so an extra missing from a later intent leaves its
     * field null rather than keeping the old value.
     */
    public final void readIntentExtras(@NonNull final Intent intent) {
        bitmapImageUrl = intent.getStringExtra("OtaBitmapImage");
        alertType = intent.getStringExtra("alert Type");
        alertName = intent.getStringExtra("alert_name");
        upgradeContent = intent.getStringExtra("SOFTWARE_UPGRADE_NOTIFICATION_CONTENT");
    }

    public final void refreshAlertView() {
        // The comparison ignores case, so "SOFTWARE UPGRADE" and "FotaUpgrade" both take this
        // branch. A null or empty type goes to the image branch.
        if (alertType != null && !TextUtils.isEmpty(alertType) && (alertType.equalsIgnoreCase("Software upgrade") || alertType.equalsIgnoreCase("fotaupgrade"))) {
            closeNotificationView.setVisibility(View.GONE);
            downtimeIcon.setVisibility(View.VISIBLE);
            softwareUpgradeTitle.setVisibility(View.VISIBLE);
            downtimeMessage.setVisibility(View.VISIBLE);
            closeButton.setVisibility(View.VISIBLE);
            softwareUpgradeTitle.setText(alertName);
            downtimeMessage.setText(upgradeContent);
            // setBackground on the next line replaces this color, so the gradient is what shows.
            notificationImage.setBackgroundColor(MahindraApplication.getInstance().getViewModelFactoryInstance().getColorResource(this, R.color.transparent));
            notificationImage.setBackground(ContextCompat.getDrawable(this, R.drawable.alert_dialog_gradient));
        } else {
            closeNotificationView.setVisibility(View.VISIBLE);
            downtimeIcon.setVisibility(View.GONE);
            softwareUpgradeTitle.setVisibility(View.GONE);
            downtimeMessage.setVisibility(View.GONE);
            closeButton.setVisibility(View.GONE);
            // Clears any gradient left by an earlier upgrade alert on a reused instance, so only
            // the black color sits behind the loaded picture.
            notificationImage.setBackground(null);
            notificationImage.setBackgroundColor(MahindraApplication.getInstance().getViewModelFactoryInstance().getColorResource(this, R.color.black));
            // DiskCacheStrategy.ALL keeps both the downloaded data and the decoded result on disk,
            // so reopening the same URL can skip the network.
            Glide.with(this).load(bitmapImageUrl).diskCacheStrategy(DiskCacheStrategy.ALL).into(notificationImage);
        }
    }

    @Override
    public void onClick(View view) {
        // Only one of the two close controls is visible at a time, depending on the branch taken
        // in refreshAlertView, and either one ends the screen.
        if (view.getId() == R.id.btn_close_notification || view.getId() == R.id.btn_close)
            finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_notification_dialog);
        // Touches outside the dialog are ignored, so the close controls are the only way to
        // dismiss it.
        setFinishOnTouchOutside(false);
        readIntentExtras(getIntent());
        notificationImage = findViewById(R.id.iv_notification);
        closeNotificationView = findViewById(R.id.btn_close_notification);
        closeNotificationView.setOnClickListener(this);
        notificationImage.setClipToOutline(true);
        downtimeIcon = findViewById(R.id.iv_downtime_icon);
        softwareUpgradeTitle = findViewById(R.id.tv_soft_ware_upgrade_title);
        downtimeMessage = findViewById(R.id.tv_down_time_message);
        closeButton = findViewById(R.id.btn_close);
        closeButton.setOnClickListener(this);
        refreshAlertView();
    }

    @Override
    public void onNewIntent(@NonNull Intent intent) {
        super.onNewIntent(intent);
        readIntentExtras(intent);
        refreshAlertView();
    }
}
