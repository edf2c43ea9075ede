/*
 * Concrete binding for the ecosense chart layout. It finds each view once, hands the views to the
 * parent constructor, and then does no expression work. On construction, mapBindings walks the
 * root view tree and fills a 34-slot array, using sViewsWithIds to place each view id into a fixed
 * slot. The private constructor then casts those slots into the parent's typed fields. The
 * dirty-flag methods keep the usual rebind cycle running, but setVariable stores nothing and
 * executeBindings only clears the flag.
 */
package com.torvirel.adrenox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvirel.adrenox.R;

public class FragmentEcosenseChartBindingImpl extends FragmentEcosenseChartBinding  {

    /**
     * Maps each view id to a slot index. Every slot from 1 to 33 appears exactly once; slot 0
     * holds the root view, which has no entry here.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline_h100, 1);
        sViewsWithIds.put(R.id.guideline_h0, 2);
        sViewsWithIds.put(R.id.guideline_v100, 3);
        sViewsWithIds.put(R.id.guideline_v0, 4);
        sViewsWithIds.put(R.id.guideline_h_0, 5);
        sViewsWithIds.put(R.id.guideline_h_10, 6);
        sViewsWithIds.put(R.id.guideline_h_25, 7);
        sViewsWithIds.put(R.id.guideline_h_100, 8);
        sViewsWithIds.put(R.id.guideline_h_85, 9);
        sViewsWithIds.put(R.id.guideline_v_0, 10);
        sViewsWithIds.put(R.id.guideline_v_90, 11);
        sViewsWithIds.put(R.id.guideline_v_100, 12);
        sViewsWithIds.put(R.id.guideline_v_10, 13);
        sViewsWithIds.put(R.id.guideline_v_40, 14);
        sViewsWithIds.put(R.id.guideline_v_70, 15);
        sViewsWithIds.put(R.id.tv_last_three_months, 16);
        sViewsWithIds.put(R.id.tv_month, 17);
        sViewsWithIds.put(R.id.tv_week, 18);
        sViewsWithIds.put(R.id.chart_summaryheader_month, 19);
        sViewsWithIds.put(R.id.calenderPrevBtn, 20);
        sViewsWithIds.put(R.id.dayTextViewMonth, 21);
        sViewsWithIds.put(R.id.calenderNextBtn, 22);
        sViewsWithIds.put(R.id.chart_summaryheader_week, 23);
        sViewsWithIds.put(R.id.calenderPrevBtnWeek, 24);
        sViewsWithIds.put(R.id.dayTextViewWeek, 25);
        sViewsWithIds.put(R.id.dayTextViewWeekDateRange, 26);
        sViewsWithIds.put(R.id.dayTextViewWeekCount, 27);
        sViewsWithIds.put(R.id.calenderNextBtnWeek, 28);
        sViewsWithIds.put(R.id.flCalendar, 29);
        sViewsWithIds.put(R.id.calendarView, 30);
        sViewsWithIds.put(R.id.tv_chart_tag, 31);
        sViewsWithIds.put(R.id.ecosense_chart, 32);
        sViewsWithIds.put(R.id.tv_legend_info, 33);
    }

    public FragmentEcosenseChartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 34 is the 33 mapped views plus the root in slot 0. A view added to the map with a higher
        // index needs this count raised to stay inside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, null, sViewsWithIds));
    }
    private FragmentEcosenseChartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are tracked, which matches
        // onFieldChange always returning false. Each cast must match the view type at that slot; a
        // mismatch fails with a ClassCastException when the binding is created.
        super(bindingComponent, root, 0
            , (android.widget.CalendarView) bindings[30]
            , (android.widget.ImageButton) bindings[22]
            , (android.widget.ImageButton) bindings[28]
            , (android.widget.ImageButton) bindings[20]
            , (android.widget.ImageButton) bindings[24]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (com.github.mikephil.charting.charts.BarChart) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[29]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            );
        // Clears the root's plain tag, which mapping has finished with. setRootTag then attaches
        // this binding to the root so it can be found from the view.
        this.ecosenseChartLayout.setTag(null);
        setRootTag(root);
        // Field initializers run after super() returns, so mDirtyFlags has just been set to all
        // ones. invalidateAll narrows it to the single 0x1 flag and schedules the first rebind.
        invalidateAll();
    }

    /**
     * Only flag 0x1 exists, so setting it marks everything dirty; requestRebind then schedules
     * executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts any id and reports it as handled without storing anything, so every variable set on
     * this binding appears to succeed.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With no bound expressions the only work is clearing the flags. After that hasPendingBindings
     * reports false until the next invalidateAll.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
