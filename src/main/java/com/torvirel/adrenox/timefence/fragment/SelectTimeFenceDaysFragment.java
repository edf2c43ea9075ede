/*
 * Presents a bottom-sheet picker of weekdays for a time fence and reports the chosen days to its
 * host. setupDialog inflates the sheet, binds the seven day chips, the Everyday chip and the Done
 * button, then replays the "dayList" argument through toggleDay to preselect days. Seven boolean
 * flags and the selectedDays list form the shared selection state. toggleDay flips one flag, adds
 * or removes the matching three-letter name and restyles its chip, while updateEverydayState
 * recomputes the Everyday chip from all seven flags. Done sorts the list through Util, hands it to
 * the OnSelectDaysListener obtained in onAttach, and removes the fragment.
 */
package com.torvirel.adrenox.timefence.fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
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
import com.torvirel.adrenox.timefence.callbacks.OnSelectDaysListener;

import java.util.ArrayList;
import java.util.Objects;

public class SelectTimeFenceDaysFragment extends BottomSheetDialogFragment implements  View.OnClickListener {

    /**
     * Set in onAttach only when the host activity implements the interface; it is public, so other
     * code may also assign it. When it is null, Done still closes the sheet but reports nothing.
     */
    public OnSelectDaysListener daysListener;
    /**
     * Preselected day names read from the "dayList" argument in setupDialog; it stays an empty
     * list when no arguments are set, as with newInstance.
     */
    public ArrayList initialDays=new ArrayList();
    /**
     * Obtained in onCreate and used to resolve the unselected text colour, so the deselect path of
     * toggleDay and updateEverydayState must not run before onCreate.
     */
    public ViewModelFactory viewModelFactory;
    /**
     * One flag per weekday, kept in step with selectedDays by toggleDay and the Everyday branch of
     * onClick: a flag is set when its name is added to the list and cleared when the name is
     * removed.
     */
    public boolean monSelected=false;
    public boolean tueSelected=false;
    public boolean wedSelected=false;
    public boolean thuSelected=false;
    public boolean friSelected=false;
    public boolean satSelected=false;
    public boolean sunSelected=false;
    /**
     * True after the Everyday chip selects all days, or whenever updateEverydayState finds all
     * seven flags set; onClick uses it to decide whether an Everyday tap selects or clears the
     * whole week.
     */
    public boolean everydaySelected=false;
    /**
     * Title-case names such as "Mon", in the order they were picked; Done replaces it with the
     * result of Util.sortDaysList before delivering it.
     */
    public ArrayList selectedDays=new ArrayList();

    /**
     * Chip views bound in setupDialog; toggleDay and updateEverydayState dereference them, so both
     * must run only after the dialog is set up.
     */
    public TextView everydayView;
    public TextView monView;
    public TextView tueView;
    public TextView wedView;
    public TextView thuView;
    public TextView friView;
    public TextView satView;
    public TextView sunView;

    /**
     * Creates the sheet with no arguments, so no days start selected; to preselect days, a caller
     * sets a "dayList" string list argument before the dialog is set up.
     */
    public static SelectTimeFenceDaysFragment newInstance() {
        return new SelectTimeFenceDaysFragment();
    }

    public SelectTimeFenceDaysFragment() {
        // Required empty public constructor
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }


    /**
     * Captures the host activity as the listener when it implements OnSelectDaysListener;
     * otherwise daysListener keeps whatever value it already had.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof OnSelectDaysListener) {
            daysListener = (OnSelectDaysListener) context;
        }
    }

    /**
     * Single handler for all nine clickable views, dispatched by view id.
     */
    @Override
    public void onClick(View v ) {

        switch (v.getId()){

            // Each weekday chip toggles its own day, then re-evaluates Everyday, so Everyday turns
            // on when the seventh day is picked and off when any day is dropped. Sunday maps to 7
            // to match toggleDay's numbering.
            case R.id.day_sun:
                toggleDay(7);
                updateEverydayState();
                break;
            case R.id.day_mon:
                toggleDay(1);
                updateEverydayState();
                break;
            case R.id.day_tue:
                toggleDay(2);
                updateEverydayState();
                break;
            case R.id.day_wed:
                toggleDay(3);
                updateEverydayState();
                break;
            case R.id.day_thu:
                toggleDay(4);
                updateEverydayState();
                break;
            case R.id.day_fri:
                toggleDay(5);
                updateEverydayState();
                break;
            case R.id.day_sat:
                toggleDay(6);
                updateEverydayState();
                break;
            // Done stores the Util.sortDaysList result back into selectedDays as well as passing
            // it on, so the field and the delivered list refer to the same sorted list.
            case R.id.select_days_btn_done:

                ArrayList finalRepeatDays = selectedDays = (ArrayList) Util.sortDaysList(selectedDays);

                if(daysListener!=null){
                    daysListener.onDaysSelected((ArrayList<String>) finalRepeatDays);
                }
                // After the callback, the sheet closes by removing itself through the activity's
                // support fragment manager; requireActivity throws IllegalStateException if the
                // fragment is no longer attached.
                requireActivity().getSupportFragmentManager().beginTransaction().remove(SelectTimeFenceDaysFragment.this).commit();
                break;

            // Everyday works as a toggle for the whole week, decided by everydaySelected rather
            // than by the current day flags.
            case R.id.tv_everyday:
                if (everydaySelected){
                    // Clearing path: resets the Everyday chip and every day chip to the unselected
                    // look (no background, colorWhiteF6F6F6 text), then clears all flags and the
                    // list.
                    AlertViewHelper.setTimeFenceDayBackground(this, R.drawable.every_day_bg, everydayView);
                    everydayView.setTextColor(viewModelFactory.getColorResource(requireContext() , R.color.colorWhiteF6F6F6));

                    monView.setBackground(null);
                    monView.setTextColor(viewModelFactory.getColorResource(requireContext(),R.color.colorWhiteF6F6F6));
                    tueView.setBackground(null);
                    tueView.setTextColor(viewModelFactory.getColorResource(requireContext(),R.color.colorWhiteF6F6F6));
                    wedView.setBackground(null);
                    wedView.setTextColor(viewModelFactory.getColorResource(requireContext(),R.color.colorWhiteF6F6F6));
                    thuView.setBackground(null);
                    thuView.setTextColor(viewModelFactory.getColorResource(requireContext(),R.color.colorWhiteF6F6F6));
                    friView.setBackground(null);
                    friView.setTextColor(viewModelFactory.getColorResource(requireContext(),R.color.colorWhiteF6F6F6));
                    satView.setBackground(null);
                    satView.setTextColor(viewModelFactory.getColorResource(requireContext(),R.color.colorWhiteF6F6F6));
                    sunView.setBackground(null);
                    sunView.setTextColor(viewModelFactory.getColorResource(requireContext(),R.color.colorWhiteF6F6F6));

                    monSelected=false;
                    tueSelected=false;
                    wedSelected=false;
                    thuSelected=false;
                    friSelected=false;
                    satSelected=false;
                    sunSelected=false;
                    selectedDays.clear();
                    everydaySelected=false;
                }else {
                    // Selecting path: picks the pressed drawables by Util.isS237Model and uses a
                    // text colour of -1, which as an Android ARGB int is opaque white
                    // (0xFFFFFFFF).
                    if (Util.isS237Model()) {
                        AlertViewHelper.setTimeFenceDayBackground(this, R.drawable.every_day_pressed_xuv400, everydayView);
                    } else {
                        AlertViewHelper.setTimeFenceDayBackground(this, R.drawable.every_day_pressed, everydayView);
                    }
                    everydayView.setTextColor(-1);

                    if(Util.isS237Model()){
                        AlertViewHelper.setTimeFenceDayBackground(this, R.drawable.day_bg_xuv400, monView);
                        monView.setTextColor(-1);
                        AlertViewHelper.setTimeFenceDayBackground(this, R.drawable.day_bg_xuv400, tueView);
                        tueView.setTextColor(-1);
                        AlertViewHelper.setTimeFenceDayBackground(this, R.drawable.day_bg_xuv400, wedView);
                        wedView.setTextColor(-1);
                        AlertViewHelper.setTimeFenceDayBackground(this, R.drawable.day_bg_xuv400, thuView);
                        thuView.setTextColor(-1);
                        AlertViewHelper.setTimeFenceDayBackground(this, R.drawable.day_bg_xuv400, friView);
                        friView.setTextColor(-1);
                        AlertViewHelper.setTimeFenceDayBackground(this, R.drawable.day_bg_xuv400, satView);
                        satView.setTextColor(-1);
                        AlertViewHelper.setTimeFenceDayBackground(this, R.drawable.day_bg_xuv400, sunView);
                        sunView.setTextColor(-1);
                    }else {
                        AlertViewHelper.setTimeFenceDayBackground(this, R.drawable.day_bg, monView);
                        monView.setTextColor(-1);
                        AlertViewHelper.setTimeFenceDayBackground(this, R.drawable.day_bg, tueView);
                        tueView.setTextColor(-1);
                        AlertViewHelper.setTimeFenceDayBackground(this, R.drawable.day_bg, wedView);
                        wedView.setTextColor(-1);
                        AlertViewHelper.setTimeFenceDayBackground(this, R.drawable.day_bg, thuView);
                        thuView.setTextColor(-1);
                        AlertViewHelper.setTimeFenceDayBackground(this, R.drawable.day_bg, friView);
                        friView.setTextColor(-1);
                        AlertViewHelper.setTimeFenceDayBackground(this, R.drawable.day_bg, satView);
                        satView.setTextColor(-1);
                        AlertViewHelper.setTimeFenceDayBackground(this, R.drawable.day_bg, sunView);
                        sunView.setTextColor(-1);
                    }
                    // Sets all seven flags directly instead of calling toggleDay, because toggling
                    // would turn off days that were already on.
                    monSelected=true;
                    tueSelected=true;
                    wedSelected=true;
                    thuSelected=true;
                    friSelected=true;
                    satSelected=true;
                    sunSelected=true;
                    // The list is emptied before the seven names go in. Otherwise a day picked
                    // earlier, such as "Mon", would appear twice and give eight entries.
                    if (selectedDays.size() > 0) {
                        selectedDays.clear();
                    }
                    // Names are added Sunday first, so the list runs Sun..Sat here until Done
                    // sorts it.
                    selectedDays.add("Sun");
                    selectedDays.add("Mon");
                    selectedDays.add("Tue");
                    selectedDays.add("Wed");
                    selectedDays.add("Thu");
                    selectedDays.add("Fri");
                    selectedDays.add("Sat");
                    everydaySelected=true;
                }

                    break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to be called before the dialog is created, which is why it sits in onCreate
        // rather than in setupDialog.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
        viewModelFactory = MahindraApplication.getInstance().getViewModelFactoryInstance();

    }
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }
    /**
     * Builds the sheet content on the dialog itself rather than through onCreateView, then
     * restores the preselected days. Every view must be bound before the replay loop, because
     * toggleDay restyles them.
     */
    @SuppressLint("RestrictedApi")
    @Override
    public void setupDialog(@NonNull Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        if (getArguments() != null) {
            // getStringArrayList returns null when the key is absent, and the null check before
            // the replay loop allows for that.
            initialDays = (ArrayList) getArguments().getStringArrayList("dayList");
        }
        // Inflated with a null parent because the view is handed straight to the dialog as its
        // content.
        View view = LayoutInflater.from(requireContext()).inflate(R.layout.bottom_sheet_layout_time_fence_select_days, null);
        dialog.setContentView(view);
        // Tapping outside the sheet cancels it without reaching the Done branch, so that selection
        // is never reported to the listener.
        dialog.setCanceledOnTouchOutside(true);
        // requireNonNull throws if the dialog has no window; SOFT_INPUT_ADJUST_RESIZE makes the
        // window resize when the keyboard shows.
        Objects.requireNonNull(dialog.getWindow()).setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        everydayView = view.findViewById(R.id.tv_everyday);
        everydayView.setOnClickListener(this);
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
        // Replays each initial name through toggleDay. Title-case and upper-case names are
        // accepted and any other string is skipped. Entries must be non-null, because a switch on
        // a null String throws NullPointerException. Since each match toggles, a repeated day
        // cancels out: ["MON", "Wed", "Mon"] ends with only Wednesday selected.
        if (initialDays != null && initialDays.size() > 0) {
            for (int i = 0; i < initialDays.size(); i++) {
                final String dayStr = (String) initialDays.get(i);
                switch (dayStr) {
                    case "Mon":
                    case "MON":
                        toggleDay(1);
                        break;
                    case "Tue":
                    case "TUE":
                        toggleDay(2);
                        break;
                    case "Wed":
                    case "WED":
                        toggleDay(3);
                        break;
                    case "Thu":
                    case "THU":
                        toggleDay(4);
                        break;
                    case "Fri":
                    case "FRI":
                        toggleDay(5);
                        break;
                    case "Sat":
                    case "SAT":
                        toggleDay(6);
                        break;
                    case "Sun":
                    case "SUN":
                        toggleDay(7);
                        break;
                }
            }
        }
        // Brings the Everyday chip in line with the restored days. For ["Mon", "Wed", "Sun"] not
        // all seven flags are set, so Everyday shows as unselected.
        updateEverydayState();
    }
    /**
     * Sets the Everyday chip style and everydaySelected from the seven flags alone; it never
     * changes the flags or selectedDays.
     */
    public final void updateEverydayState() {
        if (sunSelected && monSelected && tueSelected && wedSelected && thuSelected && friSelected && satSelected) {
            if (Util.isS237Model()) {
                AlertViewHelper.setTimeFenceDayBackground(this, R.drawable.every_day_pressed_xuv400, everydayView);
            } else {
                AlertViewHelper.setTimeFenceDayBackground(this, R.drawable.every_day_pressed, everydayView);
            }
            everydayView.setTextColor(-1);
            everydaySelected = true;
        } else {
            AlertViewHelper.setTimeFenceDayBackground(this, R.drawable.every_day_bg, everydayView);
            everydayView.setTextColor(viewModelFactory.getColorResource(requireContext() , R.color.colorWhiteF6F6F6));
            everydaySelected = false;
        }
    }
    // Day numbers run from 1 (Monday) to 7 (Sunday)
    public final void toggleDay(int dayNumber) {
        // Each case flips one day. When the day is on, it removes the name, drops the chip
        // background and sets the unselected text colour. When the day is off, it adds the name,
        // applies the model-specific day drawable and white text (-1). Numbers outside 1..7 do
        // nothing. Example: with Monday off, toggleDay(1) adds "Mon" and sets monSelected, and a
        // second call removes both again.
        switch (dayNumber) {

            case 1:
                if (monSelected) {
                    // ArrayList.remove(Object) drops only the first equal entry, so the flag and
                    // the list stay consistent only while each name appears at most once.
                    selectedDays.remove("Mon");
                    monView.setBackground(null);
                    monView.setTextColor(viewModelFactory.getColorResource(requireContext(),R.color.colorWhiteF6F6F6));
                    monSelected = false;
                }
                else {
                    selectedDays.add("Mon");
                    if (Util.isS237Model()) {
                        AlertViewHelper.setTimeFenceDayBackground(this, R.drawable.day_bg_xuv400, monView);
                    } else {
                        AlertViewHelper.setTimeFenceDayBackground(this, R.drawable.day_bg, monView);
                    }
                    monView.setTextColor(-1);
                    monSelected = true;
                }
                break;
            case 2:
                if (tueSelected) {
                    selectedDays.remove("Tue");
                    tueView.setBackground(null);
                    tueView.setTextColor(viewModelFactory.getColorResource(requireContext(),R.color.colorWhiteF6F6F6));
                    tueSelected = false;
                } else {
                    selectedDays.add("Tue");
                    if (Util.isS237Model()) {
                        AlertViewHelper.setTimeFenceDayBackground(this, R.drawable.day_bg_xuv400, tueView);
                    } else {
                        AlertViewHelper.setTimeFenceDayBackground(this, R.drawable.day_bg, tueView);
                    }
                    tueView.setTextColor(-1);
                    tueSelected = true;
                }
                break;
            case 3:
                if (wedSelected) {
                    selectedDays.remove("Wed");
                    wedView.setBackground(null);
                    wedView.setTextColor(viewModelFactory.getColorResource(requireContext(),R.color.colorWhiteF6F6F6));
                    wedSelected = false;
                } else {
                    selectedDays.add("Wed");
                    if (Util.isS237Model()) {
                        AlertViewHelper.setTimeFenceDayBackground(this, R.drawable.day_bg_xuv400, wedView);
                    } else {
                        AlertViewHelper.setTimeFenceDayBackground(this, R.drawable.day_bg, wedView);
                    }
                    wedView.setTextColor(-1);
                    wedSelected = true;
                }
                break;
            case 4:
                if (thuSelected) {
                    selectedDays.remove("Thu");
                    thuView.setBackground(null);
                    thuView.setTextColor(viewModelFactory.getColorResource(requireContext(),R.color.colorWhiteF6F6F6));
                    thuSelected = false;
                } else {
                    selectedDays.add("Thu");
                    if (Util.isS237Model()) {
                        AlertViewHelper.setTimeFenceDayBackground(this, R.drawable.day_bg_xuv400, thuView);
                    } else {
                        AlertViewHelper.setTimeFenceDayBackground(this, R.drawable.day_bg, thuView);
                    }
                    thuView.setTextColor(-1);
                    thuSelected = true;
                }
                break;
            case 5:
                if (friSelected) {
                    selectedDays.remove("Fri");
                    friView.setBackground(null);
                    friView.setTextColor(viewModelFactory.getColorResource(requireContext(),R.color.colorWhiteF6F6F6));
                    friSelected = false;
                } else {
                    selectedDays.add("Fri");
                    if (Util.isS237Model()) {
                        AlertViewHelper.setTimeFenceDayBackground(this, R.drawable.day_bg_xuv400, friView);
                    } else {
                        AlertViewHelper.setTimeFenceDayBackground(this, R.drawable.day_bg, friView);
                    }
                    friView.setTextColor(-1);
                    friSelected = true;
                }
                break;
            case 6:
                if (satSelected) {
                    selectedDays.remove("Sat");
                    satView.setBackground(null);
                    satView.setTextColor(viewModelFactory.getColorResource(requireContext(),R.color.colorWhiteF6F6F6));
                    satSelected = false;
                } else {
                    selectedDays.add("Sat");
                    if (Util.isS237Model()) {
                        AlertViewHelper.setTimeFenceDayBackground(this, R.drawable.day_bg_xuv400, satView);
                    } else {
                        AlertViewHelper.setTimeFenceDayBackground(this, R.drawable.day_bg, satView);
                    }
                    satView.setTextColor(-1);
                    satSelected = true;
                }
                break;

            case 7:
                if (sunSelected) {
                    selectedDays.remove("Sun");
                    sunView.setBackground(null);
                    sunView.setTextColor(viewModelFactory.getColorResource(requireContext(),R.color.colorWhiteF6F6F6));
                    sunSelected = false;
                } else {
                    selectedDays.add("Sun");
                    if (Util.isS237Model()) {
                        AlertViewHelper.setTimeFenceDayBackground(this, R.drawable.day_bg_xuv400, sunView);
                    } else {
                        AlertViewHelper.setTimeFenceDayBackground(this, R.drawable.day_bg, sunView);
                    }
                    sunView.setTextColor(-1);
                    sunSelected = true;
                }
                break;
        }
    }
}
