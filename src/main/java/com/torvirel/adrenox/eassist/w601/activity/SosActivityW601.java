/*
 * Runs the SOS screen. On start it loads the user's emergency contacts; if any exist it starts a
 * SosCountdownTimer, and if none exist it shows a dialog offering to add one. The intent supplies
 * latitude and longitude (0.0 when absent) and the vin. Cancel, back navigation and onDestroy all
 * cancel the countdown. The add-contact dialog's buttons use SosClickListener, adding a contact
 * goes to ContactListActivityW601 with request code 55, and a returned result restarts the
 * countdown.
 */
package com.torvirel.adrenox.eassist.w601.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.calendar.ActivityFinishTask;
import com.torvirel.adrenox.common.EnumFailureType;
import com.torvirel.adrenox.common.activities.BaseActivity;
import com.torvirel.adrenox.common.network.ErrorCodeUtil;
import com.torvirel.adrenox.common.utils.CommonAlert;
import com.torvirel.adrenox.common.utils.Util;
import com.torvirel.adrenox.common.views.ProgressIndicator;
import com.torvirel.adrenox.common.views.TitleBarView;
import com.torvirel.adrenox.eassist.interfaces.EAssistResponseListener;
import com.torvirel.adrenox.eassist.interfaces.OnSosResponseListener;
import com.torvirel.adrenox.eassist.model.EAssistResponse;
import com.torvirel.adrenox.eassist.viewmodels.EAssistViewModel;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class SosActivityW601 extends BaseActivity implements TitleBarView.OnNavigationIconClickListener, OnSosResponseListener, View.OnClickListener, EAssistResponseListener {

    /**
     * The running countdown, or null before the contacts have loaded. Every exit path cancels it
     * so that it does not keep running after the user leaves.
     */
    public CountDownTimer countDownTimer;
    /**
     * Starts at 5 and is set back to 5 when an existing countdown is restarted after adding a
     * contact.
     */
    public int secondsRemaining = 5;
    public TextView secondsText;
    public ProgressIndicator progressIndicator;
    public Dialog dialog;
    public Double latitude, longitude;
    public SosActivityW601 self;
    public EAssistViewModel viewModel;
    public String vin;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sos);
        TitleBarView titleBarView = findViewById(R.id.sos_titlebar);
        secondsText = findViewById(R.id.tv_second_value);
        viewModel = MahindraApplication.getInstance().getViewModelFactoryInstance().createViewModel(this, EAssistViewModel.class);
        titleBarView.bindData(R.drawable.ic_arrow_18, getString(R.string.title_emergency_assist), false);
        self = this;
        Button sosButton = findViewById(R.id.btn_cancel);
        sosButton.setOnClickListener(this);
        progressIndicator = ProgressIndicator.getInstance();
        // The contact load decides what happens next: a countdown when contacts exist, the
        // add-contact dialog otherwise.
        viewModel.getEAContactList(this);

        ConstraintLayout sosLayout=findViewById(R.id.sos_layout);
        if(Util.isS237Model()){
            sosLayout.setBackgroundResource(R.drawable.app_bg_s237);
        }
        Intent intent = getIntent();
        if(intent!=null){
            // 0.0 is used when the caller supplied no coordinates, and vin stays null when that
            // extra is absent.
            latitude = intent.getDoubleExtra("latitude",0.0);
            longitude = intent.getDoubleExtra("longitude",0.0);
            vin = intent.getStringExtra("vin");
        }
    }

    @Override
    public void onNavigationIconClick() {
        if(countDownTimer!=null)
        countDownTimer.cancel();
        finish();
    }

    @Override
    public void onSosSuccess(String message) {

        // The confirmation alert and the delayed close are both skipped if the activity is already
        // finishing.
        if(!isFinishing()) {
            if(progressIndicator!=null&&progressIndicator.isShowing)
                progressIndicator.hideProgress();
            CommonAlert.showCommonAlertDialog(this,"",getString(R.string.sos_initiated),"", true, false,"", true);
            // Close the screen shortly after the confirmation is shown
            Timer timer=new Timer();
            TimerTask timerTask= new ActivityFinishTask(3,this,timer);
            // schedule with a single delay runs the task once, 2000 ms after this call.
            timer.schedule(timerTask,2000L);

        }
    }

    @Override
    public void onSosFailure(String failure, int requestCode) {
        if(!isFinishing()) {
            hideLoadingBar();
            List<String> messages = ErrorCodeUtil.getErrorMessage(failure);
            // Two mapped strings are joined into one message. Request code 204 instead offers to
            // add a contact, with the failure text as the dialog's main line. Any other failure
            // text is shown as it is.
            if (messages.size() == 2)
                CommonAlert.showApiFailureErrorDialog(this,messages.get(0)+ messages.get(1),true, true, EnumFailureType.NONE);
            else if(requestCode==204){
                showAddContactDialog(failure,"");
            }else
                CommonAlert.showApiFailureErrorDialog(this,failure,true, false, EnumFailureType.NONE);
        }
    }

    @Override
    public void onClick(View view) {
        if(view.getId()== R.id.btn_cancel){
            if(countDownTimer!=null)
                countDownTimer.cancel();

            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(countDownTimer!=null)
            countDownTimer.cancel();
    }

    /**
     * Builds a new dialog on each call and stores it in the dialog field, so that onActivityResult
     * can check whether it is still open. The close button finishes the activity (mode 0), the
     * phonebook button opens the contacts app (mode 1), and the add button opens the picker (mode
     * 2).
     */
    public final void showAddContactDialog(String alertText, String subtext) {
        dialog = new Dialog(this);
        dialog.setContentView(R.layout.layout_add_sos_contact);

        TextView alertTextView =  dialog.findViewById(R.id.tv_alert_text);
        TextView alertDateView =  dialog.findViewById(R.id.tv_alert_text_date);
        TextView alertSubText =  dialog.findViewById(R.id.tv_alert_sub_text);
        ImageView failureImage = dialog.findViewById(R.id.iv_common_alert_failure_icon);
        Button addContactsIcon = dialog.findViewById(R.id.btn_sos_add_contact);

        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) failureImage.getLayoutParams();
        // A vertical bias of 0.1 places the info icon near the top of its constrained space.
        layoutParams.verticalBias = 0.1f;
        failureImage.setLayoutParams(layoutParams);

        // Touching outside the dialog does not dismiss it, so the user has to use one of its
        // buttons.
        dialog.setCanceledOnTouchOutside(false);
        ImageView crossBtn = dialog.findViewById(R.id.iv_close);
        crossBtn.setOnClickListener(new SosClickListener(this, 0));

        Button phonebookButton = dialog.findViewById(R.id.btn_sos_phonebook);
        phonebookButton.setOnClickListener(new SosClickListener(this, 1));

        failureImage.setBackgroundResource(R.drawable.ic_info_dialog);
        // INVISIBLE hides the title view but keeps its space in the layout; the main text goes
        // into the date view instead.
        alertTextView.setVisibility(View.INVISIBLE);
        alertDateView.setText(alertText);
        alertSubText.setText(subtext);
        alertSubText.setVisibility(View.VISIBLE);
        addContactsIcon.setOnClickListener(new SosClickListener(this, 2));

        // Key presses in the dialog are passed to KeyDismissListener with mode 0.
        dialog.setOnKeyListener(new KeyDismissListener(this, 0));
        dialog.getWindow().setBackgroundDrawableResource(R.color.alert_bg_color_transparent);
        dialog.show();
    }

    public final static int DEFAULT_SOURCE = 0;
    @Override
    public void onEAssistGetResponseSuccess(EAssistResponse response) {
        if (!isFinishing()) {
            hideLoadingBar();

            // Any non-empty contact list starts a new countdown. An empty or null list asks the
            // user to add a contact first.
            if (response != null && response.getDataModel() != null && response.getDataModel().size() > 0) {
                countDownTimer = new SosCountdownTimer(this).start();
            } else {
                showAddContactDialog(getResources().getString(R.string.sos_add_contacts), getResources().getString(R.string.sos_notify_text));
            }
        }
    }

    @Override
    public void onEAssistGetResponseFailure(String failure, int type) {
        if (!isFinishing()) {
            hideLoadingBar();
            // A type of 400 is handled like an empty list. Other failures use the same two-string
            // mapping as onSosFailure.
            if (type==400){
                showAddContactDialog(getResources().getString(R.string.sos_add_contacts), getResources().getString(R.string.sos_notify_text));
            } else {
            List<String> messages = ErrorCodeUtil.getErrorMessage(failure);
            if (messages.size() == 2)
                CommonAlert.showApiFailureErrorDialog(this, messages.get(0) + messages.get(1), true, true, EnumFailureType.NONE);
            else
                CommonAlert.showApiFailureErrorDialog(this, failure, true, false, EnumFailureType.NONE);
            }
        }
    }

    @Override
    public void onEAssistAddSuccess(String success) {

    }

    @Override
    public void onEAssistAddFailure(String failure) {

    }

    @Override
    public void onEAssistDeleteSuccess(String success) {

    }

    @Override
    public void onEAssistDeleteFailure(String failure) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 55) {
            // A null data intent leaves the dialog open and the countdown stopped.
            if (data == null || isFinishing()) {
                return;
            }
            // A contact was added: restart the countdown
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
                // A timer that already exists was cancelled when the picker opened, and start()
                // runs it again from its full length; otherwise a new one is created.
                // secondsRemaining is reset only in the restart case, and nothing restarts unless
                // the dialog was still showing.
                if (countDownTimer != null) {
                    countDownTimer.start();
                    secondsRemaining = 5;
                }

                if (countDownTimer == null) {
                    countDownTimer = new SosCountdownTimer(this).start();
                }
            }

        }
    }
}
