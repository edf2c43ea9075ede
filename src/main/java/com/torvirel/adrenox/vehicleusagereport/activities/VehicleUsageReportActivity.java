package com.torvirel.adrenox.vehicleusagereport.activities;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.torvirel.adrenox.R;
import com.torvirel.adrenox.common.models.Vehicle;
import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.calendar.CalendarItemActionListener;
import com.torvirel.adrenox.chargingstatus.views.DialogDismissClickListener;
import com.torvirel.adrenox.chargingstatus.views.ViewUpdateObserver;
import com.torvirel.adrenox.common.activities.BaseActivity;
import com.torvirel.adrenox.common.interfaces.OnResponseListener;
import com.torvirel.adrenox.common.utils.CommonAlert;
import com.torvirel.adrenox.common.views.TitleBarView;
import com.torvirel.adrenox.sharemycarrequestaccess.activity.UiTaskRunnable;
import com.torvirel.adrenox.tripsummary.util.TripUtils;
import com.torvirel.adrenox.vehicleusagereport.adapters.VurFragmentPageAdapter;
import com.torvirel.adrenox.vehicleusagereport.fragments.CustomDateFragment;
import com.torvirel.adrenox.vehicleusagereport.fragments.LastThreeMonthsFragment;
import com.torvirel.adrenox.vehicleusagereport.fragments.MonthFragment;
import com.torvirel.adrenox.vehicleusagereport.fragments.WeekFragment;
import com.torvirel.adrenox.vehicleusagereport.interfaces.VurHideFooterInterface;
import com.torvirel.adrenox.vehicleusagereport.requests.VehicleUsageReportRequest;
import com.torvirel.adrenox.vehicleusagereport.viewmodels.VehicleUsageReportViewModel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

/**
 * Vehicle usage report: four tabs (week, month, last three months, custom dates) show the report
 * of the period they pick; the footer downloads that period's report as PDF or has it e-mailed.
 */
public class VehicleUsageReportActivity extends BaseActivity implements VurHideFooterInterface,
        TitleBarView.OnNavigationIconClickListener, View.OnClickListener, OnResponseListener {

    // exporterType of the request: the tabs ask for 3 (the report as data), the footer for these.
    private static final int EXPORT_PDF = 1;
    private static final int EXPORT_EMAIL = 2;
    // UiTaskRunnable task that builds the four tabs.
    private static final int TASK_BUILD_TABS = 4;
    // ViewUpdateObserver kind that saves a downloaded report.
    private static final int KIND_REPORT_FILE = 18;
    // CalendarItemActionListener action for this screen's dialog buttons ("Open" / "Cancel").
    private static final int ACTION_REPORT_DIALOG = 13;

    // The period and vehicle the tabs last asked for; the footer's requests use the same ones.
    public static boolean activityInFocus;
    public static long startDate;
    public static long endDate;
    public static int vehilceID;

    public VurFragmentPageAdapter pageAdapter;
    public WeekFragment weekFragment;
    public MonthFragment monthFragment;
    public LastThreeMonthsFragment lastThreeMonthsFragment;
    public CustomDateFragment customDateFragment;
    public ViewPager viewPager;
    public VehicleUsageReportViewModel vurViewModel;
    public Dialog errorDialog;
    private View footer;
    // Whether the running footer request is a download (else an e-mail).
    private boolean isDownload;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vehicle_usage_report);
        vehilceID = getIntent().getIntExtra("vehicleId", selectedVehicleId());
        // Set, so that the tab shown first loads its report when it resumes.
        activityInFocus = true;
        vurViewModel = new ViewModelProvider(this).get(VehicleUsageReportViewModel.class);

        TitleBarView titleBar = findViewById(R.id.vur_titlebar);
        titleBar.bindDataVur(R.drawable.ic_arrow_18, getString(R.string.vur_title), false);
        viewPager = findViewById(R.id.vur_viewpager);
        TabLayout tabs = findViewById(R.id.vur_tab);
        footer = findViewById(R.id.vur_footer);
        findViewById(R.id.vur_txt_download_pdf).setOnClickListener(this);
        findViewById(R.id.vur_txt_sendemail).setOnClickListener(this);

        new UiTaskRunnable(this, TASK_BUILD_TABS).run();
        tabs.setupWithViewPager(viewPager);
    }

    /** From home's menu no vehicle is passed: the report is of the selected car. */
    private static int selectedVehicleId() {
        String vin = MahindraApplication.getInstance().getVehicleVin();
        List<Vehicle> vehicles = MahindraApplication.getInstance().getFirstTwoVehicles();
        if (vehicles != null) {
            for (Vehicle vehicle : vehicles) {
                if (vehicle.getVin() != null && vehicle.getVin().equals(vin)) {
                    return vehicle.getVehicleId();
                }
            }
        }
        return vehilceID;
    }

    @Override
    public void onNavigationIconClick() {
        finish();
    }

    @Override
    public void hideFooter() {
        footer.setVisibility(View.GONE);
    }

    @Override
    public void showFooter() {
        footer.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View view) {
        isDownload = view.getId() == R.id.vur_txt_download_pdf;
        VehicleUsageReportRequest request = new VehicleUsageReportRequest(Integer.toString(vehilceID), startDate, endDate,
                isDownload ? EXPORT_PDF : EXPORT_EMAIL);
        if (isDownload) {
            vurViewModel.getFileData().observe(this, new ViewUpdateObserver(this, KIND_REPORT_FILE));
            showReportDialog(getString(R.string.vur_download_in_progress), getString(R.string.cancel),
                    new CalendarItemActionListener(this, "Cancel", ACTION_REPORT_DIALOG, null));
        } else {
            showLoadingBar();
        }
        vurViewModel.emailOrDownloadReportApi(MahindraApplication.getInstance().getJwtToken(), request, this);
    }

    // A PDF arrives through getFileData; any other answer means the mail was sent.
    @Override
    public void onSuccess() {
        hideLoadingBar();
        if (!isDownload && !isFinishing()) {
            CommonAlert.showCommonAlertDialog(this, "", getString(R.string.vur_email_msg), "", false, true, getString(R.string.ok), true);
        }
    }

    @Override
    public void onFailure(String errorMessage) {
        hideLoadingBar();
        if (isDownload) {
            showDownloadSnackbar(getString(R.string.vur_snackbar_dwn_fail_msg), getString(R.string.ok_hint), null, true);
        } else if (!isFinishing()) {
            CommonAlert.showCommonAlertDialog(this, "", errorMessage, "", false, true, getString(R.string.ok), true);
        }
    }

    /**
     * Tells how the download ended: a saved report gets an action that opens it, a failed one only
     * closes the message.
     */
    public void showDownloadSnackbar(String message, String actionText, String filePath, boolean failed) {
        View.OnClickListener action = failed
                ? new DialogDismissClickListener(1, true, this)
                : new CalendarItemActionListener(this, "Open", ACTION_REPORT_DIALOG, filePath);
        showReportDialog(message, actionText, action);
    }

    private void showReportDialog(String message, String actionText, View.OnClickListener action) {
        if (isFinishing()) {
            return;
        }
        if (errorDialog != null && errorDialog.isShowing()) {
            errorDialog.dismiss();
        }
        errorDialog = new Dialog(this);
        errorDialog.setContentView(R.layout.layout_error_dialog_for_vehicle_usage);
        ((TextView) errorDialog.findViewById(R.id.tv_error_message)).setText(message);
        TextView actionView = errorDialog.findViewById(R.id.tv_retry);
        actionView.setText(actionText);
        actionView.setOnClickListener(action);
        errorDialog.setCancelable(false);
        errorDialog.show();
    }

    /**
     * Shares a picture of the tab's report (the container a tab filled last).
     */
    public void prepareToShare(View shareContainer) {
        Bitmap bitmap = TripUtils.getBitmapFromViewScrollForTrip(shareContainer);
        if (bitmap == null) {
            // Not laid out yet: nothing to picture.
            return;
        }
        File file = new File(getCacheDir(), "vehicle_usage_report.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".provider", file);
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("image/png");
        share.putExtra(Intent.EXTRA_STREAM, uri);
        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(Intent.createChooser(share, getString(R.string.vur_share_report)));
    }
}
