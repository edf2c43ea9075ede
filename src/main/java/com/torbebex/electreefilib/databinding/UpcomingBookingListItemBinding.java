/*
 * Collects typed references to every view of the upcoming_booking_list_item layout: text views,
 * buttons, two plain dividers and the nested LinearLayouts that group them. inflate creates the
 * layout detached, adds it to a parent only on request, and passes the root to bind. bind looks up
 * each child by id in a fixed order, stops at the first one that is absent and throws with its
 * resource name. Otherwise it hands all references to the constructor in one positional call. The
 * object holds only final fields, so its references stay fixed to the view tree bind saw.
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

public final class UpcomingBookingListItemBinding implements ViewBinding {
  /**
   * The item's outer LinearLayout; upcomingBookingListItemRootView below holds the same object.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView BookingId;

  @NonNull
  public final TextView ChargingStation;

  @NonNull
  public final TextView Createdon;

  @NonNull
  public final Button acceptPayment;

  @NonNull
  public final TextView bookedOnTxt;

  @NonNull
  public final TextView bookingDate;

  @NonNull
  public final TextView bookingIdTxt;

  @NonNull
  public final TextView bookingTimeTxt;

  @NonNull
  public final Button bookinglistcancelbutton;

  @NonNull
  public final Button bookingliststartbutton;

  @NonNull
  public final TextView bookintime;

  @NonNull
  public final TextView bookouttime;

  @NonNull
  public final TextView chargerCode;

  @NonNull
  public final TextView chargerCodeTxt;

  @NonNull
  public final Button claimRefund;

  @NonNull
  public final Button completeBooking;

  @NonNull
  public final TextView connectorId;

  @NonNull
  public final LinearLayout connectorIdLl;

  @NonNull
  public final TextView connectorIdTxt;

  @NonNull
  public final TextView endTimeTxt;

  @NonNull
  public final Button extendBooking;

  @NonNull
  public final TextView navigate;

  /**
   * Declared as plain View, so any widget type under navigate_divider satisfies the lookup;
   * viewImageDivider is the same.
   */
  @NonNull
  public final View navigateDivider;

  @NonNull
  public final LinearLayout pStatusId;

  @NonNull
  public final TextView paymentStatus;

  @NonNull
  public final TextView paymentStatusTxt;

  @NonNull
  public final LinearLayout startHeadingLl;

  @NonNull
  public final TextView startTimeTitleTxt;

  @NonNull
  public final TextView startTimeTxt;

  @NonNull
  public final LinearLayout timeLayout;

  @NonNull
  public final TextView timer;

  @NonNull
  public final TextView timerLable;

  @NonNull
  public final LinearLayout timerLayout;

  @NonNull
  public final TextView totalTransactionAmount;

  @NonNull
  public final TextView transcationAmountTxt;

  /**
   * Not looked up by id: bind assigns the root itself here, so it is always the same instance as
   * rootView.
   */
  @NonNull
  public final LinearLayout upcomingBookingListItemRootView;

  @NonNull
  public final LinearLayout upcomingBookingListItemSubRootView;

  @NonNull
  public final TextView viewImage;

  @NonNull
  public final View viewImageDivider;

  @NonNull
  public final Button viewchargeprogress;

  @NonNull
  public final TextView waitingToStop;

  /**
   * Every argument is stored in the field of the same name. With many adjacent TextView and
   * LinearLayout parameters the compiler cannot catch a swapped pair, so the argument order in
   * bind's call must match this list exactly.
   */
  public UpcomingBookingListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView BookingId, @NonNull TextView ChargingStation, @NonNull TextView Createdon,
      @NonNull Button acceptPayment, @NonNull TextView bookedOnTxt, @NonNull TextView bookingDate,
      @NonNull TextView bookingIdTxt, @NonNull TextView bookingTimeTxt,
      @NonNull Button bookinglistcancelbutton, @NonNull Button bookingliststartbutton,
      @NonNull TextView bookintime, @NonNull TextView bookouttime, @NonNull TextView chargerCode,
      @NonNull TextView chargerCodeTxt, @NonNull Button claimRefund,
      @NonNull Button completeBooking, @NonNull TextView connectorId,
      @NonNull LinearLayout connectorIdLl, @NonNull TextView connectorIdTxt,
      @NonNull TextView endTimeTxt, @NonNull Button extendBooking, @NonNull TextView navigate,
      @NonNull View navigateDivider, @NonNull LinearLayout pStatusId,
      @NonNull TextView paymentStatus, @NonNull TextView paymentStatusTxt,
      @NonNull LinearLayout startHeadingLl, @NonNull TextView startTimeTitleTxt,
      @NonNull TextView startTimeTxt, @NonNull LinearLayout timeLayout, @NonNull TextView timer,
      @NonNull TextView timerLable, @NonNull LinearLayout timerLayout,
      @NonNull TextView totalTransactionAmount, @NonNull TextView transcationAmountTxt,
      @NonNull LinearLayout upcomingBookingListItemRootView,
      @NonNull LinearLayout upcomingBookingListItemSubRootView, @NonNull TextView viewImage,
      @NonNull View viewImageDivider, @NonNull Button viewchargeprogress,
      @NonNull TextView waitingToStop) {
    // Assignments only; nothing is null-checked here, so the non-null fields rely on callers such
    // as bind having verified each argument.
    this.rootView = rootView;
    this.BookingId = BookingId;
    this.ChargingStation = ChargingStation;
    this.Createdon = Createdon;
    this.acceptPayment = acceptPayment;
    this.bookedOnTxt = bookedOnTxt;
    this.bookingDate = bookingDate;
    this.bookingIdTxt = bookingIdTxt;
    this.bookingTimeTxt = bookingTimeTxt;
    this.bookinglistcancelbutton = bookinglistcancelbutton;
    this.bookingliststartbutton = bookingliststartbutton;
    this.bookintime = bookintime;
    this.bookouttime = bookouttime;
    this.chargerCode = chargerCode;
    this.chargerCodeTxt = chargerCodeTxt;
    this.claimRefund = claimRefund;
    this.completeBooking = completeBooking;
    this.connectorId = connectorId;
    this.connectorIdLl = connectorIdLl;
    this.connectorIdTxt = connectorIdTxt;
    this.endTimeTxt = endTimeTxt;
    this.extendBooking = extendBooking;
    this.navigate = navigate;
    this.navigateDivider = navigateDivider;
    this.pStatusId = pStatusId;
    this.paymentStatus = paymentStatus;
    this.paymentStatusTxt = paymentStatusTxt;
    this.startHeadingLl = startHeadingLl;
    this.startTimeTitleTxt = startTimeTitleTxt;
    this.startTimeTxt = startTimeTxt;
    this.timeLayout = timeLayout;
    this.timer = timer;
    this.timerLable = timerLable;
    this.timerLayout = timerLayout;
    this.totalTransactionAmount = totalTransactionAmount;
    this.transcationAmountTxt = transcationAmountTxt;
    this.upcomingBookingListItemRootView = upcomingBookingListItemRootView;
    this.upcomingBookingListItemSubRootView = upcomingBookingListItemSubRootView;
    this.viewImage = viewImage;
    this.viewImageDivider = viewImageDivider;
    this.viewchargeprogress = viewchargeprogress;
    this.waitingToStop = waitingToStop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Satisfies ViewBinding by returning the LinearLayout root, the view a caller adds to the
    // hierarchy.
    return rootView;
  }

  /**
   * Delegates with no parent and no attachment; the caller must add the returned root to a
   * container itself before it can be shown.
   */
  @NonNull
  public static UpcomingBookingListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater drops the root's layout_* attributes, so the item gets layout
    // params only from the container it is later added to.
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent only works with a non-null parent, which is also the case where the parent's
   * type shapes the root's layout params.
   */
  @NonNull
  public static UpcomingBookingListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so inflate returns the item root instead
    // of the parent and bind receives the right view.
    View root = inflater.inflate(R.layout.upcoming_booking_list_item, parent, false);
    // A true flag with a null parent reaches addView on null and throws NullPointerException
    // before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpcomingBookingListItemBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    // The labeled block is the single failure exit: any null result breaks out with id still set,
    // and only a complete set of views reaches the return inside it.
    missingId: {
      // First lookup; when several views are missing, the earliest in this sequence is reported,
      // e.g. with BookingId and waitingToStop both absent only BookingId appears in the message.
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

      id = R.id.acceptPayment;
      // The generic result takes the variable's type, so a view with id acceptPayment that is not
      // a Button fails with ClassCastException here, outside the missing-id path.
      Button acceptPayment = ViewBindings.findChildViewById(rootView, id);
      if (acceptPayment == null) {
        break missingId;
      }

      // The id booked_on_txt maps to the variable bookedOnTxt; renaming the id in the layout
      // requires this R.id reference to change with it.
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

      id = R.id.booking_id_txt;
      TextView bookingIdTxt = ViewBindings.findChildViewById(rootView, id);
      if (bookingIdTxt == null) {
        break missingId;
      }

      id = R.id.booking_time_txt;
      TextView bookingTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (bookingTimeTxt == null) {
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

      // chargerCode and charger_code_txt are distinct ids bound to distinct fields; the same
      // pairing holds for connectorId and connector_id_txt, and for paymentStatus and
      // payment_status_txt.
      id = R.id.chargerCode;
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

      id = R.id.completeBooking;
      Button completeBooking = ViewBindings.findChildViewById(rootView, id);
      if (completeBooking == null) {
        break missingId;
      }

      id = R.id.connectorId;
      TextView connectorId = ViewBindings.findChildViewById(rootView, id);
      if (connectorId == null) {
        break missingId;
      }

      id = R.id.connector_id_ll;
      LinearLayout connectorIdLl = ViewBindings.findChildViewById(rootView, id);
      if (connectorIdLl == null) {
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

      id = R.id.extendBooking;
      Button extendBooking = ViewBindings.findChildViewById(rootView, id);
      if (extendBooking == null) {
        break missingId;
      }

      id = R.id.navigate;
      TextView navigate = ViewBindings.findChildViewById(rootView, id);
      if (navigate == null) {
        break missingId;
      }

      id = R.id.navigate_divider;
      // navigate_divider is requested as View, so only its absence can fail this step, never its
      // widget type.
      View navigateDivider = ViewBindings.findChildViewById(rootView, id);
      if (navigateDivider == null) {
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

      id = R.id.start_heading_ll;
      LinearLayout startHeadingLl = ViewBindings.findChildViewById(rootView, id);
      if (startHeadingLl == null) {
        break missingId;
      }

      id = R.id.start_time_title_txt;
      TextView startTimeTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (startTimeTitleTxt == null) {
        break missingId;
      }

      id = R.id.start_time_txt;
      TextView startTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (startTimeTxt == null) {
        break missingId;
      }

      // timeLayout and timerLayout are distinct ids one letter apart; each is resolved and checked
      // on its own.
      id = R.id.timeLayout;
      LinearLayout timeLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeLayout == null) {
        break missingId;
      }

      id = R.id.timer;
      TextView timer = ViewBindings.findChildViewById(rootView, id);
      if (timer == null) {
        break missingId;
      }

      id = R.id.timerLable;
      TextView timerLable = ViewBindings.findChildViewById(rootView, id);
      if (timerLable == null) {
        break missingId;
      }

      id = R.id.timerLayout;
      LinearLayout timerLayout = ViewBindings.findChildViewById(rootView, id);
      if (timerLayout == null) {
        break missingId;
      }

      id = R.id.totalTransactionAmount;
      TextView totalTransactionAmount = ViewBindings.findChildViewById(rootView, id);
      if (totalTransactionAmount == null) {
        break missingId;
      }

      id = R.id.transcation_amount_txt;
      TextView transcationAmountTxt = ViewBindings.findChildViewById(rootView, id);
      if (transcationAmountTxt == null) {
        break missingId;
      }

      // No lookup: the root itself is this field's view. id is left unchanged, so a root that is
      // not a LinearLayout throws ClassCastException rather than reporting a missing id.
      LinearLayout upcomingBookingListItemRootView = (LinearLayout) rootView;

      id = R.id.upcoming_booking_list_item_sub_root_view;
      // Resolved by its own id under the root, unlike the root cast just above.
      LinearLayout upcomingBookingListItemSubRootView = ViewBindings.findChildViewById(rootView, id);
      if (upcomingBookingListItemSubRootView == null) {
        break missingId;
      }

      id = R.id.viewImage;
      TextView viewImage = ViewBindings.findChildViewById(rootView, id);
      if (viewImage == null) {
        break missingId;
      }

      // The id viewImage_divider is looked up exactly as written and bound to viewImageDivider.
      id = R.id.viewImage_divider;
      View viewImageDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewImageDivider == null) {
        break missingId;
      }

      id = R.id.viewchargeprogress;
      Button viewchargeprogress = ViewBindings.findChildViewById(rootView, id);
      if (viewchargeprogress == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means every required child was found.
      id = R.id.waitingToStop;
      TextView waitingToStop = ViewBindings.findChildViewById(rootView, id);
      if (waitingToStop == null) {
        break missingId;
      }

      // Arguments follow the constructor's order; rootView and upcomingBookingListItemRootView are
      // the same object passed twice.
      return new UpcomingBookingListItemBinding((LinearLayout) rootView, BookingId, ChargingStation,
          Createdon, acceptPayment, bookedOnTxt, bookingDate, bookingIdTxt, bookingTimeTxt,
          bookinglistcancelbutton, bookingliststartbutton, bookintime, bookouttime, chargerCode,
          chargerCodeTxt, claimRefund, completeBooking, connectorId, connectorIdLl, connectorIdTxt,
          endTimeTxt, extendBooking, navigate, navigateDivider, pStatusId, paymentStatus,
          paymentStatusTxt, startHeadingLl, startTimeTitleTxt, startTimeTxt, timeLayout, timer,
          timerLable, timerLayout, totalTransactionAmount, transcationAmountTxt,
          upcomingBookingListItemRootView, upcomingBookingListItemSubRootView, viewImage,
          viewImageDivider, viewchargeprogress, waitingToStop);
    }
    // Reached only via break; getResourceName converts the id into package:id/entry form, so a
    // missing timerLable yields a message ending in id/timerLable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
