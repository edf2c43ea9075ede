package com.torbebex.electreefilib.controller;

import static com.torbebex.electreefilib.controller.EvWalletAndSupportTest.fromMenu;
import static com.torbebex.electreefilib.controller.EvWalletAndSupportTest.openStationMap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.Gson;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.controller.complainModule.ComplaintHomeActivity;
import com.torbebex.electreefilib.controller.complainModule.CreateNewComplaintActivity;
import com.torbebex.electreefilib.dialog.HelpBottomSheetDialog;
import com.torbebex.electreefilib.models.SupportDetailsModel;
import com.torvirel.adrenox.AppRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

/** Job 57 from the station map's menu: the support desk's tickets. */
@RunWith(RobolectricTestRunner.class)
public class EvSupportTicketTest {

    /**
     * Robolectric's spinner shadow otherwise tells the listener at setSelection and again when the spinner's
     * layout posts its own notice: the category form then asks twice for the sub-categories, and the second
     * answer replaces their rows while the first one's notice is pending. A phone tells it once, after layout.
     */
    private static final String REAL_SELECTION = "robolectric.useRealSpinnerSelection";

    @Test
    public void aTicketNeedsACategoryAndOnceRaisedIsListedWithItsHistory() throws Exception {
        Backend backend = AppRun.start();
        System.setProperty(REAL_SELECTION, "true");
        try {
            GalviVioMahindraTwoActivity map = openStationMap();
            ComplaintHomeActivity support = (ComplaintHomeActivity) fromMenu(map, R.id.raise_ticket_ll);
            assertTrue(AppRun.shows(support, "No Open Issue Found"));
            support.createTicketLayout.performClick();
            CreateNewComplaintActivity ticket = openForm(AppRun.next());

            // nothing is sent without a category
            ticket.submitButton.performClick();
            assertEquals(ticket.getString(R.string.select_complain_category), ShadowToast.getTextOfLatestToast());
            assertFalse(backend.received.stream().anyMatch(r -> r.getPath().contains("CreateSupportIssue")));

            // a person picks from each list once it is on screen; the sub-categories are the chosen category's
            ticket.categorySpinner.setSelection(1);
            assertTrue(AppRun.waitUntil(() -> ticket.subCategoryItems.size() == 3 && ticket.subCategorySpinner.getChildCount() > 0));
            ticket.subCategorySpinner.setSelection(2);
            assertTrue(AppRun.waitUntil(() -> ticket.subTypeId != null));
            ticket.remarkEditText.setText("Stopped at 40 % at Deccan");
            ticket.submitButton.performClick();
            assertTrue(AppRun.waitUntil(ticket::isFinishing));
            assertEquals("Your issue is submitted successfully with ID: 5001", ShadowToast.getTextOfLatestToast());

            // the desk lists the open ticket, and its history tells what was raised
            support = (ComplaintHomeActivity) fromMenu(map, R.id.raise_ticket_ll);
            AppRun.tap(support, "5001");
            Activity history = AppRun.open(AppRun.next());
            assertTrue(AppRun.shows(history, "Ticket raised: Charging stopped midway"));
        } finally {
            System.clearProperty(REAL_SELECTION);
            backend.stop();
        }
    }

    @Test
    public void theStationsHelpSheetIsBuiltAgainWhenThePhoneTurns() throws Exception {
        Backend backend = AppRun.start();
        try {
            GalviVioMahindraTwoActivity map = openStationMap();
            map.evtetroMap.performMarkerClick(map.evtetroMap.getMarkers().stream()
                    .filter(marker -> marker.getPosition().getLatitude() == 18.5308).findFirst().get());
            ActivityController<ChargingStationInfoNewActivity> station =
                    Robolectric.buildActivity(ChargingStationInfoNewActivity.class, AppRun.next()).setup();
            AppRun.idle(500);
            // the sheet the support contacts' answer shows
            station.get().help_bottom_sheet(new Gson().fromJson("{\"Email\":\"care@example.com\"}", SupportDetailsModel.class));
            AppRun.idle(100);
            // the system builds the screen and its sheet anew
            station.recreate();
            AppRun.idle(500);
            assertTrue(station.get().getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof HelpBottomSheetDialog));
        } finally {
            backend.stop();
        }
    }

    /**
     * Opens the form as AppRun.open does, with its categories' answer in before the first frame. An answer that
     * lands between the window's attach and its first layout replaces the category rows after that layout has
     * posted the spinner's first selection notice, and the form's listener then finds no row to colour.
     */
    static CreateNewComplaintActivity openForm(Intent intent) throws InterruptedException {
        ActivityController<CreateNewComplaintActivity> form =
                Robolectric.buildActivity(CreateNewComplaintActivity.class, intent).create();
        assertTrue(AppRun.waitUntil(() -> form.get().categoryItems.size() == 4));
        form.start().postCreate(null).resume().visible();
        AppRun.idle(500);
        return form.get();
    }
}
