/*
 * Binds the activity_create_new_complaint layout, giving typed references to a check box, two
 * spinners, a text field, a submit view and a nested ToolbarBinding. inflate builds the tree and
 * hands it to bind, which looks up six ids under the root in fixed order and stops at the first
 * missing one with a NullPointerException naming it. Unlike the plain views, the toolbar entry is
 * found as a View and wrapped with ToolbarBinding.bind before the constructor stores it.
 */
package com.torbebex.electreefilib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torbebex.electreefilib.R;

public final class ActivityCreateNewComplaintBinding implements ViewBinding {
  public final ConstraintLayout x;

  @NonNull
  public final CheckBox authorisedCall;

  @NonNull
  public final Spinner categorySpinner;

  @NonNull
  public final EditText remarkEditTxt;

  @NonNull
  public final Spinner subCategorySpinner;

  @NonNull
  public final TextView submitBtn;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public static ActivityCreateNewComplaintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateNewComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_create_new_complaint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return x;
  }

  /**
   * toolbar arrives already bound, so the field holds the nested binding rather than the toolbar
   * view; the constructor copies every argument without checks.
   */
  public ActivityCreateNewComplaintBinding(ConstraintLayout rootView, CheckBox authorisedCall,
      Spinner categorySpinner, EditText remarkEditTxt, Spinner subCategorySpinner,
      TextView submitBtn, ToolbarBinding toolbar) {
    this.x = rootView;
    this.authorisedCall = authorisedCall;
    this.categorySpinner = categorySpinner;
    this.remarkEditTxt = remarkEditTxt;
    this.subCategorySpinner = subCategorySpinner;
    this.submitBtn = submitBtn;
    this.toolbar = toolbar;
  }

  /**
   * Fails on the first absent id in this order: authorised_call, category_spinner,
   * remark_edit_txt, sub_category_spinner, submit_btn, toolbar.
   */
  @NonNull
  public static ActivityCreateNewComplaintBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    missingId: {
      // Layout ids here are snake case, such as authorised_call, while the fields are camel case.
      id = R.id.authorised_call;
      CheckBox authorisedCall = ViewBindings.findChildViewById(rootView, id);
      if (authorisedCall == null) {
        break missingId;
      }

      id = R.id.category_spinner;
      Spinner categorySpinner = ViewBindings.findChildViewById(rootView, id);
      if (categorySpinner == null) {
        break missingId;
      }

      id = R.id.remark_edit_txt;
      EditText remarkEditTxt = ViewBindings.findChildViewById(rootView, id);
      if (remarkEditTxt == null) {
        break missingId;
      }

      id = R.id.sub_category_spinner;
      Spinner subCategorySpinner = ViewBindings.findChildViewById(rootView, id);
      if (subCategorySpinner == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      TextView submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View because it is only passed on to ToolbarBinding.bind, which
      // receives it only after this null check.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested bind runs last, only after all five plain views and the toolbar view were
      // found.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // Casts the root to ConstraintLayout; another root type throws ClassCastException rather
      // than the missing-view message.
      return new ActivityCreateNewComplaintBinding((ConstraintLayout) rootView, authorisedCall,
          categorySpinner, remarkEditTxt, subCategorySpinner, submitBtn, binding_toolbar);
    }
    // The numeric id is converted to its resource name so the message identifies the view, for
    // example "com.torbebex.electreefilib:id/toolbar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
