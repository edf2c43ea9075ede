package com.torvirel.adrenox.tollchargeassist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.torvirel.adrenox.AppRun;
import com.torvirel.adrenox.R;
import com.torvirel.adrenox.tollchargeassist.activity.AccountLinkActivity;
import com.torvirel.adrenox.tollchargeassist.activity.TollListActivity;
import com.torvirel.adrenox.tollchargeassist.model.TollListCustomResponse;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import backend.Backend;

/**
 * The tolls of a planned route, as the navigation screen's toll button hands them over: their count
 * and cost; with no FASTag account linked, recharging starts by linking one.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class TollListTest {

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
    public void routesTollsShowAndRechargeAsksToLinkAnAccount() throws Exception {
        AppRun.signIn();
        ArrayList<TollListCustomResponse> tolls = new ArrayList<>();
        tolls.add(new TollListCustomResponse("Khalapur Toll Plaza", "Mumbai - Pune", "270"));
        tolls.add(new TollListCustomResponse("Talegaon Toll Plaza", "Mumbai - Pune", "15"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TollListActivity.class);
        intent.putParcelableArrayListExtra("toll_list", tolls);
        intent.putExtra("total_cost", 285);
        Activity list = AppRun.open(intent);

        assertTrue(AppRun.shows(list, "Khalapur Toll Plaza"));
        assertTrue(AppRun.shows(list, "\u20B9 285"));
        assertTrue(AppRun.shows(list, "2"));
        assertTrue(AppRun.waitUntil(() -> backend.received.stream()
                .anyMatch(r -> r.getRequestLine().startsWith("GET") && r.getRequestLine().contains("tollcharge/config"))));
        list.findViewById(R.id.btn_reacharge).performClick();
        assertEquals(AccountLinkActivity.class.getName(), AppRun.next().getComponent().getClassName());
    }
}
