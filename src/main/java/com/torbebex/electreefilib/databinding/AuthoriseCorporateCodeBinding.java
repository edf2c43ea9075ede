/*
 * Binds the authorise_corporate_code layout to typed fields for its code input, close image, title
 * text and submit button. The root is exposed twice, as rootView and as layoutRoot. inflate
 * creates the layout and passes its root to bind. bind looks up the four children in a fixed order
 * and throws an exception naming the first absent one, or constructs the binding once all are
 * found.
 */
package com.torbebex.electreefilib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torbebex.electreefilib.R;

public final class AuthoriseCorporateCodeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText authorizeCode;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView dialogTitle;

  /**
   * Same object as rootView: bind fills it by casting the root, not by looking up a child.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final Button submitCode;

  public AuthoriseCorporateCodeBinding(@NonNull LinearLayout rootView,
      @NonNull EditText authorizeCode, @NonNull ImageView closeButton,
      @NonNull TextView dialogTitle, @NonNull LinearLayout layoutRoot,
      @NonNull Button submitCode) {
    this.rootView = rootView;
    this.authorizeCode = authorizeCode;
    this.closeButton = closeButton;
    this.dialogTitle = dialogTitle;
    this.layoutRoot = layoutRoot;
    this.submitCode = submitCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthoriseCorporateCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthoriseCorporateCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params for that parent without
    // attaching it. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.authorise_corporate_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthoriseCorporateCodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.authorizeCode;
      EditText authorizeCode = ViewBindings.findChildViewById(rootView, id);
      if (authorizeCode == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // The resource id is dialog_title, while the field is named dialogTitle. The two names are
      // tied only by this line.
      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      // No id assignment or null check is needed, because the root cannot be absent. A
      // non-LinearLayout root throws ClassCastException here.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.submitCode;
      Button submitCode = ViewBindings.findChildViewById(rootView, id);
      if (submitCode == null) {
        break missingId;
      }

      return new AuthoriseCorporateCodeBinding((LinearLayout) rootView, authorizeCode, closeButton,
          dialogTitle, layoutRoot, submitCode);
    }
    // id still holds the value assigned just before the failed lookup, so the message names
    // exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
