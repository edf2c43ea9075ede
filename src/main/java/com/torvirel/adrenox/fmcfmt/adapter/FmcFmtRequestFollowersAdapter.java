/*
 * Shows the followers of a journey request, each with an avatar, a name or "you", and a coloured
 * status label parsed from a numeric status string. The adapter keeps its own list of the
 * non-requester participants, filled by the constructor and rebuilt by updateList. When a row is
 * the current user and the host is FmcFmtRequestActivity, that user's status is passed to the
 * activity. The delete icon is shown only when deletion is allowed and the follower is connected,
 * and its clicks go to a DispatchingClickListener that carries this adapter and the participant.
 */
package com.torvirel.adrenox.fmcfmt.adapter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.DispatchingClickListener;
import com.torvirel.adrenox.R;
import com.torvirel.adrenox.alerts.activity.AlertViewHelper;
import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.common.utils.Util;
import com.torvirel.adrenox.fmcfmt.activity.FmcFmtRequestActivity;
import com.torvirel.adrenox.fmcfmt.response.Participant;

import java.util.ArrayList;
import java.util.List;

public class FmcFmtRequestFollowersAdapter extends RecyclerView.Adapter<ContactRowHolder> {

   public final Activity activity;
   /**
    * Fixed when the adapter is built. When it is false, no row ever shows the delete icon.
    */
   public final boolean canDelete;

   /**
    * A separate list from the one passed in, holding only participants whose isRequester() returns
    * false, in their original order.
    */
   public final ArrayList<Participant> followers = new ArrayList<>();

   public FmcFmtRequestFollowersAdapter(Activity requestToJoinActivity, List<Participant> participantList, boolean canDelete) {
      this.activity = requestToJoinActivity;
      this.canDelete = canDelete;
      addNonRequesters(participantList);
   }

   /**
    * Appends without clearing, so updateList clears the list first to avoid duplicate rows.
    */
   public final void addNonRequesters(List<Participant> participantList) {
      for (int i = 0; i < participantList.size(); i++) {
         if (!participantList.get(i).isRequester()) {
            Participant participant = participantList.get(i);
            followers.add(participant);
         }
      }
   }

   @NonNull
   @Override
   public ContactRowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
      View itemView = AlertViewHelper.inflateLayout(parent, R.layout.layout_fmc_fmt_request_follower_list, parent, false);
      ContactRowHolder holder = new ContactRowHolder(itemView);
      holder.avatarImage = itemView.findViewById(R.id.cv_request_follower);
      holder.titleText = itemView.findViewById(R.id.tv_request_follower_name);
      holder.subtitleText = itemView.findViewById(R.id.tv_request_follower_status);
      holder.actionIcon = itemView.findViewById(R.id.iv_request_delete);
      return holder;
   }

   @Override
   public void onBindViewHolder(@NonNull ContactRowHolder holder, int i) {
      Participant participant = followers.get(i);

      if (participant.isRequester()) {
         holder.avatarImage.setVisibility(View.GONE);
         holder.titleText.setVisibility(View.GONE);
         holder.subtitleText.setVisibility(View.GONE);
         holder.actionIcon.setVisibility(View.GONE);
      } else {
         // A null image holder, a null or empty string, or a string that does not decode all fall
         // back to the default image.
         if (participant.getProfileImage() != null && participant.getProfileImage().getImage() != null
               && !participant.getProfileImage().getImage().isEmpty()) {
            Bitmap bitmap = Util.convertBase64ToBitmap(participant.getProfileImage().getImage());
            if (bitmap != null) {
               holder.avatarImage.setImageBitmap(bitmap);
            } else {
               holder.avatarImage.setImageResource(R.drawable.ic_profile_default);
            }
         } else {
            holder.avatarImage.setImageResource(R.drawable.ic_profile_default);
         }

         if (participant.getUsername().equalsIgnoreCase(MahindraApplication.getInstance().getUserMobileNumber())) {
            holder.titleText.setText(activity.getString(R.string.fmc_fmt_you));
         } else {
            holder.titleText.setText(participant.getDisplayName());
         }

         // Cleared first so that a status code outside the switch below shows no text rather than
         // a recycled label.
         holder.subtitleText.setText("");
         // The status is parsed with Integer.parseInt, so a non-numeric status throws
         // NumberFormatException.
         if (participant.getUsername().equalsIgnoreCase(MahindraApplication.getInstance().getUserMobileNumber())) {
            if (activity instanceof FmcFmtRequestActivity) {
               ((FmcFmtRequestActivity) activity).enableDisableLeaveJourney(Integer.parseInt(participant.getStatus()));
            }
         }

         // Status 1 shows "connected" in green and 0 shows "request sent" in blue. Codes -1 and 2
         // to 7 each have their own label in orange.
         switch (Integer.parseInt(participant.getStatus())) {
            case 1:
               holder.subtitleText.setText(activity.getString(R.string.fmc_fmt_connected));
               holder.subtitleText.setTextColor(activity.getColor(R.color.color5ABC31));
               break;

            case 0:
               holder.subtitleText.setText(activity.getString(R.string.fmc_fmt_request_sent));
               holder.subtitleText.setTextColor(activity.getColor(R.color.color2DB8F1));
               break;

            case -1:
               holder.subtitleText.setText(activity.getString(R.string.fmc_fmt_rejected));
               holder.subtitleText.setTextColor(activity.getColor(R.color.colorFC9732));
               break;

            case 5:
               holder.subtitleText.setText(activity.getString(R.string.fmc_fmt_time_out));
               holder.subtitleText.setTextColor(activity.getColor(R.color.colorFC9732));
               break;

            case 2:
               holder.subtitleText.setText(activity.getString(R.string.fmc_fmt_stopped));
               holder.subtitleText.setTextColor(activity.getColor(R.color.colorFC9732));
               break;

            case 3:
               holder.subtitleText.setText(activity.getString(R.string.fmc_fmt_sms_sent));
               holder.subtitleText.setTextColor(activity.getColor(R.color.colorFC9732));
               break;

            case 4:
               holder.subtitleText.setText(activity.getString(R.string.fmc_fmt_failed));
               holder.subtitleText.setTextColor(activity.getColor(R.color.colorFC9732));
               break;

            case 6:
               holder.subtitleText.setText(activity.getString(R.string.fmc_fmt_removed));
               holder.subtitleText.setTextColor(activity.getColor(R.color.colorFC9732));
               break;

            case 7:
               holder.subtitleText.setText(activity.getString(R.string.fmc_fmt_left));
               holder.subtitleText.setTextColor(activity.getColor(R.color.colorFC9732));
               break;

            default:
               break;
         }

         if (canDelete) {
            // This compares the raw string, so "01" parses to 1 and shows "connected" above, but
            // it does not show the delete icon.
            if (participant.getStatus().equals("1")) {
               holder.actionIcon.setVisibility(View.VISIBLE);
            } else {
               holder.actionIcon.setVisibility(View.GONE);
            }
         } else {
            holder.actionIcon.setVisibility(View.GONE);
         }
      }

      // A listener is attached on every bind, but a hidden icon receives no taps.
      holder.actionIcon.setOnClickListener(new DispatchingClickListener(12, this, participant));
   }

   @Override
   public int getItemCount() {
      return followers.size();
   }

   /**
    * Replaces the rows with the non-requesters of the new list and redraws every row.
    */
   public void updateList(List<Participant> participants) {
      followers.clear();
      addNonRequesters(participants);
      notifyDataSetChanged();
   }
}
