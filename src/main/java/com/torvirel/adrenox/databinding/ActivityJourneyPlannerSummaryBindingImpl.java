/*
 * Binds the journey planner summary layout to a JourneyPlannerSummaryActivity so that eleven
 * clickable views forward taps to its handlers. The constructor collects the views into a 49-slot
 * array, passes them to the parent's fields, and creates eleven callbacks numbered 1 to 11. When a
 * full rebind is pending, executeBindings attaches those callbacks, and _internalCallbackOnClick
 * turns each callback's number into a call on whatever summary mSummary holds at tap time. So
 * setSummary only stores the activity and sets a flag, and the listeners are never re-attached.
 * The dirty flags are guarded by synchronizing on this.
 */
package com.torvirel.adrenox.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.common.views.TitleBarView;
import com.torvirel.adrenox.generated.callback.OnClickListener;
import com.torvirel.adrenox.journeyplanner.activities.JourneyPlannerSummaryActivity;

public class ActivityJourneyPlannerSummaryBindingImpl extends ActivityJourneyPlannerSummaryBinding implements OnClickListener.Listener {

    /**
     * Slots 12 to 48 hold views found by id; slots 0 to 11 are the root and the clickable views,
     * which mapBindings locates by their binding tags.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleBarSummary, 12);
        sViewsWithIds.put(R.id.tvExploreDestination, 13);
        sViewsWithIds.put(R.id.ivRightArrow, 14);
        sViewsWithIds.put(R.id.constraint_layout_summary_bottom_view, 15);
        sViewsWithIds.put(R.id.linearLayout23, 16);
        sViewsWithIds.put(R.id.tvJourneyDistance, 17);
        sViewsWithIds.put(R.id.textView40, 18);
        sViewsWithIds.put(R.id.tvJourneyStartPoint, 19);
        sViewsWithIds.put(R.id.guideline139, 20);
        sViewsWithIds.put(R.id.guideline140, 21);
        sViewsWithIds.put(R.id.tvJourneyEndPoint, 22);
        sViewsWithIds.put(R.id.tvSourceState, 23);
        sViewsWithIds.put(R.id.tvDestinationState, 24);
        sViewsWithIds.put(R.id.textView46, 25);
        sViewsWithIds.put(R.id.tvHoursJourneyDurationValue, 26);
        sViewsWithIds.put(R.id.tvMinuteJourneyDurationValue, 27);
        sViewsWithIds.put(R.id.textView49, 28);
        sViewsWithIds.put(R.id.textView50, 29);
        sViewsWithIds.put(R.id.imageView32, 30);
        sViewsWithIds.put(R.id.tvStopsValue, 31);
        sViewsWithIds.put(R.id.textView52, 32);
        sViewsWithIds.put(R.id.tvDaysJourneyValue, 33);
        sViewsWithIds.put(R.id.imageView33, 34);
        sViewsWithIds.put(R.id.textView54, 35);
        sViewsWithIds.put(R.id.view15, 36);
        sViewsWithIds.put(R.id.constraintLayout10, 37);
        sViewsWithIds.put(R.id.imageView39, 38);
        sViewsWithIds.put(R.id.tvEtaOrStartLabel, 39);
        sViewsWithIds.put(R.id.tvJourneyEtaOrStartTime, 40);
        sViewsWithIds.put(R.id.guideline141, 41);
        sViewsWithIds.put(R.id.ivAlarmIcon, 42);
        sViewsWithIds.put(R.id.textView39, 43);
        sViewsWithIds.put(R.id.constraintLayout9, 44);
        sViewsWithIds.put(R.id.layoutJourneyTypeList, 45);
        sViewsWithIds.put(R.id.ivSelectJourneyCategorySign, 46);
        sViewsWithIds.put(R.id.tvSelectedJourneyCategory, 47);
        sViewsWithIds.put(R.id.imageView36, 48);
    }
    /**
     * The number in each name matches the id passed to its OnClickListener and the case it reaches
     * in _internalCallbackOnClick.
     */
    public final OnClickListener mCallback9;
    public final OnClickListener mCallback5;
    public final OnClickListener mCallback4;
    public final OnClickListener mCallback10;
    public final OnClickListener mCallback6;
    public final OnClickListener mCallback11;
    public final OnClickListener mCallback7;
    public final OnClickListener mCallback1;
    public final OnClickListener mCallback8;
    public final OnClickListener mCallback3;
    public final OnClickListener mCallback2;

    public ActivityJourneyPlannerSummaryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 49 slots cover indices 0 through 48, and the highest is imageView36.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 49, null, sViewsWithIds));
    }
    private ActivityJourneyPlannerSummaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must line up with the parent constructor's parameter order; for example, slot
        // 2 becomes alarmTimeParent and slot 6 becomes btnSaveJourney. Slot 0, the root
        // ConstraintLayout, is not passed on and gets no field.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[2]
            , (Button) bindings[6]
            , (ConstraintLayout) bindings[1]
            , (ConstraintLayout) bindings[37]
            , (ConstraintLayout) bindings[44]
            , (ConstraintLayout) bindings[15]
            , (Guideline) bindings[20]
            , (Guideline) bindings[21]
            , (Guideline) bindings[41]
            , (ImageView) bindings[30]
            , (ImageView) bindings[34]
            , (ImageView) bindings[48]
            , (ImageView) bindings[7]
            , (ImageView) bindings[9]
            , (ImageView) bindings[38]
            , (ImageView) bindings[42]
            , (ImageView) bindings[5]
            , (ImageView) bindings[14]
            , (ImageView) bindings[46]
            , (ConstraintLayout) bindings[45]
            , (ConstraintLayout) bindings[11]
            , (LinearLayout) bindings[16]
            , (TextView) bindings[43]
            , (TextView) bindings[18]
            , (TextView) bindings[25]
            , (ImageView) bindings[28]
            , (TextView) bindings[29]
            , (TextView) bindings[32]
            , (TextView) bindings[35]
            , (TitleBarView) bindings[12]
            , (TextView) bindings[33]
            , (TextView) bindings[24]
            , (TextView) bindings[39]
            , (TextView) bindings[13]
            , (TextView) bindings[26]
            , (TextView) bindings[4]
            , (TextView) bindings[17]
            , (TextView) bindings[22]
            , (TextView) bindings[40]
            , (TextView) bindings[19]
            , (TextView) bindings[3]
            , (TextView) bindings[27]
            , (TextView) bindings[8]
            , (TextView) bindings[10]
            , (TextView) bindings[47]
            , (TextView) bindings[23]
            , (TextView) bindings[31]
            , (View) bindings[36]
            );
        // Clearing these tags removes the markers that were used to find the twelve tagged views,
        // the root included.
        this.alarmTimeParent.setTag(null);
        this.btnSaveJourney.setTag(null);
        this.clExploreDestination.setTag(null);
        this.imageView37.setTag(null);
        this.imageView38.setTag(null);
        this.ivEditAlarmTime.setTag(null);
        this.layoutSelectedJourneyType.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.tvJourneyAlarmDateTime.setTag(null);
        this.tvLabelAlarmTime.setTag(null);
        this.tvOfficialJourney.setTag(null);
        this.tvPersonalJourney.setTag(null);
        setRootTag(root);
        // The callbacks are created before invalidateAll, so they already exist when
        // executeBindings attaches them.
        mCallback9 = new OnClickListener(this, 9);
        mCallback5 = new OnClickListener(this, 5);
        mCallback4 = new OnClickListener(this, 4);
        mCallback10 = new OnClickListener(this, 10);
        mCallback6 = new OnClickListener(this, 6);
        mCallback11 = new OnClickListener(this, 11);
        mCallback7 = new OnClickListener(this, 7);
        mCallback1 = new OnClickListener(this, 1);
        mCallback8 = new OnClickListener(this, 8);
        mCallback3 = new OnClickListener(this, 3);
        mCallback2 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The assignment drops any pending summary bit, because executeBindings acts only
                // on bit 1.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is also true right after construction, since the flags start with every bit
            // set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 59 is the id that setSummary reports through notifyPropertyChanged; other ids return
        // false and change nothing.
        if (59 == variableId) {
            setSummary((JourneyPlannerSummaryActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSummary(@Nullable JourneyPlannerSummaryActivity Summary) {
        this.mSummary = Summary;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the flags and clearing them under the lock keeps a flag set during binding
            // for the next pass rather than erasing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A summary change alone sets only bit 0 and skips this block; the listeners are attached
        // once and look up mSummary on each tap.
        if ((dirtyFlags & 0x2L) != 0) {
            // Four views lead to alarm editing: alarmTimeParent (2), tvLabelAlarmTime (3),
            // tvJourneyAlarmDateTime (4) and ivEditAlarmTime (5) all reach onAlarmTimeEditClick.
            this.alarmTimeParent.setOnClickListener(mCallback2);
            this.btnSaveJourney.setOnClickListener(mCallback6);
            this.clExploreDestination.setOnClickListener(mCallback1);
            // imageView37 (7) and tvOfficialJourney (8) both select the official category;
            // imageView38 (9) and tvPersonalJourney (10) both select the personal one.
            this.imageView37.setOnClickListener(mCallback7);
            this.imageView38.setOnClickListener(mCallback9);
            this.ivEditAlarmTime.setOnClickListener(mCallback5);
            this.layoutSelectedJourneyType.setOnClickListener(mCallback11);
            this.tvJourneyAlarmDateTime.setOnClickListener(mCallback4);
            this.tvLabelAlarmTime.setOnClickListener(mCallback3);
            this.tvOfficialJourney.setOnClickListener(mCallback8);
            this.tvPersonalJourney.setOnClickListener(mCallback10);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View view) {
        // summary != null
        boolean summaryNotNull = false;
        // The field is read once, so the null check and the handler call use the same activity
        // even if setSummary runs in between; with no summary set, taps are ignored.
        JourneyPlannerSummaryActivity summary = mSummary;

        // Trace: a tap on tvPersonalJourney fires mCallback10, arrives here with sourceId 10, and
        // calls onPersonalCategorySelected.
        switch(sourceId) {
            case 1: {
                summaryNotNull = (summary) != (null);
                if (summaryNotNull) {
                    summary.onExplore();
                }
                break;
            }
            // Cases 2 to 5 make the same call because four separate views lead to alarm editing.
            case 2: {
                summaryNotNull = (summary) != (null);
                if (summaryNotNull) {
                    summary.onAlarmTimeEditClick();
                }
                break;
            }
            case 3: {
                summaryNotNull = (summary) != (null);
                if (summaryNotNull) {
                    summary.onAlarmTimeEditClick();
                }
                break;
            }
            case 4: {
                summaryNotNull = (summary) != (null);
                if (summaryNotNull) {
                    summary.onAlarmTimeEditClick();
                }
                break;
            }
            case 5: {
                summaryNotNull = (summary) != (null);
                if (summaryNotNull) {
                    summary.onAlarmTimeEditClick();
                }
                break;
            }
            case 6: {
                summaryNotNull = (summary) != (null);
                if (summaryNotNull) {
                    summary.onSaveJourney();
                }
                break;
            }
            case 7: {
                summaryNotNull = (summary) != (null);
                if (summaryNotNull) {
                    summary.onOfficialCategorySelected();
                }
                break;
            }
            case 8: {
                summaryNotNull = (summary) != (null);
                if (summaryNotNull) {
                    summary.onOfficialCategorySelected();
                }
                break;
            }
            case 9: {
                summaryNotNull = (summary) != (null);
                if (summaryNotNull) {
                    summary.onPersonalCategorySelected();
                }
                break;
            }
            case 10: {
                summaryNotNull = (summary) != (null);
                if (summaryNotNull) {
                    summary.onPersonalCategorySelected();
                }
                break;
            }
            case 11: {
                summaryNotNull = (summary) != (null);
                if (summaryNotNull) {
                    summary.onJourneyCategoryClick();
                }
                break;
            }
            // An id outside 1 to 11 does nothing, and none of the callbacks created here uses one.
            default:
                break;
        }
    }

    // bit 0: summary changed, bit 1: full rebind requested
    public long mDirtyFlags = 0xffffffffffffffffL;
}
