/*
 * Locates the seven views of the list layout, hands them to the abstract base, and wires one click
 * listener that sends taps on ivRouteDeviationHint to presenter.addRoutes. The constructor clears
 * the binding tags, builds the listener with source id 1, and calls invalidateAll, whose 0x2 bit
 * makes the first executeBindings attach it. setPresenter records only bit 0x1, which
 * executeBindings ignores, because the click handler reads mPresenter at tap time.
 */
package com.torvirel.adrenox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.generated.callback.OnClickListener;

public class ActivityRouteDeviationConfigurationListBindingImpl extends ActivityRouteDeviationConfigurationListBinding implements com.torvirel.adrenox.generated.callback.OnClickListener.Listener {

    /**
     * Fills slots 2 to 6; slots 0 and 1, the root and ivRouteDeviationHint, are found by their
     * binding tags.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar_route_deviation, 2);
        sViewsWithIds.put(R.id.tv_add_route_hint_msg, 3);
        sViewsWithIds.put(R.id.tvMaxRouteDeviation, 4);
        sViewsWithIds.put(R.id.recycler_view_route_deviation_configured, 5);
        sViewsWithIds.put(R.id.group_hint_add_deviation_route, 6);
    }
    @Nullable
    public final OnClickListener mCallback1;

    public ActivityRouteDeviationConfigurationListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the two tagged views plus the five entries of sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ActivityRouteDeviationConfigurationListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.torvirel.adrenox.common.views.TitleBarView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Only these two views carried binding tags, so only they need clearing.
        this.ivRouteDeviationHint.setTag(null);
        this.routeDeviationLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.torvirel.adrenox.generated.callback.OnClickListener(this, 1);
        // mCallback1 is assigned before this, so the pass it requests can attach it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value of mDirtyFlags, and any pending 0x1, with
                // 0x2 so the next pass attaches the listener.
                mDirtyFlags = 0x2L;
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
        // Only id 47 sets anything, and a value of another type throws ClassCastException; any
        // other id returns false.
        if (47 == variableId) {
            setPresenter((com.torvirel.adrenox.routedeviation.activities.RouteDeviationConfigurationListActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The listener stays attached across changes because each tap reads mPresenter anew.
     */
    public void setPresenter(@Nullable com.torvirel.adrenox.routedeviation.activities.RouteDeviationConfigurationListActivity Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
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
    public void executeBindings() {
        // Snapshots and clears the flags under the lock, then applies them outside it; only bit
        // 0x2 attaches the listener.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.ivRouteDeviationHint.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        com.torvirel.adrenox.routedeviation.activities.RouteDeviationConfigurationListActivity presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // sourceId is ignored because mCallback1 is the only listener, so every tap that arrives
        // calls addRoutes if a presenter is set and otherwise does nothing.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {




            presenter.addRoutes();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
