package com.torvirel.adrenox.alerts.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.common.activities.MahindraBaseActivity;

/**
 * Detail of a toll alert (type 1668), opened from its notification or from the alert history: the
 * alert's name and the text the notification carried ("content"), with a close button.
 */
public class TollAlertDetailsActivity extends MahindraBaseActivity implements View.OnClickListener {

    public String alertType, alertName, content, uniqueNotificationId;
    public boolean fromHistoryScreen;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_toll_event_detail);
        alertType = getIntent().getStringExtra("alert Type");
        alertName = getIntent().getStringExtra("alert_name");
        content = getIntent().getStringExtra("content");
        uniqueNotificationId = getIntent().getStringExtra("uniqueNotificationId");
        fromHistoryScreen = getIntent().getBooleanExtra("AlertDetailFromHistoryScreen", false);
        ((TextView) findViewById(R.id.tv_alert_title)).setText(alertName);
        ((TextView) findViewById(R.id.tv_alert_name)).setText(content);
        findViewById(R.id.iv_close).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        finish();
    }
}
