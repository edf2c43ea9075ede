/*
 * Exposes the review_list layout's LinearLayout root and its five TextViews, CreatedOn, Name,
 * Review, reviewRatings and title, as fields. inflate builds the tree, optionally attaching it to
 * a parent. bind resolves the five children by id in a fixed order and throws on the first missing
 * one, so any returned binding has all its views set. The root is exposed only as rootView.
 */
package com.torbebex.electreefilib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torbebex.electreefilib.R;

public final class ReviewListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView CreatedOn;

  @NonNull
  public final TextView Name;

  @NonNull
  public final TextView Review;

  @NonNull
  public final TextView reviewRatings;

  @NonNull
  public final TextView title;

  public ReviewListBinding(@NonNull LinearLayout rootView, @NonNull TextView CreatedOn,
      @NonNull TextView Name, @NonNull TextView Review, @NonNull TextView reviewRatings,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.CreatedOn = CreatedOn;
    this.Name = Name;
    this.Review = Review;
    this.reviewRatings = reviewRatings;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReviewListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReviewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent without attaching, so the returned view is the layout root;
    // attachToParent then adds it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.review_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReviewListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error message.
    int id;
    // Lookups go CreatedOn, Name, Review, reviewRatings, title. If Name and title were both
    // missing, only Name would be reported, because the block exits at the first failure.
    missingId: {
      id = R.id.CreatedOn;
      TextView CreatedOn = ViewBindings.findChildViewById(rootView, id);
      if (CreatedOn == null) {
        break missingId;
      }

      id = R.id.Name;
      TextView Name = ViewBindings.findChildViewById(rootView, id);
      if (Name == null) {
        break missingId;
      }

      id = R.id.Review;
      TextView Review = ViewBindings.findChildViewById(rootView, id);
      if (Review == null) {
        break missingId;
      }

      id = R.id.reviewRatings;
      TextView reviewRatings = ViewBindings.findChildViewById(rootView, id);
      if (reviewRatings == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the layout root is not a LinearLayout.
      return new ReviewListBinding((LinearLayout) rootView, CreatedOn, Name, Review, reviewRatings,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
