/*
 * Binds to-do checklist items to rows through a ChecklistChildBinding whose presenter is the
 * owning fragment. A row shows the pickup location, or else the plain location, with a location
 * icon. When there is no pickup location and the location is empty, it shows a 12-hour time with a
 * time icon instead. Rows also show abbreviated repeat days, a done state and who shared the item.
 * enableCheckbox stores the selection mode and redraws all rows; hideCheckbox only stores false,
 * so rows change on their next bind.
 */
package com.torvirel.adrenox.pickupreminder.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.databinding.ChecklistChildBinding;
import com.torvirel.adrenox.pickupreminder.fragments.TodoReminderFragment;
import com.torvirel.adrenox.pickupreminder.model.TodoChecklistDataModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;

public class TodoReminderRecyclerAdapter extends RecyclerView.Adapter<TodoReminderRecyclerAdapter.TodoReminderRecyclerViewHolder>
{
    /**
     * Wraps one row binding. bindView pushes the model into the binding and flushes it at once, so
     * the direct setText calls that onBindViewHolder makes afterwards win over any bound values
     * for the same views.
     */
    public static class TodoReminderRecyclerViewHolder extends RecyclerView.ViewHolder
    {

        ChecklistChildBinding binding;

        /**
         * A null listener makes the click do nothing.
         */
        private static void handleItemClick(TodoChecklistItemListener todochecklistitemlistener, TodoChecklistDataModel todochecklistdatamodel, View view)
        {
            if(todochecklistitemlistener != null)
                todochecklistitemlistener.onItemClick(todochecklistdatamodel);
        }

        public void bindView(final TodoChecklistDataModel checklistDataModel, final TodoChecklistItemListener listener)
        {
            binding.setData(checklistDataModel);
            binding.executePendingBindings();
            itemView.setOnClickListener(new View.OnClickListener() {

                @Override
                public final void onClick(View view)
                {
                    handleItemClick(listener, checklistDataModel, view);
                }

            });
        }

        private TodoReminderRecyclerViewHolder(ChecklistChildBinding checklistchildbinding)
        {
            super(checklistchildbinding.getRoot());
            binding = checklistchildbinding;
        }

        /**
         * The second argument is ignored; this constructor only delegates to the private one.
         */
        public TodoReminderRecyclerViewHolder(ChecklistChildBinding checklistchildbinding, SyntheticConstructorMarker syntheticconstructormarker)
        {
            this(checklistchildbinding);
        }
    }

    /**
     * Receives the model of a tapped row from the holder's click handler.
     */
    public static interface TodoChecklistItemListener
    {

        public abstract void onItemClick(TodoChecklistDataModel todochecklistdatamodel);
    }


    /**
     * Holds only the most recently inflated binding; enableCheckbox calls executePendingBindings
     * on it once a row has been created.
     */
    private ChecklistChildBinding mBinding;
    /**
     * Passed to every row on bind as the binding's selection mode.
     */
    private boolean mSelectionMode;
    private final List<TodoChecklistDataModel> mCheckList;
    private Context mContext;
    private final TodoReminderFragment fragment;
    private TodoChecklistItemListener listener;
    /**
     * Full English day names, Sunday first, which getReminderDays searches for and shortens.
     */
    private ArrayList<String> weekdays;

    public TodoReminderRecyclerAdapter(List<TodoChecklistDataModel> list, Context context, TodoReminderFragment todoreminderfragment, TodoChecklistItemListener todochecklistitemlistener)
    {
        weekdays = new ArrayList<>();
        mCheckList = list;
        mContext = context;
        fragment = todoreminderfragment;
        listener = todochecklistitemlistener;
        ArrayList<String> arraylist = weekdays;
        arraylist.add("Sunday");
        arraylist.add("Monday");
        arraylist.add("Tuesday");
        arraylist.add("Wednesday");
        arraylist.add("Thursday");
        arraylist.add("Friday");
        arraylist.add("Saturday");
    }

    /**
     * Replaces each full day name found in the string with its first three letters and keeps the
     * separators, so "Monday,Thursday" becomes "Mon,Thu". Matching is case-sensitive, so "monday"
     * is left unchanged.
     */
    private String getReminderDays(String s)
    {
        String s1 = s;
        for(int i = 0; i < weekdays.size(); i++)
        {
            String s2 = weekdays.get(i);
            if(s.contains(s2))
                s1 = s1.replace(s2, s2.substring(0, 3));
        }
        return s1;
    }

    /**
     * Flushes the last inflated binding, then notifyDataSetChanged rebinds every visible row,
     * which applies the new mode through setSelectionMode in onBindViewHolder.
     */
    public void enableCheckbox(boolean flag)
    {
        mSelectionMode = flag;
        if(mBinding != null)
            mBinding.executePendingBindings();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount()
    {
        return mCheckList.size();
    }

    /**
     * Only clears the flag, with no redraw. Visible rows keep their checkboxes until they are
     * rebound, for example by enableCheckbox or a later notify.
     */
    public void hideCheckbox()
    {
        mSelectionMode = false;
    }

    @Override
    public void onBindViewHolder(@NonNull TodoReminderRecyclerViewHolder todoreminderrecyclerviewholder, int i)
    {
        TodoChecklistDataModel todochecklistdatamodel = mCheckList.get(i);
        // A null model leaves the recycled row showing whatever it last held.
        if(todochecklistdatamodel != null)
        {
            todoreminderrecyclerviewholder.bindView(todochecklistdatamodel, listener);
            todoreminderrecyclerviewholder.binding.btnChecklist.setChecked(todochecklistdatamodel.isChecked());
            todoreminderrecyclerviewholder.binding.setSelectionMode(mSelectionMode);
            if(todochecklistdatamodel.getPickupLocation() == null)
            {
                // Time branch: one-time items take the part after "T" of the departure time, and
                // other items take the notification time. For example, "18:30" parsed as HH:mm is
                // shown as "06:30 PM".
                if(todochecklistdatamodel.getLocation().equalsIgnoreCase(""))
                {
                    SimpleDateFormat simpledateformat = new SimpleDateFormat("HH:mm", Locale.ENGLISH);
                    SimpleDateFormat simpledateformat1 = new SimpleDateFormat("hh:mm a", Locale.ENGLISH);
                    Date date = null;
                    try
                    {
                        if(todochecklistdatamodel.getReminderType().equals("one-time"))
                            date = simpledateformat.parse(todochecklistdatamodel.getDepartureTime().split("T")[1]);
                        else
                            date = simpledateformat.parse(todochecklistdatamodel.getNotificationTime());
                    }
                    catch(ParseException parseexception)
                    {
                        parseexception.printStackTrace();
                    }
                    String s = "";
                    if(date != null)
                        s = simpledateformat1.format(date);
                    todoreminderrecyclerviewholder.binding.tvEventDateTime.setText(s);
                    todoreminderrecyclerviewholder.binding.imgTimeLocation.setImageDrawable(mContext.getDrawable(R.drawable.ic_todo_time_based));
                } else
                {
                    // The pickup location is null in this branch, so the location text is shown
                    // with the location icon.
                    todoreminderrecyclerviewholder.binding.tvEventDateTime.setText(todochecklistdatamodel.getLocation());
                    todoreminderrecyclerviewholder.binding.imgTimeLocation.setImageDrawable(mContext.getDrawable(R.drawable.ic_todo_location_based));
                }
            } else
            {
                todoreminderrecyclerviewholder.binding.tvEventDateTime.setText(todochecklistdatamodel.getPickupLocation());
                todoreminderrecyclerviewholder.binding.imgTimeLocation.setImageDrawable(mContext.getDrawable(R.drawable.ic_todo_location_based));
            }
            todoreminderrecyclerviewholder.binding.tvEventTitle.setText(todochecklistdatamodel.getReminderEventName());
            // A null or empty day string hides the repeat row, so a recycled row does not keep
            // another item's days.
            if(todochecklistdatamodel.getReminderDays() != null && !todochecklistdatamodel.getReminderDays().isEmpty())
            {
                todoreminderrecyclerviewholder.binding.tvEventRecurringDays.setVisibility(0);
                todoreminderrecyclerviewholder.binding.tvEventRecurringDays.setText(getReminderDays(todochecklistdatamodel.getReminderDays()));
            } else
            {
                todoreminderrecyclerviewholder.binding.tvEventRecurringDays.setVisibility(8);
            }
            // Status 2 shows the enabled done button and hides the plain one; any other status
            // does the reverse.
            if(todochecklistdatamodel.getChecklistStatus().intValue() == 2)
            {
                todoreminderrecyclerviewholder.binding.btDoneEnabled.setVisibility(0);
                todoreminderrecyclerviewholder.binding.btDone.setVisibility(8);
            } else
            {
                todoreminderrecyclerviewholder.binding.btDoneEnabled.setVisibility(8);
                todoreminderrecyclerviewholder.binding.btDone.setVisibility(0);
            }
            // Alert count 1 shows the shared-by-primary label and 2 the shared-by-secondary label;
            // any other value hides the shared-by block. Each branch returns because this is the
            // last step of the bind.
            if(todochecklistdatamodel.getAlertCount() == 1)
            {
                todoreminderrecyclerviewholder.binding.constLayoutSharedBy.setVisibility(0);
                todoreminderrecyclerviewholder.binding.tvSharedBy.setText(mContext.getString(R.string.todo_shared_by_primary));
                return;
            }
            if(todochecklistdatamodel.getAlertCount() == 2)
            {
                todoreminderrecyclerviewholder.binding.constLayoutSharedBy.setVisibility(0);
                todoreminderrecyclerviewholder.binding.tvSharedBy.setText(mContext.getString(R.string.todo_shared_by_secondary));
                return;
            } else
            {
                todoreminderrecyclerviewholder.binding.constLayoutSharedBy.setVisibility(8);
                return;
            }
        } else
        {
            return;
        }
    }

    @Override
    @NonNull
    public TodoReminderRecyclerViewHolder onCreateViewHolder(@NotNull ViewGroup viewgroup, int i)
    {
        // Each new row's binding overwrites mBinding, and each row gets the fragment as its
        // presenter.
        mBinding = ChecklistChildBinding.inflate(LayoutInflater.from(viewgroup.getContext()), viewgroup, false);
        mBinding.setPresenter(fragment);
        return new TodoReminderRecyclerViewHolder(mBinding, null);
    }


}
