/*
 * Shows a roaming (OCPI) station's details: tabs built from the passed model with the OCPI
 * overview and review fragments plus the shared photos fragment, and a back button. When a model
 * was passed, its name is shown at once and two requests are handed to the connectivity check, one
 * after the other: the location loader, which gets the model, and the station info loader. Nothing
 * here waits for the first request to finish before starting the second.
 */
package com.torbebex.electreefilib.controller;

import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.torbebex.electreefilib.BaseActivity;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.adapter.SectionsPagerAdapter;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.databinding.ActivityChargingStationInfoBinding;
import com.torbebex.electreefilib.fragments.OCPIOverViewFragment;
import com.torbebex.electreefilib.fragments.PhotosFragment;
import com.torbebex.electreefilib.fragments.ReviewOCPIFragment;
import com.torbebex.electreefilib.models.ChargingStationInfoModel;
import com.torbebex.electreefilib.models.GridItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Details of a roaming (OCPI) charging station ("stationInfo"): the location is loaded by its
 * location, party and credential ids, then the station's own record by its id.
 */
public class ChargingStationOCPIInfo extends BaseActivity {
    ActivityChargingStationInfoBinding binding;
    ChargingStationInfoModel chargingStationInfoModel;
    SectionsPagerAdapter mSectionsPagerAdapter;
    List<GridItem> mGridDataList = new ArrayList<>();
    /**
     * Kept as fields so code holding this activity can reach these views; only stationName is
     * written here.
     */
    TextView stationName, lastUseTime;
    ImageView chargingInfoLogoImg, waterMarkLogo;

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(EVSPSingleton.getInstance().setLocale(base));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityChargingStationInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        stationName = binding.StationName;
        lastUseTime = binding.lastUseTime;
        chargingInfoLogoImg = binding.chargingInfoLogoImg;
        // Looked up by id rather than through the binding, unlike the other views.
        waterMarkLogo = findViewById(R.id.waterMarkLogo);
        findViewById(R.id.backBtn).setOnClickListener(new OcpiInfoCloseListener(this));
        chargingStationInfoModel = (ChargingStationInfoModel) getIntent().getSerializableExtra("stationInfo");

        ArrayList<Fragment> fragments = new ArrayList<>();
        // The OCPI overview and review fragments replace the standard ones, and the photos
        // fragment is the same one used by the other station screens. The titles below label the
        // fragments by index.
        fragments.add(OCPIOverViewFragment.newInstance(chargingStationInfoModel, null));
        fragments.add(ReviewOCPIFragment.newInstance(chargingStationInfoModel, ""));
        fragments.add(PhotosFragment.newInstance(chargingStationInfoModel, ""));
        ArrayList<String> titles = new ArrayList<>();
        titles.add(getString(R.string.station_overview));
        titles.add(getString(R.string.station_reviews));
        titles.add(getString(R.string.station_photos));
        mSectionsPagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager(), this);
        mSectionsPagerAdapter.setmFragments(fragments, titles);
        binding.container.setAdapter(mSectionsPagerAdapter);
        binding.tabs.setupWithViewPager(binding.container);
        binding.container.addOnPageChangeListener(new OcpiPagerChangeListener(this));

        if (chargingStationInfoModel != null) {
            // The name from the passed model is shown before either request returns.
            stationName.setText(chargingStationInfoModel.getChargingStationName());
            // Both requests start from this model; the second runnable is given only the activity.
            EVSPSingleton.getRestApi().checkInternet(this, new OcpiInfoLoaderRunnable(this, chargingStationInfoModel));
            EVSPSingleton.getRestApi().checkInternet(this, new StationInfoLoader(this));
        }
    }
}
