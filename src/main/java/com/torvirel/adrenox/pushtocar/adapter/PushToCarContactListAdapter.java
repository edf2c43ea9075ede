/*
 * A RecyclerView adapter that renders contacts mixed with section headers, and picks each row's
 * layout from the item's isSection flag. The constructor points both allContacts and
 * displayedContacts at the same list it is given. Filtering goes through the single filter
 * instance, which is built with the adapter itself. Binding fills in the name, number and checkbox
 * state from each item. Checkbox clicks go to a MultiModeClickListener that receives the adapter,
 * item, position and holder, while whole-row clicks go to a ViewClickDispatcher set up in the
 * holder.
 */
package com.torvirel.adrenox.pushtocar.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.navigation.ViewClickDispatcher;
import androidx.recyclerview.widget.RecyclerView;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.alerts.activity.AlertViewHelper;
import com.torvirel.adrenox.documentwallet.adapter.MultiModeClickListener;
import com.torvirel.adrenox.eassist.interfaces.OnCheckBoxClickListener;
import com.torvirel.adrenox.eassist.model.EAssistData;
import com.torvirel.adrenox.eassist.w601.adapters.FilterByTypeAdapter;
import com.torvirel.adrenox.pushtocar.model.PushToCarContacts;

import java.util.ArrayList;
import java.util.List;

public class PushToCarContactListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {

    /**
     * Built once with a reference to this adapter so it can act on the adapter's lists; getFilter
     * hands back this same instance on every call.
     */
    public final FilterByTypeAdapter filter = new FilterByTypeAdapter(this, 6);
    /**
     * The list that getItemCount, getItemViewType and binding read; reassigning it changes what is
     * shown.
     */
    public List<PushToCarContacts> displayedContacts;
    /**
     * Starts as the same list object as displayedContacts, so it keeps the contacts as passed in
     * even after displayedContacts is pointed at another list.
     */
    public final List<PushToCarContacts> allContacts;

    public OnCheckBoxClickListener listener;
    // How many contacts are checked; the click listener allows one at a time.
    public int selectedCount;

    public void setListener(OnCheckBoxClickListener eventListener) {
        listener = eventListener;
    }


    /**
     * Only filteredContact and the size of eAssistItems are stored here; a null eAssistItems
     * leaves eAssistCount at 0.
     */
    public PushToCarContactListAdapter(Context context, ArrayList<PushToCarContacts> contactsArrayList, ArrayList<EAssistData> eAssistItems, List<PushToCarContacts> filteredContact) {

        this.allContacts = filteredContact;
        this.displayedContacts = filteredContact;
        if (eAssistItems != null) {
            eAssistCount = eAssistItems.size();
        }
    }

    @Override
    public Filter getFilter() {
        return filter;
    }

    public int eAssistCount = 0;

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView shows no rows instead of failing.
        return displayedContacts == null ? 0 : displayedContacts.size();
    }

    @Override
    public int getItemViewType(int position) {
        // 0 = section header, 1 = contact row
        return displayedContacts.get(position).isSection ? 0 : 1;
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Matches getItemViewType: 0 inflates the header layout, and any other value inflates the
        // contact row layout.
        if (viewType == 0) {
            return new SectionHeaderViewHolder(AlertViewHelper.inflateLayout(parent, R.layout.item_header_title, parent, false));
        } else {
            return new PushToCarContactListAdapter.ViewHolder(AlertViewHelper.inflateLayout(parent, R.layout.item_phone_contact_list, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The type is derived again from the position so the cast below matches the holder that
        // onCreateViewHolder built for that type.
        if (getItemViewType(position) == 0) {
            PushToCarContactListAdapter.SectionHeaderViewHolder sectionHeaderHolder = (PushToCarContactListAdapter.SectionHeaderViewHolder) holder;
            PushToCarContacts item = displayedContacts.get(position);
            sectionHeaderHolder.titleView.setText(item.getName());
        } else {
            if (displayedContacts != null && displayedContacts.size() >= position) {
                PushToCarContacts item = displayedContacts.get(position);
                PushToCarContactListAdapter.ViewHolder viewHolder = (PushToCarContactListAdapter.ViewHolder) holder;

                if (item != null) {
                    viewHolder.nameView.setText(item.getName());
                    String phoneNumber =item.getPhoneNumber();
                    viewHolder.phoneView.setText(phoneNumber);
                    Boolean checked= item.getChecked();
                    final CheckBox checkBox = viewHolder.checkBox;
                    // The checkbox state is applied only when both flags are non-null; otherwise a
                    // recycled row keeps its previous state. A contact marked present gets a
                    // disabled box, e.g. checked=true, present=true shows a tick that cannot be
                    // toggled.
                    if(checked!=null && item.getPresent()!=null){
                        checkBox.setChecked(item.getChecked());
                        checkBox.setEnabled(!item.getPresent());
                    }
                    // The stock button is removed and the tick is drawn as a background only when
                    // checked; resource 0 clears the background so a recycled row does not keep an
                    // old tick.
                    if (checkBox.isChecked()) {
                        checkBox.setButtonDrawable(null);
                        checkBox.setBackgroundResource(R.drawable.ic_tick_icon);
                    } else {
                        checkBox.setButtonDrawable(null);
                        checkBox.setBackgroundResource(0);
                    }
                    // The bind-time position is stored on the view and given to the listener,
                    // which ties each click to the row as it was bound.
                    checkBox.setTag(position);
                    checkBox.setOnClickListener(new MultiModeClickListener(this,item,position,viewHolder,3));
                }
            }
        }
    }

    /**
     * A non-static inner class, so each holder keeps a reference to its adapter instance.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView nameView;
        public final TextView phoneView;
        public final CheckBox checkBox;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tv_name);
            phoneView = itemView.findViewById(R.id.tv_cno);
            checkBox = itemView.findViewById(R.id.cb_select);
            checkBox.setButtonDrawable(null);
            itemView.setOnClickListener(new ViewClickDispatcher(this, 25));
        }
    }

    public static class SectionHeaderViewHolder extends RecyclerView.ViewHolder {
        public final TextView titleView;

        public SectionHeaderViewHolder(View view) {
            super(view);
            titleView = view.findViewById(R.id.tv_header_title);
        }
    }


}
