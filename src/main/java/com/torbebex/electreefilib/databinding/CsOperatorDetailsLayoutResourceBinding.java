/*
 * Binds the cs_operator_details_layout_resource layout, keeping its LinearLayout root and two
 * required TextViews, csName and csNumber. inflate builds the tree and passes the root to bind.
 * bind finds both children by ID and throws naming the first one missing; otherwise it passes them
 * to the constructor.
 */
package com.torbebex.electreefilib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torbebex.electreefilib.R;

public final class CsOperatorDetailsLayoutResourceBinding implements ViewBinding {
  public final LinearLayout rootView;

  @NonNull
  public final TextView csName;

  @NonNull
  public final TextView csNumber;

  public CsOperatorDetailsLayoutResourceBinding(@NonNull LinearLayout rootView, @NonNull TextView csName,
      @NonNull TextView csNumber) {
    this.rootView = rootView;
    this.csName = csName;
    this.csNumber = csNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CsOperatorDetailsLayoutResourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CsOperatorDetailsLayoutResourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given for layout parameters only; attaching on request is done by addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.cs_operator_details_layout_resource, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CsOperatorDetailsLayoutResourceBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so if csName is missing the error names cs_name and csNumber
    // is never searched.
    missingId: {
      id = R.id.cs_name;
      TextView csName = ViewBindings.findChildViewById(rootView, id);
      if (csName == null) {
        break missingId;
      }

      id = R.id.cs_number;
      TextView csNumber = ViewBindings.findChildViewById(rootView, id);
      if (csNumber == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without a check, so another root type throws
      // ClassCastException here.
      return new CsOperatorDetailsLayoutResourceBinding((LinearLayout) rootView, csName, csNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
