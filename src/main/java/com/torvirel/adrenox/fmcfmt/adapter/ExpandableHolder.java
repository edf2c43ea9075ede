/*
 * Holds the views of a row that switches between a collapsed and an expanded layout, plus avatars,
 * name and role texts and a nested member list shown inside it. Every field starts null and is
 * filled by the code that creates the holder. The holder is also a click listener: onClick
 * compares the clicked view's id with the down-arrow and up-arrow ids and swaps which of the two
 * layouts is visible.
 */
package com.torvirel.adrenox.fmcfmt.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.common.views.CircularImageView;

public final class ExpandableHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public CircularImageView verticalLeaderAvatar;
    public ConstraintLayout cardLayout;
    public ImageView chevronIcon;
    public TextView detailText;

    public View expandedView;
    public View collapsedView;

    public TextView titleText;
    public TextView subtitleText;
    public ImageView statusIcon;
    public TextView headerText;
    public ImageView arrowIcon;
    public CircularImageView firstAvatar;
    public CircularImageView secondAvatar;
    public CircularImageView thirdAvatar;
    public CircularImageView fourthAvatar;
    public TextView firstNameText;
    public TextView secondNameText;
    public TextView thirdNameText;
    public TextView moreCountText;
    public TextView firstRoleText;
    public ImageView moreIcon;
    public RecyclerView memberList;

    public ExpandableHolder(View view) {
        super(view);
    }

    @Override
    public void onClick(View view) {
        View expandedView = this.expandedView;
        View collapsedView = this.collapsedView;
        if (view.getId() == R.id.iv_down_arrow) {
            collapsedView.setVisibility(View.GONE);
            expandedView.setVisibility(View.VISIBLE);
        } else if (view.getId() == R.id.iv_up_arrow) {
            collapsedView.setVisibility(View.VISIBLE);
            expandedView.setVisibility(View.GONE);
        }
    }
}
