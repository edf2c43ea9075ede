/*
 * Declares the binding type for activity_ecosense_charts. It holds final references to two
 * container layouts, a tab strip, a title bar, a lockable view pager and three guidelines. The
 * constructor stores each view it is given. The static inflate and bind overloads all resolve to
 * ViewDataBinding.inflateInternal or bind with the fixed activity_ecosense_charts id, supplying
 * DataBindingUtil's default component when the caller passes none.
 */
package com.torvirel.adrenox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.torvirel.adrenox.R;
import com.torvirel.adrenox.common.views.TitleBarView;
import com.torvirel.adrenox.ecosense.utils.LockableViewPager;

public abstract class ActivityEcosenseChartsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout ecosenseChartLyt;

  @NonNull
  public final ConstraintLayout ecosenseChartLytContainer;

  @NonNull
  public final TabLayout ecosenseTab;

  @NonNull
  public final TitleBarView ecosenseTitleBar;

  @NonNull
  public final LockableViewPager ecosenseViewPager;

  @NonNull
  public final Guideline guidelineTitleBar;

  @NonNull
  public final Guideline guidelineV5;

  @NonNull
  public final Guideline guidelineV95;

  /**
   * Arguments arrive in the order the subclass casts them from its bindings array. Swapping two
   * arguments of the same type, such as the three guidelines, would still compile but point the
   * fields at the wrong views.
   */
  public ActivityEcosenseChartsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout ecosenseChartLyt,
      ConstraintLayout ecosenseChartLytContainer, TabLayout ecosenseTab,
      TitleBarView ecosenseTitleBar, LockableViewPager ecosenseViewPager,
      Guideline guidelineTitleBar, Guideline guidelineV5, Guideline guidelineV95) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ecosenseChartLyt = ecosenseChartLyt;
    this.ecosenseChartLytContainer = ecosenseChartLytContainer;
    this.ecosenseTab = ecosenseTab;
    this.ecosenseTitleBar = ecosenseTitleBar;
    this.ecosenseViewPager = ecosenseViewPager;
    this.guidelineTitleBar = guidelineTitleBar;
    this.guidelineV5 = guidelineV5;
    this.guidelineV95 = guidelineV95;
  }

  @NonNull
  public static ActivityEcosenseChartsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and hands off to the four-argument form, which reaches
    // inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEcosenseChartsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the layout is not attached to any view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEcosenseChartsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEcosenseChartsBinding>inflateInternal(inflater, R.layout.activity_ecosense_charts, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityEcosenseChartsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null as the parent and false for attaching, like the one-argument overload.
    return ViewDataBinding.<ActivityEcosenseChartsBinding>inflateInternal(inflater, R.layout.activity_ecosense_charts, null, false, component);
  }

  public static ActivityEcosenseChartsBinding bind(@NonNull View view) {
    // Uses the default component and hands off to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEcosenseChartsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_ecosense_charts.
    return (ActivityEcosenseChartsBinding)bind(component, view, R.layout.activity_ecosense_charts);
  }
}
