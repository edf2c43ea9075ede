/*
 * Holds typed references to the preferences layout's four LinearLayout rows under a
 * ConstraintLayout root. inflate builds the layout and passes its root to bind, which looks up
 * each row by id and builds the binding only when all are present. Otherwise it throws a
 * NullPointerException naming the first missing id. The rows are the only state, fixed once
 * construction finishes.
 */
package com.torbebex.electreefilib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torbebex.electreefilib.R;

public final class ActivityPreferencesBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout chargingStationVisibilityLL;

  @NonNull
  public final LinearLayout languageSetting;

  @NonNull
  public final LinearLayout notificationNearBy;

  @NonNull
  public final LinearLayout notificationSettingsLL;

  /**
   * Assigns the four rows without checking them; only bind verifies that each one exists.
   */
  public ActivityPreferencesBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout chargingStationVisibilityLL, @NonNull LinearLayout languageSetting,
      @NonNull LinearLayout notificationNearBy, @NonNull LinearLayout notificationSettingsLL) {
    this.rootView = rootView;
    this.chargingStationVisibilityLL = chargingStationVisibilityLL;
    this.languageSetting = languageSetting;
    this.notificationNearBy = notificationNearBy;
    this.notificationSettingsLL = notificationSettingsLL;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreferencesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, not the parent, which bind
    // needs; a given parent still supplies LayoutParams.
    View root = inflater.inflate(R.layout.activity_preferences, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreferencesBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the error.
    int id;
    // A failed lookup breaks here with id naming the absent row; if languageSetting is missing,
    // chargingStationVisibilityLL has already been found and the exception names languageSetting.
    missingId: {
      id = R.id.chargingStationVisibilityLL;
      LinearLayout chargingStationVisibilityLL = ViewBindings.findChildViewById(rootView, id);
      if (chargingStationVisibilityLL == null) {
        break missingId;
      }

      id = R.id.languageSetting;
      LinearLayout languageSetting = ViewBindings.findChildViewById(rootView, id);
      if (languageSetting == null) {
        break missingId;
      }

      id = R.id.notificationNearBy;
      LinearLayout notificationNearBy = ViewBindings.findChildViewById(rootView, id);
      if (notificationNearBy == null) {
        break missingId;
      }

      id = R.id.notificationSettingsLL;
      LinearLayout notificationSettingsLL = ViewBindings.findChildViewById(rootView, id);
      if (notificationSettingsLL == null) {
        break missingId;
      }

      // The cast needs the layout's top view to be a ConstraintLayout; any other root fails with
      // ClassCastException instead of the missing-view error.
      return new ActivityPreferencesBinding((ConstraintLayout) rootView,
          chargingStationVisibilityLL, languageSetting, notificationNearBy, notificationSettingsLL);
    }
    // Turns the numeric id into its resource name for the message; an id unknown to rootView's
    // resources makes getResourceName throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
