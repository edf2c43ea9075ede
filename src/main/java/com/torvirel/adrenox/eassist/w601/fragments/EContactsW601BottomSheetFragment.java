/*
 * Shows a bottom sheet where the user picks an emergency contact number from two lists: one fixed
 * helpline entry built here, and the EAssistData entries handed to newInstance. newInstance keeps
 * the list and the listener in static fields, and onCreateDialog reads the list from there, so
 * newInstance must run before the dialog is built. Both adapters report taps back to this
 * fragment. Either kind of selection passes the chosen number to the static listener and then
 * hides the sheet. onStart expands the sheet through the behavior captured in onCreateDialog.
 */
package com.torvirel.adrenox.eassist.w601.fragments;

import android.app.Dialog;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.torvirel.adrenox.R;
import com.torvirel.adrenox.alerts.activity.AlertViewHelper;
import com.torvirel.adrenox.eassist.interfaces.OnContactSelectListener;
import com.torvirel.adrenox.eassist.interfaces.OnDefaultContactChangeListner;
import com.torvirel.adrenox.eassist.model.EAssistData;
import com.torvirel.adrenox.eassist.model.StaticEContacts;
import com.torvirel.adrenox.eassist.w601.adapters.EAssistAdapterW601;
import com.torvirel.adrenox.eassist.w601.adapters.SaticEContactsAdapterW601;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class EContactsW601BottomSheetFragment extends BottomSheetDialogFragment implements OnContactSelectListener {

    public ArrayList staticContacts;
    public BottomSheetBehavior sheetBehavior;
    public RecyclerView staticContactList;
    public RecyclerView dynamicContactList;

    /**
     * Static, so it is shared by every instance and lives past any one fragment; each newInstance
     * call replaces it, and a null listener just means selections are not reported.
     */
    public static OnDefaultContactChangeListner contactChangeListener;

    /**
     * Holds the list from the latest newInstance call; onCreateDialog gives this same reference to
     * the dynamic adapter.
     */
    public static List contactList = new ArrayList<>();

    /**
     * Arguments go into static fields rather than a Bundle, so the returned fragment carries no
     * arguments of its own.
     */
    public static EContactsW601BottomSheetFragment newInstance(List<EAssistData> list, OnDefaultContactChangeListner listener) {
        contactList = list;
        contactChangeListener = listener;
        return new EContactsW601BottomSheetFragment();
    }

    /**
     * Reads the system display metrics, not this fragment's context, so the result is the full
     * screen height in pixels.
     */
    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
    }

    @Override
    public void onStart() {
        super.onStart();
        // onCreateDialog runs before onStart for a dialog fragment, so sheetBehavior has been
        // assigned by the time it is used here.
        sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    @NotNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        final View view = View.inflate(getContext(), R.layout.bottom_sheet_fragment_econtacts, null);

        LinearLayout llView=(LinearLayout) view.findViewById(R.id.root);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) llView.getLayoutParams();
        // Worked example: on a 2000-pixel screen val is 1200, so the root gets 800 pixels, about
        // 40 percent of the screen; integer division drops any fraction.
        int val= (getScreenHeight() *60)/100;
        params.height = getScreenHeight() -val;
        llView.setLayoutParams(params);

        dialog.setContentView(view);
        // The behavior belongs to the sheet container that wraps the content, so this must come
        // after setContentView; before that the view has no parent.
        sheetBehavior = BottomSheetBehavior.from((View) view.getParent());

        /* Static Eassist Contacts */
        staticContacts = new ArrayList<>();
        // The single fixed entry takes its label and number from string resources and shows an
        // icon drawable.
        StaticEContacts staticObj = new StaticEContacts(getResources().getString(R.string.emergency_helpline), getString(R.string.enumber_112), R.drawable.ic_emergency_call_18);
        staticContacts.add(staticObj);

        /* Static econtacts Linking UI to view */
        staticContactList = view.findViewById(R.id.rv_static_contact_list);
        /* Dynamic econtacts Linking UI to view */
        dynamicContactList = view.findViewById(R.id.rv_dynamic_contact_list);

        LinearLayoutManager manager_static_contact_list = new LinearLayoutManager(getContext());
        staticContactList.setLayoutManager(manager_static_contact_list);
        AlertViewHelper.setDefaultItemAnimator(staticContactList);
        staticContactList.setHasFixedSize(true);
        SaticEContactsAdapterW601 staticContactAdapter = new SaticEContactsAdapterW601(getContext(), staticContacts);
        // Taps on the fixed list come back to onDefautContactItemSelected.
        staticContactAdapter.setListener(this);
        staticContactList.setAdapter(staticContactAdapter);

        // The dynamic list is whatever newInstance last stored, read at the moment the dialog is
        // built.
        List eassistResponseList = contactList;

        dynamicContactList.setHasFixedSize(true);
        dynamicContactList.setNestedScrollingEnabled(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        dynamicContactList.setLayoutManager(layoutManager);

        EAssistAdapterW601 contactAdapter = new EAssistAdapterW601(eassistResponseList);
        // Taps on the dynamic list come back to onEAssistContactItemSelected.
        contactAdapter.setListener(this);
        dynamicContactList.setAdapter(contactAdapter);
        contactAdapter.notifyDataSetChanged();

        return dialog;
    }

    @Override
    public void onDefautContactItemSelected(int position, Object object) {
        // Relies on the static adapter passing a StaticEContacts; any other type would throw
        // ClassCastException.
        StaticEContacts staticEContacts = (StaticEContacts) object;
        String defaultNumber = staticEContacts.getNumber();
        if (contactChangeListener != null) {
            contactChangeListener.onContactChangeListner(defaultNumber);
        }
        // The sheet is hidden even when no listener is set.
        sheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
    }

    @Override
    public void onEAssistContactItemSelected(int position, Object object) {
        EAssistData eAssistData = (EAssistData) object;
        // The number reported is the emergency contact mobile from the entry's emergency identity.
        String defaultNumber = eAssistData.getEmergencyIdentity().getEmergencyContactMobile();
        if (contactChangeListener != null) {
            contactChangeListener.onContactChangeListner(defaultNumber);
        }
        sheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
    }
}
