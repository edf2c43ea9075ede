/*
 * Binds the cash payment dialog layout, giving typed access to two text fields, two autocomplete
 * fields, a close image, a submit button and a total amount text. Inflation produces a
 * LinearLayout root, which bind checks child by child while reusing the root itself as layoutRoot.
 * The first absent id aborts bind with an exception naming it.
 */
package com.torbebex.electreefilib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torbebex.electreefilib.R;

public final class CashPaymentDialogBinding implements ViewBinding {
  /**
   * Same view as layoutRoot when built through bind.
   */
  public final LinearLayout rootView;

  @NonNull
  public final AutoCompleteTextView autoCompleteNumber;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final EditText empEmail;

  @NonNull
  public final EditText empName;

  @NonNull
  public final AutoCompleteTextView empVehicle;

  /**
   * Assigned from the root by cast in bind, so it refers to the same LinearLayout as rootView.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final TextView totalAmount;

  public CashPaymentDialogBinding(@NonNull LinearLayout rootView,
      @NonNull AutoCompleteTextView autoCompleteNumber, @NonNull ImageView closeButton,
      @NonNull EditText empEmail, @NonNull EditText empName,
      @NonNull AutoCompleteTextView empVehicle, @NonNull LinearLayout layoutRoot,
      @NonNull Button submitButton, @NonNull TextView totalAmount) {
    this.rootView = rootView;
    this.autoCompleteNumber = autoCompleteNumber;
    this.closeButton = closeButton;
    this.empEmail = empEmail;
    this.empName = empName;
    this.empVehicle = empVehicle;
    this.layoutRoot = layoutRoot;
    this.submitButton = submitButton;
    this.totalAmount = totalAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CashPaymentDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CashPaymentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the dialog's own root is returned; attaching, if asked for, is
    // done below with addView on a parent that must be non-null.
    View root = inflater.inflate(R.layout.cash_payment_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CashPaymentDialogBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block with one exit for failure: each null lookup breaks to the error code, and only
    // a complete pass reaches the return.
    missingId: {
      // First lookup; if the root is not a ViewGroup it returns null and the error names
      // autoCompleteNumber.
      id = R.id.autoCompleteNumber;
      AutoCompleteTextView autoCompleteNumber = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteNumber == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.empEmail;
      EditText empEmail = ViewBindings.findChildViewById(rootView, id);
      if (empEmail == null) {
        break missingId;
      }

      id = R.id.empName;
      EditText empName = ViewBindings.findChildViewById(rootView, id);
      if (empName == null) {
        break missingId;
      }

      id = R.id.empVehicle;
      AutoCompleteTextView empVehicle = ViewBindings.findChildViewById(rootView, id);
      if (empVehicle == null) {
        break missingId;
      }

      // Cast, not a lookup; it runs after five successful lookups, so a ViewGroup root of another
      // type fails here with ClassCastException.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.submitButton;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.totalAmount;
      TextView totalAmount = ViewBindings.findChildViewById(rootView, id);
      if (totalAmount == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; two AutoCompleteTextViews and two
      // EditTexts share types, so a swap would compile yet wire the wrong fields.
      return new CashPaymentDialogBinding((LinearLayout) rootView, autoCompleteNumber, closeButton,
          empEmail, empName, empVehicle, layoutRoot, submitButton, totalAmount);
    }
    // id still holds the value of the failed lookup; for example, a missing totalAmount gives a
    // message ending in id/totalAmount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
