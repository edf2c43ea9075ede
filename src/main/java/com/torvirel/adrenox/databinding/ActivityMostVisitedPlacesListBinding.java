/*
 * Gives typed references to the most-visited-places screen: the places list, the title bar and two
 * labels. It also holds the list activity as a bindable presenter. The concrete subclass stores
 * the presenter through setPresenter, and getPresenter reads it back. Each bind and inflate
 * overload resolves to ViewDataBinding's bind or inflateInternal with the
 * activity_most_visited_places_list layout id, and the default-component overloads delegate to the
 * deprecated ones.
 */
package com.torvirel.adrenox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.common.thrillophilia.activities.MostVisitedPlacesListActivity;
import com.torvirel.adrenox.common.views.TitleBarView;

public abstract class ActivityMostVisitedPlacesListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerViewAllVisitedPlaces;

  @NonNull
  public final TitleBarView titleBarThrillophilia;

  @NonNull
  public final TextView tvChoiceSubLabel;

  @NonNull
  public final TextView tvMostVisitLabel;

  /**
   * Null until setPresenter stores an activity.
   */
  @Bindable
  protected MostVisitedPlacesListActivity mPresenter;

  /**
   * The four view parameters are in a fixed order that the subclass must follow when it passes its
   * mapped slots.
   */
  public ActivityMostVisitedPlacesListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerViewAllVisitedPlaces,
      TitleBarView titleBarThrillophilia, TextView tvChoiceSubLabel, TextView tvMostVisitLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewAllVisitedPlaces = recyclerViewAllVisitedPlaces;
    this.titleBarThrillophilia = titleBarThrillophilia;
    this.tvChoiceSubLabel = tvChoiceSubLabel;
    this.tvMostVisitLabel = tvMostVisitLabel;
  }

  @Nullable
  public MostVisitedPlacesListActivity getPresenter() {
    // Returns the stored activity as is, or null when none has been set.
    return mPresenter;
  }

  /**
   * The subclass implements this by assigning mPresenter.
   */
  public abstract void setPresenter(@Nullable MostVisitedPlacesListActivity presenter);

  public static ActivityMostVisitedPlacesListBinding bind(@NonNull View view) {
    // Uses the default component and delegates to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMostVisitedPlacesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true, the inflated layout becomes a child of root. Otherwise root only
    // supplies the layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMostVisitedPlacesListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the base class match the view to this layout, which makes the cast to
    // this binding type hold.
    return (ActivityMostVisitedPlacesListBinding)bind(component, view, R.layout.activity_most_visited_places_list);
  }

  @Deprecated
  @NonNull
  public static ActivityMostVisitedPlacesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and view mapping happen together, so the fields are ready when this returns.
    return (ActivityMostVisitedPlacesListBinding)inflateInternal(inflater, R.layout.activity_most_visited_places_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMostVisitedPlacesListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMostVisitedPlacesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean that no parent layout parameters are applied.
    return (ActivityMostVisitedPlacesListBinding)inflateInternal(inflater, R.layout.activity_most_visited_places_list, null, false, component);
  }
}
