/*
 * Loads a vehicle's emotional-safety settings and clips through ESAViewModel and writes changes
 * back, with this screen as the listener of every call. Start-up chains two calls: the details
 * fill the switch and the speed bar, and only after that is the clip list fetched, so one progress
 * indicator covers both. Saving a recording, editing a clip and saving the configuration each show
 * that same indicator, and showError hides it on every failure. The speed bar works in steps of
 * SPEED_STEP.
 */
package com.torvirel.adrenox.emotionalsafetyalert.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.common.EnumFailureType;
import com.torvirel.adrenox.common.activities.BaseActivity;
import com.torvirel.adrenox.common.utils.CommonAlert;
import com.torvirel.adrenox.common.views.ProgressIndicator;
import com.torvirel.adrenox.emotionalsafetyalert.adapter.ESAudioFilesAdapter;
import com.torvirel.adrenox.emotionalsafetyalert.fragment.ESRecordAudioBottomSheetFragment;
import com.torvirel.adrenox.emotionalsafetyalert.interfaces.ESAResponseListener;
import com.torvirel.adrenox.emotionalsafetyalert.interfaces.OnSaveAudioFileListener;
import com.torvirel.adrenox.emotionalsafetyalert.response.ESAAudioListResponse;
import com.torvirel.adrenox.emotionalsafetyalert.response.ESADetailsData;
import com.torvirel.adrenox.emotionalsafetyalert.response.ESADetailsResponse;
import com.torvirel.adrenox.emotionalsafetyalert.response.ESASaveAudioData;
import com.torvirel.adrenox.emotionalsafetyalert.viewmodel.ESAViewModel;

import java.util.ArrayList;
import java.util.Timer;

/**
 * Emotional-safety alert settings of a vehicle: the alert on or off, the speed above which it
 * plays, and the recorded audio clips it plays (record, make primary, delete by swiping). The
 * configuration is saved with the save button; a new recording is saved at once and the list is
 * fetched again a little later, when the server has the uploaded file.
 */
public class EmotionalSafetyActivity extends BaseActivity implements ESAResponseListener, OnSaveAudioFileListener, View.OnClickListener {

    // The server needs a moment after an upload before the new clip is listed.
    private static final long AUDIO_REFRESH_DELAY_MS = 3000L;
    // Speed steps of the seek bar, in km/h.
    private static final int SPEED_STEP = 10;

    /**
     * The plain VIN is the key of every view-model call on this screen.
     */
    public String vin, encryptedVin;
    public ESAViewModel esaViewModel;
    /**
     * A shared instance; showProgress checks isShowing so that calls made one after another do not
     * open the dialog twice.
     */
    public ProgressIndicator progressIndicator;
    /**
     * Final and refilled in place by onAudioFilesFetchSuccess before the adapter is told to
     * redraw.
     */
    public final ArrayList<ESASaveAudioData> audioFileList = new ArrayList<>();
    public ESAudioFilesAdapter audioFilesAdapter;
    /**
     * Null until the details arrive; until then a save sends an alert cycle of 0.
     */
    public ESADetailsData detailsData;
    public Dialog dialog;
    public int audioPosition = -1;
    public boolean isConfigChangePending = false, pendingAudioCheck = false;

    public SwitchCompat featureSwitch;
    public SeekBar speedSeekBar;
    public TextView speedText;
    public RecyclerView audioListView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_emotional_safety);
        vin = getIntent().getStringExtra("vin");
        encryptedVin = getIntent().getStringExtra("encryptedVin");
        esaViewModel = MahindraApplication.getInstance().getViewModelFactoryInstance().createViewModel(this, ESAViewModel.class);
        progressIndicator = ProgressIndicator.getInstance();

        featureSwitch = findViewById(R.id.es_feature_switch);
        speedText = findViewById(R.id.tv_es_speed);
        speedSeekBar = findViewById(R.id.es_speed_seek_bar);
        speedSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress counts steps, not km/h: progress 6 shows 60.
                speedText.setText(String.valueOf(progress * SPEED_STEP));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        audioListView = findViewById(R.id.rv_es_audio_files);
        audioListView.setLayoutManager(new LinearLayoutManager(this));
        audioFilesAdapter = new ESAudioFilesAdapter(this, audioFileList);
        audioListView.setAdapter(audioFilesAdapter);
        new ItemTouchHelper(new AlertSwipeHelper(this, this)).attachToRecyclerView(audioListView);
        findViewById(R.id.btn_es_record).setOnClickListener(this);
        findViewById(R.id.btn_es_save).setOnClickListener(this);
        findViewById(R.id.tv_es_view_logs).setOnClickListener(this);

        showProgress();
        // Details come first; their callback starts the clip-list fetch, and the indicator stays
        // up until that list returns.
        esaViewModel.fetchESADetails(vin, this);
    }

    private void showProgress() {
        // Showing a dialog on a finishing activity can fail, and the isShowing check keeps chained
        // calls from opening a second one.
        if (!isFinishing() && !progressIndicator.isShowing) {
            progressIndicator.showProgress(this, getResources().getString(R.string.please_wait), false, true);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_es_record) {
            ESRecordAudioBottomSheetFragment sheet = ESRecordAudioBottomSheetFragment.newInstance();
            Bundle bundle = new Bundle();
            // The sheet gets the current clips under the key AudioFileData; putParcelableArrayList
            // requires ESASaveAudioData to be Parcelable.
            bundle.putParcelableArrayList("AudioFileData", audioFileList);
            sheet.setArguments(bundle);
            sheet.show(getSupportFragmentManager(), "RecordAudio");
        } else if (id == R.id.btn_es_save) {
            showProgress();
            int cycle = detailsData != null ? detailsData.getAlertCycle() : 0;
            // The speed is sent in km/h: progress 8 sends 80.
            esaViewModel.saveESAConfig(vin, speedSeekBar.getProgress() * SPEED_STEP, featureSwitch.isChecked(), cycle, this);
        } else if (id == R.id.tv_es_view_logs) {
            Intent intent = new Intent(this, EmotionalSafetyAlertLogsActivity.class);
            intent.putExtra("vin", vin);
            startActivity(intent);
        }
    }

    /**
     * Asks what to do with the swiped clip. State 0 (a clip not in use) offers make-primary and
     * delete; state 1 (the clip in use) offers delete only. The choice comes back through
     * ActionClickListener as editAudio(audioId, action): 2 deletes (as the greeting delete does), 1
     * makes it primary.
     */
    public final void showStateDialog(int state, int audioId) {
        dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_es_audio_action);
        View primary = dialog.findViewById(R.id.tv_es_make_primary);
        primary.setVisibility(state == 0 ? View.VISIBLE : View.GONE);
        primary.setOnClickListener(new ActionClickListener(5, audioId, 0, this));
        dialog.findViewById(R.id.tv_es_delete).setOnClickListener(new ActionClickListener(0, audioId, 0, this));
        dialog.findViewById(R.id.tv_es_cancel).setOnClickListener(new ActionClickListener(3, audioId, 0, this));
        // A dismissed dialog puts the swiped row back.
        dialog.setOnDismissListener(d -> audioFilesAdapter.notifyDataSetChanged());
        dialog.show();
    }

    /**
     * Reached from the dialog's choice; on success the list is fetched again, and that callback
     * hides the indicator shown here.
     */
    public final void editAudio(int audioId, int action) {
        showProgress();
        esaViewModel.editESAAudio(vin, audioId, action, this);
    }

    /**
     * The record sheet passes the file's name first, then its path. The upload URL is asked for the
     * vehicle and the name; the path travels with the callback, which uploads the file.
     */
    @Override
    public void onSaveRecordedAudio(String fileName, String filePath) {
        showProgress();
        // Both the name and the path go to the view model; what happens next is reported through
        // onAudioFileSaveSuccess or onAudioFileSaveFailure.
        esaViewModel.saveAudioFile(vin, fileName, filePath, this);
    }

    private void showError(String message, boolean isServerMessage) {
        // Hidden before the alert, so the error dialog is never covered by the progress dialog.
        progressIndicator.hideProgress();
        if (!isFinishing()) {
            // A message from the server is shown as it came (NONE); any other failure is shown as
            // a failed request.
            CommonAlert.showApiFailureErrorDialog(this, message, true, false, isServerMessage ? EnumFailureType.NONE : EnumFailureType.REQUEST_FAILED);
        }
    }

    @Override
    public void onESADetailsSuccess(ESADetailsResponse response) {
        // With a null response or data model the controls keep their current state, but the clips
        // are still fetched.
        detailsData = response != null ? response.getDataModel() : null;
        if (detailsData != null) {
            featureSwitch.setChecked(detailsData.isFeatureStatus());
            // Integer division: an alertSpeed of 65 puts the bar at 6. The text is set after
            // setProgress so it keeps showing 65, while a save made right away sends 60.
            speedSeekBar.setProgress(detailsData.getAlertSpeed() / SPEED_STEP);
            speedText.setText(String.valueOf(detailsData.getAlertSpeed()));
        }
        esaViewModel.fetchAudioFileList(vin, this);
    }

    @Override
    public void onESADetailsFailure(String alertMessage, boolean isServerMessage) {
        showError(alertMessage, isServerMessage);
    }

    @Override
    public void onAudioFilesFetchSuccess(ESAAudioListResponse response) {
        progressIndicator.hideProgress();
        // The pending check ends whether the fetch succeeds or fails.
        pendingAudioCheck = false;
        // The list is replaced rather than appended to, so fetching it again after an edit or an
        // upload never shows a clip twice.
        audioFileList.clear();
        if (response != null && response.getDataModel() != null) {
            audioFileList.addAll(response.getDataModel());
        }
        audioFilesAdapter.notifyDataSetChanged();
    }

    @Override
    public void onAudioFilesFetchFailure(String alertMessage, boolean isServerMessage) {
        pendingAudioCheck = false;
        showError(alertMessage, isServerMessage);
    }

    @Override
    public void onAudioFileSaveSuccess(int audioId) {
        progressIndicator.hideProgress();
        // A new Timer for each upload; the task gets both this screen and the timer, and runs on
        // the timer's own thread after AUDIO_REFRESH_DELAY_MS.
        Timer timer = new Timer();
        timer.schedule(new DelayedActionTask(this, timer, 1), AUDIO_REFRESH_DELAY_MS);
    }

    @Override
    public void onAudioFileSaveFailure(String alertMessage, boolean isServerMessage) {
        showError(alertMessage, isServerMessage);
    }

    @Override
    public void onConfigSaveSuccess() {
        progressIndicator.hideProgress();
        isConfigChangePending = false;
        // The success text is shown through the failure dialog, using the AUTO_DISMISS kind.
        CommonAlert.showApiFailureErrorDialog(this, getString(R.string.success), false, false, EnumFailureType.AUTO_DISMISS);
        // The screen closes once the confirmation has been read.
        Timer timer = new Timer();
        timer.schedule(new DelayedActionTask(this, timer, 0), 2000L);
    }

    @Override
    public void onConfigSaveFailure(String alertMessage, boolean isServerMessage) {
        showError(alertMessage, isServerMessage);
    }

    @Override
    public void onESAEditAudioSuccess() {
        // The indicator shown by editAudio is not hidden here; the list callback hides it once the
        // new list is in.
        esaViewModel.fetchAudioFileList(vin, this);
    }

    @Override
    public void onESAEditAudioFailure(String alertMessage, boolean isServerMessage) {
        showError(alertMessage, isServerMessage);
    }

    @Override
    public void onDestroy() {
        // Done before super.onDestroy so the adapter's player is released together with the
        // screen.
        audioFilesAdapter.releaseMediaPlayer();
        super.onDestroy();
    }
}
