/*
 * Shows the toll history screen: the FASTag provider, its balance, a list of recent recharge
 * orders and a monthly tab. The flow starts in onCreate with a user-info refresh. Either user-info
 * callback then calls loadOrderHistory, and the order-history callback may go on to fetch the
 * balance. pageIndex works as a flag shared across these callbacks: while it is above zero, a
 * successful history load triggers a balance fetch, and it is reset to 0 only once a balance
 * arrives. Request codes tie the screen to the screens it launches: 1 for the bank list and 22 for
 * the recharge screen.
 */
package com.torvirel.adrenox.tollchargeassist.activity;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.torvirel.adrenox.R;
import com.torvirel.adrenox.alerts.activity.AlertViewHelper;
import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.common.EnumFailureType;
import com.torvirel.adrenox.common.activities.BaseActivity;
import com.torvirel.adrenox.common.models.User;
import com.torvirel.adrenox.common.models.Vehicle;
import com.torvirel.adrenox.common.preferences.MahindraPreference;
import com.torvirel.adrenox.common.preferences.PreferenceException;
import com.torvirel.adrenox.common.utils.CommonAlert;
import com.torvirel.adrenox.common.utils.Util;
import com.torvirel.adrenox.common.utils.ViewModelFactory;
import com.torvirel.adrenox.common.views.TitleBarView;
import com.torvirel.adrenox.createenquiry.activities.WindowInsetsMarginListener;
import com.torvirel.adrenox.requestaccess.interfaces.OnUserInfoResponseListener;
import com.torvirel.adrenox.requestaccess.viewmodels.UserInfoViewModel;
import com.torvirel.adrenox.tollchargeassist.adapter.TollChargeMonthlyHistoryAdapter;
import com.torvirel.adrenox.tollchargeassist.adapter.TollRechargeHistoryAdapter;
import com.torvirel.adrenox.tollchargeassist.interfaces.OnFetchBillersResponseListeners;
import com.torvirel.adrenox.tollchargeassist.interfaces.OnFetchFasTagBalanceListeners;
import com.torvirel.adrenox.tollchargeassist.interfaces.OnFetchOrderHistory;
import com.torvirel.adrenox.tollchargeassist.interfaces.OnMonthlyTollRechargeHistoryListeners;
import com.torvirel.adrenox.tollchargeassist.model.Biller;
import com.torvirel.adrenox.tollchargeassist.model.FasTagBalanceResponse;
import com.torvirel.adrenox.tollchargeassist.model.FetchOrderHistory;
import com.torvirel.adrenox.tollchargeassist.model.MonthlyRechargeHistoryResponse;
import com.torvirel.adrenox.tollchargeassist.model.OrderHistory;
import com.torvirel.adrenox.tollchargeassist.viewmodel.TollAssistViewModel;

import java.util.ArrayList;
import java.util.List;

public class TollRechargeHistoryActivity extends BaseActivity implements TitleBarView.OnNavigationIconClickListener, View.OnClickListener, OnFetchOrderHistory,
        OnFetchFasTagBalanceListeners, OnFetchBillersResponseListeners, OnUserInfoResponseListener, OnMonthlyTollRechargeHistoryListeners {

    public static final int DEFAULT_STATE =  0;
    public TextView providerNameView;
    public TextView balanceView;
    public TextView changeView;
    public TextView notAvailableView;
    public TextView rupeeView;
    public RecyclerView recentListView, monthlyListView;
    public TabLayout tabLayout;
    public TollChargeMonthlyHistoryAdapter monthlyAdapter;
    public TollAssistViewModel tollViewModel;
    public UserInfoViewModel userInfoViewModel;
    public String mobileNumber;
    public Biller selectedProvider;
    public String regNumber;
    public String balance;
    /**
     * Above zero means that the next successful order-history load must also fetch the balance. It
     * is set by loadOrderHistory or to 22 by onActivityResult, and cleared only by
     * onFetchFasTagBalanceSuccess.
     */
    public int pageIndex;
    public boolean fromHamburger;
    public boolean accountLinked;
    public String linkedBillerId;
    public String linkedProviderName;
    /**
     * True while the biller list is being fetched for the Change action, which opens the bank
     * list. False means the list is fetched to resolve the linked biller before opening the
     * recharge screen.
     */
    public boolean pendingBankSelection;
    public boolean balanceSupported;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_toll_reacharge);

        ViewModelFactory viewModelFactory = MahindraApplication.getInstance().getViewModelFactoryInstance();
        tollViewModel = viewModelFactory.createViewModel(TollRechargeHistoryActivity.this, TollAssistViewModel.class);
        userInfoViewModel = viewModelFactory.createViewModel(this,
                UserInfoViewModel.class);

        if(getIntent()!=null) {
            if(getIntent().hasExtra("balance")) {
                balance = getIntent().getStringExtra("balance");
            }
            if(getIntent().hasExtra("reg_number")) {
                regNumber = getIntent().getStringExtra("reg_number");
            }
            if(getIntent().hasExtra("selected_fas_tag_provider")) {
                selectedProvider = getIntent().getParcelableExtra("selected_fas_tag_provider");
            }
            // The flag takes the boolean value carried by the extra.
            if(getIntent().hasExtra("entry_from_hamberger")) {
                fromHamburger =  getIntent().getBooleanExtra("entry_from_hamberger", false);
            }
            // The account is treated as linked only when the extra carries true.
            if(getIntent().hasExtra("is_account_linked")) {
                accountLinked =  getIntent().getBooleanExtra("is_account_linked", false);
            }
            if(getIntent().hasExtra("linked_biller_id")) {
                linkedBillerId =  getIntent().getStringExtra("linked_biller_id");
            }
            if(getIntent().hasExtra("linked_provider_name")) {
                linkedProviderName =  getIntent().getStringExtra("linked_provider_name");
            }
            // balanceSupported is read only when the linked-provider-name extra is present;
            // otherwise it stays false.
            if(getIntent().hasExtra("linked_provider_name")) {
                balanceSupported =  getIntent().getBooleanExtra("is_balance_supported",false);
            }
        }

        TitleBarView titleBarView= findViewById(R.id.titleBarView);
        titleBarView.bindData(R.drawable.ic_arrow_18,
            getString(R.string.toll_diary), false);

        Button btnRecharge = findViewById(R.id.btn_reacharge);
        btnRecharge.setOnClickListener(this);

        providerNameView = findViewById(R.id.tv_fast_tag_provider);
        balanceView = findViewById(R.id.tv_balance);
        changeView = findViewById(R.id.tv_change);
        changeView.setOnClickListener(this);

        notAvailableView = findViewById(R.id.tv_not_available);
        notAvailableView.setOnClickListener(this);
        rupeeView = findViewById(R.id.tv_rupee);


        changeView.setVisibility(View.VISIBLE);

        monthlyListView= findViewById(R.id.rv_recharge_monthly_list);
        tabLayout= findViewById(R.id.toll_tab_layout);

        tabLayout.addOnTabSelectedListener(new TollTabSelectionListener(this) );

        ConstraintLayout layout = findViewById(R.id.recharge_layout);
        if (Util.isS237Model()) {
            // Setting S237 background.
            layout.setBackgroundResource(R.drawable.app_bg_s237);
        } else if (Util.isS220_W502Model()) {
            layout.setBackgroundResource(R.drawable.app_bg_220);
            Util.makeStatusBarTransparent(getWindow());
            ViewCompat.setOnApplyWindowInsetsListener(layout, new WindowInsetsMarginListener(titleBarView, 8));
        }

        // A named provider from the intent takes priority. A linked account falls back to the
        // linked provider name, which may be null.
        if(selectedProvider!=null && !TextUtils.isEmpty(selectedProvider.getName())) {
            providerNameView.setText(selectedProvider.getName());
        } else if (accountLinked) {
            providerNameView.setText(linkedProviderName);
        }

        // If balance is available in the intent, we should show it, irrespective of whether/not selectedProvider is null
        if(!TextUtils.isEmpty(balance)) {
            showBalanceView();
            balanceView.setText(balance);
        } else if ((selectedProvider != null && selectedProvider.isBalanceSupported()) || balanceSupported) {
            showBalanceView();
            balanceView.setText(balance);
        } else {
            notAvailableView.setVisibility(View.VISIBLE);
            balanceView.setVisibility(View.GONE);
            rupeeView.setVisibility(View.GONE);
        }

        recentListView = findViewById(R.id.rv_recharge_list);
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(this);
        recentListView.setLayoutManager(linearLayoutManager);
        AlertViewHelper.setDefaultItemAnimator(recentListView);
        recentListView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));

        mobileNumber = MahindraApplication.getInstance().getUserMobileNumber();
        // The loading bar stays up until a later callback in the user-info, history and balance
        // chain hides it.
        showLoadingBar();
        // If reading the token throws, no request is sent, so neither user-info callback runs and
        // the order history is never loaded.
        try {
            this.userInfoViewModel.userInfoApiRefresh(MahindraPreference.getInstance().getString(MahindraApplication.getAppContext(),
                    "JWTTOKEN"), true, this);
        } catch (PreferenceException ignored) {
            // Ignore
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Returning from the recharge screen with data. Storing 22 in pageIndex makes the history
        // reload below also refresh the balance.
        if(requestCode == 22 && data != null) {
            pageIndex = requestCode;
            showLoadingBar();
            tollViewModel.fetchOrderHistory(MahindraApplication.getInstance().getJwtToken(),20,1,mobileNumber,this);
        }

        // Returning from the bank list. A new provider also replaces linkedBillerId, so later
        // balance fetches use that provider's id.
        if(requestCode==1 && data!=null) {
            if(data.hasExtra("selected_fas_tag_provider")) {
                selectedProvider = data.getParcelableExtra("selected_fas_tag_provider");
                if(selectedProvider != null) {
                    providerNameView.setText(selectedProvider.getName());
                    linkedBillerId = selectedProvider.getId();
                }
                if(selectedProvider != null && !selectedProvider.isBalanceSupported()) {
                    notAvailableView.setVisibility(View.VISIBLE);
                    balanceView.setVisibility(View.GONE);
                    rupeeView.setVisibility(View.GONE);
                }
            }
            // A balance in the result is shown only when the chosen provider supports balances, so
            // an unsupported provider keeps the not-available label set just above.
            if(data.hasExtra("balance") && data.getStringExtra("balance") != null
                    && selectedProvider != null && selectedProvider.isBalanceSupported()) {
                balanceView.setText(data.getStringExtra("balance")+"");
                showBalanceView();
            }

            showLoadingBar();
            tollViewModel.fetchOrderHistory(MahindraApplication.getInstance().getJwtToken(),20,1,mobileNumber,this);
        }
    }

    /**
     * Finish back to caller with the correct balance and selected provider information
     */
    public final void finishWithResult() {
        // Callers that came from the menu, or a screen with no provider, finish without a result.
        // Otherwise the caller gets RESULT_FIRST_USER with the provider, the registration number
        // and, only when the balance view is visible, the balance text.
        if(fromHamburger||selectedProvider==null) {
            finish();
        } else {
            Intent intent = new Intent();

            if (balanceView.getVisibility() == View.VISIBLE) {
                intent.putExtra("balance", balanceView.getText());
            }

            intent.putExtra("selected_fas_tag_provider", selectedProvider);
            intent.putExtra("reg_number", regNumber);
            setResult(RESULT_FIRST_USER, intent);
            finish();
        }
    }

    @Override
    public void onNavigationIconClick() {
        finishWithResult();
    }

    @Override
    public void handleCommonOnBackPressed() {
        finishWithResult();
    }

    @Override
    public void onClick(View v) {
        switch(v.getId()) {
            // Change sets the pending flag before fetching, so onFetchBillersResponseSuccess opens
            // the bank list instead of the recharge screen.
            case R.id.tv_change:
                pendingBankSelection = true;
                if (!isFinishing()) {
                    showLoadingBar();
                    tollViewModel.fetchBillersInfo(MahindraApplication.getInstance().getJwtToken(),this);
                }
            break;

            case R.id.tv_not_available:
                //show popup
                PopupWindow popWindow = new PopupWindow(this);
                final View contentView = getLayoutInflater().inflate(R.layout.custom_info_window_for_attach_receipt,
                        null);

                TextView content = (TextView) contentView.findViewById(R.id.tvContent);
                content.setText(getString(R.string.toll_info));

                popWindow.setContentView(contentView);
                popWindow.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
                popWindow.setWidth(LinearLayout.LayoutParams.WRAP_CONTENT);
                popWindow.setOutsideTouchable(true);
                popWindow.setFocusable(true);
                popWindow.setBackgroundDrawable(new BitmapDrawable());
                // The offsets place the popup above and to the left of the label, scaled by its
                // height. For a 40 px view, x is (int)(-60.0) = -60 and y is (int)(-44.0…) = -44.
                popWindow.showAsDropDown(v, (int) (-v.getHeight() * 1.5), (int) (-v.getHeight() * 1.1));
                break;

            case R.id.btn_reacharge:
                pendingBankSelection = false;
                // A linked account with no Biller object must first fetch the biller list to find
                // the entry matching linkedBillerId. In every other case the recharge screen opens
                // directly with the current provider, which may be null.
                if (accountLinked && selectedProvider == null) {
                    showLoadingBar();
                    tollViewModel.fetchBillersInfo(MahindraApplication.getInstance().getJwtToken(), this);
                } else {
                    Intent intent=new Intent(this, FasTagRechargeActivity.class);
                    intent.putExtra("reg_number",regNumber);
                    intent.putExtra("selected_fas_tag_provider", selectedProvider);
                    startActivityForResult(intent, 22);
                }
            break;
        }
    }

    @Override
    public void onFetchOrderHistorySuccess(FetchOrderHistory fetchOrderHistory) {
        if (!isFinishing()) {
            // On success the loading bar is not hidden here. It stays up until the balance step
            // below or one of the balance callbacks hides it.
            if(fetchOrderHistory!=null && fetchOrderHistory.getData() != null && fetchOrderHistory.getData().getOrders() != null
                    && fetchOrderHistory.getData().getOrders().size() > 0) {
                List<OrderHistory> orderHistoryList = fetchOrderHistory.getData().getOrders();

                ArrayList<OrderHistory> list = new ArrayList<>();

                // This repeats the outer check, so the list is never empty here. Orders are copied
                // into a new ArrayList for the adapter.
                if (orderHistoryList != null && orderHistoryList.size() > 0) {
                    for (OrderHistory bank : orderHistoryList) {
                        list.add(bank);
                    }
                    TollRechargeHistoryAdapter dataAdapter = new TollRechargeHistoryAdapter(list);
                    recentListView.setAdapter(dataAdapter);
                } else {
                    CommonAlert.showApiFailureErrorDialog(this, getResources().getString(R.string.no_data_available),
                            true, true, EnumFailureType.NONE);
                }

            } else {
                hideLoadingBar();
                CommonAlert.showApiFailureErrorDialog(this, getResources().getString(R.string.no_data_available),
                        true, true, EnumFailureType.NONE);
            }

            // When pageIndex is above zero, the balance is fetched by linkedBillerId for linked
            // accounts, or else by the selected provider's id. With no id available, the balance
            // step is skipped and the loading bar is hidden.
            if (pageIndex > 0) {
                if (accountLinked) {
                    tollViewModel.fetchFasTagBalance(linkedBillerId, regNumber, this);
                } else if (selectedProvider != null && selectedProvider.getId() != null) {
                    tollViewModel.fetchFasTagBalance(selectedProvider.getId(), regNumber, this);
                } else if (!isFinishing()) {
                    hideLoadingBar();
                }
            } else if (!isFinishing()) {
                hideLoadingBar();
            }
        }
    }

    @Override
    public void onFetchOrderHistoryFailure(String s) {
        if(!isFinishing()) {
            hideLoadingBar();
            CommonAlert.showApiFailureErrorDialog(this, s,
                    true, true, EnumFailureType.NONE);
        }
    }

    @Override
    public void onFetchFasTagBalanceSuccess(FasTagBalanceResponse fasTagBalanceResponse) {
        if(!isFinishing()) {
            hideLoadingBar();
            if (fasTagBalanceResponse != null && fasTagBalanceResponse.getData() !=null && fasTagBalanceResponse.getData().getFastag()!=null && fasTagBalanceResponse.getData().getFastag().getBalance()!=null ) {
                showBalanceView();
                balanceView.setText(fasTagBalanceResponse.getData().getFastag().getBalance()+"");
                // pageIndex resets only when a non-null balance arrives. A response without a
                // balance leaves it above zero, so the next successful history load fetches the
                // balance again.
                pageIndex = 0;
            }
        }
    }

    @Override
    public void onFetchFasTagBalanceFailure(String s) {
        if(!isFinishing()) {
            hideLoadingBar();

            // The error is shown only for a selected provider that supports balances. A linked
            // account with no selectedProvider fails silently.
            if(selectedProvider != null && selectedProvider.isBalanceSupported()) {
                CommonAlert.showApiFailureErrorDialog(this, s
                    , true, false, EnumFailureType.NONE);
            }
        }
    }

    @Override
    public void onFetchBillersResponseSuccess(List<Biller> eligibleBiller) {
        // Launch BankHandleListActivity if pendingBankSelection flag is true else navigate to FasTagRecharge page
        if(!isFinishing()) {
            hideLoadingBar();

            if (pendingBankSelection) {
                // With a null list nothing is launched and pendingBankSelection stays true. The
                // cast to ArrayList throws ClassCastException if the list is another List type.
                if (eligibleBiller != null) {
                    Intent intent = new Intent(this, BankHandleListActivity.class);
                    intent.putParcelableArrayListExtra("bank_list", (ArrayList<? extends Parcelable>) eligibleBiller);
                    intent.putExtra("reg_number", regNumber);
                    startActivityForResult(intent, 1);
                    pendingBankSelection = false;
                }
            } else {
                if (eligibleBiller != null && eligibleBiller.size() > 0) {
                    // The match ignores case, and a later match overwrites an earlier one. If no
                    // biller matches, selectedProvider keeps its previous value, possibly null,
                    // and that value is sent to the recharge screen.
                    for (Biller biller : eligibleBiller) {
                        if (biller != null && biller.getId() != null && biller.getId().equalsIgnoreCase(linkedBillerId)) {
                            selectedProvider = biller;
                        }
                    }
                }

                Intent intent = new Intent(this, FasTagRechargeActivity.class);
                intent.putExtra("reg_number", regNumber);
                intent.putExtra("selected_fas_tag_provider", selectedProvider);
                startActivityForResult(intent, 22);
            }
        }
    }

    @Override
    public void onFetchBillersResponseFailure(String s) {
        if(!isFinishing()) {
            hideLoadingBar();
            CommonAlert.showApiFailureErrorDialog(this, s
                    , true, false, EnumFailureType.NONE);
        }
    }

    @Override
    public void onMonthlyTollRechargeSuccess(MonthlyRechargeHistoryResponse response) {
        // The no-data dialog below is shown without checking isFinishing.
        if(!isFinishing()) {
            hideLoadingBar();
        }

        if(response != null && response.getData() != null && response.getData().getMonthly() != null
                && response.getData().getMonthly().size() > 0) {
            // The adapter, layout manager and divider are set up only on the first response. Later
            // responses, such as each reselection of the monthly tab, only replace the adapter's
            // data, which avoids stacking extra dividers.
            if(monthlyAdapter == null) {
                monthlyAdapter = new TollChargeMonthlyHistoryAdapter(this, response.getData().getMonthly());
                monthlyListView.setAdapter(monthlyAdapter);
                monthlyListView.setHasFixedSize(true);
                monthlyListView.setLayoutManager(new LinearLayoutManager(this));
                monthlyListView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
                monthlyAdapter.setExpandCollapseListener(new MonthlyListCollapseListener()); // do nothing


            } else {
                monthlyAdapter.setData(response.getData().getMonthly());
            }
        }  else {
            CommonAlert.showApiFailureErrorDialog(this, getResources().getString(R.string.no_data_available),
                    true, true, EnumFailureType.NONE);
        }
    }

    @Override
    public void onMonthlyTollRechargeFailure(String s) {
        if(!isFinishing()) {
            hideLoadingBar();
            CommonAlert.showApiFailureErrorDialog(this, s,
                    true, true, EnumFailureType.NONE);
        }
    }


    @Override
    public void onUserInfoResponse(User user) {
        if (!isFinishing()) {
            if (user != null && user.getVehicleList() != null
                    && user.getVehicleList().size() > 0 && user.getVehicleList().get(0) != null) {
                // Only the first vehicle is used. Its registration number replaces any value from
                // the intent and is also stored on the application instance.
                Vehicle vehicle = user.getVehicleList().get(0);
                regNumber = vehicle.getRegistrationNumber();
                MahindraApplication.getInstance().setRegNumber(regNumber);
            }

            loadOrderHistory();
        }
    }

    @Override
    public void onUserInfoFailure(String s) {
        if (!isFinishing()) {
            // A failed user-info call still loads the history, using whatever registration number
            // the intent supplied.
            loadOrderHistory();
        }
    }

    /**
     * For a linked account, pageIndex is incremented (for example 0 to 1), so the history success
     * callback goes on to fetch the balance.
     */
    public final void loadOrderHistory() {
        if(accountLinked) {
            pageIndex = pageIndex + 1;
        }
        tollViewModel.fetchOrderHistory(MahindraApplication.getInstance().getJwtToken(),20,1,mobileNumber,this);
    }

    /**
     * Swaps the not-available label for the rupee sign and the balance.
     */
    public final void showBalanceView() {
        notAvailableView.setVisibility(View.GONE);
        rupeeView.setVisibility(View.VISIBLE);
        balanceView.setVisibility(View.VISIBLE);
    }
}
