/*
 * Starts the toll-account linking flow. Tapping the add-account view refreshes user info, then
 * fetches the biller list. A non-empty list is handed to BankHandleListActivity, and this screen
 * finishes. The registration number first comes from the intent, and is replaced by the first
 * vehicle's number when user info returns one. The hamburger-entry flag is passed on unchanged to
 * the next screen.
 */
package com.torvirel.adrenox.tollchargeassist.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.common.EnumFailureType;
import com.torvirel.adrenox.common.activities.BaseActivity;
import com.torvirel.adrenox.common.models.User;
import com.torvirel.adrenox.common.preferences.MahindraPreference;
import com.torvirel.adrenox.common.preferences.PreferenceException;
import com.torvirel.adrenox.common.utils.CommonAlert;
import com.torvirel.adrenox.common.utils.Util;
import com.torvirel.adrenox.common.utils.ViewModelFactory;
import com.torvirel.adrenox.common.views.TitleBarView;
import com.torvirel.adrenox.requestaccess.interfaces.OnUserInfoResponseListener;
import com.torvirel.adrenox.requestaccess.viewmodels.UserInfoViewModel;
import com.torvirel.adrenox.tollchargeassist.interfaces.OnFetchBillersResponseListeners;
import com.torvirel.adrenox.tollchargeassist.model.Biller;
import com.torvirel.adrenox.tollchargeassist.viewmodel.TollAssistViewModel;

import java.util.ArrayList;
import java.util.List;

public class AccountLinkActivity extends BaseActivity implements View.OnClickListener, TitleBarView.OnNavigationIconClickListener, OnFetchBillersResponseListeners, OnUserInfoResponseListener {

    public TollAssistViewModel tollAssistViewModel;
    public UserInfoViewModel userInfoViewModel;
    public String regNumber;
    public boolean fromHamburger;
   public ConstraintLayout accountLinkLayout;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_link);

        // Both view models come from the application's shared factory and are bound to this
        // activity.
        ViewModelFactory factory = MahindraApplication.getInstance().getViewModelFactoryInstance();
        tollAssistViewModel = factory.createViewModel(this, TollAssistViewModel.class);
        userInfoViewModel = factory.createViewModel(this, UserInfoViewModel.class);
        TitleBarView titleView = findViewById(R.id.title_bar_account_link);
        titleView.bindData(R.drawable.ic_arrow_18, getString(R.string.toll_diary), false);
        TextView addAccountView = findViewById(R.id.tv_add_account);
        addAccountView.setOnClickListener(this);
        accountLinkLayout=findViewById(R.id.account_link);
        if (Util.isS237Model()){
            accountLinkLayout.setBackgroundResource(R.drawable.app_bg_s237);
        }
        if (getIntent() != null) {
            regNumber = getIntent().getStringExtra("reg_number");
        }
        // fromHamburger stays false unless the intent carries the extra.
        if(getIntent().hasExtra("entry_from_hamberger")){
            fromHamburger=getIntent().getBooleanExtra("entry_from_hamberger",false);
        }
    }

    @Override
    public void onClick(View v) {
        // The chain is user info, then billers (in either user-info callback), then the bank list
        // screen. If reading the JWT throws PreferenceException, the exception is ignored and no
        // request starts.
        if (v.getId() == R.id.tv_add_account) {
            showLoadingBar();
            try {
                userInfoViewModel.userInfoApiRefresh(MahindraPreference.getInstance().getString(MahindraApplication.getAppContext(),
                        "JWTTOKEN"), true, this);
            } catch (PreferenceException e) {
            }
        }
    }

    @Override
    public void onNavigationIconClick() {
        super.handleCommonOnBackPressed();
    }

    @Override
    public void onFetchBillersResponseSuccess(List<Biller> billers) {
        if (!isFinishing()) {
            hideLoadingBar();
        }
        // The cast needs billers to be an ArrayList of Parcelable objects. Biller must therefore
        // be Parcelable for the extra to be written.
        if (billers != null && billers.size() > 0) {
            Intent intent = new Intent(this, BankHandleListActivity.class);
            intent.putParcelableArrayListExtra("bank_list", (ArrayList<? extends Parcelable>) billers);
            intent.putExtra("reg_number", regNumber);
            intent.putExtra("entry_from_hamberger",fromHamburger);
            // FORWARD_RESULT sends the result that BankHandleListActivity sets back to whichever
            // activity started this one. This screen finishes right after starting the bank list,
            // so it never receives that result itself.
            intent.setFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
            startActivity(intent);
            finish();
        } else {
            // A null or empty biller list is shown as a generic failure rather than an empty
            // picker.
            CommonAlert.showApiFailureErrorDialog(this, "Request failed, try again later.", true, true, EnumFailureType.NONE);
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
    public void onUserInfoResponse(User userInfo) {
        if (!isFinishing()) {

            // Every link in the chain is null-checked before reading the first vehicle. The number
            // is also stored on the application, because TollListActivity reads its registration
            // number from there.
            if(userInfo!=null && userInfo.getVehicleList()!=null&&userInfo.getVehicleList().size()>0&&userInfo.getVehicleList().get(0)!=null){
                regNumber=userInfo.getVehicleList().get(0).getRegistrationNumber();

                MahindraApplication.getInstance().setRegNumber(regNumber);
            }
            // Billers are fetched whether or not a vehicle was found. In that case the intent's
            // registration number is kept.
            if (tollAssistViewModel != null) {
                tollAssistViewModel.fetchBillersInfo(MahindraApplication.getInstance().getJwtToken(), this);
            }
        }
    }

    /**
     * A user-info failure does not stop the flow. Billers are still fetched, and regNumber keeps
     * whatever value the intent supplied.
     */
    @Override
    public void onUserInfoFailure(String failureMessage) {


        if (tollAssistViewModel != null) {
            tollAssistViewModel.fetchBillersInfo(MahindraApplication.getInstance().getJwtToken(), this);
        }
    }

}
