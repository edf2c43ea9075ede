/*
 * Binds the user_cs_availbility_alert layout. inflate builds the tree from that resource, and bind
 * looks up the check box, the title text and the ok button by id. It then wraps them with the root
 * in an immutable holder. bind stores the root twice, as rootView and as layoutRoot, so both
 * fields point at the same LinearLayout.
 */
package com.torbebex.electreefilib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torbebex.electreefilib.R;

public final class UserCsAvailbilityAlertBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CheckBox availibilityCheck;

  @NonNull
  public final TextView dialogTitle;

  /**
   * Same object as rootView; bind takes it from the root itself rather than by a lookup.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final Button ok;

  public UserCsAvailbilityAlertBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox availibilityCheck, @NonNull TextView dialogTitle,
      @NonNull LinearLayout layoutRoot, @NonNull Button ok) {
    this.rootView = rootView;
    this.availibilityCheck = availibilityCheck;
    this.dialogTitle = dialogTitle;
    this.layoutRoot = layoutRoot;
    this.ok = ok;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserCsAvailbilityAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserCsAvailbilityAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_cs_availbility_alert, parent, false);
    // addView on a null parent throws, so attachToParent true needs a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserCsAvailbilityAlertBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.availibilityCheck;
      CheckBox availibilityCheck = ViewBindings.findChildViewById(rootView, id);
      if (availibilityCheck == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      // No null check is needed because rootView is non-null. The cast throws ClassCastException
      // if the root is not a LinearLayout, before ok is looked up.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.ok;
      Button ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      return new UserCsAvailbilityAlertBinding((LinearLayout) rootView, availibilityCheck,
          dialogTitle, layoutRoot, ok);
    }
    // id still holds the lookup that failed; for example, a layout without ok reports the resource
    // name of R.id.ok.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
