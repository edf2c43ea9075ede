/*
 * Confirms the nickname dialog. It stores the typed text in the fragment's nickName, and a
 * non-empty entry closes the dialog and calls setAsFavorite. An empty entry keeps the dialog open
 * and shows a required-field error on the input.
 */
package com.torbebex.electreefilib.fragments;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

import com.torbebex.electreefilib.R;

public final class NickNameClickListener implements View.OnClickListener {
  public final OverViewFragment overviewFragment;
  public final EditText nickNameInput;
  public final AlertDialog dialog;

  public NickNameClickListener(OverViewFragment overviewFragment, EditText nickNameInput, AlertDialog dialog) {
    this.overviewFragment = overviewFragment;
    this.nickNameInput = nickNameInput;
    this.dialog = dialog;
  }

  @Override
  public void onClick(View v) {
    OverViewFragment fragment = overviewFragment;
    fragment.nickName = nickNameInput.getText().toString();
    // The text is not trimmed, so a nickname of only spaces counts as non-empty.
    if (fragment.nickName.length() > 0) {
      dialog.dismiss();
      fragment.setAsFavorite();
    } else {
      nickNameInput.setError(fragment.getContext().getResources().getString(R.string.nickNameRequired));
    }
  }
}
