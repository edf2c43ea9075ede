/*
 * Binds the bottom sheet layout, whose root is a NestedScrollView holding a WebView, a progress
 * bar, a close image, two texts and a LinearLayout. Both inflate overloads create the root and
 * pass it to bind. bind casts the root first, then checks each child id in turn, and throws on the
 * first one that is absent.
 */
package com.torbebex.electreefilib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torbebex.electreefilib.R;

public final class BottomsheetLayoutBinding implements ViewBinding {
  /**
   * Same object as bottomSheet1, because bind reuses the root for that field.
   */
  public final NestedScrollView rootView;

  @NonNull
  public final NestedScrollView bottomSheet1;

  @NonNull
  public final TextView bottomText;

  @NonNull
  public final ImageView closeimg;

  @NonNull
  public final WebView registerterms;

  @NonNull
  public final ProgressBar regprogressBar;

  @NonNull
  public final LinearLayout tapActionLayout;

  @NonNull
  public final TextView textView2;

  public BottomsheetLayoutBinding(@NonNull NestedScrollView rootView,
      @NonNull NestedScrollView bottomSheet1, @NonNull TextView bottomText,
      @NonNull ImageView closeimg, @NonNull WebView registerterms,
      @NonNull ProgressBar regprogressBar, @NonNull LinearLayout tapActionLayout,
      @NonNull TextView textView2) {
    this.rootView = rootView;
    this.bottomSheet1 = bottomSheet1;
    this.bottomText = bottomText;
    this.closeimg = closeimg;
    this.registerterms = registerterms;
    this.regprogressBar = regprogressBar;
    this.tapActionLayout = tapActionLayout;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the scroll view root itself; attaching is done with
    // addView, so bind still receives that root.
    View root = inflater.inflate(R.layout.bottomsheet_layout, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it
    // unguarded.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from the root by cast, not by id; a root that is not a NestedScrollView throws
      // ClassCastException before any lookup runs.
      NestedScrollView bottomSheet1 = (NestedScrollView) rootView;

      // Children are searched below the root in this order; the first absent one ends the block
      // with id still holding its value.
      id = R.id.bottomText;
      TextView bottomText = ViewBindings.findChildViewById(rootView, id);
      if (bottomText == null) {
        break missingId;
      }

      id = R.id.closeimg;
      ImageView closeimg = ViewBindings.findChildViewById(rootView, id);
      if (closeimg == null) {
        break missingId;
      }

      id = R.id.registerterms;
      WebView registerterms = ViewBindings.findChildViewById(rootView, id);
      if (registerterms == null) {
        break missingId;
      }

      id = R.id.regprogressBar;
      ProgressBar regprogressBar = ViewBindings.findChildViewById(rootView, id);
      if (regprogressBar == null) {
        break missingId;
      }

      id = R.id.tap_action_layout;
      LinearLayout tapActionLayout = ViewBindings.findChildViewById(rootView, id);
      if (tapActionLayout == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // rootView and bottomSheet1 are passed the same view, so either field can be used to reach
      // the scroll container.
      return new BottomsheetLayoutBinding((NestedScrollView) rootView, bottomSheet1, bottomText,
          closeimg, registerterms, regprogressBar, tapActionLayout, textView2);
    }
    // Converts the remaining id to its resource name; for example, a missing regprogressBar yields
    // a message ending in id/regprogressBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
