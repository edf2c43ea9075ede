/*
 * Binds the recenter_btn_layout tree, whose LinearLayout root carries an image and a text view, to
 * typed fields. inflate creates the tree and passes it to bind. bind checks the two children by id
 * and throws on the first absent one, so the constructor only ever receives resolved views.
 */
package com.torbebex.electreefilib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torbebex.electreefilib.R;

public final class RecenterBtnLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView recenterImageView;

  /**
   * Not a separate child: bind assigns the root itself here, so it is the same object as rootView.
   */
  @NonNull
  public final LinearLayout recenterLinearLayout;

  @NonNull
  public final TextView recenterTextView;

  public RecenterBtnLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView recenterImageView, @NonNull LinearLayout recenterLinearLayout,
      @NonNull TextView recenterTextView) {
    this.rootView = rootView;
    this.recenterImageView = recenterImageView;
    this.recenterLinearLayout = recenterLinearLayout;
    this.recenterTextView = recenterTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecenterBtnLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecenterBtnLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below, so bind receives the
    // layout root rather than the parent.
    View root = inflater.inflate(R.layout.recenter_btn_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecenterBtnLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.recenter_image_view;
      ImageView recenterImageView = ViewBindings.findChildViewById(rootView, id);
      if (recenterImageView == null) {
        break missingId;
      }

      // This cast runs between the two lookups, so a root that is not a LinearLayout raises
      // ClassCastException before the text view is checked.
      LinearLayout recenterLinearLayout = (LinearLayout) rootView;

      id = R.id.recenter_text_view;
      TextView recenterTextView = ViewBindings.findChildViewById(rootView, id);
      if (recenterTextView == null) {
        break missingId;
      }

      return new RecenterBtnLayoutBinding((LinearLayout) rootView, recenterImageView,
          recenterLinearLayout, recenterTextView);
    }
    // For example, with the image found but recenter_text_view absent, id was last set to that
    // text view's id and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
