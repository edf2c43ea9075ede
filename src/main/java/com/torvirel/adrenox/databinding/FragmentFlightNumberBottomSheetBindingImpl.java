/*
 * Connects the flight-number bottom sheet layout to a FlightNumberBottomSheetFragment presenter,
 * so that tapping btnNextFlight calls onFlightDetailsSubmit on it. The public constructor maps the
 * inflated views into a ten-slot array. The private constructor hands those slots to the
 * superclass fields, registers one click callback, then calls invalidateAll, which sets flag 0x2
 * and schedules a rebind. executeBindings clears the dirty flags under the object lock and
 * attaches the callback only when 0x2 is set. setPresenter sets only 0x1, so the presenter is
 * looked up when the button is tapped rather than fixed inside the listener.
 */
package com.torvirel.adrenox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvirel.adrenox.R;

public class FragmentFlightNumberBottomSheetBindingImpl extends FragmentFlightNumberBottomSheetBinding implements com.torvirel.adrenox.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the bindings array. Slots 0 and 1 are absent here, and the
        // constructor reads them as the root ConstraintLayout and the button.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline137, 2);
        sViewsWithIds.put(R.id.guideline138, 3);
        sViewsWithIds.put(R.id.tvFlightDetailsLabel, 4);
        sViewsWithIds.put(R.id.etFlightNumber, 5);
        sViewsWithIds.put(R.id.ivFlightSign, 6);
        sViewsWithIds.put(R.id.view15, 7);
        sViewsWithIds.put(R.id.imageView31, 8);
        sViewsWithIds.put(R.id.textView39, 9);
    }
    // listeners
    public final com.torvirel.adrenox.generated.callback.OnClickListener mCallback2;
    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll replaces the value with 0x2.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentFlightNumberBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten is the slot count, indices 0 through 9, which matches the highest index, 9, in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private FragmentFlightNumberBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.EditText) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[7]
            );
        // Clears the tags on the two views that are mapped without an id entry, after their slots
        // have been read.
        this.btnNextFlight.setTag(null);
        this.layoutEnterFlightDetails.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.torvirel.adrenox.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 from setPresenter is dropped;
                // executeBindings never reads 0x1, so nothing depends on it.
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
        // Only variable id 47 is accepted; any other id returns false, so the caller can tell the
        // variable was not taken.
        if (47 == variableId) {
            setPresenter((com.torvirel.adrenox.journeyplanner.fragments.FlightNumberBottomSheetFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.torvirel.adrenox.journeyplanner.fragments.FlightNumberBottomSheetFragment Presenter) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only 0x2, set by invalidateAll, attaches the listener; a setPresenter call on its own
        // leaves the existing listener in place.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnNextFlight.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Presenter != null
        boolean PresenterJavaLangObjectNull = false;
        // Presenter
        com.torvirel.adrenox.journeyplanner.fragments.FlightNumberBottomSheetFragment Presenter = mPresenter;



        // The presenter was read into a local once, so a setPresenter(null) on another thread
        // between the check and the call cannot cause a NullPointerException. With no presenter
        // the tap is ignored, and sourceId is not consulted because only callback id 1 exists.
        PresenterJavaLangObjectNull = (Presenter) != (null);
        if (PresenterJavaLangObjectNull) {




            Presenter.onFlightDetailsSubmit();
        }
    }
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
