/*
 * Starts a backend for each test, puts the saved-clips adapter with two clips into a RecyclerView
 * on a bare activity, and removes the first clip. It then taps the play icon of the row now at
 * position 0 and expects the adapter to record position 0, the clip that row now shows. The media
 * player is released at the end.
 */
package com.torvirel.adrenox.emotionalsafetyalert;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvirel.adrenox.AppRun;
import com.torvirel.adrenox.emotionalsafetyalert.adapter.AudioFileViewHolder;
import com.torvirel.adrenox.emotionalsafetyalert.adapter.ESAudioFilesAdapter;
import com.torvirel.adrenox.emotionalsafetyalert.response.ESASaveAudioData;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import backend.Backend;

/**
 * The emotional-safety screen's list of saved clips: a clip removed from the list leaves the rows
 * below it acting on their own clips.
 */
@RunWith(RobolectricTestRunner.class)
public class ESAudioFilesAdapterTest {

    private Backend backend;

    @Before
    public void setUp() throws Exception {
        // Each test starts its own backend through AppRun, and tearDown stops it, so no backend
        // outlives its test.
        backend = AppRun.start();
    }

    @After
    public void tearDown() throws Exception {
        backend.stop();
    }

    @Test
    public void theRowBelowARemovedClipPlaysItsOwnClip() {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        List<ESASaveAudioData> clips = new ArrayList<>(Arrays.asList(
                new ESASaveAudioData(1, "first.m4a", 0, "first.m4a"),
                new ESASaveAudioData(2, "second.m4a", 0, "second.m4a")));
        ESAudioFilesAdapter adapter = new ESAudioFilesAdapter(screen, clips);
        RecyclerView list = new RecyclerView(screen);
        list.setLayoutManager(new LinearLayoutManager(screen));
        list.setAdapter(adapter);
        screen.setContentView(list);
        // Lets the list lay out and bind both rows before the removal, so there are view holders
        // to shift.
        AppRun.idle(500);

        adapter.removeAudio(0);
        // Gives the removal's change and rebind time to settle before the row at position 0 is
        // looked up.
        AppRun.idle(1000);
        ((AudioFileViewHolder) list.findViewHolderForAdapterPosition(0)).playPauseIcon.performClick();
        assertEquals(0, adapter.playingPosition);
        // Releases the player the click started so it does not outlive the test.
        adapter.releaseMediaPlayer();
    }
}
