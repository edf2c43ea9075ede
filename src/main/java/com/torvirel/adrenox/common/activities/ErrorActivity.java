package com.torvirel.adrenox.common.activities;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.torvirel.adrenox.R;

/**
 * The watch's failure screen: shows the "failure" extra under an error icon; a tap closes it.
 */
public class ErrorActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String failure = getIntent().getStringExtra("failure");
        setContentView(resultView(this, R.drawable.ic_error_64,
                TextUtils.isEmpty(failure) ? getString(R.string.something_went_wrong) : failure));
    }

    /** An icon over a centred text, filling the round watch face; a tap finishes the screen. */
    static LinearLayout resultView(AppCompatActivity activity, int iconRes, String text) {
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        ImageView icon = new ImageView(activity);
        icon.setImageResource(iconRes);
        layout.addView(icon);
        TextView message = new TextView(activity);
        message.setGravity(Gravity.CENTER);
        message.setText(text);
        layout.addView(message);
        layout.setOnClickListener(v -> activity.finish());
        return layout;
    }
}
