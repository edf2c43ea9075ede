/*
 * Shows one tab per place category received in the launching intent. The selected tab gets an
 * EarthViewPlaceListFragment built from the category, city, place count, encrypted VIN and
 * from_cities flag. The title shows the city when opened from cities; otherwise it shows the
 * selected category and follows tab changes. Two runnables are posted at creation, one to the tab
 * layout and one after 100 ms on the handler, and onDestroy cancels only the handler's.
 */
package com.torvirel.adrenox.earthview.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import androidx.fragment.app.FragmentManager;

import com.google.android.material.tabs.TabLayout;
import com.torvirel.adrenox.R;
import com.torvirel.adrenox.common.activities.BaseActivity;
import com.torvirel.adrenox.common.views.TitleBarView;
import com.torvirel.adrenox.earthview.fragments.EarthViewPlaceListFragment;

import java.util.ArrayList;
import java.util.Iterator;

public class EarthViewPlaceListBasedOnCityActivity extends BaseActivity implements TitleBarView.OnNavigationIconClickListener {

    public TabLayout tabLayout;
    public static final int DEFAULT_TAB_INDEX = 0;
    public Handler handler = new Handler();
    public TitleBarView titleBar;
    public String selectedCategory;
    /**
     * Holds the category strings from the category_list extra. It stays null when that extra is
     * absent, in which case no tabs are added and no default tab runnable is posted.
     */
    public ArrayList categoryList;
    public String city;
    public String placeCount;
    /**
     * Chooses the title: the city when true, the category when false. It defaults to false when
     * the extra is missing.
     */
    public boolean fromCities;
    public String encryptedVin;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_eart_view_place_list_based_on_city);
        titleBar = findViewById(R.id.title_bar_earth_view_place);
        tabLayout = findViewById(R.id.tabLayout_places);

        Intent intent = getIntent();
        if (intent != null) {
            selectedCategory = intent.getStringExtra("category_selected");
            categoryList = intent.getStringArrayListExtra("category_list");
            encryptedVin = intent.getStringExtra("encryptedVin");
            fromCities = intent.getBooleanExtra("from_cities", false);
            // city and place_count are read only when present, otherwise stay null, and are passed
            // to the fragment as they are.
            if (getIntent().hasExtra("city")) {
                city = intent.getStringExtra("city");
            }

            if (getIntent().hasExtra("place_count")) {
                placeCount = intent.getStringExtra("place_count");
            }
        }
        if (categoryList != null) {
            Iterator<String> iterator = categoryList.iterator();
            while (iterator.hasNext()) {
                String category = iterator.next();
                tabLayout.addTab(tabLayout.newTab().setText(category));
            }
        }
        // Posted to the tab layout, so it runs on the UI thread once the view is attached.
        tabLayout.post(new EarthViewPlaceTabLayoutRunnable(this, 1));
        tabLayout.addOnTabSelectedListener(new EarthViewPlaceTabSelectedListener(this));

        // The 100 ms delayed runnable for DEFAULT_TAB_INDEX (0) is posted only when there is at
        // least one category tab.
        if (categoryList != null && categoryList.size() > 0) {
            if (handler != null) {
                handler.postDelayed(new EarthViewPlaceTabLayoutRunnable(this, DEFAULT_TAB_INDEX), 100);
            }
        }

        if (fromCities) {
            titleBar.bindData(R.drawable.ic_arrow_18, city, false);
        } else {
            titleBar.bindData(R.drawable.ic_arrow_18, selectedCategory, false);
        }

    }

    public static void showCategoryFragment(EarthViewPlaceListBasedOnCityActivity selectedFragment, TabLayout.Tab tab) {
        // Only when not opened from cities does the title follow the selected tab; an empty tab
        // text leaves the title as it was.
        if (!selectedFragment.fromCities) {
            if (!TextUtils.isEmpty(tab.getText())) {
                selectedFragment.titleBar.bindData(R.drawable.ic_arrow_18, tab.getText().toString(), false);
            }
        }
        FragmentManager fragmentManager = selectedFragment.getSupportFragmentManager();
        // Queues one asynchronous pop per back stack entry before the list fragment is replaced.
        for (int i = 0; i < fragmentManager.getBackStackEntryCount(); ++i) {
            fragmentManager.popBackStack();
        }
        // The tab text is converted here without a null check, so tab and its text must be
        // non-null. The same text also tags the fragment placed in frame_city_list.
        EarthViewPlaceListFragment earthViewPlaceListFragment = EarthViewPlaceListFragment.newInstance(tab.getText().toString(), selectedFragment.encryptedVin, selectedFragment.fromCities, selectedFragment.city, selectedFragment.placeCount);

        selectedFragment.getSupportFragmentManager().beginTransaction().replace(R.id.frame_city_list,
                earthViewPlaceListFragment, tab.getText().toString()).commit();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the pending delayed runnable before dropping the handler; the runnable posted to
        // tabLayout is not on this handler.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }


    @Override
    public void onNavigationIconClick() {
        super.handleCommonOnBackPressed();
    }
}
