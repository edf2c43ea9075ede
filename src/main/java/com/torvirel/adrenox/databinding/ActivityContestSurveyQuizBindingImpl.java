/*
 * Concrete binding for the contest survey quiz screen: it finds every view once, wires the back,
 * next and submit buttons to the presenter, and sets the answer list's adapter. Setters record
 * what changed as bits in mDirtyFlags and request a rebind. executeBindings later takes and clears
 * those bits under the lock and touches only the views they cover. Clicks arrive through three
 * OnClickListener callbacks, each carrying its own id, and _internalCallbackOnClick routes that id
 * to whatever presenter is current at click time.
 */
package com.torvirel.adrenox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvirel.adrenox.R;

public class ActivityContestSurveyQuizBindingImpl extends ActivityContestSurveyQuizBinding implements com.torvirel.adrenox.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tbvContestSurveyQuiz, 5);
        sViewsWithIds.put(R.id.gl_left, 6);
        sViewsWithIds.put(R.id.gl_right, 7);
        sViewsWithIds.put(R.id.gl_mid, 8);
        sViewsWithIds.put(R.id.gl_bottom, 9);
        sViewsWithIds.put(R.id.clLayout, 10);
        sViewsWithIds.put(R.id.glleft, 11);
        sViewsWithIds.put(R.id.glright, 12);
        sViewsWithIds.put(R.id.ques, 13);
        sViewsWithIds.put(R.id.questionsNo, 14);
        sViewsWithIds.put(R.id.questions, 15);
        sViewsWithIds.put(R.id.tvAnswer, 16);
        sViewsWithIds.put(R.id.guideline_v_8, 17);
        sViewsWithIds.put(R.id.guideline_v_2, 18);
    }
    public final com.torvirel.adrenox.generated.callback.OnClickListener mCallback2;
    public final com.torvirel.adrenox.generated.callback.OnClickListener mCallback1;
    public final com.torvirel.adrenox.generated.callback.OnClickListener mCallback3;

    public ActivityContestSurveyQuizBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 19 slots, one more than the highest index used (18).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }
    private ActivityContestSurveyQuizBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.torvirel.adrenox.common.views.TitleBarView) bindings[5]
            , (android.widget.TextView) bindings[16]
            );
        // mapBindings is done with the binding tags, so they are cleared; setRootTag then tags the
        // root with this binding so a later lookup on the same view returns this instance.
        this.btnBack.setTag(null);
        this.btnNext.setTag(null);
        this.btnSubmit.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.rvContestSurveyAnswer.setTag(null);
        setRootTag(root);
        // Each callback keeps its id: 1 back, 2 next, 3 submit; _internalCallbackOnClick switches
        // on these same numbers, so they must stay in step.
        mCallback2 = new com.torvirel.adrenox.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.torvirel.adrenox.generated.callback.OnClickListener(this, 1);
        mCallback3 = new com.torvirel.adrenox.generated.callback.OnClickListener(this, 3);
        // Marks a full rebind so the first executeBindings attaches the listeners and the adapter.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because 0x8 alone makes executeBindings refresh every
                // view it binds, which covers any bits already pending.
                mDirtyFlags = 0x8L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Maps data-binding variable ids to the typed setters; an unknown id returns false so the
        // caller learns this layout has no such variable, and a value of the wrong type throws
        // ClassCastException.
        if (47 == variableId) {
            setPresenter((com.torvirel.adrenox.mycommunity.activity.ContestSurveyQuizActivity) variable);
        }
        else if (7 == variableId) {
            setData((com.torvirel.adrenox.mycommunity.model.ContestSurveyRes) variable);
        }
        else if (2 == variableId) {
            setAdapter((com.torvirel.adrenox.mycommunity.adapter.ContestSurveyQuizAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable com.torvirel.adrenox.mycommunity.adapter.ContestSurveyQuizAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // The adapter bit falls inside the 0xc mask, so the next pass resets the RecyclerView
            // adapter without reattaching the click listeners.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable com.torvirel.adrenox.mycommunity.activity.ContestSurveyQuizActivity Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // No view reads the presenter during binding; new clicks reach the new presenter
            // because the callback reads mPresenter on every click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.torvirel.adrenox.mycommunity.model.ContestSurveyRes Data) {
        this.mData = Data;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock so that a setter running during this pass sets fresh
        // bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torvirel.adrenox.mycommunity.adapter.ContestSurveyQuizAdapter adapter = mAdapter;
        if ((dirtyFlags & 0x8L) != 0) {
            this.btnBack.setOnClickListener(mCallback1);
            this.btnNext.setOnClickListener(mCallback2);
            this.btnSubmit.setOnClickListener(mCallback3);
        }
        // 0xc matches either the adapter bit or the full-rebind bit, for example after setAdapter
        // (0x4) or invalidateAll (0x8); a null adapter is passed through and detaches the current
        // one.
        if ((dirtyFlags & 0xcL) != 0) {
            this.rvContestSurveyAnswer.setAdapter(adapter);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.torvirel.adrenox.mycommunity.activity.ContestSurveyQuizActivity presenter = mPresenter;
        boolean presenterJavaLangObjectNull = false;

        // With no presenter set, the click is ignored; an id other than 1, 2 or 3 also does
        // nothing.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
            switch(sourceId) {
                case 2: {
                    presenter.nextButton();
                    break;
                }
                case 1: {
                    presenter.backButton();
                    break;
                }
                case 3: {
                    presenter.submitButton();
                    break;
                }
            }
        }
    }
    // dirty bits: 0x1 presenter, 0x4 adapter, 0x8 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
