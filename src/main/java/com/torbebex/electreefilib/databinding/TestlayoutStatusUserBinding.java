/*
 * Binds the status layout's root and its four required children to typed fields. The inflate
 * methods inflate the layout and end in bind, which looks up the children in a fixed order and
 * builds the object only when all are present; otherwise it throws, naming the first id it could
 * not find.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.torbebex.electreefilib.R;

public final class TestlayoutStatusUserBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView closeButton;

  /**
   * Not a child lookup: bind sets it to the root itself, so it is the same object as rootView.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView totalChargingPoint;

  @NonNull
  public final ViewPager viewpager;

  public TestlayoutStatusUserBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeButton, @NonNull LinearLayout layoutRoot,
      @NonNull TabLayout tabLayout, @NonNull TextView totalChargingPoint,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.layoutRoot = layoutRoot;
    this.tabLayout = tabLayout;
    this.totalChargingPoint = totalChargingPoint;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestlayoutStatusUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestlayoutStatusUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root, but attachment is left to the next step,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.testlayout_status_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestlayoutStatusUserBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Whichever check breaks out leaves its own id in id, and the lines after the block turn that
    // id into the exception message.
    missingId: {
      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's root is not a LinearLayout;
      // this happens only after closeButton was found.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.totalChargingPoint;
      TextView totalChargingPoint = ViewBindings.findChildViewById(rootView, id);
      if (totalChargingPoint == null) {
        break missingId;
      }

      id = R.id.viewpager;
      // Only the reference is bound; the caller has to give the pager an adapter, and link it with
      // tabLayout if wanted, before either shows pages.
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      return new TestlayoutStatusUserBinding((LinearLayout) rootView, closeButton, layoutRoot,
          tabLayout, totalChargingPoint, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout without viewpager leaves id = R.id.viewpager, reported as a name of
    // the form package:id/viewpager.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
