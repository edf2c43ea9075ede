/*
 * Holds typed references to the views and the two included layout bindings of the route-and-place
 * navigation screen, and declares the four bindable variables that drive it. Every static inflate
 * and bind method ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_route_and_place_navigation, so these factories only build bindings for that
 * one layout. The subclass ActivityRouteAndPlaceNavigationBindingImpl supplies the setters, which
 * store into the protected m-fields and schedule a rebind. The getters here only read those fields
 * back.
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

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.common.interfaces.OnIncludedLytClickListener;
import com.torvirel.adrenox.common.views.TitleBarView;
import com.torvirel.adrenox.routeandplace.activity.RouteAndPlaceNavigationActivity;

/**
 * Abstract because the setters decide how views react to new values, and that logic lives in
 * ActivityRouteAndPlaceNavigationBindingImpl.
 */
public abstract class ActivityRouteAndPlaceNavigationBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout addPlaceLayout;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final ConstraintLayout clPlaces;

  @NonNull
  public final ConstraintLayout clRouteAndPlaceSearch;

  @NonNull
  public final ConstraintLayout clRoutes;

  @NonNull
  public final TextView etPlacesSearch;

  @NonNull
  public final EditText etRouteSearchDestination;

  @NonNull
  public final EditText etRouteSearchSource;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelinePlacesEnd;

  @NonNull
  public final Guideline guidelinePlacesStart;

  @NonNull
  public final Guideline guidelinePlacesTop;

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
  public final ImageView ivPlaces;

  @NonNull
  public final ImageView ivSource;

  /**
   * A binding object, not a View: code that needs the included place layout's view calls
   * placeContent.getRoot().
   */
  @NonNull
  public final PlaceContentLayoutBinding placeContent;

  @NonNull
  public final RecyclerView recyclerViewRouteAndPlaceSearch;

  /**
   * Binding of the included route layout; its visibility and click listener are driven from this
   * screen's variables, and its view is reached through getRoot().
   */
  @NonNull
  public final RouteDeviationSelectedDestinationBinding routeContent;

  @NonNull
  public final TitleBarView routeTitleBar;

  @NonNull
  public final TextView tvYourLocation;

  @NonNull
  public final ImageView viewLine;

  @NonNull
  public final View viewSearch;

  /**
   * Null until setPresenter is called, so anything reading getPresenter must handle null.
   */
  @Bindable
  protected RouteAndPlaceNavigationActivity mPresenter;

  /**
   * Boxed, so it can be null as well as true or false; the subclass treats null like false when
   * turning it into a view visibility.
   */
  @Bindable
  protected Boolean mIsRouteContentVisible;

  /**
   * Same three-state Boolean as mIsRouteContentVisible, but for the place content layout.
   */
  @Bindable
  protected Boolean mIsPlaceContentVisible;

  /**
   * Forwarded to routeContent by the subclass rather than used on this screen's own views.
   */
  @Bindable
  protected OnIncludedLytClickListener mClickListener;

  public ActivityRouteAndPlaceNavigationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout addPlaceLayout, ConstraintLayout bottomLayout,
      ConstraintLayout clPlaces, ConstraintLayout clRouteAndPlaceSearch,
      ConstraintLayout clRoutes, TextView etPlacesSearch, EditText etRouteSearchDestination,
      EditText etRouteSearchSource, Guideline guidelineBottom, Guideline guidelineEnd,
      Guideline guidelinePlacesEnd, Guideline guidelinePlacesStart, Guideline guidelinePlacesTop,
      Guideline guidelineStart, Guideline guidelineTop, Guideline guidelineVEnd,
      Guideline guidelineVStart, Guideline guidelinemiddle, ImageView ivDestination,
      ImageView ivPlaces, ImageView ivSource, PlaceContentLayoutBinding placeContent,
      RecyclerView recyclerViewRouteAndPlaceSearch,
      RouteDeviationSelectedDestinationBinding routeContent, TitleBarView routeTitleBar,
      TextView tvYourLocation, ImageView viewLine, View viewSearch) {
    // _localFieldCount tells the base class how many observed slots to track; the subclass passes
    // 2, one per included binding.
    super(_bindingComponent, _root, _localFieldCount);
    // Each argument is stored as is into the final field of the same name, so the argument order
    // must match the order in which the caller casts its binding slots.
    this.addPlaceLayout = addPlaceLayout;
    this.bottomLayout = bottomLayout;
    this.clPlaces = clPlaces;
    this.clRouteAndPlaceSearch = clRouteAndPlaceSearch;
    this.clRoutes = clRoutes;
    this.etPlacesSearch = etPlacesSearch;
    this.etRouteSearchDestination = etRouteSearchDestination;
    this.etRouteSearchSource = etRouteSearchSource;
    this.guidelineBottom = guidelineBottom;
    this.guidelineEnd = guidelineEnd;
    this.guidelinePlacesEnd = guidelinePlacesEnd;
    this.guidelinePlacesStart = guidelinePlacesStart;
    this.guidelinePlacesTop = guidelinePlacesTop;
    this.guidelineStart = guidelineStart;
    this.guidelineTop = guidelineTop;
    this.guidelineVEnd = guidelineVEnd;
    this.guidelineVStart = guidelineVStart;
    this.guidelinemiddle = guidelinemiddle;
    this.ivDestination = ivDestination;
    this.ivPlaces = ivPlaces;
    this.ivSource = ivSource;
    this.placeContent = placeContent;
    this.recyclerViewRouteAndPlaceSearch = recyclerViewRouteAndPlaceSearch;
    this.routeContent = routeContent;
    this.routeTitleBar = routeTitleBar;
    this.tvYourLocation = tvYourLocation;
    this.viewLine = viewLine;
    this.viewSearch = viewSearch;
  }

  /**
   * This method inflates the views in hierarchy basing on dynamic data..
   */
  @NonNull
  public static ActivityRouteAndPlaceNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component registered globally with DataBindingUtil, so binding adapters come from
    // that component rather than one passed by the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method inflates the views in hierarchy basing on data-binding..
   */
  @NonNull
  public static ActivityRouteAndPlaceNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, which gives the same result as the deprecated four-argument form
    // with root null and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method inflates the views in hierarchy basing on dynamic data..
   */
  @Deprecated
  @NonNull
  public static ActivityRouteAndPlaceNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters; when attachToRoot is true the inflated tree is also added
    // to root.
    return ViewDataBinding.<ActivityRouteAndPlaceNavigationBinding>inflateInternal(
        inflater,
        R.layout.activity_route_and_place_navigation,
        root,
        attachToRoot,
        component);
  }

  /**
   * This method inflates the views in hierarchy basing on data-binding..
   */
  @Deprecated
  @NonNull
  public static ActivityRouteAndPlaceNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means the caller must attach the returned root view itself, for
    // example through setContentView.
    return ViewDataBinding.<ActivityRouteAndPlaceNavigationBinding>inflateInternal(
        inflater,
        R.layout.activity_route_and_place_navigation,
        null,
        false,
        component);
  }

  public static ActivityRouteAndPlaceNavigationBinding bind(@NonNull View view) {
    // For a view tree that is already inflated; the view must be the root of
    // activity_route_and_place_navigation, since the layout id passed on is fixed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRouteAndPlaceNavigationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind works for any layout id and returns a plain ViewDataBinding, hence the cast.
    return (ActivityRouteAndPlaceNavigationBinding)bind(component, view, R.layout.activity_route_and_place_navigation);
  }

  /**
   * Implemented by the subclass, which also marks the presenter dirty and schedules a rebind;
   * getPresenter returns only the last stored value.
   */
  public abstract void setPresenter(@Nullable RouteAndPlaceNavigationActivity presenter);

  @Nullable
  public RouteAndPlaceNavigationActivity getPresenter() {
    return mPresenter;
  }

  /**
   * Null is allowed and ends up hiding the route content, because the subclass unboxes null as
   * false.
   */
  public abstract void setIsRouteContentVisible(@Nullable Boolean isRouteContentVisible);

  @Nullable
  public Boolean getIsRouteContentVisible() {
    return mIsRouteContentVisible;
  }

  /**
   * As with the route flag, null behaves like false once the subclass applies it.
   */
  public abstract void setIsPlaceContentVisible(@Nullable Boolean isPlaceContentVisible);

  @Nullable
  public Boolean getIsPlaceContentVisible() {
    return mIsPlaceContentVisible;
  }

  /**
   * The listener is passed on to the included route binding during the next binding pass, not
   * immediately.
   */
  public abstract void setClickListener(@Nullable OnIncludedLytClickListener clickListener);

  @Nullable
  public OnIncludedLytClickListener getClickListener() {
    return mClickListener;
  }
}
