/*
 * Shows a paged list of cancelled bookings in a RecyclerView, with an optional user/corporate
 * filter. onCreateView builds the views, wires the adapter and a scroll listener, and posts
 * mrunnable on a Handler one second later. Each lifecycle teardown method removes that pending
 * post. onPauseFragment refetches cancelled bookings when the network is up, resets paging to the
 * first page and posts mrunnable again. loadFirstPage and loadNextPage copy bookingIdArrayList
 * into the adapter and compare its size with the page size to choose between a loading footer and
 * marking the last page.
 */
package com.torbebex.electreefilib.fragments;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvirel.adrenox.alerts.activity.AlertViewHelper;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.adapter.CancelBookingListAdapter;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.constants.UserDetails;
import com.torbebex.electreefilib.interfaces.FragmentLifecycle;
import com.torbebex.electreefilib.models.ChargerBookingDetailsModel;
import com.torbebex.electreefilib.utils.AppUtils;
import com.torbebex.electreefilib.utils.TypeFaceUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * {@link Fragment} subclass.
 */
@Keep
public class CancelBookingListFragment extends Fragment implements FragmentLifecycle {
    // the fragment initialization parameters
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Paging counts from 1, and currentPage goes back to this value on every refresh in
     * onPauseFragment.
     */
    private static final int PAGE_START = 1;
    LinearLayout cancel_booking_list_root_view;
    RadioGroup bookingFilterRadioGroup;
    RadioButton radioUserCancelled, radioCorporateCancelled;
    /**
     * These mirror the checked state of the two filter radios, and onCreateView sets them only
     * when the filter is shown.
     */
    boolean isCorporateTab, isUserTab;
    CancelBookingListAdapter cancelBookingListAdapter;
    /**
     * The adapter is built over this same list, which is refilled between page loads;
     * loadFirstPage and loadNextPage copy its current contents into the adapter.
     */
    List<ChargerBookingDetailsModel> bookingIdArrayList = new ArrayList<>();
    private RecyclerView recyclerView;
    private String mParam1;
    private String mParam2;
    /**
     * loadNextPage clears isLoading when a page arrives, and isLastPage becomes true once a page
     * comes back shorter than the page size.
     */
    boolean isLoading = false;
    boolean isLastPage = false;
    private final int TOTAL_PAGES = 3;
    int currentPage = PAGE_START;
    LinearLayoutManager linearLayoutManager;
    TextView nobooking;
    Handler mhandler;
    /**
     * The runnable is created once per fragment instance, so each removeCallbacks call below names
     * the same object that was posted.
     */
    final Runnable mrunnable = new FragmentActionRunnable(this, 0);

    public CancelBookingListFragment() {
        // Required empty public constructor
    }

    public void forPhotoFragment(ArrayList arrayList) {

    }

    @RequiresApi(api = Build.VERSION_CODES.Q)
    public void onPauseFragment(int pagerPosition) {
        // Without a network only a toast appears, but paging is still reset and the runnable is
        // scheduled again below.
        if (AppUtils.isNetworkAvailable(getContext()))
            cancelledBooking();
        else
            Toast.makeText(getContext(), R.string.nonetwork, Toast.LENGTH_LONG).show();
        isLastPage = false;
        currentPage = PAGE_START;
        // Removing any pending post first keeps the runnable from being queued twice on this
        // handler.
        mhandler.removeCallbacks(mrunnable);
        // Handler.hasCallbacks exists only from API 29, and on older versions the first test
        // short-circuits before reaching it. Right after removeCallbacks it returns false, so both
        // paths create a fresh Handler and post again after 1000 ms.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q || !mhandler.hasCallbacks(mrunnable))
            try {
                // Handler() binds to the calling thread's Looper, so this must run on a thread
                // that has one, such as the main thread.
                mhandler = new Handler();
                mhandler.postDelayed(mrunnable, 1000);
            } catch (Exception e) {
                e.printStackTrace();
            }

    }

    public void onResumeFragment(List tabErrorIcon) {

    }

    void loadFirstPage() {
        // Clearing first makes a refresh replace the rows instead of appending to them.
        cancelBookingListAdapter.clear();
        cancelBookingListAdapter.addAll(bookingIdArrayList);

        // A full page (at least Constants.pageSizeValue items) may have more after it, so a
        // loading footer is added. A shorter page, including an empty one, marks the list as
        // finished.
        if (bookingIdArrayList.size() >= Constants.pageSizeValue)
            cancelBookingListAdapter.addLoadingFooter();
        else
            isLastPage = true;
    }

    void loadNextPage() {
        // The previous footer comes off before the new rows go in, so the footer always stays
        // last.
        cancelBookingListAdapter.removeLoadingFooter();
        // Clearing this flag lets the scroll listener ask for another page.
        isLoading = false;

        cancelBookingListAdapter.addAll(bookingIdArrayList);

        if (bookingIdArrayList.size() >= Constants.pageSizeValue)
            cancelBookingListAdapter.addLoadingFooter();
        else
            isLastPage = true;
    }

    /**
     * The arguments go into a Bundle so they survive fragment re-creation, and onCreate reads them
     * back.
     */
    public static CancelBookingListFragment newInstance(String param1, String param2) {
        CancelBookingListFragment fragment = new CancelBookingListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments, mParam1 and mParam2 stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    public void cancelledBooking() {
        // The request passes through the REST API's checkInternet, with a handler object holding
        // this fragment.
        EVSPSingleton.getRestApi().checkInternet(getActivity(), new CancelBookingListRequest(this));
    }

    public void getMoreCancelRecords() {
        // Later pages use a different request object, which also holds this fragment.
        EVSPSingleton.getRestApi().checkInternet(getActivity(), new UpcomingBookingRequest2(this));
    }

    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The theme is applied before inflating so the inflated layout picks it up.
        EVSPSingleton.setTheme(getActivity());
        View view = inflater.inflate(R.layout.fragment_cancel_booking_list, container, false);
        recyclerView = view.findViewById(R.id.cancelbookinglist);
        nobooking = view.findViewById(R.id.cancelnobookingavaile);
        cancel_booking_list_root_view = view.findViewById(R.id.cancel_booking_list_root_view);
        bookingFilterRadioGroup = view.findViewById(R.id.bookingFilterRadioGroup);
        radioUserCancelled = view.findViewById(R.id.radioUserCancelled);
        radioCorporateCancelled = view.findViewById(R.id.radioCorporateCancelled);
        TypeFaceUtil.INSTANCE.setRadioFont(Constants.REGULAR_PRO, radioCorporateCancelled,
                requireContext());
        TypeFaceUtil.INSTANCE.setRadioFont(Constants.REGULAR_PRO, radioUserCancelled,
                requireContext());
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, nobooking,
                requireContext());
        // One theme value takes the organization status-bar drawable as background, and every
        // other value falls to the bundled default image.
        switch (UserDetails.SdkTheme) {
            case "Mahindra":
                cancel_booking_list_root_view.setBackground(EVSPSingleton.getStatusBarDrawableForOrganization(getContext()));
                break;
            default:
                cancel_booking_list_root_view.setBackground(getResources().getDrawable(R.drawable.tvs_bg_img, null));
        }

        // The filter appears only for an end user whose corporate ID is above zero, starting on
        // the corporate tab with a highlighted background and white text. Otherwise the radio
        // group is hidden and both tab flags stay false.
        if (UserDetails.EndUser && (UserDetails.CorporateID > 0)) {
            bookingFilterRadioGroup.setVisibility(View.VISIBLE);
            radioCorporateCancelled.setChecked(true);
            radioUserCancelled.setChecked(false);
            radioCorporateCancelled.setBackground(getResources().getDrawable(R.drawable.round_submit_button));
            radioCorporateCancelled.setTextColor(getResources().getColor(R.color.white));
            isCorporateTab = radioCorporateCancelled.isChecked();
            isUserTab = radioUserCancelled.isChecked();
        } else
            bookingFilterRadioGroup.setVisibility(View.GONE);

        radioUserCancelled.setOnCheckedChangeListener(new UserTabCheckedListener(this));

        radioCorporateCancelled.setOnCheckedChangeListener(new CorporateTabCheckedListener(this));

        // The adapter wraps bookingIdArrayList itself and gets a click listener holding this
        // fragment.
        cancelBookingListAdapter = new CancelBookingListAdapter(getContext(), bookingIdArrayList, new BookingItemClickListener2(this));
        linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        AlertViewHelper.setDefaultItemAnimator(recyclerView);
        recyclerView.setAdapter(cancelBookingListAdapter);

        // The scroll listener receives the same layout manager that positions the rows, along with
        // this fragment.
        recyclerView.addOnScrollListener(new MultiFragmentPaginationListener(this, linearLayoutManager, 0));
        try {
            mhandler = new Handler();
            // The first run of mrunnable comes one second after the view is created.
            mhandler.postDelayed(mrunnable, 1000);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return view;


    }

    public void onStop() {
        super.onStop();
        // Each teardown step removes the pending post, so mrunnable does not fire after the
        // fragment has stopped or lost its view.
        mhandler.removeCallbacks(mrunnable);

    }

    public void onDestroyView() {
        super.onDestroyView();
        mhandler.removeCallbacks(mrunnable);

    }

    public void onDestroy() {
        super.onDestroy();
        mhandler.removeCallbacks(mrunnable);

    }

    public void onDetach() {
        super.onDetach();
        mhandler.removeCallbacks(mrunnable);
    }
}
