/*
 * Shows a station's connector status as a two-page swipeable list, under a header with the summed
 * charging-point count and a close button. The constructor first themes the passed context from
 * UserDetails.SdkTheme and only then inflates the layout. It then links the TabLayout to the
 * ViewPager, installs the inner pager adapter and sets the built view as the dialog content. Each
 * pager page builds its own RecyclerView with a ChargingPointStatusAdapter over the same shared
 * list, told which page index it serves. Tapping the close image dismisses the dialog.
 */
package com.torbebex.electreefilib.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.torvirel.adrenox.alerts.activity.AlertViewHelper;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.adapter.ChargingPointStatusAdapter;
import com.torbebex.electreefilib.constants.UserDetails;
import com.torbebex.electreefilib.models.StationConnectorsStatusInformation;

import java.util.List;

@Keep
public class ChargingPointStatusDialog extends AlertDialog implements DialogInterface.OnCancelListener,
        View.OnClickListener {

    private final List<StationConnectorsStatusInformation> statusInformationList;
    Context context;
    private final ViewPager viewPager;
    private final ImageView closeButton;
    private final TextView totalChargingPoint;
    private final MyViewPagerAdapter myViewPagerAdapter;
    private final int selectedPosition = 0;
    ViewPager.OnPageChangeListener viewPagerPageChangeListener = new EmptyPageChangeListener();

    public ChargingPointStatusDialog(Context context,
                                     List<StationConnectorsStatusInformation> connectorsStatusInformationList) {
        super(context);
        // Theme names match ignoring case, so "blue" selects the Blue styles. Any name that
        // matches no branch gets the same TVS styles as the explicit "TVS" case.
        if (UserDetails.SdkTheme.equalsIgnoreCase("Blue")) {

            context.setTheme(R.style.Blue);
            context.setTheme(R.style.blueTheme);
        } else if (UserDetails.SdkTheme.equalsIgnoreCase("Green")) {

            context.setTheme(R.style.Green);
            context.setTheme(R.style.AppTheme);
        } else if (UserDetails.SdkTheme.equalsIgnoreCase("TVS")) {

            context.setTheme(R.style.TVS);
            context.setTheme(R.style.TVSTheme);
        } else {
            // Default SDKTheme For SDK Users
            context.setTheme(R.style.TVS);
            context.setTheme(R.style.TVSTheme);
        }
        // Inflation runs after the theme calls so the layout is built from the dialog's context
        // with the chosen styles.
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.testlayout_status_user, null);

        this.context = context;
        AlertViewHelper.setWindowBackgroundColor(getWindow(), 0);
        viewPager = (ViewPager) view.findViewById(R.id.viewpager);
        closeButton = (ImageView) view.findViewById(R.id.closeButton);
        totalChargingPoint = (TextView) view.findViewById(R.id.totalChargingPoint);
        TabLayout tabLayout = view.findViewById(R.id.tab_layout);

        // autoRefresh is true, so the tabs are rebuilt from the adapter when it is attached a few
        // lines later; without it the tab strip would stay empty.
        tabLayout.setupWithViewPager(viewPager, true);
        // The list is kept by reference and must be set before getTotalChargingPoint() and
        // instantiateItem() read it.
        this.statusInformationList = connectorsStatusInformationList;
        myViewPagerAdapter = new MyViewPagerAdapter();
        viewPager.setAdapter(myViewPagerAdapter);
        viewPager.addOnPageChangeListener(viewPagerPageChangeListener);
        closeButton.setOnClickListener(this);
        // For example, two entries reporting 3 and 2 points give "Charging points at this station
        // : 5".
        totalChargingPoint.setText("Charging points at this station : "+getTotalChargingPoint());
        setCurrentItem(0);
        setView(view);
        setTitle("");
    }

    /**
     * Sums getTotalChargingPointCount() over every entry and returns it as text; an empty list
     * yields "0".
     */
    private String getTotalChargingPoint() {
        int totalChargingPoint = 0;
        for (StationConnectorsStatusInformation i : statusInformationList)
            totalChargingPoint+=i.getTotalChargingPointCount();
        return totalChargingPoint+"";
    }

    private void setCurrentItem(int position) {
        // Passing false jumps to the page without the scroll animation.
        viewPager.setCurrentItem(position, false);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
    }

    @Override
    public void onClick(View view) {
        // Only the close image dismisses; clicks from any other view are ignored.
        if (view == closeButton) {
            dismiss();
        }


    }

    /**
     * Serves a fixed two pages and passes each page index to ChargingPointStatusAdapter. The two
     * public fields are overwritten by every instantiateItem call, so they hold the most recently
     * built page, not a particular one.
     */
    public class MyViewPagerAdapter extends PagerAdapter {

        public RecyclerView statusItemList;
        public ChargingPointStatusAdapter statusAdapter;

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The object here is the page view returned by instantiateItem, so removing it
            // detaches that page.
            container.removeView((View) object);
        }


        @Override
        public int getCount() {
            // Both pages are shown whatever the login state
            UserDetails.isLoggedIn();
            return 2;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // attachToRoot is false because the page is added to the container explicitly below,
            // as PagerAdapter expects.
            View view = layoutInflater.inflate(R.layout.charging_point_status_dialog, container, false);

            statusItemList = (RecyclerView) view.findViewById(R.id.status_item_list);

            statusAdapter = new ChargingPointStatusAdapter(context, statusInformationList, position);

            LinearLayoutManager layoutManager = new LinearLayoutManager(context);

            statusItemList.setLayoutManager(layoutManager);
            statusItemList.setAdapter(statusAdapter);

            container.addView(view);
            return view;
        }


        @Override
        public boolean isViewFromObject(View view, Object obj) {
            // Identity comparison works because instantiateItem uses the page view itself as its
            // key object.
            return view == obj;
        }
    }


}
