package com.torvirel.adrenox.documentwallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonParser;
import com.torvirel.adrenox.AppRun;
import com.torvirel.adrenox.R;
import com.torvirel.adrenox.documentwallet.activities.DocumentWalletWelcomeScreen;
import com.torvirel.adrenox.requestaccess.activities.HomeActivity;


import java.io.File;
import java.io.FileOutputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import backend.Backend;

/**
 * The document wallet from home's menu: the tutorial, then the car's documents the backend keeps;
 * a document saved with a page from the gallery, shown on its card, and deleted.
 */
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

    /** Signs in and opens the wallet from home's menu, past the tutorial the first visit shows. */
    private static Activity openList() throws InterruptedException {
        HomeActivity home = AppRun.signIn();
        DocumentWalletWelcomeScreen welcome = (DocumentWalletWelcomeScreen) AppRun.openFromMenu(home, R.string.doc_title);
        if (!welcome.isFinishing()) {
            welcome.viewPager.setCurrentItem(2);
            AppRun.idle(500);
            AppRun.tap(welcome, welcome.getString(R.string.doc_welcome_get_started));
        }
        return AppRun.open(AppRun.next());
    }

    @Test
    public void walletListsTheCarsDocumentsWithTheirExpiry() throws Exception {
        backend.data.add("documentsStore", JsonParser.parseString("{\"nextId\":2,\"documents\":{\"MA1EV601TEST00001/3\":"
                + "{\"id\":1,\"vehicleId\":\"MA1EV601TEST00001\",\"documentType\":3,\"title\":\"PUC\",\"expiryDate\":\"2030-05-01\"}}}"));
        Activity list = openList();

        assertTrue(AppRun.shows(list, "PUC"));
        assertTrue(AppRun.shows(list, "01 May 2030"));
        assertTrue(AppRun.shows(list, list.getString(R.string.text_expiring)));
    }

    @Test
    public void aGalleryPageIsSavedShownOnItsCardAndTheDocumentDeleted() throws Exception {
        Activity list = openList();
        AppRun.tap(list, "INSURANCE");
        Activity detail = AppRun.open(AppRun.next());

        // page one from the gallery, then the expiry date
        detail.findViewById(R.id.scanned_imgOne).performClick();
        AppRun.idle(300);
        AppRun.shownDialog(R.id.bt_camera_chooser).findViewById(R.id.bt_camera_chooser).performClick();
        Intent gallery = shadowOf(detail).getNextStartedActivity();
        File picture = new File(detail.getCacheDir(), "policy.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(40, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(detail).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        AppRun.idle(300);
        detail.findViewById(R.id.et_expiry_date).performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        date.updateDate(2031, 5, 15);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppRun.idle(300);
        detail.findViewById(R.id.button_save).performClick();

        // the list comes back with the page on the insurance card
        Activity saved = AppRun.open(AppRun.next());
        assertTrue(AppRun.shows(saved, "15 Jun 2031"));
        View card = AppRun.find(saved, "15 Jun 2031");
        while (!(card.getParent() instanceof RecyclerView)) {
            card = (View) card.getParent();
        }
        assertEquals(View.VISIBLE, card.findViewById(R.id.first_image).getVisibility());
        assertTrue(backend.received.stream().anyMatch(r -> r.getRequestLine().startsWith("PUT") && r.getRequestLine().contains("/2/page1 ")));

        // opened again, the document is deleted, its page with it
        AppRun.tap(saved, "INSURANCE");
        Activity again = AppRun.open(AppRun.next());
        again.findViewById(R.id.img_delete).performClick();
        AppRun.shownDialog(R.id.btn_yes).findViewById(R.id.btn_yes).performClick();
        AppRun.open(AppRun.next());
        // the deletes reach the stand-in after the list reopens: wait for them on a busy machine
        assertTrue(AppRun.waitUntil(() -> backend.data.getAsJsonObject("documentsStore").getAsJsonObject("documents").size() == 0));
        assertTrue(AppRun.waitUntil(() -> backend.received.stream().anyMatch(r -> r.getRequestLine().startsWith("DELETE") && r.getRequestLine().contains("/2/page1 "))));
    }
}
