/*
 * Binds the activity_cash_payment layout to seventeen typed view fields beneath a LinearLayout
 * root: nine TextViews, six EditTexts, one Spinner and one Button. The inflate overloads create
 * the tree from that layout, and bind resolves each field by id in declaration order before
 * calling the constructor. A missing id aborts with a NullPointerException that names it, and a
 * root or child of the wrong class aborts with ClassCastException. The Java types here must
 * therefore match the view classes in the layout.
 */
package com.torbebex.electreefilib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torbebex.electreefilib.R;

@SuppressWarnings("rawtypes")
public final class ActivityCashPaymentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView amountTxt;

  /**
   * Typed as EditText, so the layout's view with this id must be an EditText or a subclass;
   * AutoCompleteTextView qualifies because it extends EditText.
   */
  @NonNull
  public final EditText autoCompleteNumber;

  @NonNull
  public final Spinner cashOptionSpinner;

  @NonNull
  public final TextView collectionMode;

  @NonNull
  public final TextView descriptionTxt;

  @NonNull
  public final TextView emailTxt;

  @NonNull
  public final EditText empEmail;

  @NonNull
  public final EditText empName;

  @NonNull
  public final EditText empVehicle;

  @NonNull
  public final TextView mobileNoTxt;

  @NonNull
  public final TextView nameTxt;

  @NonNull
  public final EditText paymentCollected;

  @NonNull
  public final EditText paymentDescription;

  @NonNull
  public final TextView paymentTxt;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final TextView totalAmount;

  @NonNull
  public final TextView vehicleNoTxt;

  /**
   * Stores references only; it reads no text, sets no adapters and adds no listeners, so the views
   * keep whatever state the layout or caller gives them.
   */
  public ActivityCashPaymentBinding(@NonNull LinearLayout rootView, @NonNull TextView amountTxt,
      @NonNull EditText autoCompleteNumber, @NonNull Spinner cashOptionSpinner,
      @NonNull TextView collectionMode, @NonNull TextView descriptionTxt,
      @NonNull TextView emailTxt, @NonNull EditText empEmail, @NonNull EditText empName,
      @NonNull EditText empVehicle, @NonNull TextView mobileNoTxt, @NonNull TextView nameTxt,
      @NonNull EditText paymentCollected, @NonNull EditText paymentDescription,
      @NonNull TextView paymentTxt, @NonNull Button submitButton, @NonNull TextView totalAmount,
      @NonNull TextView vehicleNoTxt) {
    this.rootView = rootView;
    this.amountTxt = amountTxt;
    this.autoCompleteNumber = autoCompleteNumber;
    this.cashOptionSpinner = cashOptionSpinner;
    this.collectionMode = collectionMode;
    this.descriptionTxt = descriptionTxt;
    this.emailTxt = emailTxt;
    this.empEmail = empEmail;
    this.empName = empName;
    this.empVehicle = empVehicle;
    this.mobileNoTxt = mobileNoTxt;
    this.nameTxt = nameTxt;
    this.paymentCollected = paymentCollected;
    this.paymentDescription = paymentDescription;
    this.paymentTxt = paymentTxt;
    this.submitButton = submitButton;
    this.totalAmount = totalAmount;
    this.vehicleNoTxt = vehicleNoTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  @SuppressWarnings("rawtypes")
  public static ActivityCashPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root's layout params come only from the layout file and
    // the caller must attach the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  @SuppressWarnings("rawtypes")
  public static ActivityCashPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root rather than parent; attachment
    // is done separately and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_cash_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @SuppressWarnings("rawtypes")
  public static ActivityCashPaymentBinding bind(@NonNull View rootView) {
    int id;
    // If paymentCollected is missing, the lookups from amount_txt through name_txt succeed, id
    // becomes the payment_collected id, and the null check breaks out. The message then names
    // payment_collected, and the later ids are never looked up.
    missingId: {
      // Resource ids keep the layout's spelling, such as amount_txt and mobile_no_Txt, while
      // fields use camel case; renaming an id in the layout means changing the matching R.id
      // reference here.
      id = R.id.amount_txt;
      TextView amountTxt = ViewBindings.findChildViewById(rootView, id);
      if (amountTxt == null) {
        break missingId;
      }

      id = R.id.autoCompleteNumber;
      EditText autoCompleteNumber = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteNumber == null) {
        break missingId;
      }

      id = R.id.cashOptionSpinner;
      // Assigning to Spinner casts the lookup result, so a view of another class under this id
      // throws ClassCastException before the null check.
      Spinner cashOptionSpinner = ViewBindings.findChildViewById(rootView, id);
      if (cashOptionSpinner == null) {
        break missingId;
      }

      id = R.id.collectionMode;
      TextView collectionMode = ViewBindings.findChildViewById(rootView, id);
      if (collectionMode == null) {
        break missingId;
      }

      id = R.id.description_txt;
      TextView descriptionTxt = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTxt == null) {
        break missingId;
      }

      id = R.id.emailTxt;
      TextView emailTxt = ViewBindings.findChildViewById(rootView, id);
      if (emailTxt == null) {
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
      EditText empVehicle = ViewBindings.findChildViewById(rootView, id);
      if (empVehicle == null) {
        break missingId;
      }

      id = R.id.mobile_no_Txt;
      TextView mobileNoTxt = ViewBindings.findChildViewById(rootView, id);
      if (mobileNoTxt == null) {
        break missingId;
      }

      id = R.id.name_txt;
      TextView nameTxt = ViewBindings.findChildViewById(rootView, id);
      if (nameTxt == null) {
        break missingId;
      }

      id = R.id.payment_collected;
      EditText paymentCollected = ViewBindings.findChildViewById(rootView, id);
      if (paymentCollected == null) {
        break missingId;
      }

      id = R.id.payment_description;
      EditText paymentDescription = ViewBindings.findChildViewById(rootView, id);
      if (paymentDescription == null) {
        break missingId;
      }

      id = R.id.payment_txt;
      TextView paymentTxt = ViewBindings.findChildViewById(rootView, id);
      if (paymentTxt == null) {
        break missingId;
      }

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

      id = R.id.vehicle_no_Txt;
      TextView vehicleNoTxt = ViewBindings.findChildViewById(rootView, id);
      if (vehicleNoTxt == null) {
        break missingId;
      }

      // Runs only after all seventeen lookups succeed; the root cast to LinearLayout throws
      // ClassCastException if the layout's root is another type.
      return new ActivityCashPaymentBinding((LinearLayout) rootView, amountTxt, autoCompleteNumber,
          cashOptionSpinner, collectionMode, descriptionTxt, emailTxt, empEmail, empName, empVehicle,
          mobileNoTxt, nameTxt, paymentCollected, paymentDescription, paymentTxt, submitButton,
          totalAmount, vehicleNoTxt);
    }
    // id still holds the id of the failed lookup, and getResourceName expands it to its
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
