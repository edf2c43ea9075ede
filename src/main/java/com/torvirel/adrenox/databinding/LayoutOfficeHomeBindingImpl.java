/*
 * Concrete binding for the home/office layout. It maps the root and two included child bindings,
 * then forwards invalidation, pending checks and the lifecycle owner to both children. Only
 * isOfficeLayoutVisible drives this binding's own views: executeBindings turns it into VISIBLE or
 * GONE on the office layout's root. The children then run their own pending bindings. Changes
 * reported by a child set a bit here that executeBindings does not test.
 */
package com.torvirel.adrenox.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.torvirel.adrenox.R;

public class LayoutOfficeHomeBindingImpl extends LayoutOfficeHomeBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        // Three slots in total. The includes sit under slot 0, layout_unsaved_home at slot 1 and
        // layout_unsaved_office at slot 2, each paired with its layout resource.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
                new String[]{"layout_unsaved_home", "layout_unsaved_office"},
                new int[]{1, 2},
                new int[]{R.layout.layout_unsaved_home, R.layout.layout_unsaved_office});
    }

    public LayoutOfficeHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // No id table is passed, because every needed view is either the root or one of the
        // includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, null));
    }

    private LayoutOfficeHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of local field slots, matching onFieldChange's cases 0 and 1 for the two
        // child bindings.
        super(bindingComponent, root, 2
                , (com.torvirel.adrenox.databinding.LayoutUnsavedHomeBinding) bindings[1]
                , (com.torvirel.adrenox.databinding.LayoutUnsavedOfficeBinding) bindings[2]
        );
        // Making the children contained bindings routes their rebind requests through this
        // binding.
        setContainedBinding(this.layoutHome);
        setContainedBinding(this.layoutOffice);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the invalidate-all bit. The children are invalidated too, so their own views
            // are re-evaluated on the next pass.
            mDirtyFlags = 0x8L;
        }
        layoutHome.invalidateAll();
        layoutOffice.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending when this binding or either child still has work.
        if (layoutHome.hasPendingBindings()) {
            return true;
        }
        if (layoutOffice.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 22 is the id setIsOfficeLayoutVisible passes to notifyPropertyChanged; any other id
        // returns false.
        if (22 == variableId) {
            setIsOfficeLayoutVisible((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIsOfficeLayoutVisible(@Nullable Boolean IsOfficeLayoutVisible) {
        this.mIsOfficeLayoutVisible = IsOfficeLayoutVisible;
        synchronized (this) {
            // 0x4 is part of the 0xc mask that executeBindings tests, so the visibility is
            // recomputed.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The children get the same lifecycle owner as this binding.
        layoutHome.setLifecycleOwner(lifecycleOwner);
        layoutOffice.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the home child and 1 is the office child; other ids are ignored.
        switch (localFieldId) {
            case 0:
                return onChangeLayoutHome((com.torvirel.adrenox.databinding.LayoutUnsavedHomeBinding) object, fieldId);
            case 1:
                return onChangeLayoutOffice((com.torvirel.adrenox.databinding.LayoutUnsavedOfficeBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLayoutHome(com.torvirel.adrenox.databinding.LayoutUnsavedHomeBinding LayoutHome, int fieldId) {
        // Only fieldId 0 is acted on. The bit it sets is not tested in executeBindings, so the
        // return value mainly reports that the change was handled.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutOffice(com.torvirel.adrenox.databinding.LayoutUnsavedOfficeBinding LayoutOffice, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so a setter running during this pass cannot change the value
        // partway through.
        java.lang.Boolean isOfficeLayoutVisible = mIsOfficeLayoutVisible;
        int isOfficeLayoutVisibleViewVISIBLEViewGONE = 0;
        boolean isOfficeLayoutVisibleBooleanTrue = false;

        // 0xc is 0x4 (the variable) or 0x8 (invalidate all), so either one recomputes the
        // visibility.
        if ((dirtyFlags & 0xcL) != 0) {
            // safeUnbox turns null into false, so an unset value hides the office layout.
            isOfficeLayoutVisibleBooleanTrue = ViewDataBinding.safeUnbox(isOfficeLayoutVisible);
            if ((dirtyFlags & 0xcL) != 0) {
                if (isOfficeLayoutVisibleBooleanTrue) {
                    // Bits 0x10 and 0x20 are set only on the local copy and are not read again in
                    // this method.
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }


            // For example, TRUE gives View.VISIBLE, while FALSE or null gives View.GONE.
            isOfficeLayoutVisibleViewVISIBLEViewGONE = (isOfficeLayoutVisibleBooleanTrue) ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Only the office layout's root is toggled; the home layout's visibility is never set
            // here.
            this.layoutOffice.getRoot().setVisibility(isOfficeLayoutVisibleViewVISIBLEViewGONE);
        }
        // Runs each child's pending bindings after this binding's own views are set, on every
        // pass.
        executeBindingsOn(layoutHome);
        executeBindingsOn(layoutOffice);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutHome
        flag 1 (0x2L): layoutOffice
        flag 2 (0x4L): isOfficeLayoutVisible
        flag 3 (0x8L): null
        flag 4 (0x10L): isOfficeLayoutVisible ? View.VISIBLE : View.GONE
        flag 5 (0x20L): isOfficeLayoutVisible ? View.VISIBLE : View.GONE
    flag mapping end*/
}
