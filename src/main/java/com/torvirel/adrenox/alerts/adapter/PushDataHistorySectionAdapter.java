/*
 * Binds one day's section of push-to-car share history in a RecyclerView, one row per share
 * record. Each row reads shareInfoList and routeOrPlaceList at the same position, so the two lists
 * are parallel and must line up index by index. Rows whose location type is "Route" in any case
 * get view type 1, a route layout and PushDataDetailHolder with start, end and two point
 * descriptions. All other rows get type 2, a place layout and PushDataHolder with one name and one
 * description. Both kinds show who shared the item and a time, which is relative when the section
 * label is the today string and a clock time otherwise. Binding records the bound position so that
 * getItemCount can tell the listener once the last row has been bound.
 */
package com.torvirel.adrenox.alerts.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.alerts.activity.AlertViewHelper;
import com.torvirel.adrenox.alerts.interfaces.OnSetAdapterFinishListener;
import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.pushtocar.model.ShareToUserInfo;
import com.torvirel.adrenox.pushtocar.model.ShareToUserRouteOrPlace;
import com.torvirel.adrenox.pushtocar.utils.PushToCarUtils;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class PushDataHistorySectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Context context;
    public final String dateLabel;
    public final OnSetAdapterFinishListener dataSetListener;
    /**
     * Raw List holding ShareToUserInfo records; each read casts its element, and its size is the
     * row count.
     */
    public final List shareInfoList;
    /**
     * Read at the row's position in step with shareInfoList; the route branch skips all of its
     * fields when this list is null.
     */
    public final List routeOrPlaceList;
    /**
     * Position of the row bound most recently; it starts at 0, is written only by onBindViewHolder
     * and is read by getItemCount.
     */
    public int currentPosition;

    public PushDataHistorySectionAdapter(Context context, List<ShareToUserInfo> shareInfoList, List<ShareToUserRouteOrPlace> routeOrPlaceList, String dateLabel, OnSetAdapterFinishListener dataSetListener) {
        this.context = context;
        this.shareInfoList = shareInfoList;
        this.routeOrPlaceList = routeOrPlaceList;
        this.dateLabel = dateLabel;
        this.dataSetListener = dataSetListener;
    }


    @Override
    public int getItemCount() {
        // Fires the finish listener whenever the last bound row is the final index, e.g. with 5
        // records once position 4 has been bound. RecyclerView calls getItemCount often, so the
        // callback can run more than once. A single-record list fires before any bind, since
        // currentPosition starts at 0.
        if (currentPosition == shareInfoList.size() - 1) {
            dataSetListener.onDataSetToRecyclerView();
        }
        return shareInfoList.size();
    }

    @Override
    public int getItemViewType(int position) {
        super.getItemViewType(position);

        // Type 1 is the route layout and 2 the place layout; these numbers must match the cases in
        // onCreateViewHolder.
        if (((ShareToUserInfo) shareInfoList.get(position)).getLocationType().equalsIgnoreCase("Route")) {
            return 1;
        } else {
            return 2;
        }
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder observedEventHolder, int position) {

        // Saved for getItemCount, which compares it with the last index to decide whether to
        // notify the listener.
        currentPosition = position;

        if (((ShareToUserInfo) shareInfoList.get(position)).getLocationType().equalsIgnoreCase("Route")) {
            if (routeOrPlaceList != null) {
                if (((ShareToUserRouteOrPlace) routeOrPlaceList.get(position)).getStartLocName() != null) {
                    ((PushDataDetailHolder) observedEventHolder).sourceText.setText(((ShareToUserRouteOrPlace) routeOrPlaceList.get(position)).getStartLocName());
                }
                if (((ShareToUserRouteOrPlace) routeOrPlaceList.get(position)).getEndLocName() != null) {
                    ((PushDataDetailHolder) observedEventHolder).destinationText.setText(((ShareToUserRouteOrPlace) routeOrPlaceList.get(position)).getEndLocName());
                }
                if (((ShareToUserRouteOrPlace) routeOrPlaceList.get(position)).getPointsName() != null) {
                    // The points name holds two descriptions joined by "@": the part before goes
                    // under the source and the part after under the destination, e.g. "Gate@Lobby"
                    // gives "Gate" and "Lobby".
                    String[] addressArray = ((ShareToUserRouteOrPlace) routeOrPlaceList.get(position)).getPointsName().split("@");
                    ((PushDataDetailHolder) observedEventHolder).descriptionText.setText(addressArray[0]);
                    ((PushDataDetailHolder) observedEventHolder).destDescriptionText.setText(addressArray[1]);
                }
            }
            // An empty or null shared user name hides the shared-by label; otherwise the label
            // shows "You" or the sender.
            if (!TextUtils.isEmpty(((ShareToUserInfo) shareInfoList.get(position)).getSharedUserName())) {
                ((PushDataDetailHolder) observedEventHolder).sharedByText.setVisibility(View.VISIBLE);
                // The row counts as shared by the viewer when either the primary or the secondary
                // shared mobile matches the row's mobile number, ignoring case. Either number may
                // be null and is then skipped.
                if ((((ShareToUserInfo) shareInfoList.get(position)).getShrdPriUsrMo() != null && ((ShareToUserInfo) shareInfoList.get(position)).getShrdPriUsrMo().equalsIgnoreCase(((ShareToUserInfo) shareInfoList.get(position)).getMobileNo())) || (((ShareToUserInfo) shareInfoList.get(position)).getShrdSecUsrMo() != null && ((ShareToUserInfo) shareInfoList.get(position)).getShrdSecUsrMo().equalsIgnoreCase(((ShareToUserInfo) shareInfoList.get(position)).getMobileNo()))) {
                    ((PushDataDetailHolder) observedEventHolder).sharedByText.setText("You");
                    ((PushDataDetailHolder) observedEventHolder).sharedByImage.setImageResource(R.drawable.shared_by_me);
                } else {
                    // Otherwise the sender's name is shown, with the other-user icon and the
                    // highlight colour, only when the app-wide user mobile number differs from the
                    // row's user name and a sender name exists. If either test fails, the label
                    // falls back to "You".
                    if (!MahindraApplication.getInstance().getUserMobileNumber().equalsIgnoreCase(((ShareToUserInfo) shareInfoList.get(position)).getUserName()) && ((ShareToUserInfo) shareInfoList.get(position)).getSenderUser() != null) {
                        ((PushDataDetailHolder) observedEventHolder).sharedByText.setText(((ShareToUserInfo) shareInfoList.get(position)).getSenderUser());
                        ((PushDataDetailHolder) observedEventHolder).sharedByImage.setImageResource(R.drawable.shared_by_other);
                        ((PushDataDetailHolder) observedEventHolder).sharedByText.setTextColor(ContextCompat.getColor(context, R.color.color52BE96));
                    } else {
                        ((PushDataDetailHolder) observedEventHolder).sharedByText.setText("You");
                        ((PushDataDetailHolder) observedEventHolder).sharedByImage.setImageResource(R.drawable.shared_by_me);
                    }
                }
            } else {

                ((PushDataDetailHolder) observedEventHolder).sharedByText.setVisibility(View.GONE);

            }

            if (dateLabel.equalsIgnoreCase(context.getString(R.string.today)) && ((ShareToUserInfo) shareInfoList.get(position)).getCreatedDate() != null) {

                // In this branch the created date is known to be present. A null date falls
                // through to the branch below, which shows a hyphen.
                String time = PushToCarUtils.getTimeAgo(System.currentTimeMillis(), toMillis(String.valueOf(((ShareToUserInfo) shareInfoList.get(position)).getCreatedDate())));
                ((PushDataDetailHolder) observedEventHolder).timeText.setText(time);
            } else {
                // Outside today's section the time is the 12-hour clock time, lowercased, e.g.
                // "09:05 pm"; a missing date shows the hyphen string.
                if (((ShareToUserInfo) shareInfoList.get(position)).getCreatedDate() != null) {
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTimeInMillis(toMillis(String.valueOf(((ShareToUserInfo) shareInfoList.get(position)).getCreatedDate())));
                    String timeString = DateFormat.format("hh:mm a", calendar.getTimeInMillis()).toString();
                    ((PushDataDetailHolder) observedEventHolder).timeText.setText(timeString.toLowerCase());
                } else {
                    ((PushDataDetailHolder) observedEventHolder).timeText.setText(context.getResources().getString(R.string.hyphen_text));
                }

            }

        } else {
            // Place rows show the location name as the main text and the points name whole,
            // without splitting it on "@".
            if (((ShareToUserRouteOrPlace) routeOrPlaceList.get(position)).getLocationName() != null) {
                ((PushDataHolder) observedEventHolder).sourceText.setText(((ShareToUserRouteOrPlace) routeOrPlaceList.get(position)).getLocationName());
            }
            if (((ShareToUserRouteOrPlace) routeOrPlaceList.get(position)).getPointsName() != null) {
                ((PushDataHolder) observedEventHolder).descriptionText.setText(((ShareToUserRouteOrPlace) routeOrPlaceList.get(position)).getPointsName());
            }
            if (!TextUtils.isEmpty(((ShareToUserInfo) shareInfoList.get(position)).getSharedUserName())) {
                // Same shared-by rules as the route branch, but the "You" cases set only the text
                // and do not set the icon.
                if ((((ShareToUserInfo) shareInfoList.get(position)).getShrdPriUsrMo() != null && ((ShareToUserInfo) shareInfoList.get(position)).getShrdPriUsrMo().equalsIgnoreCase(((ShareToUserInfo) shareInfoList.get(position)).getMobileNo())) || (((ShareToUserInfo) shareInfoList.get(position)).getShrdSecUsrMo() != null && ((ShareToUserInfo) shareInfoList.get(position)).getShrdSecUsrMo().equalsIgnoreCase(((ShareToUserInfo) shareInfoList.get(position)).getMobileNo()))) {
                    ((PushDataHolder) observedEventHolder).sharedByText.setText("You");
                } else {
                    if (!MahindraApplication.getInstance().getUserMobileNumber().equalsIgnoreCase(((ShareToUserInfo) shareInfoList.get(position)).getUserName()) && ((ShareToUserInfo) shareInfoList.get(position)).getSenderUser() != null) {
                        ((PushDataHolder) observedEventHolder).sharedByText.setText(((ShareToUserInfo) shareInfoList.get(position)).getSenderUser());
                        ((PushDataHolder) observedEventHolder).sharedByImage.setImageResource(R.drawable.shared_by_other);
                        ((PushDataHolder) observedEventHolder).sharedByText.setTextColor(ContextCompat.getColor(context, R.color.color52BE96));
                    } else {
                        ((PushDataHolder) observedEventHolder).sharedByText.setText("You");
                    }

                }


                ((PushDataHolder) observedEventHolder).sharedByText.setVisibility(View.VISIBLE);
            } else {

                ((PushDataHolder) observedEventHolder).sharedByText.setVisibility(View.GONE);

            }

            // Same time rules as the route branch: relative for today's section, otherwise a
            // lowercase 12-hour clock time or a hyphen.
            if (dateLabel.equalsIgnoreCase(context.getString(R.string.today)) && ((ShareToUserInfo) shareInfoList.get(position)).getCreatedDate() != null) {

                String time = PushToCarUtils.getTimeAgo(System.currentTimeMillis(), toMillis(String.valueOf(((ShareToUserInfo) shareInfoList.get(position)).getCreatedDate())));
                ((PushDataHolder) observedEventHolder).timeText.setText(time);
            } else {

                if (((ShareToUserInfo) shareInfoList.get(position)).getCreatedDate() != null) {
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTimeInMillis(toMillis(String.valueOf(((ShareToUserInfo) shareInfoList.get(position)).getCreatedDate())));
                    String timeString = DateFormat.format("hh:mm a", calendar.getTimeInMillis()).toString();
                    ((PushDataHolder) observedEventHolder).timeText.setText(timeString.toLowerCase());
                } else {
                    ((PushDataHolder) observedEventHolder).timeText.setText(context.getResources().getString(R.string.hyphen_text));
                }

            }

        }

    }

    // Converts a timestamp in seconds to milliseconds
    public static Long toMillis(String date) {
        // The string must parse as an int, so a value beyond the int range or with a decimal point
        // throws NumberFormatException. The cast to long comes before the multiply, so 3,000,000
        // seconds becomes 3,000,000,000 ms without int overflow.
        return new Date(((long) Integer.parseInt(date)) * 1000).getTime();
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = null;

        // Types come only from getItemViewType, which returns 1 or 2, so rows of this adapter
        // never reach the default null.
        switch (viewType) {
            case 1: {
                view = AlertViewHelper.inflateLayout(parent, R.layout.layout_section_pushdata_route, parent, false);
                return new PushDataDetailHolder(view);
            }
            case 2: {
                view = AlertViewHelper.inflateLayout(parent, R.layout.layout_section_pushdata_place, parent, false);
                return new PushDataHolder(view);
            }
            default: {
                return null;
            }
        }
    }
}
