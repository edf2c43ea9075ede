/*
 * Shows and edits remote climate settings (cabin temperature, run duration, front and rear
 * defrost) in one of several modes chosen by the integer argument under "REMOTE_CLIMATE_SETTING".
 * onCreateView reads the arguments and binds two sliders whose progress maps to minutes and
 * degrees. It also hides or shows controls by vehicle model and mode. Each onResume shows a
 * progress indicator and asks RemoteVM to fetch settings, and the fetch callbacks here fill the
 * sliders, switches and checkbox. The fields acTemp and timer are written both by those callbacks
 * and by slider events, and save results either open a timed success dialog or, in mode 4, post a
 * result and close the screen.
 */
package com.torvirel.adrenox.remote.fragments;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.provider.DelayedScreenTask;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.ViewClickDispatcher;
import androidx.preference.ScreenSeekBarListener;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.common.EnumFailureType;
import com.torvirel.adrenox.common.network.ErrorCodeUtil;
import com.torvirel.adrenox.common.utils.CommonAlert;
import com.torvirel.adrenox.common.utils.Util;
import com.torvirel.adrenox.common.views.ProgressIndicator;
import com.torvirel.adrenox.common.views.TitleBarView;
import com.torvirel.adrenox.remote.interfaces.OnFetchClimateControls;
import com.torvirel.adrenox.remote.interfaces.SaveClimateSettingsListner;
import com.torvirel.adrenox.remote.model.ClimateControlDatamodel;
import com.torvirel.adrenox.remote.model.ReadModel;
import com.torvirel.adrenox.remote.model.ResponseMessage;
import com.torvirel.adrenox.remote.viewmodel.RemoteVM;

import java.util.List;

/**
 * This class inflates UI handles clicks and API response
 */
public class ClimateSettingsFragment extends Fragment implements TitleBarView.OnNavigationIconClickListener, SeekBar.OnSeekBarChangeListener, CompoundButton.OnCheckedChangeListener, OnFetchClimateControls, SaveClimateSettingsListner {
    public TextView tempCurrentText, tempSetText, durationCurrentText, durationSetText;
    public View tempLayout, tempExtendedLayout, durationExtendedLayout, durationLayout, tempS237Layout;
    public ProgressIndicator progressIndicator;
    public SeekBar durationSeekBar, tempSeekBar, tempSeekBarS237;
    public TextView durationConfiguredText, tempConfiguredText;
    public TextView tempExtendedText, durationExtendedText;
    /**
     * Selected temperature in degrees, set from fetched data and from the standard slider, where
     * 17.5 + progress / 2 gives 17.5 to 32.5. The S237 slider has its own listener object, and
     * onProgressChanged here does not react to it.
     */
    public Float acTemp;
    /**
     * Selected duration in minutes. It is updated when the fetch returns a timer and when the user
     * releases the duration slider, but not by programmatic setProgress calls.
     */
    public int timer;
    public Button saveButton;
    public CheckBox savedCheckBox;
    public TextView messageText, durationMaxText, tempMinText, tempMaxText;
    public RemoteVM viewModel;
    /**
     * Screen mode read from the arguments, left at 0 when the key is absent. Modes 0 to 4 pick the
     * title, button label and visible views, and modes 2, 3 and 4 also change how the fetch and
     * save callbacks behave.
     */
    public int settingType;
    /**
     * climateData is the last model received from the fetch. climateSettings is the value handed
     * to the application object after a successful save and in dismissWithResult.
     */
    public ClimateControlDatamodel climateSettings, climateData;
    public Switch frontDefrostSwitch, rearDefrostSwitch;
    /**
     * Defrost values from the arguments start at 0 and are consulted only in mode 2, where they
     * override the fetched defrost flags.
     */
    public Integer timerValue, frontDefrostValue = 0, rearDefrostValue = 0;

    /**
     * Returns a fragment with no arguments bundle, so onCreateView keeps settingType and both
     * defrost values at 0 unless arguments are set on it afterwards.
     */
    public static ClimateSettingsFragment newInstance(String param1, String param2) {
        ClimateSettingsFragment fragment = new ClimateSettingsFragment();
        return fragment;
    }

    @Override
    public void onNavigationIconClick() {
        // commitAllowingStateLoss lets the removal commit even after the activity has saved its
        // state, accepting that the change can be lost if that state is restored.
        getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated with a null parent, so the container passed in is not used for
        // layout parameters.
        View view = View.inflate(getContext(), R.layout.fragment_remote_climate_settings, null);
        ReadModel readModel = null;
        // Each argument is read only when its key is present, so missing keys leave the field
        // defaults in place.
        if (getArguments() != null) {
            if (getArguments().containsKey("read_model")) {
                readModel = getArguments().getParcelable("read_model");
            }
            if (getArguments().containsKey("REMOTE_CLIMATE_SETTING")) {
                settingType = getArguments().getInt("REMOTE_CLIMATE_SETTING");
            }
            if (getArguments().containsKey("front_defroster_value")) {
                frontDefrostValue = getArguments().getInt("front_defroster_value");
            }
            if (getArguments().containsKey("rear_defroster_value")) {
                rearDefrostValue = getArguments().getInt("rear_defroster_value");
            }
        }

        viewModel = MahindraApplication.getInstance().getViewModelFactoryInstance().createViewModel(this, RemoteVM.class);
        progressIndicator = ProgressIndicator.getInstance();
        savedCheckBox = view.findViewById(R.id.checkBox_saved);
        messageText = view.findViewById(R.id.textview_message);

        durationLayout = view.findViewById(R.id.idle_seekbar);
        tempLayout = view.findViewById(R.id.temperature_seekbar);
        tempS237Layout = view.findViewById(R.id.temperature_seekbar_s237);
        tempSeekBarS237 = tempS237Layout.findViewById(R.id.sb_time_temp_s237);

        durationSeekBar = durationLayout.findViewById(R.id.sb_time_temp);
        // Duration progress runs 0 to 8 and is shown as progress + 2, giving 2 to 10 minutes to
        // match the "2" and "10" labels set below; for example, progress 3 means 5 minutes.
        durationSeekBar.setMax(8);
        tempSeekBar = tempLayout.findViewById(R.id.sb_time_temp);
        // Clearing the listener before setMax means a progress adjustment during setup fires no
        // callback while tempConfiguredText is still unassigned; this fragment becomes the
        // listener only further down.
        tempSeekBar.setOnSeekBarChangeListener(null);
        tempSeekBar.incrementProgressBy(0);
        // Progress 0 to 30 in half-degree steps covers 17.5 to 32.5 °C, the labels set below; for
        // example, progress 7 gives 17.5 + 3.5 = 21.0.
        tempSeekBar.setMax(30);
        ((TextView) tempLayout.findViewById(R.id.setting_text)).setText(getResources().getString(R.string.in_vehicle_temparature));
        ((TextView) durationLayout.findViewById(R.id.setting_text))
                .setText(getResources().getString(R.string.climate_setting_duration));
        ((TextView) durationLayout.findViewById(R.id.seek_min)).setText("2");
        ((TextView) durationLayout.findViewById(R.id.tv_seek_min_unit)).setText(" min");

        durationMaxText = durationLayout.findViewById(R.id.seek_max);
        ((TextView) durationLayout.findViewById(R.id.tv_seek_max_unit)).setText(" min");
        durationMaxText.setText("10");
        tempMinText = tempLayout.findViewById(R.id.seek_min);
        ((TextView) tempLayout.findViewById(R.id.tv_seek_min_unit)).setText(" \u00B0C");
        tempMinText.setText("17.5");
        tempMaxText = tempLayout.findViewById(R.id.seek_max);
        ((TextView) tempLayout.findViewById(R.id.tv_seek_max_unit)).setText(" \u00B0C");
        tempMaxText.setText("32.5");
        frontDefrostSwitch = view.findViewById(R.id.sw_front_defrost);
        rearDefrostSwitch = view.findViewById(R.id.sw_rear_defrost);
        View durationConfiguredLayout = durationLayout.findViewById(R.id.layout_configured_data);
        durationExtendedLayout = durationLayout.findViewById(R.id.layout_configured_data_extended);
        durationConfiguredText = durationConfiguredLayout.findViewById(R.id.tv_configured_data);
        ((TextView) durationConfiguredLayout.findViewById(R.id.tv_configured_data_unit)).setText(" min");
        durationExtendedText = durationExtendedLayout.findViewById(R.id.tv_configured_data);
        ((TextView) durationExtendedLayout.findViewById(R.id.tv_configured_data_unit)).setText(" min");
        durationCurrentText = durationLayout.findViewById(R.id.tv_current_setting);

        durationSetText = durationLayout.findViewById(R.id.tv_set_setting);


        View tempConfiguredLayout = tempLayout.findViewById(R.id.layout_configured_data);
        tempExtendedLayout = tempLayout.findViewById(R.id.layout_configured_data_extended);
        tempConfiguredText = tempConfiguredLayout.findViewById(R.id.tv_configured_data);
        ((TextView) tempConfiguredLayout.findViewById(R.id.tv_configured_data_unit)).setText("\u00B0C");
        tempExtendedText = tempExtendedLayout.findViewById(R.id.tv_configured_data);
        ((TextView) tempExtendedLayout.findViewById(R.id.tv_configured_data_unit)).setText("\u00B0C");

        tempCurrentText = tempLayout.findViewById(R.id.tv_current_setting);
        tempSetText = tempLayout.findViewById(R.id.tv_set_setting);

        FrameLayout frameClimate = view.findViewById(R.id.frame_climate);
        ConstraintLayout climate_setting_fragment = view.findViewById(R.id.climate_setting_fragment);
        ConstraintLayout remote_seekbar_layout = view.findViewById(R.id.remote_seekbar_layout);
        // For this model the frame gets its own background and the two inner layouts become
        // transparent so that background shows through.
        if (Util.isS220_W502Model()) {
            frameClimate.setBackgroundResource(R.drawable.app_bg_220);
            climate_setting_fragment.setBackgroundResource(R.color.transparent);
            remote_seekbar_layout.setBackgroundResource(R.color.transparent);

        }

        ImageView iv_rear_def = view.findViewById(R.id.iv_rear_def);
        View view12 = view.findViewById(R.id.view12);
        TextView tv_back_defrost = view.findViewById(R.id.tv_back_defrost);
        Switch sw_rear_defrost = view.findViewById(R.id.sw_rear_defrost);
        ImageView iv_front_def = view.findViewById(R.id.iv_front_def);
        View view11 = view.findViewById(R.id.view11);
        TextView textView13 = view.findViewById(R.id.textView13);
        Switch sw_front_defrost = view.findViewById(R.id.sw_front_defrost);

        // isS220Model is tested before isS237Model, so a vehicle matching both has only the rear
        // defrost row hidden. In the S220 and default branches, front defrost visibility is left
        // as the layout defines it.
        if (Util.isS220Model()) {
            // Hide Back Defrost if vehicle model is 220
            iv_rear_def.setVisibility(View.GONE);
            view12.setVisibility(View.GONE);
            tv_back_defrost.setVisibility(View.GONE);
            sw_rear_defrost.setVisibility(View.GONE);
        }  else if (Util.isS237Model()) {
            // Hide Back Defrost & Front Defrost if vehicle model is 237
            iv_rear_def.setVisibility(View.GONE);
            view12.setVisibility(View.GONE);
            tv_back_defrost.setVisibility(View.GONE);
            sw_rear_defrost.setVisibility(View.GONE);

            iv_front_def.setVisibility(View.GONE);
            view11.setVisibility(View.GONE);
            textView13.setVisibility(View.GONE);
            sw_front_defrost.setVisibility(View.GONE);

        } else {
            // Show Back Defrost
            iv_rear_def.setVisibility(View.VISIBLE);
            view12.setVisibility(View.VISIBLE);
            tv_back_defrost.setVisibility(View.VISIBLE);
            sw_rear_defrost.setVisibility(View.VISIBLE);
        }

        // Mode 3 also shows the current and set labels and the extended layouts, which
        // onFetchClimateApiSuccess fills with the fetched temperature and timer.
        if (settingType == 3) {
            durationCurrentText.setVisibility(View.VISIBLE);

            durationSetText.setVisibility(View.VISIBLE);
            tempCurrentText.setVisibility(View.VISIBLE);

            tempSetText.setVisibility(View.VISIBLE);
            durationExtendedLayout.setVisibility(View.VISIBLE);
            tempExtendedLayout.setVisibility(View.VISIBLE);
        }

        saveButton = view.findViewById(R.id.save_setting);
        // The listeners are attached only after every text view that onProgressChanged writes has
        // been found.
        durationSeekBar.setOnSeekBarChangeListener(this);
        tempSeekBar.setOnSeekBarChangeListener(this);

        // S237 vehicles swap in a separate temperature slider with its own listener object, and
        // onFetchClimateApiSuccess then positions that slider instead of the standard one.
        if (Util.isS237Model()) {
            tempLayout.setVisibility(View.GONE);
            tempS237Layout.setVisibility(View.VISIBLE);
            // Listener for the S237 temperature seekbar
            tempSeekBarS237.setOnSeekBarChangeListener(new ScreenSeekBarListener(this, 1));
        } else {
            tempLayout.setVisibility(View.VISIBLE);
            tempS237Layout.setVisibility(View.GONE);
        }

        TitleBarView titleBar = view.findViewById(R.id.title_Bar);
        // Mode 2 hides the duration slider, modes 0, 1 and 4 show the saved checkbox and message,
        // and mode 3 hides them. Any other value matches no case, leaving the layout's own button
        // text, title and visibility.
        switch (settingType) {
            case 1:
                savedCheckBox.setVisibility(View.VISIBLE);
                messageText.setVisibility(View.VISIBLE);
                saveButton.setText("Start Engine");
                titleBar.bindData(R.drawable.ic_arrow_18, getResources().getString(R.string.text_string_titlebar_remote_engine_start), false);
                break;
            case 2:
                savedCheckBox.setVisibility(View.INVISIBLE);
                messageText.setVisibility(View.INVISIBLE);
                durationLayout.setVisibility(View.GONE);
                saveButton.setText("Save");
                titleBar.bindData(R.drawable.ic_arrow_18, getResources().getString(R.string.text_string_titlebar_climate_setting_command), false);
                break;
            case 3:
                savedCheckBox.setVisibility(View.INVISIBLE);
                messageText.setVisibility(View.INVISIBLE);
                saveButton.setText("Update");

                titleBar.bindData(R.drawable.ic_arrow_18, getResources().getString(R.string.text_string_titlebar_extend_engine_start), false);
                break;
            case 4:
                savedCheckBox.setVisibility(View.VISIBLE);
                messageText.setVisibility(View.VISIBLE);
                saveButton.setText(getString(R.string.action_ac_on));
                titleBar.bindData(R.drawable.ic_arrow_18, getResources().getString(R.string.text_string_titlebar_climate_settings), false);
                break;
            case 0:
                savedCheckBox.setVisibility(View.VISIBLE);
                messageText.setVisibility(View.VISIBLE);
                saveButton.setText("Save");
                titleBar.bindData(R.drawable.ic_arrow_18, getResources().getString(R.string.text_string_titlebar_climate_settings), false);

        }

        // Click handler for the save button
        saveButton.setOnClickListener(new ViewClickDispatcher(this, 27));
        return view;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Both sliders share this handler and are told apart by reference. It also runs on
        // programmatic setProgress, so the fetch callback refreshes the labels through it; for
        // example, duration progress 4 shows "6".
        if (seekBar.equals(durationSeekBar)) {
            durationConfiguredText.setText(String.valueOf(progress + 2));
        } else if (seekBar.equals(tempSeekBar)) {
            float data = 17.5f + progress / 2.0f;
            tempConfiguredText.setText(String.valueOf(data));
            // Only the temperature field is written here; timer is left to onStopTrackingTouch and
            // the fetch callback.
            acTemp = Float.valueOf(data);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Repeats the same mappings when the finger lifts, so the stored values match the final
        // slider position.
        if (seekBar.equals(durationSeekBar)) {
            int data = seekBar.getProgress() + 2;
            timer = data;
        } else if (seekBar.equals(tempSeekBar)) {
            float data = 17.5f + (((float) seekBar.getProgress()) / 2.0f);
            acTemp = Float.valueOf(data);
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning to this screen refetches the settings and resets the
        // controls to the returned values.
        showProgressIndicator();
        viewModel.fetchClimateSettings(this);
    }

    @Override
    public void onFetchClimateApiSuccess(ClimateControlDatamodel climateData) {
        hideProgressIndicator();
        this.climateData = climateData;
        // Each fetched field is applied only when non-null, so missing fields leave the current
        // control state untouched.
        if (climateData.getAcTemp() != null) {
            acTemp = climateData.getAcTemp();
            if (settingType == 3) {
                tempExtendedText.setText(String.valueOf(acTemp));
            }
            // The S237 slider position is traced as follows: a value of 1 gives progress 1, 2
            // gives progress 0, and any other value v gives round(v) − 1, so 3 gives 2.
            if (Util.isS237Model()) {
                if (acTemp == 1) {
                    tempSeekBarS237.setProgress(Math.round(acTemp));
                } else if (acTemp == 2) {
                    tempSeekBarS237.setProgress(Math.round(acTemp) - 2);
                } else {
                    tempSeekBarS237.setProgress(Math.round(acTemp) - 1);
                }

            } else {
                tempConfiguredText.setText(String.valueOf(climateData.getAcTemp()));
                // Inverse of the slider mapping, truncated by the int cast: 21.0 gives (21.0 −
                // 17.5) × 2 = 7, and 21.2 also gives 7.
                tempSeekBar.setProgress((int) ((acTemp - 17.5) * 2));
            }
        }

        if (climateData.getTimer() != null) {
            timerValue = climateData.getTimer();
            timer = climateData.getTimer();
            if (settingType == 3) {
                durationExtendedText.setText(String.valueOf(timer));
            }
            durationConfiguredText.setText(String.valueOf(climateData.getTimer()));
            // Inverse of progress + 2, so a timer of 5 sets progress 3. This setProgress does not
            // touch timer, which was already assigned above.
            durationSeekBar.setProgress(climateData.getTimer() - 2);
        }

        if (climateData.getFrontDefrost() != null) {
            // In mode 2 the switches follow the argument values rather than the fetched ones:
            // front is checked only when its argument equals 5, and rear only when its argument
            // equals 1. The fetched value must still be non-null for either switch to be set at
            // all.
            if (settingType == 2) {
                frontDefrostSwitch.setChecked(frontDefrostValue == 5);
            } else {
                frontDefrostSwitch.setChecked(climateData.getFrontDefrost() == 1);
            }

        }
        if (climateData.getRearDefrost() != null) {
            if (settingType == 2) {
                rearDefrostSwitch.setChecked(rearDefrostValue==1 ? true: false);
            } else {
                rearDefrostSwitch.setChecked(climateData.getRearDefrost() == 1);
            }
        }
        savedCheckBox.setChecked(climateData.isSaved());

    }

    @Override
    public void onFetchClimateApiFailure(String errorCode) {
         // Mode 4 closes quietly and returns the result instead of showing an error. Other modes
         // show the error dialog, which also hides the progress indicator.
         if (settingType == 4) {
            hideProgressIndicator();
            dismissWithResult();
        } else {
            showErrorDialog(errorCode);
        }
    }

    /**
     * Stores the saved climate settings in the application object,
     * then either returns the result or shows a success dialog
     */
    @Override
    public void onSaveClimateSettingApiSuccess
            (ResponseMessage responseMessage) {
        hideProgressIndicator();
        MahindraApplication.getInstance().setClimateSettings(climateSettings);
        if (settingType == 4) {
            dismissWithResult();
        } else {
            Context mContext = getContext();
            try {
                // The dialog is a translucent, title-less window stretched to match its parent and
                // centred, with the blur-behind flag cleared.
                final Dialog successDialog = new Dialog(mContext, android.R.style.Theme_Translucent_NoTitleBar);
                successDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                successDialog.setContentView(R.layout.dialog_success_screen);
                Window window = successDialog.getWindow();
                WindowManager.LayoutParams wlp = window.getAttributes();
                wlp.gravity = Gravity.CENTER;
                wlp.flags &= ~WindowManager.LayoutParams.FLAG_BLUR_BEHIND;
                window.setAttributes(wlp);
                successDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
                // After showing the dialog, a task holding it is posted to run 2000 ms later on a
                // Handler bound to the calling thread's looper.
                successDialog.show();
                // Runs after the success dialog has been shown for two seconds
                new Handler().postDelayed(new DelayedScreenTask(20, this,
                        successDialog, false), 2000);
            } catch (Exception exception) {
            }
        }
    }

    public final void showErrorDialog(String errorCode) {
        try {
            hideProgressIndicator();
            // The alert is shown only while the activity exists and is not finishing, since a
            // dialog needs a live window.
            if (getActivity() != null && !getActivity().isFinishing()) {
                if (errorCode != null && !errorCode.isEmpty()) {
                    // When the lookup returns exactly two entries, they are joined into one
                    // message; any other size falls back to showing the raw code.
                    List errorList = ErrorCodeUtil.getErrorMessage(errorCode);
                    if (getActivity() != null && !getActivity().isFinishing()) {
                        if (errorList.size() == 2) {
                            String buildedErrorMessage = (String) errorList.get(0) + (String) errorList.get(1);
                            CommonAlert.showApiFailureErrorDialog(getActivity(), buildedErrorMessage, true, true, EnumFailureType.NONE);
                        } else {
                            CommonAlert.showApiFailureErrorDialog(getActivity(), errorCode, true, true, EnumFailureType.NONE);
                        }
                    }
                } else if (getActivity() != null && !getActivity().isFinishing()) {
                    // A null or empty code is passed to the alert unchanged.
                    CommonAlert.showApiFailureErrorDialog(getActivity(), errorCode, true, true, EnumFailureType.NONE);
                }
            }
        } catch (Exception exception) {
        }
    }

    @Override
    public void onSaveClimateSettingApiFailure(String errorCode) {
        // Save failures share the fetch error path, including hiding the progress indicator.
        showErrorDialog(errorCode);
    }

    public final void hideProgressIndicator() {
        // Hides only while attached and not finishing, and only if currently showing, so repeated
        // calls do nothing extra.
        if (getActivity() != null && isAdded() && !getActivity().isFinishing()) {
            if (progressIndicator != null && progressIndicator.isShowing) {
                progressIndicator.hideProgress();
            }
        }
    }

    public final void showProgressIndicator() {
        if (getActivity() != null && isAdded()) {
            // Relies on progressIndicator having been assigned in onCreateView, which runs before
            // onResume. It skips when already showing so repeated resumes do not stack indicators,
            // and it closes any common failure dialog first.
            if (!progressIndicator.isShowing) {
                CommonAlert.hideCommonFailureDialog(getActivity());
                progressIndicator.showProgress(getActivity(), getResources().getString(R.string.please_wait), false, true);
            }
        }
    }

    /**
     * Send result back to the parent fragment manager
     * Save the climate setting values to Application class object
     */
    public final void dismissWithResult() {
        // The fragment must still be attached, because getActivity() is dereferenced here.
        FragmentManager fm = getActivity().getSupportFragmentManager();
        Bundle result = new Bundle();
        // The bundle carries a fixed command value under "remote_command".
        result.putInt("remote_command", 39);

        MahindraApplication.getInstance().setClimateSettings(climateSettings);
        // The removal is committed first, then the result is posted under "remote_w601" for any
        // listener registered on the parent manager, and finally the activity's back stack is
        // popped.
        getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        getParentFragmentManager().setFragmentResult("remote_w601", result);
        fm.popBackStack();
    }
}
