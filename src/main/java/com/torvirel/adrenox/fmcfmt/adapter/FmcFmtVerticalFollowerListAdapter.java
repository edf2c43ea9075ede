/*
 * Shows a vertical list of a journey's participants, each with an avatar decoded from Base64 and a
 * display name or "you". Requester rows stay in the list but their views are hidden, so the row
 * count still includes the requester. Every non-requester bind sets visibility and image again,
 * because holders are reused.
 */
package com.torvirel.adrenox.fmcfmt.adapter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.alerts.activity.AlertViewHelper;
import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.common.utils.Util;
import com.torvirel.adrenox.fmcfmt.response.Participant;

import java.util.List;

public class FmcFmtVerticalFollowerListAdapter extends RecyclerView.Adapter<AvatarNameHolder> {

   public final Activity activity;
   /**
    * Keeps the list it is given rather than a copy, so changes the caller makes to that list show
    * here once the adapter is notified.
    */
   public final List<Participant> participants;

   public FmcFmtVerticalFollowerListAdapter(Activity activity, List<Participant> participantList) {
      this.activity = activity;
      this.participants = participantList;
   }

   @NonNull
   @Override
   public AvatarNameHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
      View itemView = AlertViewHelper.inflateLayout(parent, R.layout.layout_fmc_fmt_vertical_follower_list, parent, false);
      AvatarNameHolder holder = new AvatarNameHolder(itemView);

      holder.avatarImage = itemView.findViewById(R.id.cv_follower_vertical);
      holder.nameText = itemView.findViewById(R.id.tv_follower_name_vertical);
      return holder;
   }

   @Override
   public void onBindViewHolder(@NonNull AvatarNameHolder holder, int i) {
      Participant participant = participants.get(i);

      // The row still takes up a position in the list, but its avatar and name are not shown.
      if (participant.isRequester()) {
         holder.avatarImage.setVisibility(View.GONE);
         holder.nameText.setVisibility(View.GONE);
      } else {
         // Set back to visible because a reused holder may last have shown a requester.
         holder.avatarImage.setVisibility(View.VISIBLE);
         holder.nameText.setVisibility(View.VISIBLE);

         // When the profile image or its string is null, the avatar falls back to the default image
         // so a recycled image is not shown.
         if (participant.getProfileImage() != null) {
            if (participant.getProfileImage().getImage() != null) {
               String image = participant.getProfileImage().getImage();
               if (!image.isEmpty()) {
                  Bitmap bitmap = Util.convertBase64ToBitmap(image);
                  if (bitmap != null) {
                     holder.avatarImage.setImageBitmap(bitmap);
                  } else {
                     holder.avatarImage.setImageResource(R.drawable.ic_profile_default);
                  }
               } else {
                  holder.avatarImage.setImageResource(R.drawable.ic_profile_default);
               }
            } else {
               holder.avatarImage.setImageResource(R.drawable.ic_profile_default);
            }
         } else {
            holder.avatarImage.setImageResource(R.drawable.ic_profile_default);
         }

         // A case-insensitive match with the stored mobile number shows the "you" string.
         if (participant.getUsername().equalsIgnoreCase(MahindraApplication.getInstance().getUserMobileNumber())) {
            holder.nameText.setText(activity.getString(R.string.fmc_fmt_you));
         } else {
            holder.nameText.setText(participant.getDisplayName());
         }
      }
   }

   @Override
   public int getItemCount() {
      return participants.size();
   }
}
