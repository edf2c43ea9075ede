/*
 * Holds typed references to the views of the charger gun connected dialog layout, so callers can
 * reach its two buttons, image and two texts without repeated lookups. An instance comes from
 * either inflate overload, which inflates the layout and passes its root to bind, or from bind on
 * a view tree the caller already has. bind checks each required child in turn and throws on the
 * first one that is absent, naming that ID in the message.
 */
package com.torbebex.electreefilib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torbebex.electreefilib.R;

public final class ChargerGunConnectedDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final ImageView gunConnected;

  @NonNull
  public final LinearLayout gunSensingPopupRootLl;

  @NonNull
  public final TextView message;

  @NonNull
  public final Button submitBtn;

  @NonNull
  public final TextView warningTxt;

  public ChargerGunConnectedDialogBinding(@NonNull LinearLayout rootView, @NonNull Button cancelBtn,
      @NonNull ImageView gunConnected, @NonNull LinearLayout gunSensingPopupRootLl,
      @NonNull TextView message, @NonNull Button submitBtn, @NonNull TextView warningTxt) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.gunConnected = gunConnected;
    // Holds the same object as rootView, because bind fills it from the root itself and not from a
    // child lookup.
    this.gunSensingPopupRootLl = gunSensingPopupRootLl;
    this.message = message;
    this.submitBtn = submitBtn;
    this.warningTxt = warningTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChargerGunConnectedDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root gets no layout params from a container and is not
    // attached to any view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChargerGunConnectedDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the root is added by hand below, but a
    // non-null parent still supplies layout params. A true attachToParent with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.charger_gun_connected_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChargerGunConnectedDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the ID of the view
      // that was missing; the checks stop at the first missing view.
      id = R.id.cancelBtn;
      Button cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.gunConnected;
      ImageView gunConnected = ViewBindings.findChildViewById(rootView, id);
      if (gunConnected == null) {
        break missingId;
      }

      // There is no lookup here because the root is this view; the cast throws ClassCastException
      // if the root is not a LinearLayout.
      LinearLayout gunSensingPopupRootLl = (LinearLayout) rootView;

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.submitBtn;
      Button submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.warning_txt;
      TextView warningTxt = ViewBindings.findChildViewById(rootView, id);
      if (warningTxt == null) {
        break missingId;
      }

      return new ChargerGunConnectedDialogBinding((LinearLayout) rootView, cancelBtn, gunConnected,
          gunSensingPopupRootLl, message, submitBtn, warningTxt);
    }
    // getResourceName turns the numeric ID into its full package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
