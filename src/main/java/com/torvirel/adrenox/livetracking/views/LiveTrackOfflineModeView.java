/*
 * Compound view shown while a vehicle is in offline mode. bindData shows the last known speed and
 * a "Last updated" date and time from a live-track event, then styles the view by the CAN offline
 * flag. It reads CAN data directly from the event for most models, but through getData() when
 * Util.isXUV300Model() is true. A tap on the offline layout is passed to the hosting context when
 * that context implements OnLiveTrackOfflineViewListener.
 */
package com.torvirel.adrenox.livetracking.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.common.utils.DateAndTimeUtils;
import com.torvirel.adrenox.common.utils.Util;
import com.torvirel.adrenox.livetracking.data.livetrack.CanData;
import com.torvirel.adrenox.livetracking.data.livetrack.Data;
import com.torvirel.adrenox.livetracking.data.livetrack.LiveVehicleTrackEventData;

public class LiveTrackOfflineModeView extends ConstraintLayout implements View.OnClickListener {

    public final TextView speedText;
    public final TextView lastUpdatedText;
    public final ConstraintLayout offlineModeLayout;
    /**
     * Set only when the hosting context implements the listener interface; otherwise it stays
     * null.
     */
    public OnLiveTrackOfflineViewListener listener;
    public ImageView ivVehicleDisconnected;
    public final ImageView speedIcon;

    public LiveTrackOfflineModeView(Context context) {
        this(context,null);
    }

    public LiveTrackOfflineModeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public LiveTrackOfflineModeView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The listener is taken from the construction context, so a host must implement the
        // interface itself to receive taps.
        if(context instanceof OnLiveTrackOfflineViewListener){
            listener = (OnLiveTrackOfflineViewListener) context;
        }
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.layout_vehicle_offline_mode, this);
        speedText = rootView.findViewById(R.id.tv_offline_vehicle_speed);
        lastUpdatedText = rootView.findViewById(R.id.tv_last_updated_time);
        offlineModeLayout = rootView.findViewById(R.id.cl_offline_mode);
        speedIcon = rootView.findViewById(R.id.iv_speed_icon);
        ivVehicleDisconnected = rootView.findViewById(R.id.iv_exclamatory_vehicle_disconnected);
        // Only the offline-mode container gets this view as its click listener, which is why
        // onClick checks for its id.
        offlineModeLayout.setOnClickListener(this);

    }

    public void bindData(Context context, LiveVehicleTrackEventData liveVehicleData, boolean canDataEmpty,
                         boolean canOffline) {
        try {
            if (!Util.isXUV300Model()) {
            if(liveVehicleData!=null) {
                CanData canData = liveVehicleData.getCanData();
                if (canData != null) {
                    // A speed whose integer part is 255 is shown as a dash. For example, 255.7
                    // truncates to 255 and gives "-", while 254.9 truncates to 254 and is
                    // formatted normally.
                    if (canData.getSpeed().intValue() == 255) {
                        speedText.setText("" + "-");
                    } else {
                        speedText.setText("" + Util.getDoubleWithDecimal(canData.getSpeed()));
                    }
                    // The timestamp string is parsed as a long and rendered as "Last updated:
                    // <date>, <time>". When it is null or empty, the previous text is left in
                    // place.
                    if (liveVehicleData.getTimeStamp()!=null && !liveVehicleData.getTimeStamp().isEmpty()) {
                        lastUpdatedText.setText("Last updated: "
                                + Util.getSelectedFormattedDate(Long.parseLong(liveVehicleData.getTimeStamp()))
                                + ", "
                                + DateAndTimeUtils.getTimeInAmOrPm(Long.parseLong(liveVehicleData.getTimeStamp())));
                    }
                }
            }
        }else {
                if(liveVehicleData!=null) {
                    Data data = liveVehicleData.getData();
                    // Same logic as the branch above, except the CAN data is reached through the
                    // event's nested Data object.
                    if (data != null && data.getCanData() != null) {
                        if (data.getCanData().getSpeed().intValue() == 255) {
                            speedText.setText("" + "-");
                        } else {
                            speedText.setText("" + Util.getDoubleWithDecimal(data.getCanData().getSpeed()));
                        }
                        if (liveVehicleData.getTimeStamp()!=null && !liveVehicleData.getTimeStamp().isEmpty()) {
                            lastUpdatedText.setText("Last updated: "
                                    + Util.getSelectedFormattedDate(Long.parseLong(liveVehicleData.getTimeStamp()))
                                    + ", "
                                    + DateAndTimeUtils.getTimeInAmOrPm(Long.parseLong(liveVehicleData.getTimeStamp())));
                        }
                    }
                }
            }
        // Offline CAN state shows the disconnected marker and dims the speed text and icon to 40%
        // opacity. Otherwise the marker is removed from layout and both are fully opaque.
        if (canOffline) {
            ivVehicleDisconnected.setVisibility(View.VISIBLE);
            speedText.setAlpha(0.4f);
            speedIcon.setAlpha(0.4f);
        } else {
            ivVehicleDisconnected.setVisibility(View.GONE);
            speedText.setAlpha(1f);
            speedIcon.setAlpha(1f);
        }
        }catch (Exception e){

        }
    }

    @Override
    public void onClick(View view) {
        if(view.getId()==R.id.cl_offline_mode){
            listener.onClickLastUpdate();
        }
    }

    /**
     * Implemented by the hosting context to react to taps on the offline-mode area.
     */
    public interface OnLiveTrackOfflineViewListener{
        void onClickLastUpdate();
    }
}
