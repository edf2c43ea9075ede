/*
 * Holds typed references to the search bar's EditText, two ImageViews and ConstraintLayout, plus
 * two bindable variables whose types are the activities that handle its clicks. The static bind
 * and inflate overloads route through the ViewDataBinding helpers with
 * R.layout.layout_common_search_bar, filling in the default DataBindingComponent when none is
 * given. The setters are abstract so the implementation can flag the binding as dirty and notify
 * observers, while the getters just return the protected fields.
 */
package com.torvirel.adrenox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.common.activities.SearchPlacesActivity;
import com.torvirel.adrenox.journeyplanner.activities.SearchPlaceAndPoiActivity;

public abstract class LayoutCommonSearchBarBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearchLocation;

  @NonNull
  public final ImageView imageView23;

  @NonNull
  public final ImageView ivSearchClear;

  @NonNull
  public final ConstraintLayout layoutCommonSearchBarLayout;

  /**
   * Set through setPresenter or setVariable, and read only when the clear icon is clicked, so it
   * can be assigned after inflation without a rebind.
   */
  @Bindable
  protected SearchPlacesActivity mPresenter;

  /**
   * Read when the search field is clicked; while it is null, that click has no effect.
   */
  @Bindable
  protected SearchPlaceAndPoiActivity mSearchPlaceAndPoiActivity;

  public LayoutCommonSearchBarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etSearchLocation, ImageView imageView23, ImageView ivSearchClear,
      ConstraintLayout layoutCommonSearchBarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearchLocation = etSearchLocation;
    this.imageView23 = imageView23;
    this.ivSearchClear = ivSearchClear;
    this.layoutCommonSearchBarLayout = layoutCommonSearchBarLayout;
  }

  /**
   * Uses the default DataBindingComponent and delegates to the deprecated two-argument form.
   */
  public static LayoutCommonSearchBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCommonSearchBarBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding registered for this layout id and casts the base-type result.
    return (LayoutCommonSearchBarBinding)bind(component, view, R.layout.layout_common_search_bar);
  }

  @NonNull
  public static LayoutCommonSearchBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutCommonSearchBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout params, and attachToRoot controls whether the view is also
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCommonSearchBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutCommonSearchBarBinding)inflateInternal(inflater, R.layout.layout_common_search_bar, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutCommonSearchBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to a null parent with attachToRoot false.
    return (LayoutCommonSearchBarBinding)inflateInternal(inflater, R.layout.layout_common_search_bar, null, false, component);
  }

  /**
   * The implementation stores the value, sets its dirty bit, notifies observers and schedules a
   * rebind.
   */
  public abstract void setPresenter(@Nullable SearchPlacesActivity presenter);

  @Nullable
  public SearchPlacesActivity getPresenter() {
    return mPresenter;
  }

  public abstract void setSearchPlaceAndPoiActivity(@Nullable SearchPlaceAndPoiActivity searchPlaceAndPoiActivity);

  @Nullable
  public SearchPlaceAndPoiActivity getSearchPlaceAndPoiActivity() {
    return mSearchPlaceAndPoiActivity;
  }
}
