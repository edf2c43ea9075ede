/*
 * Holds typed references into the same_user_bookin_same_connector_msg layout: a ConstraintLayout
 * root with a message TextView, a LinearLayout with id btn_ll, and cancel and proceed Buttons.
 * inflate builds the tree and passes it to bind. bind finds the four children by id in field order
 * and throws NullPointerException naming the first absent one, so a returned binding never carries
 * a null view.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torbebex.electreefilib.R;

public final class SameUserBookinSameConnectorMsgBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView alertMessage;

  /**
   * Looked up by id btn_ll, so it is a child view distinct from rootView.
   */
  @NonNull
  public final LinearLayout btnLl;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final Button proceedBtn;

  public SameUserBookinSameConnectorMsgBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView alertMessage, @NonNull LinearLayout btnLl, @NonNull Button cancelBtn,
      @NonNull Button proceedBtn) {
    this.rootView = rootView;
    this.alertMessage = alertMessage;
    this.btnLl = btnLl;
    this.cancelBtn = cancelBtn;
    this.proceedBtn = proceedBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SameUserBookinSameConnectorMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SameUserBookinSameConnectorMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching gives correct layout params yet returns the layout
    // root; the addView below then attaches it when asked.
    View root = inflater.inflate(R.layout.same_user_bookin_same_connector_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SameUserBookinSameConnectorMsgBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.alertMessage;
      TextView alertMessage = ViewBindings.findChildViewById(rootView, id);
      if (alertMessage == null) {
        break missingId;
      }

      // The field btnLl maps to the resource id btn_ll, so that id is what the error message would
      // report if this lookup fails.
      id = R.id.btn_ll;
      LinearLayout btnLl = ViewBindings.findChildViewById(rootView, id);
      if (btnLl == null) {
        break missingId;
      }

      id = R.id.cancelBtn;
      Button cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.proceedBtn;
      Button proceedBtn = ViewBindings.findChildViewById(rootView, id);
      if (proceedBtn == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new SameUserBookinSameConnectorMsgBinding((ConstraintLayout) rootView, alertMessage,
          btnLl, cancelBtn, proceedBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
