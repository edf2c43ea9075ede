/*
 * Binds the notifications of one day into cards. The card layout, icon and text fields are chosen
 * from the string notification type code. After the per-type branch, the notification date is
 * parsed and reformatted, and flags set by that branch decide which text view receives it.
 * onBindViewHolder records the last bound position, and getItemCount uses it to tell the listener
 * once the final row has been bound. parseTitles splits a semicolon-separated title into two
 * fields that persist across binds.
 */
package com.torvirel.adrenox.alerts.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.torvirel.adrenox.R;
import com.torvirel.adrenox.alerts.activity.AlertViewHelper;
import com.torvirel.adrenox.alerts.interfaces.OnSetAdapterFinishListener;
import com.torvirel.adrenox.alerts.response.NotificationHistoryList;
import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.common.utils.Util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class NotificationHistorySectionAdapter extends RecyclerView.Adapter<NotificationHolder> {
    /**
     * Position of the most recently bound row; getItemCount reads it to detect that the last item
     * was bound.
     */
    public int lastPosition;
    public final List<NotificationHistoryList> items;
    public final Context context;
    public final OnSetAdapterFinishListener listener;
    /**
     * Written only by parseTitles and never reset, so a title it cannot split leaves the values
     * from an earlier item in place.
     */
    public String primaryTitle;
    public String secondaryTitle;

    public NotificationHistorySectionAdapter(Context context, List<NotificationHistoryList> items, OnSetAdapterFinishListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @NonNull
    @Override
    public NotificationHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = AlertViewHelper.inflateLayout(parent, R.layout.layout_section_notifications, parent, false);
        return new NotificationHolder(this, view);
    }

    @Override
    public void onBindViewHolder(@NonNull NotificationHolder itemHolder, int position) {
        // Recorded before any work, so getItemCount sees this position even when the type branch
        // shows nothing special.
        lastPosition = position;
        // These flags route the formatted date at the end: the first to groupHyphen, the second to
        // expiringOnText, and isSharedBy keeps groupHyphen's shared-by text from being cleared.
        boolean isShownAsPucTimeValue = false, isShownAsExpiringOnValue = false, isSharedBy = false;
        NotificationHistoryList item = items.get(position);
        String notificationType = item.getNotificationType();

        // Types "1" and "2" use the second card group, put the content in expiringOnText and get
        // the date in groupHyphen. Comparing from the constant side lets a null type fall through
        // without an exception.
        if ("1".equalsIgnoreCase(notificationType) ||
                "2".equalsIgnoreCase(notificationType)) {
            itemHolder.groupPucCardData.setVisibility(View.GONE);
            itemHolder.groupOTACardData.setVisibility(View.VISIBLE);

            String notificationTitle = items.get(position).getNotificationTitle();
            itemHolder.titleText.setText(notificationTitle);

            String notificationDate = items.get(position).getNotificationContent();
            itemHolder.expiringOnText.setText(notificationDate);

            if ("2".equalsIgnoreCase(notificationType)) {
                itemHolder.iconImage.setImageResource(R.drawable.ic_puc_history_32);
            } else {
                itemHolder.iconImage.setImageResource(R.drawable.ic_insurance_history_32);
            }
            isShownAsPucTimeValue = true;
        } else if ("3000".equalsIgnoreCase(notificationType) ||
                "3100".equalsIgnoreCase(notificationType)) {
            itemHolder.groupPucCardData.setVisibility(View.GONE);
            itemHolder.groupOTACardData.setVisibility(View.VISIBLE);
            itemHolder.groupHyphen.setText("");

            String notificationTitle;
            if ((items.get(position) != null) && (items.get(position).getNotificationTitle() != null)) {
                notificationTitle = items.get(position).getNotificationTitle();
                itemHolder.titleText.setText(notificationTitle);
            } else {
                itemHolder.titleText.setText(R.string.hyphen_text);
            }

            String notificationDate;
            if ((items.get(position) != null) && (items.get(position).getNotificationDate() != null)) {
                notificationDate = items.get(position).getNotificationDate();
                itemHolder.expiringOnText.setText(Util.dndHistoryNotificationDateTime(notificationDate));
            } else {
                itemHolder.expiringOnText.setText(R.string.hyphen_text);
            }
            itemHolder.iconImage.setImageResource(R.drawable.ic_dnd_history_32);
        } else if ("111".equalsIgnoreCase(notificationType)) {
            itemHolder.groupPucCardData.setVisibility(View.GONE);
            itemHolder.groupOTACardData.setVisibility(View.VISIBLE);

            String notificationTitle = items.get(position).getNotificationTitle();
            itemHolder.titleText.setText(notificationTitle);

            int colorSharedByMe = ContextCompat.getColor(context, R.color.color52BE96);

            itemHolder.groupHyphen.setTextColor(colorSharedByMe);
            itemHolder.groupHyphen.setCompoundDrawablesWithIntrinsicBounds(R.drawable.shared_by_me, 0, 0, 0);
            itemHolder.groupHyphen.setText("  " + items.get(position).getSharedBy());
            itemHolder.iconImage.setImageResource(R.drawable.ic_geofence_history_32);
            isShownAsExpiringOnValue = true;
            isSharedBy = true;
        } else if ("4000".equalsIgnoreCase(notificationType)) {
            itemHolder.groupPucCardData.setVisibility(View.GONE);
            itemHolder.groupOTACardData.setVisibility(View.VISIBLE);

            parseTitles(items.get(position).getNotificationTitle());
            itemHolder.titleText.setText(primaryTitle);
            isShownAsExpiringOnValue = true;
            itemHolder.iconImage.setImageResource(R.drawable.ic_feature_autosuggestion_32);
        } else if ((notificationType != null) && (notificationType.equalsIgnoreCase("2100") || notificationType.equalsIgnoreCase("2101"))) {
            if (!TextUtils.isEmpty(items.get(position).getNotificationContent())) {
                itemHolder.expiringOnText.setText(items.get(position).getNotificationContent());
            }

            itemHolder.groupPucCardData.setVisibility(View.GONE);
            itemHolder.groupOTACardData.setVisibility(View.VISIBLE);
            String notificationTitle = items.get(position).getNotificationTitle();
            itemHolder.titleText.setText(notificationTitle);
            itemHolder.iconImage.setImageResource(R.drawable.ic_slm_badge);
            isShownAsPucTimeValue = true;
        } else {
            // Any other type uses the image card group.
            itemHolder.groupPucCardData.setVisibility(View.VISIBLE);
            itemHolder.groupOTACardData.setVisibility(View.GONE);

            ImageView notificationImage = itemHolder.imageSection;
            // Type "10" uses one image when the application's model equals the W601 string
            // resource and another for every other model. Both branches skip the title text.
            if (notificationType != null && notificationType.equalsIgnoreCase("10") &&
                    (MahindraApplication.getInstance().getModel() != null) &&
                    (MahindraApplication.getInstance().getModel().equals(context.getString(R.string.W601)))) {
                notificationImage.setImageResource(R.drawable.ic_read_odo_card);
            } else if (notificationType != null && notificationType.equalsIgnoreCase("10")) {
                notificationImage.setImageResource(R.drawable.ic_milestone_scorpio);
            } else {
                TextView titleText = itemHolder.tvTitleSection;
                // The title is shown or hidden explicitly because holders are recycled and may
                // still be visible from a previous item.
                if (items.size() > position && items.get(position) != null &&
                        !TextUtils.isEmpty(items.get(position).getTitle())) {
                    titleText.setVisibility(View.VISIBLE);
                    titleText.setText(items.get(position).getTitle());
                } else
                    titleText.setVisibility(View.GONE);

                // Loads the item's image with Glide, caching all variants on disk.
                // ImageLoadListener receives 0 and the holder.
                Glide.with(context).load(items.get(position).getImage())
                        .listener(new ImageLoadListener(0, itemHolder))
                        .diskCacheStrategy(DiskCacheStrategy.ALL).into(notificationImage);
            }
        }

        String date = items.get(position).getNotificationDate();
        // The input uses a 24-hour clock and the output a 12-hour clock with AM/PM. For example,
        // 13:05:09 comes out as 01:05:09 PM.
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        SimpleDateFormat outputFormat = new SimpleDateFormat("dd MMM yyyy, hh:mm:ss a", Locale.ENGLISH);
        Date parsedDate = null;
        try {
            // A null date is never parsed, and a parse failure only logs, so in both cases
            // parsedDate stays null.
            if (date != null) {
                parsedDate = inputFormat.parse(date);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // A missing or unparseable date is shown as a hyphen.
        String finalFormattedDate = context.getString(R.string.hyphen_text);
        if (parsedDate != null) {
            // Rebuilding a Date from getTime yields the same instant, which is then formatted.
            long timeInMilliseconds = parsedDate.getTime();
            Date d = new Date(timeInMilliseconds);
            finalFormattedDate = outputFormat.format(d);
        }

        // Exactly one target receives the date. The first flag sends it to groupHyphen. The second
        // sends it to expiringOnText and blanks groupHyphen unless it holds shared-by text.
        // Neither flag sends it to timeText.
        if (isShownAsPucTimeValue || isShownAsExpiringOnValue) {
            if (isShownAsPucTimeValue) {
                itemHolder.groupHyphen.setText(finalFormattedDate);
            } else {
                itemHolder.expiringOnText.setText(finalFormattedDate);
                if (!isSharedBy) {
                    itemHolder.groupHyphen.setText("");
                }
            }
        } else {
            itemHolder.timeText.setText(finalFormattedDate);
        }
    }

    /**
     * Fields change only when the title is non-empty and splits into at least two parts. For
     * "A;B", primary becomes "A" and secondary "B". "A;" splits to just ["A"] because String.split
     * drops trailing empty strings, so nothing changes.
     */
    public final void parseTitles(String googleTitle) {
        if (!TextUtils.isEmpty(googleTitle) && googleTitle.contains(";")) {
            String[] split = googleTitle.split(";");
            if (split != null && split.length > 1) {
                primaryTitle = split[0];
                secondaryTitle = split[1];
            }
        }
    }

    @Override
    public int getItemCount() {
        // RecyclerView calls getItemCount often, so the listener fires on every call made while
        // lastPosition points at the last index. For an empty list the target is -1 and
        // lastPosition starts at 0, so it never fires.
        if (lastPosition == items.size() - 1) {
            listener.onDataSetToRecyclerView();
        }
        return items.size();
    }
}
