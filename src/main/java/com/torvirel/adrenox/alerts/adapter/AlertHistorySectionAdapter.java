/*
 * Binds a flat list of AlertHistoryList rows into a RecyclerView: a row with a non-null date
 * becomes a section header, and every other row becomes an alert entry. getItemViewType picks the
 * type from that date, and onCreateViewHolder inflates the matching layout. onBindViewHolder
 * dispatches on the holder's class, giving entries a name, timestamp, icon and up to two action
 * slots by alert type, and giving headers a critical, today, yesterday or dated title. Each bind
 * writes currentPosition, alertType and alertValue, and getItemCount reads currentPosition to tell
 * finishListener the last row was bound. update swaps the list and rebinds everything, and date
 * picker callbacks show a dialog.
 */
package com.torvirel.adrenox.alerts.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.alerts.activity.AlertViewHelper;
import com.torvirel.adrenox.alerts.interfaces.OnSetAdapterFinishListener;
import com.torvirel.adrenox.alerts.response.AlertHistoryList;
import com.torvirel.adrenox.common.requests.FetchStateInfoApiClient;
import com.torvirel.adrenox.common.utils.CommonAlert;
import com.torvirel.adrenox.common.utils.Util;
import com.torvirel.adrenox.common.views.ProgressIndicator;
import com.torvirel.adrenox.findmycar.repositories.FindMyCarRepository;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public class AlertHistorySectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>implements DatePickerDialog.OnDateSetListener {
    /**
     * Context for resource strings, drawables and colors in onBindViewHolder, and the host for the
     * dialog opened by onDateSet.
     */
    public final Activity activity;
    /**
     * The AlertHistoryList rows, read by the item holders too. update() replaces it
     * wholesale, which means the adapter shares the caller's list instead of copying it.
     */
    public List<AlertHistoryList> alertHistoryList;
    public boolean expanded = false;
    /**
     * Position of the most recent onBindViewHolder call, for headers and entries alike;
     * getItemCount compares it with the last index of the list.
     */
    public int currentPosition;
    /**
     * Type and value of the most recently bound entry row. They live on the adapter rather than
     * per row, so after a bind they describe only that row; onBindViewHolder reads them back right
     * after setting them. alertValue is a boxed Float that may be null, which the type 19 and 1451
     * branches check before comparing it.
     */
    public int alertType;
    public Float alertValue;
    /**
     * Told through onDataSetToRecyclerView when getItemCount sees that the last row has been
     * bound.
     */
    public final OnSetAdapterFinishListener finishListener;

    public final String firstText;
    public final String secondText;
    public final String thirdText;
    public final String fourthText;
    public final FetchStateInfoApiClient apiClient = FetchStateInfoApiClient.getInstance();
    public final FindMyCarRepository findMyCarRepository = FindMyCarRepository.getInstance();

    /**
     * The list argument becomes the shared alertHistoryList and must be non-null, since
     * getItemCount calls size() on it without a check.
     */
    public AlertHistorySectionAdapter(Activity activity,
                                      List<AlertHistoryList> needSection,
                                      String i_renew,
                                      String i_call,
                                      String accept,
                                      String i_track_car_location,
                                      OnSetAdapterFinishListener finishListener) {

        this.activity = activity;
        this.alertHistoryList = needSection;
        firstText = i_renew;
        secondText = i_call;
        thirdText = accept;
        fourthText = i_track_car_location;
        this.finishListener = finishListener;
        ProgressIndicator.getInstance();
    }

    @Override
    public int getItemCount() {
        // RecyclerView calls this often, not once per bind, so the listener fires on every call
        // made while currentPosition equals the last index. For example, after position 9 of a
        // 10-row list is bound, each later call fires it. currentPosition starts at 0, so with a
        // one-row list the listener fires on the first call, before any bind.
        if (currentPosition == alertHistoryList.size() - 1) {
            finishListener.onDataSetToRecyclerView();
        }
        return alertHistoryList.size();
    }

    @Override
    public int getItemViewType(int position) {
          // Type 1 is a header row, which carries a Date, and type 2 is an alert entry.
          // onCreateViewHolder maps 2 to the entry layout and any other value to the header
          // layout, so the two methods must stay in step.
          return (alertHistoryList.get(position).getDate() != null) ? 1 : 2;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        /** This VEIW TYPE 1 IS HELPING TO GET DATE FOR HEADER TITLE */
        currentPosition = position;
        // Header and entry rows share this method; the holder class, not the view type, chooses
        // the branch below. The four Date locals are filled only in the header branch.
        Context alertContext = activity;
        Date date = null;
        Date today = null;
        Date yesterday = null;
        Date currentDate = null;
        if (holder instanceof AlertHistoryItemViewHolder) {
            final AlertHistoryItemViewHolder alertHolder = (AlertHistoryItemViewHolder) holder;
            // This guard has no braces, so it covers only the name-setting if/else below. When the
            // row or its name is null, the name view keeps whatever text the recycled holder last
            // showed, and the lines after it still read the row.
            if (alertHistoryList != null && alertHistoryList.size() > position && alertHistoryList.get(position) != null && alertHistoryList.get(position).getAlertName() != null)

                if (alertHistoryList.get(position).getAlertName().equalsIgnoreCase("1668")) {
                    alertHolder.alertName.setText(alertContext.getResources().getString(R.string.low_fast_tag_balance));
                } else {
                    alertHolder.alertName.setText(alertHistoryList.get(position).getAlertName());
                }
            Objects.requireNonNull(alertHistoryList);
            // getAlertDate is used as milliseconds since the epoch, which is what the Date(long)
            // constructor takes. The text is formatted in the device's default time zone.
            long oldTime = alertHistoryList.get(position).getAlertDate();
            // output modified time
            final Date oldDate = new Date(oldTime);
            // The pattern gives a two-digit day, an abbreviated month, a four-digit year and a
            // 12-hour time with seconds and an AM/PM marker. Locale.ENGLISH keeps the month names
            // and the marker in English whatever the device language.
            String expectedPattern = "dd MMM yyyy, hh:mm:ss a";
            final SimpleDateFormat sdf = new SimpleDateFormat(expectedPattern, Locale.ENGLISH);
            String newTime = sdf.format(oldDate);
            alertHolder.alertTime.setText(newTime);
            alertType = alertHistoryList.get(position).getAlertType();
            alertValue = alertHistoryList.get(position).getAlertValue();
            // Show renew and call buttons
            alertHolder.renewImage.setVisibility(View.VISIBLE);
            alertHolder.renewText.setVisibility(View.VISIBLE);
            alertHolder.callImage.setVisibility(View.VISIBLE);
            alertHolder.callText.setVisibility(View.VISIBLE);
            // Each group picks the entry icon and fills two action slots, the renew views and the
            // call views; what each slot carries (call, search, live track and so on) depends on
            // the group. Types not listed fall to default, which hides both slots.
            switch (alertType) {
                // Alerts with only a call button
                case 1:
                case 2:
                case 9:
                case 10:
                case 12:
                case 19:
                case 40:
                case 41:
                case 65:
                case 305:
                case 306:
                case 307:
                case 1007:
                    // Within this group the final else is reached only by type 2, which gets the
                    // engine idle icon. For every type here the call slot shows a call action and
                    // the renew slot is hidden.
                    if (alertType == 305) {
                        alertHolder.alertImage.setImageResource(R.drawable.ic_sos_history_32);
                    } else if (alertType == 307) {
                        alertHolder.alertImage.setImageResource(R.drawable.ic_rsa_history_32);
                    } else if (alertType == 306) {
                        alertHolder.alertImage.setImageResource(R.drawable.ic_ecall_history_32);
                    } else if (alertType == 1) {
                        alertHolder.alertImage.setImageResource(R.drawable.ic_overspeed_history_42_32);
                    } else if (alertType == 19) {
                        // alertValue is checked for null before unboxing, so a missing value for
                        // type 19 does not crash. Every value other than 1 uses the co-driver icon.
                        if (alertValue != null && alertValue == 1)
                            alertHolder.alertImage.setImageResource(R.drawable.ic_driver_seatbelt_history_32);
                        else if (alertValue != null && (double) alertValue == 2)
                            alertHolder.alertImage.setImageResource(R.drawable.ic_co_driver_seatbelt_history_32);
                        else
                            alertHolder.alertImage.setImageResource(R.drawable.ic_co_driver_seatbelt_history_32);
                    } else if (alertType == 9 || alertType == 40) {
                        alertHolder.alertImage.setImageResource(R.drawable.ic_vehicle_start_history_32);
                        // Types 9 and 40, like 10 and 41 below, replace the row's name with fixed
                        // English text rather than a string resource.
                        alertHolder.alertName.setText("Vehicle Start Alert");
                    } else if (alertType == 10 || alertType == 41) {
                        alertHolder.alertImage.setImageResource(R.drawable.ic_vehicle_stop_history_32);
                        alertHolder.alertName.setText("Vehicle Stop Alert");
                    } else if (alertType == 12) {
                        alertHolder.alertImage.setImageResource(R.drawable.ic_door_history_32);
                    } else if (alertType == 65) {
                        alertHolder.alertImage.setImageResource(R.drawable.ic_park_brake_32);
                    } else if (alertType == 1007) {
                        alertHolder.alertImage.setImageResource(R.drawable.ic_long_duration_vehicle_park_notification);
                    } else {
                        alertHolder.alertImage.setImageResource(R.drawable.ic_engine_idle_history_44_32);
                    }
                    alertHolder.callImage.setVisibility(View.VISIBLE);
                    alertHolder.callText.setVisibility(View.VISIBLE);
                    alertHolder.callImage.setImageResource(R.drawable.ic_phonebook_history_20);
                    alertHolder.callText.setText(R.string.alert_dialog_call_button);
                    alertHolder.renewImage.setVisibility(View.GONE);
                    alertHolder.renewText.setVisibility(View.GONE);
                    break;
                // Battery and charging alerts
                case 43:
                case 56:
                case 57:
                case 1001:
                case 1004:
                    // The final else here is reached only by type 57. Type 1004 also swaps the
                    // row's name for a resource string.
                    if (alertType == 43) {
                        alertHolder.alertImage.setImageResource(R.drawable.ic_low_battery_charge_notification);
                    } else if (alertType == 1001) {
                        alertHolder.alertImage.setImageResource(R.drawable.ic_charge_complete_notification);
                    } else if (alertType == 1004) {
                        alertHolder.alertName.setText(R.string.battery_charge_reminder_alert);
                        alertHolder.alertImage.setImageResource(R.drawable.ic_battery_charge_notification);
                    } else if (alertType == 56) {
                        alertHolder.alertImage.setImageResource(R.drawable.ic_battery_connect_notification);
                    } else {
                        alertHolder.alertImage.setImageResource(R.drawable.ic_battery_disconnect_notification);
                    }
                    alertHolder.callImage.setVisibility(View.VISIBLE);
                    alertHolder.callText.setVisibility(View.VISIBLE);
                    // Types 43 and 1004 offer a charging station search in the call slot, while
                    // types 56, 57 and 1001 offer roadside assistance; the renew slot always holds
                    // the call action.
                    if (alertType == 43 || alertType == 1004) {
                        alertHolder.callImage.setImageResource(R.drawable.ic_search_history_20);
                        alertHolder.callText.setText(R.string.charing_station);
                    } else {
                        alertHolder.callImage.setImageResource(R.drawable.roaside_assist_alert_notification);
                        alertHolder.callText.setText(R.string.roadside_assist_alert);
                    }
                    alertHolder.renewImage.setVisibility(View.VISIBLE);
                    alertHolder.renewText.setVisibility(View.VISIBLE);
                    alertHolder.renewImage.setImageResource(R.drawable.ic_phonebook_history_20);
                    alertHolder.renewText.setText(R.string.alert_dialog_call_button);
                    break;
                // Alerts with call and live track buttons
                case 11:
                case 14:
                case 15:
                case 17:
                case 39:
                case 216:
                case 1400:
                case 1450:
                case 1600:
                    // The final else is reached only by type 216. Every type here puts the call
                    // action in the renew slot and live tracking in the call slot.
                    if (alertType == 14) {
                        alertHolder.alertImage.setImageResource(R.drawable.ic_geofence_history_32);
                    } else if (alertType == 17) {
                        alertHolder.alertImage.setImageResource(R.drawable.ic_geofence_exit_history_32);
                    } else if (alertType == 11) {
                        alertHolder.alertImage.setImageResource(R.drawable.ic_mcm_tamper_history_32);
                    } else if (alertType == 1400 || alertType == 1600 || alertType == 1450) {
                        alertHolder.alertImage.setImageResource(R.drawable.ic_route_deviation_history_32);
                    } else if (alertType == 15) {
                        alertHolder.alertImage.setImageResource(R.drawable.ic_stolen_vehicle_history_36);
                    } else if (alertType == 39) {
                        alertHolder.alertImage.setImageResource(R.drawable.ic_driver_drowsiness_history_32);
                    } else {
                        alertHolder.alertImage.setImageResource(R.drawable.ic_time_fence_history_32);
                    }
                    alertHolder.callImage.setVisibility(View.VISIBLE);
                    alertHolder.callText.setVisibility(View.VISIBLE);
                    alertHolder.renewImage.setVisibility(View.VISIBLE);
                    alertHolder.renewText.setVisibility(View.VISIBLE);
                    alertHolder.renewImage.setImageResource(R.drawable.ic_phonebook_history_20);
                    alertHolder.renewText.setText(R.string.alert_dialog_call_button);
                    alertHolder.callImage.setImageResource(R.drawable.ic_track_my_car_history_20);
                    alertHolder.callText.setText(R.string.alert_dialog_live_track_button);
                    break;
                // Alerts without buttons
                case 1730:
                case 1731:
                case 2000:
                case 2001:
                case 13:
                case 2010:
                case 2011:
                case 16:
                case 1668:
                    // The final else covers types 16, 1730 and 1731, which share the valet mode
                    // icon. This group hides all four button views.
                    if (alertType == 1668) {
                        alertHolder.alertImage.setImageResource(R.drawable.ic_toll_history_32);
                    } else if (alertType == 2000 || alertType == 2001) {
                        alertHolder.alertImage.setImageResource(R.drawable.ic_emotional_safety_history_32);
                    } else if (alertType == 2010 || alertType == 2011) {
                        alertHolder.alertImage.setImageResource(R.drawable.ic_pg_history);
                    } else if (alertType == 13) {
                        alertHolder.alertImage.setImageResource(R.drawable.ic_mcm_tamper_history_32);
                    } else
                        alertHolder.alertImage.setImageResource(R.drawable.ic_valet_mode_history_32);
                    alertHolder.callImage.setVisibility(View.GONE);
                    alertHolder.renewText.setVisibility(View.GONE);
                    alertHolder.renewImage.setVisibility(View.GONE);
                    alertHolder.callText.setVisibility(View.GONE);
                    break;
                case 1002:
                    // Only the call slot is hidden here. The renew slot becomes a remind-me-later
                    // action and stays visible through the reset before the switch.
                    alertHolder.alertImage.setImageResource(R.drawable.maintenance_alert_history_icon);
                    alertHolder.callImage.setVisibility(View.GONE);
                    alertHolder.callText.setVisibility(View.GONE);
                    alertHolder.renewImage.setImageResource(R.drawable.ic_remind_me_later_s237);
                    alertHolder.renewText.setText(R.string.alert_dialog_remind_me_later_button);
                    break;
                case 3:
                    // Type 3 keeps both slots visible from the reset, with call in the renew slot
                    // and a service center search in the call slot.
                    alertHolder.alertImage.setImageResource(R.drawable.ic_high_engine_temp_history_32);
                    alertHolder.renewImage.setImageResource(R.drawable.ic_phonebook_history_20);
                    alertHolder.renewText.setText(R.string.alert_dialog_call_button);
                    alertHolder.callImage.setImageResource(R.drawable.ic_search_history_20);
                    alertHolder.callText.setText(R.string.alert_dialog_search_service_center_button);
                    break;
                case 4:
                case 5:
                case 6:
                case 7:
                    // Type 4 uses the low fuel icon, and types 5 to 7 use the tyre pressure icon.
                    // On S237 models the search label reads charging station while the icon stays
                    // the same.
                    if (alertType == 4)
                        alertHolder.alertImage.setImageResource(R.drawable.ic_low_fuel_history_32);
                    else
                        alertHolder.alertImage.setImageResource(R.drawable.ic_tyre_pressure_history_32);
                    alertHolder.callImage.setImageResource(R.drawable.ic_search_history_20);
                    if (Util.isS237Model()) {
                        alertHolder.callText.setText(R.string.charing_station);
                    } else
                        alertHolder.callText.setText(R.string.alert_dialog_search_fuel_station_button);
                    alertHolder.renewImage.setImageResource(R.drawable.ic_phonebook_history_20);
                    alertHolder.renewText.setText(R.string.alert_dialog_call_button);
                    break;
                case 8:
                    alertHolder.alertImage.setImageResource(R.drawable.ic_lamp_history_32);
                    // Only the four listed models get a turn-off action in the call slot; other
                    // models hide it. The renew slot is always hidden for type 8.
                    if (Util.isXUV300Model() || Util.isXUV700Model() || Util.isS237Model() || Util.isS220_W502Model()) {
                        alertHolder.callImage.setImageResource(R.drawable.ic_lamp_off_history_20);
                        alertHolder.callText.setText(R.string.alert_dialog_turn_off_button);
                    } else {
                        alertHolder.callImage.setVisibility(View.GONE);
                        alertHolder.callText.setVisibility(View.GONE);
                    }
                    alertHolder.renewImage.setVisibility(View.GONE);
                    alertHolder.renewText.setVisibility(View.GONE);
                    break;
                case 1451:
                case 1452:
                case 1453:
                case 1454:
                case 1455:
                    // The final icon else is reached only by type 1453, which gets the key fob
                    // icon. For type 1451 the boxed alertValue is unboxed and compared as a
                    // number, so 2.0 selects the choked icon while 1.0 or null selects the
                    // about-to-choke one.
                    if (alertType == 1452) {
                        alertHolder.alertImage.setImageResource(R.drawable.ic_low_def_alert_32);
                    } else if (alertType == 1454) {
                        alertHolder.alertImage.setImageResource(R.drawable.ic_front_brake_pad_32);
                    } else if (alertType == 1455) {
                        alertHolder.alertImage.setImageResource(R.drawable.ic_service_reminder_32);
                    } else if (alertType == 1451) {
                        if (alertValue != null && alertValue == 2) {
                            alertHolder.alertImage.setImageResource(R.drawable.ic_critical_choked_alert_32);
                        } else {
                            alertHolder.alertImage.setImageResource(R.drawable.ic_critical_about_to_choke_32);
                        }
                    } else {
                        alertHolder.alertImage.setImageResource(R.drawable.ic_key_fob_32);
                    }
                    // For type 1451 a regeneration procedure pairs with a service center search,
                    // with the renew icon again chosen by whether alertValue equals 2. Type 1453
                    // pairs a battery change procedure with the same search. Types 1452, 1454 and
                    // 1455 put a search in the renew slot and call in the call slot.
                    if (alertType == 1451) {
                        if (alertValue != null && alertValue == 2) {
                            alertHolder.renewImage.setImageResource(R.drawable.ic_dpf_choked_alert_18);
                            alertHolder.renewText.setText(R.string.alert_dialog_regen_proc);
                        } else {
                            alertHolder.renewImage.setImageResource(R.drawable.ic_key_fob_alert_21);
                            alertHolder.renewText.setText(R.string.alert_dialog_regen_proc);
                        }
                        alertHolder.callImage.setImageResource(R.drawable.ic_search_history_20);
                        alertHolder.callText.setText(R.string.alert_dialog_search_service_center_button);
                    } else if (alertType == 1453) {
                        alertHolder.renewImage.setImageResource(R.drawable.ic_key_fob_alert_21);
                        alertHolder.renewText.setText(R.string.alert_dialog_battery_change_proc);
                        alertHolder.callImage.setImageResource(R.drawable.ic_search_history_20);
                        alertHolder.callText.setText(R.string.alert_dialog_search_service_center_button);
                    } else if (alertType == 1454 || alertType == 1455 || alertType == 1452) {
                        alertHolder.renewImage.setImageResource(R.drawable.ic_search_history_20);
                        alertHolder.renewText.setText(R.string.alert_dialog_search_service_center_button);
                        alertHolder.callImage.setImageResource(R.drawable.ic_phonebook_history_20);
                        alertHolder.callText.setText(R.string.alert_dialog_call_button);
                    } else {
                        alertHolder.renewImage.setImageResource(R.drawable.ic_phonebook_history_20);
                        alertHolder.renewText.setText(R.string.alert_dialog_call_button);
                        alertHolder.callImage.setImageResource(R.drawable.ic_search_history_20);
                        alertHolder.callText.setText(R.string.alert_dialog_search_service_center_button);
                    }
                    break;
                default:
                    // Unlisted types set no icon here, so alertImage keeps whatever the layout or
                    // the recycled holder last showed; both action slots are hidden.
                    alertHolder.callImage.setVisibility(View.GONE);
                    alertHolder.callText.setVisibility(View.GONE);
                    alertHolder.renewImage.setVisibility(View.GONE);
                    alertHolder.renewText.setVisibility(View.GONE);
                    break;
            }
            // The tyre pressure detail line is shown only for types 5, 6 and 7 that have a
            // non-null value and a non-empty text from Util.tyrePressureDetails. Every other path
            // sets it GONE, so a recycled holder does not keep an old detail.
            if (alertType == 5 || alertType == 6 || alertType == 7) {
                if (alertHistoryList.get(position).getAlertValue() != null) {
                    // Math.round on the Float rounds half up to an int before the lookup; for
                    // example, 2.5 becomes 3 and 2.4 becomes 2.
                    String tyrePressureDetails = Util.tyrePressureDetails(Math.round(alertHistoryList.get(position).getAlertValue()));
                    if (tyrePressureDetails != null && !tyrePressureDetails.isEmpty()) {
                        alertHolder.tyrePressureDetail.setVisibility(View.VISIBLE);
                        alertHolder.tyrePressureDetail.setText(tyrePressureDetails);
                    } else {
                        alertHolder.tyrePressureDetail.setVisibility(View.GONE);
                    }
                } else {
                    alertHolder.tyrePressureDetail.setVisibility(View.GONE);
                }
            } else {
                alertHolder.tyrePressureDetail.setVisibility(View.GONE);
            }
        } else {
            // Any holder that is not an entry holder is treated as a header. Its row must carry a
            // non-null date, which getItemViewType ensures for type 1 rows.
            AlertItemViewHolder alertItemViewHolder = (AlertItemViewHolder) holder;
            Date dateForFilter = alertHistoryList.get(position).getDate();
            final SimpleDateFormat sdfrmt = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH);
            // Formatting to dd/MM/yyyy and parsing back drops the time of day, leaving midnight in
            // the default time zone, so an evening alert and a morning alert on the same day give
            // equal Dates. today, yesterday and the critical marker date from Util are cut down
            // the same way, so equals compares whole days only. yesterday comes from the calendar
            // minus one day, which handles month and year rollover.
            try {date = sdfrmt.parse(sdfrmt.format(dateForFilter));
                today = sdfrmt.parse(sdfrmt.format(new Date()));
                final Calendar cal = Calendar.getInstance();
                cal.add(Calendar.DATE, -1);
                yesterday = sdfrmt.parse(sdfrmt.format(cal.getTime()));
                currentDate = sdfrmt.parse(sdfrmt.format(Util.getUniqueDateForCriticalAlert()));
            } catch (ParseException e) {
                // On a parse failure the stack trace is printed, and the dates not yet assigned
                // stay null.
                e.printStackTrace();
            }

                /*
                    Header background per vehicle model
                 */

            if (Util.isS237Model()){
                // Only S237 and S220_W502 models set a header background here; for other models
                // the container keeps the background from its layout.
                alertItemViewHolder.container.setBackgroundResource(R.drawable.gradient_bg_xuv400);
            }else if (Util.isS220_W502Model()){
                alertItemViewHolder.container.setBackgroundResource(R.drawable.gradient_bg_s220);
            }


                /*
                    Critical alerts
                 */

            if (Objects.equals(date, currentDate)) {
                // This is checked before today and yesterday, so when the critical marker date
                // falls on today or yesterday the header reads critical alerts in yellow.
                // Objects.equals accepts nulls, so if both date and currentDate are null this
                // branch is also taken.
                alertItemViewHolder.titleText.setText(alertContext.getResources().getString(R.string.critical_alerts));
                Drawable d = alertContext.getDrawable(R.drawable.ic_critical_alert_history_16);
                alertItemViewHolder.iconImage.setImageDrawable(d);
                int color = ContextCompat.getColor(activity, R.color.colorYellowFAAF38);
                alertItemViewHolder.titleText.setTextColor(color);
                /*
                    Today's alerts
                 */
            } else if (Objects.equals(date, today)) {
                // Today, yesterday and dated headers share the calendar icon and the light text
                // color; only the title differs.
                alertItemViewHolder.titleText.setText(R.string.alert_date_today);
                alertItemViewHolder.iconImage.setImageDrawable(alertContext.getDrawable(R.drawable.calander_ic_alert_history));
                alertItemViewHolder.titleText.setTextColor(ContextCompat.getColor(activity, R.color.colorWhiteE6E6E6));
                /*
                    Yesterday's alerts
                 */
            } else if (date.equals(yesterday)) {
                // Unlike the two checks above, this calls date.equals directly, so date must be
                // non-null by this point.
                alertItemViewHolder.titleText.setText(R.string.alert_date_yesterday);
                alertItemViewHolder.iconImage.setImageDrawable(alertContext.getDrawable(R.drawable.calander_ic_alert_history));
                alertItemViewHolder.titleText.setTextColor(ContextCompat.getColor(activity, R.color.colorWhiteE6E6E6));
                /*
                    Other date's alerts
                 */
            } else {
                // Any other day, past or future, shows the date itself with a two-digit day, an
                // abbreviated English month and a four-digit year.
                final SimpleDateFormat displayDateFormat = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH);
                String newDate = displayDateFormat.format(date);
                alertItemViewHolder.titleText.setText(newDate);
                alertItemViewHolder.iconImage.setImageDrawable(alertContext.getDrawable(R.drawable.calander_ic_alert_history));
                alertItemViewHolder.titleText.setTextColor(ContextCompat.getColor(activity, R.color.colorWhiteE6E6E6));
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType 2 builds an entry holder, which receives this adapter. Every other value builds
        // a header holder whose three views are looked up here, because the header branch of
        // onBindViewHolder sets their text, icon and background without lookups of its own.
        if (viewType == 2) {
            View view = AlertViewHelper.inflateLayout(parent, R.layout.layout_section_alerts, parent, false);
            return new AlertHistoryItemViewHolder(this, view);
        } else {
            View view = AlertViewHelper.inflateLayout(parent, R.layout.layout_alert_header, parent, false);
            final AlertItemViewHolder holder = new AlertItemViewHolder(view);
            holder.titleText = view.findViewById(R.id.tv_alert_day);
            holder.iconImage = view.findViewById(R.id.iv_timer);
            holder.container = view.findViewById(R.id.section_constraint_inner_layout);

            return holder;
        }
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // The picked year, month and day are ignored; any date set only opens the shared alert
        // dialog through CommonAlert with fixed Done text.
        CommonAlert.showCommonAlertDialog(activity, "Done", "", "Done", true, false, "", true);
    }

    public void update(List<AlertHistoryList> testing) {
        // The new list replaces the reference without a copy, and notifyDataSetChanged rebinds
        // every visible row with no per-item diff. currentPosition is not reset, so the finish
        // check in getItemCount uses the old value until the next bind.
        this.alertHistoryList = testing;
        notifyDataSetChanged();
    }
}
