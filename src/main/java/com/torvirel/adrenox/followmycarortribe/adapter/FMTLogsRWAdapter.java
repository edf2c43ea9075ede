/*
 * Lists session logs, one row per FMTResponseDM, and fills each row with an inflated user row per
 * participant, walked in reverse order. Under request type 0, every participant except the current
 * user rebuilds a single hidden leader row. Under type 1, every participant is added to the
 * follower list with a badge, status text, connection time and duration. Under both types, the
 * participant whose username matches the signed-in mobile number sets the row's you-are-leader or
 * you-are-follower label. The static binding adapters format the extra-count text and load Base64
 * profile images, and updateListView replaces the whole data set.
 */
package com.torvirel.adrenox.followmycarortribe.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.BindingAdapter;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.torvirel.adrenox.R;
import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.common.utils.DateAndTimeUtils;
import com.torvirel.adrenox.databinding.FmtLogsChildBinding;
import com.torvirel.adrenox.databinding.LayoutFmtUserLogBinding;
import com.torvirel.adrenox.followmycarortribe.models.FMTResponseDM;
import com.torvirel.adrenox.followmycarortribe.models.Participant;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class FMTLogsRWAdapter extends RecyclerView.Adapter<LogsChildViewHolder> {

    /**
     * Set on each inflated row binding so observable data in the row layout follows this owner's
     * lifecycle.
     */
    public final LifecycleOwner lifecycleOwner;
    /**
     * Changed only through updateListView, which clears this list and adds the passed elements.
     */
    public final ArrayList<FMTResponseDM> items = new ArrayList<>();

    public FMTLogsRWAdapter(LifecycleOwner lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;

    }

    /**
     * Values above 2 are reduced by 2, so 5 shows +3. Values of 2 or less are shown unchanged, so
     * 2 shows +2 and 0 shows +0.
     */
    @BindingAdapter({"setCount"})
    public static void setCount(TextView view, int number) {
        if (number > 2) {
            number = number - 2;
        }
        view.setText("+" + number);

    }

    @BindingAdapter({"setFollowerImage"})
    public static void setFollowerImage(ImageView view, String desc) {
        if (TextUtils.isEmpty(desc)) {
            view.setImageResource(R.drawable.user_pic_placeholder);
        } else {
            Glide.with(view.getContext()).load(Base64.decode(desc, Base64.DEFAULT))
                    .skipMemoryCache(true).centerCrop().circleCrop()
                    .diskCacheStrategy(DiskCacheStrategy.NONE).into(view);
        }

    }

    @NonNull
    @Override
    public LogsChildViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        FmtLogsChildBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.fmt_logs_child, parent, false);
        binding.setLifecycleOwner(lifecycleOwner);
        LogsChildViewHolder logsViewHolder = new LogsChildViewHolder(binding.getRoot());
        // The binding is kept on the holder so binding can reach the row's views without lookups.
        logsViewHolder.binding = binding;
        return logsViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull LogsChildViewHolder holder, int position) {

        int followerSize;
        FMTResponseDM logsDM = items.get(position);
        // A null entry returns early and leaves the reused row showing whatever it was last bound
        // to.
        if (items.get(position) == null || logsDM == null)
            return;
        // Relies on getParticipants returning a list, not null.
        if (!items.get(position).getParticipants().isEmpty()) {
            followerSize = items.get(position).getParticipants().size();
            // Index 1 is read only when there are more than two participants. With three
            // participants, the index 1 image fills rcLogUsersImg1. With four or more, the index 2
            // image is then loaded into that same view.
            if((followerSize > 2 && (items.get(position).getParticipants().get(1) != null) &&
                    (items.get(position).getParticipants().get(1)).getProfileImage()!=null &&
                    (items.get(position).getParticipants().get(1)).getProfileImage().getImage()!=null)){
                setFollowerImage(holder.binding.rcLogUsersImg1, items.get(position).getParticipants().get(1).getProfileImage().getImage());
            }
            if((followerSize > 3 && (items.get(position).getParticipants().get(2) != null) &&
                    (items.get(position).getParticipants().get(2)).getProfileImage()!=null &&
                    (items.get(position).getParticipants().get(2)).getProfileImage().getImage()!=null)){
                setFollowerImage(holder.binding.rcLogUsersImg1, items.get(position).getParticipants().get(2).getProfileImage().getImage());
            }
        }

        FmtLogsChildBinding viewBinding = holder.binding;
        viewBinding.setDataModel(logsDM);
        View view = viewBinding.getRoot();
        Context context = view.getContext();
        // Holders are reused, so user rows from an earlier binding must be removed before new ones
        // are added.
        if (viewBinding.ltFollowerParent.getChildCount() > 0){
            viewBinding.ltFollowerParent.removeAllViews();
        }
        for (Participant participant : logsDM.getParticipantsReverseOrder()) {

            // A fresh user row is inflated for each participant, but only request type 1 attaches
            // it.
            LayoutFmtUserLogBinding binding = LayoutFmtUserLogBinding.inflate((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE), null, false);

            String endTime = (logsDM.getEndsAt());
            String diff = "";

            // Duration is stopped minus connected time, or session end minus connected time when
            // not stopped. A null or zero connected time leaves it blank. For example, a 5,400,000
            // ms difference becomes 90 minutes before formatting.
            if (participant.getStoppedTime() != null && participant.getStoppedTime() != 0 &&
                    participant.getConnectedTime() != null && participant.getConnectedTime() != 0) {
                diff = "" + TimeUnit.MILLISECONDS.toMinutes(participant.getStoppedTime() - participant.getConnectedTime());
                diff = DateAndTimeUtils.formatHoursAndMinutes(diff);
            } else if (participant.getConnectedTime() != null && participant.getConnectedTime() != 0 &&
                    !TextUtils.isEmpty(endTime)) {
                diff = "" + TimeUnit.MILLISECONDS.toMinutes(Long.parseLong(endTime) - participant.getConnectedTime());
                diff = DateAndTimeUtils.formatHoursAndMinutes(diff);
            }

            binding.tvUserConnDuration.setText(diff);
            binding.tvFollowerName.setText(participant.getDisplayName());
            // Type 0 is the leader, 1 a follower
            binding.tvUserType.setText(participant.getType() != null && participant.getType() == 0 ?
                    context.getString(R.string.leader) : context.getString(R.string.follower));

            // A null or empty connectedVia becomes an empty name in the added-by text.
            String addBy = !TextUtils.isEmpty(participant.getConnectedVia()) ? participant.getConnectedVia():"";
            binding.tvUserAddedBy.setText(String.format(context.getString(R.string.add_by), addBy));

            // Type 0: the current user's entry only sets the header label and is skipped, and
            // every other participant rebuilds the leader row.
            if (logsDM.getRequestType() == 0) {
                if (participant.getUsername() != null &&
                        MahindraApplication.getInstance().getUserMobileNumber() != null &&
                        MahindraApplication.getInstance().getUserMobileNumber().equalsIgnoreCase(participant.getUsername())) {

                    // A null type does not count as follower here.
                    if (participant.getType() != null && participant.getType() == 1)
                        viewBinding.rcLogsType.setText(context.getString(R.string.you_are_follower));
                    else
                        viewBinding.rcLogsType.setText(context.getString(R.string.you_are_leader));
                    // The current user never gets a leader row here.
                    continue;
                }
                // Clearing first means only the last non-current participant in reverse order
                // remains in ltLeader.
                if (viewBinding.ltLeader.getChildCount() > 0) {
                    viewBinding.ltLeader.removeAllViews();
                }
                LayoutFmtUserLogBinding binding2 = LayoutFmtUserLogBinding.inflate((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE), null, false);
                binding2.bottomDivider.setVisibility(View.GONE);
                binding2.tvUserAddedBy.setVisibility(View.INVISIBLE);
                binding2.tvUserConnOn.setVisibility(View.INVISIBLE);
                binding2.tvUserConnDateTime.setVisibility(View.INVISIBLE);
                binding2.tvUserConnDuration.setVisibility(View.INVISIBLE);
                binding2.tvFollowerName.setText(participant.getDisplayName());
                binding2.tvUserType.setText(context.getString(participant.getType() != null && participant.getType() == 0 ?
                        R.string.leader : R.string.follower));
                binding2.tvUserType.setBackgroundResource(participant.getType() != null && participant.getType() == 0 ? R.drawable.fmt_status_blue : R.drawable.fmt_status_purple);
                if (participant.getProfileImage() != null && participant.getProfileImage().getImage() != null) {
                    Glide.with(binding2.ivFollowerImage.getContext()).load(Base64.decode(participant.getProfileImage().getImage(), Base64.DEFAULT))
                            .skipMemoryCache(true).centerCrop().circleCrop()
                            .diskCacheStrategy(DiskCacheStrategy.NONE).into(binding2.ivFollowerImage);
                } else {
                    binding2.ivFollowerImage.setImageResource(R.drawable.user_pic_placeholder);
                }
                viewBinding.ltLeader.addView(binding2.getRoot());
                // The leader container stays hidden even after it is filled.
                viewBinding.ltLeader.setVisibility(View.GONE);
            } else if (logsDM.getRequestType() == 1) {
                if (participant.getUsername() != null &&
                        MahindraApplication.getInstance().getUserMobileNumber() != null &&
                        MahindraApplication.getInstance().getUserMobileNumber().equalsIgnoreCase(participant.getUsername())) {

                    if (participant.getType() != null && participant.getType() == 1)
                        viewBinding.rcLogsType.setText(context.getString(R.string.you_are_follower));
                    else
                        viewBinding.rcLogsType.setText(context.getString(R.string.you_are_leader));
                }
                // Type 0 gets the blue badge with connection details hidden. Every other type,
                // including null, gets the purple badge with details shown.
                if (participant.getType() != null && participant.getType() == 0) {

                    binding.tvUserType.setBackground(ContextCompat.getDrawable(context, R.drawable.fmt_status_blue));
                    binding.tvUserAddedBy.setVisibility(View.INVISIBLE);
                    binding.tvUserConnOn.setVisibility(View.INVISIBLE);
                    binding.tvUserConnDateTime.setVisibility(View.INVISIBLE);
                    binding.tvUserConnDuration.setVisibility(View.INVISIBLE);

                } else {
                    binding.tvUserType.setBackground(ContextCompat.getDrawable(context, R.drawable.fmt_status_purple));
                    binding.tvUserAddedBy.setVisibility(View.VISIBLE);
                    binding.tvUserConnOn.setVisibility(View.VISIBLE);
                    binding.tvUserConnDateTime.setVisibility(View.VISIBLE);
                    binding.tvUserConnDuration.setVisibility(View.VISIBLE);
                }
                String message = "";

                // Status 2 with a non-empty stopped-by name shows who stopped the session. Other
                // codes map to fixed strings, and an unlisted code such as 3 leaves the message
                // empty.
                if (participant.getStatus() == 2
                        && participant.getStoppedBy() !=null && !TextUtils.isEmpty(participant.getStoppedBy())) {
                    message = String.format(context.getString(R.string.fmt_stopped_by), participant.getStoppedBy());
                } else {

                    switch (participant.getStatus()) {
                        case -1:
                            message = context.getString(R.string.fmt_rejected);
                            break;
                        case 0:
                            message = context.getString(R.string.fmt_in_progress);
                            break;
                        case 1:
                            message = context.getString(R.string.fmt_connected);
                            break;
                        case 4:
                            message = context.getString(R.string.failed);
                            break;
                        case 5:
                            message = context.getString(R.string.fmt_timed_out);
                            break;
                        case 2:
                            message = context.getString(R.string.fmt_stopped);
                            break;
                    }
                }

                binding.tvUserConnOn.setText(message);
                // A null or zero connected time is passed as null to the date formatter.
                binding.tvUserConnDateTime.setText(DateAndTimeUtils.getTimestampToDate(
                        participant.getConnectedTime() != null && participant.getConnectedTime() != 0 ? "" + participant.getConnectedTime() : null, "dd MMM yyyy hh:mm a"));

                if (participant.getProfileImage() != null && participant.getProfileImage().getImage()!=null ) {
                    Glide.with(binding.ivFollowerImage.getContext()).load(Base64.decode(participant.getProfileImage().getImage(), Base64.DEFAULT))
                            .skipMemoryCache(true).centerCrop().circleCrop()
                            .diskCacheStrategy(DiskCacheStrategy.NONE).into(binding.ivFollowerImage);
                } else {
                    binding.ivFollowerImage.setImageResource(R.drawable.user_pic_placeholder);
                }
                // Rows are added in the reversed participant order.
                viewBinding.ltFollowerParent.addView(binding.getRoot());
            }
        }

        // Applies the pending setDataModel binding at once, so the row's bound views are current
        // before it is laid out rather than on a later frame.
        viewBinding.executePendingBindings();

        FmtLogsChildBinding dataBinding = holder.binding;
        View view2 = dataBinding.getRoot();
        Context context2 = view2.getContext();
        // The click listener receives this adapter, the holder, the position at bind time and the
        // bound model.
        dataBinding.rcLogViewDetails.setOnClickListener(new FmtLogsClickListener(this,holder,position,context2,logsDM));

    }

    /**
     * A null list empties the adapter. notifyDataSetChanged then rebinds every row, since no finer
     * change events are sent.
     */
    public void updateListView(List<FMTResponseDM> items) {
        this.items.clear();
        if (items != null) {
            this.items.addAll(items);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
