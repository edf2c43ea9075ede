/*
 * Collects a PIN on the watch, rejects it locally when it is blank or WatchState reports no
 * connection, and otherwise passes it with this activity to ApiRequests.validatePin. onCreate
 * presets RESULT_CANCELED, so leaving before validation reports a cancel. onPinValidated swaps in
 * the resultCodeKey extra and finishes, while onPinRejected clears the field, shows the message
 * and lets the user try again.
 */
package com.torvirel.adrenox.pinprotection.activities;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.common.requests.ApiRequests;

import base.BaseWearActivity;
import connectivity.WatchState;

/**
 * Asks for the user's PIN before a remote command. Once the server accepts it, the screen ends
 * with the command's option ID ("resultCodeKey") as its result code; Back ends it with
 * RESULT_CANCELED, so no command is sent.
 */
public class PinWearActivity extends BaseWearActivity {
    private final ApiRequests api = new ApiRequests();
    private EditText pinInput;
    private TextView errorText;
    private Button submitButton;
    private int resultCodeKey;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pin_wear);
        // When the extra is absent the key falls back to RESULT_CANCELED, so even an accepted PIN
        // then reports a cancel.
        resultCodeKey = getIntent().getIntExtra("resultCodeKey", RESULT_CANCELED);
        pinInput = findViewById(R.id.wear_pin_input);
        errorText = findViewById(R.id.wear_pin_error);
        submitButton = findViewById(R.id.wear_pin_submit);
        submitButton.setOnClickListener(v -> submit());
        setResult(RESULT_CANCELED);
    }

    private void submit() {
        // Trimmed first, so a PIN made only of spaces is treated as empty.
        String pin = pinInput.getText().toString().trim();
        if (TextUtils.isEmpty(pin)) {
            showError(getString(R.string.wear_pin_empty));
            return;
        }
        if (!WatchState.connected) {
            showError("No Internet Connection");
            return;
        }
        // Stays disabled so a second tap cannot start another validation; in this class only
        // onPinRejected enables it again.
        submitButton.setEnabled(false);
        errorText.setVisibility(View.GONE);
        api.validatePin(pin, this);
    }

    public void onPinValidated() {
        setResult(resultCodeKey);
        finish();
    }

    public void onPinRejected(String message) {
        submitButton.setEnabled(true);
        pinInput.setText("");
        showError(message);
    }

    private void showError(String message) {
        errorText.setText(message);
        errorText.setVisibility(View.VISIBLE);
    }
}
