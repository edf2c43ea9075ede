/*
 * Supplies the pages of a station-info pager by creating a new fragment for a position on demand.
 * FragmentStatePagerAdapter calls getItem only when a page must be created, and it keeps saved
 * state for pages it destroys. New fragments are therefore always built from the station data
 * given to the constructor. Position 0 gets the overview page with station info and prices, 1 the
 * review page and 2 the photos page. The page count is whatever tabCount the caller passed.
 */
package com.torbebex.electreefilib.adapter;

import android.content.Context;

import androidx.annotation.Keep;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.torbebex.electreefilib.fragments.OverViewFragment;
import com.torbebex.electreefilib.fragments.PhotosFragment;
import com.torbebex.electreefilib.fragments.ReviewFragment;
import com.torbebex.electreefilib.models.ChargingStationInfoModel;
import com.torbebex.electreefilib.models.ChargingStationPriceModel;

import java.util.ArrayList;

/**
 *
 * This StationinfoPagerAdapter is used to hold the 3 tabs.
 *
 */
@Keep
public class StationinfoPagerAdapter extends FragmentStatePagerAdapter {

    private Context context;
    private ArrayList<String> mFragmentTitles;
    private ArrayList<Fragment> mFragments;
    int tabCount;
    ChargingStationInfoModel stationInfo;
    /**
     * Passed only to the overview tab; the other tabs get the station info alone.
     */
    ChargingStationPriceModel chargingStationPriceModel;


    public StationinfoPagerAdapter(FragmentManager fm, int tabCount, ChargingStationInfoModel stationinfo, ChargingStationPriceModel chargingStationPriceModel) {
        super(fm);
        this.tabCount = tabCount;
        this.stationInfo = stationinfo;
        this.chargingStationPriceModel = chargingStationPriceModel;
    }

    @Override
    public int getCount() {
        return tabCount;
    }

    @Override
    public Fragment getItem(int position) {

        switch (position) {
            //Based on the tab position, set the fragment.
            case 0:
                OverViewFragment overViewFragment = new OverViewFragment();

                return OverViewFragment.newInstance(stationInfo, chargingStationPriceModel);

            case 1:
                ReviewFragment reviewFragment = new ReviewFragment();

                return ReviewFragment.newInstance(stationInfo, "");

            case 2:
                PhotosFragment photosFragment = new PhotosFragment();

                return PhotosFragment.newInstance(stationInfo, "");

            // Positions other than 0 to 2 get null.
            default:
                return null;
        }
    }
}
