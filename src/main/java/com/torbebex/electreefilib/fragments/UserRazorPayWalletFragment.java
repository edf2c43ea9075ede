/*
 * Shows a wallet screen with a balance, a top-up button and a paged transaction list. onCreateView
 * binds the views, applies fonts and organization colours, and starts a balance fetch through
 * OcpiChargingCallback. It then attaches the adapter and a MultiFragmentPaginationListener that is
 * handed this fragment. transactionHistory and moreTransactionHistory send the same request body
 * and differ only in the task that receives the reply. loadFirstPage and loadNextPage then copy
 * transactionArrayList into the adapter and decide whether another page is expected. Static flags
 * in Constants link this screen with the add-money flow.
 */
package com.torbebex.electreefilib.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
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
import com.torbebex.electreefilib.adapter.WalletTransactionDetailsAdapter;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.constants.UserDetails;
import com.torbebex.electreefilib.controller.AddMoneyActivity;
import com.torbebex.electreefilib.interfaces.FragmentLifecycle;
import com.torbebex.electreefilib.manager.SessionManager;
import com.torbebex.electreefilib.models.RazorPayGetUserBalanceModel;
import com.torbebex.electreefilib.models.UserWalletDetailsModel;
import com.torbebex.electreefilib.utils.BackgroundWorker;
import com.torbebex.electreefilib.utils.TypeFaceUtil;

import java.util.ArrayList;
import java.util.List;

@Keep
public class UserRazorPayWalletFragment extends Fragment implements FragmentLifecycle, View.OnClickListener {
    TextView balance;
    Button topUpButton;
    private RecyclerView transactionList;
    ProgressBar progressBar;
    LinearLayout sub_header_ll, topup_header_ll,recycler_view_ll;
    TextView account_balance_txt, transaction_title_txt, monthlyLimitTitle, monthlyLimit, yearlyLimit, yearlyLimitTitle;
    LinearLayout user_wallet_root_ll;
    View seperator_view_line;
    /**
     * Package-private, like isLastPage and currentPage, so other classes in this package can read
     * and change paging state. loadNextPage clears it.
     */
    boolean isLoading = false;
    LinearLayoutManager linearLayoutManager;
    /**
     * Set to true once a page arrives with fewer than Constants.pageSizeValue items. Nothing in
     * this class sets it back to false.
     */
    boolean isLastPage = false;
    private static final int PAGE_START = 1;
    private final int TOTAL_PAGES = 3;
    /**
     * Starts at 1 and is sent as the page number in every request. This class never advances it.
     */
    int currentPage = PAGE_START;
    private WalletTransactionDetailsAdapter transactionDetailsAdapter;
    /**
     * Buffer for the latest page of results, which the load methods copy into the adapter.
     */
    ArrayList<UserWalletDetailsModel> transactionArrayList = new ArrayList<>();

    RazorPayGetUserBalanceModel mRzorPayGetUserBalance = null;
    String mWalletBalance = "0";
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    public UserRazorPayWalletFragment() {
        // Required empty public constructor
    }


    /**
     * param1 is kept in the fragment arguments and read back into mParam1 in onCreate.
     */
    public static UserRazorPayWalletFragment newInstance(String param1) {
        UserRazorPayWalletFragment fragment = new UserRazorPayWalletFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedState) {
        // Called before inflate, so any theme it applies to the activity is in place when the
        // layout is built.
        EVSPSingleton.setTheme(getActivity());
        View view = inflater.inflate(R.layout.fragment_user_razor_pay_wallet, parent, false);
        topUpButton = view.findViewById(R.id.topUpButton);
        balance = view.findViewById(R.id.balance);
        transactionList = view.findViewById(R.id.transactionList);
        progressBar = view.findViewById(R.id.progressBar);
        topup_header_ll = view.findViewById(R.id.topup_header_ll);
        sub_header_ll = view.findViewById(R.id.sub_header_ll);
        recycler_view_ll = view.findViewById(R.id.recycler_view_ll);
        account_balance_txt = view.findViewById(R.id.account_balance_txt);
        transaction_title_txt = view.findViewById(R.id.transaction_title_txt);
        user_wallet_root_ll = view.findViewById(R.id.user_wallet_root_ll);
        seperator_view_line = view.findViewById(R.id.seperator_view_line);
        monthlyLimit = view.findViewById(R.id.monthly_limit_txt);
        monthlyLimitTitle = view.findViewById(R.id.monthly_limit);
        yearlyLimit = view.findViewById(R.id.yearly_limit_txt);
        yearlyLimitTitle = view.findViewById(R.id.yearly_limit);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, monthlyLimit, requireContext());
        TypeFaceUtil.INSTANCE.setFont(Constants.SEMI_BOLD, monthlyLimitTitle, requireContext());
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, yearlyLimit, requireContext());
        TypeFaceUtil.INSTANCE.setFont(Constants.SEMI_BOLD, yearlyLimitTitle, requireContext());
        TypeFaceUtil.INSTANCE.setFont(Constants.SEMI_BOLD, account_balance_txt, requireContext());
        TypeFaceUtil.INSTANCE.setFont(Constants.SEMI_BOLD, transaction_title_txt, requireContext());
        TypeFaceUtil.INSTANCE.setButtonFont(Constants.REGULAR_PRO, topUpButton, requireContext());
        TypeFaceUtil.INSTANCE.setFont(Constants.BOLD, balance, requireContext());
        topup_header_ll.setBackgroundColor(EVSPSingleton.getSubViewBackGroundColorForOrganization(getActivity()));
        topUpButton.setTextColor(EVSPSingleton.getTitleTextColorForOrganization(getActivity()));
        transaction_title_txt.setTextColor(EVSPSingleton.getPageTitleTextColorForOrganization(getActivity()));
        user_wallet_root_ll.setBackgroundColor(EVSPSingleton.getViewBackGroundColorForOrganization(getActivity()));
        // Must come after the view lookups, because getRazorWalletBalance shows progressBar
        // straight away.
        getRazorWalletBalance();
        topUpButton.setOnClickListener(this);
        transactionDetailsAdapter = new WalletTransactionDetailsAdapter(getActivity(), transactionArrayList);
        linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        transactionList.setLayoutManager(linearLayoutManager);
        AlertViewHelper.setDefaultItemAnimator(transactionList);
        transactionList.setAdapter(transactionDetailsAdapter);

        // The listener watches the same layout manager the list uses. Its third argument is 3 here
        // and 4 in UserWalletFragment.
        transactionList.addOnScrollListener(new MultiFragmentPaginationListener(this, linearLayoutManager, 3));
        return view;
    }

    @Override
    public void forPhotoFragment(ArrayList imageArrayList) {
    }

    @Override
    public void onPauseFragment(int index) {
    }

    /**
     * The balance is refetched only while IS_RAZOR_PAYMENT_COMPLETED is set. The flag is not
     * cleared here, so every resume while it stays set fetches again.
     */
    @Override
    public void onResumeFragment(List list) {
        if (Constants.IS_RAZOR_PAYMENT_COMPLETED){
            getRazorWalletBalance();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared before the toast so that each cancellation shows the message once.
        if(Constants.USER_HAS_CANCELLED_WALLET_TOPUP){
            Constants.USER_HAS_CANCELLED_WALLET_TOPUP=false;
            Toast.makeText(getActivity(), R.string.cancelled_topup, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Replaces the adapter contents with the fetched page. A full page adds the loading footer.
     * For example, with pageSizeValue 10, ten items add the footer, while seven items set
     * isLastPage and show no footer.
     */
    final void loadFirstPage() {
        transactionDetailsAdapter.clear();
        transactionDetailsAdapter.addAll(transactionArrayList);
        if (transactionArrayList.size() >= Constants.pageSizeValue) {
            transactionDetailsAdapter.addLoadingFooter();
        } else isLastPage = true;
    }


    /**
     * The previous footer is removed first so the new rows follow the last real item and not the
     * footer. The same full-page rule then decides whether a new footer goes on.
     */
    final void loadNextPage() {
        transactionDetailsAdapter.removeLoadingFooter();
        isLoading = false;
        transactionDetailsAdapter.addAll(transactionArrayList);
        if (transactionArrayList.size() >= Constants.pageSizeValue) {
            transactionDetailsAdapter.addLoadingFooter();
        } else
            isLastPage = true;
    }

    public void getRazorWalletBalance() {
        progressBar.setVisibility(View.VISIBLE);
        // Nothing in this class hides progressBar again; the callback receives this fragment to
        // act on the result.
        BackgroundWorker.run(getActivity(), "", new OcpiChargingCallback(this));
    }

    /**
     * Builds the first-page body: SkipItems 0, currentPage, page size and the organization id from
     * SessionManager. TripSummaryHelpers.addIntProperties receives the Type/ActionID names with 4
     * and 41, then EmployeeId/GatewayId with the employee id and 12.
     */
    public void transactionHistory(String mWalletBalance) {
        progressBar.setVisibility(View.VISIBLE);
        JsonObject postBody = new JsonObject();
        TripSummaryHelpers.addIntProperties(4, postBody, "Type", 41, "ActionID");
        postBody.addProperty("SkipItems", 0);
        postBody.addProperty(Constants.currentPage, currentPage);
        postBody.addProperty(Constants.pageSize, Constants.pageSizeValue);
        postBody.addProperty("OrganizationId", SessionManager.getInstance(getActivity()).getOrganizationId());
        TripSummaryHelpers.addIntProperties(UserDetails.EmployeeId, postBody, "EmployeeId", 12, "GatewayId");
        BackgroundWorker.run(getActivity(), "", new WalletFirstPageTask(this, postBody));
    }

    /**
     * The body is built the same way as in transactionHistory, so which page comes back depends
     * only on currentPage at call time. The reply goes to WalletNextPageTask.
     */
    public void moreTransactionHistory() {
        progressBar.setVisibility(View.VISIBLE);
        JsonObject postBody = new JsonObject();
        TripSummaryHelpers.addIntProperties(4, postBody, "Type", 41, "ActionID");
        postBody.addProperty("SkipItems", 0);
        postBody.addProperty(Constants.currentPage, currentPage);
        postBody.addProperty(Constants.pageSize, Constants.pageSizeValue);
        postBody.addProperty("OrganizationId", SessionManager.getInstance(getActivity()).getOrganizationId());
        TripSummaryHelpers.addIntProperties(UserDetails.EmployeeId, postBody, "EmployeeId", 12, "GatewayId");
        BackgroundWorker.run(getActivity(), "", new WalletNextPageTask(this, postBody));
    }

    @Override
    public void onClick(View view) {
        if (view == topUpButton) {
            // When the wallet was reached from the insufficient-balance dialog, the flag is
            // cleared and the host activity is finished after AddMoneyActivity starts, so Back
            // does not return here. Otherwise the wallet screen stays on the back stack.
            if (Constants.IS_AD_WALLET_FROM_ADD_INSUFFICIENT_DIALOG) {
                Constants.IS_AD_WALLET_FROM_ADD_INSUFFICIENT_DIALOG = false;
                startActivity(new Intent(getActivity(), AddMoneyActivity.class));
                requireActivity().finish();
            } else {
                startActivity(new Intent(getActivity(), AddMoneyActivity.class));
            }
        }
    }
}
