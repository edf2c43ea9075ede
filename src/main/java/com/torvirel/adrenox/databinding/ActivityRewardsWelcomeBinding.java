/*
 * Gives typed access to the five mapped views of activity_rewards_welcome, along with static
 * factories that produce a binding for it. inflate builds a new tree from
 * R.layout.activity_rewards_welcome, and bind wraps a tree that already exists. The overloads
 * without a component pass DataBindingUtil's default. The constructor stores the views exactly as
 * passed and holds no variables.
 */
package com.torvirel.adrenox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.common.views.TitleBarView;

@SuppressWarnings("unchecked")
public abstract class ActivityRewardsWelcomeBinding extends ViewDataBinding {
  @NonNull
  public final Button btnRewardsRegister;

  @NonNull
  public final ImageView imgRewardsGift;

  @NonNull
  public final Guideline rewardsGuidlineh1;

  @NonNull
  public final TitleBarView titleRewards;

  @NonNull
  public final TextView txtRewardsWelcometext;

  /**
   * View arguments are matched by position, so reordering them changes which view each field
   * refers to.
   */
  public ActivityRewardsWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnRewardsRegister, ImageView imgRewardsGift, Guideline rewardsGuidlineh1,
      TitleBarView titleRewards, TextView txtRewardsWelcometext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRewardsRegister = btnRewardsRegister;
    this.imgRewardsGift = imgRewardsGift;
    this.rewardsGuidlineh1 = rewardsGuidlineh1;
    this.titleRewards = titleRewards;
    this.txtRewardsWelcometext = txtRewardsWelcometext;
  }

  @NonNull
  public static ActivityRewardsWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so any component installed through DataBindingUtil applies here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRewardsWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRewardsWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params and, when attachToRoot is true, also receives the inflated tree.
    return ViewDataBinding.<ActivityRewardsWelcomeBinding>inflateInternal(inflater, R.layout.activity_rewards_welcome, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityRewardsWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRewardsWelcomeBinding>inflateInternal(inflater, R.layout.activity_rewards_welcome, null, false, component);
  }

  public static ActivityRewardsWelcomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRewardsWelcomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of this layout, and the returned object is cast to this class.
    return (ActivityRewardsWelcomeBinding)bind(component, view, R.layout.activity_rewards_welcome);
  }
}
