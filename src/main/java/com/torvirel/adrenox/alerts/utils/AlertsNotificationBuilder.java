/*
 * Turns a Firebase push message into a posted Android notification that opens
 * NotificationActivity. sendNotification drives the whole path. parseRemoteMessage copies the
 * message fields into static fields, updateSpecialModelFlag derives a model flag from them, and
 * the alert type code then picks the content intent, the large icon and the action buttons. Each
 * create*Intent method builds one button's PendingIntent from those same static fields, so it is
 * valid only after parseRemoteMessage has run for the current message. All PendingIntents of one
 * alert share alertRandomId as their request code and differ by action string, and the alert is
 * posted inside a group under a summary notification.
 */
package com.torvirel.adrenox.alerts.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.RemoteMessage;
import com.torvirel.adrenox.R;
import com.torvirel.adrenox.alerts.activity.NotificationActivity;
import com.torvirel.adrenox.alerts.activity.AlertViewHelper;
import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.common.utils.UserRoleUtil;
import com.torvirel.adrenox.common.utils.Util;
import com.torvirel.adrenox.journeyplanner.models.JourneyApiRequest;
import com.torvirel.adrenox.journeyplanner.rest.JourneyPlannerApiClient;

import java.util.Date;
import java.util.Map;

public class AlertsNotificationBuilder {
    /**
     * Request code for every PendingIntent of the current alert and the id passed to notify.
     * parseRemoteMessage replaces it with the Integer parsed from Util.getAlertId().
     */
    public static Integer alertRandomId = 0;
    /**
     * Tag passed to notify and sent as the uniqueNotificationId extra. It comes from the message's
     * alertid key, or from Util.getAlertId() when that key is missing or empty.
     */
    public static String alertId;
    /**
     * Type code from the alerttype key. It is a string because it holds numeric codes such as 24
     * and also words such as reminder. Both the icon switch and the button switch switch on it,
     * and a switch on a null String throws NullPointerException.
     */
    public static String alertType;
    /**
     * Text shown in the notification and sent as the body extra. For type 27 it holds only the
     * part before the first 'for'.
     */
    public static String body;
    /**
     * Notification title from the title key. For reminder and reassessment alerts the part after
     * ';' is removed.
     */
    public static String alertName;
    /**
     * Written by updateSpecialModelFlag and sent as the modelNumber extra; it also decides between
     * Turn Off and Close for type 8. Because the field is static, it keeps its last value when
     * neither branch in updateSpecialModelFlag matches.
     */
    public static boolean isSpecialModel;
    /**
     * Full, untrimmed body of a type 27 message. The content intent and Remind Me Later send it as
     * the checklistContent extra, while body keeps only its first part.
     */
    public static String checklistContent = null;
    /**
     * Value of the notificationtype key, forwarded as sharedLocationId for type 309. It is
     * overwritten only when the key is present, so otherwise it keeps an earlier message's value.
     */
    public static String notificationType = null;
    /**
     * Journey id split from the title of reminder and reassessment alerts and sent as the
     * JourneyID extra.
     */
    public static String journeyId;

    /**
     * Builds the Phone Book button. Every button of one alert uses the same request code and
     * target activity. Android matches PendingIntents without looking at extras, so the action
     * string alone keeps this button from being merged with its siblings. FLAG_UPDATE_CURRENT then
     * only refreshes the extras of an existing match.
     */
    public static PendingIntent createPhoneBookIntent(Context context, Intent intent) {
        // The flags requested here matter because a notification has no calling activity. NEW_TASK
        // is needed to start one from it, and CLEAR_TASK replaces whatever task
        // NotificationActivity already had.
        Intent intentGetDirection = AlertViewHelper.createIntentWithFlags(context, NotificationActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intentGetDirection.putExtra("uniqueNotificationId", alertId);
        // alert_temp_random_id carries the same number used as this PendingIntent's request code
        // and as the notify id.
        intentGetDirection.putExtra("alert_temp_random_id", alertRandomId);
        intentGetDirection.putExtra("alert Type", alertType);
        intentGetDirection.putExtra("alert_name", alertName);
        intent.putExtra("modelNumber", isSpecialModel);
        intentGetDirection.setAction("Phone Book");
        // FLAG_IMMUTABLE stops the receiving side from altering the wrapped intent. Apps targeting
        // Android 12 or later must state mutability on every PendingIntent.
        return PendingIntent.getActivity(context, alertRandomId, intentGetDirection, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    /**
     * Builds the Close button. sendNotification uses it for reassessment alerts, for type 8 when
     * isSpecialModel is false, and under the label OK for type 27.
     */
    public static PendingIntent createCloseIntent(Context context, Intent intent) {
        Intent intentGetDirection = AlertViewHelper.createIntentWithFlags(context, NotificationActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intentGetDirection.putExtra("alert_temp_random_id", alertRandomId);
        intentGetDirection.putExtra("uniqueNotificationId", alertId);
        intentGetDirection.putExtra("alert Type", alertType);
        intentGetDirection.putExtra("alert_name", alertName);
        intent.putExtra("modelNumber", isSpecialModel);
        intentGetDirection.setAction("Close");
        return PendingIntent.getActivity(context, alertRandomId, intentGetDirection, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    /**
     * Builds the Start Now button for journey reminders. It takes no caller intent and adds
     * JourneyID with isJourenyReassess false, so journeyId must already hold the id split from the
     * title.
     */
    public static PendingIntent createStartNowIntent(Context context) {
        Intent intentGetDirection = AlertViewHelper.createIntentWithFlags(context, NotificationActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intentGetDirection.putExtra("alert_temp_random_id", alertRandomId);
        intentGetDirection.putExtra("uniqueNotificationId", alertId);
        intentGetDirection.putExtra("alert Type", alertType);
        intentGetDirection.putExtra("JourneyID", journeyId);
        intentGetDirection.putExtra("isJourenyReassess", false);
        intentGetDirection.putExtra("alert_name", alertName);
        // Start Now and View Route share their request code and extras. Only these two action
        // strings keep them as two separate PendingIntents.
        intentGetDirection.setAction("Start Now");
        return PendingIntent.getActivity(context, alertRandomId, intentGetDirection, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    /**
     * Builds the View Route button for journey reminders, with the same extras as Start Now.
     */
    public static PendingIntent createViewRouteIntent(Context context) {
        Intent intentGetDirection = AlertViewHelper.createIntentWithFlags(context, NotificationActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intentGetDirection.putExtra("alert_temp_random_id", alertRandomId);
        intentGetDirection.putExtra("uniqueNotificationId", alertId);
        intentGetDirection.putExtra("alert Type", alertType);
        intentGetDirection.putExtra("JourneyID", journeyId);
        intentGetDirection.putExtra("isJourenyReassess", false);
        intentGetDirection.putExtra("alert_name", alertName);
        intentGetDirection.setAction("View Route");
        return PendingIntent.getActivity(context, alertRandomId, intentGetDirection, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    /**
     * Builds the Done button, which is always added for types 24 and 25.
     */
    public static PendingIntent createDoneIntent(Context context, Intent intent) {
        Intent intentGetDirection = AlertViewHelper.createIntentWithFlags(context, NotificationActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intentGetDirection.putExtra("alert_temp_random_id", alertRandomId);
        intentGetDirection.putExtra("uniqueNotificationId", alertId);
        intentGetDirection.putExtra("alert Type", alertType);
        intentGetDirection.putExtra("alert_name", alertName);
        intent.putExtra("modelNumber", isSpecialModel);
        intentGetDirection.setAction("Done");
        return PendingIntent.getActivity(context, alertRandomId, intentGetDirection, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    /**
     * Builds the Fuel Station button used for types 4 to 7.
     */
    public static PendingIntent createFuelStationIntent(Context context, Intent intent) {
        Intent intentGetDirection = AlertViewHelper.createIntentWithFlags(context, NotificationActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intentGetDirection.putExtra("uniqueNotificationId", alertId);
        intentGetDirection.putExtra("alert_temp_random_id", alertRandomId);
        intentGetDirection.putExtra("alert Type", alertType);
        intentGetDirection.putExtra("alert_name", alertName);
        intent.putExtra("modelNumber", isSpecialModel);
        // The action string includes a trailing space; the button label in sendNotification
        // carries the same text.
        intentGetDirection.setAction("Fuel Station ");
        return PendingIntent.getActivity(context, alertRandomId, intentGetDirection, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    /**
     * Sets isSpecialModel from the Util model checks or from model names found in body. It reads
     * body, so it must run after parseRemoteMessage. When every Util check is false, body must be
     * non-null or contains throws.
     */
    public static void updateSpecialModelFlag() {
        // Any true Util check, or either of the two model strings in body, sets the flag. Example:
        // all checks are false and body contains the second string listed, so the flag becomes
        // true.
        if (Util.isXUV300Model() || Util.isXUV700Model() || Util.isS237Model() || Util.isS220_W502Model()
                || body.contains("XUV700") || body.contains("Z101")) {
            isSpecialModel = true;
        } else if (body.contains("XUV500")) {
            isSpecialModel = false;
        }
    }

    /**
     * Copies one message's data map into the static fields; every later step reads only those
     * fields. An id that cannot be parsed, or a missing title on a reminder or reassessment
     * message, makes this method throw.
     */
    public static void parseRemoteMessage(RemoteMessage message) {
        Map<String, String> data = message.getData();
        alertName = data.get("title");
        alertType = data.get("alerttype");
        alertId = data.get("alertid");
        // Integer.valueOf throws NumberFormatException unless Util.getAlertId() returns decimal
        // digits. sendNotification catches that exception, and nothing is posted.
        alertRandomId = Integer.valueOf(Util.getAlertId());
        // The fallback id comes from a separate call to Util.getAlertId(), not from the value
        // parsed just above.
        if (TextUtils.isEmpty(alertId)) {
            alertId = Util.getAlertId();
        }
        // Type 27 keeps the full text in checklistContent and shows only what comes before the
        // first 'for'. Example: 'Trip checklist for Sunday' gives body 'Trip checklist '. split
        // takes a regular expression, so 'for' inside a word such as 'before' also cuts the text.
        if (alertType != null && alertType.equalsIgnoreCase("27")) {
            checklistContent = data.get("body");
            body = checklistContent.split("for")[0];
        } else {
            body = data.get("body");
        }

        if (data.get("notificationtype") != null) {
            notificationType = data.get("notificationtype");
        }
        if (data.containsKey("notificationId") && data.get("notificationId") != null) {
            String NotificationId ;
            if (alertType != null && (alertType.equalsIgnoreCase("3000") || alertType.equalsIgnoreCase("3100"))) {
                NotificationId = data.get("notificationId");
            }
        }
        // Only titles containing ';' are split. Otherwise alertName stays the whole title and
        // journeyId keeps its previous value.
        if (("reminder".equalsIgnoreCase(alertType) || "reassessment".equalsIgnoreCase(alertType))
                && alertName.contains(";")) {
            // Errors in this block are dropped. A title such as 'Trip;' splits into one element,
            // because split drops trailing empty strings. jidName[1] then throws after alertName
            // has already been set to 'Trip'.
            try {
                // title carries "<name>;<journey id>"
                String[] jidName = alertName.split(";");
                // Example: 'Weekend trip;J42' gives alertName 'Weekend trip' and journeyId 'J42'.
                alertName = jidName[0];
                journeyId = jidName[1];
                if ("reassessment".equalsIgnoreCase(alertType)) {
                    // For reassessment alerts only, passes the freshly parsed journey id to
                    // getReassessmentDetailsAndResetAlarm on the journey planner client, before
                    // the notification is built.
                    JourneyPlannerApiClient.getInstance(MahindraApplication.getInstance())
                            .getReassessmentDetailsAndResetAlarm(new JourneyApiRequest(journeyId));
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Decides whether types 24 and 25 get a Remind Me Later button. Util.remindActionRequired
     * returns start and end dates for the evaluated text, and the array must hold at least two
     * entries. The result is true when the start is null or differs from the end. Example: a start
     * and end on the same millisecond give false, so only Done is shown.
     */
    public static boolean isReminderDue(String contentLine) {
        Date[] dates = Util.remindActionRequired(contentLine);
        Date startDate = dates[0];
        Date endDate = dates[1];
        return startDate == null || !startDate.equals(endDate);
    }

    /**
     * Builds the Track My Car button, added for types 11, 14, 15, 17, 39, 216, 1400, 1450 and
     * 1600.
     */
    public static PendingIntent createTrackMyCarIntent(Context context, Intent intent) {
        Intent intentGetDirection = AlertViewHelper.createIntentWithFlags(context, NotificationActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intentGetDirection.putExtra("alert_temp_random_id", alertRandomId);
        intentGetDirection.putExtra("uniqueNotificationId", alertId);
        intentGetDirection.putExtra("alert Type", alertType);
        intentGetDirection.putExtra("alert_name", alertName);
        intent.putExtra("modelNumber", isSpecialModel);
        intentGetDirection.setAction("Track My Car");
        return PendingIntent.getActivity(context, alertRandomId, intentGetDirection, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    /**
     * Builds the Start Navigation button for types 7721 and 7722.
     */
    public static PendingIntent createNavigationIntent(Context context, Intent intent) {
        Intent intentGetDirection = AlertViewHelper.createIntentWithFlags(context, NotificationActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intentGetDirection.putExtra("alert_temp_random_id", alertRandomId);
        intentGetDirection.putExtra("uniqueNotificationId", alertId);
        intentGetDirection.putExtra("alert Type", alertType);
        intentGetDirection.putExtra("alert_name", alertName);
        // This builder and createRemoteCommandIntent are the only button builders that also send
        // body.
        intentGetDirection.putExtra("body", body);
        intentGetDirection.setAction("NAVIGATIONACTIONPERSONALIZATION");
        intent.putExtra("modelNumber", isSpecialModel);
        return PendingIntent.getActivity(context, alertRandomId, intentGetDirection, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    /**
     * Builds a remote command button. remoteCommand is the integer sendNotification picks per
     * type, for example 21 for 7711, and it is sent as the remoteCommand extra. Every command
     * button shares one action string, and each notification adds at most one of them, so no
     * sibling button collides with it.
     */
    public static PendingIntent createRemoteCommandIntent(Context context, Intent intent, int remoteCommand) {
        Intent intentGetDirection = AlertViewHelper.createIntentWithFlags(context, NotificationActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intentGetDirection.putExtra("alert_temp_random_id", alertRandomId);
        intentGetDirection.putExtra("uniqueNotificationId", alertId);
        intentGetDirection.putExtra("alert Type", alertType);
        intentGetDirection.putExtra("alert_name", alertName);
        intentGetDirection.putExtra("body", body);
        intentGetDirection.putExtra("remoteCommand", remoteCommand);
        intentGetDirection.setAction("REMOTEACTIONPERSONALIZATION");
        intent.putExtra("modelNumber", isSpecialModel);
        return PendingIntent.getActivity(context, alertRandomId, intentGetDirection, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    /**
     * Builds Remind Me Later; alertType must be non-null. Type 2100 sends content from the
     * subscription evaluator, type 27 sends checklistContent instead of content, and every other
     * type sends Util.evaluateNotificationContent of body.
     */
    public static PendingIntent createRemindLaterIntent(Context context, Intent intent) {
        Intent intentGetDirection = AlertViewHelper.createIntentWithFlags(context, NotificationActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intentGetDirection.putExtra("alert_temp_random_id", alertRandomId);
        intentGetDirection.putExtra("uniqueNotificationId", alertId);
        intentGetDirection.putExtra("alert Type", alertType);
        intentGetDirection.putExtra("alert_name", alertName);
        if (alertType.equalsIgnoreCase("2100")) {
            intentGetDirection.putExtra("content", Util.evaluateNotificationContentForSubscription(body));
        } else if (alertType.equalsIgnoreCase("27")) {
            intentGetDirection.putExtra("checklistContent", checklistContent);
        } else {
            intentGetDirection.putExtra("content", Util.evaluateNotificationContent(body));
        }
        intent.putExtra("modelNumber", isSpecialModel);
        intentGetDirection.setAction("Remind Me Later");
        return PendingIntent.getActivity(context, alertRandomId, intentGetDirection, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    /**
     * Builds the Renew Now button for types 2100 and 2101.
     */
    public static PendingIntent createRenewIntent(Context context, Intent intent) {
        Intent intentGetDirection = AlertViewHelper.createIntentWithFlags(context, NotificationActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intentGetDirection.putExtra("alert_temp_random_id", alertRandomId);
        intentGetDirection.putExtra("uniqueNotificationId", alertId);
        intentGetDirection.putExtra("alert Type", alertType);
        intentGetDirection.putExtra("alert_name", alertName);
        intent.putExtra("modelNumber", isSpecialModel);
        intentGetDirection.setAction("Renew Now");
        return PendingIntent.getActivity(context, alertRandomId, intentGetDirection, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    /**
     * Builds the Service Center button, added only for type 3.
     */
    public static PendingIntent createServiceCenterIntent(Context context, Intent intent) {
        Intent intentGetDirection = AlertViewHelper.createIntentWithFlags(context, NotificationActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intentGetDirection.putExtra("alert_temp_random_id", alertRandomId);
        intentGetDirection.putExtra("uniqueNotificationId", alertId);
        intentGetDirection.putExtra("alert Type", alertType);
        intentGetDirection.putExtra("alert_name", alertName);
        intent.putExtra("modelNumber", isSpecialModel);
        intentGetDirection.setAction("Service Center");
        return PendingIntent.getActivity(context, alertRandomId, intentGetDirection, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    /**
     * Sets the large icon from alertType, and several codes share one icon, for example 1 and 31.
     * Codes with no case here, such as reminder or reassessment, leave the builder without a large
     * icon. A null alertType throws NullPointerException from the switch.
     */
    public static void setLargeIconForAlertType(NotificationCompat.Builder notificationBuilder, Context context) {
        switch (alertType) {
            case "1":
            case "31":
                // setLargeIcon needs a Bitmap, so vector drawables are drawn into one through
                // Util.convertVectorDrawableToBitmap.
                notificationBuilder.setLargeIcon(Util.convertVectorDrawableToBitmap(context, R.drawable.ic_notification_overspeed_36));
                break;
            case "2":
            case "32":
                notificationBuilder.setLargeIcon(Util.convertVectorDrawableToBitmap(context, R.drawable.ic_notification_engine_idle_36));
                break;
            case "3":
                notificationBuilder.setLargeIcon(Util.convertVectorDrawableToBitmap(context, R.drawable.ic_notification_high_engine_temp_36));
                break;
            case "4":
                notificationBuilder.setLargeIcon(Util.convertVectorDrawableToBitmap(context, R.drawable.ic_notification_low_fuel_36));
                break;
            case "5":
            case "6":
            case "7":
                notificationBuilder.setLargeIcon(Util.convertVectorDrawableToBitmap(context, R.drawable.ic_notification_tyre_pressure_36));
                break;
            case "8":
                notificationBuilder.setLargeIcon(Util.convertVectorDrawableToBitmap(context, R.drawable.ic_notification_lamp_36));
                break;
            case "9":
            case "40":
                notificationBuilder.setLargeIcon(Util.convertVectorDrawableToBitmap(context, R.drawable.ic_notification_vehicle_start_34));
                break;
            case "10":
            case "41":
                notificationBuilder.setLargeIcon(Util.convertVectorDrawableToBitmap(context, R.drawable.ic_notification_vehicle_stop_36));
                break;
            case "11":
                notificationBuilder.setLargeIcon(Util.convertVectorDrawableToBitmap(context, R.drawable.ic_notification_mcm_tamper_36));
                break;
            case "12":
                notificationBuilder.setLargeIcon(Util.convertVectorDrawableToBitmap(context, R.drawable.ic_notification_door_open_36));
                break;
            case "13":
                notificationBuilder.setLargeIcon(Util.convertVectorDrawableToBitmap(context, R.drawable.ic_notification_mcm_tamper_36));
                break;
            case "14":
            case "309":
                // This case and 1668 use BitmapFactory.decodeResource instead. It reads raster
                // images only and returns null for a vector drawable.
                notificationBuilder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_notification_geofence));
                break;
            case "15":
                notificationBuilder.setLargeIcon(Util.convertVectorDrawableToBitmap(context, R.drawable.ic_notification_stolen_vehicle_40));
                break;
            case "16":
            case "1730":
            case "1731":
                notificationBuilder.setLargeIcon(Util.convertVectorDrawableToBitmap(context, R.drawable.ic_notification_valet_mode_36));
                break;
            case "17":
                notificationBuilder.setLargeIcon(Util.convertVectorDrawableToBitmap(context, R.drawable.ic_notification_geofence_exit_36));
                break;
            case "19":
                notificationBuilder.setLargeIcon(Util.convertVectorDrawableToBitmap(context, R.drawable.ic_notification_seat_belt_36));
                break;
            case "24":
                notificationBuilder.setLargeIcon(Util.convertVectorDrawableToBitmap(context, R.drawable.ic_notification_puc_36));
                break;
            case "25":
                notificationBuilder.setLargeIcon(Util.convertVectorDrawableToBitmap(context, R.drawable.ic_notification_insurance_36));
                break;
            case "26":
            case "27":
                notificationBuilder.setLargeIcon(Util.convertVectorDrawableToBitmap(context, R.drawable.ic_notification_checklist_32_33));
                break;
            case "39":
                notificationBuilder.setLargeIcon(Util.convertVectorDrawableToBitmap(context, R.drawable.ic_notification_driver_drowsiness_36));
                break;
            case "43":
                notificationBuilder.setLargeIcon(Util.convertVectorDrawableToBitmap(context, R.drawable.low_charge_nf_builder));
                break;
            case "44":
                notificationBuilder.setLargeIcon(Util.convertVectorDrawableToBitmap(context, R.drawable.high_battery_temp_nf_builder));
                break;
            case "45":
                notificationBuilder.setLargeIcon(Util.convertVectorDrawableToBitmap(context, R.drawable.battery_warning_nf_builder));
                break;
            case "46":
                notificationBuilder.setLargeIcon(Util.convertVectorDrawableToBitmap(context, R.drawable.charger_fault_nf_builder));
                break;
            case "50":
                notificationBuilder.setLargeIcon(Util.convertVectorDrawableToBitmap(context, R.drawable.high_motor_temp_nf_builder));
                break;
            case "56":
                notificationBuilder.setLargeIcon(Util.convertVectorDrawableToBitmap(context, R.drawable.battery_connect_nf_builder));
                break;
            case "57":
                notificationBuilder.setLargeIcon(Util.convertVectorDrawableToBitmap(context, R.drawable.battery_disconnect_nf_builder));
                break;
            case "65":
                notificationBuilder.setLargeIcon(Util.convertVectorDrawableToBitmap(context, R.drawable.ic_park_brake_alert_34));
                break;
            case "99":
                notificationBuilder.setLargeIcon(Util.convertVectorDrawableToBitmap(context, R.drawable.configure_charge_limit_reached_nf_builder));
                break;
            case "101":
                notificationBuilder.setLargeIcon(Util.convertVectorDrawableToBitmap(context, R.drawable.ic_notification_re_fuel_36));
                break;
            case "216":
                notificationBuilder.setLargeIcon(Util.convertVectorDrawableToBitmap(context, R.drawable.ic_notification_time_fence_36));
                break;
            case "305":
                notificationBuilder.setLargeIcon(Util.convertVectorDrawableToBitmap(context, R.drawable.ic_notification_sos_36));
                break;
            case "306":
                notificationBuilder.setLargeIcon(Util.convertVectorDrawableToBitmap(context, R.drawable.ic_notification_ecall_36));
                break;
            case "307":
                notificationBuilder.setLargeIcon(Util.convertVectorDrawableToBitmap(context, R.drawable.ic_notification_rsa_36));
                break;
            case "605":
                notificationBuilder.setLargeIcon(Util.convertVectorDrawableToBitmap(context, R.drawable.ic_remote_command_success));
                break;
            case "606":
                notificationBuilder.setLargeIcon(Util.convertVectorDrawableToBitmap(context, R.drawable.ic_remote_common_failure));
                break;
            case "1001":
                notificationBuilder.setLargeIcon(Util.convertVectorDrawableToBitmap(context, R.drawable.charge_complete_nf_builder));
                break;
            case "1002":
                notificationBuilder.setLargeIcon(Util.convertVectorDrawableToBitmap(context, R.drawable.maintenance_alert_nf_builder));
                break;
            case "1004":
                notificationBuilder.setLargeIcon(Util.convertVectorDrawableToBitmap(context, R.drawable.battery_charge_reminder_nf_builder));
                break;
            case "1007":
                notificationBuilder.setLargeIcon(Util.convertVectorDrawableToBitmap(context, R.drawable.ic_long_duration_vehicle_park_nf_builder));
                break;
            case "1400":
            case "1450":
            case "1600":
                notificationBuilder.setLargeIcon(Util.convertVectorDrawableToBitmap(context, R.drawable.ic_notification_route_deviation_36));
                break;
            case "1451":
                notificationBuilder.setLargeIcon(Util.convertVectorDrawableToBitmap(context, R.drawable.ic_dpf_alert_36));
                break;
            case "1452":
                notificationBuilder.setLargeIcon(Util.convertVectorDrawableToBitmap(context, R.drawable.ic_low_def_alert_36));
                break;
            case "1453":
                notificationBuilder.setLargeIcon(Util.convertVectorDrawableToBitmap(context, R.drawable.ic_key_fob_alert_36));
                break;
            case "1454":
                notificationBuilder.setLargeIcon(Util.convertVectorDrawableToBitmap(context, R.drawable.ic_front_brake_pad_36));
                break;
            case "1455":
                notificationBuilder.setLargeIcon(Util.convertVectorDrawableToBitmap(context, R.drawable.ic_service_reminder_36));
                break;
            case "1668":
                notificationBuilder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_toll_event_36));
                break;
            case "2000":
            case "2001":
            case "2002":
                notificationBuilder.setLargeIcon(Util.convertVectorDrawableToBitmap(context, R.drawable.ic_notification_emotional_safety_36));
                break;
            case "2010":
            case "2011":
                notificationBuilder.setLargeIcon(Util.convertVectorDrawableToBitmap(context, R.drawable.ic_notification_pg_36));
                break;
            case "2021":
                notificationBuilder.setLargeIcon(Util.convertVectorDrawableToBitmap(context, R.drawable.ic_notification_request_access_36));
                break;
            case "2100":
            case "2101":
                notificationBuilder.setLargeIcon(Util.convertVectorDrawableToBitmap(context, R.drawable.ic_notification_subscription_expiry_36));
                break;
            case "3000":
                notificationBuilder.setLargeIcon((Util.convertVectorDrawableToBitmap(context, R.drawable.ic_notification_dnd_32)));
                break;
            case "3001":
                notificationBuilder.setLargeIcon(Util.convertVectorDrawableToBitmap(context, R.drawable.ic_travelogue_video_36));
                break;
            case "3100":
                notificationBuilder.setLargeIcon(Util.convertVectorDrawableToBitmap(context, R.drawable.ic_dnd_deactivation_32));
                break;
            case "4010":
                notificationBuilder.setLargeIcon(Util.convertVectorDrawableToBitmap(context, R.drawable.ic_notification_fmc_fmt_36));
                break;
            case "5008":
                notificationBuilder.setLargeIcon(Util.convertVectorDrawableToBitmap(context, R.drawable.ic_invoice_notification_40));
                break;
            case "7711":
                notificationBuilder.setLargeIcon(Util.convertVectorDrawableToBitmap(context, R.drawable.door_pers_36));
                break;
            case "7716":
                notificationBuilder.setLargeIcon(Util.convertVectorDrawableToBitmap(context, R.drawable.lamp_pers_36));
                break;
            case "7718":
                notificationBuilder.setLargeIcon(Util.convertVectorDrawableToBitmap(context, R.drawable.ambient_pers_36));
                break;
            case "7721":
                notificationBuilder.setLargeIcon(Util.convertVectorDrawableToBitmap(context, R.drawable.tyre_pressure_pers_36));
                break;
            case "7722":
                notificationBuilder.setLargeIcon(Util.convertVectorDrawableToBitmap(context, R.drawable.low_fuel_pers_36));
                break;
            case "77110":
                notificationBuilder.setLargeIcon(Util.convertVectorDrawableToBitmap(context, R.drawable.windows_pers_36));
                break;
            case "77114":
                notificationBuilder.setLargeIcon(Util.convertVectorDrawableToBitmap(context, R.drawable.remote_engine_start_pers_36));
                break;
            case "77117":
                notificationBuilder.setLargeIcon(Util.convertVectorDrawableToBitmap(context, R.drawable.climate_control_pers_36));
                break;
            case "77118":
                notificationBuilder.setLargeIcon(Util.convertVectorDrawableToBitmap(context, R.drawable.search_my_car_pers_36));
                break;
            default:
                break;
        }
    }

    /**
     * Builds the Snooze button. It is added only for type 1, and only when the user type is
     * neither SECONDARY nor CHAUFFEUR.
     */
    public static PendingIntent createSnoozeIntent(Context context, Intent intent) {
        Intent intentSnooze = AlertViewHelper.createIntentWithFlags(context, NotificationActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intentSnooze.putExtra("uniqueNotificationId", alertId);
        intentSnooze.putExtra("alert_temp_random_id", alertRandomId);
        intentSnooze.putExtra("alert Type", alertType);
        intentSnooze.putExtra("alert_name", alertName);
        intent.putExtra("modelNumber", isSpecialModel);
        intentSnooze.setAction("Snooze");

        // Snooze follows the same rule as the other buttons: a shared request code, told apart by
        // its action.
        return PendingIntent.getActivity(context, alertRandomId, intentSnooze, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    /**
     * Builds the Turn Off button for type 8 when isSpecialModel is true. Type 7716 shows a Turn
     * Off label too, but it uses a remote command instead.
     */
    public static PendingIntent createTurnOffIntent(Context context, Intent intent) {
        Intent intentGetDirection = AlertViewHelper.createIntentWithFlags(context, NotificationActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intentGetDirection.putExtra("alert_temp_random_id", alertRandomId);
        intentGetDirection.putExtra("uniqueNotificationId", alertId);
        intentGetDirection.putExtra("alert Type", alertType);
        intentGetDirection.putExtra("alert_name", alertName);
        intent.putExtra("modelNumber", isSpecialModel);
        intentGetDirection.setAction("Turn Off");
        return PendingIntent.getActivity(context, alertRandomId, intentGetDirection, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    /**
     * Handles one push message from start to finish. Any exception, including one thrown while
     * parsing, is caught and printed, and whatever had not yet been posted when it occurred is
     * never posted.
     */
    public static void sendNotification(RemoteMessage remoteMessage, Context context) {
        try {
            // Must run first, because every later line reads the static fields it fills.
            parseRemoteMessage(remoteMessage);
            // Reads body from the parse above, so the two calls cannot be swapped.
            updateSpecialModelFlag();
            final Intent notificationIntent;
            // open alert details activity
            notificationIntent = new Intent(context, NotificationActivity.class);
            // Tapping the notification body opens NotificationActivity with these extras. The
            // action below is replaced by type.
            notificationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            notificationIntent.putExtra("uniqueNotificationId", alertId);
            notificationIntent.putExtra("alert_temp_random_id", alertRandomId);
            notificationIntent.putExtra("alert Type", alertType);
            notificationIntent.putExtra("alert_name", alertName);
            notificationIntent.putExtra("body", body);
            notificationIntent.putExtra("modelNumber", isSpecialModel);
            // Types 24 and 25 get content from the general evaluator and type 2100 from the
            // subscription one; the two checks never both match.
            if (alertType != null && ("24".equalsIgnoreCase(alertType) || "25".equalsIgnoreCase(alertType))) {
                notificationIntent.putExtra("content", Util.evaluateNotificationContent(body));
            }
            if (alertType != null && ("2100".equalsIgnoreCase(alertType))) {
                notificationIntent.putExtra("content", Util.evaluateNotificationContentForSubscription(body));
            }
            // Default action for the body tap. The checks below replace it only for the types they
            // name.
            notificationIntent.setAction("NOTIFICATION");
            Util.saveTextInSdCard("Alert Notification Builder line 59: alert type : " + alertType);
            // Type 101 keeps the NOTIFICATION action and only adds the Refuel flag.
            if (alertType != null && "101".equalsIgnoreCase(alertType)) {
                notificationIntent.putExtra("Refuel", true);
            }
            // Types 305, 306 and 3001 are handled by standalone ifs outside the else-if chain
            // below. None of them appears in that chain, so the action set here is kept.
            if (alertType != null && "305".equalsIgnoreCase(alertType)) {
                notificationIntent.setAction("SOS");
            }
            if (alertType != null && "306".equalsIgnoreCase(alertType)) {
                notificationIntent.setAction("E-Call");
            }
            if (alertType != null && "3001".equalsIgnoreCase(alertType)) {
                notificationIntent.setAction("Travelogue");
            }
            // Only the first matching branch of this chain applies. The reminder and reassessment
            // tests need no null check because equalsIgnoreCase is called on the literal.
            if (alertType != null && "307".equalsIgnoreCase(alertType)) {
                notificationIntent.setAction("Roadside Assistance");
            } else if (alertType != null && "26".equalsIgnoreCase(alertType)) {
                notificationIntent.putExtra("Pickupreminder", true);
                notificationIntent.setAction("NOTIFICATIONPICKUPREMINDER");
            } else if (alertType != null && ("606".equalsIgnoreCase(alertType)
                    || "605".equalsIgnoreCase(alertType))) {
                notificationIntent.setAction("REMOTEOPERATIONSTATUS");
            } else if (alertType != null && "309".equalsIgnoreCase(alertType)) {
                // Type 309 forwards notificationType as sharedLocationId when a value is present.
                notificationIntent.setAction("pushToCarReceived");
                if (notificationType != null)
                    notificationIntent.putExtra("sharedLocationId", notificationType);
            } else if (alertType != null && "27".equalsIgnoreCase(alertType)) {
                // Type 27 keeps the NOTIFICATION action and adds the full checklist text.
                notificationIntent.putExtra("checklistContent", checklistContent);
            } else if (alertType != null && ("31".equalsIgnoreCase(alertType) || "32".equalsIgnoreCase(alertType)
                    || "2010".equalsIgnoreCase(alertType) || "4010".equalsIgnoreCase(alertType))) {
                notificationIntent.setAction("Config Success");
            } else if ("reminder".equalsIgnoreCase(alertType)) {
                // Journey alerts pass the id split from the title. isJourenyReassess is false here
                // and true in the reassessment branch.
                notificationIntent.putExtra("JourneyID", journeyId);
                notificationIntent.putExtra("isJourenyReassess", false);
                notificationIntent.setAction("JourneyReminder");
            } else if ("reassessment".equalsIgnoreCase(alertType)) {
                notificationIntent.putExtra("JourneyID", journeyId);
                notificationIntent.putExtra("isJourenyReassess", true);
                notificationIntent.setAction("JourneyReassessment");
            } else if (alertType != null && (alertType.equalsIgnoreCase("7711") || alertType.equalsIgnoreCase("77110")
                    || alertType.equalsIgnoreCase("77117")
                    || alertType.equalsIgnoreCase("77114")
                    || alertType.equalsIgnoreCase("7716")
                    || alertType.equalsIgnoreCase("7718")
                    || alertType.equalsIgnoreCase("77118")
                    || alertType.equalsIgnoreCase("7721")
                    || alertType.equalsIgnoreCase("7722"))) {
                notificationIntent.setAction("NOTIFICATIONPERSONALIZATION");
            } else if (alertType != null && (alertType.equals("2021") ||
                    alertType.equalsIgnoreCase("3000") ||
                    alertType.equalsIgnoreCase("3100"))) {
                // Types 2021, 3000 and 3100 get ALERTSNOACTION. Any unmatched type keeps
                // NOTIFICATION or the action set by the standalone ifs above.
                notificationIntent.setAction("ALERTSNOACTION");
            }
            // PendingIntent for the body tap. It uses alertRandomId as its request code, like
            // every button of this alert.
            PendingIntent pendingIntent = PendingIntent.getActivity(context, alertRandomId, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            Util.saveTextInSdCard("Alert Notification Builder alertPendingIntent: Alert name = " + alertName + ", notificationIntent.setAction = " + notificationIntent.getAction());
            // Target of the group summary. Its action and request code 0 are fixed, so every
            // summary reuses one PendingIntent.
            Intent grpIntent = new Intent(context, NotificationActivity.class);
            grpIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            grpIntent.setAction("GroupNotification");
            PendingIntent grouppendingIntent = PendingIntent.getActivity(context, 0, grpIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // IMPORTANCE_HIGH lets alerts appear as heads-up. If a channel with this id already
            // exists, Android keeps its importance, light and vibration settings, so changes to
            // those values take effect only when the channel is created anew.
            NotificationChannel channel = new NotificationChannel("12321312", "Northwind Notification", NotificationManager.IMPORTANCE_HIGH);
            channel.setDescription("Northwind channel for the notification");
            channel.enableLights(true);
            channel.setLightColor(Color.RED);
            // Pattern in milliseconds: wait 0, vibrate 1000, pause 500, vibrate 1000.
            channel.setVibrationPattern(new long[]{0, 1000, 500, 1000});
            channel.enableVibration(true);
            // Lets the full content show on the lock screen.
            channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            notificationManager.createNotificationChannel(channel);
            // Used only by the group summary posted below.
            Uri defaultRingtoneUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            // Builder for the alert itself. Its channel id must match the channel created above.
            // BigTextStyle lets a long body expand, and the group key ties this alert to the
            // summary.
            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, "12321312")
                    .setSmallIcon(R.drawable.ic_app_icon_notification)
                    .setColor(MahindraApplication.getInstance().getViewModelFactoryInstance().getColorResource(context, R.color.app_icon_color))
                    .setContentTitle(alertName)
                    .setContentText(body)
                    .setAutoCancel(true)
                    .setShowWhen(true)
                    .setStyle(new NotificationCompat.BigTextStyle().bigText(body))
                    .setGroup("com.torvirel.adrenox.alerts.utils.MAHINDRA")
                    .setPriority(NotificationCompat.PRIORITY_MAX);
            // Requires a non-null alertType, as does the switch that follows.
            setLargeIconForAlertType(notificationBuilder, context);
            // Adds buttons and the content intent by type. Types that reach default, for example
            // 99, get neither buttons nor a content intent.
            switch (alertType) {
                case "1":
                    // Type 1 adds Snooze only when the user type is known and is neither SECONDARY
                    // nor CHAUFFEUR. UserRoleUtil.setUserType is called first to fill a missing
                    // type.
                    if (MahindraApplication.getInstance() != null) {
                        if (MahindraApplication.getInstance().getUserType() == null) {
                            UserRoleUtil.setUserType();
                        }
                        if (MahindraApplication.getInstance().getUserType() != null) {
                            if (!MahindraApplication.getInstance().getUserType().equals("SECONDARY")
                                    && !MahindraApplication.getInstance().getUserType().equals("CHAUFFEUR")) {
                                notificationBuilder.addAction(0, "Snooze", createSnoozeIntent(context, notificationIntent));
                            }
                        }
                    }
                // Type 1 has no break, so it falls through to this case and also gets Phone Book
                // and the content intent.
                case "2":
                case "19":
                case "9":
                case "10":
                case "40":
                case "41":
                case "12":
                case "307":
                case "305":
                case "306":
                    notificationBuilder.addAction(0, "Phone Book", createPhoneBookIntent(context, notificationIntent));
                    notificationBuilder.setContentIntent(pendingIntent);
                    break;
                case "3":
                    notificationBuilder.addAction(0, "Service Center", createServiceCenterIntent(context, notificationIntent));
                    notificationBuilder.addAction(0, "Phone Book", createPhoneBookIntent(context, notificationIntent));
                    notificationBuilder.setContentIntent(pendingIntent);
                    break;
                case "4":
                case "5":
                case "6":
                case "7":
                    notificationBuilder.addAction(0, "Fuel Station ", createFuelStationIntent(context, notificationIntent));
                    notificationBuilder.addAction(0, "Phone Book", createPhoneBookIntent(context, notificationIntent));
                    notificationBuilder.setContentIntent(pendingIntent);
                    break;
                // Journey reminders get View Route and Start Now, both built from journeyId.
                case "reminder":
                    PendingIntent viewRouteIntent = createViewRouteIntent(context);
                    PendingIntent startNowiIntent = createStartNowIntent(context);
                    notificationBuilder.addAction(0, "View Route", viewRouteIntent);
                    notificationBuilder.addAction(0, "Start Now", startNowiIntent);
                    notificationBuilder.setContentIntent(pendingIntent);
                    break;
                case "reassessment":
                    notificationBuilder.addAction(0, "Close", createCloseIntent(context, notificationIntent));
                    notificationBuilder.setContentIntent(pendingIntent);
                    break;
                // Type 8 shows Turn Off when isSpecialModel is true and Close otherwise.
                case "8":
                    if (isSpecialModel) {
                        notificationBuilder.addAction(0, "Turn Off", createTurnOffIntent(context, notificationIntent));
                        notificationBuilder.setContentIntent(pendingIntent);
                    } else {
                        notificationBuilder.addAction(0, "Close", createCloseIntent(context, notificationIntent));
                        notificationBuilder.setContentIntent(pendingIntent);
                    }
                    break;
                case "101":
                case "1731":
                case "1730":
                case "16":
                case "2000":
                case "2001":
                case "2002":
                case "2010":
                case "2011":
                case "605":
                case "606":
                case "26":
                case "309":
                case "13":
                case "3000":
                case "31":
                case "32":
                case "3100":
                case "3001":
                case "4010":
                case "2021":
                case "1668":
                case "1453":
                case "1454":
                case "1452":
                case "1451":
                case "1455":
                case "65":
                case "45":
                case "46":
                case "56":
                case "1001":
                case "57":
                case "44":
                case "50":
                case "43":
                case "1004":
                case "1002":
                case "1007":
                case "5008":
                    // These types get no buttons, only the body text and the content intent.
                    notificationBuilder.setContentText(body);
                    notificationBuilder.setContentIntent(pendingIntent);
                    break;
                case "14":
                case "17":
                case "216":
                case "11":
                case "1450":
                case "1400":
                case "1600":
                case "15":
                case "39":
                    notificationBuilder.addAction(0, "Track My Car", createTrackMyCarIntent(context, notificationIntent));
                    notificationBuilder.addAction(0, "Phone Book", createPhoneBookIntent(context, notificationIntent));
                    notificationBuilder.setContentIntent(pendingIntent);
                    break;
                // Remind Me Later appears only when isReminderDue finds differing dates in the
                // evaluated body; Done always appears.
                case "24":
                case "25":
                    if (isReminderDue(Util.evaluateNotificationContent(body))) {
                        notificationBuilder.addAction(0, "Remind Me Later", createRemindLaterIntent(context, notificationIntent));
                    }
                    notificationBuilder.addAction(0, "Done", createDoneIntent(context, notificationIntent));
                    notificationBuilder.setContentIntent(pendingIntent);
                    break;
                // Type 27 always gets Remind Me Later, plus the Close builder under the label OK.
                case "27":
                    notificationBuilder.addAction(0, "Remind Me Later", createRemindLaterIntent(context, notificationIntent));
                    notificationBuilder.addAction(0, "OK", createCloseIntent(context, notificationIntent));
                    notificationBuilder.setContentIntent(pendingIntent);
                    break;
                case "2100":
                    notificationBuilder.addAction(0, "Remind Me Later", createRemindLaterIntent(context, notificationIntent));
                    notificationBuilder.addAction(0, "Renew Now", createRenewIntent(context, notificationIntent));
                    notificationBuilder.setContentIntent(pendingIntent);
                    break;
                case "2101":
                    notificationBuilder.addAction(0, "Renew Now", createRenewIntent(context, notificationIntent));
                    notificationBuilder.setContentIntent(pendingIntent);
                    break;
                // Each personalization type adds exactly one remote command button. The integer is
                // the command code sent as the remoteCommand extra.
                case "7711":
                    notificationBuilder.addAction(0, "Door Unlock", createRemoteCommandIntent(context, notificationIntent, 21));
                    notificationBuilder.setContentIntent(pendingIntent);
                    break;
                case "77110":
                    notificationBuilder.addAction(0, "Slide Up", createRemoteCommandIntent(context, notificationIntent, 26));
                    notificationBuilder.setContentIntent(pendingIntent);
                    break;
                case "77117":
                    notificationBuilder.addAction(0, "Turn On", createRemoteCommandIntent(context, notificationIntent, 28));
                    notificationBuilder.setContentIntent(pendingIntent);
                    break;
                case "77114":
                    notificationBuilder.addAction(0, "Start Engine", createRemoteCommandIntent(context, notificationIntent, 30));
                    notificationBuilder.setContentIntent(pendingIntent);
                    break;
                case "7716":
                    notificationBuilder.addAction(0, "Turn Off", createRemoteCommandIntent(context, notificationIntent, 25));
                    notificationBuilder.setContentIntent(pendingIntent);
                    break;
                case "7718":
                    notificationBuilder.addAction(0, "Set Ambience", createRemoteCommandIntent(context, notificationIntent, 37));
                    notificationBuilder.setContentIntent(pendingIntent);
                    break;
                case "77118":
                    notificationBuilder.addAction(0, "Honk & Blink Lights", createRemoteCommandIntent(context, notificationIntent, 24));
                    notificationBuilder.setContentIntent(pendingIntent);
                    break;
                case "7721":
                case "7722":
                    notificationBuilder.addAction(0, "Start Navigation", createNavigationIntent(context, notificationIntent));
                    notificationBuilder.setContentIntent(pendingIntent);
                    break;
                default:
                    break;
            }
            // Posts the group summary first, with id 0 and no tag, so each new alert replaces the
            // previous summary instead of adding another. Sound is set only on the summary, and on
            // Android 8 and later the channel's settings decide the sound rather than setSound.
            notificationManager.notify(0, new NotificationCompat.Builder(context, "12321312")
                    .setSmallIcon(R.drawable.ic_app_icon_notification)
                    .setColor(MahindraApplication.getInstance().getViewModelFactoryInstance().getColorResource(context, R.color.app_icon_color))
                    .setGroup("com.torvirel.adrenox.alerts.utils.MAHINDRA").setGroupSummary(true)
                    .setAutoCancel(true)
                    .setSound(defaultRingtoneUri)
                    .setContentIntent(grouppendingIntent).build());
            // Posts the alert with tag alertId and id alertRandomId. A later notify with the same
            // pair replaces it, and a different pair adds another alert to the group.
            notificationManager.notify(alertId, alertRandomId, notificationBuilder.build());
            Util.saveTextInSdCard("Alert Notification Builder : " + alertName + " notification notified");
        } catch (Exception e) {
            // Errors are only printed, and the caller gets no signal that posting failed.
            e.printStackTrace();
        }
    }
}
