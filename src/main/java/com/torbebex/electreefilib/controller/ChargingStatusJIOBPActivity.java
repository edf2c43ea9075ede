/*
 * Shows live charging status for one booking and lets the user stop charging, open charging
 * details, request support details or go back. onCreate reads the booking id, applies one of two
 * visual styles based on the SDK theme, and routes all four clickable views to onClick. It also
 * posts refreshRunnable on a Handler one second later. onPause removes that runnable and onResume
 * posts it again, so no pending post is left while the screen is paused. Network work runs as
 * small runnables passed to the REST API's checkInternet: one for booking details, one for
 * stopping and one for support details.
 */
package com.torbebex.electreefilib.controller;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.torvirel.adrenox.tripsummary.fragment.TripSummaryHelpers;
import com.torbebex.electreefilib.BaseActivity;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.constants.UserDetails;
import com.torbebex.electreefilib.databinding.ActivityChargingStatusJiobpactivityBinding;
import com.torbebex.electreefilib.dialog.HelpBottomSheetDialog;
import com.torbebex.electreefilib.models.SupportDetailsModel;
import com.torbebex.electreefilib.utils.TypeFaceUtil;

public class ChargingStatusJIOBPActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Falls back to 0 when the intent has no "bookingId" extra.
     */
    public Integer bookingId;

    public ActivityChargingStatusJiobpactivityBinding binding;


    /**
     * Created in onCreate and null before that, which is why onPause, onResume and onClick
     * null-check it.
     */
    public Handler handler = null;
    /**
     * Starts false; this class only reads it, to decide whether the details intent carries the
     * "isChargingStop" extra.
     */
    public Boolean isChargingStop = false;
    /**
     * Looked up with findViewById rather than through the binding; both get the regular font
     * below.
     */
    public TextView batteryPercentText, stateOfChargeText;
    /**
     * One final instance is created with the activity, so the runnable that is posted is the same
     * one removed later; removeCallbacks matches by identity, and a new instance would not be
     * cancelled.
     */
    public final UiActionRunnable refreshRunnable = new UiActionRunnable(this, 6);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is applied before inflation so the inflated views pick up its attributes.
        EVSPSingleton.setTheme(ChargingStatusJIOBPActivity.this);
        binding = ActivityChargingStatusJiobpactivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());


        bookingId = getIntent().getIntExtra("bookingId", 0);

        getIntent().getStringExtra("screen");

        binding.toolbar.labeltext.setText("Charging Log");


        batteryPercentText = findViewById(R.id.batterypercent);
        stateOfChargeText = findViewById(R.id.stateOfChargeTxt);

        handler = new Handler();
        // The first refresh fires one second after creation.
        handler.postDelayed(refreshRunnable, 1000L);

        // Any theme other than the one compared gets the flat layout: the battery percentage row
        // and help button are hidden, grey backgrounds and border colors are set, a static
        // charging image is shown and the icons are left untinted.
        if (!UserDetails.SdkTheme.equals("Mahindra")) {
                binding.batteryPercentageLL.setVisibility(View.GONE);
                binding.statusLl.setBackgroundColor(getResources().getColor(R.color.grey_logs, null));
                binding.totalAmountLL.setBackgroundColor(getResources().getColor(R.color.grey_logs, null));
                binding.totalAmountSeperator.setBackgroundColor(getResources().getColor(R.color.border_logs, null));
                binding.energyConsumeLL.setBackgroundColor(getResources().getColor(R.color.grey_logs, null));
                binding.energyConsumeSeperator.setBackgroundColor(getResources().getColor(R.color.border_logs, null));
                binding.durationLl.setBackgroundColor(getResources().getColor(R.color.grey_logs, null));
                binding.durationSeperator.setBackgroundColor(getResources().getColor(R.color.border_logs, null));

                binding.helpFab.setVisibility(View.GONE);

                binding.fullchargeing.setImageResource(R.drawable.scooter_charging_process_live);

                binding.durationImg.setBackground(getResources().getDrawable(R.drawable.ic_clock, null));
                binding.energuImg.setBackground(getResources().getDrawable(R.drawable.ic_charging_energy_consumed, null));
                binding.amountImg.setBackground(getResources().getDrawable(R.drawable.icon_rupee, null));

                binding.batterypercentImg.setBackground(getResources().getDrawable(R.drawable.ic_charging_energy_consumed, null));
        } else {
                // The compared theme shows battery percentage and help, plays an animated GIF
                // through Glide, and uses the organization's status-bar background.
                binding.batteryPercentageLL.setVisibility(View.VISIBLE);
                binding.chargingStatusRootView.setBackground(EVSPSingleton.getStatusBarDrawableForOrganization(ChargingStatusJIOBPActivity.this));
                Glide.with(this).asGif().load(R.raw.car_charging_mm).into(binding.fullchargeing);
                binding.durationImg.setBackground(getResources().getDrawable(R.drawable.icon_clock, null));
                binding.energuImg.setBackground(getResources().getDrawable(R.drawable.lightning_icon, null));
                binding.amountImg.setBackground(getResources().getDrawable(R.drawable.icon_rupee, null));
                binding.batterypercentImg.setBackground(getResources().getDrawable(R.drawable.flash, null));
                // SRC_IN keeps each icon's shape but replaces its color with the organization
                // title color, so the four icons match the title text.
                binding.durationImg.setColorFilter(EVSPSingleton.getTitleTextColorForOrganization(this), android.graphics.PorterDuff.Mode.SRC_IN);
                binding.energuImg.setColorFilter(EVSPSingleton.getTitleTextColorForOrganization(this), android.graphics.PorterDuff.Mode.SRC_IN);
                binding.batterypercentImg.setColorFilter(EVSPSingleton.getTitleTextColorForOrganization(this), android.graphics.PorterDuff.Mode.SRC_IN);
                binding.amountImg.setColorFilter(EVSPSingleton.getTitleTextColorForOrganization(this), android.graphics.PorterDuff.Mode.SRC_IN);

                binding.helpFab.setVisibility(View.VISIBLE);

                // Toolbar back arrow is tinted white and the title takes the organization's
                // page-title color.
                binding.toolbar.backBtn.setColorFilter(getResources().getColor(R.color.white, null), android.graphics.PorterDuff.Mode.SRC_IN);
                binding.toolbar.labeltext.setTextColor(EVSPSingleton.getPageTitleTextColorForOrganization(ChargingStatusJIOBPActivity.this));

        }


        // All four views share this activity as listener; onClick tells them apart by comparing
        // view identity.
        binding.goToDetails.setOnClickListener(this);
        binding.stopCharging.setOnClickListener(this);
        binding.helpFab.setOnClickListener(this);
        binding.toolbar.backBtn.setOnClickListener(this);

        TypeFaceUtil.INSTANCE.setFont(Constants.SEMI_BOLD, binding.toolbar.labeltext, this);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, binding.statusTxt, this);
        TypeFaceUtil.INSTANCE.setFont(Constants.SEMI_BOLD, binding.chargingstatustxt, this);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, binding.durationTxt, this);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, binding.chargingtimetxt, this);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, binding.energyTxt, this);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, binding.kwhconsumedtxt, this);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, binding.amountTxt, this);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, binding.amount, this);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, stateOfChargeText, this);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, batteryPercentText, this);
        // The two button fonts are set inside a try, so a failure there is logged and onCreate
        // still completes.
        try {
            TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, binding.stopCharging, this);
            TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, binding.goToDetails, this);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        // Cancels any pending refresh so it cannot run while the screen is paused.
        if (handler != null)
            handler.removeCallbacks(refreshRunnable);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Arms the one-second refresh again on return to the screen.
        if (handler != null)
            handler.postDelayed(refreshRunnable, 1000L);
    }


    @Override
    public void onClick(View view) {
        if (view == binding.helpFab) {
            getSupportDetails();
        }

        if (view == binding.toolbar.backBtn) {
            // Back opens the details screen and finishes this one, rather than only finishing, and
            // passes the stop flag along.
            Intent intent = new Intent(ChargingStatusJIOBPActivity.this, ChargingDetailsActivity.class);
            intent.putExtra("isChargingStop", isChargingStop);
            startActivity(intent);
            finish();

        }
        if (view == binding.stopCharging) {
            stopBooking();


        }

        if (view == binding.goToDetails) {


            // Both branches open details, finish and cancel the refresh; only the stopped case
            // adds the "isChargingStop" extra.
            if (isChargingStop) {

                Intent intent = new Intent(ChargingStatusJIOBPActivity.this, ChargingDetailsActivity.class);
                intent.putExtra("isChargingStop", isChargingStop);
                startActivity(intent);
                finish();
                // finish() does not clear the handler's queue, so the pending refresh is removed
                // explicitly.
                try {
                    if (handler != null)
                        handler.removeCallbacks(refreshRunnable);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else {
                Intent intent = new Intent(ChargingStatusJIOBPActivity.this, ChargingDetailsActivity.class);
                startActivity(intent);
                finish();
                try {
                    if (handler != null)
                        handler.removeCallbacks(refreshRunnable);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }

    }

    /**
     * Builds a custom confirmation dialog; charging is not stopped here, only by the Yes listener,
     * which receives this activity and the dialog.
     */
    public void stopBooking() {

        Context context = ChargingStatusJIOBPActivity.this;
        final AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);


        LayoutInflater inflater = (LayoutInflater) this
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View dialogView = TripSummaryHelpers.inflateDialogView(inflater, R.layout.alert_message_dialog, null, dialogBuilder, false);
        final TextView alertMessage = (TextView) dialogView.findViewById(R.id.alertMessage);
        final LinearLayout alertMessage_rootView = (LinearLayout) dialogView.findViewById(R.id.alertMessage_root_view);
        final Button cancel = (Button) dialogView.findViewById(R.id.cancel);
        final Button okay = (Button) dialogView.findViewById(R.id.okay);
        // The positive button text is replaced with "Yes"; Cancel gets a fixed accent color.
        okay.setText("Yes");
        cancel.setTextColor(getResources().getColor(R.color.roof_copper_dark, null));

        alertMessage.setText(getResources().getString(R.string.stop_charging));
        final AlertDialog dialog = dialogBuilder.create();
        // A transparent window background leaves the organization's alert background, set on the
        // root view below, as the only visible frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        alertMessage_rootView.setBackground(EVSPSingleton.getViewRectBgForAlertBoxes(ChargingStatusJIOBPActivity.this));

        alertMessage.setTextColor(EVSPSingleton.getCustomTextColorForOrganization(ChargingStatusJIOBPActivity.this));
        cancel.setOnClickListener(new AlertDismissListener2(dialog));
        okay.setOnClickListener(new StopChargingClickListener(ChargingStatusJIOBPActivity.this, dialog));
        dialog.show();
    }

    /**
     * These three methods differ only in the runnable passed to checkInternet; each runnable is
     * built around this activity.
     */
    public void getBookingDetails() {
        EVSPSingleton.getRestApi().checkInternet(ChargingStatusJIOBPActivity.this, new ChargingStatusLoader(ChargingStatusJIOBPActivity.this));
    }


    public void stopChargeMthod() {
        EVSPSingleton.getRestApi().checkInternet(ChargingStatusJIOBPActivity.this, new BookingStatusRunnable(ChargingStatusJIOBPActivity.this));
    }

    public void getSupportDetails() {
        EVSPSingleton.getRestApi().checkInternet(ChargingStatusJIOBPActivity.this, new ChargingStatusLoader2(ChargingStatusJIOBPActivity.this));
    }

    /**
     * Shows the given support model in a bottom sheet on this activity's fragment manager.
     */
    public void help_bottom_sheet(SupportDetailsModel supportDetailsModel) {
        HelpBottomSheetDialog helpBottomSheetDialog = new HelpBottomSheetDialog(supportDetailsModel);
        helpBottomSheetDialog.show(getSupportFragmentManager(), helpBottomSheetDialog.getTag());
    }

}
