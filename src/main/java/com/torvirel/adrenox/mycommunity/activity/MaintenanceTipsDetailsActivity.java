/*
 * Shows one maintenance tip passed in as a parcelable extra, and lets the user toggle it as a
 * favourite or share it by mail. onCreate reads the tip, binds it to the layout and loads its
 * image, and if the tip has status 1 it sends status 2 through the view model. Favourite toggles
 * send status 3 or 2 through the same view model call. The view model answers through onSuccess or
 * onFailure, which act only while the loading flag is set, so the update sent from onCreate never
 * raises a dialog.
 */
package com.torvirel.adrenox.mycommunity.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.torvirel.adrenox.R;
import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.common.EnumFailureType;
import com.torvirel.adrenox.common.activities.BaseActivity;
import com.torvirel.adrenox.common.network.ErrorCodeUtil;
import com.torvirel.adrenox.common.utils.CommonAlert;
import com.torvirel.adrenox.common.views.TitleBarView;
import com.torvirel.adrenox.databinding.ActivityMaintenanaceTipsDetailsBinding;
import com.torvirel.adrenox.mycommunity.interfaces.OnTipsListener;
import com.torvirel.adrenox.mycommunity.model.MaintenanceTips;
import com.torvirel.adrenox.mycommunity.viewmodel.MyCommunityViewModel;

import java.util.List;

public class MaintenanceTipsDetailsActivity extends BaseActivity implements TitleBarView.OnNavigationIconClickListener, OnTipsListener {


    public ActivityMaintenanaceTipsDetailsBinding binding;
    /**
     * Codes passed to iconSelect from the layout's presenter binding: FAV toggles the favourite
     * state and MAIL opens a mail composer.
     */
    public static final int     FAV  = 1;
    public static final int    MAIL = 2;
    public MaintenanceTips tips;
    public MyCommunityViewModel viewModel;
    /**
     * Set only by a favourite toggle; onSuccess and onFailure do nothing while it is false, and
     * they clear it on first use, so a second callback for the same request is ignored.
     */
    public boolean loading = false;
    /**
     * Records which way the pending toggle goes, so onSuccess knows whether to store status 3 or
     * 2.
     */
    public boolean makeFavorite = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_maintenanace_tips_details);
        viewModel = MahindraApplication.getInstance()
                .getViewModelFactoryInstance()
                .createViewModel(MaintenanceTipsDetailsActivity.this, MyCommunityViewModel.class);

        binding.setPresenter(MaintenanceTipsDetailsActivity.this);

        // Without extras, tips stays null and the screen shows only the empty layout; iconSelect
        // would then throw when it reads tips.
        if(getIntent().getExtras() != null)
        tips = getIntent().getExtras().getParcelable("details");

        if(tips != null){
            loading = false;
            binding.tbvMaintenanceTips.bindData(R.drawable.ic_arrow_18, tips.getTitle(), false );
            binding.setDataModel( tips);

            // The image is requested only for a non-empty link, with disk caching off, so each
            // open fetches it again while the placeholder is drawn.
            if(!TextUtils.isEmpty(tips.getImageLink()))
                Glide.with(this).load(tips.getImageLink())
                        .skipMemoryCache(false)
                        .placeholder(R.drawable.ic_no_image_tips)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .into(binding.ivImage);

            // A status of 1 is sent as 2. Loading is false at this point, so the callback for this
            // call shows no dialog and leaves the icon alone.
            if(tips.getViewStatus()  == 1){
                viewModel.getMaintenanceTipsUpdate( tips.getId(), "2", this);
            }

            // Status 3 means favourite; any other value gets the plain icon.
            if(tips.getViewStatus()  == 3){
                binding.ivFav.setBackgroundResource(R.drawable.ic_fav_select_24);
            }else{
                binding.ivFav.setBackgroundResource(R.drawable.ic_fav_24);
            }

        }
    }

    public void iconSelect(int type){
        switch(type)
        {
            case FAV : // toggle favourite
                loading = true;
                MaintenanceTipsDetailsActivity.this.showLoadingBar();
                // Example: status 3 sends "2" with makeFavorite false, while status 1 or 2 sends
                // "3" with makeFavorite true. The icon and the stored status change only once
                // onSuccess runs.
                if(tips.getViewStatus()  == 3){
                    makeFavorite  = false;
                    viewModel.getMaintenanceTipsUpdate( tips.getId(), "2", this);
                }else{
                    makeFavorite = true;
                    viewModel.getMaintenanceTipsUpdate( tips.getId(), "3", this);
                }



                break;
            case MAIL : // send via Mail
                // A null or empty title or description becomes an empty string, so neither extra
                // is ever null.
                String sub = TextUtils.isEmpty(tips.getTitle()) ? "" : tips.getTitle();
                String extra = TextUtils.isEmpty(tips.getDescription()) ? "" : tips.getDescription();
                try {
                    final Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
                    emailIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    emailIntent.setType("plain/text");
                    // Pinning the package limits the send to one mail app. If that app is absent,
                    // startActivity throws ActivityNotFoundException, which is caught below and
                    // shown as a toast.
                    emailIntent.setPackage("com.google.android.gm");
                    emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, sub);
                    emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, extra+"\n \n \n \n \n Powered by Example Motors – Example Drive");
                    startActivity(emailIntent);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(getApplicationContext(), "Gmail not installed.", Toast.LENGTH_LONG).show();

                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onNavigationIconClick() {
        handleCommonOnBackPressed();
    }

    @Override
    public void onFailure(String errorCode) {
        if (!isFinishing()) {
            if(loading) {
                loading = false;
                hideLoadingBar();

                // Exactly two entries are joined into one message; any other count falls back to a
                // generic request-failed dialog with no text.
                final List<String> messageList = ErrorCodeUtil.getErrorMessage(errorCode);
                if (messageList.size() == 2) {
                    CommonAlert.showApiFailureErrorDialog(MaintenanceTipsDetailsActivity.this,
                            messageList.get(0) + messageList.get(1), true, true, EnumFailureType.NONE);
                } else {
                    CommonAlert.showApiFailureErrorDialog(MaintenanceTipsDetailsActivity.this,
                            "", true, true, EnumFailureType.REQUEST_FAILED);
                }
            }
        }
    }

    @Override
    public void onSuccess() {
        if (!isFinishing()) {
            if(loading) {
                loading = false;
                String message;

                // The message is the same either way; only the stored status and the icon differ.
                if(makeFavorite){
                    message = "Done";
                    tips.setViewStatus(3);
                    binding.ivFav.setBackgroundResource(R.drawable.ic_fav_select_24);
                }else{
                    message = "Done";
                    tips.setViewStatus(2);
                    binding.ivFav.setBackgroundResource(R.drawable.ic_fav_24);
                }

                hideLoadingBar();
                CommonAlert.showCommonAlertDialog(MaintenanceTipsDetailsActivity.this, "",
                       message, "", true, false,"", true);
            }
        }
    }
}
