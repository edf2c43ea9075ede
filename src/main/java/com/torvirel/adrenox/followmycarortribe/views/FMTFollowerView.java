/*
 * Follower status card built from layout_fmt_follower_view that styles its label, dot and car
 * images from a status code. Only the two-argument constructor inflates the binding. With the
 * other constructors, binding stays null and bindStatusView returns without doing anything.
 */
package com.torvirel.adrenox.followmycarortribe.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.databinding.LayoutFmtFollowerViewBinding;

public class FMTFollowerView extends ConstraintLayout {

    /**
     * Public so callers can reach the inflated views directly; null unless the view was built
     * through the two-argument constructor.
     */
    public LayoutFmtFollowerViewBinding binding;

    public FMTFollowerView(Context context) {
        super(context);
    }

    public FMTFollowerView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Inflated with attachToParent false and then added by addView, so the layout root sits as
        // a child of this ConstraintLayout.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
            R.layout.layout_fmt_follower_view,
            this,
            false
        );

        addView(binding.getRoot());

        // ivDots2 is shown instead of ivDots, so the ivDots images set in bindStatusView stay
        // hidden while ivDots remains GONE.
        binding.ivDots.setVisibility(GONE);
        binding.ivDots2.setVisibility(VISIBLE);

        binding.executePendingBindings();
    }

    public FMTFollowerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Sets the label text for any code, then picks one of three styles; a code outside -1, 0, 1,
     * 2, 4 and 5, such as 3, keeps whatever styling was applied before.
     */
    public void bindStatusView(final String followerStatus, final int statusType) {
        if (binding == null) {
            return;
        }

        binding.tvStatus.setText(followerStatus);

        if (statusType == -1) {
            binding.tvStatus.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.fmt_status_grey));
            binding.tvStatus.setTextColor(ContextCompat.getColor(getContext(), R.color.fmt_txt_stopped));
            binding.ivDots.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.fmt_stop_dot_leader));
            binding.ivCarImage.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_fmt_failed_car));
        } else if (statusType == 0) {
            binding.tvStatus.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.alert_dialog_button_gradient));
            binding.tvStatus.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
            binding.ivDots.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.fmt_inprogress_dot_leader));
            binding.ivCarImage.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.car_line_top_view));
        } else if (statusType == 1) {
            binding.tvStatus.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.fmt_status_green));
            binding.tvStatus.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
            binding.ivDots.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.fmt_connected_dot_leader));
            binding.ivCarImage.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_fmt_connected_car));
        } else if (statusType == 2 || statusType == 4 || statusType == 5) {
            binding.tvStatus.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.fmt_status_grey));
            binding.tvStatus.setTextColor(ContextCompat.getColor(getContext(), R.color.fmt_txt_stopped));
            binding.ivDots.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.fmt_stop_dot_leader));
            binding.ivCarImage.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_fmt_failed_car));
        }
    }
}
