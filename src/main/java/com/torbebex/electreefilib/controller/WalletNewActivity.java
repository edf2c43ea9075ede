/*
 * Activity that shows the user's wallet in a ViewPager with tabs. onCreate applies the theme and
 * layout, binds the header views and reads the wallet model from the intent unless the pay
 * configuration flag is set. It then adds either the flag-mode wallet fragment or the standard
 * wallet fragment under the userWallet title. onRestart and onResume pass pause and resume to the
 * first page through FragmentLifecycle. walletInformationBalancePopup shows a dialog of monthly,
 * yearly and maximum balance limits taken from a balance model.
 */
package com.torbebex.electreefilib.controller;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.torvirel.adrenox.alerts.activity.AlertViewHelper;
import com.torvirel.adrenox.tripsummary.fragment.TripSummaryHelpers;
import com.torbebex.electreefilib.BaseActivity;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.adapter.SectionsPagerAdapter;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.ConfigurationSetting;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.constants.UserDetails;
import com.torbebex.electreefilib.fragments.UserRazorPayWalletFragment;
import com.torbebex.electreefilib.fragments.UserWalletFragment;
import com.torbebex.electreefilib.interfaces.FragmentLifecycle;
import com.torbebex.electreefilib.models.ChargerBookingDetailsModel;
import com.torbebex.electreefilib.models.RazorPayGetUserBalanceModel;
import com.torbebex.electreefilib.models.WalletListModel;
import com.torbebex.electreefilib.utils.BackgroundWorker;
import com.torbebex.electreefilib.utils.TypeFaceUtil;

import java.util.ArrayList;

@Keep
public class WalletNewActivity extends BaseActivity {
    /**
     * Pages and their titles are parallel lists: index i in one matches index i in the other, and
     * both go to the adapter together.
     */
    private final ArrayList<Fragment> mFragments = new ArrayList<>();
    LinearLayout activity_main;
    SectionsPagerAdapter mSectionsPagerAdapter;
    private ViewPager mViewPager;
    ImageView helpBtn, backBtn;
    TextView labeltext, transaction_title_txt;
    /**
     * Replaced from the intent only when the pay flag is off; in flag mode the fragment is built
     * without it.
     */
    WalletListModel walletListItem = new WalletListModel();
    @SuppressWarnings("unused")
    private final ArrayList<ChargerBookingDetailsModel> bookingIdArrayList = new ArrayList<>();
    @SuppressWarnings("unused")
    private final Handler handler = new Handler();

    private final ArrayList<String> mFragmentTitles = new ArrayList<>();

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(EVSPSingleton.getInstance().setLocale(newBase));
    }
    @SuppressWarnings("unused")
    public void getRazorWalletBalance() {
       // Uses the BackgroundWorker overload that takes a String message, passing an empty one; the
       // handler gets this activity to update.
       BackgroundWorker.run(this, "", new RazorWalletBalanceHandler(this));
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is applied before setContentView so the inflated layout picks it up.
        EVSPSingleton.setTheme(this);
        setContentView(R.layout.activity_wallet_test);

        labeltext = findViewById(R.id.labeltext);
        labeltext.setText("Wallet Transactions");
        TypeFaceUtil.INSTANCE.setFont(Constants.SEMI_BOLD, labeltext, this);
        backBtn = findViewById(R.id.backBtn);
        helpBtn = findViewById(R.id.help_icon);
        activity_main = findViewById(R.id.activity_main);
        transaction_title_txt = findViewById(R.id.transaction_title_txt);
        activity_main.setBackground(EVSPSingleton.getStatusBarDrawableForOrganization(this));
        backBtn.setOnClickListener(new WalletCloseListener(this));

        @SuppressWarnings("unused")
        Toolbar toolbar = findViewById(R.id.toolbar);
        try {
            // A missing extra makes getSerializableExtra return null, so null replaces the default
            // model and is passed to the wallet fragment.
            if (!ConfigurationSetting.isPayByRazorPay)
                walletListItem = (WalletListModel) getIntent().getSerializableExtra(Constants.wallet);
            setTitle(getIntent().getStringExtra("title"));
        } catch (Exception e) {
            e.printStackTrace();
        }

        mFragments.clear();
        mFragmentTitles.clear();
        mViewPager = findViewById(R.id.walletPager);

        // Only one theme value recolors the title and tints the back arrow white; every other
        // value keeps the layout defaults.
        switch (UserDetails.SdkTheme) {
            case "Mahindra":
                labeltext.setTextColor(EVSPSingleton.getPageTitleTextColorForOrganization(this));
                backBtn.setColorFilter(getResources().getColor(R.color.white, null), PorterDuff.Mode.SRC_IN);
                break;
            default:
                break;
        }

        mSectionsPagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager(), this);
        TabLayout arcTabLayout = findViewById(R.id.walletTab);

        // Exactly one fragment is added in either mode, so the pager always has a single page at
        // index 0, which onRestart and onResume depend on.
        if (ConfigurationSetting.isPayByRazorPay) {
            mFragments.add(UserRazorPayWalletFragment.newInstance(""));
        } else
            mFragments.add(UserWalletFragment.newInstance("", walletListItem));
        mFragmentTitles.add(getResources().getString(R.string.userWallet));

        // Both lists must be filled before the adapter is set on the pager, or the pager starts
        // with no pages.
        mSectionsPagerAdapter.setmFragments(mFragments, mFragmentTitles);
        mViewPager.setAdapter(mSectionsPagerAdapter);

        // Tabs take their labels from the adapter's page titles, so this must run after the
        // adapter is set.
        arcTabLayout.setupWithViewPager(mViewPager);

        mViewPager.addOnPageChangeListener(new WalletPageListener(this));

        helpBtn.setOnClickListener(new HelpClickListener(this));
    }


    @Override
    public void onRestart() {
        super.onRestart();
        try {
            if (mViewPager.getCurrentItem() == 0) {
                ((FragmentLifecycle) mSectionsPagerAdapter.getItem(0)).onPauseFragment(0);
            }
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        // Android calls onResume right after onRestart, so a restart pauses the page and then
        // resumes it.
        super.onResume();

        if (mViewPager.getCurrentItem() == 0) {
            // An empty list is passed, so the fragment gets no ids to refresh.
            ArrayList<Integer> fragmentIdToRefresh = new ArrayList<>();
            ((FragmentLifecycle) mSectionsPagerAdapter.getItem(0)).onResumeFragment(fragmentIdToRefresh);
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up navigation just closes this screen instead of rebuilding a parent.
        finish();
        return true;
    }

    /**
     * Shows a modal built from wallet_info_balance_popup with a close button. Each amount is
     * Constants.rupeeText followed by the model's value, so a monthly limit of 5000 shows as that
     * prefix then 5000.
     */
    public void walletInformationBalancePopup(RazorPayGetUserBalanceModel razorPayGetUserBalanceModel) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        //noinspection ConstantConditions
        View dialogView = TripSummaryHelpers.inflateDialogView(inflater, R.layout.wallet_info_balance_popup, null, dialogBuilder, false);
        AlertDialog alertDialog = dialogBuilder.create();
        // A transparent window background leaves only the inflated layout's own background
        // visible.
        AlertViewHelper.setWindowBackgroundColor(alertDialog.getWindow(), Color.TRANSPARENT);

        TextView alertMsgText = dialogView.findViewById(R.id.alertHeader);
        ImageView crossBtnImage = dialogView.findViewById(R.id.crossBtn);

        TextView monthlyLoadLimitUsedTxtName = dialogView.findViewById(R.id.monthlyLoadLimitUsedTxtName);
        TextView monthlyLoadLimitUsedTxt = dialogView.findViewById(R.id.monthlyLoadLimitUsedTxt);
        TextView monthlyLoadLimitBalanceTxtName = dialogView.findViewById(R.id.monthlyLoadLimitBalanceTxtName);
        TextView monthlyLoadLimitBalanceTxt = dialogView.findViewById(R.id.monthlyLoadLimitBalanceTxt);
        TextView monthlyLoadLimitTxtName = dialogView.findViewById(R.id.monthlyLoadLimitTxtName);
        TextView monthlyLoadLimitTxt = dialogView.findViewById(R.id.monthlyLoadLimitTxt);
        TextView yearlyLoadLimitUsedTxtName = dialogView.findViewById(R.id.yearlyLoadLimitUsedTxtName);
        TextView yearlyLoadLimitUsedTxt = dialogView.findViewById(R.id.yearlyLoadLimitUsedTxt);
        TextView yearlyLoadLimitBalanceTxtName = dialogView.findViewById(R.id.yearlyLoadLimitBalanceTxtName);
        TextView yearlyLoadLimitBalanceTxt = dialogView.findViewById(R.id.yearlyLoadLimitBalanceTxt);
        TextView yearlyLoadLimitTxtName = dialogView.findViewById(R.id.yearlyLoadLimitTxtName);
        TextView yearlyLoadLimitTxt = dialogView.findViewById(R.id.yearlyLoadLimitTxt);
        TextView maximumAllowedBalanceTxtName = dialogView.findViewById(R.id.maximumAllowedBalanceTxtName);
        TextView maximumAllowedBalanceTxt = dialogView.findViewById(R.id.maximumAllowedBalanceTxt);

        // The close icon dismisses this dialog.
        crossBtnImage.setOnClickListener(new DialogDismissListener(alertDialog));

        alertDialog.show();
        // Fonts and text are set after show(); these views belong to the shown dialog, so the
        // changes still appear.
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, monthlyLoadLimitUsedTxt, this);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, monthlyLoadLimitBalanceTxtName, this);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, monthlyLoadLimitBalanceTxt, this);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, monthlyLoadLimitTxtName, this);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, monthlyLoadLimitTxt, this);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, yearlyLoadLimitUsedTxtName, this);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, yearlyLoadLimitUsedTxt, this);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, yearlyLoadLimitBalanceTxtName, this);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, yearlyLoadLimitBalanceTxt, this);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, yearlyLoadLimitTxtName, this);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, yearlyLoadLimitTxt, this);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, maximumAllowedBalanceTxtName, this);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, maximumAllowedBalanceTxt, this);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, monthlyLoadLimitUsedTxtName, this);
        TypeFaceUtil.INSTANCE.setFont(Constants.SEMI_BOLD, alertMsgText, this);
        // A null model or null limits throws on the first line, so no amounts are filled in and
        // the error is only logged.
        try {
            monthlyLoadLimitUsedTxt.setText(Constants.rupeeText + razorPayGetUserBalanceModel.getLimits().getMonthlyLoadLimitUsed());
            monthlyLoadLimitBalanceTxt.setText(Constants.rupeeText + razorPayGetUserBalanceModel.getLimits().getMonthlyLoadLimitBalance());
            monthlyLoadLimitTxt.setText(Constants.rupeeText + razorPayGetUserBalanceModel.getLimits().getMonthlyLoadLimit());
            yearlyLoadLimitUsedTxt.setText(Constants.rupeeText + razorPayGetUserBalanceModel.getLimits().getYearlyLoadLimitUsed());
            yearlyLoadLimitBalanceTxt.setText(Constants.rupeeText + razorPayGetUserBalanceModel.getLimits().getYearlyLoadLimitBalance());
            yearlyLoadLimitTxt.setText(Constants.rupeeText + razorPayGetUserBalanceModel.getLimits().getYearlyLoadLimit());
            maximumAllowedBalanceTxt.setText(Constants.rupeeText + razorPayGetUserBalanceModel.getLimits().getMaxAllowedBalance());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
