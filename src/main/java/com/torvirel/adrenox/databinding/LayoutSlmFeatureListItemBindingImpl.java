/*
 * Keeps one text view of a list-item layout in step with an element list object. Setting the
 * object, directly or through setVariable with id 13, stores it, sets dirty bit 0x1 and requests a
 * rebind; executeBindings later copies the object's element name into slmFeatureListName. The
 * dirty flags are a bit set guarded by synchronizing on the binding, so setters and
 * executeBindings read and change it under one lock, and executeBindings reads and clears it in
 * one step.
 */
package com.torvirel.adrenox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class LayoutSlmFeatureListItemBindingImpl extends LayoutSlmFeatureListItemBinding {

    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x2 before any
     * binding pass.
     */
    public long mDirtyFlags = -1L;

    public LayoutSlmFeatureListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are mapped: index 0 is the root constraint layout and index 1 is the text view
        // handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private LayoutSlmFeatureListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[1]);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.slmFeatureListName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 means every binding is stale; executeBindings tests the 0x3 mask, so this
            // bit alone forces the name to be rewritten.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (13 == variableId) {
            setElementList((com.torvirel.adrenox.servicelistmanager.models.ElementList) variable);
        }
        else {
            variableSet = false;
        }
            // Returns false for any other id, so the caller can tell that the variable does not
            // belong to this layout.
            return variableSet;
    }

    @Override
    public void setElementList(@Nullable com.torvirel.adrenox.servicelistmanager.models.ElementList ElementList) {
        this.mElementList = ElementList;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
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
        java.lang.String javaLangStringSlmFeatureList = null;
        com.torvirel.adrenox.servicelistmanager.models.ElementList elementList = mElementList;

        // With a null element list the text stays null, so the view is cleared rather than keeping
        // an older name.
        if ((dirtyFlags & 0x3L) != 0) {



                if (elementList != null) {
                    // read elementList.elementName
                    javaLangStringSlmFeatureList = elementList.getElementName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.slmFeatureListName, javaLangStringSlmFeatureList);
        }
    }
    /* flag mapping
        flag 0 (0x1L): elementList
        flag 1 (0x2L): null
    flag mapping end*/
}
