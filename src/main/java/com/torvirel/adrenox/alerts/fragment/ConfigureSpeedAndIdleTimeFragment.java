/*
 * Shows a bottom sheet where the user picks one limit value with a seek bar and hands it back to
 * the host activity. setupDialog reads configureType, configureValue and position from the
 * arguments, inflates the sheet and sets labels, units and slider range for the type. Type 1 is a
 * speed limit of 60 to 200, 1004 is a percentage of 20 to 100, and every other value is an idle
 * limit of 2 to 10. onProgressChanged writes the chosen value into configuredDataText. The done
 * button parses that text back, reports type, value and position to the listener and removes the
 * sheet.
 */
package com.torvirel.adrenox.alerts.fragment;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.torvirel.adrenox.R;
import com.torvirel.adrenox.alerts.interfaces.OnSpeedAndEngineIdleTimeListener;

import java.util.Objects;

public class ConfigureSpeedAndIdleTimeFragment extends BottomSheetDialogFragment implements SeekBar.OnSeekBarChangeListener, View.OnClickListener {
    public TextView batteryDescriptionText, limitTitleText, configuredDataText, configuredUnitText, maxLimitText, maxLimitUnitText, minLimitText, minLimitUnitText;
    /**
     * configureType chooses the branch in every method; position is only sent back with the
     * result.
     */
    public int configureType, configureValue, position;
    public SeekBar seekBar;
    /**
     * Set only when the host activity implements the interface; otherwise done just closes the
     * sheet.
     */
    public OnSpeedAndEngineIdleTimeListener listener;

    public static ConfigureSpeedAndIdleTimeFragment newInstance() {
        return new ConfigureSpeedAndIdleTimeFragment();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL,R.style.CustomBottomSheetDialogTheme);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Returns the default view; the sheet's content is inflated in setupDialog instead.
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof OnSpeedAndEngineIdleTimeListener) {
            listener = (OnSpeedAndEngineIdleTimeListener) context;
        }
    }

    @Override
    public void setupDialog(@NonNull Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        // Missing arguments read as 0 through getInt, and type 0 falls into the idle-limit branch.
        if (getArguments() != null) {
            configureType = getArguments().getInt("configureType");
            configureValue = getArguments().getInt("configureValue");
            position = getArguments().getInt("position");
        }
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.bottom_sheet_layout_configure_alert_fragment, null);
        dialog.setContentView(contentView);
        dialog.setCanceledOnTouchOutside(true);
        Objects.requireNonNull(dialog.getWindow()).setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        limitTitleText = (TextView) contentView.findViewById(R.id.tv_set_limit);

        configuredDataText = (TextView) contentView.findViewById(R.id.tv_configured_data);
        configuredUnitText = (TextView) contentView.findViewById(R.id.tv_configured_data_unit);
        seekBar = (SeekBar) contentView.findViewById(R.id.limit_seekbar);
        seekBar.setOnSeekBarChangeListener(this);
        minLimitText = (TextView) contentView.findViewById(R.id.tv_min_limit);
        minLimitUnitText = (TextView) contentView.findViewById(R.id.tv_min_limit_unit);
        maxLimitText = (TextView) contentView.findViewById(R.id.tv_max_limit);
        maxLimitUnitText = (TextView) contentView.findViewById(R.id.tv_max_limit_unit);
        batteryDescriptionText = (TextView) contentView.findViewById(R.id.battery_charge_reminder_description);
        Button mDoneButton = (Button) contentView.findViewById(R.id.btn_done);
        mDoneButton.setOnClickListener(this);
        // Only 60 gets the trailing space that every onProgressChanged text carries. onClick trims
        // before parsing, so the space never reaches the result.
        if (configureValue == 60) {
            configuredDataText.setText(configureValue + " ");
        } else {
            configuredDataText.setText(String.valueOf(configureValue));
        }
        if (configureType == 1) {
            batteryDescriptionText.setVisibility(View.GONE);
            limitTitleText.setText(requireContext().getResources().getString(R.string.over_speed_limit_text));
            configuredUnitText.setText(getContext().getResources().getString(R.string.over_speed_unit));
            minLimitUnitText.setText(getContext().getResources().getString(R.string.over_speed_unit));
            maxLimitUnitText.setText(getContext().getResources().getString(R.string.over_speed_unit));
        } else if (configureType == 1004) {
            batteryDescriptionText.setVisibility(View.VISIBLE);
            limitTitleText.setText(requireContext().getResources().getString(R.string.battery_charge_reminder));
            configuredUnitText.setText("%");
            minLimitUnitText.setText("%");
            maxLimitUnitText.setText("%");
        } else {
            batteryDescriptionText.setVisibility(View.GONE);
            limitTitleText.setText(requireContext().getResources().getString(R.string.engine_idle_limit_text));
            configuredUnitText.setText(getContext().getResources().getString(R.string.engine_idle_unit));
            minLimitUnitText.setText(getContext().getResources().getString(R.string.engine_idle_unit));
            maxLimitUnitText.setText(getContext().getResources().getString(R.string.engine_idle_unit));
        }

        // The speed bar runs from 0 to 140 with an offset of 60, so a stored 90 starts at progress
        // 30. The idle bar runs from 0 to 8 with an offset of 2, so a stored 5 starts at 3. Only
        // the battery bar uses setMin, so its progress equals the percentage directly.
        if (configureType == 1) {
            minLimitText.setText("60 ");
            maxLimitText.setText("200 ");
            seekBar.setMax(140);
            seekBar.setProgress(configureValue - 60);
        } else if (configureType == 1004) {
            minLimitText.setText("20 ");
            maxLimitText.setText("100 ");
            seekBar.setMin(20);
            seekBar.setMax(100);
            seekBar.setProgress(configureValue);
        } else {
            minLimitText.setText("2 ");
            maxLimitText.setText("10 ");
            seekBar.setMax(8);
            seekBar.setProgress(configureValue - 2);
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Rounds the speed progress down to a multiple of 10 and snaps the bar to it: dragging to
        // 37 gives 30, which shows 90.
        if (configureType == 1) {
            // speed limit moves in steps of 10
            progress = progress / 10;
            progress = progress * 10;
            this.seekBar.setProgress(progress);
            configuredDataText.setText((progress + 60) + " ");
        } else if (configureType == 1004) {
            this.seekBar.setProgress(progress);
            configuredDataText.setText(progress + " ");
        } else {
            // Idle progress is shown with the offset of 2 added, so a progress of 8 displays 10.
            configuredDataText.setText((progress + 2) + " ");
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onClick(View v) {
        // The value sent back is read from the displayed text, not from the bar, so it already
        // includes the offset and the rounding; "90 " becomes 90.
        if (v.getId() == R.id.btn_done) {
            if (listener != null) {
                listener.onSpeedAndEngineIdleTimeUpdate(configureType,Integer.parseInt(configuredDataText.getText().toString().trim()),position);
            }
            // Removes the sheet with a fragment transaction; requireFragmentManager throws if the
            // fragment is no longer attached.
            requireFragmentManager().beginTransaction().remove(this).commit();
        }
    }
}
