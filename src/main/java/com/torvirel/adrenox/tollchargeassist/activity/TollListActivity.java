/*
 * Shows the toll booths, their count and the total cost received through the intent, then loads
 * the saved FASTag configuration. When a bank id is stored, the account counts as linked and its
 * balance is fetched and shown. A balance below the total cost opens a low-balance dialog. The
 * recharge button either starts the linking flow for a result or opens the recharge history. A
 * result with code 1 from either screen refreshes the linked-account fields that
 * openRechargeHistory passes on.
 */
package com.torvirel.adrenox.tollchargeassist.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.alerts.activity.AlertViewHelper;
import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.common.EnumFailureType;
import com.torvirel.adrenox.common.activities.BaseActivity;
import com.torvirel.adrenox.common.utils.CommonAlert;
import com.torvirel.adrenox.common.utils.DialogDismissClickListener;
import com.torvirel.adrenox.common.views.TitleBarView;
import com.torvirel.adrenox.routeandplace.fragment.DialogRefreshClickListener;
import com.torvirel.adrenox.tollchargeassist.adapter.TollListAdapter;
import com.torvirel.adrenox.tollchargeassist.interfaces.OnFetchFasTagBalanceListeners;
import com.torvirel.adrenox.tollchargeassist.interfaces.OnGetFastConfigListeners;
import com.torvirel.adrenox.tollchargeassist.model.Biller;
import com.torvirel.adrenox.tollchargeassist.model.FasTagBalanceResponse;
import com.torvirel.adrenox.tollchargeassist.model.SaveConfigResponse;
import com.torvirel.adrenox.tollchargeassist.viewmodel.TollAssistViewModel;

import java.util.ArrayList;

public class TollListActivity extends BaseActivity implements TitleBarView.OnNavigationIconClickListener, View.OnClickListener, OnGetFastConfigListeners, OnFetchFasTagBalanceListeners {

    public RecyclerView tollListView;
    public TitleBarView titleBar;
    /**
     * Replaced by the "toll_list" extra in onCreate; its size is shown as the booth count.
     */
    public ArrayList tollList = new ArrayList();
    public TextView countView;
    public TextView amountView;
    public TextView balanceView;
    public TextView linkAccountLabel;
    /**
     * Trip cost from the "total_cost" extra, defaulting to 0. Each fetched or returned balance is
     * compared against it.
     */
    public int totalCost;
    public String regNumber;
    /**
     * Decides whether the recharge button starts linking or opens the recharge history.
     */
    public boolean accountLinked;
    public Biller selectedProvider;
    public String linkedBillerId;
    public String linkedProviderName;
    public boolean balanceSupported;
    public String balance;
    public static final int NO_RESULT_CODE=0;

    public TollAssistViewModel viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_toll_list);

        viewModel = MahindraApplication.getInstance().getViewModelFactoryInstance().createViewModel(this, TollAssistViewModel.class);

        if (getIntent() != null) {
            tollList = getIntent().getParcelableArrayListExtra("toll_list");
            totalCost = getIntent().getIntExtra("total_cost", 0);
            // Taken from the application rather than the intent. AccountLinkActivity stores it
            // there after a user-info response.
            regNumber = MahindraApplication.getInstance().getRegNumber();
        }
        titleBar = findViewById(R.id.title_bar_toll_list);
        tollListView = findViewById(R.id.rv_toll_list);
        titleBar.bindData(R.drawable.ic_arrow_18, getString(R.string.toll_booth_list_title), false);
        countView = findViewById(R.id.tv_count);
        amountView = findViewById(R.id.tv_amount);
        balanceView = findViewById(R.id.tv_toll_balance);
        linkAccountLabel = findViewById(R.id.tv_link_your_account_label);
        Button rechargeButton = findViewById(R.id.btn_reacharge);
        rechargeButton.setOnClickListener(this);
        // The value is prefixed with the rupee sign and a space, so a totalCost of 250 shows "₹
        // 250".
        amountView.setText("\u20B9 " + totalCost);
        countView.setText("" + tollList.size());
        LinearLayoutManager verticalLayoutManager = new LinearLayoutManager(this);
        tollListView.setLayoutManager(verticalLayoutManager);
        tollListView.setVerticalScrollBarEnabled(true);
        AlertViewHelper.setDefaultItemAnimator(tollListView);
        tollListView.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        TollListAdapter adapter = new TollListAdapter(tollList);
        tollListView.setAdapter(adapter);
        // The loading bar stays up across the config and balance requests. Each callback that ends
        // the chain hides it.
        if (!isFinishing()) {
            showLoadingBar();
            viewModel.getFasTagConfig(this);
        }
    }

    @Override
    public void onNavigationIconClick() {
        super.handleCommonOnBackPressed();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_reacharge) {
            // Requests the result with request code 1. AccountLinkActivity forwards it, so the
            // code-1 result set by BankHandleListActivity arrives in onActivityResult here.
            if (!accountLinked) {
                Intent intent = new Intent(this, AccountLinkActivity.class);
                intent.putExtra("reg_number", MahindraApplication.getInstance().getRegNumber());
                startActivityForResult(intent,1);
            } else {
                openRechargeHistory();
            }
        }
    }

    @Override
    public void onGetFasTagConfigSuccess(SaveConfigResponse getConfigResponse) {
        if (!isFinishing()) {

            if (getConfigResponse != null && getConfigResponse.getDataModel() != null && getConfigResponse.getDataModel().getBankId() != null) {
                accountLinked = true;
                linkAccountLabel.setVisibility(View.GONE);
                linkedBillerId = getConfigResponse.getDataModel().getBankId();
                linkedProviderName = getConfigResponse.getDataModel().getBankName();
                balanceSupported = getConfigResponse.getDataModel().isBalanceSupported();
                viewModel.fetchFasTagBalance(getConfigResponse.getDataModel().getBankId(), regNumber, this);
            } else {
                hideLoadingBar();
                accountLinked = false;
                linkAccountLabel.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onGetFasTagConfigFailure(String failureMessage) {
        if (!isFinishing()) {
            hideLoadingBar();
            accountLinked = false;
            linkAccountLabel.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onFetchFasTagBalanceSuccess(FasTagBalanceResponse fasTagBalanceResponse) {
        if (!isFinishing()) {
            hideLoadingBar();
            if (fasTagBalanceResponse != null && fasTagBalanceResponse.getData() != null && fasTagBalanceResponse.getData().getFastag() != null && fasTagBalanceResponse.getData().getFastag().getBalance() != null) {
                balance=fasTagBalanceResponse.getData().getFastag().getBalance();
                balanceView.setText("\u20B9" + balance);
                linkAccountLabel.setVisibility(View.GONE);
                if(Float.parseFloat(fasTagBalanceResponse.getData().getFastag().getBalance())<totalCost){
                    showDialogForFasTag(this,"","");
                }
            }
        }

    }

    @Override
    public void onFetchFasTagBalanceFailure(String failureMessage) {
        if (!isFinishing()) {
            hideLoadingBar();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode==1 && data!=null) {
            accountLinked = true;

            // A non-empty returned balance is shown and checked against totalCost, as in
            // onFetchFasTagBalanceSuccess. Otherwise the view shows the rupee sign alone.
            if(data.hasExtra("balance")&& !TextUtils.isEmpty(data.getStringExtra("balance"))) {
                balance=data.getStringExtra("balance");
                balanceView.setText("\u20B9" + data.getStringExtra("balance"));
                linkAccountLabel.setVisibility(View.GONE);
                if(Float.parseFloat(data.getStringExtra("balance"))<totalCost){
                    showDialogForFasTag(this,"","");
                }
            }else {
                balance="";
                balanceView.setText("\u20B9" + balance);
            }
            // Copies the provider's id, name and balance flag. openRechargeHistory then sends the
            // same fields as the config path would.
            if(data.hasExtra("selected_fas_tag_provider")&&!TextUtils.isEmpty("selected_fas_tag_provider")){
                selectedProvider=data.getParcelableExtra("selected_fas_tag_provider");
                linkedBillerId=selectedProvider.getId();
                linkedProviderName=selectedProvider.getName();
                balanceSupported=selectedProvider.isBalanceSupported();
            }
            // The registration number is replaced only when the result carries a non-empty one.
            if(data.hasExtra("reg_number")&&!TextUtils.isEmpty(data.getStringExtra("reg_number"))){
                regNumber=data.getStringExtra("reg_number");
            }

        }

    }

    /**
     * Requires a non-empty registration number on the application. The history screen gets the
     * balance, provider and linked-bank fields gathered so far. It is started with request code 1,
     * so its code-1 results also land in onActivityResult.
     */
    public final void openRechargeHistory() {
        if(!TextUtils.isEmpty(MahindraApplication.getInstance().getRegNumber())){
            Intent intent = new Intent(this, TollRechargeHistoryActivity.class);
            intent.putExtra("balance", balance);
            intent.putExtra("reg_number", MahindraApplication.getInstance().getRegNumber());
            intent.putExtra("is_account_linked", true);
            intent.putExtra("selected_fas_tag_provider", selectedProvider);
            intent.putExtra("linked_biller_id",linkedBillerId);
            intent.putExtra("linked_provider_name",linkedProviderName);
            intent.putExtra("is_balance_supported",balanceSupported);
            startActivityForResult(intent,1);
        }else {
            CommonAlert.showApiFailureErrorDialog(this, "Request failed, try again later.", true, true, EnumFailureType.NONE);
        }
    }

    /**
     * Builds the low-balance dialog from layout_fastag. The first text line is hidden and the
     * third is shown. The recharge button gets a DialogRefreshClickListener with code 10 and this
     * activity; the later button gets a DialogDismissClickListener with code 12. The dialog can be
     * cancelled with back or an outside touch.
     */
    public void showDialogForFasTag(Context context, String title, String message) {
        final Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.layout_fastag);
        ConstraintLayout layout=dialog.findViewById(R.id.clLayout);
        layout.setBackgroundResource(R.drawable.alert_dialog_gradient);
        TextView alertText = dialog.findViewById(R.id.tv_alert_text_first_line);
        TextView messageTxt = dialog.findViewById(R.id.tv_alert_text_second_line);
        TextView rechargeText = dialog.findViewById(R.id.tv_alert_third_line_text);
        ImageView infoImage = dialog.findViewById(R.id.iv_common_alert_info_icon);
        Button btnReacharge = dialog.findViewById(R.id.btn_reacharge);
        btnReacharge.setVisibility(View.VISIBLE);
        Button btnLater = dialog.findViewById(R.id.btn_later);
        btnLater.setVisibility(View.VISIBLE);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        ConstraintLayout.LayoutParams infoImageLayoutParams = (ConstraintLayout.LayoutParams) infoImage.getLayoutParams();
        // A bias of 0.1 places the info icon near the top of its vertical constraints.
        infoImageLayoutParams.verticalBias = 0.1f;
        infoImage.setLayoutParams(infoImageLayoutParams);
        infoImage.setBackgroundResource(R.drawable.ic_info_64);
        alertText.setVisibility(View.GONE);
        rechargeText.setVisibility(View.VISIBLE);
        btnReacharge.setOnClickListener(new DialogRefreshClickListener(10, this, dialog));
        btnLater.setOnClickListener(new DialogDismissClickListener(dialog, 12));
        // A transparent window background lets only the layout's gradient drawable show behind the
        // content.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

        dialog.show();
    }
}
