/*
 * Implements the contest survey quiz binding, where the root view is clLayout and a TextView in
 * slot 1 shows the data model string. Setting dataModel raises bit 0x2, and the next
 * executeBindings writes the text. The click listener on the root is installed only on a full
 * rebind, marked by bit 0x4. On a click the current presenter and data model are read and the
 * string goes to the adapter's viewDetails, so both variables can change after installation
 * without reinstalling the listener.
 */
package com.torvirel.adrenox.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.torvirel.adrenox.generated.callback.OnClickListener;
import com.torvirel.adrenox.mycommunity.adapter.ContestSurveyQuizAdapter;

public class LayoutContestSurveyQuizBindingImpl extends LayoutContestSurveyQuizBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id: the root takes slot 0 and the tagged TextView slot 1, so
        // mapBindings needs two slots.
        sViewsWithIds = null;
    }
    @NonNull
    private final TextView mboundView1;
    /**
     * The only listener, set on the root; _internalCallbackOnClick ignores its source id.
     */
    private final View.OnClickListener mCallback1;
    private long mDirtyFlags = -1L;

    public LayoutContestSurveyQuizBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutContestSurveyQuizBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            );
        // clLayout is the root itself, so its tag is cleared here before setRootTag stores the
        // binding on it.
        this.clLayout.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Created before invalidateAll so the first rebind can install it.
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Id 47 selects the presenter and id 8 the data model, and any other id returns false. A
        // value of the wrong type fails at the cast.
        if (47 == variableId) {
            setPresenter((ContestSurveyQuizAdapter) variable);
        }
        else if (8 == variableId) {
            setDataModel((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable ContestSurveyQuizAdapter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Bit 0x1 triggers nothing in executeBindings, since the presenter is only read when a
        // click happens.
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setDataModel(@Nullable String DataModel) {
        this.mDataModel = DataModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means bits raised by setters during this pass
        // survive for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String dataModel = mDataModel;
        // 0x6 covers the data model bit 0x2 and the full-rebind bit 0x4. After setDataModel alone,
        // dirtyFlags is 0x2 and 0x2 & 0x6 is 2, so the text is written; 0x2 & 0x4 is 0, so the
        // listener is left alone.
        if ((dirtyFlags & 0x6L) != 0) {
            // TextViewBindingAdapter.setText skips the write when the new text equals the current
            // one.
            TextViewBindingAdapter.setText(this.mboundView1, dataModel);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.clLayout.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        ContestSurveyQuizAdapter presenter = mPresenter;
        // Both values are read at click time, so the adapter gets the latest data model even if no
        // rebind has run since it was set.
        String dataModel = mDataModel;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        presenterJavaLangObjectNull = (presenter) != (null);
        // With no presenter the click is ignored, while a null data model is still passed through.
        if (presenterJavaLangObjectNull) {
            presenter.viewDetails(dataModel);
        }
    }
}
