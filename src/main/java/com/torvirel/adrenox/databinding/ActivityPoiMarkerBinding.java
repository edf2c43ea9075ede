/*
 * Holds typed references to the views of the activity_poi_marker layout and offers static ways to
 * obtain one: inflate builds a new view tree with its binding, while bind wraps a tree that
 * already exists. Each shortcut overload fills in DataBindingUtil's default component and then
 * lands in one of the two deprecated overloads, which pass R.layout.activity_poi_marker to the
 * ViewDataBinding helpers. The constructor receives every view already looked up, so the fields
 * are final and set exactly once; ActivityPoiMarkerBindingImpl does the lookup.
 */
package com.torvirel.adrenox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.common.views.TitleBarView;

@SuppressWarnings("unchecked")
public abstract class ActivityPoiMarkerBinding extends ViewDataBinding {
  @NonNull
  public final View addressView;

  @NonNull
  public final Guideline guideline97;

  @NonNull
  public final Guideline guidelineTitleBar;

  @NonNull
  public final TitleBarView homeTitlebar;

  @NonNull
  public final ImageButton ibCarLocationZoom;

  @NonNull
  public final ImageButton ibFavourite;

  @NonNull
  public final ImageButton ibLocation;

  @NonNull
  public final ImageButton ibMobileLocation;

  /**
   * This field holds the binding of a nested layout, not a view. The subclass registers it as a
   * contained binding, so its rebinds and its lifecycle owner follow this binding.
   */
  @NonNull
  public final PoiCoordinateOutletBinding include3;

  @NonNull
  public final FragmentContainerView mapFragmentTbt;

  @NonNull
  public final ConstraintLayout poiMarkerBaseLayout;

  @NonNull
  public final ConstraintLayout poiMarkerInnerLayout;

  /**
   * _localFieldCount is the number of observable slots the ViewDataBinding base tracks, and the
   * subclass passes 1 here for include3. Every view argument is stored as given and matched by
   * position, so swapping two arguments of the same type would still compile but wire the wrong
   * view to the field.
   */
  public ActivityPoiMarkerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View addressView, Guideline guideline97, Guideline guidelineTitleBar,
      TitleBarView homeTitlebar, ImageButton ibCarLocationZoom, ImageButton ibFavourite,
      ImageButton ibLocation, ImageButton ibMobileLocation,
      PoiCoordinateOutletBinding include3, FragmentContainerView mapFragmentTbt,
      ConstraintLayout poiMarkerBaseLayout, ConstraintLayout poiMarkerInnerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressView = addressView;
    this.guideline97 = guideline97;
    this.guidelineTitleBar = guidelineTitleBar;
    this.homeTitlebar = homeTitlebar;
    this.ibCarLocationZoom = ibCarLocationZoom;
    this.ibFavourite = ibFavourite;
    this.ibLocation = ibLocation;
    this.ibMobileLocation = ibMobileLocation;
    this.include3 = include3;
    this.mapFragmentTbt = mapFragmentTbt;
    this.poiMarkerBaseLayout = poiMarkerBaseLayout;
    this.poiMarkerInnerLayout = poiMarkerInnerLayout;
  }

  @NonNull
  public static ActivityPoiMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Using the default component means any DataBindingComponent installed through DataBindingUtil
    // applies to this binding as well.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPoiMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPoiMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params and, when attachToRoot is true, also receives the inflated tree;
    // the binding is returned in either case.
    return ViewDataBinding.<ActivityPoiMarkerBinding>inflateInternal(inflater, R.layout.activity_poi_marker, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPoiMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPoiMarkerBinding>inflateInternal(inflater, R.layout.activity_poi_marker, null, false, component);
  }

  public static ActivityPoiMarkerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPoiMarkerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an activity_poi_marker tree, and the result is cast
    // to this class.
    return (ActivityPoiMarkerBinding)bind(component, view, R.layout.activity_poi_marker);
  }
}
