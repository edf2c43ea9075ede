/*
 * Shows a tabbed history screen for one vehicle. onCreate reads the vehicle identifiers from the
 * launching intent and builds a ViewPager adapter whose set of pages depends on the model checks
 * in Util, then links the pager to a TabLayout. The vehicle fields are copied into the fragment
 * arguments, and the alerts fragment is kept in a field. While the activity is started, a
 * broadcast receiver is registered on the application context. Leaving through back or the
 * navigation icon sets the application's notification-history flag to false.
 */
package com.torvirel.adrenox.alerts.activity;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.ScreenBroadcastReceiver;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.torvirel.adrenox.R;
import com.torvirel.adrenox.alerts.adapter.AlertsAndNotificationViewPagerAdapter;
import com.torvirel.adrenox.alerts.fragment.AlertsHistoryFragment;
import com.torvirel.adrenox.alerts.fragment.NotificationHistoryFragment;
import com.torvirel.adrenox.alerts.fragment.PushDataFragment;
import com.torvirel.adrenox.alerts.fragment.RemoteLogFragment;
import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.common.activities.BaseActivity;
import com.torvirel.adrenox.common.utils.Util;
import com.torvirel.adrenox.common.views.TitleBarView;

public class AlertsAndNotificationActivity extends BaseActivity implements TitleBarView.OnNavigationIconClickListener {

    public ViewPager viewPager;
    public String vin, encryptedVin,plainVin, alertType, model;
    public final Handler handler = new Handler();
    public AlertsHistoryFragment alertsHistoryFragment;

    @Override
    public void handleCommonOnBackPressed() {
        // Runs the shared back handling first, then sets the notification-history flag on the
        // application singleton to false.
        super.handleCommonOnBackPressed();
        MahindraApplication.getInstance().setNotificationHistory(false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alerts_and_notification_activity);
        // Drop any fragments restored from a previous instance before rebuilding the tabs
        FragmentManager fragmentManager = getSupportFragmentManager();
        // commitNow removes each fragment synchronously, so none of the restored instances is
        // still attached when the new adapter adds fresh ones below.
        for (Fragment fragment : fragmentManager.getFragments()) {
            fragmentManager.beginTransaction().remove(fragment).commitNow();
        }

        Intent intent = getIntent();
        vin = intent.getStringExtra("vin");
        model = intent.getStringExtra("model");
        encryptedVin = intent.getStringExtra("encryptedVin");
        plainVin = intent.getStringExtra("plainVin");

        // The key contains a space. alertType stays null when the extra is absent, which leaves
        // the pager on its first page.
        if (intent.hasExtra("alert Type")) {
            alertType = intent.getStringExtra("alert Type");
        }

        TitleBarView titleBarView = findViewById(R.id.alerts_and_notification_title_bar);
        titleBarView.bindData(R.drawable.ic_arrow_18, getString(R.string.alerts_and_notification_title), false);

        TabLayout mTabLayout = findViewById(R.id.alerts_and_notification_tab);
        viewPager = findViewById(R.id.alerts_and_notification_view_pager);
        mTabLayout.setupWithViewPager(viewPager);

        ConstraintLayout alert_notification_layout = findViewById(R.id.alert_notification_layout);
        ConstraintLayout alert_notification_layout_container = findViewById(R.id.alert_notification_layout_container);

        // Only these two model branches change the background. The second one also draws under a
        // transparent status bar and passes window insets to an InsetsTopMarginListener for the
        // container.
        if (Util.isS237Model()) {
            alert_notification_layout.setBackgroundResource(R.drawable.app_bg_s237);
        } else if (Util.isS220_W502Model()) {
            alert_notification_layout.setBackgroundResource(R.drawable.app_bg_220);
            Util.makeStatusBarTransparent(getWindow());
            ViewCompat.setOnApplyWindowInsetsListener(alert_notification_layout,
                    new InsetsTopMarginListener(alert_notification_layout_container, 1));
        }

        // Fixed mode matches the two-tab layout this model gets below; other models get three or
        // four tabs, which scroll.
        if (Util.isXUV300Model()) {
            mTabLayout.setTabMode(TabLayout.MODE_FIXED);
        } else {
            mTabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        }

        mTabLayout.addOnTabSelectedListener(new AlertsTabSelectedListener(this, mTabLayout));

        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT keeps off-screen pages below RESUMED, so only the
        // visible tab reaches onResume.
        AlertsAndNotificationViewPagerAdapter adapter = new AlertsAndNotificationViewPagerAdapter(getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);

        // The same Bundle instance becomes the arguments of both history fragments.
        Bundle argsBundle = new Bundle();
        argsBundle.putString("vin", vin);
        argsBundle.putString("encryptedVin", encryptedVin);
        argsBundle.putString("plainVin", plainVin);
        argsBundle.putString("model", model);

        alertsHistoryFragment = new AlertsHistoryFragment();
        alertsHistoryFragment.setArguments(argsBundle);
        adapter.addFragment(alertsHistoryFragment, getString(R.string.alerts_tab_text));

        NotificationHistoryFragment notificationHistoryFragment = new NotificationHistoryFragment();
        notificationHistoryFragment.setArguments(argsBundle);
        adapter.addFragment(notificationHistoryFragment, getString(R.string.notifications_tab_text));

        // Page count by model: the fixed-tab model gets alerts and notifications (2). The two
        // background models add remote log (3). All other models insert push data, which receives
        // only the vin, before remote log (4).
        if (!Util.isXUV300Model()) {
            if (!Util.isS220_W502Model() && !Util.isS237Model()) {
                PushDataFragment pushDataFragment = new PushDataFragment();
                Bundle bundle = new Bundle();
                bundle.putString("vin", vin);
                pushDataFragment.setArguments(bundle);
                adapter.addFragment(pushDataFragment, getString(R.string.push_data_tab_text));
            }
            RemoteLogFragment remoteLogFragment = new RemoteLogFragment();
            adapter.addFragment(remoteLogFragment, getString(R.string.remote_log_tab_text));
        }
        viewPager.setAdapter(adapter);

        // Alert types 605 and 606 open index 3, which is the remote log tab in the four-tab
        // layout. The comparison ignores case, and a null type skips the jump.
        if (alertType != null && (alertType.equalsIgnoreCase("605") || alertType.equalsIgnoreCase("606"))) {
            viewPager.setCurrentItem(3);
        }
    }

    public static final int DEFAULT_TAB = 0;

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // A null token matches everything, so every pending callback and message on the handler
        // field is dropped and none runs against the destroyed activity.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Created along with the activity instance, so the same receiver object is registered in
     * onStart and unregistered in onStop.
     */
    public final ScreenBroadcastReceiver notificationReceiver = new ScreenBroadcastReceiver(this, 5);

    @Override
    @RequiresApi(api = Build.VERSION_CODES.TIRAMISU)
    public void onStart() {
        super.onStart();
        // RECEIVER_NOT_EXPORTED needs API 33, which matches the annotation, and it keeps
        // broadcasts from other apps out. Each onStart must be paired with onStop, because
        // unregistering a receiver that is not registered throws IllegalArgumentException.
        MahindraApplication.getAppContext().registerReceiver(notificationReceiver,
                new IntentFilter("MAHINDRA_NOTIFICATION"),
                Context.RECEIVER_NOT_EXPORTED);
    }

    @Override
    public void onStop() {
        super.onStop();
        MahindraApplication.getAppContext().unregisterReceiver(notificationReceiver);
    }

    @Override
    public void onNavigationIconClick() {
        // Treated exactly like back. The flag is cleared inside handleCommonOnBackPressed and then
        // again here, and it ends false either way.
        handleCommonOnBackPressed();
        MahindraApplication.getInstance().setNotificationHistory(false);
    }
}
