/*
 * Mirrors what the user types in the password box into the page open in the web view. After each
 * edit it shows or hides the show-password control and sets the submit button colour according to
 * whether the text is empty. It also stores the text on the helper and loads a javascript: URL
 * that writes the escaped text into the first field that the page script selects.
 */
package com.paytm.pgsdk.easypay.actions;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.paytm.pgsdk.R;

import java.util.Locale;

public final class PasswordTextWatcher implements TextWatcher {
    public final PasswordHelper helper;

    public PasswordTextWatcher(PasswordHelper passwordHelper) {
        this.helper = passwordHelper;
    }

    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }

    public final void afterTextChanged(Editable editable) {
        String password = editable.toString();
        PasswordHelper passwordHelper = this.helper;
        TextView textView = (TextView) passwordHelper.activity.findViewById(R.id.buttonShowPassword);
        Button button = (Button) passwordHelper.activity.findViewById(R.id.button_submit_password);
        if (password == null || password.length() <= 0) {
            textView.setVisibility(View.GONE);
            button.setBackgroundColor(passwordHelper.activity.getResources().getColor(R.color.inActive_state_submit_button));
        } else {
            textView.setVisibility(View.VISIBLE);
            button.setBackgroundColor(passwordHelper.activity.getResources().getColor(R.color.active_state_submit_button));
        }
        passwordHelper.password = password;
        StringBuilder sb = new StringBuilder();
        // The generated script relies on fieldsJs to declare a fields collection; the value goes
        // into fields[0] only when that collection is non-empty.
        sb.append(passwordHelper.fieldsJs);
        sb.append("if(fields.length){fields[0].value='");
        sb.append(escapeJsString(String.valueOf(password)));
        sb.append("';};");
        StringBuilder sb3 = new StringBuilder();
        sb3.append("javascript:");
        sb3.append(passwordHelper.configMap.get("functionStart"));
        sb3.append(sb);
        sb3.append(passwordHelper.configMap.get("functionEnd"));
        passwordHelper.webView.loadUrl(sb3.toString());
    }

    private static String escapeJsString(String value) {
        StringBuilder out = new StringBuilder(value.length() * 6);
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9')) {
                out.append(c);
            } else {
                out.append(String.format(Locale.ROOT, "\\u%04x", (int) c));
            }
        }
        return out.toString();
    }
}
