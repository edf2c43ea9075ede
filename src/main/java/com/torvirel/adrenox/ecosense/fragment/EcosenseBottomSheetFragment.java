/*
 * Shows a bottom-sheet menu of trip history, ranking and charts, and opens the matching screen
 * when one is picked. onCreateDialog copies trip context from the argument bundle into fields,
 * builds the option list, and keeps the sheet behavior. onStart then expands the sheet. A tap
 * comes back through onOptionSelected, which hides the sheet and forwards the stored fields as
 * Intent extras. The vehicle id comes from a static field that newInstance sets, not from the
 * bundle.
 */
package com.torvirel.adrenox.ecosense.fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.caverock.androidsvg.ScreenHelpers;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.torvirel.adrenox.R;
import com.torvirel.adrenox.alerts.activity.AlertViewHelper;
import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.common.utils.FeatureManager;
import com.torvirel.adrenox.common.utils.Util;
import com.torvirel.adrenox.ecosense.activity.EcosenseChartsActivity;
import com.torvirel.adrenox.ecosense.adapter.EcosenseOptionAdapter;
import com.torvirel.adrenox.ecosense.interfaces.OnEcosenseOptionSelectListner;
import com.torvirel.adrenox.ecosense.model.EcosenseMenuOptionData;
import com.torvirel.adrenox.gamification.activity.LeaderBoardActivity;
import com.torvirel.adrenox.tripsummary.activity.W601TripHistoryActivity;

import java.util.ArrayList;

public class EcosenseBottomSheetFragment extends BottomSheetDialogFragment implements OnEcosenseOptionSelectListner {

    /**
     * Set in onCreateDialog, then used by onStart and onOptionSelected, so it is null until the
     * dialog has been created.
     */
    public BottomSheetBehavior sheetBehavior;
    public String tripLat, tripLng, place;
    public Long time;
    public boolean isFlag, ignition, connected;
    public String wkpSource;
    /**
     * Static, so every instance shares it, and each newInstance call overwrites the value for all
     * of them.
     */
    public static String vin;
    public RecyclerView optionsList;
    /**
     * Holds EcosenseMenuOptionData entries in a fixed order: trip history, then ranking, then
     * charts. Which entries exist depends on conditions, so a position does not identify an
     * option.
     */
    public ArrayList menuOptions;
    public String encryptedVin;


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        @SuppressLint("InflateParams") final View view = View.inflate(getContext(), R.layout.layout_ecosense_bottomsheet, null);
        dialog.setContentView(view);
        // The behavior belongs to the container that setContentView placed the view into, so this
        // must come after setContentView.
        sheetBehavior = BottomSheetBehavior.from(((View) view.getParent()));

        // A field is only assigned when its key is present. A missing key leaves the Java default
        // (null or false), so isFlag stays false even though its getter falls back to true.
        if (getArguments() != null) {
            if (getArguments().containsKey("triplat"))
                tripLat = getArguments().getString("triplat");
            if (getArguments().containsKey("triplng"))
                tripLng = getArguments().getString("triplng");
            if (getArguments().containsKey("place"))
                place = getArguments().getString("place");
            if (getArguments().containsKey("time"))
                time = getArguments().getLong("time", 0L);
            if (getArguments().containsKey("isflag"))
                isFlag = getArguments().getBoolean("isflag", true);
            if (getArguments().containsKey("ign"))
                ignition = getArguments().getBoolean("ign", false);
            if (getArguments().containsKey("wkpsrc"))
                wkpSource = getArguments().getString("wkpsrc");
            if (getArguments().containsKey("connected"))
                connected = getArguments().getBoolean("connected", false);
            if(getArguments().containsKey("encryptedVin"))
                encryptedVin = getArguments().getString("encryptedVin");
        }
        menuOptions = new ArrayList();
        menuOptions.add(new EcosenseMenuOptionData(getString(R.string.trip_history_title), R.drawable.ic_trip_history_30));
        // Ranking is offered only when F190 is active, a user type is set, the model is not S237,
        // and the two ScreenHelpers.isUserType role checks are not both true.
        if (FeatureManager.getInstance().isFeatureActive("F190")
                && MahindraApplication.getInstance().getUserType()!=null
                && !Util.isS237Model()
                && !(ScreenHelpers.isUserType("CHAUFFEUR")&&ScreenHelpers.isUserType("SECONDARY")))
            menuOptions.add(new EcosenseMenuOptionData(getString(R.string.ecosense_ranking), R.drawable.ic_ranking_30));

        // The S237 check also excludes ranking, so on that model only trip history is listed. On
        // another model with F190 inactive, the list is trip history then charts.
        if (!Util.isS237Model())
            menuOptions.add(new EcosenseMenuOptionData(getString(R.string.ecosense_charts), R.drawable.ic_charts_30));

        optionsList = (RecyclerView) view.findViewById(R.id.rv_static_contact_list);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());

        optionsList.setLayoutManager(layoutManager);
        AlertViewHelper.setDefaultItemAnimator(optionsList);
        // Fixed size is safe here because the list is built once and never changes.
        optionsList.setHasFixedSize(true);

        EcosenseOptionAdapter adapter = new EcosenseOptionAdapter(menuOptions);
        // Taps are reported back to this fragment's onOptionSelected.
        adapter.setListener(this);
        optionsList.setAdapter(adapter);

        return dialog;
    }

    /**
     * Does not set arguments, so the caller must supply the trip bundle through setArguments or
     * the trip fields stay at their defaults.
     */
    public static EcosenseBottomSheetFragment newInstance(String vin) {
        EcosenseBottomSheetFragment.vin = vin;
        return new EcosenseBottomSheetFragment();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Expanding on every start opens the sheet fully rather than at its peek height.
        sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run in onCreate, before onCreateDialog builds the dialog, for the custom theme to
        // apply.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
    }

    @Override
    public void onOptionSelected(int position, Object obj) {

        // Matches by display name against the same string resources used to build the list, so the
        // dispatch works whatever the list order. obj must be an EcosenseMenuOptionData or the
        // cast throws.
        String selectedOption = ((EcosenseMenuOptionData) obj).getName();
        sheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);

        if (selectedOption.equals(getString(R.string.ecosense_ranking))) {
            Intent intent = new Intent(getContext(), LeaderBoardActivity.class);
            // Ranking needs only the static vin.
            intent.putExtra("vin", vin);
            startActivityForResult(intent, 100);
        } else if (selectedOption.equals(getString(R.string.trip_history_title))) {
            Intent intent = new Intent(getContext(), W601TripHistoryActivity.class);
            intent.putExtra("place", place);
            intent.putExtra("triplat", tripLat);
            intent.putExtra("triplng", tripLng);
            intent.putExtra("time", time);
            intent.putExtra("vin", vin);
            intent.putExtra("isflag", isFlag);
            intent.putExtra("ign", ignition);
            intent.putExtra("wkpsrc", wkpSource);
            intent.putExtra("connected", connected);
            intent.putExtra("encryptedVin",encryptedVin);
            // All three launches use request code 100, so results cannot be told apart by code.
            startActivityForResult(intent, 100);
        } else if (selectedOption.equals(getString(R.string.ecosense_charts))) {
            // Charts get only the time, vin and state flags, with no location, place, isflag or
            // encryptedVin.
            Intent intent = new Intent(getContext(), EcosenseChartsActivity.class);
            intent.putExtra("time", time);
            intent.putExtra("vin", vin);
            intent.putExtra("ign", ignition);
            intent.putExtra("wkpsrc", wkpSource);
            intent.putExtra("connected", connected);
            startActivityForResult(intent, 100);
        }
    }
}
