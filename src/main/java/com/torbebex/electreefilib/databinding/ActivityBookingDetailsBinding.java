/*
 * Binds the activity_booking_details layout to typed fields: one RecyclerView and four Buttons
 * found below a LinearLayout root. Both inflate overloads end in bind, which checks the five ids
 * in declaration order. It then either returns a fully populated instance or throws a
 * NullPointerException naming the first missing id.
 */
package com.torbebex.electreefilib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torbebex.electreefilib.R;

@SuppressWarnings("rawtypes")
public final class ActivityBookingDetailsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView bookingDetailsList;

  @NonNull
  public final Button btncancelbooking;

  @NonNull
  public final Button btnstartcharging;

  @NonNull
  public final Button btnstopcharging;

  @NonNull
  public final Button emailinvoice;

  public ActivityBookingDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView bookingDetailsList, @NonNull Button btncancelbooking,
      @NonNull Button btnstartcharging, @NonNull Button btnstopcharging,
      @NonNull Button emailinvoice) {
    this.rootView = rootView;
    this.bookingDetailsList = bookingDetailsList;
    this.btncancelbooking = btncancelbooking;
    this.btnstartcharging = btnstartcharging;
    this.btnstopcharging = btnstopcharging;
    this.emailinvoice = emailinvoice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  @SuppressWarnings("rawtypes")
  public static ActivityBookingDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no parent-derived layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  @SuppressWarnings("rawtypes")
  public static ActivityBookingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root itself. When
    // attachToParent is true the root is added to parent afterwards, which requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.activity_booking_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @SuppressWarnings("rawtypes")
  public static ActivityBookingDetailsBinding bind(@NonNull View rootView) {
    int id;
    // A break from this labeled block skips the return and falls to the error path, with id still
    // holding the id whose lookup failed.
    missingId: {
      id = R.id.booking_detailsList;
      RecyclerView bookingDetailsList = ViewBindings.findChildViewById(rootView, id);
      if (bookingDetailsList == null) {
        break missingId;
      }

      id = R.id.btncancelbooking;
      // The generic lookup is cast by its assignment, so a view with this id that is not a Button
      // throws ClassCastException here instead of returning null.
      Button btncancelbooking = ViewBindings.findChildViewById(rootView, id);
      if (btncancelbooking == null) {
        break missingId;
      }

      id = R.id.btnstartcharging;
      Button btnstartcharging = ViewBindings.findChildViewById(rootView, id);
      if (btnstartcharging == null) {
        break missingId;
      }

      id = R.id.btnstopcharging;
      Button btnstopcharging = ViewBindings.findChildViewById(rootView, id);
      if (btnstopcharging == null) {
        break missingId;
      }

      id = R.id.emailinvoice;
      Button emailinvoice = ViewBindings.findChildViewById(rootView, id);
      if (emailinvoice == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all five lookups succeed, so a different root
      // type fails here with ClassCastException.
      return new ActivityBookingDetailsBinding((LinearLayout) rootView, bookingDetailsList,
          btncancelbooking, btnstartcharging, btnstopcharging, emailinvoice);
    }
    // The failure is thrown rather than returned, so callers never receive a partly filled
    // binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
