/*
 * Binds one notification-history row and turns a tap on it into an action chosen by the item's
 * notification type. The constructor looks up the row's views and registers the holder as click
 * listener on the image and on four card views. onClick then reads the tapped item from the
 * adapter's items list and either calls the adapter's listener, starts an activity through the
 * adapter's context, or does nothing. The adapter's primaryTitle and secondaryTitle fields act as
 * shared state: parseTitles fills them from the tapped item's title, and the type 4000 branches
 * read them right after.
 */
package com.torvirel.adrenox.alerts.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.alerts.activity.AlertDialogActivity;
import com.torvirel.adrenox.alerts.activity.ManufactureUpdateDialogActivity;
import com.torvirel.adrenox.alerts.activity.MilestoneAchievementNotificationDialogActivity;
import com.torvirel.adrenox.alerts.activity.NotificationDialogActivity;
import com.torvirel.adrenox.alerts.response.NotificationHistoryList;
import com.torvirel.adrenox.featureawareness.activities.ComponentDetailsActivity;

public final class NotificationHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    /**
     * Owning adapter; supplies the items list, the context used to start activities, the listener
     * for shared locations and the title-parsing state.
     */
    public final NotificationHistorySectionAdapter adapter;
    public final ImageView imageSection;
    public final ProgressBar progressBar;
    public final TextView timeText;
    public final TextView tvTitleSection;
    public final TextView titleText;
    public final TextView groupHyphen;
    public final ImageView iconImage;
    public final TextView expiringOnText;
    /**
     * A ConstraintLayout Group sets the visibility of all the views it references at once; this
     * holder only looks the two groups up.
     */
    public final Group groupPucCardData;
    public final Group groupOTACardData;

    public NotificationHolder(NotificationHistorySectionAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        imageSection = itemView.findViewById(R.id.iv_notification_image);
        progressBar = itemView.findViewById(R.id.progress_circular);
        // The image gets its click listener here and the four card views get theirs below, so
        // every clickable view routes to the same onClick.
        imageSection.setOnClickListener(this);
        timeText = itemView.findViewById(R.id.tv_notification_time);
        tvTitleSection = itemView.findViewById(R.id.tv_notification_content);
        titleText = itemView.findViewById(R.id.pucInsuranceTitleTxt);
        groupHyphen = itemView.findViewById(R.id.pucInsuranceTimeTxt);
        iconImage = itemView.findViewById(R.id.pucInsuranceImageView);
        expiringOnText = itemView.findViewById(R.id.tv_expiring_on_date_time);
        groupPucCardData = itemView.findViewById(R.id.group_puc_insurance);
        groupOTACardData = itemView.findViewById(R.id.group_ota_surprise);
        // All four card views share one branch in onClick, so a tap on the title, time text, icon
        // or expiry date behaves the same.
        titleText.setOnClickListener(this);
        groupHyphen.setOnClickListener(this);
        iconImage.setOnClickListener(this);
        expiringOnText.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        // Position is read at click time, so it follows inserts and removes since binding. It can
        // be NO_POSITION (-1) during a layout change, and then the click is ignored.
        int position = getAdapterPosition();
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int viewId = v.getId();
        // Only the image and the four card views have this holder as listener; any other id falls
        // to default and is ignored.
        switch (viewId) {
            case R.id.pucInsuranceImageView:
            case R.id.pucInsuranceTimeTxt:
            case R.id.pucInsuranceTitleTxt:
            case R.id.tv_expiring_on_date_time:
                // The type decides the action; the comparisons put the literal first, so a null
                // type fails every match and reaches the final else, which opens the
                // insurance-expiry dialog with alert type 25.
                String icon = adapter.items.get(position).getNotificationType();

                // Type 111 forwards the item's shared URL to the adapter's listener only when the
                // URL is neither null nor empty; otherwise the tap does nothing.
                if ("111".equalsIgnoreCase(icon)) {
                    if (!TextUtils.isEmpty(adapter.items.get(position).getSharedUrl())) {
                        adapter.listener.onSharedLocation(adapter.items.get(position).getSharedUrl());
                    }
                } else if ("4000".equalsIgnoreCase(icon)) {
                    // parseTitles runs only when the position is inside the list and the item is
                    // not null; it writes adapter.primaryTitle and adapter.secondaryTitle, which
                    // the next check reads.
                    if (adapter.items != null && adapter.items.size() > position && adapter.items.get(position) != null) {
                        adapter.parseTitles(adapter.items.get(position).getNotificationTitle());
                    }
                    // A primary title of Remote Feature or Trip Summary, in any letter case, opens
                    // nothing; any other non-null primary title opens component details with
                    // secondaryTitle as the component id.
                    if (adapter.primaryTitle != null && !adapter.primaryTitle.equalsIgnoreCase("Remote Feature") && !adapter.primaryTitle.equalsIgnoreCase("Trip Summary")) {
                        Intent intent = new Intent(adapter.context, ComponentDetailsActivity.class);
                        intent.putExtra("fromNotification", true);
                        intent.putExtra("ComponentID", adapter.secondaryTitle);
                        adapter.context.startActivity(intent);
                    }
                } else if (icon != null && (icon.equalsIgnoreCase("2100") || icon.equalsIgnoreCase("2101") || icon.equalsIgnoreCase("5008"))) {
                    // Do nothing
                } else {
                    // Every remaining type opens the same alert dialog; the nested checks only
                    // choose the alert type, name and location extras, and the common extras are
                    // added after them.
                    Intent intent = new Intent(adapter.context, AlertDialogActivity.class);
                    // Types 3000 and 3100 pass the item's title, place, coordinates and date along
                    // with the type itself; the receiving activity looks extras up by these exact
                    // keys, so spellings such as "alert Type" and "lattitude" must be kept.
                    if ("3000".equalsIgnoreCase(icon)) {
                        intent.putExtra("alert Type", "3000");
                        intent.putExtra("alert_name", adapter.items.get(position).getNotificationTitle());
                        intent.putExtra("model_vehile_no", adapter.items.get(position).getPlace());
                        intent.putExtra("lattitude", adapter.items.get(position).getLatitude());
                        intent.putExtra("longitude", adapter.items.get(position).getLongitude());
                        intent.putExtra("dnd_date_time", adapter.items.get(position).getNotificationDate());

                    } else if ("3100".equalsIgnoreCase(icon)) {
                        intent.putExtra("alert Type", "3100");
                        intent.putExtra("alert_name", adapter.items.get(position).getNotificationTitle());
                        intent.putExtra("model_vehile_no", adapter.items.get(position).getPlace());
                        intent.putExtra("lattitude", adapter.items.get(position).getLatitude());
                        intent.putExtra("longitude", adapter.items.get(position).getLongitude());
                        intent.putExtra("dnd_date_time", adapter.items.get(position).getNotificationDate());

                    } else if ("2".equalsIgnoreCase(icon)) {
                        // Type 2 is sent as alert type 24 with the PUC expiry title from
                        // resources; any other type reaching here, such as 7 or null, is sent as
                        // 25 with the insurance expiry title.
                        intent.putExtra("alert Type", "24");
                        intent.putExtra("alert_name", adapter.context.getString(R.string.puc_expiry_title));
                    } else {
                        intent.putExtra("alert Type", "25");
                        intent.putExtra("alert_name", adapter.context.getString(R.string.insurance_expiry_title));
                    }
                    intent.putExtra("modelNumber", false);
                    // toString is called on the notification id, so any item reaching this dialog
                    // needs a non-null id.
                    intent.putExtra("uniqueNotificationId", adapter.items.get(position).getNotificationId().toString());
                    intent.putExtra("content", adapter.items.get(position).getNotificationContent());
                    intent.putExtra("AlertDetailFromHistoryScreen", true);
                    adapter.context.startActivity(intent);
                }
                break;
            // The image has its own dispatch on the same type field, but it matches a different
            // set of values.
            case R.id.iv_notification_image:
                // A null type is treated as an empty type and falls through to the generic dialog.
                String type = adapter.items.get(position).getNotificationType();
                if (type == null) {
                    type = "";
                }

                if (type.equalsIgnoreCase("MANUFACTUREUPDATE")) {
                    Intent intent = new Intent(adapter.context, ManufactureUpdateDialogActivity.class);
                    intent.putExtra("MuBitmapImage", adapter.items.get(position).getImage());
                    intent.putExtra("MuSubEventType", adapter.items.get(position).getSubEvent());

                    // The two URLs are checked separately, so a manufacturer update can pass both,
                    // one or neither.
                    if (adapter.items.get(position).getSubEventUrl() != null && !adapter.items.get(position).getSubEventUrl().isEmpty()) {
                        intent.putExtra("MuAudioVideoUrl", adapter.items.get(position).getSubEventUrl());
                    }

                    if (adapter.items.get(position).getOfferLink() != null && !adapter.items.get(position).getOfferLink().isEmpty()) {
                        intent.putExtra("MuKnowMoreUrl", adapter.items.get(position).getOfferLink());
                    }

                    intent.putExtra("alert_name", adapter.items.get(position).getTitle());
                    adapter.context.startActivity(intent);

                } else if (type.equalsIgnoreCase("GEOFENCECAMPAIGN")) {
                    Intent intent = new Intent(adapter.context, ManufactureUpdateDialogActivity.class);

                    intent.putExtra("MuBitmapImage", adapter.items.get(position).getImage());
                    intent.putExtra("MuSubEventType", adapter.items.get(position).getSubEvent());
                    // Unlike a manufacturer update, a geofence campaign passes at most one URL: a
                    // non-empty sub-event URL wins and the offer link is then left out.
                    if (adapter.items.get(position).getSubEventUrl() != null && !adapter.items.get(position).getSubEventUrl().isEmpty()) {
                        intent.putExtra("MuAudioVideoUrl", adapter.items.get(position).getSubEventUrl());
                    } else if (adapter.items.get(position).getOfferLink() != null && !adapter.items.get(position).getOfferLink().isEmpty()) {
                        intent.putExtra("MuKnowMoreUrl", adapter.items.get(position).getOfferLink());
                    }

                    // Here the dialog title comes from the item's content, not from its title.
                    intent.putExtra("alert_name", adapter.items.get(position).getContent());
                    adapter.context.startActivity(intent);

                } else if (type.equalsIgnoreCase("10")) {

                    // Type 10 opens the milestone dialog with distance, place and id, all read
                    // from the item fetched once into historyList.
                    Intent intent = new Intent(adapter.context, MilestoneAchievementNotificationDialogActivity.class);
                    NotificationHistoryList historyList = adapter.items.get(position);
                    intent.putExtra("distance", historyList.getDistance());
                    intent.putExtra("place", historyList.getPlace());
                    intent.putExtra("uniqueNotificationId", historyList.getNotificationId().toString());
                    adapter.context.startActivity(intent);

                } else if (type.equalsIgnoreCase("4000")) {
                    // This branch parses this row's title into primaryTitle and secondaryTitle
                    // first, and unlike the branch above it adds alert_name.
                    adapter.parseTitles(adapter.items.get(position).getNotificationTitle());
                    if (adapter.primaryTitle != null && !adapter.primaryTitle.equalsIgnoreCase("Remote Feature") && !adapter.primaryTitle.equalsIgnoreCase("Trip Summary")) {
                        Intent intent = new Intent(adapter.context, ComponentDetailsActivity.class);
                        intent.putExtra("alert_name", adapter.primaryTitle);
                        intent.putExtra("fromNotification", true);
                        intent.putExtra("ComponentID", adapter.secondaryTitle);
                        adapter.context.startActivity(intent);
                    }
                } else {
                    // Any other type, including the empty one made from null, opens the generic
                    // notification dialog with only the image.
                    Intent intent = new Intent(adapter.context, NotificationDialogActivity.class);
                    intent.putExtra("OtaBitmapImage", adapter.items.get(position).getImage());
                    adapter.context.startActivity(intent);
                }
                break;
            default:
                break;
        }
    }
}
