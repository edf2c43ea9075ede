package com.torvirel.adrenox.common.fragment;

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
 * Where a picture comes from: the camera or the gallery, one row each. The tapped row's label goes
 * to the activity, then the sheet closes. The profile photo and bill sheets build on it.
 */
public abstract class PictureSourceBottomSheetFragment extends BottomSheetDialogFragment {

    /** The activity that hears which option was chosen (by its label). */
    public interface OnOptionSelectedListener {
        void onOptionSelected(String option);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LinearLayout options = new LinearLayout(requireContext());
        options.setOrientation(LinearLayout.VERTICAL);
        addOption(inflater, options, getString(R.string.take_photo));
        addOption(inflater, options, getString(R.string.choose_from_gallery));
        return options;
    }

    protected void addOption(LayoutInflater inflater, LinearLayout options, String label) {
        TextView row = (TextView) inflater.inflate(android.R.layout.simple_list_item_1, options, false);
        row.setText(label);
        row.setOnClickListener(v -> {
            if (getActivity() instanceof OnOptionSelectedListener) {
                ((OnOptionSelectedListener) getActivity()).onOptionSelected(label);
            }
            dismiss();
        });
        options.addView(row);
    }
}
