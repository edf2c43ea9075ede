/*
 * Compound view that shows the live speed of a moving vehicle from live-track events. Like the
 * offline view, it reads CAN data directly for most models and through getData() for the XUV300
 * model. The first event carrying CAN data shows a dash and hides the live-location area. Each
 * later event shows the formatted speed and reveals that area.
 */
package com.torvirel.adrenox.livetracking.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.common.utils.Util;
import com.torvirel.adrenox.livetracking.data.livetrack.CanData;
import com.torvirel.adrenox.livetracking.data.livetrack.Data;
import com.torvirel.adrenox.livetracking.data.livetrack.LiveVehicleTrackEventData;

public class LiveTrackOnlineModeView extends ConstraintLayout {

    public final TextView speedText;
    public final ConstraintLayout liveLocationLayout;
    /**
     * Flips to false on the first bind that has CAN data. Events without CAN data leave it
     * untouched, so the dash-and-hide step waits for real data.
     */
    public boolean firstUpdate= true;

    public LiveTrackOnlineModeView(Context context) {
        this(context,null);
    }

    public LiveTrackOnlineModeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public LiveTrackOnlineModeView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.layout_vehicle_online_mode, this);
        speedText = rootView.findViewById(R.id.tv_vehicle_speed);
        TextView overSpeedText = rootView.findViewById(R.id.tv_over_speed);
        liveLocationLayout =rootView.findViewById(R.id.cl_live_location);
    }

    public void bindData(LiveVehicleTrackEventData liveVehicleTrackEventData) {
        try {
            if (!Util.isXUV300Model()) {
            if(liveVehicleTrackEventData!=null) {
                CanData canData = liveVehicleTrackEventData.getCanData();
                if (canData != null) {
                    if(firstUpdate){
                        firstUpdate=false;
                        speedText.setText("-");
                        // INVISIBLE keeps the layout's space reserved, so revealing it later does
                        // not shift neighbouring views.
                        liveLocationLayout.setVisibility(INVISIBLE);
                    }else {
                        Double speed = canData.getSpeed();
                        // A null speed or an integer part of 255 shows a dash. For example, 60.4
                        // goes through Util.getDoubleWithDecimal, while 255.3 shows "-".
                        if (speed == null || speed.intValue() == 255) {
                            speedText.setText("" + "-");
                        } else {
                            speedText.setText("" + Util.getDoubleWithDecimal(speed));
                        }
                        liveLocationLayout.setVisibility(VISIBLE);
                    }
                }
            }
            }else {
                if(liveVehicleTrackEventData!=null) {
                    Data data = liveVehicleTrackEventData.getData();
                    if (data != null && data.getCanData() != null) {
                        if(firstUpdate){
                            firstUpdate=false;
                            speedText.setText("-");
                            liveLocationLayout.setVisibility(INVISIBLE);
                        }else {
                            // Unlike the other branch, a null speed here throws. The catch below
                            // swallows it, leaving the speed text and layout visibility unchanged.
                            if (data.getCanData().getSpeed().intValue() == 255) {
                                speedText.setText("" + "-");
                            } else {
                                speedText.setText("" + Util.getDoubleWithDecimal(data.getCanData().getSpeed()));
                            }
                            liveLocationLayout.setVisibility(VISIBLE);
                        }
                    }
                }
            }
        }catch (Exception e){

        }

    }
}
