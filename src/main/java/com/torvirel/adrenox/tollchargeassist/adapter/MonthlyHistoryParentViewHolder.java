/*
 * Binds the header row of one month in the toll history list and animates its arrow as the group
 * opens and closes. bind converts the month's UTC start timestamp to a short month-and-year label
 * in the device's zone and shows the month's total. onExpansionToggled plays a half-turn
 * animation, while setExpanded sets the arrow angle directly without animating.
 */
package com.torvirel.adrenox.tollchargeassist.adapter;

import android.view.View;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.tollchargeassist.model.Monthly;
import com.torvirel.adrenox.tripsummary.util.custom.ParentViewHolder;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public final class MonthlyHistoryParentViewHolder extends ParentViewHolder {
    public final ImageView arrowView;
    public final TextView monthView;
    public final TextView amountView;

    public MonthlyHistoryParentViewHolder(View itemView) {
        super(itemView);
        arrowView = (ImageView) itemView.findViewById(R.id.iv_down_arrow);
        monthView = (TextView) itemView.findViewById(R.id.tv_month);
        amountView = (TextView) itemView.findViewById(R.id.tv_amount);
    }

    public final void bind(Monthly monthly) {
        String monthDate = "--";
        // Both the start of month and the total must be present. Otherwise neither view is
        // updated.
        if (monthly != null && monthly.getStartOfMonth() != null && monthly.getTotalAmount() != null) {
            if (monthly.getStartOfMonth() != null) {
                DateFormat utcFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);
                // The timestamp is read as UTC and printed in the device zone. So a month starting
                // at midnight UTC can show as the previous month on devices west of UTC.
                utcFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                DateFormat currentTZFormat = new SimpleDateFormat("MMM yyyy", Locale.ENGLISH);
                currentTZFormat.setTimeZone(TimeZone.getDefault());
                try {
                    Date date = utcFormat.parse(monthly.getStartOfMonth());
                    // A parse failure is swallowed and the label stays --.
                    monthDate = currentTZFormat.format(date);
                } catch (ParseException e) {
                }
            }
            this.monthView.setText(monthDate);
            this.amountView.setText("" + monthly.getTotalAmount());
        }
    }

    @Override
    public final void onExpansionToggled(boolean expanded) {
        super.onExpansionToggled(expanded);
        RotateAnimation rotateAnimation;
        if (expanded) {
            // The constant 1 is Animation.RELATIVE_TO_SELF, so the 0.5 pivots rotate around the
            // arrow's centre. Both branches end at 0 degrees, and setFillAfter keeps that final
            // frame.
            rotateAnimation = new RotateAnimation(180.0F, 0.0F, 1, 0.5F, 1, 0.5F);
        } else {
            rotateAnimation = new RotateAnimation(-180.0F, 0.0F, 1, 0.5F, 1, 0.5F);
        }
        rotateAnimation.setDuration(200);
        rotateAnimation.setFillAfter(true);
        this.arrowView.startAnimation(rotateAnimation);
    }

    @Override
    public final void setExpanded(boolean expaned) {
        super.setExpanded(expaned);
        if (expaned) {
            this.arrowView.setRotation(180F);
        } else {
            this.arrowView.setRotation(0.0F);
        }

    }
}
