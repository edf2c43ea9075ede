/*
 * One click handler shared by several lists and screens, with the integer mode choosing what a
 * click does. Modes 1 to 3 toggle a contact checkbox in three different contact adapters and
 * enforce each adapter's selection limit. Mode 4 uses the entry fragment and every other unlisted
 * value the exit fragment, dismissing a dialog and asking that fragment's view model to delete a
 * device; mode 0 opens the document detail screen for a wallet card. The generic target, data and
 * holder fields are cast in onClick to the types the matching constructor was given, so a mode
 * paired with objects of other classes throws ClassCastException.
 */
package com.torvirel.adrenox.documentwallet.adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.caverock.androidsvg.ScreenHelpers;
import com.torvirel.adrenox.R;
import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.documentwallet.activities.DocumentWalletDetailActivity;
import com.torvirel.adrenox.documentwallet.models.datamodels.DocumentCategoriesDataModel;
import com.torvirel.adrenox.documentwallet.models.datamodels.MyDocumentWalletDataModel;
import com.torvirel.adrenox.eassist.model.Contacts;
import com.torvirel.adrenox.eassist.w601.adapters.ContactListAdapterW601;
import com.torvirel.adrenox.followmycarortribe.adapter.FollowMyCarContactListAdapter;
import com.torvirel.adrenox.pushtocar.adapter.PushToCarContactListAdapter;
import com.torvirel.adrenox.pushtocar.model.PushToCarContacts;
import com.torvirel.adrenox.smarthome.fragments.SmartHomeBaseFragment;
import com.torvirel.adrenox.smarthome.fragments.SmartHomeEntryFragment;
import com.torvirel.adrenox.smarthome.fragments.SmartHomeExitFragment;

import java.util.List;

public final class MultiModeClickListener implements View.OnClickListener {
    // Selects which adapter or fragment this click is handled for
    public final int mode;
    public final Object target;
    public final Object data;
    public final Object holder;
    // Item position, or the document type in the document wallet mode
    public final int position;

    /**
     * Used for the device deletion modes: the dialog goes in holder and the device id string in
     * data; mode 4 casts target to the entry fragment, other unhandled values to the exit
     * fragment.
     */
    public MultiModeClickListener(com.torvirel.adrenox.smarthome.fragments.SmartHomeBaseFragment fragment, android.app.Dialog dialog, java.lang.String deviceId, int position, int mode) {
        this.mode = mode;
        target = fragment;
        holder = dialog;
        data = deviceId;
        this.position = position;
        return;
    }

    /**
     * Used for the contact modes 1 to 3, where item is the contact bound at position and
     * viewHolder is that row's holder.
     */
    public MultiModeClickListener(RecyclerView.Adapter adapter, Object item, int position, RecyclerView.ViewHolder viewHolder, int mode) {

        this.mode = mode;
        target = adapter;
        data = item;
        this.position = position;
        holder = viewHolder;
        return;
    }

    /**
     * Always sets mode 0; the document type is stored in position, which case 0 compares against
     * each document's type.
     */
    public MultiModeClickListener(DocumentListAdapter documentListAdapter, String title, DocumentViewHolder viewHolder, int documentType) {
        mode = 0;
        target = documentListAdapter;
        data = title;
        holder = viewHolder;
        position = documentType;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 1: {
                final ContactListAdapterW601 contactAdapter = (ContactListAdapterW601) target;
                // The clicked view must be the CheckBox itself, and a CheckBox has already toggled
                // when its click listener runs, so checked is the new state.
                final CheckBox checkBox = (CheckBox) v;
                boolean checked = checkBox.isChecked();
                Contacts contact = (Contacts) data;
                contact.setChecked(checkBox.isChecked());
                contactAdapter.filteredList.get(position).setChecked(checkBox.isChecked());
                // The item's place in the unfiltered contactList is what the listener callbacks
                // receive; List.indexOf gives -1 if the item is absent.
                int indexOf = contactAdapter.contactList.indexOf(contactAdapter.filteredList.get(position));
                ContactListAdapterW601.ContactViewHolder viewHolder = (ContactListAdapterW601.ContactViewHolder) holder;
                if (checked) {
                    // The count is raised first and then tested. Example: with 5 already selected,
                    // a sixth check makes it 6, which exceeds 5, so the item is unchecked again,
                    // onLimitExceeded gets 6, and the count drops back to 5.
                    if (++contactAdapter.selectedCount > 5) {
                        contactAdapter.filteredList.get(position).setChecked(Boolean.FALSE);
                        // The visible checkbox is reset from data's flag, so it returns to
                        // unchecked only if data is the same object as the filtered entry cleared
                        // above.
                        viewHolder.checkBox.setChecked(contact.getChecked());
                        contactAdapter.listener.onLimitExceeded(contactAdapter.selectedCount);
                        contactAdapter.selectedCount--;
                        contactAdapter.listener.onContactListItemUnChecked(indexOf);
                    } else {
                        // Checked rows drop the default box drawable and show the tick as
                        // background; unchecking clears the background with resource 0.
                        viewHolder.checkBox.setButtonDrawable(null);
                        viewHolder.checkBox.setBackgroundResource(R.drawable.ic_tick_icon);
                        contactAdapter.listener.onContactListItemChecked(indexOf);
                    }
                } else {
                    viewHolder.checkBox.setButtonDrawable(null);
                    viewHolder.checkBox.setBackgroundResource(0);
                    contactAdapter.selectedCount--;
                    contactAdapter.listener.onContactListItemUnChecked(indexOf);
                }
                break;
            }
            case 2: {
                final FollowMyCarContactListAdapter followMyCarAdapter = (FollowMyCarContactListAdapter) target;
                final CheckBox checkBox = (CheckBox) v;
                boolean checked = checkBox.isChecked();
                PushToCarContacts contact = (PushToCarContacts) data;
                contact.setChecked(checkBox.isChecked());
                followMyCarAdapter.filteredList.get(position).setChecked(checkBox.isChecked());
                int indexOf = followMyCarAdapter.contactList.indexOf(followMyCarAdapter.filteredList.get(position));
                FollowMyCarContactListAdapter.FollowMyCarViewHolder viewHolder = (FollowMyCarContactListAdapter.FollowMyCarViewHolder) holder;
                if (checked) {
                    // Same raise-then-test pattern as mode 1, but the ceiling comes from the
                    // adapter's maxSelectionCount instead of a fixed 5.
                    if (++followMyCarAdapter.selectedCount > followMyCarAdapter.maxSelectionCount) {
                        followMyCarAdapter.filteredList.get(position).setChecked(Boolean.FALSE);
                        viewHolder.checkBox.setChecked(contact.getChecked());
                        followMyCarAdapter.listener.onLimitExceeded(followMyCarAdapter.selectedCount);
                        followMyCarAdapter.selectedCount--;
                        followMyCarAdapter.listener.onContactListItemUnChecked(indexOf);
                    } else if (followMyCarAdapter.filteredList.get(position) != null
                            && followMyCarAdapter.filteredList.get(position).getName() != null
                            && followMyCarAdapter.filteredList.get(position).getPhoneNumber() != null) {
                        // Reached only when the entry, its name and its phone number are all
                        // non-null; otherwise the click leaves selectedCount raised with no tick,
                        // callback or map entry.
                        viewHolder.checkBox.setButtonDrawable(null);
                        viewHolder.checkBox.setBackgroundResource(R.drawable.ic_tick_icon);
                        followMyCarAdapter.listener.onContactListItemChecked(indexOf);
                        // Only this mode records name and phone in selectedContacts, keyed by
                        // name, so two contacts sharing a name keep just the last number.
                        // Unchecking removes the entry.
                        followMyCarAdapter.selectedContacts.put(followMyCarAdapter.filteredList.get(position).getName(),
                                followMyCarAdapter.filteredList.get(position).getPhoneNumber());
                    }
                } else {
                    viewHolder.checkBox.setButtonDrawable(null);
                    viewHolder.checkBox.setBackgroundResource(0);
                    followMyCarAdapter.selectedCount--;
                    followMyCarAdapter.selectedContacts.remove(followMyCarAdapter.filteredList.get(position).getName());
                    followMyCarAdapter.listener.onContactListItemUnChecked(indexOf);
                }
                break;
            }
            case 3: {
                final PushToCarContactListAdapter pushToCarContactListAdapter = (PushToCarContactListAdapter)this.target;
                final CheckBox checkBox = (CheckBox)v;
                boolean checked = checkBox.isChecked();
                PushToCarContacts contact = (PushToCarContacts) data;
                contact.setChecked(checkBox.isChecked());
                // Uses displayedContacts and allContacts where the other two modes use
                // filteredList and contactList.
                pushToCarContactListAdapter.displayedContacts.get(position).setChecked(checkBox.isChecked());
                int indexOf = pushToCarContactListAdapter.allContacts.indexOf(pushToCarContactListAdapter.displayedContacts.get(position));
                PushToCarContactListAdapter.ViewHolder viewHolder = (PushToCarContactListAdapter.ViewHolder) this.holder;
                if (checked) {
                    // Limit of 1: with one contact already selected, checking another makes the
                    // count 2, so it is rejected and the count returns to 1.
                    if (++pushToCarContactListAdapter.selectedCount > 1) {
                        pushToCarContactListAdapter.displayedContacts.get(position).setChecked(Boolean.FALSE);
                        viewHolder.checkBox.setChecked(contact.getChecked());
                        pushToCarContactListAdapter.listener.onLimitExceeded(pushToCarContactListAdapter.selectedCount);
                        pushToCarContactListAdapter.selectedCount--;
                        pushToCarContactListAdapter.listener.onContactListItemUnChecked(indexOf);
                    } else {
                        viewHolder.checkBox.setButtonDrawable(null);
                        viewHolder.checkBox.setBackgroundResource(R.drawable.ic_tick_icon);
                        pushToCarContactListAdapter.listener.onContactListItemChecked(indexOf);
                    }
                } else {
                    viewHolder.checkBox.setButtonDrawable(null);
                    viewHolder.checkBox.setBackgroundResource(0);
                    pushToCarContactListAdapter.selectedCount--;
                    pushToCarContactListAdapter.listener.onContactListItemUnChecked(indexOf);
                }
                break;
            }
            case 4: {

                final SmartHomeEntryFragment smartHomeEntryFragment = (SmartHomeEntryFragment) target;
                final Dialog dialog = (Dialog) holder;
                String deviceUId = (String)data;
                final int position = this.position;
                // The dialog is dismissed before the delete request; Integer.parseInt throws
                // NumberFormatException if the stored id is not a decimal integer, by which time
                // the dialog is already closed.
                dialog.dismiss();
                smartHomeEntryFragment.viewModel.deleteDeviceApi(smartHomeEntryFragment, Integer.parseInt(deviceUId), position);
                break;
            }

            // Placed before case 0 but still reached only for modes outside 0 to 4, since a Java
            // switch matches labels regardless of their order.
            default: {
                final SmartHomeExitFragment exitFragment = (SmartHomeExitFragment) target;
                final Dialog selectModeDialog = (Dialog) holder;
                String groupDeviceUId = (String)data;
                final int index = position;
                selectModeDialog.dismiss();
                // Same steps as mode 4, but on the exit fragment's view model.
                exitFragment.viewModel.deleteDeviceApi(exitFragment, Integer.parseInt(groupDeviceUId), index);
                break;
            }

            case 0: {
                DocumentListAdapter adapter = (DocumentListAdapter) target;
                DocumentViewHolder viewHolder = (DocumentViewHolder) holder;
                // The row's current adapter position indexes adapter.categories, while the stored
                // document type is used to match documents.
                int adapterPosition = viewHolder.getAdapterPosition();
                // The detail screen opens when no user type is set, when the user is neither
                // CHAUFFEUR nor SECONDARY, or when the document type is 3; otherwise the click
                // does nothing.
                if (MahindraApplication.getInstance().getUserType() == null
                        || !ScreenHelpers.isUserType("CHAUFFEUR") && !ScreenHelpers.isUserType("SECONDARY") || position == 3) {
                    DocumentCategoriesDataModel category = adapter.categories.get(adapterPosition);
                    Context context = adapter.context;
                    Intent intent = new Intent(context, DocumentWalletDetailActivity.class);
                    intent.putExtra("documentType", category.getId());
                    intent.putExtra("documentTiTle", (String) data);
                    View firstImage = viewHolder.firstImage;
                    List<MyDocumentWalletDataModel> documents = adapter.documents;
                    // A page's URL is sent only when its thumbnail is visible, under a PDF key or
                    // a plain key by that page's MIME type, where a null type counts as not PDF;
                    // several matching documents write the same key, so the last one wins.
                    if (firstImage.getVisibility() == View.VISIBLE) {
                        for (int i = 0; i < documents.size(); i++) {
                            if (position == documents.get(i).getDocumentType()) {
                                MyDocumentWalletDataModel document = documents.get(i);
                                if (document.getDocPageOneType() != null
                                        && document.getDocPageOneType().equalsIgnoreCase("application/pdf")) {
                                    intent.putExtra("pageOneUrlPdf", document.getImageResponseOne());
                                } else {
                                    intent.putExtra("pageOneUrl", document.getImageResponseOne());
                                }
                            }
                        }
                    }
                    View secondImage = viewHolder.secondImage;
                    if (secondImage.getVisibility() == View.VISIBLE) {
                        for (int i = 0; i < documents.size(); i++) {
                            if (position == documents.get(i).getDocumentType()) {
                                MyDocumentWalletDataModel document = documents.get(i);
                                if (document.getDocPageTwoType() != null
                                        && document.getDocPageTwoType().equalsIgnoreCase("application/pdf")) {
                                    intent.putExtra("pageTwoUrlPdf", document.getImageResponseTwo());
                                } else {
                                    intent.putExtra("pageTwoUrl", document.getImageResponseTwo());
                                }
                            }
                        }
                    }
                    View reminderLayout = viewHolder.reminderLayout;
                    // isUpdate is set when the card shows either page or a reminder, so a card
                    // with none of these opens the detail screen with no isUpdate extra.
                    if (firstImage.getVisibility() == View.VISIBLE || secondImage.getVisibility() == View.VISIBLE
                            || reminderLayout.getVisibility() == View.VISIBLE) {
                        intent.putExtra("isUpdate", true);
                    }
                    if (reminderLayout.getVisibility() == View.VISIBLE) {
                        for (int i = 0; i < documents.size(); i++) {
                            MyDocumentWalletDataModel document = documents.get(i);
                            if (position == documents.get(i).getDocumentType()) {
                                // Keeps the text before the first T of the stored expiry, so a
                                // value of the form dateTtime sends only the date part and a value
                                // with no T is sent whole.
                                intent.putExtra("expDate", document.getExpiryDate().split("T")[0]);
                            }
                        }
                    }
                    context.startActivity(intent);
                }
                break;
            }
        }
    }
}
