/*
 * Holds the price layout's views: a LinearLayout root, a LinearLayout section, a close image and
 * two text views for price and power consumed. inflate builds the tree and passes it to bind. bind
 * checks acpLL, closeButton, powerConsume and price in that order, then returns the holder or
 * throws with the first id not found.
 */
package com.torbebex.electreefilib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torbebex.electreefilib.R;

public final class ShowPriceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout acpLL;

  @NonNull
  public final ImageView closeButton;

  /**
   * Refers to the same view as rootView, since bind assigns the root itself rather than a
   * looked-up child.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final TextView powerConsume;

  @NonNull
  public final TextView price;

  public ShowPriceBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout acpLL,
      @NonNull ImageView closeButton, @NonNull LinearLayout layoutRoot,
      @NonNull TextView powerConsume, @NonNull TextView price) {
    this.rootView = rootView;
    this.acpLL = acpLL;
    this.closeButton = closeButton;
    this.layoutRoot = layoutRoot;
    this.powerConsume = powerConsume;
    this.price = price;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the returned view stays the layout's root because
    // attachment is done separately by addView.
    View root = inflater.inflate(R.layout.show_price, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, as addView is called on it
      // unchecked.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowPriceBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.acpLL;
      LinearLayout acpLL = ViewBindings.findChildViewById(rootView, id);
      if (acpLL == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // No id lookup happens for layoutRoot. If the inflated root is not a LinearLayout, this cast
      // throws ClassCastException before powerConsume and price are checked.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.powerConsume;
      TextView powerConsume = ViewBindings.findChildViewById(rootView, id);
      if (powerConsume == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      return new ShowPriceBinding((LinearLayout) rootView, acpLL, closeButton, layoutRoot,
          powerConsume, price);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
