/*
 * Holds typed references to every view the booking_history_list_item layout must contain, found
 * once so list code can fill and wire them without repeated lookups. Both inflate overloads funnel
 * into bind, which walks the required IDs in a fixed order and either returns a fully populated
 * binding or throws, naming the first ID it could not find. Apart from these final references the
 * binding keeps no state. The root LinearLayout is stored twice, as rootView and as
 * completeBookingRootView, so both fields point at one object.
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
 * Every field is final and annotated non-null; bind keeps that promise by refusing to construct an
 * instance until each lookup has succeeded.
 */
public final class BookingHistoryListItemBinding implements ViewBinding {
    /**
     * Top-level view of the inflated item, returned by getRoot; the same reference is also held in
     * completeBookingRootView.
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * Fields with and without the Txt suffix, such as BookingId and bookingIdTxt, are distinct
     * TextViews, each found by its own ID in bind.
     */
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
    public final TextView bookintime;

    @NonNull
    public final TextView bookouttime;

    @NonNull
    public final TextView chargerCode;

    @NonNull
    public final LinearLayout chargerCodeLl;

    @NonNull
    public final TextView chargerCodeTxt;

    @NonNull
    public final TextView chargingTime;

    @NonNull
    public final TextView chargingTimeTxt;

    /**
     * Not looked up by ID: bind assigns the root itself, so this always equals rootView.
     */
    @NonNull
    public final LinearLayout completeBookingRootView;

    @NonNull
    public final LinearLayout completeBookingSubRootView;

    @NonNull
    public final LinearLayout completeBookingSubSubRootView;

    @NonNull
    public final TextView connectorId;

    @NonNull
    public final LinearLayout connectorIdLl;

    @NonNull
    public final TextView connectorIdTxt;

    @NonNull
    public final TextView endTimeTxt;

    @NonNull
    public final TextView energyConsume;

    @NonNull
    public final LinearLayout energyConsumeLl;

    @NonNull
    public final TextView energyConsumeTxt;

    /**
     * The three buttons are exposed only as references; nothing here attaches click handling, so
     * listeners must be set by whoever holds the binding.
     */
    @NonNull
    public final Button generateInvoiceButton;

    @NonNull
    public final Button makePayment;

    @NonNull
    public final Button makeRefund;

    @NonNull
    public final LinearLayout pStatusId;

    @NonNull
    public final TextView paymentStatus;

    @NonNull
    public final TextView paymentStatusTxt;

    @NonNull
    public final TextView startTimeTxt;

    @NonNull
    public final TextView totalTransactionAmount;

    @NonNull
    public final LinearLayout transactionAmountLl;

    @NonNull
    public final TextView transactionAmountTxt;

    /**
     * Arguments are positional and most share the TextView type, so swapping two of them still
     * compiles; the order here must match the single call in bind exactly.
     */
    public BookingHistoryListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView BookingId,
            @NonNull TextView ChargingStation, @NonNull TextView Createdon, @NonNull TextView bookedOnTxt,
            @NonNull TextView bookingDate, @NonNull TextView bookingDateTxt, @NonNull TextView bookingIdTxt,
            @NonNull TextView bookintime, @NonNull TextView bookouttime, @NonNull TextView chargerCode,
            @NonNull LinearLayout chargerCodeLl, @NonNull TextView chargerCodeTxt, @NonNull TextView chargingTime,
            @NonNull TextView chargingTimeTxt, @NonNull LinearLayout completeBookingRootView,
            @NonNull LinearLayout completeBookingSubRootView,
            @NonNull LinearLayout completeBookingSubSubRootView, @NonNull TextView connectorId,
            @NonNull LinearLayout connectorIdLl, @NonNull TextView connectorIdTxt, @NonNull TextView endTimeTxt,
            @NonNull TextView energyConsume, @NonNull LinearLayout energyConsumeLl,
            @NonNull TextView energyConsumeTxt, @NonNull Button generateInvoiceButton, @NonNull Button makePayment,
            @NonNull Button makeRefund, @NonNull LinearLayout pStatusId, @NonNull TextView paymentStatus,
            @NonNull TextView paymentStatusTxt, @NonNull TextView startTimeTxt,
            @NonNull TextView totalTransactionAmount, @NonNull LinearLayout transactionAmountLl,
            @NonNull TextView transactionAmountTxt) {
        this.rootView = rootView;
        this.BookingId = BookingId;
        this.ChargingStation = ChargingStation;
        this.Createdon = Createdon;
        this.bookedOnTxt = bookedOnTxt;
        this.bookingDate = bookingDate;
        this.bookingDateTxt = bookingDateTxt;
        this.bookingIdTxt = bookingIdTxt;
        this.bookintime = bookintime;
        this.bookouttime = bookouttime;
        this.chargerCode = chargerCode;
        this.chargerCodeLl = chargerCodeLl;
        this.chargerCodeTxt = chargerCodeTxt;
        this.chargingTime = chargingTime;
        this.chargingTimeTxt = chargingTimeTxt;
        this.completeBookingRootView = completeBookingRootView;
        this.completeBookingSubRootView = completeBookingSubRootView;
        this.completeBookingSubSubRootView = completeBookingSubSubRootView;
        this.connectorId = connectorId;
        this.connectorIdLl = connectorIdLl;
        this.connectorIdTxt = connectorIdTxt;
        this.endTimeTxt = endTimeTxt;
        this.energyConsume = energyConsume;
        this.energyConsumeLl = energyConsumeLl;
        this.energyConsumeTxt = energyConsumeTxt;
        this.generateInvoiceButton = generateInvoiceButton;
        this.makePayment = makePayment;
        this.makeRefund = makeRefund;
        this.pStatusId = pStatusId;
        this.paymentStatus = paymentStatus;
        this.paymentStatusTxt = paymentStatusTxt;
        this.startTimeTxt = startTimeTxt;
        this.totalTransactionAmount = totalTransactionAmount;
        this.transactionAmountLl = transactionAmountLl;
        this.transactionAmountTxt = transactionAmountTxt;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Same object as completeBookingRootView, since bind passes the root for both.
        return rootView;
    }

    @NonNull
    public static BookingHistoryListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with no parent: the root gets no parent-derived layout params and is
        // not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BookingHistoryListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater is never asked to attach, so the returned view is always the layout root
        // rather than the parent. A true flag with a null parent fails at addView with
        // NullPointerException.
        View root = inflater.inflate(R.layout.booking_history_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after attaching, so when attachToParent is true and a child is missing, the
        // exception is thrown after the root has already been added to parent.
        return bind(root);
    }

    @NonNull
    public static BookingHistoryListItemBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its resource name.
        int id;
        // The labeled block lets every failed lookup jump to the shared throw below. Each step
        // assigns id just before its lookup, so at any break id holds the ID that was being
        // searched for.
        missingId: {
            // Lookups run in this fixed order, so with several children missing only the first in
            // the sequence is reported. For example, if both chargerCode and makeRefund are
            // absent, the message names chargerCode.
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

            id = R.id.chargerCode;
            TextView chargerCode = ViewBindings.findChildViewById(rootView, id);
            if (chargerCode == null) {
                break missingId;
            }

            id = R.id.charger_code_ll;
            // The generic lookup result is assigned to a LinearLayout, so a view of another type
            // under this ID throws ClassCastException instead of taking the missing-ID path.
            LinearLayout chargerCodeLl = ViewBindings.findChildViewById(rootView, id);
            if (chargerCodeLl == null) {
                break missingId;
            }

            id = R.id.charger_code_txt;
            TextView chargerCodeTxt = ViewBindings.findChildViewById(rootView, id);
            if (chargerCodeTxt == null) {
                break missingId;
            }

            id = R.id.chargingTime;
            TextView chargingTime = ViewBindings.findChildViewById(rootView, id);
            if (chargingTime == null) {
                break missingId;
            }

            id = R.id.charging_time_txt;
            TextView chargingTimeTxt = ViewBindings.findChildViewById(rootView, id);
            if (chargingTimeTxt == null) {
                break missingId;
            }

            // The root view itself is the complete booking root view.
            LinearLayout completeBookingRootView = (LinearLayout) rootView;

            // If the root is not a LinearLayout, the cast just above throws ClassCastException
            // before this lookup runs, not the missing-view exception.
            id = R.id.complete_booking_sub_root_view;
            LinearLayout completeBookingSubRootView = ViewBindings.findChildViewById(rootView, id);
            if (completeBookingSubRootView == null) {
                break missingId;
            }

            id = R.id.complete_booking_sub_sub_root_view;
            LinearLayout completeBookingSubSubRootView = ViewBindings.findChildViewById(rootView, id);
            if (completeBookingSubSubRootView == null) {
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

            id = R.id.energy_consume;
            TextView energyConsume = ViewBindings.findChildViewById(rootView, id);
            if (energyConsume == null) {
                break missingId;
            }

            id = R.id.energy_consume_ll;
            LinearLayout energyConsumeLl = ViewBindings.findChildViewById(rootView, id);
            if (energyConsumeLl == null) {
                break missingId;
            }

            id = R.id.energy_consume_txt;
            TextView energyConsumeTxt = ViewBindings.findChildViewById(rootView, id);
            if (energyConsumeTxt == null) {
                break missingId;
            }

            id = R.id.generateInvoiceButton;
            // Buttons are required like every other child: a layout lacking any of the three
            // cannot be bound at all.
            Button generateInvoiceButton = ViewBindings.findChildViewById(rootView, id);
            if (generateInvoiceButton == null) {
                break missingId;
            }

            id = R.id.makePayment;
            Button makePayment = ViewBindings.findChildViewById(rootView, id);
            if (makePayment == null) {
                break missingId;
            }

            id = R.id.makeRefund;
            Button makeRefund = ViewBindings.findChildViewById(rootView, id);
            if (makeRefund == null) {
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

            id = R.id.startTime_txt;
            TextView startTimeTxt = ViewBindings.findChildViewById(rootView, id);
            if (startTimeTxt == null) {
                break missingId;
            }

            id = R.id.totalTransactionAmount;
            TextView totalTransactionAmount = ViewBindings.findChildViewById(rootView, id);
            if (totalTransactionAmount == null) {
                break missingId;
            }

            id = R.id.transaction_amount_ll;
            LinearLayout transactionAmountLl = ViewBindings.findChildViewById(rootView, id);
            if (transactionAmountLl == null) {
                break missingId;
            }

            id = R.id.transaction_amount_txt;
            TextView transactionAmountTxt = ViewBindings.findChildViewById(rootView, id);
            if (transactionAmountTxt == null) {
                break missingId;
            }

            // Reached only after all 33 lookups succeed. rootView is cast again here and passed
            // alongside completeBookingRootView, giving the constructor its 35 arguments.
            return new BookingHistoryListItemBinding((LinearLayout) rootView, BookingId, ChargingStation, Createdon,
                    bookedOnTxt, bookingDate, bookingDateTxt, bookingIdTxt, bookintime, bookouttime, chargerCode,
                    chargerCodeLl, chargerCodeTxt, chargingTime, chargingTimeTxt, completeBookingRootView,
                    completeBookingSubRootView, completeBookingSubSubRootView, connectorId, connectorIdLl,
                    connectorIdTxt, endTimeTxt, energyConsume, energyConsumeLl, energyConsumeTxt, generateInvoiceButton,
                    makePayment, makeRefund, pStatusId, paymentStatus, paymentStatusTxt, startTimeTxt,
                    totalTransactionAmount, transactionAmountLl, transactionAmountTxt);
        }
        // Only reached through a break, so id is the ID of the first missing view. getResourceName
        // turns it into the package:type/entry form used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null keeps the non-null contract of bind and of every
        // field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
