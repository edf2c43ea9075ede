/*
 * Shows a bottom sheet where the user picks weekdays, with an extra Everyday toggle, and reports
 * the chosen days back to the host. setupDialog inflates the layout, binds the click targets and
 * pre-selects any days passed in the "dayList" argument. It does this through addRemoveDay and
 * then calls updateEveryDayState. A tap on a single day toggles it through the same two methods,
 * while a tap on Everyday sets or clears all seven days at once. Selection is kept twice: as one
 * boolean flag per day and as three-letter names in selectedDays, and every path updates both
 * together. Done sorts the names, hands them to the listener and removes the sheet.
 */
package com.torvirel.adrenox.routedeviation.fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.torvirel.adrenox.R;
import com.torvirel.adrenox.alerts.activity.AlertViewHelper;
import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.common.utils.Util;
import com.torvirel.adrenox.common.utils.ViewModelFactory;
import com.torvirel.adrenox.routedeviation.interfaces.OnRouteDeviationDaysSelectListener;

import java.util.ArrayList;
import java.util.Objects;

public class SelectRouteDeviationDaysBottomSheetFragment extends BottomSheetDialogFragment implements View.OnClickListener {

    /**
     * Bound in setupDialog. They stay null before that, so neither onClick nor addRemoveDay may
     * run before the dialog is set up.
     */
    public TextView everyDayView, monView, tueView, wedView, thuView, friView, satView, sunView;
    /**
     * Set only when the host context implements the interface. If it stays null, Done still closes
     * the sheet but reports nothing.
     */
    public OnRouteDeviationDaysSelectListener routeDeviationDaysListener;
    /**
     * Days to pre-select, read from the "dayList" argument. It can be null when the argument lacks
     * that key, which setupDialog checks for.
     */
    public ArrayList<String> initialDayList = new ArrayList<>();
    /**
     * Each day flag mirrors whether that day's name is in selectedDays. everyDaySelected is true
     * only while all seven day flags are true.
     */
    public boolean everyDaySelected = false, monSelected = false, tueSelected = false, wedSelected = false, thuSelected = false, friSelected = false, satSelected = false, sunSelected = false;
    /**
     * Chosen day names such as "Mon" and "Sun", held in tap order until Done replaces the list
     * with a sorted one.
     */
    public ArrayList<String> selectedDays = new ArrayList<>();
    /**
     * Used for the dimmed text colour of unselected days. It is fetched in onCreate, so it is
     * ready before setupDialog binds any views.
     */
    public ViewModelFactory viewModelFactory;

    /**
     * Carries no arguments, so a caller wanting days pre-selected must set a "dayList" string list
     * as the arguments before showing the sheet.
     */
    public static SelectRouteDeviationDaysBottomSheetFragment newInstance() {
        return new SelectRouteDeviationDaysBottomSheetFragment();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Only the host context is checked. A parent fragment implementing the interface would not
        // be picked up.
        if (context instanceof OnRouteDeviationDaysSelectListener) {
            routeDeviationDaysListener = (OnRouteDeviationDaysSelectListener) context;
        }

    }

    @Override
    public void onClick(View view) {
        // Dispatches on the tapped view's id. Ids not listed here are ignored.
        switch (view.getId()) {
            case R.id.tv_everyday:
                // Everyday is already on, so the tap clears the whole week. Each day loses its
                // highlight, gets the dimmed colour and has its flag reset, and the name list is
                // emptied.
                if (everyDaySelected) {
                    AlertViewHelper.setRouteDeviationDayBackground(this, R.drawable.every_day_bg, everyDayView);
                    everyDayView.setTextColor(viewModelFactory.getColorResource(requireContext(), R.color.colorWhiteF6F6F6));
                    monView.setBackground(null);
                    monView.setTextColor(viewModelFactory.getColorResource(requireContext(), R.color.colorWhiteF6F6F6));
                    monSelected = false;
                    tueView.setBackground(null);
                    tueView.setTextColor(viewModelFactory.getColorResource(requireContext(), R.color.colorWhiteF6F6F6));
                    tueSelected = false;
                    wedView.setBackground(null);
                    wedView.setTextColor(viewModelFactory.getColorResource(requireContext(), R.color.colorWhiteF6F6F6));
                    wedSelected = false;
                    thuView.setBackground(null);
                    thuView.setTextColor(viewModelFactory.getColorResource(requireContext(), R.color.colorWhiteF6F6F6));
                    thuSelected = false;
                    friView.setBackground(null);
                    friView.setTextColor(viewModelFactory.getColorResource(requireContext(), R.color.colorWhiteF6F6F6));
                    friSelected = false;
                    satView.setBackground(null);
                    satView.setTextColor(viewModelFactory.getColorResource(requireContext(), R.color.colorWhiteF6F6F6));
                    satSelected = false;
                    sunView.setBackground(null);
                    sunView.setTextColor(viewModelFactory.getColorResource(requireContext(), R.color.colorWhiteF6F6F6));
                    sunSelected = false;
                    selectedDays.clear();
                    everyDaySelected = false;
                } else {
                    // The model check picks a different pressed or highlight drawable. The same
                    // choice is repeated in addRemoveDay and updateEveryDayState, so all three
                    // must stay in step.
                    if (Util.isS237Model()) {
                        AlertViewHelper.setRouteDeviationDayBackground(this, R.drawable.every_day_pressed_xuv400, everyDayView);
                    } else {
                        AlertViewHelper.setRouteDeviationDayBackground(this, R.drawable.every_day_pressed, everyDayView);
                    }
                    everyDayView.setTextColor(Color.WHITE);
                    // Flags are set directly rather than through addRemoveDay. That method
                    // toggles, so it would switch off any day that was already selected.
                    if (Util.isS237Model()) {
                        AlertViewHelper.setRouteDeviationDayBackground(this, R.drawable.day_bg_xuv400, monView);
                        monView.setTextColor(Color.WHITE);
                        monSelected = true;
                        AlertViewHelper.setRouteDeviationDayBackground(this, R.drawable.day_bg_xuv400, tueView);
                        tueView.setTextColor(Color.WHITE);
                        tueSelected = true;
                        AlertViewHelper.setRouteDeviationDayBackground(this, R.drawable.day_bg_xuv400, wedView);
                        wedView.setTextColor(Color.WHITE);
                        wedSelected = true;
                        AlertViewHelper.setRouteDeviationDayBackground(this, R.drawable.day_bg_xuv400, thuView);
                        thuView.setTextColor(Color.WHITE);
                        thuSelected = true;
                        AlertViewHelper.setRouteDeviationDayBackground(this, R.drawable.day_bg_xuv400, friView);
                        friView.setTextColor(Color.WHITE);
                        friSelected = true;
                        AlertViewHelper.setRouteDeviationDayBackground(this, R.drawable.day_bg_xuv400, satView);
                        satView.setTextColor(Color.WHITE);
                        satSelected = true;
                        AlertViewHelper.setRouteDeviationDayBackground(this, R.drawable.day_bg_xuv400, sunView);
                        sunView.setTextColor(Color.WHITE);
                        sunSelected = true;
                    } else {
                        AlertViewHelper.setRouteDeviationDayBackground(this, R.drawable.day_bg, monView);
                        monView.setTextColor(Color.WHITE);
                        monSelected = true;
                        AlertViewHelper.setRouteDeviationDayBackground(this, R.drawable.day_bg, tueView);
                        tueView.setTextColor(Color.WHITE);
                        tueSelected = true;
                        AlertViewHelper.setRouteDeviationDayBackground(this, R.drawable.day_bg, wedView);
                        wedView.setTextColor(Color.WHITE);
                        wedSelected = true;
                        AlertViewHelper.setRouteDeviationDayBackground(this, R.drawable.day_bg, thuView);
                        thuView.setTextColor(Color.WHITE);
                        thuSelected = true;
                        AlertViewHelper.setRouteDeviationDayBackground(this, R.drawable.day_bg, friView);
                        friView.setTextColor(Color.WHITE);
                        friSelected = true;
                        AlertViewHelper.setRouteDeviationDayBackground(this, R.drawable.day_bg, satView);
                        satView.setTextColor(Color.WHITE);
                        satSelected = true;
                        AlertViewHelper.setRouteDeviationDayBackground(this, R.drawable.day_bg, sunView);
                        sunView.setTextColor(Color.WHITE);
                        sunSelected = true;
                    }
                    // Clearing first keeps duplicates out. For example, with Mon and Wed already
                    // listed, the list ends with exactly seven names instead of nine.
                    if (selectedDays.size() > 0) {
                        selectedDays.clear();
                    }
                    // These names must match the ones addRemoveDay removes. Otherwise a later tap
                    // on a day would leave its name behind in the list.
                    selectedDays.add("Sun");
                    selectedDays.add("Mon");
                    selectedDays.add("Tue");
                    selectedDays.add("Wed");
                    selectedDays.add("Thu");
                    selectedDays.add("Fri");
                    selectedDays.add("Sat");
                    everyDaySelected = true;
                }
                break;
            case R.id.day_mon:
                // Day numbers run 1 for Mon through 7 for Sun. The Everyday state is re-derived
                // after every toggle. Deselecting Tue while Everyday is on turns Everyday off, and
                // selecting the last missing day turns it on.
                addRemoveDay(1);
                updateEveryDayState();
                break;
            case R.id.day_tue:
                addRemoveDay(2);
                updateEveryDayState();
                break;
            case R.id.day_wed:
                addRemoveDay(3);
                updateEveryDayState();
                break;
            case R.id.day_thu:
                addRemoveDay(4);
                updateEveryDayState();
                break;
            case R.id.day_fri:
                addRemoveDay(5);
                updateEveryDayState();
                break;
            case R.id.day_sat:
                addRemoveDay(6);
                updateEveryDayState();
                break;
            case R.id.day_sun:
                addRemoveDay(7);
                updateEveryDayState();
                break;
            case R.id.select_days_btn_done:
                // The cast requires sortDaysList to return an ArrayList, otherwise a
                // ClassCastException is thrown. The listener then sees the sorted order rather
                // than tap order.
                selectedDays = (ArrayList<String>) Util.sortDaysList(selectedDays);

                if (routeDeviationDaysListener != null) {
                    // The listener is handed the same list object that the field keeps.
                    routeDeviationDaysListener.onRouteDeviationDaySelected(selectedDays);
                }
                // The sheet is removed through the activity's fragment manager. requireActivity
                // throws if the fragment is no longer attached.
                requireActivity().getSupportFragmentManager().beginTransaction().remove(this).commit();

                break;
        }
    }

    /**
     * All view setup happens here rather than in onCreateView, which only defers to the
     * superclass. The lint suppression covers overriding setupDialog, which the library marks as
     * restricted.
     */
    @SuppressLint("RestrictedApi")
    @Override
    public void setupDialog(@NonNull Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        if (null != getArguments()) {
            // Replaces the empty default list. The result may be null if the bundle holds no
            // "dayList".
            initialDayList = getArguments().getStringArrayList("dayList");
        }
        // Inflated with no parent because the dialog itself becomes the view's container.
        View view = LayoutInflater.from(requireContext()).inflate(R.layout.bottom_sheet_layout_route_deviation_select_days, null);
        dialog.setContentView(view);
        // Touching outside cancels the dialog without calling the listener. Only Done reports a
        // selection.
        dialog.setCanceledOnTouchOutside(true);
        // Throws if the dialog has no window. Resize mode lets the window shrink when the soft
        // keyboard opens.
        Objects.requireNonNull(dialog.getWindow()).setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        everyDayView = view.findViewById(R.id.tv_everyday);
        everyDayView.setOnClickListener(this);
        monView = view.findViewById(R.id.day_mon);
        monView.setOnClickListener(this);
        tueView = view.findViewById(R.id.day_tue);
        tueView.setOnClickListener(this);
        wedView = view.findViewById(R.id.day_wed);
        wedView.setOnClickListener(this);
        thuView = view.findViewById(R.id.day_thu);
        thuView.setOnClickListener(this);
        friView = view.findViewById(R.id.day_fri);
        friView.setOnClickListener(this);
        satView = view.findViewById(R.id.day_sat);
        satView.setOnClickListener(this);
        sunView = view.findViewById(R.id.day_sun);
        sunView.setOnClickListener(this);
        Button doneBtn = view.findViewById(R.id.select_days_btn_done);
        doneBtn.setOnClickListener(this);

        // Each recognised entry toggles its day through addRemoveDay. A list holding both "Mon"
        // and "MON" therefore toggles Monday twice and leaves it unselected.
        if (initialDayList != null && initialDayList.size() > 0) {
            for (int i = 0; i < initialDayList.size(); i++) {

                // Trimming tolerates surrounding spaces. Entries in other forms, such as "mon" or
                // "Monday", match no case and are skipped.
                switch (initialDayList.get(i).trim()) {
                    case "MON":
                    case "Mon":
                        addRemoveDay(1);
                        break;
                    case "TUE":
                    case "Tue":
                        addRemoveDay(2);
                        break;
                    case "WED":
                    case "Wed":
                        addRemoveDay(3);
                        break;
                    case "THU":
                    case "Thu":
                        addRemoveDay(4);
                        break;
                    case "FRI":
                    case "Fri":
                        addRemoveDay(5);
                        break;
                    case "SAT":
                    case "Sat":
                        addRemoveDay(6);
                        break;
                    case "SUN":
                    case "Sun":
                        addRemoveDay(7);
                        break;
                }
            }
        }
        // Runs even when no days were given. An initial list covering all seven days shows
        // Everyday pressed, and an empty list shows it unpressed.
        updateEveryDayState();

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applies the custom bottom sheet theme before the dialog is built, and fetches the colour
        // factory from the application instance.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
        viewModelFactory = MahindraApplication.getInstance().getViewModelFactoryInstance();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Defers to the superclass. The visible content is attached to the dialog in setupDialog
        // instead.
        return super.onCreateView(inflater, container, savedInstanceState);
    }


    /**
     * Toggles one day, numbered 1 for Mon through 7 for Sun. A selected day has its name removed,
     * its background cleared and its text dimmed. An unselected day has its name added, its
     * highlight set and its text turned white. Any other number does nothing. Everyday is not
     * touched, so callers follow this with updateEveryDayState.
     */
    public final void addRemoveDay(int dayNumber) {
        switch (dayNumber) {
            case 1:
                if (monSelected) {
                    // remove takes out only the first match. The flag check ensures the name was
                    // added only once, so one removal clears it.
                    selectedDays.remove("Mon");
                    monView.setBackground(null);
                    monView.setTextColor(viewModelFactory.getColorResource(requireContext(), R.color.colorWhiteF6F6F6));
                    monSelected = false;
                } else {
                    selectedDays.add("Mon");
                    if (Util.isS237Model()) {
                        AlertViewHelper.setRouteDeviationDayBackground(this, R.drawable.day_bg_xuv400, monView);
                    } else {
                        AlertViewHelper.setRouteDeviationDayBackground(this, R.drawable.day_bg, monView);
                    }
                    monView.setTextColor(Color.WHITE);
                    monSelected = true;
                }
                break;
            case 2:
                if (tueSelected) {
                    selectedDays.remove("Tue");
                    tueView.setBackground(null);
                    tueView.setTextColor(viewModelFactory.getColorResource(requireContext(), R.color.colorWhiteF6F6F6));
                    tueSelected = false;
                } else {
                    selectedDays.add("Tue");
                    if (Util.isS237Model()) {
                        AlertViewHelper.setRouteDeviationDayBackground(this, R.drawable.day_bg_xuv400, tueView);
                    } else {
                        AlertViewHelper.setRouteDeviationDayBackground(this, R.drawable.day_bg, tueView);
                    }
                    tueView.setTextColor(Color.WHITE);
                    tueSelected = true;
                }
                break;
            case 3:
                if (wedSelected) {
                    selectedDays.remove("Wed");
                    wedView.setBackground(null);
                    wedView.setTextColor(viewModelFactory.getColorResource(requireContext(), R.color.colorWhiteF6F6F6));
                    wedSelected = false;
                } else {
                    selectedDays.add("Wed");
                    if (Util.isS237Model()) {
                        AlertViewHelper.setRouteDeviationDayBackground(this, R.drawable.day_bg_xuv400, wedView);
                    } else {
                        AlertViewHelper.setRouteDeviationDayBackground(this, R.drawable.day_bg, wedView);
                    }
                    wedView.setTextColor(Color.WHITE);
                    wedSelected = true;
                }
                break;
            case 4:
                if (thuSelected) {
                    selectedDays.remove("Thu");
                    thuView.setBackground(null);
                    thuView.setTextColor(viewModelFactory.getColorResource(requireContext(), R.color.colorWhiteF6F6F6));
                    thuSelected = false;
                } else {
                    selectedDays.add("Thu");
                    if (Util.isS237Model()) {
                        AlertViewHelper.setRouteDeviationDayBackground(this, R.drawable.day_bg_xuv400, thuView);
                    } else {
                        AlertViewHelper.setRouteDeviationDayBackground(this, R.drawable.day_bg, thuView);
                    }
                    thuView.setTextColor(Color.WHITE);
                    thuSelected = true;
                }
                break;
            case 5:
                if (friSelected) {
                    selectedDays.remove("Fri");
                    friView.setBackground(null);
                    friView.setTextColor(viewModelFactory.getColorResource(requireContext(), R.color.colorWhiteF6F6F6));
                    friSelected = false;
                } else {
                    selectedDays.add("Fri");
                    if (Util.isS237Model()) {
                        AlertViewHelper.setRouteDeviationDayBackground(this, R.drawable.day_bg_xuv400, friView);
                    } else {
                        AlertViewHelper.setRouteDeviationDayBackground(this, R.drawable.day_bg, friView);
                    }
                    friView.setTextColor(Color.WHITE);
                    friSelected = true;
                }
                break;
            case 6:
                if (satSelected) {
                    selectedDays.remove("Sat");
                    satView.setBackground(null);
                    satView.setTextColor(viewModelFactory.getColorResource(requireContext(), R.color.colorWhiteF6F6F6));
                    satSelected = false;
                } else {
                    selectedDays.add("Sat");
                    if (Util.isS237Model()) {
                        AlertViewHelper.setRouteDeviationDayBackground(this, R.drawable.day_bg_xuv400, satView);
                    } else {
                        AlertViewHelper.setRouteDeviationDayBackground(this, R.drawable.day_bg, satView);
                    }
                    satView.setTextColor(Color.WHITE);
                    satSelected = true;
                }
                break;
            case 7:
                if (sunSelected) {
                    selectedDays.remove("Sun");
                    sunView.setBackground(null);
                    sunView.setTextColor(viewModelFactory.getColorResource(requireContext(), R.color.colorWhiteF6F6F6));
                    sunSelected = false;
                } else {
                    selectedDays.add("Sun");
                    if (Util.isS237Model()) {
                        AlertViewHelper.setRouteDeviationDayBackground(this, R.drawable.day_bg_xuv400, sunView);
                    } else {
                        AlertViewHelper.setRouteDeviationDayBackground(this, R.drawable.day_bg, sunView);
                    }
                    sunView.setTextColor(Color.WHITE);
                    sunSelected = true;
                }
                break;
        }
    }

    /**
     * Derives Everyday from the seven day flags alone, not from the list. The pressed look and
     * flag are set only when all seven are true. Otherwise Everyday shows its plain background and
     * dimmed text.
     */
    public final void updateEveryDayState() {
        if (sunSelected && monSelected && tueSelected && wedSelected && thuSelected && friSelected && satSelected) {
            if (Util.isS237Model()) {
                AlertViewHelper.setRouteDeviationDayBackground(this, R.drawable.every_day_pressed_xuv400, everyDayView);
            } else {
                AlertViewHelper.setRouteDeviationDayBackground(this, R.drawable.every_day_pressed, everyDayView);
            }
            everyDayView.setTextColor(Color.WHITE);
            everyDaySelected = true;
        } else {
            // Also reached when the sheet first opens with fewer than seven days, which gives
            // Everyday its unpressed background.
            AlertViewHelper.setRouteDeviationDayBackground(this, R.drawable.every_day_bg, everyDayView);
            everyDayView.setTextColor(viewModelFactory.getColorResource(requireContext(), R.color.colorWhiteF6F6F6));
            everyDaySelected = false;
        }
    }


}
