/*
 * Shows the newest page of Ecosense trips for one car, fetched through EcosenseRepository with
 * this screen as the listener. onCreate reads the car's identifiers from the intent and builds the
 * list, then asks for the first page. The reply either fills the adapter or, when it is empty,
 * null or has failed, shows the no-record view instead. The intent's other extras (ignition,
 * connection, place, time) go to the adapter along with the trips, and all of the extras go to the
 * options sheet.
 */
package com.torvirel.adrenox.ecosense.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.common.activities.BaseActivity;
import com.torvirel.adrenox.common.views.TitleBarView;
import com.torvirel.adrenox.databinding.ActivityTripHistoryBinding;
import com.torvirel.adrenox.ecosense.adapter.EcosenseListAdapter;
import com.torvirel.adrenox.ecosense.fragment.EcosenseBottomSheetFragment;
import com.torvirel.adrenox.ecosense.interfaces.OnEcosenseListResponseListener;
import com.torvirel.adrenox.ecosense.model.request.EcosenseRequest;
import com.torvirel.adrenox.ecosense.model.response.EcosenseDataModel;
import com.torvirel.adrenox.ecosense.repositories.EcosenseRepository;

import java.util.List;

/**
 * Ecosense trip history: the car's recent trips with their scores; a trip opens its details, and the
 * title bar's menu option the Ecosense options (trip history, ranking, charts).
 */
public class EcosenseTripHistoryActivity extends BaseActivity implements OnEcosenseListResponseListener,
        EcosenseListAdapter.OnEcoSenseListener, TitleBarView.OnEcosenseViewClickListener {
    // The service pages its list; the first page holds the newest trips.
    public static final int PAGE_SIZE = 20;

    /**
     * Null until onCreate; every other method here relies on the layout inflated there.
     */
    public ActivityTripHistoryBinding binding;
    public EcosenseListAdapter adapter;
    /**
     * The plain VIN keys the trip list request and the options sheet.
     */
    public String vin;
    /**
     * Only the details screen gets the encrypted VIN, passed along with the trip id.
     */
    public String encryptedVin;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The menu option is made visible only after the binding exists, since it is reached
        // through binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_trip_history);
        // the title bar's menu option (hidden until a screen shows it) opens the options sheet
        binding.tbtTripHistory.iv_menu_option.setVisibility(View.VISIBLE);
        Intent intent = getIntent();
        // Without an intent both identifiers stay null and the request goes out with a null VIN.
        if (intent != null) {
            vin = intent.getStringExtra("vin");
            encryptedVin = intent.getStringExtra("encryptedVin");
        }
        // The adapter is set before the request goes out, so the reply always has a list to fill.
        adapter = new EcosenseListAdapter(this);
        binding.rvTripHistory.setLayoutManager(new LinearLayoutManager(this));
        binding.rvTripHistory.setAdapter(adapter);
        loadTrips();
    }

    public void loadTrips() {
        showLoadingBar();
        // Asks for PAGE_SIZE trips from offset 0, which is the first page only; nothing here asks
        // for later pages.
        EcosenseRepository.getInstance().getEcosenseTripSummaryList(this, new EcosenseRequest(vin, PAGE_SIZE, 0));
    }

    @Override
    public void onEcosenseListResponse(List<EcosenseDataModel> trips) {
        hideLoadingBar();
        // A null list and an empty list are treated the same: the no-record view is shown in place
        // of the list.
        boolean empty = trips == null || trips.isEmpty();
        binding.noRecord.setVisibility(empty ? View.VISIBLE : View.GONE);
        binding.rvTripHistory.setVisibility(empty ? View.GONE : View.VISIBLE);
        if (!empty) {
            Intent intent = getIntent();
            // The car state comes from this screen's intent, with defaults when an extra is
            // missing: false for ign and connected, null for place, 0 for time.
            adapter.update(trips, false, intent.getBooleanExtra("ign", false), intent.getBooleanExtra("connected", false),
                    intent.getStringExtra("place"), intent.getLongExtra("time", 0));
        }
    }

    @Override
    public void onEcosenseListFailure(String errorMsg) {
        hideLoadingBar();
        // On failure the list is hidden even if an earlier reply had filled it, and the error text
        // is shown as a toast.
        binding.noRecord.setVisibility(View.VISIBLE);
        binding.rvTripHistory.setVisibility(View.GONE);
        showToast(errorMsg);
    }

    @Override
    public void OnEcoSenseItemClicked(EcosenseDataModel item) {
        Intent intent = new Intent(this, EcoSenseTripDetailsActivity.class);
        // The trip id comes from the tapped row; the details screen gets the encrypted VIN, not
        // the plain one.
        intent.putExtra("tripId", item.getTripId());
        intent.putExtra("encryptedVin", encryptedVin);
        startActivity(intent);
    }

    /** The options sheet takes the extras this screen was opened with (trip place, time, car state). */
    @Override
    public void onEcosenseListView() {
        EcosenseBottomSheetFragment sheet = EcosenseBottomSheetFragment.newInstance(vin);
        sheet.setArguments(getIntent().getExtras());
        sheet.show(getSupportFragmentManager(), "EcosenseOptions");
    }
}
