package com.torvirel.adrenox.common.activities;

import android.os.Bundle;
import android.widget.TextView;

import com.torvirel.adrenox.R;

import base.BaseWearActivity;

/** The watch's error screen: shows the "failure" message it is given; its button closes it. */
public class ErrorActivity extends BaseWearActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_error_wear);
        String failure = getIntent().getStringExtra("failure");
        TextView message = findViewById(R.id.wear_error_message);
        message.setText(failure != null ? failure : getString(R.string.wear_error_default));
        findViewById(R.id.wear_error_close).setOnClickListener(v -> finish());
    }
}
