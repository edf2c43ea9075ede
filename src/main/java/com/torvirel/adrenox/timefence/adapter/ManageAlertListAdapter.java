/*
 * Fills the rows of the manage-alerts screen from a list of AlertStatusData. Each row gets an icon
 * and an English label picked by alert type, a switch checked when the alert status is non-zero,
 * and an optional snooze icon; overspeed and engine idle alerts also show a threshold with its
 * unit. onBindViewHolder sets the switch state first and only then runs bindConfiguredData, which
 * reads that state back. It then attaches a new ManageAlertCheckListener and a row click listener
 * that carry the bound position. ManageAlertCheckListener reads the alerts list and clickListener
 * fields directly.
 */
package com.torvirel.adrenox.timefence.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.alerts.activity.AlertViewHelper;
import com.torvirel.adrenox.alerts.interfaces.OnManageAlertItemClickListener;
import com.torvirel.adrenox.alerts.response.AlertStatusData;
import com.torvirel.adrenox.application.MahindraApplication;

import java.util.List;

public class ManageAlertListAdapter extends RecyclerView.Adapter<ManageAlertViewHolder> {

    /**
     * Read by position in this class and by ManageAlertCheckListener; held by reference, so
     * changes to it must be followed by notify calls.
     */
    public final List<AlertStatusData> alerts;
    /**
     * Receives switch toggles through ManageAlertCheckListener.
     */
    public final OnManageAlertItemClickListener clickListener;
    /**
     * Supplies the resources for the unit strings in bindConfiguredData.
     */
    public final Activity activity;

    @NonNull
    @Override
    public ManageAlertViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = AlertViewHelper.inflateLayout( parent, R.layout.layout_manage_alert_list,
                parent, false);
        return new ManageAlertViewHolder(this, itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ManageAlertViewHolder holder, int position) {
        AlertStatusData alertItem;
        int alertStatus, snoozeStatus, publishFlag;
        try {
            alertStatus = alerts.get(position).getAlertStatus();
            snoozeStatus = alerts.get(position).getSnooze();
            alertItem = alerts.get(position);
            // Only types 1 and 2 get the publish-flag track and this early visibility of the
            // threshold area; for them bindConfiguredData later sets the area again from the
            // switch state, so a status of 0 ends as GONE rather than INVISIBLE.
            if (alertItem.getAlertType() == 1 || alertItem.getAlertType() == 2) {
                // Overspeed or engine idle
                if(alertItem.getAlertStatus() == 0) {
                    holder.configLayout.setVisibility(View.INVISIBLE);
                } else {
                    holder.configLayout.setVisibility(View.VISIBLE);
                }
                publishFlag = alertItem.getPublishFlag();
                try {
                    // A publish flag of 1 gives the normal track; any other value gives the
                    // sync-in-progress track.
                    if (publishFlag == 1) {
                        holder.alertSwitch.setTrackResource(R.drawable.switch_states_bg);
                    } else {
                        holder.alertSwitch.setTrackResource(R.drawable.switch_sync_in_progress);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // A failure here ends the bind early, skipping the snooze icon, switch state,
                    // labels and listeners.
                    return;
                }
            }
            try {
                // The snooze icon shows only for type 1 with snooze 1 and a non-zero status, and
                // is hidden for SECONDARY and CHAUFFEUR users; when the application instance or
                // its user type is null, the icon is shown. For example, type 1, snooze 1 and
                // status 1 with any other user type shows it.
                if (alertItem.getAlertType() == 1 && snoozeStatus == 1 && alertStatus != 0) {
                    if ((MahindraApplication.getInstance() != null && MahindraApplication.getInstance().getUserType() != null) &&
                            (MahindraApplication.getInstance().getUserType().equals("SECONDARY") ||
                                    MahindraApplication.getInstance().getUserType().equals("CHAUFFEUR"))) {
                        holder.snoozeIcon.setVisibility(View.GONE);
                    } else {
                        holder.snoozeIcon.setVisibility(View.VISIBLE);
                    }
                } else {
                    holder.snoozeIcon.setVisibility(View.GONE);
                }
                // Runs while the listener from the row's previous binding is still attached; that
                // listener sees an unpressed switch and sends nothing.
                setCheckedValue(holder, alertStatus);
                bindAlertIconAndLabel(holder, position);
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
            CompoundButton alertSwitch = holder.alertSwitch;
            // Must run after setCheckedValue because it reads the switch's checked state to decide
            // whether the threshold area shows.
            bindConfiguredData(holder, position);
            // The listener is replaced on every bind because it holds the bound position, which
            // changes when the holder is recycled for another row.
            alertSwitch.setOnCheckedChangeListener(null);
            alertSwitch.setOnCheckedChangeListener(new ManageAlertCheckListener(this, holder, position));

            View configLayout = holder.configLayout;
            // A new row click listener is also made per bind for the same reason, carrying the
            // position and this adapter.
            configLayout.setOnClickListener(new androidx.navigation.RowClickListener(position, 15, this));
        } catch (Exception e) {
            // Any other failure, such as a position outside the list, is printed and the rest of
            // the bind is skipped.
            e.printStackTrace();
        }
    }

    /**
     * Keeps the activity, the list by reference and the click listener.
     */
    public ManageAlertListAdapter(Activity context, List<AlertStatusData> alerts, String overSpeedUnitText,
                                  OnManageAlertItemClickListener clickListener) {
        this.activity = context;
        this.alerts = alerts;
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        return alerts.size();
    }


    /**
     * Bind Alert Icon and Labels according to the alert type
     */
    public final void bindAlertIconAndLabel(ManageAlertViewHolder holder, int position) {
        int alertType = alerts.get(position).getAlertType();
        alerts.get(position).getAlertType();
        // Labels are fixed English strings, not resources. Some types share an icon or label: 9
        // and 40 both show Vehicle Start Alert, 10 and 41 both show Vehicle Stop Alert, and 5, 6
        // and 7 share the tyre pressure icon.
        switch (alertType) {
            case 14:
                holder.alertIcon.setImageResource(R.drawable.ic_geofence_history_32);
                holder.alertName.setText("Geofence");
                break;

            case 25:
                holder.alertIcon.setImageResource(R.drawable.ic_insurance_history_32);
                holder.alertName.setText("Insurance Expiry");
                break;

            case 24:
                holder.alertIcon.setImageResource(R.drawable.ic_puc_history_32);
                holder.alertName.setText("PUC Expiry");
                break;

            case 19:
                holder.alertIcon.setImageResource(R.drawable.ic_seatbelt_history_34);
                holder.alertName.setText("Seatbelt");
                break;

            case 1:
                holder.alertIcon.setImageResource(R.drawable.ic_overspeed_history_42_32);
                holder.alertName.setText("Overspeed");
                break;

            case 15:
                holder.alertIcon.setImageResource(R.drawable.ic_stolen_vehicle_history_36);
                holder.alertName.setText("Stolen Vehicle");
                break;

            case 3:
                holder.alertIcon.setImageResource(R.drawable.ic_high_engine_temp_history_32);
                holder.alertName.setText("High Engine Temperature");
                break;

            case 11:
                holder.alertIcon.setImageResource(R.drawable.ic_mcm_tamper_history_32);
                holder.alertName.setText("ECM Unplugged");
                break;

            case 2:
                holder.alertIcon.setImageResource(R.drawable.ic_engine_idle_history_44_32);
                holder.alertName.setText("Engine Idle");
                break;

            case 4:
                holder.alertIcon.setImageResource(R.drawable.ic_low_fuel_history_32);
                holder.alertName.setText("Low Fuel");
                break;

            case 5:
                holder.alertIcon.setImageResource(R.drawable.ic_tyre_pressure_history_32);
                holder.alertName.setText("Low Tyre Pressure");
                break;

            case 6:
                holder.alertIcon.setImageResource(R.drawable.ic_tyre_pressure_history_32);
                holder.alertName.setText("High Tyre Pressure");
                break;

            case 7:
                holder.alertIcon.setImageResource(R.drawable.ic_tyre_pressure_history_32);
                holder.alertName.setText("Tyre Pressure Leakage");
                break;

            case 8:
                holder.alertIcon.setImageResource(R.drawable.ic_lamp_history_32);
                holder.alertName.setText("Park Lamp On");
                break;

            case 10:
                holder.alertIcon.setImageResource(R.drawable.ic_vehicle_stop_history_32);
                holder.alertName.setText("Vehicle Stop Alert");
                break;

            case 9:
            case 40:
                //Vehicle Start
                holder.alertIcon.setImageResource(R.drawable.ic_vehicle_start_history_32);
                holder.alertName.setText("Vehicle Start Alert");
                break;

            case 41:
                // Vehicle Stop
                holder.alertIcon.setImageResource(R.drawable.ic_vehicle_stop_history_32);
                holder.alertName.setText("Vehicle Stop Alert");
                break;

            case 39:
                //Driver Drowsiness
                holder.alertIcon.setImageResource(R.drawable.ic_driver_drowsiness_history_32);
                holder.alertName.setText("Driver Drowsiness");
                break;

            case 1001:
                //Battery Charge Complete
                holder.alertIcon.setImageResource(R.drawable.battery_charge_complete_alert_config);
                holder.alertName.setText("Charge Complete");
                break;

            case 57:
                // Charger Disconnected
                holder.alertIcon.setImageResource(R.drawable.charge_disconnect_alert_config);
                holder.alertName.setText("Charger Disconnect");
                break;

            case 56:
                // Charger Connected
                holder.alertIcon.setImageResource(R.drawable.charge_connect_alert_config);
                holder.alertName.setText("Charger Connect");
                break;

            case 12:
                holder.alertIcon.setImageResource(R.drawable.ic_door_history_32);
                holder.alertName.setText("Door Open");
                break;

            case 1007:
                holder.alertIcon.setImageResource(R.drawable.ic_long_duration_vehicle_park_notification);
                holder.alertName.setText("Long Duration Vehicle Parked");
                break;

            // An unknown type falls back to the geofence icon with the type number as its label,
            // e.g. type 99 shows "99".
            default:
                holder.alertIcon.setImageResource(R.drawable.ic_geofence_history_32);
                holder.alertName.setText(alerts.get(position).getAlertType() + "");
                break;
        }
    }

    /**
     * Shows the threshold area only for types 1 and 2 with the switch on, as the threshold
     * followed by a space and a unit string. For example, a threshold of 80 on type 1 shows "80 "
     * beside the overspeed unit, and a null threshold shows "0 ". For other types, and for types 1
     * and 2 with the switch off, the area is GONE. An empty or null list leaves the views as they
     * were.
     */
    public final void bindConfiguredData(ManageAlertViewHolder holder, int position) {
        int alertType;
        if (alerts != null && alerts.size() > 0) {
            try {
                alertType = alerts.get(position).getAlertType();
                switch (alertType) {

                    case 1:
                        boolean overspeedStatus = holder.alertSwitch.isChecked();
                        if (overspeedStatus) {
                            holder.configLayout.setVisibility(View.VISIBLE);
                            if (alerts.get(position).getAlertThreshold() != null)
                                holder.configuredData.setText(alerts.get(position).getAlertThreshold().toString() + " ");
                            else
                                holder.configuredData.setText("0 ");
                            holder.configuredUnit.setText(activity.getResources().getString(R.string.over_speed_unit));
                        } else {
                            holder.configLayout.setVisibility(View.GONE);
                        }
                        break;

                    case 2:
                        boolean engineIdleStatus = holder.alertSwitch.isChecked();
                        if (engineIdleStatus) {
                            holder.configLayout.setVisibility(View.VISIBLE);
                            if (alerts.get(position).getAlertThreshold() != null)
                                holder.configuredData.setText(alerts.get(position).getAlertThreshold().toString() + " ");
                            else
                                holder.configuredData.setText("0 ");
                            holder.configuredUnit.setText(activity.getResources().getString(R.string.engine_idle_unit));
                        } else {
                            holder.configLayout.setVisibility(View.GONE);
                        }
                        break;

                    default:
                        holder.configLayout.setVisibility(View.GONE);
                        break;

                }

            } catch (Exception ex) {
                // An index or resource failure is printed and leaves the row as it was set before
                // this call.
                ex.printStackTrace();
            }
        }
    }

    /**
     * Status 0 unchecks the switch and hides the snooze icon; any other value, including
     * negatives, checks it and leaves the snooze icon as onBindViewHolder already set it.
     */
    private void setCheckedValue(ManageAlertViewHolder holder, int alertStatus) {
            if (alertStatus == 0) {
                holder.alertSwitch.setChecked(false);
                holder.snoozeIcon.setVisibility(View.GONE);
            } else {
                holder.alertSwitch.setChecked(true);
            }
    }

}
