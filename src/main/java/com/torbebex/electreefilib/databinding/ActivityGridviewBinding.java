/*
 * Binds the activity_gridview layout: inflate creates the hierarchy and passes its root to bind.
 * bind looks up the menu text, card, card content layout and menu image by id, and throws naming
 * the first id that is absent. Otherwise it returns a holder whose fields never change and whose
 * gridLL is the root itself.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torbebex.electreefilib.R;

public final class ActivityGridviewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The field is named exactly after R.id.Menutxt, leading capital included.
   */
  @NonNull
  public final TextView Menutxt;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout cardViewRootLl;

  /**
   * This is the same object as rootView; bind assigns the cast root here rather than searching for
   * an id.
   */
  @NonNull
  public final ConstraintLayout gridLL;

  @NonNull
  public final ImageView menuImg;

  public ActivityGridviewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView Menutxt,
      @NonNull CardView cardView, @NonNull LinearLayout cardViewRootLl,
      @NonNull ConstraintLayout gridLL, @NonNull ImageView menuImg) {
    this.rootView = rootView;
    this.Menutxt = Menutxt;
    this.cardView = cardView;
    this.cardViewRootLl = cardViewRootLl;
    this.gridLL = gridLL;
    this.menuImg = menuImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGridviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because addView is called on it directly.
   * Inflating with false still lets parent supply the root's layout params.
   */
  @NonNull
  public static ActivityGridviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_gridview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGridviewBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.Menutxt;
      TextView Menutxt = ViewBindings.findChildViewById(rootView, id);
      if (Menutxt == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.card_view_root_ll;
      LinearLayout cardViewRootLl = ViewBindings.findChildViewById(rootView, id);
      if (cardViewRootLl == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a ConstraintLayout fails
      // here with ClassCastException once the three lookups above succeed.
      ConstraintLayout gridLL = (ConstraintLayout) rootView;

      id = R.id.menuImg;
      ImageView menuImg = ViewBindings.findChildViewById(rootView, id);
      if (menuImg == null) {
        break missingId;
      }

      return new ActivityGridviewBinding((ConstraintLayout) rootView, Menutxt, cardView,
          cardViewRootLl, gridLL, menuImg);
    }
    // For example, a layout without menuImg passes the first three lookups, breaks at the fourth,
    // and reports menuImg's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
