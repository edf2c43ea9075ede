/*
 * Shows an odometer milestone card with a distance and a place. The values come from the intent
 * or, if either is missing, are fetched by notification id through NotificationHistoryViewModel,
 * which reports back through the NotificationDetailCallback methods. Data binding exposes this
 * activity to the layout as its presenter. onShareClick renders the card to a PNG in the external
 * cache and opens a share fragment with a FileProvider URI.
 */
package com.torvirel.adrenox.alerts.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.Window;

import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.alerts.fragment.ShareMilestoneAchievementFragment;
import com.torvirel.adrenox.alerts.interfaces.NotificationDetailCallback;
import com.torvirel.adrenox.alerts.response.NotificationDataModel;
import com.torvirel.adrenox.alerts.response.NotificationDetails;
import com.torvirel.adrenox.alerts.viewmodel.NotificationHistoryViewModel;
import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.common.activities.MahindraBaseActivity;
import com.torvirel.adrenox.common.utils.Util;
import com.torvirel.adrenox.databinding.LayoutMilestoneAchievementActivityBinding;
import com.torvirel.adrenox.tripsummary.util.TripUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class MilestoneAchievementNotificationDialogActivity extends MahindraBaseActivity implements NotificationDetailCallback {

    public LayoutMilestoneAchievementActivityBinding binding = null;
    public String distance = null, place = null;
    public String notificationId = "0";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = DataBindingUtil.setContentView(MilestoneAchievementNotificationDialogActivity.this,
                R.layout.layout_milestone_achievement_activity);
        binding.setPresenter(MilestoneAchievementNotificationDialogActivity.this);
        binding.setLifecycleOwner(MilestoneAchievementNotificationDialogActivity.this);

        setFinishOnTouchOutside(false);

        // Only the model matching this string resource gets the odometer card image; every other
        // model gets the alternative background.
        if (MahindraApplication.getInstance().getModel().equals(getString(R.string.W601))) {
            binding.ivOdometerMilestoneBackground.setImageResource(R.drawable.ic_read_odo_card);
        } else {
            binding.ivOdometerMilestoneBackground.setImageResource(R.drawable.ic_milestone_scorpio);
        }

        Intent intent = getIntent();
        if (intent.hasExtra("distance")) {
            distance = getIntent().getStringExtra("distance");
        }
        if (intent.hasExtra("place")) {
            place = getIntent().getStringExtra("place");
        }
        // notificationId keeps "0" when the extra is absent.
        if (intent.hasExtra("uniqueNotificationId")) {
            notificationId = getIntent().getStringExtra("uniqueNotificationId");
        }

        // A fetch happens when either value is missing, even if the other came in the intent.
        // Long.valueOf throws NumberFormatException for a non-numeric id. The loading bar stays up
        // until one of the callbacks hides it.
        if (distance == null || place == null) {
            showLoadingBar();
            MahindraApplication.getInstance().getViewModelFactoryInstance().createViewModel(MilestoneAchievementNotificationDialogActivity.this,
                    NotificationHistoryViewModel.class)
                    .getNotificationDetail(Long.valueOf(notificationId), MilestoneAchievementNotificationDialogActivity.this);
        } else showDetails();
    }

    public final void showDetails() {
        if (distance != null) {
            // Double.valueOf parses the string and " kms" is appended to the formatted result. A
            // non-numeric distance throws NumberFormatException. A place X is shown as "At X".
            binding.tvMilestoneDistance.setText(Util.getDoubleWithDecimal(Double.valueOf(distance)) + " kms");
        }
        if (place != null) {
            binding.tvPlaceName.setText("At " + place);
        }
    }

    public void onClosePopup() {
        super.handleCommonOnBackPressed();
    }

    public void onShareClick() {
        // The "." child resolves to the external cache directory itself, and mkdirs creates it if
        // needed.
        File folder = new File(getExternalCacheDir(), ".");
        folder.mkdirs();
        // The distance goes into the file name, so "1000" writes MilestoneAchievement1000kms.png,
        // and sharing the same distance again overwrites that file.
        File outputFile = new File(folder, "MilestoneAchievement" + distance + "kms.png");
        try {
            FileOutputStream outputStream;
            Bitmap bitmap = TripUtils.getBitmapFromViewScroll(binding.layoutMilestoneAchievement);
            if (bitmap != null) {
                outputStream = new FileOutputStream(outputFile);
                // PNG is lossless, so the quality of 100 has no effect. A null capture skips
                // writing.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);

                outputStream.flush();
                outputStream.close();
            }

        } catch (IOException e) {
            e.printStackTrace();
        }

        // The authority is the package name plus ".provider" and must match the app's declared
        // FileProvider; otherwise getUriForFile throws IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".provider", outputFile);
        ShareMilestoneAchievementFragment fragment = ShareMilestoneAchievementFragment.newInstance(uri);
        fragment.show(getSupportFragmentManager(), "MilestoneAchievement");
    }

    @Override
    public void onNotificationDetailSuccess(NotificationDetails response) {
        // Values from the response replace the fields before showDetails formats them. A missing
        // response or data model gets the same dash placeholders as the failure callback.
        if (response != null && response.getDataModel() != null) {
            NotificationDataModel dataModel = response.getDataModel();
            distance = String.valueOf(dataModel.getDistance());
            place = dataModel.getPlace();
            showDetails();
        } else {
            binding.tvMilestoneDistance.setText("-- kms");
            binding.tvPlaceName.setText("At --");
        }
        hideLoadingBar();
    }

    @Override
    public void onNotificationDetailFailure(String error) {
        // The error text is not shown; the card gets dash placeholders and the loading bar is
        // hidden.
        binding.tvMilestoneDistance.setText("-- kms");
        binding.tvPlaceName.setText("At --");
        hideLoadingBar();
    }
}
