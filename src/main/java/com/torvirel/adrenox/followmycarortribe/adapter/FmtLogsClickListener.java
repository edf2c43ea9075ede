/*
 * Expands or collapses the follower section of one row in a logs list. One listener is created per
 * bound row and holds the adapter, holder, row position, context and response model. On click it
 * reads the row's item from the adapter's list at that position and the response's participant
 * count, then switches views through the holder's binding.
 */
package com.torvirel.adrenox.followmycarortribe.adapter;

import android.content.Context;
import android.view.View;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.databinding.FmtLogsChildBinding;
import com.torvirel.adrenox.followmycarortribe.models.FMTResponseDM;

public final class FmtLogsClickListener implements View.OnClickListener {
    public final FMTLogsRWAdapter adapter;
    public final LogsChildViewHolder holder;
    /**
     * Fixed when the listener is built, so a click looks up whatever the adapter's list holds at
     * this index at that moment.
     */
    public final int position;
    public final Context context;
    public final FMTResponseDM responseModel;

    public FmtLogsClickListener(FMTLogsRWAdapter adapter, LogsChildViewHolder holder, int position, Context context, FMTResponseDM responseModel){
        this.adapter=adapter;
        this.holder=holder;
        this.position=position;
        this.context=context;
        this.responseModel=responseModel;
    }

    // Toggles between the collapsed summary and the expanded follower list
    @Override
    public final void onClick(View it) {
        // The follower section's current visibility decides the direction: VISIBLE collapses the
        // row, while GONE or INVISIBLE expands it.
        int visibility = this.holder.binding.ltFollowerParent.getVisibility();
        FmtLogsChildBinding binding = this.holder.binding;
        if (visibility == View.VISIBLE) {
            binding.ltFollowerParent.setVisibility(View.GONE);
            // The leader row is shown again only for request type 0, so rows of other types keep
            // it hidden after collapsing.
            if (this.adapter.items.get(this.position).getRequestType().intValue() == 0) {
                binding.ltLeader.setVisibility(View.VISIBLE);
            }
            binding.flSmallIc.setVisibility(View.VISIBLE);
            binding.rcLogViewDetailsImg.setImageResource(R.drawable.ic_arrow_down);
            binding.rcLogUsersCount.setText(this.context.getString(R.string.users));
        } else {
            binding.ltLeader.setVisibility(View.GONE);
            binding.ltFollowerParent.setVisibility(View.VISIBLE);
            binding.flSmallIc.setVisibility(View.GONE);
            binding.rcLogViewDetailsImg.setImageResource(R.drawable.ic_arrow_up);
            binding.rcLogUsersCount.setText(this.context.getString(R.string.users));
            // Replaces the plain label set just before with the total-users format, filled with
            // the participant count as text; for example, three participants pass "3".
            binding.rcLogUsersCount.setText(String.format(this.context.getString(R.string.total_users),
                    "" + this.responseModel.getParticipants().size()));
        }
    }
}
