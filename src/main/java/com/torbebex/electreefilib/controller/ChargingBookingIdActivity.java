/*
 * Shows a charging booking history in three tabs (new, cancelled, completed), each a fragment in a
 * ViewPager linked to a TabLayout. onCreate builds the fragment and title lists in matching order
 * and passes both to SectionsPagerAdapter before attaching it. The help menu item opens
 * LegalDocumentsWebView with a help URL. onResume relaunches the screen when the session's
 * cash-payment status is "true", and onRestart tells the first fragment through FragmentLifecycle
 * when that tab is showing.
 */
package com.torbebex.electreefilib.controller;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.appcompat.widget.Toolbar;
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
public class ChargingBookingIdActivity extends BaseActivity implements View.OnClickListener {

    SectionsPagerAdapter mSectionsPagerAdapter;
    private ViewPager mViewPager;
    /**
     * Kept in step with mFragmentTitles by index: 0 is new, 1 is cancelled, 2 is completed.
     * onRestart relies on index 0.
     */
    private final ArrayList<Fragment> mFragments = new ArrayList<>();
    private final ArrayList<ChargerBookingDetailsModel> bookingIdArrayList = new ArrayList<>();

    private final Handler handler = new Handler();
    TextView labeltext;
    ImageView backBtn;
    private final ArrayList<String> mFragmentTitles = new ArrayList<>();

    @Override
    public void attachBaseContext(Context newBase) {
        // The base context is replaced with one carrying the singleton's locale, so string
        // resources such as the tab titles resolve in that locale.
        super.attachBaseContext(EVSPSingleton.getInstance().setLocale(newBase));
    }

    @Override
    public void onClick(View v) {
        // Compared by reference; only the back button registers this activity as its click
        // listener.
        if (v==backBtn){
            finish();
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The theme is applied before setContentView so the layout inflates with it.
        EVSPSingleton.setTheme(this);
        setContentView(R.layout.activity_charging_booking_id);

        labeltext = findViewById(R.id.labeltext);
        // A literal string is used here, so this title does not change with the locale set in
        // attachBaseContext.
        labeltext.setText("CHARGING HISTORY");
        backBtn = findViewById(R.id.backBtn);
        backBtn.setOnClickListener(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO,labeltext,this);

        mFragments.clear();
        mFragmentTitles.clear();

        mViewPager = findViewById(R.id.pager);

        mSectionsPagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager(), ChargingBookingIdActivity.this);
        mFragments.add(UpcomingBookingListFragment.newInstance("", ""));
        mFragments.add(CancelBookingListFragment.newInstance("", ""));
        mFragments.add(HistoryBookingFragment.newInstance("", ""));

        mFragmentTitles.add(this.getResources().getString(R.string.newtitle));
        mFragmentTitles.add(this.getResources().getString(R.string.cancelled));
        mFragmentTitles.add(this.getResources().getString(R.string.completed));

        // Lists go in before setAdapter so the pager finds its pages and titles when first
        // attached.
        mSectionsPagerAdapter.setmFragments(mFragments, mFragmentTitles);
        mViewPager.setAdapter(mSectionsPagerAdapter);
        TabLayout tabLayout = findViewById(R.id.bookStatustabs);
        tabLayout.setupWithViewPager(mViewPager);
        // This sets the pager's single legacy listener. The listener that setupWithViewPager added
        // through addOnPageChangeListener is kept, so tab syncing continues.
        mViewPager.setOnPageChangeListener(new ChargingBookingPageChangeListener(ChargingBookingIdActivity.this));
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
            // Only the help item is handled here; every item, this one included, is still passed
            // to super.
            this.showHelpText(ChargingBookingIdActivity.this, "ChargingStationBookingDetails", "Help");
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The URL has a fixed "en" segment. Its parts are joined with Constants.mobileHelpURL, "#" and
     * the webUrl argument. The title extra always comes from R.string.help.
     */
    public void showHelpText(Activity activity, String webUrl, String pageTitle) {
        Intent intent = new Intent(activity, LegalDocumentsWebView.class);
        intent.putExtra(Constants.WebUrl, androidx.core.content.StringParts.appendAndJoin(new StringBuilder()
                .append(UserDetails.WebSiteUrl)
                .append(LegalDocumentsURL.staticPages)
                .append(UserDetails.DomainName)
                .append(LegalDocumentsURL.mobileView)
                .append("en"), Constants.mobileHelpURL, "#", webUrl));
        intent.putExtra(Constants.pageTitle, activity.getResources().getString(R.string.help));
        activity.startActivity(intent);

    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // String.equals on the stored status needs a non-null value. Finishing and starting the
        // same intent builds a fresh screen, which reloads all three tabs.
        if (SessionManager.getInstance(this).getCashPaymentStatus().equals("true")) {
            finish();
            startActivity(getIntent());
        }
    }

    @Override
    public void onRestart() {
        super.onRestart();
        try {
            // Only when the first tab is current is item 0 cast to FragmentLifecycle and called. A
            // failed cast or any other exception is printed instead of crashing.
            if (mViewPager.getCurrentItem() == 0) {
                FragmentLifecycle fragmentToShow = (FragmentLifecycle) mSectionsPagerAdapter.getItem(0);
                fragmentToShow.onPauseFragment(0);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


}
