/*
 * Shows a polygon button and a circle button that pick the fence drawing tool. The layout is
 * inflated in the constructor, and onFinishInflate binds the buttons and routes both clicks to
 * onClick. A click on a button that is not already selected puts a new, empty GeoFence into the
 * view model and then publishes the chosen type on typeLiveData, which restarts the fence in that
 * mode. One of the subscribe overloads must supply the view model before any click arrives,
 * because onClick dereferences it without a null check. The drawables setters only change the
 * button images.
 */
package com.evtetro.sdk.geofence.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.evtetro.sdk.geofence.R;
import com.evtetro.sdk.geofence.ui.GeoFence;
import com.evtetro.sdk.geofence.ui.GeoFenceType;
import com.evtetro.sdk.geofence.ui.viewmodel.GeoFenceViewModel;

import timber.log.Timber;

@Keep
public class ToolsButtonView extends RelativeLayout implements LifecycleObserver, View.OnClickListener {
  private ImageButton polygonButton;
  private ImageButton circleButton;
  private LifecycleOwner lifecycleOwner;
  private GeoFenceViewModel geoFenceViewModel;
  public ToolsButtonView(Context context) {
    this(context, null);
  }

  public ToolsButtonView(Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, -1);
  }

  /**
   * Both shorter constructors chain here, so every construction path inflates the tools layout.
   */
  public ToolsButtonView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initializeView();
  }

  private void bind() {
    polygonButton = findViewById(R.id.polygon_button);
    circleButton = findViewById(R.id.circle_button);
  }

  private void initializeClickListeners() {
    // Both buttons share this view as their listener, and onClick tells them apart by view id.
    polygonButton.setOnClickListener(this);
    circleButton.setOnClickListener(this);
  }

  private void initializeView() {
    inflate(getContext(), R.layout.evtetro_geofence_tools_button_view, this);
  }

  @Nullable
  private FragmentManager obtainSupportFragmentManager() {
    try {
      return ((FragmentActivity) getContext()).getSupportFragmentManager();
    } catch (ClassCastException exception) {
      // We cant seem to retrieve the fragment manager
      Timber.e(exception);
      return null;
    }
  }

  @Override
  public void onAttachedToWindow() {
    super.onAttachedToWindow();
  }

  @Override
  public void onClick(View view) {
    int id = view.getId();
    if (id == R.id.polygon_button) {
      // A button already in the selected state ignores clicks, so choosing the current tool again
      // does not wipe the fence being edited.
      if (view.isSelected()) return;
      GeoFence geoFence = new GeoFence();
      // The polygon branch also sets the type on the new GeoFence itself, while the circle branch
      // leaves the new fence's type unchanged and only publishes the type.
      geoFence.setGeoFenceType(GeoFenceType.POLYGON);
      // The new fence is stored before the type is published, so observers that react to the type
      // change are called after setGeoFence has already run.
      geoFenceViewModel.setGeoFence(geoFence);
      geoFenceViewModel.typeLiveData.setValue(GeoFenceType.POLYGON);
    }else if(id == R.id.circle_button){
      if (view.isSelected()) return;
      GeoFence geoFence = new GeoFence();
      geoFenceViewModel.setGeoFence(geoFence);
      geoFenceViewModel.typeLiveData.setValue(GeoFenceType.CIRCLE);
    }
  }

  @Override
  public void onDetachedFromWindow() {
    super.onDetachedFromWindow();
  }

  @Override
  public void onFinishInflate() {
    super.onFinishInflate();
    bind();
    initializeClickListeners();
  }

  /**
   * Takes a drawable resource id and replaces the circle button's image.
   */
  public void setCircleDrawable(int res) {
    circleButton.setImageResource(res);
  }

  public void setPolygonDrawable(int res) {
    polygonButton.setImageResource(res);
  }

  /**
   * Also registers this view on the owner's lifecycle, so the ON_DESTROY handler runs when the
   * owner is destroyed.
   */
  public void subscribe(LifecycleOwner lifecycleOwner, GeoFenceViewModel viewModel) {
    this.lifecycleOwner = lifecycleOwner;
    lifecycleOwner.getLifecycle().addObserver(this);
    this.geoFenceViewModel = viewModel;

  }

  /**
   * Stores only the view model and registers no lifecycle observer, so unsubscribe is not
   * triggered by any lifecycle event.
   */
  public void subscribe(GeoFenceViewModel viewModel) {
    this.geoFenceViewModel = viewModel;

  }

  /**
   * Runs when the lifecycle given to the two-argument subscribe reaches ON_DESTROY.
   */
  @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
  public void unsubscribe() {

  }
}
