/*
 * Lists FASTag billers received from AccountLinkActivity and saves the one the user picks as the
 * toll configuration. When the chosen biller supports balance, its balance is fetched first and
 * the save runs from that callback; otherwise the save runs at once. selectedBiller and
 * balanceResponse carry state across these asynchronous callbacks. After a successful save, a
 * hamburger entry opens the recharge history directly. Any other entry returns result code 1 with
 * the balance, biller and registration number, and this screen finishes.
 */
package com.torvirel.adrenox.tollchargeassist.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.alerts.activity.AlertViewHelper;
import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.common.EnumFailureType;
import com.torvirel.adrenox.common.activities.BaseActivity;
import com.torvirel.adrenox.common.utils.CommonAlert;
import com.torvirel.adrenox.common.views.TitleBarView;
import com.torvirel.adrenox.tollchargeassist.adapter.BankHandleAdapter;
import com.torvirel.adrenox.tollchargeassist.interfaces.OnFetchBillersResponseListeners;
import com.torvirel.adrenox.tollchargeassist.interfaces.OnFetchFasTagBalanceListeners;
import com.torvirel.adrenox.tollchargeassist.interfaces.OnSaveConfigListeners;
import com.torvirel.adrenox.tollchargeassist.model.Biller;
import com.torvirel.adrenox.tollchargeassist.model.FasTagBalanceResponse;
import com.torvirel.adrenox.tollchargeassist.model.OnBankHandleSelectListener;
import com.torvirel.adrenox.tollchargeassist.model.SaveConfigResponse;
import com.torvirel.adrenox.tollchargeassist.viewmodel.TollAssistViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class BankHandleListActivity extends BaseActivity implements TitleBarView.OnNavigationIconClickListener, OnFetchFasTagBalanceListeners, OnBankHandleSelectListener, OnFetchBillersResponseListeners, OnSaveConfigListeners {

    public RecyclerView bankListView;
    /**
     * Raw list filled from the "bank_list" extra. populateBankList casts each non-null element to
     * Biller.
     */
    public ArrayList bankList = new ArrayList();
    public String regNumber;
    public TollAssistViewModel viewModel;
    /**
     * Set on every selection and read by the balance and save callbacks, so it must be assigned
     * before either request is made.
     */
    public Biller selectedBiller;
    /**
     * Assigned only in onFetchFasTagBalanceSuccess. For a biller without balance support it stays
     * null, and the saved result then carries an empty balance.
     */
    public FasTagBalanceResponse balanceResponse;
    public boolean fromHamburger;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bank_handle_list);

        viewModel = MahindraApplication.getInstance().getViewModelFactoryInstance().createViewModel(this, TollAssistViewModel.class);

        if (getIntent() != null) {
            // If the extra is missing this yields null. populateBankList then shows an empty list.
            bankList = getIntent().getParcelableArrayListExtra("bank_list");
            regNumber = getIntent().getStringExtra("reg_number");
            if(getIntent().hasExtra("entry_from_hamberger")){
                fromHamburger=getIntent().getBooleanExtra("entry_from_hamberger",false);
            }
        }
        TitleBarView titleView = findViewById(R.id.title_bar_fas_tag_bank_list);
        bankListView = findViewById(R.id.rv_payment_bank_list);
        titleView.bindData(R.drawable.ic_arrow_18, getString(R.string.toll_diary), false);
        LinearLayoutManager verticalLayoutManager = new LinearLayoutManager(this);
        bankListView.setLayoutManager(verticalLayoutManager);
        AlertViewHelper.setDefaultItemAnimator(bankListView);
        bankListView.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        // Binds the adapter with this activity as the listener, so row taps arrive in
        // onBankHandleSelect.
        populateBankList(bankList, this);
    }

    @Override
    public void onNavigationIconClick() {
        super.handleCommonOnBackPressed();
    }

    @Override
    public void onFetchFasTagBalanceSuccess(FasTagBalanceResponse balance) {
        if (!isFinishing()) {
            balanceResponse=balance;
            viewModel.saveFasTagConfig(selectedBiller.getId(), selectedBiller.getName(), selectedBiller.isBalanceSupported(), this);

        }
    }

    @Override
    public void onFetchFasTagBalanceFailure(String failureMessage) {
        if (!isFinishing()) {
            hideLoadingBar();
            CommonAlert.showApiFailureErrorDialog(this, failureMessage, true, true, EnumFailureType.NONE);
        }

    }

    @Override
    public void onBankHandleSelect(Biller selectedBiller) {
        this.selectedBiller = selectedBiller;
        if (!isFinishing() && selectedBiller != null) {
            showLoadingBar();
            if (this.selectedBiller.isBalanceSupported()) {
                viewModel.fetchFasTagBalance(selectedBiller.getId(), regNumber, this);
            } else {
                viewModel.saveFasTagConfig(this.selectedBiller.getId(), this.selectedBiller.getName(), this.selectedBiller.isBalanceSupported(), this);
            }
        }
    }

    @Override
    public void onFetchBillersResponseSuccess(List<Biller> billers) {
        if (!isFinishing()) {
            hideLoadingBar();
            if (billers != null && billers.size() > 0) {
                populateBankList(billers, this);
            }
        }
    }

    @Override
    public void onFetchBillersResponseFailure(String failureMessage) {
        if (!isFinishing()) {
            hideLoadingBar();
            CommonAlert.showApiFailureErrorDialog(this, failureMessage, true, true, EnumFailureType.NONE);
        }

    }

    @Override
    public void onSaveSuccess(SaveConfigResponse saveConfigResponse) {
        if (!isFinishing()) {
            hideLoadingBar();
           // Stays "" unless every level of the stored balance response is present.
           String balance="";
            if(balanceResponse!=null&& balanceResponse.getData()!=null&&balanceResponse.getData().getFastag()!=null&&balanceResponse.getData().getFastag().getBalance()!=null){
                balance=balanceResponse.getData().getFastag().getBalance();
            }

            // Hamburger entry goes straight to the history screen. Otherwise result code 1 is
            // returned. Because AccountLinkActivity forwarded its result, this reaches
            // TollListActivity.onActivityResult, which acts only on code 1.
            if(fromHamburger){
                Intent intent = new Intent(this, TollRechargeHistoryActivity.class);
                intent.putExtra("balance", balance);
                intent.putExtra("reg_number", regNumber);
                intent.putExtra("selected_fas_tag_provider", selectedBiller);
                intent.putExtra("entry_from_hamberger",true);
                startActivity(intent);
                finish();
            }else {
                Intent intent = new Intent();
                intent.putExtra("balance", balance);
                intent.putExtra("selected_fas_tag_provider", selectedBiller);
                intent.putExtra("reg_number", regNumber);
                setResult(1, intent);
                finish();
            }


        }
    }

    @Override
    public void onSaveFailure(String failureMessage) {
     if(!isFinishing()){
         hideLoadingBar();
         // Shows a fixed message; the failureMessage argument is not displayed.
         CommonAlert.showApiFailureErrorDialog(this, "Failed to save toll config information", true, true, EnumFailureType.NONE);

     }
    }

    /**
     * Copies each non-null entry into a typed list and sets a new adapter on bankListView. For
     * example, [A, null, B] shows A and B. Null or empty input gives an empty adapter.
     * bankListView must already be assigned, because it is dereferenced here.
     */
    public final void populateBankList(List billersList, OnBankHandleSelectListener listener) {
        ArrayList<Biller> validBillers = new ArrayList<Biller>();

        if (billersList != null && billersList.size() > 0) {
            Iterator iterator = billersList.iterator();

            while (iterator.hasNext()) {
                Biller biller = (Biller) iterator.next();
                if (biller != null) {
                    validBillers.add(biller);
                }
            }
        }
        BankHandleAdapter bankHandleAdapter = new BankHandleAdapter(validBillers, listener);
        bankListView.setAdapter(bankHandleAdapter);
    }

}
