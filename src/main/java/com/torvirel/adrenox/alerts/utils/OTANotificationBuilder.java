/*
 * Parses the key-value data of an incoming push into static fields, normalises its type, and posts
 * one notification plus a group summary. sendNotification fills the fields in a fixed order: ids
 * and text first, then image and media links taken from the "image" value, then alertType from
 * "notificationtype", then per-type trims of the body and the id. A tap intent to
 * NotificationActivity gets an action and extras chosen by alertType, and a switch on the same
 * value adds icons and buttons. createCloseIntent reads the same static fields, so it reflects
 * whichever message sendNotification handled last.
 */
package com.torvirel.adrenox.alerts.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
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
import com.torvirel.adrenox.common.utils.Util;

import java.util.Map;

/**
 * Turns an FCM data message into a system notification. State is kept in static fields, so values
 * such as subEventType carry over from the previous message unless
 * that message overwrites them.
 */
public class OTANotificationBuilder {

    public static String notificationType;
    public static String notificationId;
    public static String alertType;
    public static String alertTitle;
    public static String alertBody;
    public static String originalBody;
    public static String imageData=null;
    public static String bitmapUrl=null;
    public static String audioVideoUrl=null;
    public static String knowMoreUrl=null;
    public static String subEventType=null;
    /**
     * Written only when a type 4000 message arrives, and read only in the type 4000 branch.
     */
    public static String componentId;
    public static Bitmap bitmap=null;
    /**
     * Parsed from Util.getAlertId() for each message. It serves as the request code of this
     * message's PendingIntents and as the id passed to notify.
     */
    public static Integer alertTempId = 0;

    /**
     * Builds the Close button's intent from the current static fields. PendingIntent matching
     * ignores extras, so the "Close" action is what keeps this intent apart from the tap intent,
     * which shares the request code alertTempId.
     */
    public static PendingIntent createCloseIntent(Context context) {
        Intent closeIntent = AlertViewHelper.createIntentWithFlags(context, NotificationActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK| Intent.FLAG_ACTIVITY_CLEAR_TASK);
        closeIntent.putExtra("uniqueNotificationId", notificationId);
        closeIntent.putExtra("alert_temp_random_id",alertTempId);
        closeIntent.putExtra("alert Type", alertType);
        closeIntent.putExtra("alert_name", alertTitle);
        closeIntent.setAction("Close");
        return PendingIntent.getActivity(context, alertTempId, closeIntent, PendingIntent.FLAG_IMMUTABLE);
    }

    /**
     * Expects "notificationtype" in the payload; a missing key gives null and throws on the first
     * contains call. A text-only push has no "image", which reads as no image.
     */
    public static void sendNotification(RemoteMessage remoteMessage, Context context) {
        // Keys missing from the data payload read as null, so the title, the body and
        // notificationId may all be null.
        Map<String, String> params = remoteMessage.getData();
        alertTitle = params.get("title");
        alertBody = params.get("body");
        notificationType = params.get("notificationtype");
        notificationId = params.get("notificationId");
        // Integer.valueOf requires the generated id to be a decimal int. When the payload has no
        // notificationId, a second generated id string becomes the tag instead.
        alertTempId = Integer.valueOf(Util.getAlertId());
        if(TextUtils.isEmpty(notificationId)) {
            notificationId = Util.getAlertId();
        }
        imageData=params.getOrDefault("image", "");
        // Cleared for each message, because each branch below assigns at most one of these two
        // fields.
        audioVideoUrl=null;
        knowMoreUrl=null;
        // For example, "pic@@subEventUrl=clip" gives bitmapUrl "pic" and audioVideoUrl "clip", and
        // "pic@@offerLink=page" gives "pic" and knowMoreUrl "page". subEventUrl is tested first,
        // so a value that holds both markers sets only audioVideoUrl.
        if(imageData.contains("subEventUrl")){
            audioVideoUrl=imageData.split("subEventUrl=")[1];
            bitmapUrl=imageData.split("@@")[0];
        }else if(imageData.contains("offerLink")){
            knowMoreUrl = imageData.split("offerLink=")[1];
            bitmapUrl = imageData.split("@@")[0];
        }else{
            bitmapUrl=imageData;
        }

        // For example, "MANUFACTUREUPDATE@@subEvent=video" gives alertType "MANUFACTUREUPDATE" and
        // subEventType "video". A plain "MANUFACTUREUPDATE" becomes "EVENTS", so the
        // MANUFACTUREUPDATE case in the switch below is reached only by types that carry a
        // subEvent part.
        if(notificationType.contains("subEvent")){
            alertType=notificationType.split("@@")[0];
            subEventType=notificationType.split("subEvent=")[1];
        }else {
            if(notificationType.equalsIgnoreCase("MANUFACTUREUPDATE")) {
                alertType="EVENTS";
            } else {
                alertType = notificationType;
            }
        }

        // Keeps the untrimmed text. For type 111 this is what the tap intent carries, while the
        // visible text is cut below.
        originalBody = alertBody;
        // Type 111 shows only the text before the first "Track", so "Entered zone A Track now"
        // shows "Entered zone A". The body must contain "Track", because otherwise indexOf returns
        // -1 and substring(0, -1) throws.
        if(alertType.equalsIgnoreCase("111")) {
            String splitEntryRegion = "Track";
            int regionEntryIndex = alertBody.indexOf(splitEntryRegion);
            alertBody = alertBody.substring(0, regionEntryIndex).trim();
        }

        if (!TextUtils.isEmpty(alertType)&& alertType.equalsIgnoreCase("4000")
                && !TextUtils.isEmpty(notificationId)) {
            // For type 4000 the id may be "<notificationId>;<componentId>"; a single part leaves
            // componentId null.
            componentId = null;
            if (notificationId.contains(";")) {
                String[] notificationArray = notificationId.split(";");
                if (notificationArray != null && notificationArray.length > 1) {
                    notificationId = notificationArray[0];
                    componentId = notificationArray[1];
                }
            }
        }

        // For every type except these three, backslashes are removed from the image link, so
        // "img\/a.png" becomes "img/a.png". String.replace matches literally here, not as a regex.
        if (alertType != null && !alertType.equalsIgnoreCase("Software upgrade")
                && !alertType.equalsIgnoreCase("fotaupgrade")
                && !alertType.equalsIgnoreCase("4000")) {
            if (bitmapUrl !=null && !TextUtils.isEmpty(bitmapUrl) && bitmapUrl.contains("\\")) {
                bitmapUrl = bitmapUrl.replace("\\", "");
            }
        }

        // Reset so that a push without an image never reuses the previous push's picture. The
        // image is fetched inside this call, before anything is posted.
        bitmap = null;
        if (bitmapUrl != null && !bitmapUrl.isEmpty()) {
            bitmap = Util.getBitmapFromUrl(bitmapUrl);
        }

        // Tap intent. Extra keys are matched by exact string, so "alert Type" keeps its space.
        // NEW_TASK together with CLEAR_TASK starts NotificationActivity in a fresh task.
        Intent intent = AlertViewHelper.createIntentWithFlags(context, NotificationActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("uniqueNotificationId", notificationId);
        intent.putExtra("alert Type", alertType);
        intent.putExtra("alert_name", alertTitle);
        intent.putExtra("alert_temp_random_id", alertTempId);
        // Type 111 passes the activity the full body saved before the trim; every other type
        // passes the body as shown.
        if (alertType.equalsIgnoreCase("111")){
            intent.putExtra("SOFTWARE_UPGRADE_NOTIFICATION_CONTENT", originalBody);
        }else{
            intent.putExtra("SOFTWARE_UPGRADE_NOTIFICATION_CONTENT", alertBody);
        }
        // At most one branch here runs and sets the action. In the 4000 branch, ComponentID is
        // null when the id had no second part after ';'.
        if("milestone".equalsIgnoreCase(alertType)){
            intent.setAction("MileStoneAchievement");

        }else if(alertType.equalsIgnoreCase("MANUFACTUREUPDATE") || alertType.equalsIgnoreCase("EVENTS")){
            intent.putExtra("MuBitmapImage",bitmapUrl);
            if(subEventType!=null && !subEventType.isEmpty()) {
                intent.putExtra("MuSubEventType", subEventType);
            }
            if(audioVideoUrl!=null && !audioVideoUrl.isEmpty()) {
                intent.putExtra("MuAudioVideoUrl", audioVideoUrl);
            }
            if ((knowMoreUrl != null) && (!knowMoreUrl.isEmpty())){
                intent.putExtra("MuKnowMoreUrl", knowMoreUrl);
            }
            intent.setAction("MuNotification");

        }else if (alertType.equalsIgnoreCase("4000")){
            intent.putExtra("uniqueNotificationId", notificationId);
            intent.putExtra("alert Type", alertType);
            intent.putExtra("ComponentID", componentId);
            intent.setAction("FA_SUGGESTION_ACTION");

        }else if (alertType.equalsIgnoreCase("1681")) {
            intent.putExtra("body", alertBody);
            intent.setAction("PushNavigationToMobileNotification");

        } else {
            intent.putExtra("OtaBitmapImage",bitmapUrl);
            intent.setAction("OtaNotification");
        }
        // This runs after the chain above, where GEOFENCECAMPAIGN fell to the last else. The
        // action becomes GbcNotification, but the OtaBitmapImage extra stays alongside the Mu
        // extras. MuSubEventType is put even when it is null.
        if (alertType.equalsIgnoreCase("GEOFENCECAMPAIGN")){
            intent.putExtra("MuBitmapImage",bitmapUrl);
            intent.putExtra("MuSubEventType",subEventType);
            if(audioVideoUrl!=null && !audioVideoUrl.isEmpty()) {
                intent.putExtra("MuAudioVideoUrl", audioVideoUrl);
            }
            intent.setAction("GbcNotification");
        }

        // PendingIntent matching ignores extras, and without FLAG_UPDATE_CURRENT an existing match
        // keeps its old extras. Two messages therefore get separate tap intents only when their
        // alertTempId values differ.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, alertTempId, intent, PendingIntent.FLAG_IMMUTABLE);

        // Opened when the group summary is tapped. The request code is fixed at 0 and the intent
        // has no extras, so every summary resolves to the same PendingIntent.
        Intent groupInt = new Intent(context, NotificationActivity.class);
        groupInt.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        groupInt.setAction("GroupNotification");
        PendingIntent groupPendingIntent;
        groupPendingIntent = PendingIntent.getActivity(context, 0, groupInt,PendingIntent.FLAG_IMMUTABLE);
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // This runs on every call. Android keeps an existing channel's lights, vibration and
        // lockscreen settings and only refreshes its name and description, so changing those
        // settings here does not affect a device that already has channel 12321312.
        NotificationChannel notificationChannel= new NotificationChannel("12321312","Mahindra Notification", NotificationManager.IMPORTANCE_HIGH);
        notificationChannel.setDescription("Mahindra channel for the notification");
        notificationChannel.enableLights(true);
        notificationChannel.setLightColor(Color.RED);
        notificationChannel.setVibrationPattern(new long[]{0,1000,500,1000});
        notificationChannel.enableVibration(true);
        notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
        notificationManager.createNotificationChannel(notificationChannel);

       Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
       // The message's own notification. Sharing the group key with the summary below lets the
       // system bundle all pushes together. PRIORITY_MAX only matters before notification channels
       // existed; after that, the channel's importance decides.
       final NotificationCompat.Builder notificationBuilder =new NotificationCompat.Builder(context,"12321312")
               .setSmallIcon(R.drawable.ic_app_icon_notification)
               .setColor(MahindraApplication.getInstance().getViewModelFactoryInstance().getColorResource(context, R.color.app_icon_color) )
               .setContentTitle(alertTitle)
               .setContentText(alertBody)
               .setAutoCancel(true)
               .setShowWhen(true)
                .setGroup("com.torvirel.adrenox.alerts.utils.MAHINDRA")
                .setPriority(NotificationCompat.PRIORITY_MAX);
        // The fetched image is shown as a big picture for every type except the two upgrade types,
        // and that includes type 4000.
        if(bitmap!=null && alertType!=null && !alertType.equalsIgnoreCase("Software upgrade")
                && !alertType.equalsIgnoreCase("fotaupgrade")){
            notificationBuilder.setStyle(new NotificationCompat.BigPictureStyle().bigPicture(bitmap));
        }
       // The switch compares case-sensitively, unlike the equalsIgnoreCase tests above. Types with
       // no case here, such as "Milestone" or any code not listed, get neither a tap intent nor
       // buttons.
       switch (alertType){
           // Button choice: a media link gives Listen to Audio or Watch Video, depending on
           // whether subEventType contains "audio" or "video" in any case, and no button if it
           // contains neither. Without a media link, an offer link gives Know More; otherwise the
           // button is Close.
           case "MANUFACTUREUPDATE":
               if(audioVideoUrl != null && !audioVideoUrl.isEmpty()){
                   if(subEventType.toLowerCase().contains("audio")){
                       Intent audioIntent = AlertViewHelper.createIntentWithFlags(context, NotificationActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                       audioIntent.putExtra("uniqueNotificationId", notificationId);
                       audioIntent.putExtra("alert_temp_random_id",alertTempId);
                       audioIntent.putExtra("alert Type",alertType);
                       audioIntent.putExtra("alert_name", alertTitle);
                       audioIntent.putExtra("MuBitmapImage",bitmapUrl);
                       audioIntent.putExtra("MuAudioVideoUrl",audioVideoUrl);
                       audioIntent.setAction("Listen to Audio");
                       // Each button reuses alertTempId as its request code, and its own action
                       // keeps it from matching the tap intent.
                       notificationBuilder.addAction(0, "Listen to Audio", PendingIntent.getActivity(context, alertTempId, audioIntent,PendingIntent.FLAG_IMMUTABLE));

                   }else if(subEventType.toLowerCase().contains("video")){
                       Intent videoIntent = AlertViewHelper.createIntentWithFlags(context, NotificationActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                       videoIntent.putExtra("uniqueNotificationId", notificationId);
                       videoIntent.putExtra("alert_temp_random_id",alertTempId);
                       videoIntent.putExtra("alert Type",alertType);
                       videoIntent.putExtra("alert_name", alertTitle);
                       videoIntent.putExtra("MuAudioVideoUrl",audioVideoUrl);
                       videoIntent.setAction("Watch Video");
                       notificationBuilder.addAction(0, "Watch Video", PendingIntent.getActivity(context, alertTempId, videoIntent,PendingIntent.FLAG_IMMUTABLE));
                   }
               }else if ((knowMoreUrl != null) && (!knowMoreUrl.isEmpty())){
                   Intent knowMoreIntent = AlertViewHelper.createIntentWithFlags(context, NotificationActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                   knowMoreIntent.putExtra("uniqueNotificationId", notificationId);
                   knowMoreIntent.putExtra("alert_temp_random_id",alertTempId);
                   knowMoreIntent.putExtra("alert Type",alertType);
                   knowMoreIntent.putExtra("alert_name", alertTitle);
                   knowMoreIntent.putExtra("MuKnowMoreUrl",knowMoreUrl);
                   knowMoreIntent.setAction("Know More");
                   notificationBuilder.addAction(0, "Know More", PendingIntent.getActivity(context, alertTempId, knowMoreIntent,PendingIntent.FLAG_IMMUTABLE));
               }else {
                   notificationBuilder.addAction(0, "Close", createCloseIntent(context));

               }
               notificationBuilder.setContentIntent(pendingIntent);

                break;
           // Uses the same audio/video choice as above, but has no Know More or Close fallback.
           // FLAG_UPDATE_CURRENT replaces the extras of a matching earlier PendingIntent instead
           // of keeping them.
           case "GEOFENCECAMPAIGN":
               if(audioVideoUrl != null && !audioVideoUrl.isEmpty()){
                   if(subEventType.toLowerCase().contains("audio")){
                       Intent audioIntent = AlertViewHelper.createIntentWithFlags(context, NotificationActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                       audioIntent.putExtra("uniqueNotificationId", notificationId);
                       audioIntent.putExtra("alert_temp_random_id",alertTempId);
                       audioIntent.putExtra("alert Type",alertType);
                       audioIntent.putExtra("alert_name", alertTitle);
                       audioIntent.putExtra("MuBitmapImage",bitmapUrl);
                       audioIntent.putExtra("MuAudioVideoUrl",audioVideoUrl);
                       audioIntent.setAction("Listen to Audio");
                       notificationBuilder.addAction(0, "Listen to Audio", PendingIntent.getActivity(context, alertTempId, audioIntent,PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));

                   }else if(subEventType.toLowerCase().contains("video")){
                       Intent videoIntent = AlertViewHelper.createIntentWithFlags(context, NotificationActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                       videoIntent.putExtra("alert_temp_random_id",alertTempId);
                       videoIntent.putExtra("uniqueNotificationId", notificationId);
                       videoIntent.putExtra("alert Type",alertType);
                       videoIntent.putExtra("alert_name", alertTitle);
                       videoIntent.putExtra("MuBitmapImage",bitmapUrl);
                       videoIntent.putExtra("MuAudioVideoUrl",audioVideoUrl);
                       videoIntent.setAction("Watch Video");
                       notificationBuilder.addAction(0, "Watch Video", PendingIntent.getActivity(context, alertTempId, videoIntent,PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
                   }
               }
               notificationBuilder.setContentIntent(pendingIntent);

               break;

           case "4000":
               // setLargeIcon gets a Bitmap here, so the vector drawable is converted first.
               notificationBuilder.setLargeIcon(Util.convertVectorDrawableToBitmap(context, R.drawable.ic_feature_autosuggestion_36));
               notificationBuilder.addAction(0, "Close", createCloseIntent(context));
               notificationBuilder.setContentIntent(pendingIntent);
               break;
           // The upgrade types get a fixed large icon and never the big picture chosen above.
           case "Software upgrade":
           case "fotaupgrade":
               notificationBuilder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_down_time_notification));
               notificationBuilder.setContentIntent(pendingIntent);
               break;
           case "111":
               notificationBuilder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_notification_geofence));
               notificationBuilder.setContentIntent(pendingIntent);
               break;

           // A plain MANUFACTUREUPDATE arrives here as EVENTS and gets a Close button like
           // milestone and SURPRISE.
           case "milestone":
           case "SURPRISE":
           case "EVENTS":
               notificationBuilder.addAction(0, "Close", createCloseIntent(context));
               notificationBuilder.setContentIntent(pendingIntent);
               break;
           case "1681":
               notificationBuilder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_route_navigation));
               notificationBuilder.setContentIntent(pendingIntent);
               break;
       }
        Notification notification = notificationBuilder.build();
        Notification summaryNotification = new NotificationCompat.Builder(context, "12321312")
                .setSmallIcon(R.drawable.ic_app_icon_notification)
                .setColor(MahindraApplication.getInstance().getViewModelFactoryInstance().getColorResource(context,R.color.app_icon_color))
                .setGroup("com.torvirel.adrenox.alerts.utils.MAHINDRA")
                .setGroupSummary(true)
                .setAutoCancel(true)
                .setSound(soundUri)
                .setContentIntent(groupPendingIntent)
                .build();
        // The summary always uses id 0 with no tag, so each push replaces the previous summary.
        notificationManager.notify(0,summaryNotification);
        // The tag notificationId together with the id alertTempId identifies this entry: a later
        // push with the same pair replaces it, and any other pair adds a new entry to the group.
        notificationManager.notify(notificationId, alertTempId, notification);


    }
}
