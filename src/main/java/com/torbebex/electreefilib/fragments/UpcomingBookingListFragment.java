/*
 * Lists upcoming charger bookings in a RecyclerView, with paged loading and a label for when there
 * are none. onCreateView builds the adapter around bookingIdArrayList, adds a
 * MultiFragmentPaginationListener and posts mrunnable one second later. The FragmentLifecycle
 * callbacks request bookings again, and onPauseFragment also resets paging. Requests go through
 * checkInternet with an UpcomingBookingRequest or NextPageRequest callback. loadFirstPage and
 * loadNextPage copy bookingIdArrayList into the adapter, adding a loading footer after a full page
 * and marking the last page otherwise.
 */
package com.torbebex.electreefilib.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Keep;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvirel.adrenox.alerts.activity.AlertViewHelper;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.adapter.ChargingBookingListAdapter;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.constants.UserDetails;
import com.torbebex.electreefilib.interfaces.FragmentLifecycle;
import com.torbebex.electreefilib.models.ChargerBookingDetailsModel;
import com.torbebex.electreefilib.utils.AppUtils;
import com.torbebex.electreefilib.utils.TypeFaceUtil;

import java.util.ArrayList;
import java.util.List;

@Keep
public class UpcomingBookingListFragment extends Fragment implements FragmentLifecycle {
    //flags for pagination
    private static final int PAGE_START = 1;
    LinearLayoutManager linearLayoutManager;
    private final int TOTAL_PAGES = 3;
    /**
     * The list that loadFirstPage and loadNextPage feed to the adapter. onResumeFragment replaces
     * this reference with the list it is given.
     */
    List<ChargerBookingDetailsModel> bookingIdArrayList = new ArrayList<>();
    /**
     * Reset to PAGE_START whenever onPauseFragment runs.
     */
    int currentPage = PAGE_START;
    private RecyclerView recyclerView;
    private ChargingBookingListAdapter bookingListAdapter;
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private String mParam1;
    private String mParam2;
    TextView nobooking;
    ConstraintLayout upcoming_booking_list_root_view;
    Handler mhandler;


    public UpcomingBookingListFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment UpcomingBookingListFragment.
     */
    public static UpcomingBookingListFragment newInstance(String param1, String param2) {
        UpcomingBookingListFragment fragment = new UpcomingBookingListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are optional; without them mParam1 and mParam2 stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        EVSPSingleton.setTheme(getActivity());
        View view = inflater.inflate(R.layout.fragment_upcoming_booking_list, container, false);
        recyclerView = (RecyclerView) view.findViewById(R.id.bookinglist);
        nobooking = (TextView) view.findViewById(R.id.nobookingavaile);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, nobooking, requireContext());
        upcoming_booking_list_root_view = (ConstraintLayout) view.findViewById(R.id.upcoming_booking_list_root_view);
        // Any theme other than "Mahindra" uses the fixed background image, and Mahindra uses the
        // organization's status bar drawable.
        if (!UserDetails.SdkTheme.equals("Mahindra")) {
            upcoming_booking_list_root_view.setBackground(getResources().getDrawable(R.drawable.tvs_bg_img, null));
        } else {
            upcoming_booking_list_root_view.setBackground(EVSPSingleton.getStatusBarDrawableForOrganization(getContext()));
        }

        // Later lists reach the adapter through postRefresh in onResumeFragment, or through addAll
        // in the page loaders.
        bookingListAdapter = new ChargingBookingListAdapter(getContext(), bookingIdArrayList, new BookingItemClickListener(this));
        linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        AlertViewHelper.setDefaultItemAnimator(recyclerView);
        recyclerView.setAdapter(bookingListAdapter);
        recyclerView.addOnScrollListener(new MultiFragmentPaginationListener(this, linearLayoutManager, 2));
        try {
            // A Handler with no arguments binds to the calling thread's Looper. Here that is the
            // main thread, so mrunnable runs on the UI thread one second after the view is
            // created.
            mhandler = new Handler();
            mhandler.postDelayed(mrunnable, 1 * 1000);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return view;
    }

    /**
     * This is held in a field so that the instance that is posted is the same one removed in the
     * lifecycle callbacks, because removeCallbacks matches by identity.
     */
    final Runnable mrunnable = new FragmentActionRunnable(this, 2);

    /**
     * loadNextPage clears isLoading. isLastPage is set when a page comes back shorter than
     * Constants.pageSizeValue and is reset in onPauseFragment.
     */
    boolean isLoading = false;
    boolean isLastPage = false;


    @Override
    public void forPhotoFragment(ArrayList arrayList) {

    }

    /**
     * Uses the same connectivity check as upcomingBooking, but with a NextPageRequest callback.
     */
    public void getUpcomingBooking() {
        EVSPSingleton.getRestApi().checkInternet(getActivity(), new NextPageRequest(this));
    }

    @Override
    public void onPauseFragment(int a) {
        // Without a network only a toast is shown, yet paging is still reset and mrunnable is
        // still posted below.
        if (AppUtils.isNetworkAvailable(getContext()))
            upcomingBooking();
        else {
            Toast.makeText(getContext(), getContext().getResources().getString(R.string.nonetwork), Toast.LENGTH_LONG).show();
        }
        isLastPage = false;
        currentPage = PAGE_START;
        try {
            mhandler = new Handler();
            mhandler.postDelayed(mrunnable, 1 * 1000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void upcomingBooking() {
        EVSPSingleton.getRestApi().checkInternet(getActivity(), new UpcomingBookingRequest(this));
    }

    @Override
    public void onStop() {
        super.onStop();
        // Each teardown callback removes the pending mrunnable so it does not fire later. mhandler
        // is assigned only in onCreateView and onPauseFragment, so these calls expect one of those
        // to have run.
        mhandler.removeCallbacks(mrunnable);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        mhandler.removeCallbacks(mrunnable);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mhandler.removeCallbacks(mrunnable);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mhandler.removeCallbacks(mrunnable);
    }

    @Override
    public void onResumeFragment(List value) {
        // A new request is sent before the passed list is shown. A null list leaves the adapter
        // and the no-booking label as they were.
        upcomingBooking();
        bookingIdArrayList = value;
        if (bookingIdArrayList != null) {
            bookingListAdapter.postRefresh(bookingIdArrayList);
            // Example: an empty list shows the no-booking label, and a list of three hides it.
            if (bookingIdArrayList.size() == 0) {
                nobooking.setVisibility(View.VISIBLE);
            } else {
                nobooking.setVisibility(View.GONE);
            }
        }
    }


    void loadFirstPage() {
        bookingListAdapter.clear();
        bookingListAdapter.addAll(bookingIdArrayList);
        // Example: if pageSizeValue were 10, a list of 10 would add the footer for more pages,
        // while a list of 7 would mark the last page.
        if (bookingIdArrayList.size() >= Constants.pageSizeValue) bookingListAdapter.addLoadingFooter();
        else isLastPage = true;
    }

    void loadNextPage() {
        // The previous page's footer is removed before appending, and isLoading is cleared so
        // another page can be requested.
        bookingListAdapter.removeLoadingFooter();
        isLoading = false;
        bookingListAdapter.addAll(bookingIdArrayList);
        if (bookingIdArrayList.size() >= Constants.pageSizeValue) bookingListAdapter.addLoadingFooter();
        else isLastPage = true;
    }


}
