/*
 * Lets the user pick the weekdays a pickup reminder repeats on, then hands the choice back to the
 * screen that opened this bottom sheet. Day names that arrive under the "recurrence_days" argument
 * are replayed through the same toggle logic that a tap uses. This keeps the seven per-day flags,
 * the "every day" flag and mSelectedDaysList in step with the highlighted buttons. Each tap flips
 * one flag, adds or removes a full day name and restyles that button. The "every day" control
 * selects or clears all seven at once, and it lights up by itself once seven days are chosen one
 * by one. Done sorts the list and stores it in the previous navigation entry's saved state before
 * popping back.
 */
package com.torvirel.adrenox.pickupreminder.fragments;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.torvirel.adrenox.R;
import com.torvirel.adrenox.alerts.activity.AlertViewHelper;
import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.common.utils.Util;
import com.torvirel.adrenox.common.utils.ViewModelFactory;
import com.torvirel.adrenox.databinding.BottomSheetLayoutPickupReminderSelectDaysBinding;
import com.torvirel.adrenox.pickupreminder.utils.DaysComparator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class SelectPickupDaysFragment extends BottomSheetDialogFragment {
    /**
     * The same key is used to read the incoming days from the arguments and to write the result
     * into the previous entry's SavedStateHandle, so the caller sends and receives under one name.
     */
    private static final String RECURRENCE_DAYS = "recurrence_days";
    private NavController mNavController;
    private BottomSheetLayoutPickupReminderSelectDaysBinding mBinding;
    /**
     * Holds the incoming day names. It stays an empty list when there are no arguments, so
     * bindDataToBottomSheet loops over nothing. After getBundleData it is a fixed-size list backed
     * by the argument array.
     */
    private List<String> mDaysList = new ArrayList<>();
    /**
     * When true, the next tap on "every day" selects all days; when false, the next tap clears
     * them. It is reset to true whenever a single day is deselected, and selectEveryDay flips it
     * once seven days are reached.
     */
    private boolean everyDatePressed = true;
    /**
     * The per-day flags are inverted: true means the day is currently unselected, so the next tap
     * selects it. All seven start true, so every day begins unselected.
     */
    private boolean monDayPressed = true;
    private boolean tueDayPressed = true;
    private boolean wedDayPressed = true;
    private boolean thuDayPressed = true;
    private boolean friDayPressed = true;
    private boolean satDayPressed = true;
    private boolean sunDayPressed = true;
    /**
     * Used only for getColorResource, to restore the unselected text color. It is assigned in
     * onCreate, which runs before any view callback that reads it.
     */
    private ViewModelFactory viewModelFactory;
    /**
     * Holds the full day names ("Monday" and so on) that are currently selected; this list is what
     * Done sends back. A name is added only while its flag says unselected, and enableAllDays
     * clears the list before refilling it, so no name appears twice.
     */
    private ArrayList<String> mSelectedDaysList = new ArrayList<>();
    public SelectPickupDaysFragment() {
        // Required empty public constructor
    }

    /**
     * No arguments are set, so a fragment built here opens with nothing selected.
     */
    public static SelectPickupDaysFragment newInstance() {
        SelectPickupDaysFragment fragment = new SelectPickupDaysFragment();
        return fragment;
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        mBinding = DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_layout_pickup_reminder_select_days, container, false);
        mBinding.setLifecycleOwner(this);
        mBinding.executePendingBindings();
        return mBinding.getRoot();
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The controller is looked up once the view exists and is kept for sendSelectedDays.
        mNavController = NavHostFragment.findNavController(this);
        // The arguments must be read into mDaysList before bindDataToBottomSheet replays them.
        // mBinding already exists because onCreateView ran first.
        getBundleData();
        initViews();
        bindDataToBottomSheet();
    }

    /**
     * Restores an earlier selection by calling addRemoveDay for each incoming name, exactly as a
     * tap would. Example: {"Mon", "Wednesday"} calls addRemoveDay(1) and addRemoveDay(3), so
     * mSelectedDaysList becomes ["Monday", "Wednesday"], both buttons are highlighted and their
     * flags turn false. A day listed twice is toggled on and then off again.
     */
    private void bindDataToBottomSheet() {
        if (mDaysList != null && mDaysList.size() > 0) {
            for (int i = 0; i < mDaysList.size(); i++) {
                String day = mDaysList.get(i);
                // Each day accepts three spellings: three capitals, three letters in title case,
                // or the full name. Matching is case-sensitive, and any other string matches no
                // case and is skipped.
                switch (day) {
                    case "MON":
                    case "Mon":
                    case "Monday":
                        addRemoveDay(1);
                        break;

                    case "TUE":
                    case "Tue":
                    case "Tuesday":
                        addRemoveDay(2);
                        break;

                    case "WED":
                    case "Wed":
                    case "Wednesday":
                        addRemoveDay(3);
                        break;

                    case "THU":
                    case "Thu":
                    case "Thursday":
                        addRemoveDay(4);
                        break;

                    case "FRI":
                    case "Fri":
                    case "Friday":
                        addRemoveDay(5);
                        break;

                    case "SAT":
                    case "Sat":
                    case "Saturday":
                        addRemoveDay(6);
                        break;

                    // Sunday maps to index 7 because addRemoveDay numbers the days from Monday as
                    // 1.
                    case "SUN":
                    case "Sun":
                    case "Sunday":
                        addRemoveDay(7);
                        break;
                }
            }
        }
    }

    /**
     * Each button is wired to its private handler through a method reference. The static handle
     * methods below reach the same handlers.
     */
    private void initViews() {
        mBinding.tvEveryday.setOnClickListener(this::onEveryDayClick);
        mBinding.layoutDays.dayMon.setOnClickListener(this::onMondayClick);
        mBinding.layoutDays.dayTue.setOnClickListener(this::onTuesdayClick);
        mBinding.layoutDays.dayWed.setOnClickListener(this::onWednesdayClick);
        mBinding.layoutDays.dayThu.setOnClickListener(this::onThursdayClick);
        mBinding.layoutDays.dayFri.setOnClickListener(this::onFridayClick);
        mBinding.layoutDays.daySat.setOnClickListener(this::onSaturdayClick);
        mBinding.layoutDays.daySun.setOnClickListener(this::onSundayClick);
        mBinding.selectDaysBtnDone.setOnClickListener(this::onDoneClick);
    }

    private void getBundleData() {
        // Both checks fall through to the initial empty list: a missing arguments bundle, or a
        // bundle without the key, leaves mDaysList unchanged.
        if (getArguments() != null && getArguments().getStringArray(RECURRENCE_DAYS) != null)
            mDaysList = Arrays.asList(getArguments().getStringArray(RECURRENCE_DAYS));
    }

    // DayClickListener's entry points, one per button.
    static void handleEveryDayClick(SelectPickupDaysFragment fragment, View view) {
        // Each static wrapper keeps no state of its own and only forwards to the private handler
        // of the fragment it is given.
        fragment.onEveryDayClick(view);
    }

    static void handleMondayClick(SelectPickupDaysFragment fragment, View view) {
        fragment.onMondayClick(view);
    }

    static void handleTuesdayClick(SelectPickupDaysFragment fragment, View view) {
        fragment.onTuesdayClick(view);
    }

    static void handleWednesdayClick(SelectPickupDaysFragment fragment, View view) {
        fragment.onWednesdayClick(view);
    }

    static void handleThursdayClick(SelectPickupDaysFragment fragment, View view) {
        fragment.onThursdayClick(view);
    }

    static void handleFridayClick(SelectPickupDaysFragment fragment, View view) {
        fragment.onFridayClick(view);
    }

    static void handleSaturdayClick(SelectPickupDaysFragment fragment, View view) {
        fragment.onSaturdayClick(view);
    }

    static void handleSundayClick(SelectPickupDaysFragment fragment, View view) {
        fragment.onSundayClick(view);
    }

    static void handleDoneClick(SelectPickupDaysFragment fragment, View view) {
        fragment.onDoneClick(view);
    }

    private void onEveryDayClick(View view) {
        addRemoveAllDays();
    }

    /**
     * The decision rests on everyDatePressed. When it is true, the control is painted as pressed
     * and all seven days are selected. When it is false, the control is outlined and every day is
     * cleared. The flag flips after either branch, so repeated taps alternate between the two.
     */
    private void addRemoveAllDays() {
        if (everyDatePressed) {
            // Util.isS237Model() chooses between two drawable variants; the same check is repeated
            // wherever a selected background is painted.
            if (Util.isS237Model()) {
                AlertViewHelper.setPickupDayBackground(this, R.drawable.every_day_pressed_xuv400, mBinding.tvEveryday);
            } else {
                AlertViewHelper.setPickupDayBackground(this, R.drawable.every_day_pressed, mBinding.tvEveryday);
            }
            enableAllDays();
        } else {
            AlertViewHelper.setPickupDayBackground(this, R.drawable.ra_text_outline, mBinding.tvEveryday);
            disableAllDays();
        }
        everyDatePressed = !everyDatePressed;
    }

    private void onMondayClick(View view) {
        addRemoveDay(1);
    }

    /**
     * Shared toggle for index 1 to 7 (Monday to Sunday); any other index matches no case and does
     * nothing. If the day's flag is true, the method adds the name, paints the selected background
     * and white text, and checks for a full week. Otherwise it resets "every day", removes the
     * name and restores the plain look. The flag flips at the end of either branch.
     */
    private void addRemoveDay(int index) {
        switch (index) {
            case 1:
                if (monDayPressed) {

                    mSelectedDaysList.add("Monday");
                    if (Util.isS237Model()) {
                        AlertViewHelper.setPickupDayBackground(this, R.drawable.day_bg_xuv400, mBinding.layoutDays.dayMon);
                    } else {
                        AlertViewHelper.setPickupDayBackground(this, R.drawable.day_bg, mBinding.layoutDays.dayMon);
                    }
                    mBinding.layoutDays.dayMon.setTextColor(Color.WHITE);

                    // The check runs after the add, so the size already counts this day. For
                    // example, six days selected plus Monday gives 7, which lights up "every day".
                    selectEveryDay();
                } else {

                    // Deselecting any single day breaks the full week, so "every day" returns to
                    // its outline and its next tap will select everything again.
                    everyDatePressed = true;
                    AlertViewHelper.setPickupDayBackground(this, R.drawable.ra_text_outline, mBinding.tvEveryday);
                    mSelectedDaysList.remove("Monday");
                    mBinding.layoutDays.dayMon.setBackground(null);
                    mBinding.layoutDays.dayMon.setTextColor(viewModelFactory.getColorResource(requireContext(), R.color.select_days_text));
                }

                monDayPressed = !monDayPressed;
                break;
            case 2:
                if (tueDayPressed) {

                    mSelectedDaysList.add("Tuesday");
                    if (Util.isS237Model()) {
                        AlertViewHelper.setPickupDayBackground(this, R.drawable.day_bg_xuv400, mBinding.layoutDays.dayTue);
                    } else {
                        AlertViewHelper.setPickupDayBackground(this, R.drawable.day_bg, mBinding.layoutDays.dayTue);
                    }
                    mBinding.layoutDays.dayTue.setTextColor(Color.WHITE);

                    selectEveryDay();
                } else {

                    everyDatePressed = true;
                    AlertViewHelper.setPickupDayBackground(this, R.drawable.ra_text_outline, mBinding.tvEveryday);
                    mSelectedDaysList.remove("Tuesday");
                    mBinding.layoutDays.dayTue.setBackground(null);
                    mBinding.layoutDays.dayTue.setTextColor(viewModelFactory.getColorResource(requireContext(), R.color.select_days_text));
                }

                tueDayPressed = !tueDayPressed;
                break;
            case 3:
                if (wedDayPressed) {

                    mSelectedDaysList.add("Wednesday");
                    if (Util.isS237Model()) {
                        AlertViewHelper.setPickupDayBackground(this, R.drawable.day_bg_xuv400, mBinding.layoutDays.dayWed);
                    } else {
                        AlertViewHelper.setPickupDayBackground(this, R.drawable.day_bg, mBinding.layoutDays.dayWed);
                    }
                    mBinding.layoutDays.dayWed.setTextColor(Color.WHITE);

                    selectEveryDay();
                } else {

                    everyDatePressed = true;
                    AlertViewHelper.setPickupDayBackground(this, R.drawable.ra_text_outline, mBinding.tvEveryday);
                    mSelectedDaysList.remove("Wednesday");
                    mBinding.layoutDays.dayWed.setBackground(null);
                    mBinding.layoutDays.dayWed.setTextColor(viewModelFactory.getColorResource(requireContext(), R.color.select_days_text));
                }

                wedDayPressed = !wedDayPressed;
                break;
            case 4:
                if (thuDayPressed) {

                    mSelectedDaysList.add("Thursday");
                    if (Util.isS237Model()) {
                        AlertViewHelper.setPickupDayBackground(this, R.drawable.day_bg_xuv400, mBinding.layoutDays.dayThu);
                    } else {
                        AlertViewHelper.setPickupDayBackground(this, R.drawable.day_bg, mBinding.layoutDays.dayThu);
                    }
                    mBinding.layoutDays.dayThu.setTextColor(Color.WHITE);

                    selectEveryDay();
                } else {

                    everyDatePressed = true;
                    AlertViewHelper.setPickupDayBackground(this, R.drawable.ra_text_outline, mBinding.tvEveryday);
                    mSelectedDaysList.remove("Thursday");
                    mBinding.layoutDays.dayThu.setBackground(null);
                    mBinding.layoutDays.dayThu.setTextColor(viewModelFactory.getColorResource(requireContext(), R.color.select_days_text));
                }

                thuDayPressed = !thuDayPressed;
                break;
            case 5:
                if (friDayPressed) {

                    mSelectedDaysList.add("Friday");
                    if (Util.isS237Model()) {
                        AlertViewHelper.setPickupDayBackground(this, R.drawable.day_bg_xuv400, mBinding.layoutDays.dayFri);
                    } else {
                        AlertViewHelper.setPickupDayBackground(this, R.drawable.day_bg, mBinding.layoutDays.dayFri);
                    }
                    mBinding.layoutDays.dayFri.setTextColor(Color.WHITE);

                    selectEveryDay();
                } else {

                    everyDatePressed = true;
                    AlertViewHelper.setPickupDayBackground(this, R.drawable.ra_text_outline, mBinding.tvEveryday);
                    mSelectedDaysList.remove("Friday");
                    mBinding.layoutDays.dayFri.setBackground(null);
                    mBinding.layoutDays.dayFri.setTextColor(viewModelFactory.getColorResource(requireContext(), R.color.select_days_text));
                }

                friDayPressed = !friDayPressed;
                break;
            case 6:
                if (satDayPressed) {

                    mSelectedDaysList.add("Saturday");
                    if (Util.isS237Model()) {
                        AlertViewHelper.setPickupDayBackground(this, R.drawable.day_bg_xuv400, mBinding.layoutDays.daySat);
                    } else {
                        AlertViewHelper.setPickupDayBackground(this, R.drawable.day_bg, mBinding.layoutDays.daySat);
                    }
                    mBinding.layoutDays.daySat.setTextColor(Color.WHITE);

                    selectEveryDay();
                } else {

                    everyDatePressed = true;
                    AlertViewHelper.setPickupDayBackground(this, R.drawable.ra_text_outline, mBinding.tvEveryday);
                    mSelectedDaysList.remove("Saturday");
                    mBinding.layoutDays.daySat.setBackground(null);
                    mBinding.layoutDays.daySat.setTextColor(viewModelFactory.getColorResource(requireContext(), R.color.select_days_text));
                }

                satDayPressed = !satDayPressed;
                break;
            case 7:
                if (sunDayPressed) {

                    mSelectedDaysList.add("Sunday");
                    if (Util.isS237Model()) {
                        AlertViewHelper.setPickupDayBackground(this, R.drawable.day_bg_xuv400, mBinding.layoutDays.daySun);
                    } else {
                        AlertViewHelper.setPickupDayBackground(this, R.drawable.day_bg, mBinding.layoutDays.daySun);
                    }

                    mBinding.layoutDays.daySun.setTextColor(Color.WHITE);

                    selectEveryDay();
                } else {

                    everyDatePressed = true;
                    AlertViewHelper.setPickupDayBackground(this, R.drawable.ra_text_outline, mBinding.tvEveryday);
                    mSelectedDaysList.remove("Sunday");
                    mBinding.layoutDays.daySun.setBackground(null);
                    mBinding.layoutDays.daySun.setTextColor(viewModelFactory.getColorResource(requireContext(), R.color.select_days_text));
                }

                // Flipping after the branch makes the next Sunday tap take the opposite path,
                // matching how the other six cases work.
                sunDayPressed = !sunDayPressed;
                break;
        }
    }

    private void onTuesdayClick(View view) {
        addRemoveDay(2);
    }

    private void onWednesdayClick(View view) {
        addRemoveDay(3);
    }

    private void onThursdayClick(View view) {
        addRemoveDay(4);
    }

    private void onFridayClick(View view) {
        addRemoveDay(5);
    }

    private void onSaturdayClick(View view) {
        addRemoveDay(6);
    }

    private void onSundayClick(View view) {
        addRemoveDay(7);
    }

    private void onDoneClick(View view) {
        sendSelectedDays();
    }

    /**
     * Resets each button to no background and the unselected color, sets every flag back to true
     * and empties the list, so the state matches a freshly opened sheet. everyDatePressed is left
     * alone because addRemoveAllDays flips it.
     */
    private void disableAllDays() {

        mBinding.layoutDays.dayMon.setBackground(null);
        mBinding.layoutDays.dayMon.setTextColor(viewModelFactory.getColorResource(requireContext(), R.color.select_days_text));
        monDayPressed = true;

        mBinding.layoutDays.dayTue.setBackground(null);
        mBinding.layoutDays.dayTue.setTextColor(viewModelFactory.getColorResource(requireContext(), R.color.select_days_text));
        tueDayPressed = true;

        mBinding.layoutDays.dayWed.setBackground(null);
        mBinding.layoutDays.dayWed.setTextColor(viewModelFactory.getColorResource(requireContext(), R.color.select_days_text));
        wedDayPressed = true;

        mBinding.layoutDays.dayThu.setBackground(null);
        mBinding.layoutDays.dayThu.setTextColor(viewModelFactory.getColorResource(requireContext(), R.color.select_days_text));
        thuDayPressed = true;

        mBinding.layoutDays.dayFri.setBackground(null);
        mBinding.layoutDays.dayFri.setTextColor(viewModelFactory.getColorResource(requireContext(), R.color.select_days_text));
        friDayPressed = true;

        mBinding.layoutDays.daySat.setBackground(null);
        mBinding.layoutDays.daySat.setTextColor(viewModelFactory.getColorResource(requireContext(), R.color.select_days_text));
        satDayPressed = true;

        mBinding.layoutDays.daySun.setBackground(null);
        mBinding.layoutDays.daySun.setTextColor(viewModelFactory.getColorResource(requireContext(), R.color.select_days_text));
        sunDayPressed = true;

        mSelectedDaysList.clear();
    }

    /**
     * Mirrors disableAllDays: it paints every button as selected with the model-specific drawable
     * and sets all seven flags to false, meaning the next tap on a day deselects it.
     */
    private void enableAllDays() {
        if (Util.isS237Model()) {

            AlertViewHelper.setPickupDayBackground(this, R.drawable.day_bg_xuv400, mBinding.layoutDays.dayMon);
            mBinding.layoutDays.dayMon.setTextColor(Color.WHITE);
            monDayPressed = false;

            AlertViewHelper.setPickupDayBackground(this, R.drawable.day_bg_xuv400, mBinding.layoutDays.dayTue);
            mBinding.layoutDays.dayTue.setTextColor(Color.WHITE);
            tueDayPressed = false;

            AlertViewHelper.setPickupDayBackground(this, R.drawable.day_bg_xuv400, mBinding.layoutDays.dayWed);
            mBinding.layoutDays.dayWed.setTextColor(Color.WHITE);
            wedDayPressed = false;

            AlertViewHelper.setPickupDayBackground(this, R.drawable.day_bg_xuv400, mBinding.layoutDays.dayThu);
            mBinding.layoutDays.dayThu.setTextColor(Color.WHITE);
            thuDayPressed = false;

            AlertViewHelper.setPickupDayBackground(this, R.drawable.day_bg_xuv400, mBinding.layoutDays.dayFri);
            mBinding.layoutDays.dayFri.setTextColor(Color.WHITE);
            friDayPressed = false;

            AlertViewHelper.setPickupDayBackground(this, R.drawable.day_bg_xuv400, mBinding.layoutDays.daySat);
            mBinding.layoutDays.daySat.setTextColor(Color.WHITE);
            satDayPressed = false;

            AlertViewHelper.setPickupDayBackground(this, R.drawable.day_bg_xuv400, mBinding.layoutDays.daySun);
            mBinding.layoutDays.daySun.setTextColor(Color.WHITE);
            sunDayPressed = false;

        } else {
            AlertViewHelper.setPickupDayBackground(this, R.drawable.day_bg, mBinding.layoutDays.dayMon);
            mBinding.layoutDays.dayMon.setTextColor(Color.WHITE);
            monDayPressed = false;

            AlertViewHelper.setPickupDayBackground(this, R.drawable.day_bg, mBinding.layoutDays.dayTue);
            mBinding.layoutDays.dayTue.setTextColor(Color.WHITE);
            tueDayPressed = false;

            AlertViewHelper.setPickupDayBackground(this, R.drawable.day_bg, mBinding.layoutDays.dayWed);
            mBinding.layoutDays.dayWed.setTextColor(Color.WHITE);
            wedDayPressed = false;

            AlertViewHelper.setPickupDayBackground(this, R.drawable.day_bg, mBinding.layoutDays.dayThu);
            mBinding.layoutDays.dayThu.setTextColor(Color.WHITE);
            thuDayPressed = false;

            AlertViewHelper.setPickupDayBackground(this, R.drawable.day_bg, mBinding.layoutDays.dayFri);
            mBinding.layoutDays.dayFri.setTextColor(Color.WHITE);
            friDayPressed = false;

            AlertViewHelper.setPickupDayBackground(this, R.drawable.day_bg, mBinding.layoutDays.daySat);
            mBinding.layoutDays.daySat.setTextColor(Color.WHITE);
            satDayPressed = false;

            AlertViewHelper.setPickupDayBackground(this, R.drawable.day_bg, mBinding.layoutDays.daySun);
            mBinding.layoutDays.daySun.setTextColor(Color.WHITE);
            sunDayPressed = false;
        }

        // Clearing first stops days that were already selected from being added twice. For
        // example, with Monday and Tuesday chosen, tapping "every day" leaves the seven names once
        // each rather than nine entries.
        if (mSelectedDaysList.size() > 0) {
            mSelectedDaysList.clear();
        }
        // Adding Sunday first has no effect on the result, because sendSelectedDays sorts the list
        // before sending it.
        mSelectedDaysList.add("Sunday");
        mSelectedDaysList.add("Monday");
        mSelectedDaysList.add("Tuesday");
        mSelectedDaysList.add("Wednesday");
        mSelectedDaysList.add("Thursday");
        mSelectedDaysList.add("Friday");
        mSelectedDaysList.add("Saturday");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to be called before the dialog is created, which is why it sits in onCreate
        // and not in a later callback.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
        viewModelFactory = MahindraApplication.getInstance().getViewModelFactoryInstance();
    }

    @Override
    public void onActivityCreated(Bundle arg0) {
        super.onActivityCreated(arg0);
    }

    // Highlights "every day" once all seven days have been selected one by one
    private void selectEveryDay() {
        // Only an exact count of seven triggers the highlight. Because names never repeat in the
        // list, seven means every weekday is selected. The flag is flipped rather than set: from
        // its usual true it becomes false, so the next tap on "every day" clears everything.
        if (mSelectedDaysList.size() == 7) {
            if (Util.isS237Model()) {
                AlertViewHelper.setPickupDayBackground(this, R.drawable.every_day_pressed_xuv400, mBinding.tvEveryday);
            } else {
                AlertViewHelper.setPickupDayBackground(this, R.drawable.every_day_pressed, mBinding.tvEveryday);
            }
            everyDatePressed = !everyDatePressed;
        }
    }

    private void sendSelectedDays() {
        // The list is sorted in place with DaysComparator, so the order sent back does not depend
        // on the order of the taps.
        Collections.sort(mSelectedDaysList, new DaysComparator());
        // The list object itself goes into the previous back-stack entry's SavedStateHandle under
        // RECURRENCE_DAYS, and it may be empty if no day was chosen. It must be stored before
        // popBackStack removes this sheet and returns to that entry.
        mNavController.getPreviousBackStackEntry().getSavedStateHandle().set(RECURRENCE_DAYS, mSelectedDaysList);
        mNavController.popBackStack();
    }
}
