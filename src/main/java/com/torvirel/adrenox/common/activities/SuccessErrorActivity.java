/*
 * Shows the result of a remote command on the watch. onCreate picks an icon and text from the
 * intent extras. Then a tap on the root view and a timer on the main thread both finish the
 * screen, and onDestroy cancels the timer.
 */
package com.torvirel.adrenox.common.activities;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import com.torvirel.adrenox.R;

import base.BaseWearActivity;

/**
 * The outcome of a remote command on the watch: "remote_status" success or error, with
 * "remote_status_msg" for an error. It closes itself after a moment, or on a tap.
 */
public class SuccessErrorActivity extends BaseWearActivity {
    /**
     * 3000 ms, how long the result stays up without a tap.
     */
    private static final long SHOW_MILLIS = 3000L;
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_success_error_wear);
        // equals is called on the constant, so a missing extra gives false and is shown as an
        // error instead of throwing.
        boolean success = "success".equals(getIntent().getStringExtra("remote_status"));
        String statusMessage = getIntent().getStringExtra("remote_status_msg");
        ImageView icon = findViewById(R.id.wear_result_icon);
        TextView message = findViewById(R.id.wear_result_message);
        icon.setImageResource(success ? R.drawable.wear_result_success : R.drawable.wear_result_error);
        if (success) {
            message.setText(R.string.wear_command_success);
        } else {
            // Without a message extra, the generic failure text is shown.
            message.setText(statusMessage != null ? statusMessage : getString(R.string.wear_command_failed));
        }
        findViewById(R.id.wear_result_root).setOnClickListener(v -> finish());
        handler.postDelayed(this::finish, SHOW_MILLIS);
    }

    @Override
    protected void onDestroy() {
        // Drops the pending finish so it does not run after the screen is already gone, for
        // example after a tap closed it.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
