/*
 * Holds typed references to every view of the registration_form layout, whose root must be a
 * CoordinatorLayout. An instance comes either from inflate, which inflates
 * R.layout.registration_form, optionally adds the result to a parent and passes the root to bind,
 * or from bind applied to a tree that was already inflated. bind looks up each child by id in a
 * fixed order and builds the binding only once every lookup has returned a view. If a lookup
 * fails, it throws a NullPointerException that names the missing id's resource. All fields are
 * final and set once, so a binding keeps pointing at the tree it was built from, and a freshly
 * inflated tree needs a fresh binding.
 */
package com.torbebex.electreefilib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.torbebex.electreefilib.R;

/**
 * Implements ViewBinding so that code written against any binding can reach the root through
 * getRoot. The class adds no listeners, adapters or state of its own, so behaviour is attached by
 * whoever holds the instance.
 */
public final class RegistrationFormBinding implements ViewBinding {
  /**
   * The same object as bgLayout: bind casts its root argument once for each and passes both, so
   * changing one field's source without the other would split them.
   */
  public final CoordinatorLayout rootView;

  /**
   * Each EditText here and its similarly named TextInputLayout come from separate lookups by their
   * own ids, and nothing in this class ties one to the other.
   */
  @NonNull
  public final EditText aadhar;

  @NonNull
  public final TextInputLayout aadharTxtinputLayout;

  @NonNull
  public final EditText additionalDriverId;

  @NonNull
  public final TextInputLayout additionalDriverIdTextInput;

  @NonNull
  public final LinearLayout additionalInfo;

  @NonNull
  public final TextView additionalInfotxt;

  @NonNull
  public final EditText additonalEmpcode;

  @NonNull
  public final TextInputLayout additonalEmpcodeTxtInput;

  @NonNull
  public final TextInputLayout addressTxtinputLayout;

  /**
   * This is the root view itself, not a child found by id, so it can never be the view named in
   * the missing-view error.
   */
  @NonNull
  public final CoordinatorLayout bgLayout;

  @NonNull
  public final Button btnsubmit;

  @NonNull
  public final CheckBox checkBox;

  /**
   * connector1 to connector4 are four separate ImageViews, each found by its own id; the class
   * gives them no order or grouping beyond their names.
   */
  @NonNull
  public final ImageView connector1;

  @NonNull
  public final ImageView connector2;

  @NonNull
  public final ImageView connector3;

  @NonNull
  public final ImageView connector4;

  @NonNull
  public final TextView corporateName;

  @NonNull
  public final EditText cpoCode;

  /**
   * The field name is camelCase while the layout id it is read from is cpo_codeTxtinputLayout, so
   * a search for the field name will not find it in the layout.
   */
  @NonNull
  public final TextInputLayout cpoCodeTxtinputLayout;

  @NonNull
  public final TextInputLayout dobTxtinputLayout;

  @NonNull
  public final EditText emailId;

  @NonNull
  public final TextInputLayout emailIdTxtinputLayout;

  /**
   * The first, second, third and fourth Type groups each consist of an ImageView, a LinearLayout
   * and a TextView, each found independently.
   */
  @NonNull
  public final ImageView firstTypeImage;

  @NonNull
  public final LinearLayout firstTypeLL;

  @NonNull
  public final TextView firstTypeText;

  @NonNull
  public final ImageView fourthTypeImage;

  @NonNull
  public final LinearLayout fourthTypeLL;

  @NonNull
  public final TextView fourthTypeText;

  @NonNull
  public final TextInputLayout loginIDTxtinputLayout;

  /**
   * This class attaches no adapter or selection listener to any of the three spinners; callers
   * must supply them before the spinners show choices or report picks.
   */
  @NonNull
  public final Spinner manufacturerSpinner;

  @NonNull
  public final Spinner modelSpinner;

  @NonNull
  public final TextView passwordHint;

  @NonNull
  public final Spinner profileconnectertype;

  /**
   * The three radio buttons and radioGroup are stored separately, and this class sets no checked
   * state and adds no change listener.
   */
  @NonNull
  public final RadioButton radioButtonCorporate;

  @NonNull
  public final RadioButton radioButtonGuest;

  @NonNull
  public final RadioButton radioButtonSelf;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final EditText requiredAadhar;

  @NonNull
  public final TextInputLayout requiredAadharTxtinput;

  @NonNull
  public final EditText requiredAddress;

  @NonNull
  public final TextInputLayout requiredAddressTxtinput;

  @NonNull
  public final EditText requiredCPOCode;

  @NonNull
  public final TextInputLayout requiredCPOTxtInput;

  @NonNull
  public final EditText requiredDOB;

  @NonNull
  public final TextInputLayout requiredDOBTxtInput;

  @NonNull
  public final EditText requiredEmailId;

  @NonNull
  public final TextInputLayout requiredEmailIdTxtinput;

  @NonNull
  public final EditText requiredEmpcode;

  @NonNull
  public final TextInputLayout requiredEmpcodeTxtInput;

  @NonNull
  public final LinearLayout requiredInfo;

  @NonNull
  public final TextView requiredInfoTxt;

  @NonNull
  public final EditText requiredVINCode;

  @NonNull
  public final TextInputLayout requiredVINTxtInput;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final ImageView secondTypeImage;

  @NonNull
  public final LinearLayout secondTypeLL;

  @NonNull
  public final TextView secondTypeText;

  @NonNull
  public final LinearLayout supportedConnectorLL;

  /**
   * Typed as a LinearLayout despite its name, so the layout must declare a LinearLayout (or
   * subclass) under this id, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final LinearLayout textinputcorporatecode;

  @NonNull
  public final TextInputLayout textinputdriverIdentification;

  @NonNull
  public final ImageView thirdTypeImage;

  @NonNull
  public final LinearLayout thirdTypeLL;

  @NonNull
  public final TextView thirdTypeText;

  @NonNull
  public final EditText txtDOB;

  @NonNull
  public final EditText txtPassword;

  @NonNull
  public final EditText txtaddress;

  @NonNull
  public final EditText txtcomfirmpassword;

  @NonNull
  public final EditText txtcorporatecode;

  @NonNull
  public final EditText txtdriverIdentification;

  @NonNull
  public final EditText txtloginid;

  @NonNull
  public final EditText txtmobileNumber;

  @NonNull
  public final EditText txtname;

  @NonNull
  public final TextView vehicleDetailstxt;

  @NonNull
  public final LinearLayout vehicleInfo;

  @NonNull
  public final EditText vehicleNumber;

  @NonNull
  public final TextInputLayout vehicleTxtinputLayout;

  @NonNull
  public final LinearLayout vehicleTypeLL;

  public RegistrationFormBinding(@NonNull CoordinatorLayout rootView, @NonNull EditText aadhar,
      @NonNull TextInputLayout aadharTxtinputLayout, @NonNull EditText additionalDriverId,
      @NonNull TextInputLayout additionalDriverIdTextInput, @NonNull LinearLayout additionalInfo,
      @NonNull TextView additionalInfotxt, @NonNull EditText additonalEmpcode,
      @NonNull TextInputLayout additonalEmpcodeTxtInput,
      @NonNull TextInputLayout addressTxtinputLayout, @NonNull CoordinatorLayout bgLayout,
      @NonNull Button btnsubmit, @NonNull CheckBox checkBox, @NonNull ImageView connector1,
      @NonNull ImageView connector2, @NonNull ImageView connector3, @NonNull ImageView connector4,
      @NonNull TextView corporateName, @NonNull EditText cpoCode,
      @NonNull TextInputLayout cpoCodeTxtinputLayout, @NonNull TextInputLayout dobTxtinputLayout,
      @NonNull EditText emailId, @NonNull TextInputLayout emailIdTxtinputLayout,
      @NonNull ImageView firstTypeImage, @NonNull LinearLayout firstTypeLL,
      @NonNull TextView firstTypeText, @NonNull ImageView fourthTypeImage,
      @NonNull LinearLayout fourthTypeLL, @NonNull TextView fourthTypeText,
      @NonNull TextInputLayout loginIDTxtinputLayout, @NonNull Spinner manufacturerSpinner,
      @NonNull Spinner modelSpinner, @NonNull TextView passwordHint,
      @NonNull Spinner profileconnectertype, @NonNull RadioButton radioButtonCorporate,
      @NonNull RadioButton radioButtonGuest, @NonNull RadioButton radioButtonSelf,
      @NonNull RadioGroup radioGroup, @NonNull EditText requiredAadhar,
      @NonNull TextInputLayout requiredAadharTxtinput, @NonNull EditText requiredAddress,
      @NonNull TextInputLayout requiredAddressTxtinput, @NonNull EditText requiredCPOCode,
      @NonNull TextInputLayout requiredCPOTxtInput, @NonNull EditText requiredDOB,
      @NonNull TextInputLayout requiredDOBTxtInput, @NonNull EditText requiredEmailId,
      @NonNull TextInputLayout requiredEmailIdTxtinput, @NonNull EditText requiredEmpcode,
      @NonNull TextInputLayout requiredEmpcodeTxtInput, @NonNull LinearLayout requiredInfo,
      @NonNull TextView requiredInfoTxt, @NonNull EditText requiredVINCode,
      @NonNull TextInputLayout requiredVINTxtInput, @NonNull ScrollView scroll,
      @NonNull ImageView secondTypeImage, @NonNull LinearLayout secondTypeLL,
      @NonNull TextView secondTypeText, @NonNull LinearLayout supportedConnectorLL,
      @NonNull LinearLayout textinputcorporatecode,
      @NonNull TextInputLayout textinputdriverIdentification, @NonNull ImageView thirdTypeImage,
      @NonNull LinearLayout thirdTypeLL, @NonNull TextView thirdTypeText, @NonNull EditText txtDOB,
      @NonNull EditText txtPassword, @NonNull EditText txtaddress,
      @NonNull EditText txtcomfirmpassword, @NonNull EditText txtcorporatecode,
      @NonNull EditText txtdriverIdentification, @NonNull EditText txtloginid,
      @NonNull EditText txtmobileNumber, @NonNull EditText txtname,
      @NonNull TextView vehicleDetailstxt, @NonNull LinearLayout vehicleInfo,
      @NonNull EditText vehicleNumber, @NonNull TextInputLayout vehicleTxtinputLayout,
      @NonNull LinearLayout vehicleTypeLL) {
    // Plain field assignments with no dependency between them, so their order does not matter; the
    // parameter list order does, because bind passes arguments by position.
    this.rootView = rootView;
    this.aadhar = aadhar;
    this.aadharTxtinputLayout = aadharTxtinputLayout;
    this.additionalDriverId = additionalDriverId;
    this.additionalDriverIdTextInput = additionalDriverIdTextInput;
    this.additionalInfo = additionalInfo;
    this.additionalInfotxt = additionalInfotxt;
    this.additonalEmpcode = additonalEmpcode;
    this.additonalEmpcodeTxtInput = additonalEmpcodeTxtInput;
    this.addressTxtinputLayout = addressTxtinputLayout;
    this.bgLayout = bgLayout;
    this.btnsubmit = btnsubmit;
    this.checkBox = checkBox;
    this.connector1 = connector1;
    this.connector2 = connector2;
    this.connector3 = connector3;
    this.connector4 = connector4;
    this.corporateName = corporateName;
    this.cpoCode = cpoCode;
    this.cpoCodeTxtinputLayout = cpoCodeTxtinputLayout;
    this.dobTxtinputLayout = dobTxtinputLayout;
    this.emailId = emailId;
    this.emailIdTxtinputLayout = emailIdTxtinputLayout;
    this.firstTypeImage = firstTypeImage;
    this.firstTypeLL = firstTypeLL;
    this.firstTypeText = firstTypeText;
    this.fourthTypeImage = fourthTypeImage;
    this.fourthTypeLL = fourthTypeLL;
    this.fourthTypeText = fourthTypeText;
    this.loginIDTxtinputLayout = loginIDTxtinputLayout;
    this.manufacturerSpinner = manufacturerSpinner;
    this.modelSpinner = modelSpinner;
    this.passwordHint = passwordHint;
    this.profileconnectertype = profileconnectertype;
    this.radioButtonCorporate = radioButtonCorporate;
    this.radioButtonGuest = radioButtonGuest;
    this.radioButtonSelf = radioButtonSelf;
    this.radioGroup = radioGroup;
    this.requiredAadhar = requiredAadhar;
    this.requiredAadharTxtinput = requiredAadharTxtinput;
    this.requiredAddress = requiredAddress;
    this.requiredAddressTxtinput = requiredAddressTxtinput;
    this.requiredCPOCode = requiredCPOCode;
    this.requiredCPOTxtInput = requiredCPOTxtInput;
    this.requiredDOB = requiredDOB;
    this.requiredDOBTxtInput = requiredDOBTxtInput;
    this.requiredEmailId = requiredEmailId;
    this.requiredEmailIdTxtinput = requiredEmailIdTxtinput;
    this.requiredEmpcode = requiredEmpcode;
    this.requiredEmpcodeTxtInput = requiredEmpcodeTxtInput;
    this.requiredInfo = requiredInfo;
    this.requiredInfoTxt = requiredInfoTxt;
    this.requiredVINCode = requiredVINCode;
    this.requiredVINTxtInput = requiredVINTxtInput;
    this.scroll = scroll;
    this.secondTypeImage = secondTypeImage;
    this.secondTypeLL = secondTypeLL;
    this.secondTypeText = secondTypeText;
    this.supportedConnectorLL = supportedConnectorLL;
    this.textinputcorporatecode = textinputcorporatecode;
    this.textinputdriverIdentification = textinputdriverIdentification;
    this.thirdTypeImage = thirdTypeImage;
    this.thirdTypeLL = thirdTypeLL;
    this.thirdTypeText = thirdTypeText;
    this.txtDOB = txtDOB;
    this.txtPassword = txtPassword;
    this.txtaddress = txtaddress;
    this.txtcomfirmpassword = txtcomfirmpassword;
    this.txtcorporatecode = txtcorporatecode;
    this.txtdriverIdentification = txtdriverIdentification;
    this.txtloginid = txtloginid;
    this.txtmobileNumber = txtmobileNumber;
    this.txtname = txtname;
    this.vehicleDetailstxt = vehicleDetailstxt;
    this.vehicleInfo = vehicleInfo;
    this.vehicleNumber = vehicleNumber;
    this.vehicleTxtinputLayout = vehicleTxtinputLayout;
    this.vehicleTypeLL = vehicleTypeLL;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the CoordinatorLayout passed in at construction, which is what callers add to a
    // window or parent.
    return rootView;
  }

  @NonNull
  public static RegistrationFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout parameters that need a parent are not applied and
    // the root is left unattached for the caller to place, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegistrationFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, because LayoutInflater.inflate with a non-null parent and true
    // returns the parent instead of the inflated root. Passing it that way would hand bind the
    // wrong view, with the wrong type for the cast.
    View root = inflater.inflate(R.layout.registration_form, parent, false);
    if (attachToParent) {
      // Adding the view by hand after inflation gives the same attached result while keeping the
      // inflated root as the value passed to bind.
      parent.addView(root);
    }
    // Lookups search under the given root, so running bind after addView finds the same views as
    // running it before would.
    return bind(root);
  }

  /**
   * Expects the root of a registration_form tree, which must be a CoordinatorLayout. If any listed
   * id is missing, the method throws before building anything, so callers never see a binding with
   * some views absent.
   */
  @NonNull
  public static RegistrationFormBinding bind(@NonNull View rootView) {
    // Every child view is required; the first one not found is reported by its id.
    int id;
    // A labeled block: each failed lookup breaks straight past the return to the error path,
    // carrying in id the last id that was tried. For example, if aadhar and aadharTxtinputLayout
    // are found but additionalDriverId is not, id is R.id.additionalDriverId at the break and the
    // message names that resource.
    missingId: {
      // id is assigned before each lookup, not after, so at a break it holds the id that failed
      // rather than the previous one.
      id = R.id.aadhar;
      // ViewBindings.findChildViewById searches the root's descendants for the id and returns null
      // when none matches. The generic result is cast by the assignment, so a view of the wrong
      // class raises a ClassCastException here instead of taking the missing-id path.
      EditText aadhar = ViewBindings.findChildViewById(rootView, id);
      if (aadhar == null) {
        break missingId;
      }

      // Lookups run in the same fixed order as the fields, so when several views are missing only
      // the first in this order is reported; fixing it may expose the next one on the following
      // run.
      id = R.id.aadharTxtinputLayout;
      TextInputLayout aadharTxtinputLayout = ViewBindings.findChildViewById(rootView, id);
      if (aadharTxtinputLayout == null) {
        break missingId;
      }

      id = R.id.additionalDriverId;
      EditText additionalDriverId = ViewBindings.findChildViewById(rootView, id);
      if (additionalDriverId == null) {
        break missingId;
      }

      id = R.id.additionalDriverIdTextInput;
      TextInputLayout additionalDriverIdTextInput = ViewBindings.findChildViewById(rootView, id);
      if (additionalDriverIdTextInput == null) {
        break missingId;
      }

      id = R.id.additionalInfo;
      LinearLayout additionalInfo = ViewBindings.findChildViewById(rootView, id);
      if (additionalInfo == null) {
        break missingId;
      }

      id = R.id.additionalInfotxt;
      TextView additionalInfotxt = ViewBindings.findChildViewById(rootView, id);
      if (additionalInfotxt == null) {
        break missingId;
      }

      id = R.id.additonalEmpcode;
      EditText additonalEmpcode = ViewBindings.findChildViewById(rootView, id);
      if (additonalEmpcode == null) {
        break missingId;
      }

      id = R.id.additonalEmpcodeTxtInput;
      TextInputLayout additonalEmpcodeTxtInput = ViewBindings.findChildViewById(rootView, id);
      if (additonalEmpcodeTxtInput == null) {
        break missingId;
      }

      id = R.id.addressTxtinputLayout;
      TextInputLayout addressTxtinputLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressTxtinputLayout == null) {
        break missingId;
      }

      // No lookup: the root itself becomes bgLayout. A root that is not a CoordinatorLayout throws
      // ClassCastException here, but only if the nine lookups before it succeed; otherwise the
      // missing-id error comes first.
      CoordinatorLayout bgLayout = (CoordinatorLayout) rootView;

      id = R.id.btnsubmit;
      Button btnsubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnsubmit == null) {
        break missingId;
      }

      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.connector1;
      ImageView connector1 = ViewBindings.findChildViewById(rootView, id);
      if (connector1 == null) {
        break missingId;
      }

      id = R.id.connector2;
      ImageView connector2 = ViewBindings.findChildViewById(rootView, id);
      if (connector2 == null) {
        break missingId;
      }

      id = R.id.connector3;
      ImageView connector3 = ViewBindings.findChildViewById(rootView, id);
      if (connector3 == null) {
        break missingId;
      }

      id = R.id.connector4;
      ImageView connector4 = ViewBindings.findChildViewById(rootView, id);
      if (connector4 == null) {
        break missingId;
      }

      id = R.id.corporateName;
      TextView corporateName = ViewBindings.findChildViewById(rootView, id);
      if (corporateName == null) {
        break missingId;
      }

      id = R.id.cpoCode;
      EditText cpoCode = ViewBindings.findChildViewById(rootView, id);
      if (cpoCode == null) {
        break missingId;
      }

      // This lookup uses the underscored id cpo_codeTxtinputLayout, while the resulting variable
      // and field keep the camelCase name.
      id = R.id.cpo_codeTxtinputLayout;
      TextInputLayout cpoCodeTxtinputLayout = ViewBindings.findChildViewById(rootView, id);
      if (cpoCodeTxtinputLayout == null) {
        break missingId;
      }

      id = R.id.dobTxtinputLayout;
      TextInputLayout dobTxtinputLayout = ViewBindings.findChildViewById(rootView, id);
      if (dobTxtinputLayout == null) {
        break missingId;
      }

      id = R.id.emailId;
      EditText emailId = ViewBindings.findChildViewById(rootView, id);
      if (emailId == null) {
        break missingId;
      }

      id = R.id.emailIdTxtinputLayout;
      TextInputLayout emailIdTxtinputLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailIdTxtinputLayout == null) {
        break missingId;
      }

      id = R.id.firstTypeImage;
      ImageView firstTypeImage = ViewBindings.findChildViewById(rootView, id);
      if (firstTypeImage == null) {
        break missingId;
      }

      id = R.id.firstTypeLL;
      LinearLayout firstTypeLL = ViewBindings.findChildViewById(rootView, id);
      if (firstTypeLL == null) {
        break missingId;
      }

      id = R.id.firstTypeText;
      TextView firstTypeText = ViewBindings.findChildViewById(rootView, id);
      if (firstTypeText == null) {
        break missingId;
      }

      id = R.id.fourthTypeImage;
      ImageView fourthTypeImage = ViewBindings.findChildViewById(rootView, id);
      if (fourthTypeImage == null) {
        break missingId;
      }

      id = R.id.fourthTypeLL;
      LinearLayout fourthTypeLL = ViewBindings.findChildViewById(rootView, id);
      if (fourthTypeLL == null) {
        break missingId;
      }

      id = R.id.fourthTypeText;
      TextView fourthTypeText = ViewBindings.findChildViewById(rootView, id);
      if (fourthTypeText == null) {
        break missingId;
      }

      id = R.id.loginIDTxtinputLayout;
      TextInputLayout loginIDTxtinputLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginIDTxtinputLayout == null) {
        break missingId;
      }

      // All three spinners are required in the same way as the text fields; a layout without any
      // one of them fails the whole bind.
      id = R.id.manufacturerSpinner;
      Spinner manufacturerSpinner = ViewBindings.findChildViewById(rootView, id);
      if (manufacturerSpinner == null) {
        break missingId;
      }

      id = R.id.modelSpinner;
      Spinner modelSpinner = ViewBindings.findChildViewById(rootView, id);
      if (modelSpinner == null) {
        break missingId;
      }

      id = R.id.passwordHint;
      TextView passwordHint = ViewBindings.findChildViewById(rootView, id);
      if (passwordHint == null) {
        break missingId;
      }

      id = R.id.profileconnectertype;
      Spinner profileconnectertype = ViewBindings.findChildViewById(rootView, id);
      if (profileconnectertype == null) {
        break missingId;
      }

      id = R.id.radioButtonCorporate;
      RadioButton radioButtonCorporate = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonCorporate == null) {
        break missingId;
      }

      id = R.id.radioButtonGuest;
      RadioButton radioButtonGuest = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonGuest == null) {
        break missingId;
      }

      id = R.id.radioButtonSelf;
      RadioButton radioButtonSelf = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonSelf == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.requiredAadhar;
      EditText requiredAadhar = ViewBindings.findChildViewById(rootView, id);
      if (requiredAadhar == null) {
        break missingId;
      }

      id = R.id.requiredAadharTxtinput;
      TextInputLayout requiredAadharTxtinput = ViewBindings.findChildViewById(rootView, id);
      if (requiredAadharTxtinput == null) {
        break missingId;
      }

      id = R.id.requiredAddress;
      EditText requiredAddress = ViewBindings.findChildViewById(rootView, id);
      if (requiredAddress == null) {
        break missingId;
      }

      id = R.id.requiredAddressTxtinput;
      TextInputLayout requiredAddressTxtinput = ViewBindings.findChildViewById(rootView, id);
      if (requiredAddressTxtinput == null) {
        break missingId;
      }

      id = R.id.requiredCPOCode;
      EditText requiredCPOCode = ViewBindings.findChildViewById(rootView, id);
      if (requiredCPOCode == null) {
        break missingId;
      }

      id = R.id.requiredCPOTxtInput;
      TextInputLayout requiredCPOTxtInput = ViewBindings.findChildViewById(rootView, id);
      if (requiredCPOTxtInput == null) {
        break missingId;
      }

      id = R.id.requiredDOB;
      EditText requiredDOB = ViewBindings.findChildViewById(rootView, id);
      if (requiredDOB == null) {
        break missingId;
      }

      id = R.id.requiredDOBTxtInput;
      TextInputLayout requiredDOBTxtInput = ViewBindings.findChildViewById(rootView, id);
      if (requiredDOBTxtInput == null) {
        break missingId;
      }

      id = R.id.requiredEmailId;
      EditText requiredEmailId = ViewBindings.findChildViewById(rootView, id);
      if (requiredEmailId == null) {
        break missingId;
      }

      id = R.id.requiredEmailIdTxtinput;
      TextInputLayout requiredEmailIdTxtinput = ViewBindings.findChildViewById(rootView, id);
      if (requiredEmailIdTxtinput == null) {
        break missingId;
      }

      id = R.id.requiredEmpcode;
      EditText requiredEmpcode = ViewBindings.findChildViewById(rootView, id);
      if (requiredEmpcode == null) {
        break missingId;
      }

      id = R.id.requiredEmpcodeTxtInput;
      TextInputLayout requiredEmpcodeTxtInput = ViewBindings.findChildViewById(rootView, id);
      if (requiredEmpcodeTxtInput == null) {
        break missingId;
      }

      id = R.id.requiredInfo;
      LinearLayout requiredInfo = ViewBindings.findChildViewById(rootView, id);
      if (requiredInfo == null) {
        break missingId;
      }

      id = R.id.requiredInfoTxt;
      TextView requiredInfoTxt = ViewBindings.findChildViewById(rootView, id);
      if (requiredInfoTxt == null) {
        break missingId;
      }

      id = R.id.requiredVINCode;
      EditText requiredVINCode = ViewBindings.findChildViewById(rootView, id);
      if (requiredVINCode == null) {
        break missingId;
      }

      id = R.id.requiredVINTxtInput;
      TextInputLayout requiredVINTxtInput = ViewBindings.findChildViewById(rootView, id);
      if (requiredVINTxtInput == null) {
        break missingId;
      }

      id = R.id.scroll;
      // The ScrollView is looked up by id like any other child. That makes it a descendant of the
      // root, not the root, which stays the CoordinatorLayout cast above.
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.secondTypeImage;
      ImageView secondTypeImage = ViewBindings.findChildViewById(rootView, id);
      if (secondTypeImage == null) {
        break missingId;
      }

      id = R.id.secondTypeLL;
      LinearLayout secondTypeLL = ViewBindings.findChildViewById(rootView, id);
      if (secondTypeLL == null) {
        break missingId;
      }

      id = R.id.secondTypeText;
      TextView secondTypeText = ViewBindings.findChildViewById(rootView, id);
      if (secondTypeText == null) {
        break missingId;
      }

      id = R.id.supportedConnectorLL;
      LinearLayout supportedConnectorLL = ViewBindings.findChildViewById(rootView, id);
      if (supportedConnectorLL == null) {
        break missingId;
      }

      id = R.id.textinputcorporatecode;
      // Cast to LinearLayout, so the view under this id must be a LinearLayout or subclass, not a
      // TextInputLayout, despite the name.
      LinearLayout textinputcorporatecode = ViewBindings.findChildViewById(rootView, id);
      if (textinputcorporatecode == null) {
        break missingId;
      }

      id = R.id.textinputdriverIdentification;
      // Unlike the entry above, this id holds a TextInputLayout; the two similarly prefixed ids
      // carry different view classes.
      TextInputLayout textinputdriverIdentification = ViewBindings.findChildViewById(rootView, id);
      if (textinputdriverIdentification == null) {
        break missingId;
      }

      id = R.id.thirdTypeImage;
      ImageView thirdTypeImage = ViewBindings.findChildViewById(rootView, id);
      if (thirdTypeImage == null) {
        break missingId;
      }

      id = R.id.thirdTypeLL;
      LinearLayout thirdTypeLL = ViewBindings.findChildViewById(rootView, id);
      if (thirdTypeLL == null) {
        break missingId;
      }

      id = R.id.thirdTypeText;
      TextView thirdTypeText = ViewBindings.findChildViewById(rootView, id);
      if (thirdTypeText == null) {
        break missingId;
      }

      id = R.id.txtDOB;
      EditText txtDOB = ViewBindings.findChildViewById(rootView, id);
      if (txtDOB == null) {
        break missingId;
      }

      id = R.id.txtPassword;
      EditText txtPassword = ViewBindings.findChildViewById(rootView, id);
      if (txtPassword == null) {
        break missingId;
      }

      id = R.id.txtaddress;
      EditText txtaddress = ViewBindings.findChildViewById(rootView, id);
      if (txtaddress == null) {
        break missingId;
      }

      id = R.id.txtcomfirmpassword;
      EditText txtcomfirmpassword = ViewBindings.findChildViewById(rootView, id);
      if (txtcomfirmpassword == null) {
        break missingId;
      }

      id = R.id.txtcorporatecode;
      EditText txtcorporatecode = ViewBindings.findChildViewById(rootView, id);
      if (txtcorporatecode == null) {
        break missingId;
      }

      id = R.id.txtdriverIdentification;
      EditText txtdriverIdentification = ViewBindings.findChildViewById(rootView, id);
      if (txtdriverIdentification == null) {
        break missingId;
      }

      id = R.id.txtloginid;
      EditText txtloginid = ViewBindings.findChildViewById(rootView, id);
      if (txtloginid == null) {
        break missingId;
      }

      id = R.id.txtmobileNumber;
      EditText txtmobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtmobileNumber == null) {
        break missingId;
      }

      id = R.id.txtname;
      EditText txtname = ViewBindings.findChildViewById(rootView, id);
      if (txtname == null) {
        break missingId;
      }

      id = R.id.vehicleDetailstxt;
      TextView vehicleDetailstxt = ViewBindings.findChildViewById(rootView, id);
      if (vehicleDetailstxt == null) {
        break missingId;
      }

      id = R.id.vehicleInfo;
      LinearLayout vehicleInfo = ViewBindings.findChildViewById(rootView, id);
      if (vehicleInfo == null) {
        break missingId;
      }

      id = R.id.vehicleNumber;
      EditText vehicleNumber = ViewBindings.findChildViewById(rootView, id);
      if (vehicleNumber == null) {
        break missingId;
      }

      id = R.id.vehicleTxtinputLayout;
      TextInputLayout vehicleTxtinputLayout = ViewBindings.findChildViewById(rootView, id);
      if (vehicleTxtinputLayout == null) {
        break missingId;
      }

      id = R.id.vehicleTypeLL;
      // The last lookup; getting past its check means every required view was found and all locals
      // below are non-null.
      LinearLayout vehicleTypeLL = ViewBindings.findChildViewById(rootView, id);
      if (vehicleTypeLL == null) {
        break missingId;
      }

      // The root is cast again and passed as the rootView argument while bgLayout carries the same
      // object, so both fields match. Arguments go by position, and many share a type, so swapping
      // two EditTexts or two TextInputLayouts here would compile yet bind the wrong views.
      return new RegistrationFormBinding((CoordinatorLayout) rootView, aadhar, aadharTxtinputLayout,
          additionalDriverId, additionalDriverIdTextInput, additionalInfo, additionalInfotxt,
          additonalEmpcode, additonalEmpcodeTxtInput, addressTxtinputLayout, bgLayout, btnsubmit,
          checkBox, connector1, connector2, connector3, connector4, corporateName, cpoCode,
          cpoCodeTxtinputLayout, dobTxtinputLayout, emailId, emailIdTxtinputLayout, firstTypeImage,
          firstTypeLL, firstTypeText, fourthTypeImage, fourthTypeLL, fourthTypeText,
          loginIDTxtinputLayout, manufacturerSpinner, modelSpinner, passwordHint, profileconnectertype,
          radioButtonCorporate, radioButtonGuest, radioButtonSelf, radioGroup, requiredAadhar,
          requiredAadharTxtinput, requiredAddress, requiredAddressTxtinput, requiredCPOCode,
          requiredCPOTxtInput, requiredDOB, requiredDOBTxtInput, requiredEmailId,
          requiredEmailIdTxtinput, requiredEmpcode, requiredEmpcodeTxtInput, requiredInfo,
          requiredInfoTxt, requiredVINCode, requiredVINTxtInput, scroll, secondTypeImage, secondTypeLL,
          secondTypeText, supportedConnectorLL, textinputcorporatecode, textinputdriverIdentification,
          thirdTypeImage, thirdTypeLL, thirdTypeText, txtDOB, txtPassword, txtaddress,
          txtcomfirmpassword, txtcorporatecode, txtdriverIdentification, txtloginid, txtmobileNumber,
          txtname, vehicleDetailstxt, vehicleInfo, vehicleNumber, vehicleTxtinputLayout,
          vehicleTypeLL);
    }
    // Reached only through a break, with id holding the failed id. getResourceName turns it into
    // the package:type/entry form, for example <package>:id/additionalDriverId, and would itself
    // throw Resources.NotFoundException for an id unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The caller receives a NullPointerException with a message such as "Missing required view
    // with ID: <package>:id/additionalDriverId", naming the first absent view in lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
