/*
 * Shows one numbered row per slot in the contacts list. Each row is either unfilled, with an add
 * icon, or shows the contact's name with a delete icon. Each bind creates FollowerClickListener
 * objects that carry the row position and an action code back to the hosting activity.
 * updateContactName swaps in a new list and rebinds every row.
 */
package com.torvirel.adrenox.fmcfmt.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.alerts.activity.AlertViewHelper;
import com.torvirel.adrenox.fmcfmt.response.Contact;

import java.util.ArrayList;

public class FmtConfigureFollowerAdapter extends RecyclerView.Adapter<FollowerHolder> {
    public final Activity activity;
    /**
     * Raw list, so entries are read as Object and cast to Contact. A null entry is a valid
     * unfilled slot.
     */
    public ArrayList contacts = new ArrayList<>();

    /**
     * Keeps the caller's list itself rather than a copy, so changes to it appear on the next
     * rebind.
     */
    public FmtConfigureFollowerAdapter(Activity activity, ArrayList<Contact> contacts){
        this.activity=activity;
        this.contacts= contacts;
    }

    @NonNull
    @Override
    public FollowerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = AlertViewHelper.inflateLayout(parent, R.layout.layout_fmt_configure_followers, parent, false);
        FollowerHolder fmtRequestHolder = new FollowerHolder(itemView);
        fmtRequestHolder.followerLabel = itemView.findViewById(R.id.tv_configure_fmt_follower);
        fmtRequestHolder.addUserText = itemView.findViewById(R.id.tv_add_fmt_user);
        fmtRequestHolder.addContactIcon = itemView.findViewById(R.id.iv_add_contact);
        fmtRequestHolder.deleteContactIcon = itemView.findViewById(R.id.iv_delete_contact);
        return fmtRequestHolder;
    }
    @Override
    public void onBindViewHolder(@NonNull FollowerHolder holder, int position){
        // Slots are numbered from 1: position 0 shows the follower string followed by " 1".
        holder.followerLabel.setText(activity.getString(R.string.fmc_fmt_follower) + " " + (position+1));
        Object contact = contacts.get(position);

        ImageView addContactIcon = holder.addContactIcon;
        ImageView deleteContactIcon = holder.deleteContactIcon;

        TextView addUserText = holder.addUserText;

        // A null slot or a contact with an empty name counts as unfilled. The null test runs
        // first, so the cast is never reached for a null entry.
        if(contact == null || ((Contact) contacts.get(position)).getName().isEmpty()) {
            // Clearing the text matters because holders are recycled and may still show a previous
            // row's name.
            addUserText.setText(null);
            addContactIcon.setVisibility(View.VISIBLE);
            deleteContactIcon.setVisibility(View.GONE);
        } else {
            addUserText.setText(((Contact) contacts.get(position)).getName());
            addContactIcon.setVisibility(View.GONE);
            deleteContactIcon.setVisibility(View.VISIBLE);
        }

        // New listeners are built on every bind so each carries the position this holder now
        // shows. Action 1 means add and 0 means delete. The text stays tappable whether or not the
        // slot is filled.
        addUserText.setOnClickListener(new FollowerClickListener(this,position,1));
        deleteContactIcon.setOnClickListener(new FollowerClickListener(this,position,0));
    }
    @Override
    public int getItemCount(){
        // Null slots are counted, so unfilled rows still appear.
        return contacts.size();
    }

    /**
     * notifyDataSetChanged rebinds every row, since no per-item change is known.
     */
    public void updateContactName(ArrayList<Contact> contacts) {
        this.contacts = contacts;
        notifyDataSetChanged();
    }
}
