/*
 * Screen where the user switches the personalised greeting on or off for a vehicle, chooses
 * whether it plays once or recurring, and manages a single greeting recording: playing it,
 * deleting it, or recording and uploading a new one. Starting values come from the PGDetailsData
 * and VIN in the launching intent, and when custom audio is in use the audio list is fetched and
 * its first entry drives the visible controls. Every network call goes through
 * PersonalizedGreetingsViewModel, which reports back through the listener methods implemented
 * here, and those hide the progress indicator and update the views. A new recording is saved as a
 * chain: the existing audio is deleted if asked, the file is uploaded, then the configuration is
 * saved with the returned audio id and the local file is removed. Playback uses one MediaPlayer
 * field that is created for each play and released on stop.
 */
package com.torvirel.adrenox.personalizedgreetings.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.AudioAttributes;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.alerts.activity.AlertViewHelper;
import com.torvirel.adrenox.alerts.activity.InsetsTopMarginListener;
import com.torvirel.adrenox.alerts.activity.MediaCompletionListener;
import com.torvirel.adrenox.alerts.activity.MediaPreparedListener;
import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.common.EnumFailureType;
import com.torvirel.adrenox.common.activities.BaseActivity;
import com.torvirel.adrenox.common.network.ErrorCodeUtil;
import com.torvirel.adrenox.common.utils.CommonAlert;
import com.torvirel.adrenox.common.utils.Util;
import com.torvirel.adrenox.common.views.TitleBarView;
import com.torvirel.adrenox.emotionalsafetyalert.fragment.ESRecordAudioBottomSheetFragment;
import com.torvirel.adrenox.personalizedgreetings.interfaces.OnPGSaveAudioFileListener;
import com.torvirel.adrenox.personalizedgreetings.interfaces.PGResponseListener;
import com.torvirel.adrenox.personalizedgreetings.response.PGAudioFileData;
import com.torvirel.adrenox.personalizedgreetings.response.PGAudioFileResponse;
import com.torvirel.adrenox.personalizedgreetings.response.PGDetailsData;
import com.torvirel.adrenox.personalizedgreetings.viewmodel.PersonalizedGreetingsViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;

public class PersonalisedGreetingActivity extends BaseActivity implements TitleBarView.OnNavigationIconClickListener, PGResponseListener, View.OnClickListener, OnPGSaveAudioFileListener, CompoundButton.OnCheckedChangeListener {

    public PersonalizedGreetingsViewModel viewModel;
    /**
     * Holds the result of the last fetch; only index 0 is ever read, and deleteAudio takes its id
     * from that entry, so the list must be non-empty before a delete is requested.
     */
    public final ArrayList<PGAudioFileData> audioFiles = new ArrayList<>();
    public Switch featureSwitch;
    public PGDetailsData detailsData;
    public String vin;
    /**
     * Mirrors the switch and is sent as the enabled flag on every configuration save; it also
     * decides whether the record control is enabled in showNoActiveAudio.
     */
    public boolean featureStatus = false;
    /**
     * Set from the record sheet; when true, a successful delete goes on to upload the pending
     * recording instead of showing the empty state.
     */
    public boolean replaceExisting = false;
    /**
     * 1 means once and 2 means recurring; set only by selectOnce and selectRecurring and sent with
     * the configuration.
     */
    public int notifyFreq;
    /**
     * Starts as the intent value, is replaced by the fetched first entry's id, and after an upload
     * by the id the server returns; this is the id sent on the next configuration save.
     */
    public int audioFileId;
    /**
     * A value of 1 gives the switch its sync-in-progress track and shows the update-pending label
     * once audio is loaded.
     */
    public int publishFlag;
    public Dialog dialog;
    public TextView onceButton, recurringButton, frequencyInfo, recordAudioView, noActiveAudioView;
    public ImageView playPauseButton, toolTipIcon;
    public TextView audioNameView, audioTimeView, deleteAudioView, recordNewAudioView, updatePendingView;
    public boolean toolTipShown = false;
    public TextView toolTipText;
    public String audioNameText;
    public MediaPlayer mediaPlayer;
    /**
     * Checked by pausePlayback before it stops the player and cleared by stopPlayback; it is
     * separate from playing below.
     */
    public boolean isPlaying = false;
    public ProgressBar playPauseProgress;
    public Button saveButton;
    public String alertAudioUrl;
    public boolean exitRequested = false;
    /**
     * True from the moment play is tapped until stopPlayback or showNoActiveAudio; callers use it
     * to choose between stopPlayback and pausePlayback.
     */
    public boolean playing = false;
    /**
     * Written by saveConfiguration and read by onPGConfigSaveSuccess to pick between the
     * settings-only and the after-upload success path.
     */
    public boolean configOnly;
    /**
     * Path and name of the recording awaiting upload, kept so the upload can resume after a delete
     * succeeds and so deleteLocalFile knows which file to remove.
     */
    public String audioFilePath;
    public String pendingAudioName;
    /**
     * When true onCreate skips the audio fetch; any successful configuration save clears it.
     */
    public boolean useDefaultAudio;
    /**
     * Index of the audio entry the screen uses, also reused as the index of the name piece taken
     * after splitting off the extension.
     */
    public static final int defaultIndex = 0;
    /**
     * Sent with settings-only saves; onCheckedChanged sets it to true when the switch is toggled
     * before any frequency button has been tapped, for example toggle first gives true, tap Once
     * then toggle gives false.
     */
    public boolean recurringFlag = false;
    public boolean frequencySelected = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personalised_greeting);
        Intent startIntent = getIntent();
        // The later reads of detailsData have no null check, so the launching intent must carry
        // "PGData".
        detailsData = startIntent.getParcelableExtra("PGData");
        vin = startIntent.getStringExtra("vin");
        final TitleBarView titleBarView = findViewById(R.id.pg_title_bar);
        titleBarView.bindData(R.drawable.ic_arrow_18, getString(R.string.pg_name), false);
        viewModel = MahindraApplication.getInstance().getViewModelFactoryInstance().createViewModel(this, PersonalizedGreetingsViewModel.class);
        // A single Dialog is reused for both the delete and the record-new confirmation;
        // showDeleteDialog rebuilds its content each time.
        dialog = new Dialog(this);
        playPauseProgress = findViewById(R.id.progress_play_pause);
        featureSwitch = findViewById(R.id.switch_pg);
        featureSwitch.setOnCheckedChangeListener(this);
        updatePendingView = findViewById(R.id.tv_pg_update_pending);
        updatePendingView.setOnClickListener(this);
        toolTipIcon = findViewById(R.id.iv_pg_tool_tip);
        toolTipText = findViewById(R.id.tv_pg_tool_tip);
        onceButton = findViewById(R.id.tv_pg_once);
        onceButton.setOnClickListener(this);
        recurringButton = findViewById(R.id.tv_pg_recurring);
        recurringButton.setOnClickListener(this);
        frequencyInfo = findViewById(R.id.tv_pg_frequency_info);
        playPauseButton = findViewById(R.id.iv_pg_play_pause);
        playPauseButton.setOnClickListener(this);
        audioNameView = findViewById(R.id.tv_pg_audio_name);
        audioTimeView = findViewById(R.id.tv_pg_audio_time);
        deleteAudioView = findViewById(R.id.tv_pg_delete_audio);
        deleteAudioView.setOnClickListener(this);
        recordNewAudioView = findViewById(R.id.tv_pg_record_new_audio);
        recordNewAudioView.setOnClickListener(this);
        noActiveAudioView = findViewById(R.id.tv_pg_no_active_audio);
        recordAudioView = findViewById(R.id.tv_pg_record_audio);
        recordAudioView.setOnClickListener(this);
        saveButton = findViewById(R.id.pg_btn_save);
        saveButton.setOnClickListener(this);
        ConstraintLayout pgLayout = findViewById(R.id.personalised_greeting_layout);
        ConstraintLayout pgLayoutContainer = findViewById(R.id.personalised_greeting_layout_container);

        //S237 models use their own background
        if (Util.isS237Model()) {
            pgLayout.setBackgroundResource(R.drawable.app_bg_s237);
        } else if (Util.isS220_W502Model()) {
            //S220 and W502 models use their own background
            pgLayout.setBackgroundResource(R.drawable.app_bg_220);
            //Draw behind a transparent status bar
            Util.makeStatusBarTransparent(getWindow());
            //Adjust the padding for status bar
            ViewCompat.setOnApplyWindowInsetsListener(pgLayout, new InsetsTopMarginListener(pgLayoutContainer, 15));
        }
        // The fields copy the server state and then track the user's edits, while detailsData
        // keeps the loaded values, which onPGConfigSaveFailure uses to restore the frequency.
        featureStatus = detailsData.isFeatureStatus();
        notifyFreq = detailsData.getNotifyFreq();
        audioFileId = detailsData.getAudioFileId();
        alertAudioUrl = detailsData.getAlertAudioURL();
        publishFlag = detailsData.getPublishFlag();
        useDefaultAudio = detailsData.isUseDefaultAudio();
        if(!featureStatus) {
            disableAudioControls();
        }
        // This programmatic change does fire onCheckedChanged, but that handler acts only while
        // the switch is pressed, so loading the state does not enable Save.
        featureSwitch.setChecked(featureStatus);
        if(detailsData.getPublishFlag() == 1) {
            featureSwitch.setTrackResource(R.drawable.switch_sync_in_progress);
        } else {
            featureSwitch.setTrackResource(R.drawable.switch_states_bg);
        }
        // Any value other than 1 is shown as recurring, so for example 0 ends up as notifyFreq 2.
        if(detailsData.getNotifyFreq() == 1) {
            selectOnce();
        } else {
            selectRecurring();
        }
        // With default audio nothing is fetched, so audioFiles stays empty and the audio views are
        // not updated here.
        if(!useDefaultAudio) {
            fetchAudioFile();
        }
    }

    @Override
    public void onNavigationIconClick() {
        super.handleCommonOnBackPressed();
    }

    public final void fetchAudioFile() {
        // The loader shown here is hidden by whichever fetch callback runs.
        showLoading();
        viewModel.fetchPGAudioFile(this);
    }

    @Override
    public void onPGAudioFileFetchSuccess(PGAudioFileResponse pgAudioFileResponse) {
        // The list is cleared only when a response arrived, so a null response leaves it as it was
        // but still falls through to the no-audio state below.
        if (pgAudioFileResponse != null && audioFiles != null && audioFiles.size() > 0) {
            audioFiles.clear();
        }

        if (pgAudioFileResponse != null && audioFiles != null && pgAudioFileResponse.getDataModel() != null) {
            audioFiles.addAll(pgAudioFileResponse.getDataModel());
        }

        // Audio controls are shown only when the response holds a non-null first entry; an empty
        // or null list shows the no-audio state instead.
        if (pgAudioFileResponse != null && audioFiles != null && audioFiles.size() > 0 && audioFiles.get(defaultIndex) != null) {
            featureSwitch.setChecked(featureStatus);
            if(!featureStatus) {
                disableFrequencyButtons();
            } else {
                // The frequency buttons are enabled only while the feature is on, since both need
                // existing audio and the switch on.
                onceButton.setEnabled(true);
                onceButton.setAlpha(1f);
                recurringButton.setEnabled(true);
                recurringButton.setAlpha(1f);
            }
            playPauseButton.setVisibility(View.VISIBLE);
            audioNameView.setVisibility(View.VISIBLE);
            audioTimeView.setVisibility(View.VISIBLE);
            deleteAudioView.setVisibility(View.VISIBLE);
            recordNewAudioView.setVisibility(View.VISIBLE);
            noActiveAudioView.setVisibility(View.GONE);
            recordAudioView.setVisibility(View.GONE);
            // The id and URL from the fetched entry replace the intent values, so later saves and
            // playback use this audio.
            audioFileId = audioFiles.get(defaultIndex).getAudioId();
            alertAudioUrl = audioFiles.get(defaultIndex).getAlertAudioURL();
            if (publishFlag == 1) {
                updatePendingView.setVisibility(View.VISIBLE);
            } else {
                updatePendingView.setVisibility(View.GONE);
            }
            String audioFileName = audioFiles.get(defaultIndex).getAudioFileName();
            if(audioFileName != null) {
                // The extension is split off and the first piece shown, for example
                // "my_greeting.m4a" gives "my_greeting"; names without it are shown whole.
                if (audioFileName.contains(".m4a")) {
                    String[] audioName = audioFileName.split(".m4a");
                    audioNameView.setText(audioName[defaultIndex]);
                } else {
                    audioNameView.setText(audioFileName);
                }
                // Kept trimmed for the update-pending tooltip text.
                audioNameText = audioNameView.getText().toString().trim();
            }

            // The duration is read from the remote URL in milliseconds and rounded up to whole
            // seconds, for example 12,300 ms gives 13 and "00:13", and 7,001 ms gives 8,
            // zero-padded to "00:08".
            try {
                if(alertAudioUrl != null) {
                    final MediaMetadataRetriever metaRetriever = new MediaMetadataRetriever();
                    metaRetriever.setDataSource(alertAudioUrl, new HashMap<String, String>());
                    String duration = metaRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                    double finalDuration = Math.ceil(Double.parseDouble(duration) / 1000);
                    if (finalDuration >= 15) {
                        audioTimeView.setText("00:15");
                    }
                    if (finalDuration < 10) {
                        audioTimeView.setText("00:0" + (int) finalDuration);
                    } else {
                        audioTimeView.setText("00:" + (int) finalDuration);
                    }
                }
            } catch (Exception e) {
                audioTimeView.setText("");
                e.printStackTrace();
            }
        } else {
            showNoActiveAudio();
        }
        hideLoading();
    }

    @Override
    public void onPGAudioFileFetchFailure(String responseCode, boolean isPlainResponseMessage) {
        // A failed fetch is treated as having no audio, so the user can still record one.
        hideLoading();
        showNoActiveAudio();
        showError(responseCode, isPlainResponseMessage);
    }

    @Override
    public void onPGConfigSaveSuccess() {
        hideLoading();
        useDefaultAudio = false;
        // Settings-only saves show the configuration alert; after-upload saves also lock Save and
        // delete the local file, whose exists check makes a repeat delete a no-op. Both start a
        // PGTimeoutTask after 2100 ms, given this activity and its Timer.
        if(configOnly) {
            showSaveAlert(R.string.es_save_config_success);
            final Timer t = new Timer();
            t.schedule(new PGTimeoutTask(this, t, 0), 2100);

        } else {
            saveButton.setEnabled(false);
            saveButton.setAlpha(0.5f);
            deleteLocalFile();
            showSaveAlert(R.string.es_save_audio_success);
            final Timer t = new Timer();
            t.schedule(new PGTimeoutTask(this, t, 1), 2100);
        }
    }

    @Override
    public void onPGConfigSaveFailure(String responseCode, boolean isPlainResponseMessage) {
        // Save is locked and the frequency buttons fall back to the value loaded from the intent,
        // discarding the unsaved choice.
        saveButton.setEnabled(false);
        saveButton.setAlpha(0.5f);
        if(detailsData.getNotifyFreq() == 1) {
            selectOnce();
        } else {
            selectRecurring();
        }
        hideLoading();
        showError(responseCode, isPlainResponseMessage);
    }

    @Override
    public void onPGDeleteAudioSuccess() {
        // The URL is cleared so playback and the record sheet no longer see the deleted audio.
        alertAudioUrl = null;
        saveButton.setEnabled(false);
        saveButton.setAlpha(0.5f);
        // In the replace flow the flag is reset before the upload so a later delete takes the
        // normal path, and the loader stays up until the upload chain ends.
        if(replaceExisting) {
            replaceExisting = false;
            viewModel.savePGAudioFile(pendingAudioName, audioFilePath, this);
        } else {
            showNoActiveAudio();
            recordAudioView.setEnabled(true);
            recordAudioView.setAlpha(1f);
            // With no audio the frequency is reset to once and both frequency buttons are
            // disabled.
            selectOnce();
            disableFrequencyButtons();
            hideLoading();
        }
    }

    @Override
    public void onPGDeleteAudioFailure(String responseCode, boolean isPlainResponseMessage) {
        hideLoading();
        showError(responseCode, isPlainResponseMessage);
    }

    private void showSaveAlert(int messageId) {
        // Shown with an empty title, only the message from messageId.
        CommonAlert.showCommonAlertDialog(this, "", getString(messageId), "", true, false, "", true);
    }

    /**
     * Changes only the highlight, the info text and notifyFreq; enabling Save is left to the
     * caller.
     */
    public final void selectOnce() {
        onceButton.setBackground(ContextCompat.getDrawable(this, R.drawable.ra_selected_user_background));
        recurringButton.setBackground(ContextCompat.getDrawable(this, R.drawable.ra_add_user_background));
        frequencyInfo.setText(getString(R.string.pg_once_text));
        notifyFreq = 1;
    }

    public final void selectRecurring() {
        recurringButton.setBackground(ContextCompat.getDrawable(this, R.drawable.ra_selected_user_background));
        onceButton.setBackground(ContextCompat.getDrawable(this, R.drawable.ra_add_user_background));
        frequencyInfo.setText(getString(R.string.pg_recurring_text));
        notifyFreq = 2;
    }

    /**
     * Disables the record, delete, re-record and frequency controls, while play and Save are left
     * as they are.
     */
    public final void disableAudioControls() {
        disableFrequencyButtons();
        recordAudioView.setEnabled(false);
        recordAudioView.setAlpha(0.5f);
        deleteAudioView.setEnabled(false);
        deleteAudioView.setAlpha(0.5f);
        recordNewAudioView.setEnabled(false);
        recordNewAudioView.setAlpha(0.5f);
    }

    public final void disableFrequencyButtons() {
        onceButton.setEnabled(false);
        onceButton.setAlpha(0.5f);
        recurringButton.setEnabled(false);
        recurringButton.setAlpha(0.5f);
    }

    /**
     * Resets the playing flag and hides the playback row; the record control is enabled only while
     * the feature is on.
     */
    public final void showNoActiveAudio() {
        updatePendingView.setVisibility(View.GONE);
        playPauseProgress.setVisibility(View.GONE);
        playing = false;
        playPauseButton.setVisibility(View.GONE);
        audioNameView.setVisibility(View.GONE);
        audioTimeView.setVisibility(View.GONE);
        deleteAudioView.setVisibility(View.GONE);
        recordNewAudioView.setVisibility(View.GONE);
        noActiveAudioView.setVisibility(View.VISIBLE);
        recordAudioView.setVisibility(View.VISIBLE);
        recordAudioView.setEnabled(featureStatus);
        recordAudioView.setAlpha(featureStatus ? 1f : 0.5f);
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        // isPressed filters out programmatic setChecked calls, so only a user toggle marks the
        // screen as changed and enables Save.
        if (featureSwitch.isPressed()) {
            featureStatus = b;
            featureSwitch.setChecked(b);
            saveButton.setEnabled(true);
            saveButton.setAlpha(1f);
            recurringFlag = !frequencySelected;
            if(featureStatus) {
                // A visible re-record control means audio exists, which is the only case where the
                // frequency buttons are enabled.
                if (recordNewAudioView.getVisibility() == View.VISIBLE) {
                    onceButton.setEnabled(true);
                    onceButton.setAlpha(1f);
                    recurringButton.setEnabled(true);
                    recurringButton.setAlpha(1f);
                } else {
                    disableFrequencyButtons();
                }
                recordAudioView.setEnabled(true);
                recordAudioView.setAlpha(1f);
                deleteAudioView.setEnabled(true);
                deleteAudioView.setAlpha(1f);
                recordNewAudioView.setEnabled(true);
                recordNewAudioView.setAlpha(1f);
            } else {
                disableAudioControls();
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_pg_update_pending:
                // Each tap toggles the tooltip, which shows the stored audio name followed by the
                // info text.
                if(toolTipShown) {
                    toolTipIcon.setVisibility(View.GONE);
                    toolTipText.setVisibility(View.GONE);
                    toolTipShown = false;
                } else {
                    toolTipIcon.setVisibility(View.VISIBLE);
                    toolTipText.setVisibility(View.VISIBLE);
                    toolTipText.setText(audioNameText+" "+getString(R.string.pg_tool_info_text));
                    toolTipShown = true;
                }
                break;
            case R.id.tv_pg_once:
                // Tapping a frequency marks it as chosen, which makes later switch toggles send
                // recurringFlag false.
                frequencySelected = true;
                selectOnce();
                saveButton.setEnabled(true);
                saveButton.setAlpha(1f);
                break;
            case R.id.tv_pg_recurring:
                frequencySelected = true;
                selectRecurring();
                saveButton.setEnabled(true);
                saveButton.setAlpha(1f);
                break;
            case R.id.iv_pg_play_pause:
                // Starts a fresh player when none exists or the last one is not playing; the
                // spinner replaces the button until playback is prepared, and any other state
                // pauses instead.
                if (mediaPlayer == null || !mediaPlayer.isPlaying()) {
                    playPauseProgress.setVisibility(View.VISIBLE);
                    playing = true;
                    playPauseButton.setVisibility(View.INVISIBLE);
                    mediaPlayer = new MediaPlayer();
                    mediaPlayer.setScreenOnWhilePlaying(true);
                    mediaPlayer.setOnCompletionListener(new MediaCompletionListener(this, 3));
                    mediaPlayer.setAudioAttributes(new AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).setUsage(AudioAttributes.USAGE_MEDIA).build());
                    try {
                        mediaPlayer.setDataSource(alertAudioUrl);
                        mediaPlayer.prepareAsync();
                        mediaPlayer.setOnPreparedListener(new MediaPreparedListener(this, 2));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    pausePlayback();
                }

                break;
            case R.id.tv_pg_delete_audio:
                // Playback is stopped before the confirmation dialog: type 2 is the delete dialog
                // and type 1 the record-new dialog.
                if(playing) {
                    stopPlayback();
                } else {
                    pausePlayback();
                }
                showDeleteDialog(2);
                break;
            case R.id.tv_pg_record_new_audio:
                if(playing) {
                    stopPlayback();
                } else {
                    pausePlayback();
                }
                showDeleteDialog(1);
                break;
            case R.id.tv_pg_record_audio:
                // Request code 200 is used; once permission is granted, onPermissionsGranted opens
                // the record sheet.
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
                    showRecordSheet();
                } else {
                    requestAppPermissions(new String[]{Manifest.permission.RECORD_AUDIO}, R.string.main_permission_request, 200);
                }
                break;
            case R.id.pg_btn_save:
                if(playing) {
                    stopPlayback();
                } else {
                    pausePlayback();
                }
                // The Save button always saves settings only, sending recurringFlag and showing
                // its own loader.
                saveConfiguration(true);
                break;
        }
    }

    /**
     * Acts only while isPlaying is set, and stops and releases rather than pausing, so the next
     * play starts from the beginning with a new player.
     */
    public final void pausePlayback() {
        if(mediaPlayer != null && isPlaying) {
            stopPlayback();
        }
    }

    /**
     * Dereferences mediaPlayer without a check, so callers must make sure a player exists;
     * afterwards the field is null and the play icon is shown again.
     */
    public final void stopPlayback() {
        isPlaying = false;
        mediaPlayer.stop();
        mediaPlayer.release();
        mediaPlayer = null;
        playPauseProgress.setVisibility(View.GONE);
        playing = false;
        playPauseButton.setVisibility(View.VISIBLE);
        playPauseButton.setImageResource(R.drawable.ic_es_rv_play_audio_32);
    }

    /**
     * Skips showing when the loader is already up, so chained calls do not stack dialogs.
     */
    private void showLoading() {
        if (!isFinishing() && !mProgressIndicator.isShowing)
            mProgressIndicator.showProgress(this, getResources().getString(R.string.please_wait), false, true);
    }

    public final void hideLoading() {
        if (!isFinishing() && mProgressIndicator != null && mProgressIndicator.isShowing)
            mProgressIndicator.hideProgress();
    }

    /**
     * With isMessage true the responseCode itself is shown as the text; otherwise the code is
     * mapped by ErrorCodeUtil and its two parts are joined, and any other result or a null code
     * shows the generic request-failed dialog.
     */
    public final void showError(String responseCode, boolean isMessage) {
        if (responseCode != null) {
            if (isMessage) {
                CommonAlert.showApiFailureErrorDialog(this, responseCode, true, false, EnumFailureType.NONE);
            } else {
                List<String> errorList = ErrorCodeUtil.getErrorMessage(responseCode);
                if (errorList != null && errorList.size() == 2) {
                    CommonAlert.showApiFailureErrorDialog(this, errorList.get(0) + errorList.get(1), true, false, EnumFailureType.NONE);
                } else {
                    CommonAlert.showApiFailureErrorDialog(this, "", true, false, EnumFailureType.REQUEST_FAILED);
                }
            }
        } else {
            CommonAlert.showApiFailureErrorDialog(this, "", true, false, EnumFailureType.REQUEST_FAILED);
        }
    }

    @Override
    public void onPause() {
        // Leaving the screen stops and releases any playback so audio does not continue in the
        // background.
        if(playing) {
            stopPlayback();
        } else {
            pausePlayback();
        }
        super.onPause();
    }

    @Override
    public void handleCommonOnBackPressed() {
        exitRequested = true;
        finish();
    }

    /**
     * Type 2 builds the delete dialog and any other value the record-new dialog; because the same
     * Dialog is reused, the content and both button listeners are rebound on each call.
     */
    public final void showDeleteDialog(int type) {
        if (this.getApplicationContext() != null) {
            dialog.setContentView(R.layout.delete_confirmation_dialog);
            ImageView deleteIcon = dialog.findViewById(R.id.delete_icon);
            TextView primaryMessage = dialog.findViewById(R.id.tv_alert_primary_message);
            TextView secondaryMessageOne = dialog.findViewById(R.id.tv_alert_secondary_message_one);
            TextView secondaryMessageTwo = dialog.findViewById(R.id.tv_alert_secondary_message_two);
            Button yesButton = dialog.findViewById(R.id.btn_yes);
            Button noButton = dialog.findViewById(R.id.btn_no);
            if(type == 2 ) {
                deleteIcon.setImageResource(R.drawable.ic_delete_popup_64);
                primaryMessage.setText(getString(R.string.pg_del_primary_msg));
                secondaryMessageOne.setText(getString(R.string.pg_del_sec_mgs_one));
                yesButton.setText(getString(R.string.es_delete_audio));
            } else {
                deleteIcon.setImageResource(R.drawable.ic_info_64);
                primaryMessage.setText(getString(R.string.pg_info_primary_msg));
                secondaryMessageOne.setText(getString(R.string.pg_info_sec_msg_one));
                yesButton.setText(getString(R.string.pg_record_audio));
            }
            secondaryMessageTwo.setVisibility(View.GONE);
            noButton.setText(getString(R.string.es_delete_pop_up_cancel));
            if (dialog.getWindow() != null) {
                AlertViewHelper.setWindowBackgroundColor(dialog.getWindow(), 0);
            }
            // The dialog cannot be dismissed by back or by an outside touch, so the user must
            // choose Yes or Cancel.
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
            yesButton.setOnClickListener(view -> {
                dialog.dismiss();
                if(type == 2) {
                    deleteAudio();
                } else {
                    // The record path checks the permission again, since it can be reached without
                    // the record button's own check.
                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
                        showRecordSheet();
                    } else {
                        requestAppPermissions(new String[]{Manifest.permission.RECORD_AUDIO}, R.string.main_permission_request, 200);
                    }
                }
            });
            noButton.setOnClickListener(view -> {
                dialog.dismiss();
            });
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode) {
        super.onPermissionsGranted(requestCode);
        showRecordSheet();
    }

    public final void showRecordSheet() {
        ESRecordAudioBottomSheetFragment audioBottomSheetFragment = ESRecordAudioBottomSheetFragment.newInstance();
        Bundle bundle = new Bundle();
        // The current URL, which is null after a delete, is passed under PGAudioUrl along with the
        // greeting flag.
        bundle.putBoolean("PGBottomSheet", true);
        bundle.putString("PGAudioUrl", alertAudioUrl);
        audioBottomSheetFragment.setArguments(bundle);
        audioBottomSheetFragment.show(getSupportFragmentManager(), "RecordAudio");
    }

    @Override
    public void onSaveRecordedAudio(String fileName, String path, boolean removeExisting) {
        audioFilePath = path;
        pendingAudioName = fileName;
        replaceExisting = removeExisting;
        // When the existing audio must go, deleteAudio runs first and the upload continues in
        // onPGDeleteAudioSuccess using the path and name stored above; otherwise the upload starts
        // at once.
        if (removeExisting) {
            deleteAudio();
        } else {
            showLoading();
            viewModel.savePGAudioFile(fileName, path, this);
        }
    }

    @Override
    public void onPGSaveAudioSuccess(int audioFileId) {
        // The new id is stored before saving so the configuration points at the uploaded file; the
        // save runs as after-upload, sending recurringFlag false and leaving the existing loader
        // up.
        this.audioFileId = audioFileId;
        deleteLocalFile();
        saveConfiguration(false);
    }

    @Override
    public void onPGSaveAudioFailure(String responseCode, boolean isPlainResponseMessage) {
        // The local recording is deleted on failure too, so the user has to record again.
        hideLoading();
        deleteLocalFile();
        showError(responseCode, isPlainResponseMessage);
    }

    public final void deleteLocalFile() {
        // audioFilePath must be set, since new File throws on null; every caller runs after
        // onSaveRecordedAudio has stored it.
        File file = new File(audioFilePath);
        if(file.exists()) {
            file.delete();
        }
    }

    public final void deleteAudio() {
        if (!isFinishing()) {
            // Unlike showLoading, this does not check whether the loader is already showing.
            mProgressIndicator.showProgress(this, getResources().getString(R.string.please_wait), false, true);
        }
        // Always deletes the first fetched entry's id, not audioFileId, and needs audioFiles to be
        // non-empty.
        viewModel.deletePGAudio(audioFiles.get(0).getAudioId(), this);
    }

    public final void saveConfiguration(boolean config) {
        configOnly = config;
        // Only settings-only saves show the loader here; the after-upload path already has it up.
        if(configOnly && !isFinishing()) {
            mProgressIndicator.showProgress(this, getResources().getString(R.string.please_wait), false, true);
        }
        if(configOnly) {
            // recurringFlag is sent only for settings-only saves, while saves after an upload
            // always send false.
            viewModel.savePGConfiguration(vin, notifyFreq, audioFileId, featureStatus, recurringFlag, this);
        } else {
            viewModel.savePGConfiguration(vin, notifyFreq, audioFileId, featureStatus, false, this);
        }
    }
}
