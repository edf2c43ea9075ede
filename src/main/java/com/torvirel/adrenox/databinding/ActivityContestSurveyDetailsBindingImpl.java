/*
 * Binds the contest survey details layout. It resolves 33 view slots and wires the start button to
 * the presenter. setData and setPresenter each store their value, set their own dirty bit,
 * announce the change and request a rebind. invalidateAll sets a third bit. executeBindings acts
 * only on that third bit, attaching mCallback1 to btnStart. At click time the handler reads the
 * current presenter and data and passes the data to presenter.startButton. No text, image or
 * visibility is set here.
 */
package com.torvirel.adrenox.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.common.views.TitleBarView;
import com.torvirel.adrenox.generated.callback.OnClickListener;
import com.torvirel.adrenox.mycommunity.activity.ContestSurveyDetailsActivity;
import com.torvirel.adrenox.mycommunity.model.ContestSurveyRes;

public class ActivityContestSurveyDetailsBindingImpl extends ActivityContestSurveyDetailsBinding implements OnClickListener.Listener {

    /**
     * Slots 2 to 32 are resolved by id. Slot 0, the root, and slot 1, btnStart, have no entry.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tbvContestSurveyDetails, 2);
        sViewsWithIds.put(R.id.gl_left, 3);
        sViewsWithIds.put(R.id.gl_right, 4);
        sViewsWithIds.put(R.id.gl_bottom, 5);
        sViewsWithIds.put(R.id.clLayout, 6);
        sViewsWithIds.put(R.id.glleft, 7);
        sViewsWithIds.put(R.id.glright, 8);
        sViewsWithIds.put(R.id.title, 9);
        sViewsWithIds.put(R.id.clContest, 10);
        sViewsWithIds.put(R.id.guidelinemid, 11);
        sViewsWithIds.put(R.id.ivIcon, 12);
        sViewsWithIds.put(R.id.tvEnds, 13);
        sViewsWithIds.put(R.id.tvEndDate, 14);
        sViewsWithIds.put(R.id.ivIcon1, 15);
        sViewsWithIds.put(R.id.tvEntriesCount, 16);
        sViewsWithIds.put(R.id.tvEntries, 17);
        sViewsWithIds.put(R.id.clSurvey, 18);
        sViewsWithIds.put(R.id.ivIcon11, 19);
        sViewsWithIds.put(R.id.tvParticipantsCount, 20);
        sViewsWithIds.put(R.id.tvParticipants, 21);
        sViewsWithIds.put(R.id.guidelinemid1, 22);
        sViewsWithIds.put(R.id.ivIcon12, 23);
        sViewsWithIds.put(R.id.tvSurveyEndDate, 24);
        sViewsWithIds.put(R.id.clClosed, 25);
        sViewsWithIds.put(R.id.ivIcon3, 26);
        sViewsWithIds.put(R.id.tvWinnerText, 27);
        sViewsWithIds.put(R.id.tvWinnerDate, 28);
        sViewsWithIds.put(R.id.tvDetails, 29);
        sViewsWithIds.put(R.id.tvIsParticipanted, 30);
        sViewsWithIds.put(R.id.guideline_v_8, 31);
        sViewsWithIds.put(R.id.guideline_v_2, 32);
    }

    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
    public long mDirtyFlags = -1L;
    /**
     * The single click relay, with source id 1. It is created once in the constructor and attached
     * only on a pass where bit 0x4 is set.
     */
    public final OnClickListener mCallback1;

    public ActivityContestSurveyDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 33 slots, indices 0 through 32, matching the highest slot, 32, in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 33, null, sViewsWithIds));
    }

    private ActivityContestSurveyDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match its slot in sViewsWithIds; for example, bindings[25] is clClosed
        // and bindings[31] is guideline_v_8. The argument order follows the superclass
        // constructor, not the slot order.
        super(bindingComponent, root, 0
                , (Button) bindings[1]
                , (ConstraintLayout) bindings[25]
                , (ConstraintLayout) bindings[10]
                , (ConstraintLayout) bindings[6]
                , (ConstraintLayout) bindings[18]
                , (Guideline) bindings[5]
                , (Guideline) bindings[3]
                , (Guideline) bindings[4]
                , (Guideline) bindings[7]
                , (Guideline) bindings[8]
                , (Guideline) bindings[32]
                , (Guideline) bindings[31]
                , (Guideline) bindings[11]
                , (Guideline) bindings[22]
                , (ImageView) bindings[12]
                , (ImageView) bindings[15]
                , (ImageView) bindings[19]
                , (ImageView) bindings[23]
                , (ImageView) bindings[26]
                , (TitleBarView) bindings[2]
                , (TextView) bindings[9]
                , (TextView) bindings[29]
                , (TextView) bindings[14]
                , (TextView) bindings[13]
                , (TextView) bindings[17]
                , (TextView) bindings[16]
                , (TextView) bindings[30]
                , (TextView) bindings[21]
                , (TextView) bindings[20]
                , (TextView) bindings[24]
                , (TextView) bindings[28]
                , (TextView) bindings[27]
        );
        // Clears the tags on the button and the root after their slots have been resolved.
        this.btnStart.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        mCallback1 = new OnClickListener(this, 1);
        // Replaces the -1L initial value with bit 0x4 alone and schedules the first pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 47 and 7 are routed to setPresenter and setData. Other ids return false. A value of
        // the wrong type throws ClassCastException rather than returning false.
        if (47 == variableId) {
            setPresenter((ContestSurveyDetailsActivity) variable);
        } else if (7 == variableId) {
            setData((ContestSurveyRes) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable ContestSurveyRes Data) {
        this.mData = Data;
        synchronized (this) {
            // Bit 0x2 is recorded, but executeBindings has no branch for it. The data reaches the
            // presenter only through the click handler reading mData.
            mDirtyFlags |= 0x2L;
        }
        // Announces the same id that setVariable routes to setData.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable ContestSurveyDetailsActivity Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR, so pending 0x1 and 0x2 bits are replaced. The
            // click handler still sees the latest presenter and data.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are read and cleared under the lock, so a setter running during the pass
            // keeps its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: construction sets 0x4, then setPresenter and setData before the first pass make
        // it 0x7. The 0x4 test passes and the listener is attached once. A later setData alone
        // gives 0x2, so this step is skipped.
        if ((dirtyFlags & 0x4L) != 0) {
            this.btnStart.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        ContestSurveyDetailsActivity presenter = mPresenter;
        // Both values are read once into locals. Only the presenter is null-checked, so
        // startButton can receive null data.
        ContestSurveyRes data = mData;
        boolean presenterJavaLangObjectNull = false;

        presenterJavaLangObjectNull = (presenter) != (null);
        // While no presenter is set, the click is dropped. sourceId is not consulted, because 1 is
        // the only callback.
        if (presenterJavaLangObjectNull) {
            presenter.startButton(data);
        }
    }
}
