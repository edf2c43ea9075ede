package com.torvirel.adrenox.myaccount.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.torvirel.adrenox.R;

/**
 * The choices for the profile photo: take one, pick one from the gallery, or remove the present
 * one (offered only when "image_count" is 1). The choice goes to the activity.
 */
public class UpdateProfileImageBottomSheetFragment extends BottomSheetDialogFragment {

    /** The activity that hears which option was chosen (by its label). */
    public interface OnItemSelectionInteractionListener {
        void onOptionSelected(String option);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LinearLayout options = new LinearLayout(requireContext());
        options.setOrientation(LinearLayout.VERTICAL);
        addOption(inflater, options, getString(R.string.take_photo));
        addOption(inflater, options, getString(R.string.choose_from_gallery));
        if (getArguments() != null && getArguments().getInt("image_count", 0) > 0) {
            addOption(inflater, options, getString(R.string.remove_photo));
        }
        return options;
    }

    private void addOption(LayoutInflater inflater, LinearLayout options, String label) {
        TextView row = (TextView) inflater.inflate(android.R.layout.simple_list_item_1, options, false);
        row.setText(label);
        row.setOnClickListener(new OptionClickListener(label));
        options.addView(row);
    }

    /** Reports the option and closes the sheet. */
    private final class OptionClickListener implements View.OnClickListener {
        private final String option;

        OptionClickListener(String option) {
            this.option = option;
        }

        @Override
        public void onClick(View v) {
            if (getActivity() instanceof OnItemSelectionInteractionListener) {
                ((OnItemSelectionInteractionListener) getActivity()).onOptionSelected(option);
            }
            dismiss();
        }
    }
}
