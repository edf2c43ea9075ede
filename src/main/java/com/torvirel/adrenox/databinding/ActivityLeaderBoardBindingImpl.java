/*
 * Concrete leader-board binding. A static table tells mapBindings which array slot each view with
 * an id lands in, and the constructor casts those slots into the parent's fields in the parent's
 * parameter order. The layout declares no variables or observed fields, so the rebind cycle is
 * minimal. invalidateAll sets one dirty bit and requests a rebind, and executeBindings only clears
 * that bit, leaving every view untouched. The root ConstraintLayout occupies slot 0 and is kept in
 * a private field.
 */
package com.torvirel.adrenox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvirel.adrenox.R;

public class ActivityLeaderBoardBindingImpl extends ActivityLeaderBoardBinding  {

    /**
     * Maps each view id to its slot in the bindings array. Slots run from 1 to 37, and slot 0 is
     * the root, which is why mapBindings is asked for 38 slots. Every index used in the private
     * constructor must agree with this table; otherwise a field receives the wrong view or the
     * cast throws a ClassCastException.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.leader_board_title_bar, 1);
        sViewsWithIds.put(R.id.guideline_title_bar, 2);
        sViewsWithIds.put(R.id.iv_leader_bg, 3);
        sViewsWithIds.put(R.id.v_2, 4);
        sViewsWithIds.put(R.id.v_98, 5);
        sViewsWithIds.put(R.id.iv_profile, 6);
        sViewsWithIds.put(R.id.tv_rank, 7);
        sViewsWithIds.put(R.id.iv_points, 8);
        sViewsWithIds.put(R.id.tv_points, 9);
        sViewsWithIds.put(R.id.tv_congratulations, 10);
        sViewsWithIds.put(R.id.tv_rank_message, 11);
        sViewsWithIds.put(R.id.tv_rank_calculation_message, 12);
        sViewsWithIds.put(R.id.tv_rankings, 13);
        sViewsWithIds.put(R.id.tv_applicable_for_mt, 14);
        sViewsWithIds.put(R.id.const_layout_your_ranking, 15);
        sViewsWithIds.put(R.id.v_33, 16);
        sViewsWithIds.put(R.id.v_66, 17);
        sViewsWithIds.put(R.id.tv_country, 18);
        sViewsWithIds.put(R.id.tv_country_rank, 19);
        sViewsWithIds.put(R.id.tv_state, 20);
        sViewsWithIds.put(R.id.tv_state_rank, 21);
        sViewsWithIds.put(R.id.tv_city, 22);
        sViewsWithIds.put(R.id.tv_city_rank, 23);
        sViewsWithIds.put(R.id.tv_top_ranks, 24);
        sViewsWithIds.put(R.id.tv_month, 25);
        sViewsWithIds.put(R.id.iv_first_rank, 26);
        sViewsWithIds.put(R.id.tv_first_rank, 27);
        sViewsWithIds.put(R.id.tv_first_rank_points, 28);
        sViewsWithIds.put(R.id.tv_first_rank_city, 29);
        sViewsWithIds.put(R.id.iv_second_rank, 30);
        sViewsWithIds.put(R.id.tv_second_rank, 31);
        sViewsWithIds.put(R.id.tv_second_rank_points, 32);
        sViewsWithIds.put(R.id.tv_second_rank_city, 33);
        sViewsWithIds.put(R.id.iv_third_rank, 34);
        sViewsWithIds.put(R.id.tv_third_rank, 35);
        sViewsWithIds.put(R.id.tv_third_rank_points, 36);
        sViewsWithIds.put(R.id.tv_third_rank_city, 37);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityLeaderBoardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout has no included layouts, hence the null includes argument. The filled array
        // goes straight to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, null, sViewsWithIds));
    }
    private ActivityLeaderBoardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing is observed. Example of the slot wiring:
        // R.id.const_layout_your_ranking is put at 15, so bindings[15] is passed first, matching
        // constLayoutYourRanking as the parent's first view parameter.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (android.widget.ImageView) bindings[26]
            , (android.view.View) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (com.torvirel.adrenox.common.views.CircularImageView) bindings[6]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[34]
            , (com.torvirel.adrenox.common.views.TitleBarView) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[24]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            );
        // Slot 0 holds the root ConstraintLayout. The parent has no field for it, so it is kept
        // here.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the root carried for mapping. setRootTag then records this binding on the
        // root view, so later lookups on that view find this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass. Until that pass runs, hasPendingBindings reports true.
        invalidateAll();
    }

    /**
     * Overwrites any earlier flags with 0x1, the only flag this binding uses, then asks for a
     * rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true while any flag is set, which is the span between invalidateAll and the next
     * executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * With no observed fields, no change notification can mark this binding dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There are no expressions to evaluate, so a pass only resets the flags. The lock matches the
     * one in invalidateAll and hasPendingBindings, so reads and writes of mDirtyFlags never
     * interleave.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
