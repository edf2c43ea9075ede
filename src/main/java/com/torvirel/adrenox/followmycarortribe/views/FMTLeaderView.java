/*
 * Leader status card built from layout_leader_view, with the status label hidden at construction.
 * Only the two-argument constructor inflates the binding, so views made through the other
 * constructors skip every bindStatusView call.
 */
package com.torvirel.adrenox.followmycarortribe.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.databinding.LayoutLeaderViewBinding;

public class FMTLeaderView extends ConstraintLayout {

    /**
     * Public handle to the inflated layout; null when the one- or three-argument constructor was
     * used.
     */
    public LayoutLeaderViewBinding binding;

    public FMTLeaderView(Context context) {
        super(context);
    }

    public FMTLeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Not attached on inflation; addView below puts the root inside this ConstraintLayout.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.layout_leader_view, this, false);

        addView(binding.getRoot());

        // The label starts GONE and nothing here shows it again, so text and colours set in
        // bindStatusView stay invisible unless a caller changes its visibility through binding.
        binding.tvStatus.setVisibility(GONE);

        binding.executePendingBindings();
    }

    public FMTLeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Text is set for every code. Codes -1, 2, 4 and 5 get grey with the stopped leader dot, 0
     * gets the gradient with the in-progress dot, and 1 gets green with the connected dot. Any
     * other code, such as 3, leaves the previous styling in place.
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
