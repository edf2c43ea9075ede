/*
 * Gives typed access to the views of a form under a CoordinatorLayout: Material text inputs with
 * their TextInputLayout wrappers, radio buttons, headings, a progress bar, a container and a
 * submit button. Both inflate overloads end in bind, which finds all sixteen required views by id
 * in a fixed order. It builds the binding only after the last lookup succeeds. If any lookup
 * returns null, the search stops and a NullPointerException names that view's id. The binding
 * keeps no state beyond these final references.
 */
package com.torbebex.electreefilib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.torbebex.electreefilib.R;

public final class ActivityRazorPayBinding implements ViewBinding {
  /**
   * Top view of the layout; bind needs the inflated root to be a CoordinatorLayout, and getRoot
   * returns this exact instance.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatButton btnSubmit;

  /**
   * The TextInputLayout wrappers and their TextInputEditText inputs are separate references, so
   * callers can set hints or errors on a wrapper while reading text from the input; this class
   * links none of them itself.
   */
  @NonNull
  public final TextInputLayout editDateTxtLayout;

  @NonNull
  public final TextInputEditText editDob;

  @NonNull
  public final TextInputEditText editEmail;

  @NonNull
  public final TextInputLayout editEmailTxtLayout;

  @NonNull
  public final TextInputEditText editName;

  @NonNull
  public final TextInputEditText editPanAdhaar;

  @NonNull
  public final TextInputLayout editPanAdhaarLayout;

  @NonNull
  public final AppCompatTextView headingTitle;

  @NonNull
  public final AppCompatTextView identificationTxt;

  @NonNull
  public final TextInputLayout nameTxtLayout;

  @NonNull
  public final LinearLayout parentLlRazor;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * The three RadioButtons are held individually; nothing in this class groups them or reads their
   * checked state.
   */
  @NonNull
  public final RadioButton radioDrivingLicence;

  @NonNull
  public final RadioButton radioPan;

  @NonNull
  public final RadioButton radioVoterId;

  public ActivityRazorPayBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatButton btnSubmit, @NonNull TextInputLayout editDateTxtLayout,
      @NonNull TextInputEditText editDob, @NonNull TextInputEditText editEmail,
      @NonNull TextInputLayout editEmailTxtLayout, @NonNull TextInputEditText editName,
      @NonNull TextInputEditText editPanAdhaar, @NonNull TextInputLayout editPanAdhaarLayout,
      @NonNull AppCompatTextView headingTitle, @NonNull AppCompatTextView identificationTxt,
      @NonNull TextInputLayout nameTxtLayout, @NonNull LinearLayout parentLlRazor,
      @NonNull ProgressBar progressBar, @NonNull RadioButton radioDrivingLicence,
      @NonNull RadioButton radioPan, @NonNull RadioButton radioVoterId) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.editDateTxtLayout = editDateTxtLayout;
    this.editDob = editDob;
    this.editEmail = editEmail;
    this.editEmailTxtLayout = editEmailTxtLayout;
    this.editName = editName;
    this.editPanAdhaar = editPanAdhaar;
    this.editPanAdhaarLayout = editPanAdhaarLayout;
    this.headingTitle = headingTitle;
    this.identificationTxt = identificationTxt;
    this.nameTxtLayout = nameTxtLayout;
    this.parentLlRazor = parentLlRazor;
    this.progressBar = progressBar;
    this.radioDrivingLicence = radioDrivingLicence;
    this.radioPan = radioPan;
    this.radioVoterId = radioVoterId;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRazorPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes get no LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRazorPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root rather than the parent; bind
    // depends on receiving that root.
    View root = inflater.inflate(R.layout.activity_razor_pay, parent, false);
    // attachToParent set to true needs a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRazorPayBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the error.
    int id;
    // Each failed lookup leaves this block with id holding the absent view; if edit_dob and
    // radio_pan are both missing, edit_dob is reported because it is looked up third, long before
    // radio_pan.
    missingId: {
      id = R.id.btn_submit;
      // The found view is used as the declared type, so a view with this id whose class is not
      // compatible fails with ClassCastException, not the missing-view error.
      AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.editDateTxtLayout;
      TextInputLayout editDateTxtLayout = ViewBindings.findChildViewById(rootView, id);
      if (editDateTxtLayout == null) {
        break missingId;
      }

      id = R.id.edit_dob;
      TextInputEditText editDob = ViewBindings.findChildViewById(rootView, id);
      if (editDob == null) {
        break missingId;
      }

      id = R.id.edit_email;
      TextInputEditText editEmail = ViewBindings.findChildViewById(rootView, id);
      if (editEmail == null) {
        break missingId;
      }

      id = R.id.editEmailTxtLayout;
      TextInputLayout editEmailTxtLayout = ViewBindings.findChildViewById(rootView, id);
      if (editEmailTxtLayout == null) {
        break missingId;
      }

      id = R.id.edit_name;
      TextInputEditText editName = ViewBindings.findChildViewById(rootView, id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.edit_pan_adhaar;
      TextInputEditText editPanAdhaar = ViewBindings.findChildViewById(rootView, id);
      if (editPanAdhaar == null) {
        break missingId;
      }

      id = R.id.editPanAdhaarLayout;
      TextInputLayout editPanAdhaarLayout = ViewBindings.findChildViewById(rootView, id);
      if (editPanAdhaarLayout == null) {
        break missingId;
      }

      id = R.id.heading_title;
      AppCompatTextView headingTitle = ViewBindings.findChildViewById(rootView, id);
      if (headingTitle == null) {
        break missingId;
      }

      id = R.id.identificationTxt;
      AppCompatTextView identificationTxt = ViewBindings.findChildViewById(rootView, id);
      if (identificationTxt == null) {
        break missingId;
      }

      id = R.id.nameTxtLayout;
      TextInputLayout nameTxtLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameTxtLayout == null) {
        break missingId;
      }

      id = R.id.parent_ll_razor;
      LinearLayout parentLlRazor = ViewBindings.findChildViewById(rootView, id);
      if (parentLlRazor == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.radio_driving_licence;
      RadioButton radioDrivingLicence = ViewBindings.findChildViewById(rootView, id);
      if (radioDrivingLicence == null) {
        break missingId;
      }

      id = R.id.radio_pan;
      RadioButton radioPan = ViewBindings.findChildViewById(rootView, id);
      if (radioPan == null) {
        break missingId;
      }

      id = R.id.radio_voter_id;
      RadioButton radioVoterId = ViewBindings.findChildViewById(rootView, id);
      if (radioVoterId == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; only now is the root cast to
      // CoordinatorLayout.
      return new ActivityRazorPayBinding((CoordinatorLayout) rootView, btnSubmit, editDateTxtLayout,
          editDob, editEmail, editEmailTxtLayout, editName, editPanAdhaar, editPanAdhaarLayout,
          headingTitle, identificationTxt, nameTxtLayout, parentLlRazor, progressBar,
          radioDrivingLicence, radioPan, radioVoterId);
    }
    // Turns the numeric id into its full resource name, such as
    // com.torbebex.electreefilib:id/edit_dob, for the message; an id unknown to these resources
    // makes getResourceName throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    // No caller here catches this, so a layout missing a required view fails as soon as it is
    // bound.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
