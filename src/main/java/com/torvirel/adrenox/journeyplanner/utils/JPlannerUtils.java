/*
 * Journey-planner helpers that share no state except one static MediaPlayer. They cover a
 * buffer-time preference read clamped to at least 1, a case-insensitive airport check over
 * waypoint names, and an alarm starter that keeps its looping player in that static field so the
 * next start can release it first.
 */
package com.torvirel.adrenox.journeyplanner.utils;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;

import com.torvirel.adrenox.common.preferences.MahindraPreference;
import com.torvirel.adrenox.common.preferences.PreferenceException;
import com.torvirel.adrenox.journeyplanner.models.Waypoint;

import java.io.IOException;
import java.util.List;

public class JPlannerUtils {

    /**
     * Ten display labels in ascending order, "01 Hours" through "10 Hours".
     */
    public static final String[] BUFFER_TIME = {
            "01 Hours",
            "02 Hours",
            "03 Hours",
            "04 Hours",
            "05 Hours",
            "06 Hours",
            "07 Hours",
            "08 Hours",
            "09 Hours",
            "10 Hours"
    };



    /**
     * Returns the stored long for preferencesKey but never less than 1: a stored 0 or -3 gives 1,
     * a stored 4 gives 4, and a PreferenceException is printed and also gives 1.
     */
    public static long getJourneyReminderAndReassessmentBufferTimePref(Context context, String preferencesKey) {
        long bufferTime = 1;
        try {
            long storedBufferTime = MahindraPreference.getInstance().getLong(context, preferencesKey);
            bufferTime = (storedBufferTime >= 1) ? storedBufferTime : 1;
        } catch (PreferenceException e) {
            e.printStackTrace();
        }
        return bufferTime;
    }

    public static boolean hasAirportJourney(List<Waypoint> wayPoints) {

        // Null waypoints and null names are skipped, and an empty list returns false; a null list
        // throws NullPointerException from the loop.
        for (Waypoint name : wayPoints) {
            if (name != null && name.getName() != null && name.getName().toLowerCase().contains("airport")) {
                return true;
            }
        }

        return false;
    }

    private static MediaPlayer sAlarmPlayer;

    /**
     * Plays the default ringtone on the alarm stream, looping; the player is kept here and
     * released when the alarm is started again.
     */
    public static void startPlayingAlarm(Context context) {
        // Releasing any earlier player first keeps at most one looping alarm at a time.
        if (sAlarmPlayer != null) {
            sAlarmPlayer.release();
            sAlarmPlayer = null;
        }

        RingtoneManager manager = new RingtoneManager(context);
        manager.setType(RingtoneManager.TYPE_ALARM);
        Uri defaultRingtone = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE);
        final AudioManager audio = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        //setting the volume to alarm
        audio.setStreamVolume(AudioManager.STREAM_ALARM, 6, 0);
        MediaPlayer player = new MediaPlayer();
        try {
            player.setDataSource(context, defaultRingtone);
            player.setAudioStreamType(AudioManager.STREAM_ALARM);
            player.prepare();
            player.start();
            player.setLooping(true);
            sAlarmPlayer = player;

        } catch (IOException e) {
            // On failure the new player is released and the static field stays null, since it was
            // cleared above.
            e.printStackTrace();
            player.release();
        }
    }
}
