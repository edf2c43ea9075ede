/*
 * Fills one alert-category header row of an expandable list and animates its expand arrow. The
 * constructor looks up the four views once; bind writes the occurrence count and then chooses icon
 * and label from the category's numeric alert type. Both expansion overrides call the
 * ParentViewHolder base first and then turn the arrow: onExpansionToggled plays a 200 ms rotation,
 * while setExpanded sets the final angle with no animation. Several type codes share an icon or a
 * label, and some labels come from string resources rather than literal text.
 */
package com.torvirel.adrenox.tripsummary.util.viewholder;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.tripsummary.util.custom.ParentViewHolder;

public class AlertOccurCategoryViewHolder extends ParentViewHolder {

    public final TextView nameView;
    public final TextView alertCountView;
    public final ImageView arrowView;
    public final ImageView alertImageView;

    /**
     * findViewById returns null for an id that is absent from the inflated layout, so a row layout
     * lacking any of these four ids leads to a NullPointerException later in bind or in the arrow
     * handling.
     */
    public AlertOccurCategoryViewHolder(View itemView) {
        super(itemView);
        nameView = itemView.findViewById(R.id.tv_alert_name);
        alertImageView = itemView.findViewById(R.id.iv_alert_image);
        alertCountView = itemView.findViewById(R.id.tvAlertCount);
        arrowView = itemView.findViewById(R.id.iv_arrow_expand);
    }


    public void bind(AlertOccurCategory alertOccurCategory) {
        // Concatenating with an empty string turns the Integer into text, e.g. a count of 7
        // becomes "7", and a null count becomes the text "null" instead of throwing.
        String alertCount = "" + alertOccurCategory.getAlertCount();
        alertCountView.setText(alertCount);
        ImageView imageView = alertImageView;
        TextView textView = nameView;
        // The switch unboxes the Integer alert type, so a null type throws NullPointerException
        // before any case runs; a type that matches no case changes neither the icon nor the
        // label.
        switch (alertOccurCategory.getAlertType()) {
            // Types 1 and 31 produce the same icon and label, as do types 2 and 32.
            case 1:
                imageView.setImageResource(R.drawable.ic_overspeed_history_42_32);
                textView.setText("Over Speed Alert");
                break;

            case 2:
                imageView.setImageResource(R.drawable.ic_engine_idle_history_44_32);
                textView.setText("Engine Idle Alert");
                break;

            case 3:
                imageView.setImageResource(R.drawable.ic_high_engine_temp_history_32);
                textView.setText("High Engine Temperature Alert");
                break;

            case 4:
                imageView.setImageResource(R.drawable.ic_low_fuel_history_32);
                textView.setText("Low Fuel Alert");
                break;

            // Types 5, 6 and 7 share one tyre pressure icon and the inner switch then picks the
            // label; only type 7 can reach its default branch here, so it shows the leakage label.
            case 5:
            case 6:
            case 7:
                imageView.setImageResource(R.drawable.ic_tyre_pressure_history_32);
                switch (alertOccurCategory.getAlertType()) {
                    case 5:
                        textView.setText("Low Tyre Pressure Alert");
                        break;
                    case 6:
                        textView.setText("High Tyre Pressure Alert");
                        break;
                    default:
                        textView.setText("Tyre Pressure Leakage Alert");

                }
                break;


            case 8:
                imageView.setImageResource(R.drawable.ic_lamp_history_32);
                textView.setText("Park Lamp On Alert");
                break;
            // Types 9 and 40 are written as separate cases with an identical icon and label, while
            // 10 and 41 further down are grouped into one case.
            case 9:
                imageView.setImageResource(R.drawable.ic_vehicle_start_history_32);
                textView.setText("Vehicle Start Alert");
                break;
            case 40:
                imageView.setImageResource(R.drawable.ic_vehicle_start_history_32);
                textView.setText("Vehicle Start Alert");
                break;

            // Types 11 and 13 reuse the same tamper icon but show different labels.
            case 11:
                imageView.setImageResource(R.drawable.ic_mcm_tamper_history_32);
                textView.setText("Connected Car Device Unplugged Alert");
                break;
            case 12:
                imageView.setImageResource(R.drawable.ic_door_history_32);
                textView.setText("Door Open Alert");
                break;

            case 13:
                imageView.setImageResource(R.drawable.ic_mcm_tamper_history_32);
                textView.setText("Critical Malfunction Alert");
                break;
            case 39:
                imageView.setImageResource(R.drawable.ic_driver_drowsiness_history_32);
                textView.setText("Driver Drowsiness Alert");
                break;
           case 101:
                imageView.setImageResource(R.drawable.ic_fuel_refill_history);
                textView.setText("Vehicle Refuel Alert");
                break;



            case 15:
                imageView.setImageResource(R.drawable.ic_stolen_vehicle_history_36);
                textView.setText("Unauthorized Vehicle Entry Alert");
                break;
            // The valet mode icon is shared by type 16 and by types 1730 and 1731, and type 17
            // shares its geofence exit icon with type 205.
            case 16:
                imageView.setImageResource(R.drawable.ic_valet_mode_history_32);
                textView.setText("Valet Mode Wrong Pin Entry Alert");
                break;
            case 17:
                imageView.setImageResource(R.drawable.ic_geofence_exit_history_32);
                textView.setText("Valet Mode Geofence Breach Alert");
                break;
            case 10:
            case 41:
                imageView.setImageResource(R.drawable.ic_vehicle_stop_history_32);
                textView.setText("Vehicle Stop Alert");
                break;


            case 19:
                imageView.setImageResource(R.drawable.ic_seatbelt_history_34);
                textView.setText("Seatbelt Alert");
                break;


            case 14:
                imageView.setImageResource(R.drawable.ic_geofence_history_32);
                textView.setText("Geo Fence Alert");
                break;

            case 31:
                imageView.setImageResource(R.drawable.ic_overspeed_history_42_32);
                textView.setText("Over Speed Alert");
                break;

            case 32:
                imageView.setImageResource(R.drawable.ic_engine_idle_history_44_32);
                textView.setText("Engine Idle Alert");
                break;

            // Type 43 and several cases below pass a string resource id instead of a literal, so
            // setText(int) looks the label up in the app's resources and it follows the device
            // locale.
            case 43:
                imageView.setImageResource(R.drawable.ic_low_battery_charge_notification);
                textView.setText(R.string.low_battery_charge_alert);
                break;
            // The route deviation icon serves types 1450, 1600 and 1400, each with a different
            // label.
            case 1450:
                imageView.setImageResource(R.drawable.ic_route_deviation_history_32);
                textView.setText("Route Rejoined Alert");
                break;

            case 56:
                imageView.setImageResource(R.drawable.ic_battery_connect_notification);
                textView.setText(R.string.battery_charger_connect_alert);
                break;

            case 57:
                imageView.setImageResource(R.drawable.ic_battery_disconnect_notification);
                textView.setText(R.string.battery_charger_disconnect_alert);
                break;

            // Grouping 1730 and 1731 gives both codes the same row text, so the header does not
            // tell them apart.
            case 1730:
            case 1731:
                imageView.setImageResource(R.drawable.ic_valet_mode_history_32);
                textView.setText("Valet Mode Alert");
                break;
            case 1452:
                imageView.setImageResource(R.drawable.ic_low_def_alert_32);
                textView.setText("Low DEF Alert");
                break;
            case 1453:
                imageView.setImageResource(R.drawable.ic_key_fob_32);
                textView.setText("Key Battery Low Alert");
                break;
            case 1454:
                imageView.setImageResource(R.drawable.ic_front_brake_pad_32);
                textView.setText("Front Brake Pad Wear Alert");
                break;
            case 65:
                imageView.setImageResource(R.drawable.ic_park_brake_32);
                textView.setText("Park Brake Not Applied Alert");
                break;

            case 1600:
                imageView.setImageResource(R.drawable.ic_route_deviation_history_32);
                textView.setText("Route Deviated");
                break;

            case 1400:
                imageView.setImageResource(R.drawable.ic_route_deviation_history_32);
                textView.setText("Trip Started");
                break;

            case 216:
                imageView.setImageResource(R.drawable.ic_time_fence_history_32);
                textView.setText("Time Fence Alert");
                break;

            case 1451:
                imageView.setImageResource(R.drawable.ic_critical_about_to_choke_32);
                textView.setText("DPF is Chocked");
                break;

            case 205:
                imageView.setImageResource(R.drawable.ic_geofence_exit_history_32);
                textView.setText("Geofence Exit");
                break;

            case 1455:
                imageView.setImageResource(R.drawable.ic_service_reminder_32);
                textView.setText("Service Reminder Alert");
                break;

            // This case sets the label before the image; the order has no effect because the two
            // calls touch different views.
            case 1004:
                textView.setText(R.string.battery_charge_reminder_alert);
                imageView.setImageResource(R.drawable.ic_battery_charge_notification);
                break;

            case 1001:
                imageView.setImageResource(R.drawable.ic_charge_complete_notification);
                textView.setText(R.string.charging_complete_alert);
                break;

            case 1002:
                imageView.setImageResource(R.drawable.maintenance_alert_history_icon);
                textView.setText(R.string.maintenance_alerts);
                break;
            // Codes 2010 and 2011 share one greeting label, and 2000 through 2002 share one safety
            // label.
            case 2010:
            case 2011:
                imageView.setImageResource(R.drawable.ic_pg_history);
                textView.setText("Personalised Greetings");
                break;
            case 2000:
            case 2001:
            case 2002:
                imageView.setImageResource(R.drawable.ic_emotional_safety_history_32);
                textView.setText("Personalized Safety Alert");
                break;

            case 4010:
                textView.setText("FMC & FMT");
                break;


            case 305:
                imageView.setImageResource(R.drawable.ic_sos_history_32);
                textView.setText("SOS Alert");
                break;
            case 306:
                imageView.setImageResource(R.drawable.ic_ecall_history_32);
                textView.setText("E-Call Alert");
                break;
            case 307:
                imageView.setImageResource(R.drawable.ic_rsa_history_32);
                textView.setText("Roadside Assist Alert");
                break;

        }
    }


    /**
     * Calls the base class first, then plays a one-shot rotation on the arrow. Both branches end
     * at 0 degrees: expanding starts from 180 and collapsing from -180, so the arrow turns in
     * opposite directions around its own center (pivot 0.5, 0.5 relative to itself).
     */
    @Override
    public void onExpansionToggled(boolean expanded) {
        super.onExpansionToggled(expanded);

        Animation rotateAnimation;
        if (expanded) { // rotate counterclockwise
            rotateAnimation = new RotateAnimation(180,
                    0,
                    RotateAnimation.RELATIVE_TO_SELF,
                    0.5f,
                    RotateAnimation.RELATIVE_TO_SELF,
                    0.5f);
        } else { // rotate clockwise
            rotateAnimation = new RotateAnimation(-180,
                    0,
                    RotateAnimation.RELATIVE_TO_SELF,
                    0.5f,
                    RotateAnimation.RELATIVE_TO_SELF,
                    0.5f);
        }

        // fillAfter keeps the animation's end transform applied after the 200 ms run; without it
        // the transform is dropped when the animation ends and the arrow shows only its rotation
        // property.
        rotateAnimation.setDuration(200);
        rotateAnimation.setFillAfter(true);
        arrowView.startAnimation(rotateAnimation);
    }

    /**
     * Lets the base class record the state, then sets the arrow's rotation property directly with
     * no animation, 180 degrees when expanded and 0 when collapsed. This property is separate from
     * the transform a RotateAnimation applies on top of it.
     */
    @Override
    public void setExpanded(boolean expanded) {
        super.setExpanded(expanded);

        if (expanded) {
            arrowView.setRotation(180f);
        } else {
            arrowView.setRotation(0f);
        }
    }
}
