package com.torvirel.adrenox.myaccount.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.common.fragment.PictureSourceBottomSheetFragment;

/**
 * The choices for the profile photo: take one, pick one from the gallery, or remove the present
 * one (offered only when "image_count" is 1). The choice goes to the activity.
 */
public class UpdateProfileImageBottomSheetFragment extends PictureSourceBottomSheetFragment {

    /** The activity that hears which option was chosen (by its label). */
    public interface OnItemSelectionInteractionListener extends OnOptionSelectedListener {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LinearLayout options = (LinearLayout) super.onCreateView(inflater, container, savedInstanceState);
        if (getArguments() != null && getArguments().getInt("image_count", 0) > 0) {
            addOption(inflater, options, getString(R.string.remove_photo));
        }
        return options;
    }
}
