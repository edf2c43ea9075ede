/*
 * Lists journey logs, each row showing the start time, duration, name, an optional destination and
 * the people in the journey. When a log has more than two participants, the requester fills the
 * leader slots. The rest are collected into the shared followers list, which bindExtraFollowers
 * then reads to fill up to three avatar slots, and a nested vertical list adapter is given all
 * participants. With two participants, or when the request type is not 1, bindFollowerList puts
 * the requester first and the other person second. The user's mobile number is read once and is
 * compared with each participant's username to show the "you" label.
 */
package com.torvirel.adrenox.fmcfmt.adapter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.alerts.activity.AlertViewHelper;
import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.common.utils.Util;
import com.torvirel.adrenox.common.views.CircularImageView;
import com.torvirel.adrenox.fmcfmt.response.FmcFmtLogsData;
import com.torvirel.adrenox.fmcfmt.response.Participant;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class FmcFmtLogsAdapter extends RecyclerView.Adapter<ExpandableHolder> {

   public final Activity activity;
   public final List<FmcFmtLogsData> logs;

   /**
    * Shared by every row. It holds the non-requester participants of the row bound most recently
    * in the many-participant branch, and it must be refilled before bindExtraFollowers reads it.
    */
   public final ArrayList<Participant> followers = new ArrayList<>();
   public final String userMobileNumber;

   public FmcFmtLogsAdapter(Activity activity, List<FmcFmtLogsData> logsArrayList) {
      this.activity = activity;
      this.logs = logsArrayList;
      // Read once when the adapter is built, so a later change to the stored number does not
      // affect rows shown by this instance.
      userMobileNumber = MahindraApplication.getInstance().getUserMobileNumber();
   }

   @NonNull
   @Override
   public ExpandableHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
      View itemView = AlertViewHelper.inflateLayout(parent, R.layout.layout_fmc_fmt_logs, parent, false);
      ExpandableHolder holder = new ExpandableHolder(itemView);

      holder.cardLayout = itemView.findViewById(R.id.fmt_const_layout);
      holder.arrowIcon = itemView.findViewById(R.id.iv_ongoing);
      holder.headerText = itemView.findViewById(R.id.tv_journey_date);
      holder.titleText = itemView.findViewById(R.id.tv_journey_name);
      holder.subtitleText = itemView.findViewById(R.id.tv_journey_time);
      holder.chevronIcon = itemView.findViewById(R.id.iv_journey_destination);
      holder.detailText = itemView.findViewById(R.id.tv_journey_destination);
      holder.statusIcon = itemView.findViewById(R.id.iv_arrow);
      holder.collapsedView = itemView.findViewById(R.id.layout_follower_list);
      holder.expandedView = itemView.findViewById(R.id.layout_follower_list_vertical);
      holder.firstAvatar = itemView.findViewById(R.id.cv_leader);
      holder.firstNameText = itemView.findViewById(R.id.tv_leader_name);
      holder.firstRoleText = itemView.findViewById(R.id.tv_followers);
      holder.secondAvatar = itemView.findViewById(R.id.cv_follower1);
      holder.secondNameText = itemView.findViewById(R.id.tv_follower_name);
      holder.thirdAvatar = itemView.findViewById(R.id.cv_follower2);
      holder.fourthAvatar = itemView.findViewById(R.id.cv_follower3);
      holder.thirdNameText = itemView.findViewById(R.id.tv_extra_followers);
      holder.moreIcon = itemView.findViewById(R.id.iv_down_arrow);
      // Both the down arrow and the up arrow send their clicks to the holder itself.
      holder.moreIcon.setOnClickListener(holder);
      holder.verticalLeaderAvatar = itemView.findViewById(R.id.cv_leader_vertical);
      holder.moreCountText = itemView.findViewById(R.id.tv_leader_name_vertical);
      ImageView upArrowIcon = itemView.findViewById(R.id.iv_up_arrow);
      upArrowIcon.setOnClickListener(holder);
      holder.memberList = itemView.findViewById(R.id.rv_followers_vertical);
      holder.memberList.setLayoutManager(new LinearLayoutManager(activity));
      holder.memberList.setItemAnimator(new DefaultItemAnimator());
      holder.memberList.setHasFixedSize(true);
      return holder;
   }

   @Override
   public void onBindViewHolder(@NonNull ExpandableHolder holder, int i) {
      FmcFmtLogsData fmcFmtLogsData = logs.get(i);

      // Both branches set visibility, so a recycled row does not keep the icon state of an earlier
      // log.
      if (fmcFmtLogsData.isCompleted()) {
         holder.arrowIcon.setVisibility(View.GONE);
         holder.statusIcon.setVisibility(View.GONE);
      } else {
         holder.arrowIcon.setVisibility(View.VISIBLE);
         holder.statusIcon.setVisibility(View.VISIBLE);
      }

      long timestamp = fmcFmtLogsData.getStartsAt();
      Date date = new Date(timestamp);
      // Date(long) takes epoch milliseconds. The pattern gives a two-digit day, a short English
      // month name, a four-digit year and a 12-hour time with an AM/PM marker, in the device's
      // default time zone.
      SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMM yyyy, hh:mm a", Locale.ENGLISH);
      String formattedDate = dateFormat.format(date);
      holder.headerText.setText(formattedDate);

      // The duration is in minutes. For example, 45 gives "45 mins", 125 gives 2 h and 5 min,
      // which shows as "2:05 hrs", 130 gives "2:10 hrs", and 0 gives "0 mins".
      int totalMinutes = fmcFmtLogsData.getDuration();
      int hours = totalMinutes / 60;
      int minutes = totalMinutes % 60;

      if (hours < 1) {
         holder.subtitleText.setText(minutes + " mins");
      } else {
         // Pads single-digit minutes so that 2 h 5 min reads "2:05" rather than "2:5".
         if (minutes < 10) {
            holder.subtitleText.setText(hours + ":" + "0" + minutes + " hrs");
         } else {
            holder.subtitleText.setText(hours + ":" + minutes + " hrs");
         }
      }

      holder.titleText.setText(fmcFmtLogsData.getName());

      // Only request type 1 shows the destination and the many-participant layout. Other types
      // hide the destination and always use the two-person layout. If the destination or its
      // address is null, detailText keeps whatever text it had before.
      if (fmcFmtLogsData.getRequestType() == 1) {
         holder.chevronIcon.setVisibility(View.VISIBLE);
         holder.detailText.setVisibility(View.VISIBLE);
         if (fmcFmtLogsData.getDestination() != null) {
            if (fmcFmtLogsData.getDestination().getAddress() != null) {
               holder.detailText.setText(fmcFmtLogsData.getDestination().getAddress());
            }
         }

         List<Participant> participants = fmcFmtLogsData.getParticipants();

         // The two-person path in bindFollowerList reads indices 0 and 1, so it needs at least two
         // participants.
         if (participants.size() > 2) {

            String followersLabel = activity.getString(R.string.fmc_fmt_followers);
            holder.firstRoleText.setText(followersLabel);

            holder.moreIcon.setVisibility(View.VISIBLE);

            // The list is shared across rows, so it is emptied before this row's followers are
            // added.
            if (followers.size() > 0) {
               followers.clear();
            }

            // The requester fills the leader avatar and name in both the collapsed and the
            // vertical view. Every other participant is appended to followers in list order. Both
            // avatars are set to the default first, so a missing image still replaces a recycled
            // one.
            for (int j = 0; j < participants.size(); j++) {
               if (participants.get(j).isRequester()) {

                  holder.firstAvatar.setImageResource(R.drawable.ic_profile_default);
                  holder.verticalLeaderAvatar.setImageResource(R.drawable.ic_profile_default);
                  if (participants.get(j).getProfileImage() != null) {
                     if (participants.get(j).getProfileImage().getImage() != null) {
                        String profilePhoto = participants.get(j).getProfileImage().getImage();
                        loadProfileImage(holder.firstAvatar, profilePhoto);

                        String profilePhoto1 = participants.get(j).getProfileImage().getImage();
                        loadProfileImage(holder.verticalLeaderAvatar, profilePhoto1);
                     }
                  }

                  // The match ignores case. A matching username shows the "you" string in place of
                  // a display name.
                  if (participants.get(j).getUsername().equalsIgnoreCase(userMobileNumber)) {
                     holder.firstNameText.setText(activity.getString(R.string.fmc_fmt_you));
                     holder.moreCountText.setText(activity.getString(R.string.fmc_fmt_you));
                  } else {
                     holder.firstNameText.setText(participants.get(j).getDisplayName());
                     holder.moreCountText.setText(participants.get(j).getDisplayName());
                  }
               } else {
                  followers.add(participants.get(j));
               }
            }

            // The nested list receives every participant, including the requester, and it hides
            // requester rows itself.
            FmcFmtVerticalFollowerListAdapter followerListAdapter = new FmcFmtVerticalFollowerListAdapter(activity, participants);
            holder.memberList.setAdapter(followerListAdapter);

            // The count includes the requester. For example, 5 participants with one requester
            // leave 4 followers: three avatars are shown, and "+1" stands for the fourth. Counts
            // above 6 hit the default case and leave the extra avatars and count as an earlier
            // bind left them.
            switch (participants.size()) {
               case 3:
                  // With three participants only two followers exist, so the fourth avatar and the
                  // extra count are hidden.
                  bindExtraFollowers(holder, false);
                  holder.fourthAvatar.setVisibility(View.GONE);
                  holder.thirdNameText.setVisibility(View.GONE);
                  break;

               case 4:
                  bindExtraFollowers(holder, true);
                  holder.thirdNameText.setVisibility(View.GONE);
                  break;

               case 5:
                  bindExtraFollowers(holder, true);
                  holder.thirdNameText.setText("+1");
                  holder.thirdNameText.setVisibility(View.VISIBLE);
                  break;

               case 6:
                  bindExtraFollowers(holder, true);
                  holder.thirdNameText.setText("+2");
                  holder.thirdNameText.setVisibility(View.VISIBLE);
                  break;

               default:
                  break;
            }
         } else {
            bindFollowerList(holder, fmcFmtLogsData);
         }
      } else {
         holder.chevronIcon.setVisibility(View.GONE);
         holder.detailText.setVisibility(View.GONE);
         bindFollowerList(holder, fmcFmtLogsData);
      }

      if (!fmcFmtLogsData.isCompleted()) {
         // Only ongoing journeys are clickable. Completed rows clear any earlier listener.
         holder.cardLayout.setOnClickListener(new androidx.navigation.RowClickListener(i, 9, this));
      } else {
         holder.cardLayout.setOnClickListener(null);
      }
   }

   @Override
   public int getItemCount() {
      return logs.size();
   }

   /**
    * Fills the two-person layout. It hides the third and fourth avatars, the extra count and the
    * more icon, and it uses the singular follower label. The requester always goes in the first
    * slot: if index 0 is not the requester, index 1 is shown first and index 0 second. The list
    * needs at least two entries.
    */
   public final void bindFollowerList(ExpandableHolder holder, FmcFmtLogsData fmcFmtLogsData) {
      holder.thirdAvatar.setVisibility(View.GONE);
      holder.fourthAvatar.setVisibility(View.GONE);
      holder.thirdNameText.setVisibility(View.GONE);
      holder.moreIcon.setVisibility(View.GONE);

      String follower = activity.getString(R.string.fmc_fmt_follower);
      holder.firstRoleText.setText(follower);
      holder.secondNameText.setVisibility(View.VISIBLE);

      List<Participant> participants = fmcFmtLogsData.getParticipants();

      // Only index 0 is checked, so when it is not the requester, index 1 is treated as the
      // leader.
      if (participants.get(0).isRequester()) {
         if (participants.get(0).getProfileImage() != null) {
            if (participants.get(0).getProfileImage().getImage() != null) {
               String profilePhoto = participants.get(0).getProfileImage().getImage();
               loadProfileImage(holder.firstAvatar, profilePhoto);
            }
         }

         if (participants.get(0).getUsername().equalsIgnoreCase(userMobileNumber)) {
            holder.firstNameText.setText(activity.getString(R.string.fmc_fmt_you));
         } else {
            holder.firstNameText.setText(participants.get(0).getDisplayName());
         }

         if (participants.get(1).getProfileImage() != null) {
            if (participants.get(1).getProfileImage().getImage() != null) {
               String profilePhoto = participants.get(1).getProfileImage().getImage();
               loadProfileImage(holder.secondAvatar, profilePhoto);
            }
         }

         if (participants.get(1).getUsername().equalsIgnoreCase(userMobileNumber)) {
            holder.secondNameText.setText(activity.getString(R.string.fmc_fmt_you));
         } else {
            holder.secondNameText.setText(participants.get(1).getDisplayName());
         }
      } else {
         if (participants.get(1).getProfileImage() != null) {
            if (participants.get(1).getProfileImage().getImage() != null) {
               String profilePhoto = participants.get(1).getProfileImage().getImage();
               loadProfileImage(holder.firstAvatar, profilePhoto);
            }
         }

         if (participants.get(1).getUsername().equalsIgnoreCase(userMobileNumber)) {
            holder.firstNameText.setText(activity.getString(R.string.fmc_fmt_you));
         } else {
            holder.firstNameText.setText(participants.get(1).getDisplayName());
         }

         if (participants.get(0).getProfileImage() != null) {
            if (participants.get(0).getProfileImage().getImage() != null) {
               String profilePhoto = participants.get(0).getProfileImage().getImage();
               loadProfileImage(holder.secondAvatar, profilePhoto);
            }
         }

         if (participants.get(0).getUsername().equalsIgnoreCase(userMobileNumber)) {
            holder.secondNameText.setText(activity.getString(R.string.fmc_fmt_you));
         } else {
            holder.secondNameText.setText(participants.get(0).getDisplayName());
         }
      }
   }

   /**
    * Puts followers 0 and 1 into the second and third avatars, and puts follower 2 into the fourth
    * avatar only when isThird is true. followers needs at least two entries, or three when isThird
    * is true. The fourth avatar is made visible here but never hidden, so callers hide it when
    * isThird is false.
    */
   public final void bindExtraFollowers(ExpandableHolder holder, boolean isThird) {
      holder.thirdAvatar.setVisibility(View.VISIBLE);
      if (followers.get(0).getProfileImage() != null) {
         if (followers.get(0).getProfileImage().getImage() != null) {
            String profilePhoto = followers.get(0).getProfileImage().getImage();
            loadProfileImage(holder.secondAvatar, profilePhoto);
         }
      }

      if (followers.get(1).getProfileImage() != null) {
         if (followers.get(1).getProfileImage().getImage() != null) {
            String profilePhoto = followers.get(1).getProfileImage().getImage();
            loadProfileImage(holder.thirdAvatar, profilePhoto);
         }
      }

      if (isThird) {
         holder.fourthAvatar.setVisibility(View.VISIBLE);
         if (followers.get(2).getProfileImage() != null) {
            if (followers.get(2).getProfileImage().getImage() != null) {
               String profilePhoto = followers.get(2).getProfileImage().getImage();
               loadProfileImage(holder.fourthAvatar, profilePhoto);
            }
         }
      }
   }

   /**
    * The image must not be null, which every caller checks first. An empty string, or one that
    * does not decode to a bitmap, gives the default profile image.
    */
   public static void loadProfileImage(CircularImageView avatarImage, String image) {
      if (!image.isEmpty()) {
         Bitmap bitmap = Util.convertBase64ToBitmap(image);
         if (bitmap != null) {
            avatarImage.setImageBitmap(bitmap);
         } else {
            avatarImage.setImageResource(R.drawable.ic_profile_default);
         }
      } else {
         avatarImage.setImageResource(R.drawable.ic_profile_default);
      }
   }
}
