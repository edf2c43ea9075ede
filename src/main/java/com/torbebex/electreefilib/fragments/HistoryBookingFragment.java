/*
 * Shows the user's charger booking history as a paged list in a RecyclerView. onCreateView
 * inflates and styles the layout, sets up the user and corporate filter tabs, attaches the adapter
 * and a MultiFragmentPaginationListener, and posts mrunnable to run one second later.
 * onPauseFragment, called through FragmentLifecycle, reloads the history, resets paging to the
 * first page and posts mrunnable again. bookingIdArrayList holds the rows last fetched;
 * loadFirstPage and loadNextPage move them into the adapter and use their count to decide whether
 * more pages remain, while getMoreRecords requests the page named by currentPage.
 */
package com.torbebex.electreefilib.fragments;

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
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.torvirel.adrenox.alerts.activity.AlertViewHelper;
import com.torvirel.adrenox.tripsummary.fragment.TripSummaryHelpers;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.adapter.HistoryBookingListAdapter;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.constants.UserDetails;
import com.torbebex.electreefilib.interfaces.FragmentLifecycle;
import com.torbebex.electreefilib.models.ChargerBookingDetailsModel;
import com.torbebex.electreefilib.utils.AppUtils;
import com.torbebex.electreefilib.utils.BackgroundWorker;
import com.torbebex.electreefilib.utils.TypeFaceUtil;

import java.util.ArrayList;
import java.util.List;

@Keep
public class HistoryBookingFragment extends Fragment implements FragmentLifecycle {
    /**
     * Bundle keys pairing newInstance with onCreate; both must use the same strings for the
     * arguments to round-trip.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Created in onCreateView and replaced in onPauseFragment; the teardown overrides cancel
     * mrunnable through it.
     */
    Handler mhandler;
    final Runnable mrunnable = new FragmentActionRunnable(this, 1) ;
    /**
     * Rows of the most recent response, passed to the adapter's constructor and re-read by both
     * page loaders.
     */
    List<ChargerBookingDetailsModel> bookingIdArrayList = new ArrayList<>();
    RecyclerView rv;
    HistoryBookingListAdapter historyBookingListAdapter;
    LinearLayoutManager linearLayoutManager;
    /**
     * Paging state; onPauseFragment resets isLastPage and currentPage together when the list is
     * reloaded.
     */
    boolean isLoading = false;
    boolean isLastPage = false;
    private final int TOTAL_PAGES = 3;
    int currentPage = 1;
    private String mParam1;
    private String mParam2;
    private RecyclerView recyclerView;
    LinearLayout history_booking_root_view;
    /**
     * Sent as IsUserTab and IsCorporateTab by getMoreRecords; onCreateView sets them only for end
     * users with a positive CorporateID.
     */
    boolean isUserTab, isCorporateTab;

    TextView nobooking;
    RadioGroup bookingFilterRadioGroup;
    RadioButton radioUserHistory;
    RadioButton radioCorporateHistory;


    private static final int PAGE_START = 1;
    public HistoryBookingFragment() {

    }
    public static HistoryBookingFragment newInstance(String param1, String param2) {
        HistoryBookingFragment fragment = new HistoryBookingFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Hands both the connectivity check and the request to the REST helper, with a
     * BookingHistoryRequest bound to this fragment.
     */
    public void bookinghistory() {
        EVSPSingleton.getRestApi().checkInternet(requireActivity(), new BookingHistoryRequest(this));
    }

    /**
     * Replaces the adapter contents with the fetched rows. A full page keeps a loading footer for
     * more, and a short one ends paging: with a page size of 10, 10 rows add the footer while 7
     * rows set isLastPage.
     */
    void loadFirstPage() {
        historyBookingListAdapter.clear();
        historyBookingListAdapter.addAll(bookingIdArrayList);
        if (bookingIdArrayList.size() >= Constants.pageSizeValue)
            historyBookingListAdapter.addLoadingFooter();
        else
            isLastPage = true;
    }

    /**
     * The footer is removed before appending so it never sits between old and new rows; the load
     * is then marked finished and the same full-page test as loadFirstPage applies.
     */
    void loadNextPage() {
        historyBookingListAdapter.removeLoadingFooter();
        isLoading = false;
        historyBookingListAdapter.addAll(bookingIdArrayList);
        if (bookingIdArrayList.size() >= Constants.pageSizeValue)
            historyBookingListAdapter.addLoadingFooter();
        else
            isLastPage = true;
    }

    @Override
    public void forPhotoFragment(ArrayList picuri) {

    }

   /**
    * Builds the page request from the current tab flags, currentPage and the user fields in
    * UserDetails, and runs it in the background with a BookingNextPageHandler bound to this
    * fragment.
    */
   public void getMoreRecords() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("ActionID", 2);
        jsonObject.addProperty("IsCorporateTab", isCorporateTab);
        jsonObject.addProperty("IsUserTab", isUserTab);
        jsonObject.addProperty("IsSDK", true);
        TripSummaryHelpers.addIntProperties(UserDetails.MasterRoleId, jsonObject, "MasterRoleId", 1, "StatusID");
        jsonObject.addProperty(Constants.currentPage, currentPage);
        jsonObject.addProperty(Constants.pageSize, Constants.pageSizeValue);
        jsonObject.addProperty("CreatedBy", UserDetails.EmployeeId);
        jsonObject.addProperty("OrganizationId", UserDetails.OrganizationId);

        BackgroundWorker.run(getContext(), "", new BookingNextPageHandler(this, jsonObject));

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        EVSPSingleton.setTheme(getActivity());
        View view = inflater.inflate(R.layout.fragment_history_booking, container, false);
        recyclerView = view.findViewById(R.id.historybookinglist);
        nobooking = view.findViewById(R.id.historynobookingavaile);
        bookingFilterRadioGroup = view.findViewById(R.id.bookingFilterRadioGroup);
        radioUserHistory = view.findViewById(R.id.radioUserHistory);
        radioCorporateHistory = view.findViewById(R.id.radioCorporateHistory);
        history_booking_root_view = view.findViewById(R.id.history_booking_root_view);
        TypeFaceUtil.INSTANCE.setRadioFont(Constants.REGULAR_PRO, radioCorporateHistory, this.requireContext());
        TypeFaceUtil.INSTANCE.setRadioFont(Constants.REGULAR_PRO, this.radioUserHistory, this.requireContext());
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, nobooking, this.requireContext());
        // Only one named theme takes the organization drawable from EVSPSingleton; every other
        // value uses the default background image.
        switch (UserDetails.SdkTheme) {
            case "Mahindra":
                history_booking_root_view.setBackground(EVSPSingleton.getStatusBarDrawableForOrganization(getContext()));
                break;
            default:
                history_booking_root_view.setBackground(getResources().getDrawable(R.drawable.tvs_bg_img, null));
        }
        // The filter tabs appear only for end users tied to a corporate account. The corporate tab
        // starts checked, so the flags read back here start as corporate true and user false.
        if (UserDetails.EndUser && UserDetails.CorporateID > 0 ) {
            bookingFilterRadioGroup.setVisibility(View.VISIBLE);
            radioCorporateHistory.setChecked(true);
            radioUserHistory.setChecked(false);
            radioCorporateHistory.setBackground(getResources().getDrawable(R.drawable.round_submit_button));
            radioCorporateHistory.setTextColor(getResources().getColor(R.color.white));
          isCorporateTab= radioCorporateHistory.isChecked();
         isUserTab = radioUserHistory.isChecked();
        }else
            bookingFilterRadioGroup.setVisibility(View.GONE);
        // The listeners are attached after the setChecked calls above, so that initial selection
        // does not fire them.
        radioUserHistory.setOnCheckedChangeListener(new BookingUserTabListener(this));
        radioCorporateHistory.setOnCheckedChangeListener(new BookingCorporateTabListener(this));
        historyBookingListAdapter = new HistoryBookingListAdapter(getContext(), bookingIdArrayList, new HistoryBookingItemClickListener(this));
        linearLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        AlertViewHelper.setDefaultItemAnimator(recyclerView);
        recyclerView.setAdapter(historyBookingListAdapter);
        recyclerView.addOnScrollListener(new MultiFragmentPaginationListener(this,linearLayoutManager, 1));

        try {
            mhandler = new Handler();
            // mrunnable runs one second after the view is created unless a lifecycle override
            // below removes it first.
            mhandler.postDelayed(mrunnable, 1000);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return view;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Each teardown override cancels the pending mrunnable so it does not run after the
        // fragment leaves that state.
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
    public void onPauseFragment(int position) {
        // Reloads the history whenever this callback arrives; without a network only a toast is
        // shown, but paging is still reset below.
        if (AppUtils.isNetworkAvailable(getContext()))
            bookinghistory();
        else
            Toast.makeText(getContext(), getResources().getString(R.string.nonetwork), Toast.LENGTH_LONG).show();

        isLastPage = false;
        currentPage=1;
        // The old post is removed through the old handler before mhandler is replaced, because a
        // new Handler cannot cancel messages that another Handler posted.
        mhandler.removeCallbacks(mrunnable);
        try {
            mhandler = new Handler();
            mhandler.postDelayed(mrunnable, 1000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResumeFragment(List picuri) {

    }

    @Override
    public void onStop() {
        super.onStop();
        mhandler.removeCallbacks(mrunnable);

    }
}
