/*
 * Binds the booking-history layout, a LinearLayout root holding a RadioGroup, two RadioButtons, a
 * RecyclerView and a TextView. The inflate overloads create the view tree and hand it to bind,
 * which looks up each required child in turn and fails fast, naming the first id it cannot find.
 * The root is cast and kept in two fields, rootView and historyBookingRootView, which hold the
 * same object whenever the binding comes from bind.
 */
package com.torbebex.electreefilib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torbebex.electreefilib.R;

public final class FragmentHistoryBookingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RadioGroup bookingFilterRadioGroup;

  /**
   * Alias of rootView set by bind from the root itself, not from a child lookup.
   */
  @NonNull
  public final LinearLayout historyBookingRootView;

  @NonNull
  public final RecyclerView historybookinglist;

  @NonNull
  public final TextView historynobookingavaile;

  @NonNull
  public final RadioButton radioCorporateHistory;

  @NonNull
  public final RadioButton radioUserHistory;

  /**
   * Assigns without checks; built directly rather than through bind, the two root fields could be
   * given different views.
   */
  public FragmentHistoryBookingBinding(@NonNull LinearLayout rootView,
      @NonNull RadioGroup bookingFilterRadioGroup,
      @NonNull LinearLayout historyBookingRootView,
      @NonNull RecyclerView historybookinglist,
      @NonNull TextView historynobookingavaile,
      @NonNull RadioButton radioCorporateHistory,
      @NonNull RadioButton radioUserHistory) {
    this.rootView = rootView;
    this.bookingFilterRadioGroup = bookingFilterRadioGroup;
    this.historyBookingRootView = historyBookingRootView;
    this.historybookinglist = historybookinglist;
    this.historynobookingavaile = historynobookingavaile;
    this.radioCorporateHistory = radioCorporateHistory;
    this.radioUserHistory = radioUserHistory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistoryBookingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoryBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; any attaching is done by hand on the next lines.
    View root = inflater.inflate(R.layout.fragment_history_booking, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistoryBookingBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bookingFilterRadioGroup;
      // First lookup, so if the radio group is absent bind throws before the root is ever cast.
      RadioGroup bookingFilterRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (bookingFilterRadioGroup == null) {
        break missingId;
      }

      // Unlike the other fields this uses the root itself; a root that is not a LinearLayout
      // throws ClassCastException here, but only after the radio group was found.
      LinearLayout historyBookingRootView = (LinearLayout) rootView;

      id = R.id.historybookinglist;
      RecyclerView historybookinglist = ViewBindings.findChildViewById(rootView, id);
      if (historybookinglist == null) {
        break missingId;
      }

      id = R.id.historynobookingavaile;
      TextView historynobookingavaile = ViewBindings.findChildViewById(rootView, id);
      if (historynobookingavaile == null) {
        break missingId;
      }

      id = R.id.radioCorporateHistory;
      RadioButton radioCorporateHistory = ViewBindings.findChildViewById(rootView, id);
      if (radioCorporateHistory == null) {
        break missingId;
      }

      id = R.id.radioUserHistory;
      RadioButton radioUserHistory = ViewBindings.findChildViewById(rootView, id);
      if (radioUserHistory == null) {
        break missingId;
      }

      // Reached only when all four child lookups succeeded.
      return new FragmentHistoryBookingBinding((LinearLayout) rootView, bookingFilterRadioGroup,
          historyBookingRootView, historybookinglist, historynobookingavaile,
          radioCorporateHistory, radioUserHistory);
    }
    // If the list and the TextView were both missing, only historybookinglist is reported, because
    // lookups stop at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
