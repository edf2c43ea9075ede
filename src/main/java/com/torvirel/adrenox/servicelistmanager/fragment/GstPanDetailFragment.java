/*
 * onCreateView inflates the sheet, gets the view model and the shared progress indicator, and
 * wires Next to the shared click listener. The store result comes back through
 * OnStorePersonalDetailsListener. On success the sheet closes and only then does the caller's next
 * step run. On failure the sheet stays open under an error dialog, so the entered numbers can be
 * corrected and sent again.
 */
package com.torvirel.adrenox.servicelistmanager.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.torvirel.adrenox.R;
import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.common.EnumFailureType;
import com.torvirel.adrenox.common.utils.CommonAlert;
import com.torvirel.adrenox.common.views.ProgressIndicator;
import com.torvirel.adrenox.routeandplace.fragment.ActionClickListener;
import com.torvirel.adrenox.servicelistmanager.interfaces.OnStorePersonalDetailsListener;
import com.torvirel.adrenox.servicelistmanager.viewmodels.SLMViewModel;

/**
 * Sheet shown before a subscription payment: takes the user's GST and PAN numbers, stores them,
 * then lets the caller go on to the payment.
 */
public class GstPanDetailFragment extends BottomSheetDialogFragment implements OnStorePersonalDetailsListener {

    /** The caller's next step, run once the details are stored. */
    public interface OnNextItemClickListener {
        void onNextBtnClick();
    }

    public SLMViewModel viewModel;
    public ProgressIndicator progressIndicator;
    public EditText gstEditText;
    public EditText panEditText;
    /**
     * Optional. It must be set before the store succeeds; without it, a successful store only
     * closes the sheet.
     */
    private OnNextItemClickListener listener;

    public void setListener(OnNextItemClickListener listener) {
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_gst_pan_detail_layout, container, false);
        viewModel = MahindraApplication.getInstance().getViewModelFactoryInstance().createViewModel(this, SLMViewModel.class);
        progressIndicator = ProgressIndicator.getInstance();
        gstEditText = view.findViewById(R.id.ed_gst);
        panEditText = view.findViewById(R.id.ed_pan);
        // Kind 4 of the shared click listener stores the entered GST and PAN
        view.findViewById(R.id.btn_next).setOnClickListener(new ActionClickListener(this, 4));
        return view;
    }

    @Override
    public void onStorePersonalDetailSuccessListener() {
        progressIndicator.hideProgress();
        // Dismissing with state loss allowed keeps the dismiss from throwing when the result
        // arrives after the host has saved its state.
        dismissAllowingStateLoss();
        if (listener != null) {
            listener.onNextBtnClick();
        }
    }

    @Override
    public void onStorePersonalDetailFailure(String message) {
        progressIndicator.hideProgress();
        // The reply can arrive after the fragment is detached, when requireActivity would throw.
        // The dialog is therefore shown only while the fragment is attached and the activity is
        // not finishing.
        if (isAdded() && !requireActivity().isFinishing()) {
            CommonAlert.showApiFailureErrorDialog(requireActivity(), message, true, true, EnumFailureType.NONE);
        }
    }
}
