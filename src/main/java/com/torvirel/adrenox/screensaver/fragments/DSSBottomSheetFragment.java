package com.torvirel.adrenox.screensaver.fragments;

import android.app.Dialog;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.torvirel.adrenox.R;
import com.torvirel.adrenox.databinding.BottomSheetBinding;

import org.jetbrains.annotations.NotNull;

/**
 * Bottom sheet with the image actions and an enable/disable switch.
 * <p>
 * Uses the DSS home fragment as presenter and reports switch changes through
 * {@link EnableDisable}.
 */

public class DSSBottomSheetFragment extends BottomSheetDialogFragment {

    public static final String TAG = "DSSBottomSheetFragment";

    public BottomSheetBinding binding;
    public DSSHomeFragment homeFragment;
    public EnableDisable listener;
    public int imgEnabled;
    public int imgUserAction;
    public boolean imgPickIntent = true;

    /**
     * The presenter and listener come in through the constructor, not the arguments bundle; a
     * fragment recreated by the framework through the no-argument path takes them in onCreate.
     */
    public DSSBottomSheetFragment(DSSHomeFragment homeFragment, EnableDisable listener) {
        this.homeFragment = homeFragment;
        this.listener = listener;
    }

    public DSSBottomSheetFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Recreated by the framework: the DSS home fragment that showed it is its parent again.
        if (homeFragment == null) {
            homeFragment = (DSSHomeFragment) requireParentFragment();
            listener = homeFragment;
            homeFragment.bottomSheet = this;
        }
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.DSSCustomBottomSheetDialogTheme);
    }

    @NotNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        // 1. Inflate the bottom sheet view using View.inflate()
        View bottomSheetView = View.inflate(getContext(), R.layout.bottom_sheet, null);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // When arguments exist but lack this key the sheet falls back to the edit mode, while
            // a missing bundle keeps the field default of the pick mode.
            imgPickIntent = bundle.getBoolean("isImgPickIntent", false);
            imgEnabled = bundle.getInt("isImgEnabled");
            imgUserAction = bundle.getInt("imgUserAction");
        }

        // 2. Bind the DataBinding object to the inflated view
        binding = DataBindingUtil.bind(bottomSheetView);
        // 3. Set the presenter and the intent visibility
        binding.setPresenter(homeFragment);
        binding.setIsIntentVisible(imgPickIntent);
        // 4. Set the inflated view as the content view of the dialog
        dialog.setContentView(bottomSheetView);

        // The pick mode only styles its own divider; the edit, replace and delete dividers and the
        // switch exist only in the other mode.
        if (imgPickIntent) {
            applyGradientBackground(binding.bottomDivider);
        } else {
            applyGradientBackground(binding.dssEditDivider);
            applyGradientBackground(binding.dssReplaceDivider);
            applyGradientBackground(binding.dssDeleteDivider);
            // The switch starts checked only when the user action code is 2, which is the same
            // code the apply-screensaver request sends.
            binding.switchEnableDisable.setChecked(imgUserAction == 2);
            // Codes 2, 3 and 4 all show the in-progress track; any other value, including 0 when
            // no bundle was given, shows the normal states track.
            if (imgEnabled == 2 || imgEnabled == 3 || imgEnabled == 4) {
                binding.switchEnableDisable.setTrackResource(R.drawable.switch_sync_in_progress);
            } else {
                binding.switchEnableDisable.setTrackResource(R.drawable.switch_states_bg);
            }
            // The listener is attached after setChecked so the initial state does not fire a
            // callback; each toggle reports once and closes the sheet.
            binding.switchEnableDisable.setOnCheckedChangeListener((buttonView, isChecked) -> {
                listener.onEnableDisableClick(isChecked);
                dismiss();
            });
        }
        return dialog;
    }

    /**
     * Needs an attached activity because requireActivity throws otherwise, so call it only while
     * the fragment is added.
     */
    public final void applyGradientBackground(View view) {
        GradientDrawable gradient = new GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT,
                new int[]{
                        ContextCompat.getColor(requireActivity(), R.color.white_start_color),         // 0% - white
                        ContextCompat.getColor(requireActivity(), R.color.grey_start_color),          // ~25% - grey
                        ContextCompat.getColor(requireActivity(), R.color.black_center_color),        // ~50% - black
                        ContextCompat.getColor(requireActivity(), R.color.grey_end_color),            // ~75% - grey
                        ContextCompat.getColor(requireActivity(), R.color.white_end_color)            // 100% - white
                });
        view.setBackground(gradient);
    }

    public interface EnableDisable{
        void onEnableDisableClick(boolean isEnabled);
    }
}
