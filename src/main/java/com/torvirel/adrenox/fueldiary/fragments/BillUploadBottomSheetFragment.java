package com.torvirel.adrenox.fueldiary.fragments;

import com.torvirel.adrenox.common.fragment.PictureSourceBottomSheetFragment;

/**
 * Where a bill picture comes from: the camera or the gallery. The choice (by its label) goes to
 * the activity.
 */
public class BillUploadBottomSheetFragment extends PictureSourceBottomSheetFragment {

    /** The activity that hears which option was chosen. */
    public interface OnItemSelectionInteractionListener extends OnOptionSelectedListener {
    }
}
