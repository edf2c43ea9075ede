package com.torvirel.adrenox.common.activities;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.torvirel.adrenox.R;

/**
 * The watch's remote command outcome: "remote_status" is "success" or "error", and an error
 * carries its text in "remote_status_msg". A tap closes it.
 */
public class SuccessErrorActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if ("success".equals(getIntent().getStringExtra("remote_status"))) {
            setContentView(ErrorActivity.resultView(this, R.drawable.ic_success_64, getString(R.string.success)));
        } else {
            String message = getIntent().getStringExtra("remote_status_msg");
            setContentView(ErrorActivity.resultView(this, R.drawable.ic_error_64,
                    TextUtils.isEmpty(message) ? getString(R.string.error) : message));
        }
    }
}
