/*
 * Shows two tappable areas, plan journey and send to car, and forwards each tap to an
 * OnPlanJourneyAndSendToCarClickListener. The listener comes from the hosting Context when it
 * implements the interface, or can be assigned through the public field. The constructors chain
 * down to the three-argument one, which inflates the layout and wires both areas to this view's
 * onClick.
 */
package com.torvirel.adrenox.journeyplanner.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.livetracking.data.livetrack.LiveVehicleTrackEventData;

public class PlanJourneyAndSendToCarCustomView extends ConstraintLayout implements View.OnClickListener {

    public OnPlanJourneyAndSendToCarClickListener listener;

    public void bindData(Context context, LiveVehicleTrackEventData liveVehicleTrackEventData, boolean isShowSendtoCar, boolean isShowPlanJourney) {


    }

    public PlanJourneyAndSendToCarCustomView(@NonNull Context context) {
        this(context, null);
    }

    public PlanJourneyAndSendToCarCustomView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PlanJourneyAndSendToCarCustomView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // If the Context does not implement the interface, listener stays null and must be set
        // before either area is tapped, otherwise onClick throws NullPointerException.
        if (context instanceof OnPlanJourneyAndSendToCarClickListener) {
            this.listener = (OnPlanJourneyAndSendToCarClickListener) context;
        }

        // Inflating with this as root attaches the layout's children directly to this view, so
        // findViewById on the result finds both areas.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_plan_journey_and_send_to_car_view, this);
        ConstraintLayout layout_plan_journey, layout_send_to_car;
        layout_plan_journey = view.findViewById(R.id.layout_plan_journey);
        layout_send_to_car = view.findViewById(R.id.layout_send_to_car);

        layout_plan_journey.setOnClickListener(this);
        layout_send_to_car.setOnClickListener(this);

    }

    public interface OnPlanJourneyAndSendToCarClickListener {
        void onPlanJourneyViewClick();

        void onSendToCarViewClick();
    }

    @Override
    public void onClick(View view) {
        // Dispatch is by view id; any other id is ignored.
        int id = view.getId();
        if (id == R.id.layout_plan_journey) {
            this.listener.onPlanJourneyViewClick();
        } else if (id == R.id.layout_send_to_car) {
            this.listener.onSendToCarViewClick();
        }
    }
}
