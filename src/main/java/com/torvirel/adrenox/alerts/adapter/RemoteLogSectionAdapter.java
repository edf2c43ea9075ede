/*
 * Binds one day's remote command logs into rows showing an icon and title for the command, a
 * status text, the request address and a time. For each row, the operation code from the log's
 * trigger identity picks the icon and title. Codes up to 20 are taken as ordinals of
 * RemoteCommandLogCode, and 26 and 27 are start and stop charging. onBindViewHolder stores the
 * row's holder in currentHolder before calling bindIconAndTitle, which writes to that field, so
 * the helper only works inside a bind. Times are relative when the section label equals the today
 * string, and a lowercase 12-hour clock time otherwise.
 */
package com.torvirel.adrenox.alerts.adapter;

import android.content.Context;
import android.text.format.DateFormat;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.alerts.activity.AlertViewHelper;
import com.torvirel.adrenox.alerts.interfaces.OnSetAdapterFinishListener;
import com.torvirel.adrenox.common.utils.Util;
import com.torvirel.adrenox.remote.model.RemoteCommandLogCode;
import com.torvirel.adrenox.remote.model.RemoteLogDataModel;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class RemoteLogSectionAdapter extends
        RecyclerView.Adapter<AlertItemHolder> {

    public final Context context;
    public final String dateLabel;
    public final OnSetAdapterFinishListener dataSetListener;
    /**
     * Raw List of RemoteLogDataModel; when built by RemoteLogAdapter it holds only logs whose
     * response status is non-null and non-zero.
     */
    public final List logList;
    /**
     * This field and operationCode are adapter-wide and are set for each row bound: to the row's
     * own values when it carries a trigger operation, else to null, so a row without one gets no
     * icon and title from the previous row.
     */
    public String requestCommandType;
    /**
     * Holder of the row being bound; it is set on each bind so that bindIconAndTitle knows which
     * views to write.
     */
    public AlertItemHolder currentHolder;
    public Integer operationCode;


    public RemoteLogSectionAdapter(Context context, List<RemoteLogDataModel> logList, String dateLabel, OnSetAdapterFinishListener dataSetListener) {
        this.context = context;
        this.logList = logList;
        this.dateLabel = dateLabel;
        this.dataSetListener = dataSetListener;
    }

    @NonNull
    @Override
    public AlertItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = AlertViewHelper.inflateLayout(parent, R.layout.layout_section_remote_log, parent, false);
        AlertItemHolder alertItemHolder = new AlertItemHolder(view);
        alertItemHolder.iconImage = view.findViewById(R.id.tv_remote_command_icon);
        alertItemHolder.titleText = view.findViewById(R.id.tv_remote_command_title);
        alertItemHolder.bodyText = view.findViewById(R.id.tv_remote_command_status);
        alertItemHolder.timeText = view.findViewById(R.id.tv_remote_log_time);
        alertItemHolder.actionText = view.findViewById(R.id.tv_remote_log_address);

        return alertItemHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull AlertItemHolder remoteLogHolder, int position) {
        // A null list or a null entry at this position leaves the row's views as they are.
        if (logList != null && logList.get(position) != null) {

            if ((((RemoteLogDataModel) logList.get(position)).getRemoteTriggerIdentity() != null) && (((RemoteLogDataModel) logList.get(position)).getRemoteTriggerIdentity().getRemoteOperation() != null)) {
                operationCode = ((RemoteLogDataModel) logList.get(position)).getRemoteTriggerIdentity().getRemoteOperation();
                requestCommandType = ((RemoteLogDataModel) logList.get(position)).getRequestCommandType();
            } else {
                operationCode = null;
                requestCommandType = null;
            }

            currentHolder = remoteLogHolder;

            // The code indexes RemoteCommandLogCode.values() by ordinal, so it must lie between 0
            // and the enum's last ordinal. Codes 21 to 25 and codes above 27 set no icon or title.
            if (operationCode != null && operationCode <= 20) {

                switch (RemoteCommandLogCode.values()[operationCode]) {
                    case ENGINE_START:
                        bindIconAndTitle(R.drawable.ic_vehicle_start_history_32, R.string.text_string_engine_start);
                        break;
                    case ENGINE_START_EXTEND_TIME:
                        bindIconAndTitle(R.drawable.ic_vehicle_start_history_32, R.string.text_string_extend_engine);
                        break;
                    case ENGINE_STOP:
                        bindIconAndTitle(R.drawable.ic_vehicle_stop_history_32, R.string.text_string_engine_stop);
                        break;
                    case DOOR_LOCK:
                        bindIconAndTitle(R.drawable.ic_central_lock, R.string.text_central_lock_locked);
                        break;
                    case DOOR_UNLOCK:
                        bindIconAndTitle(R.drawable.ic_central_unlock, R.string.text_central_lock_unlocked);
                        break;
                    case HAZARD_ON:
                        bindIconAndTitle(R.drawable.ic_hazard, R.string.text_string_hazard_on);
                        break;
                    case HAZARD_OFF:
                        bindIconAndTitle(R.drawable.ic_hazard_off, R.string.text_string_hazard_off);
                        break;
                    case WINDOW_OPEN:
                        bindIconAndTitle(R.drawable.ic_window_open, R.string.text_string_windows_open);
                        break;
                    case WINDOW_CLOSE:
                        bindIconAndTitle(R.drawable.ic_window_close, R.string.text_string_windows_close);
                        break;
                    case PARKLAMP_OFF:
                        bindIconAndTitle(R.drawable.ic_parked_lamp_off, R.string.text_string_park_lamp_off);
                        break;
                    // The model check picks a different blink icon; the title is the same for
                    // every model.
                    case FIND_MY_CAR:
                        //hornblink
                        if (Util.isS237Model()) {
                            bindIconAndTitle(R.drawable.ic_blink_remote_log_s237, R.string.text_string_blinkers);
                        } else
                            bindIconAndTitle(R.drawable.ic_horn_blink, R.string.text_string_blinkers);
                        break;
                    case SIREN:
                        bindIconAndTitle(R.drawable.horn_ic, R.string.text_string_siren);
                        break;
                    case SUNROOF_OPEN:
                        // Only the title string depends on the model check; the icon is the same.
                        if (Util.isZ101Model())
                            bindIconAndTitle(R.drawable.ic_sunroof_open, R.string.text_string_sunroof_open_z101);
                        else
                            bindIconAndTitle(R.drawable.ic_sunroof_open, R.string.text_string_sunroof_open);
                        break;
                    case SUNROOF_CLOSE:
                        if (Util.isZ101Model())
                            bindIconAndTitle(R.drawable.ic_sunroof_close, R.string.text_string_sunroof_close_z101);
                        else
                            bindIconAndTitle(R.drawable.ic_sunroof_close, R.string.text_string_sunroof_close);
                        break;
                    case HEADLAMP_ON:
                        bindIconAndTitle(R.drawable.ic_head_lamp_on, R.string.text_string_HeadLamp_on);
                        break;
                    case HEADLAMP_OFF:
                        bindIconAndTitle(R.drawable.ic_head_lamp_off, R.string.text_string_HeadLamp_off);
                        break;
                    case AMBIENTLIGHT_ON:
                        bindIconAndTitle(R.drawable.ic_ambient_on, R.string.text_string_Ambient_on);
                        break;
                    case AMBIENTLIGHT_OFF:
                        bindIconAndTitle(R.drawable.ic_ambient_off, R.string.text_string_Ambient_off);
                        break;
                    case BLINK:
                        //blink horn
                        if (Util.isS237Model()) {
                            bindIconAndTitle(R.drawable.ic_blink_remote_log_s237, R.string.text_string_search_my_car);
                        } else
                            bindIconAndTitle(R.drawable.ic_horn_blink, R.string.text_string_search_my_car);
                        break;
                    case CLIMATE_CONTROLLER:
                        // On the model matched by isS237Model, the request command type splits
                        // this entry into AC on and AC off. A non-null type other than "CLMN" or
                        // "CLMF" sets no icon or title, and a null type falls back to the generic
                        // climate control entry.
                        if (Util.isS237Model()) {
                            if (requestCommandType != null) {
                                if (requestCommandType.equalsIgnoreCase("CLMN")) {
                                    bindIconAndTitle(R.drawable.ic_climate_setting, R.string.remote_ac_on);
                                } else if (requestCommandType.equalsIgnoreCase("CLMF")) {
                                    bindIconAndTitle(R.drawable.ic_remote_ac_off, R.string.remote_ac_off);
                                }
                            } else {
                                bindIconAndTitle(R.drawable.ic_climate_setting, R.string.text_string_cimate_control);
                            }
                        } else
                            bindIconAndTitle(R.drawable.ic_climate_setting, R.string.text_string_cimate_control);
                        break;

                }

            }

            // Charging codes are checked outside the switch because they lie above 20.
            if (operationCode != null && operationCode == 26) {
                bindIconAndTitle(R.drawable.ic_start_charging_remote, R.string.start_charging);
            } else if (operationCode != null && operationCode == 27)
                bindIconAndTitle(R.drawable.ic_stop_charging_remote, R.string.stop_charging);

            // Status 0 shows in progress and 1 successful, while 2 and 3 both show failed in the
            // same colour; any other value leaves the status text unchanged.
            if (((RemoteLogDataModel) logList.get(position)).getResponseStatus() != null) {
                switch (((RemoteLogDataModel) logList.get(position)).getResponseStatus()) {
                    case 0:
                        remoteLogHolder.bodyText.setText("Inprogress");
                        remoteLogHolder.bodyText.setTextColor(ContextCompat.getColor(context, R.color.map_trip_border));

                        break;
                    case 1:
                        remoteLogHolder.bodyText.setText("Successful");
                        remoteLogHolder.bodyText.setTextColor(ContextCompat.getColor(context, R.color.vm_reset_pin_tv_success));
                        break;
                    case 2:
                        remoteLogHolder.bodyText.setText("Failed");
                        remoteLogHolder.bodyText.setTextColor(ContextCompat.getColor(context, R.color.vm_reset_pin_tv_request_generated));
                        break;
                    case 3:
                        remoteLogHolder.bodyText.setText("Failed");
                        remoteLogHolder.bodyText.setTextColor(ContextCompat.getColor(context, R.color.vm_reset_pin_tv_request_generated));
                        break;
                }
            }

            if (((RemoteLogDataModel) logList.get(position)).getRequestAddress() != null) {
                remoteLogHolder.actionText.setText(((RemoteLogDataModel) logList.get(position)).getRequestAddress());
            }


            // A null label, or any label other than the today string, takes the clock-time branch.
            if (dateLabel != null && dateLabel.equalsIgnoreCase(context.getString(R.string.today))) {

                long currentTimeStamp = System.currentTimeMillis();

                // The request time stamp is read as milliseconds since the epoch, unlike
                // PushDataHistorySectionAdapter.toMillis, which scales seconds.
                if (((RemoteLogDataModel) logList.get(position)).getRemoteTriggerIdentity().getRequestTimeStamp() != null) {
                    String millis = String.valueOf(((RemoteLogDataModel) logList.get(position)).getRemoteTriggerIdentity().getRequestTimeStamp());
                    long recordedTimeStamp = (new Date(Long.parseLong(millis))).getTime();

                    long difference = currentTimeStamp - recordedTimeStamp;
                    String differenceString;

                    // Bands are checked in order with integer division, and every limit fits in an
                    // int, the largest being 172,800,000. For example, 130,000 ms is past two
                    // minutes and under 50, so it shows 130000 / 60000 = "2 Mins ago". From 50 to
                    // 89 minutes it shows "an hour ago", and 150 minutes shows "2 hours ago". A
                    // time stamp ahead of the clock gives a negative difference and "just now".
                    if (difference < 1 * 60 * 1000) {
                        differenceString = "just now";
                    } else if (difference < 2 * 60 * 1000) {
                        differenceString = "a minute ago";
                    } else if (difference < 50 * 60 * 1000) {
                        differenceString = (difference / (60 * 1000)) + " Mins ago";
                    } else if (difference < 90 * 60 * 1000) {
                        differenceString = "an hour ago";
                    } else if (difference < 24 * 60 * 60 * 1000) {
                        differenceString = (difference / (60 * 60 * 1000)) + " hours ago";
                    } else if (difference < 48 * 60 * 60 * 1000) {
                        differenceString = "yesterday";
                    } else {
                        differenceString = (difference / (24 * 60 * 60 * 1000)) + " days ago";
                    }

                    remoteLogHolder.timeText.setText(differenceString);
                }

            } else {
                // A log without a trigger identity shows the hyphen; one with an identity but no
                // time stamp leaves the time text unchanged.
                if (((RemoteLogDataModel) logList.get(position)).getRemoteTriggerIdentity() != null) {
                    Calendar calendar = Calendar.getInstance();
                    if (((RemoteLogDataModel) logList.get(position)).getRemoteTriggerIdentity().getRequestTimeStamp() != null) {
                        String millis = String.valueOf(((RemoteLogDataModel) logList.get(position)).getRemoteTriggerIdentity().getRequestTimeStamp());
                        calendar.setTimeInMillis((new Date(Long.parseLong(millis))).getTime());
                        String timeString = DateFormat.format("hh:mm a", calendar.getTimeInMillis()).toString();
                        remoteLogHolder.timeText.setText(timeString.toLowerCase());
                    }
                } else {
                    remoteLogHolder.timeText.setText(context.getResources().getString(R.string.hyphen_text));
                }
            }
        }
    }

    /**
     * Sets the title string, then the icon, on currentHolder, so it must run after
     * onBindViewHolder has stored the row's holder.
     */
    public final void bindIconAndTitle(int iconId, int titleResourceId) {
        currentHolder.titleText.setText(titleResourceId);
        currentHolder.iconImage.setImageResource(iconId);
    }

    @Override
    public int getItemCount() {
        // The finish listener fires only when the list holds exactly one log: a size of 1 makes
        // size - 1 equal 0, while sizes 0 or 2 do not. It runs on every getItemCount call while
        // that holds.
        if (logList.size() - 1 == 0) {
            dataSetListener.onDataSetToRecyclerView();
        }
        return logList.size();
    }
}
