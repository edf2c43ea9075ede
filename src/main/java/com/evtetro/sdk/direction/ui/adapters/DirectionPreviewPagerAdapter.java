/*
 * Builds one ViewPager page per route step. Each page is inflated from the preview layout and
 * added to the container. Its root view is returned as the page's key object, which
 * isViewFromObject matches by identity and destroyItem removes. As a page is created,
 * setDirectionTheme applies the adapter's style to the stored context and reads colors and the
 * maneuver background from the evtetro_direction styleable, falling back to package resources. It
 * then fills in the instruction text, maneuver icon and distance for the step at that page's
 * position.
 */
package com.evtetro.sdk.direction.ui.adapters;

import android.content.Context;
import android.content.res.TypedArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;

import com.evtetro.sdk.direction.ui.R;
import com.evtetro.sdk.direction.ui.common.DistanceFormatter;
import com.evtetro.sdk.direction.ui.databinding.EvtetroDirectionPreviewPagerBinding;
import com.evtetro.sdk.plugin.directions.DirectionsUtils;
import com.evtetro.sdk.services.api.directions.models.LegStep;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class DirectionPreviewPagerAdapter extends PagerAdapter {
    public final int themeRes;
    /**
     * Elements are cast to LegStep when a page is built. The constructor swaps in an empty list
     * when given null, so getCount then reports zero pages.
     */
    public final List steps;
    public final Context context;
    /**
     * Holds the binding of the most recently instantiated page only, because every instantiateItem
     * call replaces it.
     */
    public EvtetroDirectionPreviewPagerBinding binding;


    /**
     *
     * @param steps steps shown one per page
     * @param themeRes : Style for the preview screen
     * @param context context whose theme is set to {@code themeRes}
     */
    public DirectionPreviewPagerAdapter(List<LegStep> steps, @StyleRes int themeRes, Context context) {
        this.steps = steps != null ? steps : new ArrayList();
        this.themeRes = themeRes;
        this.context = context;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the page's root view itself as the key, so a reference
        // comparison identifies the page.
        return view == object;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The cast holds because instantiateItem returns the inflated root view as the page
        // object.
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return steps == null ? 0 : steps.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull final ViewGroup viewGroup, final int position) {
        // attachToParent is false because the root is added explicitly on the next line; inflating
        // attached and then calling addView would give the view a second parent and throw.
        binding = EvtetroDirectionPreviewPagerBinding.inflate(LayoutInflater.from(viewGroup.getContext()),viewGroup,false);
        viewGroup.addView(binding.getRoot());
        // Pages map one to one onto steps with no header pages, so page 0 shows steps.get(0).
        setDirectionTheme(binding,themeRes,context, (LegStep) steps.get(position));
        return binding.getRoot();
    }


    /**
     * Styles one page and fills it with the step's content. Colors come from the current theme of
     * the given context after themeRes is set on it, and the step supplies the text, icon and
     * distance.
     */
    private void setDirectionTheme(EvtetroDirectionPreviewPagerBinding binding, @StyleRes int themeRes, Context context, LegStep step) {
        Context themedContext;
        themedContext = context;
        // The style is set on the passed context itself, not on a wrapper, so the theme of that
        // context changes for every later use of it.
        themedContext.setTheme(themeRes);
        // Each read uses the same styleable; getColor returns the supplied package color when the
        // theme does not define the attribute.
        TypedArray typedArray = themedContext.getTheme().obtainStyledAttributes(R.styleable.evtetro_direction);

        TypedArray typedArray1 = themedContext.getTheme().obtainStyledAttributes(R.styleable.evtetro_direction);

        TypedArray typedArray2 = themedContext.getTheme().obtainStyledAttributes(R.styleable.evtetro_direction);

        binding.directionPreviewText.setTextColor(Objects.requireNonNull(typedArray).getColor(R.styleable.evtetro_direction_directions_list_nextstep_distance_tv_color, ContextCompat.getColor(themedContext, R.color.evtetro_directions_steps_text)));
        binding.directionPreviewDist.setTextColor(Objects.requireNonNull(typedArray1).getColor(R.styleable.evtetro_direction_directions_list_nextstep_tv_color, ContextCompat.getColor(themedContext, R.color.evtetro_directions_distance_text_Color)));
        binding.navigateIcon.setPrimaryColor(Objects.requireNonNull(typedArray2).getColor(R.styleable.evtetro_direction_directions_mv_primary_color, ContextCompat.getColor(themedContext, R.color.evtetro_direction_colorBlack)));
        TypedArray secondaryColor = themedContext.getTheme().obtainStyledAttributes(R.styleable.evtetro_direction);
        binding.navigateIcon.setSecondaryColor(Objects.requireNonNull(secondaryColor).getColor(R.styleable.evtetro_direction_direction_mv_secondary_color, ContextCompat.getColor(themedContext, R.color.evtetro_direction_colorBlack)));

        TypedArray bgColor = themedContext.getTheme().obtainStyledAttributes(R.styleable.evtetro_direction);
        binding.navigateIcon.setSecondaryColor(Objects.requireNonNull(bgColor).getColor(R.styleable.evtetro_direction_directions_mv_bg_color, ContextCompat.getColor(themedContext, R.color.evtetro_direction_colorBlack)));

        TypedArray typedArrayManeuver = themedContext.getTheme().obtainStyledAttributes(R.styleable.evtetro_direction);

        // getResourceId falls back to the black circle drawable when the theme gives no background
        // drawable.
        binding.maneuverViewContainer.setBackgroundResource((Objects.requireNonNull(typedArrayManeuver).getResourceId(R.styleable.evtetro_direction_directions_mv_bg_drawable, R.drawable.evtetro_direction_circle_black)));

//      Show steps description
        binding.directionPreviewText.setText(DirectionsUtils.getTextInstructions(step));

//      Show steps icon

        binding.navigateIcon.setManeuverTypeAndModifier(Objects.requireNonNull(step.maneuver().type()), step.maneuver().modifier());
        // Roundabout and rotary maneuvers, matched case-insensitively, also need an exit angle for
        // the icon. A degree of 90 is drawn at 90f, and a missing degree defaults to 180f.
        if (step.maneuver().type() != null
                && (step.maneuver().type().equalsIgnoreCase("roundabout") || step.maneuver().type().equalsIgnoreCase("rotary"))) {
            if (step.maneuver().degree() != null) {
                binding.navigateIcon.setRoundaboutAngle(step.maneuver().degree().floatValue());
            } else
                binding.navigateIcon.setRoundaboutAngle(180f);
        }

//      Show steps distance
        binding.directionPreviewDist.setText("GO  " + DistanceFormatter.formatDistance(step.distance()));
    }



}
