/*
 * Shows the charging history as three tabs (new, cancelled, completed) in a ViewPager linked to a
 * TabLayout. It styles the page for the TVS or Mahindra SDK theme and opens on the completed tab
 * when started with isChargingStop. Back navigation returns to GalviVioMahindraTwoActivity when
 * the static Constants.IS_BOOKING_CONFIRMED flag is set; otherwise it just closes. A help page can
 * be opened from the menu, and onRestart notifies the first fragment when that tab is showing.
 */
package com.torbebex.electreefilib.controller;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.torbebex.electreefilib.BaseActivity;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.adapter.SectionsPagerAdapter;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.constants.UserDetails;
import com.torbebex.electreefilib.fragments.CancelBookingListFragment;
import com.torbebex.electreefilib.fragments.HistoryBookingFragment;
import com.torbebex.electreefilib.fragments.UpcomingBookingListFragment;
import com.torbebex.electreefilib.interfaces.FragmentLifecycle;
import com.torbebex.electreefilib.manager.SessionManager;
import com.torbebex.electreefilib.models.ChargerBookingDetailsModel;
import com.torbebex.electreefilib.utils.TypeFaceUtil;

import java.util.ArrayList;

@Keep
public class ChargingDetailsActivity extends BaseActivity implements View.OnClickListener {

    SectionsPagerAdapter mSectionsPagerAdapter;
    TextView labeltext;
    ImageView backBtn, help_icon;
    private ViewPager mViewPager;
    private final ArrayList<Fragment> mFragments = new ArrayList<>();
    private final ArrayList<ChargerBookingDetailsModel> bookingIdArrayList = new ArrayList<>();
    LinearLayout activity_main;
    private final Handler handler = new Handler();
    private final ArrayList<String> mFragmentTitles = new ArrayList<>();
    /**
     * Set from the "isChargingStop" extra in onCreate; when true, the completed tab at index 2 is
     * selected after the tabs are built.
     */
    Boolean isChargingStop = false;

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(EVSPSingleton.getInstance().setLocale(newBase));
    }

    /**
     * The static booking-confirmed flag is cleared before navigating, so the redirect happens only
     * once. FLAG_ACTIVITY_CLEAR_TOP brings an existing GalviVioMahindraTwoActivity forward and
     * finishes the activities above it. The stored latitude and longitude are passed along.
     */
    @Override
    public void onClick(View v) {
        if (v == backBtn) {
            if (Constants.IS_BOOKING_CONFIRMED) {
                Constants.IS_BOOKING_CONFIRMED = false;
                Intent intent = new Intent(ChargingDetailsActivity.this, GalviVioMahindraTwoActivity.class);
                intent.putExtra(Constants.Latitude, Constants.LATITUDE_FROM_MAHINDRA);
                intent.putExtra(Constants.Longitude, Constants.LONGITUDE_FROM_MAHINDRA);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
            } else {
                finish();
            }
        }
        // help_icon is set to GONE in onCreate, and a gone view receives no clicks while it stays
        // hidden.
        if (v == help_icon) {
            this.showHelpText(ChargingDetailsActivity.this, "ChargingStationBookingDetails", "Help");
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed already finishes the activity; the same redirect logic as the back
        // button still runs after it.
        super.onBackPressed();
        if (Constants.IS_BOOKING_CONFIRMED) {
            Constants.IS_BOOKING_CONFIRMED = false;
            Intent intent = new Intent(ChargingDetailsActivity.this, GalviVioMahindraTwoActivity.class);
            intent.putExtra(Constants.Latitude, Constants.LATITUDE_FROM_MAHINDRA);
            intent.putExtra(Constants.Longitude, Constants.LONGITUDE_FROM_MAHINDRA);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        } else {
            finish();
        }

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // "Mahindra" has no case here, so it falls to the TVS theme; the Mahindra look comes only
        // from the colour switch below.
        String sdkTheme = UserDetails.SdkTheme;
        switch (sdkTheme) {
            case "TVS":
                setTheme(R.style.TVS);
                break;
            case "Blue":
                setTheme(R.style.Blue);
                break;
            case "Green":
                setTheme(R.style.Green);
                break;
            default:
                setTheme(R.style.TVS);
        }
        setContentView(R.layout.activity_chargin_details);

        labeltext = findViewById(R.id.labeltext);
        labeltext.setText("Charging History");
        TypeFaceUtil.INSTANCE.setFont(Constants.SEMI_BOLD, labeltext, this);
        backBtn = findViewById(R.id.backBtn);
        activity_main = findViewById(R.id.activity_main);
        TabLayout tabLayout = findViewById(R.id.bookStatustabs);
        // TVS gets white tabs and a background image. Mahindra gets a black page and tabs, a
        // copper indicator and a white back arrow. Any other theme keeps the layout defaults.
        // getColor and getDrawable with a Theme argument need API 23 or later.
        switch (UserDetails.SdkTheme) {
            case "TVS":
                tabLayout.setBackgroundColor(getResources().getColor(R.color.white, null));
                activity_main.setBackground(getResources().getDrawable(R.drawable.tvs_bg_img, null));
                break;
            case "Mahindra":
                activity_main.setBackgroundColor(getResources().getColor(R.color.black, null));
                labeltext.setTextColor(EVSPSingleton.getPageTitleTextColorForOrganization(this));
                tabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.roof_copper, null));
                // The first colour is for unselected tabs and the second for the selected one, so
                // here white is unselected and copper is selected.
                tabLayout.setTabTextColors(getResources().getColor(R.color.white, null), getResources().getColor(R.color.roof_copper, null));
                tabLayout.setBackgroundColor(getResources().getColor(R.color.black, null));
                // SRC_IN keeps the icon's shape and paints its visible pixels white.
                backBtn.setColorFilter(getResources().getColor(R.color.white, null), PorterDuff.Mode.SRC_IN);
                break;
        }

        backBtn.setOnClickListener(this);
        mFragments.clear();
        mFragmentTitles.clear();
        isChargingStop = getIntent().getBooleanExtra("isChargingStop", false);
        mViewPager = findViewById(R.id.pager);
        mSectionsPagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager(), ChargingDetailsActivity.this);
        mFragments.add(UpcomingBookingListFragment.newInstance("", ""));
        mFragments.add(CancelBookingListFragment.newInstance("", ""));
        mFragments.add(HistoryBookingFragment.newInstance("", ""));
        mFragmentTitles.add(this.getResources().getString(R.string.newtitle));
        mFragmentTitles.add(this.getResources().getString(R.string.cancelled));
        mFragmentTitles.add(this.getResources().getString(R.string.completed));
        // Lists go in before setAdapter below so the pager finds its pages and titles when first
        // attached.
        mSectionsPagerAdapter.setmFragments(mFragments, mFragmentTitles);

        help_icon = findViewById(R.id.help_icon);
        help_icon.setVisibility(View.GONE);
        help_icon.setOnClickListener(this);

        mViewPager.setAdapter(mSectionsPagerAdapter);
        tabLayout.setupWithViewPager(mViewPager);

        if (isChargingStop) {
            // Must come after setupWithViewPager, which creates the tabs; before that getTabAt(2)
            // would return null. Selecting the tab also moves the pager to the completed page.
            tabLayout.getTabAt(2).select();
        }

        // This sets the pager's single legacy listener; the tab-sync listener added by
        // setupWithViewPager stays in place.
        mViewPager.setOnPageChangeListener(new ChargingPageChangeListener(ChargingDetailsActivity.this));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.helpmenu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    // any option item selected handler
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // noinspection SimplifiableIfStatement
        if (id == R.id.mybutton) {
            // Only the help item is handled here; every item is still passed to super.
            this.showHelpText(ChargingDetailsActivity.this, "ChargingStationBookingDetails", "Help");
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The URL is built by plain concatenation of the session's website URL, domain and locale with
     * the fixed path parts, so the help page follows the user's locale. The webUrl and pageTitle
     * arguments do not affect the result.
     */
    public void showHelpText(Activity activity, String webUrl, String pageTitle) {
        Intent intent = new Intent(activity, LegalDocumentsWebView.class);
        intent.putExtra(Constants.WebUrl, SessionManager.getInstance(this).getWebSiteUrl() + LegalDocumentsURL.staticPages + SessionManager.getInstance(this).getDomainName() + LegalDocumentsURL.mobileView + SessionManager.getInstance(this).getLocale() + Constants.mobileHelpURL);
        intent.putExtra(Constants.pageTitle, activity.getResources().getString(R.string.help));
        // Started from this activity rather than from the activity argument.
        startActivity(intent);
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    @Override
    public void onRestart() {
        super.onRestart();
        try {
            // Only when the first tab is current is adapter item 0 cast to FragmentLifecycle and
            // called. A failed cast or any other exception is printed instead of crashing.
            if (mViewPager.getCurrentItem() == 0) {
                FragmentLifecycle fragmentToShow = (FragmentLifecycle) mSectionsPagerAdapter.getItem(0);
                fragmentToShow.onPauseFragment(0);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
