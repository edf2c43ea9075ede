/*
 * Shows a red "expires in" countdown in a booking row, ticking every second and hiding the timer
 * layout when it finishes. The text is computed from remainingMillis, which is set once in the
 * constructor, rather than from millisUntilFinished, so every tick writes the same minute count.
 */
package com.torbebex.electreefilib.adapter;

import android.annotation.SuppressLint;
import android.os.CountDownTimer;
import android.view.View;

import com.torbebex.electreefilib.R;

import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static java.util.concurrent.TimeUnit.SECONDS;

//countdown showing the booking's expiry time
public final class ExpiryCountdownTimer extends CountDownTimer {
    public final ChargingBookingListAdapter adapter;
    public final ChargingBookingListAdapter.ViewHolder holder;
    /**
     * The remaining time used for the displayed minutes; it is fixed for the life of this timer.
     */
    public final long remainingMillis;

    public ExpiryCountdownTimer(ChargingBookingListAdapter adapter, long futureMillis,
                                ChargingBookingListAdapter.ViewHolder holder, long remainingMillis) {
        super(futureMillis, 1000);
        this.adapter = adapter;
        this.holder = holder;
        this.remainingMillis = remainingMillis;
    }

    @Override
    public final void onFinish() {
        try {
            holder.timerLayout.setVisibility(View.INVISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    @SuppressLint("SetTextI18n")
    public final void onTick(long millisUntilFinished) {
        holder.timerLabel.setText(adapter.context.getResources().getString(R.string.expires_in));
        long endDate = (remainingMillis + 60 * 1000);
        String s = String.valueOf(endDate);
        // Under a minute shows "1 mins". Otherwise a minute is added before converting: for
        // example, 150000 ms becomes 210000, giving 3 minutes and the text " 3 mins". Exactly
        // 60000 ms takes the second path and shows " 2 mins".
        if (remainingMillis < 60 * 1000) {
            holder.timer.setText("1" + " mins");
        } else {
            holder.timer.setText(String.format("%2d mins",
                    MILLISECONDS.toMinutes(remainingMillis + 60 * 1000) - SECONDS.toHours(MILLISECONDS.toMinutes(remainingMillis + 60 * 1000))));
        }
        holder.timer.setTextColor(adapter.context.getResources().getColor(R.color.red, null));
    }
}
