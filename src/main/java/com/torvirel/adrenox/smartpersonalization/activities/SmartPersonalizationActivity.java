/*
 * A screen that lists the vehicle's profiles and lets the user pair or unpair one after confirming
 * in a dialog. onCreate sets up the binding, view model and adapter, picks a background for each
 * vehicle model, reads the vehicle VIN, and then loads the list. loadProfileList shows the loader
 * and observes the view model's result through profileObserver. The listener callbacks close each
 * cycle: onSuccess reloads when told there are items, and onFailure hides the loader and shows an
 * alert. Pull to refresh goes back through the same load path.
 */
package com.torvirel.adrenox.smartpersonalization.activities;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.alerts.activity.InsetsTopMarginListener;
import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.calendar.CalendarItemActionListener;
import com.torvirel.adrenox.chargingstatus.views.ViewUpdateObserver;
import com.torvirel.adrenox.common.activities.BaseActivity;
import com.torvirel.adrenox.common.utils.CommonAlert;
import com.torvirel.adrenox.common.utils.DialogDismissClickListener;
import com.torvirel.adrenox.common.utils.Util;
import com.torvirel.adrenox.common.views.TitleBarView;
import com.torvirel.adrenox.databinding.ActivitySmartPersonalizationBinding;
import com.torvirel.adrenox.smartpersonalization.adapter.ProfileListRW;
import com.torvirel.adrenox.smartpersonalization.interfaces.SmartPersonalizationListener;
import com.torvirel.adrenox.smartpersonalization.models.SmartPersonalizationDM;
import com.torvirel.adrenox.smartpersonalization.request.ProfileListRequest;
import com.torvirel.adrenox.smartpersonalization.viewmodel.SmartPersonalizationVM;

public class SmartPersonalizationActivity extends BaseActivity implements
        SmartPersonalizationListener, TitleBarView.OnNavigationIconClickListener {

    public ActivitySmartPersonalizationBinding binding;
    public SmartPersonalizationVM viewModel;
    public String vehicleVin;
    public ProfileListRW profileAdapter;
    /**
     * A single reusable dialog for failure messages. onFailure skips it while it is already
     * showing, so repeated failures do not stack alerts.
     */
    public Dialog alertDialog;
    /**
     * Compared against an item's linked-with value. LINKED_SELF selects the unpair wording; any
     * other value, including null, selects the pair wording.
     */
    public static final int LINKED_NONE = 0;
    public static final int LINKED_SELF = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_smart_personalization);
        binding.setPresenter(this);
        binding.setLifecycleOwner(this);
        binding.homeTitlebar.bindData(R.drawable.ic_arrow_18,
                getString(R.string.smart_personalization_title),
                false);

        // Created through the application's view model factory, with this activity as owner.
        viewModel = MahindraApplication.getInstance().getViewModelFactoryInstance().createViewModel(this, SmartPersonalizationVM.class);


        ConstraintLayout constraintLayout = findViewById(R.id.smart_personalization_layout);
        ConstraintLayout root = findViewById(R.id.smart_personalization_layout_container);
        // S237 only swaps the background. S220/W502 also makes the status bar transparent and adds
        // an insets listener that adjusts the top margin of the inner container.
        if (Util.isS237Model()) {
            constraintLayout.setBackgroundResource(R.drawable.app_bg_s237);
        } else if(Util.isS220_W502Model()) {
            constraintLayout.setBackgroundResource(R.drawable.app_bg_220);
            //set transparent status bar here
            Util.makeStatusBarTransparent(getWindow());
            ViewCompat.setOnApplyWindowInsetsListener(constraintLayout, new InsetsTopMarginListener(root, 27));
        }

        // Created before the first load, so a failure from that load already has a dialog to
        // reuse.
        alertDialog = new Dialog(this);
        profileAdapter = new ProfileListRW(this, this);
        binding.setAdapter(profileAdapter);
        // The VIN must be read before loadProfileList, because each request is built from it.
        vehicleVin = MahindraApplication.getInstance().getVehicleVin();
        loadProfileList();
    }

    public final void loadProfileList() {
        // The loader is hidden in onFailure, and in onSuccess when there are no items.
        showLoadingBar();
        // The returned result is observed with this activity as owner, and every load uses the
        // same observer instance.
        viewModel.getProfileList(new ProfileListRequest(vehicleVin),
                this).observe(this, profileObserver);
    }

    public final ViewUpdateObserver profileObserver = new ViewUpdateObserver(this, 17);

    @Override
    public void onFailure(String msg) {
        hideLoadingBar();
        // No alert is shown once the activity is finishing, since its window may be going away.
        if (!isFinishing()) {
            if (alertDialog != null && !alertDialog.isShowing()) {
                CommonAlert.showCommonAlertWithDialog(this, alertDialog, "", msg, "",
                        false, true, true);
            }
        }
    }

    @Override
    public void onSuccess(boolean hasItems) {
        // True starts a fresh load, which shows the loader again. False only hides the loader.
        if (hasItems) {
            loadProfileList();
        } else {
            hideLoadingBar();
        }
    }

    public void performAction(SmartPersonalizationDM item) {
        // Null items are ignored. Any exception while building the dialog is caught, so no dialog
        // appears and nothing else happens.
        if (item != null) {
            try {
                // A linked-with value of 1 yields the unpair label, while 0, null or any other
                // value yields pair. The same test picks the secondary message below.
                String action =
                getString((item.getLinkedWith() != null && item.getLinkedWith() == LINKED_SELF)
                                ? R.string.unpair : R.string.pair);

                Dialog confirmationDialog = new Dialog(this);
                confirmationDialog.setContentView(R.layout.layout_confirmation_dialog);
                Button btnOk = confirmationDialog.findViewById(R.id.btn_yes);
                btnOk.setText(R.string.ok);
                Button btnCancel = confirmationDialog.findViewById(R.id.btn_no);
                btnCancel.setText(R.string.cancel);
                TextView message = confirmationDialog.findViewById(R.id.tv_alert_primary_message);
                TextView secMessage = confirmationDialog.findViewById(R.id.tv_alert_secondary_message_one);
                secMessage.setVisibility(View.VISIBLE);
                // The primary message places the chosen action word into the pair_ivi_profile
                // format string.
                message.setText(String.format(getString(R.string.pair_ivi_profile), action));
                secMessage.setText(getString(
                        (item.getLinkedWith() != null && item.getLinkedWith() == LINKED_SELF)
                                ? R.string.unpair_confirmation : R.string.pair_confirmation));
                if (confirmationDialog.getWindow() != null) {
                    confirmationDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                }
                // With both flags false, neither the back key nor a tap outside closes the dialog.
                confirmationDialog.setCancelable(false);
                confirmationDialog.setCanceledOnTouchOutside(false);
                confirmationDialog.show();

                // Listeners are attached after show, which works because clicks can only arrive
                // once the dialog is visible. The OK handler receives the dialog and the selected
                // item.
                btnOk.setOnClickListener(new CalendarItemActionListener(this, confirmationDialog, 12, item));
                btnCancel.setOnClickListener(new DialogDismissClickListener(confirmationDialog, 11));
            } catch (Exception e) {
                //no-op
            }
        }
    }

    public void onRefresh() {
        // Stops the pull-to-refresh spinner at once, since loadProfileList shows its own loader.
        binding.refresh.setRefreshing(false);
        loadProfileList();
    }

    @Override
    public void onNavigationIconClick() {
        super.handleCommonOnBackPressed();
    }
}
