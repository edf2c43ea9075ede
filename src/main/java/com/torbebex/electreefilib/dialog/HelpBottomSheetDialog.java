/*
 * Shows a bottom sheet with the support email and phone from a SupportDetailsModel and wires the
 * close, call, email and raise-request rows to their click listener classes. The model is held in
 * a final field set at construction. onCreateView inflates the layout and hands it to
 * help_bottom_sheet, which fills the texts, applies fonts and attaches the listeners.
 */
package com.torbebex.electreefilib.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.models.SupportDetailsModel;
import com.torbebex.electreefilib.utils.TypeFaceUtil;

public class HelpBottomSheetDialog extends BottomSheetDialogFragment {


    /**
     * Kept only in this field and not in the fragment arguments.
     */
    public final SupportDetailsModel supportDetails;

    public HelpBottomSheetDialog(SupportDetailsModel supportDetailsModel) {
        this.supportDetails = supportDetailsModel;
    }

    /**
     * The fragment manager recreates the sheet with this after a rotation or restore; its contacts
     * are then empty.
     */
    public HelpBottomSheetDialog() {
        this(new SupportDetailsModel());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_help_bottom_sheet_dialog, container, false);

        help_bottom_sheet(supportDetails, view);


        return view;

    }

    /**
     * Calls requireContext, so it must run while the fragment is attached, as it is during
     * onCreateView. The call listener gets the whole model, and the email listener gets the
     * TextView holding the address.
     */
    public void help_bottom_sheet(SupportDetailsModel supportDetails, View view) {
        ImageView close = view.findViewById(R.id.close_help_bottom_sheet);
        LinearLayout call_ll = view.findViewById(R.id.call_ll);
        LinearLayout email_ll = view.findViewById(R.id.email_ll);
        LinearLayout raise_request_ll = view.findViewById(R.id.raise_request_ll);
        TextView email_txt = view.findViewById(R.id.email_txt_help);
        TextView call_txt = view.findViewById(R.id.call_txt_help);
        email_txt.setText(supportDetails.getEmail());
        call_txt.setText(supportDetails.getPhone());
        TypeFaceUtil typeFaceUtil = TypeFaceUtil.INSTANCE;
        typeFaceUtil.setFont(Constants.REGULAR_PRO, call_txt, requireContext());
        typeFaceUtil.setFont(Constants.REGULAR_PRO, email_txt, requireContext());
        typeFaceUtil.setFont(Constants.REGULAR_PRO, (TextView) view.findViewById(R.id.raise_req_txt), requireContext());
        close.setOnClickListener(new DismissClickListener2(this));
        call_ll.setOnClickListener(new CallClickListener(this, supportDetails));
        email_ll.setOnClickListener(new EmailLinkClickListener(this, email_txt));
        raise_request_ll.setOnClickListener(new ComplaintNavigationClickListener(this));

    }
}
