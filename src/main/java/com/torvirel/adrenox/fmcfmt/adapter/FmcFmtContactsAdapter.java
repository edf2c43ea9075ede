/*
 * Shows a list of contacts, each with an avatar decoded from a Base64 photo, a name and a phone
 * number, and supports filtering through a filter object that is handed this adapter. A parallel
 * list of booleans, one per contact in the full list, records which contacts are checked, and a
 * checked row shows its divider view. A row finds its flag by looking up its contact in the full
 * list, so the shown list may be a subset. Taps on a row go to an AdapterClickListener built for
 * that row's contact and position.
 */
package com.torvirel.adrenox.fmcfmt.adapter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.alerts.activity.AlertViewHelper;
import com.torvirel.adrenox.common.thrillophilia.adapters.AdapterClickListener;
import com.torvirel.adrenox.common.utils.Util;
import com.torvirel.adrenox.eassist.w601.adapters.FilterByTypeAdapter;
import com.torvirel.adrenox.pushtocar.model.PushToCarContacts;
import com.torvirel.adrenox.pushtocar.response.ContactListResponse;

import java.util.ArrayList;

public class FmcFmtContactsAdapter extends RecyclerView.Adapter<UserCardHolder> implements Filterable {

   public final Activity activity;
   /**
    * Starts at -1, which is outside every valid row index.
    */
   public int selectedPosition = -1;
   public ArrayList<PushToCarContacts> contacts;
   public final ContactListResponse contactListResponse;

   public final ArrayList<PushToCarContacts> originalContacts;
   public final ArrayList<Boolean> checkedStates = new ArrayList<>();

   /**
    * getFilter returns this one instance, built with this adapter and the code 3.
    */
   public final FilterByTypeAdapter contactsFilter = new FilterByTypeAdapter(this, 3);

   public FmcFmtContactsAdapter(Activity activity, ArrayList<PushToCarContacts> contacts, ContactListResponse contactListResponse) {
      this.activity = activity;
      this.contacts = contacts;
      // Both fields start as the same list object. Only contacts is non-final, so it can be
      // replaced by a shorter list while originalContacts keeps the full one.
      this.originalContacts = contacts;
      this.contactListResponse = contactListResponse;

      // One false per contact, so checkedStates index i belongs to originalContacts index i. The
      // size is fixed here and is not updated if the full list grows later.
      for (int j = 0; j < this.contacts.size(); j++) {
         checkedStates.add(false);
      }
   }

   @Override
   public Filter getFilter() {
      return this.contactsFilter;
   }

   @NonNull
   @Override
   public UserCardHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
      View itemView = AlertViewHelper.inflateLayout(parent, R.layout.layout_fmc_fmt_contacts, parent, false);
      UserCardHolder holder = new UserCardHolder(itemView);
      holder.cardLayout = itemView.findViewById(R.id.const_layout_contact);
      holder.avatarImage = itemView.findViewById(R.id.cv_contact);
      holder.divider = itemView.findViewById(R.id.view_cv_background);
      holder.nameText = itemView.findViewById(R.id.tv_contact_name);
      holder.statusText = itemView.findViewById(R.id.tv_contact_number);
      return holder;
   }

   @Override
   public void onBindViewHolder(@NonNull UserCardHolder holder, int i) {
      // i indexes the list currently shown. The contact found here must also be in
      // originalContacts, or the flag lookup below gets index -1 and fails.
      PushToCarContacts pushToCarContacts = contacts.get(i);

      // A null or empty photo, or one that does not decode to a bitmap, falls back to the default
      // image. Every branch sets an image, so a recycled row never keeps an earlier contact's
      // avatar.
      if (pushToCarContacts.getPhoto() != null && !pushToCarContacts.getPhoto().isEmpty()) {
         Bitmap bitmap = Util.convertBase64ToBitmap(pushToCarContacts.getPhoto());
         if (bitmap != null) {
            holder.avatarImage.setImageBitmap(bitmap);
         } else {
            holder.avatarImage.setImageResource(R.drawable.ic_profile_default);
         }
      } else {
         holder.avatarImage.setImageResource(R.drawable.ic_profile_default);
      }

      holder.nameText.setText(pushToCarContacts.getName());
      holder.statusText.setText(pushToCarContacts.getPhoneNumber());

      // The checked flag is looked up by the contact's index in originalContacts, the order of
      // checkedStates, so a filtered row reads its own contact's flag.
      boolean isChecked = checkedStates.get(originalContacts.indexOf(pushToCarContacts));
      holder.divider.setVisibility(isChecked ? View.VISIBLE : View.GONE);

      // A new listener is created on each bind, so it always carries the current contact, the row
      // position and the code 6.
      AdapterClickListener clickListener = new AdapterClickListener(FmcFmtContactsAdapter.this, pushToCarContacts, i, 6);
      holder.cardLayout.setOnClickListener(clickListener);
   }

   @Override
   public int getItemCount() {
      return this.contacts.size();
   }
}
