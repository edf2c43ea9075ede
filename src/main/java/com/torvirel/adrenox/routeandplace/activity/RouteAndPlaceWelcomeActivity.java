package com.torvirel.adrenox.routeandplace.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.torvirel.adrenox.R;
import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.common.EnumFailureType;
import com.torvirel.adrenox.common.activities.BaseActivity;
import com.torvirel.adrenox.common.utils.CommonAlert;
import com.torvirel.adrenox.common.views.TitleBarView;
import com.torvirel.adrenox.pushtocar.response.PushToCarSelfResponse;
import com.torvirel.adrenox.pushtocar.utils.PushToCarUtils;
import com.torvirel.adrenox.routeandplace.adapter.RoutesAndPlacesViewPagerAdapter;
import com.torvirel.adrenox.routeandplace.callbacks.ShareRouteAndPlaceInterface;
import com.torvirel.adrenox.routeandplace.fragment.PlacesFragment;
import com.torvirel.adrenox.routeandplace.fragment.RoutesFragment;

/**
 * The saved routes and places of the vehicle ("vin" extra), in two tabs; from there a route or
 * place is viewed, edited, shared or sent to the car.
 */
public class RouteAndPlaceWelcomeActivity extends BaseActivity implements TitleBarView.OnNavigationIconClickListener,
        TitleBarView.OnAddIconClickListener,
        RoutesFragment.OnRouteIconClickListener, PlacesFragment.OnPlaceIconClickListener, ShareRouteAndPlaceInterface {

    public TitleBarView titleBar;
    public TabLayout tabLayout;
    public ViewPager viewPager;
    public String vin;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No layout of its own: a title bar over the tabs and their pager.
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        titleBar = new TitleBarView(this);
        tabLayout = new TabLayout(this);
        viewPager = new ViewPager(this);
        // the restored tab fragments are tied to the pager's id, so it stays the same across recreation
        viewPager.setId(savedInstanceState != null ? savedInstanceState.getInt("pagerId") : View.generateViewId());
        // an action bar's height: the title bar's own layout fills whatever height it is given
        root.addView(titleBar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                getResources().getDimensionPixelSize(androidx.appcompat.R.dimen.abc_action_bar_default_height_material)));
        root.addView(tabLayout);
        root.addView(viewPager, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(root);
        // the add icon: one more route or place once a tab lists some (its own add icon shows only when empty)
        titleBar.bindData(R.drawable.ic_arrow_18, getString(R.string.routes_title), true);
        // a fresh list, as SearchPlaceAndPoiActivity.launchSaveRouteActivity starts this screen
        MahindraApplication.getInstance().setHasPlaces(false);

        Bundle arguments = new Bundle();
        vin = getIntent().getStringExtra("vin");
        if (vin == null) {
            // opened from the home menu: the selected vehicle
            vin = MahindraApplication.getInstance().getVehicleVin();
        }
        arguments.putString("vin", vin);
        RoutesAndPlacesViewPagerAdapter adapter = new RoutesAndPlacesViewPagerAdapter(getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        RoutesFragment routes = (RoutesFragment) withArguments(new RoutesFragment(), arguments);
        PlacesFragment places = (PlacesFragment) withArguments(new PlacesFragment(), arguments);
        // the menu sheets of their rows report send-to-car here
        routes.setShareRouteAndPlaceInterface(this);
        places.setShareRouteAndPlaceInterface(this);
        // the pager shows the restored tab fragments in place of new ones after recreation
        for (Fragment restored : getSupportFragmentManager().getFragments()) {
            if (restored instanceof RoutesFragment) {
                ((RoutesFragment) restored).setShareRouteAndPlaceInterface(this);
            } else if (restored instanceof PlacesFragment) {
                ((PlacesFragment) restored).setShareRouteAndPlaceInterface(this);
            }
        }
        adapter.addFragment(routes, getString(R.string.routes_title));
        adapter.addFragment(places, getString(R.string.places_title));
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("pagerId", viewPager.getId());
    }

    private static Fragment withArguments(Fragment fragment, Bundle arguments) {
        fragment.setArguments(new Bundle(arguments));
        return fragment;
    }

    /** The tab's add icon: the map screen that saves a new route or place in that tab. */
    private void openAddScreen(String tab, String vin) {
        Intent intent = new Intent(this, RouteAndPlaceNavigationActivity.class);
        intent.putExtra("vin", vin);
        intent.putExtra("tabSelected", tab);
        // the tab reloads its list when it shows again
        if (tab.equals(getString(R.string.routes_title))) {
            MahindraApplication.getInstance().setHasNavigateRoutes(true);
        } else {
            MahindraApplication.getInstance().setHasNavigatePlaces(true);
        }
        startActivity(intent);
    }

    @Override
    public void onAddIconClick() {
        openAddScreen(viewPager.getAdapter().getPageTitle(viewPager.getCurrentItem()).toString(), vin);
    }

    @Override
    public void OnRouteIconClick(String tab, String vin) {
        openAddScreen(tab, vin);
    }

    @Override
    public void OnPlaceIconClick(String tab, String vin) {
        openAddScreen(tab, vin);
    }

    @Override
    public void OnRouteListCount(String title, int count) {
        // the tab titles stay as they are
    }

    @Override
    public void OnPlaceListCount(String title, int count) {
        // the tab titles stay as they are
    }

    @Override
    public void onSendToCarApiSuccess(PushToCarSelfResponse response) {
        hideLoadingBar();
        PushToCarUtils.showFullscreenDialog(this, getString(R.string.common_alert_done_msg));
    }

    @Override
    public void onSendToCarApiFailure(String error) {
        hideLoadingBar();
        CommonAlert.showApiFailureErrorDialog(this, error, true, true, EnumFailureType.NONE);
    }

    @Override
    public void onWatsAppEmailSMSClicked(String url, int shareTo, String kind) {
        // the link for mail, SMS or WhatsApp is not handed to those apps from this screen
    }

    @Override
    public void onNavigationIconClick() {
        finish();
    }
}
