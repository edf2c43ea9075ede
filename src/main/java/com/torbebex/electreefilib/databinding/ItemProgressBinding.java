/*
 * Binds the progress item layout, a FrameLayout root wrapping the load-more ProgressBar. inflate
 * creates the view and passes it to bind. bind finds the bar and either returns the binding or
 * throws a NullPointerException naming the missing ID.
 */
package com.torbebex.electreefilib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torbebex.electreefilib.R;

public final class ItemProgressBinding implements ViewBinding {
  public final FrameLayout rootView;

  @NonNull
  public final ProgressBar loadmoreProgress;

  public ItemProgressBinding(@NonNull FrameLayout rootView, @NonNull ProgressBar loadmoreProgress) {
    this.rootView = rootView;
    this.loadmoreProgress = loadmoreProgress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the parent, if one is given, only supplies layout parameters;
    // attaching follows explicitly and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProgressBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.loadmore_progress;
      ProgressBar loadmoreProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadmoreProgress == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after the bar is found, so a wrong root type surfaces
      // as ClassCastException here.
      return new ItemProgressBinding((FrameLayout) rootView, loadmoreProgress);
    }
    // loadmore_progress is the only lookup, so it is the only ID that can be named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
