/*
 * RecyclerView adapter that lists phone contacts for selection and supports filtering. It keeps
 * the full list in allContacts and the visible subset in displayedContacts, with selection flags
 * in selectionStates in allContacts order. Binding looks up each row's flag through that order and
 * shows or hides the check background. Row clicks go to an AdapterClickListener and filtering goes
 * to a FilterByTypeAdapter, and both are given this adapter itself.
 */
package com.torvirel.adrenox.sharecarlocation.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.alerts.activity.AlertViewHelper;
import com.torvirel.adrenox.common.thrillophilia.adapters.AdapterClickListener;
import com.torvirel.adrenox.eassist.w601.adapters.FilterByTypeAdapter;
import com.torvirel.adrenox.pushtocar.model.PushToCarContacts;
import com.torvirel.adrenox.sharecarlocation.interfaces.OnShareContactClickListener;

import java.util.ArrayList;

public class ShareToMahindraContactAdapter extends RecyclerView.Adapter<ContactViewHolder> implements Filterable {

    public final FilterByTypeAdapter contactFilter;
    /**
     * The full list, which fixes the indexes used by selectionStates. The adapter stores the
     * caller's list rather than a copy.
     */
    public final ArrayList<PushToCarContacts> allContacts;
    public final Context context;
    public final boolean multiSelect;
    /**
     * One flag per entry of allContacts, all false at construction. Its size is set once, so
     * contacts added to allContacts afterwards have no flag.
     */
    public final ArrayList<Boolean> selectionStates;
    /**
     * Holds the same list object the caller passed in, so changes are seen on both sides.
     */
    public final ArrayList<String> selectedNumbers;
    /**
     * Stays 0 when the constructor argument is null or empty. A non-numeric string makes
     * Integer.parseInt throw NumberFormatException.
     */
    public int maxSelection;
    public OnShareContactClickListener listener;
    /**
     * Starts as the very same list as allContacts, so unfiltered positions match selectionStates
     * indexes. After filtering the two differ.
     */
    public ArrayList<PushToCarContacts> displayedContacts;

    public ShareToMahindraContactAdapter(Context context,
            ArrayList<PushToCarContacts> allContacts,
            String defaultSelectedContact,
            String maximumContactsToSelect,
            ArrayList<String> selectedContacts,
            boolean multiSelectionAllowed) {
        selectionStates = new ArrayList<>();
        contactFilter = new FilterByTypeAdapter(this, 7);
        this.context = context;
        this.allContacts = allContacts;
        this.displayedContacts = allContacts;
        selectedNumbers = selectedContacts;
        multiSelect = multiSelectionAllowed;

        if (!TextUtils.isEmpty(maximumContactsToSelect)) {
            maxSelection = Integer.parseInt(maximumContactsToSelect);
        }

        for (int position = 0; position < allContacts.size(); position++) {
            selectionStates.add(false);
        }

    }

    @NonNull
    @Override
    public ContactViewHolder onCreateViewHolder(
            @NonNull ViewGroup parent, int viewType) {
        View itemView =
                AlertViewHelper.inflateLayout(parent, R.layout.layout_mahindra_contact, parent, false);
        return new ContactViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ContactViewHolder holder, int position) {
        holder.nameView.setText(displayedContacts.get(position).getName());
        String number = displayedContacts.get(position).getPhoneNumber();
        holder.numberView.setText(number);
        // The flag is read by the contact's index in allContacts, which is the order of
        // selectionStates.
        boolean isSelected = selectionStates.get(allContacts.indexOf(displayedContacts.get(position)));
        if (isSelected) {
            holder.checkBackground.setVisibility(View.VISIBLE);
        } else {
            holder.checkBackground.setVisibility(View.GONE);
        }
        // The position passed here is the row's index in displayedContacts, which differs from its
        // selectionStates index once a filter has narrowed the list.
        AdapterClickListener adapterClickListener =
                new AdapterClickListener(this, displayedContacts.get(position), position, 8);
        holder.contactLayout.setOnClickListener(adapterClickListener);
    }

    @Override
    public int getItemCount() {
        // The row count follows displayedContacts, so filter results change how many rows are
        // shown.
        return displayedContacts.size();
    }

    /**
     * The listener is null until this is called.
     */
    public void setListener(OnShareContactClickListener listener) {
        this.listener = listener;
    }

    @Override
    public Filter getFilter() {
        return contactFilter;
    }

}
