/*
 * Gives typed access to the views of the fragment_review_ocpi layout. Callers inflate through an
 * inflate overload, which delegates to bind, or bind an existing root directly. bind resolves four
 * children by id, wraps them together with the FrameLayout root, and throws a NullPointerException
 * naming the first id it cannot resolve.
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

public final class FragmentReviewOcpiBinding implements ViewBinding {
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
   * Two parameters share the TextView type, so swapping existingReviewsTxt and reviewEmpty would
   * still compile while binding the wrong views.
   */
  public FragmentReviewOcpiBinding(@NonNull FrameLayout rootView,
      @NonNull TextView existingReviewsTxt, @NonNull Button feedBackButton,
      @NonNull RecyclerView recyclerView, @NonNull TextView reviewEmpty) {
    this.rootView = rootView;
    this.existingReviewsTxt = existingReviewsTxt;
    this.feedBackButton = feedBackButton;
    this.recyclerView = recyclerView;
    this.reviewEmpty = reviewEmpty;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReviewOcpiBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the result is a detached view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReviewOcpiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below rather than by the inflater, so root stays the layout's
    // root. A true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_review_ocpi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReviewOcpiBinding bind(@NonNull View rootView) {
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

      // The cast fails with ClassCastException if the layout's root is not a FrameLayout. Unlike
      // the lookups above, this fault is not reported by id.
      return new FragmentReviewOcpiBinding((FrameLayout) rootView, existingReviewsTxt,
          feedBackButton, recyclerView, reviewEmpty);
    }
    // Resolves the numeric id that failed into its resource name for the message. For example, a
    // layout lacking only reviewEmpty passes the first three checks and reports that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
