/*
 * Static helpers for the push-to-car screens: cropping a bitmap to a circle, phrasing a time
 * difference as "ago" text, telling a place from a route by "@", building the received route or
 * place dialog, and showing a full-screen status dialog. showAddToCarAlert stores its circular
 * profile image in sharedBitmap and wires buttons through DialogButtonClickListener and the back
 * key through DialogBackKeyListener.
 */
package com.torvirel.adrenox.pushtocar.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.load.engine.PostedUiTask;
import com.torvirel.adrenox.R;
import com.torvirel.adrenox.common.utils.Util;
import com.torvirel.adrenox.pushtocar.interfaces.PushToCarDialogListener;
import com.torvirel.adrenox.pushtocar.model.RouteOrPlaceSharedUiModel;

public class PushToCarUtils {

    /**
     * Overwritten by each showAddToCarAlert call with the circular profile picture it shows; being
     * static, it outlives the dialog.
     */
    public static Bitmap sharedBitmap;

    /**
     * Output is a square whose side is the shorter source edge; r uses integer division, so a 300
     * by 201 source gives a 201 by 201 output but r of 100, a circle 200 wide.
     */
    public static Bitmap getCircularBitmap(Bitmap source) {
        Bitmap output = null;
        if (source.getWidth() > source.getHeight()) {
            output = Bitmap.createBitmap(source.getHeight(), source.getHeight(), Bitmap.Config.ARGB_8888);
        } else {
            output = Bitmap.createBitmap(source.getWidth(), source.getWidth(), Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(output);
        Paint paint = new Paint();
        Rect rect = new Rect(0, 0, source.getWidth(), source.getHeight());
        float r = 0;
        if (source.getWidth() > source.getHeight()) {
            r = source.getHeight() / 2;
        } else {
            r = source.getWidth() / 2;
        }
        paint.setAntiAlias(true);
        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(0xff424242);
        canvas.drawCircle(r, r, r, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        // Source and destination are the same unscaled rectangle at the origin, so only the
        // top-left square of a non-square source survives; with SRC_IN only pixels inside the
        // circle are kept, so a 300 by 200 source keeps columns 0 to 199 within it.
        canvas.drawBitmap(source, rect, rect, paint);
        return output;
    }


    /**
     * Thresholds in milliseconds are checked in order: under 1 minute, 2 minutes, 50 minutes, 90
     * minutes, 24 hours, 48 hours, else days. Divisions truncate, so 100 minutes gives "1 hours
     * ago", 47 hours gives "yesterday", and a timestamp after the current time gives "just now".
     */
    public static String getTimeAgo(long currentTimeMillies, long timeStamp) {
        long diff = currentTimeMillies - timeStamp;
        if (diff < 1 * 60 * 1000) {
            return "just now";
        } else if (diff < 2 * 60 * 1000) {
            return "a minute ago";
        } else if (diff < 50 * 60 * 1000) {
            return diff / (60 * 1000) + " Mins ago";
        } else if (diff < 90 * 60 * 1000) {
            return "an hour ago";
        } else if (diff < 24 * 60 * 60 * 1000) {
            return diff / (60 * 60 * 1000) + " hours ago";
        } else if (diff < 48 * 60 * 60 * 1000) {
            return "yesterday";
        } else {
            return diff / (24 * 60 * 60 * 1000) + " days ago";
        }

    }

    /**
     * Counts "@" characters: limit -1 keeps trailing empty pieces, so pieces minus one equals the
     * count. "Park" gives true, "A@B" and "A@" give false, and null or empty gives false.
     */
    public static boolean isPlace(String location) {
        if (!TextUtils.isEmpty(location)) {
            return location.split("@", -1).length - 1 < 1;
        }
        return false;
    }

    /**
     * The dialog is neither returned nor stored, and the button listeners get no handle to it.
     */
    public static void showAddToCarAlert(Activity activityContext,
                                         RouteOrPlaceSharedUiModel sharedUiModel,
                                         String leftButtonText,
                                         String rightButtonText,
                                         boolean hideButton,
                                         PushToCarDialogListener receivedEventListener) {
        String sharedUsername = sharedUiModel.getSharedUserName();
        String locationType = sharedUiModel.getLocationType();
        String pointsName = sharedUiModel.getPointsName();
        LayoutInflater inflater = (LayoutInflater) activityContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.layout_dialog_push_to_car, null);
        AlertDialog.Builder alert = new AlertDialog.Builder(activityContext);
        alert.setView(layout);
        // Not cancelable, so back and outside touches do not cancel it on their own; the key
        // listener set after show handles back.
        alert.setCancelable(false);
        Dialog dialog = alert.create();
        TextView title = (TextView) layout.findViewById(R.id.tv_user_name);
        TextView titleInfo = (TextView) layout.findViewById(R.id.share_title);
        TextView location = (TextView) layout.findViewById(R.id.tv_location);
        LinearLayout routeLayout = (LinearLayout) layout.findViewById(R.id.layout_location_route);
        TextView startPoint = (TextView) layout.findViewById(R.id.tv_location_start);
        TextView endPoint = (TextView) layout.findViewById(R.id.tv_location_end);
        ImageView profilePic = (ImageView) layout.findViewById(R.id.iv_profile_pic);
        ImageView bt_cancel_alert = (ImageView) layout.findViewById(R.id.iv_close_dialog);

        // getImage is passed to Util.convertBase64ToBitmap; with no image the app icon resource is
        // cropped instead.
        if (sharedUiModel.getImage() != null) {
            sharedBitmap = PushToCarUtils.getCircularBitmap(Util.convertBase64ToBitmap(
                    sharedUiModel.getImage()));
        } else {
            sharedBitmap = PushToCarUtils.getCircularBitmap(
                    BitmapFactory.decodeResource(activityContext.getResources(), R.mipmap.app_icon));
        }

        profilePic.setImageBitmap(sharedBitmap);

        Button saveRouteOrPlaceButton = (Button) layout
                .findViewById(R.id.bt_save_route_place);
        Button sendToCarButton = (Button) layout
                .findViewById(R.id.bt_send_to_car);
        TextView openInMapButton = (TextView) layout.findViewById(R.id.tv_open_in_map);
        View buttonSeparator = layout.findViewById(R.id.vvView);

        title.setText(sharedUsername);

        // Any locationType other than "Route", ignoring case, is titled as a location.
        if (locationType.equalsIgnoreCase("Route")) {
            titleInfo.setText("Route Received");
        } else {
            titleInfo.setText("Location Received");
        }

        saveRouteOrPlaceButton.setText(leftButtonText);

        if (pointsName != null) {
            // Unlike isPlace, this split drops trailing empty pieces: "Home@Office" fills start
            // and end, while "Home@" yields one piece and shows "Home" as a single location. A
            // null pointsName leaves these views as inflated.
            String splitArray[] = pointsName.split("@");
            if (splitArray.length > 1) {
                location.setVisibility(View.GONE);
                routeLayout.setVisibility(View.VISIBLE);
                startPoint.setText(splitArray[0]);
                endPoint.setText(splitArray[1]);
            } else {
                startPoint.setVisibility(View.GONE);
                endPoint.setVisibility(View.GONE);
                location.setText(splitArray[0]);
            }
        }

        ColorDrawable colorDrawable = new ColorDrawable(Color.TRANSPARENT);
        dialog.getWindow().setBackgroundDrawable(colorDrawable);
        dialog.getWindow().setDimAmount(0.5f);

        dialog.show();


        dialog.setOnKeyListener(new DialogBackKeyListener(activityContext));

        openInMapButton.setOnClickListener(
                new DialogButtonClickListener(receivedEventListener, 0));

        saveRouteOrPlaceButton.setOnClickListener(new
                DialogButtonClickListener(receivedEventListener, 1));

        // true sets up the send-to-car button (its one caller passes true); false hides it.
        if (hideButton) {
            sendToCarButton.setText(rightButtonText);
            sendToCarButton.setOnClickListener(new
                    DialogButtonClickListener(receivedEventListener, 2));
        } else {
            sendToCarButton.setVisibility(View.GONE);
        }

        bt_cancel_alert.setOnClickListener(new DialogButtonClickListener(receivedEventListener, 3));
    }

    /**
     * Shows the success layout full-screen on a translucent untitled theme, replacing its status
     * text only when message is non-empty.
     */
    public static void showFullscreenDialog(Context unGarageActivity, String message) {
        Dialog builder = new Dialog(unGarageActivity, android.R.style.Theme_Translucent_NoTitleBar);
        builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
        builder.setContentView(R.layout.dialog_success_screen);
        Window window = builder.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        TextView status = builder.findViewById(R.id.txt_status);
        if (!TextUtils.isEmpty(message)){
            status.setText(message);
        }
        wlp.gravity = Gravity.CENTER;
        // Clears FLAG_BLUR_BEHIND while leaving other window flags as they were.
        wlp.flags &= ~WindowManager.LayoutParams.FLAG_BLUR_BEHIND;
        window.setAttributes(wlp);
        builder.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        builder.show();

        // The Handler binds to the calling thread's Looper, so this must be called on a thread
        // that has one, normally the main thread; after 2000 ms a PostedUiTask runs with the
        // dialog.
        new Handler().postDelayed(new PostedUiTask(builder, 18), 2000);
    }

}
