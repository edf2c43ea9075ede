/*
 * Shows one wallet, passed in as a WalletListModel: its balance, a paged list of its transactions,
 * and a button that opens AddMoneyActivity with that wallet. The balance comes straight from the
 * model, and only the transactions are requested. The transaction requests carry the wallet's Type
 * and CPOId and are routed to WalletTransactionsFirstPageHandler or
 * WalletTransactionsNextPageHandler. loadFirstPage and loadNextPage copy transactionArrayList into
 * the adapter and decide whether another page is expected. Paging state is package-private and is
 * shared with the MultiFragmentPaginationListener that receives this fragment.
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

import androidx.annotation.Keep;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.torvirel.adrenox.alerts.activity.AlertViewHelper;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.adapter.WalletTransactionDetailsAdapter;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.constants.UserDetails;
import com.torbebex.electreefilib.controller.AddMoneyActivity;
import com.torbebex.electreefilib.interfaces.FragmentLifecycle;
import com.torbebex.electreefilib.manager.SessionManager;
import com.torbebex.electreefilib.models.UserWalletDetailsModel;
import com.torbebex.electreefilib.models.WalletListModel;
import com.torbebex.electreefilib.utils.BackgroundWorker;
import com.torbebex.electreefilib.utils.TypeFaceUtil;

import java.util.ArrayList;
import java.util.List;

@Keep
public class UserWalletFragment extends Fragment implements FragmentLifecycle, View.OnClickListener {
    TextView balance;
    Button topUpButton;
    private RecyclerView transactionList;
    ProgressBar progressBar;
    LinearLayout sub_header_ll, topup_header_ll,recycler_view_ll;
    TextView account_balance_txt, transaction_title_txt;
    LinearLayout user_wallet_root_ll;
    View seperator_view_line;
    /**
     * Cleared by loadNextPage. Together with isLastPage and currentPage it is package-private so
     * the pagination code in this package can read and change it.
     */
    boolean isLoading = false;
    LinearLayoutManager linearLayoutManager;
    /**
     * Set once a page has fewer than Constants.pageSizeValue items. Nothing here resets it.
     */
    boolean isLastPage = false;
    private static final int PAGE_START = 1;
    private final int TOTAL_PAGES = 3;
    /**
     * Sent as the page number in both requests and never advanced in this class.
     */
    int currentPage = PAGE_START;
    private WalletTransactionDetailsAdapter transactionDetailsAdapter;
    ArrayList<UserWalletDetailsModel> transactionArrayList = new ArrayList<>();
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;
    /**
     * The default empty model lets onCreateView run when there are no arguments. onCreate replaces
     * it whenever arguments exist, with null if the bundle lacks ARG_PARAM2.
     */
    WalletListModel walletListItem = new WalletListModel();

    public UserWalletFragment() {
    }

    /**
     * The wallet goes in as a Serializable argument, so it is kept with the fragment's arguments
     * if the fragment is recreated.
     */
    public static UserWalletFragment newInstance(String param1, WalletListModel walletListItem) {
        UserWalletFragment fragment = new UserWalletFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putSerializable(ARG_PARAM2, walletListItem);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            walletListItem = (WalletListModel) getArguments().getSerializable(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedState) {
        EVSPSingleton.setTheme(getActivity());
        View view = inflater.inflate(R.layout.fragment_user_wallet, parent, false);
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
        TypeFaceUtil.INSTANCE.setFont(Constants.SEMI_BOLD, account_balance_txt, requireContext());
        topup_header_ll.setBackgroundColor(EVSPSingleton.getSmallerSubViewBackGroundColor(getActivity()));
        sub_header_ll.setBackgroundColor(EVSPSingleton.getSmallerSubViewBackGroundColor(getActivity()));
        recycler_view_ll.setBackgroundColor(EVSPSingleton.getViewBackGroundColorForOrganization(getActivity()));
        topUpButton.setTextColor(EVSPSingleton.getTitleTextColorForOrganization(getActivity()));
        transaction_title_txt.setTextColor(EVSPSingleton.getTitleTextColorForOrganization(getActivity()));
        user_wallet_root_ll.setBackgroundColor(EVSPSingleton.getViewBackGroundColorForOrganization(getActivity()));
        seperator_view_line.setBackgroundColor(EVSPSingleton.getTitleTextColorForOrganization(getActivity()));
        // Runs after the view lookups because it shows progressBar at once. It reads
        // walletListItem, which onCreate has already set.
        transactionHistory();
        topUpButton.setOnClickListener(this);
        transactionDetailsAdapter = new WalletTransactionDetailsAdapter(getActivity(), transactionArrayList);
        linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        transactionList.setLayoutManager(linearLayoutManager);
        AlertViewHelper.setDefaultItemAnimator(transactionList);
        transactionList.setAdapter(transactionDetailsAdapter);
        // If reading the type throws, the exception is only logged and the button stays visible.
        // For Type 2 the button is removed, so onClick never opens AddMoneyActivity for such a
        // wallet.
        try {
            if (walletListItem.getType() == 2) {
                topUpButton.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The balance is shown as the model holds it, with a leading space, and is not refreshed
        // from the server by this fragment.
        balance.setText(" " + walletListItem.getBalance());

        transactionList.addOnScrollListener(new MultiFragmentPaginationListener(this, linearLayoutManager, 4));
        return view;
    }

    /**
     * Replaces the adapter contents with the latest page. A page of at least pageSizeValue items
     * gets a loading footer, and a shorter one marks the last page. For example, with a page size
     * of 10, 10 rows add the footer and 4 rows set isLastPage.
     */
    final void loadFirstPage() {
        transactionDetailsAdapter.clear();
        transactionDetailsAdapter.addAll(transactionArrayList);
        if (transactionArrayList.size() >= Constants.pageSizeValue) {
            transactionDetailsAdapter.addLoadingFooter();
        } else isLastPage = true;
    }


    /**
     * The old footer is removed before appending so new rows follow the last real row, and
     * isLoading is cleared so another page can be requested.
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

    /**
     * Builds the first-page body with the wallet's Type and CPOId, ActionID 41, SkipItems 0,
     * currentPage, page size, and the organization and employee ids.
     */
    public void transactionHistory() {
        progressBar.setVisibility(View.VISIBLE);
        JsonObject postBody = new JsonObject();
        postBody.addProperty("Type", walletListItem.getType());
        postBody.addProperty("CPOId", walletListItem.getCPOId());
        postBody.addProperty("ActionID", 41);
        postBody.addProperty("SkipItems", 0);
        postBody.addProperty(Constants.currentPage, currentPage);
        postBody.addProperty(Constants.pageSize, Constants.pageSizeValue);
        postBody.addProperty("OrganizationId", SessionManager.getInstance(getActivity()).getOrganizationId());
        postBody.addProperty("EmployeeId", UserDetails.EmployeeId);
        BackgroundWorker.run(getActivity(), "", new WalletTransactionsFirstPageHandler(this, postBody));
    }

    /**
     * Same body as transactionHistory, so the page fetched depends only on currentPage. The reply
     * goes to the next-page handler, which appends instead of replacing.
     */
    public void moreTransactionHistory() {
        progressBar.setVisibility(View.VISIBLE);
        JsonObject postBody = new JsonObject();
        postBody.addProperty("Type", walletListItem.getType());
        postBody.addProperty("CPOId", walletListItem.getCPOId());
        postBody.addProperty("ActionID", 41);
        postBody.addProperty("SkipItems", 0);
        postBody.addProperty(Constants.currentPage, currentPage);
        postBody.addProperty(Constants.pageSize, Constants.pageSizeValue);
        postBody.addProperty("OrganizationId", SessionManager.getInstance(getActivity()).getOrganizationId());
        postBody.addProperty("EmployeeId", UserDetails.EmployeeId);
        BackgroundWorker.run(getActivity(), "", new WalletTransactionsNextPageHandler(this, postBody));
    }

    /**
     * Does nothing, so returning from AddMoneyActivity does not reload the balance or the list
     * here.
     */
    @Override
    public void onResumeFragment(List list) {

    }

    @Override
    public void onPauseFragment(int index) {
    }

    @Override
    public void onClick(View view) {
        if (view == topUpButton) {
            // The selected wallet is passed under Constants.wallet in both branches. From the
            // insufficient-balance dialog the flag is cleared and the host activity finished, so
            // Back skips this screen.
            if (Constants.IS_AD_WALLET_FROM_ADD_INSUFFICIENT_DIALOG) {
                Constants.IS_AD_WALLET_FROM_ADD_INSUFFICIENT_DIALOG = false;
                Intent intent = new Intent(getActivity(), AddMoneyActivity.class);
                intent.putExtra(Constants.wallet, walletListItem);
                startActivity(intent);
                requireActivity().finish();
            } else {
                Intent intent = new Intent(getActivity(), AddMoneyActivity.class);
                intent.putExtra(Constants.wallet, walletListItem);
                startActivity(intent);
            }
        }
    }

    @Override
    public void forPhotoFragment(ArrayList imageArrayList) {
    }
}
