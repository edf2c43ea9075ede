/*
 * Binds the map bottom sheet layout, a FrameLayout root with fourteen children found by id: two
 * Buttons, a RecyclerView, a ProgressBar, four ImageViews, five LinearLayouts and a TextView, with
 * the root stored again as bottomSheet1. Both inflate overloads build the tree without attaching,
 * add it to the parent only on request and pass it to bind, which also serves views inflated
 * elsewhere. bind looks up the children in a fixed sequence and stops at the first absent one with
 * a NullPointerException naming its id.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torbebex.electreefilib.R;

public final class MapBottomsheetBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final Button allStationButton;

  @NonNull
  public final Button applyFilter;

  /**
   * Holds the same object as rootView when built by bind, not a separately found child.
   */
  @NonNull
  public final FrameLayout bottomSheet1;

  @NonNull
  public final RecyclerView bottomSheetList;

  @NonNull
  public final ImageView captiveBox;

  @NonNull
  public final ImageView communityBox;

  @NonNull
  public final LinearLayout listFilterLL;

  @NonNull
  public final ProgressBar listLoader;

  @NonNull
  public final LinearLayout listView;

  @NonNull
  public final ImageView publicBox;

  @NonNull
  public final TextView sheetName;

  @NonNull
  public final LinearLayout showAllStations;

  @NonNull
  public final ImageView showListImg;

  @NonNull
  public final LinearLayout showListLL;

  @NonNull
  public final LinearLayout tapActionLayout;

  /**
   * bind passes the root for both rootView and bottomSheet1; a direct caller of this constructor
   * decides alone whether those two fields match.
   */
  public MapBottomsheetBinding(@NonNull FrameLayout rootView, @NonNull Button allStationButton,
      @NonNull Button applyFilter, @NonNull FrameLayout bottomSheet1,
      @NonNull RecyclerView bottomSheetList, @NonNull ImageView captiveBox,
      @NonNull ImageView communityBox, @NonNull LinearLayout listFilterLL,
      @NonNull ProgressBar listLoader, @NonNull LinearLayout listView, @NonNull ImageView publicBox,
      @NonNull TextView sheetName, @NonNull LinearLayout showAllStations,
      @NonNull ImageView showListImg, @NonNull LinearLayout showListLL,
      @NonNull LinearLayout tapActionLayout) {
    this.rootView = rootView;
    this.allStationButton = allStationButton;
    this.applyFilter = applyFilter;
    this.bottomSheet1 = bottomSheet1;
    this.bottomSheetList = bottomSheetList;
    this.captiveBox = captiveBox;
    this.communityBox = communityBox;
    this.listFilterLL = listFilterLL;
    this.listLoader = listLoader;
    this.listView = listView;
    this.publicBox = publicBox;
    this.sheetName = sheetName;
    this.showAllStations = showAllStations;
    this.showListImg = showListImg;
    this.showListLL = showListLL;
    this.tapActionLayout = tapActionLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false so its layout params size the root without attaching it;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.map_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapBottomsheetBinding bind(@NonNull View rootView) {
    // Any missing child breaks out to the error below, reporting the last looked-up id.
    int id;
    // This block can only be left by a break, because the successful path returns inside it; id
    // then holds the child whose lookup failed.
    missingId: {
      // When several children are absent, only the earliest in this sequence is reported; for
      // example, if captiveBox and publicBox are both missing, the break after captiveBox ends the
      // search and publicBox is never checked.
      id = R.id.allStationButton;
      Button allStationButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (allStationButton == null) {
        break missingId;
      }

      id = R.id.applyFilter;
      Button applyFilter = (Button) ViewBindings.findChildViewById(rootView, id);
      if (applyFilter == null) {
        break missingId;
      }

      // The root view itself is the bottomSheet1 view.
      FrameLayout bottomSheet1 = (FrameLayout) rootView;

      // The root alias above needs no lookup, so id is not set for it; a failure from here on
      // still names the id of the lookup that failed.
      id = R.id.bottomSheetList;
      // A child with this id but of another class fails the cast with ClassCastException instead
      // of the missing-id message.
      RecyclerView bottomSheetList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetList == null) {
        break missingId;
      }

      id = R.id.captiveBox;
      ImageView captiveBox = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (captiveBox == null) {
        break missingId;
      }

      id = R.id.communityBox;
      ImageView communityBox = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (communityBox == null) {
        break missingId;
      }

      id = R.id.listFilterLL;
      LinearLayout listFilterLL = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (listFilterLL == null) {
        break missingId;
      }

      id = R.id.listLoader;
      ProgressBar listLoader = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (listLoader == null) {
        break missingId;
      }

      id = R.id.listView;
      LinearLayout listView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.publicBox;
      ImageView publicBox = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (publicBox == null) {
        break missingId;
      }

      id = R.id.sheetName;
      TextView sheetName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sheetName == null) {
        break missingId;
      }

      id = R.id.showAllStations;
      LinearLayout showAllStations = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (showAllStations == null) {
        break missingId;
      }

      id = R.id.showListImg;
      ImageView showListImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (showListImg == null) {
        break missingId;
      }

      id = R.id.showListLL;
      LinearLayout showListLL = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (showListLL == null) {
        break missingId;
      }

      // This is the last required child; only once it is found can the constructor call below run.
      id = R.id.tap_action_layout;
      LinearLayout tapActionLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (tapActionLayout == null) {
        break missingId;
      }

      // rootView is passed twice, as the root and as bottomSheet1; the FrameLayout cast runs only
      // after all fourteen children were found.
      return new MapBottomsheetBinding((FrameLayout) rootView, allStationButton, applyFilter,
          bottomSheet1, bottomSheetList, captiveBox, communityBox, listFilterLL, listLoader,
          listView, publicBox, sheetName, showAllStations, showListImg, showListLL,
          tapActionLayout);
    }
    // getResourceName turns the numeric id into its full resource name so the message names the
    // absent child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
