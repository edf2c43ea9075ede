/*
 * Abstract binding for the milestone-achievement popup. It holds the layout's views as final
 * fields and a presenter variable that a generated subclass sets. Each inflate and bind helper
 * ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.layout_milestone_achievement_activity. Overloads without a component pass
 * DataBindingUtil's default component.
 */
package com.torvirel.adrenox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.alerts.activity.MilestoneAchievementNotificationDialogActivity;

public abstract class LayoutMilestoneAchievementActivityBinding extends ViewDataBinding {
  /**
   * Like the other view fields, this is assigned once in the constructor from the slot the
   * subclass passes, and never changes afterwards.
   */
  @NonNull
  public final ImageView imageView24;

  @NonNull
  public final ImageView imageView25;

  @NonNull
  public final ImageView imageView27;

  @NonNull
  public final ImageView ivClosePopup;

  @NonNull
  public final ImageView ivOdometerMilestoneBackground;

  @NonNull
  public final ImageView ivShareMilestone;

  @NonNull
  public final LinearLayout layoutMilestoneAchievement;

  @NonNull
  public final TextView tvMilestoneDistance;

  @NonNull
  public final TextView tvPlaceName;

  @Bindable
  protected MilestoneAchievementNotificationDialogActivity mPresenter;

  /**
   * The subclass must pass the views in exactly this parameter order. _localFieldCount is the
   * number of observed local fields that is handed to ViewDataBinding.
   */
  public LayoutMilestoneAchievementActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView24, ImageView imageView25, ImageView imageView27,
      ImageView ivClosePopup, ImageView ivOdometerMilestoneBackground, ImageView ivShareMilestone,
      LinearLayout layoutMilestoneAchievement, TextView tvMilestoneDistance, TextView tvPlaceName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView24 = imageView24;
    this.imageView25 = imageView25;
    this.imageView27 = imageView27;
    this.ivClosePopup = ivClosePopup;
    this.ivOdometerMilestoneBackground = ivOdometerMilestoneBackground;
    this.ivShareMilestone = ivShareMilestone;
    this.layoutMilestoneAchievement = layoutMilestoneAchievement;
    this.tvMilestoneDistance = tvMilestoneDistance;
    this.tvPlaceName = tvPlaceName;
  }

  /**
   * The implementation stores the presenter, marks the binding dirty and requests a rebind.
   */
  public abstract void setPresenter(
      @Nullable MilestoneAchievementNotificationDialogActivity presenter);

  /**
   * Returns null until setPresenter has been called.
   */
  @Nullable
  public MilestoneAchievementNotificationDialogActivity getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static LayoutMilestoneAchievementActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses the default component, then takes the overload that inflates with no parent and does
    // not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutMilestoneAchievementActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMilestoneAchievementActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates the layout and returns its binding. With attachToRoot false, the root only supplies
    // layout parameters, as with LayoutInflater.
    return ViewDataBinding.<LayoutMilestoneAchievementActivityBinding>inflateInternal(inflater, R.layout.layout_milestone_achievement_activity, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutMilestoneAchievementActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the returned root has no layout parameters from a container.
    return ViewDataBinding.<LayoutMilestoneAchievementActivityBinding>inflateInternal(inflater, R.layout.layout_milestone_achievement_activity, null, false, component);
  }

  public static LayoutMilestoneAchievementActivityBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMilestoneAchievementActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for this layout resource and casts it. The view should be the root
    // inflated from this layout.
    return (LayoutMilestoneAchievementActivityBinding)bind(component, view, R.layout.layout_milestone_achievement_activity);
  }
}
