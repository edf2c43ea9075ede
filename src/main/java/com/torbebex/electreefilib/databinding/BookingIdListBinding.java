/*
 * Wraps one inflated booking row layout so callers get typed references to its text fields,
 * buttons and nested LinearLayouts instead of searching the tree themselves. Both inflate
 * overloads produce the root view and pass it to bind. bind looks up each required child in a
 * fixed order and stops at the first one that is missing. The resulting object holds only final
 * references, so it stays tied to the one view tree it was built from; to show another row, bind
 * or inflate again.
 */
package com.torbebex.electreefilib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torbebex.electreefilib.R;

/**
 * Holder of view references; every field is set once in the constructor and never reassigned.
 */
public final class BookingIdListBinding implements ViewBinding {
  /**
   * Outermost view of the layout, returned by getRoot; when built through bind it is the same
   * object as cancelBookingItemView.
   */
  public final LinearLayout rootView;

  @NonNull
  public final TextView BookingId;

  @NonNull
  public final TextView ChargingStation;

  @NonNull
  public final TextView Createdon;

  @NonNull
  public final TextView bookedOnTxt;

  @NonNull
  public final TextView bookingDate;

  @NonNull
  public final TextView bookingDateTxt;

  @NonNull
  public final TextView bookingIdTxt;

  @NonNull
  public final Button bookinglistcancelbutton;

  @NonNull
  public final Button bookingliststartbutton;

  @NonNull
  public final TextView bookintime;

  @NonNull
  public final TextView bookouttime;

  /**
   * Not found by id: bind assigns the root view itself here, so this and rootView refer to one
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout cancelBookingItemView;

  @NonNull
  public final LinearLayout cancelBookingSubItemView;

  @NonNull
  public final LinearLayout cancelBookingSubSubItemView;

  @NonNull
  public final TextView chargerCode;

  @NonNull
  public final TextView chargerCodeTxt;

  @NonNull
  public final Button claimRefund;

  @NonNull
  public final TextView connectorId;

  @NonNull
  public final TextView connectorIdTxt;

  @NonNull
  public final TextView endTimeTxt;

  @NonNull
  public final LinearLayout pStatusId;

  @NonNull
  public final TextView paymentStatus;

  @NonNull
  public final TextView paymentStatusTxt;

  @NonNull
  public final TextView startTimeTxt;

  @NonNull
  public final LinearLayout timeLayout;

  @NonNull
  public final TextView totalTransactionAmount;

  @NonNull
  public final TextView transactionAmountTxt;

  @NonNull
  public final Button viewchargeprogress;

  /**
   * Stores the given views without checking them; bind is the path that ensures each one was
   * found, so direct callers must pass non-null views themselves.
   */
  public BookingIdListBinding(@NonNull LinearLayout rootView, @NonNull TextView BookingId,
      @NonNull TextView ChargingStation, @NonNull TextView Createdon, @NonNull TextView bookedOnTxt,
      @NonNull TextView bookingDate, @NonNull TextView bookingDateTxt,
      @NonNull TextView bookingIdTxt, @NonNull Button bookinglistcancelbutton,
      @NonNull Button bookingliststartbutton, @NonNull TextView bookintime,
      @NonNull TextView bookouttime, @NonNull LinearLayout cancelBookingItemView,
      @NonNull LinearLayout cancelBookingSubItemView,
      @NonNull LinearLayout cancelBookingSubSubItemView, @NonNull TextView chargerCode,
      @NonNull TextView chargerCodeTxt, @NonNull Button claimRefund,
      @NonNull TextView connectorId, @NonNull TextView connectorIdTxt,
      @NonNull TextView endTimeTxt, @NonNull LinearLayout pStatusId,
      @NonNull TextView paymentStatus, @NonNull TextView paymentStatusTxt,
      @NonNull TextView startTimeTxt, @NonNull LinearLayout timeLayout,
      @NonNull TextView totalTransactionAmount, @NonNull TextView transactionAmountTxt,
      @NonNull Button viewchargeprogress) {
    this.rootView = rootView;
    this.BookingId = BookingId;
    this.ChargingStation = ChargingStation;
    this.Createdon = Createdon;
    this.bookedOnTxt = bookedOnTxt;
    this.bookingDate = bookingDate;
    this.bookingDateTxt = bookingDateTxt;
    this.bookingIdTxt = bookingIdTxt;
    this.bookinglistcancelbutton = bookinglistcancelbutton;
    this.bookingliststartbutton = bookingliststartbutton;
    this.bookintime = bookintime;
    this.bookouttime = bookouttime;
    this.cancelBookingItemView = cancelBookingItemView;
    this.cancelBookingSubItemView = cancelBookingSubItemView;
    this.cancelBookingSubSubItemView = cancelBookingSubSubItemView;
    this.chargerCode = chargerCode;
    this.chargerCodeTxt = chargerCodeTxt;
    this.claimRefund = claimRefund;
    this.connectorId = connectorId;
    this.connectorIdTxt = connectorIdTxt;
    this.endTimeTxt = endTimeTxt;
    this.pStatusId = pStatusId;
    this.paymentStatus = paymentStatus;
    this.paymentStatusTxt = paymentStatusTxt;
    this.startTimeTxt = startTimeTxt;
    this.timeLayout = timeLayout;
    this.totalTransactionAmount = totalTransactionAmount;
    this.transactionAmountTxt = transactionAmountTxt;
    this.viewchargeprogress = viewchargeprogress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the root's layout_ attributes are not turned into layout params, and the
   * caller must add getRoot() to a container itself.
   */
  @NonNull
  public static BookingIdListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookingIdListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the row root rather than the parent; attaching is done
    // separately below, so bind always receives the row root.
    View root = inflater.inflate(R.layout.booking_id_list, parent, false);
    // A true flag requires a non-null parent, because addView is called on it directly; a null
    // parent with true throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can be given a view already inflated from this layout elsewhere, which avoids inflating it
   * twice; throws if any required child is absent.
   */
  @NonNull
  public static BookingIdListBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names exactly the view that was
    // not found.
    int id;
    // Labeled block used as the single failure exit: each null lookup breaks out to the error code
    // below, and only a full pass reaches the return.
    missingId: {
      // Lookups search below rootView; if rootView is not a ViewGroup this first lookup returns
      // null and the error names BookingId.
      id = R.id.BookingId;
      TextView BookingId = ViewBindings.findChildViewById(rootView, id);
      if (BookingId == null) {
        break missingId;
      }

      id = R.id.ChargingStation;
      TextView ChargingStation = ViewBindings.findChildViewById(rootView, id);
      if (ChargingStation == null) {
        break missingId;
      }

      id = R.id.Createdon;
      TextView Createdon = ViewBindings.findChildViewById(rootView, id);
      if (Createdon == null) {
        break missingId;
      }

      id = R.id.booked_on_txt;
      TextView bookedOnTxt = ViewBindings.findChildViewById(rootView, id);
      if (bookedOnTxt == null) {
        break missingId;
      }

      id = R.id.bookingDate;
      TextView bookingDate = ViewBindings.findChildViewById(rootView, id);
      if (bookingDate == null) {
        break missingId;
      }

      id = R.id.booking_date_txt;
      TextView bookingDateTxt = ViewBindings.findChildViewById(rootView, id);
      if (bookingDateTxt == null) {
        break missingId;
      }

      id = R.id.booking_id_txt;
      TextView bookingIdTxt = ViewBindings.findChildViewById(rootView, id);
      if (bookingIdTxt == null) {
        break missingId;
      }

      id = R.id.bookinglistcancelbutton;
      Button bookinglistcancelbutton = ViewBindings.findChildViewById(rootView, id);
      if (bookinglistcancelbutton == null) {
        break missingId;
      }

      id = R.id.bookingliststartbutton;
      Button bookingliststartbutton = ViewBindings.findChildViewById(rootView, id);
      if (bookingliststartbutton == null) {
        break missingId;
      }

      id = R.id.bookintime;
      TextView bookintime = ViewBindings.findChildViewById(rootView, id);
      if (bookintime == null) {
        break missingId;
      }

      id = R.id.bookouttime;
      TextView bookouttime = ViewBindings.findChildViewById(rootView, id);
      if (bookouttime == null) {
        break missingId;
      }

      // The root itself is this LinearLayout, so it is cast rather than searched for; a ViewGroup
      // root of another type throws ClassCastException here, not the missing-view error.
      LinearLayout cancelBookingItemView = (LinearLayout) rootView;

      // Checks resume in sequence; only the first missing id is reported, even if later ones are
      // absent too.
      id = R.id.cancel_booking_sub_item_view;
      LinearLayout cancelBookingSubItemView = ViewBindings.findChildViewById(rootView, id);
      if (cancelBookingSubItemView == null) {
        break missingId;
      }

      id = R.id.cancel_booking_sub_sub_item_view;
      LinearLayout cancelBookingSubSubItemView = ViewBindings.findChildViewById(rootView, id);
      if (cancelBookingSubSubItemView == null) {
        break missingId;
      }

      id = R.id.charger_code;
      TextView chargerCode = ViewBindings.findChildViewById(rootView, id);
      if (chargerCode == null) {
        break missingId;
      }

      id = R.id.charger_code_txt;
      TextView chargerCodeTxt = ViewBindings.findChildViewById(rootView, id);
      if (chargerCodeTxt == null) {
        break missingId;
      }

      id = R.id.claimRefund;
      Button claimRefund = ViewBindings.findChildViewById(rootView, id);
      if (claimRefund == null) {
        break missingId;
      }

      id = R.id.connector_id;
      TextView connectorId = ViewBindings.findChildViewById(rootView, id);
      if (connectorId == null) {
        break missingId;
      }

      id = R.id.connector_id_txt;
      TextView connectorIdTxt = ViewBindings.findChildViewById(rootView, id);
      if (connectorIdTxt == null) {
        break missingId;
      }

      id = R.id.end_time_txt;
      TextView endTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (endTimeTxt == null) {
        break missingId;
      }

      id = R.id.pStatusId;
      LinearLayout pStatusId = ViewBindings.findChildViewById(rootView, id);
      if (pStatusId == null) {
        break missingId;
      }

      id = R.id.paymentStatus;
      TextView paymentStatus = ViewBindings.findChildViewById(rootView, id);
      if (paymentStatus == null) {
        break missingId;
      }

      id = R.id.payment_status_txt;
      TextView paymentStatusTxt = ViewBindings.findChildViewById(rootView, id);
      if (paymentStatusTxt == null) {
        break missingId;
      }

      id = R.id.start_time_txt;
      TextView startTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (startTimeTxt == null) {
        break missingId;
      }

      id = R.id.timeLayout;
      LinearLayout timeLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeLayout == null) {
        break missingId;
      }

      id = R.id.totalTransactionAmount;
      TextView totalTransactionAmount = ViewBindings.findChildViewById(rootView, id);
      if (totalTransactionAmount == null) {
        break missingId;
      }

      id = R.id.transaction_amount_txt;
      TextView transactionAmountTxt = ViewBindings.findChildViewById(rootView, id);
      if (transactionAmountTxt == null) {
        break missingId;
      }

      id = R.id.viewchargeprogress;
      Button viewchargeprogress = ViewBindings.findChildViewById(rootView, id);
      if (viewchargeprogress == null) {
        break missingId;
      }

      // Reached only after all 27 lookups and the root cast succeed; arguments follow the
      // constructor's parameter order, and since many share the TextView type, a swap would
      // compile yet wire the wrong views.
      return new BookingIdListBinding((LinearLayout) rootView, BookingId, ChargingStation,
          Createdon, bookedOnTxt, bookingDate, bookingDateTxt, bookingIdTxt,
          bookinglistcancelbutton, bookingliststartbutton, bookintime, bookouttime,
          cancelBookingItemView, cancelBookingSubItemView, cancelBookingSubSubItemView,
          chargerCode, chargerCodeTxt, claimRefund, connectorId, connectorIdTxt, endTimeTxt,
          pStatusId, paymentStatus, paymentStatusTxt, startTimeTxt, timeLayout,
          totalTransactionAmount, transactionAmountTxt, viewchargeprogress);
    }
    // Turns the id left in id into its full resource name; for example, a missing booked_on_txt
    // gives a name ending in id/booked_on_txt.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout whose ids no longer match these fields fails here, at bind time, rather than later
    // at first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
