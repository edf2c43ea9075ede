/*
 * Shows a bottom sheet where the user picks a role (secondary user or chauffeur) and a contact,
 * then passes both to an OnAddUserListener. setupDialog reads the arguments, inflates the layout,
 * keeps the views it needs and routes every click to onClick. onClick restyles the two role
 * options, opens the contact list for a result, or reports the choice. onActivityResult stores the
 * picked contact. The invite button is enabled only once both a role and a contact are chosen, in
 * either order.
 */
package com.torvirel.adrenox.sharemycarrequestaccess.fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.torvirel.adrenox.R;
import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.common.utils.ViewModelFactory;
import com.torvirel.adrenox.eassist.w601.activity.ContactListActivityW601;
import com.torvirel.adrenox.sharemycarrequestaccess.interfaces.OnAddUserListener;

import java.util.Objects;

public class RAAddUserBottomSheetFragment extends BottomSheetDialogFragment implements View.OnClickListener {

    public TextView phoneBookText;
    public ConstraintLayout secondaryUserLayout;
    public ConstraintLayout chauffeurLayout;
    public Button inviteButton;
    /**
     * Set in onAttach only when the host activity implements the interface, so it stays null for
     * other hosts and the invite click then reports nothing.
     */
    public OnAddUserListener listener;
    /**
     * Stay empty until a contact comes back from the contact list, so an invite sent before that
     * passes empty strings.
     */
    public String contactName = "";
    public String contactNumber = "";
    /**
     * Becomes true on the first tap of either role option and is never reset; onActivityResult
     * checks it so the invite button waits for a role.
     */
    public boolean selected = false;
    /**
     * Read only when inviting: true for the secondary-user option, false for the chauffeur option.
     */
    public boolean isSecondaryUser = false;
    /**
     * Taken from the "Position" argument and returned unchanged to the listener, so the caller can
     * tell which row the new user belongs to.
     */
    public int position;
    public ViewModelFactory viewModelFactory;
    public ImageView secondaryUserIcon;
    public ImageView chauffeurIcon;
    public TextView secondaryUserText;
    public TextView chauffeurText;
    /**
     * Filled from the "UserSize" and "UserType" arguments; setupDialog uses them to disable one
     * role option.
     */
    public int userSize;
    public String userType;

    public static RAAddUserBottomSheetFragment newInstance() {
        return new RAAddUserBottomSheetFragment();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 666 matches the request code used when the contact list is started from onClick; results
        // for other codes are ignored.
        if (requestCode == 666 && data != null) {
            contactName = data.getStringExtra("RAContactName");
            contactNumber = data.getStringExtra("RAContactNumber");
            // The phone-book label turns into the chosen name and number, e.g. "Asha 98xxxxxxx" in
            // the selected colour, which also makes the "Phone Book" text checks in onClick see a
            // contact.
            phoneBookText.setTextColor(viewModelFactory.getColorResource(requireContext(), R.color.ra_phone_book_after_selection_text_color));
            String name = contactName + " " + contactNumber;
            phoneBookText.setText(name);
            // The button opens here only if a role was tapped first; otherwise a later role tap
            // enables it.
            if (selected) {
                inviteButton.setEnabled(true);
                inviteButton.setAlpha(1);
            }
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Casting only after the instanceof check keeps a host that does not implement the
        // interface from throwing here.
        if (context instanceof OnAddUserListener) {
            listener = (OnAddUserListener) context;
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Each role branch selects its own option and sets the other back to the unselected
            // background, icon and grey text, so exactly one looks chosen.
            case R.id.layout_secondary_user:
                selected = true;
                isSecondaryUser = true;
                secondaryUserLayout.setBackground(viewModelFactory.getDrawableResource(requireContext(),
                        R.drawable.ra_selected_user_background));
                secondaryUserIcon.setImageResource(R.drawable.ic_ra_add_sec_user_select_32);
                secondaryUserText.setTextColor(viewModelFactory.getColorResource(requireContext(), R.color.colorWhiteF6F6F6));
                chauffeurLayout.setBackground(viewModelFactory.getDrawableResource(requireContext(),
                        R.drawable.ra_add_user_background));
                chauffeurIcon.setImageResource(R.drawable.ic_ra_add_chauffeur_unselect_32);
                chauffeurText.setTextColor(viewModelFactory.getColorResource(requireContext(), R.color.colorGrey999999));
                // The label still reading "Phone Book" means no contact has been picked, so the
                // button stays disabled until onActivityResult fills it.
                if (!phoneBookText.getText().equals("Phone Book")) {
                    inviteButton.setEnabled(true);
                    inviteButton.setAlpha(1);
                }
                break;

            case R.id.layout_chauffeur:
                selected = true;
                isSecondaryUser = false;
                chauffeurLayout.setBackground(viewModelFactory.getDrawableResource(requireContext(),
                        R.drawable.ra_selected_user_background));
                chauffeurIcon.setImageResource(R.drawable.ic_ra_add_chauffeur_select_32);
                chauffeurText.setTextColor(viewModelFactory.getColorResource(requireContext(), R.color.colorWhiteF6F6F6));
                secondaryUserLayout.setBackground(viewModelFactory.getDrawableResource(requireContext(),
                        R.drawable.ra_add_user_background));
                secondaryUserIcon.setImageResource(R.drawable.ic_ra_add_sec_user_unselect_32);
                secondaryUserText.setTextColor(viewModelFactory.getColorResource(requireContext(), R.color.colorGrey999999));
                if (!phoneBookText.getText().equals("Phone Book")) {
                    inviteButton.setEnabled(true);
                    inviteButton.setAlpha(1);
                }
                break;

            // The label and its icon share one action, so a tap on either opens the picker.
            case R.id.tv_phone_book:
            case R.id.iv_phone_book:
                Intent intent = new Intent(getActivity(), ContactListActivityW601.class);
                // The flag marks the request for the contact list screen, which is expected to
                // return the name and number extras read in onActivityResult.
                intent.putExtra("RAContactList", true);
                startActivityForResult(intent, 666);
                break;

            case R.id.ra_btn_invite:
                if (listener != null) {
                    listener.onAddUser(position, contactName, contactNumber, isSecondaryUser);
                }
                // The sheet removes itself after reporting, whether or not a listener was present.
                requireFragmentManager().beginTransaction().remove(this).commit();
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style must be set in onCreate, before the dialog is built, for the custom bottom
        // sheet theme to apply.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
        viewModelFactory = MahindraApplication.getInstance().getViewModelFactoryInstance();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        // No layout is inflated here; the content comes from setupDialog.
        return super.onCreateView(inflater, container, savedInstanceState);

    }

    @SuppressLint("RestrictedApi")
    @Override
    public void setupDialog(@NonNull Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        // Without arguments, position and userSize stay 0 and userType stays null, so the
        // role-disabling block below is skipped.
        if (getArguments() != null) {
            position = getArguments().getInt("Position");
            userSize = getArguments().getInt("UserSize");
            userType = getArguments().getString("UserType");
        }
        // The content view is set on the dialog itself, so every view below is found through the
        // dialog rather than through a fragment view.
        View contentView = View.inflate(getContext(), R.layout.layout_ra_bottom_sheet_add_user, null);
        dialog.setContentView(contentView);
        dialog.setCanceledOnTouchOutside(true);
        // Resize mode lets the sheet shrink when the soft keyboard opens.
        Objects.requireNonNull(dialog.getWindow()).setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        View secondView = dialog.findViewById(R.id.layout_secondary_user);
        secondView.setOnClickListener(this);
        View chauffeurView = dialog.findViewById(R.id.layout_chauffeur);
        chauffeurView.setOnClickListener(this);
        phoneBookText = dialog.findViewById(R.id.tv_phone_book);
        phoneBookText.setOnClickListener(this);
        ImageView phoneBookIcon = dialog.findViewById(R.id.iv_phone_book);
        phoneBookIcon.setOnClickListener(this);
        inviteButton = dialog.findViewById(R.id.ra_btn_invite);
        inviteButton.setOnClickListener(this);

        // These are the inner views restyled on selection, distinct from the outer clickable views
        // found above.
        secondaryUserLayout = dialog.findViewById(R.id.const_layout_sec_user);
        secondaryUserIcon = dialog.findViewById(R.id.iv_secondary);
        secondaryUserText = dialog.findViewById(R.id.tv_secondary);

        chauffeurLayout = dialog.findViewById(R.id.const_layout_chauffeur);
        chauffeurIcon = dialog.findViewById(R.id.iv_chauffeur);
        chauffeurText = dialog.findViewById(R.id.tv_chauffeur);

        // With one existing user, the option matching its type is dimmed and disabled: "2" blocks
        // the secondary-user option and "3" blocks the chauffeur option.
        if (userSize == 1) {
            if (userType.equals("2")) {
                secondView.setAlpha(0.5f);
                secondView.setEnabled(false);
            } else if (userType.equals("3")) {
                chauffeurView.setAlpha(0.5f);
                chauffeurView.setEnabled(false);
            }
        }
    }
}
