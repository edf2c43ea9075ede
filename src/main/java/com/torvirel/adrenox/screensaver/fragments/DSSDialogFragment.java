/*
 * Shows an informational or confirmation dialog chosen by an integer view type, with title,
 * content and button texts given as string resource ids. newInstance packs these values into the
 * arguments bundle, onCreate copies them into the public fields, and onCreateDialog builds the
 * layout with this fragment as its presenter. The positive button dismisses the dialog and then
 * drives the home fragment's pending action: types 1 and 2 lead to a type 5 confirmation, type 5
 * pushes the selected image and type 4 deletes it. The home fragment travels only through the
 * constructor, so it is null after the framework recreates the dialog.
 */
package com.torvirel.adrenox.screensaver.fragments;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.databinding.LayoutDssInfoBinding;

public class DSSDialogFragment extends DialogFragment {
    /**
     * Argument keys; all values are stored as ints, and for the two visibility keys 0 means shown.
     */
    private static final String ARG_VIEW = "param_view";
    private static final String ARG_TITLE = "param_title";
    private static final String ARG_CONTENT = "param_content";
    private static final String ARG_BTN_MSG1 = "param_btn_msg";
    private static final String ARG_BTN_MSG2 = "param_btn_msg2";
    private static final String ARG_BTN_OK_VISIBLE = "param_btn_ok_visible";
    private static final String ARG_BTN_CANCEL_VISIBLE = "param_btn_cancel_visible";

    public int viewType;
    public int titleRes;
    public int contentRes;
    public int button1Msg;
    public int buttonMsg2;
    public int okVisible;
    public int cancelVisible;

    // Callbacks
    public final DSSHomeFragment homeFragment;

    /**
     * Used by the framework on recreation; homeFragment stays null, so onPositiveButtonClicked
     * then only dismisses.
     */
    public DSSDialogFragment() {
        this(null);
    }

    public DSSDialogFragment(DSSHomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    /**
     * Every value except the home fragment goes into the arguments bundle; the home fragment is
     * kept only in the final field.
     */
    public static DSSDialogFragment newInstance(int viewType, int titleRes, int contentRes, int buttonMsg1, int buttonMsg2,
                                                int okVisible, int cancelVisible, DSSHomeFragment homeFragment) {
        DSSDialogFragment fragment = new DSSDialogFragment(homeFragment);
        Bundle args = new Bundle();
        args.putInt(ARG_VIEW, viewType);
        args.putInt(ARG_TITLE, titleRes);
        args.putInt(ARG_CONTENT, contentRes);
        args.putInt(ARG_BTN_MSG1, buttonMsg1);
        args.putInt(ARG_BTN_MSG2, buttonMsg2);
        args.putInt(ARG_BTN_OK_VISIBLE, okVisible);
        args.putInt(ARG_BTN_CANCEL_VISIBLE, cancelVisible);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments every field keeps 0, which matches no image branch and makes both
        // buttons visible.
        if (getArguments() != null) {
            viewType = getArguments().getInt(ARG_VIEW);
            titleRes = getArguments().getInt(ARG_TITLE);
            contentRes = getArguments().getInt(ARG_CONTENT);
            button1Msg = getArguments().getInt(ARG_BTN_MSG1);
            buttonMsg2 = getArguments().getInt(ARG_BTN_MSG2);
            okVisible = getArguments().getInt(ARG_BTN_OK_VISIBLE);
            cancelVisible = getArguments().getInt(ARG_BTN_CANCEL_VISIBLE);
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        FragmentActivity activity = requireActivity();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        LayoutDssInfoBinding binding = DataBindingUtil.inflate(inflater, R.layout.layout_dss_info, null, false);
        binding.setPresenter(this);

        // Set image, title, and content
        if (viewType == 4) {
            // Picks the icon by view type: 4 gets the delete drawable, 1, 2 and 5 the info icon,
            // and any other type keeps the layout's own image.
            binding.dssImgError.setImageResource(R.drawable.dss_delete_confirm);
        } else if (viewType == 5 ||
                viewType == 2 ||
                viewType == 1) {
            binding.dssImgError.setImageResource(R.drawable.ic_dss_info);
        } else if (viewType == 6 || viewType == 7) {
            // Success types 6 and 7 also hide the content text; they are the same types for which
            // the positive button continues nothing.
            binding.dssImgError.setImageResource(R.drawable.ic_success);
            binding.dssImgErrContent.setVisibility(View.GONE);
        }

        if (viewType == 2) {
            // Type 2 hides the title, but its text is still set below.
            binding.dssImgSsTitle.setVisibility(View.GONE);
        }

        binding.dssImgSsTitle.setText(titleRes);
        binding.dssImgErrContent.setText(contentRes);
        binding.dssInfoOk.setText(button1Msg);
        binding.dssInfoCancel.setText(buttonMsg2);

        // Set button visibility
        binding.dssInfoOk.setVisibility(okVisible == 0 ? View.VISIBLE : View.GONE);
        // Only the value 0 shows a button; for example okVisible 0 and cancelVisible 1 leave just
        // the OK button.
        binding.dssInfoCancel.setVisibility(cancelVisible == 0 ? View.VISIBLE : View.GONE);

        return new AlertDialog.Builder(activity, R.style.ThemeWithCorners)
                .setView(binding.getRoot())
                .create();
    }

    public void onPositiveButtonClicked() {
        // The dialog is dismissed first because the continuation below may show another dialog.
        dismiss();
        if (viewType != 6 && viewType != 7 && homeFragment != null) {
            // Continue the pending action of the home fragment
            switch (homeFragment.pendingDialogType) {
                case 1:
                case 2:
                    homeFragment.pendingDialogType = 5;
                    homeFragment.showDialogFragment(5, R.string.dss_img_apply_screensaver,
                            R.string.dss_img_ss_content, R.string.apply, com.torvirel.cropperlibrary.R.string.dss_cancel, 0);
                    break;
                case 5:
                    // The progress indicator is shown before the view model call, which gets the
                    // home fragment as its callback.
                    homeFragment.progressIndicator.showProgress(homeFragment.requireActivity(), homeFragment.getResources().getString(R.string.dss_img_app_screensaver), true, true);
                    homeFragment.viewModel.pushImagetoIVI(String.valueOf(homeFragment.selectedImage.getFileId()), String.valueOf(2), homeFragment);
                    break;
                case 4:
                    // Delete branch: sends the selected image's file id with the value "4".
                    homeFragment.progressIndicator.showProgress(homeFragment.requireActivity(), homeFragment.getResources().getString(R.string.please_wait), true, true);
                    homeFragment.viewModel.dssDeleteImage(String.valueOf(homeFragment.selectedImage.getFileId()), String.valueOf(4), homeFragment);
                    break;
            }
        }
    }

    /**
     * Only closes the dialog; the pending action is left unchanged.
     */
    public void onNegativeButtonClicked() {
        dismiss();
    }
}
