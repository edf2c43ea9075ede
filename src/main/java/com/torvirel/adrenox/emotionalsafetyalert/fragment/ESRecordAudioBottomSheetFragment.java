/*
 * Runs a bottom-sheet dialog that records a short microphone clip, lets the user play it back or
 * re-record it, then takes a file name and passes the name and recorded file path to the host
 * activity. Recording starts from onResume while no take is finished. A RecordingCountdownTimer
 * writes the "00:ss" label every 100 ms and, on finish, stops the MediaRecorder and switches the
 * view to the recorded state. Playback is paired with a PlaybackCountdownTimer whose length is
 * parsed back from that label. The isPgSheet argument picks a 15 s or 7 s limit, the file-name
 * prefix, the listener and whether duplicate names are checked, while isRecording, isPlaying and
 * recordingDone guard the stop methods and the lifecycle restarts.
 */
package com.torvirel.adrenox.emotionalsafetyalert.fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.search.TextChangeDispatcher;
import com.torvirel.adrenox.R;
import com.torvirel.adrenox.alerts.activity.MediaCompletionListener;
import com.torvirel.adrenox.changepasswordandpin.activities.EmojiInputFilter;
import com.torvirel.adrenox.eassist.w601.activity.KeyDismissListener;
import com.torvirel.adrenox.emotionalsafetyalert.interfaces.OnSaveAudioFileListener;
import com.torvirel.adrenox.emotionalsafetyalert.response.ESASaveAudioData;
import com.torvirel.adrenox.personalizedgreetings.interfaces.OnPGSaveAudioFileListener;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Objects;

public class ESRecordAudioBottomSheetFragment extends BottomSheetDialogFragment implements View.OnClickListener {

    /**
     * Static, so one filter instance is shared by every sheet; it is applied to the file-name
     * field together with a 25-character length limit.
     */
    public static InputFilter eFilter = new EmojiInputFilter(2);
    public MediaRecorder mediaRecorder;
    public MediaPlayer mediaPlayer;
    public CountDownTimer recordTimer;
    public CountDownTimer playbackTimer;
    public TextView recordedTimeText;
    public ImageView recordImage;
    public ImageView playPauseImage;
    public EditText fileNameInput;
    public Button saveButton;
    /**
     * Snapshot of the label text in "00:ss" form, taken when a take ends; the playback length and
     * the label restored in onResume both come from it.
     */
    public String recordedTime;
    public OnSaveAudioFileListener saveListener;
    public OnPGSaveAudioFileListener pgSaveListener;
    /**
     * Raw list taken from the "AudioFileData" argument; its elements are cast to ESASaveAudioData
     * during the duplicate-name check, so only that type may be stored here.
     */
    public ArrayList audioFileDataList = new ArrayList();
    /**
     * Set by startRecording to one fixed path in the app's files directory, so each new take
     * overwrites the previous file.
     */
    public String audioFilePath = "";
    public boolean isRecording = false;
    /**
     * True once a take has finished; onResume restarts recording only while it is false.
     */
    public boolean recordingDone = false;
    public boolean isPlaying = false;
    public ConstraintLayout reRecordLayout;
    public ConstraintLayout saveAudioLayout;
    public View viewSaveAudio;
    public View audioRecordingView;
    public View recordLayout;
    public View saveLayout;
    public String pgAudioUrl;
    public boolean isPgSheet;

    public ESRecordAudioBottomSheetFragment() { // Required empty public constructor
    }

    public static ESRecordAudioBottomSheetFragment newInstance() {
        return new ESRecordAudioBottomSheetFragment();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host activity becomes the save listener if it implements either interface, and both
        // may be set; a host implementing neither leaves the listeners null, so saving only
        // removes the sheet.
        if (context instanceof OnSaveAudioFileListener) {
            saveListener = (OnSaveAudioFileListener) context;
        }
        if (context instanceof OnPGSaveAudioFileListener) {
            pgSaveListener = (OnPGSaveAudioFileListener) context;
        }
    }

    @Override
    public void setupDialog(@NonNull Dialog dialog, int style) {
        super.setupDialog(dialog, style);

        // Without arguments the list stays empty, isPgSheet stays false and pgAudioUrl stays null,
        // which gives the 7-second flow.
        if (getArguments() != null) {
            audioFileDataList = getArguments().getParcelableArrayList("AudioFileData");
            isPgSheet = getArguments().getBoolean("PGBottomSheet");
            pgAudioUrl = getArguments().getString("PGAudioUrl");
        }

        //Set the custom view
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.layout_es_bottom_sheet_record_and_save_audio, null);
        dialog.setContentView(contentView);
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        // ADJUST_RESIZE lets the sheet resize when the keyboard opens for the file-name field.
        Objects.requireNonNull(window).setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        recordLayout = dialog.findViewById(R.id.layout_record_audio);
        saveLayout = dialog.findViewById(R.id.layout_save_audio);
        recordedTimeText = dialog.findViewById(R.id.tv_recorded_time);
        TextView maxRecordedTime = dialog.findViewById(R.id.tv_max_recording_time);
        if (isPgSheet) {
            maxRecordedTime.setText(getString(R.string.pg_max_recording_time));
        } else {
            maxRecordedTime.setText(getString(R.string.es_max_recording_time));
        }

        recordImage = dialog.findViewById(R.id.iv_record_audio);
        recordImage.setOnClickListener(this);
        reRecordLayout = dialog.findViewById(R.id.const_layout_re_record_audio);
        reRecordLayout.setOnClickListener(this);
        saveAudioLayout = dialog.findViewById(R.id.const_layout_save_audio);
        saveAudioLayout.setOnClickListener(this);
        viewSaveAudio = dialog.findViewById(R.id.view_save_audio);
        playPauseImage = dialog.findViewById(R.id.iv_play_pause_recorded_audio);
        playPauseImage.setOnClickListener(this);

        fileNameInput = dialog.findViewById(R.id.et_audio_file_name);
        fileNameInput.setImeOptions(EditorInfo.IME_ACTION_DONE);
        fileNameInput.setFilters(new InputFilter[]{eFilter, new InputFilter.LengthFilter(25)});
        fileNameInput.addTextChangedListener(new TextChangeDispatcher(this, 1));

        saveButton = dialog.findViewById(R.id.es_btn_save_audio_file_path);
        saveButton.setOnClickListener(this);

        audioRecordingView = dialog.findViewById(R.id.audio_recording_view);
        // Five colours run left to right with the screen background at both ends, so the recording
        // bar fades into the background at its edges.
        int[] colors = {ContextCompat.getColor(requireContext(), R.color.common_screen_bg_color), ContextCompat.getColor(requireContext(), R.color.grey_start_color), ContextCompat.getColor(requireContext(), R.color.black_center_color), ContextCompat.getColor(requireContext(), R.color.grey_end_color), ContextCompat.getColor(requireContext(), R.color.common_screen_bg_color),};
        GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors);
        audioRecordingView.setBackground(gradientDrawable);

        BottomSheetDialog d = (BottomSheetDialog) dialog;
        // The behavior is read by reflection from BottomSheetDialog's private "behavior" field; if
        // that field is missing or inaccessible, the exception is printed and the sheet keeps its
        // default drag handling.
        try {
            Field behaviorField = d.getClass().getDeclaredField("behavior");
            behaviorField.setAccessible(true);
            final BottomSheetBehavior<?> behavior = (BottomSheetBehavior<?>) behaviorField.get(d);
            behavior.setBottomSheetCallback(new ExpandOnDragCallback(behavior));
        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }
        dialog.setOnKeyListener(new KeyDismissListener(this, 1));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_record_audio:
                // The timer is cancelled first so that its onFinish does not run stopRecording and
                // showRecordedState a second time after this manual stop.
                if (recordTimer != null) {
                    recordTimer.cancel();
                }
                stopRecording();
                showRecordedState();
                break;

            case R.id.const_layout_re_record_audio:
                // Resets the UI to the recording state and restarts a timer of the same length as
                // startRecording's max duration, 15000 ms for PG and 7000 ms otherwise, so the
                // label and the recorder end together.
                stopPlayback();
                recordingDone = false;
                recordImage.setVisibility(View.VISIBLE);
                playPauseImage.setVisibility(View.GONE);
                reRecordLayout.setVisibility(View.GONE);
                saveAudioLayout.setVisibility(View.GONE);
                viewSaveAudio.setVisibility(View.GONE);
                recordedTimeText.setText(getString(R.string.es_min_recording_time));
                audioRecordingView.setVisibility(View.INVISIBLE);
                stopPlaybackTimer();
                if (isPgSheet) {
                    if (recordTimer != null) {
                        recordTimer.cancel();
                    }
                    recordTimer = new RecordingCountdownTimer(this, 15000, 15000).start();
                } else {
                    if (recordTimer != null) {
                        recordTimer.cancel();
                    }
                    recordTimer = new RecordingCountdownTimer(this, 7000, 7000).start();
                }
                startRecording();
                break;

            case R.id.const_layout_save_audio:
                // stopPlayback must run before stopPlaybackTimer, because the timer method clears
                // isPlaying and stopPlayback only stops and releases the player while that flag is
                // true.
                stopPlayback();
                stopPlaybackTimer();
                recordLayout.setVisibility(View.GONE);
                saveLayout.setVisibility(View.VISIBLE);
                // The suggested name is the prefix followed by the current time in milliseconds,
                // and the user can edit it before saving.
                long ts = System.currentTimeMillis();
                if (isPgSheet) {
                    fileNameInput.setText("PG" + ts);
                } else {
                    fileNameInput.setText("PSA" + ts);
                }
                fileNameInput.requestFocus();
                break;

            case R.id.es_btn_save_audio_file_path:
                // The extension is lowercase, but the typed name keeps its case. The duplicate
                // check below lowercases both the stored names and this name before comparing.
                String fileName = fileNameInput.getText().toString().trim() + ".m4a".toLowerCase();
                // The PG flow skips the duplicate-name check; it reports whether a non-empty
                // pgAudioUrl was supplied and then removes the sheet.
                if (isPgSheet) {
                    if (pgSaveListener != null) {
                        boolean isPlaySayThisAudio = (pgAudioUrl != null) && !pgAudioUrl.isEmpty();
                        pgSaveListener.onSaveRecordedAudio(fileName, audioFilePath, isPlaySayThisAudio);
                    }
                    requireFragmentManager().beginTransaction().remove(ESRecordAudioBottomSheetFragment.this).commit();
                } else {
                    // Names are compared case-insensitively, so "Walk.m4a" matches a stored
                    // "walk.m4a"; on a match a toast is shown and the sheet stays open for a new
                    // name.
                    for (int i = 0; i < audioFileDataList.size(); i++) {
                        if (((ESASaveAudioData) audioFileDataList.get(i)).getAudiofileName().toLowerCase().equals(fileName.toLowerCase())) {
                            Toast.makeText(getContext(), getString(R.string.es_file_name_exists), Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }
                    if (saveListener != null)
                        saveListener.onSaveRecordedAudio(fileName, audioFilePath);
                    requireFragmentManager().beginTransaction().remove(ESRecordAudioBottomSheetFragment.this).commit();
                }

                break;

            case R.id.iv_play_pause_recorded_audio:
                // A tap while playing stops the player and its timer and shows the play icon;
                // otherwise a new MediaPlayer is built on audioFilePath for each play.
                if (isPlaying) {
                    stopPlayback();
                    playPauseImage.setImageResource(R.drawable.ic_es_bs_play_70);
                    stopPlaybackTimer();
                } else {
                    playPauseImage.setImageResource(R.drawable.ic_es_bs_pause_70);
                    mediaPlayer = new MediaPlayer();
                    mediaPlayer.setOnCompletionListener(new MediaCompletionListener(this,2));
                    try {
                        mediaPlayer.setDataSource(audioFilePath);
                        mediaPlayer.prepare();
                    } catch (IOException e) {
                        e.printStackTrace();
                        Toast.makeText(getContext(), "Error in playing your audio", Toast.LENGTH_SHORT).show();
                        mediaPlayer.release();
                        mediaPlayer = null;
                        playPauseImage.setImageResource(R.drawable.ic_es_bs_play_70);
                        return;
                    } catch (Exception e) {
                        Toast.makeText(getContext(), "Error in playing your audio", Toast.LENGTH_SHORT).show();
                        stopPlayback();
                        stopPlaybackTimer();
                        requireFragmentManager().beginTransaction().remove(ESRecordAudioBottomSheetFragment.this).commit();
                    }
                    // The IOException branch returns before start(), since the player was never
                    // prepared there.
                    mediaPlayer.start();
                    // Playback length in ms, derived from the "00:ss" recorded time text
                    long milliseconds = Integer.parseInt(recordedTime.charAt(3) == '1' ? Character.toString(recordedTime.charAt(3)) + Character.toString(recordedTime.charAt(4)) + "000" : recordedTime.charAt(4) + "000");
                    stopPlaybackTimer();
                    // The timer counts the label up from 00:01 and resets the play state when it
                    // finishes.
                    playbackTimer = new PlaybackCountdownTimer(this, milliseconds, milliseconds).start();
                    isPlaying = true;
                }
                break;
        }
    }

    /**
     * Called both by the record tap and by the recording timer's onFinish; the current label text
     * becomes recordedTime before the playback controls are shown.
     */
    public final void showRecordedState() {
        recordingDone = true;
        isPlaying = false;
        recordedTime = recordedTimeText.getText().toString();
        recordImage.setVisibility(View.GONE);
        playPauseImage.setVisibility(View.VISIBLE);
        reRecordLayout.setVisibility(View.VISIBLE);
        saveAudioLayout.setVisibility(View.VISIBLE);
        viewSaveAudio.setVisibility(View.INVISIBLE);
        playPauseImage.setImageResource(R.drawable.ic_es_bs_play_70);
        audioRecordingView.setVisibility(View.INVISIBLE);
    }

    @SuppressLint("SetTextI18n")
    public final void startRecording() {
        // The output is stereo AAC at 128 kbps and 44.1 kHz in an MPEG-4 container, matching the
        // .m4a extension of saved names, and the max duration equals the recording timer length.
        audioFilePath = requireContext().getFilesDir().getAbsolutePath() + "/myAudioRecord.m4a";
        try {
            mediaRecorder = new MediaRecorder();
            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            mediaRecorder.setOutputFile(audioFilePath);
            mediaRecorder.setAudioChannels(2);
            mediaRecorder.setAudioEncodingBitRate(128000);
            mediaRecorder.setAudioSamplingRate(44100);
            if (isPgSheet) {
                mediaRecorder.setMaxDuration(15000); // 15 Seconds limit
            } else {
                mediaRecorder.setMaxDuration(7000); // 7 Seconds limit
            }
        } catch (Exception e) {
        }

        try {
            mediaRecorder.prepare();
            mediaRecorder.start();
            isRecording = true;
        } catch (IllegalStateException e) {
            Toast.makeText(getContext(), "Another application is trying to use MIC", Toast.LENGTH_SHORT).show();
            stopRecording();
            if (recordTimer != null) {
                recordTimer.cancel();
            }
            requireFragmentManager().beginTransaction().remove(ESRecordAudioBottomSheetFragment.this).commit();
        } catch (Exception e) {
        }
    }

    public final void stopPlayback() {
        if (mediaPlayer != null && isPlaying) {
            isPlaying = false;
            playPauseImage.setImageResource(R.drawable.ic_es_bs_play_70);
            mediaPlayer.stop();
            mediaPlayer.release();
        }
    }

    public final void stopPlaybackTimer() {
        // Clears isPlaying even though stopping the player itself is left to stopPlayback.
        if (playbackTimer != null) {
            playbackTimer.cancel();
            isPlaying = false;
        }
    }

    public final void stopRecording() {
        try {
            // The isRecording guard makes a call with nothing recording, or a repeated call, do
            // nothing; exceptions from stop or release are ignored.
            if (mediaRecorder != null && isRecording) {
                isRecording = false;
                mediaRecorder.stop();
                mediaRecorder.release();
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        stopRecording();
        stopPlayback();
        if (recordTimer != null) {
            recordTimer.cancel();
        }
        stopPlaybackTimer();
    }

    @Override
    public void onResume() {
        super.onResume();
        // While no take is finished, each resume starts a new timer and a new recording into the
        // same file, including the first time the sheet is shown.
        if (!recordingDone) {
            if (isPgSheet) {
                if (recordTimer != null) {
                    recordTimer.cancel();
                }
                recordTimer = new RecordingCountdownTimer(this, 15000, 15000).start();
            } else {
                if (recordTimer != null) {
                    recordTimer.cancel();
                }
                recordTimer = new RecordingCountdownTimer(this, 7000, 7000).start();
            }
            startRecording();
        }
        // After a finished take the label is set back to the stored length, since the playback
        // timer may have left it at a lower count.
        if (recordingDone) {
            recordedTimeText.setText(recordedTime);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onStart() {
        super.onStart();
    }
}
