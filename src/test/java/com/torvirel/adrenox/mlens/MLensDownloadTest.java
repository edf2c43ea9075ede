package com.torvirel.adrenox.mlens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.torvirel.adrenox.AppRun;
import com.torvirel.adrenox.R;
import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.mlens.utils.MlensUtils;
import com.torvirel.adrenox.mlens.views.MLensCameraActivity;
import com.torvirel.adrenox.requestaccess.activities.HomeActivity;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

/**
 * The AR manual from home's menu: the car variant's pack is downloaded, unpacked and handed to the
 * camera, which lists its tell-tales; a pack the phone has as current is not fetched again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class MLensDownloadTest {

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
    public void packIsDownloadedAndTheCameraGetsItsModel() throws Exception {
        HomeActivity home = AppRun.signIn();
        AppRun.openFromMenu(home, R.string.menu_item_mlens);
        Intent camera = AppRun.next();

        assertEquals(MLensCameraActivity.class.getName(), camera.getComponent().getClassName());
        File model = new File(camera.getStringExtra(MlensUtils.MLENS_TFLITE_PATH));
        assertTrue(model.getPath(), model.isFile());
        assertTrue(new File(camera.getStringExtra(MlensUtils.MLENS_JSON_PATH)).isFile());
        // with the camera allowed, the screen lists the tell-tales of the pack's mapping
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Activity lens = AppRun.open(camera);
        assertTrue(AppRun.shows(lens, "Steering wheel"));
    }

    @Test
    public void currentPackNeverUnpackedHereIsNotFound() throws Exception {
        HomeActivity home = AppRun.signIn();
        // the phone has the pack's date but its files are gone
        home.getSharedPreferences("MLensPreferences", Context.MODE_PRIVATE).edit()
                .putString(MahindraApplication.getInstance().getModel() + "uploadedAt", "2025-06-01 10:00:00").commit();
        Activity download = AppRun.openFromMenu(home, R.string.menu_item_mlens);

        assertTrue(AppRun.waitUntil(download::isFinishing));
        assertEquals("MLENS SDK Not found", ShadowToast.getTextOfLatestToast());
        assertFalse(backend.received.stream().anyMatch(r -> r.getRequestLine().contains("genPresignedUrlForDownloading")));
    }
}
