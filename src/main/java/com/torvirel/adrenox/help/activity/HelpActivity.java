/*
 * Shows a list of five help titles. For a row the list does not handle itself, it refreshes the
 * device position and opens an RSA bottom sheet for the first vehicle. onCreate reads the
 * vehicles, user id and a starting position from the intent, styles the screen per model, and
 * passes itself to the adapter as both context and listener. A click that falls through reaches
 * onHelpOptionItemSelected, which runs findLocation.
 */
package com.torvirel.adrenox.help.activity;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.alerts.activity.ActivityLocationListener;
import com.torvirel.adrenox.alerts.activity.AlertViewHelper;
import com.torvirel.adrenox.alerts.activity.InsetsTopMarginListener;
import com.torvirel.adrenox.common.activities.BaseActivity;
import com.torvirel.adrenox.common.models.Vehicle;
import com.torvirel.adrenox.common.utils.Util;
import com.torvirel.adrenox.common.views.TitleBarView;
import com.torvirel.adrenox.eassist.w601.fragments.RSAW601BottomSheetFragment;
import com.torvirel.adrenox.help.OnHelpOptionSelectedListner;
import com.torvirel.adrenox.help.adapter.HelpListAdapter;

import java.util.ArrayList;
import java.util.List;

public class HelpActivity extends BaseActivity implements TitleBarView.OnNavigationIconClickListener, OnHelpOptionSelectedListner {
    public RecyclerView helpList;
    public ArrayList vehicleList;
    public String userId;
    public Double latitude;
    public Double longitude;
    public final ArrayList helpItems = new ArrayList();
    /**
     * Index of the only vehicle whose VIN goes to the bottom sheet.
     */
    public static final int INITIAL_INDEX = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            vehicleList = extras.getParcelableArrayList("vehicleList");
            userId = extras.getString("userID");
            // getDouble returns 0.0 when a key is missing, and findLocation treats a zero
            // coordinate as no position.
            latitude = extras.getDouble("latitude");
            longitude = extras.getDouble("longitude");
        }

        TitleBarView titleBarView = findViewById(R.id.help_title_bar);
        titleBarView.bindData(R.drawable.ic_arrow_18,
                "Help", false);

        helpList = findViewById(R.id.rv_help_list);
        ConstraintLayout baseLayout = findViewById(R.id.help_base_layout);
        ConstraintLayout baseLayoutContainer = findViewById(R.id.help_base_layout_container);

        // Only these two model groups get their own background. The second also gets a transparent
        // status bar and an inset listener on the container.
        if (Util.isS237Model()) {
            baseLayout.setBackgroundResource(R.drawable.app_bg_s237);
        } else if (Util.isS220_W502Model()) {
            baseLayout.setBackgroundResource(R.drawable.app_bg_220);
            Util.makeStatusBarTransparent(getWindow());
            ViewCompat.setOnApplyWindowInsetsListener(baseLayout, new InsetsTopMarginListener(baseLayoutContainer, 12));
        }

        // The view holder picks a screen by comparing the shown title, so changing a string here
        // changes what its row opens.
        helpItems.add(getResources().getString(R.string.help_e_manual_text));
        helpItems.add(getResources().getString(R.string.help_terms_and_condition));
        helpItems.add(getResources().getString(R.string.privacy_policy));
        helpItems.add(getResources().getString(R.string.user_consent));
        helpItems.add(getResources().getString(R.string.help_create_enquiry_text));

        // setup recycler view
        helpList.setLayoutManager(new LinearLayoutManager(this));
        AlertViewHelper.setDefaultItemAnimator(helpList);
        helpList.setHasFixedSize(true);

        HelpListAdapter helpListAdapter = new HelpListAdapter(helpItems, vehicleList, userId, this);
        helpListAdapter.setListener(this);
        helpList.setAdapter(helpListAdapter);

    }

    @Override
    public void onNavigationIconClick() {
        super.handleCommonOnBackPressed();
    }

    @Override
    public void onHelpOptionItemSelected() {
        // The application context is used only to reach the location service; permission checks
        // and requests go through this activity.
        Context context = getApplicationContext();
        findLocation( context );
    }

    public void findLocation(Context mContext) {
        LocationManager lm = (LocationManager) mContext
                .getSystemService(LOCATION_SERVICE);
        // Only enabled providers are listed. With none, the loop is skipped and the coordinates
        // from the intent decide the outcome.
        List<String> providers = lm.getProviders(true);
        for (int i = 0; i < providers.size(); i++) {
            // The request sits inside the loop. Without fine or coarse permission, it is issued
            // once per enabled provider and no position is read.
            if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                requestAppPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION},
                        R.string.location_permission, 44);

            } else {
                // Each provider is polled every 1000 ms with no minimum distance, and then its
                // last fix is read. Later providers overwrite earlier ones, so gps giving null and
                // then network giving 12.9, 77.6 yields 12.9, 77.6.
                lm.requestLocationUpdates(providers.get(i), 1000, 0,
                        new ActivityLocationListener(this, 3));
                Location l = lm.getLastKnownLocation(providers.get(i));
                if (l != null) {
                    latitude = l.getLatitude();
                    longitude = l.getLongitude();
                }
            }
        }
        // A zero coordinate and a missing or empty vehicle list both lead to the same no-vehicle
        // toast.
        if (latitude != 0 && longitude != 0 && vehicleList != null && !vehicleList.isEmpty()) {
            RSAW601BottomSheetFragment rsaw601BottomSheetFragment = RSAW601BottomSheetFragment.newInstance(latitude, longitude, ((Vehicle) vehicleList.get(INITIAL_INDEX)).getVin());
            rsaw601BottomSheetFragment.show(getSupportFragmentManager(), "RSA");
        } else {
                showToast(getResources().getString(R.string.no_vehicle_registered));
        }
    }
}
