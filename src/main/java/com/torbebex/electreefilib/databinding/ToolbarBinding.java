/*
 * Binds the toolbar layout's RelativeLayout root and its three required children to typed fields.
 * inflate inflates the layout and hands it to bind, which finds each child by id and throws a
 * NullPointerException naming the first missing one.
 */
package com.torbebex.electreefilib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torbebex.electreefilib.R;

public final class ToolbarBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView backBtn;

  @NonNull
  public final ImageView helpIcon;

  @NonNull
  public final TextView labeltext;

  /**
   * Parameter order differs from field order: helpIcon comes first and the root second, so direct
   * callers must follow this signature, as the return in bind does.
   */
  public ToolbarBinding(@NonNull ImageView helpIcon, @NonNull RelativeLayout rootView,
      @NonNull TextView labeltext, @NonNull AppCompatImageView backBtn) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.helpIcon = helpIcon;
    this.labeltext = labeltext;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The search starts below the root, and a null result breaks out with id still set to
      // R.id.backBtn.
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

      // The root is cast only here, after all three lookups, so a root that is not a
      // RelativeLayout throws ClassCastException and not the missing-view error.
      return new ToolbarBinding(helpIcon, (RelativeLayout) rootView, labeltext, backBtn);
    }
    // id holds whichever lookup failed; for a layout lacking help_icon, the message ends with a
    // name of the form package:id/help_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
