/*
 * Gives typed access to the views of the fragment_review layout so callers do not look each one up
 * by id. Callers either use an inflate overload, which inflates the layout and then delegates to
 * bind, or pass an already inflated root straight to bind. bind resolves four child views by id
 * and reuses the root for the remaining two fields. It throws a NullPointerException naming the
 * first id it cannot find, and getRoot returns the root for placing in a view hierarchy.
 */
package com.torbebex.electreefilib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torbebex.electreefilib.R;

public final class FragmentReviewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView existingReviewsTxt;

  @NonNull
  public final Button feedBackButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView reviewEmpty;

  /**
   * Holds the same object as rootView, because bind passes the cast root for both arguments.
   */
  @NonNull
  public final FrameLayout reviewFragment;

  public FragmentReviewBinding(@NonNull FrameLayout rootView, @NonNull TextView existingReviewsTxt,
      @NonNull Button feedBackButton, @NonNull RecyclerView recyclerView,
      @NonNull TextView reviewEmpty, @NonNull FrameLayout reviewFragment) {
    this.rootView = rootView;
    this.existingReviewsTxt = existingReviewsTxt;
    this.feedBackButton = feedBackButton;
    this.recyclerView = recyclerView;
    this.reviewEmpty = reviewEmpty;
    this.reviewFragment = reviewFragment;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent nothing is attached, and the inflated root gets no layout params
    // generated from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment off and adds the view afterwards, so root is always the layout's
    // own root rather than the parent. When attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.fragment_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReviewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.existing_reviews_txt;
      TextView existingReviewsTxt = ViewBindings.findChildViewById(rootView, id);
      if (existingReviewsTxt == null) {
        break missingId;
      }

      id = R.id.feedBackButton;
      Button feedBackButton = ViewBindings.findChildViewById(rootView, id);
      if (feedBackButton == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.reviewEmpty;
      TextView reviewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (reviewEmpty == null) {
        break missingId;
      }

      // The root is cast to FrameLayout here and again below, so a layout whose root is any other
      // type fails with ClassCastException.
      FrameLayout reviewFragment = (FrameLayout) rootView;

      return new FragmentReviewBinding((FrameLayout) rootView, existingReviewsTxt, feedBackButton,
          recyclerView, reviewEmpty, reviewFragment);
    }
    // id still holds the lookup that failed, because each step assigns id before searching; after
    // a successful run this line is never reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
