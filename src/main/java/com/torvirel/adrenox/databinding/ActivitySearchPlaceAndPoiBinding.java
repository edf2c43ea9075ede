/*
 * Declares the view references and bindable variables for the place-and-POI search layout. Two
 * fields are nested bindings for included layouts, the search bar and the home/office block, and
 * the rest are views. Two bindable values, a Boolean for the home/office layout and the presenter
 * activity, are stored in protected fields. The getters here read those fields, while the setters
 * are abstract and left to the implementing class. Static bind and inflate overloads all resolve
 * to activity_search_place_and_poi, and the overloads without a component argument use
 * DataBindingUtil's default component.
 */
package com.torvirel.adrenox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.common.views.TitleBarView;
import com.torvirel.adrenox.journeyplanner.activities.SearchPlaceAndPoiActivity;
import com.torvirel.adrenox.journeyplanner.views.PoiCategoryRecyclerView;

public abstract class ActivitySearchPlaceAndPoiBinding extends ViewDataBinding {
  @NonNull
  public final LayoutCommonSearchBarBinding commonSearchBar;

  @NonNull
  public final ConstraintLayout constraintLayout8;

  @NonNull
  public final LayoutOfficeHomeBinding homeOfficeLayout;

  @NonNull
  public final ImageButton ibScrollLeft;

  @NonNull
  public final ImageButton ibScrollRight;

  @NonNull
  public final PoiCategoryRecyclerView poiCategoriesList;

  @NonNull
  public final RecyclerView recyclerViewSavedPlaces;

  @NonNull
  public final RecyclerView recylerviewSearchList;

  @NonNull
  public final ConstraintLayout savedItems;

  @NonNull
  public final ConstraintLayout searchPlacePoiLayout;

  @NonNull
  public final ConstraintLayout searchResultsParent;

  @NonNull
  public final TitleBarView titleBarSearch;

  @NonNull
  public final TextView tvNoSavedPlaces;

  @NonNull
  public final TextView txtFindNearby;

  @NonNull
  public final TextView txtSavedPlaces;

  @NonNull
  public final TextView txtSavedRoutes;

  /**
   * A boxed Boolean, so it can be null as well as true or false; it stays null until the subclass
   * setter writes it.
   */
  @Bindable
  protected Boolean mIsHomeOfficeLayoutVisible;

  /**
   * The activity set as presenter; null until setPresenter runs.
   */
  @Bindable
  protected SearchPlaceAndPoiActivity mPresenter;

  /**
   * The field assignments follow the parameter order, so subclasses must pass views in that same
   * order.
   */
  public ActivitySearchPlaceAndPoiBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutCommonSearchBarBinding commonSearchBar,
      ConstraintLayout constraintLayout8, LayoutOfficeHomeBinding homeOfficeLayout,
      ImageButton ibScrollLeft, ImageButton ibScrollRight, PoiCategoryRecyclerView poiCategoriesList,
      RecyclerView recyclerViewSavedPlaces, RecyclerView recylerviewSearchList,
      ConstraintLayout savedItems, ConstraintLayout searchPlacePoiLayout,
      ConstraintLayout searchResultsParent, TitleBarView titleBarSearch, TextView tvNoSavedPlaces,
      TextView txtFindNearby, TextView txtSavedPlaces, TextView txtSavedRoutes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonSearchBar = commonSearchBar;
    this.constraintLayout8 = constraintLayout8;
    this.homeOfficeLayout = homeOfficeLayout;
    this.ibScrollLeft = ibScrollLeft;
    this.ibScrollRight = ibScrollRight;
    this.poiCategoriesList = poiCategoriesList;
    this.recyclerViewSavedPlaces = recyclerViewSavedPlaces;
    this.recylerviewSearchList = recylerviewSearchList;
    this.savedItems = savedItems;
    this.searchPlacePoiLayout = searchPlacePoiLayout;
    this.searchResultsParent = searchResultsParent;
    this.titleBarSearch = titleBarSearch;
    this.tvNoSavedPlaces = tvNoSavedPlaces;
    this.txtFindNearby = txtFindNearby;
    this.txtSavedPlaces = txtSavedPlaces;
    this.txtSavedRoutes = txtSavedRoutes;
  }

  /**
   * The implementing class stores the value in mIsHomeOfficeLayoutVisible.
   */
  public abstract void setIsHomeOfficeLayoutVisible(@Nullable Boolean isHomeOfficeLayoutVisible);

  @Nullable
  public Boolean getIsHomeOfficeLayoutVisible() {
    // Returns the last value stored by the setter, or null if none was set.
    return mIsHomeOfficeLayoutVisible;
  }

  /**
   * The implementing class stores the activity in mPresenter.
   */
  public abstract void setPresenter(@Nullable SearchPlaceAndPoiActivity presenter);

  @Nullable
  public SearchPlaceAndPoiActivity getPresenter() {
    return mPresenter;
  }

  public static ActivitySearchPlaceAndPoiBinding bind(@NonNull View view) {
    // Delegates with the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchPlaceAndPoiBinding bind(@NonNull View view, @Nullable Object component
      ) {
    // Passes this layout's id, and the cast relies on the view having been inflated from that
    // layout.
    return (ActivitySearchPlaceAndPoiBinding)bind(component, view, R.layout.activity_search_place_and_poi);
  }

  @NonNull
  public static ActivitySearchPlaceAndPoiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot controls whether the result is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySearchPlaceAndPoiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchPlaceAndPoiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout under root, which may be null, and casts the resulting binding.
    return (ActivitySearchPlaceAndPoiBinding)inflateInternal(inflater, R.layout.activity_search_place_and_poi, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySearchPlaceAndPoiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent or attachment, using the supplied component.
    return (ActivitySearchPlaceAndPoiBinding)inflateInternal(inflater, R.layout.activity_search_place_and_poi, null, false, component);
  }
}
