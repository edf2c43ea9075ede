/*
 * Declares the data-binding contract for the activity_save_and_edit_geofence layout. It holds one
 * bindable variable, the presenter, and final references to the layout's views, including a map
 * view, a seek bar, two switches and a results list. A concrete subclass implements setPresenter
 * and locates the views. The inflate and bind overloads all end in ViewDataBinding.inflateInternal
 * or bind with this layout id. Callers use the view fields directly; this class only wires them up
 * and attaches no listeners.
 */
package com.torvirel.adrenox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvirel.adrenox.common.views.TitleBarView;
import com.torvirel.adrenox.geofence.activity.SaveAndEditGeoFenceActivity;
import com.evtetro.sdk.maps.MapView;

@SuppressWarnings("unchecked")
public abstract class ActivitySaveAndEditGeofenceBinding extends ViewDataBinding {

  /**
   * Backing field for the presenter variable. Only the abstract setter writes it, and getPresenter
   * returns it unchanged, null included.
   */
  @Bindable
  protected SaveAndEditGeoFenceActivity mPresenter;

  /**
   * Every view field is final and assigned once in the constructor, so the set of views is fixed
   * for the life of the binding.
   */
  @NonNull
  public final RelativeLayout RelReversegeocode;

  /**
   * This field's name is the same as the View type. Type positions such as the declarations below
   * still resolve to android.view.View, but in expressions inside this class the simple name
   * refers to this field.
   */
  @NonNull
  public final View View;

  @NonNull
  public final View View1;

  @NonNull
  public final View View2;

  @NonNull
  public final View View3;

  @NonNull
  public final ImageView btnCircle;

  @NonNull
  public final ImageView btnSquare;

  @NonNull
  public final EditText etGeoSearchLocation;

  @NonNull
  public final ConstraintLayout geoBottomItem;

  @NonNull
  public final Guideline glEntryAlertTextEnd;

  @NonNull
  public final Guideline glEntryAlertTextStart;

  @NonNull
  public final Guideline glSeekBarEnd;

  @NonNull
  public final Guideline glSeekBarStart;

  @NonNull
  public final Guideline guideline05;

  @NonNull
  public final Guideline guideline7;

  @NonNull
  public final Guideline guideline95;

  @NonNull
  public final TitleBarView homeTitlebar;

  @NonNull
  public final ImageView imageUserCarLocation;

  @NonNull
  public final ImageView imageUserCurrentLocation;

  @NonNull
  public final ImageView imgGeoReverseLocation;

  @NonNull
  public final ImageView ivIncreaseGeoFenceArea;

  @NonNull
  public final ImageView ivReduceGeoFenceArea;

  @NonNull
  public final LinearLayout layoutSwitchGeofence;

  @NonNull
  public final TextView lblEntryalert;

  @NonNull
  public final TextView lblExitalert;

  /**
   * Although the name starts with lbl, the field is typed as a Button.
   */
  @NonNull
  public final Button lblbtnSave;

  /**
   * Map view from the Evtetro SDK. The binding only holds the reference.
   */
  @NonNull
  public final MapView mapBoxId;

  @NonNull
  public final RecyclerView recylerviewGeoSearchList;

  @NonNull
  public final ConstraintLayout saveEditGeofenceBaseLayout;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView seekBarValue;

  @NonNull
  public final Switch switchEntryalert;

  @NonNull
  public final Switch switchExitalert;

  @NonNull
  public final EditText textGeofeceName;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView textView36;

  @NonNull
  public final TextView tvGeoSearchLocation;

  @NonNull
  public final TextView tvMaxRadius;

  @NonNull
  public final TextView tvMinRadius;

  @NonNull
  public final TextView tvSetRadius;

  /**
   * Arguments are matched by position to the fields, so the order of the parameter list, the
   * assignments and the subclass's casts must stay in step. _localFieldCount is handed to
   * ViewDataBinding unchanged.
   */
  public ActivitySaveAndEditGeofenceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout RelReversegeocode, View view, View view1, View view2,
      View view3, ImageView btnCircle, ImageView btnSquare, EditText etGeoSearchLocation,
      ConstraintLayout geoBottomItem, Guideline glEntryAlertTextEnd, Guideline glEntryAlertTextStart,
      Guideline glSeekBarEnd, Guideline glSeekBarStart, Guideline guideline05, Guideline guideline7,
      Guideline guideline95, TitleBarView homeTitlebar, ImageView imageUserCarLocation,
      ImageView imageUserCurrentLocation, ImageView imgGeoReverseLocation,
      ImageView ivIncreaseGeoFenceArea, ImageView ivReduceGeoFenceArea,
      LinearLayout layoutSwitchGeofence, TextView lblEntryalert, TextView lblExitalert,
      Button lblbtnSave, MapView mapBoxId, RecyclerView recylerviewGeoSearchList,
      ConstraintLayout saveEditGeofenceBaseLayout, SeekBar seekBar, TextView seekBarValue,
      Switch switchEntryalert, Switch switchExitalert, EditText textGeofeceName, TextView textView22,
      TextView textView36, TextView tvGeoSearchLocation, TextView tvMaxRadius, TextView tvMinRadius,
      TextView tvSetRadius) {
    super(_bindingComponent, _root, _localFieldCount);
    this.RelReversegeocode = RelReversegeocode;
    // Parameters are lower-case (view, view1...) so they don't collide with the capitalised fields
    // they are assigned to.
    this.View = view;
    this.View1 = view1;
    this.View2 = view2;
    this.View3 = view3;
    this.btnCircle = btnCircle;
    this.btnSquare = btnSquare;
    this.etGeoSearchLocation = etGeoSearchLocation;
    this.geoBottomItem = geoBottomItem;
    this.glEntryAlertTextEnd = glEntryAlertTextEnd;
    this.glEntryAlertTextStart = glEntryAlertTextStart;
    this.glSeekBarEnd = glSeekBarEnd;
    this.glSeekBarStart = glSeekBarStart;
    this.guideline05 = guideline05;
    this.guideline7 = guideline7;
    this.guideline95 = guideline95;
    this.homeTitlebar = homeTitlebar;
    this.imageUserCarLocation = imageUserCarLocation;
    this.imageUserCurrentLocation = imageUserCurrentLocation;
    this.imgGeoReverseLocation = imgGeoReverseLocation;
    this.ivIncreaseGeoFenceArea = ivIncreaseGeoFenceArea;
    this.ivReduceGeoFenceArea = ivReduceGeoFenceArea;
    this.layoutSwitchGeofence = layoutSwitchGeofence;
    this.lblEntryalert = lblEntryalert;
    this.lblExitalert = lblExitalert;
    this.lblbtnSave = lblbtnSave;
    this.mapBoxId = mapBoxId;
    this.recylerviewGeoSearchList = recylerviewGeoSearchList;
    this.saveEditGeofenceBaseLayout = saveEditGeofenceBaseLayout;
    this.seekBar = seekBar;
    this.seekBarValue = seekBarValue;
    this.switchEntryalert = switchEntryalert;
    this.switchExitalert = switchExitalert;
    this.textGeofeceName = textGeofeceName;
    this.textView22 = textView22;
    this.textView36 = textView36;
    this.tvGeoSearchLocation = tvGeoSearchLocation;
    this.tvMaxRadius = tvMaxRadius;
    this.tvMinRadius = tvMinRadius;
    this.tvSetRadius = tvSetRadius;
  }

  /**
   * Abstract so the concrete binding controls whether setting the presenter marks any dirty state
   * or schedules a rebind.
   */
  public abstract void setPresenter(@Nullable SaveAndEditGeoFenceActivity presenter);

  @Nullable
  public SaveAndEditGeoFenceActivity getPresenter() {
    return mPresenter;
  }

  /**
   * Supplies DataBindingUtil's default component and defers to the four-argument overload.
   */
  @NonNull
  public static ActivitySaveAndEditGeofenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true, the inflated layout is added to root; when false, root may still
   * supply layout params.
   */
  @Deprecated
  @NonNull
  public static ActivitySaveAndEditGeofenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySaveAndEditGeofenceBinding>inflateInternal(inflater, com.torvirel.adrenox.R.layout.activity_save_and_edit_geofence, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * parent.
   */
  @NonNull
  public static ActivitySaveAndEditGeofenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySaveAndEditGeofenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySaveAndEditGeofenceBinding>inflateInternal(inflater, com.torvirel.adrenox.R.layout.activity_save_and_edit_geofence, null, false, component);
  }

  /**
   * Wraps a view tree of this layout that is already inflated, using the default component.
   */
  public static ActivitySaveAndEditGeofenceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The base bind returns an untyped binding, so the result is cast to this type for this layout
   * id.
   */
  @Deprecated
  public static ActivitySaveAndEditGeofenceBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivitySaveAndEditGeofenceBinding)bind(component, view, com.torvirel.adrenox.R.layout.activity_save_and_edit_geofence);
  }
}
