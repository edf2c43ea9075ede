/*
 * Stores the nickname dialog's text on the activity and, when it is non-empty, closes the dialog
 * and marks the station favourite; an empty entry keeps the dialog open with a required-field
 * error.
 */
package com.torbebex.electreefilib.controller;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

import com.torbebex.electreefilib.R;

public final class NickNameSaveClickListener implements View.OnClickListener {
	public final ChargingStationInfoNewActivity activity;
	public final EditText nickNameField;
	public final AlertDialog dialog;

	public NickNameSaveClickListener(ChargingStationInfoNewActivity activity,
			EditText nickNameField, AlertDialog dialog) {
		this.activity = activity;
		this.nickNameField = nickNameField;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		EditText editText = nickNameField;
		activity.nickName = editText.getText().toString();
		// Whitespace-only text counts as non-empty here.
		if (activity.nickName.length() > 0) {
			dialog.dismiss();
			activity.setAsFavorite();
		} else {
			editText.setError(activity.getResources().getString(R.string.nickNameRequired));
		}
	}
}
