/*
 * Gives callers typed, final references to the back button, help icon and label of the
 * toolbar_wallet layout. Both inflate overloads build the layout and pass its root to bind. bind
 * looks each child up once, then either returns the holder or throws with the name of the first
 * view it could not find.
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

public final class ToolbarWalletBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final AppCompatImageView helpIcon;

  @NonNull
  public final TextView labeltext;

  /**
   * Parameters run backBtn, rootView, labeltext, helpIcon, which is not the field order, so
   * positional callers such as bind must follow this signature.
   */
  public ToolbarWalletBinding(@NonNull ImageView backBtn, @NonNull RelativeLayout rootView,
      @NonNull TextView labeltext, @NonNull AppCompatImageView helpIcon) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.labeltext = labeltext;
    this.helpIcon = helpIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root rather than the parent; the
    // parent only supplies layout params, and attaching happens below.
    View root = inflater.inflate(R.layout.toolbar_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarWalletBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    // id is set before each lookup, so a break leaves it naming the missing view; if help_icon and
    // labeltext are both absent, help_icon is reported.
    missingId: {
      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.help_icon;
      AppCompatImageView helpIcon = ViewBindings.findChildViewById(rootView, id);
      if (helpIcon == null) {
        break missingId;
      }

      id = R.id.labeltext;
      TextView labeltext = ViewBindings.findChildViewById(rootView, id);
      if (labeltext == null) {
        break missingId;
      }

      return new ToolbarWalletBinding(backBtn, (RelativeLayout) rootView, labeltext, helpIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
