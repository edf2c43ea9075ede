/*
 * Gives typed access to the views of the fragment_upcoming_booking_list layout. Callers inflate
 * through an inflate overload, which delegates to bind, or bind an existing root. bind resolves a
 * RecyclerView and a TextView by id, reuses the ConstraintLayout root for a third field, and
 * throws a NullPointerException naming the first id it cannot find.
 */
package com.torbebex.electreefilib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torbebex.electreefilib.R;

public final class FragmentUpcomingBookingListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView bookinglist;

  @NonNull
  public final TextView nobookingavaile;

  /**
   * Same object as rootView, because bind passes the cast root for both.
   */
  @NonNull
  public final ConstraintLayout upcomingBookingListRootView;

  public FragmentUpcomingBookingListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView bookinglist, @NonNull TextView nobookingavaile,
      @NonNull ConstraintLayout upcomingBookingListRootView) {
    this.rootView = rootView;
    this.bookinglist = bookinglist;
    this.nobookingavaile = nobookingavaile;
    this.upcomingBookingListRootView = upcomingBookingListRootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUpcomingBookingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpcomingBookingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is handled below rather than by the inflater, so root is always the layout's
    // root; when attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_upcoming_booking_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpcomingBookingListBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.bookinglist;
      RecyclerView bookinglist = ViewBindings.findChildViewById(rootView, id);
      if (bookinglist == null) {
        break missingId;
      }

      id = R.id.nobookingavaile;
      TextView nobookingavaile = ViewBindings.findChildViewById(rootView, id);
      if (nobookingavaile == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout; this
      // check runs only after both children are found.
      ConstraintLayout upcomingBookingListRootView = (ConstraintLayout) rootView;

      return new FragmentUpcomingBookingListBinding((ConstraintLayout) rootView, bookinglist,
          nobookingavaile, upcomingBookingListRootView);
    }
    // id holds whichever lookup broke out. For example, if both children are absent, bookinglist
    // is reported because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
