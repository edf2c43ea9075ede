package com.torvirel.adrenox.wear;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.torvirel.adrenox.AppRun;
import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.home.activities.SyncWearActivity;

import org.junit.Test;
import org.junit.experimental.categories.Category;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The watch rests on the phone's sign-in: with the phone signed out it asks for one there, then closes. */
@RunWith(RobolectricTestRunner.class)
@Category(OnTheWatch.class)
public class WatchSignInTest {

    @Test
    public void withThePhoneSignedOutTheWatchAsksToSignInOnThePhone() throws Exception {
        MahindraApplication.sendDataToWear("");
        Activity sync = Robolectric.buildActivity(SyncWearActivity.class).setup().get();
        assertTrue(AppRun.shows(sync, "Please sign in on your phone"));
        assertTrue(AppRun.waitUntil(sync::isFinishing));
    }
}
