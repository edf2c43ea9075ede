/*
 * Hosts eight eco-sense chart pages in a view pager linked to a tab layout. It reads the VIN,
 * timestamp, ignition, connection and workshop-source extras from the intent, then builds each
 * chart fragment with those same values plus its own chart tag and title. Each fragment is
 * registered under that title. Model checks pick the backgrounds, and S220_W502 also gets a
 * transparent status bar and an insets listener. Leaving through either the title-bar icon or the
 * common back handler finishes with result code 100 and an empty intent.
 */
package com.torvirel.adrenox.ecosense.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.car.app.navigation.model.ContentInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentPagerAdapter;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.common.activities.MahindraBaseActivity;
import com.torvirel.adrenox.common.utils.Util;
import com.torvirel.adrenox.common.views.TitleBarView;
import com.torvirel.adrenox.databinding.ActivityEcosenseChartsBinding;
import com.torvirel.adrenox.ecosense.adapter.ChartsViewPagerAdapter;
import com.torvirel.adrenox.ecosense.fragment.AvgSpeedChartFragment;
import com.torvirel.adrenox.ecosense.fragment.BrakePressChartFragment;
import com.torvirel.adrenox.ecosense.fragment.ClutchPressChartFragment;
import com.torvirel.adrenox.ecosense.fragment.DistanceCoveredChartFragment;
import com.torvirel.adrenox.ecosense.fragment.EcoScoreChartFragment;
import com.torvirel.adrenox.ecosense.fragment.FuelEconomyChartFragment;
import com.torvirel.adrenox.ecosense.fragment.IdleDurationChartFragment;
import com.torvirel.adrenox.ecosense.fragment.TopSpeedChartFragment;

public class EcosenseChartsActivity extends MahindraBaseActivity implements TitleBarView.OnNavigationIconClickListener {

    public static final int DEFAULT_CODE = 0;
    public String vin;
    public ActivityEcosenseChartsBinding binding;
    public Long timeStamp;
    public boolean ignitionOn, connected;
    public String workshopSource;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ecosense_charts);
        // Setting the lifecycle owner lets LiveData bound in the layout update the views.
        binding.setLifecycleOwner(this);
        binding.ecosenseTitleBar.bindData(R.drawable.ic_arrow_18, getString(R.string.ecosense_charts), false);

        // Without extras, vin, workshopSource and timeStamp stay null and both flags stay false,
        // and these values reach every chart fragment as they are.
        if (getIntent().getExtras() != null) {
            vin = getIntent().getExtras().getString("vin");
            timeStamp = getIntent().getLongExtra("time", 0);
            ignitionOn = getIntent().getBooleanExtra("ign", false);
            connected = getIntent().getBooleanExtra("connected", false);
            workshopSource = getIntent().getStringExtra("wkpsrc");
        }

        // With this behavior only the page in view is resumed; the others go no further than
        // started.
        final ChartsViewPagerAdapter mAdapter = new ChartsViewPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        // S237 and S220_W502 get their own backgrounds, and other models keep the layout defaults.
        if (Util.isS237Model()) {
            binding.ecosenseChartLyt.setBackgroundResource(R.drawable.app_bg_s237);
            binding.ecosenseTab.setBackgroundResource(R.drawable.gradient_bg_xuv400);

        } else if (Util.isS220_W502Model()) {
            binding.ecosenseChartLyt.setBackgroundResource(R.drawable.app_bg_220);
            binding.ecosenseTab.setBackgroundResource(R.drawable.gradient_bg_s220);
            Util.makeStatusBarTransparent(getWindow());

            // Insets for the S220_W502 layout are handled by a ContentInsetsListener bound to this
            // activity.
            ViewCompat.setOnApplyWindowInsetsListener(binding.ecosenseChartLyt, new ContentInsetsListener(this, 29));
        }

        //Prepare data of respective Id for Ecosense EcoScoreChartFragment fragment
        mAdapter.addFragment(EcoScoreChartFragment.newInstance(vin, getString(R.string.ecoscore_chart_tag), getString(R.string.ecoscore_vp_title), timeStamp, ignitionOn, connected, workshopSource), getString(R.string.ecoscore_vp_title));
        //Prepare data of respective Id for Ecosense TopSpeedChartFragment fragment
        mAdapter.addFragment(TopSpeedChartFragment.newInstance(vin, getString(R.string.topSpeed_chart_tag), getString(R.string.ecoscore_top_speed_label), timeStamp, ignitionOn, connected, workshopSource), getString(R.string.ecoscore_top_speed_label));
        //Prepare data of respective Id for Ecosense AvgSpeedChartFragment fragment
        mAdapter.addFragment(AvgSpeedChartFragment.newInstance(vin, getString(R.string.avgSpeed_chart_tag), getString(R.string.ecoscore_average_speed_label), timeStamp, ignitionOn, connected, workshopSource), getString(R.string.ecoscore_average_speed_label));
        //Prepare data of respective Id for Ecosense ClutchPressChartFragment fragment
        mAdapter.addFragment(ClutchPressChartFragment.newInstance(vin, getString(R.string.clutchPressInfo_chart_tag), getString(R.string.ecoscore_clutch_press_label), timeStamp, ignitionOn, connected, workshopSource), getString(R.string.ecoscore_clutch_press_label));
        //Prepare data of respective Id for Ecosense IdleDurationChartFragment fragment
        mAdapter.addFragment(IdleDurationChartFragment.newInstance(vin, getString(R.string.idleDuration_chart_tag), getString(R.string.ecoscore_idle_duration_label), timeStamp, ignitionOn, connected, workshopSource), getString(R.string.ecoscore_idle_duration_label));
        //Prepare data of respective Id for Ecosense BrakePressChartFragment fragment
        mAdapter.addFragment(BrakePressChartFragment.newInstance(vin,getString(R.string.brakePressInfo_chart_tag), getString(R.string.ecoscore_brake_press_label), timeStamp, ignitionOn, connected, workshopSource), getString(R.string.ecoscore_brake_press_label));
        //Prepare data of respective Id for Ecosense DistanceCoveredChartFragment fragment
        mAdapter.addFragment(DistanceCoveredChartFragment.newInstance(vin, getString(R.string.distanceCovered_chart_tag), getString(R.string.ecoscore_trip_distance_label), timeStamp, ignitionOn, connected, workshopSource), getString(R.string.ecoscore_trip_distance_label));
        //Prepare data of respective Id for Ecosense FuelEconomyChartFragment fragment
        mAdapter.addFragment(FuelEconomyChartFragment.newInstance( vin,getString(R.string.fuelEconomy_chart_tag), getString(R.string.ecoscore_fuel_economy_label), timeStamp, ignitionOn, connected, workshopSource), getString(R.string.ecoscore_fuel_economy_label));

        //Prepare View pager
        binding.ecosenseViewPager.setAdapter(mAdapter);
        // Swiping is locked on the pager before the tab layout is linked to it below.
        binding.ecosenseViewPager.setSwipeLocked(true);

        // Set up TabLayout
        binding.ecosenseTab.setupWithViewPager(binding.ecosenseViewPager);
    }

    @Override
    public void onNavigationIconClick() {
        Intent intent = new Intent();
        // The result code is the same on both exit paths, so the caller sees one outcome whichever
        // way the user leaves.
        setResult(100, intent);
        finish();
    }

    @Override
    public void handleCommonOnBackPressed() {
        Intent intent = new Intent();
        setResult(100, intent);
        finish();
    }

}
