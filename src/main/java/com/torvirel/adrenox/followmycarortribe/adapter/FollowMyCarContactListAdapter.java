/*
 * RecyclerView adapter for a contact list that mixes section-header rows with contact rows, and
 * supports filtering and per-row selection marks. Every position-based method reads filteredList,
 * which starts as the same list as contactList. The filter is a FilterByTypeAdapter built with
 * this adapter and the fixed value 4. Header rows bind only a title. Contact rows bind name, phone
 * and check state, and show a tick background when the name is a key in selectedContacts. Clicks
 * on a row's check box go to a MultiModeClickListener created on each bind.
 */
package com.torvirel.adrenox.followmycarortribe.adapter;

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
import com.torvirel.adrenox.eassist.w601.adapters.FilterByTypeAdapter;
import com.torvirel.adrenox.pushtocar.model.PushToCarContacts;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FollowMyCarContactListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {


    public final List<PushToCarContacts> contactList;
    public final FilterByTypeAdapter contactFilter;

    /**
     * Keys are compared with the name text shown in a row, and a matching key draws the tick; the
     * values are not read here.
     */
    public final HashMap<String, String> selectedContacts;

    /**
     * Starts as the same reference as contactList; replacing it changes the item count, view types
     * and binding together.
     */
    public List<PushToCarContacts> filteredList;
    public OnCheckBoxClickListener listener;
    /**
     * The constructor always overwrites this default with its mode argument.
     */
    public int maxSelectionCount = 1;

    /**
     * The selected-contacts list only sets selectedCount to its size, and a null list leaves the
     * count at 0; the selectedContacts map starts empty in every case.
     */
    public FollowMyCarContactListAdapter(Context context, ArrayList<PushToCarContacts> selectMap, ArrayList<PushToCarContacts> selectedContacts, List<PushToCarContacts> contacts,  int mode) {
        this.selectedContacts = new HashMap<>();
        contactFilter = new FilterByTypeAdapter(
                this, 4);
        this.contactList = contacts;
        this.filteredList = contacts;
        this.maxSelectionCount = mode;
        if (selectedContacts != null)
            selectedCount = selectedContacts.size();
    }


    @Override
    public Filter getFilter() {
        return contactFilter;
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so the other methods are not called.
        return filteredList == null ? 0 : filteredList.size();
    }

    // 0 = section header row, 1 = contact row
    @Override
    public int getItemViewType(int position) {
        // View types 0 and 1 must match the branches in onCreateViewHolder and the casts in
        // onBindViewHolder.
        return filteredList.get(position).isSection ? 0 : 1;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // Header rows bind their title and return, so everything below applies only to view type
        // 1.
        if (getItemViewType(position) == 0) {
            SectionHeaderViewHolder sectionVH = (SectionHeaderViewHolder) holder;
            PushToCarContacts section = filteredList.get(position);
            sectionVH.titleView.setText(section.getName());
            return;
        }

        // Returns without binding when the list is null or its size is less than position.
        if (filteredList == null || filteredList.size() < position)
            return;
        PushToCarContacts contact = filteredList.get(position);

        if (contact == null) return;
        FollowMyCarViewHolder pushToCarViewHolder = (FollowMyCarViewHolder) holder;
        pushToCarViewHolder.nameView.setText(contact.getName());
        String phoneNumber = contact.getPhoneNumber();
        pushToCarViewHolder.phoneView.setText(phoneNumber);

        Boolean isChecked = contact.getChecked();
        CheckBox contactCheckBox = pushToCarViewHolder.checkBox;

        // Check state and enabled state are set only when both flags are non-null, and a present
        // contact gets a disabled box. If either flag is null, the recycled box keeps whatever
        // state it had from its previous row.
        if (isChecked != null && contact.getPresent() != null) {
            contactCheckBox.setChecked(contact.getChecked());
            contactCheckBox.setEnabled(!contact.getPresent());
        }

        // The tick is decided by the name text set just above, so two contacts with the same name
        // share a mark. Both branches remove the button drawable so only the background shows, and
        // resource 0 clears the background.
        if (!selectedContacts.isEmpty() && selectedContacts.containsKey(pushToCarViewHolder.nameView.getText().toString())) {
            contactCheckBox.setButtonDrawable(null);
            contactCheckBox.setBackgroundResource(R.drawable.ic_tick_icon);
        } else {
            contactCheckBox.setButtonDrawable(null);
            contactCheckBox.setBackgroundResource(0);
        }

        // The tag stores the adapter position on the check box.
        contactCheckBox.setTag(position);
        // A new listener is created on every bind and receives the adapter, contact, position,
        // holder and the fixed value 2.
        contactCheckBox.setOnClickListener(new MultiModeClickListener(this,contact, position,pushToCarViewHolder,2));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 0 comes from getItemViewType for section rows and uses the header title layout.
        if (viewType == 0) {
            return new SectionHeaderViewHolder(AlertViewHelper.inflateLayout(parent, R.layout.item_header_title, parent, false));
        } else {
            return new FollowMyCarViewHolder(AlertViewHelper.inflateLayout(parent, R.layout.item_phone_contact_list, parent, false));
        }
    }


    public void setListener(OnCheckBoxClickListener checkBoxListener) {
        this.listener = checkBoxListener;
    }

    /**
     * Seeded in the constructor from the size of the given selected-contacts list.
     */
    public int selectedCount = 0;


    /**
     * Static because it needs nothing from the adapter; it only looks up the header title view.
     */
    public static class SectionHeaderViewHolder extends RecyclerView.ViewHolder {
        public final TextView titleView;

        public SectionHeaderViewHolder(View itemView) {
            super(itemView);
            this.titleView = (TextView) itemView.findViewById(R.id.tv_header_title);
        }
    }

    /**
     * This holder is a non-static inner class, so each instance keeps a reference to its adapter.
     * The whole row's clicks go through a ViewClickDispatcher built with this holder and 18.
     */
    public class FollowMyCarViewHolder extends RecyclerView.ViewHolder {
        public final TextView nameView;
        public final TextView phoneView;
        public final CheckBox checkBox;

        public FollowMyCarViewHolder(@NonNull View itemView) {
            super(itemView);
            this.nameView = (TextView) itemView.findViewById(R.id.tv_name);
            this.phoneView = (TextView) itemView.findViewById(R.id.tv_cno);
            this.checkBox = (CheckBox) itemView.findViewById(R.id.cb_select);
            // Clears the default check box drawable at creation, so a row shows only the
            // background that onBindViewHolder sets.
            checkBox.setButtonDrawable(null);
            itemView.setOnClickListener(new ViewClickDispatcher(this, 18));
        }
    }
}
