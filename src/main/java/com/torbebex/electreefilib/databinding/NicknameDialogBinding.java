/*
 * Binds the nickname_dialog layout: an EditText, two Buttons, a title TextView and the root
 * LinearLayout, kept as final fields. Both inflate overloads end in bind, which looks up four
 * descendants by ID and throws, naming the first one missing. The root itself needs no lookup.
 */
package com.torbebex.electreefilib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torbebex.electreefilib.R;

public final class NicknameDialogBinding implements ViewBinding {
  public final LinearLayout rootView;

  @NonNull
  public final EditText addNickName;

  @NonNull
  public final Button closeButton;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final Button submitName;

  public NicknameDialogBinding(@NonNull LinearLayout rootView, @NonNull EditText addNickName,
      @NonNull Button closeButton, @NonNull TextView dialogTitle, @NonNull LinearLayout layoutRoot,
      @NonNull Button submitName) {
    this.rootView = rootView;
    this.addNickName = addNickName;
    this.closeButton = closeButton;
    this.dialogTitle = dialogTitle;
    this.layoutRoot = layoutRoot;
    this.submitName = submitName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NicknameDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NicknameDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach argument is always false so the inflater returns the dialog's own root for bind.
    View root = inflater.inflate(R.layout.nickname_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NicknameDialogBinding bind(@NonNull View rootView) {
    // Holds the ID being resolved; after a break, it is the ID the message reports.
    int id;
    missingId: {
      id = R.id.addNickName;
      EditText addNickName = ViewBindings.findChildViewById(rootView, id);
      if (addNickName == null) {
        break missingId;
      }

      id = R.id.closeButton;
      Button closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      // layoutRoot is the root view cast, not a found child, so layoutRoot and rootView are the
      // same LinearLayout. No ID is assigned or checked for it, since it cannot be missing.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.submitName;
      Button submitName = ViewBindings.findChildViewById(rootView, id);
      if (submitName == null) {
        break missingId;
      }

      // The root reaches the constructor twice, once as rootView and once as layoutRoot, alongside
      // the four looked-up views.
      return new NicknameDialogBinding((LinearLayout) rootView, addNickName, closeButton,
          dialogTitle, layoutRoot, submitName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
