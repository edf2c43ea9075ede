package com.torvirel.adrenox.journeyplanner.alarm.activity;

import android.app.NotificationManager;
import android.content.Context;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.os.Bundle;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.text.format.DateFormat;

import androidx.databinding.DataBindingUtil;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.common.activities.BaseActivity;
import com.torvirel.adrenox.common.thrillophilia.activities.ActivityEventObserver;
import com.torvirel.adrenox.databinding.ActivityAlarmBinding;
import com.torvirel.adrenox.journeyplanner.alarm.receiver.AlarmReceiver;
import com.torvirel.adrenox.journeyplanner.interfaces.OnJourneyPlanResponseListener;
import com.torvirel.adrenox.journeyplanner.models.AlarmData;
import com.torvirel.adrenox.journeyplanner.models.JourneyApiRequest;
import com.torvirel.adrenox.journeyplanner.viewmodel.JourneyPlannerViewModel;

/**
 * Full-screen journey reminder: rings the alarm sound and shows the journey and its time until
 * the user stops it, here or from the notification's stop action.
 */
public class AlarmActivity extends BaseActivity implements OnJourneyPlanResponseListener {

    // Id the reminder notification is posted under.
    private static final int NOTIFICATION_ID = 1;

    public ActivityAlarmBinding binding;
    // Static: the alarm receiver starts the sound and vibration with the notification, before
    // this screen exists, and stopping here must silence them.
    private static Ringtone ringtone;
    private static Vibrator vibrator;
    private static final long[] VIBRATION_PATTERN = {1000, 500, 1000, 500, 1000, 500};

    /** Rings the default alarm sound unless it is already ringing. */
    public static void startPlayingAlarm(Context context) {
        if (ringtone != null && ringtone.isPlaying()) {
            return;
        }
        ringtone = RingtoneManager.getRingtone(context, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM));
        if (ringtone != null) {
            ringtone.play();
        }
    }

    /** Vibrates in the notification's pattern, repeating until the alarm is stopped. */
    public static void startVibrate(Context context) {
        vibrator = context.getSystemService(Vibrator.class);
        if (vibrator != null && vibrator.hasVibrator()) {
            vibrator.vibrate(VibrationEffect.createWaveform(VIBRATION_PATTERN, 0));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_alarm);
        binding.setPreseneter(this);
        binding.setLifecycleOwner(this);
        // The notification's stop action opens this screen only to silence the alarm.
        if ("Stop".equals(getIntent().getAction())) {
            stopAlarm();
            return;
        }
        Bundle bundle = getIntent().getBundleExtra(AlarmReceiver.BUNDLE_EXTRA);
        AlarmData alarmData = bundle != null ? bundle.getParcelable("alarmKey") : null;
        if (alarmData != null) {
            binding.tvAlarmTimeForJourney.setText(
                    DateFormat.format("dd MMM yyyy, hh:mm a", alarmData.getAlarmTime()).toString());
            JourneyPlannerViewModel viewModel = MahindraApplication.getInstance()
                    .getViewModelFactoryInstance().createViewModel(this, JourneyPlannerViewModel.class);
            // Mode 5 of the observer writes the journey's source and destination into the hint.
            viewModel.getJourneyById(new JourneyApiRequest(alarmData.getJourneyId()), this)
                    .observe(this, new ActivityEventObserver(this, 5));
        }
        startPlayingAlarm(this);
    }

    public void stopAlarm() {
        if (ringtone != null && ringtone.isPlaying()) {
            ringtone.stop();
        }
        if (vibrator != null) {
            vibrator.cancel();
        }
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager != null) {
            notificationManager.cancel(NOTIFICATION_ID);
        }
        finish();
    }

    @Override
    public void onDestroy() {
        // Leaving the screen any other way must not leave the alarm ringing.
        if (ringtone != null && ringtone.isPlaying()) {
            ringtone.stop();
        }
        if (vibrator != null) {
            vibrator.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onJPSuccess() {
        hideLoadingBar();
    }

    @Override
    public void onFailure(String message) {
        hideLoadingBar();
    }
}
