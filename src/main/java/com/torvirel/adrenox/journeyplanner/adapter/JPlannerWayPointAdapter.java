/*
 * Shows a journey's waypoints as a vertical list: a start row, an end row, and middle rows between
 * them, each built from its own layout. getItemViewType chooses the layout by position. Each
 * layout holds only some of the views, so the holder and the bind step check every view for null
 * to see which kind of row they have. Clicks go to the context, when it implements
 * OnWayPointClickListener: add a waypoint, choose the start or the destination, or delete a middle
 * waypoint. The holder removes a deleted waypoint from the shared list itself before reporting it.
 */
package com.torvirel.adrenox.journeyplanner.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.alerts.activity.AlertViewHelper;
import com.torvirel.adrenox.common.utils.Util;
import com.torvirel.adrenox.journeyplanner.models.Waypoint;

import java.util.List;

public class JPlannerWayPointAdapter extends RecyclerView.Adapter<JPlannerWayPointAdapter.WayPointHolder>
{
    /**
     * The list passed in, used directly; the holder removes deleted waypoints from it.
     */
    public final List wayPoints;
    /**
     * Set only when the context implements OnWayPointClickListener.
     */
    public OnWayPointClickListener clickListener;

    public JPlannerWayPointAdapter(Context context, List<Waypoint> wayPoints)
    {
        this.wayPoints = wayPoints;

        if (context instanceof OnWayPointClickListener)
        {
            clickListener = (OnWayPointClickListener) context;
        }
    }

    @NonNull
    @Override
    public JPlannerWayPointAdapter.WayPointHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        // The view type comes from getItemViewType: 1 is the start row, 2 a middle row, 3 the end
        // row.
        if (viewType == 1)
        {
            View view = AlertViewHelper.inflateLayout(parent, R.layout.item_start_way_point,
                                      parent, false);
            return new JPlannerWayPointAdapter.WayPointHolder(view);
        }
        else if (viewType == 2)
        {
            View view = AlertViewHelper.inflateLayout(parent, R.layout.item_way_point_middle,
                                      parent, false);
            return new JPlannerWayPointAdapter.WayPointHolder(view);
        }
        else if (viewType == 3)
        {
            View view = AlertViewHelper.inflateLayout(parent, R.layout.item_end_way_point,
                                      parent, false);
            return new JPlannerWayPointAdapter.WayPointHolder(view);
        }
        else
        {
            // Any other view type is rejected by throwing.
            throw new RuntimeException("The type has to be ");
        }
    }

    @Override
    public void onBindViewHolder(@NonNull JPlannerWayPointAdapter.WayPointHolder holder, int position)
    {
        // The two model checks in Util swap in a model-specific gradient background; for other
        // models the layout's own background stays. Only layouts present in this row are non-null,
        // so just those are changed.
        if (Util.isS237Model())
        {
            if (holder.startLayout != null)
            {
                holder.startLayout.setBackgroundResource(R.drawable.gradient_bg_xuv400);
            }
            if (holder.middleLayout != null)
            {
                holder.middleLayout.setBackgroundResource(R.drawable.gradient_bg_xuv400);
            }
            if (holder.endLayout != null)
            {
                holder.endLayout.setBackgroundResource(R.drawable.gradient_bg_xuv400);
            }

        }
        else if (Util.isS220_W502Model())
        {
            if (holder.startLayout != null)
            {
                holder.startLayout.setBackgroundResource(R.drawable.gradient_bg_s220);
            }
            if (holder.middleLayout != null)
            {
                holder.middleLayout.setBackgroundResource(R.drawable.gradient_bg_s220);
            }
            if (holder.endLayout != null)
            {
                holder.endLayout.setBackgroundResource(R.drawable.gradient_bg_s220);
            }
        }
        // Only the name views present in this row's layout are filled; all of them show the
        // waypoint at this position.
        if (holder.startNameText != null)
        {
            holder.startNameText.setText(((Waypoint) wayPoints.get(position)).getName());
        }
        if (holder.endNameText != null)
        {
            holder.endNameText.setText(((Waypoint) wayPoints.get(position)).getName());
        }
        if (holder.middleNameText != null)
        {
            holder.middleNameText.setText(((Waypoint) wayPoints.get(position)).getName());
        }
    }

    @Override
    public int getItemCount()
    {
        return wayPoints.size();
    }

    // 1 = start point, 3 = end point, 2 = intermediate way point
    @Override
    public int getItemViewType(int position)
    {
        // Position 0 is tested first, so a single waypoint is drawn as a start row. With two
        // waypoints, position 1 equals size - 1 and becomes the end row; middle rows appear only
        // from three waypoints on.
        if (position == 0)
        {
            return 1;
        }
        else if (position == wayPoints.size() - 1)
        {
            return 3;
        }
        else
        {
            return 2;
        }
    }

    /**
     * Implemented by the context to handle the row actions that the holder forwards.
     */
    public interface OnWayPointClickListener
    {
        void onWayPointRemoved(int position);

        void addWayPoint();

        void onStartDestinationAdd(boolean isStart);
    }

    /**
     * An inner, non-static class, so it can use the enclosing adapter's wayPoints, clickListener
     * and notify methods.
     */
    public class WayPointHolder extends RecyclerView.ViewHolder implements View.OnClickListener
    {
        public final View startLayout;
        public final View middleLayout;
        public final View endLayout;
        public final TextView startNameText;
        public final TextView endNameText;
        public final TextView middleNameText;

        public WayPointHolder(View itemView)
        {
            super(itemView);
            // findViewById returns null for ids missing from the inflated layout, so which of
            // these fields are set shows the kind of row.
            startLayout = itemView.findViewById(R.id.start_wayPoint_layout);
            middleLayout = itemView.findViewById(R.id.middle_wayPoint_layout);
            endLayout = itemView.findViewById(R.id.end_wayPoint_layout);
            ImageView addWayPointButton = itemView.findViewById(R.id.ivAddWayPoint);
            if (addWayPointButton != null)
            {
                addWayPointButton.setOnClickListener(this);
            }
            startNameText = itemView.findViewById(R.id.tvStartPointName);
            if (startNameText != null)
            {
                startNameText.setOnClickListener(this);
            }
            endNameText = itemView.findViewById(R.id.tvEndPointName);
            if (endNameText != null)
            {
                endNameText.setOnClickListener(this);
            }
            middleNameText = itemView.findViewById(R.id.tvMiddlePointName);
            if (middleNameText != null)
            {
                middleNameText.setOnClickListener(this);
            }
            ImageView deleteWayPointButton = itemView.findViewById(R.id.ivMiddleWayPointDelete);
            if (deleteWayPointButton != null)
            {
                deleteWayPointButton.setOnClickListener(this);
            }
        }

        @Override
        public void onClick(View v)
        {
            // Read at click time, so it matches the row's current place after earlier insertions
            // or removals.
            int apPostion = getAdapterPosition();
            switch (v.getId())
            {
                case R.id.ivMiddleWayPointDelete:
                    try
                    {
                        // The size check skips the removal when the position is past the end of
                        // the list.
                        if (wayPoints.size() > apPostion)
                        {
                            wayPoints.remove(apPostion);
                        }
                        // The first row is rebound together with the removal of the deleted row.
                        notifyItemChanged(0);
                        notifyItemRemoved(apPostion);
                        // The listener is told after the adapter has updated. Any exception in
                        // these steps, including a null clickListener, is swallowed.
                        clickListener.onWayPointRemoved(apPostion);
                    }
                    catch (Exception ignored)
                    {
                    }

                    break;
                // The add, start-name and end-name clicks are only forwarded; the list is not
                // changed here.
                case R.id.ivAddWayPoint:
                    clickListener.addWayPoint();
                    break;
                case R.id.tvStartPointName:
                    clickListener.onStartDestinationAdd(true);
                    break;
                case R.id.tvEndPointName:
                    clickListener.onStartDestinationAdd(false);
                    break;
            }

        }
    }
}
