/*
 * Binds the billdesk_payment_success layout: a LinearLayout root with sixteen required children,
 * namely ten TextViews, two LinearLayouts, two plain Views, a Button and an ImageView. inflate
 * creates the tree and calls bind. bind looks up each child by id in a fixed order and builds the
 * binding through the constructor only when all sixteen are found. The fields are final, so a
 * binding always points at the views it was built with, and callers update the screen through
 * them.
 */
package com.torbebex.electreefilib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torbebex.electreefilib.R;

public final class BilldeskPaymentSuccessBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView bookingId;

  @NonNull
  public final LinearLayout bookingIdLL;

  /**
   * Typed as plain View, so anything beyond View methods needs a cast by the caller.
   */
  @NonNull
  public final View bookingIdView;

  @NonNull
  public final TextView dateTime;

  @NonNull
  public final TextView description;

  @NonNull
  public final LinearLayout descriptionLL;

  @NonNull
  public final View descriptionView;

  @NonNull
  public final Button goBack;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView orderId;

  @NonNull
  public final TextView paymentMode;

  @NonNull
  public final TextView purpose;

  @NonNull
  public final TextView referenceNumber;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView successMessage;

  @NonNull
  public final TextView transactionAmount;

  /**
   * Parameters follow field order; ten of them are TextViews, so passing two of those in swapped
   * order still compiles and silently crosses the fields.
   */
  public BilldeskPaymentSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bookingId, @NonNull LinearLayout bookingIdLL,
      @NonNull View bookingIdView, @NonNull TextView dateTime, @NonNull TextView description,
      @NonNull LinearLayout descriptionLL, @NonNull View descriptionView, @NonNull Button goBack,
      @NonNull ImageView imageView, @NonNull TextView orderId, @NonNull TextView paymentMode,
      @NonNull TextView purpose, @NonNull TextView referenceNumber, @NonNull TextView status,
      @NonNull TextView successMessage, @NonNull TextView transactionAmount) {
    this.rootView = rootView;
    this.bookingId = bookingId;
    this.bookingIdLL = bookingIdLL;
    this.bookingIdView = bookingIdView;
    this.dateTime = dateTime;
    this.description = description;
    this.descriptionLL = descriptionLL;
    this.descriptionView = descriptionView;
    this.goBack = goBack;
    this.imageView = imageView;
    this.orderId = orderId;
    this.paymentMode = paymentMode;
    this.purpose = purpose;
    this.referenceNumber = referenceNumber;
    this.status = status;
    this.successMessage = successMessage;
    this.transactionAmount = transactionAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BilldeskPaymentSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BilldeskPaymentSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always given false here. Attaching, when asked for, is a separate addView so
    // that the method can still return the layout root, and that call needs parent to be non-null.
    View root = inflater.inflate(R.layout.billdesk_payment_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BilldeskPaymentSuccessBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Every break leaves this block and falls through to the throw below; the return inside it is
    // the only way out when all views exist.
    missingId: {
      id = R.id.bookingId;
      TextView bookingId = ViewBindings.findChildViewById(rootView, id);
      if (bookingId == null) {
        break missingId;
      }

      id = R.id.bookingIdLL;
      LinearLayout bookingIdLL = ViewBindings.findChildViewById(rootView, id);
      if (bookingIdLL == null) {
        break missingId;
      }

      // bookingIdView is checked right after bookingIdLL, so a layout lacking both reports
      // bookingIdLL, because it is looked up first.
      id = R.id.bookingIdView;
      View bookingIdView = ViewBindings.findChildViewById(rootView, id);
      if (bookingIdView == null) {
        break missingId;
      }

      id = R.id.dateTime;
      TextView dateTime = ViewBindings.findChildViewById(rootView, id);
      if (dateTime == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.descriptionLL;
      LinearLayout descriptionLL = ViewBindings.findChildViewById(rootView, id);
      if (descriptionLL == null) {
        break missingId;
      }

      id = R.id.descriptionView;
      View descriptionView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionView == null) {
        break missingId;
      }

      id = R.id.goBack;
      Button goBack = ViewBindings.findChildViewById(rootView, id);
      if (goBack == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.orderId;
      TextView orderId = ViewBindings.findChildViewById(rootView, id);
      if (orderId == null) {
        break missingId;
      }

      id = R.id.paymentMode;
      TextView paymentMode = ViewBindings.findChildViewById(rootView, id);
      if (paymentMode == null) {
        break missingId;
      }

      id = R.id.purpose;
      TextView purpose = ViewBindings.findChildViewById(rootView, id);
      if (purpose == null) {
        break missingId;
      }

      id = R.id.referenceNumber;
      TextView referenceNumber = ViewBindings.findChildViewById(rootView, id);
      if (referenceNumber == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.successMessage;
      TextView successMessage = ViewBindings.findChildViewById(rootView, id);
      if (successMessage == null) {
        break missingId;
      }

      id = R.id.transactionAmount;
      TextView transactionAmount = ViewBindings.findChildViewById(rootView, id);
      if (transactionAmount == null) {
        break missingId;
      }

      // Arguments must stay in constructor order. The root is cast to LinearLayout, so a layout
      // with another root type fails here with ClassCastException.
      return new BilldeskPaymentSuccessBinding((LinearLayout) rootView, bookingId, bookingIdLL,
          bookingIdView, dateTime, description, descriptionLL, descriptionView, goBack, imageView,
          orderId, paymentMode, purpose, referenceNumber, status, successMessage, transactionAmount);
    }
    // getResourceName returns a name of the form package:type/entry, so a layout without the
    // purpose view produces a message ending in ":id/purpose".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
