/*
 * Wraps the view tree of the confrim_voice_notification_dialog layout in an object whose final
 * fields point at its six required child views, so callers reach them without their own ID
 * lookups. Either inflate overload builds the tree and passes its root to bind. bind looks up each
 * child by ID and fails fast on the first one it cannot find; otherwise it calls the constructor,
 * which only stores the references. getRoot returns the same LinearLayout root that bind was
 * given.
 */
package com.torbebex.electreefilib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torbebex.electreefilib.R;

public final class ConfrimVoiceNotificationDialogBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind casts it to LinearLayout without a check, so a layout with any
   * other root type fails there with ClassCastException.
   */
  public final LinearLayout rootView;

  @NonNull
  public final TextView alertMessage;

  @NonNull
  public final Button cancel;

  @NonNull
  public final TextView minsTxt;

  @NonNull
  public final Spinner notificationTimeSpinner;

  @NonNull
  public final TextView notifyEveryTxt;

  @NonNull
  public final Button okay;

  public ConfrimVoiceNotificationDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView alertMessage,
      @NonNull Button cancel, @NonNull TextView minsTxt, @NonNull Spinner notificationTimeSpinner,
      @NonNull TextView notifyEveryTxt, @NonNull Button okay) {
    this.rootView = rootView;
    this.alertMessage = alertMessage;
    this.cancel = cancel;
    this.minsTxt = minsTxt;
    this.notificationTimeSpinner = notificationTimeSpinner;
    this.notifyEveryTxt = notifyEveryTxt;
    this.okay = okay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfrimVoiceNotificationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached, so the caller must place getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfrimVoiceNotificationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed with attach set to false so the inflater can use it for layout parameters,
    // while the actual attach happens below only on request; when attachToParent is true, parent
    // must be non-null because addView is called on it directly.
    View root = inflater.inflate(R.layout.confrim_voice_notification_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfrimVoiceNotificationDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so breaking out of this block leaves id holding the
    // first ID that was not found, and the code after the block turns it into a resource name for
    // the message.
    missingId: {
      id = R.id.alertMessage;
      TextView alertMessage = ViewBindings.findChildViewById(rootView, id);
      if (alertMessage == null) {
        break missingId;
      }

      id = R.id.cancel;
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.mins_txt;
      TextView minsTxt = ViewBindings.findChildViewById(rootView, id);
      if (minsTxt == null) {
        break missingId;
      }

      id = R.id.notificationTimeSpinner;
      Spinner notificationTimeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (notificationTimeSpinner == null) {
        break missingId;
      }

      id = R.id.notify_every_txt;
      TextView notifyEveryTxt = ViewBindings.findChildViewById(rootView, id);
      if (notifyEveryTxt == null) {
        break missingId;
      }

      id = R.id.okay;
      Button okay = ViewBindings.findChildViewById(rootView, id);
      if (okay == null) {
        break missingId;
      }

      return new ConfrimVoiceNotificationDialogBinding((LinearLayout) rootView, alertMessage, cancel, minsTxt,
          notificationTimeSpinner, notifyEveryTxt, okay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
