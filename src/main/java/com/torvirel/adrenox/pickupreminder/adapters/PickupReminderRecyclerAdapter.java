/*
 * Binds a list of pickup reminders to cards showing the name, pickup location, a 12-hour time and
 * abbreviated recurring days. A one-time reminder takes its time from the part after "T" in its
 * date-time string; other reminders take it from the notification time. The list is held by
 * reference, so removeReminder also changes the caller's list. Each bind attaches a
 * PositionClickListener carrying the row position.
 */
package com.torvirel.adrenox.pickupreminder.adapters;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.alerts.activity.AlertViewHelper;
import com.torvirel.adrenox.common.utils.DateAndTimeUtils;
import com.torvirel.adrenox.pickupreminder.model.PickUpReminderDataModel;
import com.torvirel.adrenox.pickupreminder.utils.DaysComparator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class PickupReminderRecyclerAdapter extends RecyclerView.Adapter<PickupReminderRecyclerAdapter.PickupReminderRecyclerViewHolder>
{
    /**
     * Caches the card's views, looked up once per inflated row. The public constructor ignores its
     * listener argument.
     */
    public static class PickupReminderRecyclerViewHolder extends RecyclerView.ViewHolder
    {

        private TextView date_time;
        private TextView des_textView;
        private CardView item_parent;
        private TextView title_textView;
        private TextView tv_recurring;

        private PickupReminderRecyclerViewHolder(View view)
        {
            super(view);
            date_time = (TextView)view.findViewById(R.id.tv_event_date_time);
            title_textView = (TextView)view.findViewById(R.id.tv_event_title);
            des_textView = (TextView)view.findViewById(R.id.tv_event_description);
            tv_recurring = (TextView)view.findViewById(R.id.tv_event_recurring_days);
            item_parent = (CardView)view.findViewById(R.id.trip_layout);
        }

        public PickupReminderRecyclerViewHolder(View view, PositionClickListener positionclicklistener)
        {
            this(view);
        }
    }

    /**
     * Callback for a tapped reminder, kept in the package-visible listener field.
     */
    public static interface PickupReminderItemListener
    {

        public abstract void onItemClick(PickUpReminderDataModel pickupreminderdatamodel);
    }


    List<PickUpReminderDataModel> mEventList;
    private Context mContext;
    PickupReminderItemListener listener;

    public PickupReminderRecyclerAdapter(List<PickUpReminderDataModel> list, Context context, PickupReminderItemListener pickupreminderitemlistener)
    {
        mEventList = list;
        mContext = context;
        listener = pickupreminderitemlistener;
    }

    /**
     * Sorts the given list in place with DaysComparator, then joins the first three letters of
     * each name with commas. For example, "Monday" and "Friday" give "Mon" and "Fri" in the
     * comparator's order. Every entry must be at least three characters long, or substring throws.
     */
    private String getSmallDays(List<String> list)
    {
        Collections.sort(list, new DaysComparator());
        ArrayList arraylist = new ArrayList();
        Iterator<String> iterator = list.iterator();
        do
        {
            if(!iterator.hasNext())
                break;
            String s = iterator.next();
            arraylist.add(s.substring(0, 3));
        } while(true);
        return TextUtils.join(",", arraylist);
    }

    @Override
    public int getItemCount()
    {
        return mEventList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull PickupReminderRecyclerViewHolder pickupreminderrecyclerviewholder, int i)
    {
        PickUpReminderDataModel pickupreminderdatamodel = mEventList.get(i);
        pickupreminderrecyclerviewholder.des_textView.setText(pickupreminderdatamodel.getPickuplocation());
        pickupreminderrecyclerviewholder.title_textView.setText(pickupreminderdatamodel.getReminderEventName());
        Settings.System.getString(mContext.getContentResolver(), "time_12_24");
        // The split runs for every reminder type, so the date-time string must be non-null even
        // for recurring items. A value shaped like "yyyy-MM-ddT09:45:00" gives as[1] = "09:45:00",
        // which yields hour 9 and minute 45.
        String as[] = pickupreminderdatamodel.getDateTimeFormat().split("T");
        String s1 = pickupreminderdatamodel.getNotificationTime();
        // If a recurring reminder has no notification time, hour and minute stay 0 and the card
        // shows the 12-hour form of 0:00.
        int j = 0;
        int k = 0;
        if(pickupreminderdatamodel.getReminderType() != null && as != null && pickupreminderdatamodel.getReminderType().equalsIgnoreCase("one-time"))
        {
            String as3[] = as[1].split(":");
            j = Integer.parseInt(as3[0]);
            k = Integer.parseInt(as3[1]);
            // The days check below runs for every type and shows this row again whenever reminder
            // days are present.
            pickupreminderrecyclerviewholder.tv_recurring.setVisibility(8);
        } else
        if(s1 != null)
        {
            String as1[] = s1.split(":");
            j = Integer.parseInt(as1[0]);
            k = Integer.parseInt(as1[1]);
        }
        String s2 = DateAndTimeUtils.getTimeIn12HrsFormatWithAMorPM(j, k);
        pickupreminderrecyclerviewholder.date_time.setText(s2);
        if(mEventList.get(i).getReminderDays() != null)
        {
            List list = Arrays.asList(mEventList.get(i).getReminderDays().split(","));
            pickupreminderrecyclerviewholder.tv_recurring.setVisibility(0);
            pickupreminderrecyclerviewholder.tv_recurring.setText(getSmallDays(list));
        } else
        {
            pickupreminderrecyclerviewholder.tv_recurring.setVisibility(8);
        }
        pickupreminderrecyclerviewholder.item_parent.setOnClickListener(new PositionClickListener(this, i));
    }

    @Override
    @NonNull
    public PickupReminderRecyclerViewHolder onCreateViewHolder(@NotNull ViewGroup viewgroup, int i)
    {
        View view = AlertViewHelper.inflateLayout(viewgroup, R.layout.pickup_reminder_child, viewgroup, false);
        return new PickupReminderRecyclerViewHolder(view, null);
    }

    /**
     * Removes the entry from the shared list and animates only that row out. The index must be
     * valid for mEventList, or remove throws IndexOutOfBoundsException.
     */
    public void removeReminder(int i)
    {
        mEventList.remove(i);
        notifyItemRemoved(i);
    }
}
