/*
 * Binds a LinearLayout-rooted layout and exposes two TextViews, a RecyclerView and the root itself
 * as final fields. bind looks up the three children by id and throws with the missing id's
 * resource name if one is absent. The root needs no lookup.
 */
package com.torbebex.electreefilib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torbebex.electreefilib.R;

public final class ActivityNotificationBinding implements ViewBinding {
  public final LinearLayout rootView;

  @NonNull
  public final TextView clearNotification;

  /**
   * This is the same object as rootView, not a separate child, because bind fills both from the
   * root view.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView notificationCount;

  @NonNull
  public final RecyclerView notificationList;

  public ActivityNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView clearNotification, @NonNull LinearLayout linearLayout,
      @NonNull TextView notificationCount, @NonNull RecyclerView notificationList) {
    this.rootView = rootView;
    this.clearNotification = clearNotification;
    this.linearLayout = linearLayout;
    this.notificationCount = notificationCount;
    this.notificationList = notificationList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached with no parent layout params until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The addView below does the attaching and needs
    // parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id set for the error below.
    int id;
    missingId: {
      id = R.id.clearNotification;
      TextView clearNotification = ViewBindings.findChildViewById(rootView, id);
      if (clearNotification == null) {
        break missingId;
      }

      // Taken from the root by a cast rather than searched for, so it can never be the missing
      // view. The cast fails with ClassCastException if the root is not a LinearLayout.
      LinearLayout linearLayout = (LinearLayout) rootView;

      id = R.id.notificationCount;
      TextView notificationCount = ViewBindings.findChildViewById(rootView, id);
      if (notificationCount == null) {
        break missingId;
      }

      id = R.id.notificationList;
      RecyclerView notificationList = ViewBindings.findChildViewById(rootView, id);
      if (notificationList == null) {
        break missingId;
      }

      return new ActivityNotificationBinding((LinearLayout) rootView, clearNotification,
          linearLayout, notificationCount, notificationList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
