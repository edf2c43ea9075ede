/*
 * Binds the upgrade_to_normal_user layout to typed fields. Both inflate methods build the view
 * tree from that resource and pass its root to bind. bind finds six child views by id and stores
 * them, with the root, in one immutable holder. It stops at the first absent view and throws, so
 * any binding it returns has every field set.
 */
package com.torbebex.electreefilib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torbebex.electreefilib.R;

public final class UpgradeToNormalUserBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView addVehicleText;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final ImageView closeDialog;

  @NonNull
  public final Button upgradeToNormal;

  @NonNull
  public final EditText userconfirmpassword;

  @NonNull
  public final EditText usernewpassword;

  public UpgradeToNormalUserBinding(@NonNull LinearLayout rootView, @NonNull TextView addVehicleText,
      @NonNull Button cancelButton, @NonNull ImageView closeDialog, @NonNull Button upgradeToNormal,
      @NonNull EditText userconfirmpassword, @NonNull EditText usernewpassword) {
    // References are stored as given; @NonNull is not checked at run time, so direct callers of
    // the constructor must pass real views.
    this.rootView = rootView;
    this.addVehicleText = addVehicleText;
    this.cancelButton = cancelButton;
    this.closeDialog = closeDialog;
    this.upgradeToNormal = upgradeToNormal;
    this.userconfirmpassword = userconfirmpassword;
    this.usernewpassword = usernewpassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpgradeToNormalUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpgradeToNormalUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give the root layout params from that container, while
    // false keeps it detached. Attaching is done below instead, so a null parent works only when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.upgrade_to_normal_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpgradeToNormalUserBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so it still holds the id that failed when break leaves
    // the block.
    int id;
    missingId: {
      id = R.id.addVehicleText;
      TextView addVehicleText = ViewBindings.findChildViewById(rootView, id);
      if (addVehicleText == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.closeDialog;
      ImageView closeDialog = ViewBindings.findChildViewById(rootView, id);
      if (closeDialog == null) {
        break missingId;
      }

      id = R.id.upgradeToNormal;
      Button upgradeToNormal = ViewBindings.findChildViewById(rootView, id);
      if (upgradeToNormal == null) {
        break missingId;
      }

      id = R.id.userconfirmpassword;
      EditText userconfirmpassword = ViewBindings.findChildViewById(rootView, id);
      if (userconfirmpassword == null) {
        break missingId;
      }

      id = R.id.usernewpassword;
      EditText usernewpassword = ViewBindings.findChildViewById(rootView, id);
      if (usernewpassword == null) {
        break missingId;
      }

      return new UpgradeToNormalUserBinding((LinearLayout) rootView, addVehicleText, cancelButton,
          closeDialog, upgradeToNormal, userconfirmpassword, usernewpassword);
    }
    // For example, if addVehicleText and cancelButton are found but closeDialog is not, id is
    // R.id.closeDialog here and the message names that entry. The views after it are never looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
