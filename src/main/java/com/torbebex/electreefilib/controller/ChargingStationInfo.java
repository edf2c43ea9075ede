/*
 * Shows one charging station's details from the model passed under "stationInfo": a pager with
 * three tabs (overview, reviews, photos), each built from that same model, a tab strip bound to
 * the pager, and a header with the name, review count and star rating. The back button and page
 * changes go to listeners that are handed this activity. Only when a model was passed is the
 * header filled and the ChargingStationHolder work handed to the connectivity check. Without a
 * model, the tabs are still built, with null.
 */
package com.torbebex.electreefilib.controller;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.torbebex.electreefilib.BaseActivity;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.adapter.SectionsPagerAdapter;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.databinding.ActivityChargingStationInfoBinding;
import com.torbebex.electreefilib.fragments.OverViewFragment;
import com.torbebex.electreefilib.fragments.PhotosFragment;
import com.torbebex.electreefilib.fragments.ReviewFragment;
import com.torbebex.electreefilib.models.ChargingStationInfoModel;
import com.torbebex.electreefilib.models.GridItem;

import java.util.ArrayList;
import java.util.List;

/**
 * A charging station's details ("stationInfo"): overview, reviews and photos tabs, refreshed from
 * the server by the station id.
 */
public class ChargingStationInfo extends BaseActivity {
    ActivityChargingStationInfoBinding binding;
    ChargingStationInfoModel chargingStationInfoModel;
    SectionsPagerAdapter mSectionsPagerAdapter;
    List<GridItem> mGridDataList = new ArrayList<>();

    @Override
    public void attachBaseContext(Context base) {
        // The activity's base context is the one returned by the singleton's setLocale, so
        // resources read later, such as the tab titles, come from that context.
        super.attachBaseContext(EVSPSingleton.getInstance().setLocale(base));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityChargingStationInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // This is null if the caller sent no "stationInfo" extra. The fragments below receive it
        // anyway; only the header and the reload are guarded further down.
        chargingStationInfoModel = (ChargingStationInfoModel) getIntent().getSerializableExtra("stationInfo");
        findViewById(R.id.backBtn).setOnClickListener(new ChargingStationFinishListener(this));

        ArrayList<Fragment> fragments = new ArrayList<>();
        // Fragments and titles are paired by index, so the first title labels the first fragment.
        // Both lists must be kept in the same order.
        fragments.add(OverViewFragment.newInstance(chargingStationInfoModel, null));
        fragments.add(ReviewFragment.newInstance(chargingStationInfoModel, ""));
        fragments.add(PhotosFragment.newInstance(chargingStationInfoModel, ""));
        ArrayList<String> titles = new ArrayList<>();
        titles.add(getString(R.string.station_overview));
        titles.add(getString(R.string.station_reviews));
        titles.add(getString(R.string.station_photos));
        mSectionsPagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager(), this);
        mSectionsPagerAdapter.setmFragments(fragments, titles);
        binding.container.setAdapter(mSectionsPagerAdapter);
        // The tab strip takes its labels from the adapter's page titles, so it is bound only after
        // setmFragments has supplied them.
        binding.tabs.setupWithViewPager(binding.container);
        binding.container.addOnPageChangeListener(new ChargingPageChangeListener2(this));

        if (chargingStationInfoModel != null) {
            updateUI();
            EVSPSingleton.getRestApi().checkInternet(this, new ChargingStationHolder(this));
        }
    }

    /** Shows the name and rating of the station last loaded. */
    void updateUI() {
        binding.StationName.setText(chargingStationInfoModel.getChargingStationName());
        binding.reviewCount.setText(String.valueOf(chargingStationInfoModel.getReviewCount()));
        try {
            // The review point comes in as text. A null value or a non-numeric one makes
            // parseFloat throw, and the catch shows 0 stars instead. For example, "4.5" gives four
            // and a half stars and "" gives 0.
            binding.Ratings.setRating(Float.parseFloat(chargingStationInfoModel.getReviewPoint()));
        } catch (Exception e) {
            // no rating yet
            binding.Ratings.setRating(0);
        }
    }
}
