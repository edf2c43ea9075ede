/*
 * Pages through navigation steps as strips, one per NavigationStep, each with instruction text, a
 * maneuver icon, optional turn-lane guidance and a distance. The page at selectedPosition is
 * highlighted and shows the live remaining distance set through setDistance; other pages show the
 * length of the step before them. setSelectedPosition calls notifyDataSetChanged, and
 * getItemPosition returning POSITION_NONE makes the pager rebuild every page, so highlight and
 * distance follow each update.
 */
package com.torbebex.electreefilib.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.torvirel.adrenox.common.utils.CommonAlertDismissClickListener;
import com.evtetro.sdk.navigation.NavigationApplication;
import com.evtetro.sdk.navigation.NavigationFormatter;
import com.evtetro.sdk.navigation.routing.NavigationStep;
import com.evtetro.sdk.navigation.ui.views.turnlane.TurnLaneAdapter;
import com.evtetro.sdk.plugin.directions.view.ManeuverView;
import com.evtetro.sdk.services.api.directions.models.LegStep;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.MahindraSingleTon;
import com.torbebex.electreefilib.models.Stop;

import java.util.List;

public class NavigationPagerAdapter extends PagerAdapter {

    public final LayoutInflater inflater;
    public final Context context;
    public final Stop stop;
    public final List steps;
    /**
     * Index of the current step; 0 until setSelectedPosition is called.
     */
    public int selectedPosition = 0;
    /**
     * Remaining distance for the selected step, already cut to a multiple of 10 by setDistance.
     */
    public long distance = 0;
    public final NavigationApplication navApplication;

    public NavigationPagerAdapter(Context context, List<NavigationStep> routeLegSteps , Stop stop, NavigationApplication navigationApp) {
        this.context = context;
        this.steps = routeLegSteps;
        this.stop = stop;
        inflater = LayoutInflater.from(context);
        navApplication = navigationApp;
    }

    public MahindraSingleTon getMyApplication() {
        return new MahindraSingleTon();
    }



    @Override
    public Object instantiateItem(ViewGroup collection, int position) {
        LayoutInflater inflater = this.inflater;

        int resId = R.layout.navigation_strip_item;

        View layout = inflater.inflate(resId, collection, false);
        // The page view is added to the container here; destroyItem removes the same view, and
        // isViewFromObject depends on it also being the returned key.
        collection.addView(layout);
        ManeuverView maneuverView = (ManeuverView) layout.findViewById(
                R.id.maneuver_image_view);
        TextView descriptionText = (TextView) layout.findViewById(R.id.navigation_strip_text);
        TextView descriptionTextShort = (TextView) layout.findViewById(R.id.navigation_strip_short_text);
        TextView distanceText = (TextView) layout.findViewById(R.id.navigation_strip_dist);
        View layoutItem = layout.findViewById(R.id.strip_item_container);
        LinearLayout repeatCurrentInstruction =  layout.findViewById(R.id.repeat_current_instructions_layout);
        RecyclerView rvTurnLanes =  layout.findViewById(R.id.rvTurnLanes);
        View laneGuidanceLayout = layout.findViewById(R.id.lane_guidance_container);
        // Each page gets its own TurnLaneAdapter in a horizontal list; lanes are filled only when
        // the step carries lane data.
        TurnLaneAdapter adapter = new TurnLaneAdapter();
        rvTurnLanes.setAdapter(adapter);
        rvTurnLanes.setHasFixedSize(true);
        rvTurnLanes.setLayoutManager(new LinearLayoutManager(layout.getContext(), LinearLayoutManager.HORIZONTAL,false));


        NavigationStep step = (NavigationStep) steps.get(position);
        descriptionText.setText(step.getDescriptionRoutePartHTML());
        descriptionTextShort.setText(step.getShortInstruction());
        if (selectedPosition == position) {
            // Integer division drops the last digit before rounding, e.g. 1237 becomes 123 and
            // then 1230; zero or negative distances show as 0.
            long roundedDistance = distance > 0 ? Math.round(distance / 10) * 10 : 0;
            float remainingDistance = roundedDistance;
            String distanceVal = NavigationFormatter.getFormattedDistance(remainingDistance, navApplication);

            String units = NavigationFormatter.getFormattedDistance(remainingDistance, navApplication);
            distanceText.setText(units);
        }else {
            // A non-selected page shows the distance of the previous step, e.g. page 3 shows step
            // 2's distance; page 0 has no previous step and shows nothing.
            if (position > 0) {
                distanceText.setText(NavigationFormatter.getFormattedDistance(((NavigationStep) steps.get(position - 1)).distance, navApplication));
            } else {
                distanceText.setText("");
            }
        }

        // Highlight colour for the selected page, plain colour otherwise; the lane strip repeats
        // the same choice.
        layoutItem.setBackgroundColor(position == selectedPosition ? context.getResources().getColor(R.color.roof_copper) : context.getResources().getColor(R.color.custom_text_color));
        // The tag carries this page's position alongside the shared click listener.
        repeatCurrentInstruction.setTag(position);
        repeatCurrentInstruction.setOnClickListener(new CommonAlertDismissClickListener(1));

        // The last page hides its distance.
        distanceText.setVisibility(steps.size() - 1 == position ? View.GONE : View.VISIBLE);

        if (steps.size() - 1 == position) {
            // On the last page, a maneuver ID of 8 replaces the instruction with the stop's name.
            if (step.getManeuverID() == 8) {
                descriptionText.setText(stop.getName());
            }
        }

        if (step.getExtraInfo() instanceof LegStep) {
            LegStep legStep = (LegStep) step.getExtraInfo();
            // Icon type and modifier come from the leg step's maneuver; without a degree the
            // roundabout angle defaults to 180.
            maneuverView.setManeuverTypeAndModifier(legStep.maneuver().type(), legStep.maneuver().modifier());
            if (legStep.maneuver().degree() != null) {
                maneuverView.setRoundaboutAngle(legStep.maneuver().degree().floatValue());
            } else {
                maneuverView.setRoundaboutAngle(180f);
            }
            // Lane guidance is shown only when the first intersection has lanes and the maneuver
            // has a non-empty modifier; otherwise it is hidden. Steps whose extra info is not a
            // LegStep leave the icon and lane guidance as the layout defines them.
            if (legStep.intersections() != null && legStep.intersections().size() > 0
                    && legStep.intersections().get(0).lanes() != null
                    && !TextUtils.isEmpty(legStep.maneuver().modifier())) {
                rvTurnLanes.setBackgroundColor(position == selectedPosition ? context.getResources().getColor(R.color.roof_copper) : context.getResources().getColor(R.color.custom_text_color));
             adapter.addTurnLanes(legStep.intersections().get(0).lanes(), legStep.maneuver().modifier());
             laneGuidanceLayout.setVisibility(View.VISIBLE);
            }else {
                laneGuidanceLayout.setVisibility(View.GONE);
            }
        }
        return layout;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object view) {
        container.removeView((View) view);
    }

    @Override
    public int getCount() {
        // A null step list gives zero pages instead of an exception.
        return steps == null ? 0 : steps.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
        notifyDataSetChanged();
    }

    public void setDistance(long distance) {
        if (distance > 0) {
            // Same cut as in instantiateItem, so 1237 is stored as 1230; zero or negative values
            // are kept unchanged.
            this.distance = Math.round(distance / 10) * 10;
        } else {
            this.distance = distance;
        }

    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE marks every existing page as stale, so each change notification re-creates
        // all pages.
        return POSITION_NONE;
    }

    public NavigationApplication getNavApplication() {
        // Reads the navigation application from a new MahindraSingleTon rather than from the
        // navApplication field used for formatting.
        return getMyApplication().getNappApp();
    }
}
