/*
 * Gives typed access to the help-video screen layout, whose root is a ConstraintLayout holding a
 * WebView and a ProgressBar. Both inflate overloads inflate that layout and pass the result to
 * bind. bind can also be called directly on a root that is already inflated. It looks up each
 * child by id and throws as soon as one is absent, so a returned instance never holds a null view.
 */
package com.torbebex.electreefilib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torbebex.electreefilib.R;

public final class ActivityHelpVideoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final WebView helpVideoWebView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Stores the views exactly as passed and checks nothing; bind is the path that finds them in one
   * inflated layout.
   */
  public ActivityHelpVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull WebView helpVideoWebView, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.helpVideoWebView = helpVideoWebView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the layout root rather than the
    // parent; attaching is done by hand below, which means a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_help_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpVideoBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so after a break id names the first view that was
    // missing; if helpVideoWebView is absent, progressBar is never searched.
    missingId: {
      id = R.id.helpVideoWebView;
      WebView helpVideoWebView = ViewBindings.findChildViewById(rootView, id);
      if (helpVideoWebView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new ActivityHelpVideoBinding((ConstraintLayout) rootView, helpVideoWebView,
          progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
