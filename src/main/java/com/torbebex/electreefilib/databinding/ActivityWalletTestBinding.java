/*
 * Binds the wallet test layout, which holds a tab strip, a view pager and a LinearLayout with the
 * id activity_main. inflate creates the tree from activity_wallet_test and passes it to bind. bind
 * looks up those three views in order and builds the holder, or throws naming the first one not
 * found.
 */
package com.torbebex.electreefilib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.torbebex.electreefilib.R;

public final class ActivityWalletTestBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Found by the id activity_main, unlike rootView, which is taken as given and not looked up by
   * id.
   */
  @NonNull
  public final LinearLayout activityMain;

  @NonNull
  public final ViewPager walletPager;

  @NonNull
  public final TabLayout walletTab;

  public ActivityWalletTestBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityMain, @NonNull ViewPager walletPager,
      @NonNull TabLayout walletTab) {
    this.rootView = rootView;
    this.activityMain = activityMain;
    this.walletPager = walletPager;
    this.walletTab = walletTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only; with attachToParent true, a null parent makes
    // addView throw.
    View root = inflater.inflate(R.layout.activity_wallet_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletTestBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in the order activity_main, walletPager, walletTab, so a missing
    // activity_main is reported even if the other two are also absent.
    missingId: {
      id = R.id.activity_main;
      LinearLayout activityMain = ViewBindings.findChildViewById(rootView, id);
      if (activityMain == null) {
        break missingId;
      }

      id = R.id.walletPager;
      ViewPager walletPager = ViewBindings.findChildViewById(rootView, id);
      if (walletPager == null) {
        break missingId;
      }

      id = R.id.walletTab;
      TabLayout walletTab = ViewBindings.findChildViewById(rootView, id);
      if (walletTab == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ActivityWalletTestBinding((LinearLayout) rootView, activityMain, walletPager,
          walletTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
