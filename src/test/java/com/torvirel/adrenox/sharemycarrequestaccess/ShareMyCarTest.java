/*
 * Walks the share-my-car flow from home's menu: My vehicles, the car picked by its plate, the add
 * user sheet, a contact chosen from the phone book, and then the invite. It checks that the invite
 * button stays disabled until a contact comes back, and that the Backend records the shared user
 * on the vehicle. The Backend is started inside the test and stopped in finally. showRows is
 * public and static so other classes can also wait on list rows.
 */
package com.torvirel.adrenox.sharemycarrequestaccess;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.torvirel.adrenox.AppRun;
import com.torvirel.adrenox.R;
import com.torvirel.adrenox.common.views.TitleBarView;
import com.torvirel.adrenox.requestaccess.activities.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

/** Share the car with family (job 11): My vehicles, the car, add a user picked from the phone book. */
@RunWith(RobolectricTestRunner.class)
public class ShareMyCarTest {

    @Test
    public void invitesAFamilyMemberAsSecondaryUser() throws Exception {
        Backend backend = AppRun.start();
        try {
            HomeActivity home = AppRun.signIn();
            Activity myVehicles = AppRun.openFromMenu(home, R.string.ra_my_vehicle_title);
            // The vehicle rows load later, so they are awaited before the car is tapped by its
            // plate.
            showRows(myVehicles.findViewById(R.id.rv_my_vehicles));
            AppRun.tap(myVehicles, "MH12AB1234");
            FragmentActivity share = (FragmentActivity) AppRun.open(AppRun.next());
            assertTrue(AppRun.shows(share, "Blue EV"));

            ((TitleBarView) share.findViewById(R.id.ra_share_my_car_title_bar)).mIvRaAddUser.performClick();
            // The add user sheet is a dialog fragment tagged AddUser, and the idle gives it time
            // to be attached.
            AppRun.idle(500);
            Dialog sheet = ((DialogFragment) share.getSupportFragmentManager().findFragmentByTag("AddUser")).getDialog();
            // The secondary user option is chosen before any contact is picked.
            sheet.findViewById(R.id.layout_secondary_user).performClick();
            // no invite without a contact
            assertFalse(sheet.findViewById(R.id.ra_btn_invite).isEnabled());
            // This click starts the request that the result below answers.
            sheet.findViewById(R.id.tv_phone_book).performClick();
            // the phone book screen hands back the contact picked
            shadowOf(share).receiveResult(AppRun.next(), Activity.RESULT_OK,
                    new Intent().putExtra("RAContactName", "Ravi").putExtra("RAContactNumber", "9800000002"));
            // Once a name and number have come back, the invite button is enabled.
            assertTrue(sheet.findViewById(R.id.ra_btn_invite).isEnabled());
            sheet.findViewById(R.id.ra_btn_invite).performClick();

            // The vehicle's JSON is polled until the invite adds sharedUsers to it.
            JsonObject car = backend.vehicle("MA1EV601TEST00001");
            assertTrue(AppRun.waitUntil(() -> car.has("sharedUsers")));
            JsonArray shared = car.getAsJsonArray("sharedUsers");
            assertEquals("9800000002", shared.get(0).getAsJsonObject().get("mobileNumber").getAsString());
            // userType comes back as the string "2" for this invite.
            assertEquals("2", shared.get(0).getAsJsonObject().get("userType").getAsString());
        } finally {
            backend.stop();
        }
    }

    /** Waits for the list's rows. */
    public static void showRows(RecyclerView list) throws InterruptedException {
        // Waits until an adapter with at least one item is set, then idles 100 ms so the rows can
        // be laid out.
        assertTrue(AppRun.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0));
        AppRun.idle(100);
    }
}
