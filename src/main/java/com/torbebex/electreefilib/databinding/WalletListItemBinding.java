/*
 * Binds a list row layout rooted in a LinearLayout to final fields for five TextViews, one
 * ImageView and one nested LinearLayout. The inflate methods build the tree from wallet_list_item
 * and pass its root to bind. bind fetches the seven children by id in a fixed order and returns a
 * binding only when all of them are present; otherwise it throws NullPointerException naming the
 * first missing id.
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

public final class WalletListItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView defaultText;

  @NonNull
  public final TextView description;

  /**
   * bind finds this view among rootView's children, so although it has the same type as rootView,
   * it is a separate view inside the row.
   */
  @NonNull
  public final LinearLayout itemLL;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView viewMore;

  @NonNull
  public final TextView walletName;

  /**
   * Five parameters are TextView, so swapping, for example, amount and description compiles
   * without complaint but shows each value in the other view.
   */
  public WalletListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView amount,
      @NonNull TextView defaultText, @NonNull TextView description, @NonNull LinearLayout itemLL,
      @NonNull ImageView logo, @NonNull TextView viewMore, @NonNull TextView walletName) {
    this.rootView = rootView;
    this.amount = amount;
    this.defaultText = defaultText;
    this.description = description;
    this.itemLL = itemLL;
    this.logo = logo;
    this.viewMore = viewMore;
    this.walletName = walletName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent passed with attachToParent false gives the row LayoutParams from that parent
    // without adding it, leaving the caller to add it later; with true, the row is added here by
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.wallet_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletListItemBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.defaultText;
      TextView defaultText = ViewBindings.findChildViewById(rootView, id);
      if (defaultText == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.itemLL;
      LinearLayout itemLL = ViewBindings.findChildViewById(rootView, id);
      if (itemLL == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.viewMore;
      TextView viewMore = ViewBindings.findChildViewById(rootView, id);
      if (viewMore == null) {
        break missingId;
      }

      id = R.id.walletName;
      TextView walletName = ViewBindings.findChildViewById(rootView, id);
      if (walletName == null) {
        break missingId;
      }

      // The cast requires the bound view to be a LinearLayout; a view of any other type passes all
      // seven lookups and then fails here with ClassCastException.
      return new WalletListItemBinding((LinearLayout) rootView, amount, defaultText, description,
          itemLL, logo, viewMore, walletName);
    }
    // For example, if only viewMore is absent, the first five lookups pass, id is R.id.viewMore at
    // the break, and the exception message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
