/*
 * Handles submit in the nickname dialog: stores the typed text in the fragment and, only when it
 * is non-empty, closes the dialog and calls setAsFavorite; empty input leaves the dialog open with
 * an error on the field.
 */
package com.torbebex.electreefilib.fragments;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

import com.torbebex.electreefilib.R;

public final class NicknameSubmitListener implements View.OnClickListener {
    public final OCPIOverViewFragment fragment;
    public final EditText nicknameInput;
    public final AlertDialog dialog;

    public NicknameSubmitListener(OCPIOverViewFragment fragment, EditText nicknameInput, AlertDialog dialog) {
        this.fragment = fragment;
        this.nicknameInput = nicknameInput;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The text is stored even when empty, and whitespace counts, so two spaces pass the length
        // check.
        this.fragment.nickName = nicknameInput.getText().toString();
        if (this.fragment.nickName.length() > 0) {
            dialog.dismiss();
            this.fragment.setAsFavorite();
        } else {
            nicknameInput.setError(this.fragment.getContext().getResources().getString(R.string.nickNameRequired));
        }
    }
}
