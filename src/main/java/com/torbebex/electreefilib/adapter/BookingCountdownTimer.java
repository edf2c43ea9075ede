/*
 * Drives the countdown in one booking row, ticking every second and rewriting the holder's label,
 * text and colour. The status string picks the layout: "starts" is orange under an hour and green
 * otherwise, "expires" is red and shows minutes only, and any other value is shown as "Ends In"
 * with hours and minutes. When the count ends, the whole timer layout is hidden.
 */
package com.torbebex.electreefilib.adapter;

import android.annotation.SuppressLint;
import android.os.CountDownTimer;
import android.view.View;

import com.torbebex.electreefilib.R;

import java.util.concurrent.TimeUnit;

import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static java.util.concurrent.TimeUnit.SECONDS;

public final class BookingCountdownTimer extends CountDownTimer {
    public final ChargingBookingListAdapter adapter;
    public final String status;
    public final ChargingBookingListAdapter.ViewHolder holder;

    public BookingCountdownTimer(ChargingBookingListAdapter adapter,
                                 long futureMillis, String status,
                                 ChargingBookingListAdapter.ViewHolder holder) {
        super(futureMillis, 1000);
        this.adapter = adapter;
        this.status = status;
        this.holder = holder;
    }

    @Override
    public final void onFinish() {
        try {
            status.equalsIgnoreCase("starts");
            holder.timerLayout.setVisibility(View.INVISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    @SuppressLint("SetTextI18n")
    public final void onTick(long millisUntilFinished) {
        // A remainder under a minute is raised to 60000 ms, so the last minute still shows 1
        // minute rather than 0. For example, 30000 ms becomes 60000, which the "starts" branch
        // prints as "01 mins".
        if (millisUntilFinished < 60 * 1000 && millisUntilFinished > 0) {
            millisUntilFinished = 60 * 1000;
        }
        if (status.equalsIgnoreCase("starts")) {
            holder.timerLabel.setText(adapter.context.getResources().getString(R.string.starts_in));
            if (millisUntilFinished < 3600000) {
                holder.timer.setTextColor(adapter.context.getResources().getColor(R.color.price_organe_code, null));
                holder.timer.setText(String.format("%02d mins",
                        MILLISECONDS.toMinutes(millisUntilFinished) - SECONDS.toHours(MILLISECONDS.toMinutes(millisUntilFinished))));
            } else {
                // At an hour or more only whole hours are shown. For example, 7200000 ms gives
                // toHours 2 and SECONDS.toHours(120) 0, printed as "02 hrs".
                holder.timer.setTextColor(adapter.context.getResources().getColor(R.color.green, null));
                holder.timer.setText(String.format("%02d hrs",
                        MILLISECONDS.toHours(millisUntilFinished) - SECONDS.toHours(MILLISECONDS.toMinutes(millisUntilFinished))));

            }
        } else if (status.equalsIgnoreCase("expires")) {
            holder.timerLabel.setText(adapter.context.getResources().getString(R.string.expires_in));
            String.valueOf(millisUntilFinished);
            // Because of the clamp above, every remainder of a minute or less lands here. Longer
            // ones add a minute before converting, so 90000 ms becomes 150000 and prints as " 2
            // mins".
            if (millisUntilFinished <= 60 * 1000) {
                holder.timer.setText("1" + " mins");
            } else {
                holder.timer.setText(String.format("%2d mins",
                        MILLISECONDS.toMinutes(millisUntilFinished + 60 * 1000) - SECONDS.toHours(MILLISECONDS.toMinutes(millisUntilFinished + 60 * 1000))));
            }
            holder.timer.setTextColor(adapter.context.getResources().getColor(R.color.red, null));

        } else {
            holder.timerLabel.setText("Ends In");
            holder.timer.setTextColor(adapter.context.getResources().getColor(R.color.price_organe_code, null));
            // From an hour up, both parts are shown. For example, 5400000 ms gives 1 hour and 90 -
            // 60 = 30 minutes, printed as " 1 hrs 30 mins".
            if (millisUntilFinished >= 3600000) {
                holder.timer.setText(String.format("%2d hrs %02d mins",
                        MILLISECONDS.toHours(millisUntilFinished),
                        MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(MILLISECONDS.toHours(millisUntilFinished))));
            } else {
                holder.timer.setText(String.format("%02d mins",
                        MILLISECONDS.toMinutes(millisUntilFinished) - SECONDS.toHours(MILLISECONDS.toMinutes(millisUntilFinished))));
            }
        }
    }
}
