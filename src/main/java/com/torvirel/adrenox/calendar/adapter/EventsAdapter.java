/*
 * Feeds calendar event rows to a RecyclerView and provides the static binding adapters that fill
 * each row from an EventDM. updateList copies a new list into events and redraws every row.
 * onCreateViewHolder inflates a row binding with the calendar screen as its presenter, and
 * onBindViewHolder sets the row's data model, so the binding can run the static setters on that
 * event. Those setters branch on the event's type, reminder type and checklist status, and
 * matching is exact and case-sensitive. They also reset text, drawables and visibility on each
 * call, which matters because rows are recycled.
 */
package com.torvirel.adrenox.calendar.adapter;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.calendar.CalendarActivity;
import com.torvirel.adrenox.calendar.model.EventDM;
import com.torvirel.adrenox.databinding.EventsListChildBinding;

import java.util.ArrayList;
import java.util.List;

public class EventsAdapter extends RecyclerView.Adapter<EventsAdapter.EventsVH> {

    /**
     * Screen given to every row binding as its presenter, set once per holder in
     * onCreateViewHolder.
     */
    public final CalendarActivity activity;
    /**
     * Rows in display order. In the shown code the list is only replaced as a whole through
     * updateList, so a position from onBindViewHolder indexes straight into it.
     */
    public final ArrayList<EventDM> events = new ArrayList<>();

    public EventsAdapter(CalendarActivity activity) {
        this.activity = activity;
    }

    /**
     * Clears any start drawable first so a recycled row never keeps an old icon. A checklist
     * status of exactly 1 shows the mark-as-done text with no icon. A null or any other status
     * gets a 15 by 15 pixel tick icon and the done text. setBounds must run before
     * setCompoundDrawables, because that method draws with the drawable's own bounds and would
     * show nothing without them.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    @BindingAdapter("setDrawableStart")

    public static void setDrawableStart(TextView view, EventDM dataEvent) {
        view.setCompoundDrawables(null, null, null, null);
        if (dataEvent.getChecklistStatus() != null && dataEvent.getChecklistStatus() == 1) {
            view.setText(view.getResources().getString(R.string.mark_as_done));
        } else {
            Drawable sketchyDrawable = MahindraApplication.getInstance().getViewModelFactoryInstance()
                    .getDrawableResource(view.getContext(), R.drawable.tickmark);
            sketchyDrawable.setBounds(0, 0, 15, 15);
            view.setCompoundDrawables(sketchyDrawable, null, null, null);
            view.setText(view.getResources().getString(R.string.fmt_done));
        }
    }

    /**
     * Shows the pickup location for one-time reminders and scheduled events and the destination
     * name for journey plans, and hides the view for everything else. Visibility is set on every
     * branch, so a recycled row is always corrected.
     */
    @BindingAdapter("setEventAddress")
    public static void setEventAddress(TextView view, EventDM dataEvent) {
        view.setCompoundDrawables(null, null, null, null);
        // The && binds tighter than ||, so the type check runs whenever the reminder type is not
        // "one-time", and a null type simply fails that check.
        if (dataEvent.getReminderType() != null && dataEvent.getReminderType().equals("one-time") ||
                "SCHEDULED_EVENT".equals(dataEvent.getType())) {
            view.setVisibility(View.VISIBLE);
            view.setText(dataEvent.getPickuplocation());
        } else if (dataEvent.getType() != null && dataEvent.getType().equals("JOURNEY_PLANNER")) {
            view.setVisibility(View.VISIBLE);
            view.setText(dataEvent.getDestination().getName());
        } else {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * Chooses the row icon by type: to-do, scheduled event and journey planner each get their own
     * icon. A null type or any other value falls back to the recurring pickup icon. The match here
     * is case-sensitive, unlike the tag check in onBindViewHolder.
     */
    @BindingAdapter("setEventImage")
    public static void setEventImage(ImageView view, EventDM dataEvent) {
        if (dataEvent.getType() != null && dataEvent.getType().equals("TO_DO")) {
            view.setImageResource(R.drawable.ic_todo);
        } else if (dataEvent.getType() != null && dataEvent.getType().equals("SCHEDULED_EVENT")) {
            view.setImageResource(R.drawable.ic_schedule);
        } else if (dataEvent.getType() != null && dataEvent.getType().equals("JOURNEY_PLANNER")) {
            view.setImageResource(R.drawable.ic_pickup);
        } else
            view.setImageResource(R.drawable.ic_pickup_recur);
    }

    /**
     * Visible only for the exact reminder type "Recurring", with a capital R. Both branches set
     * visibility, so recycling never leaves a stale state.
     */
    @BindingAdapter("setEventRecurring")
    public static void setEventRecurring(TextView view, EventDM dataEvent) {
        if (dataEvent.getReminderType() != null && dataEvent.getReminderType().equals("Recurring")) {
            view.setVisibility(View.VISIBLE);
        } else
            view.setVisibility(View.GONE);
    }

    /**
     * Uses the reminder event name when present and otherwise falls back to the name of the
     * event's source.
     */
    @BindingAdapter("setEventTitle")
    public static void setEventTitle(TextView view, EventDM dataEvent) {
        if (dataEvent.getReminderEventName() != null) {
            view.setText(dataEvent.getReminderEventName());
        } else
            view.setText(dataEvent.getSource().getName());
    }

    @NonNull
    @Override
    public EventsVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the row view itself. The presenter is
        // the same for every row, so it is set once here rather than on each bind.
        EventsListChildBinding binding = EventsListChildBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        binding.setPresenter(activity);
        return new EventsVH(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull EventsVH holder, int position) {
        // Setting the data model lets the binding run the static setters above against this event.
        holder.binding.setDataModel(events.get(position));
        // Scheduled events without an event id are tagged so the tag can be read from the row
        // view; a null type is not tagged.
        if ("SCHEDULED_EVENT".equalsIgnoreCase(events.get(position).getType()) && events.get(position).getEventId() == null) {
            holder.itemView.setTag("SCHEDULED_EVENT");
        } else
            holder.itemView.setTag(null);
    }

    @Override
    public int getItemCount() {
        return events.size();
    }

    /**
     * Keeps the row binding so that a rebind only swaps the data model and never looks up views
     * again.
     */
    public class EventsVH extends RecyclerView.ViewHolder {
        public final EventsListChildBinding binding;

        public EventsVH(EventsListChildBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Copies the caller's items into events rather than keeping the caller's list, so later
     * changes to that list reach the adapter only on the next call. notifyDataSetChanged then
     * rebinds every visible row.
     */
    public void updateList(List<EventDM> eventList) {
        events.clear();
        events.addAll(eventList);
        notifyDataSetChanged();
    }
}
