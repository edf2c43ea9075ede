package com.torvirel.adrenox.tollchargeassist;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.torvirel.adrenox.AppRun;
import com.torvirel.adrenox.R;
import com.torvirel.adrenox.requestaccess.activities.HomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import backend.Backend;

/** Linking a FASTag account from home's menu: adding an account lists the issuing banks the backend serves. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class FasTagTest {

    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = AppRun.start();
    }

    @After
    public void tearDown() throws Exception {
        backend.stop();
    }

    @Test
    public void addingAnAccountListsTheFasTagBanks() throws Exception {
        HomeActivity home = AppRun.signIn();
        Activity link = AppRun.openFromMenu(home, R.string.toll_diary);
        link.findViewById(R.id.tv_add_account).performClick();
        Activity banks = AppRun.open(AppRun.next());

        assertTrue(AppRun.shows(banks, "City Bank FASTag"));
        assertTrue(AppRun.shows(banks, "Highway Bank FASTag"));
    }
}
