/*
 * Binds a ConstraintLayout-rooted layout that holds two SwitchCompat views and two LinearLayouts,
 * and exposes each as a final field. inflate loads the layout and calls bind, which finds the four
 * children by id in a fixed order and then casts the root. Any absent child stops binding with a
 * NullPointerException naming that id, so a partly filled instance is never built.
 */
package com.torbebex.electreefilib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torbebex.electreefilib.R;

public final class ActivityNotificationPreferencesBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout allNotificationsLL;

  @NonNull
  public final SwitchCompat enableAllNotifications;

  @NonNull
  public final SwitchCompat enableStatusChangeAlert;

  @NonNull
  public final LinearLayout statusAlertNotificationLL;

  public ActivityNotificationPreferencesBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout allNotificationsLL, @NonNull SwitchCompat enableAllNotifications,
      @NonNull SwitchCompat enableStatusChangeAlert,
      @NonNull LinearLayout statusAlertNotificationLL) {
    this.rootView = rootView;
    this.allNotificationsLL = allNotificationsLL;
    this.enableAllNotifications = enableAllNotifications;
    this.enableStatusChangeAlert = enableStatusChangeAlert;
    this.statusAlertNotificationLL = statusAlertNotificationLL;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationPreferencesBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent layout params, which the caller attaches itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationPreferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the addView below is the only attach step and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_notification_preferences, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationPreferencesBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id set for the error below.
    int id;
    missingId: {
      id = R.id.allNotificationsLL;
      LinearLayout allNotificationsLL = ViewBindings.findChildViewById(rootView, id);
      if (allNotificationsLL == null) {
        break missingId;
      }

      id = R.id.enableAllNotifications;
      // The typed lookup casts to SwitchCompat, so the view with this id must be that class or a
      // subclass; otherwise bind throws ClassCastException.
      SwitchCompat enableAllNotifications = ViewBindings.findChildViewById(rootView, id);
      if (enableAllNotifications == null) {
        break missingId;
      }

      id = R.id.enableStatusChangeAlert;
      SwitchCompat enableStatusChangeAlert = ViewBindings.findChildViewById(rootView, id);
      if (enableStatusChangeAlert == null) {
        break missingId;
      }

      id = R.id.statusAlertNotificationLL;
      LinearLayout statusAlertNotificationLL = ViewBindings.findChildViewById(rootView, id);
      if (statusAlertNotificationLL == null) {
        break missingId;
      }

      // Reached with all four lookups non-null. A root of any type other than ConstraintLayout
      // throws ClassCastException here.
      return new ActivityNotificationPreferencesBinding((ConstraintLayout) rootView,
          allNotificationsLL, enableAllNotifications, enableStatusChangeAlert,
          statusAlertNotificationLL);
    }
    // The message ends with the full package:type/entry resource name of the first id that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
