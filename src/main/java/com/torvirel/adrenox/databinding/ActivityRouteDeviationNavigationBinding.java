/*
 * Declares the data-binding contract for the activity_route_deviation_navigation layout. It holds
 * final references to the layout's views and to the bindings of two included layouts, plus four
 * bindable variables that the subclass turns into view state. Callers get an instance from an
 * inflate overload, which inflates the layout id and builds the concrete binding, or from bind,
 * which wraps a view tree that is already inflated. Each variable is stored in a protected field
 * and read back through a getter. Writes go through abstract setters, so the subclass decides what
 * is marked for rebinding.
 */
package com.torvirel.adrenox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvirel.adrenox.common.views.TitleBarView;
import com.torvirel.adrenox.common.interfaces.OnIncludedLytClickListener;
import com.torvirel.adrenox.routedeviation.activities.RouteDeviationNavigationActivity;

@SuppressWarnings("unchecked")
public abstract class ActivityRouteDeviationNavigationBinding extends ViewDataBinding {

  /**
   * Backing field for the clickListener variable. Only the subclass setter writes it; the getter
   * returns whatever was last set, including null.
   */
  @Bindable
  protected OnIncludedLytClickListener mClickListener;

  @Bindable
  protected Boolean mIsSelectedContentVisible;

  @Bindable
  protected Boolean mIsSelectedRoutesVisible;

  @Bindable
  protected RouteDeviationNavigationActivity mPresenter;

  /**
   * Each view field is final and set once in the constructor from the slots the concrete binding
   * located, so none of them can be swapped later.
   */
  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final ConstraintLayout clRouteSearchDestination;

  @NonNull
  public final EditText etRouteSearchDestination;

  @NonNull
  public final EditText etRouteSearchSource;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final Guideline guidelineVEnd;

  @NonNull
  public final Guideline guidelineVStart;

  @NonNull
  public final Guideline guidelinemiddle;

  @NonNull
  public final ImageView ivDestination;

  @NonNull
  public final ImageView ivSource;

  @NonNull
  public final RecyclerView recyclerViewRouteSearchDestination;

  @NonNull
  public final TitleBarView routeTitleBar;

  /**
   * This is the binding object for an included layout, not a view. Reach its views through its own
   * fields or getRoot().
   */
  @NonNull
  public final RouteDeviationSelectedDestinationBinding selectedContent;

  @NonNull
  public final RouteDeviationSelectedRouteBinding selectedRoutes;

  @NonNull
  public final TextView tvYourLocation;

  @NonNull
  public final ImageView viewLine;

  @NonNull
  public final View viewSearch;

  /**
   * Receives views that were already located and only stores them. Arguments are matched by
   * position, so the order of the parameters, the assignments and the caller's casts must stay in
   * step. _localFieldCount tells ViewDataBinding how many observed child fields to track.
   */
  public ActivityRouteDeviationNavigationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout bottomLayout, ConstraintLayout clRouteSearchDestination,
      EditText etRouteSearchDestination, EditText etRouteSearchSource, Guideline guidelineBottom,
      Guideline guidelineEnd, Guideline guidelineStart, Guideline guidelineTop,
      Guideline guidelineVEnd, Guideline guidelineVStart, Guideline guidelinemiddle,
      ImageView ivDestination, ImageView ivSource,
      RecyclerView recyclerViewRouteSearchDestination, TitleBarView routeTitleBar,
      RouteDeviationSelectedDestinationBinding selectedContent,
      RouteDeviationSelectedRouteBinding selectedRoutes, TextView tvYourLocation,
      ImageView viewLine, View viewSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.clRouteSearchDestination = clRouteSearchDestination;
    this.etRouteSearchDestination = etRouteSearchDestination;
    this.etRouteSearchSource = etRouteSearchSource;
    this.guidelineBottom = guidelineBottom;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.guidelineTop = guidelineTop;
    this.guidelineVEnd = guidelineVEnd;
    this.guidelineVStart = guidelineVStart;
    this.guidelinemiddle = guidelinemiddle;
    this.ivDestination = ivDestination;
    this.ivSource = ivSource;
    this.recyclerViewRouteSearchDestination = recyclerViewRouteSearchDestination;
    this.routeTitleBar = routeTitleBar;
    this.selectedContent = selectedContent;
    this.selectedRoutes = selectedRoutes;
    this.tvYourLocation = tvYourLocation;
    this.viewLine = viewLine;
    this.viewSearch = viewSearch;
  }

  /**
   * Abstract so the concrete binding can pair the stored value with its own dirty-bit and rebind
   * logic; getClickListener only reads the field.
   */
  public abstract void setClickListener(@Nullable OnIncludedLytClickListener clickListener);

  @Nullable
  public OnIncludedLytClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setIsSelectedContentVisible(@Nullable Boolean isSelectedContentVisible);

  @Nullable
  public Boolean getIsSelectedContentVisible() {
    return mIsSelectedContentVisible;
  }

  public abstract void setIsSelectedRoutesVisible(@Nullable Boolean isSelectedRoutesVisible);

  @Nullable
  public Boolean getIsSelectedRoutesVisible() {
    return mIsSelectedRoutesVisible;
  }

  public abstract void setPresenter(@Nullable RouteDeviationNavigationActivity presenter);

  @Nullable
  public RouteDeviationNavigationActivity getPresenter() {
    return mPresenter;
  }

  /**
   * Uses the process-wide default component from DataBindingUtil, then defers to the four-argument
   * overload.
   */
  @NonNull
  public static ActivityRouteDeviationNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout and returns the binding for it. If attachToRoot is true, the new view is
   * added to root; otherwise root may still supply layout params.
   */
  @Deprecated
  @NonNull
  public static ActivityRouteDeviationNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRouteDeviationNavigationBinding>inflateInternal(inflater, com.torvirel.adrenox.R.layout.activity_route_deviation_navigation, root, attachToRoot, component);
  }

  /**
   * Passes no parent, so the inflated root is not attached and gets no layout params from a
   * parent.
   */
  @NonNull
  public static ActivityRouteDeviationNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRouteDeviationNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRouteDeviationNavigationBinding>inflateInternal(inflater, com.torvirel.adrenox.R.layout.activity_route_deviation_navigation, null, false, component);
  }

  /**
   * Wraps an already-inflated view tree of this layout using the default component.
   */
  public static ActivityRouteDeviationNavigationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRouteDeviationNavigationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind is not typed to this layout, so its result is cast back to this binding type.
    return (ActivityRouteDeviationNavigationBinding)bind(component, view, com.torvirel.adrenox.R.layout.activity_route_deviation_navigation);
  }
}
