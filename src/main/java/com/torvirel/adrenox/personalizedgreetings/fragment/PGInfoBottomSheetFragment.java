/*
 * Shows an information bottom sheet with a close button and a personalise button, and tells the
 * hosting context when personalise is tapped. onAttach captures the host as the listener,
 * setupDialog builds the dialog's content and wires both buttons to onClick, and onClick forwards
 * the choice and then removes the fragment. Touching outside the sheet does not dismiss it. When
 * its behavior can be reached by reflection, the sheet also stays expanded while dragged.
 */
package com.torvirel.adrenox.personalizedgreetings.fragment;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.torvirel.adrenox.R;
import com.torvirel.adrenox.common.utils.CancelOnBackKeyListener;
import com.torvirel.adrenox.personalizedgreetings.interfaces.OnPersonaliseListener;

import java.lang.reflect.Field;
import java.util.Objects;

public class PGInfoBottomSheetFragment extends BottomSheetDialogFragment implements View.OnClickListener {

    /**
     * Null unless the attaching context implements OnPersonaliseListener; onClick checks for null
     * before calling it.
     */
    public OnPersonaliseListener listener;

    public static PGInfoBottomSheetFragment newInstance() {
        return new PGInfoBottomSheetFragment();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        // A host that does not implement the interface leaves listener null, so personalise taps
        // then only close the sheet.
        if (context instanceof OnPersonaliseListener){
            listener = (OnPersonaliseListener) context;
        }
    }

    @Override
    public void onClick(View view) {
        // Only the personalise button notifies the listener; the close button falls through to the
        // removal below.
        switch (view.getId()){
            case R.id.pg_btn_personalise:
                if (listener != null){
                    listener.onPersonaliseAudio();
                }
        }

        // Runs for every click, so both buttons dismiss the sheet by removing this fragment.
        requireFragmentManager().beginTransaction().remove(this).commit();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applies the custom theme in onCreate, before the dialog is created, because the style is
        // read when the dialog is built.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void setupDialog(@NonNull Dialog dialog, int style) {
        super.setupDialog(dialog, style);

        dialog.setContentView(LayoutInflater.from(getContext()).inflate(R.layout.layout_pg_info_bottom_sheet, null));
        // Touches outside the sheet do not dismiss it.
        dialog.setCanceledOnTouchOutside(false);
        Objects.requireNonNull(dialog.getWindow()).setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        Button btnCancel = dialog.findViewById(R.id.pg_btn_close);
        btnCancel.setOnClickListener(this);

        Button btnPersonalise = dialog.findViewById(R.id.pg_btn_personalise);
        btnPersonalise.setOnClickListener(this);

        final BottomSheetDialog mBottomSheetDialog = (BottomSheetDialog) dialog;

        try {
            // Reads the dialog's private behavior field by reflection to attach
            // ExpandOnDragCallback; if the field is absent or inaccessible, the stack trace is
            // printed and the sheet keeps its default drag handling.
            final Field mBehaviorField = mBottomSheetDialog.getClass().getDeclaredField("behavior");
            mBehaviorField.setAccessible(true);
            final BottomSheetBehavior<View> behavior = (BottomSheetBehavior<View>) mBehaviorField.get(mBottomSheetDialog);

            behavior.setBottomSheetCallback(new ExpandOnDragCallback(behavior));
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        dialog.setOnKeyListener(new CancelOnBackKeyListener(1));
    }

}
