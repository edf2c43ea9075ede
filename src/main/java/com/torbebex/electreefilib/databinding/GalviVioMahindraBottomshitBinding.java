/*
 * Gives typed access to the views of the map_my_india_mahindra_bottomshit layout, so callers can
 * use them without repeated lookups. Either inflate overload builds the view tree and passes its
 * root to bind. bind finds 28 child views by id in a fixed order, casts the root for the two root
 * fields, and hands everything to the constructor. If any child lookup fails, bind stops at the
 * first failure and throws a NullPointerException naming that id. So bind only returns a binding
 * once every lookup has succeeded.
 */
package com.torbebex.electreefilib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torbebex.electreefilib.R;

/**
 * Every field is final and set once in the constructor, so the references always point at the
 * views this instance was bound to. Inflating the layout again needs a new binding.
 */
public final class GalviVioMahindraBottomshitBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind casts the root to FrameLayout, so a
   * layout whose root is another class fails with ClassCastException.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final Button allStationButton;

  @NonNull
  public final TextView availabilitySortingTxt;

  /**
   * Holds the same object as rootView, because bind assigns the root view to both fields instead
   * of looking this one up by id.
   */
  @NonNull
  public final FrameLayout bottomSheet1;

  @NonNull
  public final TextView bottomSheetLabel;

  @NonNull
  public final RecyclerView bottomSheetList;

  @NonNull
  public final TextView distanceSortingTxt;

  @NonNull
  public final LinearLayout fabLl;

  @NonNull
  public final TextView fabTxt;

  @NonNull
  public final ProgressBar listLoader;

  @NonNull
  public final LinearLayout listView;

  @NonNull
  public final ImageView menuIcon;

  @NonNull
  public final TextView priceSortingTxt;

  @NonNull
  public final TextView sheetName;

  @NonNull
  public final LinearLayout showAllStations;

  @NonNull
  public final ImageView showListImg;

  @NonNull
  public final LinearLayout showListLL;

  @NonNull
  public final LinearLayout sortAvilableLl;

  @NonNull
  public final RadioButton sortAvilableRadio;

  @NonNull
  public final LinearLayout sortByLl;

  @NonNull
  public final TextView sortByTxt;

  @NonNull
  public final LinearLayout sortByTxtLl;

  @NonNull
  public final LinearLayout sortDistanceLl;

  @NonNull
  public final RadioButton sortDistanceRadio;

  @NonNull
  public final LinearLayout sortPriceLl;

  @NonNull
  public final RadioButton sortPriceRadio;

  @NonNull
  public final RelativeLayout tabActionLayoutRl;

  @NonNull
  public final RelativeLayout tapActionRelativeLayout;

  @NonNull
  public final ImageView toolbarBackImg;

  @NonNull
  public final LinearLayout toolbarHeader;

  /**
   * Stores the given references as they are and checks none of them, so the non-null guarantee
   * holds only for instances built through bind.
   */
  public GalviVioMahindraBottomshitBinding(@NonNull FrameLayout rootView,
      @NonNull Button allStationButton, @NonNull TextView availabilitySortingTxt,
      @NonNull FrameLayout bottomSheet1, @NonNull TextView bottomSheetLabel,
      @NonNull RecyclerView bottomSheetList, @NonNull TextView distanceSortingTxt,
      @NonNull LinearLayout fabLl, @NonNull TextView fabTxt, @NonNull ProgressBar listLoader,
      @NonNull LinearLayout listView, @NonNull ImageView menuIcon,
      @NonNull TextView priceSortingTxt, @NonNull TextView sheetName,
      @NonNull LinearLayout showAllStations, @NonNull ImageView showListImg,
      @NonNull LinearLayout showListLL, @NonNull LinearLayout sortAvilableLl,
      @NonNull RadioButton sortAvilableRadio, @NonNull LinearLayout sortByLl,
      @NonNull TextView sortByTxt, @NonNull LinearLayout sortByTxtLl,
      @NonNull LinearLayout sortDistanceLl, @NonNull RadioButton sortDistanceRadio,
      @NonNull LinearLayout sortPriceLl, @NonNull RadioButton sortPriceRadio,
      @NonNull RelativeLayout tabActionLayoutRl, @NonNull RelativeLayout tapActionRelativeLayout,
      @NonNull ImageView toolbarBackImg, @NonNull LinearLayout toolbarHeader) {
    this.rootView = rootView;
    this.allStationButton = allStationButton;
    this.availabilitySortingTxt = availabilitySortingTxt;
    this.bottomSheet1 = bottomSheet1;
    this.bottomSheetLabel = bottomSheetLabel;
    this.bottomSheetList = bottomSheetList;
    this.distanceSortingTxt = distanceSortingTxt;
    this.fabLl = fabLl;
    this.fabTxt = fabTxt;
    this.listLoader = listLoader;
    this.listView = listView;
    this.menuIcon = menuIcon;
    this.priceSortingTxt = priceSortingTxt;
    this.sheetName = sheetName;
    this.showAllStations = showAllStations;
    this.showListImg = showListImg;
    this.showListLL = showListLL;
    this.sortAvilableLl = sortAvilableLl;
    this.sortAvilableRadio = sortAvilableRadio;
    this.sortByLl = sortByLl;
    this.sortByTxt = sortByTxt;
    this.sortByTxtLl = sortByTxtLl;
    this.sortDistanceLl = sortDistanceLl;
    this.sortDistanceRadio = sortDistanceRadio;
    this.sortPriceLl = sortPriceLl;
    this.sortPriceRadio = sortPriceRadio;
    this.tabActionLayoutRl = tabActionLayoutRl;
    this.tapActionRelativeLayout = tapActionRelativeLayout;
    this.toolbarBackImg = toolbarBackImg;
    this.toolbarHeader = toolbarHeader;
  }

  /**
   * Returns the stored root with the narrower FrameLayout type, so callers need no cast to use
   * FrameLayout methods.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so layout attributes that need a parent's layout
   * params are not applied until the caller adds the root to a container.
   */
  @NonNull
  public static GalviVioMahindraBottomshitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so it can build matching layout params; the inflater is
   * always told not to attach. When attachToParent is true the view is added here instead, and a
   * null parent then throws a NullPointerException at addView.
   */
  @NonNull
  public static GalviVioMahindraBottomshitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.map_my_india_mahindra_bottomshit, parent, false);
    // Attaching by hand keeps root equal to the layout's own root view. With attach set to true,
    // LayoutInflater would return the parent instead, and bind would then search the wrong tree.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose tree matches this layout, for example one inflated elsewhere, as long
   * as its root is a FrameLayout.
   */
  @NonNull
  public static GalviVioMahindraBottomshitBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below, reporting its id.
    int id;
    // id is reassigned before each lookup, so after a break it still holds the id that was not
    // found. For example, if fab_txt is absent, the error names fab_txt and the lookups after it
    // are never tried.
    missingId: {
      id = R.id.allStationButton;
      // findChildViewById searches the root's descendants, not the root itself. The result is cast
      // to the variable's class, so a view with this id but a different class fails with
      // ClassCastException.
      Button allStationButton = ViewBindings.findChildViewById(rootView, id);
      if (allStationButton == null) {
        break missingId;
      }

      id = R.id.availability_sorting_txt;
      TextView availabilitySortingTxt = ViewBindings.findChildViewById(rootView, id);
      if (availabilitySortingTxt == null) {
        break missingId;
      }

      // This cast runs after the first two lookups have succeeded, so a root that is not a
      // FrameLayout fails here with ClassCastException rather than with the missing-view error.
      FrameLayout bottomSheet1 = (FrameLayout) rootView;

      id = R.id.bottomSheetLabel;
      TextView bottomSheetLabel = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetLabel == null) {
        break missingId;
      }

      id = R.id.bottomSheetList;
      RecyclerView bottomSheetList = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetList == null) {
        break missingId;
      }

      id = R.id.distance_sorting_txt;
      TextView distanceSortingTxt = ViewBindings.findChildViewById(rootView, id);
      if (distanceSortingTxt == null) {
        break missingId;
      }

      id = R.id.fab_ll;
      LinearLayout fabLl = ViewBindings.findChildViewById(rootView, id);
      if (fabLl == null) {
        break missingId;
      }

      id = R.id.fab_txt;
      TextView fabTxt = ViewBindings.findChildViewById(rootView, id);
      if (fabTxt == null) {
        break missingId;
      }

      id = R.id.listLoader;
      ProgressBar listLoader = ViewBindings.findChildViewById(rootView, id);
      if (listLoader == null) {
        break missingId;
      }

      id = R.id.listView;
      LinearLayout listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.menu_icon;
      ImageView menuIcon = ViewBindings.findChildViewById(rootView, id);
      if (menuIcon == null) {
        break missingId;
      }

      id = R.id.price_sorting_txt;
      TextView priceSortingTxt = ViewBindings.findChildViewById(rootView, id);
      if (priceSortingTxt == null) {
        break missingId;
      }

      id = R.id.sheetName;
      TextView sheetName = ViewBindings.findChildViewById(rootView, id);
      if (sheetName == null) {
        break missingId;
      }

      id = R.id.showAllStations;
      LinearLayout showAllStations = ViewBindings.findChildViewById(rootView, id);
      if (showAllStations == null) {
        break missingId;
      }

      id = R.id.showListImg;
      ImageView showListImg = ViewBindings.findChildViewById(rootView, id);
      if (showListImg == null) {
        break missingId;
      }

      id = R.id.showListLL;
      LinearLayout showListLL = ViewBindings.findChildViewById(rootView, id);
      if (showListLL == null) {
        break missingId;
      }

      id = R.id.sort_avilable_ll;
      LinearLayout sortAvilableLl = ViewBindings.findChildViewById(rootView, id);
      if (sortAvilableLl == null) {
        break missingId;
      }

      id = R.id.sort_avilable_radio;
      RadioButton sortAvilableRadio = ViewBindings.findChildViewById(rootView, id);
      if (sortAvilableRadio == null) {
        break missingId;
      }

      id = R.id.sort_by_ll;
      LinearLayout sortByLl = ViewBindings.findChildViewById(rootView, id);
      if (sortByLl == null) {
        break missingId;
      }

      id = R.id.sort_by_txt;
      TextView sortByTxt = ViewBindings.findChildViewById(rootView, id);
      if (sortByTxt == null) {
        break missingId;
      }

      id = R.id.sort_by_txt_ll;
      LinearLayout sortByTxtLl = ViewBindings.findChildViewById(rootView, id);
      if (sortByTxtLl == null) {
        break missingId;
      }

      id = R.id.sort_distance_ll;
      LinearLayout sortDistanceLl = ViewBindings.findChildViewById(rootView, id);
      if (sortDistanceLl == null) {
        break missingId;
      }

      id = R.id.sort_distance_radio;
      RadioButton sortDistanceRadio = ViewBindings.findChildViewById(rootView, id);
      if (sortDistanceRadio == null) {
        break missingId;
      }

      id = R.id.sort_price_ll;
      LinearLayout sortPriceLl = ViewBindings.findChildViewById(rootView, id);
      if (sortPriceLl == null) {
        break missingId;
      }

      id = R.id.sort_price_radio;
      RadioButton sortPriceRadio = ViewBindings.findChildViewById(rootView, id);
      if (sortPriceRadio == null) {
        break missingId;
      }

      id = R.id.tab_action_layout_rl;
      RelativeLayout tabActionLayoutRl = ViewBindings.findChildViewById(rootView, id);
      if (tabActionLayoutRl == null) {
        break missingId;
      }

      id = R.id.tap_action_relative_layout;
      RelativeLayout tapActionRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (tapActionRelativeLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_back_img;
      ImageView toolbarBackImg = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackImg == null) {
        break missingId;
      }

      id = R.id.toolbar_header;
      LinearLayout toolbarHeader = ViewBindings.findChildViewById(rootView, id);
      if (toolbarHeader == null) {
        break missingId;
      }

      // Reached only when all 28 lookups found a view. The root reaches the constructor twice, as
      // rootView and as bottomSheet1.
      return new GalviVioMahindraBottomshitBinding((FrameLayout) rootView, allStationButton,
          availabilitySortingTxt, bottomSheet1, bottomSheetLabel, bottomSheetList,
          distanceSortingTxt, fabLl, fabTxt, listLoader, listView, menuIcon, priceSortingTxt,
          sheetName, showAllStations, showListImg, showListLL, sortAvilableLl, sortAvilableRadio,
          sortByLl, sortByTxt, sortByTxtLl, sortDistanceLl, sortDistanceRadio, sortPriceLl,
          sortPriceRadio, tabActionLayoutRl, tapActionRelativeLayout, toolbarBackImg,
          toolbarHeader);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name, so the message shows a readable id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
