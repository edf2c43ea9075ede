/*
 * Shows a route in a RecyclerView as a start header, rows for the navigation steps, and an end
 * header. View types follow position alone: index 0 is the start header, the last index is the end
 * header, and each index in between shows the step at position minus one. updateStepsAndStops
 * replaces both lists and refreshes everything. onCreateViewHolder applies the style to the shared
 * context before inflating. onBindViewHolder reads theme colors from that context and fills each
 * row by its type. Step rows get a StepClickListener, which reports the zero-based step index to
 * the registered OnStepClickListener.
 */
package com.evtetro.sdk.direction.ui.adapters;

import android.content.Context;
import android.content.res.TypedArray;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.caverock.androidsvg.ScreenHelpers;
import com.evtetro.sdk.direction.ui.R;
import com.evtetro.sdk.direction.ui.common.DistanceFormatter;
import com.evtetro.sdk.direction.ui.databinding.EvtetroDirectionListHeaderBinding;
import com.evtetro.sdk.direction.ui.databinding.EvtetroDirectionStepAdapterBinding;
import com.evtetro.sdk.direction.ui.model.StopModel;
import com.evtetro.sdk.plugin.directions.DirectionsUtils;
import com.evtetro.sdk.services.api.directions.models.LegStep;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * List adapter showing the start of the route, its navigation steps and its destination.
 */
public class DirectionStepsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  /**
   * Null until updateStepsAndStops is first called; getItemCount treats null as no steps.
   */
  public List<LegStep> steps;
  /**
   * Starts empty so that getItemCount and the header binds work before any update. The first entry
   * names the start header; the last entry, or another chosen through ScreenHelpers when it is
   * blank, names the end header.
   */
  public List<StopModel> stops=new ArrayList<>();
  public final Context context;
  public final int themeRes;
  /**
   * Receives zero-based step indexes from StepClickListener; it is null until setClickListener is
   * called.
   */
  public OnStepClickListener clickListener;


  public void setClickListener(OnStepClickListener clickListener) {
    this.clickListener = clickListener;
  }

  /**
   *<p>This method is used to update the steps and Stops to be displayed in the direction list fragment </p>
   * @param steps List<LegStep> that represents the navigation steps for the route.
   * @param stops List<StopModel> that represents the stops of the route
   */
  public void updateStepsAndStops(List<LegStep> steps,List<StopModel> stops){
    this.steps=steps!=null?steps:new ArrayList<>();
    this.stops=stops!=null?stops:new ArrayList<>();
    // Refreshes the whole list, because item ids are bare positions and give no finer change
    // information.
    notifyDataSetChanged();
  }
  /**
   * Instantiates a new direction steps adapter.
   *
   * @param context Activity context
   * @param themeRes style applied to the context when creating rows
   */
  public DirectionStepsAdapter(Context context, @StyleRes int themeRes) {
    this.context = context;
    this.themeRes = themeRes;
    // Stable ids are just positions (see getItemId), so an id follows the slot, not the step it
    // shows.
    this.setHasStableIds(true);
  }


  @Override
  public int getItemCount() {
    // With stops present the count is one more than the step count. For example, 3 steps and 2
    // stops give 4 items: the start header, rows for steps 0 and 1, and an end header described by
    // step 2.
    if (stops.size()>0) {
      return steps == null ? 1 : steps.size()+1;
    }
    return steps == null ? 0 : steps.size();
  }

  @Override
  public long getItemId(int position) {
    return position;
  }

  @Override
  public int getItemViewType(int position) {

    // Position 0 is tested first, so a single-item list is a start header, not an end header.
    if (position == 0) {
      return 0;
    } else if (position == getItemCount() - 1) {
      return 2;
    } else
      return 1;


  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    // The type is recomputed from the holder's current absolute position rather than from the
    // position parameter.
    if (getItemViewType(holder.getAbsoluteAdapterPosition()) == 1) {
      StepViewHolder stepViewHolder = null;
      // If the holder is not of the class this type expects, binding stops and the row is left as
      // it is.
      if (holder instanceof StepViewHolder) {
        stepViewHolder = (StepViewHolder) holder;
      } else return;
      // Minus one skips the start header, so row 1 shows steps.get(0).
      LegStep step = steps.get(stepViewHolder.getAbsoluteAdapterPosition() - 1);

//      Show steps description
      stepViewHolder.binding.stepsText.setText(DirectionsUtils.getTextInstructions(step));

//      Show steps icon
      stepViewHolder.binding.navigateIcon.setManeuverTypeAndModifier(Objects.requireNonNull(step.maneuver().type()), step.maneuver().modifier());

      // Each of the following reads takes one attribute of the evtetro_direction styleable from
      // the context's current theme, which onCreateViewHolder set, and falls back to the given
      // package color or drawable when the attribute is unset.
      TypedArray list_step_dist_text_color = context.getTheme().obtainStyledAttributes(R.styleable.evtetro_direction);
      stepViewHolder.binding.stepsText.setTextColor(list_step_dist_text_color.getColor(R.styleable.evtetro_direction_directions_list_nextstep_distance_tv_color, ContextCompat.getColor(context, R.color.evtetro_directions_steps_text)));

      TypedArray list_step_distance_text_color = context.getTheme().obtainStyledAttributes(R.styleable.evtetro_direction);
      stepViewHolder.binding.distanceText.setTextColor(list_step_distance_text_color.getColor(R.styleable.evtetro_direction_directions_list_nextstep_tv_color, ContextCompat.getColor(context, R.color.evtetro_directions_distance_text_Color)));

      TypedArray list_step_mv_primaryColor = context.getTheme().obtainStyledAttributes(R.styleable.evtetro_direction);
      stepViewHolder.binding.navigateIcon.setPrimaryColor(list_step_mv_primaryColor.getColor(R.styleable.evtetro_direction_directions_mv_primary_color, ContextCompat.getColor(context, R.color.evtetro_direction_colorBlack)));

      TypedArray list_step_mv_secondaryColor = context.getTheme().obtainStyledAttributes(R.styleable.evtetro_direction);
      stepViewHolder.binding.navigateIcon.setSecondaryColor(list_step_mv_secondaryColor.getColor(R.styleable.evtetro_direction_direction_mv_secondary_color, ContextCompat.getColor(context, R.color.evtetro_direction_colorBlack)));


      TypedArray list_step_mv_bg_color = context.getTheme().obtainStyledAttributes(R.styleable.evtetro_direction);
      stepViewHolder.binding.navigateIcon.setSecondaryColor(list_step_mv_bg_color.getColor(R.styleable.evtetro_direction_directions_mv_bg_color, ContextCompat.getColor(context, R.color.evtetro_direction_colorBlack)));

      TypedArray list_step_mv_bg_drawable = context.getTheme().obtainStyledAttributes(R.styleable.evtetro_direction);
      stepViewHolder.binding.maneuverViewContainer.setBackgroundResource(list_step_mv_bg_drawable.getResourceId(R.styleable.evtetro_direction_directions_mv_bg_drawable, R.drawable.evtetro_direction_circle_black));


      // Roundabout and rotary steps also need an exit angle for the icon: the step's degree when
      // present, else 180f.
      if (step.maneuver().type() != null && (step.maneuver().type().equalsIgnoreCase("roundabout") || step.maneuver().type().equalsIgnoreCase("rotary"))) {
        if (step.maneuver().degree() != null) {
          stepViewHolder.binding.navigateIcon.setRoundaboutAngle(step.maneuver().degree().floatValue());
        } else
          stepViewHolder.binding.navigateIcon.setRoundaboutAngle(180f);
      }

      // The listener keeps the holder and reads its position at click time, so it stays correct
      // after rows move without being rebound.
      stepViewHolder.binding.evtetroDirectionSteplistContainer.setOnClickListener(new StepClickListener(this, holder));
//      Show steps distance
      stepViewHolder.binding.distanceText.setText("GO  " + DistanceFormatter.formatDistance(step.distance()));
    } else if (getItemViewType(holder.getAbsoluteAdapterPosition()) == 0) {
      StartHeaderViewHolder startViewHolder = null;
      if (holder instanceof StartHeaderViewHolder) {
        startViewHolder = (StartHeaderViewHolder) holder;
      } else return;

      TypedArray list_header_bg_color = context.getTheme().obtainStyledAttributes(R.styleable.evtetro_direction);
      startViewHolder.binding.imageIconContainer.setBackgroundResource(list_header_bg_color.getResourceId(R.styleable.evtetro_direction_directions_mv_bg_drawable, R.drawable.evtetro_direction_circle_black));

      TypedArray list_header_place_name_color = context.getTheme().obtainStyledAttributes(R.styleable.evtetro_direction);
      startViewHolder.binding.directionListPlaceName.setTextColor(list_header_place_name_color.getColor(R.styleable.evtetro_direction_direction_list_header_place_name_tv_color, ContextCompat.getColor(context, R.color.evtetro_directions_steps_text)));


      TypedArray list_header_distance_color = context.getTheme().obtainStyledAttributes(R.styleable.evtetro_direction);
      startViewHolder.binding.directionListDesc.setTextColor(list_header_distance_color.getColor(R.styleable.evtetro_direction_direction_list_header_distance_tv_color, ContextCompat.getColor(context, R.color.evtetro_directions_steps_text)));

      // Without stops, binding ends here and the place name is not set by this bind.
      if (stops.size() <= 0) return;
      StopModel stopModel = stops.get(0);
      // A stop of the current-location type is labeled with fixed text instead of its place name.
      if (stopModel.getLocationType() == StopModel.TYPE_CURRENT_LOCATION) {
        startViewHolder.binding.directionListPlaceName.setText("Your Current Location");
      } else {
        startViewHolder.binding.directionListPlaceName.setText(stopModel.getPlaceName());
      }
    } else if (getItemViewType(holder.getAbsoluteAdapterPosition()) == 2) {
      EndHeaderViewHolder endViewHolder = null;
      if (holder instanceof EndHeaderViewHolder) {
        endViewHolder = (EndHeaderViewHolder) holder;
      } else return;

      TypedArray list_header_bg_color = context.getTheme().obtainStyledAttributes(R.styleable.evtetro_direction);
      endViewHolder.binding.imageIconContainer.setBackgroundResource(list_header_bg_color.getResourceId(R.styleable.evtetro_direction_directions_mv_bg_drawable, R.drawable.evtetro_direction_circle_black));


      TypedArray list_header_place_name_color = context.getTheme().obtainStyledAttributes(R.styleable.evtetro_direction);
      endViewHolder.binding.directionListPlaceName.setTextColor(list_header_place_name_color.getColor(R.styleable.evtetro_direction_direction_list_header_place_name_tv_color, ContextCompat.getColor(context, R.color.evtetro_directions_steps_text)));

      TypedArray list_header_distance_color = context.getTheme().obtainStyledAttributes(R.styleable.evtetro_direction);
      endViewHolder.binding.directionListDesc.setTextColor(list_header_distance_color.getColor(R.styleable.evtetro_direction_direction_list_header_distance_tv_color, ContextCompat.getColor(context, R.color.evtetro_directions_steps_text)));
      if (stops.size() > 0) {
        StopModel stopModel1 = (StopModel) ScreenHelpers.fromEnd(1, stops);
        if (stopModel1.getLocationType() == StopModel.TYPE_CURRENT_LOCATION) {
          endViewHolder.binding.directionListPlaceName.setText("Your Current Location");
        } else if (stopModel1.getLocationType() != StopModel.TYPE_BLANK) {
          endViewHolder.binding.directionListPlaceName.setText(stopModel1.getPlaceName());
        } else {
          endViewHolder.binding.directionListPlaceName.setText(((StopModel) ScreenHelpers.fromEnd(2, stops)).getPlaceName());
        }
      }

      // The end header sits at the last position, so its description is the step just before that
      // position. With 4 items this is steps.get(2), the last of 3 steps.
      endViewHolder.binding.directionListDesc.setText(DirectionsUtils.getTextInstructions(steps.get(holder.getAbsoluteAdapterPosition() - 1)));
    }
  }

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    // themedContext is the same object as context, so setTheme here changes the theme that
    // onBindViewHolder later reads attributes from.
    Context themedContext = context;
    themedContext.setTheme(themeRes);
    // Types 0 and 2 share the header layout and differ only in their holders; any other type
    // inflates the step row layout.
    if (viewType == 0) { // | START DIRECTION MARKER | START NAME
      EvtetroDirectionListHeaderBinding listHeaderBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.evtetro_direction_list_header, parent, false);
      return new StartHeaderViewHolder(listHeaderBinding);
    } else if (viewType == 2) { // | STOP DIRECTION MARKER | STOP NAME
      EvtetroDirectionListHeaderBinding listHeaderBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.evtetro_direction_list_header, parent, false);
      return new EndHeaderViewHolder(listHeaderBinding);
    } else { // DIRECTION INSTRUCTIONS
      EvtetroDirectionStepAdapterBinding directionStepAdapterBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.evtetro_direction_step_adapter, parent, false);
      return new StepViewHolder(directionStepAdapterBinding);
    }

  }

  /**
   * The ViewHolder for a single {@link LegStep} row.
   */
  public static class StepViewHolder extends RecyclerView.ViewHolder {
    public final EvtetroDirectionStepAdapterBinding binding;


    public StepViewHolder(@NonNull EvtetroDirectionStepAdapterBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
    }



  }

  /**
   * Holds a start-header row. The play-arrow icon and the fixed starting text are set once, when
   * the holder is created, because they never vary with the data.
   */
  public static class StartHeaderViewHolder extends RecyclerView.ViewHolder {
    public final EvtetroDirectionListHeaderBinding binding;


    public StartHeaderViewHolder(@NonNull EvtetroDirectionListHeaderBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
      binding.imageIcon.setImageDrawable(
          ContextCompat.getDrawable(
              binding.getRoot().getContext(),
              R.drawable.evtetro_direction_play_arrow));
      binding.directionListDesc.setText(binding.getRoot().getContext().getResources().getString(R.string.evtetro_direction_starting_text));
    }


  }

  /**
   * Holds an end-header row. Only the stop icon is set at creation; the name and description are
   * set in onBindViewHolder.
   */
  public static class EndHeaderViewHolder extends RecyclerView.ViewHolder {
    public final EvtetroDirectionListHeaderBinding binding;


    public EndHeaderViewHolder(@NonNull EvtetroDirectionListHeaderBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
      binding.imageIcon.setImageDrawable(
          ContextCompat.getDrawable(
              binding.getRoot().getContext(),
              R.drawable.evtetro_direction_baseline_stop));

    }


  }

  /**
   * Implemented by the screen hosting the list; stepIndex is zero-based into the steps list, not
   * an adapter position.
   */
  public interface OnStepClickListener {
    void onStepClick(int stepIndex);
  }


}
