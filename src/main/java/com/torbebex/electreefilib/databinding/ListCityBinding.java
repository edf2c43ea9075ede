/*
 * Wraps a layout whose root is itself a TextView, so the binding holds only that view and bind
 * performs no child lookups.
 */
package com.torbebex.electreefilib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torbebex.electreefilib.R;

public final class ListCityBinding implements ViewBinding {
  public final TextView rootView;

  public ListCityBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters; passing attachToParent as true with a null
    // parent makes addView throw.
    View root = inflater.inflate(R.layout.list_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListCityBinding bind(@NonNull View rootView) {
    // This explicit check runs despite @NonNull, so a null argument fails here rather than
    // producing a binding with a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException.
    return new ListCityBinding((TextView) rootView);
  }
}
