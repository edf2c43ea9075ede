/*
 * Binds a contact list that may be filtered. Each contact row gets a name, a number and a checkbox
 * whose checked and enabled state come from the Contacts entry. Checkbox clicks go to
 * MultiModeClickListener and row clicks go to ViewClickDispatcher, and both receive this adapter
 * or the holder. selectedCount starts from the size of the given EAssistData list.
 */
package com.torvirel.adrenox.eassist.w601.adapters;

import android.view.LayoutInflater;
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
import com.torvirel.adrenox.eassist.model.Contacts;
import com.torvirel.adrenox.eassist.model.EAssistData;
import com.torvirel.adrenox.sharemycarrequestaccess.interfaces.OnContactClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows contacts with section headers (view type 0) and contact rows (type 1); filtering replaces
 * filteredList while contactList keeps the full list.
 */
public class ContactListAdapterW601 extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {

    /**
     * contactList keeps the full, unfiltered list. The filter reads it and writes its result into
     * filteredList.
     */
    public final ArrayList<Contacts> contactList;
    public final boolean hideSelection;
    public final OnContactClickListener contactClickListener;
    public List<Contacts> filteredList;
    /**
     * selectedCount starts at the size of the EAssistData list, or 0 when there is none. It is
     * public and mutable, so other code may change it.
     */
    public int selectedCount;
    public OnCheckBoxClickListener listener;
    /**
     * The same FilterByTypeAdapter (mode 0) is built once per adapter, and getFilter returns that
     * instance every time.
     */
    public final FilterByTypeAdapter filter = new FilterByTypeAdapter(this, 0);

    public ContactListAdapterW601(ArrayList<Contacts> list, ArrayList<EAssistData> eAssistDataList, boolean hideSelection, OnContactClickListener contactClickListener) {
        // selectedCount stays 0 when no EAssistData list is given, otherwise it is that list's
        // size.
        this.selectedCount = 0;
        this.contactList = list;
        // Both fields point to the same list object until filtering assigns a new filteredList.
        this.filteredList = list;
        if (eAssistDataList != null) {
            this.selectedCount = eAssistDataList.size();
        }
        this.hideSelection = hideSelection;
        this.contactClickListener = contactClickListener;
    }

    @Override
    public Filter getFilter() {
        return this.filter;
    }

    @Override
    public int getItemCount() {
        if (this.filteredList == null) {
            return 0;
        }
        return this.filteredList.size();
    }

    @Override
    public int getItemViewType(int i) {
        // An index past the end, or a null entry, falls back to type 1 (a contact row). For
        // example, i = 5 with 3 items returns 1.
        if (this.filteredList == null || this.filteredList.size() <= i || this.filteredList.get(i) == null) {
            return 1;
        }
        return this.filteredList.get(i).isSection ? 0 : 1;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        // Any exception while binding stops the bind. The holder then keeps whatever it showed
        // from its previous use.
        try {
            // The view type decides the holder cast: type 0 positions were created as
            // SectionHeaderViewHolder by onCreateViewHolder.
            if (getItemViewType(i) == 0) {
                List list = this.filteredList;
                if (list == null || list.size() <= i) {
                    return;
                }
                ((SectionHeaderViewHolder) viewHolder).titleView.setText(this.filteredList.get(i).getName());
                return;
            }
            List list2 = this.filteredList;
            if (list2 == null || list2.size() <= i) {
                return;
            }
            Contacts contacts = this.filteredList.get(i);
            ContactViewHolder contactViewHolder = (ContactViewHolder) viewHolder;
            if (contacts == null) {
                return;
            }
            contactViewHolder.nameView.setText(contacts.getName());
            contactViewHolder.numberView.setText(contacts.getPhoneNumber());


            Boolean checked = contacts.getChecked();
            CheckBox checkBox = contactViewHolder.checkBox;
            // The checkbox is updated only when both checked and present are non-null. If either
            // is null, the recycled holder keeps its old state. A present contact has its checkbox
            // disabled, so it cannot be toggled.
            if (checked != null && contacts.getPresent() != null) {
                checkBox.setChecked(contacts.getChecked());
                checkBox.setEnabled(!contacts.getPresent().booleanValue());
            }
            // The tick background follows the checkbox's actual state, which may be left over from
            // a recycled holder (see above).
            if (checkBox.isChecked()) {
                checkBox.setButtonDrawable(null);
                checkBox.setBackgroundResource(R.drawable.ic_tick_icon);
            } else {
                checkBox.setButtonDrawable(null);
                checkBox.setBackgroundResource(0);
            }
            // The tag stores the bound position, so click handling can read which row the box
            // belongs to.
            checkBox.setTag(Integer.valueOf(i));
            // A new listener is created on every bind, so it always holds this row's contact,
            // position and holder. Mode 1 selects its checkbox behaviour.
            checkBox.setOnClickListener(new MultiModeClickListener(this, contacts, i, contactViewHolder, 1));
        }catch (Exception e){
            // A row that fails to bind is left as it is
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Type 0 inflates the header layout. If inflation throws, control falls through and a
        // contact row is built instead.
        if (i == 0) {
            try {
                return new SectionHeaderViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_header_title, viewGroup, false));
            } catch (Exception e) {
                // Fall back to a contact row
            }
        }
        View inflate = AlertViewHelper.inflateLayout(viewGroup, R.layout.item_phone_contact_list, viewGroup, false);
        return new ContactViewHolder(inflate);
    }

    /**
     * Not static, so it can read the outer adapter's hideSelection while the holder is being
     * built.
     */
    public class ContactViewHolder extends RecyclerView.ViewHolder {
        public final TextView nameView;
        public final TextView numberView;
        public final CheckBox checkBox;

        public ContactViewHolder(@NonNull View view) {
            super(view);
            nameView = view.findViewById(R.id.tv_name);
            numberView = view.findViewById(R.id.tv_cno);
            checkBox = view.findViewById(R.id.cb_select);
            // The default button drawable is removed once here. Binding then shows the tick
            // through the background resource instead.
            checkBox.setButtonDrawable(null);
            if (hideSelection) {
                // INVISIBLE hides the checkbox but still reserves its space, so row layout is
                // unchanged.
                checkBox.setVisibility(View.INVISIBLE);
            }
            // Row clicks go to ViewClickDispatcher with this holder and mode 12.
            view.setOnClickListener(new ViewClickDispatcher(this, 12));
        }
    }

    public void setListener(OnCheckBoxClickListener checkBoxClickListener) {
        this.listener = checkBoxClickListener;
    }

    /**
     * Static, because a header row only needs its title view and no adapter state.
     */
    public static class SectionHeaderViewHolder extends RecyclerView.ViewHolder {
        public final TextView titleView;

        public SectionHeaderViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_header_title);
        }

    }
}
