/*
 * Wraps a SeekBar with a label and a value text for choosing a circle radius. The constructor
 * inflates the layout into this view, and onFinishInflate then binds the three children and
 * installs the change listener, so the other methods need the view to have been inflated from XML
 * first. User drags are reported to circlePlotListener only when the finger lifts, through
 * onRadiusChangeFinished, while setRadius reports values set in code through onRadiusChanged. The
 * progress is an index, which listeners convert to a radius elsewhere. subscribe registers the
 * view as an observer of an owner's lifecycle.
 */
package com.evtetro.sdk.geofence.ui.views;

import android.content.Context;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.evtetro.sdk.geofence.R;
import com.evtetro.sdk.geofence.ui.listeners.GeoFenceRadiusListener;
import com.evtetro.sdk.geofence.ui.util.GeoFenceUtil;
import com.evtetro.sdk.geofence.ui.viewmodel.GeoFenceViewModel;

import timber.log.Timber;

@Keep
public class SeekBarControlView extends RelativeLayout implements LifecycleObserver {

  private SeekBar seekBar;
  private TextView seekBarLabel;
  private TextView seekBarValue;

  /**
   * Stays null until setCirclePlotListener is called, and while it is null radius events are
   * dropped.
   */
  public GeoFenceRadiusListener circlePlotListener;

  private LifecycleOwner lifecycleOwner;

  private GeoFenceViewModel geoFenceViewModel;

  public SeekBarControlView(Context context) {
    this(context, null);
  }

  public SeekBarControlView(Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, -1);
  }

  /**
   * Both shorter constructors chain here, so every construction path inflates the layout exactly
   * once.
   */
  public SeekBarControlView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initializeView();
  }

  /**
   * The ids come from the layout inflated in initializeView, so this must run after inflation, and
   * the fields stay null until it does.
   */
  private void bind() {
    seekBarLabel = findViewById(R.id.seek_bar_label);
    seekBar = findViewById(R.id.seek_bar);
    seekBarValue = findViewById(R.id.seek_bar_value);
  }

  private void initializeButtons() {
    seekBar.setOnSeekBarChangeListener(
        new SeekBar.OnSeekBarChangeListener() {
          @Override
          public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

          }

          @Override
          public void onStartTrackingTouch(SeekBar seekBar) {
          }

          @Override
          public void onStopTrackingTouch(SeekBar seekBar) {
            // Only the final position is reported when the user releases the thumb;
            // onProgressChanged is left empty, so intermediate values are not sent.
            if (circlePlotListener != null) {
              circlePlotListener.onRadiusChangeFinished(seekBar.getProgress());
            }
          }
        });
  }

  private void initializeView() {
    // Passing this as the root attaches the layout's children directly under this RelativeLayout.
    inflate(getContext(), R.layout.evtetro_geofence_seek_bar_control_view_layout, this);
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

  public int getProgress() {
    return seekBar.getProgress();
  }

  @Override
  public void onAttachedToWindow() {
    super.onAttachedToWindow();
  }

  @Override
  public void onDetachedFromWindow() {
    super.onDetachedFromWindow();
  }

  @Override
  public void onFinishInflate() {
    super.onFinishInflate();
    // bind must come first because initializeButtons dereferences seekBar.
    bind();
    initializeButtons();
  }

  public void setCirclePlotListener(GeoFenceRadiusListener listener) {
    this.circlePlotListener = listener;
  }

  /**
   * Sets the upper bound of the index range; the lower bound stays at SeekBar's default of zero.
   */
  public void setMax(int maxRadius) {
    seekBar.setMax(maxRadius);
  }

  public void setProgressText(int fenceRadius) {
    // The int is formatted into the short metre-unit string resource, so callers pass a radius in
    // metres, not a seek bar index.
    seekBarValue.setText(getResources().getString(R.string.evtetro_geofence_units_meter_short, fenceRadius));
  }

  public void setRadius(int radius) {
    // SeekBar clamps the value to 0..max, and the clamped value is what gets reported: with max
    // 10, setRadius(15) reports 10.
    seekBar.setProgress(radius);
    if (circlePlotListener != null) {
      circlePlotListener.onRadiusChanged(seekBar.getProgress());
    }
  }

  /**
   * Builds the track from the options: a solid secondary-colour background inset on each side and,
   * layered above it, a solid primary-colour fill clipped from the left in proportion to the
   * progress level.
   */
  public void setSeekbarStyle(GeoFenceOptions geoFenceOptions) {
    seekBar.setThumb(ContextCompat.getDrawable(getContext(),geoFenceOptions.seekbarThumbDrawable()));
    GradientDrawable progressDrawable = new GradientDrawable(
        GradientDrawable.Orientation.BOTTOM_TOP,
        new int[]{geoFenceOptions.seekbarPrimaryColor(), geoFenceOptions.seekbarPrimaryColor()});
    // The corner radius is given in dp in the options and converted to pixels before use.
    progressDrawable.setCornerRadius(GeoFenceUtil.dpToPx(getContext(),geoFenceOptions.seekbarCornerRadius()));
    ClipDrawable progress = new ClipDrawable(progressDrawable, Gravity.LEFT, ClipDrawable.HORIZONTAL);
    GradientDrawable shape = new GradientDrawable(
        GradientDrawable.Orientation.BOTTOM_TOP,
        new int[]{geoFenceOptions.seekbarSecondaryColor(),geoFenceOptions.seekbarSecondaryColor()});
    shape.setCornerRadius(GeoFenceUtil.dpToPx(getContext(),geoFenceOptions.seekbarCornerRadius()));
    // The inset of 5 is in raw pixels, not dp, so the visible gap changes with screen density.
    InsetDrawable background =new InsetDrawable(shape,5,5,5,5);

    Drawable[] drawables = new Drawable[2];
    // Layer order matters: the background is drawn first, so the clipped progress fill paints over
    // it.
    drawables[0] = background;drawables[1] = progress;
    LayerDrawable layerDrawable = new LayerDrawable(drawables);

    seekBar.setProgressDrawable(layerDrawable);
  }

  /**
   * Registering as an observer makes the ON_DESTROY handler run when the owner is destroyed; the
   * view model reference is kept in this view.
   */
  public void subscribe(LifecycleOwner lifecycleOwner, GeoFenceViewModel viewModel) {
    this.lifecycleOwner = lifecycleOwner;
    lifecycleOwner.getLifecycle().addObserver(this);
    this.geoFenceViewModel = viewModel;

  }

  /**
   * Runs when the lifecycle passed to subscribe reaches ON_DESTROY.
   */
  @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
  public void unsubscribe() {

  }
}
