/*
 * Binds the pending_alert_message_dialog layout, keeping a title, an alert message, and logout and
 * pay Buttons under a LinearLayout root. Both inflate overloads delegate to bind, which resolves
 * the four children by ID. It builds the binding only if each one is found; otherwise it throws,
 * naming the missing ID.
 */
package com.torbebex.electreefilib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torbebex.electreefilib.R;

public final class PendingAlertMessageDialogBinding implements ViewBinding {
  public final LinearLayout rootView;

  @NonNull
  public final TextView alertMessage;

  @NonNull
  public final Button logout;

  @NonNull
  public final Button pay;

  @NonNull
  public final TextView title;

  /**
   * Argument order matters: logout and pay are both Buttons, and title and alertMessage are both
   * TextViews, so a swap would compile silently.
   */
  public PendingAlertMessageDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView alertMessage, @NonNull Button logout, @NonNull Button pay,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.alertMessage = alertMessage;
    this.logout = logout;
    this.pay = pay;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PendingAlertMessageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PendingAlertMessageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind receives the LinearLayout root.
    View root = inflater.inflate(R.layout.pending_alert_message_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PendingAlertMessageDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks here to the throw; when all four succeed, control reaches the
    // return.
    missingId: {
      id = R.id.alertMessage;
      TextView alertMessage = ViewBindings.findChildViewById(rootView, id);
      if (alertMessage == null) {
        break missingId;
      }

      id = R.id.logout;
      Button logout = ViewBindings.findChildViewById(rootView, id);
      if (logout == null) {
        break missingId;
      }

      id = R.id.pay;
      Button pay = ViewBindings.findChildViewById(rootView, id);
      if (pay == null) {
        break missingId;
      }

      // The ID comes from this library's R class, imported above, not from android.R.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new PendingAlertMessageDialogBinding((LinearLayout) rootView, alertMessage, logout, pay,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
