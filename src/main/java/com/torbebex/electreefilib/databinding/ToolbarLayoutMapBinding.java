/*
 * Binds the map toolbar layout's ConstraintLayout root and its four required children to typed
 * fields. inflate inflates the layout and passes the root to bind, which checks backBtn,
 * help_icon, labeltext and menu_icon in that order and builds the object only if all four exist;
 * the first one missing is named in a NullPointerException.
 */
package com.torbebex.electreefilib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torbebex.electreefilib.R;

public final class ToolbarLayoutMapBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backBtn;

  @NonNull
  public final ImageView helpIcon;

  @NonNull
  public final TextView labeltext;

  /**
   * Required child: a layout without menu_icon cannot be bound at all, because bind throws before
   * it constructs anything.
   */
  @NonNull
  public final ImageView menuIcon;

  public ToolbarLayoutMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backBtn, @NonNull ImageView helpIcon,
      @NonNull TextView labeltext, @NonNull ImageView menuIcon) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.helpIcon = helpIcon;
    this.labeltext = labeltext;
    this.menuIcon = menuIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarLayoutMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarLayoutMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, shapes the root's layout params even though it is not attached yet; with
    // attachToParent true, parent must be non-null for the addView call that follows.
    View root = inflater.inflate(R.layout.toolbar_layout_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarLayoutMapBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Each check assigns id before searching, so breaking out of this block leaves the failing id
    // behind for the message built after it.
    missingId: {
      id = R.id.backBtn;
      AppCompatImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.help_icon;
      ImageView helpIcon = ViewBindings.findChildViewById(rootView, id);
      if (helpIcon == null) {
        break missingId;
      }

      id = R.id.labeltext;
      TextView labeltext = ViewBindings.findChildViewById(rootView, id);
      if (labeltext == null) {
        break missingId;
      }

      id = R.id.menu_icon;
      ImageView menuIcon = ViewBindings.findChildViewById(rootView, id);
      if (menuIcon == null) {
        break missingId;
      }

      // Reached only when all four children were found; the cast throws ClassCastException if the
      // root of the layout is not a ConstraintLayout.
      return new ToolbarLayoutMapBinding((ConstraintLayout) rootView, backBtn, helpIcon, labeltext,
          menuIcon);
    }
    // For example, if backBtn and help_icon exist but labeltext does not, id is R.id.labeltext and
    // the message ends with a name of the form package:id/labeltext.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
