/*
 * Concrete binding for the follow-my-car logs screen: it locates the layout's views, stores the
 * presenter, log list and adapter, and applies them in executeBindings. Each setter records a bit
 * in mDirtyFlags and requests a rebind. The next pass takes and clears those bits under the lock
 * and updates only what they cover: list visibility, the adapter, or, on a full invalidation, the
 * listeners. The two date fields and the swipe-refresh layout get callback objects built with a
 * source id. Those callbacks lead into the _internalCallback methods, which call the presenter
 * current at event time.
 */
package com.torvirel.adrenox.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.torvirel.adrenox.R;
import com.torvirel.adrenox.common.views.TitleBarView;
import com.torvirel.adrenox.followmycarortribe.activities.FollowMyCarLogsActivity;
import com.torvirel.adrenox.followmycarortribe.adapter.FMTLogsRWAdapter;
import com.torvirel.adrenox.followmycarortribe.models.FMTResponseDM;
import com.torvirel.adrenox.generated.callback.OnClickListener;
import com.torvirel.adrenox.generated.callback.OnRefreshListener;

import java.util.List;

public class ActivityFollowMyCarLogsBindingImpl extends ActivityFollowMyCarLogsBinding implements OnRefreshListener.Listener, OnClickListener.Listener {

    /**
     * Maps the ids of views with no bound attribute to slots 6 to 15; slots 0 to 5 hold the root
     * and the five views with bound attributes, which mapBindings finds without this table.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.home_titlebar, 6);
        sViewsWithIds.put(R.id.guideline_title_bar, 7);
        sViewsWithIds.put(R.id.v0, 8);
        sViewsWithIds.put(R.id.v8, 9);
        sViewsWithIds.put(R.id.v92, 10);
        sViewsWithIds.put(R.id.v100, 11);
        sViewsWithIds.put(R.id.h18, 12);
        sViewsWithIds.put(R.id.h100, 13);
        sViewsWithIds.put(R.id.et_from_date_layout, 14);
        sViewsWithIds.put(R.id.et_to_date_layout, 15);
    }
    /**
     * Each callback carries a source id (3 for refresh, 1 and 2 for the date fields) that the
     * _internalCallback methods receive. They are created once and attached on full invalidation.
     */
    public final OnRefreshListener mCallback3;
    public final OnClickListener mCallback1;
    public final OnClickListener mCallback2;

    public ActivityFollowMyCarLogsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the size of the bindings array, one slot for each index 0 through 15 used in the
        // constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    private ActivityFollowMyCarLogsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextInputEditText) bindings[1]
            , (TextInputLayout) bindings[14]
            , (TextInputEditText) bindings[2]
            , (TextInputLayout) bindings[15]
            , (Guideline) bindings[7]
            , (Guideline) bindings[13]
            , (Guideline) bindings[12]
            , (TitleBarView) bindings[6]
            , (TextView) bindings[5]
            , (RecyclerView) bindings[4]
            , (SwipeRefreshLayout) bindings[3]
            , (Guideline) bindings[8]
            , (Guideline) bindings[11]
            , (Guideline) bindings[9]
            , (Guideline) bindings[10]
            );
        // Clears the tags that mapBindings used to locate these views, once they are stored in the
        // fields.
        this.etFromDate.setTag(null);
        this.etToDate.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.noRecord.setTag(null);
        this.rcLogs.setTag(null);
        this.refresh.setTag(null);
        // Links the root view to this binding so it can be looked up again from the view.
        setRootTag(root);
        // The callbacks are created before invalidateAll so the first binding pass has non-null
        // listeners to attach.
        mCallback3 = new OnRefreshListener(this, 3);
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        // Schedules the first pass with the all bit 0x8, which sets listeners, visibility and
        // adapter in one go.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags, since 0x8 alone passes every mask checked in
                // executeBindings (0x8, 0xa and 0xc).
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left, including the all-ones start value before the constructor's
            // invalidateAll, counts as a pending pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids match those the setters send to notifyPropertyChanged. Any other id returns
        // false, telling the caller this layout has no such variable. A value of the wrong type
        // fails its cast with ClassCastException.
        if (47 == variableId) {
            setPresenter((FollowMyCarLogsActivity) variable);
        }
        else if (32 == variableId) {
            setLogsDM((List<FMTResponseDM>) variable);
        }
        else if (2 == variableId) {
            setAdapter((FMTLogsRWAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable FollowMyCarLogsActivity Presenter) {
        // The field is written before the bit is set, so a pass triggered by this rebind reads the
        // new value; the other two setters follow the same order.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged informs observers registered on this binding; requestRebind then
        // schedules executeBindings rather than running it at once.
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setLogsDM(@Nullable List<FMTResponseDM> LogsDM) {
        this.mLogsDM = LogsDM;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable FMTLogsRWAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are watched; the constructor passes a local
        // field count of 0.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a setter that runs during this
            // pass sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        List<FMTResponseDM> logsDM = mLogsDM;
        FMTLogsRWAdapter adapter = mAdapter;
        boolean logsDMNonNull = false;
        boolean logsDMSizeNonZero = false;
        int noRecordVisibility = 0;
        int rcLogsVisibility = 0;

        // 0xa is the logsDM bit 0x2 plus the all bit 0x8, so visibility is recomputed when the
        // list changes or on full invalidation, but not when only the presenter or adapter
        // changes.
        if ((dirtyFlags & 0xaL) != 0) {
                // read logsDM != null
                logsDMNonNull = (logsDM) != (null);
            if((dirtyFlags & 0xaL) != 0) {
                if(logsDMNonNull) {
                        // Bit 0x200 records the non-null branch and gates the size read below;
                        // 0x100 marks the null branch.
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        if ((dirtyFlags & 0x200L) != 0) {
                // read logsDM.size() > 0
                logsDMSizeNonZero = (logsDM != null ? logsDM.size() : 0) > 0;
        }
        if ((dirtyFlags & 0xaL) != 0) {
                // read logsDM != null ? logsDM.size() > 0 : false
                boolean hasLogs = logsDMNonNull ? logsDMSizeNonZero : false;
            if((dirtyFlags & 0xaL) != 0) {
                if(hasLogs) {
                        dirtyFlags |= 0xa0L;
                }
                else {
                        dirtyFlags |= 0x50L;
                }
            }
                rcLogsVisibility = hasLogs ? View.VISIBLE : View.GONE;
                noRecordVisibility = hasLogs ? View.GONE : View.VISIBLE;
        }

        // Listeners are attached only on full invalidation, because the callback objects never
        // change and read mPresenter when fired, so a later setPresenter needs no reattaching.
        if ((dirtyFlags & 0x8L) != 0) {
            this.etFromDate.setOnClickListener(mCallback1);
            this.etToDate.setOnClickListener(mCallback2);
            this.refresh.setOnRefreshListener(mCallback3);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.noRecord.setVisibility(noRecordVisibility);
            this.rcLogs.setVisibility(rcLogsVisibility);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // 0xc covers the adapter bit 0x4 plus the all bit; a null adapter is passed through
            // and removes the RecyclerView's adapter.
            this.rcLogs.setAdapter(adapter);
        }
    }

    // sourceId 1 is the "from" date field, 2 the "to" date field
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // A sourceId other than 1 or 2 matches no case and is ignored.
        switch(sourceId) {
            case 1: {
                // The presenter is read into a local at click time, so a null presenter turns the
                // click into a no-op.
                FollowMyCarLogsActivity presenter = mPresenter;
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.onFromClicked();
                }
                break;
            }
            case 2: {
                FollowMyCarLogsActivity presenter = mPresenter;
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.onToClicked();
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnRefresh(int sourceId ) {
        // sourceId is not checked, as the only refresh callback in this class is the one with id
        // 3; a null presenter makes the pull-to-refresh call nothing.
        FollowMyCarLogsActivity presenter = mPresenter;
        boolean presenterJavaLangObjectNull = false;

        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {

            presenter.onRefresh();
        }
    }
    // dirty flags: 0x1 presenter, 0x2 logsDM, 0x4 adapter, 0x8 all
    public long mDirtyFlags = 0xffffffffffffffffL;
}
