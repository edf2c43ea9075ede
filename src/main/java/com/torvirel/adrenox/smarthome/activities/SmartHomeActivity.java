package com.torvirel.adrenox.smarthome.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.torvirel.adrenox.R;
import com.torvirel.adrenox.common.activities.BaseActivity;
import com.torvirel.adrenox.smarthome.adapters.SmartHomeAndDevicesViewPagerAdapter;
import com.torvirel.adrenox.smarthome.fragments.SmartDeviceFragment;
import com.torvirel.adrenox.smarthome.fragments.SmartHomeFragment;
import com.torvirel.adrenox.smarthome.utils.SmartHomeData;

/**
 * The smart-home screen: a tab of the car's smart homes and a tab of the user's smart devices. The
 * pages' empty-state icons come back here and open a new home's page, where vendors are linked and
 * their devices picked.
 */
public class SmartHomeActivity extends BaseActivity implements SmartHomeFragment.OnSmartHomeIconClickListener,
        SmartDeviceFragment.OnSmartDeviceIconClickListener {

    public String vin;
    public String encryptedVin;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_smart_home);
        vin = getIntent().getStringExtra("vin");
        encryptedVin = getIntent().getStringExtra("encryptedVin");

        // SmartHomeFragment reads the car from its arguments.
        Bundle args = new Bundle();
        args.putString("vin", vin);
        args.putString("encryptedVin", encryptedVin);
        SmartHomeFragment homes = new SmartHomeFragment();
        homes.setArguments(args);

        SmartHomeAndDevicesViewPagerAdapter adapter = new SmartHomeAndDevicesViewPagerAdapter(getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        adapter.addFragment(homes, getString(R.string.txt_tabtitle_smarthome));
        adapter.addFragment(new SmartDeviceFragment(), getString(R.string.txt_tabtitle_smartdevice));
        ViewPager viewPager = findViewById(R.id.view_pager_smarthome);
        viewPager.setAdapter(adapter);
        TabLayout tabLayout = findViewById(R.id.tabLayout_smarthome);
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public void OnSmartHomeIconClick(String tag) {
        configureNewHome();
    }

    /** Devices are added to a smart home: the vendor list is opened from the new home's page. */
    @Override
    public void OnSmartDeviceIconClick(String str) {
        configureNewHome();
    }

    private void configureNewHome() {
        // As a home's row sets update mode before opening it, a new home's page is opened in add mode.
        SmartHomeData.getInstance().setInputMode(SmartHomeData.MODE_ADD_DEVICE);
        Intent intent = new Intent(this, SmartHomeDetailsActivity.class);
        intent.putExtra("input_type", "new_home_configuration");
        intent.putExtra("vin", vin);
        intent.putExtra("encryptedVin", encryptedVin);
        startActivity(intent);
    }
}
