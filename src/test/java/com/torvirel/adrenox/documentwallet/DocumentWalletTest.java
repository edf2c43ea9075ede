package com.torvirel.adrenox.documentwallet;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;

import com.google.gson.JsonParser;
import com.torvirel.adrenox.AppRun;
import com.torvirel.adrenox.R;
import com.torvirel.adrenox.documentwallet.activities.DocumentWalletWelcomeScreen;
import com.torvirel.adrenox.requestaccess.activities.HomeActivity;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import backend.Backend;

/** The document wallet from home's menu: the tutorial, then the car's documents the backend keeps. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class DocumentWalletTest {

    private Backend backend;


    @Before
    public void setUp() throws Exception {
        backend = AppRun.start();
        // the user allows the photos and camera the wallet asks for
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.CAMERA);
    }

    @After
    public void tearDown() throws Exception {
        backend.stop();
    }

    @Test
    public void walletListsTheCarsDocumentsWithTheirExpiry() throws Exception {
        backend.data.add("documentsStore", JsonParser.parseString("{\"nextId\":2,\"documents\":{\"MA1EV601TEST00001/3\":"
                + "{\"id\":1,\"vehicleId\":\"MA1EV601TEST00001\",\"documentType\":3,\"title\":\"PUC\",\"expiryDate\":\"2030-05-01\"}}}"));
        HomeActivity home = AppRun.signIn();
        DocumentWalletWelcomeScreen welcome = (DocumentWalletWelcomeScreen) AppRun.openFromMenu(home, R.string.doc_title);
        welcome.viewPager.setCurrentItem(2);
        AppRun.idle(500);
        AppRun.tap(welcome, welcome.getString(R.string.doc_welcome_get_started));
        Activity list = AppRun.open(AppRun.next());

        assertTrue(AppRun.shows(list, "PUC"));
        assertTrue(AppRun.shows(list, "01 May 2030"));
        assertTrue(AppRun.shows(list, list.getString(R.string.text_expiring)));
    }
}
