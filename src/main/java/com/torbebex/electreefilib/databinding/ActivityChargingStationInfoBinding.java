/*
 * Inflates the activity_charging_station_info layout, or accepts a tree inflated from it, and
 * resolves ten descendants by id into public final fields alongside the root. Both inflate
 * overloads finish in bind, which looks the views up in a fixed order. It throws a
 * NullPointerException naming the first absent id and otherwise builds the binding. The root must
 * be a CoordinatorLayout and is stored twice, as rootView and as mainContent.
 */
package com.torbebex.electreefilib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.torbebex.electreefilib.R;

public final class ActivityChargingStationInfoBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final RatingBar Ratings;

  @NonNull
  public final TextView StationName;

  @NonNull
  public final LinearLayout appbar;

  @NonNull
  public final ImageView chargingInfoLogoImg;

  @NonNull
  public final ViewPager container;

  @NonNull
  public final TextView lastUseTime;

  @NonNull
  public final TextView logoName;

  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final TextView reviewCount;

  @NonNull
  public final TextView reviewTxt;

  @NonNull
  public final TabLayout tabs;

  /**
   * Stores the views as given, without checks. bind supplies non-null values, and mainContent is
   * the same object as rootView.
   */
  public ActivityChargingStationInfoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RatingBar Ratings, @NonNull TextView StationName, @NonNull LinearLayout appbar,
      @NonNull ImageView chargingInfoLogoImg, @NonNull ViewPager container,
      @NonNull TextView lastUseTime, @NonNull TextView logoName,
      @NonNull CoordinatorLayout mainContent, @NonNull TextView reviewCount,
      @NonNull TextView reviewTxt, @NonNull TabLayout tabs) {
    this.rootView = rootView;
    this.Ratings = Ratings;
    this.StationName = StationName;
    this.appbar = appbar;
    this.chargingInfoLogoImg = chargingInfoLogoImg;
    this.container = container;
    this.lastUseTime = lastUseTime;
    this.logoName = logoName;
    this.mainContent = mainContent;
    this.reviewCount = reviewCount;
    this.reviewTxt = reviewTxt;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChargingStationInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChargingStationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root, not parent. When
    // attachToParent is true, a non-null parent is required, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_charging_station_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChargingStationInfoBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id so the error can name it.
    int id;
    // A failed lookup breaks here and skips the return, leaving id set to the failing id for the
    // error below. Later ids are then not checked.
    missingId: {
      id = R.id.Ratings;
      RatingBar Ratings = ViewBindings.findChildViewById(rootView, id);
      if (Ratings == null) {
        break missingId;
      }

      id = R.id.StationName;
      TextView StationName = ViewBindings.findChildViewById(rootView, id);
      if (StationName == null) {
        break missingId;
      }

      id = R.id.appbar;
      LinearLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.chargingInfoLogoImg;
      ImageView chargingInfoLogoImg = ViewBindings.findChildViewById(rootView, id);
      if (chargingInfoLogoImg == null) {
        break missingId;
      }

      // Typed as ViewPager. A view with this id but of another class makes the assignment throw
      // ClassCastException rather than be reported missing.
      id = R.id.container;
      ViewPager container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.lastUseTime;
      TextView lastUseTime = ViewBindings.findChildViewById(rootView, id);
      if (lastUseTime == null) {
        break missingId;
      }

      id = R.id.logoName;
      TextView logoName = ViewBindings.findChildViewById(rootView, id);
      if (logoName == null) {
        break missingId;
      }

      // The coordinator root is cast, not looked up, so mainContent is the same object as
      // rootView. A different root type throws ClassCastException once this line is reached.
      CoordinatorLayout mainContent = (CoordinatorLayout) rootView;

      id = R.id.reviewCount;
      TextView reviewCount = ViewBindings.findChildViewById(rootView, id);
      if (reviewCount == null) {
        break missingId;
      }

      id = R.id.review_txt;
      TextView reviewTxt = ViewBindings.findChildViewById(rootView, id);
      if (reviewTxt == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      return new ActivityChargingStationInfoBinding((CoordinatorLayout) rootView, Ratings,
          StationName, appbar, chargingInfoLogoImg, container, lastUseTime, logoName, mainContent,
          reviewCount, reviewTxt, tabs);
    }
    // Turns the failed integer id into its resource name, such as one ending in id/tabs when only
    // the last lookup failed, so the exception names the view. bind never returns a partly filled
    // binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
