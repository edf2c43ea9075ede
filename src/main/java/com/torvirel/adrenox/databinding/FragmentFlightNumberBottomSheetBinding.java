/*
 * Gives typed access to the views of the fragment_flight_number_bottom_sheet layout, such as the
 * flight number EditText and the next button. It also holds a bindable presenter slot for the
 * FlightNumberBottomSheetFragment. Instances come from the static inflate and bind methods, which
 * hand the layout id to the data binding library. The constructor then fixes every view field
 * once, while the presenter is read with getPresenter and changed through the abstract
 * setPresenter.
 */
package com.torvirel.adrenox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.journeyplanner.fragments.FlightNumberBottomSheetFragment;

public abstract class FragmentFlightNumberBottomSheetBinding extends ViewDataBinding {

  @NonNull
  public final Button btnNextFlight;

  /**
   * This class reads nothing from the text box; any value entered must be taken from this field by
   * the caller.
   */
  @NonNull
  public final EditText etFlightNumber;

  @NonNull
  public final Guideline guideline137;

  @NonNull
  public final Guideline guideline138;

  @NonNull
  public final ImageView imageView31;

  @NonNull
  public final ImageView ivFlightSign;

  @NonNull
  public final ConstraintLayout layoutEnterFlightDetails;

  @NonNull
  public final TextView textView39;

  @NonNull
  public final TextView tvFlightDetailsLabel;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View view15;

  @Bindable
  protected FlightNumberBottomSheetFragment mPresenter;

  /**
   * Arguments must follow the field order: ten views come after the base-class arguments.
   */
  public FragmentFlightNumberBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnNextFlight, EditText etFlightNumber,
      Guideline guideline137, Guideline guideline138, ImageView imageView31, ImageView ivFlightSign,
      ConstraintLayout layoutEnterFlightDetails, TextView textView39, TextView tvFlightDetailsLabel,
      View view15) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNextFlight = btnNextFlight;
    this.etFlightNumber = etFlightNumber;
    this.guideline137 = guideline137;
    this.guideline138 = guideline138;
    this.imageView31 = imageView31;
    this.ivFlightSign = ivFlightSign;
    this.layoutEnterFlightDetails = layoutEnterFlightDetails;
    this.textView39 = textView39;
    this.tvFlightDetailsLabel = tvFlightDetailsLabel;
    this.view15 = view15;
  }

  /**
   * Returns null until setPresenter has been given a fragment.
   */
  @Nullable
  public FlightNumberBottomSheetFragment getPresenter() {
    return mPresenter;
  }

  /**
   * Abstract, so each concrete subclass decides how a new presenter is stored and rebound.
   */
  public abstract void setPresenter(@Nullable FlightNumberBottomSheetFragment presenter);

  /**
   * Inflates and optionally attaches to root; with attachToRoot false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static FragmentFlightNumberBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFlightNumberBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFlightNumberBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_flight_number_bottom_sheet, root, attachToRoot, component);
  }

  /**
   * No parent, so the inflated root has no layout parameters until it is added to a container.
   */
  @NonNull
  public static FragmentFlightNumberBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFlightNumberBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFlightNumberBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_flight_number_bottom_sheet, null, false, component);
  }

  /**
   * For a view already inflated from this layout; the cast in the overload below relies on the
   * layout id matching this class.
   */
  public static FragmentFlightNumberBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFlightNumberBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentFlightNumberBottomSheetBinding)bind(component, view, R.layout.fragment_flight_number_bottom_sheet);
  }
}
