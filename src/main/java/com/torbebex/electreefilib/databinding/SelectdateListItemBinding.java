/*
 * Holds the date text and radio button of one date list row, whose root is a LinearLayout, so a
 * row can be updated without repeated id searches. inflate creates the row's tree and bind checks
 * that both children exist before building the holder.
 */
package com.torbebex.electreefilib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torbebex.electreefilib.R;

public final class SelectdateListItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView setDate;

  @NonNull
  public final RadioButton setDateRadio;

  public SelectdateListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView setDate,
      @NonNull RadioButton setDateRadio) {
    this.rootView = rootView;
    this.setDate = setDate;
    this.setDateRadio = setDateRadio;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectdateListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectdateListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated against the parent without attaching, so it gets the parent's layout
    // params but the row root is still what comes back. A true attachToParent then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.selectdate_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectdateListItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // setDate is checked before setDateRadio, so if both are absent the exception reports
      // setDate.
      id = R.id.setDate;
      TextView setDate = ViewBindings.findChildViewById(rootView, id);
      if (setDate == null) {
        break missingId;
      }

      id = R.id.setDateRadio;
      RadioButton setDateRadio = ViewBindings.findChildViewById(rootView, id);
      if (setDateRadio == null) {
        break missingId;
      }

      return new SelectdateListItemBinding((LinearLayout) rootView, setDate, setDateRadio);
    }
    // id still holds the lookup that returned null. The resource name makes it readable, in
    // package:id/entry form, for example ending in id/setDateRadio.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
