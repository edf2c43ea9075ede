/*
 * Holds typed references to the views of the fragment_cancel_booking_list layout: a radio group
 * with two radio buttons, a RecyclerView, a text view and the root LinearLayout. inflate builds
 * the tree and passes its root to bind. bind looks up each child by id in a fixed order and, only
 * if all are present, constructs the binding with final fields. The first missing child ends the
 * lookups and is reported by name in a NullPointerException.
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

public final class FragmentCancelBookingListBinding implements ViewBinding {
  public final LinearLayout rootView;

  @NonNull
  public final RadioGroup bookingFilterRadioGroup;

  /**
   * Same object as rootView: bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final LinearLayout cancelBookingListRootView;

  @NonNull
  public final RecyclerView cancelbookinglist;

  @NonNull
  public final TextView cancelnobookingavaile;

  @NonNull
  public final RadioButton radioCorporateCancelled;

  @NonNull
  public final RadioButton radioUserCancelled;

  /**
   * Stores the views as given, with no checks. Direct callers should pass
   * cancelBookingListRootView equal to rootView to match what bind produces.
   */
  public FragmentCancelBookingListBinding(@NonNull LinearLayout rootView,
      @NonNull RadioGroup bookingFilterRadioGroup,
      @NonNull LinearLayout cancelBookingListRootView, @NonNull RecyclerView cancelbookinglist,
      @NonNull TextView cancelnobookingavaile, @NonNull RadioButton radioCorporateCancelled,
      @NonNull RadioButton radioUserCancelled) {
    this.rootView = rootView;
    this.bookingFilterRadioGroup = bookingFilterRadioGroup;
    this.cancelBookingListRootView = cancelBookingListRootView;
    this.cancelbookinglist = cancelbookinglist;
    this.cancelnobookingavaile = cancelnobookingavaile;
    this.radioCorporateCancelled = radioCorporateCancelled;
    this.radioUserCancelled = radioUserCancelled;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCancelBookingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCancelBookingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the return value the layout root rather than parent.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_cancel_booking_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCancelBookingListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    // id is reassigned before each lookup, so on a break it names the view that failed. For
    // example, with bookingFilterRadioGroup present but cancelbookinglist absent, the cast below
    // has already run and the message names cancelbookinglist.
    missingId: {
      id = R.id.bookingFilterRadioGroup;
      RadioGroup bookingFilterRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (bookingFilterRadioGroup == null) {
        break missingId;
      }

      // The cast happens after the first lookup. A non-LinearLayout root that has
      // bookingFilterRadioGroup fails here with ClassCastException, while one lacking that radio
      // group fails with the missing-view exception instead.
      LinearLayout cancelBookingListRootView = (LinearLayout) rootView;

      id = R.id.cancelbookinglist;
      RecyclerView cancelbookinglist = ViewBindings.findChildViewById(rootView, id);
      if (cancelbookinglist == null) {
        break missingId;
      }

      id = R.id.cancelnobookingavaile;
      TextView cancelnobookingavaile = ViewBindings.findChildViewById(rootView, id);
      if (cancelnobookingavaile == null) {
        break missingId;
      }

      id = R.id.radioCorporateCancelled;
      RadioButton radioCorporateCancelled = ViewBindings.findChildViewById(rootView, id);
      if (radioCorporateCancelled == null) {
        break missingId;
      }

      id = R.id.radioUserCancelled;
      RadioButton radioUserCancelled = ViewBindings.findChildViewById(rootView, id);
      if (radioUserCancelled == null) {
        break missingId;
      }

      return new FragmentCancelBookingListBinding((LinearLayout) rootView, bookingFilterRadioGroup,
          cancelBookingListRootView, cancelbookinglist, cancelnobookingavaile,
          radioCorporateCancelled, radioUserCancelled);
    }
    // Turns the failed id into its full resource name, of the form package:id/entry, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
