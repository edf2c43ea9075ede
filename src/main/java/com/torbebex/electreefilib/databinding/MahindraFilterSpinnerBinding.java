/*
 * Binds the filter spinner item layout, a lone TextView exposed through two fields: rootView and
 * text1 hold the same object. Both inflate overloads inflate without attaching, add the view to
 * the parent only when asked, and then call bind, which checks for null and casts.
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

public final class MahindraFilterSpinnerBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView text1;

  public MahindraFilterSpinnerBinding(@NonNull TextView rootView, @NonNull TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static MahindraFilterSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MahindraFilterSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mahindra_filter_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MahindraFilterSpinnerBinding bind(@NonNull View rootView) {
    // The explicit check gives a NullPointerException named after the parameter, because Java
    // callers can still pass null despite the annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view itself is the text1 view.
    TextView text1 = (TextView) rootView;

    // Both arguments are one reference, so a change made through text1 is a change to the root and
    // the reverse.
    return new MahindraFilterSpinnerBinding((TextView) rootView, text1);
  }
}
