/*
 * Declares the two view handles of a battery tips layout, an image and a text view, and the static
 * helpers that inflate that layout or bind an existing view to it. Overloads without a component
 * fetch DataBindingUtil's default component and delegate to the deprecated variants, which pass
 * R.layout.layout_tips_healthy_battery_life to inflateInternal or to the superclass bind.
 */
package com.torvirel.adrenox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvirel.adrenox.R;

public abstract class LayoutTipsHealthyBatteryLifeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTipsBattery;

  @NonNull
  public final TextView tipsInfo;

  /**
   * Stores the views supplied by the concrete binding; the layout declares no bindable variables,
   * so there are no setters beside these fields.
   */
  public LayoutTipsHealthyBatteryLifeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivTipsBattery, TextView tipsInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTipsBattery = ivTipsBattery;
    this.tipsInfo = tipsInfo;
  }

  @NonNull
  public static LayoutTipsHealthyBatteryLifeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutTipsHealthyBatteryLifeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTipsHealthyBatteryLifeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.layout_tips_healthy_battery_life, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutTipsHealthyBatteryLifeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root
    // itself.
    return inflateInternal(inflater, R.layout.layout_tips_healthy_battery_life, null, false, component);
  }

  public static LayoutTipsHealthyBatteryLifeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTipsHealthyBatteryLifeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutTipsHealthyBatteryLifeBinding)bind(component, view, R.layout.layout_tips_healthy_battery_life);
  }
}
