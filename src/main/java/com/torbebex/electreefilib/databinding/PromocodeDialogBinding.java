/*
 * Gives typed access to the promocode_dialog layout: a LinearLayout root, an EditText and a close
 * ImageView. inflate builds the tree under an optional parent and passes it to bind. bind resolves
 * both children by id in order and throws if either is missing, so a returned binding never holds
 * a null view.
 */
package com.torbebex.electreefilib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torbebex.electreefilib.R;

public final class PromocodeDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText addNickName;

  @NonNull
  public final ImageView closeButton;

  /**
   * Same object as rootView; both come from the root passed to bind.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  public PromocodeDialogBinding(@NonNull LinearLayout rootView, @NonNull EditText addNickName,
      @NonNull ImageView closeButton, @NonNull LinearLayout layoutRoot) {
    this.rootView = rootView;
    this.addNickName = addNickName;
    this.closeButton = closeButton;
    this.layoutRoot = layoutRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromocodeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromocodeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards keeps the returned view as
    // the layout root, while still letting the parent shape its layout params.
    View root = inflater.inflate(R.layout.promocode_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromocodeDialogBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.addNickName;
      EditText addNickName = ViewBindings.findChildViewById(rootView, id);
      if (addNickName == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      LinearLayout layoutRoot = (LinearLayout) rootView;

      return new PromocodeDialogBinding((LinearLayout) rootView, addNickName, closeButton,
          layoutRoot);
    }
    // id still holds the lookup that failed, so if addNickName is present but closeButton is not,
    // the message names the closeButton id in its package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
