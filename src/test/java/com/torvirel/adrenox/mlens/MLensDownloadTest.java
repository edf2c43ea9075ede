package com.torvirel.adrenox.mlens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.torvirel.adrenox.AppRun;
import com.torvirel.adrenox.R;
import com.torvirel.adrenox.documentwallet.DocumentWalletTest;
import com.torvirel.adrenox.mlens.utils.MlensUtils;
import com.torvirel.adrenox.mlens.views.MLensCameraActivity;
import com.torvirel.adrenox.requestaccess.activities.HomeActivity;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import backend.Backend;

/** The AR manual from home's menu: the car variant's pack is downloaded, unpacked and handed to the camera. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class MLensDownloadTest {

    private Backend backend;

    @Before
    public void setUp() throws Exception {
        DocumentWalletTest.answersOnMainThread();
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
    }
}
